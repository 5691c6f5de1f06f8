/*
 * Wires OnRoadTrackTwoActivity's widget fields and click handlers to its inflated layout, and
 * undoes that wiring on request. bind hands every call to a new InnerUnbinder, whose constructor
 * looks up each view by resource ID in source and stores it on the target. It also hooks three
 * views to the activity's statusAction, endtimePick and sureAction methods. The unbinder keeps
 * those three views so unbind can detach their listeners before it nulls the target's fields, and
 * unbind may run only once per bind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZaiTuGenZong;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OnRoadTrackTwoActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZaiTuGenZong.OnRoadTrackTwoActivity> implements butterknife.internal.ViewBinder<T> {

  /**
   * Each call returns a fresh unbinder, so the caller must keep it and call unbind on that same
   * object.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZaiTuGenZong.OnRoadTrackTwoActivity> implements Unbinder {

    /**
     * These views are held only so unbind can remove the click listeners set in the constructor;
     * the target has no field for the sure button.
     */
    private View gzStatusView;

    private View gzsjView;

    private View sureBtnView;

    protected T target;

    /**
     * Every lookup is a required one, so the layout must already be attached to source; a missing
     * ID makes the finder fail here rather than leave a null field, and the description string
     * only labels that failure.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.gzStatus_tv, "field 'gzStatus_tv' and method 'statusAction'");
      target.gzStatus_tv = finder.castView(view, R.id.gzStatus_tv, "field 'gzStatus_tv'");
      gzStatusView = view;
      // The debouncing listener drops a click that follows another too closely, so a quick double
      // tap starts statusAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.statusAction();
        }
      });
      view = finder.findRequiredView(source, R.id.gzsj_tv, "field 'gzsj_tv' and method 'endtimePick'");
      target.gzsj_tv = finder.castView(view, R.id.gzsj_tv, "field 'gzsj_tv'");
      gzsjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // endtimePick receives the tapped view itself, which is gzsj_tv, so the picked date can
          // be written back into it.
          target.endtimePick(p0);
        }
      });
      target.detail_et = finder.findRequiredViewAsType(source, R.id.detail_et, "field 'detail_et'", EditText.class);
      target.only_et = finder.findRequiredViewAsType(source, R.id.only_et, "field 'only_et'", EditText.class);
      target.fhdh_tv = finder.findRequiredViewAsType(source, R.id.fhdh_tv, "field 'fhdh_tv'", TextView.class);
      target.shdh_tv = finder.findRequiredViewAsType(source, R.id.shdh_tv, "field 'shdh_tv'", TextView.class);
      target.fa_switch = finder.findRequiredViewAsType(source, R.id.fa_switch, "field 'fa_switch'", Switch.class);
      target.shou_switch = finder.findRequiredViewAsType(source, R.id.shou_switch, "field 'shou_switch'", Switch.class);
      target.shou_ll = finder.findRequiredViewAsType(source, R.id.shou_ll, "field 'shou_ll'", LinearLayout.class);
      target.fa_ll = finder.findRequiredViewAsType(source, R.id.fa_ll, "field 'fa_ll'", LinearLayout.class);
      target.storage_tl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storage_tl'", TableLayout.class);
      // No target field receives the sure button; only its listener and the unbinder's own
      // reference keep it.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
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
      // A null target marks an unbinder that already ran, so a second unbind call throws instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gzStatus_tv = null;
      target.gzsj_tv = null;
      target.detail_et = null;
      target.only_et = null;
      target.fhdh_tv = null;
      target.shdh_tv = null;
      target.fa_switch = null;
      target.shou_switch = null;
      target.shou_ll = null;
      target.fa_ll = null;
      target.storage_tl = null;

      // Listeners are cleared before the view references are dropped, since after nulling these
      // fields they could no longer be reached.
      gzStatusView.setOnClickListener(null);
      gzStatusView = null;
      gzsjView.setOnClickListener(null);
      gzsjView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      // Nulling target last is what lets the check above detect a repeated call.
      this.target = null;
    }
  }
}
