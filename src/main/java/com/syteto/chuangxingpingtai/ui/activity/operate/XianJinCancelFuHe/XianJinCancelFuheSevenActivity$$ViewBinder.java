/*
 * Wires the detail table, header text views and sure_btn of XianJinCancelFuheSevenActivity using
 * ButterKnife's Finder. bind returns an InnerUnbinder that does all lookups in its constructor and
 * holds the target until unbind. unbind clears every field it set and the button listener. A
 * second unbind throws IllegalStateException because target is already null.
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

public class XianJinCancelFuheSevenActivity$$ViewBinder<T extends XianJinCancelFuheSevenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XianJinCancelFuheSevenActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws with the quoted description if source lacks the ID or the view
      // is not of the requested class.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.id_tv = finder.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
      target.zdmc_tv = finder.findRequiredViewAsType(source, R.id.zdmc_tv, "field 'zdmc_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // The debouncing listener passes a tap on to sureAction only when no earlier tap is still
      // pending on the main thread.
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

      // Clearing the listener before dropping the reference keeps a late tap from calling
      // sureAction on an unbound activity.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
