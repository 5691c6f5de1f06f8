/*
 * Attaches the adjust screen's layout views to fields of TiHuoAdjustAdjustActivity and wires three
 * buttons to its methods, then undoes all of it on unbind. bind creates an InnerUnbinder, and its
 * constructor does every lookup by resource id through the Finder against source. The add, confirm
 * and photo button views are kept only inside the unbinder, so their listeners can be detached
 * later. unbind must be called once, after which the target's view fields are null.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Adjust;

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

/**
 * The caller keeps the returned Unbinder and calls unbind on it when the views are torn down;
 * nothing else holds the bindings.
 */
public class TiHuoAdjustAdjustActivity$$ViewBinder<T extends TiHuoAdjustAdjustActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the three clicked views that are not stored on the target, since unbind
   * needs them to remove their listeners.
   */
  protected static class InnerUnbinder<T extends TiHuoAdjustAdjustActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, and that null is what marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * These three view fields exist only so unbind can clear their listeners; the activity gets no
     * field for any button.
     */
    private View addBtnView;

    private View sureBtnView;

    private View takePhotoView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup finds the id in source and casts it to the given class; the quoted text names
      // the field in the error raised if the view is absent or of the wrong type.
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
      View view;
      // One local view is reused for each button: it is looked up, remembered in its field, and
      // then given a listener.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      addBtnView = view;
      // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
      // double tap on add_btn runs addAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.addAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_take_photo, "method 'startPhoto'");
      takePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startPhoto();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first one left target null.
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

      // Listeners are removed before the references are dropped, so the views stop holding
      // anonymous classes that point at the activity.
      addBtnView.setOnClickListener(null);
      addBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      takePhotoView.setOnClickListener(null);
      takePhotoView = null;

      // Cleared last, because this is the flag checked at the top of unbind.
      this.target = null;
    }
  }
}
