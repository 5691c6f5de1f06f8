/*
 * Binds the views of the dispatch edit screen to the fields of DiaoDuEditActivity and routes four
 * clickable views to its methods. bind only creates an InnerUnbinder, whose constructor does every
 * lookup, cast and listener hookup on the given target at once. The four view fields keep the
 * clickable views so that unbind can detach their listeners. unbind clears every bound field on
 * the target, and calling it a second time throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DiaoDu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DiaoDuEditActivity$$ViewBinder<T extends DiaoDuEditActivity>
    implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The returned unbinder has already filled the target's fields, because all lookups run
        // inside its constructor.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends DiaoDuEditActivity> implements Unbinder {
        /**
         * Set to null by unbind, and that null is how a repeated unbind is detected.
         */
        protected T target;
        /**
         * This and the next three fields keep only the views that got click listeners, so unbind
         * can remove those listeners later.
         */
        private View view2131297803;
        private View view2131296349;
        private View view2131296645;
        private View view2131297746;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // ButterKnife's findRequiredView throws if the id is not in the layout, and the
            // description string is put into that error message.
            view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'starttimePick'");
            target.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
            this.view2131297803 = view;
            // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap on the
            // time view opens one picker.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is passed on, and starttimePick uses it as the TextView the
                    // date picker works on.
                    target.starttimePick(p0);
                }
            });
            // findRequiredViewAsType looks up and casts in one step; views with no listener need
            // no saved reference.
            target.carNo_et = finder.findRequiredViewAsType(source, R.id.carNo_et, "field 'carNo_et'", EditText.class);
            target.carName_et = finder.findRequiredViewAsType(source, R.id.carName_et, "field 'carName_et'", EditText.class);
            target.csgl_et = finder.findRequiredViewAsType(source, R.id.csgl_et, "field 'csgl_et'", EditText.class);
            view = finder.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'addOilAction'");
            target.add_btn = (Button) finder.castView(view, R.id.add_btn, "field 'add_btn'");
            this.view2131296349 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.addOilAction();
                }
            });
            target.record_tl = finder.findRequiredViewAsType(source, R.id.record_tl, "field 'record_tl'", TableLayout.class);
            target.zds_et = finder.findRequiredViewAsType(source, R.id.zds_et, "field 'zds_et'", EditText.class);
            target.zxs_et = finder.findRequiredViewAsType(source, R.id.zxs_et, "field 'zxs_et'", EditText.class);
            target.dstc_et = finder.findRequiredViewAsType(source, R.id.dstc_et, "field 'dstc_et'", EditText.class);
            target.gltc_et = finder.findRequiredViewAsType(source, R.id.gltc_et, "field 'gltc_et'", EditText.class);
            target.complete_switch = finder.findRequiredViewAsType(source, R.id.complete_switch, "field 'complete_switch'", Switch.class);
            view = finder.findRequiredView(source, R.id.delete_btn, "field 'delete_btn' and method 'deleteStateAction'");
            target.delete_btn = (Button) finder.castView(view, R.id.delete_btn, "field 'delete_btn'");
            this.view2131296645 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.deleteStateAction();
                }
            });
            view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'saveAction'");
            target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            this.view2131297746 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.saveAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind lands here, because the first one nulled target.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.time_tv = null;
                target.carNo_et = null;
                target.carName_et = null;
                target.csgl_et = null;
                target.add_btn = null;
                target.record_tl = null;
                target.zds_et = null;
                target.zxs_et = null;
                target.dstc_et = null;
                target.gltc_et = null;
                target.complete_switch = null;
                target.delete_btn = null;
                target.sure_btn = null;
                // Detaching the listeners drops the views' references to the activity through the
                // anonymous click handlers.
                this.view2131297803.setOnClickListener(null);
                this.view2131297803 = null;
                this.view2131296349.setOnClickListener(null);
                this.view2131296349 = null;
                this.view2131296645.setOnClickListener(null);
                this.view2131296645 = null;
                this.view2131297746.setOnClickListener(null);
                this.view2131297746 = null;
                // Clearing target last marks this unbinder as spent.
                this.target = null;
            }
        }
    }
}
