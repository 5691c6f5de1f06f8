/*
 * Copies the views of the daily summary layout into fields of a TodayHuiZongfragment and clears
 * them again. bind returns an InnerUnbinder that looks up each required id in the source through
 * the Finder and stores the typed view in the target. unbind sets those fields to null and drops
 * the target, so a second unbind fails.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiLuQuery;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TodayHuiZongfragment$$ViewBinder<T extends TodayHuiZongfragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TodayHuiZongfragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.shou_count_tv = finder.findRequiredViewAsType(source, R.id.shou_count_tv, "field 'shou_count_tv'", TextView.class);
      target.shou_jiner_tv = finder.findRequiredViewAsType(source, R.id.shou_jiner_tv, "field 'shou_jiner_tv'", TextView.class);
      target.qian_count_tv = finder.findRequiredViewAsType(source, R.id.qian_count_tv, "field 'qian_count_tv'", TextView.class);
      target.qian_jiner_tv = finder.findRequiredViewAsType(source, R.id.qian_jiner_tv, "field 'qian_jiner_tv'", TextView.class);
      target.jinri_tv = finder.findRequiredViewAsType(source, R.id.jinri_tv, "field 'jinri_tv'", TextView.class);
      // The field name and the id differ here: mRecyclerView gets the view with id rv_menu.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared by an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.shou_count_tv = null;
      target.shou_jiner_tv = null;
      target.qian_count_tv = null;
      target.qian_jiner_tv = null;
      target.jinri_tv = null;
      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
