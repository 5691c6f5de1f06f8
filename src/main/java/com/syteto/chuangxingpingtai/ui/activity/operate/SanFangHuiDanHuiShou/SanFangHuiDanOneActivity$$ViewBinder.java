/*
 * Binds SanFangHuiDanOneActivity's views for ButterKnife. bind creates an InnerUnbinder. Its
 * constructor finds the table and the name field in the source, stores them on the activity, and
 * attaches a debounced click listener to the confirm button that calls sureAction. unbind undoes
 * this by nulling the fields, removing the listener and dropping the target, so a second unbind
 * finds target null and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SanFangHuiDanHuiShou;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class SanFangHuiDanOneActivity$$ViewBinder<T extends SanFangHuiDanOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SanFangHuiDanOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.name_et = finder.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
      View view;
      // The description string names the bound member and appears in the error ButterKnife raises
      // when the id is not in the layout.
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.name_et = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
