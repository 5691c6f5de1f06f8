/*
 * Connects PeiSongAdjustReduceOneActivity to its layout through ButterKnife. bind creates an
 * InnerUnbinder, and its constructor looks up the list and the confirm button on source and stores
 * them in the activity's fields. It also routes button clicks to sureAction. unbind reverses all
 * of this and can succeed only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Reduce;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PeiSongAdjustReduceOneActivity$$ViewBinder<T extends PeiSongAdjustReduceOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PeiSongAdjustReduceOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // The looked-up view is kept both as the activity's sure_btn field and in sureBtnView, so
      // unbind can still detach the listener after it has nulled the field.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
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
      // A second unbind finds target already null and throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
