/*
 * Connects DeliveryPieceActivity's view fields and click handlers to the views of a given source
 * through ButterKnife's Finder, and later undoes those connections. bind passes the work to
 * InnerUnbinder. Its constructor looks up each required view and casts it into the matching target
 * field. For eight views it also installs a DebouncingOnClickListener that calls one target
 * method. The unbinder keeps its own references to those eight clickable views, so unbind can
 * detach their listeners, null the target's fields and then drop the target; a second unbind
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PaiJianScan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

@SuppressWarnings("unchecked")
public class DeliveryPieceActivity$$ViewBinder<T extends DeliveryPieceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups and listener wiring happen right away in the InnerUnbinder constructor, and
        // the returned object is the only handle that can undo them.
        return new InnerUnbinder(target, finder, source);
    }

    /**
     * Holds the target and the clickable views between binding and unbind; one instance serves one
     * bind call.
     */
    public static class InnerUnbinder<T extends DeliveryPieceActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind. unbind treats null here as the sign that
         * bindings were already cleared.
         */
        protected T target;
        /**
         * Each view field below holds one view that received a click listener, so unbind can
         * remove that listener later. Views that are only assigned to target fields are not kept
         * here.
         */
        private View view2131296455;
        private View view2131297273;
        private View view2131296491;
        private View view2131297402;
        private View view2131296494;
        private View view2131296663;
        private View view2131296452;
        private View view2131296384;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.pjrEt = (EditText) finder.findRequiredViewAsType(source, R.id.pjr_et, "field 'pjrEt'", EditText.class);
            target.tvScanJnum = (TextView) finder.findRequiredViewAsType(source, R.id.tv_scan_jnum, "field 'tvScanJnum'", TextView.class);
            target.tv_type = (TextView) finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
            target.transCode = (EditText) finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
            // Uses findRequiredView and then castView instead of findRequiredViewAsType because
            // the same view is needed both as the btnUpload field and as a click source. The
            // description string names both uses for error messages.
            View findRequiredView = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadServie'");
            target.btnUpload = (Button) finder.castView(findRequiredView, R.id.btn_upload, "field 'btnUpload'");
            this.view2131296455 = findRequiredView;
            // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the upload
            // button calls uploadServie once.
            findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.uploadServie();
                }
            });
            target.ysOrder_tv = (TextView) finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
            target.csOrder_tv = (TextView) finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
            target.scOrder_tv = (TextView) finder.findRequiredViewAsType(source, R.id.scOrder_tv, "field 'scOrder_tv'", TextView.class);
            target.scanStyle_sp = (Spinner) finder.findRequiredViewAsType(source, R.id.scanStyle_sp, "field 'scanStyle_sp'", Spinner.class);
            // name_et, carNo_et, phone_et and carType_et each get both a field and a click
            // handler. Their handlers open a picker activity instead of letting the user edit the
            // text in place.
            View findRequiredView2 = finder.findRequiredView(source, R.id.name_et, "field 'name_et' and method 'nameAction'");
            target.name_et = (EditText) finder.castView(findRequiredView2, R.id.name_et, "field 'name_et'");
            this.view2131297273 = findRequiredView2;
            findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.nameAction();
                }
            });
            View findRequiredView3 = finder.findRequiredView(source, R.id.carNo_et, "field 'carNo_et' and method 'carNoAction'");
            target.carNo_et = (EditText) finder.castView(findRequiredView3, R.id.carNo_et, "field 'carNo_et'");
            this.view2131296491 = findRequiredView3;
            findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.carNoAction();
                }
            });
            View findRequiredView4 = finder.findRequiredView(source, R.id.phone_et, "field 'phone_et' and method 'phoneAction'");
            target.phone_et = (EditText) finder.castView(findRequiredView4, R.id.phone_et, "field 'phone_et'");
            this.view2131297402 = findRequiredView4;
            findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.phoneAction();
                }
            });
            View findRequiredView5 = finder.findRequiredView(source, R.id.carType_et, "field 'carType_et' and method 'carTypeAction'");
            target.carType_et = (EditText) finder.castView(findRequiredView5, R.id.carType_et, "field 'carType_et'");
            this.view2131296494 = findRequiredView5;
            findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.carTypeAction();
                }
            });
            // detl_btn, btn_sure and back_ll are bound only for clicks and get no target field, so
            // the activity has no direct reference to them.
            View findRequiredView6 = finder.findRequiredView(source, R.id.detl_btn, "method 'showDetail'");
            this.view2131296663 = findRequiredView6;
            findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    ((DeliveryPieceActivity) target).showDetail();
                }
            });
            View findRequiredView7 = finder.findRequiredView(source, R.id.btn_sure, "method 'uploadData'");
            this.view2131296452 = findRequiredView7;
            findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.uploadData();
                }
            });
            View findRequiredView8 = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
            this.view2131296384 = findRequiredView8;
            findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.backAction();
                }
            });
        }

        @Override
        public void unbind() {
            // Copies the field to a local so the null check and the clears below work on one
            // value.
            T target = this.target;
            if (target == null) {
                // A second unbind ends up here, because the last step below sets target to null.
                throw new IllegalStateException("Bindings already cleared.");
            }
            // After these are nulled, the activity's view fields read as null until it binds
            // again.
            target.pjrEt = null;
            target.tvScanJnum = null;
            target.tv_type = null;
            target.transCode = null;
            target.btnUpload = null;
            target.ysOrder_tv = null;
            target.csOrder_tv = null;
            target.scOrder_tv = null;
            target.scanStyle_sp = null;
            target.name_et = null;
            target.carNo_et = null;
            target.phone_et = null;
            target.carType_et = null;
            // Each listener is removed before its reference is dropped. Every anonymous listener
            // captures target, so a view that still held its listener would keep the activity
            // reachable.
            this.view2131296455.setOnClickListener(null);
            this.view2131296455 = null;
            this.view2131297273.setOnClickListener(null);
            this.view2131297273 = null;
            this.view2131296491.setOnClickListener(null);
            this.view2131296491 = null;
            this.view2131297402.setOnClickListener(null);
            this.view2131297402 = null;
            this.view2131296494.setOnClickListener(null);
            this.view2131296494 = null;
            this.view2131296663.setOnClickListener(null);
            this.view2131296663 = null;
            this.view2131296452.setOnClickListener(null);
            this.view2131296452 = null;
            this.view2131296384.setOnClickListener(null);
            this.view2131296384 = null;
            // Cleared last so the guard above rejects any further unbind.
            this.target = null;
        }
    }
}
