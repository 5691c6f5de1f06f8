/*
 * Connects RecvGoodsActivity's view fields and click handlers to its layout, and later detaches
 * them. bind creates an InnerUnbinder. Its constructor looks up each view in source, casts it into
 * the activity's fields, and wires four views to activity methods through debounced click
 * listeners. unbind reverses all of this. The InnerUnbinder keeps the clickable views so their
 * listeners can still be cleared after the activity's fields are nulled.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DeliveryScan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class RecvGoodsActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DeliveryScan.RecvGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the target, and calling unbind on it is the only way the
    // listeners set up here are removed.
    return new RecvGoodsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity and the four click-bound views between bind and unbind. A null target marks
   * it as already unbound.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DeliveryScan.RecvGoodsActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept here because btn_sure and back_ll have no field on the activity, and
     * the other two fields are nulled before their listeners are cleared.
     */
    private View detlBtnView;

    private View btnUploadView;

    private View btnSureView;

    private View backLlView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails, using the quoted description, when the id is missing from
      // source or the view has another type. So every id bound here must exist in the layout.
      target.cyclSp = finder.findRequiredViewAsType(source, R.id.cycl_sp, "field 'cyclSp'", Spinner.class);
      target.tvScanJnum = finder.findRequiredViewAsType(source, R.id.tv_scan_jnum, "field 'tvScanJnum'", TextView.class);
      // findRequiredView followed by castView does the same work in two steps, so the untyped view
      // can also take the click listener.
      View view = finder.findRequiredView(source, R.id.detl_btn, "field 'detlBtn' and method 'showDetail'");
      target.detlBtn = (Button) finder.castView(view, R.id.detl_btn, "field 'detlBtn'");
      detlBtnView = view;
      // The debouncing listener drops repeated taps that arrive before the previous click has
      // finished, so a quick double tap does not call showDetail twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showDetail();
        }
      });
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadServie'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadServie();
        }
      });
      target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
      target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
      target.scOrder_tv = finder.findRequiredViewAsType(source, R.id.scOrder_tv, "field 'scOrder_tv'", TextView.class);
      target.scanStyle_sp = finder.findRequiredViewAsType(source, R.id.scanStyle_sp, "field 'scanStyle_sp'", Spinner.class);
      // btn_sure and back_ll are bound only to methods, so only the view reference is kept.
      view = finder.findRequiredView(source, R.id.btn_sure, "method 'uploadData'");
      btnSureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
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
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of dereferencing views that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.cyclSp = null;
      target.tvScanJnum = null;
      target.detlBtn = null;
      target.transCode = null;
      target.btnUpload = null;
      target.ysOrder_tv = null;
      target.csOrder_tv = null;
      target.scOrder_tv = null;
      target.scanStyle_sp = null;

      // Clearing the listeners drops the anonymous classes' references to the target held by views
      // that may outlive it.
      detlBtnView.setOnClickListener(null);
      detlBtnView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      btnSureView.setOnClickListener(null);
      btnSureView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;

      this.target = null;
    }
  }
}
