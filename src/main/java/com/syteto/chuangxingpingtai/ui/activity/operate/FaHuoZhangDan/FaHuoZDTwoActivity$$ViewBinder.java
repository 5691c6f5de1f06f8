/*
 * Binds the bill screen's views into the activity's fields and sends clicks on the confirm button
 * to sureAction through a debouncing listener. The Unbinder returned by bind holds the activity
 * and the button view. Its unbind reverses every assignment and can succeed only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDan;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FaHuoZDTwoActivity$$ViewBinder<T extends FaHuoZDTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaHuoZDTwoActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    /**
     * Every lookup is required, so a missing id fails with the quoted field or method name in its
     * message. The fields are assigned before the click listener exists.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.zdje_et = finder.findRequiredViewAsType(source, R.id.zdje_et, "field 'zdje_et'", EditText.class);
      target.ssje_et = finder.findRequiredViewAsType(source, R.id.ssje_et, "field 'ssje_et'", EditText.class);
      target.cyje_et = finder.findRequiredViewAsType(source, R.id.cyje_et, "field 'cyje_et'", EditText.class);
      target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", TextView.class);
      target.jsdw_et = finder.findRequiredViewAsType(source, R.id.jsdw_et, "field 'jsdw_et'", EditText.class);
      target.zdmc_et = finder.findRequiredViewAsType(source, R.id.zdmc_et, "field 'zdmc_et'", EditText.class);
      sureBtnView = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    /**
     * A second call finds target already null and throws, so each unbinder can release its
     * bindings only once.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.zdje_et = null;
      target.ssje_et = null;
      target.cyje_et = null;
      target.cysm_et = null;
      target.jsdw_et = null;
      target.zdmc_et = null;

      // Clearing the listener drops the anonymous listener's reference to the activity, which the
      // button would otherwise keep.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
