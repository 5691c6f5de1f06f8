/*
 * Binds ModityAuditSuccessActivity's views for ButterKnife. bind returns an InnerUnbinder whose
 * constructor looks up order_tv by id, stores it in the activity, and attaches a debouncing click
 * listener to back_btn that calls backAction. The unbinder keeps the target and the button so that
 * unbind can null the field, detach the listener and drop the target.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ModityAuditSuccessActivity$$ViewBinder<T extends ModityAuditSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModityAuditSuccessActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      View view;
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
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of
      // dereferencing the cleared button.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_tv = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
