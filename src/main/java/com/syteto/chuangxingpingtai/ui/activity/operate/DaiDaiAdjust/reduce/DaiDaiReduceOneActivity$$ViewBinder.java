/*
 * Binds the list view and confirm button of a DaiDaiReduceOneActivity layout to its fields, and
 * sends debounced taps on the button to sureAction. unbind clears both fields and the listener.
 * The button view is also kept here, so its listener can be removed after the field is set to
 * null. Calling unbind a second time throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiReduceOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce.DaiDaiReduceOneActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce.DaiDaiReduceOneActivity> implements Unbinder {
    protected T target;

    private View sureView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // The sure_btn view serves both as the field value and as the holder of the click listener.
      View view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureView = view;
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

      target.tableView = null;
      target.sure_btn = null;

      sureView.setOnClickListener(null);
      sureView = null;

      this.target = null;
    }
  }
}
