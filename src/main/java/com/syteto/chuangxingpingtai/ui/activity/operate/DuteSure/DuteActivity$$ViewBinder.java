/*
 * Binds DuteActivity's query form through ButterKnife's Finder. The InnerUnbinder constructor
 * looks up each required view, casts it into the matching target field, and attaches debounced
 * click listeners. The two date fields open their pickers, show_btn toggles the filter panel and
 * sure_btn moves on. unbind nulls every field, detaches each listener and clears target, and it
 * throws if called a second time.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DuteSure;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DuteActivity$$ViewBinder<T extends DuteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DuteActivity> implements Unbinder {
    protected T target;

    private View view2131297723;

    private View view2131296746;

    private View view2131297637;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // start_tv is both a field and a click source. The same view is kept in view2131297723 for
      // unbind and also cast into target.start_tv. The clicked view p0 is passed on so the picker
      // can write into it.
      view2131297723 = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = (TextView) finder.castView(view2131297723, R.id.start_tv, "field 'start_tv'");
      view2131297723.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      view2131296746 = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = (TextView) finder.castView(view2131296746, R.id.end_tv, "field 'end_tv'");
      view2131296746.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      // These views have no click handlers, so they are only found, type-checked and stored.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view2131297637 = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
      target.show_btn = (Button) finder.castView(view2131297637, R.id.show_btn, "field 'show_btn'");
      view2131297637.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      // sure_btn has no target field. view2131297746 is its only reference, kept so unbind can
      // remove the listener.
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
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
      // A second unbind finds target null and throws instead of touching views that are already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.shou_et = null;
      target.count_tv = null;
      target.show_ll = null;
      target.show_btn = null;

      // Each listener is set to null before its reference is dropped, so the views stop holding
      // callbacks into the activity.
      view2131297723.setOnClickListener(null);
      view2131297723 = null;
      view2131296746.setOnClickListener(null);
      view2131296746 = null;
      view2131297637.setOnClickListener(null);
      view2131297637 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
