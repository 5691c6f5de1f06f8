/*
 * Connects the views of the special-fee receipt layout to the activity's fields, sends taps on the
 * confirm button to sureAction, and later undoes both. bind creates an InnerUnbinder whose
 * constructor does every lookup at once, and unbind clears the same fields and the button
 * listener; unbind may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiReceiver;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TeShuFeiReceOneActivity$$ViewBinder<T extends TeShuFeiReceOneActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TeShuFeiReceOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener, because the target's sure_btn field is
     * nulled before the listener is detached.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.sure_switch = finder.findRequiredViewAsType(source, R.id.sure_switch, "field 'sure_switch'", Switch.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // The debouncing listener swallows a second tap that comes in quick succession, which helps
      // keep a double tap from sending the confirm request twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.bg_edit_ll = finder.findRequiredViewAsType(source, R.id.bg_edit_ll, "field 'bg_edit_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call fails here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.sure_switch = null;
      target.note_et = null;
      target.sure_btn = null;
      target.bg_edit_ll = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;


      this.target = null;
    }
  }
}
