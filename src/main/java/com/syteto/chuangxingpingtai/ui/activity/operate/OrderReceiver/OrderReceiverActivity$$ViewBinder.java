/*
 * Connects an OrderReceiverActivity's two date fields, confirm button, list and empty-state layout
 * to its fields, and sends clicks on the date fields, the confirm button and the query button to
 * the activity's methods. The InnerUnbinder constructor does every lookup as soon as bind is
 * called, so each id must be present in source. It keeps each clickable view so that unbind can
 * detach the listeners, null the target's fields and mark itself cleared. A second unbind throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderReceiver;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderReceiverActivity$$ViewBinder<T extends OrderReceiverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderReceiverActivity> implements Unbinder {
    protected T target;

    private View startTimeView;

    private View endTimeView;

    private View sureBtnView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One view both fills startTV and gets a click handler. The click passes the tapped view on,
      // and starttimePick casts it to TextView.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      // tableView and noData_ll are only assigned and get no click handler, so no view is kept for
      // them.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // query_btn has a handler but no field, so queryBtnView is the only reference that unbind
      // can use to detach it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      // Reads target into a local once, so the cleared check and the field resets use the same
      // reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.sure_btn = null;
      target.tableView = null;
      target.noData_ll = null;

      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
