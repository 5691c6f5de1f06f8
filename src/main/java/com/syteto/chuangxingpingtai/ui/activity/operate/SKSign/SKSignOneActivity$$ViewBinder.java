/*
 * Binds the activity's five total text views, its list and its batch-sign button by resource id,
 * and sends clicks on that button to moreSignAction. bind only creates an InnerUnbinder, and its
 * constructor does every lookup, so each id must exist in the source view or the required lookup
 * fails. unbind clears those fields and detaches the click listener. A second unbind throws,
 * because target is already null by then.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class SKSignOneActivity$$ViewBinder<T extends SKSignOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SKSignOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.moreSign_btn so unbind can still reach the view and detach its
     * listener after that field is cleared.
     */
    private View moreSignBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.df_tv = finder.findRequiredViewAsType(source, R.id.df_tv, "field 'df_tv'", TextView.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // One untyped lookup serves both the Button field and the click hookup, so the view is cast
      // once and the raw reference is reused below.
      View view = finder.findRequiredView(source, R.id.moreSign_btn, "field 'moreSign_btn' and method 'moreSignAction'");
      target.moreSign_btn = finder.castView(view, R.id.moreSign_btn, "field 'moreSign_btn'");
      moreSignBtnView = view;
      // The debouncing listener filters rapid repeat clicks before moreSignAction runs, so a
      // double tap does not open the batch screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.moreSignAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target marks the bindings as already released, which makes unbind a one-shot call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.count_tv = null;
      target.num_tv = null;
      target.df_tv = null;
      target.ds_tv = null;
      target.all_tv = null;
      target.tableView = null;
      target.moreSign_btn = null;

      // Detaching the listener drops the anonymous class's reference to the activity, so the
      // button no longer keeps it reachable.
      moreSignBtnView.setOnClickListener(null);
      moreSignBtnView = null;

      this.target = null;
    }
  }
}
