/*
 * Binds ChaiDanActivity's list, order field and empty-state layout to their views through
 * ButterKnife, and wires the query button to sureAction with a debouncing click listener. unbind
 * reverses each assignment and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChaiDan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ChaiDanActivity$$ViewBinder<T extends ChaiDanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChaiDanActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener; the button is not a field on the activity.
     */
    private View queryBtn;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      View view = finder.findRequiredView(source, R.id.query_btn, "method 'sureAction'");
      queryBtn = view;
      // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start two
      // queries.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of clearing the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lv_content = null;
      target.order_et = null;
      target.noData_ll = null;

      queryBtn.setOnClickListener(null);
      queryBtn = null;

      this.target = null;
    }
  }
}
