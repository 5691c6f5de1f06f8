/*
 * Binds BeiZhuOneActivity's views through ButterKnife. bind builds an InnerUnbinder, whose
 * constructor finds the note EditText and the remark TableLayout by id and sends debounced clicks
 * on the upload button to giveData. unbind clears those fields and detaches the click listener,
 * and calling it a second time throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class BeiZhuOneActivity$$ViewBinder<T extends BeiZhuOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BeiZhuOneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the upload button so that unbind can remove its click listener.
     */
    private View view2131296455;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.et_beizhu = finder.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
      target.remark_tl = finder.findRequiredViewAsType(source, R.id.remark_tl, "field 'remark_tl'", TableLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'giveData'");
      view2131296455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.giveData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of the first unbind, so any later call stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_beizhu = null;
      target.remark_tl = null;

      view2131296455.setOnClickListener(null);
      view2131296455 = null;

      this.target = null;
    }
  }
}
