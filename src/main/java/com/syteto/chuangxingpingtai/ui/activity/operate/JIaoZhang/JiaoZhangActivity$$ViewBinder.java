/*
 * Connects JiaoZhangActivity's view fields and click handlers to its layout. bind creates an
 * InnerUnbinder. Its constructor looks up each required view by id through the Finder and assigns
 * it to the matching field on the target. For five clickable views it also attaches a debouncing
 * listener that forwards the click to the target's handler. unbind reverses this and may run only
 * once per binder.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JiaoZhangActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang.JiaoZhangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five views that received click listeners, which are the references
   * unbind needs. ll_time and jkr_et get no listener, and query_btn has no field on the target.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang.JiaoZhangActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's listener; it is set to null there.
     */
    private View tvStartTimeView;

    private View tvEndtimeView;

    private View fendianTvView;

    private View payStyleTvView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails on a missing id, and the description names the field and method
      // that need it. The same view becomes the field value and the click source, so starttimePick
      // receives the tv_startTime view itself.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      tvStartTimeView = view;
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
      // These two are bound by type only and get no listener, so no view reference is kept for
      // them.
      target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
      target.jkr_et = finder.findRequiredViewAsType(source, R.id.jiaokuanren_et, "field 'jkr_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.fendian_tv, "field 'fendian_tv' and method 'fendianAction'");
      target.fendian_tv = finder.castView(view, R.id.fendian_tv, "field 'fendian_tv'");
      fendianTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fendianAction();
        }
      });
      view = finder.findRequiredView(source, R.id.payStyle_tv, "field 'payStyle_tv' and method 'payStyleAction'");
      target.payStyle_tv = finder.castView(view, R.id.payStyle_tv, "field 'payStyle_tv'");
      payStyleTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.payStyleAction();
        }
      });
      // query_btn is wired to queryAction alone, since the activity has no field for it.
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
      T target = this.target;
      // target doubles as the bound flag. Because it is cleared last, a second unbind call throws
      // here instead of reaching the views already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.ll_time = null;
      target.jkr_et = null;
      target.fendian_tv = null;
      target.payStyle_tv = null;

      // Each listener is detached so the view no longer forwards clicks to the activity, and then
      // the reference is dropped.
      tvStartTimeView.setOnClickListener(null);
      tvStartTimeView = null;
      tvEndtimeView.setOnClickListener(null);
      tvEndtimeView = null;
      fendianTvView.setOnClickListener(null);
      fendianTvView = null;
      payStyleTvView.setOnClickListener(null);
      payStyleTvView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
