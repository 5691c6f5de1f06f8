/*
 * Binds the activity's views to its fields and click handlers. bind builds an InnerUnbinder, whose
 * constructor finds each view by id in the source, stores it in the target's field and attaches
 * click listeners that call the target's methods. The returned Unbinder reverses this by nulling
 * the fields and detaching the four listeners, and it can run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LineAdjustActivity$$ViewBinder<T extends LineAdjustActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so the target's fields are set by the
    // time bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LineAdjustActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here, apart from the target's fields, so unbind can still
     * remove their listeners after those fields are nulled.
     */
    private View startTvView;

    private View endTvView;

    private View showBtnView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the layout lacks this id, so a
      // missing view shows up at bind time rather than as a later null field.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap opens one date
      // picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = finder.castView(view, R.id.end_tv, "field 'end_tv'");
      endTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      // Views without a click handler are found and cast to the expected type in one step.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
      target.show_btn = finder.castView(view, R.id.show_btn, "field 'show_btn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showAction();
        }
      });
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // The query button has a handler but no field, so only its view is kept, for unbind.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target marks bindings that are already cleared, so a second unbind throws instead
      // of repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.shou_et = null;
      target.tableView = null;
      target.count_tv = null;
      target.show_ll = null;
      target.show_btn = null;
      target.all_tv = null;
      target.noData_ll = null;

      // Each listener is cleared before its reference is dropped, because the anonymous listeners
      // capture target and would keep the activity reachable from the views.
      startTvView.setOnClickListener(null);
      startTvView = null;
      endTvView.setOnClickListener(null);
      endTvView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;
      this.target = null;
    }
  }
}
