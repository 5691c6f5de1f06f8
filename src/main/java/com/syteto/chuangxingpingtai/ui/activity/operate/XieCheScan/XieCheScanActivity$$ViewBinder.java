/*
 * Binds an XieCheScanActivity's views to its fields and click handlers through ButterKnife. bind
 * does no work itself; the InnerUnbinder constructor looks up each required view in source by
 * resource id, casts it into the target's field, and attaches a debouncing listener that calls the
 * matching target method. The unbinder keeps each clickable view so that unbind can later detach
 * its listener, null the target's view fields and drop the target.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XieCheScan;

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

public class XieCheScanActivity$$ViewBinder<T extends XieCheScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the constructor, so the returned unbinder is the only way to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XieCheScanActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the detail button's listener; the four view fields below do
     * the same for upload, success, error and back.
     */
    private View view2131296663;

    private View view2131296455;

    private View view2131297742;

    private View view2131296754;

    private View view2131296384;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.cyclSp = finder.findRequiredViewAsType(source, R.id.cycl_sp, "field 'cyclSp'", Spinner.class);
      target.tvScanJnum = finder.findRequiredViewAsType(source, R.id.tv_scan_jnum, "field 'tvScanJnum'", TextView.class);
      // findRequiredView fails when the id is absent from source; the description string is used
      // in that failure's message.
      view = finder.findRequiredView(source, R.id.detl_btn, "field 'detlBtn' and method 'showDetail'");
      target.detlBtn = (Button) finder.castView(view, R.id.detl_btn, "field 'detlBtn'");
      view2131296663 = view;
      // The debouncing listener drops rapid repeat clicks, so showDetail is not fired twice by one
      // double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showDetail();
        }
      });
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      view2131296455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
      target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
      target.bcOrder_tv = finder.findRequiredViewAsType(source, R.id.bcOrder_tv, "field 'bcOrder_tv'", TextView.class);
      target.num_et = finder.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
      // success_btn, error_btn and back_ll bind only click methods and no fields, so unbind clears
      // just their listeners.
      view = finder.findRequiredView(source, R.id.success_btn, "method 'successLook'");
      view2131297742 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.successLook();
        }
      });
      view = finder.findRequiredView(source, R.id.error_btn, "method 'errorLook'");
      view2131296754 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.errorLook();
        }
      });
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      view2131296384 = view;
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
      // The target reference also serves as the bound flag: a second unbind finds it null and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cyclSp = null;
      target.tvScanJnum = null;
      target.detlBtn = null;
      target.transCode = null;
      target.btnUpload = null;
      target.ysOrder_tv = null;
      target.csOrder_tv = null;
      target.bcOrder_tv = null;
      target.num_et = null;

      view2131296663.setOnClickListener(null);
      view2131296663 = null;
      view2131296455.setOnClickListener(null);
      view2131296455 = null;
      view2131297742.setOnClickListener(null);
      view2131297742 = null;
      view2131296754.setOnClickListener(null);
      view2131296754 = null;
      view2131296384.setOnClickListener(null);
      view2131296384 = null;

      // Cleared last, after the target's fields and listeners, so the unbinder no longer holds the
      // activity.
      this.target = null;
    }
  }
}
