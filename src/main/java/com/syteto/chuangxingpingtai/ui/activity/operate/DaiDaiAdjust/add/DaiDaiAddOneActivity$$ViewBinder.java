/*
 * Binds the list view and confirm button of DaiDaiAddOneActivity from the given source, and sends
 * debounced clicks on the button to the activity's sureAction. InnerUnbinder keeps the target and
 * the button view so that unbind can null both fields and detach the listener. After one unbind
 * the target is null, so a second unbind throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.add;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiAddOneActivity$$ViewBinder<T extends DaiDaiAddOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaiDaiAddOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // The description string is what ButterKnife reports if no view with this id exists in the
      // source.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      // The button view is kept here because unbind must still reach it after target.sure_btn has
      // been cleared.
      sureBtnView = view;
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
      // This guards against a second unbind, which would otherwise dereference the cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
