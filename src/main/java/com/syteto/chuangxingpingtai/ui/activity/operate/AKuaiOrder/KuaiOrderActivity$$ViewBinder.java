/*
 * Connects KuaiOrderActivity to the views in its layout and routes their clicks to its handler
 * methods, then undoes all of it on request. bind() creates an InnerUnbinder, whose constructor
 * looks up each required view through the supplied Finder and stores it in the activity's fields.
 * For 22 of those views it also attaches a click listener that calls one no-argument method on the
 * activity, and keeps the view in a private field. unbind() later clears the activity's view
 * fields, detaches those listeners and drops its own reference, and can run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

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
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * T is bounded by KuaiOrderActivity rather than fixed to it, so a subclass of that activity can
 * reuse this binder and still have its inherited fields filled. Only fields and methods declared
 * on KuaiOrderActivity are touched.
 */
public class KuaiOrderActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder.KuaiOrderActivity> implements ViewBinder<T> {
  /**
   * Does no lookups itself; all the work happens in the InnerUnbinder constructor. The returned
   * Unbinder is the only handle that can later release the bindings. source is whatever the Finder
   * knows how to search, such as the activity or a root view, and it is passed through unchanged.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind() needs: the bound activity and every view that received a click listener.
   * Both are kept because unbind() has to reach those views again after the activity's own fields
   * are cleared.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder.KuaiOrderActivity> implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind(), which sets it to null at the very
     * end. A null value is what makes a second unbind() call throw.
     */
    protected T target;

    /**
     * This and the following View fields each hold one view that got a click listener in the
     * constructor, named by a number and not by a field name. Seven of them (from btn_dmh_query
     * onward) are not stored on the activity at all, so this field is the only way unbind() can
     * detach their listeners.
     */
    private View view2131296963;

    private View view2131297102;

    private View view2131297949;

    private View view2131296729;

    private View view2131296728;

    private View view2131296447;

    private View view2131296885;

    private View view2131296453;

    private View view2131297901;

    private View view2131296479;

    private View view2131296907;

    private View view2131296455;

    private View view2131297375;

    private View view2131296896;

    private View view2131297633;

    private View view2131296443;

    private View view2131296436;

    private View view2131298058;

    private View view2131296606;

    private View view2131296384;

    private View view2131297026;

    private View view2131297561;

    /**
     * Binding runs strictly top to bottom. If a required id is missing from the layout or has the
     * wrong view type, the Finder throws at that line. In that case the fields assigned before it
     * stay set, the listeners attached before it stay attached, and no Unbinder is returned to
     * release them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused scratch variable for the clickable views, so the same view object can be cast into
      // the activity field, remembered here and given its listener.
      View view;
      // The text argument exists only for error messages: if R.id.khdm_et is absent, the Finder's
      // exception names field 'khdmEt', which points to the activity field that could not be
      // bound. The class argument sets the type the found view is checked and cast against.
      target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      target.khYdhCode = finder.findRequiredViewAsType(source, R.id.ydh_code, "field 'khYdhCode'", EditText.class);
      target.dwmcEt = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmcEt'", EditText.class);
      target.fhrxmEt = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxmEt'", EditText.class);
      target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
      target.fhdzEt = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdzEt'", EditText.class);
      target.shdwEt = finder.findRequiredViewAsType(source, R.id.shdw_et, "field 'shdwEt'", EditText.class);
      target.shrEt = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shrEt'", EditText.class);
      target.shdhEt = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdhEt'", EditText.class);
      target.dsEt = finder.findRequiredViewAsType(source, R.id.ds_et, "field 'dsEt'", EditText.class);
      target.sxfEt = finder.findRequiredViewAsType(source, R.id.sxf_et, "field 'sxfEt'", EditText.class);
      // Clickable views are fetched untyped first because they serve two purposes. The description
      // names both the field and the handler, so a lookup failure reports which click binding is
      // affected as well as which field.
      view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      // castView takes its target type from the field it is assigned to, so if hmEt's declared
      // type does not match the view in the layout, the failure shows up here, not at click time.
      target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
      // Kept so unbind() can call setOnClickListener(null) on this exact view even after
      // target.hmEt has been set to null.
      view2131296963 = view;
      // DebouncingOnClickListener shares one enabled flag across all such listeners. After a click
      // it ignores further clicks, on this or any other debounced view, until the main thread runs
      // its re-enable step. Two taps in the same frame therefore call only one handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Uses the constructor parameter target, which the anonymous class captures, not
          // this.target. Clearing the field in unbind() does not release the activity from this
          // listener; only removing the listener does.
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // Same field-plus-handler pattern as hmEt: jydSp is cast to its declared field type and
      // tapping it calls tvJyd2(). Its view goes into its own field for later detachment.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      view2131297102 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      // The field name xianlu_tv and the id tv_xianlu differ in word order. The binding depends
      // only on R.id.tv_xianlu and the activity field xianlu_tv, so renaming either side means
      // changing the matching line here and in unbind().
      view = finder.findRequiredView(source, R.id.tv_xianlu, "field 'xianlu_tv' and method 'xianluAction'");
      target.xianlu_tv = finder.castView(view, R.id.tv_xianlu, "field 'xianlu_tv'");
      view2131297949 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xianluAction();
        }
      });
      // dzsEt and dzqySp each get their own listener and their own stored view. The handlers
      // tvJyd3 and tvdzqy are separate methods, not shared with jydSp's tvJyd2.
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      view2131296729 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      view = finder.findRequiredView(source, R.id.dzqy_sp, "field 'dzqySp' and method 'tvdzqy'");
      target.dzqySp = finder.castView(view, R.id.dzqy_sp, "field 'dzqySp'");
      view2131296728 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvdzqy();
        }
      });
      // Plain fields like xxdzEt and pdhCode get no listener and no stored view. unbind() handles
      // them only by clearing the activity field.
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // Tapping btnQuery calls getUserInfo() on the activity. Any network or lookup work is up to
      // that method, not to this binding.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      view2131296447 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // findRequiredViewAsType checks cygsSp against Spinner.class, so a layout that puts another
      // widget type under R.id.cygs_sp fails here during binding, not later when the activity uses
      // the spinner.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // fkxxCv is a clickable container, not a button. Any view with this id, whatever its
      // declared type, gets the listener that calls fanKuanXinXI().
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      view2131296885 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fanKuanXinXI();
        }
      });
      // These views (the image, the linear layout and the table under it) are bound without
      // listeners, so the activity can change their appearance or visibility from its own
      // handlers, such as the one attached to fkxxCv above.
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // btnTakePhoto triggers startPhoto(). The three ImageViews img1 to img3 bound just above are
      // plain fields that this binder fills but does not wire to anything.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      view2131296453 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // tv_hm calls hm(), while hm_et above calls hm2(). The two ids map to different handler
      // methods even though the names look alike.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      view2131297901 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // Radio buttons and their groups are bound as separate fields and none gets a listener here.
      // Reacting to a changed selection, if the activity does so, must be set up in the activity
      // itself.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
      // The toolbar is only assigned. Navigation clicks are not wired here; back navigation is
      // bound separately through back_ll near the end.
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
      target.xianfuRb = finder.findRequiredViewAsType(source, R.id.xianfu_rb, "field 'xianfuRb'", RadioButton.class);
      target.yucunxianfu_rb = finder.findRequiredViewAsType(source, R.id.yucunxianfu_rb, "field 'yucunxianfu_rb'", RadioButton.class);
      target.huifuRb = finder.findRequiredViewAsType(source, R.id.huifu_rb, "field 'huifuRb'", RadioButton.class);
      // For the three dyfh/dyhq pairs, the yes button's field comes from an id ending in _rb1 and
      // the no button's from one ending in _rb. The ids must exist under exactly these names or
      // binding throws.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb1, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb1, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb1, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      // bzEt is an EditText-style field that also takes clicks, calling beizhu(). Because the
      // listener is debounced, a fast double tap on it calls beizhu() only once.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
      target.bzEt = finder.castView(view, R.id.bz_et, "field 'bzEt'");
      view2131296479 = view;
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
      // getfkfsBtn calls getSkfsFromServer(), and skfsSp, bound just above it, is a plain field.
      // This binder makes no link between the button and the spinner.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
      target.getfkfsBtn = finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
      view2131296907 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
      target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
      target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
      // btnUpload is wired to nextStep(), not to a method named for uploading. The call goes to
      // whatever nextStep() does in the activity.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      view2131296455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      // package_tv calls packageAction() and is stored both on the activity and in its own field,
      // like the other field-plus-handler bindings.
      view = finder.findRequiredView(source, R.id.package_tv, "field 'package_tv' and method 'packageAction'");
      target.package_tv = finder.castView(view, R.id.package_tv, "field 'package_tv'");
      view2131297375 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.packageAction();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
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
      // fuKuanBtn calls fukuanInput(). The fee inputs and title labels bound around it are plain
      // fields, for that handler or other activity code to read or toggle.
      view = finder.findRequiredView(source, R.id.fuKuanBtn, "field 'fuKuanBtn' and method 'fukuanInput'");
      target.fuKuanBtn = finder.castView(view, R.id.fuKuanBtn, "field 'fuKuanBtn'");
      view2131296896 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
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
      // showBtn calls showView(), and show_ll, bound right after it, is a plain field. Any show or
      // hide behavior between them lives in the activity.
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showView'");
      target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
      view2131297633 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showView();
        }
      });
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      // goods_tl_one is checked against TableRow.class and storage_tl against TableLayout.class. A
      // TableRow id in the layout cannot satisfy a field expecting another layout type.
      target.goods_tl_one = finder.findRequiredViewAsType(source, R.id.goods_tl_one, "field 'goods_tl_one'", TableRow.class);
      target.goods_ll_two = finder.findRequiredViewAsType(source, R.id.goods_ll_two, "field 'goods_ll_two'", LinearLayout.class);
      target.storage_tl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storage_tl'", TableLayout.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      // Handler-only binding: the description names just the method, and because the activity has
      // no field for this view, the view is kept only in this binder's field for unbind().
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      view2131296443 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      // addGood() is reachable only through this listener. No activity field refers to btn_add, so
      // once unbind() removes the listener nothing here still links the activity to that view.
      view = finder.findRequiredView(source, R.id.btn_add, "method 'addGood'");
      view2131296436 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addGood();
        }
      });
      view = finder.findRequiredView(source, R.id.ydh_btn, "method 'ydhAction'");
      view2131298058 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ydhAction();
        }
      });
      view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
      view2131296606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qita();
        }
      });
      // back_ll drives backAction(), which keeps back handling on a view click and not on the
      // toolbar's navigation icon.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      view2131296384 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      // input_btn calls arriverAction(). It sits in the same layout area as the plain fields
      // input_arriver_ll and arrive_et bound earlier, but the binding itself links only the click
      // to the method.
      view = finder.findRequiredView(source, R.id.input_btn, "method 'arriverAction'");
      view2131297026 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.arriverAction();
        }
      });
      // search_btn calls searchAction(). The query text is left in search_et for the handler to
      // read, since this binder passes no arguments.
      view = finder.findRequiredView(source, R.id.search_btn, "method 'searchAction'");
      view2131297561 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchAction();
        }
      });
    }

    /**
     * Must be called at most once per binding; call it when the activity's views go away so that
     * neither the activity fields nor the listeners keep views or the activity reachable. The
     * activity fields are cleared before the listeners are removed. This order does no harm,
     * because the listeners are reached through this binder's own fields.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // this.target is null only after a completed unbind(). A second call fails here before
      // touching anything, so no view gets its listener removed twice and no field is cleared
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Setting the activity's view fields to null means activity code that runs after unbind()
      // sees null, not a view from a layout that is gone. Such code needs its own null checks.
      target.khdmEt = null;
      target.et_name = null;
      target.sv = null;
      target.khYdhCode = null;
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
      target.package_tv = null;
      target.search_et = null;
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
      target.showBtn = null;
      target.show_ll = null;
      target.goods_tl_one = null;
      target.goods_ll_two = null;
      target.storage_tl = null;
      target.type_tv = null;

      // Detaching each listener matters because the listener holds the captured activity. Setting
      // the stored view to null right after means this binder also stops referencing that view.
      view2131296963.setOnClickListener(null);
      view2131296963 = null;
      view2131297102.setOnClickListener(null);
      view2131297102 = null;
      view2131297949.setOnClickListener(null);
      view2131297949 = null;
      view2131296729.setOnClickListener(null);
      view2131296729 = null;
      view2131296728.setOnClickListener(null);
      view2131296728 = null;
      view2131296447.setOnClickListener(null);
      view2131296447 = null;
      view2131296885.setOnClickListener(null);
      view2131296885 = null;
      view2131296453.setOnClickListener(null);
      view2131296453 = null;
      view2131297901.setOnClickListener(null);
      view2131297901 = null;
      view2131296479.setOnClickListener(null);
      view2131296479 = null;
      view2131296907.setOnClickListener(null);
      view2131296907 = null;
      view2131296455.setOnClickListener(null);
      view2131296455 = null;
      view2131297375.setOnClickListener(null);
      view2131297375 = null;
      view2131296896.setOnClickListener(null);
      view2131296896 = null;
      view2131297633.setOnClickListener(null);
      view2131297633 = null;
      view2131296443.setOnClickListener(null);
      view2131296443 = null;
      view2131296436.setOnClickListener(null);
      view2131296436 = null;
      view2131298058.setOnClickListener(null);
      view2131298058 = null;
      view2131296606.setOnClickListener(null);
      view2131296606 = null;
      view2131296384.setOnClickListener(null);
      view2131296384 = null;
      view2131297026.setOnClickListener(null);
      view2131297026 = null;
      view2131297561.setOnClickListener(null);
      view2131297561 = null;

      // Cleared last, so it is null only after every field and listener above has been released.
      // This is the state the guard at the start of unbind() tests on the next call.
      this.target = null;
    }
  }
}
