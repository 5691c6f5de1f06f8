/*
 * Connects DaBaoReduceOneActivity to its layout. bind creates an InnerUnbinder whose constructor
 * looks up the table and note field by id and wires the sure_btn click to sureAction. unbind
 * reverses that, and it may run only once per binding.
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

public class DaBaoReduceOneActivity$$ViewBinder<T extends DaBaoReduceOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the button view so unbind can detach the listener later. Butter Knife's
   * findRequired lookups throw if an id is missing from the layout, so a missing view fails at
   * bind time rather than on first use.
   */
  protected static class InnerUnbinder<T extends DaBaoReduceOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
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
      // target is nulled at the end of unbind, so a second call stops here with an exception
      // instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.note_et = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
