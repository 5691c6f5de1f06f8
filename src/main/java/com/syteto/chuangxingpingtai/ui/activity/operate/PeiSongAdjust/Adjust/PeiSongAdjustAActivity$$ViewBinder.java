/*
 * Wires the views of PeiSongAdjustAActivity's layout into its fields and routes three button
 * clicks to its add, sureAction and startPhoto methods. bind creates an InnerUnbinder, and its
 * constructor does every lookup at once. ButterKnife's findRequired calls throw when an id is
 * absent or has the wrong type, so binding stops at the first missing view. The unbinder keeps the
 * activity and the three clicked views so that unbind can null the fields and detach the
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Adjust;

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

public class PeiSongAdjustAActivity$$ViewBinder<T extends PeiSongAdjustAActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle that can clear these bindings, so the caller has to
   * keep it until the views go away.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PeiSongAdjustAActivity> implements Unbinder {
    /**
     * target doubles as the bound flag: unbind sets it to null last, and the null check at the top
     * of unbind rejects a second call.
     */
    protected T target;

    /**
     * The button views are held only so that unbind can remove their listeners; the activity has
     * no fields for them.
     */
    private View addBtnView;

    private View sureBtnView;

    private View takePhotoBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description only names the field in the exception message when the id is
      // missing or the view is not a TableLayout.
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      target.chengyun_tl = finder.findRequiredViewAsType(source, R.id.chengyun_tl, "field 'chengyun_tl'", TableLayout.class);
      target.jsfs_sp = finder.findRequiredViewAsType(source, R.id.jsfs_sp, "field 'jsfs_sp'", Spinner.class);
      target.jhf_sp1 = finder.findRequiredViewAsType(source, R.id.jhf_sp1, "field 'jhf_sp1'", Spinner.class);
      target.jhf_sp2 = finder.findRequiredViewAsType(source, R.id.jhf_sp2, "field 'jhf_sp2'", Spinner.class);
      target.jhf_sp3 = finder.findRequiredViewAsType(source, R.id.jhf_sp3, "field 'jhf_sp3'", Spinner.class);
      target.ysfs_sp = finder.findRequiredViewAsType(source, R.id.ysfs_sp, "field 'ysfs_sp'", Spinner.class);
      target.bz_et = finder.findRequiredViewAsType(source, R.id.bz_et, "field 'bz_et'", EditText.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      target.volume_tv = finder.findRequiredViewAsType(source, R.id.volume_tv, "field 'volume_tv'", TextView.class);
      // A view bound only to a method is fetched as a plain View, with no type check, because only
      // setOnClickListener is called on it.
      View view = finder.findRequiredView(source, R.id.add_btn, "method 'add'");
      addBtnView = view;
      // ButterKnife's DebouncingOnClickListener runs doClick only for the first click in a
      // main-thread pass, so a double tap calls add once. The listener uses the captured
      // constructor parameter, not the field.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.add();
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
      takePhotoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startPhoto();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice fails fast here, before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;
      target.chengyun_tl = null;
      target.jsfs_sp = null;
      target.jhf_sp1 = null;
      target.jhf_sp2 = null;
      target.jhf_sp3 = null;
      target.ysfs_sp = null;
      target.bz_et = null;
      target.time_tv = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.count_tv = null;
      target.num_tv = null;
      target.weight_tv = null;
      target.volume_tv = null;

      // Removing each listener drops the anonymous class's reference to the activity, so the
      // button views no longer keep it alive.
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
