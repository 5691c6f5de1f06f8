/*
 * Binds ExceptionSuccessActivity's two text fields and its back button. The constructor looks up
 * each view, keeps the back button so unbind can remove its listener, and routes debounced clicks
 * to backAction. unbind nulls the fields, detaches the listener and throws if it is called a
 * second time.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ReportException;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ExceptionSuccessActivity$$ViewBinder<T extends ExceptionSuccessActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExceptionSuccessActivity> implements Unbinder {
    protected T target;

    private View view2131296382;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The title_tv field is looked up under the id title_tv1, so the layout must define that id.
      target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv1, "field 'title_tv'", TextView.class);
      target.content_tv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
      // The back button is bound only for its click and has no field on the activity.
      View view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      view2131296382 = view;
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

      view2131296382.setOnClickListener(null);
      view2131296382 = null;

      this.target = null;
    }
  }
}
