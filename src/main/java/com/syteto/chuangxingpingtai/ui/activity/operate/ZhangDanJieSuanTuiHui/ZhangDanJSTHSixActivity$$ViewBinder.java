/*
 * Binds the views of ZhangDanJSTHSixActivity and its confirm button, with the same shape as the
 * Seven binder. bind returns an InnerUnbinder whose constructor finds ten required views by id and
 * assigns them to the target's fields. It also hooks a debouncing listener on sure_btn that
 * forwards clicks to sureAction. That unbinder holds the target and the button until unbind nulls
 * the fields, removes the listener and forgets the target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuanTuiHui;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syteto.chuangxingpingtai.R;

public class ZhangDanJSTHSixActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuanTuiHui.ZhangDanJSTHSixActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Callers release the views by calling unbind on the returned object.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuanTuiHui.ZhangDanJSTHSixActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the sure_btn view only so its listener can be cleared in unbind.
     */
    private View view2131297746;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing view or a wrong type fails at bind time instead of surfacing later as a null
      // field.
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
      // No field is bound for this button. Only its click is routed to sureAction.
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sureAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so a repeated call stops here.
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

      // Without this, a click arriving after unbind would still reach the target's sureAction.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
