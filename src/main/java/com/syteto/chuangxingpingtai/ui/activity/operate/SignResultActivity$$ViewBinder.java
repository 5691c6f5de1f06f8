/*
 * Binds SignResultActivity to its layout. bind returns an InnerUnbinder whose constructor finds
 * the three text views and the code image by id, stores them in the activity, and attaches
 * debounced handlers that pass the clicked view to goAgain and goMain. The two button views are
 * kept so that unbind can clear their listeners. unbind then nulls the activity's fields and the
 * target, and it throws if called again.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class SignResultActivity$$ViewBinder<T extends SignResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignResultActivity> implements Unbinder {
    protected T target;

    private View btnAgainView;

    private View btnGoMainView;

    /**
     * Any missing id makes the required lookup throw, and the error names the field or method
     * quoted here.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.tv_ydh = finder.findRequiredViewAsType(source, R.id.tv_ydh, "field 'tv_ydh'", TextView.class);
      target.tv_shoukuanjine = finder.findRequiredViewAsType(source, R.id.tv_shoukuanjine, "field 'tv_shoukuanjine'", TextView.class);
      // The image field is filled from recommendedplite_img_code, an id that does not match the
      // field name.
      target.mImgCode = finder.findRequiredViewAsType(source, R.id.recommendedplite_img_code, "field 'mImgCode'", ImageView.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      btnAgainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goAgain(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
      btnGoMainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goMain(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_success = null;
      target.tv_ydh = null;
      target.tv_shoukuanjine = null;
      target.mImgCode = null;

      btnAgainView.setOnClickListener(null);
      btnAgainView = null;
      btnGoMainView.setOnClickListener(null);
      btnGoMainView = null;

      this.target = null;
    }
  }
}
