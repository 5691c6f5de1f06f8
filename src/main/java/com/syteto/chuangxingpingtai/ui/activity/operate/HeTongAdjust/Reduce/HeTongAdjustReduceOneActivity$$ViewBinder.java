/*
 * Binds the activity's table, edit field and spinner to its fields and routes confirm-button
 * clicks to sureAction, using Butter Knife's Finder. bind hands all lookups to an InnerUnbinder,
 * whose constructor resolves every view at once. unbind reverses that wiring and may run only once
 * per bind: a second call finds target null and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Reduce;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HeTongAdjustReduceOneActivity$$ViewBinder<T extends HeTongAdjustReduceOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HeTongAdjustReduceOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener from the same button it was set on.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted text names the field or method that needs the view, for Butter Knife's error
      // when the id is not found.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.site_et = finder.findRequiredViewAsType(source, R.id.site_et, "field 'site_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
      // sureAction twice.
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.site_et = null;
      target.type_sp = null;

      // Removing the listener drops the button's reference to the activity held by the anonymous
      // listener.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
