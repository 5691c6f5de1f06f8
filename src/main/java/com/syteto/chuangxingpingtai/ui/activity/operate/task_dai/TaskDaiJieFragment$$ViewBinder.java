/*
 * Connects TaskDaiJieFragment to its inflated layout. On bind it looks up twelve TextViews by id,
 * stores them in the fragment's fields and attaches click handlers to two rows that call the
 * fragment's start methods. InnerUnbinder keeps the target and both rows so that unbind can later
 * null the fields and detach the handlers. A binding is made once per inflated view and can be
 * cleared only once. TaskDaiSongFragment$$ViewBinder extends both classes.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TaskDaiJieFragment$$ViewBinder<T extends TaskDaiJieFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new InnerUnbinder, which does every lookup in its constructor. The
    // caller keeps it to undo the binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * It is protected and static so the song binder can subclass it and chain its constructor and
   * unbind.
   */
  protected static class InnerUnbinder<T extends TaskDaiJieFragment> implements Unbinder {
    protected T target;

    private View llHaveLoacationDanView;

    private View llNoLoacationDanView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails at bind time when the id is absent from the layout or the view is
      // not a TextView, so a layout change shows up at once. The quoted text names the field in
      // that failure.
      target.tv_total_dan = finder.findRequiredViewAsType(source, R.id.tv_total_dan, "field 'tv_total_dan'", TextView.class);
      target.tv_total_fang = finder.findRequiredViewAsType(source, R.id.tv_total_fang, "field 'tv_total_fang'", TextView.class);
      target.tv_total_dun = finder.findRequiredViewAsType(source, R.id.tv_total_dun, "field 'tv_total_dun'", TextView.class);
      target.tv_total_jian = finder.findRequiredViewAsType(source, R.id.tv_total_jian, "field 'tv_total_jian'", TextView.class);
      target.tv_have_loacation_dan = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_dan, "field 'tv_have_loacation_dan'", TextView.class);
      target.tv_have_loacation_fang = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_fang, "field 'tv_have_loacation_fang'", TextView.class);
      target.tv_have_loacation_dun = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_dun, "field 'tv_have_loacation_dun'", TextView.class);
      target.tv_have_loacation_jian = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_jian, "field 'tv_have_loacation_jian'", TextView.class);
      target.tv_no_loacation_dan = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_dan, "field 'tv_no_loacation_dan'", TextView.class);
      target.tv_no_loacation_fang = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_fang, "field 'tv_no_loacation_fang'", TextView.class);
      target.tv_no_loacation_dun = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_dun, "field 'tv_no_loacation_dun'", TextView.class);
      target.tv_no_loacation_jian = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_jian, "field 'tv_no_loacation_jian'", TextView.class);
      View view = finder.findRequiredView(source, R.id.ll_have_loacation_dan, "method 'startNextLoacationActivity'");
      llHaveLoacationDanView = view;
      // DebouncingOnClickListener ignores clicks that arrive right after one that is still being
      // handled, so a quick double tap starts one screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The call is virtual, so a subclass override such as TaskDaiSongFragment's runs here.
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
      T target = this.target;
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this the fragment holds no view references, and any code that reads these fields
      // gets null.
      target.tv_total_dan = null;
      target.tv_total_fang = null;
      target.tv_total_dun = null;
      target.tv_total_jian = null;
      target.tv_have_loacation_dan = null;
      target.tv_have_loacation_fang = null;
      target.tv_have_loacation_dun = null;
      target.tv_have_loacation_jian = null;
      target.tv_no_loacation_dan = null;
      target.tv_no_loacation_fang = null;
      target.tv_no_loacation_dun = null;
      target.tv_no_loacation_jian = null;

      // Removing the listeners stops the rows from keeping the fragment reachable through their
      // handlers.
      llHaveLoacationDanView.setOnClickListener(null);
      llHaveLoacationDanView = null;
      llNoLoacationDanView.setOnClickListener(null);
      llNoLoacationDanView = null;

      this.target = null;
    }
  }
}
