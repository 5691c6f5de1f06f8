/*
 * Wires TeShuFeiApplyResultActivity to its layout. The InnerUnbinder constructor finds five text
 * views in source, stores them on the activity and sends clicks on the back button to backAction.
 * unbind clears the fields, detaches the listener and throws if it is called a second time.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApply;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TeShuFeiApplyResultActivity$$ViewBinder<T extends TeShuFeiApplyResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TeShuFeiApplyResultActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails at once if its id is missing from the layout or is not a
      // TextView.
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      View view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
      // Debounced, so a double tap opens only one new form.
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
      // A second unbind finds target null and throws instead of clearing released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_tv = null;
      target.type_tv = null;
      target.money_tv = null;
      target.site_tv = null;
      target.note_tv = null;

      // The listener is removed so the button no longer refers to the activity.
      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
