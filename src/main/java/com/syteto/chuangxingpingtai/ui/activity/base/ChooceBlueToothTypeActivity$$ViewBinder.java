/*
 * Wires the six buttons of ChooceBlueToothTypeActivity to its methods and clears them again on
 * unbind. bind creates an InnerUnbinder, whose constructor looks up each view in source and sets a
 * debounced click listener that calls the matching method on target.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ChooceBlueToothTypeActivity$$ViewBinder<T extends ChooceBlueToothTypeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooceBlueToothTypeActivity> implements Unbinder {
    protected T target;

    /**
     * Each view is kept so unbind can remove its click listener.
     */
    private View view2131297327;

    private View view2131297265;

    private View view2131296418;

    private View view2131296419;

    private View view2131296420;

    private View view2131296416;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from source, so the layout must contain all
      // six buttons; the quoted text names the method in that error.
      view = finder.findRequiredView(source, R.id.one_person, "method 'onePerson'");
      view2131297327 = view;
      // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
      // does not start two screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onePerson();
        }
      });
      view = finder.findRequiredView(source, R.id.more_person, "method 'morePerson'");
      view2131297265 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.morePerson();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_jiabo, "method 'jiabo'");
      view2131296418 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jiabo();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_jiabo1, "method 'jiabo1'");
      view2131296419 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jiabo1();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_jiabo2, "method 'jiabo2'");
      view2131296420 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jiabo2();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_hanyd45, "method 'hany_d45'");
      view2131296416 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hany_d45();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws, since target is cleared at the end of the first. Clearing the
      // listeners also drops their references to target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      view2131297327.setOnClickListener(null);
      view2131297327 = null;
      view2131297265.setOnClickListener(null);
      view2131297265 = null;
      view2131296418.setOnClickListener(null);
      view2131296418 = null;
      view2131296419.setOnClickListener(null);
      view2131296419 = null;
      view2131296420.setOnClickListener(null);
      view2131296420 = null;
      view2131296416.setOnClickListener(null);
      view2131296416 = null;

      target = null;
    }
  }
}
