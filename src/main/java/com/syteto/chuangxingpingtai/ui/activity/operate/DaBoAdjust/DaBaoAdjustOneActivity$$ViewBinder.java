/*
 * Wires the views of the packing-adjustment screen into a DaBaoAdjustOneActivity. bind creates an
 * InnerUnbinder, whose constructor fills the activity's detailTL and note_et fields and makes the
 * confirm button call sureAction, and unbind undoes each of these steps.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaBaoAdjustOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust.DaBaoAdjustOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound activity until unbind clears it, which is what makes a second unbind call
   * throw.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust.DaBaoAdjustOneActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      // The button is kept in a field so that unbind can later remove its click listener.
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so one double tap
      // does not start sureAction twice.
      view2131297746.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.note_et = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
