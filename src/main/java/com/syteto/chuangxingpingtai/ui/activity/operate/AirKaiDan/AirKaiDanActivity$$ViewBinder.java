/*
 * Connects the view fields and click handlers of an AirKaiDanActivity to the views in its layout,
 * and later undoes those links. bind creates an InnerUnbinder whose constructor looks up each view
 * by resource id through the Finder and stores it in the matching field of the target. For
 * clickable views it also installs a debouncing listener that forwards the click to a no-argument
 * method on the target. The unbinder keeps the target and every view that carries a listener, so
 * unbind can null the target's fields, detach each listener and drop its own references. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * The type parameter is bounded by AirKaiDanActivity so the binder can read and write that
 * activity's view fields and call its click methods directly. The same binder also serves any
 * subclass.
 */
public class AirKaiDanActivity$$ViewBinder<T extends AirKaiDanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener setup run inside the InnerUnbinder constructor, so the target is
    // fully bound when this returns. The caller must keep the returned Unbinder to release the
    // bindings later. source is the object the Finder searches for views.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static, so it holds no reference to the enclosing binder; its only links to the activity are
   * the target field and the listener views below.
   */
  protected static class InnerUnbinder<T extends AirKaiDanActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes. unbind uses null as the marker that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * One field per view that received a click listener, 21 in all, matching the 21 listeners
     * installed in the constructor. They are kept apart from the target's fields because the last
     * seven clickable views have no target field at all. Also, unbind nulls the target's fields
     * before it detaches listeners, so it needs its own references.
     */
    private View hmEtView;

    private View jydSpView;

    private View xianluTvView;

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

    private View ydhTvView;

    private View btnDmhQueryView;

    private View cvQitaView;

    private View backLlView;

    private View inputBtnView;

    private View addBtnView;

    private View fhdwBtnView;

    private View searchBtnView;

    /**
     * Lookups run top to bottom. Each required lookup fails with an exception that names the field
     * or method in its description string if the id is missing from source or the view has the
     * wrong type. A failure partway leaves earlier fields assigned and earlier listeners
     * installed, and no Unbinder is returned. The layout must already be present in source before
     * this runs. target is final because the anonymous listeners capture this parameter, not the
     * field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds and casts in one step to the given class. The quoted text
      // only feeds the error message.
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
      target.dsEt = finder.findRequiredViewAsType(source, R.id.ds_et, "field 'dsEt'", EditText.class);
      target.sxfEt = finder.findRequiredViewAsType(source, R.id.sxf_et, "field 'sxfEt'", EditText.class);
      // Views that need both a field and a listener are fetched uncast into a shared local, so the
      // same instance can be cast for the field and kept for listener removal. The description
      // names both the field and the handler, so a missing id points at both.
      View view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      // The cast type is inferred from the target field being assigned; a mismatch fails with the
      // given description.
      target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
      // Kept so unbind can clear this listener even after target.hmEt has been set to null.
      hmEtView = view;
      // DebouncingOnClickListener drops clicks that arrive before its posted reset runs on the
      // main thread. A rapid double tap therefore calls the handler once, and a click on another
      // debounced view in that window is dropped too.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view p0 is ignored; each handler takes no arguments and reads whatever it
          // needs from the target's own fields.
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // Same pattern as hm_et. The handler that runs on click is tvJyd2, whatever the field's
      // declared type is.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      jydSpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      // The layout id is tv_xianlu while the field is xianlu_tv. The id must match the layout and
      // the field name must match the activity, so renaming either side needs both updated here.
      view = finder.findRequiredView(source, R.id.tv_xianlu, "field 'xianlu_tv' and method 'xianluAction'");
      target.xianlu_tv = finder.castView(view, R.id.tv_xianlu, "field 'xianlu_tv'");
      xianluTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xianluAction();
        }
      });
      // The click on this view is sent to tvJyd3, a different handler from the one wired to jyd_sp
      // above.
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      dzsEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      // dzqy_sp gets its own handler, tvdzqy, rather than sharing one of the tvJyd handlers.
      view = finder.findRequiredView(source, R.id.dzqy_sp, "field 'dzqySp' and method 'tvdzqy'");
      target.dzqySp = finder.castView(view, R.id.dzqy_sp, "field 'dzqySp'");
      dzqySpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvdzqy();
        }
      });
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // Clicking btn_query runs getUserInfo on the target.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // Bound only as a field with no listener here, so any selection handling for this Spinner
      // has to be set up by the activity itself.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // A click on fkxx_cv runs fanKuanXinXI. The image, layout and table bound just after are
      // plain fields that the handler can reach through the target.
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
      // btn_take_photo forwards to startPhoto.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // tv_hm and hm_et are two separate views with two separate handlers: this one calls hm,
      // while hm_et calls hm2.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // The radio buttons and their groups from here down are bound only as fields. No
      // checked-change listeners are installed, so choices are read from these fields or listened
      // to by code in the activity.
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
      // The layout ids for the yes buttons end in rb1 while the field names do not. Lookups use
      // the id, so the layout must keep that exact id.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb1, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb1, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb1, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      // bz_et is both a field and clickable; a click runs beizhu.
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
      // getfkfs_btn forwards to getSkfsFromServer. The Spinner skfsSp bound just above is a
      // separate field the handler can reach through the target.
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
      // The click on btn_upload calls nextStep; the handler name and the id differ, so search by
      // the method name when tracing the upload button.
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
      // Bound as a Switch; no change listener is attached here.
      target.thfs_switch = finder.findRequiredViewAsType(source, R.id.thfs_switch, "field 'thfs_switch'", Switch.class);
      target.goods_tl = finder.findRequiredViewAsType(source, R.id.goods_tl, "field 'goods_tl'", TableLayout.class);
      target.ll_qita = finder.findRequiredViewAsType(source, R.id.ll_qita, "field 'll_qita'", LinearLayout.class);
      target.iv_qita = finder.findRequiredViewAsType(source, R.id.iv_qita, "field 'iv_qita'", ImageView.class);
      // showBtn forwards to showView. show_ll, bound next, is only a field.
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
      // ydh_tv forwards to checkOrderAction.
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
      target.sx_sp = finder.findRequiredViewAsType(source, R.id.sx_sp, "field 'sx_sp'", Spinner.class);
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      // From here on each view gets only a click listener and no target field. The description
      // names only the method, and the unbinder's own field is its only reference to the view.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      // cv_qita forwards to qita. ll_qita and iv_qita, bound earlier, are separate plain fields.
      view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
      cvQitaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qita();
        }
      });
      // back_ll forwards to backAction. Like the others it is debounced, so a fast double tap
      // calls backAction once.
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
      // fhdw_btn forwards to fhdwAction. fhdwEt, bound at the top, is a separate field.
      view = finder.findRequiredView(source, R.id.fhdw_btn, "method 'fhdwAction'");
      fhdwBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fhdwAction();
        }
      });
      // search_btn forwards to searchAction. search_et, bound just before, is the plain field
      // beside it.
      view = finder.findRequiredView(source, R.id.search_btn, "method 'searchAction'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchAction();
        }
      });
    }

    /**
     * The steps are: check that bindings still exist, null every bound field on the target, detach
     * and forget every listener, then clear the target.
     */
    @Override
    public void unbind() {
      // Reads the field once into a local so the null check and all later writes use the same
      // reference.
      T target = this.target;
      // this.target is set to null only at the end of a successful unbind, so calling unbind twice
      // lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // After this block, any access by the activity to these fields gets null. Code in the
      // activity must not touch bound views once unbind has run.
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
      target.sx_sp = null;
      target.search_et = null;

      // Removing each listener drops the anonymous object that captured target, so a view that
      // outlives this call can no longer call into the activity. These lines use the unbinder's
      // own view fields because the target's fields were just set to null, and seven of these
      // views never had one.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
      jydSpView.setOnClickListener(null);
      jydSpView = null;
      xianluTvView.setOnClickListener(null);
      xianluTvView = null;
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
      ydhTvView.setOnClickListener(null);
      ydhTvView = null;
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

      // Clearing this reference both releases the activity from the unbinder and makes a repeat
      // call fail the check at the top.
      this.target = null;
    }
  }
}
