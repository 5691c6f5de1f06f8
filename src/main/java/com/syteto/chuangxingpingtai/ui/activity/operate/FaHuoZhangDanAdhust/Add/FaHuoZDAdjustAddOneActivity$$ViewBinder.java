/*
 * Butter Knife binding for FaHuoZDAdjustAddOneActivity. bind creates an InnerUnbinder that looks
 * up seven views by id, assigns them to the activity's fields, and wires sure_btn to sureAction.
 * unbind reverses this: it nulls those fields, detaches the click listener and clears its own
 * target. bind must run before unbind, and unbind can run only once per binder.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Add;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FaHuoZDAdjustAddOneActivity$$ViewBinder<T extends FaHuoZDAdjustAddOneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FaHuoZDAdjustAddOneActivity> implements Unbinder {
        protected T target;
        /**
         * Kept because unbind needs the button to remove its listener; the target has no field for
         * it.
         */
        private View sureBtnView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // A required lookup fails with an exception naming the quoted field if the id is
            // absent or the view has the wrong type.
            target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
            target.zdje_et = finder.findRequiredViewAsType(source, R.id.zdje_et, "field 'zdje_et'", EditText.class);
            target.ssje_et = finder.findRequiredViewAsType(source, R.id.ssje_et, "field 'ssje_et'", EditText.class);
            target.cyje_et = finder.findRequiredViewAsType(source, R.id.cyje_et, "field 'cyje_et'", EditText.class);
            // Bound as TextView to match the field's declared type, unlike the other _et fields.
            target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", TextView.class);
            target.jsdw_et = finder.findRequiredViewAsType(source, R.id.jsdw_et, "field 'jsdw_et'", EditText.class);
            target.zdmc_et = finder.findRequiredViewAsType(source, R.id.zdmc_et, "field 'zdmc_et'", EditText.class);
            View sureBtn = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
            sureBtnView = sureBtn;
            // The debouncing listener ignores a click that arrives while an earlier one is still
            // being handled, so a quick double tap calls sureAction once.
            sureBtn.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.sureAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is cleared at the end of the first unbind, so a second call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.detailTL = null;
            target.zdje_et = null;
            target.ssje_et = null;
            target.cyje_et = null;
            target.cysm_et = null;
            target.jsdw_et = null;
            target.zdmc_et = null;

            // Removing the listener drops the anonymous listener's reference to target.
            sureBtnView.setOnClickListener(null);
            sureBtnView = null;

            this.target = null;
        }
    }
}
