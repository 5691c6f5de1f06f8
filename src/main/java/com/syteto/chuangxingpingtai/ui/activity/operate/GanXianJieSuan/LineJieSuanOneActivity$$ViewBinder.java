/*
 * Binds the views of LineJieSuanOneActivity's layout to its fields and routes clicks to its
 * methods, following Butter Knife's ViewBinder contract. bind passes all the work to
 * InnerUnbinder. Its constructor looks up each required view by id, stores it on the target and
 * attaches debounced click listeners, and its unbind reverses this. The target's view fields are
 * only set between these two calls.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianJieSuan;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class LineJieSuanOneActivity$$ViewBinder<T extends LineJieSuanOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new unbinder, so a binding made here is released only through the object
    // returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LineJieSuanOneActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here so that unbind can detach their listeners after the
     * target's fields have been cleared.
     */
    private View startTvView;

    private View endTvView;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      // start_tv is both a field and a click source, so it is fetched once as a plain View, cast
      // for the field and reused for the listener. The description string is what a failed
      // required lookup reports.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.startSelectTime(v);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
      endTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.endSelectTime(v);
        }
      });
      target.driver_et = finder.findRequiredViewAsType(source, R.id.driver_et, "field 'driver_et'", EditText.class);
      target.zdmc_et = finder.findRequiredViewAsType(source, R.id.zdmc_et, "field 'zdmc_et'", EditText.class);
      target.zdje_et = finder.findRequiredViewAsType(source, R.id.zdje_et, "field 'zdje_et'", EditText.class);
      target.sfje_et = finder.findRequiredViewAsType(source, R.id.sfje_et, "field 'sfje_et'", EditText.class);
      target.cyje_et = finder.findRequiredViewAsType(source, R.id.cyje_et, "field 'cyje_et'", EditText.class);
      target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", TextView.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      // sure_btn has no field on the target; only its listener is bound, and it calls sureAction.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.start_tv = null;
      target.end_tv = null;
      target.driver_et = null;
      target.zdmc_et = null;
      target.zdje_et = null;
      target.sfje_et = null;
      target.cyje_et = null;
      target.cysm_et = null;
      target.note_et = null;

      // Removing the listeners means the views no longer hold the anonymous handlers, which
      // capture the target activity.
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
