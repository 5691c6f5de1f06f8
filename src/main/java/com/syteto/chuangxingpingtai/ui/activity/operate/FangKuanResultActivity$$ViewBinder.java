/*
 * Wires the two buttons of the FangKuanResultActivity layout to its goAgain and goMain handlers,
 * and removes that wiring on unbind. bind returns an InnerUnbinder. Its constructor looks up each
 * button, keeps the view in a field and attaches a debouncing click listener that forwards to the
 * target. unbind detaches both listeners and drops every reference, including the target.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FangKuanResultActivity$$ViewBinder<T extends FangKuanResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source
      ) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FangKuanResultActivity> implements Unbinder {
    protected T target;

    private View view2131296437;

    private View view2131296444;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if btn_again is missing from the layout, and the quoted text names
      // the handler in that error message.
      view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      view2131296437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goAgain(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
      view2131296444 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goMain(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      view2131296437.setOnClickListener(null);
      view2131296437 = null;
      view2131296444.setOnClickListener(null);
      view2131296444 = null;

      this.target = null;
    }
  }
}
