/*
 * Connects a ShuJuCaiJiActivity instance to its layout. bind returns an InnerUnbinder whose
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * debounced click handlers that call startPhoto, getLocation and upData. The three clickable views
 * are also kept in the unbinder's own fields so that unbind can detach their listeners. unbind
 * reverses the work once: afterwards the activity's view fields are null, and a second call
 * throws.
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

public class ShuJuCaiJiActivity$$ViewBinder<T extends ShuJuCaiJiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ShuJuCaiJiActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the photo button's click listener; the other two view fields
     * below serve the same purpose for their views.
     */
    private View photoBtnView;

    private View locationView;

    private View confirmSaveBtnView;

    /**
     * Each findRequired lookup throws if the id is missing from the source, so the layout must
     * contain every id used here; the quoted text names the field or method in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.et_kehudaima = finder.findRequiredViewAsType(source, R.id.et_kehudaima, "field 'et_kehudaima'", EditText.class);
      target.et_danweimingcheng = finder.findRequiredViewAsType(source, R.id.et_danweimingcheng, "field 'et_danweimingcheng'", EditText.class);
      target.et_lianxiren = finder.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'et_lianxiren'", EditText.class);
      target.et_lianxirendianhua = finder.findRequiredViewAsType(source, R.id.et_lianxirendianhua, "field 'et_lianxirendianhua'", EditText.class);
      target.et_lianxirenshouji = finder.findRequiredViewAsType(source, R.id.et_lianxirenshouji, "field 'et_lianxirenshouji'", EditText.class);
      target.et_location = finder.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
      target.et_fahuoren = finder.findRequiredViewAsType(source, R.id.et_fahuoren, "field 'et_fahuoren'", EditText.class);
      target.et_idCard = finder.findRequiredViewAsType(source, R.id.et_idCard, "field 'et_idCard'", EditText.class);
      View view;
      // photo_btn is both a field and a click target, so it is found once as a plain View, cast
      // into photoBtn, and reused for the listener.
      view = finder.findRequiredView(source, R.id.photo_btn, "field 'photoBtn' and method 'startPhoto'");
      target.photoBtn = finder.castView(view, R.id.photo_btn, "field 'photoBtn'");
      photoBtnView = view;
      // The debouncing listener drops clicks that arrive in quick succession, so a double tap
      // starts the camera only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
      target.imageView2 = finder.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
      target.imageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
      // tv_location is bound for its click only; no field in the activity receives this view.
      view = finder.findRequiredView(source, R.id.tv_location, "method 'getLocation'");
      locationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getLocation();
        }
      });
      view = finder.findRequiredView(source, R.id.confirm_save_btn, "method 'upData'");
      confirmSaveBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_kehudaima = null;
      target.et_danweimingcheng = null;
      target.et_lianxiren = null;
      target.et_lianxirendianhua = null;
      target.et_lianxirenshouji = null;
      target.et_location = null;
      target.et_fahuoren = null;
      target.et_idCard = null;
      target.photoBtn = null;
      target.imageView1 = null;
      target.imageView2 = null;
      target.imageView3 = null;

      // The listeners hold the target, so they are removed before the view references are dropped.
      photoBtnView.setOnClickListener(null);
      photoBtnView = null;
      locationView.setOnClickListener(null);
      locationView = null;
      confirmSaveBtnView.setOnClickListener(null);
      confirmSaveBtnView = null;

      this.target = null;
    }
  }
}
