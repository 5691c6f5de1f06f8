/*
 * Wires the layout's views into a JiaoZhangAdjustRecordActivity and routes their clicks to its
 * handler methods. bind creates an InnerUnbinder. Its constructor looks up every required view in
 * source, stores it on the target's package-private fields, and attaches debounced click listeners
 * to four of them. The unbinder keeps its own references to those four clickable views so that
 * unbind can detach their listeners after the target's fields are cleared.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangRecord;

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

public class JiaoZhangAdjustRecordActivity$$ViewBinder<T extends JiaoZhangAdjustRecordActivity>
    implements ViewBinder<T> {
  /**
   * Each call produces an independent unbinder. The caller holds it and calls unbind when the
   * activity's views go away.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaoZhangAdjustRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can reach start_tv's listener. The three other view fields hold end_tv,
     * show_btn and query_btn the same way.
     */
    private View view2131297723;

    private View view2131296746;

    private View view2131297637;

    private View view2131297485;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description when the id is absent, so a layout
      // missing any of these views stops binding here rather than leaving a null field.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      view2131297723 = view;
      // The debouncing listener ignores a second click that arrives while the first is still being
      // handled, so a fast double tap calls startSelectTime once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = finder.castView(view, R.id.end_tv, "field 'end_tv'");
      view2131296746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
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
      view2131297637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // query_btn is bound only for its click handler. The activity has no field for it, so this
      // unbinder's field is the only reference kept.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      view2131297485 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of touching views that were already cleared.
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
      target.noData_ll = null;

      // Listeners are detached from the views themselves because each anonymous listener captures
      // the target.
      view2131297723.setOnClickListener(null);
      view2131297723 = null;
      view2131296746.setOnClickListener(null);
      view2131296746 = null;
      view2131297637.setOnClickListener(null);
      view2131297637 = null;
      view2131297485.setOnClickListener(null);
      view2131297485 = null;

      this.target = null;
    }
  }
}
