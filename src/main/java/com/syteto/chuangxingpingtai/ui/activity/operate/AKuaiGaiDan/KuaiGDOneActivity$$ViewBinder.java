/*
 * Binds the views of a form screen to fields of KuaiGDOneActivity and routes clicks on twenty of
 * those views to the activity's handler methods through ButterKnife's Finder and ViewBinder
 * contracts. bind hands every lookup to an InnerUnbinder, whose constructor does all the work at
 * once: it resolves each required view, casts it, stores it on the activity and attaches a
 * debounced click listener where a handler exists. The unbinder also keeps its own reference to
 * each clickable view so unbind can later detach those listeners. The expected order is one bind,
 * then at most one unbind; unbind nulls the activity's view fields, drops the listeners and marks
 * itself spent.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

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
 * The type bound is KuaiGDOneActivity or a subclass, so every field and handler referenced below
 * must be reachable on that type; renaming one of them on the activity breaks this binder.
 */
public class KuaiGDOneActivity$$ViewBinder<T extends KuaiGDOneActivity>
    implements ViewBinder<T> {
  /**
   * Performs no lookups itself; all binding happens eagerly inside the InnerUnbinder constructor,
   * so a missing or mistyped view fails here, before any Unbinder is returned.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus one View per click binding, because unbind needs those exact
   * instances to remove their listeners even after the activity's own fields are nulled.
   */
  protected static class InnerUnbinder<T extends KuaiGDOneActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind uses null here as its "already
     * cleared" marker.
     */
    protected T target;

    /**
     * Each of these twenty fields keeps a clickable view; the first fifteen also back an activity
     * field, while the last five exist only to carry a listener.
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

    private View packageTvView;

    private View bzEtView;

    private View getfkfsBtnView;

    private View btnUploadView;

    private View fuKuanBtnView;

    private View showBtnView;

    private View btnDmhQueryView;

    private View ydhBtnView;

    private View cvQitaView;

    private View backLlView;

    private View inputBtnView;

    /**
     * Runs every lookup in declaration order; if any lookup or cast throws, the fields and
     * listeners already set before it stay on the target and no unbinder is returned to clear
     * them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType searches source for the id and casts it to the given class,
      // throwing if the view is absent or of another type; the quoted description appears only in
      // that exception message.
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
      // Views with a click handler are resolved in two steps: the untyped view is kept for the
      // listener and a separate cast fills the activity field, so the listener can be cleared
      // later independently of the field.
      View view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      // Cast to TextView, so a Button or EditText in the layout also passes, since both extend
      // TextView; an ImageView with this id would make castView throw with "field 'hmEt'" in its
      // message.
      target.hmEt = (TextView) finder.castView(view, R.id.hm_et, "field 'hmEt'");
      hmEtView = view;
      // The debouncing listener drops a second click that arrives before the first has finished
      // its reset, so a quick double tap calls hm2 once.
      hmEtView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Calls through the final constructor parameter captured by the anonymous class, which
          // is why unbind must remove this listener to stop the view from referencing the
          // activity.
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // Same two-step pattern: jydSp is typed as TextView on the activity and its clicks go to
      // tvJyd2.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = (TextView) finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      jydSpView = view;
      jydSpView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      // The field name xianlu_tv and the id tv_xianlu differ; the description string quotes the
      // field name so a failure points at the activity member.
      view = finder.findRequiredView(source, R.id.tv_xianlu, "field 'xianlu_tv' and method 'xianluAction'");
      target.xianlu_tv = (TextView) finder.castView(view, R.id.tv_xianlu, "field 'xianlu_tv'");
      xianluView = view;
      xianluView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xianluAction();
        }
      });
      // dzsEt is stored as a TextView and its clicks go to tvJyd3, a separate handler from the one
      // bound to jydSp.
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = (TextView) finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      dzsEtView = view;
      dzsEtView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      // dzqySp is typed TextView, not Spinner, and reacts to clicks through tvdzqy.
      view = finder.findRequiredView(source, R.id.dzqy_sp, "field 'dzqySp' and method 'tvdzqy'");
      target.dzqySp = (TextView) finder.castView(view, R.id.dzqy_sp, "field 'dzqySp'");
      dzqySpView = view;
      dzqySpView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvdzqy();
        }
      });
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // A tap on btnQuery runs getUserInfo; the button reference is also kept on the activity for
      // direct use.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      btnQueryView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // Unlike the fields named with "Sp" above, cygsSp is bound as a real Spinner, so the layout
      // must declare a Spinner or a subclass at this id.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // The CardView itself is the click target, so a tap anywhere on the card runs fanKuanXinXI.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = (CardView) finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      fkxxCvView = view;
      fkxxCvView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fanKuanXinXI();
        }
      });
      // These views are bound without listeners; the activity can only change them from its own
      // code, such as from fanKuanXinXI.
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // Tapping btnTakePhoto runs startPhoto; the three ImageViews bound just above are separate
      // fields on the activity.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      btnTakePhotoView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // tv_hm goes to hm, while hm_et above goes to hm2; the two handlers are distinct methods on
      // the activity.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = (TextView) finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      tvHmView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // The three radio buttons and their group are bound separately, so the activity can read
      // both the group's selection and each button's state.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
      // package_tv is both stored as a TextView and wired to packageAction.
      view = finder.findRequiredView(source, R.id.package_tv, "field 'package_tv' and method 'packageAction'");
      target.package_tv = (TextView) finder.castView(view, R.id.package_tv, "field 'package_tv'");
      packageTvView = view;
      packageTvView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.packageAction();
        }
      });
      // The Toolbar is the support-library type imported above, so the layout must use that class
      // for this id.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.dbjzEt = finder.findRequiredViewAsType(source, R.id.dbjz_et, "field 'dbjzEt'", EditText.class);
      target.shfEt = finder.findRequiredViewAsType(source, R.id.shf_et, "field 'shfEt'", EditText.class);
      target.gbfEt = finder.findRequiredViewAsType(source, R.id.gbf_et, "field 'gbfEt'", EditText.class);
      target.yfEt = finder.findRequiredViewAsType(source, R.id.yf_et, "field 'yfEt'", EditText.class);
      target.bxfEt = finder.findRequiredViewAsType(source, R.id.bxf_et, "field 'bxfEt'", EditText.class);
      // Each RadioGroup here is preceded by the buttons inside it in the list: tl/hk/qy belong
      // with ysfsRg, daofu/zyj/yuejie with fkfsRg, zt/sh with shfsRg, yes/no with ttzfhRg, and
      // kj/pj with shixiaoRg.
      target.tlRb = finder.findRequiredViewAsType(source, R.id.tl_rb, "field 'tlRb'", RadioButton.class);
      target.hkRb = finder.findRequiredViewAsType(source, R.id.hk_rb, "field 'hkRb'", RadioButton.class);
      target.qyRb = finder.findRequiredViewAsType(source, R.id.qy_rb, "field 'qyRb'", RadioButton.class);
      target.ysfsRg = finder.findRequiredViewAsType(source, R.id.ysfs_rg, "field 'ysfsRg'", RadioGroup.class);
      target.daofuRb = finder.findRequiredViewAsType(source, R.id.daofu_rb, "field 'daofuRb'", RadioButton.class);
      target.zyjRb = finder.findRequiredViewAsType(source, R.id.zyj_rb, "field 'zyjRb'", RadioButton.class);
      target.yuejie_rb = finder.findRequiredViewAsType(source, R.id.yuejie_rb, "field 'yuejie_rb'", RadioButton.class);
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
      // These three payment buttons are bound without their own group field in this run of
      // lookups.
      target.xianfuRb = finder.findRequiredViewAsType(source, R.id.xianfu_rb, "field 'xianfuRb'", RadioButton.class);
      target.yucunxianfu_rb = finder.findRequiredViewAsType(source, R.id.yucunxianfu_rb, "field 'yucunxianfu_rb'", RadioButton.class);
      target.huifuRb = finder.findRequiredViewAsType(source, R.id.huifu_rb, "field 'huifuRb'", RadioButton.class);
      // The ids for the "yes" buttons end in rb1 while their fields do not; the id decides the
      // lookup and the field name only appears in error text.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb1, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb1, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb1, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      // bzEt is typed as TextView and opens beizhu on click rather than accepting typing through
      // this binding.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
      target.bzEt = (TextView) finder.castView(view, R.id.bz_et, "field 'bzEt'");
      bzEtView = view;
      bzEtView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.beizhu();
        }
      });
      target.thfEt = finder.findRequiredViewAsType(source, R.id.thf_et, "field 'thfEt'", EditText.class);
      target.bzfEt = finder.findRequiredViewAsType(source, R.id.bzf_et, "field 'bzfEt'", EditText.class);
      target.qtfEt = finder.findRequiredViewAsType(source, R.id.qtf_et, "field 'qtfEt'", EditText.class);
      target.payTypeLl = finder.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
      // skfsSp is a genuine Spinner, whose entries the getfkfs button below is wired to fetch
      // through getSkfsFromServer.
      target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
      // Clicks on getfkfsBtn call getSkfsFromServer; debouncing keeps a quick double tap from
      // calling it twice.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
      target.getfkfsBtn = (Button) finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
      getfkfsBtnView = view;
      getfkfsBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
      target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
      target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
      // The field is named btnUpload but its handler is nextStep, so the upload button advances
      // the flow through that method.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      btnUploadView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      // These containers, icons and inputs carry no listeners here; their visibility or content is
      // left to the activity's handlers.
      target.ll_qita = finder.findRequiredViewAsType(source, R.id.ll_qita, "field 'll_qita'", LinearLayout.class);
      target.iv_qita = finder.findRequiredViewAsType(source, R.id.iv_qita, "field 'iv_qita'", ImageView.class);
      target.fuKuan_ll = finder.findRequiredViewAsType(source, R.id.fuKuan_ll, "field 'fuKuan_ll'", LinearLayout.class);
      target.daofu_et = finder.findRequiredViewAsType(source, R.id.daofu_et, "field 'daofu_et'", EditText.class);
      target.xianfu_et = finder.findRequiredViewAsType(source, R.id.xianfu_et, "field 'xianfu_et'", EditText.class);
      target.koufu_et = finder.findRequiredViewAsType(source, R.id.koufu_et, "field 'koufu_et'", EditText.class);
      target.qianfu_et = finder.findRequiredViewAsType(source, R.id.qianfu_et, "field 'qianfu_et'", EditText.class);
      target.yuejie_et = finder.findRequiredViewAsType(source, R.id.yuejie_et, "field 'yuejie_et'", EditText.class);
      target.qtf_et1 = finder.findRequiredViewAsType(source, R.id.qtf_et1, "field 'qtf_et1'", EditText.class);
      target.byf_et1 = finder.findRequiredViewAsType(source, R.id.byf_et1, "field 'byf_et1'", EditText.class);
      target.byf_et2 = finder.findRequiredViewAsType(source, R.id.byf_et2, "field 'byf_et2'", EditText.class);
      // fuKuanBtn calls fukuanInput; the fee inputs and rows bound around it have no binding of
      // their own.
      view = finder.findRequiredView(source, R.id.fuKuanBtn, "field 'fuKuanBtn' and method 'fukuanInput'");
      target.fuKuanBtn = (Button) finder.castView(view, R.id.fuKuanBtn, "field 'fuKuanBtn'");
      fuKuanBtnView = view;
      fuKuanBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fukuanInput();
        }
      });
      target.zzf_ll = finder.findRequiredViewAsType(source, R.id.zzf_ll, "field 'zzf_ll'", LinearLayout.class);
      target.qtf_ll = finder.findRequiredViewAsType(source, R.id.qtf_ll, "field 'qtf_ll'", LinearLayout.class);
      target.byf_ll1 = finder.findRequiredViewAsType(source, R.id.byf_ll1, "field 'byf_ll1'", LinearLayout.class);
      target.byf_ll2 = finder.findRequiredViewAsType(source, R.id.byf_ll2, "field 'byf_ll2'", LinearLayout.class);
      target.zzfTitle_tv = finder.findRequiredViewAsType(source, R.id.zzfTitle_tv, "field 'zzfTitle_tv'", TextView.class);
      target.qtfTitle_tv = finder.findRequiredViewAsType(source, R.id.qtfTitle_tv, "field 'qtfTitle_tv'", TextView.class);
      target.byfTitle_tv1 = finder.findRequiredViewAsType(source, R.id.byfTitle_tv1, "field 'byfTitle_tv1'", TextView.class);
      target.byfTitle_tv2 = finder.findRequiredViewAsType(source, R.id.byfTitle_tv2, "field 'byfTitle_tv2'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      // showBtn calls showView; show_ll, bound right after, is stored without a listener.
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showView'");
      target.showBtn = (Button) finder.castView(view, R.id.showBtn, "field 'showBtn'");
      showBtnView = view;
      showBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showView();
        }
      });
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      // The remaining five bindings set no activity field; the description string names only the
      // method, and the view is kept solely so unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      btnDmhQueryView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      // ydh_btn runs ydhAction; the activity has no reference to this view through this binder.
      view = finder.findRequiredView(source, R.id.ydh_btn, "method 'ydhAction'");
      ydhBtnView = view;
      ydhBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ydhAction();
        }
      });
      // cv_qita runs qita; the ll_qita and iv_qita fields bound earlier are separate views.
      view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
      cvQitaView = view;
      cvQitaView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qita();
        }
      });
      // back_ll runs backAction.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      backLlView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      // input_btn runs arriverAction; the related input_arriver_ll and arrive_et were bound
      // earlier as plain fields.
      view = finder.findRequiredView(source, R.id.input_btn, "method 'arriverAction'");
      inputBtnView = view;
      inputBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.arriverAction();
        }
      });
    }

    /**
     * May be called once; it clears the activity's view fields first, then detaches every
     * listener, then drops its own target, in that order.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Example: a first unbind completes and sets target to null, so a second call reaches this
      // check and throws instead of nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls the activity's view fields in the same order the constructor assigned them, so the
      // activity stops holding views after unbind.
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
      target.package_tv = null;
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
      target.yuejie_rb = null;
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
      target.fuKuan_ll = null;
      target.daofu_et = null;
      target.xianfu_et = null;
      target.koufu_et = null;
      target.qianfu_et = null;
      target.yuejie_et = null;
      target.qtf_et1 = null;
      target.byf_et1 = null;
      target.byf_et2 = null;
      target.fuKuanBtn = null;
      target.zzf_ll = null;
      target.qtf_ll = null;
      target.byf_ll1 = null;
      target.byf_ll2 = null;
      target.zzfTitle_tv = null;
      target.qtfTitle_tv = null;
      target.byfTitle_tv1 = null;
      target.byfTitle_tv2 = null;
      target.type_tv = null;
      target.showBtn = null;
      target.show_ll = null;

      // Each of the twenty listeners is removed because each holds the activity through its
      // captured target; without this a view that outlives the activity would keep it reachable.
      hmEtView.setOnClickListener(null);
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
      packageTvView.setOnClickListener(null);
      packageTvView = null;
      bzEtView.setOnClickListener(null);
      bzEtView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      fuKuanBtnView.setOnClickListener(null);
      fuKuanBtnView = null;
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
      inputBtnView.setOnClickListener(null);
      inputBtnView = null;

      // Set last so the guard above treats any later unbind call as already cleared.
      this.target = null;
    }
  }
}
