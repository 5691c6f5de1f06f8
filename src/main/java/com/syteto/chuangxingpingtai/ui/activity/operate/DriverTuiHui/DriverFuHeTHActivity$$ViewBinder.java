/*
 * Binds the screen's widgets from a layout source to the activity's fields and wires six clickable
 * views to its handler methods. bind only creates an InnerUnbinder, whose constructor does every
 * lookup and listener setup in one pass. It keeps the target and each clicked view so that unbind
 * can later null the fields, detach every listener and refuse a second call.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DriverTuiHui;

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
 * Entry point for binding: it does no work itself and returns the unbinder that holds the
 * bindings.
 */
public class DriverFuHeTHActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DriverTuiHui.DriverFuHeTHActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DriverTuiHui.DriverFuHeTHActivity> implements Unbinder {
    protected T target;

    /**
     * Each view field below keeps a view that got a click listener, so unbind can remove that
     * listener after the target's fields are cleared.
     */
    private View view2131297723;

    private View view2131296746;

    private View view2131297637;

    private View view2131297746;

    private View view2131297575;

    private View view2131297485;

    /**
     * Looks up every view in source by id. A required lookup that finds nothing throws, so the
     * layout must contain all of these ids.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the click handler: the view is found once, cast to
      // the field type and then kept for unbinding.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      view2131297723 = view;
      // The debouncing listener drops a repeat click that arrives before the previous one has been
      // handled, so a double tap reaches startSelectTime once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view itself is passed on, and startSelectTime casts it to TextView.
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = finder.castView(view, R.id.end_tv, "field 'end_tv'");
      view2131296746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      // The list field is named tableView but is bound to the lv_content id.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
      target.show_btn = finder.castView(view, R.id.show_btn, "field 'show_btn'");
      view2131297637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
      view2131297575 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // query_btn feeds no field, only a handler, so unbind clears nothing for it on the target.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      view2131297485 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    /**
     * Undoes the constructor in order: fields are nulled first, then each kept view loses its
     * listener, and the target is dropped last.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // After the first call target is null, so a second unbind throws IllegalStateException.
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

      view2131297723.setOnClickListener(null);
      view2131297723 = null;
      view2131296746.setOnClickListener(null);
      view2131296746 = null;
      view2131297637.setOnClickListener(null);
      view2131297637 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;
      view2131297575.setOnClickListener(null);
      view2131297575 = null;
      view2131297485.setOnClickListener(null);
      view2131297485 = null;

      this.target = null;
    }
  }
}
