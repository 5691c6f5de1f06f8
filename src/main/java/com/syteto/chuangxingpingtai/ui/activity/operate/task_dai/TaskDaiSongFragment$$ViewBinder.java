/*
 * Binds TaskDaiSongFragment by first running the parent binder's constructor, which sets the
 * twelve labels and both row listeners. It then finds the same two rows again and sets new
 * listeners. A View holds one OnClickListener, so these replace the parent's, and both call the
 * fragment's overridden start methods. unbind runs the parent's version first, which throws if the
 * binding is already cleared, and then detaches and drops this class's row references.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syteto.chuangxingpingtai.R;

public class TaskDaiSongFragment$$ViewBinder<T extends TaskDaiSongFragment> extends TaskDaiJieFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TaskDaiSongFragment> extends TaskDaiJieFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * These are separate from the parent's private fields of the same name, but both sets point at
     * the same row views.
     */
    private View llHaveLoacationDanView;

    private View llNoLoacationDanView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      view = finder.findRequiredView(source, R.id.ll_have_loacation_dan, "method 'startNextLoacationActivity'");
      llHaveLoacationDanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startNextLoacationActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_no_loacation_dan, "method 'startNextNO_LoacationActivity'");
      llNoLoacationDanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startNextNO_LoacationActivity();
        }
      });
    }

    @Override
    public void unbind() {
      super.unbind();
      llHaveLoacationDanView.setOnClickListener(null);
      llHaveLoacationDanView = null;
      llNoLoacationDanView.setOnClickListener(null);
      llNoLoacationDanView = null;
    }
  }
}
