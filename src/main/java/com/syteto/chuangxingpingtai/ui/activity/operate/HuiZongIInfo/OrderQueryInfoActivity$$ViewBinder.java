/*
 * Binds the activity's views by resource id into its package-visible fields. It also hooks the
 * submit button and the photo button to the activity's sureAction and startPhoto through debounced
 * click listeners. bind creates an InnerUnbinder, and its constructor does every lookup at once.
 * The unbinder keeps the target and both clicked views until unbind nulls the fields, detaches the
 * listeners and drops the target. After that, a second unbind throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderQueryInfoActivity$$ViewBinder<T extends OrderQueryInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderQueryInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the submit button's click listener.
     */
    private View view2131297746;

    /**
     * Kept only so unbind can remove the photo button's listener, since this view is not stored on
     * the activity.
     */
    private View view2131296453;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.company_et = finder.findRequiredViewAsType(source, R.id.company_et, "field 'company_et'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // Looked up once as a plain View so the same instance serves as the typed sure_btn field and
      // as the listener host. The description string names both uses in the error raised if the
      // view is absent.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_take_photo, "method 'startPhoto'");
      view2131296453 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target marks an unbinder that was already cleared, so a second call fails instead
      // of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.company_et = null;
      target.note_et = null;
      target.status_sp = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.sure_btn = null;

      view2131297746.setOnClickListener(null);
      view2131297746 = null;
      view2131296453.setOnClickListener(null);
      view2131296453 = null;

      this.target = null;
    }
  }
}
