/*
 * Wires the layout views of JiaoZhangAdjustActivity into its fields and click handlers through
 * ButterKnife. bind hands the work to InnerUnbinder, whose constructor looks up each view by id in
 * the source, casts it into the target's field, and hooks four clickable views to target methods
 * through debouncing listeners. The unbinder keeps those four views so unbind can later clear
 * their listeners along with every field, and unbind may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust;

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

/**
 * bind does no work itself; the returned InnerUnbinder holds every reference needed to undo the
 * bindings.
 */
public class JiaoZhangAdjustActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.JiaoZhangAdjustActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus each view that got a click listener, since those listeners must be
   * removed on unbind even where the target keeps no field for the view.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.JiaoZhangAdjustActivity> implements Unbinder {
    protected T target;

    private View startTvView;

    private View endTvView;

    private View showBtnView;

    private View queryBtnView;

    /**
     * A required view missing from the source makes the finder throw, and the description string
     * passed with each lookup names the field or method in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so
      // a rapid double tap calls startSelectTime once.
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
      // Views with no click handler are found and cast in a single call.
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
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // The query button is bound only for its click handler, so the activity has no field for it
      // and queryBtnView is the only reference kept.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one nulls this.target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the activity's references to its views.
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
      target.noData_ll = null;

      // Each listener is removed before its view reference is dropped, because the anonymous
      // listeners hold the target.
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
