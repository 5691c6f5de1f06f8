/*
 * Binds the detail screen's confirm and select-all buttons, its list and its two total labels into
 * OrderPushOneActivity. Debounced clicks on the two buttons go to sureAction and selectAction. The
 * constructor does every lookup; unbind nulls those fields, detaches both listeners, and throws if
 * called again.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderPush;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderPushOneActivity$$ViewBinder<T extends OrderPushOneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OrderPushOneActivity> implements Unbinder {
        protected T target;

        /**
         * Held only so unbind can remove the click listeners. The list and labels get no listener,
         * so no reference is kept for them.
         */
        private View sureView;
        private View selectView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Throws with this description if the layout has no sure_btn, so a wrong layout fails
            // at bind time.
            view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
            target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            sureView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.sureAction();
                }
            });
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
            view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
            target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
            selectView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.selectAction();
                }
            });
            target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
            target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
        }


        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, which makes a repeat call fail here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.sure_btn = null;
            target.tableView = null;
            target.select_btn = null;
            target.ds_tv = null;
            target.js_tv = null;

            sureView.setOnClickListener(null);
            sureView = null;
            selectView.setOnClickListener(null);
            selectView = null;

            this.target = null;
        }
    }
}
