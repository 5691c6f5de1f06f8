/*
 * Looks up the views of KDGDOneActivity's layout, stores them in the activity's fields, and routes
 * clicks on 20 of those views to activity methods; unbind later reverses both steps. bind only
 * builds an InnerUnbinder, and its constructor does every lookup against source through the
 * Finder, so the fields stay unset until bind returns. The unbinder keeps the target and each
 * clickable view so unbind can null the fields and detach the listeners. unbind works once per
 * bind, and a second call throws because the first one clears the stored target.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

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
 * The type bound T lets the unbinder write the activity's view fields and call its click methods
 * directly, so each of those members must be reachable from this package and keep the exact name
 * used below.
 */
public class KDGDOneActivity$$ViewBinder<T extends KDGDOneActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All of the binding happens in this constructor call. The returned Unbinder is the caller's
    // only handle for releasing the views and listeners, so it has to be kept until the activity's
    // views are torn down.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs: the target, whose fields it nulls, and one reference per clickable
   * view, whose listener it removes. It is protected and static, so it holds no hidden reference
   * to the outer binder.
   */
  protected static class InnerUnbinder<T extends KDGDOneActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind. A null value is how unbind detects a
     * second call.
     */
    protected T target;

    /**
     * Each of the 20 View fields from here down holds a view that got a click listener in the
     * constructor. Six of them are for ids with no matching field on the target, so these
     * references are the only way unbind can reach those views to clear their listeners.
     */
    private View hmEtView;

    private View jydSpView;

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

    private View sxTvView;

    private View lingdongTvView;

    private View btnDmhQueryView;

    private View backLlView;

    private View inputBtnView;

    private View addBtnView;

    private View fhdwBtnView;

    private View jxBtnView;

    /**
     * Binding runs in statement order. If any id is missing from source, the Finder throws at that
     * lookup, and fields assigned after it stay unset. Any view or handler added here needs a
     * matching reset in unbind.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused by every view that gets both a field and a listener, and by the six that only get a
      // listener. It is reassigned before each use, so it never carries a value from one block
      // into the next.
      View view;
      // findRequiredViewAsType looks up the id in source and casts the view to the given class.
      // The quoted text names the field in the exception thrown when the view is absent or has
      // another type.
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
      // Views that are both stored and clickable are fetched as a plain View first. That one
      // reference then feeds the field cast, the unbinder's own copy and the listener, so the
      // lookup runs only once.
      view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      // castView casts to the declared type of target.hmEt, which is inferred from the assignment,
      // and it throws with the quoted field name if the view is of another class.
      target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
      // Kept so unbind can remove this listener. Clearing the target's field alone would leave the
      // listener, which captures target, attached to the view.
      hmEtView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
      // still pending, so a fast double tap runs the handler only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is the final constructor parameter captured by the listener, not this.target.
          // The listener still calls the activity after unbind clears the field, unless it has
          // been detached from the view.
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // Like hmEt, jydSp gets both a field and a click handler. Its declared type comes from the
      // activity's field, not from this call.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      jydSpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      target.xianlu_et = finder.findRequiredViewAsType(source, R.id.xianlu_et, "field 'xianlu_et'", EditText.class);
      // Clicks on dzsEt go to tvJyd3 and clicks on jydSp go to tvJyd2, so the activity keeps these
      // two handlers apart.
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      dzsEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      // Same field-plus-listener pattern. The handler tvdzqy takes no arguments, so the clicked
      // view p0 is ignored.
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
      // Clicks on btnQuery run getUserInfo on the activity. Whatever work that method starts
      // happens outside this class.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // cygsSp and skfsSp are stored as Spinner but get no listener here, so any selection
      // handling for them has to be set up by the activity itself.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // fkxxCv both fills a field and routes clicks to fanKuanXinXI. The views bound just after it
      // (iv_fangkuanxinxi, ll_fangkuang, fkxxTl) are stored only, with no click wiring.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      fkxxCvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fanKuanXinXI();
        }
      });
      // Plain stores, with no listener. These fields are nulled in unbind like every other stored
      // view.
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // Clicks on btnTakePhoto go to startPhoto. Because the reference is kept in
      // btnTakePhotoView, unbind can detach the handler.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // Clicks on tv_hm call hm, while clicks on hmEt call hm2. The two ids have separate handlers
      // even though their names are alike.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // Radio buttons and their RadioGroup are stored as separate fields. No check-change listener
      // is attached here, so reading the checked state is left to the activity.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
      // The Toolbar is only stored, not given a click handler. Any navigation wiring on it is done
      // elsewhere.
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
      // bzEt routes clicks to beizhu. Since the view is both typed into and clickable, the handler
      // runs on each debounced tap.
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
      // getfkfsBtn routes clicks to getSkfsFromServer, which sits next to the skfsSp Spinner bound
      // just above it.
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
      // btnUpload sends its clicks to nextStep, not to a method named after the upload, so code
      // that looks for the handler must use nextStep.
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
      // thfs_switch is stored as a Switch with no change listener attached. Its checked state can
      // only be read through the field.
      target.thfs_switch = finder.findRequiredViewAsType(source, R.id.thfs_switch, "field 'thfs_switch'", Switch.class);
      target.goods_tl = finder.findRequiredViewAsType(source, R.id.goods_tl, "field 'goods_tl'", TableLayout.class);
      // Clicks on showBtn call showView. show_ll, bound right after it, is stored without a
      // handler.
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
      target.ydh_tv = finder.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydh_tv'", TextView.class);
      target.wtdh_et = finder.findRequiredViewAsType(source, R.id.wtdh_et, "field 'wtdh_et'", EditText.class);
      target.koufu_rb = finder.findRequiredViewAsType(source, R.id.koufu_rb, "field 'koufu_rb'", RadioButton.class);
      target.project_et = finder.findRequiredViewAsType(source, R.id.project_et, "field 'project_et'", EditText.class);
      // sx_tv and lingdong_tv are text views that act as click targets, sending clicks to sxAction
      // and lingdong.
      view = finder.findRequiredView(source, R.id.sx_tv, "field 'sx_tv' and method 'sxAction'");
      target.sx_tv = finder.castView(view, R.id.sx_tv, "field 'sx_tv'");
      sxTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sxAction();
        }
      });
      view = finder.findRequiredView(source, R.id.lingdong_tv, "field 'lingdong_tv' and method 'lingdong'");
      target.lingdong_tv = finder.castView(view, R.id.lingdong_tv, "field 'lingdong_tv'");
      lingdongTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.lingdong();
        }
      });
      // faYwy_row is stored as a TableRow, separate from the faYwy_et text field inside it.
      target.faYwy_row = finder.findRequiredViewAsType(source, R.id.faYwy_row, "field 'faYwy_row'", TableRow.class);
      target.faYwy_et = finder.findRequiredViewAsType(source, R.id.faYwy_et, "field 'faYwy_et'", EditText.class);
      target.faDkh_et = finder.findRequiredViewAsType(source, R.id.faDkh_et, "field 'faDkh_et'", EditText.class);
      target.shouDKH_et = finder.findRequiredViewAsType(source, R.id.shouDKH_et, "field 'shouDKH_et'", EditText.class);
      // This view has no field on the target. The message names only the method, and the reference
      // is kept only in btnDmhQueryView so unbind can remove the listener.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      // back_ll sends clicks to backAction. Like the next four ids, it is looked up only to attach
      // a listener and is never cast or stored on the activity.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      // input_btn triggers arriverAction, while input_arriver_ll and arrive_et are bound as plain
      // fields above.
      view = finder.findRequiredView(source, R.id.input_btn, "method 'arriverAction'");
      inputBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.arriverAction();
        }
      });
      // add_btn triggers addGoodAction. goods_tl is bound above as a stored TableLayout with no
      // handler.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addGoodAction'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addGoodAction();
        }
      });
      // fhdw_btn triggers fhdwAction, while fhdwEt is bound near the top as a plain field.
      view = finder.findRequiredView(source, R.id.fhdw_btn, "method 'fhdwAction'");
      fhdwBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fhdwAction();
        }
      });
      // This is the last lookup, so a missing jx_btn fails only after every field above has been
      // assigned and every listener above attached.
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
     * Reverses the constructor: it first nulls every stored field, then detaches and drops each of
     * the 20 listener views. Each listener view is dereferenced without a null check, so this only
     * works on an unbinder whose constructor finished.
     */
    @Override
    public void unbind() {
      // A local copy lets the whole method work through one reference before this.target is
      // cleared at the end.
      T target = this.target;
      // A second unbind on the same instance finds the target already nulled and throws, instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the activity from reaching views of a layout that has been
      // released. Code that runs in the activity after unbind must expect these fields to be null.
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
      target.jydSp = null;
      target.xianlu_et = null;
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
      target.showBtn = null;
      target.show_ll = null;
      target.ydh_tv = null;
      target.wtdh_et = null;
      target.koufu_rb = null;
      target.project_et = null;
      target.sx_tv = null;
      target.lingdong_tv = null;
      target.faYwy_row = null;
      target.faYwy_et = null;
      target.faDkh_et = null;
      target.shouDKH_et = null;

      // Each listener captured the target, so removing it from the view breaks the
      // view-to-activity link. Nulling the stored reference afterwards drops this object's hold on
      // the view as well.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
      jydSpView.setOnClickListener(null);
      jydSpView = null;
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
      sxTvView.setOnClickListener(null);
      sxTvView = null;
      lingdongTvView.setOnClickListener(null);
      lingdongTvView = null;
      // These last six views, from btnDmhQueryView on, are reachable only through this object, so
      // detaching their listeners here is the only place that happens.
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;
      inputBtnView.setOnClickListener(null);
      inputBtnView = null;
      addBtnView.setOnClickListener(null);
      addBtnView = null;
      fhdwBtnView.setOnClickListener(null);
      fhdwBtnView = null;
      jxBtnView.setOnClickListener(null);
      jxBtnView = null;

      // Cleared last, after all other work has succeeded. This makes the next call fail the check
      // at the top.
      this.target = null;
    }
  }
}
