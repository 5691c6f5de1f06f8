/*
 * Binds the arrival label settings screen's two spinners and its confirm button to the activity
 * for ButterKnife. bind creates an InnerUnbinder. Its constructor finds each view in source and
 * wires the click handler. unbind later clears those fields and the listener, and it can run only
 * once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DZLabelSettingActivity$$ViewBinder<T extends DZLabelSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DZLabelSettingActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent or the view is not a Spinner, so the
      // activity can use these fields without null checks.
      target.num_sp = finder.findRequiredViewAsType(source, R.id.num_sp, "field 'num_sp'", Spinner.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // DebouncingOnClickListener drops a rapid second tap, so one double tap does not run
      // sureAction twice.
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
      // A second call to unbind stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.num_sp = null;
      target.type_sp = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
