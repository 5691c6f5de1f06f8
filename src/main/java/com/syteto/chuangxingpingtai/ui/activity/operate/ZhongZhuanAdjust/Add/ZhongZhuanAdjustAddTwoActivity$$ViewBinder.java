/*
 * Binds ZhongZhuanAdjustAddTwoActivity to its layout. bind creates an InnerUnbinder, whose
 * constructor fills the activity's detail_tl field and routes debounced clicks on sure_btn to
 * sureAction. unbind reverses both, and it may run only once per binding: a second call finds
 * target null and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhongZhuanAdjustAddTwoActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only here, not on the activity, so that unbind can detach the click listener from it.
     */
    private View sureBtn;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The findRequired lookups fail if the id is absent from source or the view has another
      // type, so a broken layout is caught at bind time and not at first use.
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtn = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;

      // Removing the listener drops the anonymous class that captured target, so the button no
      // longer holds the activity.
      sureBtn.setOnClickListener(null);
      sureBtn = null;

      this.target = null;
    }
  }
}
