/*
 * Connects the GoodsScanActivity layout to the activity. It looks up, casts and stores the
 * tracking-number field and three buttons in the activity's package-access fields. Each button
 * also gets a debounced handler: uploadData, selectSend or selectRecv. unbind reverses this by
 * nulling the activity's fields, removing the listeners and clearing target, so the activity must
 * not use those fields after unbinding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class GoodsScanActivity$$ViewBinder<T extends GoodsScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source
      ) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsScanActivity> implements Unbinder {
    protected T target;

    private View view2131296455;

    private View view2131296451;

    private View view2131296448;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if trans_code is missing or is not an EditText, and the quoted text names the field
      // in that message.
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      // A single lookup serves both the field and the handler. The same View is cast into
      // btnUpload and also kept in view2131296455 so its listener can be removed later.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      view2131296455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_send_scan, "field 'btnSendScan' and method 'selectSend'");
      target.btnSendScan = finder.castView(view, R.id.btn_send_scan, "field 'btnSendScan'");
      view2131296451 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectSend();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_recv_scan, "field 'btnRecvScan' and method 'selectRecv'");
      target.btnRecvScan = finder.castView(view, R.id.btn_recv_scan, "field 'btnRecvScan'");
      view2131296448 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectRecv();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since the first one nulls target at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.transCode = null;
      target.btnUpload = null;
      target.btnSendScan = null;
      target.btnRecvScan = null;

      // Listeners are removed through the kept view references because the activity's fields were
      // already nulled above.
      view2131296455.setOnClickListener(null);
      view2131296455 = null;
      view2131296451.setOnClickListener(null);
      view2131296451 = null;
      view2131296448.setOnClickListener(null);
      view2131296448 = null;

      this.target = null;
    }
  }
}
