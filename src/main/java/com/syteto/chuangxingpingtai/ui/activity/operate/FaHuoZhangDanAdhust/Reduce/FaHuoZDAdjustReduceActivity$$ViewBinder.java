/*
 * Binds the activity's list view, count label and two buttons from a view source, and sends clicks
 * on the sure and select buttons to sureAction and selectAction. bind hands the work to
 * InnerUnbinder, whose constructor does every lookup and keeps the two clickable views. unbind
 * reverses this by clearing the target's four view fields and detaching both click listeners.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Reduce;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FaHuoZDAdjustReduceActivity$$ViewBinder<T extends FaHuoZDAdjustReduceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Does all lookups in its constructor and keeps the target and the two clickable views, so
     * unbind can undo exactly what was bound.
     */
    protected static class InnerUnbinder<T extends FaHuoZDAdjustReduceActivity> implements Unbinder {
        protected T target;

        /**
         * Hold the sure and select button views so unbind can remove their click listeners after
         * the target's fields are cleared.
         */
        private View view2131297746;
        private View view2131297575;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
            target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
            // findRequiredView fails when the id is absent from source; the description string
            // names the field and method in that error.
            view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
            target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            view2131297746 = view;
            // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
            // call sureAction twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.sureAction();
                }
            });
            view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
            target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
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
            // A second unbind throws, because the first one sets target to null at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tableView = null;
            target.count_tv = null;
            target.sure_btn = null;
            target.select_btn = null;

            view2131297746.setOnClickListener(null);
            view2131297746 = null;
            view2131297575.setOnClickListener(null);
            view2131297575 = null;

            this.target = null;
        }
    }
}
