/*
 * Binds the views of a fragment's layout to its fields and wires three of them to click handlers.
 * The constructor of the nested unbinder looks up every view by id, casts it to its field type and
 * stores it on the target. It keeps the three clickable views so it can detach their listeners
 * later. Calling unbind clears every field and listener, and a second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * bind does no work itself: the returned unbinder performs all lookups in its constructor and is
 * the only handle for undoing them.
 */
public class SkmFragment$$ViewBinder<T extends SkmFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SkmFragment> implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that bindings are already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it set on this view.
     */
    private View skmIvView;

    private View btnTakePhotoView;

    private View btnTakePhoto1View;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookup fails with an exception naming this field if the layout lacks the id,
      // so a renamed id breaks binding at runtime.
      target.skm_ll = finder.findRequiredViewAsType(source, R.id.skm_ll, "field 'skm_ll'", LinearLayout.class);
      // Looked up as a plain View first, so the same reference can be cast for the field and also
      // get the listener.
      view = finder.findRequiredView(source, R.id.skm_iv, "field 'skm_iv' and method 'lookPhoto'");
      target.skm_iv = (ImageView) finder.castView(view, R.id.skm_iv, "field 'skm_iv'");
      skmIvView = view;
      // The debouncing listener drops clicks that arrive while an earlier click is still being
      // dispatched, so a double tap calls lookPhoto once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.lookPhoto();
        }
      });
      target.skm_tv = finder.findRequiredViewAsType(source, R.id.skm_tv, "field 'skm_tv'", TextView.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btn_take_photo' and method 'startPhoto'");
      target.btn_take_photo = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btn_take_photo'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // startPhoto1 only forwards to startPhoto, so both buttons behave the same.
      view = finder.findRequiredView(source, R.id.btn_take_photo1, "field 'btn_take_photo1' and method 'startPhoto1'");
      target.btn_take_photo1 = (Button) finder.castView(view, R.id.btn_take_photo1, "field 'btn_take_photo1'");
      btnTakePhoto1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto1();
        }
      });
      target.have_ll = finder.findRequiredViewAsType(source, R.id.have_ll, "field 'have_ll'", LinearLayout.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      target.payResult_iv = finder.findRequiredViewAsType(source, R.id.payResult_iv, "field 'payResult_iv'", ImageView.class);
      target.photo_ll = finder.findRequiredViewAsType(source, R.id.photo_ll, "field 'photo_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise dereference the cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.skm_ll = null;
      target.skm_iv = null;
      target.skm_tv = null;
      target.img1 = null;
      target.btn_take_photo = null;
      target.btn_take_photo1 = null;
      target.have_ll = null;
      target.time_tv = null;
      target.op_tv = null;
      target.payResult_iv = null;
      target.photo_ll = null;

      // Removing the anonymous listeners stops the views from keeping a reference to the target
      // after unbinding.
      skmIvView.setOnClickListener(null);
      skmIvView = null;
      btnTakePhotoView.setOnClickListener(null);
      btnTakePhotoView = null;
      btnTakePhoto1View.setOnClickListener(null);
      btnTakePhoto1View = null;

      this.target = null;
    }
  }
}
