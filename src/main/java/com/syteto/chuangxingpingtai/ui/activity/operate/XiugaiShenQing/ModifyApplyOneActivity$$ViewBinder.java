/*
 * Connects the form activity to its layout. bind returns an unbinder whose constructor looks up
 * each required view by id, stores it in the matching activity field and attaches debounced click
 * handlers that forward to the activity's action methods. A view that carries a click handler is
 * also kept in one of the unbinder's own fields, so unbind can remove its listener later. bind has
 * to run before the activity touches any bound field. unbind clears the fields and listeners, and
 * a second unbind throws because the target reference is already gone.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Binds ModifyApplyOneActivity and its subclasses. It holds no state of its own, so one instance
 * can serve any number of bind calls.
 */
public class ModifyApplyOneActivity$$ViewBinder<T extends ModifyApplyOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Returns a new unbinder for each call. All lookups and listener wiring happen inside its
    // constructor, so the views are bound before this method returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding for one target. It remembers the activity and each view that got a click
   * listener, which is what unbind needs in order to undo the wiring.
   */
  protected static class InnerUnbinder<T extends ModifyApplyOneActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind. A null value marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * This field and the ten view fields after it each hold one view that receives a click
     * listener in the constructor, whether or not the activity also keeps that view in a field.
     * unbind uses them to remove each listener and drop the reference.
     */
    private View view2131296384;

    private View view2131297633;

    private View view2131297396;

    private View view2131298059;

    private View view2131296686;

    private View view2131296453;

    private View view2131297026;

    private View view2131296349;

    private View view2131296908;

    private View view2131296687;

    private View view2131296455;

    /**
     * Runs every lookup in a fixed order. The first id missing from the layout, or a view of the
     * wrong class, makes the required lookup fail and stops the rest, which leaves the target only
     * partly bound.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused as a scratch slot for each view that needs both a lookup and a listener.
      View view;
      // back_ll needs both a field and a click handler, so it is found once as a plain View and
      // then cast. The views bound only as fields use the typed lookup instead. The description
      // string names both uses, so a failure message points at either one.
      view = finder.findRequiredView(source, R.id.back_ll, "field 'back_ll' and method 'backAction'");
      target.back_ll = finder.castView(view, R.id.back_ll, "field 'back_ll'");
      view2131296384 = view;
      // The debouncing listener suppresses a second click that arrives before the first has been
      // processed, so a quick double tap does not call backAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      // From here on, views are bound as fields only. findRequiredViewAsType looks up the view and
      // checks its class in one call, and the string appears only in the failure message.
      target.pdh_et = finder.findRequiredViewAsType(source, R.id.pdh_et, "field 'pdh_et'", EditText.class);
      target.ydh_et = finder.findRequiredViewAsType(source, R.id.ydh_et, "field 'ydh_et'", EditText.class);
      target.fhrxm_et = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxm_et'", EditText.class);
      target.fhrdh_et = finder.findRequiredViewAsType(source, R.id.fhrdh_et, "field 'fhrdh_et'", EditText.class);
      target.fhdw_et = finder.findRequiredViewAsType(source, R.id.fhdw_et, "field 'fhdw_et'", EditText.class);
      target.fhdz_et = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdz_et'", EditText.class);
      target.smz_et = finder.findRequiredViewAsType(source, R.id.smz_et, "field 'smz_et'", EditText.class);
      target.carid_et = finder.findRequiredViewAsType(source, R.id.carid_et, "field 'carid_et'", EditText.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      target.fangkuan_ll = finder.findRequiredViewAsType(source, R.id.fangkuan_ll, "field 'fangkuan_ll'", LinearLayout.class);
      target.fkxx_tl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxx_tl'", TableLayout.class);
      target.fkzh_et = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzh_et'", EditText.class);
      target.fkhm_et = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhm_et'", EditText.class);
      target.fksjh_et = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjh_et'", EditText.class);
      target.shr_et = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shr_et'", EditText.class);
      target.shdh_et = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdh_et'", EditText.class);
      target.shdw_et = finder.findRequiredViewAsType(source, R.id.shdw_et, "field 'shdw_et'", EditText.class);
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
      // jyd_sp1, jyd_sp2 and jyd_sp4 are spinners, while jyd_tv3 between them is a plain TextView.
      // The activity fills the three spinners from server data.
      target.jyd_sp1 = finder.findRequiredViewAsType(source, R.id.jyd_sp1, "field 'jyd_sp1'", Spinner.class);
      target.jyd_sp2 = finder.findRequiredViewAsType(source, R.id.jyd_sp2, "field 'jyd_sp2'", Spinner.class);
      target.jyd_tv3 = finder.findRequiredViewAsType(source, R.id.jyd_tv3, "field 'jyd_tv3'", TextView.class);
      target.jyd_sp4 = finder.findRequiredViewAsType(source, R.id.jyd_sp4, "field 'jyd_sp4'", Spinner.class);
      target.xxdz_et = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdz_et'", EditText.class);
      target.goods_tl = finder.findRequiredViewAsType(source, R.id.goods_tl, "field 'goods_tl'", TableLayout.class);
      target.hm_tv1 = finder.findRequiredViewAsType(source, R.id.hm_tv1, "field 'hm_tv1'", TextView.class);
      target.hm_tv2 = finder.findRequiredViewAsType(source, R.id.hm_tv2, "field 'hm_tv2'", TextView.class);
      target.hd_et = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hd_et'", EditText.class);
      target.js_et = finder.findRequiredViewAsType(source, R.id.js_et, "field 'js_et'", EditText.class);
      target.ds_et = finder.findRequiredViewAsType(source, R.id.ds_et, "field 'ds_et'", EditText.class);
      // Each radio group is bound alongside its individual buttons, so the activity can reach a
      // choice through either the group or a single button.
      target.fklx_rg = finder.findRequiredViewAsType(source, R.id.fklx_rg, "field 'fklx_rg'", RadioGroup.class);
      target.yf_rb = finder.findRequiredViewAsType(source, R.id.yf_rb, "field 'yf_rb'", RadioButton.class);
      target.dzh_rb = finder.findRequiredViewAsType(source, R.id.dzh_rb, "field 'dzh_rb'", RadioButton.class);
      target.dsf_rb = finder.findRequiredViewAsType(source, R.id.dsf_rb, "field 'dsf_rb'", RadioButton.class);
      target.yf_et = finder.findRequiredViewAsType(source, R.id.yf_et, "field 'yf_et'", EditText.class);
      target.tbjz_et = finder.findRequiredViewAsType(source, R.id.tbjz_et, "field 'tbjz_et'", EditText.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      target.zl_et = finder.findRequiredViewAsType(source, R.id.zl_et, "field 'zl_et'", EditText.class);
      target.tj_et = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tj_et'", EditText.class);
      target.thf_et = finder.findRequiredViewAsType(source, R.id.thf_et, "field 'thf_et'", EditText.class);
      target.shf_et = finder.findRequiredViewAsType(source, R.id.shf_et, "field 'shf_et'", EditText.class);
      target.bzf_et = finder.findRequiredViewAsType(source, R.id.bzf_et, "field 'bzf_et'", EditText.class);
      target.qtf_et = finder.findRequiredViewAsType(source, R.id.qtf_et, "field 'qtf_et'", EditText.class);
      target.gbf_et = finder.findRequiredViewAsType(source, R.id.gbf_et, "field 'gbf_et'", EditText.class);
      target.bxf_et = finder.findRequiredViewAsType(source, R.id.bxf_et, "field 'bxf_et'", EditText.class);
      target.shixiao_rg = finder.findRequiredViewAsType(source, R.id.shixiao_rg, "field 'shixiao_rg'", RadioGroup.class);
      target.kj_rb = finder.findRequiredViewAsType(source, R.id.kj_rb, "field 'kj_rb'", RadioButton.class);
      target.pj_rb = finder.findRequiredViewAsType(source, R.id.pj_rb, "field 'pj_rb'", RadioButton.class);
      target.xf_et = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xf_et'", EditText.class);
      target.qf_et = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qf_et'", EditText.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.fkfs_rg = finder.findRequiredViewAsType(source, R.id.fkfs_rg, "field 'fkfs_rg'", RadioGroup.class);
      target.daofu_rb = finder.findRequiredViewAsType(source, R.id.daofu_rb, "field 'daofu_rb'", RadioButton.class);
      target.xianfu_rb = finder.findRequiredViewAsType(source, R.id.xianfu_rb, "field 'xianfu_rb'", RadioButton.class);
      target.yucunxianfu_rb = finder.findRequiredViewAsType(source, R.id.yucunxianfu_rb, "field 'yucunxianfu_rb'", RadioButton.class);
      target.koufu_rb = finder.findRequiredViewAsType(source, R.id.koufu_rb, "field 'koufu_rb'", RadioButton.class);
      target.yuejie_rb = finder.findRequiredViewAsType(source, R.id.yuejie_rb, "field 'yuejie_rb'", RadioButton.class);
      target.hddk_rb = finder.findRequiredViewAsType(source, R.id.hddk_rb, "field 'hddk_rb'", RadioButton.class);
      target.skfs_ll = finder.findRequiredViewAsType(source, R.id.skfs_ll, "field 'skfs_ll'", LinearLayout.class);
      target.skfs_sp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfs_sp'", Spinner.class);
      target.ysfs_rg = finder.findRequiredViewAsType(source, R.id.ysfs_rg, "field 'ysfs_rg'", RadioGroup.class);
      target.tl_rb = finder.findRequiredViewAsType(source, R.id.tl_rb, "field 'tl_rb'", RadioButton.class);
      target.hk_rb = finder.findRequiredViewAsType(source, R.id.hk_rb, "field 'hk_rb'", RadioButton.class);
      target.qy_rb = finder.findRequiredViewAsType(source, R.id.qy_rb, "field 'qy_rb'", RadioButton.class);
      target.ttz_switch = finder.findRequiredViewAsType(source, R.id.ttz_switch, "field 'ttz_switch'", Switch.class);
      target.shfs_rg = finder.findRequiredViewAsType(source, R.id.shfs_rg, "field 'shfs_rg'", RadioGroup.class);
      target.zt_rb = finder.findRequiredViewAsType(source, R.id.zt_rb, "field 'zt_rb'", RadioButton.class);
      target.sh_rb = finder.findRequiredViewAsType(source, R.id.sh_rb, "field 'sh_rb'", RadioButton.class);
      target.bz_tv = finder.findRequiredViewAsType(source, R.id.bz_tv, "field 'bz_tv'", TextView.class);
      target.print_ll = finder.findRequiredViewAsType(source, R.id.print_ll, "field 'print_ll'", LinearLayout.class);
      target.fhl_switch = finder.findRequiredViewAsType(source, R.id.fhl_switch, "field 'fhl_switch'", Switch.class);
      target.xzl_switch = finder.findRequiredViewAsType(source, R.id.xzl_switch, "field 'xzl_switch'", Switch.class);
      target.hq_switch = finder.findRequiredViewAsType(source, R.id.hq_switch, "field 'hq_switch'", Switch.class);
      // showBtn is the second view with both a field and a handler. The field lets showAction
      // change the button's own label.
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
      target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
      view2131297633 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.showAction();
      }
      });
      target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
      // From this point, each view gets only a click handler and no activity field. The stored
      // view field is therefore the only reference unbind has for removing the listener.
      view = finder.findRequiredView(source, R.id.pdh_query_btn, "method 'lineCodeAction'");
      view2131297396 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.lineCodeAction();
      }
      });
      view = finder.findRequiredView(source, R.id.ydh_check_btn, "method 'orderCheckAction'");
      view2131298059 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.orderCheckAction();
      }
      });
      view = finder.findRequiredView(source, R.id.dmh_query_btn, "method 'codeNoAction'");
      view2131296686 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.codeNoAction();
      }
      });
      // btn_take_photo starts the photo flow in photoAction. That method checks camera permission
      // and the three-photo limit before it offers the camera or the album.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "method 'photoAction'");
      view2131296453 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.photoAction();
      }
      });
      // input_btn forwards to inputArriveAction, which reads input_arriver_ll. That field is bound
      // above, before any click can arrive.
      view = finder.findRequiredView(source, R.id.input_btn, "method 'inputArriveAction'");
      view2131297026 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.inputArriveAction();
      }
      });
      // add_btn calls addAction, which appends an empty goods row to goods_tl.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      view2131296349 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.addAction();
      }
      });
      // getskfs_btn repeats the pay-type request, so skfs_sp can be refilled on demand.
      view = finder.findRequiredView(source, R.id.getskfs_btn, "method 'getskfsAction'");
      view2131296908 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.getskfsAction();
      }
      });
      // dq_ll is a container, not a button. Tapping it toggles print_ll through printLableAction.
      view = finder.findRequiredView(source, R.id.dq_ll, "method 'printLableAction'");
      view2131296687 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.printLableAction();
      }
      });
      // The handler name uplaodAction is used exactly as it appears on the activity, so renaming
      // either side breaks this call.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'uplaodAction'");
      view2131296455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0
  ) {
        target.uplaodAction();
      }
      });
    }

    /**
     * Undoes bind. It clears every activity field assigned in the constructor and removes the
     * click listeners, so the views no longer reach the activity through their handlers.
     */
    @Override
    public void unbind() {
      // Reading into a local first means the null check and all of the field clearing act on one
      // reference.
      T target = this.target;
      // A repeated unbind finds the target already null and throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The list of nulled fields has to match the fields set in the constructor. A field left out
      // here would keep its view reachable from the activity after unbind.
      target.back_ll = null;
      target.pdh_et = null;
      target.ydh_et = null;
      target.fhrxm_et = null;
      target.fhrdh_et = null;
      target.fhdw_et = null;
      target.fhdz_et = null;
      target.smz_et = null;
      target.carid_et = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.fangkuan_ll = null;
      target.fkxx_tl = null;
      target.fkzh_et = null;
      target.fkhm_et = null;
      target.fksjh_et = null;
      target.shr_et = null;
      target.shdh_et = null;
      target.shdw_et = null;
      target.arrive_et = null;
      target.jyd_sp1 = null;
      target.jyd_sp2 = null;
      target.jyd_tv3 = null;
      target.jyd_sp4 = null;
      target.xxdz_et = null;
      target.goods_tl = null;
      target.hm_tv1 = null;
      target.hm_tv2 = null;
      target.hd_et = null;
      target.js_et = null;
      target.ds_et = null;
      target.fklx_rg = null;
      target.yf_rb = null;
      target.dzh_rb = null;
      target.dsf_rb = null;
      target.yf_et = null;
      target.tbjz_et = null;
      target.show_ll = null;
      target.zl_et = null;
      target.tj_et = null;
      target.thf_et = null;
      target.shf_et = null;
      target.bzf_et = null;
      target.qtf_et = null;
      target.gbf_et = null;
      target.bxf_et = null;
      target.shixiao_rg = null;
      target.kj_rb = null;
      target.pj_rb = null;
      target.xf_et = null;
      target.qf_et = null;
      target.pay_ll = null;
      target.fkfs_rg = null;
      target.daofu_rb = null;
      target.xianfu_rb = null;
      target.yucunxianfu_rb = null;
      target.koufu_rb = null;
      target.yuejie_rb = null;
      target.hddk_rb = null;
      target.skfs_ll = null;
      target.skfs_sp = null;
      target.ysfs_rg = null;
      target.tl_rb = null;
      target.hk_rb = null;
      target.qy_rb = null;
      target.ttz_switch = null;
      target.shfs_rg = null;
      target.zt_rb = null;
      target.sh_rb = null;
      target.bz_tv = null;
      target.print_ll = null;
      target.fhl_switch = null;
      target.xzl_switch = null;
      target.hq_switch = null;
      target.showBtn = null;
      target.input_arriver_ll = null;

      // Each listener is removed before its reference is dropped. The views themselves stay in the
      // layout.
      view2131296384.setOnClickListener(null);
      view2131296384 = null;
      view2131297633.setOnClickListener(null);
      view2131297633 = null;
      view2131297396.setOnClickListener(null);
      view2131297396 = null;
      view2131298059.setOnClickListener(null);
      view2131298059 = null;
      view2131296686.setOnClickListener(null);
      view2131296686 = null;
      view2131296453.setOnClickListener(null);
      view2131296453 = null;
      view2131297026.setOnClickListener(null);
      view2131297026 = null;
      view2131296349.setOnClickListener(null);
      view2131296349 = null;
      view2131296908.setOnClickListener(null);
      view2131296908 = null;
      view2131296687.setOnClickListener(null);
      view2131296687 = null;
      view2131296455.setOnClickListener(null);
      view2131296455 = null;

      // Clearing the target last is what makes the guard above throw on any later call.
      this.target = null;
    }
  }
}
