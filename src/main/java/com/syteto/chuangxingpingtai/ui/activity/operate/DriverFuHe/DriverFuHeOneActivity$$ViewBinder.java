/*
 * Connects a `DriverFuHeOneActivity` to its views through ButterKnife. `bind` returns an
 * `InnerUnbinder` whose constructor finds the required table and button in `source`. It stores the
 * table in the target's field and attaches a debounced click listener to the button that calls
 * `sureAction`. `unbind` undoes this by clearing the field, the listener and both held references.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DriverFuHe;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DriverFuHeOneActivity$$ViewBinder<T extends DriverFuHeOneActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends DriverFuHeOneActivity> implements Unbinder {
        protected T target;

        /**
         * The button is kept here so `unbind` can detach its listener after the target reference
         * is gone.
         */
        private View sureBtn;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
            View view;
            view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
            sureBtn = view;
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
            // A cleared `target` marks a finished unbind, so a second call throws instead of
            // touching null views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.detailTL = null;

            sureBtn.setOnClickListener(null);
            sureBtn = null;

            this.target = null;
        }
    }
}
