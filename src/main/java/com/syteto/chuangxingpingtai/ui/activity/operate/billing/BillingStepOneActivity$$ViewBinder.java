/*
 * Connects 45 views of the billing step-one screen to fields on BillingStepOneActivity, and
 * connects twelve clickable views to its handler methods. bind returns an InnerUnbinder whose
 * constructor does every lookup. Each lookup finds a view by resource id in source and either
 * casts it to the field's type or keeps it as the click target. unbind reverses this work. It
 * clears all 45 target fields, detaches all twelve listeners, then drops the target, so a second
 * call fails. Because every lookup is required, any id missing from the layout makes bind throw
 * before later fields are set.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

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
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class BillingStepOneActivity$$ViewBinder<T extends BillingStepOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and one reference per clickable view. btn_upload and btn_dmh_query have no
   * target field, so these references are the only way unbind can reach their listeners.
   */
  protected static class InnerUnbinder<T extends BillingStepOneActivity> implements Unbinder {
    protected T target;

    private View viewHmEt;

    private View viewJydSp;

    private View viewTvJyd;

    private View viewTvHm;

    private View viewDzsEt;

    private View viewTvBaozhuang;

    private View viewTvWeituodanhao;

    private View viewBtnQuery;

    private View viewFkxxCv;

    private View viewBtnTakePhoto;

    private View viewBtnUpload;

    private View viewBtnDmhQuery;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType finds the view by id in source and casts it to the given class. A
      // missing id or a view of another type throws, with the quoted description naming the field.
      target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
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
      // hm_et is bound as a TextView and is clickable, calling hm2. The separate view tv_hm calls
      // hm, so these two views lead to different handlers.
      view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      target.hmEt = (TextView) finder.castView(view, R.id.hm_et, "field 'hmEt'");
      viewHmEt = view;
      // A DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap runs
      // the handler only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // jyd_sp is bound as a TextView, not a Spinner, and calls tvJyd2. Similar views go to
      // separate handlers: tv_jyd calls tvJyd and dzs_et calls tvJyd3.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = (TextView) finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      viewJydSp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tvJyd2();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_jyd, "field 'tv_jyd' and method 'tvJyd'");
      target.tv_jyd = (TextView) finder.castView(view, R.id.tv_jyd, "field 'tv_jyd'");
      viewTvJyd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tvJyd();
        }
      });
      // The local variable view is reused for each clickable lookup. The matching viewXxx field
      // must be saved before the next lookup overwrites it.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = (TextView) finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      viewTvHm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.hm();
        }
      });
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = (TextView) finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      viewDzsEt = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tvJyd3();
        }
      });
      // The field and the handler here share the name tv_baozhuang. Java keeps field and method
      // names apart, so both resolve correctly.
      view = finder.findRequiredView(source, R.id.tv_baozhuang, "field 'tv_baozhuang' and method 'tv_baozhuang'");
      target.tv_baozhuang = (TextView) finder.castView(view, R.id.tv_baozhuang, "field 'tv_baozhuang'");
      viewTvBaozhuang = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tv_baozhuang();
        }
      });
      // This field and its handler also share one name, tv_weituodanhao.
      view = finder.findRequiredView(source, R.id.tv_weituodanhao, "field 'tv_weituodanhao' and method 'tv_weituodanhao'");
      target.tv_weituodanhao = (TextView) finder.castView(view, R.id.tv_weituodanhao, "field 'tv_weituodanhao'");
      viewTvWeituodanhao = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tv_weituodanhao();
        }
      });
      // dzqy_sp, cygs_sp and ds_sp are real Spinner views with no click handler bound here.
      target.dzqySp = finder.findRequiredViewAsType(source, R.id.dzqy_sp, "field 'dzqySp'", Spinner.class);
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // btnQuery is kept as a field and also calls getUserInfo when clicked.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      viewBtnQuery = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.getUserInfo();
        }
      });
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.dsSp = finder.findRequiredViewAsType(source, R.id.ds_sp, "field 'dsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // The fkxx_cv card is a CardView whose clicks call fanKuanXinXI. The image, layout and table
      // bound just below sit alongside it as plain fields.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = (CardView) finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      viewFkxxCv = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.fanKuanXinXI();
        }
      });
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      // btnTakePhoto is kept as a field and its clicks call startPhoto.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      viewBtnTakePhoto = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.startPhoto();
        }
      });
      // The three radio buttons and their group are bound as fields only. Any change listener on
      // them would have to be set elsewhere.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      // btn_upload only needs a click handler, nextStep, so no cast is made and no target field is
      // set.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'nextStep'");
      viewBtnUpload = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.nextStep();
        }
      });
      // btn_dmh_query likewise only calls huiYuan and has no target field.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      viewBtnDmhQuery = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.huiYuan();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last step of unbind sets target to null, so calling unbind twice fails here before any
      // view is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is cleared here, including those that also have click
      // handlers, so the activity stops holding its views after unbind.
      target.khdmEt = null;
      target.et_name = null;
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
      target.tv_jyd = null;
      target.tv_hm = null;
      target.dzsEt = null;
      target.tv_baozhuang = null;
      target.tv_weituodanhao = null;
      target.dzqySp = null;
      target.xxdzEt = null;
      target.pdhCode = null;
      target.btnQuery = null;
      target.cygsSp = null;
      target.dsSp = null;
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
      target.sv = null;
      target.btnTakePhoto = null;
      target.rb_yufan = null;
      target.rb_daishoufan = null;
      target.rb_konghuofan = null;
      target.rg_fklx = null;

      // Each of the twelve listeners is removed before its reference is dropped. The listeners
      // capture target, so removing them stops a later click from calling into the activity.
      viewHmEt.setOnClickListener(null);
      viewHmEt = null;
      viewJydSp.setOnClickListener(null);
      viewJydSp = null;
      viewTvJyd.setOnClickListener(null);
      viewTvJyd = null;
      viewTvHm.setOnClickListener(null);
      viewTvHm = null;
      viewDzsEt.setOnClickListener(null);
      viewDzsEt = null;
      viewTvBaozhuang.setOnClickListener(null);
      viewTvBaozhuang = null;
      viewTvWeituodanhao.setOnClickListener(null);
      viewTvWeituodanhao = null;
      viewBtnQuery.setOnClickListener(null);
      viewBtnQuery = null;
      viewFkxxCv.setOnClickListener(null);
      viewFkxxCv = null;
      viewBtnTakePhoto.setOnClickListener(null);
      viewBtnTakePhoto = null;
      viewBtnUpload.setOnClickListener(null);
      viewBtnUpload = null;
      viewBtnDmhQuery.setOnClickListener(null);
      viewBtnDmhQuery = null;

      // Clearing target last means the views can no longer reach the activity, and it arms the
      // guard for a repeated unbind.
      this.target = null;
    }
  }
}
