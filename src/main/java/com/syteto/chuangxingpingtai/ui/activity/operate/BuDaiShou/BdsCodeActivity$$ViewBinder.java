/*
 * Connects a BdsCodeActivity to its layout through ButterKnife. The InnerUnbinder constructor
 * finds each view in source, stores the two date labels, the time spinner and the five EditTexts
 * into the activity's fields, and installs debounced click listeners that call starttimePick,
 * endtimePick and querAction. The start and end labels are both fields and click targets, so each
 * one found is kept both in the activity and here. unbind may run once per bind; it nulls the
 * activity fields, detaches the three listeners and drops the target.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.BuDaiShou;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class BdsCodeActivity$$ViewBinder<T extends BdsCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BdsCodeActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity
     * fields are nulled; query_btn has no activity field, so this is its only reference.
     */
    private View startTimeView;

    private View endTimeView;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      // castView checks that the found view is a TextView before storing it, which is also why the
      // cast in starttimePick holds.
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so the handler gets the same label the binder stored in
          // startTV.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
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
      view = finder.findRequiredView(source, R.id.query_btn, "method 'querAction'");
      queryBtnView = view;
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
      // A second unbind throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.time_sp = null;
      target.shr_et = null;
      target.shdh_et = null;
      target.fhr_et = null;
      target.fhdh_et = null;
      target.order_et = null;

      // Listeners are removed before the references are dropped, so the views no longer call into
      // the activity.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
