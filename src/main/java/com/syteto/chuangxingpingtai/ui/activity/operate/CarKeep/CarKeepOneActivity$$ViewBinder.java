/*
 * Binds the view fields and the two click handlers of CarKeepOneActivity by resource id, and
 * releases them again. bind only builds an InnerUnbinder, whose constructor does every lookup and
 * attaches the listeners right away. Its unbind nulls the activity's fields, detaches both
 * listeners and clears its own target, so it works once per bind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarKeep;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class CarKeepOneActivity$$ViewBinder<T extends CarKeepOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder keeps the target, so the views stay reachable until unbind is called
    // on it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarKeepOneActivity> implements Unbinder {
    protected T target;

    /**
     * The time and confirm views are kept here because unbind has to detach their click listeners.
     */
    private View timeTvView;

    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife's required lookups throw an IllegalStateException, carrying the quoted
      // description, when the id is absent from source.
      target.carNo_et = finder.findRequiredViewAsType(source, R.id.carNo_et, "field 'carNo_et'", EditText.class);
      target.belong_et = finder.findRequiredViewAsType(source, R.id.belong_et, "field 'belong_et'", EditText.class);
      target.carType_sp = finder.findRequiredViewAsType(source, R.id.carType_sp, "field 'carType_sp'", Spinner.class);
      target.carType_et1 = finder.findRequiredViewAsType(source, R.id.carType_et1, "field 'carType_et1'", EditText.class);
      // time_tv is both a field and a click target, so it is found once as a plain View, then cast
      // for the field and kept raw for unbind.
      View view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'timeTime'");
      target.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
      timeTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so timeTime can write the picked date into that same
          // view.
          target.timeTime(p0);
        }
      });
      target.company_sp = finder.findRequiredViewAsType(source, R.id.company_sp, "field 'company_sp'", Spinner.class);
      target.content_et = finder.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.driver_et = finder.findRequiredViewAsType(source, R.id.driver_et, "field 'driver_et'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.mile_et1 = finder.findRequiredViewAsType(source, R.id.mile_et1, "field 'mile_et1'", EditText.class);
      target.mile_et2 = finder.findRequiredViewAsType(source, R.id.mile_et2, "field 'mile_et2'", EditText.class);
      // sure_btn has no field on the activity, so this unbinder is the only holder of its view.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.carNo_et = null;
      target.belong_et = null;
      target.carType_sp = null;
      target.carType_et1 = null;
      target.time_tv = null;
      target.company_sp = null;
      target.content_et = null;
      target.money_et = null;
      target.driver_et = null;
      target.note_et = null;
      target.mile_et1 = null;
      target.mile_et2 = null;

      // The anonymous listeners capture target, so they are detached before the references are
      // dropped.
      timeTvView.setOnClickListener(null);
      timeTvView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
