/*
 * Binds the registration screen's views and click handlers onto a Register1Activity instance, and
 * undoes that binding later. bind creates an InnerUnbinder. Its constructor looks up each view by
 * id in the source, stores it in the activity's fields, and attaches click listeners that call
 * obtainCode, aboutAction, sureAction and backAction on the activity. The unbinder keeps the four
 * clicked views so that unbind can detach their listeners and clear every field it set. unbind may
 * run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class Register1Activity$$ViewBinder<T extends Register1Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views from construction until unbind; a null target marks the
   * binding as cleared.
   */
  protected static class InnerUnbinder<T extends Register1Activity> implements Unbinder {
    protected T target;

    private View codeBtnView;

    private View aboutTvView;

    private View sureBtnView;

    private View backLlView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.name_et = finder.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
      target.password_et = finder.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
      target.password_et1 = finder.findRequiredViewAsType(source, R.id.password_et1, "field 'password_et1'", EditText.class);
      target.code_et = finder.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
      target.fhr_et = finder.findRequiredViewAsType(source, R.id.fhr_et, "field 'fhr_et'", EditText.class);
      target.fhdh_et = finder.findRequiredViewAsType(source, R.id.fhdh_et, "field 'fhdh_et'", EditText.class);
      target.fhdw_et = finder.findRequiredViewAsType(source, R.id.fhdw_et, "field 'fhdw_et'", EditText.class);
      target.fhdz_et = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdz_et'", EditText.class);
      target.select_cb = finder.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
      // The code button is both stored in a field and wired to a handler, so it is looked up once,
      // cast to Button for the field, and kept in codeBtnView for unbind.
      view = finder.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'obtainCode'");
      target.codeBtn = (Button) finder.castView(view, R.id.codeBtn, "field 'codeBtn'");
      codeBtnView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls obtainCode
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.obtainCode();
        }
      });
      // The about, confirm and back views get click handlers only, and no activity field receives
      // them, so this class is the only holder of their references for removing the listeners.
      view = finder.findRequiredView(source, R.id.about_tv, "method 'aboutAction'");
      aboutTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.aboutAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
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
      // A second unbind finds target null and throws, rather than touching views it has already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.name_et = null;
      target.password_et = null;
      target.password_et1 = null;
      target.code_et = null;
      target.fhr_et = null;
      target.fhdh_et = null;
      target.fhdw_et = null;
      target.fhdz_et = null;
      target.select_cb = null;
      target.codeBtn = null;

      // Listeners are removed before the references are dropped, so these views no longer hold
      // callbacks into the activity.
      codeBtnView.setOnClickListener(null);
      codeBtnView = null;
      aboutTvView.setOnClickListener(null);
      aboutTvView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;

      this.target = null;
    }
  }
}
