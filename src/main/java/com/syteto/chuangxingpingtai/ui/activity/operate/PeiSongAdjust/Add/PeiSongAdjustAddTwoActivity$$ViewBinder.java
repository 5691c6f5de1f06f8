/*
 * Connects PeiSongAdjustAddTwoActivity to its layout. The constructor stores the detail
 * TableLayout in the activity's field and wires the sure button's debounced click to sureAction,
 * without keeping the button in a field. unbind clears the field and the listener.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Add;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PeiSongAdjustAddTwoActivity$$ViewBinder<T extends PeiSongAdjustAddTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PeiSongAdjustAddTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener installed on it.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      View view;
      // findRequiredView fails if the layout lacks sure_btn, so the button must exist even though
      // the activity keeps no reference to it.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
