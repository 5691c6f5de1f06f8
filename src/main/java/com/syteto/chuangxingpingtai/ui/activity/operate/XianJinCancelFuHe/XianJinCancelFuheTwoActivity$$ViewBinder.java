/*
 * Connects XianJinCancelFuheTwoActivity's bound fields and its sureAction handler to views looked
 * up in source, and undoes both on unbind. bind hands all the work to an InnerUnbinder, whose
 * constructor does every lookup at once. The returned object is the only handle for releasing
 * them: unbind may run once, and afterwards the activity's view fields are null.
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

public class XianJinCancelFuheTwoActivity$$ViewBinder<T extends XianJinCancelFuheTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XianJinCancelFuheTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener, which the activity itself holds no field
     * for.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view has another type; the quoted text names
      // the field in that error.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.id_tv = finder.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
      target.zdmc_tv = finder.findRequiredViewAsType(source, R.id.zdmc_tv, "field 'zdmc_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      sureBtnView = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so a
      // fast double tap calls sureAction only once.
      sureBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails loudly instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.time_tv = null;
      target.id_tv = null;
      target.zdmc_tv = null;
      target.money_tv = null;
      target.type_tv = null;
      target.site_tv = null;
      target.op_tv = null;

      // Clearing the listener drops the anonymous class's hold on target along with the view
      // itself.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
