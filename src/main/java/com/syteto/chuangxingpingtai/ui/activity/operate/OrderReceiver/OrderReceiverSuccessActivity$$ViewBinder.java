/*
 * Wires the back button of OrderReceiverSuccessActivity to its backAction method and removes that
 * listener on unbind; the button is kept only in the unbinder, not in any activity field.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderReceiver;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class OrderReceiverSuccessActivity$$ViewBinder<T extends OrderReceiverSuccessActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OrderReceiverSuccessActivity> implements Unbinder {
        protected T target;

        private View backBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Throws if the layout has no back_btn; the view is stored only so unbind can detach
            // its listener.
            view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
            backBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.backAction();
                }
            });
        }

        @Override
        public void unbind() {
            // Calling unbind a second time throws, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            backBtnView.setOnClickListener(null);
            backBtnView = null;

            target = null;
        }
    }
}
