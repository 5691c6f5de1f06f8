/*
 * Binds the reduce-one screen's views to its fields. The inner unbinder's constructor looks up the
 * list and the confirm button in the source, stores them on the activity and sends debounced
 * button clicks to sureAction. unbind undoes each of these steps.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Reduce;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TiHuoAdjustReduceOneActivity$$ViewBinder<T extends TiHuoAdjustReduceOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiHuoAdjustReduceOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can still detach the click listener after the activity's own field has
     * been cleared.
     */
    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // findRequiredView fails with the quoted description if R.id.sure_btn is absent from the
      // layout.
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
      // A second unbind call ends up here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
