/*
 * Binds the fragment's views by resource id and connects three buttons to its handler methods
 * through debounced click listeners, then undoes both on unbind. bind creates an InnerUnbinder
 * whose constructor does every lookup and keeps the three button views so that unbind can detach
 * their listeners later. Each lookup is required, so a missing id fails during binding and not at
 * first use. unbind works once; a second call throws because target has already been cleared.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JieHuofragment$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo.fragment.JieHuofragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo.fragment.JieHuofragment> implements Unbinder {
    protected T target;

    /**
     * The button views are held here as well as in the target's fields, because unbind nulls those
     * fields before it detaches the listeners.
     */
    private View sureBtnView;

    private View searchBtnView;

    private View selectBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      // One lookup serves both the button field and its click handler, so the view is fetched once
      // and then cast for the field.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // The debouncing listener drops clicks that follow too closely, so a double tap does not run
      // sureAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'searchBtnAction'");
      target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.searchBtnAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.selectAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is non-null only between construction and the first
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;
      target.sure_btn = null;
      target.search_et = null;
      target.search_btn = null;
      target.select_btn = null;

      // Removing the listeners drops their reference to target, so the views no longer keep the
      // fragment alive.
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
