/*
 * Connects the Add activity to its layout. The constructor looks up six views by id and stores
 * them in the activity's fields, then attaches click listeners to three buttons that forward to
 * sureAction, selectAction and uploadData. The three button views are also kept in this object so
 * unbind can detach their listeners. bind must run before the activity reads those fields. unbind
 * may run only once, and after it the fields are null again.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HeTongAdjustAddActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add.HeTongAdjustAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor; the returned object is what later
    // undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add.HeTongAdjustAddActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still reach the view after the activity's own field has been set to null.
     */
    private View sureBtnView;

    private View selectBtnView;

    private View searchBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw if the layout lacks the id or the view has another type, so a
      // renamed view fails here at bind time rather than later.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // The debouncing listener drops rapid repeat taps, so one burst of taps starts the action
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
      target.search_btn = (Button) finder.castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails loudly instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.count_tv = null;
      target.sure_btn = null;
      target.select_btn = null;
      target.search_et = null;
      target.search_btn = null;

      // Removing the listeners stops the views from holding the activity through the anonymous
      // classes after unbind.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;

      this.target = null;
    }
  }
}
