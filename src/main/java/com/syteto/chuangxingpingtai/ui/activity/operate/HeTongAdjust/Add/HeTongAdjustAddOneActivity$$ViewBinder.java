/*
 * Binds the activity's annotated fields and its confirm-button handler to views, and undoes that
 * binding on unbind. bind creates an InnerUnbinder. Its constructor looks up the table, text field
 * and spinner by id, assigns them to the target, and attaches a debounced click listener that
 * calls sureAction. unbind nulls those fields, removes the listener and clears target, so it works
 * once and throws on any later call.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HeTongAdjustAddOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add.HeTongAdjustAddOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add.HeTongAdjustAddOneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button so unbind can remove its listener.
     */
    private View view2131297746;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.site_et = finder.findRequiredViewAsType(source, R.id.site_et, "field 'site_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // Kept only so unbind can reach this view later.
      view2131297746 = view;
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
      // A null target means unbind already ran, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.site_et = null;
      target.type_sp = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
