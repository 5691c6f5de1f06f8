/*
 * Binds seven fields of DIaoDuActivity to views found by id in `source` and wires five debounced
 * click listeners that forward taps to the activity's handlers. `bind` only creates an
 * InnerUnbinder, whose constructor does all the lookups and keeps its own references to the
 * clickable views. Calling `unbind` nulls the target's fields, detaches every listener and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DiaoDu;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DIaoDuActivity$$ViewBinder<T extends DIaoDuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DIaoDuActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are held here so `unbind` can still reach them after the target's fields are
     * nulled; for the query button this is the only reference.
     */
    private View startTimeView;

    private View endTimeView;

    private View faTvView;

    private View shouTvView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the handler method, so the lookup's error
      // message can say what needed this id.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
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
      // The spinner gets a typed lookup but no listener, so the unbinder does not track it.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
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
      // The query button has a click handler but no field on the target, so it is looked up only
      // to attach the listener.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryBtnView = view;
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
      // A null target means `unbind` already ran; that state can only be reached through a
      // previous call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;

      // The listeners are cleared through the views held here, because the target's matching
      // fields were set to null just above.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      faTvView.setOnClickListener(null);
      faTvView = null;
      shouTvView.setOnClickListener(null);
      shouTvView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
