/*
 * Connects the quick order-change screen to its layout. The constructor looks up order_et and
 * stores it on the target, then gives the query button a debounced click handler that calls
 * queryAction. unbind later undoes both steps, and it may run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class KuaiGDActivity$$ViewBinder<T extends KuaiGDActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new KuaiGDActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends KuaiGDActivity> implements Unbinder {
    protected T target;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      View view;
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
      // target is nulled at the end of the first unbind, so a second call fails here instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_et = null;

      // Removing the listener drops the button's reference to the activity through the anonymous
      // handler.
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
