/*
 * Binds a DaiDaiOneActivity's list, confirm button and empty-state layout to its fields and routes
 * taps on the button to sureAction. InnerUnbinder does the binding in its constructor, and unbind
 * nulls the three fields, detaches the button listener and clears the target, so it may run only
 * once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDai;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiOneActivity$$ViewBinder<T extends DaiDaiOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the button view between bind and unbind.
   */
  protected static class InnerUnbinder<T extends DaiDaiOneActivity> implements Unbinder {
    protected T target;

    private View sureView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // The button gets both a field and a click method from the same lookup.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.sureAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;
      target.noData_ll = null;

      // The listener is removed through sureView because target.sure_btn has just been nulled.
      sureView.setOnClickListener(null);
      sureView = null;

      this.target = null;
    }
  }
}
