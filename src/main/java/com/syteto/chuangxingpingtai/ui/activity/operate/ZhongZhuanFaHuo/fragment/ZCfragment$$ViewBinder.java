/*
 * Binds a ZCfragment's table, search box and three buttons to views found by id in a given source,
 * and routes each button's clicks to one of the fragment's action methods through debouncing
 * listeners. bind creates an InnerUnbinder, and its constructor does every lookup. The unbinder
 * keeps the three clickable views so that unbind can detach their listeners and null the
 * fragment's view fields. unbind can run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZCfragment$$ViewBinder<T extends ZCfragment>
    implements ViewBinder<T> {
  /**
   * Each call does every lookup again and returns a separate unbinder for that binding.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZCfragment> implements Unbinder {
    protected T target;

    /**
     * The button views are kept here as well as on the target, so unbind can still clear their
     * click listeners after the target's fields are nulled.
     */
    private View sureBtnView;

    private View searchBtnView;

    private View selectBtnView;

    /**
     * Required lookups fail with the quoted field description when an id is missing from source,
     * so the layout must contain all five ids.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.<Button>castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'searchBtnAction'");
      target.search_btn = finder.<Button>castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchBtnAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.<Button>castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;
      target.sure_btn = null;
      target.search_et = null;
      target.search_btn = null;
      target.select_btn = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;

      this.target = null;
    }
  }
}
