/*
 * Connects the activity's layout to its fields and click handlers. bind returns an InnerUnbinder
 * whose constructor looks up each required view by id and stores it in the matching target field.
 * It also attaches click listeners that forward to startSelectTime, endSelectTime and allAction.
 * The unbinder keeps the three clickable views so that unbind can detach their listeners and null
 * every field it set, after which the same unbinder cannot be used again.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaBaoAddBeforeActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust.DaBaoAddBeforeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup work happens in the InnerUnbinder constructor, so the target's fields are filled
    // as soon as bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust.DaBaoAddBeforeActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are held only so that unbind can remove their listeners.
     */
    private View view2131165756;

    private View view2131165337;

    private View view2131165554;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required view: the finder fails if the id is missing from the layout, and the
      // description names both the field and the method bound to it for that error message.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      view2131165756 = view;
      // The debouncing listener drops rapid repeat taps, so a quick double tap runs the handler
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
      view2131165337 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      target.batchNo_et = finder.findRequiredViewAsType(source, R.id.batchNo_et, "field 'batchNo_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      view2131165554 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here, because the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");



      target.start_tv = null;
      target.end_tv = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.shou_et = null;
      target.show_ll = null;
      target.batchNo_et = null;

      // Listeners are removed before the references are dropped, so the views stop holding the
      // anonymous listeners that capture the activity.
      view2131165756.setOnClickListener(null);
      view2131165756 = null;
      view2131165337.setOnClickListener(null);
      view2131165337 = null;
      view2131165554.setOnClickListener(null);
      view2131165554 = null;

      this.target = null;
    }
  }
}
