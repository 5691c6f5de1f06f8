/*
 * Binds each view field of ZhongCaiOneActivity to its layout view, hooks two buttons to activity
 * methods, and clears it all again on unbind. bind only creates an InnerUnbinder, and that
 * constructor does every lookup through the Finder against source. The unbinder keeps the target
 * and the two clickable views, so unbind can remove both listeners and null every bound field.
 * unbind works once: it sets target to null, and a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongCai;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhongCaiOneActivity$$ViewBinder<T extends ZhongCaiOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings, so the caller must keep
    // it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhongCaiOneActivity> implements Unbinder {
    /**
     * Set to null by unbind, and that null is the check for bindings already cleared.
     */
    protected T target;

    /**
     * Holds the sure_btn view so unbind can detach its click listener; the field name is used as
     * it stands.
     */
    private View view2131297746;

    /**
     * Holds the add_btn view for the same reason; add_btn has no activity field, only a click
     * method.
     */
    private View view2131296349;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookup: the description string names the field in the error raised when the view
      // cannot be bound.
      target.date_tv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.fhdw_tv = finder.findRequiredViewAsType(source, R.id.fhdw_tv, "field 'fhdw_tv'", TextView.class);
      target.fhdz_tv = finder.findRequiredViewAsType(source, R.id.fhdz_tv, "field 'fhdz_tv'", TextView.class);
      target.shdw_tv = finder.findRequiredViewAsType(source, R.id.shdw_tv, "field 'shdw_tv'", TextView.class);
      target.shdz_tv = finder.findRequiredViewAsType(source, R.id.shdz_tv, "field 'shdz_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      target.volume_tv = finder.findRequiredViewAsType(source, R.id.volume_tv, "field 'volume_tv'", TextView.class);
      target.cargo_tv = finder.findRequiredViewAsType(source, R.id.cargo_tv, "field 'cargo_tv'", TextView.class);
      target.num_tv1 = finder.findRequiredViewAsType(source, R.id.num_tv1, "field 'num_tv1'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.money_tv1 = finder.findRequiredViewAsType(source, R.id.money_tv1, "field 'money_tv1'", TextView.class);
      target.site1_tv = finder.findRequiredViewAsType(source, R.id.site1_tv, "field 'site1_tv'", TextView.class);
      target.status_tv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
      target.reason_tv = finder.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      // sure_btn serves both a field and a click method, so it is fetched as a plain View once and
      // then cast for the field.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      // The debouncing listener drops rapid repeat clicks, so one tap triggers sureAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      target.bg_view = finder.findRequiredViewAsType(source, R.id.bg_view, "field 'bg_view'", LinearLayout.class);
      target.bg_edit_ll = finder.findRequiredViewAsType(source, R.id.bg_edit_ll, "field 'bg_edit_ll'", LinearLayout.class);
      // Only the click method needs add_btn, so the view is kept just to remove its listener
      // later.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addRow'");
      view2131296349 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRow();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field stops the activity from holding views after unbind.
      target.date_tv = null;
      target.time_tv = null;
      target.site_tv = null;
      target.order_tv = null;
      target.fhdw_tv = null;
      target.fhdz_tv = null;
      target.shdw_tv = null;
      target.shdz_tv = null;
      target.num_tv = null;
      target.weight_tv = null;
      target.volume_tv = null;
      target.cargo_tv = null;
      target.num_tv1 = null;
      target.money_tv = null;
      target.type_tv = null;
      target.money_tv1 = null;
      target.site1_tv = null;
      target.status_tv = null;
      target.reason_tv = null;
      target.op_tv = null;
      target.sure_btn = null;
      target.note_et = null;
      target.detail_tl = null;
      target.bg_view = null;
      target.bg_edit_ll = null;

      // Both anonymous listeners capture target, so they are removed before the view references
      // are dropped.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;
      view2131296349.setOnClickListener(null);
      view2131296349 = null;

      this.target = null;
    }
  }
}
