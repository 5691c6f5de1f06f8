/*
 * Connects the views of the pickup search layout to TiHuoActivity's fields and routes taps to its
 * handlers: the two date labels go to the date pickers, the two place labels to faAction and
 * shouAction, and the query button to quaryAction. The constructor does every lookup once and
 * fails if a required view is missing. unbind clears the fields and listeners and may run only
 * once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TiHuoActivity$$ViewBinder<T extends TiHuoActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiHuoActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept here so that unbind can detach its listener after the matching
     * target field has been nulled.
     */
    private View startTVView;

    private View endTVView;

    private View faTvView;

    private View shouTvView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed on, and starttimePick casts it to the TextView that the date
          // picker works with.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // Spinners and edit texts get no listeners, because they are only read later.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      // The query button is bound only for its click. The activity has no field for it, so unbind
      // removes only its listener.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      queryBtnView = view;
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
      // this.target is nulled at the end of unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;

      // Listeners are removed so that the views stop calling into the activity after unbind.
      startTVView.setOnClickListener(null);
      startTVView = null;
      endTVView.setOnClickListener(null);
      endTVView = null;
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
