/*
 * Binds the detail table of DaiDaiAddTwoActivity and sends debounced clicks on sure_btn to its
 * sureAction. The button is not stored in any activity field; InnerUnbinder keeps it only so that
 * unbind can remove the listener. A second unbind throws, because the target is nulled at the end
 * of the first.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.add;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiAddTwoActivity$$ViewBinder<T extends DaiDaiAddTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaiDaiAddTwoActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      View view;
      // Only the click method needs this view, so the description names just that method for the
      // missing-view error.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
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
      // This stops a repeated unbind, whose target would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
