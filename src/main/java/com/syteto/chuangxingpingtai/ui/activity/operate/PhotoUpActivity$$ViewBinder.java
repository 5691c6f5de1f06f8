/*
 * Binds the photo-upload screen's views to its fields and wires two buttons to its methods,
 * looking each view up by ID through ButterKnife's Finder. bind returns an InnerUnbinder whose
 * constructor does every lookup at once. unbind reverses this: it nulls the target's view fields
 * and detaches both click listeners. It may run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;

public class PhotoUpActivity$$ViewBinder<T extends PhotoUpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so unbind can detach their listeners. A null
   * target marks the binding as already cleared.
   */
  protected static class InnerUnbinder<T extends PhotoUpActivity> implements Unbinder {
    protected T target;

    private View getPhotoTypeBtnView;

    private View btnUploadView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups throw if the ID is missing from source or the view has the wrong type.
      // The quoted text names the field in that error.
      target.photoTypeSp = finder.findRequiredViewAsType(source, R.id.photo_type_sp, "field 'photoTypeSp'", Spinner.class);
      View view = finder.findRequiredView(source, R.id.get_photo_type_btn, "field 'getPhotoTypeBtn' and method 'getImgTypeFromServer'");
      target.getPhotoTypeBtn = (Button) finder.castView(view, R.id.get_photo_type_btn, "field 'getPhotoTypeBtn'");
      getPhotoTypeBtnView = view;
      // The debouncing listener ignores further clicks until its re-enable has been posted to the
      // main thread, so a rapid double tap calls getImgTypeFromServer only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getImgTypeFromServer();
        }
      });
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      target.signNameEt = finder.findRequiredViewAsType(source, R.id.sign_name_et, "field 'signNameEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.jeEt = finder.findRequiredViewAsType(source, R.id.je_et, "field 'jeEt'", EditText.class);
      target.grid_view = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photoTypeSp = null;
      target.getPhotoTypeBtn = null;
      target.transCode = null;
      target.signNameEt = null;
      target.btnUpload = null;
      target.jeEt = null;
      target.grid_view = null;

      getPhotoTypeBtnView.setOnClickListener(null);
      getPhotoTypeBtnView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      this.target = null;
    }
  }
}
