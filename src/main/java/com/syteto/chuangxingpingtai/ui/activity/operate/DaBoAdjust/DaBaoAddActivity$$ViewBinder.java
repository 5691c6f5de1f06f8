/*
 * Binds DaBaoAddActivity's list, count label and confirm button by id, routes confirm clicks to
 * sureAction through a debouncing listener, and sets those fields back to null on unbind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DaBaoAddActivity$$ViewBinder<T extends DaBaoAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaBaoAddActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      // The button is needed twice, as the sure_btn field and as the click source, so it is
      // fetched once and then cast to Button.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // The debouncing listener drops further clicks until the main thread runs the re-enable step
      // it posts, so a fast double tap calls sureAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.count_tv = null;
      target.sure_btn = null;

      // Removing the listener drops the view's reference to the anonymous listener, which holds
      // the activity.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
