/*
 * Connects DaBaoReceOneActivity to its layout with Butter Knife. bind creates an InnerUnbinder
 * whose constructor looks up the list, the count label and the confirm button by id, stores them
 * in the activity's fields, and routes debounced clicks on the button to sureAction. unbind
 * reverses all of this and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoReceive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DaBaoReceOneActivity$$ViewBinder<T extends DaBaoReceOneActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaBaoReceOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can still detach the click listener after the activity's own button
     * field has been cleared.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tableView = null;
      target.count_tv = null;
      target.sure_btn = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      this.target = null;
    }
  }
}
