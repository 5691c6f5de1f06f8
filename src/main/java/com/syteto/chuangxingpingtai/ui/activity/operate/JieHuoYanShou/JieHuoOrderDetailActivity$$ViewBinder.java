/*
 * Connects the order detail activity to its layout. The InnerUnbinder constructor looks up every
 * view the activity needs by id, casts each one and stores it in the matching activity field. It
 * also attaches debounced click listeners to three buttons, which forward to copyAction,
 * faPhoneAction and shouPhoneAction. unbind reverses all of this: it nulls every activity field,
 * detaches the three listeners and drops the target. A second unbind call throws. Any id added to
 * or removed from the activity's @BindView or @OnClick list must be matched here in both the
 * constructor and unbind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JieHuoYanShou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;

/**
 * The type parameter is bounded by JieHuoOrderDetailActivity, so it can reach the activity's
 * package-private view fields and click methods. This works only because both classes share a
 * package.
 */
public class JieHuoOrderDetailActivity$$ViewBinder<T extends JieHuoOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor. The returned Unbinder is the only
    // handle that can clear those fields and listeners again.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus the three clickable views. unbind needs those views to remove the
   * listeners it attached, because they are not stored on the activity itself.
   */
  protected static class InnerUnbinder<T extends JieHuoOrderDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null. That null is how a second
     * unbind call is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can clear its click listener. The activity has no field for this button.
     */
    private View copyBtnView;

    /**
     * Same role as copyBtnView, for the button wired to faPhoneAction.
     */
    private View faPhoneBtnView;

    /**
     * Same role as copyBtnView, for the button wired to shouPhoneAction.
     */
    private View shouPhoneBtnView;

    /**
     * The order of the lookups does not matter for correctness. However, a missing or wrongly
     * typed view makes the lookup throw at that point, and fields assigned earlier stay set on the
     * activity.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for the three button lookups. Each button is copied into its own field
      // before the local is overwritten.
      View view;
      // findRequiredViewAsType finds the view by id in source and casts it to the given class. It
      // throws if the view is absent or has another type. The quoted description, such as "field
      // 'shCode_tv'", only names the member in that error message.
      target.shCode_tv = finder.findRequiredViewAsType(source, R.id.shCode_tv, "field 'shCode_tv'", TextView.class);
      target.startCity_tv = finder.findRequiredViewAsType(source, R.id.startCity_tv, "field 'startCity_tv'", TextView.class);
      target.branch_tv = finder.findRequiredViewAsType(source, R.id.branch_tv, "field 'branch_tv'", TextView.class);
      target.fhdz_tv = finder.findRequiredViewAsType(source, R.id.fhdz_tv, "field 'fhdz_tv'", TextView.class);
      target.name_tv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
      // The only ImageView binding; the activity draws the barcode into it.
      target.orderNo_IM = finder.findRequiredViewAsType(source, R.id.orderNo_IM, "field 'orderNo_IM'", ImageView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.status_tv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.branch_tv1 = finder.findRequiredViewAsType(source, R.id.branch_tv1, "field 'branch_tv1'", TextView.class);
      target.endCity_tv = finder.findRequiredViewAsType(source, R.id.endCity_tv, "field 'endCity_tv'", TextView.class);
      target.fhdw_tv = finder.findRequiredViewAsType(source, R.id.fhdw_tv, "field 'fhdw_tv'", TextView.class);
      target.fhr_tv = finder.findRequiredViewAsType(source, R.id.fhr_tv, "field 'fhr_tv'", TextView.class);
      target.fhdh_tv = finder.findRequiredViewAsType(source, R.id.fhdh_tv, "field 'fhdh_tv'", TextView.class);
      target.idcard_tv = finder.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
      target.shdw_tv = finder.findRequiredViewAsType(source, R.id.shdw_tv, "field 'shdw_tv'", TextView.class);
      target.shr_tv = finder.findRequiredViewAsType(source, R.id.shr_tv, "field 'shr_tv'", TextView.class);
      target.shdh_tv = finder.findRequiredViewAsType(source, R.id.shdh_tv, "field 'shdh_tv'", TextView.class);
      target.jyd_tv = finder.findRequiredViewAsType(source, R.id.jyd_tv, "field 'jyd_tv'", TextView.class);
      target.mdd_tv = finder.findRequiredViewAsType(source, R.id.mdd_tv, "field 'mdd_tv'", TextView.class);
      target.arriver_tv = finder.findRequiredViewAsType(source, R.id.arriver_tv, "field 'arriver_tv'", TextView.class);
      target.address_tv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      target.volume_tv = finder.findRequiredViewAsType(source, R.id.volume_tv, "field 'volume_tv'", TextView.class);
      target.yf_tv = finder.findRequiredViewAsType(source, R.id.yf_tv, "field 'yf_tv'", TextView.class);
      target.tbjz_tv = finder.findRequiredViewAsType(source, R.id.tbjz_tv, "field 'tbjz_tv'", TextView.class);
      target.profit_tv = finder.findRequiredViewAsType(source, R.id.profit_tv, "field 'profit_tv'", TextView.class);
      target.bxf_tv = finder.findRequiredViewAsType(source, R.id.bxf_tv, "field 'bxf_tv'", TextView.class);
      target.thf_tv = finder.findRequiredViewAsType(source, R.id.thf_tv, "field 'thf_tv'", TextView.class);
      target.shf_tv = finder.findRequiredViewAsType(source, R.id.shf_tv, "field 'shf_tv'", TextView.class);
      target.bzf_tv = finder.findRequiredViewAsType(source, R.id.bzf_tv, "field 'bzf_tv'", TextView.class);
      target.qtf_tv = finder.findRequiredViewAsType(source, R.id.qtf_tv, "field 'qtf_tv'", TextView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.xf_tv = finder.findRequiredViewAsType(source, R.id.xf_tv, "field 'xf_tv'", TextView.class);
      target.df_tv = finder.findRequiredViewAsType(source, R.id.df_tv, "field 'df_tv'", TextView.class);
      target.kf_tv = finder.findRequiredViewAsType(source, R.id.kf_tv, "field 'kf_tv'", TextView.class);
      target.yj_tv = finder.findRequiredViewAsType(source, R.id.yj_tv, "field 'yj_tv'", TextView.class);
      target.qianfu_tv = finder.findRequiredViewAsType(source, R.id.qianfu_tv, "field 'qianfu_tv'", TextView.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.zhje_tv1 = finder.findRequiredViewAsType(source, R.id.zhje_tv1, "field 'zhje_tv1'", TextView.class);
      target.zhje_tv = finder.findRequiredViewAsType(source, R.id.zhje_tv, "field 'zhje_tv'", TextView.class);
      target.qfsxf_tv = finder.findRequiredViewAsType(source, R.id.qfsxf_tv, "field 'qfsxf_tv'", TextView.class);
      target.qfsxf_tv1 = finder.findRequiredViewAsType(source, R.id.qfsxf_tv1, "field 'qfsxf_tv1'", TextView.class);
      target.hd_tv = finder.findRequiredViewAsType(source, R.id.hd_tv, "field 'hd_tv'", TextView.class);
      target.kh_tv = finder.findRequiredViewAsType(source, R.id.kh_tv, "field 'kh_tv'", TextView.class);
      target.xfan_tv = finder.findRequiredViewAsType(source, R.id.xfan_tv, "field 'xfan_tv'", TextView.class);
      target.qfan_tv = finder.findRequiredViewAsType(source, R.id.qfan_tv, "field 'qfan_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      target.sendWay_tv = finder.findRequiredViewAsType(source, R.id.sendWay_tv, "field 'sendWay_tv'", TextView.class);
      target.tihuo_tv = finder.findRequiredViewAsType(source, R.id.tihuo_tv, "field 'tihuo_tv'", TextView.class);
      // Container bindings such as this LinearLayout are later shown or hidden as a whole by the
      // activity, instead of toggling each child field.
      target.heding_ll = finder.findRequiredViewAsType(source, R.id.heding_ll, "field 'heding_ll'", LinearLayout.class);
      target.psFei_tv = finder.findRequiredViewAsType(source, R.id.psFei_tv, "field 'psFei_tv'", TextView.class);
      target.zzFei_tv = finder.findRequiredViewAsType(source, R.id.zzFei_tv, "field 'zzFei_tv'", TextView.class);
      target.zzshFei_tv = finder.findRequiredViewAsType(source, R.id.zzshFei_tv, "field 'zzshFei_tv'", TextView.class);
      target.opFei_tv = finder.findRequiredViewAsType(source, R.id.opFei_tv, "field 'opFei_tv'", TextView.class);
      target.sign_ll = finder.findRequiredViewAsType(source, R.id.sign_ll, "field 'sign_ll'", LinearLayout.class);
      target.signName_tv = finder.findRequiredViewAsType(source, R.id.signName_tv, "field 'signName_tv'", TextView.class);
      target.signIdcard_tv = finder.findRequiredViewAsType(source, R.id.signIdcard_tv, "field 'signIdcard_tv'", TextView.class);
      target.signNote_tv = finder.findRequiredViewAsType(source, R.id.signNote_tv, "field 'signNote_tv'", TextView.class);
      target.signTime_tv = finder.findRequiredViewAsType(source, R.id.signTime_tv, "field 'signTime_tv'", TextView.class);
      target.signOp_tv = finder.findRequiredViewAsType(source, R.id.signOp_tv, "field 'signOp_tv'", TextView.class);
      target.signSite_tv = finder.findRequiredViewAsType(source, R.id.signSite_tv, "field 'signSite_tv'", TextView.class);
      target.signDf_tv = finder.findRequiredViewAsType(source, R.id.signDf_tv, "field 'signDf_tv'", TextView.class);
      target.signDS_tv = finder.findRequiredViewAsType(source, R.id.signDS_tv, "field 'signDS_tv'", TextView.class);
      target.signPay_tv = finder.findRequiredViewAsType(source, R.id.signPay_tv, "field 'signPay_tv'", TextView.class);
      target.signZZF_tv = finder.findRequiredViewAsType(source, R.id.signZZF_tv, "field 'signZZF_tv'", TextView.class);
      target.signType_tv = finder.findRequiredViewAsType(source, R.id.signType_tv, "field 'signType_tv'", TextView.class);
      target.signHuiDan_tv = finder.findRequiredViewAsType(source, R.id.signHuiDan_tv, "field 'signHuiDan_tv'", TextView.class);
      target.signTime_tv1 = finder.findRequiredViewAsType(source, R.id.signTime_tv1, "field 'signTime_tv1'", TextView.class);
      target.signTime_tv2 = finder.findRequiredViewAsType(source, R.id.signTime_tv2, "field 'signTime_tv2'", TextView.class);
      // Bound as the app's own MyGridView type. If the layout holds a plain GridView under this
      // id, the typed lookup fails.
      target.signGV = finder.findRequiredViewAsType(source, R.id.signGV, "field 'signGV'", MyGridView.class);
      target.sign_tv = finder.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
      target.deliveryGV = finder.findRequiredViewAsType(source, R.id.deliveryGV, "field 'deliveryGV'", MyGridView.class);
      target.deliveryGV_tv = finder.findRequiredViewAsType(source, R.id.deliveryGV_tv, "field 'deliveryGV_tv'", TextView.class);
      // From here on, bindings come in groups of three per history section: a TableLayout for
      // rows, a title TextView and a LinearLayout container. recrod_ll is spelled this way in both
      // the id and the field, so it must stay in step with the layout.
      target.record_tl = finder.findRequiredViewAsType(source, R.id.record_tl, "field 'record_tl'", TableLayout.class);
      target.record_tv = finder.findRequiredViewAsType(source, R.id.record_tv, "field 'record_tv'", TextView.class);
      target.recrod_ll = finder.findRequiredViewAsType(source, R.id.recrod_ll, "field 'recrod_ll'", LinearLayout.class);
      target.delivery_tl = finder.findRequiredViewAsType(source, R.id.delivery_tl, "field 'delivery_tl'", TableLayout.class);
      target.delivery_tv = finder.findRequiredViewAsType(source, R.id.delivery_tv, "field 'delivery_tv'", TextView.class);
      target.delivery_ll = finder.findRequiredViewAsType(source, R.id.delivery_ll, "field 'delivery_ll'", LinearLayout.class);
      target.jiaozhang_tl = finder.findRequiredViewAsType(source, R.id.jiaozhang_tl, "field 'jiaozhang_tl'", TableLayout.class);
      target.jiaozhang_tv = finder.findRequiredViewAsType(source, R.id.jiaozhang_tv, "field 'jiaozhang_tv'", TextView.class);
      target.jiaozhang_ll = finder.findRequiredViewAsType(source, R.id.jiaozhang_ll, "field 'jiaozhang_ll'", LinearLayout.class);
      target.account_tl = finder.findRequiredViewAsType(source, R.id.account_tl, "field 'account_tl'", TableLayout.class);
      target.account_tv = finder.findRequiredViewAsType(source, R.id.account_tv, "field 'account_tv'", TextView.class);
      target.account_ll = finder.findRequiredViewAsType(source, R.id.account_ll, "field 'account_ll'", LinearLayout.class);
      target.zhichu_tl = finder.findRequiredViewAsType(source, R.id.zhichu_tl, "field 'zhichu_tl'", TableLayout.class);
      target.zhichu_tv = finder.findRequiredViewAsType(source, R.id.zhichu_tv, "field 'zhichu_tv'", TextView.class);
      target.zhichu_ll = finder.findRequiredViewAsType(source, R.id.zhichu_ll, "field 'zhichu_ll'", LinearLayout.class);
      target.track_tl = finder.findRequiredViewAsType(source, R.id.track_tl, "field 'track_tl'", TableLayout.class);
      target.track_tv = finder.findRequiredViewAsType(source, R.id.track_tv, "field 'track_tv'", TextView.class);
      target.track_ll = finder.findRequiredViewAsType(source, R.id.track_ll, "field 'track_ll'", LinearLayout.class);
      target.daBao_tl = finder.findRequiredViewAsType(source, R.id.daBao_tl, "field 'daBao_tl'", TableLayout.class);
      target.daBao_tv = finder.findRequiredViewAsType(source, R.id.daBao_tv, "field 'daBao_tv'", TextView.class);
      target.daBao_ll = finder.findRequiredViewAsType(source, R.id.daBao_ll, "field 'daBao_ll'", LinearLayout.class);
      target.jieShou_tl = finder.findRequiredViewAsType(source, R.id.jieShou_tl, "field 'jieShou_tl'", TableLayout.class);
      target.jieShou_tv = finder.findRequiredViewAsType(source, R.id.jieShou_tv, "field 'jieShou_tv'", TextView.class);
      target.jieShou_ll = finder.findRequiredViewAsType(source, R.id.jieShou_ll, "field 'jieShou_ll'", LinearLayout.class);
      target.chaiDan_tl = finder.findRequiredViewAsType(source, R.id.chaiDan_tl, "field 'chaiDan_tl'", TableLayout.class);
      target.chaiDan_tv = finder.findRequiredViewAsType(source, R.id.chaiDan_tv, "field 'chaiDan_tv'", TextView.class);
      target.chaiDan_ll = finder.findRequiredViewAsType(source, R.id.chaiDan_ll, "field 'chaiDan_ll'", LinearLayout.class);
      target.special_tl = finder.findRequiredViewAsType(source, R.id.special_tl, "field 'special_tl'", TableLayout.class);
      target.special_tv = finder.findRequiredViewAsType(source, R.id.special_tv, "field 'special_tv'", TextView.class);
      target.special_ll = finder.findRequiredViewAsType(source, R.id.special_ll, "field 'special_ll'", LinearLayout.class);
      target.lockRecord_tl = finder.findRequiredViewAsType(source, R.id.lockRecord_tl, "field 'lockRecord_tl'", TableLayout.class);
      target.lockRecord_tv = finder.findRequiredViewAsType(source, R.id.lockRecord_tv, "field 'lockRecord_tv'", TextView.class);
      target.lockRecord_ll = finder.findRequiredViewAsType(source, R.id.lockRecord_ll, "field 'lockRecord_ll'", LinearLayout.class);
      target.yiChang_tl = finder.findRequiredViewAsType(source, R.id.yiChang_tl, "field 'yiChang_tl'", TableLayout.class);
      target.yiChang_tv = finder.findRequiredViewAsType(source, R.id.yiChang_tv, "field 'yiChang_tv'", TextView.class);
      target.yiChang_ll = finder.findRequiredViewAsType(source, R.id.yiChang_ll, "field 'yiChang_ll'", LinearLayout.class);
      target.jieSuan_tl = finder.findRequiredViewAsType(source, R.id.jieSuan_tl, "field 'jieSuan_tl'", TableLayout.class);
      target.jieSuan_tv = finder.findRequiredViewAsType(source, R.id.jieSuan_tv, "field 'jieSuan_tv'", TextView.class);
      target.jieSuan_ll = finder.findRequiredViewAsType(source, R.id.jieSuan_ll, "field 'jieSuan_ll'", LinearLayout.class);
      target.shenqing_tl = finder.findRequiredViewAsType(source, R.id.shenqing_tl, "field 'shenqing_tl'", TableLayout.class);
      target.shenqing_tv = finder.findRequiredViewAsType(source, R.id.shenqing_tv, "field 'shenqing_tv'", TextView.class);
      target.shenqing_ll = finder.findRequiredViewAsType(source, R.id.shenqing_ll, "field 'shenqing_ll'", LinearLayout.class);
      target.cargo_tl = finder.findRequiredViewAsType(source, R.id.cargo_tl, "field 'cargo_tl'", TableLayout.class);
      target.cargo_tv = finder.findRequiredViewAsType(source, R.id.cargo_tv, "field 'cargo_tv'", TextView.class);
      target.cargo_ll = finder.findRequiredViewAsType(source, R.id.cargo_ll, "field 'cargo_ll'", LinearLayout.class);
      // Click targets use findRequiredView without a type, since only setOnClickListener is
      // needed. The description names the method that the click calls.
      view = finder.findRequiredView(source, R.id.copy_btn, "method 'copyAction'");
      copyBtnView = view;
      // DebouncingOnClickListener routes clicks to doClick and ignores further clicks that arrive
      // before the current one has been handed off. This keeps a fast double tap from copying or
      // starting a call twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Calls through the final constructor parameter rather than this.target. This does not
          // matter after unbind, because unbind removes the listener first.
          target.copyAction();
        }
      });
      // Same wiring as the copy button, forwarding to faPhoneAction.
      view = finder.findRequiredView(source, R.id.fa_phone_btn, "method 'faPhoneAction'");
      faPhoneBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faPhoneAction();
        }
      });
      // Same wiring, forwarding to shouPhoneAction.
      view = finder.findRequiredView(source, R.id.shou_phone_btn, "method 'shouPhoneAction'");
      shouPhoneBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouPhoneAction();
        }
      });
    }

    /**
     * Must be called at most once per bind. It clears the activity's view fields so they stop
     * referencing views, then clears this object's own references.
     */
    @Override
    public void unbind() {
      // Copied to a local so the null check and all field writes use one snapshot. this.target is
      // then cleared last.
      T target = this.target;
      // Guards double unbinding. After the first call target is null, so any second call throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is nulled here, one for one. A field added to the
      // constructor but not here would keep a view alive after unbind.
      target.shCode_tv = null;
      target.startCity_tv = null;
      target.branch_tv = null;
      target.fhdz_tv = null;
      target.name_tv = null;
      target.orderNo_IM = null;
      target.orderno_tv = null;
      target.time_tv = null;
      target.status_tv = null;
      target.site_tv = null;
      target.branch_tv1 = null;
      target.endCity_tv = null;
      target.fhdw_tv = null;
      target.fhr_tv = null;
      target.fhdh_tv = null;
      target.idcard_tv = null;
      target.shdw_tv = null;
      target.shr_tv = null;
      target.shdh_tv = null;
      target.jyd_tv = null;
      target.mdd_tv = null;
      target.arriver_tv = null;
      target.address_tv = null;
      target.num_tv = null;
      target.weight_tv = null;
      target.volume_tv = null;
      target.yf_tv = null;
      target.tbjz_tv = null;
      target.profit_tv = null;
      target.bxf_tv = null;
      target.thf_tv = null;
      target.shf_tv = null;
      target.bzf_tv = null;
      target.qtf_tv = null;
      target.all_tv = null;
      target.xf_tv = null;
      target.df_tv = null;
      target.kf_tv = null;
      target.yj_tv = null;
      target.qianfu_tv = null;
      target.ds_tv = null;
      target.zhje_tv1 = null;
      target.zhje_tv = null;
      target.qfsxf_tv = null;
      target.qfsxf_tv1 = null;
      target.hd_tv = null;
      target.kh_tv = null;
      target.xfan_tv = null;
      target.qfan_tv = null;
      target.note_tv = null;
      target.sendWay_tv = null;
      target.tihuo_tv = null;
      target.heding_ll = null;
      target.psFei_tv = null;
      target.zzFei_tv = null;
      target.zzshFei_tv = null;
      target.opFei_tv = null;
      target.sign_ll = null;
      target.signName_tv = null;
      target.signIdcard_tv = null;
      target.signNote_tv = null;
      target.signTime_tv = null;
      target.signOp_tv = null;
      target.signSite_tv = null;
      target.signDf_tv = null;
      target.signDS_tv = null;
      target.signPay_tv = null;
      target.signZZF_tv = null;
      target.signType_tv = null;
      target.signHuiDan_tv = null;
      target.signTime_tv1 = null;
      target.signTime_tv2 = null;
      target.signGV = null;
      target.sign_tv = null;
      target.deliveryGV = null;
      target.deliveryGV_tv = null;
      target.record_tl = null;
      target.record_tv = null;
      target.recrod_ll = null;
      target.delivery_tl = null;
      target.delivery_tv = null;
      target.delivery_ll = null;
      target.jiaozhang_tl = null;
      target.jiaozhang_tv = null;
      target.jiaozhang_ll = null;
      target.account_tl = null;
      target.account_tv = null;
      target.account_ll = null;
      target.zhichu_tl = null;
      target.zhichu_tv = null;
      target.zhichu_ll = null;
      target.track_tl = null;
      target.track_tv = null;
      target.track_ll = null;
      target.daBao_tl = null;
      target.daBao_tv = null;
      target.daBao_ll = null;
      target.jieShou_tl = null;
      target.jieShou_tv = null;
      target.jieShou_ll = null;
      target.chaiDan_tl = null;
      target.chaiDan_tv = null;
      target.chaiDan_ll = null;
      target.special_tl = null;
      target.special_tv = null;
      target.special_ll = null;
      target.lockRecord_tl = null;
      target.lockRecord_tv = null;
      target.lockRecord_ll = null;
      target.yiChang_tl = null;
      target.yiChang_tv = null;
      target.yiChang_ll = null;
      target.jieSuan_tl = null;
      target.jieSuan_tv = null;
      target.jieSuan_ll = null;
      target.shenqing_tl = null;
      target.shenqing_tv = null;
      target.shenqing_ll = null;
      target.cargo_tl = null;
      target.cargo_tv = null;
      target.cargo_ll = null;

      // Listeners are removed before the references are dropped. The button views may outlive this
      // object, and a listener left in place would still call into the activity.
      copyBtnView.setOnClickListener(null);
      copyBtnView = null;
      faPhoneBtnView.setOnClickListener(null);
      faPhoneBtnView = null;
      shouPhoneBtnView.setOnClickListener(null);
      shouPhoneBtnView = null;

      // Clearing target last marks this unbinder as used. This is the state the check at the top
      // of unbind relies on.
      this.target = null;
    }
  }
}
