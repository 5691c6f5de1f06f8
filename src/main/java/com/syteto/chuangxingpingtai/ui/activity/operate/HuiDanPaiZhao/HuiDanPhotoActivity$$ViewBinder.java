/*
 * Wires HuiDanPhotoActivity's layout views into its fields and routes their clicks to its handler
 * methods. bind creates an InnerUnbinder. Its constructor looks up each view by id from source and
 * assigns it to the target's field. For clickable views it also installs a
 * DebouncingOnClickListener that calls the matching target method. The unbinder keeps its own
 * references to the clickable views so that unbind can detach their listeners later, and unbind
 * may run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HuiDanPhotoActivity$$ViewBinder<T extends HuiDanPhotoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views for one binding; target stays non-null from
   * construction until unbind clears it, which is how a second unbind is detected.
   */
  protected static class InnerUnbinder<T extends HuiDanPhotoActivity> implements Unbinder {
    protected T target;

    private View startTimeView;

    private View endTimeView;

    private View orAndView;

    private View faView;

    private View shouView;

    private View queryView;

    /**
     * Each findRequiredView description names the field and method, so a missing id produces a
     * readable error; a view is kept in a field such as startTimeView only because unbind needs it
     * to remove the listener.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // DebouncingOnClickListener collapses rapid repeated taps, so one quick double tap does not
      // open starttimePick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.or_and_tv, "field 'or_and_tv' and method 'orAndAction'");
      target.or_and_tv = finder.castView(view, R.id.or_and_tv, "field 'or_and_tv'");
      orAndView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.orAndAction();
        }
      });
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      // EditText fields get no listener, so they are looked up and cast in one step and are not
      // kept by the unbinder.
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      // The query button is bound only for its click and is never stored on the target.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryView = view;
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
      // A second unbind finds target already null and throws instead of touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_tv = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.order_et = null;

      // Listeners are removed before the references are dropped, so the views no longer call into
      // the target after unbinding.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      orAndView.setOnClickListener(null);
      orAndView = null;
      faView.setOnClickListener(null);
      faView = null;
      shouView.setOnClickListener(null);
      shouView = null;
      queryView.setOnClickListener(null);
      queryView = null;

      this.target = null;
    }
  }
}
