/*
 * Binds the views of DaiDaiAdjustAdjustActivity's layout to its fields through ButterKnife and
 * wires its confirm button. The binder's bind method builds an InnerUnbinder, whose constructor
 * looks up each required view in the source, assigns it to the matching activity field and
 * attaches a debounced click handler to sure_btn. Later, unbind clears those fields and the button
 * listener so the views are no longer referenced.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.adjust;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiAdjustAdjustActivity$$ViewBinder<T extends DaiDaiAdjustAdjustActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The binding work runs inside the InnerUnbinder constructor, so the returned object is
    // already bound and is the handle used to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaiDaiAdjustAdjustActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listener. The activity has no field for this
     * button.
     */
    private View sureBtnView;

    /**
     * Each findRequiredViewAsType fails if the view is absent or of another type, and the quoted
     * description names the field in that error. The layout must therefore contain every listed id
     * with the matching widget class.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      target.cyf_et = finder.findRequiredViewAsType(source, R.id.cyf_et, "field 'cyf_et'", EditText.class);
      target.sj_et = finder.findRequiredViewAsType(source, R.id.sj_et, "field 'sj_et'", EditText.class);
      target.lxdh_et = finder.findRequiredViewAsType(source, R.id.lxdh_et, "field 'lxdh_et'", EditText.class);
      target.cph_et = finder.findRequiredViewAsType(source, R.id.cph_et, "field 'cph_et'", EditText.class);
      target.clsx_sp = finder.findRequiredViewAsType(source, R.id.clsx_sp, "field 'clsx_sp'", Spinner.class);
      target.jsfs_sp = finder.findRequiredViewAsType(source, R.id.jsfs_sp, "field 'jsfs_sp'", Spinner.class);
      target.cx_et = finder.findRequiredViewAsType(source, R.id.cx_et, "field 'cx_et'", EditText.class);
      target.xf_et = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xf_et'", EditText.class);
      target.hf_et = finder.findRequiredViewAsType(source, R.id.hf_et, "field 'hf_et'", EditText.class);
      target.yk_et = finder.findRequiredViewAsType(source, R.id.yk_et, "field 'yk_et'", EditText.class);
      target.ysf_et = finder.findRequiredViewAsType(source, R.id.ysf_et, "field 'ysf_et'", EditText.class);
      target.zxr_et = finder.findRequiredViewAsType(source, R.id.zxr_et, "field 'zxr_et'", EditText.class);
      target.zxf_et = finder.findRequiredViewAsType(source, R.id.zxf_et, "field 'zxf_et'", EditText.class);
      target.jhf_sp1 = finder.findRequiredViewAsType(source, R.id.jhf_sp1, "field 'jhf_sp1'", Spinner.class);
      target.jhf_sp2 = finder.findRequiredViewAsType(source, R.id.jhf_sp2, "field 'jhf_sp2'", Spinner.class);
      target.jhf_sp3 = finder.findRequiredViewAsType(source, R.id.jhf_sp3, "field 'jhf_sp3'", Spinner.class);
      target.ysfs_sp = finder.findRequiredViewAsType(source, R.id.ysfs_sp, "field 'ysfs_sp'", Spinner.class);
      target.bz_et = finder.findRequiredViewAsType(source, R.id.bz_et, "field 'bz_et'", EditText.class);
      target.sjds_et = finder.findRequiredViewAsType(source, R.id.sjds_et, "field 'sjds_et'", EditText.class);
      // The button is looked up only to attach the handler. The description names the method it
      // drives instead of a field.
      View view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // The debouncing listener forwards clicks to sureAction, so rapid repeated taps are not all
      // delivered as separate uploads.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be undone only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;
      target.cyf_et = null;
      target.sj_et = null;
      target.lxdh_et = null;
      target.cph_et = null;
      target.clsx_sp = null;
      target.jsfs_sp = null;
      target.cx_et = null;
      target.xf_et = null;
      target.hf_et = null;
      target.yk_et = null;
      target.ysf_et = null;
      target.zxr_et = null;
      target.zxf_et = null;
      target.jhf_sp1 = null;
      target.jhf_sp2 = null;
      target.jhf_sp3 = null;
      target.ysfs_sp = null;
      target.bz_et = null;
      target.sjds_et = null;

      // Removing the listener stops the button from calling back into an activity whose bindings
      // are gone.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
