/*
 * Binds HuoWuDeliveryOneActivity to its layout. The constructor finds the two count texts, the
 * list and the select-all button by id and stores them on the activity, then wires debounced
 * clicks on the select-all button to selectAction and on next_btn to nextAction. unbind clears
 * those fields, removes both listeners and drops the target, and it throws if called a second
 * time.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HuoWuDeliveryOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryOneActivity> implements Unbinder {
    protected T target;

    /**
     * This field is kept only so unbind can detach the select-all button's listener.
     */
    private View view2131296657;

    /**
     * This field holds next_btn, which is bound for its click alone and has no field on the
     * activity.
     */
    private View view2131297284;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id makes the lookup fail with an error that quotes the field named in the
      // description string.
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      view = finder.findRequiredView(source, R.id.detail_btn, "field 'detail_btn' and method 'selectAction'");
      target.detail_btn = finder.castView(view, R.id.detail_btn, "field 'detail_btn'");
      view2131296657 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      // nextAction is reachable through this listener even though no activity field keeps the
      // button.
      view = finder.findRequiredView(source, R.id.next_btn, "method 'nextAction'");
      view2131297284 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ds_tv = null;
      target.js_tv = null;
      target.lv_content = null;
      target.detail_btn = null;

      // The listeners are removed before the view references are cleared, so the views no longer
      // hold listeners that capture the activity.
      view2131296657.setOnClickListener(null);
      view2131296657 = null;
      view2131297284.setOnClickListener(null);
      view2131297284 = null;

      this.target = null;
    }
  }
}
