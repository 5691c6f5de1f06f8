/*
 * Binds the three text fields and four click handlers of JiHuoScanActivity to views found in a
 * source, and removes those bindings later. bind passes the work to InnerUnbinder. Its constructor
 * looks up each required view by id, stores the cast view in the target's field, keeps the raw
 * view in a private field, and attaches a debouncing listener that calls the matching target
 * method. unbind releases everything once: it nulls the target fields, detaches every listener and
 * drops the held views, so a second call fails the target check.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiHuoScan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JiHuoScanActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JiHuoScan.JiHuoScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call returns its own unbinder, so the caller must keep this object to release
    // exactly these views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.JiHuoScan.JiHuoScanActivity> implements Unbinder {
    protected T target;

    private View view2131297803;

    private View view2131297843;

    private View view2131296560;

    /**
     * next_btn has no field on the target, so this is the only reference that lets unbind detach
     * its listener.
     */
    private View view2131297284;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the method that need this view, and
      // appears in the error raised when the id is missing from the source.
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'starttimePick'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      view2131297803 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Only this handler forwards the clicked view, because starttimePick writes the picked
          // date into that view.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.track_tv, "field 'track_tv' and method 'trackAction'");
      target.track_tv = finder.castView(view, R.id.track_tv, "field 'track_tv'");
      view2131297843 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trackAction();
        }
      });
      view = finder.findRequiredView(source, R.id.company_tv, "field 'company_tv' and method 'companyAction'");
      target.company_tv = finder.castView(view, R.id.company_tv, "field 'company_tv'");
      view2131296560 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.companyAction();
        }
      });
      // next_btn gets only a click listener; no target field is assigned.
      view = finder.findRequiredView(source, R.id.next_btn, "method 'nextAction'");
      view2131297284 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last step of unbind nulls target, so a repeated call stops here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.time_tv = null;
      target.track_tv = null;
      target.company_tv = null;

      // Listeners are detached before the references are dropped, so the views no longer call into
      // the activity after unbinding.
      view2131297803.setOnClickListener(null);
      view2131297803 = null;
      view2131297843.setOnClickListener(null);
      view2131297843 = null;
      view2131296560.setOnClickListener(null);
      view2131296560 = null;
      view2131297284.setOnClickListener(null);
      view2131297284 = null;

      this.target = null;
    }
  }
}
