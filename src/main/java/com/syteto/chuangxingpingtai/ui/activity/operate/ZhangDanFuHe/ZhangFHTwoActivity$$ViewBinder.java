/*
 * Binds ZhangFHTwoActivity to its layout through ButterKnife. bind creates an InnerUnbinder, and
 * its constructor looks up ten views by id and stores them in the activity's package-visible
 * fields. It then wires the sure button to sureAction. unbind undoes that work: it nulls every
 * field it set and removes the click listener, so the activity stops holding the views. Each
 * binder can be unbound only once, because a second call finds target already null and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanFuHe;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhangFHTwoActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanFuHe.ZhangFHTwoActivity>
        implements ViewBinder<T> {
    /**
     * Each call builds a new InnerUnbinder. The caller keeps it and calls unbind on it when the
     * views go away.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanFuHe.ZhangFHTwoActivity>
            implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can remove the click listener set on it.
         */
        private View sureBtn;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Every lookup is required. If the id is absent or the view is not of the given class,
            // ButterKnife throws, and the quoted field name appears in the message.
            target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
            target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
            target.note_et1 = finder.findRequiredViewAsType(source, R.id.note_et1, "field 'note_et1'", EditText.class);
            target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
            target.id_tv = finder.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
            target.zdmc_tv = finder.findRequiredViewAsType(source, R.id.zdmc_tv, "field 'zdmc_tv'", TextView.class);
            target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
            target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
            target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
            target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'", TextView.class);

            View view;

            view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
            sureBtn = view;
            // The debouncing listener filters out repeated taps in quick succession, so a burst of
            // taps does not call sureAction several times.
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
            // A null target marks an unbinder that is already cleared, so a second unbind fails at
            // once instead of touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.detailTL = null;
            target.note_et = null;
            target.note_et1 = null;
            target.time_tv = null;
            target.id_tv = null;
            target.zdmc_tv = null;
            target.money_tv = null;
            target.type_tv = null;
            target.site_tv = null;
            target.op_tv = null;

            // The listener is removed before the reference is dropped, so the button no longer
            // points back at the activity through the anonymous class.
            sureBtn.setOnClickListener(null);
            sureBtn = null;

            this.target = null;
        }
    }
}
