/*
 * Connects a ChatChoseOneActivity to its layout views. bind hands the work to InnerUnbinder, whose
 * constructor looks up the two date text views and the bt_shoukuanfangshi button. It stores the
 * text views in the activity's fields and routes their clicks to starttimePick, endtimePick and
 * tuxing2. The clickable views are kept so that unbind can later detach their listeners and clear
 * the activity's fields, which means unbind must follow the constructor and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.two;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ChatChoseOneActivity$$ViewBinder<T extends ChatChoseOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the three clickable views; target also serves as the "still
   * bound" marker that unbind checks.
   */
  protected static class InnerUnbinder<T extends ChatChoseOneActivity> implements Unbinder {
    protected T target;

    private View startTimeView;

    private View endTimeView;

    private View shoukuanfangshiView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description when the ID is absent, so the layout
      // must contain all three IDs.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      startTimeView = view;
      // DebouncingOnClickListener filters repeated clicks before it forwards the clicked view to
      // the activity's handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // The button is only wired for clicks; no activity field receives it.
      view = finder.findRequiredView(source, R.id.bt_shoukuanfangshi, "method 'tuxing2'");
      shoukuanfangshiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.tuxing2();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;

      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      shoukuanfangshiView.setOnClickListener(null);
      shoukuanfangshiView = null;

      this.target = null;
    }
  }
}
