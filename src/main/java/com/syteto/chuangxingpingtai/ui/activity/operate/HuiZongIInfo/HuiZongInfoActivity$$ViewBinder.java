/*
 * Binds the views of a HuiZongInfoActivity layout to its fields and wires its three click
 * handlers. bind creates an InnerUnbinder whose constructor does every lookup against source. It
 * assigns each target field and attaches debounced click listeners that call the start-time,
 * end-time and query methods. It keeps those three clicked views so unbind can later detach their
 * listeners, clear every bound field and drop the target. Binding must come first, and unbind may
 * succeed only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HuiZongInfoActivity$$ViewBinder<T extends HuiZongInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends HuiZongInfoActivity> implements Unbinder {
        protected T target;

        /**
         * Held only so unbind can remove the click listener; the matching target field is nulled
         * separately and may not hold this view.
         */
        private View startTimeView;

        private View endTimeView;

        private View queryBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws when the id is absent and names the field and method from
            // the description string, so a broken layout fails here at bind time instead of as a
            // later null.
            view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
            target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
            startTimeView = view;
            // Each anonymous listener captures target and forwards the tapped view. The debounced
            // base drops clicks that arrive while another debounced click is pending, so a double
            // tap opens one picker.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.starttimePick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
            target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
            endTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.endtimePick(p0);
                }
            });
            // These views get no click handler, so each is found and cast to the given class in
            // one step and is not stored locally.
            target.start_sp = finder.findRequiredViewAsType(source, R.id.start_sp, "field 'start_sp'", Spinner.class);
            target.end_sp = finder.findRequiredViewAsType(source, R.id.end_sp, "field 'end_sp'", Spinner.class);
            target.time_sp = finder.findRequiredViewAsType(source, R.id.time_sp, "field 'time_sp'", Spinner.class);
            target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
            target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
            target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
            target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
            target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
            target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
            // The query button binds a method only, so no target field is set and the view is kept
            // solely for unbind.
            view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
            queryBtnView = view;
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
            // A second call finds target already null and throws, so the listener views are never
            // dereferenced after being cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.startTV = null;
            target.endTV = null;
            target.start_sp = null;
            target.end_sp = null;
            target.time_sp = null;
            target.or_and_sp = null;
            target.fa_sp = null;
            target.fa_et = null;
            target.shou_sp = null;
            target.status_sp = null;
            target.shou_et = null;
            // Listeners are removed before the references are dropped because each one captures
            // target and would keep the activity reachable through its view.
            startTimeView.setOnClickListener(null);
            startTimeView = null;
            endTimeView.setOnClickListener(null);
            endTimeView = null;
            queryBtnView.setOnClickListener(null);
            queryBtnView = null;

            this.target = null;
        }
    }
}
