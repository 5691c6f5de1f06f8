/*
 * Binds the views of a DaiDaiActivity to its fields, connects five click handlers to its methods,
 * and undoes both on unbind. bind hands the work to InnerUnbinder, whose constructor finds each
 * view by id through the Finder, stores it on the target and attaches a listener that calls the
 * matching target method. The unbinder keeps its own references to the five clickable views, so
 * unbind can still detach their listeners after the target fields are nulled. unbind may run once:
 * it clears target at the end, so a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDai;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaiDaiActivity$$ViewBinder<T extends DaiDaiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; it is the only owner of the
   * listener attachments.
   */
  protected static class InnerUnbinder<T extends DaiDaiActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these five references is kept only so unbind can remove the click listener from that
     * view.
     */
    private View startTimeView;

    private View endTimeView;

    private View faView;

    private View shouView;

    private View queryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the layout, and the description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // A debouncing listener drops a second tap that arrives before the first click has been
      // handled, so a rapid double tap calls starttimePick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.endtimePick(p0);
        }
      });
      // Spinners and edit texts get only a field and no listener, so the unbinder keeps no
      // reference of its own for them.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      target.batchNo_et = finder.findRequiredViewAsType(source, R.id.batchNo_et, "field 'batchNo_et'", EditText.class);
      // The query button has no field on the target, so queryView is the only reference through
      // which unbind can reach it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.quaryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise hit the nulled listener views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;
      target.batchNo_et = null;

      // Listeners are removed through the saved references, because the target fields were just
      // nulled and the query button never had one.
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
