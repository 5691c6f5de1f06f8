/*
 * Binds the activity's view fields and click handlers to views found by resource id in a source,
 * and later undoes that binding. bind creates an InnerUnbinder, and its constructor does all the
 * work. For each id it finds the required view and casts it into the matching target field; for
 * six clickable views it also adds a debouncing listener that calls a method on the target and
 * keeps the view in a private field. unbind nulls the target's fields, removes those listeners and
 * drops the target, so it works once and a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DriverFuHe;

import android.view.View;
import android.widget.Button;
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

public class DriverFuHeActivity$$ViewBinder<T extends DriverFuHeActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the unbinder's constructor, so a missing or wrongly typed required view
   * fails here at bind time, not when a handler first runs.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DriverFuHeActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the target's
     * fields have already been set to null.
     */
    private View startTvView;

    private View endTvView;

    private View showBtnView;

    private View sureBtnView;

    private View selectBtnView;

    private View queryBtnView;

    /**
     * The description strings passed below appear only in the error message raised when a view is
     * missing or has the wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // This view needs both a field and a click handler, so it is found once, cast into start_tv,
      // and then given its listener.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      // The debouncing listener drops a click that arrives before the previous one has been reset,
      // so a rapid double tap calls startSelectTime once; the tapped view is passed on.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = finder.castView(view, R.id.end_tv, "field 'end_tv'");
      endTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      // Views with no click handler are found and type-checked in one call and are not kept here,
      // because unbind only has to null the target field.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
      target.show_btn = finder.castView(view, R.id.show_btn, "field 'show_btn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // query_btn has no field on the target and is bound only to allAction, so queryBtnView is
      // the only reference later used to detach its listener.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check makes a second unbind fail instead of
      // nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.shou_et = null;
      target.tableView = null;
      target.show_ll = null;
      target.show_btn = null;
      target.order_et = null;
      target.sure_btn = null;
      target.count_tv = null;
      target.select_btn = null;
      target.noData_ll = null;

      // Listeners are removed through the kept views because the target's fields were nulled just
      // above.
      startTvView.setOnClickListener(null);
      startTvView = null;
      endTvView.setOnClickListener(null);
      endTvView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      // Clearing target last is what makes the guard at the top reject any later call.
      this.target = null;
    }
  }
}
