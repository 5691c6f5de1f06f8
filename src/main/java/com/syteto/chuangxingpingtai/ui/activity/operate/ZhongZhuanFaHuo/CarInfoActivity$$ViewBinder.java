/*
 * Binds CarInfoActivity's input_et, tableView and noData_ll fields through ButterKnife, and sends
 * debounced clicks on sure_btn to target.sureAction(). InnerUnbinder holds the target until
 * unbind, which nulls the three fields, removes the click listener and drops the target. After
 * that, any further unbind call throws. The three fields are package-private in the activity so
 * this code can write them directly.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class CarInfoActivity$$ViewBinder<T extends CarInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CarInfoActivity> implements Unbinder {
        protected T target;

        /**
         * Stored only so unbind can remove the listener set on it.
         */
        private View sureBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;


            View view;
            // Each required lookup throws when its id is absent, and the description string names
            // the member in that error.
            target.input_et = finder.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
            target.tableView = finder.findRequiredViewAsType(source, R.id.tableView, "field 'tableView'", ListView.class);
            target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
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
            // Guards against a second unbind, since the last step nulls target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }


            target.input_et = null;
            target.tableView = null;
            target.noData_ll = null;


            sureBtnView.setOnClickListener(null);
            sureBtnView = null;

            this.target = null;
        }
    }
}
