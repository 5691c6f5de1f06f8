/*
 * Binds TiHuoAdjustAddSuccessActivity's title, content and contract-number text views and its
 * detail table, and sends clicks on the back button to backAction. unbind nulls those fields and
 * detaches the button's listener. It can run only once, because a second call finds the target
 * cleared and throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Add;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TiHuoAdjustAddSuccessActivity$$ViewBinder<T extends TiHuoAdjustAddSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiHuoAdjustAddSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * No field on the activity holds the back button, so this reference is the only way unbind can
     * reach it to remove its listener.
     */
    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv1, "field 'title_tv'", TextView.class);
      target.content_tv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      View view;
      // The back button is required only for its click, so it is looked up as a plain View and
      // never cast or assigned.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
      // Butter Knife's debouncing listener ignores clicks that come too soon after the previous
      // one, so backAction is not called twice by a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title_tv = null;
      target.content_tv = null;
      target.order_tv = null;
      target.detail_tl = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;
      this.target = null;
    }
  }
}
