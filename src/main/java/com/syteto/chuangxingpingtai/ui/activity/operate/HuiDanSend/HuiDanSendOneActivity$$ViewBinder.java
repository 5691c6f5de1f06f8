/*
 * Wires the detail table, the name field, the number field and the confirm button of
 * HuiDanSendOneActivity through ButterKnife. bind returns an InnerUnbinder whose constructor looks
 * up each view and attaches a debounced click handler that calls sureAction. unbind clears the
 * same fields and listener and throws on a second call.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanSend;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
  回单发放
 */
 

public class HuiDanSendOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanSend.HuiDanSendOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanSend.HuiDanSendOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the layout lacks the id, so a missing view fails at bind time rather
      // than later.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.name_et = finder.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
      target.num_et = finder.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // The button is kept so unbind can remove the listener it sets here.
      sureBtnView = view;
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
      // target doubles as the bound flag: null means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.name_et = null;
      target.num_et = null;

      // Removing the listener releases the anonymous handler and the activity it refers to.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
