/*
 * Binds the pickup activity's views and button handlers through ButterKnife. bind creates an
 * InnerUnbinder, whose constructor looks up each required view in the source and stores it on the
 * target. It also hooks the add, confirm and photo buttons to the target's add, sureAction and
 * startPhoto methods. unbind may run only once; it nulls the target's view fields and detaches the
 * three click listeners.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo;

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

public class TiHuoTwoActivity$$ViewBinder<T extends TiHuoTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder owns the bindings, and keeping it is the only way to release them
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views so that unbind can find them again to detach
   * their listeners.
   */
  protected static class InnerUnbinder<T extends TiHuoTwoActivity> implements Unbinder {
    protected T target;

    private View addBtnView;

    private View sureBtnView;

    private View takePhotoBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the layout lacks the id or the view has another type. A
      // layout change that drops any of these ids therefore fails here at bind time, not later as
      // a null field in the activity.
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
      addBtnView = view;
      // DebouncingOnClickListener drops a click that follows the previous one too quickly, so a
      // fast double tap on add does not append two carrier rows.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.add();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // Debounced the same way, which keeps a fast double tap from starting two uploads.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_take_photo, "method 'startPhoto'");
      takePhotoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.startPhoto();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first call nulled target at its end.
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

      // Clearing each listener drops the anonymous handler, which captures target, so the button
      // no longer refers to the activity.
      addBtnView.setOnClickListener(null);
      addBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      takePhotoBtnView.setOnClickListener(null);
      takePhotoBtnView = null;

      this.target = null;
    }
  }
}
