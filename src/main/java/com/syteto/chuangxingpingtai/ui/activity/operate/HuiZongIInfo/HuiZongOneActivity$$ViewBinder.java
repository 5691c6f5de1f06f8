/*
 * Binds HuiZongOneActivity's widget fields and click handlers to views found in source, and undoes
 * that binding on unbind. bind passes all the work to InnerUnbinder. Its constructor looks up each
 * required view by id and stores it in the activity's package-visible fields. It also attaches a
 * debouncing listener that forwards clicks to an activity method, and keeps the six clicked views
 * so unbind can detach them. unbind works once per bind; a second call finds target null and
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The Unbinder returned here is the only handle for releasing these bindings, so the caller must
 * keep it until the views are torn down.
 */
public class HuiZongOneActivity$$ViewBinder<T extends HuiZongOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views from construction until unbind; a null target marks the
   * bindings as released.
   */
  protected static class InnerUnbinder<T extends HuiZongOneActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can clear their listeners; the target's own fields are
     * cleared separately.
     */
    private View searchBtnView;

    private View showBtnView;

    private View excelBtnView;

    private View findBtnView;

    private View openExcelBtnView;

    private View printBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from source. The description names both the
      // field and the handler, so the failure message shows what needed the view.
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
      target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      // A DebouncingOnClickListener ignores a click that arrives before the previous debounced
      // click has been handled, so a quick double tap calls uploadData only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      // findRequiredViewAsType finds and casts in one step. These views get no listener, so no
      // extra reference is kept for unbind.
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.back_ll = finder.findRequiredViewAsType(source, R.id.back_ll, "field 'back_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
      target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      view = finder.findRequiredView(source, R.id.excel_btn, "field 'excel_btn' and method 'excelAction'");
      target.excel_btn = finder.castView(view, R.id.excel_btn, "field 'excel_btn'");
      excelBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.excelAction();
        }
      });
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      // findBtn, open_excel_btn and print_btn only have click handlers and no target field, so the
      // view saved here is the only reference to each.
      view = finder.findRequiredView(source, R.id.findBtn, "method 'findAction'");
      findBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.findAction();
        }
      });
      view = finder.findRequiredView(source, R.id.open_excel_btn, "method 'openExcel'");
      openExcelBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openExcel();
        }
      });
      view = finder.findRequiredView(source, R.id.print_btn, "method 'printAction'");
      printBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.printAction();
        }
      });
    }

    @Override
    public void unbind() {
      // The field is copied to a local first, so the null check and the clearing below use the
      // same reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this point, any activity code that still runs sees these widget fields as null.
      target.search_btn = null;
      target.search_et = null;
      target.tableView = null;
      target.noData_ll = null;
      target.time_tv = null;
      target.count_tv = null;
      target.num_tv = null;
      target.back_ll = null;
      target.showBtn = null;
      target.excel_btn = null;
      target.gridview = null;

      // Listeners are removed before the references are dropped, so a view that outlives the
      // binding no longer calls into the activity.
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      excelBtnView.setOnClickListener(null);
      excelBtnView = null;
      findBtnView.setOnClickListener(null);
      findBtnView = null;
      openExcelBtnView.setOnClickListener(null);
      openExcelBtnView = null;
      printBtnView.setOnClickListener(null);
      printBtnView = null;

      // target is cleared last, so a second unbind hits the guard above instead of calling methods
      // on the nulled views.
      this.target = null;
    }
  }
}
