/*
 * Connects the views of a DaiDaiReduceActivity layout to its fields and click methods, and later
 * releases them. bind creates an InnerUnbinder. Its constructor looks up each view by id in source
 * and casts it into the target's field. It also attaches debouncing click listeners that forward
 * to the matching target methods. unbind reverses all of this. The unbinder keeps its own
 * reference to each clicked view, so it can remove the listeners after the target's fields are
 * cleared, and it may be unbound only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiReduceActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce.DaiDaiReduceActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus each view that got a click listener. query_btn has no field on the
   * target, so queryView is the only reference through which its listener can be removed.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce.DaiDaiReduceActivity> implements Unbinder {
    protected T target;

    private View startTimeView;
    private View endTimeView;
    private View faView;
    private View shouView;
    private View queryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

     // findRequiredView reports the description string when the id is absent from source, so the
     // layout must contain every id used here. The same view object then serves both the field and
     // the listener.
     View view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
      // double tap calls starttimePick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
     view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // Spinners and edit texts get only a field and no listener, so the unbinder needs no
      // reference to them.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = (TextView) finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = (TextView) finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      // query_btn is bound only for its click; no field on the target holds it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.quaryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;

      // Each listener is removed before its view reference is dropped, so the views stop holding
      // listeners that point back at the target.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      faView.setOnClickListener(null);
      faView = null;
      shouView.setOnClickListener(null);
      shouView = null;
      queryView.setOnClickListener(null);
      queryView = null;

      this.target = null;
    }
  }
}
