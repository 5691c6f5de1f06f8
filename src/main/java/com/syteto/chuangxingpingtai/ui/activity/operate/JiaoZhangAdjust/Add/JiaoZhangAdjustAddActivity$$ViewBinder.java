/*
 * Binds the activity's widgets and three button handlers from a Finder source, and later undoes
 * that binding. bind returns an InnerUnbinder whose constructor looks up each required view by
 * resource id and stores it in the target's field. It also attaches debouncing click listeners
 * that call uploadData, selectAction and sureAction on the target. The unbinder keeps those three
 * clicked views so unbind can detach their listeners, then clears every bound field; it can run
 * only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JiaoZhangAdjustAddActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Add.JiaoZhangAdjustAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder does all the work in its constructor, so the returned object already holds live
    // bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Add.JiaoZhangAdjustAddActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove this view's click listener without finding the view again.
     */
    private View view2131297575;

    private View view2131297561;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails at once if the id is missing from the layout or has another
      // widget type, rather than leaving a null field.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      // The search button's handler, uploadData, filters rows already loaded and sends no request.
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
      target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
      view2131297561 = view;
      // A debouncing listener ignores a second click that comes too soon after the first, so a
      // quick double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
      view2131297575 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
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
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.tableView = null;
      target.search_et = null;
      target.search_btn = null;
      target.select_btn = null;
      target.sure_btn = null;
      target.count_tv = null;
      target.noData_ll = null;

      // Listeners are detached before the references are dropped, so a late click cannot call into
      // a cleared target.
      view2131297561.setOnClickListener(null);
      view2131297561 = null;
      view2131297575.setOnClickListener(null);
      view2131297575 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
