/*
 * Binds the views of ZhongZhuanAdjustAddActivity's layout to its package-private fields and sends
 * clicks on the two date labels, the fa and shou labels and the query button to the activity's
 * handlers. bind creates an InnerUnbinder whose constructor does every lookup at once. Its unbind
 * reverses that work: it nulls the activity's fields, detaches the five click listeners and drops
 * its own references, so it can run only once per bind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhongZhuanAdjustAddActivity$$ViewBinder<T extends ZhongZhuanAdjustAddActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the five clicked views so that unbind can detach exactly the listeners
   * this constructor attached; the spinners and edit texts get no listener, so they are not kept
   * here.
   */
  protected static class InnerUnbinder<T extends ZhongZhuanAdjustAddActivity> implements Unbinder {
    protected T target;

    private View startTVView;

    private View endTVView;

    private View faTVView;

    private View shouTVView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails, with this description in its message, if the id is missing from
      // the layout. The same view becomes the startTV field and is also passed to starttimePick on
      // click, which fills it as the label.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTVView = view;
      // DebouncingOnClickListener ignores a click that arrives before the previous one has been
      // let through, which damps double taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.starttimePick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.endtimePick(v);
        }
      });
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      // The query button is bound only to a handler and has no field on the activity, so there is
      // no target field to clear for it in unbind.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.quaryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws here instead of reaching
      // the nulled view references below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;

      // Each listener is removed before the view reference is dropped, so the views stop holding
      // listeners that capture the activity.
      startTVView.setOnClickListener(null);
      startTVView = null;
      endTVView.setOnClickListener(null);
      endTVView = null;
      faTVView.setOnClickListener(null);
      faTVView = null;
      shouTVView.setOnClickListener(null);
      shouTVView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
