/*
 * Binds the views of an OrderQueryFragmentInfo. The InnerUnbinder constructor finds add_btn,
 * lv_content and noData_ll by id in source through the Finder, stores them in the target's fields,
 * and makes an add_btn click call addAction. The add_btn view is kept so unbind can remove its
 * listener.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderQueryFragmentInfo$$ViewBinder<T extends OrderQueryFragmentInfo> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderQueryFragmentInfo> implements Unbinder {
    protected T target;

    private View view2131296349;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'addAction'");
      target.addBtn = (Button) finder.castView(view, R.id.add_btn, "field 'addBtn'");
      view2131296349 = view;
      // Clicks go through the library's DebouncingOnClickListener, which filters rapid repeats
      // before doClick forwards to addAction.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAction();
        }
      });
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws if unbind has already run, because the target reference is cleared at the end of
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.addBtn = null;
      target.lv_content = null;
      target.noData_ll = null;

      view2131296349.setOnClickListener(null);
      view2131296349 = null;

      this.target = null;
    }
  }
}
