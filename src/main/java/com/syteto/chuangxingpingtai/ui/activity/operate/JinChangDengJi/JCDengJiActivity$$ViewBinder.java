/*
 * Binds JCDengJiActivity's seven input boxes and its confirm button to the activity's fields, and
 * sends each view's click to a matching handler. bind returns an InnerUnbinder whose constructor
 * does every lookup, cast and listener setup at once, keeping its own reference to each clicked
 * view. unbind reverses this: it nulls the target's fields, detaches each click listener and
 * clears the target, and it can succeed only once per binder.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JinChangDengJi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JCDengJiActivity$$ViewBinder<T extends JCDengJiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views from construction until unbind; a null target marks the
   * bindings as cleared.
   */
  protected static class InnerUnbinder<T extends JCDengJiActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.hbh_et so unbind can still detach the listener after the target's
     * field is nulled; the other View fields below do the same for their views.
     */
    private View hbhEtView;

    private View cyfEtView;

    private View startCityEtView;

    private View endCityEtView;

    private View startTimeEtView;

    private View endTimeEtView;

    private View areaEtView;

    private View sureBtnView;

    /**
     * Each view is looked up once and used for both the field and the click handler.
     * findRequiredView throws with the quoted description if the id is absent from the layout, and
     * castView throws if the view is not the field's type. A layout change that drops or retypes
     * one of these ids therefore fails here, at bind time.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.hbh_et, "field 'hbh_et' and method 'hbhAction'");
      target.hbh_et = finder.castView(view, R.id.hbh_et, "field 'hbh_et'");
      hbhEtView = view;
      // DebouncingOnClickListener ignores a second click that arrives before its re-enable is
      // posted back to the main thread, so a quick double tap calls hbhAction once; every listener
      // below behaves the same way.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hbhAction();
        }
      });
      view = finder.findRequiredView(source, R.id.cyf_et, "field 'cyf_et' and method 'cyfAction'");
      target.cyf_et = finder.castView(view, R.id.cyf_et, "field 'cyf_et'");
      cyfEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cyfAction();
        }
      });
      view = finder.findRequiredView(source, R.id.startCity_et, "field 'startCity_et' and method 'startCityAction'");
      target.startCity_et = finder.castView(view, R.id.startCity_et, "field 'startCity_et'");
      startCityEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startCityAction();
        }
      });
      view = finder.findRequiredView(source, R.id.endCity_et, "field 'endCity_et' and method 'endCityAction'");
      target.endCity_et = finder.castView(view, R.id.endCity_et, "field 'endCity_et'");
      endCityEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endCityAction();
        }
      });
      view = finder.findRequiredView(source, R.id.startTime_et, "field 'startTime_et' and method 'startTimeAction'");
      target.startTime_et = finder.castView(view, R.id.startTime_et, "field 'startTime_et'");
      startTimeEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startTimeAction();
        }
      });
      view = finder.findRequiredView(source, R.id.endTime_et, "field 'endTime_et' and method 'endTimeAction'");
      target.endTime_et = finder.castView(view, R.id.endTime_et, "field 'endTime_et'");
      endTimeEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endTimeAction();
        }
      });
      view = finder.findRequiredView(source, R.id.area_et, "field 'area_et' and method 'areaAction'");
      target.area_et = finder.castView(view, R.id.area_et, "field 'area_et'");
      areaEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.areaAction();
        }
      });
      // The confirm button is handled like the text boxes: it is assigned to its field and calls
      // sureAction on click.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws rather than touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the target's fields means the activity holds no view references once unbinding
      // ends.
      target.hbh_et = null;
      target.cyf_et = null;
      target.startCity_et = null;
      target.endCity_et = null;
      target.startTime_et = null;
      target.endTime_et = null;
      target.area_et = null;
      target.sure_btn = null;

      // Removing each listener drops the anonymous classes that capture target.
      hbhEtView.setOnClickListener(null);
      hbhEtView = null;
      cyfEtView.setOnClickListener(null);
      cyfEtView = null;
      startCityEtView.setOnClickListener(null);
      startCityEtView = null;
      endCityEtView.setOnClickListener(null);
      endCityEtView = null;
      startTimeEtView.setOnClickListener(null);
      startTimeEtView = null;
      endTimeEtView.setOnClickListener(null);
      endTimeEtView = null;
      areaEtView.setOnClickListener(null);
      areaEtView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      // Cleared last; the null check at the top of unbind reads this value.
      this.target = null;
    }
  }
}
