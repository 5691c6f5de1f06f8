/*
 * Connects ZhangFHThreeActivity's package-private view fields to the views in its layout and makes
 * the confirm button call sureAction. The returned unbinder reverses this. Every lookup and the
 * listener setup happen together in the InnerUnbinder constructor. unbind clears the same fields
 * and may only be called once for each bind.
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

public class ZhangFHThreeActivity$$ViewBinder<T extends ZhangFHThreeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Every bind call creates a separate unbinder that holds its own target reference and
        // button.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ZhangFHThreeActivity> implements Unbinder {
        protected T target;

        /**
         * Stored only so unbind can remove the listener later; no other code reads it.
         */
        private View sureBtn;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws during binding if the id is absent from the source or
            // the view has a different class; the quoted description is used in that message.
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
            // Clicks are debounced, so a rapid repeat tap is dropped rather than calling
            // sureAction again straight away.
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
            // Because target is nulled at the end of unbind, calling unbind a second time throws
            // here.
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

            // Removing the listener breaks the button's reference to the activity through the
            // anonymous class, so the activity is not kept alive by the view.
            sureBtn.setOnClickListener(null);
            sureBtn = null;

            this.target = null;
        }
    }
}
