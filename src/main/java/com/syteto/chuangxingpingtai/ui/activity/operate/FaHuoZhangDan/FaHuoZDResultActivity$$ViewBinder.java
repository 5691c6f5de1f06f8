/*
 * Connects FaHuoZDResultActivity to its layout. It stores the title view (id title_tv1) and the
 * content view in the activity and sends clicks on the back button to backAction, which has no
 * matching field. Unbinding nulls both fields and detaches the click listener; a second unbind
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FaHuoZDResultActivity$$ViewBinder<T extends FaHuoZDResultActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaHuoZDResultActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv1, "field 'title_tv'", TextView.class);
      target.content_tv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
      View view;
      // Only the method is bound for this id, so the view is kept just to remove its listener on
      // unbind.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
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

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
