/*
 * Binds the outbound-stock entry screen's views and click handlers to an OutStorageOneActivity,
 * and releases them again. bind does no work itself: the InnerUnbinder constructor looks up each
 * required view by id, stores it in the matching target field, and hooks the time text, add button
 * and confirm button to target methods through debouncing listeners. The three clickable views are
 * kept so unbind can detach their listeners. unbind nulls every field it set, and a second call
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OutStorage;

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

public class OutStorageOneActivity$$ViewBinder<T extends OutStorageOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, and the returned object is the only handle for
    // undoing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OutStorageOneActivity> implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener. The add and confirm button references
     * below serve the same purpose.
     */
    private View timeTvView;

    private View addBtnView;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method that need this view, so a missing id is
      // reported against them.
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'startSelectTime'");
      target.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
      timeTvView = view;
      // Debounced so a rapid double tap does not open the date picker twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      target.supplier_et = finder.findRequiredViewAsType(source, R.id.supplier_et, "field 'supplier_et'", EditText.class);
      target.code_et = finder.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
      target.carNo_et = finder.findRequiredViewAsType(source, R.id.carNo_et, "field 'carNo_et'", EditText.class);
      target.driver_et = finder.findRequiredViewAsType(source, R.id.driver_et, "field 'driver_et'", EditText.class);
      target.belonger_et = finder.findRequiredViewAsType(source, R.id.belonger_et, "field 'belonger_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      // add_btn has no field on the target. Only its click handler is bound.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAction();
        }
      });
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
      // Unbinding twice is rejected instead of being silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.time_tv = null;
      target.supplier_et = null;
      target.code_et = null;
      target.carNo_et = null;
      target.driver_et = null;
      target.belonger_et = null;
      target.type_sp = null;
      target.note_et = null;
      target.detail_tl = null;

      // Listeners are cleared so the views no longer hold the anonymous handlers, which capture
      // the target.
      timeTvView.setOnClickListener(null);
      timeTvView = null;
      addBtnView.setOnClickListener(null);
      addBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
