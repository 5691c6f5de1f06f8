/*
 * Binds the result screen's title and content text views onto the activity and wires the back
 * button to backAction. unbind clears those fields and the button's listener, so both lists must
 * change together.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhangDanSHSuccessActivity$$ViewBinder<T extends ZhangDanSHSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhangDanSHSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the back button's listener.
     */
    private View view2131296382;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The title field is bound from the id title_tv1, not title_tv; a missing view or a wrong
      // type throws here.
      target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv1, "field 'title_tv'", TextView.class);
      target.content_tv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      view2131296382 = view;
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
      // Calling unbind a second time throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.title_tv = null;
      target.content_tv = null;

      view2131296382.setOnClickListener(null);
      view2131296382 = null;

      this.target = null;
    }
  }
}
