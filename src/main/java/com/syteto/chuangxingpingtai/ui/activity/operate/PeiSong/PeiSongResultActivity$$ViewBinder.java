/*
 * Binds PeiSongResultActivity's code text view into its field and sends clicks on back_btn to
 * backAction. back_btn is not stored on the activity; it is kept here only so that unbind can
 * remove its listener. Lookups are required, so a missing id fails at bind time, and a second
 * unbind throws because target is nulled at the end.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PeiSongResultActivity$$ViewBinder<T extends PeiSongResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PeiSongResultActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.codeTv = finder.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
      View view;
      // The description names only the method, since this view has no matching field on the
      // activity.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.codeTv = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
