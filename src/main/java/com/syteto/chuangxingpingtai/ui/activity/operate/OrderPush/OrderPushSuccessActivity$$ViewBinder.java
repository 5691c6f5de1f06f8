/*
 * Connects the back button of an OrderPushSuccessActivity layout to its backAction method and
 * disconnects it again on unbind. bind builds an InnerUnbinder, and its constructor looks up the
 * view and attaches a debouncing click listener. unbind removes that listener and drops both
 * references, and it may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderPush;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderPushSuccessActivity$$ViewBinder<T extends OrderPushSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderPushSuccessActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // ButterKnife's findRequiredView fails when back_btn is missing from source, and the text
      // names backAction in that error.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      // Once target has been nulled by a first unbind, a second call throws here instead of
      // touching the cleared view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
