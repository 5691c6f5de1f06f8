/*
 * Connects a WeixinInvoiceOneActivity to its layout. bind creates an InnerUnbinder, and its
 * constructor does the work: it looks up each required view by id through the Finder, stores the
 * views in the activity's package-visible fields, and attaches click listeners that call
 * showAction, searchAction and queryAction. The InnerUnbinder keeps the three clickable views so
 * that unbind can detach their listeners. unbind then sets the activity's fields and its own
 * target reference to null, and a second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class WeixinInvoiceOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity> implements Unbinder {
    protected T target;

    /**
     * These three views are kept only so unbind can clear their listeners. search_btn and
     * query_btn are never stored on the activity, so these are the only references to them here.
     */
    private View showBtnView;

    private View searchBtnView;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.lineCodeET = finder.findRequiredViewAsType(source, R.id.linecode_et, "field 'lineCodeET'", EditText.class);
      target.viperET = finder.findRequiredViewAsType(source, R.id.viperNo_et, "field 'viperET'", EditText.class);
      target.fphopeET = finder.findRequiredViewAsType(source, R.id.fphone_et, "field 'fphopeET'", EditText.class);
      target.sphopeET = finder.findRequiredViewAsType(source, R.id.sphone_et, "field 'sphopeET'", EditText.class);
      // One lookup serves both the showBtn field and its click handler. findRequiredView fails
      // with the given description if the id is absent from the source.
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
      target.showBtn = (Button) finder.castView(view, R.id.showBtn, "field 'showBtn'");
      showBtnView = view;
      // The debouncing listener ignores rapid repeat clicks before it forwards to doClick. The
      // anonymous class captures target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      target.vpFragment = finder.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      view = finder.findRequiredView(source, R.id.search_btn, "method 'searchAction'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchAction();
        }
      });
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end, so a repeated unbind is reported here instead of failing
      // on already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lineCodeET = null;
      target.viperET = null;
      target.fphopeET = null;
      target.sphopeET = null;
      target.showBtn = null;
      target.show_ll = null;
      target.search_et = null;
      target.vpFragment = null;
      target.tabLayout = null;

      // Removing the listeners drops the views' hold on the anonymous listeners, which in turn
      // hold the activity.
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
