/*
 * Connects the filter screen's views to the fields and click handlers of
 * ZhongZhuanAdjustReduceActivity through ButterKnife, and later undoes that wiring. bind creates
 * an InnerUnbinder. Its constructor looks up each required view in the source, casts it and stores
 * it in the target's fields, and attaches debounced click listeners that call the target's date
 * pickers and action methods. Every view with a listener is also kept in a private field, so
 * unbind can detach the listeners after nulling the target's fields.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhongZhuanAdjustReduceActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Reduce.ZhongZhuanAdjustReduceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind runs; a null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Reduce.ZhongZhuanAdjustReduceActivity> implements Unbinder {
    protected T target;

    /**
     * These fields keep every view that got a click listener, so unbind can still reach those
     * views after the target's own fields are nulled.
     */
    private View view2131297926;

    private View view2131297889;

    private View view2131296839;

    private View view2131297629;

    /**
     * This is the only reference kept to the query button, because the target has no field for it.
     */
    private View view2131297485;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the id is missing from the layout.
      // One lookup then serves both the cast into the field and the listener.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      view2131297926 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so the picker can write the chosen date back into that
          // same TextView.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      view2131297889 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // Views without a click handler are looked up and cast in a single call.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      view2131296839 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      view2131297629 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      view2131297485 = view;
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
      // A second call to unbind fails here, because the first call cleared the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // handlers that reach back into the target.
      view2131297926.setOnClickListener(null);
      view2131297926 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;
      view2131296839.setOnClickListener(null);
      view2131296839 = null;
      view2131297629.setOnClickListener(null);
      view2131297629 = null;
      view2131297485.setOnClickListener(null);
      view2131297485 = null;

      this.target = null;
    }
  }
}
