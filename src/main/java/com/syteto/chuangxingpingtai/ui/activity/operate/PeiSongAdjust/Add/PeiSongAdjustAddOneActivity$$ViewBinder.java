/*
 * Connects PeiSongAdjustAddOneActivity to its layout. bind creates an InnerUnbinder, whose
 * constructor looks up the list and the sure button in source, stores them in the activity's
 * fields and routes button clicks to sureAction. unbind later reverses all of that.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Add;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PeiSongAdjustAddOneActivity$$ViewBinder<T extends PeiSongAdjustAddOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PeiSongAdjustAddOneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the sure button view so unbind can detach its click listener after the activity's
     * field has been nulled.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
