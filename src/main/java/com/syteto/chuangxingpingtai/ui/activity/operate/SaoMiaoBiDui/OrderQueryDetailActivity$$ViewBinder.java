/*
 * Binds OrderQueryDetailActivity's views. The constructor finds nine views by id and stores each
 * in the activity's matching field. It also attaches debounced click listeners to the courier
 * phone row and the detail row, which call peisongYuanPhoneAction and orderDetailAction. unbind
 * clears those same fields, removes both listeners and drops the target; a second call throws
 * because target is already null. Every lookup is required, so a layout missing any of these ids
 * fails at bind time.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SaoMiaoBiDui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderQueryDetailActivity$$ViewBinder<T extends OrderQueryDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderQueryDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove this listener; detailLlView plays the same role for the
     * detail row.
     */
    private View peisongPhoneLlView;

    private View detailLlView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.orderNoET = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderNoET'", TextView.class);
      target.detailET = finder.findRequiredViewAsType(source, R.id.detail_et, "field 'detailET'", TextView.class);
      target.peisong_name_tv = finder.findRequiredViewAsType(source, R.id.peisong_name_tv, "field 'peisong_name_tv'", TextView.class);
      target.statusET = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'statusET'", TextView.class);
      // The id ll is bound as a ListView, so the layout element with that id must be a ListView or
      // the type check fails.
      target.tableView = finder.findRequiredViewAsType(source, R.id.ll, "field 'tableView'", ListView.class);
      target.noSign_ll = finder.findRequiredViewAsType(source, R.id.noSign_ll, "field 'noSign_ll'", LinearLayout.class);
      target.sign_ll = finder.findRequiredViewAsType(source, R.id.sign_ll, "field 'sign_ll'", LinearLayout.class);
      target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
      target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.peisong_phone_ll, "method 'peisongYuanPhoneAction'");
      peisongPhoneLlView = view;
      // The debouncing listener drops rapid repeat taps, so one tap starts one dial or opens one
      // screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.peisongYuanPhoneAction();
        }
      });
      view = finder.findRequiredView(source, R.id.detail_ll, "method 'orderDetailAction'");
      detailLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.orderDetailAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orderNoET = null;
      target.detailET = null;
      target.peisong_name_tv = null;
      target.statusET = null;
      target.tableView = null;
      target.noSign_ll = null;
      target.sign_ll = null;
      target.start_tv = null;
      target.end_tv = null;

      peisongPhoneLlView.setOnClickListener(null);
      peisongPhoneLlView = null;
      detailLlView.setOnClickListener(null);
      detailLlView = null;

      this.target = null;
    }
  }
}
