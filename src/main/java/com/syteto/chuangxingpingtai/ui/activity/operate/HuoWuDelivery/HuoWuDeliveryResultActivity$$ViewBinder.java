/*
 * Binds five text views and two buttons from the result layout onto a HuoWuDeliveryResultActivity
 * with ButterKnife, and later undoes that binding. bind creates an InnerUnbinder, whose
 * constructor finds each view, stores the text views in the activity's fields and routes the two
 * buttons to goAgain and goMain. The unbinder keeps the activity and both buttons so that unbind
 * can clear the fields and detach the listeners.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HuoWuDeliveryResultActivity$$ViewBinder<T extends HuoWuDeliveryResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuoWuDeliveryResultActivity> implements Unbinder {
    protected T target;

    private View btnAgain;

    private View btnGoMain;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here rather than
     * leaving a null field; the quoted string names the field or method in that error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.one_tv = finder.findRequiredViewAsType(source, R.id.one_tv, "field 'one_tv'", TextView.class);
      target.two_tv = finder.findRequiredViewAsType(source, R.id.two_tv, "field 'two_tv'", TextView.class);
      target.three_tv = finder.findRequiredViewAsType(source, R.id.three_tv, "field 'three_tv'", TextView.class);
      target.four_tv = finder.findRequiredViewAsType(source, R.id.four_tv, "field 'four_tv'", TextView.class);
      target.five_tv = finder.findRequiredViewAsType(source, R.id.five_tv, "field 'five_tv'", TextView.class);
      View view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      btnAgain = view;
      // Clicks pass through a debouncing listener and reach the activity with the clicked view as
      // argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goAgain(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
      btnGoMain = view;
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
      // A second call finds target already cleared by the first and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.one_tv = null;
      target.two_tv = null;
      target.three_tv = null;
      target.four_tv = null;
      target.five_tv = null;

      // Clearing the listeners drops the click callbacks, which hold a reference to the activity.
      btnAgain.setOnClickListener(null);
      btnAgain = null;
      btnGoMain.setOnClickListener(null);
      btnGoMain = null;

      this.target = null;
    }
  }
}
