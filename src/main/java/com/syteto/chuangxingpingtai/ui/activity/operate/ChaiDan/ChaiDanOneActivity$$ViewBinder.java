/*
 * Wires ChaiDanOneActivity's views and click handlers through ButterKnife's Finder. bind hands off
 * to InnerUnbinder, whose constructor looks up six views by id and stores them in the activity's
 * package-visible fields. It then attaches debounced click listeners to the add and confirm
 * buttons, which call addAction and sureAction. unbind undoes all of this by nulling the fields
 * and detaching both listeners, and it may succeed only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChaiDan;

import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ChaiDanOneActivity$$ViewBinder<T extends ChaiDanOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChaiDanOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here so unbind can detach the listener, because the activity has no field for this
     * button.
     */
    private View addBtnView;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      target.volume_tv = finder.findRequiredViewAsType(source, R.id.volume_tv, "field 'volume_tv'", TextView.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.order_tl = finder.findRequiredViewAsType(source, R.id.order_tl, "field 'order_tl'", TableLayout.class);
      // Only a plain View is needed to attach a listener, so no type cast is requested; the
      // description string names the target method for the lookup's failure message.
      View view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.addAction();
        }
      });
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
      // target is nulled at the end of unbind, so a second call fails here instead of touching
      // button references that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_tv = null;
      target.js_tv = null;
      target.weight_tv = null;
      target.volume_tv = null;
      target.type_sp = null;
      target.order_tl = null;

      addBtnView.setOnClickListener(null);
      addBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
