/*
 * Connects a ModifyApplyFirstActivity to the views of its layout through ButterKnife, and later
 * disconnects them. The bind call creates an InnerUnbinder, and its constructor does all the work:
 * it looks up every required view by resource id in the source and stores each one in the matching
 * activity field. It also attaches a debouncing click listener to nineteen views, and each
 * listener forwards to a no-argument activity method. The unbinder keeps its own references to
 * those nineteen clickable views, so unbind can detach their listeners after nulling the activity
 * fields. Binding must finish before the activity reads any of these fields, and each unbinder can
 * be unbound only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Implements ButterKnife's ViewBinder for ModifyApplyFirstActivity or any subclass of it. The
 * bound type parameter lets this binder write fields declared on ModifyApplyFirstActivity while
 * the caller passes a more specific target.
 */
public class ModifyApplyFirstActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.ModifyApplyFirstActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and wiring happen inside the InnerUnbinder constructor. A missing or mistyped
    // view therefore makes this call throw, and no unbinder is returned. The source is whatever
    // object the Finder searches, such as an activity or a root view.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views so that the bindings can be torn down later.
   * Because the class is static, it keeps no hidden reference to the outer binder.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.ModifyApplyFirstActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind uses null here as its marker that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these nineteen fields holds a view that received a click listener in the
     * constructor. They exist so unbind can call setOnClickListener(null) on the same objects,
     * including the seven views for which the activity has no field.
     */
    private View hmEtView;

    private View jydTv2View;

    private View jydTv1View;

    private View jydTv3View;

    private View jydTv4View;

    private View btnQueryView;

    private View fkxxCvView;

    private View btnTakePhotoView;

    private View tvHmView;

    private View bzEtView;

    private View getfkfsBtnView;

    private View btnUploadView;

    private View btnDmhQueryView;

    private View showBtnView;

    private View ydhBtnView;

    private View backLlView;

    private View inputBtnView;

    private View addBtnView;

    private View fhdwBtnView;

    /**
     * Runs every lookup in a fixed order. If a view is missing from source, the matching Finder
     * call throws. Fields already assigned on target before that point stay assigned, because
     * nothing is rolled back.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for each view that gets both a field and a click handler. The view
      // is fetched once untyped, cast for the field, and the same object then receives the
      // listener.
      View view;
      // findRequiredViewAsType both finds the view and casts it to the given class. The quoted
      // string is used only to name the field in the exception message if the view is absent or of
      // another type.
      target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      target.ydhCode = finder.findRequiredViewAsType(source, R.id.ydh_code, "field 'ydhCode'", EditText.class);
      target.fhdwEt = finder.findRequiredViewAsType(source, R.id.fhdw_et, "field 'fhdwEt'", EditText.class);
      target.fhrxmEt = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxmEt'", EditText.class);
      target.fhdhEt = finder.findRequiredViewAsType(source, R.id.fhdh_et, "field 'fhdhEt'", EditText.class);
      target.fhdzEt = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdzEt'", EditText.class);
      target.shdwEt = finder.findRequiredViewAsType(source, R.id.shdw_et, "field 'shdwEt'", EditText.class);
      target.shrEt = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shrEt'", EditText.class);
      target.shdhEt = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdhEt'", EditText.class);
      target.dsEt = finder.findRequiredViewAsType(source, R.id.ds_et, "field 'dsEt'", EditText.class);
      target.zlEt = finder.findRequiredViewAsType(source, R.id.zl_et, "field 'zlEt'", EditText.class);
      // The description names both the field and the handler method, so an error for this id
      // points at both of its uses.
      view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      // castView infers the target type from the field it is assigned to. A layout whose hm_et
      // view does not fit the field's declared type therefore fails here at bind time, not later
      // in the activity.
      target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
      // Saved so unbind can clear the listener. The activity field cannot serve for this, because
      // unbind nulls that field before it removes the listeners.
      hmEtView = view;
      // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
      // double tap normally reaches the handler once. The anonymous class captures the
      // constructor's target parameter, which is why the listener has to be removed before the
      // activity can be released.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view p0 is not passed on, because hm2 takes no arguments.
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // Follows the same four steps as hm_et: look up once, cast into the field, remember the
      // view, attach a handler. Here the field name and the handler name are unrelated, and only
      // this call pairs them.
      view = finder.findRequiredView(source, R.id.jyd_tv2, "field 'jyd_tv2' and method 'tvJyd2'");
      target.jyd_tv2 = finder.castView(view, R.id.jyd_tv2, "field 'jyd_tv2'");
      jydTv2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      // The jyd_tv1 view forwards to xianluAction rather than to a handler named after the field.
      // This call is the only place that pairing is made.
      view = finder.findRequiredView(source, R.id.jyd_tv1, "field 'jyd_tv1' and method 'xianluAction'");
      target.jyd_tv1 = finder.castView(view, R.id.jyd_tv1, "field 'jyd_tv1'");
      jydTv1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xianluAction();
        }
      });
      view = finder.findRequiredView(source, R.id.jyd_tv3, "field 'jyd_tv3' and method 'tvJyd3'");
      target.jyd_tv3 = finder.castView(view, R.id.jyd_tv3, "field 'jyd_tv3'");
      jydTv3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      view = finder.findRequiredView(source, R.id.jyd_tv4, "field 'jyd_tv4' and method 'tvdzqy'");
      target.jyd_tv4 = finder.castView(view, R.id.jyd_tv4, "field 'jyd_tv4'");
      jydTv4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvdzqy();
        }
      });
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // Clicks on this view call getUserInfo on the activity. Like every handler here, it runs on
      // the thread that delivers the click.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // Spinners, radio groups, switches and the other non-clickable views are bound by field
      // only. No listener is attached to them, so unbind only nulls their fields.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      fkxxCvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fanKuanXinXI();
        }
      });
      // These image and layout views are looked up only to give the activity references to them.
      // Their types are checked by the class argument at bind time.
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // The take-photo view is both a field and a click target, and forwards to startPhoto.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // Radio buttons and their groups are bound independently. The button-to-group membership
      // comes from the layout and is neither checked nor changed here.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
      target.tbjzEt = finder.findRequiredViewAsType(source, R.id.tbjz_et, "field 'tbjzEt'", EditText.class);
      target.shfEt = finder.findRequiredViewAsType(source, R.id.shf_et, "field 'shfEt'", EditText.class);
      target.gbfEt = finder.findRequiredViewAsType(source, R.id.gbf_et, "field 'gbfEt'", EditText.class);
      target.yfEt = finder.findRequiredViewAsType(source, R.id.yf_et, "field 'yfEt'", EditText.class);
      target.bxfEt = finder.findRequiredViewAsType(source, R.id.bxf_et, "field 'bxfEt'", EditText.class);
      target.tlRb = finder.findRequiredViewAsType(source, R.id.tl_rb, "field 'tlRb'", RadioButton.class);
      target.hkRb = finder.findRequiredViewAsType(source, R.id.hk_rb, "field 'hkRb'", RadioButton.class);
      target.qyRb = finder.findRequiredViewAsType(source, R.id.qy_rb, "field 'qyRb'", RadioButton.class);
      target.ysfsRg = finder.findRequiredViewAsType(source, R.id.ysfs_rg, "field 'ysfsRg'", RadioGroup.class);
      target.daofuRb = finder.findRequiredViewAsType(source, R.id.daofu_rb, "field 'daofuRb'", RadioButton.class);
      target.yuejieRb = finder.findRequiredViewAsType(source, R.id.yuejie_rb, "field 'yuejieRb'", RadioButton.class);
      target.hddk_rb = finder.findRequiredViewAsType(source, R.id.hddk_rb, "field 'hddk_rb'", RadioButton.class);
      target.fkfsRg = finder.findRequiredViewAsType(source, R.id.fkfs_rg, "field 'fkfsRg'", RadioGroup.class);
      target.ztRb = finder.findRequiredViewAsType(source, R.id.zt_rb, "field 'ztRb'", RadioButton.class);
      target.shRb = finder.findRequiredViewAsType(source, R.id.sh_rb, "field 'shRb'", RadioButton.class);
      target.zhisong_rb = finder.findRequiredViewAsType(source, R.id.zhisong_rb, "field 'zhisong_rb'", RadioButton.class);
      target.shfsRg = finder.findRequiredViewAsType(source, R.id.shfs_rg, "field 'shfsRg'", RadioGroup.class);
      target.ttz_switch = finder.findRequiredViewAsType(source, R.id.ttz_switch, "field 'ttz_switch'", Switch.class);
      target.kjRb = finder.findRequiredViewAsType(source, R.id.kj_rb, "field 'kjRb'", RadioButton.class);
      target.pjRb = finder.findRequiredViewAsType(source, R.id.pj_rb, "field 'pjRb'", RadioButton.class);
      target.shixiaoRg = finder.findRequiredViewAsType(source, R.id.shixiao_rg, "field 'shixiaoRg'", RadioGroup.class);
      target.xianfuRb = finder.findRequiredViewAsType(source, R.id.xianfu_rb, "field 'xianfuRb'", RadioButton.class);
      target.yucunxianfu_rb = finder.findRequiredViewAsType(source, R.id.yucunxianfu_rb, "field 'yucunxianfu_rb'", RadioButton.class);
      target.huifuRb = finder.findRequiredViewAsType(source, R.id.huifu_rb, "field 'huifuRb'", RadioButton.class);
      // bz_et is bound both as a field and as a click target, so unbind must clear its listener as
      // well as its field.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
      target.bzEt = finder.castView(view, R.id.bz_et, "field 'bzEt'");
      bzEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.beizhu();
        }
      });
      target.thfEt = finder.findRequiredViewAsType(source, R.id.thf_et, "field 'thfEt'", EditText.class);
      target.bzfEt = finder.findRequiredViewAsType(source, R.id.bzf_et, "field 'bzfEt'", EditText.class);
      target.qtfEt = finder.findRequiredViewAsType(source, R.id.qtf_et, "field 'qtfEt'", EditText.class);
      target.payTypeLl = finder.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
      target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
      // getfkfs_btn forwards to getSkfsFromServer. Because of the debounce, taps in quick
      // succession do not each invoke the handler.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
      target.getfkfsBtn = finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
      target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
      target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
      // btn_upload forwards to nextStep.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      target.goods_tl = finder.findRequiredViewAsType(source, R.id.goods_tl, "field 'goods_tl'", TableLayout.class);
      target.reason_et = finder.findRequiredViewAsType(source, R.id.reason_et, "field 'reason_et'", EditText.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      target.fz_et = finder.findRequiredViewAsType(source, R.id.fz_et, "field 'fz_et'", EditText.class);
      target.thfs_switch = finder.findRequiredViewAsType(source, R.id.thfs_switch, "field 'thfs_switch'", Switch.class);
      target.koufu_rb = finder.findRequiredViewAsType(source, R.id.koufu_rb, "field 'koufu_rb'", RadioButton.class);
      target.wtdh_et = finder.findRequiredViewAsType(source, R.id.wtdh_et, "field 'wtdh_et'", EditText.class);
      target.project_et = finder.findRequiredViewAsType(source, R.id.project_et, "field 'project_et'", EditText.class);
      target.sx_sp = finder.findRequiredViewAsType(source, R.id.sx_sp, "field 'sx_sp'", Spinner.class);
      // From here on, views get only a click handler and no activity field. After construction,
      // their only references from this binding are the unbinder fields, and the description
      // string names only the method.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      // showBtn forwards to showView.
      view = finder.findRequiredView(source, R.id.showBtn, "method 'showView'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showView();
        }
      });
      // ydh_btn forwards to ydhAction. This is separate from the ydh_code field bound above.
      view = finder.findRequiredView(source, R.id.ydh_btn, "method 'ydhAction'");
      ydhBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ydhAction();
        }
      });
      // back_ll forwards to backAction. Any view, not only a button, can be a click target here.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      // input_btn forwards to arriverAction.
      view = finder.findRequiredView(source, R.id.input_btn, "method 'arriverAction'");
      inputBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.arriverAction();
        }
      });
      // add_btn forwards to addGoodAction.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addGoodAction'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addGoodAction();
        }
      });
      // This is the last lookup. If it returns, every required view was found and all nineteen
      // listeners are attached.
      view = finder.findRequiredView(source, R.id.fhdw_btn, "method 'fhdwAction'");
      fhdwBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fhdwAction();
        }
      });
    }

    /**
     * Reverses the constructor. It nulls each field it assigned, detaches the nineteen listeners,
     * and finally drops the target. Afterwards the activity holds none of the bound views, and
     * those views hold no listener that references the activity.
     */
    @Override
    public void unbind() {
      // Local copy, so the check and the assignments below use one reference even though
      // this.target is cleared at the end.
      T target = this.target;
      // A second call fails fast with this exception instead of hitting a NullPointerException
      // partway through.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are nulled in the order the constructor assigned them; nothing depends on that
      // order. Every field set in the constructor needs a line here, or the activity keeps that
      // view after unbinding.
      target.khdmEt = null;
      target.et_name = null;
      target.sv = null;
      target.ydhCode = null;
      target.fhdwEt = null;
      target.fhrxmEt = null;
      target.fhdhEt = null;
      target.fhdzEt = null;
      target.shdwEt = null;
      target.shrEt = null;
      target.shdhEt = null;
      target.dsEt = null;
      target.zlEt = null;
      target.hmEt = null;
      target.jsEt = null;
      target.hdEt = null;
      target.jyd_tv2 = null;
      target.jyd_tv1 = null;
      target.jyd_tv3 = null;
      target.jyd_tv4 = null;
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
      target.tbjzEt = null;
      target.shfEt = null;
      target.gbfEt = null;
      target.yfEt = null;
      target.bxfEt = null;
      target.tlRb = null;
      target.hkRb = null;
      target.qyRb = null;
      target.ysfsRg = null;
      target.daofuRb = null;
      target.yuejieRb = null;
      target.hddk_rb = null;
      target.fkfsRg = null;
      target.ztRb = null;
      target.shRb = null;
      target.zhisong_rb = null;
      target.shfsRg = null;
      target.ttz_switch = null;
      target.kjRb = null;
      target.pjRb = null;
      target.shixiaoRg = null;
      target.xianfuRb = null;
      target.yucunxianfu_rb = null;
      target.huifuRb = null;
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
      target.goods_tl = null;
      target.reason_et = null;
      target.show_ll = null;
      target.fz_et = null;
      target.thfs_switch = null;
      target.koufu_rb = null;
      target.wtdh_et = null;
      target.project_et = null;
      target.sx_sp = null;

      // Listeners are removed through the saved views, because the activity fields were nulled
      // above and seven of these views never had a field. Removing each listener releases the
      // anonymous object and the activity it captured.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
      jydTv2View.setOnClickListener(null);
      jydTv2View = null;
      jydTv1View.setOnClickListener(null);
      jydTv1View = null;
      jydTv3View.setOnClickListener(null);
      jydTv3View = null;
      jydTv4View.setOnClickListener(null);
      jydTv4View = null;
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
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      ydhBtnView.setOnClickListener(null);
      ydhBtnView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;
      inputBtnView.setOnClickListener(null);
      inputBtnView = null;
      addBtnView.setOnClickListener(null);
      addBtnView = null;
      // This is the last of the nineteen listener removals. Each saved view is nulled right after
      // its listener is cleared, so the unbinder drops its own view references too.
      fhdwBtnView.setOnClickListener(null);
      fhdwBtnView = null;

      // Clearing the target last releases the activity from this unbinder and arms the check at
      // the top, so a repeated unbind throws instead of running again.
      this.target = null;
    }
  }
}
