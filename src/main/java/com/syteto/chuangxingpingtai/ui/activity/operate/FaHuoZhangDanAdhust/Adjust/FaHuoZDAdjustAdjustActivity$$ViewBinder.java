/*
 * Binds the adjustment screen's views for Butter Knife. The constructor looks up each required
 * view in source by id and stores it in the matching package-visible field of the activity, then
 * hooks the confirm button to sureAction. unbind reverses this: it nulls every field, removes the
 * click listener and drops the target, so bind must come first and unbind may run only once.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FaHuoZDAdjustAdjustActivity$$ViewBinder<T extends FaHuoZDAdjustAdjustActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaHuoZDAdjustAdjustActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the confirm button so unbind can detach its listener; the activity has no field for
     * it.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.zdje_et = finder.findRequiredViewAsType(source, R.id.zdje_et, "field 'zdje_et'", EditText.class);
      target.ssje_et = finder.findRequiredViewAsType(source, R.id.ssje_et, "field 'ssje_et'", EditText.class);
      target.cyje_et = finder.findRequiredViewAsType(source, R.id.cyje_et, "field 'cyje_et'", EditText.class);
      target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", TextView.class);
      target.jsdw_et = finder.findRequiredViewAsType(source, R.id.jsdw_et, "field 'jsdw_et'", EditText.class);
      target.zdmc_et = finder.findRequiredViewAsType(source, R.id.zdmc_et, "field 'zdmc_et'", EditText.class);
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // The debouncing listener ignores a tap that follows too soon after the previous one, so a
      // double tap calls sureAction once.
      view2131297746.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here because target was set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tableView = null;
      target.count_tv = null;
      target.zdje_et = null;
      target.ssje_et = null;
      target.cyje_et = null;
      target.cysm_et = null;
      target.jsdw_et = null;
      target.zdmc_et = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
