/*
 * Connects ZhongZhuanAdjustAActivity's layout to its fields and click handlers. bind returns an
 * InnerUnbinder whose constructor looks up two TableLayouts, five Spinners, the bz_et EditText,
 * three ImageViews and four TextViews on the activity. It then attaches debounced listeners that
 * call add, sureAction and startPhoto. unbind sets those fields back to null, removes the three
 * listeners and clears target, so activity code must not use the fields after unbinding, and a
 * second unbind call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Adjust;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhongZhuanAdjustAActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Adjust.ZhongZhuanAdjustAActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Adjust.ZhongZhuanAdjustAActivity> implements Unbinder {
    protected T target;

    /**
     * The three button views are held only here, not on the activity, so unbind can detach their
     * listeners.
     */
    private View addBtn;

    private View sureBtn;

    private View takePhotoBtn;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Every lookup is required: a missing id or a view of the wrong type fails during binding,
      // before any listener is attached, because the field lookups run first.
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      target.chengyun_tl = finder.findRequiredViewAsType(source, R.id.chengyun_tl, "field 'chengyun_tl'", TableLayout.class);
      target.jhf_sp1 = finder.findRequiredViewAsType(source, R.id.jhf_sp1, "field 'jhf_sp1'", Spinner.class);
      target.jhf_sp2 = finder.findRequiredViewAsType(source, R.id.jhf_sp2, "field 'jhf_sp2'", Spinner.class);
      target.jhf_sp3 = finder.findRequiredViewAsType(source, R.id.jhf_sp3, "field 'jhf_sp3'", Spinner.class);
      target.jsfs_sp = finder.findRequiredViewAsType(source, R.id.jsfs_sp, "field 'jsfs_sp'", Spinner.class);
      target.ysfs_sp = finder.findRequiredViewAsType(source, R.id.ysfs_sp, "field 'ysfs_sp'", Spinner.class);
      target.bz_et = finder.findRequiredViewAsType(source, R.id.bz_et, "field 'bz_et'", EditText.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      target.volume_tv = finder.findRequiredViewAsType(source, R.id.volume_tv, "field 'volume_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.add_btn, "method 'add'");
      addBtn = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks, so add, sureAction and
      // startPhoto are not triggered twice by a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.add();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_take_photo, "method 'startPhoto'");
      takePhotoBtn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target marks an active binding. After the first unbind it is null, and any further call
      // throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;
      target.chengyun_tl = null;
      target.jhf_sp1 = null;
      target.jhf_sp2 = null;
      target.jhf_sp3 = null;
      target.jsfs_sp = null;
      target.ysfs_sp = null;
      target.bz_et = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.count_tv = null;
      target.num_tv = null;
      target.weight_tv = null;
      target.volume_tv = null;

      // Removing the listeners releases the anonymous classes that captured target, so the buttons
      // no longer keep the activity reachable.
      addBtn.setOnClickListener(null);
      addBtn = null;
      sureBtn.setOnClickListener(null);
      sureBtn = null;
      takePhotoBtn.setOnClickListener(null);
      takePhotoBtn = null;

      // Clearing target last means that a second unbind call fails at the null check.
      this.target = null;
    }
  }
}
