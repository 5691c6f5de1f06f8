/*
 * Binds PeiSongAdjustReduceActivity's layout. It assigns eight view fields and sends clicks on the
 * two date labels, the send and receive labels and the query button to the matching activity
 * methods. Four of the clicked views are also fields, so each is found once, type-checked with
 * castView, and then given its listener. Only the query button is bound to a method alone. unbind
 * nulls the fields, detaches all five listeners and can run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Reduce;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PeiSongAdjustReduceActivity$$ViewBinder<T extends PeiSongAdjustReduceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PeiSongAdjustReduceActivity> implements Unbinder {
    /**
     * Cleared last in unbind; a null value means the bindings are gone, and a second unbind
     * throws.
     */
    protected T target;

    /**
     * These five views are kept only so that their listeners can be removed in unbind.
     */
    private View startTimeView;

    private View endTimeView;

    private View faTvView;

    private View shouTvView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The description covers both the field and the method, so the error from a missing
      // tv_startTime names both. castView then throws if the view is not a TextView.
      View view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The clicked view p0 is passed on, and starttimePick casts it back to TextView to hand
          // to the date picker. That view is the same label stored in startTV.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // Lookups follow the layout order of the fields, so spinners and edit texts are interleaved
      // with the clickable labels.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = (TextView) finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // faAction takes no view, because the activity already holds fa_tv.
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = (TextView) finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      // The query button has no field, so only its click handler is wired.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.quaryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;

      // Each listener is removed before its reference is dropped, so no view still holds a
      // listener that points at the activity.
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
