/*
 * Binds QMGDActivity's order number field and routes clicks on the query button to queryAction
 * through a debouncing listener. bind returns an InnerUnbinder whose constructor performs the
 * lookups. unbind clears the field and removes the listener, and throws if called again because
 * the stored target is already null.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class QMGDActivity$$ViewBinder<T extends QMGDActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QMGDActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach its click listener.
     */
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

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_et = null;

      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
