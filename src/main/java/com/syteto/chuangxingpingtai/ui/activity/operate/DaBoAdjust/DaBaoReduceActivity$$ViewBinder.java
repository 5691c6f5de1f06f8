/*
 * Wires the views of the packing-reduction screen into a DaBaoReduceActivity. The constructor
 * fills tableView, count_tv and sure_btn and makes a click on the button call sureAction. unbind
 * nulls those fields, removes the click listener and drops the target.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DaBaoReduceActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust.DaBaoReduceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind; after that, target is null.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust.DaBaoReduceActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      // A single lookup serves both the sure_btn field and the click handler; castView then checks
      // that the view really is a Button before it is assigned.
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view2131297746, R.id.sure_btn, "field 'sure_btn'");
      // Debouncing keeps a rapid double tap from calling sureAction twice, which would otherwise
      // start the next screen twice.
      view2131297746.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so calling unbind a second time throws
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.count_tv = null;
      target.sure_btn = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
