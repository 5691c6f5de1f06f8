/*
 * Binds the sign-off screen's views into the activity's fields and wires its click handlers, then
 * undoes all of it on unbind. bind hands everything to an InnerUnbinder, whose constructor looks
 * up each view by id in source, casts and stores it on the target, and attaches debouncing click
 * listeners to the start-time, end-time and query views. Those three views are kept so unbind can
 * detach their listeners. unbind works once; a second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class SKSignActivity$$ViewBinder<T extends SKSignActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SKSignActivity> implements Unbinder {
    protected T target;

    private View startTimeView;

    private View endTimeView;

    private View queryView;

    /**
     * Each description string names the field or method that needs the view, so a missing id
     * produces an error that points at it.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
      // still being handled, so a double tap opens only one picker.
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
      target.time_sp = finder.findRequiredViewAsType(source, R.id.time_sp, "field 'time_sp'", Spinner.class);
      target.shr_et = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shr_et'", EditText.class);
      target.shdh_et = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdh_et'", EditText.class);
      target.fhr_et = finder.findRequiredViewAsType(source, R.id.fhr_et, "field 'fhr_et'", EditText.class);
      target.fhdh_et = finder.findRequiredViewAsType(source, R.id.fhdh_et, "field 'fhdh_et'", EditText.class);
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      // The query button has no field on the activity, so it is held only here for unbinding.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'querAction'");
      queryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.querAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.time_sp = null;
      target.shr_et = null;
      target.shdh_et = null;
      target.fhr_et = null;
      target.fhdh_et = null;
      target.order_et = null;

      // Removing the listeners stops the views from keeping the activity reachable through the
      // anonymous handlers.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      queryView.setOnClickListener(null);
      queryView = null;

      this.target = null;
    }
  }
}
