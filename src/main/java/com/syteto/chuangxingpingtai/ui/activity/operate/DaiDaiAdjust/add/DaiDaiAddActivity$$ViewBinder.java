/*
 * Binds the views of DaiDaiAddActivity's layout to its fields and sends their clicks to its
 * handler methods, then undoes both on unbind. bind only creates an InnerUnbinder, and its
 * constructor looks up each required view by id in source, stores it in the activity field, and
 * attaches a DebouncingOnClickListener that calls the matching method. It binds the all_sp spinner
 * but no batch number field. The five clickable views are kept so unbind can detach their
 * listeners. A second unbind throws IllegalStateException because target is already null.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.add;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiAddActivity$$ViewBinder<T extends DaiDaiAddActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder holds all it needs to clear these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaiDaiAddActivity> implements Unbinder {
    /**
     * Null after unbind; a null value marks the bindings as released.
     */
    protected T target;

    /**
     * The clicked views are kept here, query_btn included, since only these references let unbind
     * remove the listeners.
     */
    private View startTimeView;

    private View endTimeView;

    private View faView;

    private View shouView;

    private View queryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id fails with this description. The found view is both cast into startTV and
      // given the click listener.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // The debouncing listener drops a click that comes before the previous one is handled, so a
      // double tap opens one picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // The spinners have no click handlers, so each is fetched typed in one call and not kept for
      // unbind.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = (TextView) finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = (TextView) finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      // query_btn has no activity field and is bound only for its click.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.quaryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard rejects a second unbind before it touches already-null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field releases the activity's references to the layout views.
      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;

      // Each listener is removed so these views no longer call into the activity after unbind.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      faView.setOnClickListener(null);
      faView = null;
      shouView.setOnClickListener(null);
      shouView = null;
      queryView.setOnClickListener(null);
      queryView = null;

      this.target = null;
    }
  }
}
