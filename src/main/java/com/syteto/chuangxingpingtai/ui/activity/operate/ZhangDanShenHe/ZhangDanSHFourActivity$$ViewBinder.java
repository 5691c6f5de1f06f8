/*
 * Binds ZhangDanSHFourActivity's view fields and its confirm button. bind hands back an
 * InnerUnbinder whose constructor finds each required view by id, casts it into the matching
 * activity field, and makes a click on sure_btn call sureAction. The same unbinder keeps the
 * target and the button so unbind can later null the fields and detach the listener. The fields
 * are usable only after binding, and a second unbind fails.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhangDanSHFourActivity$$ViewBinder<T extends ZhangDanSHFourActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The constructor does all the binding; the returned Unbinder is the single handle for
    // reversing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhangDanSHFourActivity> implements Unbinder {
    protected T target;

    /**
     * The sure_btn view, held only so unbind can clear its click listener.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If an id is missing from source, findRequiredView throws with the field's name, so every
      // one of these ids must exist in the layout.
      view = finder.findRequiredView(source, R.id.detail_tl, "field 'detailTL'");
      target.detailTL = finder.castView(view, R.id.detail_tl, "field 'detailTL'");
      view = finder.findRequiredView(source, R.id.note_et, "field 'note_et'");
      target.note_et = finder.castView(view, R.id.note_et, "field 'note_et'");
      view = finder.findRequiredView(source, R.id.note_et1, "field 'note_et1'");
      target.note_et1 = finder.castView(view, R.id.note_et1, "field 'note_et1'");
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      view = finder.findRequiredView(source, R.id.id_tv, "field 'id_tv'");
      target.id_tv = finder.castView(view, R.id.id_tv, "field 'id_tv'");
      view = finder.findRequiredView(source, R.id.zdmc_tv, "field 'zdmc_tv'");
      target.zdmc_tv = finder.castView(view, R.id.zdmc_tv, "field 'zdmc_tv'");
      view = finder.findRequiredView(source, R.id.money_tv, "field 'money_tv'");
      target.money_tv = finder.castView(view, R.id.money_tv, "field 'money_tv'");
      view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
      target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
      view = finder.findRequiredView(source, R.id.site_tv, "field 'site_tv'");
      target.site_tv = finder.castView(view, R.id.site_tv, "field 'site_tv'");
      view = finder.findRequiredView(source, R.id.op_tv, "field 'op_tv'");
      target.op_tv = finder.castView(view, R.id.op_tv, "field 'op_tv'");
      view = finder.findRequiredView(source, R.id.status_sp, "field 'status_sp'");
      target.status_sp = finder.castView(view, R.id.status_sp, "field 'status_sp'");
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746 = view;
      // The debouncing listener ignores a click that comes before the last one has been released
      // on the main thread, which limits repeated uploads from a quick double tap.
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
      // target is null only after unbind has run once, so a repeat call throws here instead of
      // using the cleared button.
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
      target.status_sp = null;

      // Detaching the listener first stops the button from calling sureAction on an activity whose
      // fields are gone.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
