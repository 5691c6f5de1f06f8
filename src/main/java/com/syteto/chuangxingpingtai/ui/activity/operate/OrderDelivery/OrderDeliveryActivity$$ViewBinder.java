/*
 * Binds the views and click handlers of the delivery-list screen for ButterKnife. bind creates an
 * InnerUnbinder. Its constructor looks up each view in source, stores it in a field of the target
 * activity, and routes clicks to starttimePick, endtimePick and query. The unbinder keeps its own
 * references to the three clickable views so unbind can clear their listeners before it nulls the
 * target's fields. unbind may run only once per bind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderDelivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderDeliveryActivity$$ViewBinder<T extends OrderDeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderDeliveryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach this view's listener.
     */
    private View tvStartTimeView;

    private View tvEndtimeView;

    private View btnUploadView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the layout has no view with this id, so a missing id fails at
      // bind time instead of leaving a null field.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      tvStartTimeView = view;
      // DebouncingOnClickListener drops a click that arrives before a previous debounced click has
      // been handled, so a double tap opens one date picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      tvEndtimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'mRecyclerView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // The upload button has no field on the target, so btnUploadView is the only reference kept
      // for unbinding.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'query'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.query();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null at its end, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.mRecyclerView = null;
      target.noData_ll = null;

      // Each listener reaches the target through its anonymous class, so clearing the listeners
      // stops the views from keeping the activity reachable.
      tvStartTimeView.setOnClickListener(null);
      tvStartTimeView = null;
      tvEndtimeView.setOnClickListener(null);
      tvEndtimeView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      this.target = null;
    }
  }
}
