/*
 * Binds the views of YingFuXuNiAddActivity and wires its two click handlers through Butter Knife.
 * bind passes the target, finder and source to InnerUnbinder, whose constructor looks up each view
 * by id, stores it in the activity's fields and attaches debounced listeners to start_tv and
 * sure_btn. The unbinder keeps the two clicked views so that unbind can remove their listeners.
 * unbind may run only once, and after it the activity's view fields are null again.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class YingFuXuNiAddActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan.YingFuXuNiAddActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a fresh InnerUnbinder, so the views are looked up again against the given
    // source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan.YingFuXuNiAddActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can clear the click listener set on start_tv.
     */
    private View startTvView;

    /**
     * sure_btn has no field in the activity, so this reference is the only way unbind can reach
     * it.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is missing or the view has another type, so a layout
      // that lacks any of these ids stops binding here.
      target.cyf_et = finder.findRequiredViewAsType(source, R.id.cyf_et, "field 'cyf_et'", EditText.class);
      target.driver_et = finder.findRequiredViewAsType(source, R.id.driver_et, "field 'driver_et'", EditText.class);
      target.point_et = finder.findRequiredViewAsType(source, R.id.point_et, "field 'point_et'", EditText.class);
      target.num_et = finder.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
      target.weight_et = finder.findRequiredViewAsType(source, R.id.weight_et, "field 'weight_et'", EditText.class);
      target.volume_et = finder.findRequiredViewAsType(source, R.id.volume_et, "field 'volume_et'", EditText.class);
      target.phone_et = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
      target.carNo_et = finder.findRequiredViewAsType(source, R.id.carNo_et, "field 'carNo_et'", EditText.class);
      target.shuxing_sp = finder.findRequiredViewAsType(source, R.id.shuxing_sp, "field 'shuxing_sp'", Spinner.class);
      target.carType_et = finder.findRequiredViewAsType(source, R.id.carType_et, "field 'carType_et'", EditText.class);
      target.xf_et = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xf_et'", EditText.class);
      target.hf_et = finder.findRequiredViewAsType(source, R.id.hf_et, "field 'hf_et'", EditText.class);
      target.yk_et = finder.findRequiredViewAsType(source, R.id.yk_et, "field 'yk_et'", EditText.class);
      target.ysf_et = finder.findRequiredViewAsType(source, R.id.ysf_et, "field 'ysf_et'", EditText.class);
      target.zxr_et = finder.findRequiredViewAsType(source, R.id.zxr_et, "field 'zxr_et'", EditText.class);
      target.zxf_et = finder.findRequiredViewAsType(source, R.id.zxf_et, "field 'zxf_et'", EditText.class);
      // start_tv is both a field and a click target, so it is found once, cast separately for the
      // field and kept for the listener.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      // The debouncing listener drops taps that come in quick succession, so a double tap does not
      // start the date picker or the upload twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cyf_et = null;
      target.driver_et = null;
      target.point_et = null;
      target.num_et = null;
      target.weight_et = null;
      target.volume_et = null;
      target.phone_et = null;
      target.carNo_et = null;
      target.shuxing_sp = null;
      target.carType_et = null;
      target.xf_et = null;
      target.hf_et = null;
      target.yk_et = null;
      target.ysf_et = null;
      target.zxr_et = null;
      target.zxf_et = null;
      target.start_tv = null;
      target.type_sp = null;
      target.note_et = null;

      // Removing the listeners stops these views from holding the anonymous listener classes,
      // which reference the activity. Clearing target last is what makes a second unbind call fail
      // the check above.
      startTvView.setOnClickListener(null);
      startTvView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
