/*
 * Wires the activity's views and click handlers through ButterKnife. bind hands the target, finder
 * and source to InnerUnbinder, whose constructor looks up each required view by id, writes it into
 * the target's fields and attaches a DebouncingOnClickListener that calls the matching target
 * method. The unbinder keeps its own references to the six clickable views so that unbind can
 * later null the target's fields, detach those listeners and drop its references. unbind may run
 * only once per binding; a second call finds target null and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZaiTuGenZong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Holds no state of its own, so every bind call yields a fresh, independent unbinder.
 */
public class OnRoadTrackActivity$$ViewBinder<T extends OnRoadTrackActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * One binding's state; a non-null target doubles as the "still bound" flag that unbind checks.
     */
    protected static class InnerUnbinder<T extends OnRoadTrackActivity> implements Unbinder {
        protected T target;

        /**
         * Kept apart from the target's fields because unbind must reach these views after nulling
         * those fields, and the query button has no target field at all.
         */
        private View startTimeView;
        private View endTimeView;
        private View orAndTextView;
        private View faTextView;
        private View shouTextView;
        private View queryButtonView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            View view;
            // findRequiredView throws, quoting the description string, when the id is absent from
            // the source, so every id used here must exist in the activity's layout.
            view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
            target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
            startTimeView = view;
            // The debouncing listener drops a click that arrives before the previous one has been
            // handled, so a quick double tap opens a single picker.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.starttimePick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
            target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
            endTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.endtimePick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.or_and_tv, "field 'or_and_tv' and method 'orAndAction'");
            target.or_and_tv = finder.castView(view, R.id.or_and_tv, "field 'or_and_tv'");
            orAndTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.orAndAction();
                }
            });
            view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
            target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
            faTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.faAction();
                }
            });
            // The three EditTexts are bound by type only and get no click handler, so the unbinder
            // keeps no extra reference to them.
            target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
            view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
            target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
            shouTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.shouAction();
                }
            });
            target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
            target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
            // Bound only for its click, so queryButtonView is the sole reference to the query
            // button.
            view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
            queryButtonView = view;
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
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.startTV = null;
            target.endTV = null;
            target.or_and_tv = null;
            target.fa_tv = null;
            target.fa_et = null;
            target.shou_tv = null;
            target.shou_et = null;
            target.order_et = null;


            // Listeners are removed through the saved views, since the target's fields were
            // cleared just above.
            startTimeView.setOnClickListener(null);
            startTimeView = null;
            endTimeView.setOnClickListener(null);
            endTimeView = null;
            orAndTextView.setOnClickListener(null);
            orAndTextView = null;
            faTextView.setOnClickListener(null);
            faTextView = null;
            shouTextView.setOnClickListener(null);
            shouTextView = null;
            queryButtonView.setOnClickListener(null);
            queryButtonView = null;

            // Clearing target makes any later unbind call throw.
            this.target = null;
        }
    }
}
