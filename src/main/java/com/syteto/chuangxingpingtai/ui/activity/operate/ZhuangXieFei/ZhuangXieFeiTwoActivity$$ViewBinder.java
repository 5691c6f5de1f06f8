/*
 * Binds ZhuangXieFeiTwoActivity's views by id to its fields and connects three clicks: start_tv to
 * startSelectTime, end_tv to endSelectTime and sure_btn to sureAction. InnerUnbinder does every
 * lookup in its constructor and keeps the target and the three clickable views. Its unbind later
 * nulls the target's fields and removes those click listeners.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhuangXieFei;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * bind only builds an InnerUnbinder; the caller must keep the returned Unbinder to clear the
 * bindings later.
 */
public class ZhuangXieFeiTwoActivity$$ViewBinder<T extends ZhuangXieFeiTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhuangXieFeiTwoActivity> implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the bindings as cleared.
     */
    protected T target;

    /**
     * Holds start_tv so unbind can remove its click listener.
     */
    private View view2131297723;

    /**
     * Holds end_tv for the same reason.
     */
    private View view2131296746;

    /**
     * Holds sure_btn; no target field refers to it, so this is the only reference unbind has.
     */
    private View view2131297746;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups fail rather than leave a field null when the id is missing from the
      // layout.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      view2131297723 = view;
      // DebouncingOnClickListener ignores a click that comes right after one it has already
      // handled, so a quick double tap opens one picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
      view2131296746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      target.driver_et = finder.findRequiredViewAsType(source, R.id.driver_et, "field 'driver_et'", EditText.class);
      target.zdmc_et = finder.findRequiredViewAsType(source, R.id.zdmc_et, "field 'zdmc_et'", EditText.class);
      target.zdje_et = finder.findRequiredViewAsType(source, R.id.zdje_et, "field 'zdje_et'", EditText.class);
      target.sfje_et = finder.findRequiredViewAsType(source, R.id.sfje_et, "field 'sfje_et'", EditText.class);
      target.cyje_et = finder.findRequiredViewAsType(source, R.id.cyje_et, "field 'cyje_et'", EditText.class);
      // cysm_et is bound as a TextView, matching its field type, unlike the EditText fields around
      // it.
      target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", TextView.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      // sure_btn is looked up only to attach the sureAction click.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746 = view;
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
      // A second unbind call throws, because the first one cleared target.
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

      // Removing the listeners drops the anonymous handlers, which hold the target.
      view2131297723.setOnClickListener(null);
      view2131297723 = null;
      view2131296746.setOnClickListener(null);
      view2131296746 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
