/*
 * Attaches the detail screen's views and two click handlers to an activity instance, and later
 * detaches them. bind hands the finder, target and source to InnerUnbinder, whose constructor
 * looks up each listed view by resource id and stores it in the matching package-visible field of
 * the target. It then wires the two phone buttons to the target's faPhoneAction and
 * shouPhoneAction. The unbinder keeps the target and both button views so unbind can null every
 * field, clear both listeners and then drop the target; a second unbind call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * T is bounded by HuiZongInfoYiChangDetailActivity so the binder can write that activity's fields
 * and call its handler methods directly, which requires those members to stay visible from this
 * package.
 */
public class HuiZongInfoYiChangDetailActivity$$ViewBinder<T extends HuiZongInfoYiChangDetailActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the InnerUnbinder constructor; the returned object is the only way to
   * undo the bindings, so the caller has to keep it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds exactly what unbind needs: the target whose fields it clears and the two views that
   * carry click listeners.
   */
  protected static class InnerUnbinder<T extends HuiZongInfoYiChangDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the sign that bindings are
     * already gone.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on the fa_phone_btn view.
     */
    private View view2131296834;

    /**
     * Kept only so unbind can remove the listener set on the shou_phone_btn view.
     */
    private View view2131297623;

    /**
     * findRequiredViewAsType fails when an id is missing from source or the view has another
     * class, so every id below must exist in the bound layout with the stated type; the quoted
     * text names the field in that failure.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Stored first because unbind reads this field to find what to clear.
      this.target = target;

      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      target.volume_tv = finder.findRequiredViewAsType(source, R.id.volume_tv, "field 'volume_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.fhdw_tv = finder.findRequiredViewAsType(source, R.id.fhdw_tv, "field 'fhdw_tv'", TextView.class);
      target.fhr_tv = finder.findRequiredViewAsType(source, R.id.fhr_tv, "field 'fhr_tv'", TextView.class);
      target.fhdh_tv = finder.findRequiredViewAsType(source, R.id.fhdh_tv, "field 'fhdh_tv'", TextView.class);
      target.fhdz_tv = finder.findRequiredViewAsType(source, R.id.fhdz_tv, "field 'fhdz_tv'", TextView.class);
      target.shdw_tv = finder.findRequiredViewAsType(source, R.id.shdw_tv, "field 'shdw_tv'", TextView.class);
      target.shr_tv = finder.findRequiredViewAsType(source, R.id.shr_tv, "field 'shr_tv'", TextView.class);
      target.shdh_tv = finder.findRequiredViewAsType(source, R.id.shdh_tv, "field 'shdh_tv'", TextView.class);
      target.shdz_tv = finder.findRequiredViewAsType(source, R.id.shdz_tv, "field 'shdz_tv'", TextView.class);
      target.cargoName_tv = finder.findRequiredViewAsType(source, R.id.cargoName_tv, "field 'cargoName_tv'", TextView.class);
      target.num_tv1 = finder.findRequiredViewAsType(source, R.id.num_tv1, "field 'num_tv1'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.huanjie_tv = finder.findRequiredViewAsType(source, R.id.huanjie_tv, "field 'huanjie_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.reason_tv = finder.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
      target.note_ll = finder.findRequiredViewAsType(source, R.id.note_ll, "field 'note_ll'", LinearLayout.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      target.time_tv1 = finder.findRequiredViewAsType(source, R.id.time_tv1, "field 'time_tv1'", TextView.class);
      target.money_tv1 = finder.findRequiredViewAsType(source, R.id.money_tv1, "field 'money_tv1'", TextView.class);
      target.receipt_tv = finder.findRequiredViewAsType(source, R.id.receipt_tv, "field 'receipt_tv'", TextView.class);
      target.chengren_tv = finder.findRequiredViewAsType(source, R.id.chengren_tv, "field 'chengren_tv'", TextView.class);
      target.note_ll1 = finder.findRequiredViewAsType(source, R.id.note_ll1, "field 'note_ll1'", LinearLayout.class);
      target.site_tv1 = finder.findRequiredViewAsType(source, R.id.site_tv1, "field 'site_tv1'", TextView.class);
      target.op_tv1 = finder.findRequiredViewAsType(source, R.id.op_tv1, "field 'op_tv1'", TextView.class);
      target.time_tv2 = finder.findRequiredViewAsType(source, R.id.time_tv2, "field 'time_tv2'", TextView.class);
      target.note_ll2 = finder.findRequiredViewAsType(source, R.id.note_ll2, "field 'note_ll2'", LinearLayout.class);
      target.cargo_tl = finder.findRequiredViewAsType(source, R.id.cargo_tl, "field 'cargo_tl'", TableLayout.class);
      target.cargo_tv = finder.findRequiredViewAsType(source, R.id.cargo_tv, "field 'cargo_tv'", TextView.class);
      target.cargo_ll = finder.findRequiredViewAsType(source, R.id.cargo_ll, "field 'cargo_ll'", LinearLayout.class);
      target.dingsun_tl = finder.findRequiredViewAsType(source, R.id.dingsun_tl, "field 'dingsun_tl'", TableLayout.class);
      target.dingsun_tv = finder.findRequiredViewAsType(source, R.id.dingsun_tv, "field 'dingsun_tv'", TextView.class);
      target.dingsun_ll = finder.findRequiredViewAsType(source, R.id.dingsun_ll, "field 'dingsun_ll'", LinearLayout.class);
      target.modify_tl = finder.findRequiredViewAsType(source, R.id.modify_tl, "field 'modify_tl'", TableLayout.class);
      target.modify_tv = finder.findRequiredViewAsType(source, R.id.modify_tv, "field 'modify_tv'", TextView.class);
      target.modify_ll = finder.findRequiredViewAsType(source, R.id.modify_ll, "field 'modify_ll'", LinearLayout.class);
      // A plain findRequiredView is enough here because only setOnClickListener is called on the
      // result; the description names the handler it feeds.
      View view = finder.findRequiredView(source, R.id.fa_phone_btn, "method 'faPhoneAction'");
      view2131296834 = view;
      // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the
      // main thread, has run, so a fast double tap reaches faPhoneAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Uses the captured constructor parameter, not this.target, so nulling the field in
          // unbind does not affect it; removing the listener in unbind is what stops later calls.
          target.faPhoneAction();
        }
      });
      // The same local is reused for the second button; view2131297623 keeps its own reference for
      // unbind.
      view = finder.findRequiredView(source, R.id.shou_phone_btn, "method 'shouPhoneAction'");
      view2131297623 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouPhoneAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After a first unbind this.target is null, so a repeat call fails fast instead of touching
      // an activity whose fields are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field releases the views from the activity; any activity code that reads
      // these fields after unbind sees null.
      target.orderno_tv = null;
      target.time_tv = null;
      target.weight_tv = null;
      target.volume_tv = null;
      target.num_tv = null;
      target.fhdw_tv = null;
      target.fhr_tv = null;
      target.fhdh_tv = null;
      target.fhdz_tv = null;
      target.shdw_tv = null;
      target.shr_tv = null;
      target.shdh_tv = null;
      target.shdz_tv = null;
      target.cargoName_tv = null;
      target.num_tv1 = null;
      target.type_tv = null;
      target.huanjie_tv = null;
      target.money_tv = null;
      target.reason_tv = null;
      target.note_ll = null;
      target.site_tv = null;
      target.op_tv = null;
      target.time_tv1 = null;
      target.money_tv1 = null;
      target.receipt_tv = null;
      target.chengren_tv = null;
      target.note_ll1 = null;
      target.site_tv1 = null;
      target.op_tv1 = null;
      target.time_tv2 = null;
      target.note_ll2 = null;
      target.cargo_tl = null;
      target.cargo_tv = null;
      target.cargo_ll = null;
      target.dingsun_tl = null;
      target.dingsun_tv = null;
      target.dingsun_ll = null;
      target.modify_tl = null;
      target.modify_tv = null;
      target.modify_ll = null;

      // Listeners are removed before the references are dropped, since these two fields are the
      // only handles to the button views here.
      view2131296834.setOnClickListener(null);
      view2131296834 = null;
      view2131297623.setOnClickListener(null);
      view2131297623 = null;

      // Cleared last so the guard above trips on every later call.
      this.target = null;
    }
  }
}
