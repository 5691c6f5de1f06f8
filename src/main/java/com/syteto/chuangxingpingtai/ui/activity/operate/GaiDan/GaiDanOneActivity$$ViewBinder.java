/*
 * Connects a GaiDanOneActivity to its layout: each listed field receives its view, and twelve
 * views get a click listener that calls a method on the activity. The unbinder keeps those twelve
 * clickable views in its own fields so that unbind can strip their listeners. It then nulls every
 * view field on the activity and finally drops target. Fields are valid only between construction
 * and unbind, and unbind may run once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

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

public class GaiDanOneActivity$$ViewBinder<T extends GaiDanOneActivity> implements ViewBinder<T> {
  /**
   * All binding happens in the unbinder's constructor, so returning it completes the bind step.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GaiDanOneActivity> implements Unbinder {
    /**
     * Cleared at the end of unbind and used as the sign that bindings are still live.
     */
    protected T target;

    /**
     * These references exist so unbind can detach listeners. btn_upload and btn_dmh_query have no
     * activity field, so these are their only handles.
     */
    private View hmEtView;

    private View jydSpView;

    private View tvJydView;

    private View tvHmView;

    private View dzsEtView;

    private View tvBaozhuangView;

    private View tvWeituodanhaoView;

    private View btnQueryView;

    private View fkxxCvView;

    private View btnTakePhotoView;

    private View btnUploadView;

    private View btnDmhQueryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws, with the quoted field text in the message, if the id is
      // missing or the view has another type. A layout change therefore fails at bind time instead
      // of leaving a null for later.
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
      // A view that is both a field and a click target is looked up once and cast into the field,
      // and the same instance is kept for its listener.
      view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
      hmEtView = view;
      // The debouncing listener blocks clicks from every such listener until a runnable posted to
      // the view runs, so a fast double tap calls hm2 only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // jyd_sp is both a field and clickable, calling tvJyd2. tv_jyd below calls tvJyd, so the two
      // views route to different handlers.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      jydSpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_jyd, "field 'tv_jyd' and method 'tvJyd'");
      target.tv_jyd = finder.castView(view, R.id.tv_jyd, "field 'tv_jyd'");
      tvJydView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd();
        }
      });
      // tv_hm calls hm while hm_et above calls hm2, so these two views share no handler.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // dzs_et routes its taps to tvJyd3, a third handler alongside tvJyd and tvJyd2.
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      dzsEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      // The field and the click method share the name tv_baozhuang, which Java keeps apart, so
      // both bindings work. The same holds for tv_weituodanhao below.
      view = finder.findRequiredView(source, R.id.tv_baozhuang, "field 'tv_baozhuang' and method 'tv_baozhuang'");
      target.tv_baozhuang = finder.castView(view, R.id.tv_baozhuang, "field 'tv_baozhuang'");
      tvBaozhuangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tv_baozhuang();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_weituodanhao, "field 'tv_weituodanhao' and method 'tv_weituodanhao'");
      target.tv_weituodanhao = finder.castView(view, R.id.tv_weituodanhao, "field 'tv_weituodanhao'");
      tvWeituodanhaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tv_weituodanhao();
        }
      });
      // Spinners are bound as fields only, so any selection handling must be set up by the
      // activity itself.
      target.dzqySp = finder.findRequiredViewAsType(source, R.id.dzqy_sp, "field 'dzqySp'", Spinner.class);
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // btn_query is kept as a field and also triggers getUserInfo on tap.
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
      target.dsSp = finder.findRequiredViewAsType(source, R.id.ds_sp, "field 'dsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // fkxx_cv fills fkxxCv and calls fanKuanXinXI on tap. The image, layout and table bound
      // right after are fields only.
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
      // The three image views and the scroll view are plain field bindings with no listeners.
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      // btn_take_photo is kept as a field and calls startPhoto on tap.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // The three radio buttons and their group are bound as fields, and no check-change listener
      // is set here.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      // btn_upload and btn_dmh_query are bound for clicks only, so this unbinder's references are
      // the only way their listeners get released.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'nextStep'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
    }

    /**
     * Unbinding runs in a set order: activity fields first, then listeners, then target. The throw
     * on a null target stops a second call from touching views that are already cleared.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // After this every one of these fields reads null, so activity code that runs later must not
      // dereference them.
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

      // Removing each listener drops its captured target, so the views no longer reference the
      // activity.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
      jydSpView.setOnClickListener(null);
      jydSpView = null;
      tvJydView.setOnClickListener(null);
      tvJydView = null;
      tvHmView.setOnClickListener(null);
      tvHmView = null;
      dzsEtView.setOnClickListener(null);
      dzsEtView = null;
      tvBaozhuangView.setOnClickListener(null);
      tvBaozhuangView = null;
      tvWeituodanhaoView.setOnClickListener(null);
      tvWeituodanhaoView = null;
      btnQueryView.setOnClickListener(null);
      btnQueryView = null;
      fkxxCvView.setOnClickListener(null);
      fkxxCvView = null;
      btnTakePhotoView.setOnClickListener(null);
      btnTakePhotoView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;

      // Clearing target last marks the binding as released for the check at the top of unbind.
      this.target = null;
    }
  }
}
