/*
 * Binds ModifyApplyActivity's views for ButterKnife. bind returns an InnerUnbinder whose
 * constructor finds order_et and back_ll by id, assigns them to the activity's fields, and sets a
 * click listener on sure_btn that calls sureAction. Only the button view is kept, because unbind
 * must detach its listener after nulling both fields. unbind then clears the target, so a second
 * call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ModifyApplyActivity$$ViewBinder<T extends ModifyApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyApplyActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the layout lacks the id or the view has another type,
      // and the quoted text names the field in that error.
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      target.back_ll = finder.findRequiredViewAsType(source, R.id.back_ll, "field 'back_ll'", LinearLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
      // runs sureAction once.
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

      target.order_et = null;
      target.back_ll = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
