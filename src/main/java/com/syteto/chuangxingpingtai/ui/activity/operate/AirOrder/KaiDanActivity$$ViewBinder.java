/*
 * Binds the views of KaiDanActivity's layout to the activity's fields and routes clicks on twenty
 * of those views to methods of the activity. bind hands the target, a Finder and a source to
 * InnerUnbinder. Its constructor looks up each view by resource id, casts it to the field's type,
 * and for clickable views keeps a private reference and attaches a debouncing click listener that
 * calls one activity method. unbind reverses this: it nulls every bound field, detaches each
 * stored listener and drops the target. bind must come first, and unbind works only once, because
 * a second call finds no target and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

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
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Entry point the binding library uses for KaiDanActivity. It has no state of its own: each bind
 * call builds a fresh InnerUnbinder, so binding twice gives two independent unbinders, each
 * attaching its own listeners to the same views.
 */
public class KaiDanActivity$$ViewBinder<T extends KaiDanActivity> implements ViewBinder<T> {
  /**
   * The Finder decides how lookups run against source, which may be the activity itself or a view
   * holding the layout. All binding happens eagerly inside the InnerUnbinder constructor before
   * this returns. The caller must keep the returned Unbinder, because it is the only way to clear
   * the fields and listeners later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs to undo the binding: the target activity and one View per click
   * binding. The view fields exist because unbind nulls the activity's own fields first, and eight
   * of the clickable views have no activity field at all.
   */
  protected static class InnerUnbinder<T extends KaiDanActivity> implements Unbinder {
    /**
     * Acts as the bound or unbound flag. It is non-null from construction until unbind finishes.
     * unbind treats null as "already cleared" and throws instead of repeating the teardown.
     */
    protected T target;

    /**
     * Each of these twenty View fields is set once in the constructor and read once in unbind to
     * remove its listener. It is declared as plain View rather than the widget type, because only
     * setOnClickListener is needed on it.
     */
    private View hmEtView;

    private View btnQueryView;

    private View fkxxCvView;

    private View btnTakePhotoView;

    private View tvHmView;

    private View bzEtView;

    private View getfkfsBtnView;

    private View btnUploadView;

    private View showBtnView;

    private View ydhTvView;

    private View sxTvView;

    private View lingdongTvView;

    /**
     * From here down, the stored views belong to click bindings that have no matching field on the
     * activity. These references are the only handle unbind has for detaching their listeners.
     */
    private View btnDmhQueryView;

    private View cvQitaView;

    private View backLlView;

    private View inputBtnView;

    private View addBtnView;

    private View fhdwBtnView;

    private View searchBtnView;

    private View jxBtnView;

    /**
     * Runs every lookup in source order. A required lookup whose id is absent from the layout
     * fails with an error that includes the description string, such as "field 'khdmEt'". A
     * failure partway leaves the earlier fields assigned and the earlier listeners attached, and
     * returns no unbinder to undo them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType does the lookup and the type check in one call. A view with this id
      // that is not an EditText fails here and does not surface later as a ClassCastException
      // inside the activity.
      target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      target.fhdwEt = finder.findRequiredViewAsType(source, R.id.fhdw_et, "field 'fhdwEt'", EditText.class);
      target.fhrxmEt = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxmEt'", EditText.class);
      target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
      target.fhdzEt = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdzEt'", EditText.class);
      target.shdwEt = finder.findRequiredViewAsType(source, R.id.shdw_et, "field 'shdwEt'", EditText.class);
      target.shrEt = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shrEt'", EditText.class);
      target.shdhEt = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdhEt'", EditText.class);
      target.sxfEt = finder.findRequiredViewAsType(source, R.id.sxf_et, "field 'sxfEt'", EditText.class);
      // Click bindings split the work into two steps. findRequiredView returns the raw View, which
      // is kept for the listener and for unbind. castView then converts the same object to the
      // field's type, inferred from the assignment to target.hmEt. The description names both the
      // field and the method, so an error states what the view was for.
      View view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
      hmEtView = view;
      // DebouncingOnClickListener calls doClick only when its shared click gate is open. The gate
      // closes on a click and reopens on the next main-thread pass, so a fast double tap triggers
      // hm2 once. The anonymous class captures the final constructor parameter target, not the
      // field, so the listener keeps the activity reachable until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      target.xianlu_et = finder.findRequiredViewAsType(source, R.id.xianlu_et, "field 'xianlu_et'", EditText.class);
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // Same two-step pattern as hm_et: the button is kept both as the btnQuery field and as
      // btnQueryView, and a tap calls getUserInfo.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // The click target here is a card container, not a button. Tapping anywhere on fkxx_cv calls
      // fanKuanXinXI, and the card stays reachable as target.fkxxCv.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      fkxxCvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fanKuanXinXI();
        }
      });
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // tv_hm and hm_et are distinct views with distinct handlers. Tapping the text view calls hm,
      // while tapping the edit field bound above calls hm2.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // Each radio button is bound separately, and its RadioGroup is bound after it. The activity
      // can therefore read or set single buttons directly and also query the group, for example
      // rg_fklx, for the checked id.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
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
      target.yuejieRb = finder.findRequiredViewAsType(source, R.id.yuejie_rb, "field 'yuejieRb'", RadioButton.class);
      target.hddk_rb = finder.findRequiredViewAsType(source, R.id.hddk_rb, "field 'hddk_rb'", RadioButton.class);
      target.fkfsRg = finder.findRequiredViewAsType(source, R.id.fkfs_rg, "field 'fkfsRg'", RadioGroup.class);
      target.ztRb = finder.findRequiredViewAsType(source, R.id.zt_rb, "field 'ztRb'", RadioButton.class);
      target.shRb = finder.findRequiredViewAsType(source, R.id.sh_rb, "field 'shRb'", RadioButton.class);
      target.zhisong_rb = finder.findRequiredViewAsType(source, R.id.zhisong_rb, "field 'zhisong_rb'", RadioButton.class);
      target.paisonglf_rb = finder.findRequiredViewAsType(source, R.id.paisonglf_rb, "field 'paisonglf_rb'", RadioButton.class);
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
      // The resource id here ends in "_rb1" while the field is dyfhlYesRb. The id string and the
      // field name are independent, so renaming either one means changing only its own side. The
      // same holds for the dyfhxz and dyhq "yes" buttons below.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb1, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb1, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb1, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      // The remarks EditText also acts as a click target, calling beizhu. It is bound with the
      // two-step pattern, so it is both target.bzEt and bzEtView.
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
      // A tap on getfkfs_btn calls getSkfsFromServer. The Spinner skfsSp bound just above sits
      // beside it in the layout.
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
      // btn_upload is bound to nextStep, not to a method named after uploading. The click binding
      // goes by the method name in the description string, not by the id.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      target.fz_et = finder.findRequiredViewAsType(source, R.id.fz_et, "field 'fz_et'", EditText.class);
      // thfs_switch is the only Switch in this layout binding. Like the other plain fields, it has
      // no listener here.
      target.thfs_switch = finder.findRequiredViewAsType(source, R.id.thfs_switch, "field 'thfs_switch'", Switch.class);
      target.goods_tl = finder.findRequiredViewAsType(source, R.id.goods_tl, "field 'goods_tl'", TableLayout.class);
      target.ll_qita = finder.findRequiredViewAsType(source, R.id.ll_qita, "field 'll_qita'", LinearLayout.class);
      target.iv_qita = finder.findRequiredViewAsType(source, R.id.iv_qita, "field 'iv_qita'", ImageView.class);
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showView'");
      target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showView();
        }
      });
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ydh_tv, "field 'ydh_tv' and method 'checkOrderAction'");
      target.ydh_tv = finder.castView(view, R.id.ydh_tv, "field 'ydh_tv'");
      ydhTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.checkOrderAction();
        }
      });
      target.wtdh_et = finder.findRequiredViewAsType(source, R.id.wtdh_et, "field 'wtdh_et'", EditText.class);
      target.koufu_rb = finder.findRequiredViewAsType(source, R.id.koufu_rb, "field 'koufu_rb'", RadioButton.class);
      target.project_et = finder.findRequiredViewAsType(source, R.id.project_et, "field 'project_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sx_tv, "field 'sx_tv' and method 'sxAction'");
      target.sx_tv = finder.castView(view, R.id.sx_tv, "field 'sx_tv'");
      sxTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sxAction();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.lingdong_tv, "field 'lingdong_tv' and method 'lingdong'");
      target.lingdong_tv = finder.castView(view, R.id.lingdong_tv, "field 'lingdong_tv'");
      lingdongTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.lingdong();
        }
      });
      target.faYwy_row = finder.findRequiredViewAsType(source, R.id.faYwy_row, "field 'faYwy_row'", TableRow.class);
      target.faYwy_et = finder.findRequiredViewAsType(source, R.id.faYwy_et, "field 'faYwy_et'", EditText.class);
      target.faDkh_et = finder.findRequiredViewAsType(source, R.id.faDkh_et, "field 'faDkh_et'", EditText.class);
      target.shouDKH_et = finder.findRequiredViewAsType(source, R.id.shouDKH_et, "field 'shouDKH_et'", EditText.class);
      // Method-only binding: findRequiredView is used without castView, and nothing is assigned on
      // the activity. The lookup is still required, so a layout without btn_dmh_query fails
      // binding even though the activity never holds this view. The remaining bindings through
      // jx_btn follow the same shape.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
      cvQitaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qita();
        }
      });
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      view = finder.findRequiredView(source, R.id.input_btn, "method 'arriverAction'");
      inputBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.arriverAction();
        }
      });
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addGoodAction'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addGoodAction();
        }
      });
      view = finder.findRequiredView(source, R.id.fhdw_btn, "method 'fhdwAction'");
      fhdwBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fhdwAction();
        }
      });
      view = finder.findRequiredView(source, R.id.search_btn, "method 'searchAction'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchAction();
        }
      });
      // This is the last lookup. Because lookups run in order, a missing id stops binding at the
      // first failure, and only the fields and listeners set before that point stay in place.
      view = finder.findRequiredView(source, R.id.jx_btn, "method 'jieXiAction'");
      jxBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jieXiAction();
        }
      });
    }

    /**
     * Undoes the constructor in three phases: it clears the activity's view fields, then detaches
     * and forgets the stored click views, then forgets the target. After this, neither the
     * activity nor this object holds any of the bound views.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // The local copy is taken first so the check and all the field clears below use the same
      // reference. A second unbind, or an unbind on a half-constructed binding, reaches this line
      // with null and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Sets every field the constructor assigned back to null, including the fields whose views
      // also have listeners. The stored View copies below keep those views reachable long enough
      // for their listeners to be removed.
      target.khdmEt = null;
      target.et_name = null;
      target.sv = null;
      target.fhdwEt = null;
      target.fhrxmEt = null;
      target.sjhEt = null;
      target.fhdzEt = null;
      target.shdwEt = null;
      target.shrEt = null;
      target.shdhEt = null;
      target.sxfEt = null;
      target.hmEt = null;
      target.jsEt = null;
      target.hdEt = null;
      target.xianlu_et = null;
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
      target.yuejieRb = null;
      target.hddk_rb = null;
      target.fkfsRg = null;
      target.ztRb = null;
      target.shRb = null;
      target.zhisong_rb = null;
      target.paisonglf_rb = null;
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
      target.btnUpload = null;
      target.fz_et = null;
      target.thfs_switch = null;
      target.goods_tl = null;
      target.ll_qita = null;
      target.iv_qita = null;
      target.showBtn = null;
      target.show_ll = null;
      target.ydh_tv = null;
      target.wtdh_et = null;
      target.koufu_rb = null;
      target.project_et = null;
      target.sx_tv = null;
      target.search_et = null;
      target.lingdong_tv = null;
      target.faYwy_row = null;
      target.faYwy_et = null;
      target.faDkh_et = null;
      target.shouDKH_et = null;

      // Passing null to setOnClickListener removes the debouncing listener. Each listener captured
      // the activity, so removing it cuts the last link from a view back to the activity. Each
      // stored reference is then nulled so this object no longer holds the view either.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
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
      ydhTvView.setOnClickListener(null);
      ydhTvView = null;
      sxTvView.setOnClickListener(null);
      sxTvView = null;
      lingdongTvView.setOnClickListener(null);
      lingdongTvView = null;
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;
      cvQitaView.setOnClickListener(null);
      cvQitaView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;
      inputBtnView.setOnClickListener(null);
      inputBtnView = null;
      addBtnView.setOnClickListener(null);
      addBtnView = null;
      fhdwBtnView.setOnClickListener(null);
      fhdwBtnView = null;
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;
      jxBtnView.setOnClickListener(null);
      jxBtnView = null;

      // Clearing target last marks the binding as finished. This is the value the null check at
      // the top of unbind reads to reject a repeated call.
      this.target = null;
    }
  }
}
