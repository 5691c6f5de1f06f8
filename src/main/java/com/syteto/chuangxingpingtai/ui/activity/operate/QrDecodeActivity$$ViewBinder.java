/*
 * Binds QrDecodeActivity's layout through ButterKnife. The InnerUnbinder constructor stores the
 * qrcode_et edit text in codeET and wires debounced clicks on qrcode_btn and copy_btn to
 * qrcodeAction and copyAction. The two button views are kept so that unbind can remove their
 * listeners, null codeET and mark the binding cleared. A second unbind throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class QrDecodeActivity$$ViewBinder<T extends QrDecodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QrDecodeActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the listener; neither button is stored in the activity.
     */
    private View qrcodeBtnView;

    private View copyBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.codeET = finder.findRequiredViewAsType(source, R.id.qrcode_et, "field 'codeET'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.qrcode_btn, "method 'qrcodeAction'");
      qrcodeBtnView = view;
      // The debounced listener drops rapid repeat taps, so one burst of taps starts the scanner
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qrcodeAction();
        }
      });
      view = finder.findRequiredView(source, R.id.copy_btn, "method 'copyAction'");
      copyBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.copyAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.codeET = null;

      qrcodeBtnView.setOnClickListener(null);
      qrcodeBtnView = null;

      copyBtnView.setOnClickListener(null);
      copyBtnView = null;


      // Clearing target last makes any later unbind call fail at the check above.
      this.target = null;
    }
  }
}
