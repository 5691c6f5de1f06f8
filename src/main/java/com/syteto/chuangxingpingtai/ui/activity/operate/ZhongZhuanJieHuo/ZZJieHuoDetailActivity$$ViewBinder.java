/*
 * Connects ZZJieHuoDetailActivity to its layout views. bind creates an InnerUnbinder, whose
 * constructor looks up each required view in source, stores it in the activity field of the same
 * role, and gives the confirm button a click listener that calls sureAction. unbind reverses this:
 * it nulls every field, detaches that listener and clears its own target. The activity's view
 * fields stay null until the constructor has run, and a second unbind throws
 * IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZZJieHuoDetailActivity$$ViewBinder<T extends ZZJieHuoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZZJieHuoDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the confirm button view after binding, so unbind can remove the click listener it was
     * given.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup fails with the quoted description when the id is absent from source or the
      // view has another type, so a layout missing any of these views stops binding at once.
      target.title_ll = finder.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", LinearLayout.class);
      target.carNo_tv = finder.findRequiredViewAsType(source, R.id.carNo_tv, "field 'carNo_tv'", TextView.class);
      target.name_tv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
      target.phone_tv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.haveCount_tv = finder.findRequiredViewAsType(source, R.id.haveCount_tv, "field 'haveCount_tv'", TextView.class);
      target.haveNum_tv1 = finder.findRequiredViewAsType(source, R.id.haveNum_tv1, "field 'haveNum_tv1'", TextView.class);
      target.haveNum_tv2 = finder.findRequiredViewAsType(source, R.id.haveNum_tv2, "field 'haveNum_tv2'", TextView.class);
      target.noCount_tv = finder.findRequiredViewAsType(source, R.id.noCount_tv, "field 'noCount_tv'", TextView.class);
      target.noNum_tv1 = finder.findRequiredViewAsType(source, R.id.noNum_tv1, "field 'noNum_tv1'", TextView.class);
      target.noNum_tv2 = finder.findRequiredViewAsType(source, R.id.noNum_tv2, "field 'noNum_tv2'", TextView.class);
      target.vpFragment = finder.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      // One lookup of sure_btn serves both the field and the click handler, which is why its
      // description names both.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      // A debouncing listener ignores a rapid repeat click, so a double tap does not start two
      // uploads through sureAction.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      ZZJieHuoDetailActivity target = this.target;
      // target is cleared at the end of unbind, so a second call fails here rather than touching
      // fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title_ll = null;
      target.carNo_tv = null;
      target.name_tv = null;
      target.phone_tv = null;
      target.type_tv = null;
      target.haveCount_tv = null;
      target.haveNum_tv1 = null;
      target.haveNum_tv2 = null;
      target.noCount_tv = null;
      target.noNum_tv1 = null;
      target.noNum_tv2 = null;
      target.vpFragment = null;
      target.tabLayout = null;
      target.sure_btn = null;

      // The listener is removed before the reference is dropped, so the button no longer holds the
      // anonymous class that refers to the activity.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
