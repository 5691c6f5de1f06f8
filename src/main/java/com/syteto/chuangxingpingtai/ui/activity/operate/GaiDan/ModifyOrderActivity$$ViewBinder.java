/*
 * Connects the fields and click handlers of a ModifyOrderActivity to the views in its layout, and
 * later disconnects them. A call to bind builds an InnerUnbinder, and its constructor does all the
 * work: it looks up each required view by id, stores it in the activity's field, and for clickable
 * views installs a debounced listener that calls an activity method. The unbinder keeps its own
 * reference to every view that has a listener. A later unbind call can then null the activity's
 * fields, detach those listeners and mark the binding as spent. bind must come first, and unbind
 * may run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Generic over subclasses of ModifyOrderActivity, so one binder serves the activity and anything
 * extending it. It writes to the target's fields directly, so those fields must be visible from
 * this package, not private.
 */
public class ModifyOrderActivity$$ViewBinder<T extends ModifyOrderActivity> implements ViewBinder<T> {
    /**
     * The finder decides how source is searched for each id. The returned Unbinder is the only
     * handle for undoing the binding, so callers must keep it until the view hierarchy is torn
     * down.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups and listener wiring happen inside this constructor. If any required view is
        // missing or has the wrong type, the exception comes out of bind itself and nothing is
        // returned.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the state that one binding needs in order to be undone. Each bind call gets its own
     * instance, so two bindings of the same activity never share these view references.
     */
    protected static class InnerUnbinder<T extends ModifyOrderActivity> implements Unbinder {
        /**
         * Stays non-null from construction until unbind finishes. unbind uses this field to tell
         * whether it has already run.
         */
        protected T target;

        /**
         * These eighteen fields hold each view that gets a click listener, including the five
         * bound only for a method and not stored on the target. unbind needs them because the
         * activity has no field for those five, and its fields for the rest are cleared first.
         */
        private View hmEtView;
        private View jydSpView;
        private View xianluView;
        private View dzsEtView;
        private View dzqySpView;
        private View btnQueryView;
        private View fkxxCvView;
        private View btnTakePhotoView;
        private View tvHmView;
        private View bzEtView;
        private View getfkfsBtnView;
        private View btnUploadView;
        private View showBtnView;
        private View btnDmhQueryView;
        private View ydhBtnView;
        private View cvQitaView;
        private View backLlView;
        private View inputBtnView;

        /**
         * Fills every target field and listener view in one pass. Any lookup failure aborts
         * construction, so a half-built unbinder is never returned to the caller.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType looks up the id in source and casts it to the given class. If
            // the view is absent or of another type it throws, and the quoted description names
            // the field in the error message. Plain fields with no click handler need only this
            // single call.
            target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
            target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
            target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
            target.ydhCode = finder.findRequiredViewAsType(source, R.id.ydh_code, "field 'ydhCode'", EditText.class);
            target.dwmcEt = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmcEt'", EditText.class);
            target.fhrxmEt = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxmEt'", EditText.class);
            target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
            target.fhdzEt = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdzEt'", EditText.class);
            target.shdwEt = finder.findRequiredViewAsType(source, R.id.shdw_et, "field 'shdwEt'", EditText.class);
            target.shrEt = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shrEt'", EditText.class);
            target.shdhEt = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdhEt'", EditText.class);
            target.dsEt = finder.findRequiredViewAsType(source, R.id.ds_et, "field 'dsEt'", EditText.class);
            target.sxfEt = finder.findRequiredViewAsType(source, R.id.sxf_et, "field 'sxfEt'", EditText.class);
            // Views that take both a field and a click handler are fetched once as a plain View.
            // The description names both the field and the method, so a failure message points at
            // whichever annotation needs the view.
            View view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
            // castView infers the target type from the field being assigned. It throws with this
            // description if the found view cannot be cast, so a layout change that swaps the
            // widget class fails here, not later at use.
            target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
            // The view is kept here as well as in the activity field, so unbind can still reach it
            // to remove the listener after the field has been nulled.
            hmEtView = view;
            // A DebouncingOnClickListener drops clicks that arrive before the main thread has
            // re-enabled clicking after the previous one. A quick double tap therefore reaches hm2
            // once, not twice. Every other listener in this constructor behaves the same way.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    // Uses the constructor's final target parameter, not this.target. The listener
                    // keeps a reference to the activity until the view drops the listener, which
                    // is why unbind must clear each listener explicitly.
                    target.hm2();
                }
            });
            // The shared local view variable is reused for each field-and-method pair below. Each
            // pair must finish storing the view in its own unbinder field before the next lookup
            // overwrites the local.
            target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
            target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
            // The type of jydSp comes only from the activity field through castView. Changing that
            // field's declared class changes what the cast checks, with no edit needed here.
            view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
            target.jydSp = finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
            jydSpView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.tvJyd2();
                }
            });
            // The field is named xianlu_tv while the id is tv_xianlu. Both strings must stay in
            // step with the activity and layout if either is renamed, because a lookup by a stale
            // id fails at bind time.
            view = finder.findRequiredView(source, R.id.tv_xianlu, "field 'xianlu_tv' and method 'xianluAction'");
            target.xianlu_tv = finder.castView(view, R.id.tv_xianlu, "field 'xianlu_tv'");
            xianluView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.xianluAction();
                }
            });
            // Clicking dzsEt calls tvJyd3, not a method named after the field. The handler name in
            // the description string is only text for error messages and does not pick the method.
            view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
            target.dzsEt = finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
            dzsEtView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.tvJyd3();
                }
            });
            // Same field-plus-listener pattern as jydSp. The cast target is whatever type the
            // activity declares for dzqySp.
            view = finder.findRequiredView(source, R.id.dzqy_sp, "field 'dzqySp' and method 'tvdzqy'");
            target.dzqySp = finder.castView(view, R.id.dzqy_sp, "field 'dzqySp'");
            dzqySpView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.tvdzqy();
                }
            });
            // These two fields have no click handler, so they are not remembered by the unbinder
            // and are only nulled on the target during unbind.
            target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
            target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
            // btnQuery routes clicks to getUserInfo. Because of debouncing, a second tap in the
            // same frame does not start a second call.
            view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
            target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
            btnQueryView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.getUserInfo();
                }
            });
            // cygsSp is looked up with an explicit Spinner class, unlike jydSp and dzqySp, whose
            // types come from their fields through castView.
            target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
            target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
            target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
            target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
            target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
            target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
            // fkxxCv both becomes a field and calls fanKuanXinXI on click. The image, layout and
            // table bound right after it are plain fields with no handlers of their own.
            view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
            target.fkxxCv = finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
            fkxxCvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.fanKuanXinXI();
                }
            });
            target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
            target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
            target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
            target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
            target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
            target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
            // btnTakePhoto calls startPhoto. Its view is kept in btnTakePhotoView so the listener
            // can be removed even though img1 to img3 above stay plain fields.
            view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
            target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
            btnTakePhotoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.startPhoto();
                }
            });
            // tv_hm calls hm, while hmEt earlier calls hm2. The two handlers are tied to different
            // ids, so swapping the ids in the layout would swap which method runs.
            view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
            target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
            tvHmView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.hm();
                }
            });
            // The radio buttons and groups from here on are plain typed lookups. Any
            // checked-change handling must be set up elsewhere, because this binder wires only
            // click listeners.
            target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
            target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
            target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
            // The group is bound after its buttons, but the order has no effect here because each
            // lookup is independent and only reads the hierarchy.
            target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
            target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
            target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
            target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
            // Toolbar here is the support library widget imported above. A layout that uses the
            // framework Toolbar at this id would fail the type check at bind time.
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            target.dbjzEt = finder.findRequiredViewAsType(source, R.id.dbjz_et, "field 'dbjzEt'", EditText.class);
            target.shfEt = finder.findRequiredViewAsType(source, R.id.shf_et, "field 'shfEt'", EditText.class);
            target.gbfEt = finder.findRequiredViewAsType(source, R.id.gbf_et, "field 'gbfEt'", EditText.class);
            target.yfEt = finder.findRequiredViewAsType(source, R.id.yf_et, "field 'yfEt'", EditText.class);
            target.bxfEt = finder.findRequiredViewAsType(source, R.id.bxf_et, "field 'bxfEt'", EditText.class);
            target.tlRb = finder.findRequiredViewAsType(source, R.id.tl_rb, "field 'tlRb'", RadioButton.class);
            target.hkRb = finder.findRequiredViewAsType(source, R.id.hk_rb, "field 'hkRb'", RadioButton.class);
            target.qyRb = finder.findRequiredViewAsType(source, R.id.qy_rb, "field 'qyRb'", RadioButton.class);
            target.ysfsRg = finder.findRequiredViewAsType(source, R.id.ysfs_rg, "field 'ysfsRg'", RadioGroup.class);
            target.daofuRb = finder.findRequiredViewAsType(source, R.id.daofu_rb, "field 'daofuRb'", RadioButton.class);
            target.zyjRb = finder.findRequiredViewAsType(source, R.id.zyj_rb, "field 'zyjRb'", RadioButton.class);
            target.fkfsRg = finder.findRequiredViewAsType(source, R.id.fkfs_rg, "field 'fkfsRg'", RadioGroup.class);
            target.ztRb = finder.findRequiredViewAsType(source, R.id.zt_rb, "field 'ztRb'", RadioButton.class);
            target.shRb = finder.findRequiredViewAsType(source, R.id.sh_rb, "field 'shRb'", RadioButton.class);
            target.shfsRg = finder.findRequiredViewAsType(source, R.id.shfs_rg, "field 'shfsRg'", RadioGroup.class);
            target.yesRb = finder.findRequiredViewAsType(source, R.id.yes_rb, "field 'yesRb'", RadioButton.class);
            target.noRb = finder.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
            target.ttzfhRg = finder.findRequiredViewAsType(source, R.id.ttzfh_rg, "field 'ttzfhRg'", RadioGroup.class);
            target.kjRb = finder.findRequiredViewAsType(source, R.id.kj_rb, "field 'kjRb'", RadioButton.class);
            target.pjRb = finder.findRequiredViewAsType(source, R.id.pj_rb, "field 'pjRb'", RadioButton.class);
            target.shixiaoRg = finder.findRequiredViewAsType(source, R.id.shixiao_rg, "field 'shixiaoRg'", RadioGroup.class);
            target.xianfuRb = finder.findRequiredViewAsType(source, R.id.xianfu_rb, "field 'xianfuRb'", RadioButton.class);
            target.yucunxianfu_rb = finder.findRequiredViewAsType(source, R.id.yucunxianfu_rb, "field 'yucunxianfu_rb'", RadioButton.class);
            target.huifuRb = finder.findRequiredViewAsType(source, R.id.huifu_rb, "field 'huifuRb'", RadioButton.class);
            // The field dyfhlYesRb is bound to the id dyfhl_yes_rb1, while its No partner uses
            // dyfhl_no_rb. The same shape repeats for the dyfhxz and dyhq pairs below, so the ids
            // must be matched exactly as written.
            target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb1, "field 'dyfhlYesRb'", RadioButton.class);
            target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
            target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
            target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb1, "field 'dyfhxzYesRb'", RadioButton.class);
            target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
            target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
            target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb1, "field 'dyhqYesRb'", RadioButton.class);
            target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
            target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
            // bzEt is an EditText-style field that also reacts to clicks by calling beizhu. Taps
            // on it pass through the debouncer like button clicks.
            view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
            target.bzEt = finder.castView(view, R.id.bz_et, "field 'bzEt'");
            bzEtView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.beizhu();
                }
            });
            target.thfEt = finder.findRequiredViewAsType(source, R.id.thf_et, "field 'thfEt'", EditText.class);
            target.bzfEt = finder.findRequiredViewAsType(source, R.id.bzf_et, "field 'bzfEt'", EditText.class);
            target.qtfEt = finder.findRequiredViewAsType(source, R.id.qtf_et, "field 'qtfEt'", EditText.class);
            // payTypeLl and skfsSp are plain fields. Only the button that follows them has a
            // handler, getSkfsFromServer.
            target.payTypeLl = finder.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
            target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
            view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
            target.getfkfsBtn = finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
            getfkfsBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.getSkfsFromServer();
                }
            });
            target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
            target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
            // btnUpload triggers nextStep. Debouncing keeps a rapid double tap from running that
            // step twice within one frame.
            view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
            target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
            btnUploadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.nextStep();
                }
            });
            target.ll_qita = finder.findRequiredViewAsType(source, R.id.ll_qita, "field 'll_qita'", LinearLayout.class);
            target.iv_qita = finder.findRequiredViewAsType(source, R.id.iv_qita, "field 'iv_qita'", ImageView.class);
            // showBtn calls showView, and show_ll is bound right after as a plain field. Any link
            // between them comes from the activity's methods, not from this binder.
            view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showView'");
            target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
            showBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.showView();
                }
            });
            target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
            // From here on, views are bound only for their click handler. No field is assigned, so
            // the description names just the method, and the view survives only in this unbinder's
            // own field.
            view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
            btnDmhQueryView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.huiYuan();
                }
            });
            // ydh_btn is another method-only binding. Without ydhBtnView, unbind would have no way
            // to reach this view to detach ydhAction.
            view = finder.findRequiredView(source, R.id.ydh_btn, "method 'ydhAction'");
            ydhBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.ydhAction();
                }
            });
            // cv_qita calls qita. The related ll_qita and iv_qita were bound earlier as plain
            // fields and get no listener here.
            view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
            cvQitaView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.qita();
                }
            });
            // back_ll calls backAction through the same debouncer, so repeated back taps within
            // one frame collapse into one call.
            view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
            backLlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.backAction();
                }
            });
            // The last method-only binding, for arriverAction. input_arriver_ll and arrive_et were
            // bound earlier as plain fields.
            view = finder.findRequiredView(source, R.id.input_btn, "method 'arriverAction'");
            inputBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.arriverAction();
                }
            });
        }

        /**
         * Undoes the binding in three stages: clear the activity's view fields, detach and drop
         * every remembered listener view, then clear the target reference. A second call on the
         * same unbinder is rejected, not repeated.
         */
        @Override public void unbind() {
            // Reading into a local lets the method work on the target while this.target is still
            // set. The field is cleared only at the very end.
            T target = this.target;
            // Guards against a double unbind. The check works because this.target is nulled as the
            // last step below, so any call after a finished unbind sees null here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling every bound field releases the activity's hold on the view hierarchy. Any
            // activity code that runs after unbind will find these fields null.
            target.khdmEt = null;
            target.et_name = null;
            target.sv = null;
            target.ydhCode = null;
            target.dwmcEt = null;
            target.fhrxmEt = null;
            target.sjhEt = null;
            target.fhdzEt = null;
            target.shdwEt = null;
            target.shrEt = null;
            target.shdhEt = null;
            target.dsEt = null;
            target.sxfEt = null;
            // Clearing hmEt here does not remove its listener. That is done below through
            // hmEtView, which is why the unbinder kept the view separately.
            target.hmEt = null;
            target.jsEt = null;
            target.hdEt = null;
            target.jydSp = null;
            target.xianlu_tv = null;
            target.dzsEt = null;
            target.dzqySp = null;
            target.xxdzEt = null;
            target.pdhCode = null;
            target.btnQuery = null;
            target.cygsSp = null;
            target.tjEt = null;
            target.fkzhEt = null;
            target.fkhmEt = null;
            target.fksjhEt = null;
            target.srCaridEt = null;
            target.fkxxCv = null;
            target.iv_fangkuanxinxi = null;
            target.ll_fangkuang = null;
            target.fkxxTl = null;
            target.img1 = null;
            target.img2 = null;
            target.img3 = null;
            target.btnTakePhoto = null;
            target.tv_hm = null;
            target.rb_yufan = null;
            target.rb_daishoufan = null;
            target.rb_konghuofan = null;
            target.rg_fklx = null;
            target.pay_ll = null;
            target.input_arriver_ll = null;
            target.arrive_et = null;
            target.toolbar = null;
            target.dbjzEt = null;
            target.shfEt = null;
            target.gbfEt = null;
            target.yfEt = null;
            target.bxfEt = null;
            target.tlRb = null;
            target.hkRb = null;
            target.qyRb = null;
            target.ysfsRg = null;
            target.daofuRb = null;
            target.zyjRb = null;
            target.fkfsRg = null;
            target.ztRb = null;
            target.shRb = null;
            target.shfsRg = null;
            target.yesRb = null;
            target.noRb = null;
            target.ttzfhRg = null;
            target.kjRb = null;
            target.pjRb = null;
            target.shixiaoRg = null;
            target.xianfuRb = null;
            target.yucunxianfu_rb = null;
            target.huifuRb = null;
            target.dyfhlYesRb = null;
            target.dyfhlNoRb = null;
            target.dyfhlRg = null;
            target.dyfhxzYesRb = null;
            target.dyfhxzNoRb = null;
            target.dyfhxzRg = null;
            target.dyhqYesRb = null;
            target.dyhqNoRb = null;
            target.dyhqRg = null;
            target.bzEt = null;
            target.thfEt = null;
            target.bzfEt = null;
            target.qtfEt = null;
            target.payTypeLl = null;
            target.skfsSp = null;
            target.getfkfsBtn = null;
            target.xfEt = null;
            target.qfEt = null;
            target.btnUpload = null;
            target.ll_qita = null;
            target.iv_qita = null;
            target.showBtn = null;
            target.show_ll = null;

            // Removing each listener breaks the view-to-activity reference held by the anonymous
            // listener. Without it a view that outlives the activity would keep the activity
            // reachable and could still call hm2. Every listener view is known to be non-null
            // because construction would have thrown otherwise.
            hmEtView.setOnClickListener(null);
            // Dropping the unbinder's own reference lets the view be collected even if this
            // unbinder object is still held somewhere.
            hmEtView = null;
            jydSpView.setOnClickListener(null);
            jydSpView = null;
            xianluView.setOnClickListener(null);
            xianluView = null;
            dzsEtView.setOnClickListener(null);
            dzsEtView = null;
            dzqySpView.setOnClickListener(null);
            dzqySpView = null;
            btnQueryView.setOnClickListener(null);
            btnQueryView = null;
            fkxxCvView.setOnClickListener(null);
            fkxxCvView = null;
            btnTakePhotoView.setOnClickListener(null);
            btnTakePhotoView = null;
            tvHmView.setOnClickListener(null);
            tvHmView = null;
            bzEtView.setOnClickListener(null);
            bzEtView = null;
            getfkfsBtnView.setOnClickListener(null);
            getfkfsBtnView = null;
            btnUploadView.setOnClickListener(null);
            btnUploadView = null;
            showBtnView.setOnClickListener(null);
            showBtnView = null;
            btnDmhQueryView.setOnClickListener(null);
            btnDmhQueryView = null;
            ydhBtnView.setOnClickListener(null);
            ydhBtnView = null;
            cvQitaView.setOnClickListener(null);
            cvQitaView = null;
            backLlView.setOnClickListener(null);
            backLlView = null;
            // This pair handles the last of the eighteen listener views. If a new click binding is
            // added to the constructor, a matching field, detach and null must be added here too,
            // or that listener stays attached.
            inputBtnView.setOnClickListener(null);
            inputBtnView = null;

            // Done last so that the guard above rejects any later call. If this line ran earlier
            // and a step after it threw, a retry would be refused with part of the work still
            // undone.
            this.target = null;
        }
    }
}
