/*
 * Binds the pick-in-storage screen's views and click handlers with ButterKnife. bind creates an
 * InnerUnbinder whose constructor looks up six views by resource id and stores them in the
 * activity's fields. It also puts debouncing click listeners on three views that call
 * detailAction, upload and backAction. unbind undoes all of this and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PickInStorage;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PickInstorageActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.PickInStorage.PickInstorageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Keep the returned Unbinder, because it holds the only references to the three clickable
    // views and is needed to detach their listeners later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.PickInStorage.PickInstorageActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the view for R.id.detail_btn so unbind can remove its listener, since the activity has
     * no field for it.
     */
    private View detailView;

    private View uploadView;

    private View backView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent or the view is not of the given class.
      // The quoted text names the field in that error.
      target.number_tv = finder.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
      target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
      target.scOrder_tv = finder.findRequiredViewAsType(source, R.id.scOrder_tv, "field 'scOrder_tv'", TextView.class);
      target.scanStyle_sp = finder.findRequiredViewAsType(source, R.id.scanStyle_sp, "field 'scanStyle_sp'", Spinner.class);
      View view = finder.findRequiredView(source, R.id.detail_btn, "method 'detailAction'");
      detailView = view;
      // The debouncing listener ignores taps that arrive before the previous tap is handled, so
      // one double tap does not run detailAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.detailAction();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'upload'");
      uploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upload();
        }
      });
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backView = view;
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
      // A second unbind finds the target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.number_tv = null;
      target.orderno_et = null;
      target.ysOrder_tv = null;
      target.csOrder_tv = null;
      target.scOrder_tv = null;
      target.scanStyle_sp = null;

      detailView.setOnClickListener(null);
      detailView = null;
      uploadView.setOnClickListener(null);
      uploadView = null;
      backView.setOnClickListener(null);
      backView = null;

      // Nulling the target marks the bindings as cleared, which is what the check at the top of
      // unbind tests.
      this.target = null;
    }
  }
}
