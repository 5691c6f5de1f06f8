/*
 * Binds the views of XianJinCancelFuheFiveActivity by resource id and connects its confirm button,
 * then clears those bindings on request. bind hands off to InnerUnbinder. The InnerUnbinder
 * constructor writes each found view into the activity's package-private fields and routes clicks
 * on sure_btn to sureAction. unbind later reverses every one of those assignments, so the
 * activity's fields hold views only between the two calls.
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

public class XianJinCancelFuheFiveActivity$$ViewBinder<T extends XianJinCancelFuheFiveActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XianJinCancelFuheFiveActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    /**
     * Every lookup here is required. If an id is missing from the source layout or the view is not
     * of the requested class, the Butter Knife finder throws, naming the field or method from the
     * description string.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.id_tv = finder.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
      target.zdmc_tv = finder.findRequiredViewAsType(source, R.id.zdmc_tv, "field 'zdmc_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      sureBtnView = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
      // debounced, so a fast double tap normally reaches sureAction once.
      sureBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target doubles as the bound flag. The last step of unbind sets it to null, so a second
      // unbind call throws here instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.time_tv = null;
      target.id_tv = null;
      target.zdmc_tv = null;
      target.money_tv = null;
      target.type_tv = null;
      target.site_tv = null;
      target.op_tv = null;

      // The listener is detached before the reference is dropped, so a click that is already
      // queued can no longer call sureAction on an unbound activity.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
