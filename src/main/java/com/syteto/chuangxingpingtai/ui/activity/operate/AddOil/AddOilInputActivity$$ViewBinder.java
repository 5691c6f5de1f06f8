/*
 * Binds the input screen's EditText and ListView onto the activity and routes confirm-button
 * clicks to sureAction through a debouncing listener. unbind clears those fields and the listener
 * and may run only once; a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AddOil;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class AddOilInputActivity$$ViewBinder<T extends AddOilInputActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddOilInputActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.input_et = finder.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.tableView, "field 'tableView'", ListView.class);
      // The confirm button has no field on the activity; it is looked up only to attach the click
      // method, so this binder holds the single reference to it.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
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

      target.input_et = null;
      target.tableView = null;

      // Detaching the listener releases the anonymous class and the activity it captured.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
