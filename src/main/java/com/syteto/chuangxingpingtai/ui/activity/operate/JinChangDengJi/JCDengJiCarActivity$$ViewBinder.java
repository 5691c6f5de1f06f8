/*
 * Binds JCDengJiCarActivity's search box and list as fields, and sends the confirm button's click
 * to sureAction without storing the button on the activity. unbind clears both fields, detaches
 * the button's listener and clears the target; a second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JinChangDengJi;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JCDengJiCarActivity$$ViewBinder<T extends JCDengJiCarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JCDengJiCarActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks up and casts in one step, and it throws with the description
      // if the id is missing or the view is another type.
      target.input_et = finder.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.tableView, "field 'tableView'", ListView.class);
      View view;
      // This is the only reference to the button, so unbind detaches the listener through it.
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

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
