/*
 * Connects the views of the FaHuoScanOneActivity layout to that activity's fields and click
 * methods through ButterKnife, and releases them again. bind hands the finder, target and source
 * to an InnerUnbinder. Its constructor looks up each required view by resource id and stores it in
 * the activity field. For clickable views it also installs a DebouncingOnClickListener that
 * forwards to an activity method. The unbinder keeps its own reference to every clickable view so
 * unbind can detach the listeners after nulling the activity fields, and a binding can be released
 * only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FaHuoScanOneActivity$$ViewBinder<T extends FaHuoScanOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call creates a fresh unbinder, so every bind has its own set of view references and
    // must be released through the Unbinder it returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * A null target is the marker that the bindings were already cleared; unbind checks it before
   * touching anything.
   */
  protected static class InnerUnbinder<T extends FaHuoScanOneActivity> implements Unbinder {
    protected T target;

    /**
     * These view fields exist only so unbind can remove click listeners; several clicked views
     * (select, detail, sure, upload, back, success, error) have no activity field at all and are
     * held only here.
     */
    private View hbhEtView;

    private View timeEtView;

    private View arriveSiteEtView;

    private View carTypeEtView;

    private View creatBtnView;

    private View selectBtnView;

    private View detailBtnView;

    private View btnSureView;

    private View btnUploadView;

    private View backLlView;

    private View successBtnView;

    private View errorBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
      // view has another type, so every id listed here must exist in the layout.
      target.track_tv = finder.findRequiredViewAsType(source, R.id.track_tv, "field 'track_tv'", TextView.class);
      target.wd_et = finder.findRequiredViewAsType(source, R.id.wd_et, "field 'wd_et'", EditText.class);
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
      target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
      target.scOrder_tv = finder.findRequiredViewAsType(source, R.id.scOrder_tv, "field 'scOrder_tv'", TextView.class);
      // Views that are both a field and a click target are looked up once as a plain View and then
      // cast, so the field and the listener share the same instance; the description names both
      // field and method for the error message.
      view = finder.findRequiredView(source, R.id.hbh_et, "field 'hbh_et' and method 'nameAction'");
      target.hbh_et = (EditText) finder.castView(view, R.id.hbh_et, "field 'hbh_et'");
      hbhEtView = view;
      // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
      // double tap calls nameAction once instead of opening the input screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nameAction();
        }
      });
      view = finder.findRequiredView(source, R.id.time_et, "field 'time_et' and method 'carNoAction'");
      target.time_et = (EditText) finder.castView(view, R.id.time_et, "field 'time_et'");
      timeEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.carNoAction();
        }
      });
      view = finder.findRequiredView(source, R.id.arriveSite_et, "field 'arriveSite_et' and method 'phoneAction'");
      target.arriveSite_et = (EditText) finder.castView(view, R.id.arriveSite_et, "field 'arriveSite_et'");
      arriveSiteEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.phoneAction();
        }
      });
      view = finder.findRequiredView(source, R.id.carType_et, "field 'carType_et' and method 'carTypeAction'");
      target.carType_et = (EditText) finder.castView(view, R.id.carType_et, "field 'carType_et'");
      carTypeEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.carTypeAction();
        }
      });
      target.num_et = finder.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.creat_btn, "field 'creat_btn' and method 'creatAction'");
      target.creat_btn = (Button) finder.castView(view, R.id.creat_btn, "field 'creat_btn'");
      creatBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.creatAction();
        }
      });
      // From here on the views only trigger a method, so the description names only the method and
      // no activity field is assigned.
      view = finder.findRequiredView(source, R.id.select_btn, "method 'selectAction'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      view = finder.findRequiredView(source, R.id.detail_btn, "method 'detailAction'");
      detailBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.detailAction();
        }
      });
      // btn_sure runs upload, which checks and stores the typed order, while btn_upload runs
      // uploadServie, which only signals AutoUploadManager.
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
      // A second unbind fails here, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity fields drops its references to the views; any activity code reading
      // these fields afterwards gets null.
      target.track_tv = null;
      target.wd_et = null;
      target.orderno_et = null;
      target.ysOrder_tv = null;
      target.csOrder_tv = null;
      target.scOrder_tv = null;
      target.hbh_et = null;
      target.time_et = null;
      target.arriveSite_et = null;
      target.carType_et = null;
      target.num_et = null;
      target.creat_btn = null;

      // Removing each listener cuts the link from the view to the anonymous listener, which
      // captures target, so the view cannot keep the activity reachable.
      hbhEtView.setOnClickListener(null);
      hbhEtView = null;
      timeEtView.setOnClickListener(null);
      timeEtView = null;
      arriveSiteEtView.setOnClickListener(null);
      arriveSiteEtView = null;
      carTypeEtView.setOnClickListener(null);
      carTypeEtView = null;
      creatBtnView.setOnClickListener(null);
      creatBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;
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

      this.target = null;
    }
  }
}
