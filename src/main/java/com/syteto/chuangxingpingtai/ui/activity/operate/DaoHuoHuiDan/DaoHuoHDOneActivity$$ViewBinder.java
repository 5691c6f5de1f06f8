/*
 * Binds the arrival receipt screen. InnerUnbinder's constructor finds the receipt table and the
 * note field in source and hooks the confirm button to sureAction. unbind clears those references
 * and the listener again, and a second call to unbind throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaoHuoHuiDan;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaoHuoHDOneActivity$$ViewBinder<T extends DaoHuoHDOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaoHuoHDOneActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    /**
     * Each required lookup throws when its id is missing, so a layout without detail_tl, note_et
     * or sure_btn fails as soon as binding starts.
     */
    protected InnerUnbinder(final T target, final Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // Clicks landing before the debouncing listener re-enables itself are ignored, which keeps a
      // quick double tap from running sureAction twice.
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

      // Clearing the listener lets go of the anonymous class's reference to target.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;
      
      this.target = null;
    }
  }
}
