/*
 * Binds the activity's list view and four text labels by resource ID and attaches click handlers
 * that forward to the activity's date-picker, type, province and query methods. bind creates an
 * InnerUnbinder, whose constructor does every lookup and listener setup at once. The returned
 * unbinder must be called once to null the activity's view fields and detach each listener; a
 * second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SaoMiaoBiDui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Generic over the activity type so the binder can write the activity's package-private view
 * fields directly.
 */
public class SaoMiaoBDActivity$$ViewBinder<T extends SaoMiaoBDActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups run inside the InnerUnbinder constructor, so the views must already exist in
        // source when bind is called.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target and every clicked view, because unbind needs them to remove the listeners
     * it set.
     */
    protected static class InnerUnbinder<T extends SaoMiaoBDActivity> implements Unbinder {
        protected T target;

        /**
         * These references exist only so unbind can clear listeners; query_btn has no field on the
         * target, so queryView is its only reference.
         */
        private View startTimeView;
        private View endTimeView;
        private View typeView;
        private View trackView;
        private View queryView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // The required lookups fail with the quoted description if an ID is missing from the
            // layout, so the layout IDs and these strings must stay in step.
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
            View view;
            view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
            target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
            startTimeView = view;
            // A debouncing listener ignores repeat clicks in quick succession, so a double tap
            // opens one date picker rather than two.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.starttimePick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
            target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
            endTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.endtimePick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'typeAction'");
            target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
            typeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // typeAction and trackAction take no argument, so the clicked view is dropped
                    // here.
                    target.typeAction();
                }
            });
            view = finder.findRequiredView(source, R.id.track_tv, "field 'track_tv' and method 'trackAction'");
            target.track_tv = finder.castView(view, R.id.track_tv, "field 'track_tv'");
            trackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.trackAction();
                }
            });
            // Only a click handler is bound; the activity has no field for the query button.
            view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
            queryView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.queryAction();
                }
            });

        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target field doubles as the bound flag: null means unbind already ran, so a
            // second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.tableView = null;
            target.tv_startTime = null;
            target.tv_endtime = null;
            target.type_tv = null;
            target.track_tv = null;

            // Listeners are removed before the references are dropped because the anonymous
            // listeners capture target and would otherwise keep the activity reachable from its
            // views.
            startTimeView.setOnClickListener(null);
            startTimeView = null;
            endTimeView.setOnClickListener(null);
            endTimeView = null;
            typeView.setOnClickListener(null);
            typeView = null;
            trackView.setOnClickListener(null);
            trackView = null;
            queryView.setOnClickListener(null);
            queryView = null;

            this.target = null;
        }
    }
}
