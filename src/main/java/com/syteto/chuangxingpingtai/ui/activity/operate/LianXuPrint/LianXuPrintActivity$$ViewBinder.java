/*
 * Binds LianXuPrintActivity's view fields and click handlers to views found in a source, and later
 * undoes that binding. bind returns an InnerUnbinder. Its constructor looks up each required view
 * by id, assigns it to the matching field on the target, and attaches debouncing click listeners
 * that call the target's two date pickers and its query method. It keeps the three clicked views
 * so that unbind can detach their listeners and null the target's fields. Each binding may be
 * unbound only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.LianXuPrint;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class LianXuPrintActivity$$ViewBinder<T extends LianXuPrintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LianXuPrintActivity> implements Unbinder {
    /**
     * Held until unbind runs; a null here marks the binding as cleared, so a second unbind throws
     * instead of touching views again.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the target's own field for this view is
     * cleared separately.
     */
    private View startTimeView;

    private View endTimeView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the source; the description names both
      // uses of the view so the failure message points at them.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      startTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      target.shou_phone_et = finder.findRequiredViewAsType(source, R.id.shou_phone_et, "field 'shou_phone_et'", EditText.class);
      target.hetonghao_et = finder.findRequiredViewAsType(source, R.id.hetonghao_et, "field 'hetonghao_et'", EditText.class);
      // The query button has no field on the target, so only its listener and this local reference
      // are kept.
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.transCode = null;
      target.shou_phone_et = null;
      target.hetonghao_et = null;

      // Listeners are removed before the references are dropped so the views no longer call back
      // into an activity whose fields are null.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
