/*
 * Binds the password-change screen's three input fields and attaches a click listener on the
 * submit button that calls xiugai on the activity. The holder created by bind does the lookups in
 * its constructor and undoes them in unbind, which may run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class XiuGaiMiMaActivity$$ViewBinder<T extends XiuGaiMiMaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XiuGaiMiMaActivity> implements Unbinder {
    protected T target;

    /**
     * The button has no field on the activity, so only this holder keeps it, for removing the
     * listener in unbind.
     */
    private View loginBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_yuanmima = finder.findRequiredViewAsType(source, R.id.tv_yuanmima, "field 'tv_yuanmima'", TextInputEditText.class);
      target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", TextInputEditText.class);
      target.pwd_queding = finder.findRequiredViewAsType(source, R.id.pwd_queding, "field 'pwd_queding'", TextInputEditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.login_btn, "method 'xiugai'");
      loginBtnView = view;
      // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
      // tap calls xiugai once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xiugai();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_yuanmima = null;
      target.pwd = null;
      target.pwd_queding = null;

      loginBtnView.setOnClickListener(null);
      loginBtnView = null;

      this.target = null;
    }
  }
}
