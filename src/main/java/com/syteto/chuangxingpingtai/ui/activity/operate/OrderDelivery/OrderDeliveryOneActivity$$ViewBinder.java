/*
 * Binds the activity's views and two click handlers through Butter Knife. bind creates an
 * InnerUnbinder whose constructor looks up each required view from the source and stores it on the
 * target, then wires two buttons to the activity's nextStep and query methods. unbind reverses
 * this: it nulls the target's view fields, removes both click listeners and drops the target, so
 * each binding can be released only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderDelivery;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderDeliveryOneActivity$$ViewBinder<T extends OrderDeliveryOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup and wiring happens in the unbinder's constructor; the returned object is what the
    // caller keeps in order to release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderDeliveryOneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the next button so unbind can detach its click listener.
     */
    private View view2131296445;

    /**
     * Keeps the upload button, which has no matching field on the target, so this reference is the
     * only way unbind can reach it.
     */
    private View view2131296455;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_yundanhao = finder.findRequiredViewAsType(source, R.id.et_yundanhao, "field 'et_yundanhao'", EditText.class);
      target.et_wtdh = finder.findRequiredViewAsType(source, R.id.et_wtdh, "field 'et_wtdh'", EditText.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      target.ll_button = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
      target.ll_total = finder.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
      target.tv_zongdanshu = finder.findRequiredViewAsType(source, R.id.tv_zongdanshu, "field 'tv_zongdanshu'", TextView.class);
      target.tv_daofuheji = finder.findRequiredViewAsType(source, R.id.tv_daofuheji, "field 'tv_daofuheji'", TextView.class);
      target.tv_tatolAll = finder.findRequiredViewAsType(source, R.id.tv_tatolAll, "field 'tv_tatolAll'", TextView.class);
      target.cb_fashou = finder.findRequiredViewAsType(source, R.id.cb_fashou, "field 'cb_fashou'", CheckBox.class);
      target.cb_huoqian = finder.findRequiredViewAsType(source, R.id.cb_huoqian, "field 'cb_huoqian'", CheckBox.class);
      // This button is both a field and a click target, so it is found once as a plain View, cast
      // for the field, and the same View then receives the listener.
      view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'nextStep'");
      target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
      view2131296445 = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled,
      // so a quick double tap calls nextStep once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'query'");
      view2131296455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.query();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of unbind, a second call fails here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_yundanhao = null;
      target.et_wtdh = null;
      target.lv_content = null;
      target.ll_button = null;
      target.ll_total = null;
      target.tv_zongdanshu = null;
      target.tv_daofuheji = null;
      target.tv_tatolAll = null;
      target.cb_fashou = null;
      target.cb_huoqian = null;
      target.btn_next = null;

      // Removing the listeners stops the views from keeping the anonymous listeners, and through
      // them the target, reachable.
      view2131296445.setOnClickListener(null);
      view2131296445 = null;
      view2131296455.setOnClickListener(null);
      view2131296455 = null;

      this.target = null;
    }
  }
}
