/*
 * Connects FaHuoZDAdjustReduceOneActivity's layout views to its fields and wires the confirm
 * button to sureAction. bind only creates an InnerUnbinder, whose constructor does every lookup
 * through the ButterKnife Finder. Each lookup is required, so a missing view id fails the bind.
 * unbind reverses the work: it nulls the seven view fields, detaches the click listener and drops
 * the target. A second unbind throws because the target is already gone.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Reduce;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FaHuoZDAdjustReduceOneActivity$$ViewBinder<T extends FaHuoZDAdjustReduceOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaHuoZDAdjustReduceOneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button so unbind can remove its listener later, after the activity field
     * references have been cleared.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // cysm_et is looked up as a TextView, matching the activity's declared field type even
      // though its id suggests an edit box.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.zdje_et = finder.findRequiredViewAsType(source, R.id.zdje_et, "field 'zdje_et'", EditText.class);
      target.ssje_et = finder.findRequiredViewAsType(source, R.id.ssje_et, "field 'ssje_et'", EditText.class);
      target.cyje_et = finder.findRequiredViewAsType(source, R.id.cyje_et, "field 'cyje_et'", EditText.class);
      target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", TextView.class);
      target.jsdw_et = finder.findRequiredViewAsType(source, R.id.jsdw_et, "field 'jsdw_et'", EditText.class);
      target.zdmc_et = finder.findRequiredViewAsType(source, R.id.zdmc_et, "field 'zdmc_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746 = view;
      // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not send two
      // upload requests through sureAction.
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
      // The null target marks a finished unbind, so calling unbind twice fails here instead of
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.zdje_et = null;
      target.ssje_et = null;
      target.cyje_et = null;
      target.cysm_et = null;
      target.jsdw_et = null;
      target.zdmc_et = null;

      // The listener is removed before the reference is dropped; otherwise the anonymous listener
      // would keep the activity reachable from the button.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
