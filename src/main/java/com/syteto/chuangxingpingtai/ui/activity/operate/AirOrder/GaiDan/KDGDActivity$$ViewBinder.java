/*
 * Connects a KDGDActivity to its layout through ButterKnife. bind builds an InnerUnbinder, whose
 * constructor finds the order_et EditText and the query_btn view in source, stores the EditText
 * into the activity's field and routes button clicks to the activity's queryAction. unbind
 * reverses this by nulling the field, detaching the listener and dropping the target.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class KDGDActivity$$ViewBinder<T extends KDGDActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends KDGDActivity> implements Unbinder {
    protected T target;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      // DebouncingOnClickListener drops a click that arrives before the previous one has been
      // dispatched, so a double tap starts one query.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_et = null;

      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
