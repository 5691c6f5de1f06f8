/*
 * Binds ScanRecordActivity to its layout. bind creates an InnerUnbinder, and its constructor finds
 * each view by id, stores it in the activity's fields and attaches click listeners that forward to
 * starttimePick, endtimePick and queryAction. The Unbinder it returns undoes all of this once. The
 * three clickable views are kept in its own fields only so their listeners can be removed later.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ScanRecord;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ScanRecordActivity$$ViewBinder<T extends ScanRecordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * A non-null target means the bindings are live; unbind sets it to null to mark them cleared.
   */
  protected static class InnerUnbinder<T extends ScanRecordActivity> implements Unbinder {
    protected T target;

    private View startTimeView;
    private View endTimeView;
    private View queryBtnView;

    /**
     * Each required lookup fails if the layout lacks the id, and the quoted description names the
     * field or method in the error, so ids here and in the layout must change together. target is
     * final because the anonymous listeners capture it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // The debouncing listener drops a second tap that arrives before the first has been handled,
      // so a double tap opens one picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.start_sp = finder.findRequiredViewAsType(source, R.id.start_sp, "field 'start_sp'", Spinner.class);
      target.scanSite_sp = finder.findRequiredViewAsType(source, R.id.scanSite_sp, "field 'scanSite_sp'", Spinner.class);
      target.end_sp = finder.findRequiredViewAsType(source, R.id.end_sp, "field 'end_sp'", Spinner.class);
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      // The query button only gets a click handler; the activity keeps no field for it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    /**
     * A second call throws here rather than failing later on the already-null view fields.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.start_sp = null;
      target.scanSite_sp = null;
      target.end_sp = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.shou_et = null;

      // Each listener holds the activity, so listeners are removed before the view references are
      // dropped.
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
