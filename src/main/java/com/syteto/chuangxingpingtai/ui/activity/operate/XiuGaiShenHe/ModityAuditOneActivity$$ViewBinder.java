/*
 * Connects a ModityAuditOneActivity (or subclass) to the views in its layout and to its click
 * handlers, in the ButterKnife style. bind does no lookups itself; it builds an InnerUnbinder,
 * whose constructor finds each view by resource ID in source through the Finder, casts it and
 * stores it in the activity's fields. Where a view needs a click handler, it also installs a
 * DebouncingOnClickListener that calls an activity method. The unbinder keeps its own reference to
 * every view that received a listener. unbind nulls every activity field set here, detaches those
 * listeners and then clears target, so it works once and throws on a second call.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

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
 * The bound type is a type parameter so this binder also serves subclasses of
 * ModityAuditOneActivity. All lookups happen eagerly when bind runs, so a missing or wrongly typed
 * view fails at bind time rather than at first use.
 */
public class ModityAuditOneActivity$$ViewBinder<T extends ModityAuditOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle that can later clear these bindings. If the caller
    // drops it, the click listeners installed below stay on their views, and each one keeps
    // referring to the activity.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Pairs the activity with the views that got listeners. The constructor and unbind mirror each
   * other: whatever the constructor assigns, unbind must clear. Adding a binding means touching
   * both places, and adding a ...View field as well when the view is clickable.
   */
  protected static class InnerUnbinder<T extends ModityAuditOneActivity> implements Unbinder {
    /**
     * Doubles as the "still bound" marker. unbind sets it to null as its very last step, and the
     * check at the top of unbind relies on that.
     */
    protected T target;

    /**
     * Each ...View field from here down holds the exact view object that received a
     * DebouncingOnClickListener, whether or not the activity also has a field for it. Keeping it
     * lets unbind call setOnClickListener(null) without looking the view up again.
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
     * Each lookup throws IllegalStateException, with the quoted description in the message, if the
     * ID is absent from source or the view has a different type. The constructor has no try block,
     * so fields assigned before such a failure stay assigned and no unbinder is returned. The
     * Finder decides how source is searched, for example as an Activity or as a View.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType does the lookup and the cast in one call. It is used for every view
      // that only needs a field and no listener. The activity's fields must be reachable from this
      // package for these direct assignments to compile.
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
      // Views that need both a field and a handler use findRequiredView and castView as separate
      // steps, so the uncast view can also be kept in hmEtView for unbind. The description names
      // both the field and the method, so a failure message points at both.
      View view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      // hm_et is stored as a TextView even though its field name ends in Et, so the activity's
      // hmEt field must be declared with a type that a TextView can be assigned to.
      target.hmEt = (TextView) finder.castView(view, R.id.hm_et, "field 'hmEt'");
      hmEtView = view;
      // The anonymous listener captures the final target parameter, so the view holds the activity
      // until unbind removes it. ButterKnife's DebouncingOnClickListener ignores further clicks on
      // any debounced view until its posted re-enable runs. A fast double tap therefore calls hm2
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // This repeats the hm_et pattern for the four jyd_tv views. Each goes to a different
      // activity method: tvJyd2, xianluAction, tvJyd3 and tvdzqy, bound in the order 2, 1, 3, 4.
      // The suffix of a view ID does not tell which handler it gets.
      view = finder.findRequiredView(source, R.id.jyd_tv2, "field 'jyd_tv2' and method 'tvJyd2'");
      target.jyd_tv2 = (TextView) finder.castView(view, R.id.jyd_tv2, "field 'jyd_tv2'");
      jydTv2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      view = finder.findRequiredView(source, R.id.jyd_tv1, "field 'jyd_tv1' and method 'xianluAction'");
      target.jyd_tv1 = (TextView) finder.castView(view, R.id.jyd_tv1, "field 'jyd_tv1'");
      jydTv1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xianluAction();
        }
      });
      view = finder.findRequiredView(source, R.id.jyd_tv3, "field 'jyd_tv3' and method 'tvJyd3'");
      target.jyd_tv3 = (TextView) finder.castView(view, R.id.jyd_tv3, "field 'jyd_tv3'");
      jydTv3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      view = finder.findRequiredView(source, R.id.jyd_tv4, "field 'jyd_tv4' and method 'tvdzqy'");
      target.jyd_tv4 = (TextView) finder.castView(view, R.id.jyd_tv4, "field 'jyd_tv4'");
      jydTv4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvdzqy();
        }
      });
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // btn_query is stored in btnQuery so the activity can change the button, and its click runs
      // getUserInfo. The listener reaches the activity through the captured target, not through
      // this field.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // Spinners are bound only as fields. This class attaches click listeners only, so any
      // selection handling has to be set up by the activity itself.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // fkxx_cv is a CardView, and tapping anywhere on the card calls fanKuanXinXI. The image,
      // layout and table bound right after it are plain fields with no listener of their own.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = (CardView) finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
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
      // btn_take_photo calls startPhoto. The three image views bound just before it are fields
      // only.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // tv_hm calls hm, while hm_et above calls hm2. These are two separate handlers on two
      // different views.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = (TextView) finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // Each radio button and its RadioGroup are bound as separate fields. The activity can read a
      // group's checked ID or test a single button, and only the layout ties buttons to their
      // groups.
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
      // Switches are bound as plain fields with no change listener. Their state is only available
      // by reading it from the activity.
      target.ttz_switch = finder.findRequiredViewAsType(source, R.id.ttz_switch, "field 'ttz_switch'", Switch.class);
      target.kjRb = finder.findRequiredViewAsType(source, R.id.kj_rb, "field 'kjRb'", RadioButton.class);
      target.pjRb = finder.findRequiredViewAsType(source, R.id.pj_rb, "field 'pjRb'", RadioButton.class);
      target.shixiaoRg = finder.findRequiredViewAsType(source, R.id.shixiao_rg, "field 'shixiaoRg'", RadioGroup.class);
      target.xianfuRb = finder.findRequiredViewAsType(source, R.id.xianfu_rb, "field 'xianfuRb'", RadioButton.class);
      target.yucunxianfu_rb = finder.findRequiredViewAsType(source, R.id.yucunxianfu_rb, "field 'yucunxianfu_rb'", RadioButton.class);
      target.huifuRb = finder.findRequiredViewAsType(source, R.id.huifu_rb, "field 'huifuRb'", RadioButton.class);
      // bz_et follows the same pattern as hm_et: it is cast to TextView, kept in bzEtView and
      // calls beizhu when tapped.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
      target.bzEt = (TextView) finder.castView(view, R.id.bz_et, "field 'bzEt'");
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
      // getfkfs_btn calls getSkfsFromServer. The skfsSp spinner bound just before it is a plain
      // field.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
      target.getfkfsBtn = (Button) finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
      target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
      target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
      // btn_upload is bound to nextStep, so the upload button's click reaches the activity through
      // that method.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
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
      // From here on, views get only a listener. The description mentions only the method, no
      // activity field is assigned, and the ...View field kept here is the only reference to the
      // view anywhere in this class.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      view = finder.findRequiredView(source, R.id.showBtn, "method 'showView'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showView();
        }
      });
      view = finder.findRequiredView(source, R.id.ydh_btn, "method 'ydhAction'");
      ydhBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ydhAction();
        }
      });
      // back_ll is looked up as a plain View, not a Button. setOnClickListener works on any View,
      // so whatever view has that ID becomes clickable and calls backAction.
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
    }

    @Override
    public void unbind() {
      // Copies the field into a local so the null check and all the clears below use a single
      // value.
      T target = this.target;
      // This makes unbind a one-shot call. After the first call target is null, and a second call
      // throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Once unbind runs, every field assigned in the constructor reads null. Activity code that
      // runs afterwards must not touch them, and the views are no longer reachable through the
      // activity.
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

      // Removing each listener breaks the view-to-activity link created by the anonymous
      // listeners. None of these fields can be null here, because the constructor only returns
      // after assigning all of them and unbind cannot get this far twice.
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
      fhdwBtnView.setOnClickListener(null);
      fhdwBtnView = null;

      // Cleared only after everything else has succeeded. If an earlier line throws, target stays
      // set and the check at the top does not yet treat the bindings as cleared.
      this.target = null;
    }
  }
}
