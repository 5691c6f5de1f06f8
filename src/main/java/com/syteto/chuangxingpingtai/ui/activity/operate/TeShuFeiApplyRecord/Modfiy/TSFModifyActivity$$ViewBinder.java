/*
 * Connects a TSFModifyActivity to its layout through ButterKnife. bind hands the target to
 * InnerUnbinder, whose constructor looks up the three text fields and two spinners by id, stores
 * them on the activity, and routes clicks on the sure button to sureAction. unbind reverses all of
 * that and can run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApplyRecord.Modfiy;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TSFModifyActivity$$ViewBinder<T extends TSFModifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TSFModifyActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TSFModifyActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view has another type, so the
      // layout must contain all five views.
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.site_sp = finder.findRequiredViewAsType(source, R.id.site_sp, "field 'site_sp'", Spinner.class);
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // The debouncing listener drops clicks that arrive in a quick burst, so one tap does not
      // start two submissions through sureAction.
      view2131297746.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_et = null;
      target.money_et = null;
      target.note_et = null;
      target.type_sp = null;
      target.site_sp = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
