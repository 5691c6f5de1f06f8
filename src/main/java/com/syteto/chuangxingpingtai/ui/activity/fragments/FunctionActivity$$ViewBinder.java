/*
 * Looks up the activity's RecyclerView when bind runs and writes it into the target's rvMenu
 * field. The returned InnerUnbinder keeps the target so unbind can null that field again. Calls
 * must go bind first, then unbind exactly once.
 */
package com.syteto.chuangxingpingtai.ui.activity.fragments;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Binds FunctionActivity's menu grid (rv_menu in activity_function), as OperateFragmentCx's
 * binder does for the home grid.
 */
public class FunctionActivity$$ViewBinder<T extends FunctionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FunctionActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // Fails with an exception that names rvMenu if the layout has no view with this id or the
      // view is not a RecyclerView.
      target.rvMenu = finder.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rvMenu = null;
      this.target = null;
    }
  }
}
