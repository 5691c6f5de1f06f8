/*
 * Binds the views of a CarMaintainOneActivity to its fields, wires two click handlers, and undoes
 * all of it on request. bind hands the work to InnerUnbinder. Its constructor looks up each
 * required view in source through the Finder and assigns it to the matching target field. It also
 * keeps the two clickable views so that unbind can clear their listeners. unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarMaintain;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class CarMaintainOneActivity$$ViewBinder<T extends CarMaintainOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarMaintainOneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the time_tv view so that unbind can remove its click listener; it is set to null once
     * unbound.
     */
    private View view2131297803;

    /**
     * Holds the sure_btn view. The target has no field for that button, so this is the only
     * reference that unbind can use to clear its listener.
     */
    private View view2131297746;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.carNo_et = finder.findRequiredViewAsType(source, R.id.carNo_et, "field 'carNo_et'", EditText.class);
      target.belong_et = finder.findRequiredViewAsType(source, R.id.belong_et, "field 'belong_et'", EditText.class);
      target.carType_sp = finder.findRequiredViewAsType(source, R.id.carType_sp, "field 'carType_sp'", Spinner.class);
      target.carType_et1 = finder.findRequiredViewAsType(source, R.id.carType_et1, "field 'carType_et1'", EditText.class);
      // time_tv is both a field and a click source. It is fetched as a plain View, cast for the
      // field, and that same View then receives the listener.
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'timeTime'");
      target.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
      view2131297803 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, and timeTime uses it as the TextView that receives the
          // picked date.
          target.timeTime(p0);
        }
      });
      target.company_sp = finder.findRequiredViewAsType(source, R.id.company_sp, "field 'company_sp'", Spinner.class);
      target.content_et = finder.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.driver_et = finder.findRequiredViewAsType(source, R.id.driver_et, "field 'driver_et'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      // sure_btn gets no field on target; only its click handler is bound.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746 = view;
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
      // target doubles as the bound flag: null means unbind has already run.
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

      // The listeners are removed before the references are dropped, so the views stop holding
      // anonymous listeners that capture target.
      view2131297803.setOnClickListener(null);
      view2131297803 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
