/*
 * Connects ZZJieHuoTwoActivity to its layout. bind hands all work to an InnerUnbinder, whose
 * constructor fills seventeen view fields on the target and puts debounced click listeners on six
 * views that call the activity's handlers. The unbinder keeps the target and those six views so
 * that unbind can remove the listeners and null every field. unbind may run only once per binding:
 * a second call finds the target already cleared and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZZJieHuoTwoActivity$$ViewBinder<T extends ZZJieHuoTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so when this returns, either every
    // field on target is set or an exception has already been thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZZJieHuoTwoActivity> implements Unbinder {
    /**
     * Kept so unbind can clear the target's fields; unbind sets it to null at the end, and that is
     * how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Each of these six references holds a view that was given a click listener, so unbind can
     * remove it; the target has no fields of its own for these views.
     */
    private View detailBtnView;

    private View btnSureView;

    private View btnUploadView;

    private View backLlView;

    private View successBtnView;

    private View errorBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view is
      // not of the given class, so a layout missing any of these ids cannot be bound.
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.bran_tv = finder.findRequiredViewAsType(source, R.id.bran_tv, "field 'bran_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.carNo_tv = finder.findRequiredViewAsType(source, R.id.carNo_tv, "field 'carNo_tv'", TextView.class);
      target.carrier_tv = finder.findRequiredViewAsType(source, R.id.carrier_tv, "field 'carrier_tv'", TextView.class);
      target.driver_tv = finder.findRequiredViewAsType(source, R.id.driver_tv, "field 'driver_tv'", TextView.class);
      target.gch_tv = finder.findRequiredViewAsType(source, R.id.gch_tv, "field 'gch_tv'", TextView.class);
      target.startCity_tv = finder.findRequiredViewAsType(source, R.id.startCity_tv, "field 'startCity_tv'", TextView.class);
      target.endCity_tv = finder.findRequiredViewAsType(source, R.id.endCity_tv, "field 'endCity_tv'", TextView.class);
      target.startTime_tv = finder.findRequiredViewAsType(source, R.id.startTime_tv, "field 'startTime_tv'", TextView.class);
      target.endTime_tv = finder.findRequiredViewAsType(source, R.id.endTime_tv, "field 'endTime_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
      target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
      target.scOrder_tv = finder.findRequiredViewAsType(source, R.id.scOrder_tv, "field 'scOrder_tv'", TextView.class);
      target.num_et = finder.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
      // Click-only views are looked up as a plain View; if the id is missing, the error message
      // quotes the handler name.
      view = finder.findRequiredView(source, R.id.detail_btn, "method 'detailAction'");
      detailBtnView = view;
      // DebouncingOnClickListener drops a click that arrives right after a previous one, so a
      // quick double tap calls detailAction only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.detailAction();
        }
      });
      // btn_sure goes to upload, which classifies the typed code and then tries to queue a record.
      view = finder.findRequiredView(source, R.id.btn_sure, "method 'upload'");
      btnSureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upload();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'uploadServie'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadServie();
        }
      });
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      // success_btn and error_btn open the valid and invalid scan lists that the activity keeps in
      // memory.
      view = finder.findRequiredView(source, R.id.success_btn, "method 'successLook'");
      successBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.successLook();
        }
      });
      view = finder.findRequiredView(source, R.id.error_btn, "method 'errorLook'");
      errorBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.errorLook();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind finds target null here and throws instead of touching views that
      // were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these fields are nulled, any activity code that still reads them gets a
      // NullPointerException, so the activity must not use its views after unbinding.
      target.time_tv = null;
      target.bran_tv = null;
      target.num_tv = null;
      target.carNo_tv = null;
      target.carrier_tv = null;
      target.driver_tv = null;
      target.gch_tv = null;
      target.startCity_tv = null;
      target.endCity_tv = null;
      target.startTime_tv = null;
      target.endTime_tv = null;
      target.note_tv = null;
      target.orderno_et = null;
      target.ysOrder_tv = null;
      target.csOrder_tv = null;
      target.scOrder_tv = null;
      target.num_et = null;

      // Listeners are removed before the references are dropped, because the anonymous listeners
      // capture target and would otherwise keep it reachable from the views.
      detailBtnView.setOnClickListener(null);
      detailBtnView = null;
      btnSureView.setOnClickListener(null);
      btnSureView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;
      successBtnView.setOnClickListener(null);
      successBtnView = null;
      errorBtnView.setOnClickListener(null);
      errorBtnView = null;

      // Cleared last, this marks the binding as released for the check at the top of unbind.
      this.target = null;
    }
  }
}
