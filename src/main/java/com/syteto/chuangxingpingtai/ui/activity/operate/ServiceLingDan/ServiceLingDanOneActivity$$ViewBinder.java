/*
 * Wires ServiceLingDanOneActivity to its layout. The InnerUnbinder constructor finds the table,
 * the name field and the confirm button in source, stores the first two on the activity and sends
 * button clicks to sureAction. unbind reverses this and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ServiceLingDan;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ServiceLingDanOneActivity$$ViewBinder<T extends ServiceLingDanOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ServiceLingDanOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.name_et = finder.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
      // The button is kept in sureBtnView only so unbind can detach its listener later.
      View view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // DebouncingOnClickListener ignores a click that comes before the previous one has been
      // reset on the main thread, so a quick double tap calls sureAction once.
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
      // A second unbind finds target null and throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.name_et = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
