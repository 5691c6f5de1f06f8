/*
 * Binds the reduce-two screen. The detail table goes into the activity's detail_tl field, while
 * the confirm button is looked up only to receive a debounced listener that calls sureAction, so
 * the activity has no field for it. unbind clears the field and the listener, and it throws if it
 * is called a second time.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Reduce;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TiHuoAdjustReduceTwoActivity$$ViewBinder<T extends TiHuoAdjustReduceTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiHuoAdjustReduceTwoActivity> implements Unbinder {
    protected T target;

    /**
     * The only reference to the button, needed so that unbind can remove its listener.
     */
    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      View view;
      // The description names only the method because no field receives this view.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
