/*
 * Links the views in XianJinCancelFuheThreeActivity's layout to the activity's fields and links
 * the confirm button to sureAction, and undoes those links on request. bind returns an
 * InnerUnbinder. Its constructor resolves each required view by id from source, and unbind sets
 * those fields back to null and detaches the click listener. The layout must be inflated before
 * bind runs, and unbind is valid only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XianJinCancelFuHe;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class XianJinCancelFuheThreeActivity$$ViewBinder<T extends XianJinCancelFuheThreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the button so unbind can reverse every assignment and listener the
   * constructor made.
   */
  protected static class InnerUnbinder<T extends XianJinCancelFuheThreeActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails at bind time if the id is missing or the view has the wrong
      // class. The quoted text identifies the field in that error.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.id_tv = finder.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
      target.zdmc_tv = finder.findRequiredViewAsType(source, R.id.zdmc_tv, "field 'zdmc_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // Butter Knife's DebouncingOnClickListener suppresses rapid repeat taps, so one quick double
      // tap does not submit twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target shows the bindings were already cleared, and a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.time_tv = null;
      target.id_tv = null;
      target.zdmc_tv = null;
      target.money_tv = null;
      target.type_tv = null;
      target.site_tv = null;
      target.op_tv = null;

      // The click listener captures target. Removing it drops that reference from the button view.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      this.target = null;
    }
  }
}
