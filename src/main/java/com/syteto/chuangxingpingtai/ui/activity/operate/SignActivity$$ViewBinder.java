/*
 * Connects a SignActivity to its layout. bind creates an unbinder whose constructor looks up each
 * required view by resource id, stores it in the activity's package-visible fields, and attaches
 * debounced click listeners that call uploadData, getCostEvent, timeAction and getSkfsFromServer.
 * The unbinder keeps the four clickable views so that unbind can detach their listeners, null
 * every bound field and then reject any later call.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;

/**
 * The generic bound accepts SignActivity or any subclass, so one binder fills the fields a
 * subclass inherits.
 */
public class SignActivity$$ViewBinder<T extends SignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups run at once in the constructor; the returned Unbinder is the only handle for
    // releasing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends SignActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these four views carries a click listener; keeping it here lets unbind clear the
     * listener without going back through the activity's fields.
     */
    private View btnUploadView;

    private View getcostBtnView;

    private View getfkfsBtnView;

    private View timeTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
      // from the layout or the view is not of the given class, so a layout change that drops one
      // of these ids breaks the activity at start.
      target.cb_qianshou = finder.findRequiredViewAsType(source, R.id.cb_qianshou, "field 'cb_qianshou'", CheckBox.class);
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      target.signNameEt = finder.findRequiredViewAsType(source, R.id.sign_name_et, "field 'signNameEt'", EditText.class);
      // Views that also carry a click method are fetched untyped first and then cast, so the same
      // View object both fills the field and receives the listener.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on upload
      // results in one uploadData call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.uploadData();
        }
      });
      target.fyhjEt = finder.findRequiredViewAsType(source, R.id.fyhj_et, "field 'fyhjEt'", EditText.class);
      target.tv_idCard = finder.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tv_idCard'", EditText.class);
      target.tv_tishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
      view = finder.findRequiredView(source, R.id.getcost_btn, "field 'getcostBtn' and method 'getCostEvent'");
      target.getcostBtn = finder.castView(view, R.id.getcost_btn, "field 'getcostBtn'");
      getcostBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.getCostEvent();
        }
      });
      target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
      target.yesRb = finder.findRequiredViewAsType(source, R.id.yes_rb, "field 'yesRb'", RadioButton.class);
      target.noRb = finder.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
      target.gpsRg = finder.findRequiredViewAsType(source, R.id.gps_rg, "field 'gpsRg'", RadioGroup.class);
      target.jsshf_et = finder.findRequiredViewAsType(source, R.id.jsshf_et, "field 'jsshf_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'timeAction'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      timeTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // timeAction receives the tapped view, which the time picker later hands back as the
          // TextView to write the chosen time into.
          target.timeAction(v);
        }
      });
      target.grid_view = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
      // This view has no matching field on the activity; it is bound only for its click method.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "method 'getSkfsFromServer'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.getSkfsFromServer();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of the first unbind, so a second call throws here instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cb_qianshou = null;
      target.transCode = null;
      target.signNameEt = null;
      target.btnUpload = null;
      target.fyhjEt = null;
      target.tv_idCard = null;
      target.tv_tishi = null;
      target.getcostBtn = null;
      target.skfsSp = null;
      target.yesRb = null;
      target.noRb = null;
      target.gpsRg = null;
      target.jsshf_et = null;
      target.time_tv = null;
      target.grid_view = null;

      // Listeners are removed before the references are dropped, so the views stop holding
      // anonymous listeners that capture the activity.
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      getcostBtnView.setOnClickListener(null);
      getcostBtnView = null;
      timeTvView.setOnClickListener(null);
      timeTvView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;

      this.target = null;
    }
  }
}
