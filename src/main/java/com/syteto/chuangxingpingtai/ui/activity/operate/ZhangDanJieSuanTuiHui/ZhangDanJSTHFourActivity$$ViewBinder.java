/*
 * Wires ZhangDanJSTHFourActivity to its layout through ButterKnife. bind looks up each required
 * view in the source and assigns it to the activity's package-private fields. It also attaches a
 * debounced click listener to the confirm button that calls sureAction. The returned unbinder
 * keeps the activity and the button, so unbind can later null every bound field and detach the
 * listener; it can be used only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuanTuiHui;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ZhangDanJSTHFourActivity$$ViewBinder<T extends ZhangDanJSTHFourActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookup and listener wiring happens in the InnerUnbinder constructor, so binding is
        // finished before this returns.
        return new ZhangDanJSTHFourActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ZhangDanJSTHFourActivity> implements Unbinder {
        /**
         * Holds the activity until unbind; a null value marks the bindings as already cleared.
         */
        protected T target;

        /**
         * Kept only so unbind can remove the click listener attached below.
         */
        private View sureBtnView;
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the
            // view has another type, so the layout must contain every one of these ids.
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
            sureBtnView = view;
            // The debouncing listener ignores taps that arrive before the main thread gets back to
            // its message queue, so one burst of taps calls sureAction once.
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
            // A second unbind call therefore throws instead of doing nothing.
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
            // Detaching the listener stops the anonymous class, which captured target, from
            // reaching the activity after unbind.
            sureBtnView.setOnClickListener(null);
            sureBtnView = null;

            this.target = null;
        }
    }
}
