/*
 * Binds the layout's views into the fields of a FaHuoScanDetailActivity and wires its confirm
 * button to completeAction, then clears those links again on request. bind builds an
 * InnerUnbinder, whose constructor does all lookups at once, and the caller holds that object
 * until it calls unbind. Between the two calls the activity's view fields are filled; after unbind
 * they are null and the button no longer reacts.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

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

/**
 * The type bound T lets one binder serve FaHuoScanDetailActivity and any subclass, since it only
 * touches fields and methods declared there.
 */
public class FaHuoScanDetailActivity$$ViewBinder<T extends FaHuoScanDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens inside the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaHuoScanDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button view itself so unbind can remove its click listener after the
     * activity's sure_btn field has been set to null.
     */
    private View sureBtnView;

    /**
     * Each findRequiredViewAsType call looks up an id in source and throws if the view is missing
     * or of another type, using the quoted text in the message. Any such failure stops binding
     * partway, with earlier fields already set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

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
      // The button is fetched as a plain View first because it serves two bindings: the sure_btn
      // field and the click handler.
      View view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'completeAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // A debouncing listener is used so repeated taps on the confirm button are filtered before
      // reaching completeAction.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.completeAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each InnerUnbinder can be unbound
      // only once.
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

      // The listener is removed from the saved view because the activity field no longer refers to
      // it.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
