/*
 * Connects the stock-entry activity's views to its fields and click handlers, and undoes that
 * wiring on unbind. bind hands all the work to an InnerUnbinder, whose constructor looks up each
 * view in the source through the Finder, stores it in the activity's field and attaches debounced
 * listeners that call the activity's handlers. The three views with listeners are kept so unbind
 * can detach them. unbind clears every field and listener and may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.InStorage;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class InStorageOneActivity$$ViewBinder<T extends InStorageOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned unbinder is the only handle for later detaching these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends InStorageOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's listener; the same holds for the two fields
     * below.
     */
    private View view2131297803;

    private View view2131296349;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description text is used in the error raised when the layout lacks this view.
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'startSelectTime'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      view2131297803 = view;
      // The clicked view itself is passed on, so startSelectTime receives the date view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.startSelectTime(p0);
        }
      });
      target.supplier_et = finder.findRequiredViewAsType(source, R.id.supplier_et, "field 'supplier_et'", EditText.class);
      target.code_et = finder.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      // This button gets only a click binding; the activity has no field for it.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      view2131296349 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.time_tv = null;
      target.supplier_et = null;
      target.code_et = null;
      target.type_sp = null;
      target.note_et = null;
      target.detail_tl = null;

      // The listeners capture target, so removing them stops the views from holding the activity.
      view2131297803.setOnClickListener(null);
      view2131297803 = null;
      view2131296349.setOnClickListener(null);
      view2131296349 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      // Clearing target makes a second unbind throw.
      this.target = null;
    }
  }
}
