/*
 * Wires a PeiSongActivity's views to its fields and click methods, and later undoes that wiring.
 * bind hands the finder, target and source to InnerUnbinder. Its constructor looks up each view by
 * resource id, stores it in the target's field, and gives five of the views a debouncing click
 * listener that calls the matching target method. The unbinder keeps those five clickable views so
 * that unbind can remove their listeners; unbind also nulls the target's fields and may run only
 * once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSong;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PeiSongActivity$$ViewBinder<T extends PeiSongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a new unbinder, which the caller keeps so it can call unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PeiSongActivity> implements Unbinder {
    /**
     * Set from construction until unbind; null means the bindings are already cleared.
     */
    protected T target;

    /**
     * The clickable views are held here, not only on the target, because query_btn has no target
     * field and unbind must still reach it to remove its listener.
     */
    private View startTimeView;

    private View endTimeView;

    private View faView;

    private View shouView;

    private View queryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method that need this id, and it appears in the
      // failure when the id is missing from source.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // The debouncing listener drops a click that arrives right after another, so a fast double
      // tap opens one date picker, not two.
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
      // Views with no click method are looked up and cast in one call.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      target.batchNo_et = finder.findRequiredViewAsType(source, R.id.batchNo_et, "field 'batchNo_et'", EditText.class);
      // Only a listener is attached here because the activity has no field for this button.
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
      // A second unbind call throws here instead of reaching the views that are already null.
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

      // Removing each listener drops the anonymous class, which holds the target, from a view that
      // may outlive it.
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

      // Cleared last, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
