/*
 * Wires ExceptionActivity to its layout: the constructor looks up the required order input field
 * and the query button in the source, then routes debounced button clicks to the activity's
 * queryAction. unbind reverses this by clearing the field, detaching the click listener and
 * dropping the target. Calling unbind a second time throws, because target is already null.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ReportException;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ExceptionActivity$$ViewBinder<T extends ExceptionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExceptionActivity> implements Unbinder {
    protected T target;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);

      // The button is kept in a field only so that unbind can remove its listener; the activity
      // itself gets no reference to it.
      this.queryBtnView = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.order_et = null;

      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
