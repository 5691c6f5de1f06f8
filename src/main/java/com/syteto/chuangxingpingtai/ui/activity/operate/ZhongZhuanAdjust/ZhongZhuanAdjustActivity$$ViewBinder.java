/*
 * Connects ZhongZhuanAdjustActivity's view fields and click handlers to the views of its layout.
 * bind creates an InnerUnbinder, whose constructor looks up each view by id and stores it in the
 * matching activity field. For five of those views it also attaches a click listener that calls
 * the activity's handler method. The unbinder keeps these five views so that unbind can later
 * detach their listeners and null the activity's fields, and unbind must be called at most once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhongZhuanAdjustActivity$$ViewBinder<T extends ZhongZhuanAdjustActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle for undoing these bindings, so the caller has to keep
   * it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhongZhuanAdjustActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener after it has already nulled the activity's field.
     */
    private View startTVView;

    private View endTVView;

    private View faTVView;

    private View shouTVView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the layout lacks this id, and the description string names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTVView = view;
      // The debouncing listener drops rapid repeat clicks, and the handler receives the clicked
      // view so the date picker can write into it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.endtimePick(p0);
        }
      });
      // Views without click handlers are looked up and cast in one step, so no extra reference to
      // them is stored.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.batchNo_et = finder.findRequiredViewAsType(source, R.id.batchNo_et, "field 'batchNo_et'", EditText.class);
      // The query button has no activity field, so only its listener is set and this stored view
      // is its sole reference.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.quaryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind arrives here with target already null and throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.batchNo_et = null;

      // The listeners are removed because their anonymous classes capture target and would
      // otherwise keep the activity reachable from the views.
      startTVView.setOnClickListener(null);
      startTVView = null;
      endTVView.setOnClickListener(null);
      endTVView = null;
      faTVView.setOnClickListener(null);
      faTVView = null;
      shouTVView.setOnClickListener(null);
      shouTVView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
