/*
 * Connects the reprint screen's views to the fields of ReprintActicity and routes their events to
 * its methods. bind creates an InnerUnbinder, and its constructor does every lookup and listener
 * registration at once. The binder keeps each view that got a listener so that unbind can detach
 * the same listener and clear every reference. unbind works once per bind; a second call throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * The type bound lets the binder write the package-private view fields and call the handler
 * methods of ReprintActicity or a subclass.
 */
public class ReprintActicity$$ViewBinder<T extends ReprintActicity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All binding happens in the InnerUnbinder constructor, so the returned Unbinder is the
        // only handle for undoing it.
        return new ReprintActicity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target plus each view that received a listener; fields stay non-null until unbind
     * runs, and a null target marks a finished unbind.
     */
    protected static class InnerUnbinder<T extends ReprintActicity> implements Unbinder {
        protected T target;

        /**
         * The code field keeps both the view and the exact watcher instance, because
         * removeTextChangedListener only removes the instance that was added.
         */
        private View view2131297845;
        private TextWatcher view2131297845TextWatcher;
        /**
         * Kept only so unbind can clear their click listeners.
         */
        private View view2131296904;
        private View view2131296439;
        private View view2131296446;
        private View view2131296384;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string names the field and method this view serves and is used in
            // the error if the id is missing from the layout.
            view = finder.findRequiredView(source, R.id.trans_code, "field 'transCode' and method 'onCodeChange'");
            target.transCode = finder.castView(view, R.id.trans_code, "field 'transCode'");
            view2131297845 = view;
            // Only onTextChanged forwards, so every edit to the order number, including setText
            // calls, reaches onCodeChange.
            view2131297845TextWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.onCodeChange(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            ((TextView) view).addTextChangedListener(view2131297845TextWatcher);
            // The info, bluetooth and print buttons all call the same onClick, which tells them
            // apart by view id.
            view = finder.findRequiredView(source, R.id.getInfo_btn, "field 'getInfoBtn' and method 'onClick'");
            target.getInfoBtn = finder.castView(view, R.id.getInfo_btn, "field 'getInfoBtn'");
            view2131296904 = view;
            // DebouncingOnClickListener drops a repeated click that arrives in quick succession,
            // so one tap does not start two requests.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            // These views get no listener, so unbind only nulls their fields.
            target.chkFahuo = finder.findRequiredViewAsType(source, R.id.chk_fahuo, "field 'chkFahuo'", AppCompatCheckBox.class);
            target.chkFahuoxz = finder.findRequiredViewAsType(source, R.id.chk_fahuo_xuzhi, "field 'chkFahuoxz'", AppCompatCheckBox.class);
            target.chkQianshou = finder.findRequiredViewAsType(source, R.id.chk_qianshou, "field 'chkQianshou'", AppCompatCheckBox.class);
            target.chkHuoqian = finder.findRequiredViewAsType(source, R.id.chk_huoqian, "field 'chkHuoqian'", AppCompatCheckBox.class);
            target.etStartNum = finder.findRequiredViewAsType(source, R.id.et_start_num, "field 'etStartNum'", EditText.class);
            target.trStartNum = finder.findRequiredViewAsType(source, R.id.tr_start_num, "field 'trStartNum'", TableRow.class);
            target.etEndNum = finder.findRequiredViewAsType(source, R.id.et_end_num, "field 'etEndNum'", EditText.class);
            target.trEndNum = finder.findRequiredViewAsType(source, R.id.tr_end_num, "field 'trEndNum'", TableRow.class);
            view = finder.findRequiredView(source, R.id.btn_bluetooth, "field 'btnBluetooth' and method 'onClick'");
            target.btnBluetooth = finder.castView(view, R.id.btn_bluetooth, "field 'btnBluetooth'");
            view2131296439 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onClick'");
            target.btnPrint = finder.castView(view, R.id.btn_print, "field 'btnPrint'");
            view2131296446 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            // back_ll has no field on the target; only its click listener is bound and later
            // cleared.
            view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
            view2131296384 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.backAction();
                }
            });
        }

        @Override
        public void unbind() {
            // A null target means unbind already ran, and running it again fails here instead of
            // touching freed views.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields stops the activity from holding views after its layout is gone.
            target.transCode = null;
            target.getInfoBtn = null;
            target.chkFahuo = null;
            target.chkFahuoxz = null;
            target.chkQianshou = null;
            target.chkHuoqian = null;
            target.etStartNum = null;
            target.trStartNum = null;
            target.etEndNum = null;
            target.trEndNum = null;
            target.btnBluetooth = null;
            target.btnPrint = null;

            ((TextView) view2131297845).removeTextChangedListener(view2131297845TextWatcher);
            view2131297845TextWatcher = null;
            view2131297845 = null;
            view2131296904.setOnClickListener(null);
            view2131296904 = null;
            view2131296439.setOnClickListener(null);
            view2131296439 = null;
            view2131296446.setOnClickListener(null);
            view2131296446 = null;
            view2131296384.setOnClickListener(null);
            view2131296384 = null;

            // Clearing target last is what makes a second unbind throw.
            this.target = null;
        }
    }
}
