/*
 * Binds the screen's views into the activity's package-private fields and routes taps on its three
 * buttons to the activity's uploadData, selectAction and sureAction. bind creates an
 * InnerUnbinder, whose constructor does every lookup at once. The unbinder keeps the three button
 * views so that unbind can detach their listeners and null every field it set. unbind may be
 * called only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Reduce;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JiaoZhangAdjustReduceActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Reduce.JiaoZhangAdjustReduceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the button views between binding and unbind; a null target marks the
   * bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Reduce.JiaoZhangAdjustReduceActivity> implements Unbinder {
    protected T target;

    private View searchBtnView;

    private View selectBtnView;

    private View sureBtnView;

    /**
     * Each lookup is required, so a layout missing any of these ids fails here with the quoted
     * field description rather than later with a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      // One lookup serves both the Button field and the click listener; the raw view is also kept
      // in searchBtnView so unbind can remove the listener.
      View view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
      target.search_btn = (Button) finder.castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      // Taps go through a debouncing listener, which ignores repeat taps that arrive in quick
      // succession before it calls uploadData.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.uploadData();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.selectAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.sureAction();
        }
      });
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.search_et = null;
      target.search_btn = null;
      target.select_btn = null;
      target.sure_btn = null;
      target.count_tv = null;
      target.noData_ll = null;

      // Listeners are removed before the references are dropped, so the anonymous listeners, which
      // capture target, no longer keep the activity reachable through the views.
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
