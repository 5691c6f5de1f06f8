/*
 * Wires the order_et field and the query_btn click to a GaiDanActivity instance and returns an
 * unbinder that reverses both. Binding must happen before order_et is used, and unbind may run
 * only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class GaiDanActivity$$ViewBinder<T extends GaiDanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GaiDanActivity> implements Unbinder {
    protected T target;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so callers must not release the
      // bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.order_et = null;

      // Detaching the listener drops its captured reference to target, so the button no longer
      // keeps the activity reachable.
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
