/*
 * Looks up the views of an AddOilOneActivity layout, stores them in the activity's fields, and
 * attaches click handlers, using ButterKnife's Finder. bind only creates an InnerUnbinder, and its
 * constructor does all the work. For the six clickable views, the view is also kept in a private
 * field and gets a DebouncingOnClickListener that calls one activity method. unbind undoes this:
 * it nulls the activity fields, removes those six listeners and clears target, so a second call
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AddOil;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Attaches field bindings and click handlers to an AddOilOneActivity instance when bind is called.
 */
public class AddOilOneActivity$$ViewBinder<T extends AddOilOneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The Finder resolves ids against source, and target is the activity whose fields are
        // assigned; the returned Unbinder is what must later release them.
        return new InnerUnbinder<>(target, finder, source);
    }
    /**
     * Keeps the target plus the views whose listeners must be removed on unbind.
     */
    protected static class InnerUnbinder<T extends AddOilOneActivity> implements Unbinder {
        protected T target;

        /**
         * The clickable views are kept here as well as in the activity, so unbind can still reach
         * them to remove listeners after it has nulled the activity's fields.
         */
        private View carNoView;

        private View carNameView;

        private View cardView;

        private View addBtnView;

        private View sureBtnView;

        private View deleteBtnView;

        protected InnerUnbinder(final T target, final Finder finder, Object source) {
            this.target = target;

            View view;
            // The click pairing crosses the names: carNo_et calls nameAction, carName_et calls
            // carNoAction and card_et calls phoneAction. The description string is what the Finder
            // reports when a required id is absent from the layout.
            view = finder.findRequiredView(source, R.id.carNo_et, "field 'carNo_et' and method 'nameAction'");
            target.carNo_et = finder.castView(view, R.id.carNo_et, "field 'carNo_et'");
            carNoView = view;
            // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap starts
            // the action once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.nameAction();
                }
            });
            view = finder.findRequiredView(source, R.id.carName_et, "field 'carName_et' and method 'carNoAction'");
            target.carName_et = finder.castView(view, R.id.carName_et, "field 'carName_et'");
            carNameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.carNoAction();
                }
            });
            view = finder.findRequiredView(source, R.id.card_et, "field 'card_et' and method 'phoneAction'");
            target.card_et = finder.castView(view, R.id.card_et, "field 'card_et'");
            cardView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.phoneAction();
                }
            });
            // Views without a click handler are found and cast in one step, and only the activity
            // field keeps them.
            target.csgl_tv = finder.findRequiredViewAsType(source, R.id.csgl_tv, "field 'csgl_tv'", TextView.class);
            view = finder.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'addOilAction'");
            target.add_btn = finder.castView(view, R.id.add_btn, "field 'add_btn'");
            addBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.addOilAction();
                }
            });
            target.oil_tl = finder.findRequiredViewAsType(source, R.id.oil_tl, "field 'oil_tl'", TableLayout.class);
            target.volume_sp = finder.findRequiredViewAsType(source, R.id.volume_sp, "field 'volume_sp'", Spinner.class);
            target.allOil_et = finder.findRequiredViewAsType(source, R.id.allOil_et, "field 'allOil_et'", EditText.class);
            target.qjgl_et = finder.findRequiredViewAsType(source, R.id.qjgl_et, "field 'qjgl_et'", EditText.class);
            target.yh_et = finder.findRequiredViewAsType(source, R.id.yh_et, "field 'yh_et'", EditText.class);
            view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'saveAction'");
            target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
            sureBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.saveAction();
                }
            });
            view = finder.findRequiredView(source, R.id.delete_btn, "field 'delete_btn' and method 'deleteStateAction'");
            target.delete_btn = finder.castView(view, R.id.delete_btn, "field 'delete_btn'");
            deleteBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.deleteStateAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target doubles as the bound flag: it is cleared at the end, so a second unbind fails
            // here before touching any view.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.carNo_et = null;
            target.carName_et = null;
            target.card_et = null;
            target.csgl_tv = null;
            target.add_btn = null;
            target.oil_tl = null;
            target.volume_sp = null;
            target.allOil_et = null;
            target.qjgl_et = null;
            target.yh_et = null;
            target.sure_btn = null;
            target.delete_btn = null;

            // Removing the listeners drops the anonymous classes, which capture target, so the
            // views no longer hold the activity.
            carNoView.setOnClickListener(null);
            carNoView = null;
            carNameView.setOnClickListener(null);
            carNameView = null;
            cardView.setOnClickListener(null);
            cardView = null;
            addBtnView.setOnClickListener(null);
            addBtnView = null;
            sureBtnView.setOnClickListener(null);
            sureBtnView = null;
            deleteBtnView.setOnClickListener(null);
            deleteBtnView = null;

            this.target = null;
        }
    }
}
