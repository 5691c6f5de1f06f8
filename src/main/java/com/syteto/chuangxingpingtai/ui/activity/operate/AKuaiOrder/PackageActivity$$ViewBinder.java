/*
 * Binds PackageActivity's package table and text field to views found in the source, and routes
 * clicks on the confirm button to its sureAction through a debouncing listener. bind only builds
 * an InnerUnbinder, whose constructor does every lookup. unbind undoes those assignments and may
 * run once per binding, because the target reference it clears is what it checks first.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PackageActivity$$ViewBinder<T extends PackageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PackageActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.package_tl = finder.findRequiredViewAsType(source, R.id.package_tl, "field 'package_tl'", TableLayout.class);
      target.input_et = finder.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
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
      // A second unbind finds target already null and throws rather than clearing views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.package_tl = null;
      target.input_et = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
