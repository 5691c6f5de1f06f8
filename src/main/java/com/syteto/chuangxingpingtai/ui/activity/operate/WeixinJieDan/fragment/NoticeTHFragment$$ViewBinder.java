/*
 * Binds NoticeTHFragment's list, confirm button, count label and empty-state layout to their views
 * through Butter Knife's Finder, and sends clicks on the confirm button to sureAction. bind only
 * creates an InnerUnbinder, whose constructor does every lookup; its unbind clears those fields
 * and the click listener.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class NoticeTHFragment$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.fragment.NoticeTHFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.fragment.NoticeTHFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the confirm button itself so unbind can detach its listener even after the target's
     * field has been nulled.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails when source lacks the id or the view has another type; the
      // quoted text names the field in that error.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      // The debouncing listener ignores further clicks until its reset has been posted, which
      // keeps a double tap from running sureAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of the first call, a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;
      target.all_tv = null;
      target.noData_ll = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
