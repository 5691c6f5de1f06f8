/*
 * Copies seven views of the fragment's layout into its fields when bind runs and nulls them again
 * on unbind; it attaches no listeners. The unbinder keeps the target between the two calls and
 * drops it after unbinding, so a second unbind throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Binds SettingFragment's fields in fragment_setting.
 */
public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Unlike the other binders here, this layout uses the camel-case ids tvRight and tvTitle.
      // Each lookup throws, naming the field, if its id is absent or the view has another type.
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
      target.tv_xiaoxi = finder.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tv_xiaoxi'", TextView.class);
      target.rl_xiaoxi = finder.findRequiredViewAsType(source, R.id.rl_xiaoxi, "field 'rl_xiaoxi'", RelativeLayout.class);
      target.idRecyclerview = finder.findRequiredViewAsType(source, R.id.idRecyclerview, "field 'idRecyclerview'", RecyclerView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.backback_ll = finder.findRequiredViewAsType(source, R.id.backback_ll, "field 'backback_ll'", LinearLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops the fragment's references to these views, so they are no longer reachable through
      // its fields once the layout is gone.
      target.tvRight = null;
      target.tv_xiaoxi = null;
      target.rl_xiaoxi = null;
      target.idRecyclerview = null;
      target.toolbar = null;
      target.backback_ll = null;
      target.tvTitle = null;

      this.target = null;
    }
  }
}
