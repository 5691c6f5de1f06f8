/*
 * Connects the add-adjustment screen's layout views to the fields and click handlers of
 * PeiSongAdjustAddActivity through ButterKnife's Finder. bind only creates an InnerUnbinder, and
 * its constructor does all the work. For each id it finds the required view in source, casts it
 * into the matching field of target, and, for clickable views, keeps the view and attaches a
 * listener that forwards to the activity method. unbind reverses this once: it nulls the activity
 * fields, detaches the five listeners and drops target, so a second call throws
 * IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Add;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PeiSongAdjustAddActivity$$ViewBinder<T extends PeiSongAdjustAddActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PeiSongAdjustAddActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; views without a click
     * handler are not stored.
     */
    private View startTimeView;

    private View endTimeView;

    private View faTvView;

    private View shouTvView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from source; the description string names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // DebouncingOnClickListener collapses rapid repeat taps into one doClick, so a double tap
      // opens a single date picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view itself is passed on, and the activity's picker writes the chosen date
          // back into it.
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
      // findRequiredViewAsType finds and casts in one step; with no click handler the spinner
      // needs no stored view.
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
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      // The query button has no field in the activity; only its click is bound, so unbind nulls no
      // field for it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.quaryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is non-null from construction until the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;

      // Each listener is detached before its reference is dropped, because afterwards the view
      // could no longer be reached to clear it.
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
