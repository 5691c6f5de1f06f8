/*
 * Wires the detail table and the confirm button of HuiDanPhotoTHOneActivity through ButterKnife.
 * bind returns an InnerUnbinder whose constructor looks up the views and attaches a debounced
 * click handler that calls sureAction. unbind undoes both and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPhotoTuiHui;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
  回单拍照退回
 */
 

public class HuiDanPhotoTHOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPhotoTuiHui.HuiDanPhotoTHOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPhotoTuiHui.HuiDanPhotoTHOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the layout has no view with this id, so the layout and
      // the field must stay in step.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // The button is kept so unbind can later remove its listener.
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
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;

      // Clearing the listener drops the anonymous handler, which holds a reference to the
      // activity.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
