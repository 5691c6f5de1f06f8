/*
 * Connects PuTongFangkuanActivity to its layout through ButterKnife. bind creates an InnerUnbinder
 * whose constructor looks up each required view by id in source, stores three of them in the
 * activity's fields and attaches debounced click listeners that call upData, delEvent and tiJiao.
 * The unbinder keeps its own references to the three clicked views so that unbind can detach those
 * listeners and null the activity fields. It can run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PuTongFangkuanActivity$$ViewBinder<T extends PuTongFangkuanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call makes a fresh binding, and all lookups happen in the constructor, so
    // findRequiredView throws here if an id is absent from the layout rather than later at click
    // time.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PuTongFangkuanActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listener; the same view is also stored in
     * target.confirm_save_btn.
     */
    private View confirmSaveBtnView;

    private View delBtnView;

    private View tijiaoBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.process_id = finder.findRequiredViewAsType(source, R.id.process_id, "field 'process_id'", TextInputEditText.class);
      target.scanListview = finder.findRequiredViewAsType(source, R.id.scan_listview, "field 'scanListview'", ListView.class);
      View view;
      // The confirm button is looked up once and serves both the confirm_save_btn field and the
      // upData click binding.
      view = finder.findRequiredView(source, R.id.confirm_save_btn, "field 'confirm_save_btn' and method 'upData'");
      target.confirm_save_btn = finder.castView(view, R.id.confirm_save_btn, "field 'confirm_save_btn'");
      confirmSaveBtnView = view;
      // DebouncingOnClickListener drops repeat clicks fired in quick succession, so a double tap
      // does not call upData twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upData(p0);
        }
      });
      // del_btn and bt_tijiao get only click bindings; the activity holds no field for either of
      // them.
      view = finder.findRequiredView(source, R.id.del_btn, "method 'delEvent'");
      delBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.delEvent();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_tijiao, "method 'tiJiao'");
      tijiaoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tiJiao(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently repeating the
      // cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.process_id = null;
      target.scanListview = null;
      target.confirm_save_btn = null;

      confirmSaveBtnView.setOnClickListener(null);
      confirmSaveBtnView = null;

      delBtnView.setOnClickListener(null);
      delBtnView = null;

      tijiaoBtnView.setOnClickListener(null);
      tijiaoBtnView = null;


      this.target = null;
    }
  }
}
