/*
 * Connects HuiDanResultActivity to its layout. The InnerUnbinder built by bind sets order_tv from
 * its id and sends debounced clicks on back_btn to backAction. unbind nulls order_tv, removes the
 * listener and clears target, so a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HuiDanResultActivity$$ViewBinder<T extends HuiDanResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuiDanResultActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the back_btn listener.
     */
    private View view2131296382;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Both lookups are required and throw if their id is missing from source.
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      view2131296382 = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_tv = null;

      view2131296382.setOnClickListener(null);
      view2131296382 = null;

      this.target = null;
    }
  }
}
