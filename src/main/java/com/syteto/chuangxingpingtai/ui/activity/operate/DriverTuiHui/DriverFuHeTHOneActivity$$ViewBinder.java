/*
 * Connects DriverFuHeTHOneActivity to its layout through ButterKnife's Finder. bind creates an
 * InnerUnbinder. Its constructor stores the detail_tl table in target.detailTL and puts a
 * debounced click listener on sure_btn that calls sureAction. unbind reverses both steps and may
 * run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DriverTuiHui;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DriverFuHeTHOneActivity$$ViewBinder<T extends DriverFuHeTHOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DriverFuHeTHOneActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      // The activity has no field for sure_btn. view2131297746 is its only reference, kept so
      // unbind can detach the listener.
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

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
