/*
 * Binds ZZJieHuoDetailSuccessActivity's back button. The InnerUnbinder constructor finds it in
 * source and attaches a debounced listener that calls backAction. unbind detaches that listener
 * and clears target, so a second unbind throws IllegalStateException. No activity fields are
 * assigned, because only the click is bound.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZZJieHuoDetailSuccessActivity$$ViewBinder<T extends ZZJieHuoDetailSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZZJieHuoDetailSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * This is the only view reference kept, and it exists solely so unbind can remove the click
     * listener.
     */
    private View view2131296382;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names only a method, because the view is not stored in any activity field.
      // A layout without back_btn fails binding here.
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
      ZZJieHuoDetailSuccessActivity target = this.target;
      // Calling unbind twice fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      view2131296382.setOnClickListener(null);
      view2131296382 = null;

      this.target = null;
    }
  }
}
