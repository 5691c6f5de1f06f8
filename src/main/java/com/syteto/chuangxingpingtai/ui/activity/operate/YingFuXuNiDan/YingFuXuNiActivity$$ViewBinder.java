/*
 * Connects YingFuXuNiActivity's view fields and click handlers to the views of its layout through
 * ButterKnife's Finder, and undoes that link on unbind. bind creates an InnerUnbinder. Its
 * constructor looks up each required view by id, stores it in the matching field of the target
 * and, for five views, installs a debounced click listener that calls the target's handler. The
 * unbinder keeps those five views so that unbind can detach their listeners after nulling the
 * target's fields; a second unbind throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan;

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
 * Stateless entry point: each bind call returns a fresh InnerUnbinder that holds the bindings for
 * that target and source.
 */
public class YingFuXuNiActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan.YingFuXuNiActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; the target field doubles as
   * the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan.YingFuXuNiActivity> implements Unbinder {
    protected T target;

    /**
     * These five view references exist only so unbind can remove their click listeners; the other
     * bound views need no such cleanup.
     */
    private View startTvView;

    private View endTvView;

    private View showBtnView;

    private View queryBtnView;

    private View addBtnView;

    /**
     * The order of lookups has no dependencies between views; every lookup is required, so the
     * first id missing from source aborts binding with an exception that names the field or
     * method.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the start_tv field and its click handler; castView then checks that
      // the view fits the field's declared type.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
      // still being handled, so fast double taps do not open two date pickers.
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
      // Plain fields with no handler are fetched and type-checked in one call; a view of the wrong
      // class fails here, not later in the activity.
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
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.select_btn = finder.findRequiredViewAsType(source, R.id.select_btn, "field 'select_btn'", Button.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // query_btn and add_btn are only click sources, so they are not stored on the target, only
      // kept here for unbind.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; calling it twice throws instead of silently doing
      // nothing.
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
      target.count_tv = null;
      target.select_btn = null;
      target.noData_ll = null;

      // Clearing the listeners drops the anonymous classes that capture target, so the views no
      // longer reach the activity after unbind.
      startTvView.setOnClickListener(null);
      startTvView = null;
      endTvView.setOnClickListener(null);
      endTvView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;
      addBtnView.setOnClickListener(null);
      addBtnView = null;

      // Nulling target last marks this unbinder as spent for the check above.
      this.target = null;
    }
  }
}
