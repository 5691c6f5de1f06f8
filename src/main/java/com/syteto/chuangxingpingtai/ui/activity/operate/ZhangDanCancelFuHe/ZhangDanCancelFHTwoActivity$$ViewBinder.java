/*
 * Connects ZhangDanCancelFHTwoActivity's view fields to the views in its layout by ID and sends
 * taps on the sure button to sureAction. bind creates an InnerUnbinder, whose constructor does
 * every lookup at once and keeps the activity and the button. Its unbind later nulls those same
 * fields and detaches the listener, and it may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCancelFuHe;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Follows ButterKnife's ViewBinder contract: bind does no work itself and returns the Unbinder
 * that owns every binding.
 */
public class ZhangDanCancelFHTwoActivity$$ViewBinder<T extends ZhangDanCancelFHTwoActivity>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source)
    {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ZhangDanCancelFHTwoActivity>
            implements Unbinder
    {
        protected T target;

        /**
         * Held only so unbind can remove the click listener from the same button it was set on.
         */
        private View view2131297746;

        /**
         * Each findRequiredViewAsType finds the view by ID in source and casts it to the given
         * class. The quoted text names the field in ButterKnife's error if the view is missing or
         * of another type, so a layout change fails here at bind time rather than later.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source)
        {
            this.target = target;

            target.detailTL = finder
                    .findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'",
                            TableLayout.class);
            target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'",
                    EditText.class);
            target.note_et1 = finder.findRequiredViewAsType(source, R.id.note_et1, "field 'note_et1'",
                    EditText.class);
            target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'",
                    TextView.class);
            target.id_tv = finder.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'",
                    TextView.class);
            target.zdmc_tv = finder.findRequiredViewAsType(source, R.id.zdmc_tv, "field 'zdmc_tv'",
                    TextView.class);
            target.money_tv = finder
                    .findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'",
                            TextView.class);
            target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'",
                    TextView.class);
            target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'",
                    TextView.class);
            target.op_tv = finder.findRequiredViewAsType(source, R.id.op_tv, "field 'op_tv'",
                    TextView.class);
            view2131297746 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
            // DebouncingOnClickListener drops clicks that arrive before it resets after a handled
            // one, so a quick double tap calls sureAction once.
            view2131297746.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override public void doClick(View p0)
                {
                    target.sureAction();
                }
            });

        }

        @Override public void unbind()
        {
            T target = this.target;
            // target is nulled at the end of unbind, so a second call stops here with an
            // exception.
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

            view2131297746.setOnClickListener(null);
            view2131297746 = null;

            this.target = null;
        }
    }
}
