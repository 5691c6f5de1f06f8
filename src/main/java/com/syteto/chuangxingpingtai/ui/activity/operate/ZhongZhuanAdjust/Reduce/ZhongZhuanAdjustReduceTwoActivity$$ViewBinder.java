/*
 * Binds ZhongZhuanAdjustReduceTwoActivity's views through ButterKnife. bind creates an
 * InnerUnbinder whose constructor looks up detail_tl and the sure_btn view, and sends debounced
 * clicks on that view to target.sureAction(). unbind clears those references and the listener. It
 * can run once, because a second call finds target null and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhongZhuanAdjustReduceTwoActivity$$ViewBinder<T extends ZhongZhuanAdjustReduceTwoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ZhongZhuanAdjustReduceTwoActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can remove the click listener it set on the button.
         */
        private View sureBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;


            View view;
            // A missing required view makes the lookup throw, and the quoted description names the
            // member in that error.
            target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
            view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
            sureBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.sureAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so this check turns a repeated unbind into an
            // exception.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }


            target.detail_tl = null;


            sureBtnView.setOnClickListener(null);
            sureBtnView = null;

            this.target = null;
        }
    }
}
