/*
 * Generated ButterKnife binder for FaHuoZDAdjustAdjustOneActivity. bind creates an InnerUnbinder
 * whose constructor does all the work: it looks up six views by id, stores them in the activity's
 * fields, and wires the sure_btn click to sureAction. unbind reverses this by clearing those
 * fields and the click listener. It can run once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Adjust;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FaHuoZDAdjustAdjustOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Adjust.FaHuoZDAdjustAdjustOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Adjust.FaHuoZDAdjustAdjustOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener from the button.
     */
    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The findRequired lookups fail with an exception naming the field if the layout lacks the
      // id, so the layout must contain all six ids plus sure_btn.
      target.zdje_et = finder.findRequiredViewAsType(source, R.id.zdje_et, "field 'zdje_et'", EditText.class);
      target.ssje_et = finder.findRequiredViewAsType(source, R.id.ssje_et, "field 'ssje_et'", EditText.class);
      target.cyje_et = finder.findRequiredViewAsType(source, R.id.cyje_et, "field 'cyje_et'", EditText.class);
      // cysm_et is bound as a plain TextView, unlike the EditText fields around it.
      target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", TextView.class);
      target.jsdw_et = finder.findRequiredViewAsType(source, R.id.jsdw_et, "field 'jsdw_et'", EditText.class);
      target.zdmc_et = finder.findRequiredViewAsType(source, R.id.zdmc_et, "field 'zdmc_et'", EditText.class);
      View view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // The debouncing listener ignores repeat taps that arrive in quick succession, which limits
      // duplicate upload requests from sureAction.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target at its end, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.zdje_et = null;
      target.ssje_et = null;
      target.cyje_et = null;
      target.cysm_et = null;
      target.jsdw_et = null;
      target.zdmc_et = null;

      // Clearing the listener drops the anonymous listener's captured reference to the activity.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
