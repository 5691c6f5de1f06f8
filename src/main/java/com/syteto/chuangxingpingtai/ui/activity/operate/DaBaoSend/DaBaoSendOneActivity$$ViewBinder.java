/*
 * Looks up the detail table, the note field and the confirm button of a DaBaoSendOneActivity by
 * id, stores the first two in the activity's fields and routes confirm clicks to sureAction;
 * unbind clears all of it again.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoSend;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DaBaoSendOneActivity$$ViewBinder<T extends DaBaoSendOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaBaoSendOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener; the button itself is never stored on the
     * activity.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      // Required lookups throw at bind time if the layout lacks the id, instead of leaving a null
      // that would fail later.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.note_et = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
