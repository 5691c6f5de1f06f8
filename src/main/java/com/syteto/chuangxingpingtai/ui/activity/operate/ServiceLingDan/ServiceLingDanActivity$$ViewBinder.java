/*
 * Connects ServiceLingDanActivity's view fields and click handlers to the views of its layout, and
 * undoes that on unbind. bind returns an InnerUnbinder. Its constructor looks up each view by id
 * in source and stores it in the target's field. On five views it also installs a click listener
 * that forwards to a target method. The unbinder keeps those five views so that unbind can detach
 * their listeners after nulling the target's fields, and unbind works only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ServiceLingDan;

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

public class ServiceLingDanActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ServiceLingDan.ServiceLingDanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The Finder decides how ids are looked up in source. The returned unbinder is the only handle
    // for clearing these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ServiceLingDan.ServiceLingDanActivity> implements Unbinder {
    protected T target;

    /**
     * These fields hold the five views that received click listeners, so unbind can still reach
     * them after the target's own fields are nulled.
     */
    private View startTvView;

    private View endTvView;

    private View showBtnView;

    private View sureBtnView;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an IllegalStateException that quotes this description when the
      // id is missing from the layout, so every view bound here must exist in it.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      // DebouncingOnClickListener drops extra clicks that arrive before the previous click has
      // been handled, so a quick double tap calls startSelectTime once.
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
      // Views without a click handler are found and cast in one step. A view of the wrong type
      // fails here rather than at first use.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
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
      target.batchNo_et = finder.findRequiredViewAsType(source, R.id.batchNo_et, "field 'batchNo_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // Only a click handler is bound for query_btn because the activity has no field for it. That
      // is why unbind nulls fourteen fields but clears five listeners.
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
      // A second unbind finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.shou_et = null;
      target.count_tv = null;
      target.tableView = null;
      target.show_ll = null;
      target.show_btn = null;
      target.batchNo_et = null;
      target.sure_btn = null;
      target.noData_ll = null;

      // The listeners capture target, so they are removed from the stored views to stop the views
      // from keeping the activity reachable.
      startTvView.setOnClickListener(null);
      startTvView = null;
      endTvView.setOnClickListener(null);
      endTvView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
