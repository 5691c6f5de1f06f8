/*
 * Connects the GPS settings screen's interval field and save button to the activity for
 * ButterKnife. The InnerUnbinder constructor finds each view in source, stores it in the target's
 * fields, and routes debounced clicks to saveAddr. unbind reverses this and throws if called a
 * second time.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class GpsAutoUploadSetActivity$$ViewBinder<T extends GpsAutoUploadSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GpsAutoUploadSetActivity> implements Unbinder {
    protected T target;

    private View btnUploadView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.timerEt = finder.findRequiredViewAsType(source, R.id.timer_et, "field 'timerEt'", EditText.class);
      // One view serves as both the btnUpload field and the click source, so it is fetched once
      // and then cast.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'saveAddr'");
      // castView fails with a message naming btnUpload if the view is not a Button.
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveAddr();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.timerEt = null;
      target.btnUpload = null;

      // Removing the listener drops the anonymous class's reference to target, so the button no
      // longer keeps the activity reachable.
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      this.target = null;
    }
  }
}
