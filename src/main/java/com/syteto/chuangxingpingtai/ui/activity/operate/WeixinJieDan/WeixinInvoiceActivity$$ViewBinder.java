/*
 * Binds the activity's views and click handlers in Butter Knife's generated-binder form. bind()
 * builds an InnerUnbinder whose constructor looks up each view by id, stores it in the activity's
 * package-visible fields and attaches debounced click listeners that call the activity's handler
 * methods. unbind() later nulls those fields and detaches the listeners, so it must follow bind
 * and can succeed only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class WeixinInvoiceActivity$$ViewBinder<T extends WeixinInvoiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four clickable views so unbind can remove their listeners. A non-null
   * target means the bindings are still live.
   */
  protected static class InnerUnbinder<T extends WeixinInvoiceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the listener. The query and search buttons have no activity
     * field, so these references are the only handle on them.
     */
    private View queryBtnView;

    private View showBtnView;

    private View sureBtnView;

    private View searchBtnView;

    /**
     * A required lookup throws, naming the field or method, when the id is absent from the source.
     * A layout missing any of these ids therefore fails at bind time rather than leaving null
     * fields.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View     view;target.lineCodeET = finder.findRequiredViewAsType(source, R.id.linecode_et, "field 'lineCodeET'", EditText.class);
      target.viperET = finder.findRequiredViewAsType(source, R.id.viperNo_et, "field 'viperET'", EditText.class);
      target.fphopeET = finder.findRequiredViewAsType(source, R.id.fphone_et, "field 'fphopeET'", EditText.class);
      target.sphopeET = finder.findRequiredViewAsType(source, R.id.sphone_et, "field 'sphopeET'", EditText.class);
      // showBtn is both a field and a click target, so one lookup is cast to Button for the field
      // and also kept for the listener. The debouncing listener drops rapid repeat taps before
      // calling showAction.
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");target.showBtn = (Button) finder.castView(view, R.id.showBtn, "field 'showBtn'");showBtnView = view;view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");sureBtnView = view;view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // Query and search are click targets only, so no cast or activity field is needed.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");queryBtnView = view;view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
      view = finder.findRequiredView(source, R.id.search_btn, "method 'searchAction'");searchBtnView = view;view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call, or a call after bindings were cleared, fails here instead of touching
      // nulled references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.lineCodeET = null;
      target.viperET = null;
      target.fphopeET = null;
      target.sphopeET = null;
      target.showBtn = null;
      target.show_ll = null;
      target.tableView = null;
      target.sure_btn = null;
      target.all_tv = null;
      target.search_et = null;
      target.noData_ll = null;

      // Listeners are detached before the references are dropped, so the views no longer hold the
      // anonymous listeners that point back at the target.
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;

      this.target = null;
    }
  }
}
