/*
 * Binds the four text views of FHScanDetailSuccessActivity to views in source and wires the back
 * button to backAction. The constructor does every lookup at once, and a required view absent from
 * source makes it throw. unbind clears the fields and the listener and then sets target to null,
 * which is how a repeated call is caught and rejected.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FHScanDetailSuccessActivity$$ViewBinder<T extends FHScanDetailSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FHScanDetailSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener it set.
     */
    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.hbh_tv = finder.findRequiredViewAsType(source, R.id.hbh_tv, "field 'hbh_tv'", TextView.class);
      target.startEnd_tv = finder.findRequiredViewAsType(source, R.id.startEnd_tv, "field 'startEnd_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
      // Rapid repeat taps are dropped by the debouncing listener, so backAction runs once per
      // accepted tap.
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

      target.hbh_tv = null;
      target.startEnd_tv = null;
      target.num_tv = null;
      target.weight_tv = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
