/*
 * Connects DaBaoReceTwoActivity to its layout with Butter Knife. The InnerUnbinder constructor
 * finds the table and the confirm button by id, stores them in the activity, and sends debounced
 * button clicks to sureAction, while unbind clears them and detaches the listener.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoReceive;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaBaoReceTwoActivity$$ViewBinder<T extends DaBaoReceTwoActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaBaoReceTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the button view so that unbind can remove its click listener.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      // One lookup serves both the field and the click handler, so a layout without sure_btn fails
      // here.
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
      // Unbinding twice throws, since the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.detailTL = null;
      target.sure_btn = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      this.target = null;
    }
  }
}
