/*
 * Binds TihuoResultActivity's views through ButterKnife. The InnerUnbinder constructor assigns
 * tv_success and detail_tl and attaches debounced click listeners on btn_again and btn_goMain.
 * Those listeners call goAgain and goMain with the tapped view. unbind nulls both fields, detaches
 * both listeners, and throws if called a second time.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TihuoResultActivity$$ViewBinder<T extends TihuoResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TihuoResultActivity> implements Unbinder {
    protected T target;

    /**
     * Neither button has a field in the activity, so these references are what lets unbind remove
     * their listeners.
     */
    private android.view.View btnAgainView;

    private android.view.View btnGoMainView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      // Required lookups throw if the id is missing from the layout, so a mismatched layout fails
      // at bind time rather than on the first click.
      view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      btnAgainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed through because goAgain and goMain take a View parameter.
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
      // target is nulled at the end of unbind, which turns any repeated unbind into this
      // exception.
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
