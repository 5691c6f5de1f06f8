/*
 * Connects CarOtherOutComeActivity's layout views to its fields and click methods through
 * ButterKnife. bind creates an InnerUnbinder, and its constructor does all the work. It looks up
 * each view by id in source, stores the typed views in the activity's package-visible fields, and
 * attaches click listeners that call startSelectTime, endSelectTime, showAction, allAction and
 * addAction. The unbinder keeps each clicked view so that unbind can later null every assigned
 * field, detach every listener and drop its target. A second unbind after that throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherOutcome;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The type bound limits this binder to CarOtherOutComeActivity or its subclasses, so the
 * constructor can write the activity's fields and call its methods directly.
 */
public class CarOtherOutComeActivity$$ViewBinder<T extends CarOtherOutComeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // No lookup happens here; the returned unbinder is what the caller keeps in order to undo
        // the binding later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CarOtherOutComeActivity> implements Unbinder {
        /**
         * Set to null at the end of unbind; unbind checks this null state to detect a repeated
         * call.
         */
        protected T target;
        /**
         * Only views that received a click listener are kept, so unbind can detach them; views
         * used only as fields are not stored here.
         */
        private View startTvView;
        private View endTvView;
        private View showBtnView;
        private View queryBtnView;
        private View addBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails with an error that includes the description string if
            // start_tv is missing from source, so the layout must contain every id used in this
            // constructor.
            view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
            target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
            startTvView = view;
            // DebouncingOnClickListener drops a click that arrives before a pending one has been
            // handled, so a quick double tap does not open two date pickers.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is passed on so that startSelectTime can write the chosen
                    // date into that same TextView.
                    target.startSelectTime(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
            target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
            endTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.endSelectTime(p0);
                }
            });
            // findRequiredViewAsType finds and casts in one step; it is used for views that need a
            // field but no listener.
            target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
            target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
            target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
            target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
            target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
            target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
            target.show_btn = (Button) finder.castView(view, R.id.show_btn, "field 'show_btn'");
            showBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showAction();
                }
            });
            target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
            target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
            // query_btn and add_btn have no field in the activity; they are looked up only so a
            // listener can be attached and later removed.
            view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
            queryBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.allAction();
                }
            });
            view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
            addBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.addAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, since the field and listener cleanup below would
            // otherwise run on an already released target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.start_tv = null;
            target.end_tv = null;
            target.or_and_sp = null;
            target.fa_sp = null;
            target.fa_et = null;
            target.shou_sp = null;
            target.shou_et = null;
            target.tableView = null;
            target.show_ll = null;
            target.show_btn = null;
            target.count_tv = null;
            target.noData_ll = null;

            // Removing the listeners releases the anonymous listener objects, which capture
            // target, so the views no longer reach the activity after unbind.
            startTvView.setOnClickListener(null);
            startTvView = null;
            endTvView.setOnClickListener(null);
            endTvView = null;
            showBtnView.setOnClickListener(null);
            showBtnView = null;
            queryBtnView.setOnClickListener(null);
            queryBtnView = null;
            addBtnView.setOnClickListener(null);
            addBtnView = null;

            this.target = null;
        }
    }
}
