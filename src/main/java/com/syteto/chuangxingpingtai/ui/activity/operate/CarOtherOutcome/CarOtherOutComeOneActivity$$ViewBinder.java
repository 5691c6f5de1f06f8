/*
 * Connects the fields and click handlers of CarOtherOutComeOneActivity to the views in its layout,
 * and later removes those links. bind returns an InnerUnbinder, and its constructor does all the
 * work: it looks up each view in source through the Finder, stores it on the target, and attaches
 * click listeners that forward to startSelectTime, endSelectTime and sureAction. unbind undoes
 * this and may run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherOutcome;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class CarOtherOutComeOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherOutcome.CarOtherOutComeOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the three clicked views, so that unbind can clear the fields and
   * detach the listeners later.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherOutcome.CarOtherOutComeOneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the start_tv view only so that unbind can remove its listener. The two fields below
     * play the same role for end_tv and sure_btn.
     */
    private View view2131297723;

    private View view2131296746;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails and uses this description text if the layout lacks the id, so a
      // missing view stops binding instead of leaving a null field.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      view2131297723 = view;
      // The listener passes the tapped view through, and startSelectTime casts it to TextView.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = finder.castView(view, R.id.end_tv, "field 'end_tv'");
      view2131296746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      // These edit fields are bound without listeners, and findRequiredViewAsType also checks that
      // each view is an EditText.
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.jsf_et = finder.findRequiredViewAsType(source, R.id.jsf_et, "field 'jsf_et'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.project_et = finder.findRequiredViewAsType(source, R.id.project_et, "field 'project_et'", EditText.class);
      target.account_et = finder.findRequiredViewAsType(source, R.id.account_et, "field 'account_et'", EditText.class);
      target.bill_et = finder.findRequiredViewAsType(source, R.id.bill_et, "field 'bill_et'", EditText.class);
      target.entity_et = finder.findRequiredViewAsType(source, R.id.entity_et, "field 'entity_et'", EditText.class);
      // sure_btn is not stored on the activity. Only its click listener is attached, and that
      // listener calls sureAction with no arguments.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last step of unbind sets target to null, so calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.money_et = null;
      target.jsf_et = null;
      target.note_et = null;
      target.project_et = null;
      target.account_et = null;
      target.bill_et = null;
      target.entity_et = null;

      // Each anonymous listener captures target, so the listeners are removed to keep the views
      // from holding the activity.
      view2131297723.setOnClickListener(null);
      view2131297723 = null;
      view2131296746.setOnClickListener(null);
      view2131296746 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
