/*
 * Binds a ModityAuditActivity's views to its fields, wires three click handlers to its methods,
 * and clears all of them again on unbind. bind only creates an InnerUnbinder, and that constructor
 * does every lookup, in order, against the given source through the Finder. The unbinder keeps the
 * target and the three clickable views so that unbind can detach their listeners. The activity's
 * fields are usable only after binding, and unbind may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * ButterKnife calls bind with the activity as target, and the InnerUnbinder constructor does all
 * of the work.
 */
public class ModityAuditActivity$$ViewBinder<T extends ModityAuditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModityAuditActivity> implements Unbinder {
    protected T target;

    /**
     * This is kept only so unbind can remove the start-time click listener, because the same view
     * also fills tv_startTime.
     */
    private View view2131297926;

    private View view2131297889;

    private View view2131297485;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      // One lookup serves both the field and the click method, so if the tv_startTime view is
      // missing, binding fails with a message that names both.
      View view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297926 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297889 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // query_btn binds no field, only the queryAction click, so its view is held only here for
      // unbind.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297485 = view;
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
      // A second unbind finds the target already nulled by the first call and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lv_content = null;
      target.tv_startTime = null;
      target.order_et = null;
      target.tv_endtime = null;
      target.noData_ll = null;

      // Removing the listeners stops the click closures, which capture the target, from reaching
      // the activity after unbind.
      view2131297926.setOnClickListener(null);
      view2131297926 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;
      view2131297485.setOnClickListener(null);
      view2131297485 = null;

      this.target = null;
    }
  }
}
