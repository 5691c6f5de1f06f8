/*
 * Binds the result activity's views by resource id, wires the back button to backAction through a
 * debounced click listener, and clears those references on unbind. bind creates an InnerUnbinder,
 * which does every lookup in its constructor. unbind may run only once, because a second call
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class WeixinResultActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinResultActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinResultActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back button view so that unbind can remove its click listener.
     */
    private View view2131296382;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.storage_tl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storage_tl'", TableLayout.class);
      View view;
      // The view is looked up as a plain View first so that one reference serves both the cast
      // field and the listener.
      view = finder.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'backAction'");
      target.back_btn = (Button) finder.castView(view, R.id.back_btn, "field 'back_btn'");
      view2131296382 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.backAction();
        }
      });
      target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
      target.all_tl = finder.findRequiredViewAsType(source, R.id.all_tl, "field 'all_tl'", TableLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call ends here, because the first call nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.storage_tl = null;
      target.back_btn = null;
      target.title_tv = null;
      target.all_tl = null;

      view2131296382.setOnClickListener(null);
      view2131296382 = null;

      this.target = null;
    }
  }
}
