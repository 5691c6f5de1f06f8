/*
 * Binds the views of LineAdjustAdjustActivity's layout to its fields by resource ID and routes
 * clicks on the start date, end date and confirm button to the activity's methods. The constructor
 * does all the binding at once. The returned unbinder keeps the three clickable views so that
 * unbind can later clear their listeners along with every bound field. A second unbind call is
 * rejected.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Adjust;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Entry point used by the binding library. It creates the unbinder, and creating it performs the
 * whole binding.
 */
public class LineAdjustAdjustActivity$$ViewBinder<T extends LineAdjustAdjustActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. Clearing target is what
   * marks the bindings as gone.
   */
  protected static class InnerUnbinder<T extends LineAdjustAdjustActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener this binder installed.
     */
    private View startTvView;

    private View endTvView;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      View view;
      // start_tv is both a bound field and a click source, so it is looked up once, cast for the
      // field, and then given the listener. Each tap passes the tapped view on to startSelectTime.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
      endTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.endSelectTime(p0);
        }
      });
      target.driver_et = finder.findRequiredViewAsType(source, R.id.driver_et, "field 'driver_et'", EditText.class);
      target.zdmc_et = finder.findRequiredViewAsType(source, R.id.zdmc_et, "field 'zdmc_et'", EditText.class);
      target.zdje_et = finder.findRequiredViewAsType(source, R.id.zdje_et, "field 'zdje_et'", EditText.class);
      target.sfje_et = finder.findRequiredViewAsType(source, R.id.sfje_et, "field 'sfje_et'", EditText.class);
      target.cyje_et = finder.findRequiredViewAsType(source, R.id.cyje_et, "field 'cyje_et'", EditText.class);
      target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", TextView.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      // The confirm button is not stored on the activity. It is only kept here so its listener can
      // be removed, and its click calls sureAction without the view.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call fails here instead of running
      // into already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.count_tv = null;
      target.start_tv = null;
      target.end_tv = null;
      target.driver_et = null;
      target.zdmc_et = null;
      target.zdje_et = null;
      target.sfje_et = null;
      target.cyje_et = null;
      target.cysm_et = null;
      target.note_et = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer keep the activity reachable.
      startTvView.setOnClickListener(null);
      startTvView = null;
      endTvView.setOnClickListener(null);
      endTvView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
