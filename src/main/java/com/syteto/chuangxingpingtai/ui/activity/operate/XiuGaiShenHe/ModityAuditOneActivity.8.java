package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenHeUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenQinUploadReq1;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenQinUploadReq2;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * 修改审核界面 1
 */
public class ModityAuditOneActivity extends BizActivity {

	Button btnUpload; // 下一步按钮
	private T_OrdersSelectResp1 selectResp1; // 单号信息
	EditText ydhCode;

	private String limitPrice;

	String mFklx = "代收放"; // 付款类型
	private boolean isOperation = true;
	private int GoodsNameType = -1; // 商品名称
	private int GoodsName2Type = -1;
	private boolean isCheckdHuiYuan = false; // 是否输入了正确的会员代码
	private int JydType = -1; // 寄运地
	private int Jyd2Type = -1;

    //控件
	EditText reason_et;
	TextView jyd_tv1, jyd_tv2, jyd_tv3, jyd_tv4;
	EditText khdmEt, jsEt, zlEt, tjEt, xfEt, qfEt, hdEt, fhdwEt, shdwEt, fz_et, fhrxmEt, fhdhEt, fhdzEt, shrEt, shdhEt, xxdzEt, yfEt, dsEt,thfEt,bxfEt,tbjzEt;
	EditText bzfEt, shfEt, qtfEt;
	TextView bzEt;
	Switch thfs_switch;
	RadioButton ztRb;

	TableLayout goods_tl;
	private CustomerInfoDetailResp customerInfoDetailResp;

	String mYsfs = "汽运";
	String mFkfs = "到付"; // 付款方式

	/**
	 * 下一步按钮事件
	 */
	public void nextStep() {
		// A blank customer code skips verification, but a typed code must have been confirmed as
		// an existing member before moving on.
		if (!khdmEt.getText().toString().trim().isEmpty()) {
			if (!isCheckdHuiYuan) {
				ToastTools.showToast("客户代码不存在");
				return;
			}
		}
		// The waybill-number rules apply only when one is entered: at least four characters, and
		// isOperation must still allow it.
		if (ydhCode.getText().toString().length() > 0) {
			if (ydhCode.getText().toString().length() < 4) {
				ToastTools.showToast("客户运单号至少为四位");
				return;
			}
			if (!isOperation) {
				ToastTools.showToast("输入的客户运单号不允许录入");
				return;
			}
		}
		// Selections are stored as strings; -1 is the initial value and is saved as "-1" if no
		// selection has changed it.
		SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType)); // 商品名称
		SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type)); // 商品名称

		SpUtils.putString(this, "jydone", String.valueOf(JydType)); // 寄运地
		SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type)); // 寄运地

		// 预付 and 大智汇 always go through initYuFang. Any other payment type uses it only when a
		// customer code is present; otherwise initUpData is called with null.
		if (mFklx.equals("预付")) {
			initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
		} else if (mFklx.equals("大智汇")) {
			initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
		} else {
			if (khdmEt.getText().toString().length() > 0) {
				initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
			} else {
				initUpData(null, 0);
			}
		}

	}

	

	/**
	 * 更新数据
	 */
	private void uploadData() {
		// With no network the method returns without changing anything, so the button stays
		// enabled.
		if (CheckNetUtil.checkNet(this) == false) {
			return;

		}
		if (jsEt.getText().toString().trim().isEmpty()) {
			ToastTools.showToast("件数不能为空.");
			return;
		}
		// 件数 must be a whole number greater than zero.
		if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
			ToastTools.showToast("件数必须大于0");
			return;
		}
		if (yfEt.getText().length() == 0) {
			ToastTools.showToast("运费不能为空");
			return;
		}
		// A missing limit counts as 0.0, so any non-negative freight passes the check below.
		if (this.limitPrice == null || this.limitPrice.equals("")) {
			this.limitPrice = "0.0";
		}
		float oneLimit = Float.parseFloat(this.limitPrice);
		float twoPrice = Float.parseFloat(yfEt.getText().toString());
		// Freight must not be below the limit. For example, limit "50" and freight "49.5" is
		// rejected with the message "运费低于50.0元".
		if (twoPrice < oneLimit) {
			ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
			return;
		}
		// Only the province field is required; the other three route fields may be empty.
		if (jyd_tv1.getText().toString().length() == 0) {
			ToastTools.showToast(" 线路不能为空");
			return;
		}

		String upString = getOrderUpReq().getStringXml();
		Log.d("uploadString", upString);
		// The button is disabled during the request so the order cannot be submitted twice. It is
		// enabled again in onError and onNext; onCompleted leaves it alone.
		btnUpload.setEnabled(false);
		webService.Execute(153, upString, new Subscriber<T_OrdersShenHeUploadResp>() {

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
				btnUpload.setEnabled(true);
			}

			@Override
			public void onNext(T_OrdersShenHeUploadResp orderSubmitResp) {
				btnUpload.setEnabled(true);
				// Only flag "2" counts as success. Any other flag shows the server's message and
				// keeps the user on this screen.
				if (orderSubmitResp.getRespHeader().getFlag().equals("2")) {
					ToastTools.showToast("上传成功");
					successAction();
				} else {
					ToastTools.showToast(orderSubmitResp.getRespHeader().getMessage());
				}
			}
		});
	}

	/**
	 * 上传成功后操作
	 */
	private void successAction() {
		// The tracking number is passed under the key "order". This screen is finished so Back
		// does not return to a submitted form.
		Intent it = new Intent(this, ModityAuditSuccessActivity.class);
		it.putExtra("order", selectResp1.getTrackingNum());
		startActivity(it);
		finish();
	}

	/**
	 * 录单上传数据
	 */
	private T_OrdersShenHeUploadReq getOrderUpReq() {
		// Returns null if the freight is empty or no payment method is set. uploadData checks the
		// freight before calling this.
		String yf = yfEt.getText().toString();
		if (yf.isEmpty()) {
			showToast("运费不能为空");
			return null;
		}
		if (mFkfs == null || mFkfs.equals("")) {
			ToastTools.showToast("请选择付款方式");
			return null;

		}

		T_OrdersShenHeUploadReq tOrdersUploadReq = new T_OrdersShenHeUploadReq();

		// 请求头部
		ReqHeader reqHeader = new ReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.getTodayString());
		String appVersion = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
		reqHeader.setVersion(appVersion);
		String noStr = SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id");
		reqHeader.setUserID(noStr);
		tOrdersUploadReq.setReqHeader(reqHeader);

		T_OrdersShenQinUploadReq1 tOrdersUploadReq1 = new T_OrdersShenQinUploadReq1();
		// Read-only values come from the loaded order, and null is sent as "".
		tOrdersUploadReq1.setOrderId(selectResp1.getOrderId() == null ? "" : selectResp1.getOrderId()); // 受控

		// The entry date is the date the request is built, not the order's original date.
		tOrdersUploadReq1.setEntrustDate(DateUtils.dateFormat());// 录单日期

		tOrdersUploadReq1.setTrackingNum(selectResp1.getTrackingNum() == null ? "" : selectResp1.getTrackingNum()); // 运单号

		tOrdersUploadReq1.setLineNum(selectResp1.getLineNum() == null ? "" : selectResp1.getLineNum());

		// 以下线路控件

		tOrdersUploadReq1.setProvince(jyd_tv1.getText().toString()); // 省份
		tOrdersUploadReq1.setConveyorCity(jyd_tv2.getText().toString()); // 输送市
		tOrdersUploadReq1.setEndCity(jyd_tv3.getText().toString()); // 终端市
		tOrdersUploadReq1.setCDirAreaName(jyd_tv4.getText().toString());// 终端区域

		// Delivery is 自提 only when ztRb is checked; in every other state it is 送货.
		tOrdersUploadReq1.setSendWay(ztRb.isChecked() ? "自提" : "送货");// 送货方式

		// 以下为受控/只读字段；
		tOrdersUploadReq1.setBranch(selectResp1.getBranch() == null ? "" : selectResp1.getBranch());
		tOrdersUploadReq1.setCity(selectResp1.getCity() == null ? "" : selectResp1.getCity());

		tOrdersUploadReq1.setCompanyName(fhdwEt.getText().toString());

		tOrdersUploadReq1.setProjectName(selectResp1.getProjectName() == null ? "" : selectResp1.getProjectName());
		tOrdersUploadReq1.setSendPerson(fhrxmEt.getText().toString());
		tOrdersUploadReq1.setSPPhone(fhdhEt.getText().toString());

		tOrdersUploadReq1.setStartCity(fz_et.getText().toString());

		tOrdersUploadReq1.setSales(selectResp1.getSales() == null ? "" : selectResp1.getSales());
		tOrdersUploadReq1.setInvoiceType(selectResp1.getInvoiceType() == null ? "" : selectResp1.getInvoiceType());

		tOrdersUploadReq1.setSendAdd(fhdzEt.getText().toString());// 发货地址
		tOrdersUploadReq1.setContactCompany(shdwEt.getText().toString());// 收货单位
		tOrdersUploadReq1.setContact(shrEt.getText().toString());// 收货人
		tOrdersUploadReq1.setCPhone(shdhEt.getText().toString());// 联系电话
		tOrdersUploadReq1.setAddress(xxdzEt.getText().toString()); // 收货地址
		tOrdersUploadReq1.setNum(jsEt.getText().toString());
		tOrdersUploadReq1.setWeight(zlEt.getText().toString());
		tOrdersUploadReq1.setVolume(tjEt.getText().toString());

		// 以下为受控/只读字段；

		tOrdersUploadReq1.setEstimatedweightACount("");
		tOrdersUploadReq1.setEstimatedvolumeACount("");
		tOrdersUploadReq1.setBillingweightACount("");
		tOrdersUploadReq1.setBillingvolumeACount("");

		tOrdersUploadReq1.setRNMon(xfEt.getText().toString());
		tOrdersUploadReq1.setORMon(qfEt.getText().toString());
		tOrdersUploadReq1.setDeliverymethod(thfs_switch.isChecked() ? "是" : "否");
		tOrdersUploadReq1.setInsuredVal(tbjzEt.getText().toString());// 保价金额
		tOrdersUploadReq1.setRate(selectResp1.getRate() == null ? "" : selectResp1.getRate());// 保价费率
		tOrdersUploadReq1.setInsuranceMon(bxfEt.getText().toString());// 保险费
		tOrdersUploadReq1.setReturnNum(hdEt.getText().toString());// 回单数
		// 以下为受控/只读字段；
		tOrdersUploadReq1.setIsCargoCon(selectResp1.getIsCargoCon() == null ? "" : selectResp1.getIsCargoCon());
		tOrdersUploadReq1.setTimeType(selectResp1.getTimeType() == null ? "" : selectResp1.getTimeType());

		tOrdersUploadReq1.setConveyorWay(mYsfs);// 运输方式
		tOrdersUploadReq1.setP_fare(thfEt.getText().toString());// 保价/提还费

		tOrdersUploadReq1.setPackageMon(bzfEt.getText().toString());// 包装费
		tOrdersUploadReq1.setDeliveryMon(shfEt.getText().toString());// 送货费
		tOrdersUploadReq1.setTranshipmentMon(qtfEt.getText().toString()); // 其他费用
		// 备注 fills both OtherRemark and Note.
		tOrdersUploadReq1.setOtherRemark(bzEt.getText().toString());

		// 以下为受控/只读字段；
		tOrdersUploadReq1.setTotalMon(selectResp1.getTotalMon() == null ? "" : selectResp1.getTotalMon());
		tOrdersUploadReq1.setNowMon(yfEt.getText().toString());
		tOrdersUploadReq1.setPickMon(selectResp1.getPickMon() == null ? "" : selectResp1.getPickMon());
		tOrdersUploadReq1.setReturnMon(selectResp1.getReturnMon() == null ? "" : selectResp1.getReturnMon());
		tOrdersUploadReq1.setBackMon(selectResp1.getBackMon() == null ? "" : selectResp1.getBackMon());
		tOrdersUploadReq1.setMonthMon(selectResp1.getMonthMon() == null ? "" : selectResp1.getMonthMon());
		tOrdersUploadReq1.setPuncharrival(selectResp1.getPuncharrival() == null ? "" : selectResp1.getPuncharrival());
		tOrdersUploadReq1.setCollectingMon(dsEt.getText().toString());
		tOrdersUploadReq1.setCollRate(selectResp1.getCollRate() == null ? "" : selectResp1.getCollRate());
		tOrdersUploadReq1.setCollWay(mFklx); // 代收方式
		tOrdersUploadReq1.setProcedureMon(selectResp1.getProcedureMon() == null ? "" : selectResp1.getProcedureMon());
		tOrdersUploadReq1.setNote(bzEt.getText().toString()); // 备注
		tOrdersUploadReq1.setShipPerson(selectResp1.getShipPerson() == null ? "" : selectResp1.getShipPerson());
		tOrdersUploadReq1.setSalesPerson(selectResp1.getSalesPerson() == null ? "" : selectResp1.getSalesPerson());
		tOrdersUploadReq1.setLimitDate(selectResp1.getLimitDate() == null ? "" : selectResp1.getLimitDate());
		tOrdersUploadReq1.setNoteYuan(reason_et.getText().toString());
		tOrdersUploadReq1.setT_OrdersId(selectResp1.getT_OrdersId());
		tOrdersUploadReq1.setT_OrdersShenQinId(selectResp1.getT_OrdersShenQinId());
		tOrdersUploadReq1.setT_OrdersShenQinTotalMonT_OrdersShenQin(selectResp1.getT_OrdersShenQinTotalMonT_OrdersShenQin());
		tOrdersUploadReq1.setMinXiT_Orders(changeContent());

		List<T_OrdersShenQinUploadReq2> select1Resps = new ArrayList<>();

		// 下面遍历改单明细的信息
		for (int i = 0; i < goods_tl.getChildCount(); i++) {
			GoodTabRow goodTabRow = (GoodTabRow) goods_tl.getChildAt(i);
			EditText hm_et = (EditText) goodTabRow.findViewById(R.id.hm_et);
			EditText bz_et = (EditText) goodTabRow.findViewById(R.id.bz_et);
			EditText hdh_et = (EditText) goodTabRow.findViewById(R.id.hdh_et);
			EditText js_et = (EditText) goodTabRow.findViewById(R.id.js_et);
			EditText zl_et = (EditText) goodTabRow.findViewById(R.id.zl_et);
			EditText tj_et = (EditText) goodTabRow.findViewById(R.id.tj_et);
			EditText jsdj_et = (EditText) goodTabRow.findViewById(R.id.jsdj_et);
			EditText zldj_et = (EditText) goodTabRow.findViewById(R.id.zldj_et);
			EditText tjdj_et = (EditText) goodTabRow.findViewById(R.id.tjdj_et);
			EditText yf_et = (EditText) goodTabRow.findViewById(R.id.yf_et);
			Spinner jffs_sp = (Spinner) goodTabRow.findViewById(R.id.jffs_sp);
			// 遍历改单明细+申请明细的数据、
			T_OrdersShenQinUploadReq2 select1Resp = new T_OrdersShenQinUploadReq2();
			// " 数据库ID";由受控控件GoodTabRow传递过来；
			if (goodTabRow.getSelectResp2() != null) {
				select1Resp.setT_OrdersMinXiId(goodTabRow.getSelectResp2().getT_OrdersMinXiId());
			} else {
				select1Resp.setT_OrdersMinXiId("0");
			}
			
			select1Resp.setReceiptNo(hdh_et.getText().toString());///// 回单号ReceiptNo
			select1Resp.setCargoName(hm_et.getText().toString());//////////// 货名CargoName
			select1Resp.setCargoPackage(bz_et.getText().toString());/////////// 包装CargoPackage
			select1Resp.setNum(js_et.getText().toString());///////////// 件数Num
			select1Resp.setWeight(zl_et.getText().toString());////// 重量Weight
			select1Resp.setVolume(tj_et.getText().toString());/////////// 体积Volume
			// 以下字段为受控/只读字段 无需用户填写；
			select1Resp.setEstimatedweight("0"); // 估重——受控无需显示；
			select1Resp.setEstimatedvolume("0");// 估量——受控无需显示；
			select1Resp.setBillingweight("0");// 计费重——受控无需显示；
			select1Resp.setBillingvolume("0"); // 计费量——受控无需显示；
			select1Resp.setWeighttothrowratio("0"); // 重量转抛比——受控无需显示；
			// 以上字段为受控/只读字段 无需用户填写；
			select1Resp.setNumPrice(jsdj_et.getText().toString());/////////////// 数量单价
			select1Resp.setWetPrice(zldj_et.getText().toString());/////// 重量单价
			select1Resp.setVolPrice(tjdj_et.getText().toString());////////////// 体积单价
			// 以下字段为受控/只读字段 无需用户填写；
			select1Resp.setMinimumMon("0");
			// 以上字段为受控/只读字段 无需用户填写；
			select1Resp.setCostType(jffs_sp.getSelectedItem().toString());/////// 计费方式
			select1Resp.setTransportMon(yf_et.getText().toString());//// 运费
			
			select1Resps.add(select1Resp);
		}
		tOrdersUploadReq1.setSelect1Resps(select1Resps);

		tOrdersUploadReq.setUploadReq1(tOrdersUploadReq1);

		// The request XML is built again here only for logging; uploadData builds its own copy to
		// send.
		Log.d("uplpaddd", tOrdersUploadReq.getStringXml());

		return tOrdersUploadReq;
	}

}
