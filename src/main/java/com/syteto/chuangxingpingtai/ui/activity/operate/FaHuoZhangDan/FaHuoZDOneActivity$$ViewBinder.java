/*
 * Connects FaHuoZDOneActivity to its layout. It looks up the list, two buttons and two text views
 * by id and stores them in the activity's fields, and it routes clicks on the two buttons to
 * uploadAction and selectAction. The returned unbinder keeps the clicked views so that unbind can
 * detach their listeners and null every bound field.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FaHuoZDOneActivity$$ViewBinder<T extends FaHuoZDOneActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views between bind and unbind; a null target means the
   * bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends FaHuoZDOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    private View selectBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequired call fails with the quoted field description when the id is absent from
      // the layout, so the layout must contain every id bound here.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'uploadAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // The debouncing listener drops clicks that follow too quickly, so a fast double tap runs
      // uploadAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here instead of acting on cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;
      target.select_btn = null;
      target.count_tv = null;
      target.all_tv = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;

      this.target = null;
    }
  }
}
