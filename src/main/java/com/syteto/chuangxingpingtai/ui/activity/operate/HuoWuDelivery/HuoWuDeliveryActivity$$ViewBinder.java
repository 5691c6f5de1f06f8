/*
 * Connects HuoWuDeliveryActivity to its layout. bind creates an InnerUnbinder whose constructor
 * looks up each view by id in the source through the Finder, stores it in the activity's
 * package-visible fields, and attaches click listeners that forward to the activity's
 * date-picking, next and query methods. unbind undoes all of this by clearing the fields,
 * detaching the listeners and dropping the target, so it can succeed only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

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

public class HuoWuDeliveryActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object is the only handle on these bindings. Its constructor does every lookup
    // at once, so the layout must already be present in source when bind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryActivity> implements Unbinder {
    protected T target;

    /**
     * The four View fields keep the clickable views only so unbind can remove their listeners. The
     * last one belongs to login_btn, which has no field on the activity.
     */
    private View view2131297926;

    private View view2131297889;

    private View view2131297193;

    private View view2131297192;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with an error quoting the description string when the id is
      // absent from the layout, so renaming a field or handler means updating these strings too.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297926 = view;
      // A debouncing listener drops a second click that arrives before the first has been
      // dispatched, so a quick double tap calls starttimePick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297889 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.login_next, "field 'login_next' and method 'goNext'");
      target.login_next = finder.castView(view, R.id.login_next, "field 'login_next'");
      view2131297193 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goNext();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // login_btn is bound only for its click, which reruns the query through getData.
      view = finder.findRequiredView(source, R.id.login_btn, "method 'getData'");
      view2131297192 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, because the views below were
      // released the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.tv_startTime = null;
      target.tv_endtime = null;
      target.ll_time = null;
      target.login_next = null;
      target.noData_ll = null;

      // The listeners are detached before the references are dropped, so the views stop holding
      // the anonymous listeners, which capture the activity.
      view2131297926.setOnClickListener(null);
      view2131297926 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;
      view2131297193.setOnClickListener(null);
      view2131297193 = null;
      view2131297192.setOnClickListener(null);
      view2131297192 = null;

      this.target = null;
    }
  }
}
