/*
 * Binds each view field of HuoWuDeliveryThreeActivity to the view with the matching id in source,
 * and routes clicks on the btn_upload view to the activity's uploadAction. The bind method creates
 * an InnerUnbinder, whose constructor does all the lookups and the listener wiring at once. Its
 * unbind method later nulls every one of those fields, removes the click listener and clears its
 * own target. Bind and unbind pair one to one: unbinding the same InnerUnbinder a second time
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HuoWuDeliveryThreeActivity$$ViewBinder<T extends HuoWuDeliveryThreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the target and the upload view, so the caller must keep it and
    // call unbind when the views go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuoWuDeliveryThreeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener. The button field on the target is nulled
     * separately.
     */
    private View uploadView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent from source or the view is not of the
      // given class. The quoted text names the field in that error.
      target.et_cphm = finder.findRequiredViewAsType(source, R.id.et_cphm, "field 'et_cphm'", EditText.class);
      target.et_sjxm = finder.findRequiredViewAsType(source, R.id.et_sjxm, "field 'et_sjxm'", EditText.class);
      target.et_czxm = finder.findRequiredViewAsType(source, R.id.et_czxm, "field 'et_czxm'", EditText.class);
      target.et_lxdh = finder.findRequiredViewAsType(source, R.id.et_lxdh, "field 'et_lxdh'", EditText.class);
      target.et_qcyf = finder.findRequiredViewAsType(source, R.id.et_qcyf, "field 'et_qcyf'", EditText.class);
      target.et_yfsjk = finder.findRequiredViewAsType(source, R.id.et_yfsjk, "field 'et_yfsjk'", EditText.class);
      target.et_dfsjk = finder.findRequiredViewAsType(source, R.id.et_dfsjk, "field 'et_dfsjk'", EditText.class);
      target.et_hfsjk = finder.findRequiredViewAsType(source, R.id.et_hfsjk, "field 'et_hfsjk'", EditText.class);
      target.xl_sp = finder.findRequiredViewAsType(source, R.id.xl_sp, "field 'xl_sp'", Spinner.class);
      target.dz_sp = finder.findRequiredViewAsType(source, R.id.dz_sp, "field 'dz_sp'", Spinner.class);
      target.wd_sp = finder.findRequiredViewAsType(source, R.id.wd_sp, "field 'wd_sp'", Spinner.class);
      target.et_bz = finder.findRequiredViewAsType(source, R.id.et_bz, "field 'et_bz'", EditText.class);
      // A single lookup serves both the button field and the click method, which is why the
      // description names both.
      View view = finder.findRequiredView(source, R.id.btn_upload, "field 'btn_upload_btn' and method 'uploadAction'");
      target.btn_upload_btn = (Button) finder.castView(view, R.id.btn_upload, "field 'btn_upload_btn'");
      uploadView = view;
      // The debouncing listener drops repeat clicks that arrive before the previous click has been
      // handled. This keeps a quick double tap from calling uploadAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadAction();
        }
      });
      target.carType_sp = finder.findRequiredViewAsType(source, R.id.carType_sp, "field 'carType_sp'", Spinner.class);
      target.zxr_et = finder.findRequiredViewAsType(source, R.id.zxr_et, "field 'zxr_et'", EditText.class);
      target.zxf_et = finder.findRequiredViewAsType(source, R.id.zxf_et, "field 'zxf_et'", EditText.class);
      target.yksjk_et = finder.findRequiredViewAsType(source, R.id.yksjk_et, "field 'yksjk_et'", EditText.class);
      target.line_et = finder.findRequiredViewAsType(source, R.id.line_et, "field 'line_et'", EditText.class);
      target.gchm_et = finder.findRequiredViewAsType(source, R.id.gchm_et, "field 'gchm_et'", EditText.class);
      target.carType_et = finder.findRequiredViewAsType(source, R.id.carType_et, "field 'carType_et'", EditText.class);
      target.edje_et = finder.findRequiredViewAsType(source, R.id.edje_et, "field 'edje_et'", EditText.class);
      target.transport_sp = finder.findRequiredViewAsType(source, R.id.transport_sp, "field 'transport_sp'", Spinner.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_cphm = null;
      target.et_sjxm = null;
      target.et_czxm = null;
      target.et_lxdh = null;
      target.et_qcyf = null;
      target.et_yfsjk = null;
      target.et_dfsjk = null;
      target.et_hfsjk = null;
      target.xl_sp = null;
      target.dz_sp = null;
      target.wd_sp = null;
      target.et_bz = null;
      target.btn_upload_btn = null;
      target.carType_sp = null;
      target.zxr_et = null;
      target.zxf_et = null;
      target.yksjk_et = null;
      target.line_et = null;
      target.gchm_et = null;
      target.carType_et = null;
      target.edje_et = null;
      target.transport_sp = null;

      // Removing the listener drops the anonymous class's reference to the activity, so the view
      // no longer keeps it reachable.
      uploadView.setOnClickListener(null);
      uploadView = null;

      this.target = null;
    }
  }
}
