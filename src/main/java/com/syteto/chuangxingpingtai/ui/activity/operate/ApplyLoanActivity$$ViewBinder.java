/*
 * Connects an ApplyLoanActivity to its layout. bind creates an InnerUnbinder whose constructor
 * finds each required view, stores it in the activity's fields, and wires the take-photo and
 * upload buttons to startPhoto and uploadData. unbind undoes this: it nulls the same fields,
 * detaches both click listeners and drops the target. It may run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ApplyLoanActivity$$ViewBinder<T extends ApplyLoanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener setup happen in the constructor, so the returned Unbinder already
    // has the views bound.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyLoanActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so unbind can still detach their listeners after the
     * activity fields are cleared.
     */
    private View takePhotoView;

    private View uploadView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is missing or the view has another type; the quoted
      // text names the field in that failure message.
      target.ydhCode = finder.findRequiredViewAsType(source, R.id.ydh_code, "field 'ydhCode'", EditText.class);
      target.hmEt = finder.findRequiredViewAsType(source, R.id.hm_et, "field 'hmEt'", EditText.class);
      target.khhEt = finder.findRequiredViewAsType(source, R.id.khh_et, "field 'khhEt'", EditText.class);
      target.yhzhEt = finder.findRequiredViewAsType(source, R.id.yhzh_et, "field 'yhzhEt'", EditText.class);
      target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // One lookup serves both the field and the click handler, so the view is cast separately for
      // the field.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      takePhotoView = view;
      // The debouncing listener ignores taps that follow a dispatched one in quick succession, so
      // startPhoto is not run twice by a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      uploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ydhCode = null;
      target.hmEt = null;
      target.khhEt = null;
      target.yhzhEt = null;
      target.sjhEt = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.btnTakePhoto = null;
      target.btnUpload = null;

      takePhotoView.setOnClickListener(null);
      takePhotoView = null;
      uploadView.setOnClickListener(null);
      uploadView = null;

      // Clearing the target last is what makes a repeated unbind hit the check above.
      this.target = null;
    }
  }
}
