/*
 * Binds the pickup result screen for ButterKnife. The unbinder's constructor fills tv_success and
 * detail_tl on the target and routes the again and main buttons to goAgain and goMain. Neither
 * button has a field on the target, so the unbinder keeps its own references to clear their
 * listeners. unbind nulls the target's fields and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderDelivery;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderDeliveryResultActivity$$ViewBinder<T extends OrderDeliveryResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderDeliveryResultActivity> implements Unbinder {
    protected T target;

    private View btnAgainView;

    private View btnGoMainView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing or if the view is not of the given
      // class.
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      btnAgainView = view;
      // Debounced, so a quick double tap does not call goAgain twice.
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
      // target is nulled at the end of unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_success = null;
      target.detail_tl = null;

      btnAgainView.setOnClickListener(null);
      btnAgainView = null;
      btnGoMainView.setOnClickListener(null);
      btnGoMainView = null;

      this.target = null;
    }
  }
}
