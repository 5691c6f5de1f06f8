/*
 * Fills nine view fields of the fragment from its layout when bind runs and hooks one click
 * handler. The InnerUnbinder it returns holds both the target and the clicked view, so unbind can
 * clear the fields and the listener. Each findRequired call throws if its id is missing or the
 * view has another type, so the layout and these fields must change together. bind must come
 * before unbind, and unbind may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Binds OperateFragmentCx's fields in fragment_operate and wires the backback_ll click to
 * backNotice.
 */
public class OperateFragmentCx$$ViewBinder<T extends OperateFragmentCx> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OperateFragmentCx> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.backback_ll so that unbind can still remove the listener after it has
     * nulled that field.
     */
    private View backbackLlView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.rvMenu = finder.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
      // Looked up untyped first because the same view serves both the field and the listener;
      // castView then checks that it is a LinearLayout.
      view = finder.findRequiredView(source, R.id.backback_ll, "field 'backback_ll' and method 'backNotice'");
      target.backback_ll = (LinearLayout) finder.castView(view, R.id.backback_ll, "field 'backback_ll'");
      backbackLlView = view;
      // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
      // quick double tap runs backNotice once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backNotice();
        }
      });
      target.rl_xiaoxi = finder.findRequiredViewAsType(source, R.id.rl_xiaoxi, "field 'rl_xiaoxi'", RelativeLayout.class);
      target.tv_xiaoxi = finder.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tv_xiaoxi'", TextView.class);
      target.queryET = finder.findRequiredViewAsType(source, R.id.queryET, "field 'queryET'", EditText.class);
      target.query_btn = finder.findRequiredViewAsType(source, R.id.query_btn, "field 'query_btn'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or an unbind on a binding already cleared, lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.tvRight = null;
      target.toolbar = null;
      target.rvMenu = null;
      target.backback_ll = null;
      target.rl_xiaoxi = null;
      target.tv_xiaoxi = null;
      target.queryET = null;
      target.query_btn = null;

      backbackLlView.setOnClickListener(null);
      backbackLlView = null;

      this.target = null;
    }
  }
}
