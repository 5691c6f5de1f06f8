/*
 * Binds SKSignTwoActivity's view fields and two click handlers to views found in the given source,
 * and later undoes that binding. bind hands all the work to an InnerUnbinder. Its constructor
 * looks up each required view by id and stores it in the matching activity field. It also attaches
 * debounced click listeners that call the activity's refresh and phoneAction. The unbinder keeps
 * the target and the two button views so that unbind can clear the fields and detach the
 * listeners. unbind may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class SKSignTwoActivity$$ViewBinder<T extends SKSignTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All view lookups and listener setup happen inside the InnerUnbinder constructor, and the
    // returned object is the only handle for clearing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SKSignTwoActivity> implements Unbinder {
    protected T target;

    /**
     * The activity has no field for the refresh button, so the view is kept here so that unbind
     * can remove its listener.
     */
    private View refreshView;

    private View phoneView;

    /**
     * The order of assignments matches the order in unbind, and each id must exist in whatever
     * layout source holds.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted description when the id is absent or has the
      // wrong view type, so the layout must contain every one of these ids.
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.df_tv = finder.findRequiredViewAsType(source, R.id.df_tv, "field 'df_tv'", TextView.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.shdh_tv = finder.findRequiredViewAsType(source, R.id.shdh_tv, "field 'shdh_tv'", TextView.class);
      target.skfs_sp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfs_sp'", Spinner.class);
      target.vpFragment = finder.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
      target.vpFragment1 = finder.findRequiredViewAsType(source, R.id.vp_fragment1, "field 'vpFragment1'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.tabLayout1 = finder.findRequiredViewAsType(source, R.id.tab_layout1, "field 'tabLayout1'", TabLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.refresh_btn, "method 'refresh'");
      refreshView = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks, so a burst of taps on refresh
      // triggers a single reload.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.refresh();
        }
      });
      view = finder.findRequiredView(source, R.id.phone_btn, "method 'phoneAction'");
      phoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.phoneAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target at the end makes a second unbind call fail here instead of touching views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_tv = null;
      target.num_tv = null;
      target.df_tv = null;
      target.ds_tv = null;
      target.all_tv = null;
      target.shdh_tv = null;
      target.skfs_sp = null;
      target.vpFragment = null;
      target.vpFragment1 = null;
      target.tabLayout = null;
      target.tabLayout1 = null;

      // Detaching the listeners before dropping the references stops the anonymous listeners,
      // which capture target, from keeping the activity reachable through the views.
      refreshView.setOnClickListener(null);
      refreshView = null;
      phoneView.setOnClickListener(null);
      phoneView = null;

      this.target = null;
    }
  }
}
