/*
 * Binds the add-oil list screen's ListView and add button onto the activity's fields and routes
 * button clicks to addOilAction through a debouncing listener. The returned Unbinder keeps the
 * target and button until unbind clears both, so unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AddOil;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class AddOilActivity$$ViewBinder<T extends AddOilActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddOilActivity> implements Unbinder {
    protected T target;

    private View addOilBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // One lookup serves both the field and the click method, so the view is fetched once and
      // then cast separately for the field.
      view = finder.findRequiredView(source, R.id.addOil_btn, "field 'addOil_btn' and method 'addOilAction'");
      target.addOil_btn = finder.castView(view, R.id.addOil_btn, "field 'addOil_btn'");
      // The raw view is kept here because unbind clears the target's field first and still needs
      // this reference to detach the listener.
      addOilBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addOilAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.addOil_btn = null;

      // Removing the listener drops the anonymous class, which holds the target activity.
      addOilBtnView.setOnClickListener(null);
      addOilBtnView = null;

      this.target = null;
    }
  }
}
