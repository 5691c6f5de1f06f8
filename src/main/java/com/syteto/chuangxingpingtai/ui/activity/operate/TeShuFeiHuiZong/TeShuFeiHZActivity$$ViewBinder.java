/*
 * Binds TeShuFeiHZActivity's views and click handlers through ButterKnife's ViewBinder contract.
 * bind hands the work to InnerUnbinder, whose constructor looks up each required view in source,
 * casts it into the activity's matching field, and attaches debounced click listeners that call
 * back into the activity. The unbinder keeps its own references to every clickable view, so unbind
 * can null the activity's fields and detach those listeners. unbind may run once per bind; a
 * second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHuiZong;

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
 * The entry point ButterKnife calls for the activity; source is whatever the finder searches,
 * usually the activity itself.
 */
public class TeShuFeiHZActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHuiZong.TeShuFeiHZActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listener wiring happen in the constructor, so a missing required view fails
    // here rather than later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the clickable views so every binding made in the constructor can
   * be reversed in unbind.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHuiZong.TeShuFeiHZActivity> implements Unbinder {
    /**
     * Doubles as the "still bound" marker: unbind sets it to null last and refuses to run again
     * once it is null.
     */
    protected T target;

    /**
     * Kept only so unbind can remove its listener; query_btn, excel_btn and open_excel_btn have no
     * activity field at all, so these references are the only way back to them.
     */
    private View startTvView;

    private View endTvView;

    private View showBtnView;

    private View queryBtnView;

    private View excelBtnView;

    private View openExcelBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method being bound and only appears in the
      // error raised when R.id.start_tv is absent from the layout.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not open
      // two date pickers.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is forwarded because startSelectTime casts it to TextView for the date
          // picker.
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
      endTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      // These views have a field but no click handler, so a single type-checked lookup is enough
      // and nothing needs tracking for unbind.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      // The layout id lv_content is bound to the field named tableView, so the id and the field
      // name differ here.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
      target.show_btn = (Button) finder.castView(view, R.id.show_btn, "field 'show_btn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // showAction takes no argument, so the clicked view is not passed on.
          target.showAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // Method-only binding: the button is never stored on the activity, only in queryBtnView.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
      view = finder.findRequiredView(source, R.id.excel_btn, "method 'excelAction'");
      excelBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.excelAction();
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
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against double unbind, since the field clearing below assumes a live target.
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

      // Detaching listeners drops the anonymous listeners that capture target, so the views no
      // longer reach the activity.
      startTvView.setOnClickListener(null);
      startTvView = null;
      endTvView.setOnClickListener(null);
      endTvView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;
      excelBtnView.setOnClickListener(null);
      excelBtnView = null;
      openExcelBtnView.setOnClickListener(null);
      openExcelBtnView = null;

      // Cleared last so the guard above fires only after a complete unbind.
      this.target = null;
    }
  }
}
