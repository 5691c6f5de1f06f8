/*
 * Connects the billing result screen's views to fields on its activity and sends four button
 * clicks to the activity's handler methods. bind hands the work to an InnerUnbinder. Its
 * constructor looks up each view by resource id in source, casts it where the activity keeps a
 * field, and attaches a DebouncingOnClickListener. unbind later detaches those listeners and
 * clears the fields. The expected order is one bind followed by one unbind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class BillingResultActivity$$ViewBinder<T extends BillingResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus each clickable view, so unbind can remove listeners even from views that
   * have no field on the target.
   */
  protected static class InnerUnbinder<T extends BillingResultActivity> implements Unbinder {
    protected T target;

    private View viewBtnAgain;

    private View viewBtnBack;

    private View viewBtnBuqian;

    private View viewBtnContinue;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The lookup throws if source has no view with this id, so the layout must contain every id
      // used here. The quoted text names the field in that error.
      target.pdhTv = finder.findRequiredViewAsType(source, R.id.pdh_tv, "field 'pdhTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'againOnclick'");
      target.btnAgain = (Button) finder.castView(view, R.id.btn_again, "field 'btnAgain'");
      viewBtnAgain = view;
      // A DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so one
      // tap runs againOnclick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.againOnclick();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'backOnclick'");
      target.btnBack = (Button) finder.castView(view, R.id.btn_back, "field 'btnBack'");
      viewBtnBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.backOnclick();
        }
      });
      // btn_buqian and btn_continue only get click handlers and no target field. viewBtnBuqian and
      // viewBtnContinue are the only references to them.
      view = finder.findRequiredView(source, R.id.btn_buqian, "method 'buqianOnclick'");
      viewBtnBuqian = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.buqianOnclick();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_continue, "method 'continueOrderAction'");
      viewBtnContinue = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.continueOrderAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call fails here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pdhTv = null;
      target.btnAgain = null;
      target.btnBack = null;

      viewBtnAgain.setOnClickListener(null);
      viewBtnAgain = null;
      viewBtnBack.setOnClickListener(null);
      viewBtnBack = null;
      viewBtnBuqian.setOnClickListener(null);
      viewBtnBuqian = null;
      viewBtnContinue.setOnClickListener(null);
      viewBtnContinue = null;

      this.target = null;
    }
  }
}
