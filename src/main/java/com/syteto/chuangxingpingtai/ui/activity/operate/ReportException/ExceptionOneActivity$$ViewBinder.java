/*
 * Connects ExceptionOneActivity's view fields to the views of its layout and wires its two click
 * handlers. bind creates an InnerUnbinder whose constructor looks up each view by resource id
 * through the Finder, assigns it to the matching target field, and attaches debouncing click
 * listeners to the time view and the confirm button. The unbinder keeps the target and the two
 * clicked views so that unbind can later null every field and detach both listeners. bind must run
 * before the activity touches any bound field, and unbind may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ReportException;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * The type parameter lets one binder serve ExceptionOneActivity or a subclass, since it only needs
 * the package-visible fields and the two handler methods.
 */
public class ExceptionOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ReportException.ExceptionOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder owns every binding made here, so the caller must keep it to release
    // them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ReportException.ExceptionOneActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;

    /**
     * Held only so unbind can detach the listener set on the time view.
     */
    private View view2131297803;

    /**
     * Held only so unbind can detach the listener set on the confirm button.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an exception naming the field when the id is missing from
      // the layout or the view has another type, so the layout and this field list must stay in
      // step.
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.date_tv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      target.volume_tv = finder.findRequiredViewAsType(source, R.id.volume_tv, "field 'volume_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.fhdw_tv = finder.findRequiredViewAsType(source, R.id.fhdw_tv, "field 'fhdw_tv'", TextView.class);
      target.fhr_tv = finder.findRequiredViewAsType(source, R.id.fhr_tv, "field 'fhr_tv'", TextView.class);
      target.fhdh_tv = finder.findRequiredViewAsType(source, R.id.fhdh_tv, "field 'fhdh_tv'", TextView.class);
      target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
      target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
      target.shdw_tv = finder.findRequiredViewAsType(source, R.id.shdw_tv, "field 'shdw_tv'", TextView.class);
      target.shr_tv = finder.findRequiredViewAsType(source, R.id.shr_tv, "field 'shr_tv'", TextView.class);
      target.shdh_tv = finder.findRequiredViewAsType(source, R.id.shdh_tv, "field 'shdh_tv'", TextView.class);
      // The time view is both a field and a click source, so it is found once, cast for the field
      // and then given the listener.
      View view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'timeActiom'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      view2131297803 = view;
      // Debouncing drops a repeated click that arrives before the first one has been handled, so a
      // quick double tap opens only one date picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through; timeActiom casts it to TextView and writes the
          // picked date into it.
          target.timeActiom(p0);
        }
      });
      target.cargo_et = finder.findRequiredViewAsType(source, R.id.cargo_et, "field 'cargo_et'", EditText.class);
      target.num_et = finder.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.site_sp = finder.findRequiredViewAsType(source, R.id.site_sp, "field 'site_sp'", Spinner.class);
      target.reason_et = finder.findRequiredViewAsType(source, R.id.reason_et, "field 'reason_et'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      // The view variable is reused here for the confirm button.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // No argument is passed; sureAction reads the form fields directly.
          target.sureAction();
        }
      });
      target.bg_edit_ll = finder.findRequiredViewAsType(source, R.id.bg_edit_ll, "field 'bg_edit_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, after which target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_tv = null;
      target.date_tv = null;
      target.weight_tv = null;
      target.volume_tv = null;
      target.num_tv = null;
      target.fhdw_tv = null;
      target.fhr_tv = null;
      target.fhdh_tv = null;
      target.start_tv = null;
      target.end_tv = null;
      target.shdw_tv = null;
      target.shr_tv = null;
      target.shdh_tv = null;
      target.time_tv = null;
      target.cargo_et = null;
      target.num_et = null;
      target.type_sp = null;
      target.money_et = null;
      target.site_sp = null;
      target.reason_et = null;
      target.note_et = null;
      target.detail_tl = null;
      target.sure_btn = null;
      target.bg_edit_ll = null;

      // Removing the listeners drops the anonymous classes' captured reference to the activity.
      view2131297803.setOnClickListener(null);
      view2131297803 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      // Nulling target marks this unbinder as spent for the guard above.
      this.target = null;
    }
  }
}
