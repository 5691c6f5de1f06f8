/*
 * Binds the fragment's list, confirm button, total label and empty-state layout from the source
 * view into the fragment's fields, and sends debounced taps on the confirm button to sureAction.
 * bind returns an InnerUnbinder that does every lookup in its constructor and keeps the target and
 * the clicked view, so that unbind can null the four fields, detach the click listener and drop
 * the target.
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

public class CusKDFragment$$ViewBinder<T extends CusKDFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CusKDFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button so unbind can remove its click listener after the fragment fields
     * are cleared.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // One lookup serves both the sure_btn field and the click binding, which is why the view is
      // kept in a local first.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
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
      // A second unbind on the same unbinder finds target null and throws instead of silently
      // doing nothing.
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
