/*
 * Binds the eight TableLayout fields of CarOtherInComeOneActivity to views found in a source and
 * later clears them. bind only creates an InnerUnbinder, whose constructor does the lookups
 * through the Finder and writes each view into the target; unbind reverses this and drops the
 * target reference.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherIncome;

import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class CarOtherInComeOneActivity$$ViewBinder<T extends CarOtherInComeOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarOtherInComeOneActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is by id and expected type; the quoted field name is the description the
      // Finder reports if the view is absent or of another type, so one bad id stops the binding
      // before later fields are set.
      target.repair_tl = finder.findRequiredViewAsType(source, R.id.repair_tl, "field 'repair_tl'", TableLayout.class);
      target.keep_tl = finder.findRequiredViewAsType(source, R.id.keep_tl, "field 'keep_tl'", TableLayout.class);
      target.out_tl = finder.findRequiredViewAsType(source, R.id.out_tl, "field 'out_tl'", TableLayout.class);
      target.oil_tl = finder.findRequiredViewAsType(source, R.id.oil_tl, "field 'oil_tl'", TableLayout.class);
      target.insurance_tl = finder.findRequiredViewAsType(source, R.id.insurance_tl, "field 'insurance_tl'", TableLayout.class);
      target.setting_tl = finder.findRequiredViewAsType(source, R.id.setting_tl, "field 'setting_tl'", TableLayout.class);
      target.outcome_tl = finder.findRequiredViewAsType(source, R.id.outcome_tl, "field 'outcome_tl'", TableLayout.class);
      target.income_tl = finder.findRequiredViewAsType(source, R.id.income_tl, "field 'income_tl'", TableLayout.class);
    }

    /**
     * Nulls the same eight fields set in the constructor, so any new binding must be added in both
     * places.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Because the target is cleared below, a second unbind on the same instance fails here
      // instead of silently succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.repair_tl = null;
      target.keep_tl = null;
      target.out_tl = null;
      target.oil_tl = null;
      target.insurance_tl = null;
      target.setting_tl = null;
      target.outcome_tl = null;
      target.income_tl = null;

      this.target = null;
    }
  }
}
