/*
 * Finds the list, the count label and two buttons of a LineAdjustAddActivity in its source view
 * and stores them in the activity's fields. It also wires taps on the two buttons to sureAction
 * and selectAction. bind returns an InnerUnbinder that holds the target and both button views. Its
 * unbind clears the four fields and both click listeners, so each bind is undone by at most one
 * unbind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Add;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LineAdjustAddActivity$$ViewBinder<T extends LineAdjustAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LineAdjustAddActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    private View selectBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      // The view is kept so unbind can detach its listener later; DebouncingOnClickListener drops
      // taps that arrive in quick succession.
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.count_tv = null;
      target.sure_btn = null;
      target.select_btn = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;

      this.target = null;
    }
  }
}
