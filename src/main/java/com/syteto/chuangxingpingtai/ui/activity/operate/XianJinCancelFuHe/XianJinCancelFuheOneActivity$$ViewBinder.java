/*
 * Binds XianJinCancelFuheOneActivity's view fields and its sure_btn handler through ButterKnife's
 * Finder. bind hands everything to an InnerUnbinder. Its constructor looks up every view at once
 * and keeps the target. unbind reverses each assignment and may run only once, because a second
 * call finds target null and throws. The activity reads these fields directly, so each assigned
 * name must match a field there.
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

public class XianJinCancelFuheOneActivity$$ViewBinder<T extends XianJinCancelFuheOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XianJinCancelFuheOneActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws, naming the quoted field, when the ID is absent from source
      // or the view has another class, so a layout mismatch fails during binding.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.id_tv = finder.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
      target.zdmc_tv = finder.findRequiredViewAsType(source, R.id.zdmc_tv, "field 'zdmc_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      // Kept in a field so unbind can detach the listener. The debouncing listener ignores extra
      // taps until the current one has been handled.
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.time_tv = null;
      target.id_tv = null;
      target.zdmc_tv = null;
      target.money_tv = null;
      target.type_tv = null;
      target.site_tv = null;
      target.op_tv = null;

      // Detaching first keeps a late tap from calling sureAction on an activity whose fields are
      // already null.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
