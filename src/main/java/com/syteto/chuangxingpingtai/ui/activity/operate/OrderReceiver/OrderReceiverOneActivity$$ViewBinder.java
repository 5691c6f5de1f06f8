/*
 * Binds OrderReceiverOneActivity's views from its layout and routes two button clicks to its
 * action methods. bind hands all work to InnerUnbinder, whose constructor fills the activity's six
 * view fields and attaches the click listeners. unbind reverses each of those steps, so a binding
 * must be undone once and only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderReceiver;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderReceiverOneActivity$$ViewBinder<T extends OrderReceiverOneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OrderReceiverOneActivity> implements Unbinder {
        protected T target;

        private View sureBtnView;
        private View selectBtnView;

        /**
         * Each required lookup throws if the id is missing from the source, and the description
         * string names the field or method in that error. The two button views are also kept here
         * so unbind can detach their listeners after the activity's fields have been nulled.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
            target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            sureBtnView = view;
            // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
            // double tap does not run sureAction twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.sureAction();
                }
            });
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
            target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
            view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
            target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
            selectBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.selectAction();
                }
            });
            target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
            target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind finds target already null and throws instead of clearing bindings
            // that no longer exist.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.sure_btn = null;
            target.tableView = null;
            target.status_sp = null;
            target.select_btn = null;
            target.ds_tv = null;
            target.js_tv = null;

            sureBtnView.setOnClickListener(null);
            sureBtnView = null;
            selectBtnView.setOnClickListener(null);
            selectBtnView = null;

            this.target = null;
        }
    }
}
