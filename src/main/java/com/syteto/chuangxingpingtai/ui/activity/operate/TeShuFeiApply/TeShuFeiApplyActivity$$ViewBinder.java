/*
 * Wires TeShuFeiApplyActivity to its layout. The InnerUnbinder constructor finds three text fields
 * and two spinners in source, assigns them to the activity's fields and sends clicks on the submit
 * button to sureAction. unbind clears the same fields and detaches the listener, and only one
 * unbind is allowed.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApply;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TeShuFeiApplyActivity$$ViewBinder<T extends TeShuFeiApplyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TeShuFeiApplyActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails at once if the id is missing or has another view type, so a
      // layout change shows up here and not as a null later on.
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.site_sp = finder.findRequiredViewAsType(source, R.id.site_sp, "field 'site_sp'", Spinner.class);
      View view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // Debounced, so a fast double tap submits the application only once.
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
      // A second unbind finds target null and throws instead of clearing views that are already
      // gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_et = null;
      target.money_et = null;
      target.note_et = null;
      target.type_sp = null;
      target.site_sp = null;

      // The listener is removed so the button no longer refers to the activity.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
