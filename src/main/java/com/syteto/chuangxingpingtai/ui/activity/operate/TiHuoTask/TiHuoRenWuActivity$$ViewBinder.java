/*
 * Connects TiHuoRenWuActivity's view fields and click handlers to its layout, and undoes that on
 * request. bind hands the work to InnerUnbinder, whose constructor looks up each required view
 * through the Finder, stores it on the target and attaches debounced listeners that forward taps
 * to starttimePick, endtimePick and query. The three clickable views are kept in fields so that
 * unbind can detach their listeners before it clears the target's fields.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TiHuoRenWuActivity$$ViewBinder<T extends TiHuoRenWuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiHuoRenWuActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove the listener it set on the start-time view.
     */
    private View view2131297926;

    private View view2131297889;

    private View view2131296455;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string ends up in the Finder's error if the view is missing or has the
      // wrong type.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297926 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297889 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'mRecyclerView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // btn_upload has no field on the target; only its click is bound, so this binder is the only
      // place that holds the view.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'query'");
      view2131296455 = view;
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
      // The target reference works as the bound flag. It is nulled at the end, so a second unbind
      // fails here instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.mRecyclerView = null;
      target.noData_ll = null;

      view2131297926.setOnClickListener(null);
      view2131297926 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;
      view2131296455.setOnClickListener(null);
      view2131296455 = null;

      this.target = null;
    }
  }
}
