/*
 * Binds the annotated view fields and click handlers of JCDengJiOneActivity to views found in
 * source by resource id, and undoes that binding on unbind. bind hands all the work to an
 * InnerUnbinder, whose constructor looks up every view, assigns it to the target field and
 * attaches listeners for the five clickable ones. Those five views are also kept in private
 * fields, so unbind can remove their listeners after it has nulled the target's fields.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JinChangDengJi;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JCDengJiOneActivity$$ViewBinder<T extends JCDengJiOneActivity> implements ViewBinder<T> {
  /**
   * Binding runs entirely inside the InnerUnbinder constructor, so every lookup is done by the
   * time the Unbinder is returned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JCDengJiOneActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields hold only the views that got click listeners; unbind uses them to detach
     * those listeners.
     */
    private View hbhEtView;

    private View cyfEtView;

    private View qsTimeEtView;

    private View qdzEtView;

    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each lookup because a clickable view is needed both as the field
      // value and as the listener owner.
      View view;
      // The description string names both the field and the handler, so the failure raised for a
      // missing required view points at both.
      view = finder.findRequiredView(source, R.id.hbh_et, "field 'hbh_et' and method 'hbhAction'");
      target.hbh_et = finder.castView(view, R.id.hbh_et, "field 'hbh_et'");
      hbhEtView = view;
      // A debouncing listener drops a repeat click that arrives before the previous one has
      // settled, so a quick double tap calls hbhAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.hbhAction();
        }
      });
      view = finder.findRequiredView(source, R.id.cyf_et, "field 'cyf_et' and method 'cyfAction'");
      target.cyf_et = finder.castView(view, R.id.cyf_et, "field 'cyf_et'");
      cyfEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.cyfAction();
        }
      });
      view = finder.findRequiredView(source, R.id.qsTime_et, "field 'qsTime_et' and method 'qsTimeAction'");
      target.qsTime_et = finder.castView(view, R.id.qsTime_et, "field 'qsTime_et'");
      qsTimeEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.qsTimeAction();
        }
      });
      view = finder.findRequiredView(source, R.id.qdz_et, "field 'qdz_et' and method 'qdzAction'");
      target.qdz_et = finder.castView(view, R.id.qdz_et, "field 'qdz_et'");
      qdzEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.qdzAction();
        }
      });
      // These views are bound without handlers, so no copies are kept and unbind only nulls the
      // target fields.
      target.volume_et = finder.findRequiredViewAsType(source, R.id.volume_et, "field 'volume_et'", EditText.class);
      target.weight_et = finder.findRequiredViewAsType(source, R.id.weight_et, "field 'weight_et'", EditText.class);
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      target.type_rg = finder.findRequiredViewAsType(source, R.id.type_rg, "field 'type_rg'", RadioGroup.class);
      target.type_rb1 = finder.findRequiredViewAsType(source, R.id.type_rb1, "field 'type_rb1'", RadioButton.class);
      target.type_rb2 = finder.findRequiredViewAsType(source, R.id.type_rb2, "field 'type_rb2'", RadioButton.class);
      target.time_et = finder.findRequiredViewAsType(source, R.id.time_et, "field 'time_et'", EditText.class);
      target.direction_sp = finder.findRequiredViewAsType(source, R.id.direction_sp, "field 'direction_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // The submit button gets the same debouncing, which helps stop a double tap from sending two
      // uploads.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Nulling target at the end makes this check fail on a second call, so unbind may run only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.hbh_et = null;
      target.cyf_et = null;
      target.qsTime_et = null;
      target.qdz_et = null;
      target.volume_et = null;
      target.weight_et = null;
      target.order_et = null;
      target.type_rg = null;
      target.type_rb1 = null;
      target.type_rb2 = null;
      target.time_et = null;
      target.direction_sp = null;
      target.sure_btn = null;

      // Clearing the listeners breaks the link from each view back to the target through the
      // anonymous listener.
      hbhEtView.setOnClickListener(null);
      hbhEtView = null;
      cyfEtView.setOnClickListener(null);
      cyfEtView = null;
      qsTimeEtView.setOnClickListener(null);
      qsTimeEtView = null;
      qdzEtView.setOnClickListener(null);
      qdzEtView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      // This must come last so that a later call hits the already-cleared check above.
      this.target = null;
    }
  }
}
