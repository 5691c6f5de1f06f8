/*
 * Wires the reduce-order activity's views and click handlers on bind, and undoes that wiring on
 * unbind. bind hands the work to InnerUnbinder, whose constructor looks up six required views by
 * resource id and stores them into the activity's fields. It also attaches debounced click
 * listeners to the three buttons, which call sureAction, selectAction and uploadData. The same
 * InnerUnbinder keeps the three button views so unbind can detach their listeners; unbind must
 * follow bind, and a second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Reduce;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HeTongAdjustReduceActivity$$ViewBinder<T extends HeTongAdjustReduceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Each call makes a fresh InnerUnbinder, and the returned object is the only handle for
        // clearing these bindings.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends HeTongAdjustReduceActivity> implements Unbinder {
        protected T target;

        /**
         * The button views are kept here, apart from the target's fields, so unbind can still
         * remove their listeners after it has nulled those fields.
         */
        private View sureBtnView;
        private View selectBtnView;
        private View searchBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;


            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
            target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
            View view;
            // findRequiredView throws when the id is not in the layout; the description names both
            // the field and the handler that depend on it.
            view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
            target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            sureBtnView = view;
            // DebouncingOnClickListener ignores further clicks until the main thread re-enables
            // it, so a quick double tap does not run sureAction twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.sureAction();
                }
            });
            view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
            target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
            selectBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.selectAction();
                }
            });
            target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
            view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
            target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
            searchBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.uploadData();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is null only after an earlier unbind, so a second unbind fails here instead
            // of touching cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.tableView = null;
            target.count_tv = null;
            target.sure_btn = null;
            target.select_btn = null;
            target.search_et = null;
            target.search_btn = null;

            // The anonymous listeners hold target, so they are detached to stop the views from
            // keeping the activity reachable.
            sureBtnView.setOnClickListener(null);
            sureBtnView = null;
            selectBtnView.setOnClickListener(null);
            selectBtnView = null;
            searchBtnView.setOnClickListener(null);
            searchBtnView = null;

            this.target = null;
        }
    }
}
