/*
 * Connects the reduce-order screen to its layout. bind returns an InnerUnbinder whose constructor
 * finds the table and the confirm button in source and sends button clicks to the activity's
 * sureAction. unbind undoes all of it and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiReduceTwoActivity$$ViewBinder<T extends DaiDaiReduceTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaiDaiReduceTwoActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    /**
     * Required lookups throw when the id is missing from source, so the layout must contain both
     * views before binding.
     */
    protected InnerUnbinder(final T target, final Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // Taps that arrive before the debouncing listener re-enables clicks are dropped rather than
      // calling sureAction again.
      view2131297746.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;

      // Removing the listener drops the anonymous class's reference to target along with the view.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;
      
      this.target = null;
    }
  }
}
