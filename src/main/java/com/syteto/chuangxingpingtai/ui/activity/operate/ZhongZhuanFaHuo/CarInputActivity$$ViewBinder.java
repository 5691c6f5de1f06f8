/*
 * Binds CarInputActivity's input field and list to views found in source, and sends confirm-button
 * taps to sureAction. The constructor does every lookup at once, and a required view missing from
 * source makes the lookup throw.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class CarInputActivity$$ViewBinder<T extends CarInputActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarInputActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.input_et = finder.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.tableView, "field 'tableView'", ListView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // DebouncingOnClickListener drops taps that follow too closely on an accepted one, so a
      // double tap does not run sureAction twice.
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
      // A null target marks an unbinder that has already run, so a second unbind fails here
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.input_et = null;
      target.tableView = null;

      // The listener is detached so the button no longer calls into the target after unbinding.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
