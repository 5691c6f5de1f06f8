/*
 * Binds RegisterActivity's five text fields and its register button by id, and routes clicks on
 * the button to the activity's register method. InnerUnbinder keeps the button view so that unbind
 * can remove its listener, clear the fields it set and mark itself cleared. A second unbind
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    protected T target;

    private View registerBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.phoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
      target.passwordEt = finder.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
      target.dwmcEt = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmcEt'", EditText.class);
      target.nameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
      target.addrEt = finder.findRequiredViewAsType(source, R.id.addr_et, "field 'addrEt'", EditText.class);
      // The button is found once, cast to Button for the field, and kept in registerBtnView so
      // unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'register'");
      target.registerBtn = (Button) finder.castView(view, R.id.register_btn, "field 'registerBtn'");
      registerBtnView = view;
      // The debouncing listener drops rapid repeat clicks, so a double tap sends one registration.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.register();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.phoneEt = null;
      target.passwordEt = null;
      target.dwmcEt = null;
      target.nameEt = null;
      target.addrEt = null;
      target.registerBtn = null;

      // Detaching the listener before dropping the reference leaves the view with no callback into
      // the activity.
      registerBtnView.setOnClickListener(null);
      registerBtnView = null;

      this.target = null;
    }
  }
}
