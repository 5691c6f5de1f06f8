/*
 * Binds the ten widget fields and the confirm-button click of ZhangDanCancelSHTwoActivity through
 * ButterKnife. bind creates an InnerUnbinder whose constructor finds each view by id, assigns it
 * to the activity and routes button clicks to sureAction. unbind reverses this by nulling the
 * fields and removing the listener, and a second unbind throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCanelShenHe;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhangDanCancelSHTwoActivity$$ViewBinder<T extends ZhangDanCancelSHTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ZhangDanCancelSHTwoActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhangDanCancelSHTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can clear the click listener; the activity keeps no reference to this button.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw when an id is absent from the source view tree, so every id here
      // must stay in activity_zhang_dan_cancel_shtwo.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.note_et1 = finder.findRequiredViewAsType(source, R.id.note_et1, "field 'note_et1'", EditText.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.id_tv = finder.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
      target.zdmc_tv = finder.findRequiredViewAsType(source, R.id.zdmc_tv, "field 'zdmc_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // Debouncing ignores rapid repeat clicks, so one tap burst triggers a single sureAction and
      // a single upload.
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
      // A null target shows the bindings were already cleared, and calling unbind twice is
      // rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.detailTL = null;
      target.note_et = null;
      target.note_et1 = null;
      target.time_tv = null;
      target.id_tv = null;
      target.zdmc_tv = null;
      target.money_tv = null;
      target.type_tv = null;
      target.site_tv = null;
      target.op_tv = null;

      // Clearing the listener removes the captured target from the button, so clicks can no longer
      // reach a finished activity.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
