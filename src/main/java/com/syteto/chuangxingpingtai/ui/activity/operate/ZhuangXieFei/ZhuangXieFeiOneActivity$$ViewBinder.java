/*
 * Connects the activity's list, label and two buttons to the views found through the Finder and
 * routes their clicks to the activity. The constructor of InnerUnbinder does all the binding, and
 * unbind later undoes it. Each button is looked up once and kept in a field, so that unbind can
 * detach the same view's listener. A single InnerUnbinder can be unbound only once: the first call
 * clears target, and a second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhuangXieFei;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The returned Unbinder is the only handle for releasing these bindings, so the caller must keep
 * it until the views are gone.
 */
public class ZhuangXieFeiOneActivity$$ViewBinder<T extends ZhuangXieFeiOneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ZhuangXieFeiOneActivity> implements Unbinder {
        protected T target;
        /**
         * Keeps the view that has the sure click listener, and the next field keeps the select
         * one, so unbind can remove exactly those listeners.
         */
        private View view2131297746;
        private View view2131297575;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails with the quoted description if the layout has no such
            // id, so the layout must contain every id used here.
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
            View view;
            view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
            target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            view2131297746 = view;
            // The debouncing listener lets through one click at a time, so a quick double tap does
            // not run sureAction twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.sureAction();
                }
            });
            target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
            view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
            target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
            view2131297575 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.selectAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind has already run, which makes a repeated call an error and
            // not a silent no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tableView = null;
            target.sure_btn = null;
            target.count_tv = null;
            target.select_btn = null;

            // Listeners are removed before the view references are dropped, because afterwards
            // there would be no way to reach them.
            view2131297746.setOnClickListener(null);
            view2131297746 = null;
            view2131297575.setOnClickListener(null);
            view2131297575 = null;

            // Clearing target last marks this binder as spent for the guard above.
            this.target = null;
        }
    }
}
