/*
 * Connects KaiDanSuccessActivity to its layout with ButterKnife. The constructor fills three
 * fields: the pdhTv text view and the btnAgain and btnBack buttons. It also attaches debounced
 * click listeners to four buttons, calling againOnclick, backOnclick, buqianOnclick and
 * continueOrderAction. btn_buqian and btn_continue are looked up only for their click handlers and
 * get no field on the activity. unbind clears the three fields, detaches all four listeners and
 * can run only once; a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class KaiDanSuccessActivity$$ViewBinder<T extends KaiDanSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends KaiDanSuccessActivity>
      implements Unbinder {
    protected T target;

    /**
     * Each button view is held here so unbind can remove its listener later, even the two buttons
     * that have no activity field.
     */
    private View againBtnView;

    private View backBtnView;

    private View buqianBtnView;

    private View continueBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.pdhTv = finder.findRequiredViewAsType(source, R.id.pdh_tv, "field 'pdhTv'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'againOnclick'");
      // The same view found for the click handler is cast and stored, so the field and the
      // listener refer to one button.
      target.btnAgain = finder.castView(view, R.id.btn_again, "field 'btnAgain'");
      againBtnView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call the
      // handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.againOnclick();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'backOnclick'");
      target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
      backBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backOnclick();
        }
      });
      // The description string names only the method because this button has no matching field on
      // the activity.
      view = finder.findRequiredView(source, R.id.btn_buqian, "method 'buqianOnclick'");
      buqianBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buqianOnclick();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_continue, "method 'continueOrderAction'");
      continueBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.continueOrderAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared before listeners so the activity no longer refers to the views.
      target.pdhTv = null;
      target.btnAgain = null;
      target.btnBack = null;

      againBtnView.setOnClickListener(null);
      againBtnView = null;
      backBtnView.setOnClickListener(null);
      backBtnView = null;
      buqianBtnView.setOnClickListener(null);
      buqianBtnView = null;
      continueBtnView.setOnClickListener(null);
      continueBtnView = null;

      // Setting target to null is what makes a second unbind call throw.
      this.target = null;
    }
  }
}
