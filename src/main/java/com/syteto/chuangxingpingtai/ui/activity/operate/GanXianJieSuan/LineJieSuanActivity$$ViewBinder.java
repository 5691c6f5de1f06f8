/*
 * Connects LineJieSuanActivity's layout views to its fields and sends clicks to its handler
 * methods through the ButterKnife ViewBinder contract. bind creates an InnerUnbinder, and its
 * constructor does every lookup against source at once. unbind later undoes that same set. The six
 * clickable views are kept in the unbinder's own fields so unbind can still reach them to drop
 * their listeners after the activity's fields are nulled. Binding must finish before any handler
 * runs, because the handlers read the activity's fields.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianJieSuan;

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

public class LineJieSuanActivity$$ViewBinder<T extends LineJieSuanActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned object is the only way to clear these bindings; the activity's view
        // references and listeners stay live until its unbind is called.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clickable views between bind and unbind; a non-null target marks
     * the bindings as still active.
     */
    protected static class InnerUnbinder<T extends LineJieSuanActivity> implements Unbinder {
        private View startTvView;
        private View endTvView;
        private View showBtnView;
        private View sureBtnView;
        private View selectBtnView;
        private View queryBtnView;
        /**
         * Set in the constructor and nulled at the end of unbind, which is what makes a second
         * unbind throw.
         */
        protected T target;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails instead of returning null when the id is absent, and the
            // quoted text names the field and method in that failure. One lookup serves both the
            // field cast and the click listener.
            startTvView = view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
            target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
            // DebouncingOnClickListener ignores a repeat click that comes too quickly after the
            // previous one, so a fast double tap calls the handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.startSelectTime(p0);
                }
            });
            endTvView = view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
            target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.endSelectTime(p0);
                }
            });
            // findRequiredViewAsType looks up and type-checks in one step; these views get no
            // click handler, so they are not kept here for unbind.
            target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
            target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
            target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
            target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
            target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
            target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
            showBtnView = view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
            target.show_btn = (Button) finder.castView(view, R.id.show_btn, "field 'show_btn'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showAction();
                }
            });
            target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
            sureBtnView = view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
            target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.sureAction();
                }
            });
            target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
            selectBtnView = view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
            target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.selectAction();
                }
            });
            target.pay_sp = finder.findRequiredViewAsType(source, R.id.pay_sp, "field 'pay_sp'", Spinner.class);
            target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
            // query_btn has no activity field; only its view is kept, so unbind can remove the
            // listener.
            queryBtnView = view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.allAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second call, which would otherwise reach listener views that are
            // already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Dropping the activity's references lets the views be released with the layout even
            // if the activity object lives on.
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
            target.order_et = null;
            target.sure_btn = null;
            target.count_tv = null;
            target.select_btn = null;
            target.pay_sp = null;
            target.noData_ll = null;

            // Listeners are detached through the views held here, because the activity fields
            // above are already null. Each listener captures target, so leaving it attached would
            // keep the activity reachable from its view.
            startTvView.setOnClickListener(null);
            startTvView = null;
            endTvView.setOnClickListener(null);
            endTvView = null;
            showBtnView.setOnClickListener(null);
            showBtnView = null;
            sureBtnView.setOnClickListener(null);
            sureBtnView = null;
            selectBtnView.setOnClickListener(null);
            selectBtnView = null;
            queryBtnView.setOnClickListener(null);
            queryBtnView = null;

            this.target = null;
        }
    }
}
