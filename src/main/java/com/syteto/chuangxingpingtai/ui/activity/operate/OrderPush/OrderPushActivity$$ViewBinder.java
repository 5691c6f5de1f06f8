/*
 * Looks up the order-query screen's views in a layout source and stores them in the activity's
 * package-visible fields. It also routes clicks on the two date fields, the confirm button and the
 * query button to the activity's handlers. bind builds an InnerUnbinder, and that constructor does
 * every lookup. unbind later nulls the same fields and detaches the listeners, and it may be
 * called only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderPush;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderPushActivity$$ViewBinder<T extends OrderPushActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OrderPushActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can detach the click listeners. The query button has no activity field,
         * so queryView is the only reference to it.
         */
        private View startTimeView;
        private View endTimeView;
        private View sureView;
        private View queryView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws with this description if the id is missing, so a layout
            // without tv_startTime fails here instead of leaving a null field.
            view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
            target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
            startTimeView = view;
            // The listener is debounced, so a quick double tap triggers at most one picker or
            // request.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.starttimePick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
            target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
            endTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.endtimePick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
            target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            sureView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.sureAction();
                }
            });
            // These two views get no click handler, so no view reference is kept for them.
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
            target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
            queryView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.queryAction();
                }
            });
        }


        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.startTV = null;
            target.endTV = null;
            target.sure_btn = null;
            target.tableView = null;
            target.noData_ll = null;

            startTimeView.setOnClickListener(null);
            startTimeView = null;
            endTimeView.setOnClickListener(null);
            endTimeView = null;
            sureView.setOnClickListener(null);
            sureView = null;
            queryView.setOnClickListener(null);
            queryView = null;

            // Clearing target is what marks this unbinder as used for the check at the top of
            // unbind.
            this.target = null;
        }
    }
}
