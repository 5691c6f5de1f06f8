/*
 * Binds the dispatch screen's layout views to the activity's package-private fields and sends four
 * clicks to its handlers. bind creates an InnerUnbinder, and the InnerUnbinder constructor does
 * every lookup right away. Each lookup is required, so a missing id fails during binding and the
 * error quotes the given description. The unbinder keeps each view that got a listener so that
 * unbind can detach it and clear the target's fields. unbind may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DiaoDu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Holds no state: each bind call returns a new unbinder tied to that target and source.
 */
public class DiaoDuThreeActivity$$ViewBinder<T extends DiaoDuThreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and every view that received a click listener, so unbind can undo exactly
   * what the constructor set up.
   */
  protected static class InnerUnbinder<T extends DiaoDuThreeActivity> implements Unbinder {
    /**
     * Set to null once unbind has run, which is how a second unbind call is detected and rejected.
     */
    protected T target;

    /**
     * Holds the time text view only so its starttimePick listener can be removed on unbind; the
     * next three fields do the same for the add, delete and save buttons.
     */
    private View view2131297803;

    private View view2131296349;

    private View view2131296645;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The found view is passed to starttimePick, which writes the chosen date back into it.
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'starttimePick'");
      target.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
      view2131297803 = view;
      // DebouncingOnClickListener ignores a click that comes right after another, so a quick
      // double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      // Views without listeners use findRequiredViewAsType, which finds and casts in one step.
      // Only views that also need a listener are held as a plain View first.
      target.carNo_et = finder.findRequiredViewAsType(source, R.id.carNo_et, "field 'carNo_et'", EditText.class);
      target.carName_et = finder.findRequiredViewAsType(source, R.id.carName_et, "field 'carName_et'", EditText.class);
      target.csgl_et = finder.findRequiredViewAsType(source, R.id.csgl_et, "field 'csgl_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'addOilAction'");
      target.add_btn = (Button) finder.castView(view, R.id.add_btn, "field 'add_btn'");
      view2131296349 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addOilAction();
        }
      });
      // The table that rows are added to. The activity reads its children back for totals, storage
      // and upload.
      target.record_tl = finder.findRequiredViewAsType(source, R.id.record_tl, "field 'record_tl'", TableLayout.class);
      target.zds_et = finder.findRequiredViewAsType(source, R.id.zds_et, "field 'zds_et'", EditText.class);
      target.zxs_et = finder.findRequiredViewAsType(source, R.id.zxs_et, "field 'zxs_et'", EditText.class);
      target.dstc_et = finder.findRequiredViewAsType(source, R.id.dstc_et, "field 'dstc_et'", EditText.class);
      target.gltc_et = finder.findRequiredViewAsType(source, R.id.gltc_et, "field 'gltc_et'", EditText.class);
      target.complete_switch = finder.findRequiredViewAsType(source, R.id.complete_switch, "field 'complete_switch'", Switch.class);
      view = finder.findRequiredView(source, R.id.delete_btn, "field 'delete_btn' and method 'deleteStateAction'");
      target.delete_btn = (Button) finder.castView(view, R.id.delete_btn, "field 'delete_btn'");
      view2131296645 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteStateAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'saveAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind; everything below assumes the views are still held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.time_tv = null;
      target.carNo_et = null;
      target.carName_et = null;
      target.csgl_et = null;
      target.add_btn = null;
      target.record_tl = null;
      target.zds_et = null;
      target.zxs_et = null;
      target.dstc_et = null;
      target.gltc_et = null;
      target.complete_switch = null;
      target.delete_btn = null;
      target.sure_btn = null;

      // Each listener is cleared before its reference is dropped, so the view no longer holds a
      // handler that calls into the activity.
      view2131297803.setOnClickListener(null);
      view2131297803 = null;
      view2131296349.setOnClickListener(null);
      view2131296349 = null;
      view2131296645.setOnClickListener(null);
      view2131296645 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
