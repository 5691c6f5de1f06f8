/*
 * Binds the views of a GDOneActivity screen to that activity's fields, attaches click handlers
 * that call its methods, and later undoes both. bind only builds an InnerUnbinder, and its
 * constructor does all lookups at once through the Finder against the given source. Views that
 * carry a click handler are also kept in the unbinder's private fields, so unbind can detach their
 * listeners after it nulls the activity's fields. The unbinder works once: unbind clears its
 * target last, and any later call throws IllegalStateException.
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
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

/**
 * Binder registered for GDOneActivity and its subclasses; it holds no state of its own, so one
 * instance can bind any number of targets, each getting its own unbinder.
 */
public class GDOneActivity$$ViewBinder<T extends GDOneActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder right away, and by then every field and listener is already set; the
   * caller keeps the result and calls unbind on it when the views go away.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Carries out the binding in its constructor and keeps what unbind needs: the target and one
   * reference for each of the 19 views that were given a click listener.
   */
  protected static class InnerUnbinder<T extends GDOneActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to tell that bindings were
     * already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's listener; views bound to a field with no click
     * method need no such reference, because nothing was attached to them.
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

    /**
     * This and the next four views are bound to a method only, with no activity field, so this
     * private reference is the only handle unbind has to detach their listeners.
     */
    private View btnDmhQueryView;

    private View backLlView;

    private View inputBtnView;

    private View addBtnView;

    private View fhdwBtnView;

    /**
     * Lookups run in the order written, and each required lookup throws if the id is absent from
     * the source or the view has the wrong type; a failure partway leaves earlier target fields
     * set, and no unbinder is returned to clear them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused by every field that also gets a click method: it holds the found view while it is
      // cast, stored and given a listener.
      View view;
      // findRequiredViewAsType does the lookup and the typed cast in one step; the quoted text
      // only names the field in the exception message if either step fails.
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
      // Two-step form used when one view feeds both a field and a click method: the raw view is
      // fetched once, then cast for the field, so both share the same instance.
      view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      // Typed as TextView; the cast also accepts any TextView subclass, such as an EditText, but
      // fails for a view of another kind.
      target.hmEt = (TextView) finder.castView(view, R.id.hm_et, "field 'hmEt'");
      // Saved before the listener is set so that unbind can reach this view even after target.hmEt
      // has been nulled.
      hmEtView = view;
      // The debouncing listener ignores a further click that arrives while one is still being
      // handled, so a fast double tap runs hm2 once instead of twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // Calls through the final target captured by the constructor; after unbind removes this
          // listener, no path from the view calls into the activity.
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // Same pattern as above: the field is a TextView and a click calls tvJyd2.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = (TextView) finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      jydSpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.tvJyd2();
        }
      });
      // The field name and the resource id differ here (xianlu_tv against tv_xianlu); the id
      // decides the lookup, the field name only appears in error messages.
      view = finder.findRequiredView(source, R.id.tv_xianlu, "field 'xianlu_tv' and method 'xianluAction'");
      target.xianlu_tv = (TextView) finder.castView(view, R.id.tv_xianlu, "field 'xianlu_tv'");
      xianluTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.xianluAction();
        }
      });
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = (TextView) finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      dzsEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.tvJyd3();
        }
      });
      // Click on this view calls tvdzqy; like the other clickable fields it is cast to TextView,
      // so the layout may supply a TextView or any subclass.
      view = finder.findRequiredView(source, R.id.dzqy_sp, "field 'dzqySp' and method 'tvdzqy'");
      target.dzqySp = (TextView) finder.castView(view, R.id.dzqy_sp, "field 'dzqySp'");
      dzqySpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.tvdzqy();
        }
      });
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // Cast to Button, so the layout must supply a Button or subclass; a click calls getUserInfo.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.getUserInfo();
        }
      });
      // Bound as a plain Spinner field with no listener, so nothing needs detaching for it in
      // unbind.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // A CardView used as both a field and a click target; a click calls fanKuanXinXI.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = (CardView) finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      fkxxCvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.fanKuanXinXI();
        }
      });
      // These views are bound as fields only; any show or hide behaviour for them is done by the
      // activity itself, not here.
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      // Three separate ImageView fields, each looked up by its own id; none has a listener.
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // A click on this button calls startPhoto.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.startPhoto();
        }
      });
      // A different view from hm_et above, with its own handler: tv_hm calls hm while hm_et calls
      // hm2.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = (TextView) finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.hm();
        }
      });
      // Each RadioButton and its RadioGroup are bound as separate fields, so the activity can read
      // either a button's checked state or the group's selection.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
      // The activity receives the support Toolbar; any setup of it is left to the activity.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.dbjzEt = finder.findRequiredViewAsType(source, R.id.dbjz_et, "field 'dbjzEt'", EditText.class);
      target.shfEt = finder.findRequiredViewAsType(source, R.id.shf_et, "field 'shfEt'", EditText.class);
      target.gbfEt = finder.findRequiredViewAsType(source, R.id.gbf_et, "field 'gbfEt'", EditText.class);
      target.yfEt = finder.findRequiredViewAsType(source, R.id.yf_et, "field 'yfEt'", EditText.class);
      target.bxfEt = finder.findRequiredViewAsType(source, R.id.bxf_et, "field 'bxfEt'", EditText.class);
      // Another block of radio buttons followed by their group; the binder only stores references
      // and sets no checked-change listeners.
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
      // Bound as a TextView with a click method; a click calls beizhu.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
      target.bzEt = (TextView) finder.castView(view, R.id.bz_et, "field 'bzEt'");
      bzEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.beizhu();
        }
      });
      target.thfEt = finder.findRequiredViewAsType(source, R.id.thf_et, "field 'thfEt'", EditText.class);
      target.bzfEt = finder.findRequiredViewAsType(source, R.id.bzf_et, "field 'bzfEt'", EditText.class);
      target.qtfEt = finder.findRequiredViewAsType(source, R.id.qtf_et, "field 'qtfEt'", EditText.class);
      target.payTypeLl = finder.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
      target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
      // A click calls getSkfsFromServer; the Spinner bound just above is only a field here.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
      target.getfkfsBtn = (Button) finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.getSkfsFromServer();
        }
      });
      target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
      target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
      // A click on the upload button calls nextStep.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.nextStep();
        }
      });
      target.fz_et = finder.findRequiredViewAsType(source, R.id.fz_et, "field 'fz_et'", EditText.class);
      // Switch bound as a field only, with no checked-change listener attached.
      target.thfs_switch = finder.findRequiredViewAsType(source, R.id.thfs_switch, "field 'thfs_switch'", Switch.class);
      target.goods_tl = finder.findRequiredViewAsType(source, R.id.goods_tl, "field 'goods_tl'", TableLayout.class);
      // A click calls showView; show_ll, bound next, is a separate field.
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showView'");
      target.showBtn = (Button) finder.castView(view, R.id.showBtn, "field 'showBtn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.showView();
        }
      });
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      // A click on this view calls checkOrderAction.
      view = finder.findRequiredView(source, R.id.ydh_tv, "field 'ydh_tv' and method 'checkOrderAction'");
      target.ydh_tv = (TextView) finder.castView(view, R.id.ydh_tv, "field 'ydh_tv'");
      ydhTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.checkOrderAction();
        }
      });
      target.wtdh_et = finder.findRequiredViewAsType(source, R.id.wtdh_et, "field 'wtdh_et'", EditText.class);
      target.koufu_rb = finder.findRequiredViewAsType(source, R.id.koufu_rb, "field 'koufu_rb'", RadioButton.class);
      target.project_et = finder.findRequiredViewAsType(source, R.id.project_et, "field 'project_et'", EditText.class);
      target.sx_sp = finder.findRequiredViewAsType(source, R.id.sx_sp, "field 'sx_sp'", Spinner.class);
      // Method-only binding: findRequiredView still throws if the id is missing, but there is no
      // castView and no activity field, and the message names only the method.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.huiYuan();
        }
      });
      // A click on back_ll calls backAction; like the other method-only views, it sets no field on
      // the activity.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.backAction();
        }
      });
      // A click on input_btn calls arriverAction.
      view = finder.findRequiredView(source, R.id.input_btn, "method 'arriverAction'");
      inputBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.arriverAction();
        }
      });
      // A click on add_btn calls addGoodAction.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addGoodAction'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.addGoodAction();
        }
      });
      // A click on fhdw_btn calls fhdwAction; this is the last binding, so every lookup above has
      // already passed by the time it runs.
      view = finder.findRequiredView(source, R.id.fhdw_btn, "method 'fhdwAction'");
      fhdwBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.fhdwAction();
        }
      });
    }

    /**
     * Order matters: it checks the guard, nulls every activity field, detaches each stored
     * listener, and clears target last, so a second call fails at the guard instead of reaching
     * the now-null view references.
     */
    @Override
    public void unbind() {
      // Local copy so the guard and the field clearing all read the same reference.
      T target = this.target;
      // Fails fast on a repeated unbind; without it, a second call would reach null view
      // references and throw NullPointerException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields drops its references to the views, so code that runs after
      // unbind sees null instead of views from a torn-down layout.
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
      target.showBtn = null;
      target.show_ll = null;
      target.ydh_tv = null;
      target.wtdh_et = null;
      target.koufu_rb = null;
      target.project_et = null;
      target.sx_sp = null;

      // Each listener captured the target, so removing it stops the view from calling into the
      // activity; the private reference is then dropped as well.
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
      // Method-only views are detached the same way even though the activity never held a field
      // for them.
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

      // Cleared last so that a later call to unbind hits the guard above.
      this.target = null;
    }
  }
}
