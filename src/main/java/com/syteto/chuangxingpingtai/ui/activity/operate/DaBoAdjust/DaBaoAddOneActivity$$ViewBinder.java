/*
 * Binds the table, the note field and the confirm button of DaBaoAddOneActivity to views found in
 * the source, and sends confirm-button clicks to sureAction through a debouncing listener. bind
 * only creates an InnerUnbinder, whose constructor does every lookup and keeps the target and the
 * button. unbind clears the activity's view fields and detaches the click listener, and it can
 * succeed once only.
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

public class DaBaoAddOneActivity$$ViewBinder<T extends DaBaoAddOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaBaoAddOneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button so that unbind can remove its listener.
     */
    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      // The button needs no typed field on the activity, so it is only found here and kept for the
      // listener.
      view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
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
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.note_et = null;

      // The listener is removed before the reference is dropped, so a later click cannot reach the
      // released activity.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      this.target = null;
    }
  }
}
