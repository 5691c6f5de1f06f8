/*
 * Binds TiHuoAdjustAddOneActivity's list and confirm button to their layout views and sends
 * confirm-button clicks to sureAction. The constructor does the binding and unbind undoes it.
 * unbind can run only once, because a second call finds the target cleared and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Add;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TiHuoAdjustAddOneActivity$$ViewBinder<T extends TiHuoAdjustAddOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiHuoAdjustAddOneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the button view so unbind can detach its click listener even after target.sure_btn has
     * been set to null.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // The button is required twice over: it fills the sure_btn field and it is the source of the
      // sureAction clicks.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // Butter Knife's debouncing listener ignores clicks that follow too closely on an earlier
      // one, so a quick double tap does not call sureAction twice.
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

      target.tableView = null;
      target.sure_btn = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      this.target = null;
    }
  }
}
