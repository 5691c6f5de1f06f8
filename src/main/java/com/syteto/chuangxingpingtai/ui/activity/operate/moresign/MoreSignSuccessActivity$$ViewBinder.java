/*
 * Wires a MoreSignSuccessActivity's amount text and order table into its fields and connects its
 * two buttons to goAgain() and goMain(). The InnerUnbinder constructor performs every lookup
 * through the Finder, and unbind() nulls the fields and detaches the listeners. unbind() may run
 * only once; a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class MoreSignSuccessActivity$$ViewBinder<T extends MoreSignSuccessActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MoreSignSuccessActivity> implements Unbinder {
        protected T target;

        /**
         * Neither button has an activity field, so these references are the only way unbind() can
         * reach them to remove the listeners.
         */
        private View goAgainView;
        private View goMainView;
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
            target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
            View view;

            view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
            goAgainView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p1) {
                    // The clicked view is passed on because goAgain() and goMain() take a View
                    // parameter.
                    target.goAgain(p1);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
            goMainView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p1) {
                    target.goMain(p1);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Rejects a repeated unbind() before it would dereference the nulled button views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.money_tv = null;
            target.detail_tl = null;

            goAgainView.setOnClickListener(null);
            goAgainView = null;
            goMainView.setOnClickListener(null);
            goMainView = null;
            this.target = null;
        }
    }
}
