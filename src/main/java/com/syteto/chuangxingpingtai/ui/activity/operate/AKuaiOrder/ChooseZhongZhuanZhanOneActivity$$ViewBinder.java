/*
 * Binds five views of the station picker to fields on the target and gives the search and upload
 * buttons debounced click handlers. The search button is found once and used both for the
 * search_btn field and for its listener. The upload button only gets a handler that calls
 * clickTrue. unbind clears the fields, detaches both listeners and drops the target, and a second
 * call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ChooseZhongZhuanZhanOneActivity$$ViewBinder<T extends ChooseZhongZhuanZhanOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ChooseZhongZhuanZhanOneActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooseZhongZhuanZhanOneActivity> implements Unbinder {
    protected T target;

    private View searchBtnView;

    private View uploadBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_goodsname = finder.findRequiredViewAsType(source, R.id.et_goodsname, "field 'et_goodsname'", EditText.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'searchBtnAction'");
      // castView reuses the view found for the click binding, so search_btn and searchBtnView are
      // the same view.
      target.search_btn = (Button) finder.castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchBtnAction();
        }
      });
      // btn_upload has no field and is kept only in uploadBtnView so that unbind can detach its
      // listener.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'clickTrue'");
      uploadBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickTrue();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Fails fast on a repeated unbind, because this.target is nulled at the end of the first
      // one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_goodsname = null;
      target.tv_name = null;
      target.lv_content = null;
      target.search_et = null;
      target.search_btn = null;

      // Clearing listeners removes the views' references to the activity held by the anonymous
      // handlers.
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;
      uploadBtnView.setOnClickListener(null);
      uploadBtnView = null;

      this.target = null;
    }
  }
}
