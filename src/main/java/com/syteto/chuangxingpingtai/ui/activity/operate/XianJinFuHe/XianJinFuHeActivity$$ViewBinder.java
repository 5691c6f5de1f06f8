/*
 * Binds the activity's views and click handlers to it. bind passes the target, finder and source
 * to InnerUnbinder, whose constructor looks up each required view by id, stores it in the target's
 * matching field and attaches debounced click listeners that forward to the target's handler
 * methods. The six clickable views are also kept in private fields so unbind can detach their
 * listeners later. unbind nulls every target field set in the constructor, removes the listeners
 * and then drops the target reference, so it works once per bind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XianJinFuHe;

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

public class XianJinFuHeActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.XianJinFuHe.XianJinFuHeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a fresh unbinder. All lookups and listener wiring happen in its
    // constructor, so a required view that is absent fails during bind rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.XianJinFuHe.XianJinFuHeActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; a null here means the bindings were already cleared.
     */
    protected T target;

    /**
     * Clickable views are held here so unbind can remove their listeners after the target's fields
     * are nulled.
     */
    private View startTvView;

    private View endTvView;

    private View showBtnView;

    private View sureBtnView;

    private View selectBtnView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so a failed lookup reports both uses
      // of the id.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      // The debouncing listener drops rapid repeat clicks, so a fast double tap runs the handler
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed on because the handler casts it to TextView and hands it to
          // the date picker.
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
      // Views without click handlers are found and cast in one call, with no holder field kept.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
      target.show_btn = (Button) finder.castView(view, R.id.show_btn, "field 'show_btn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'uploadAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadAction();
        }
      });
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // query_btn only gets a listener; the target has no field for it, so queryBtnView is the
      // only reference kept.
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
      // A second unbind fails fast instead of running on already cleared fields.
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
      target.sure_btn = null;
      target.all_tv = null;
      target.count_tv = null;
      target.select_btn = null;
      target.noData_ll = null;

      // Removing the listeners stops the views from reaching the target through the anonymous
      // classes, which capture it.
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

      // Clearing target last is what makes any later unbind throw.
      this.target = null;
    }
  }
}
