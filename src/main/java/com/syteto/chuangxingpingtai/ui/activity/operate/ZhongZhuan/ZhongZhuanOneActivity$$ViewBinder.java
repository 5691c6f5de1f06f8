/*
 * Wires the result screen's list, no-data layout and confirm button to the activity's fields, and
 * undoes it later. The constructor assigns all three views. Only the confirm button gets a
 * debounced click listener forwarding to sureAction, so its view is kept for unbind to detach.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhongZhuanOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan.ZhongZhuanOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan.ZhongZhuanOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can clear the button's listener after the activity field is set to null.
     */
    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw if an id is missing, so the activity can assume all three fields
      // are non-null after binding.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws instead of clearing the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;
      target.noData_ll = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
