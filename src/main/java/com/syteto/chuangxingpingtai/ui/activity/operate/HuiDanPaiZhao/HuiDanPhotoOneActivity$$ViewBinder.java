/*
 * Connects the activity's widgets and click handlers through ButterKnife. bind returns an
 * InnerUnbinder whose constructor looks up each required view by id in source, stores it in the
 * matching field of the target and, for the clickable views, attaches a listener that forwards to
 * a target method. unbind undoes all of this, nulling the target's fields, detaching the listeners
 * and dropping its own references, and it can succeed only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HuiDanPhotoOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao.HuiDanPhotoOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The whole binding happens inside the InnerUnbinder constructor, so the returned object
    // already holds every view it will later have to release.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao.HuiDanPhotoOneActivity> implements Unbinder {
    protected T target;

    /**
     * These six views are kept only so unbind can remove the click listeners set on them; fields
     * bound without a click handler need no such reference.
     */
    private View startTimeView;

    private View endTimeView;

    private View orAndTvView;

    private View faTvView;

    private View shouTvView;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method concerned and is used in the error
      // raised when the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // The debouncing listener drops a second tap that arrives before the first has been handled,
      // so a double tap cannot open two pickers or dialogs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.or_and_tv, "field 'or_and_tv' and method 'orAndAction'");
      target.or_and_tv = finder.castView(view, R.id.or_and_tv, "field 'or_and_tv'");
      orAndTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.orAndAction();
        }
      });
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      // The EditText fields and the list have no click handler, so they are looked up and cast in
      // one call and no View reference is kept for them.
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      // query_btn is bound only to a method; the target has no field for it, so unbind clears
      // nothing on the target for this view.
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
      // target is nulled at the end of a successful unbind, so a second call fails here instead of
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_tv = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.order_et = null;
      target.tableView = null;
      target.all_tv = null;

      // Removing the listeners stops the views from keeping the anonymous listeners, and through
      // them the target, reachable.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      orAndTvView.setOnClickListener(null);
      orAndTvView = null;
      faTvView.setOnClickListener(null);
      faTvView = null;
      shouTvView.setOnClickListener(null);
      shouTvView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      // Cleared last, so an unbind that fails partway through can still be detected as not yet
      // finished.
      this.target = null;
    }
  }
}
