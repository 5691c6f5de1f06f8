/*
 * Binds the JiaoZhangAdjustOneActivity views through ButterKnife. bind hands the work to
 * InnerUnbinder, whose constructor looks up the detail table and the confirm button from the
 * source, stores the table in the target's field and sends confirm-button clicks to sureAction.
 * unbind undoes these bindings.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Add;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JiaoZhangAdjustOneActivity$$ViewBinder<T extends JiaoZhangAdjustOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaoZhangAdjustOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    /**
     * Both lookups are required, so a layout without either id fails here with the given
     * description instead of leaving a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // The button is kept so unbind can detach its listener later.
      sureBtnView = view;
      // A debounced listener, so quick repeated taps do not each call sureAction.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
