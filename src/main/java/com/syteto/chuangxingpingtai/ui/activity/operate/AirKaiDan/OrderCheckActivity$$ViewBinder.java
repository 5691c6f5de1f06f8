/*
 * Connects OrderCheckActivity to its layout with ButterKnife. The constructor stores the order
 * EditText in the activity's order_et field and routes clicks on the query button to sureAction
 * through a DebouncingOnClickListener. unbind undoes both steps and works only once; a second call
 * throws IllegalStateException because target has already been set to null.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderCheckActivity$$ViewBinder<T extends OrderCheckActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderCheckActivity>
      implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener; the activity has no field for this button.
     */
    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.query_btn, "method 'sureAction'");
      queryBtnView = view;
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

      // Removing the listener drops the view's reference to the anonymous listener, which holds
      // the target activity.
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
