package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class KDGDOneActivity extends BizActivity {

	LinearLayout input_arriver_ll;
	RadioButton rb_konghuofan;
	RadioButton rb_daishoufan;
	Spinner skfsSp;
	TextView jydSp;

	EditText xianlu_et;
	EditText khdmEt;
	EditText arrive_et;

	TextView dzsEt;
	EditText gbfEt;
	EditText bxfEt;

	TextView bzEt;

	EditText fhdwEt;
	EditText fhrxmEt;
	EditText fhdzEt;
	EditText sjhEt;
	EditText fkhmEt;
	EditText fkzhEt;
	EditText fksjhEt;


	SignPayTypeResp mSignPayTypeResp;
	private SignPayTypeSpAdapter payTypeSpAdapter;
	private CustomerInfoDetailResp customerInfoDetailResp;  //代智汇查询返回的客户信息
	private PopupCityWindows cityWindows;

	//到站城市查询
	private boolean isArriver = false;

	//付款类型的下拉选择值mFklx
	String  mFklx = "代收放";
	private String[] JydArr = null;
	private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
	private List<String> threeList_jyd = new ArrayList<>();
	/**
	 * -1 until a station area has been matched. Read as a 1-based index into JydArr.
	 */
	private int JydType = -1;
	private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();

	private String limitPrice;




	//获取付款方式
	void getSkfsFromServer(){
		SignPayTypeReq req = getSignPayTypeReq();
		subscribeOnCreate(Observable.just(req.getStringXml())
				.flatMap(new Func1<String, Observable<StationInfoResp>>() {
					@Override
					public Observable<StationInfoResp> call(String s) {
						return ExecWebRequest(14,s);
					}
				}), new Subscriber<SignPayTypeResp>() {
			@Override
			public void onStart() {
				// Shown before super.onStart() so the dialog is already up when the request is
				// made.
				showLoadingDialog("正在获取付款方式","");
				super.onStart();
			}
			@Override public void onCompleted() {
			}
			@Override public void onError(Throwable e) {
				showErrorDialog("获取失败，请重试","");
				e.printStackTrace();
			}
			@Override public void onNext(SignPayTypeResp resp) {
				Log.e("ExecWebRequest","SignPayTypeResp:"+resp);
				// The loading dialog is closed only here, so onError relies on the error dialog to
				// take its place.
				dismissDialog();
				// Flag "2" is the only success case. "4" means the employee number is blocked, "1"
				// means bad credentials, and any other flag only shows a toast, leaving the
				// spinner unchanged.
				if("2".equals(resp.respHeader.getFlag())){
					mSignPayTypeResp = resp;
					setPayTypeInfo(mSignPayTypeResp);
				}else if("4".equals(resp.respHeader.getFlag())){
					showToast("该员工号禁止");
				}else if("1".equals(resp.respHeader.getFlag())){
					showToast("用户名或密码错误");
				}else {
					showToast("Welcome!");
				}
			}
		});
	}

	//付款方式
	private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
		// A null or empty list keeps the previous adapter and selection, so a failed fetch does
		// not clear the spinner.
		if(signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null
				&& signPayTypeResp.getSignPayTypeDetailResps().size() > 0){
			payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
			payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
			skfsSp.setAdapter(payTypeSpAdapter);
		}
	}


	//获取备注活动
	void beizhu(){
		Intent intent = new Intent(KDGDOneActivity.this, BeiZhuOneActivity.class);
		// The placeholder text "备注" is sent as an empty note so it is not edited as real content.
		intent.putExtra("note",bzEt.getText().toString().equals("备注")? "":bzEt.getText().toString());
		// The result comes back with request code 2222, and onActivityResult must check the same
		// value.
		startActivityForResult(intent,2222);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent();
		// Receivers listening for "again" refresh after this screen closes. The broadcast is sent
		// after super, once finishing has started.
		intent.setAction("again");
		sendBroadcast(intent);
	}
	void backAction(){
		Intent intent = new Intent(KDGDOneActivity.this,KDGDActivity.class);
		// CLEAR_TOP returns to an existing KDGDActivity and removes the screens above it, instead
		// of stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}


	//上传付款方式
	private void uploadFuKuanFangshi(){
		if(mFklx.equals("预付")){
			initYuFang("预付",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
		}else if(mFklx.equals("大智汇")){
			initYuFang("大智汇",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
		}else{
			// 代收放 goes through initYuFang only when a customer code has been entered. 预付 and 大智汇
			// always go through it, even with an empty code.
			if(khdmEt.getText().toString().length() > 0){
				initYuFang("代收放",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
			}else{
				initUpData(null,1);
			}
		}
	}

	//查询大智汇  如果是是 showKongHuofan
	private void checkDaZhiHui(){
		if (!CheckNetUtil.checkNet(KDGDOneActivity.this)) return;
		WisdomByProvinceReq req = new WisdomByProvinceReq();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.getTodayString());
		header.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
		header.setUserID(SpUtils.getString(KDGDOneActivity.this,"user_id") != null ? SpUtils.getString(KDGDOneActivity.this,"user_id") : "");
		header.setProvince(xianlu_et.getText().toString());
		header.setCusNo(khdmEt.getText().toString());
		req.setReqHeader(header);
		webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
			@Override public void onCompleted() {
			}
			@Override public void onError(Throwable e) {
				showErrorDialog("WisdomByProvince接口数据错误","");
			}
			@Override public void onNext(WisdomByProvinceResp resp) {
				// Any flag other than "2" is ignored silently, and the cached customer info keeps
				// its previous value.
				if(resp.respHeader.flag.equals("2")){
					if(resp.getCustomerInfoDetailResp() != null){
						customerInfoDetailResp = resp.getCustomerInfoDetailResp();
						upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
					}

				}
			}
		});
	}

	//获得大智汇信息后跟新视图
	private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
		if(detailResp.getIsWisdom().equals("是")){
			rb_konghuofan.setVisibility(View.VISIBLE);
		}else{
			// When the customer is not 大智汇, the 空货放 option is hidden and 代收放 is forced on, so the
			// hidden option cannot stay selected.
			rb_konghuofan.setVisibility(View.GONE);
			rb_daishoufan.setChecked(true);
		}
	}



	//开启所有输入框
	private void editEnabled(){
		sjhEt.setEnabled(true);
		fhdwEt.setEnabled(true);
		fhrxmEt.setEnabled(true);
		fhdzEt.setEnabled(true);
		fkzhEt.setEnabled(true);
		fkhmEt.setEnabled(true);
		fksjhEt.setEnabled(true);
	}
	//禁止所有输入框
	private void editUnEnabled(){
		sjhEt.setEnabled(false);
		fhdwEt.setEnabled(false);
		fhrxmEt.setEnabled(false);
		fhdzEt.setEnabled(false);
		fkzhEt.setEnabled(false);
		fkhmEt.setEnabled(false);
		fksjhEt.setEnabled(false);
	}


	//到站查询按钮
	void arriverAction(){
		isArriver = !isArriver;
		if(isArriver){
			input_arriver_ll.setVisibility(View.VISIBLE);
		}else{
			input_arriver_ll.setVisibility(View.GONE);
			// Clearing the field when it is hidden stops a stale city from being searched later.
			arrive_et.setText("");
		}
	}
	//到站搜索
	private void searchArriver(){
		if (!CheckNetUtil.checkNet(KDGDOneActivity.this)) return;
		String city = arrive_et.getText().toString();
		StationInfoByEndCityReq req = new StationInfoByEndCityReq();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.getTodayString());
		header.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
		header.setUserID(SpUtils.getString(KDGDOneActivity.this,"user_id") != null ? SpUtils.getString(KDGDOneActivity.this,"user_id") : "");
		header.setEndCity(city);
		req.setReqHeader(header);
		webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
			@Override public void onCompleted() {
			}
			@Override public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误","");
			}
			@Override public void onNext(StationInfoByEndCityResp resp) {
				if(resp.respHeader.getFlag().equals("2")){
					List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
					if(resp.getEndCityDetailResps() != null && resp.getEndCityDetailResps().size() > 0){
						for(StationInfoByEndCityDetailResp detailResp : resp.getEndCityDetailResps()){
							StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation(),detailResp.getCalCusStation(),
									detailResp.getStationSign(),detailResp.getUnderCom(),detailResp.getmProductionMon(),detailResp.getmInsuranceMon(),detailResp.getMiniPrice());
							cityBeans.add(bean);
						}
					}
					// The popup opens only if the input can take focus. An empty result still
					// opens an empty popup.
					if(arrive_et.requestFocus()){
						showPopMenu(cityBeans);
						cityWindows.cacheLoad(arrive_et.getText().toString());
						cityWindows.showPopupWindow(arrive_et);
					}
				}
			}
		});
	}
	private void showPopMenu(List<StationInfoByEndCityBean> beans){
		this.getWindowManager().getDefaultDisplay();
		int width= arrive_et.getWidth();
		// The popup is rebuilt on every response, matching the input's width with a height of 300.
		cityWindows = new PopupCityWindows(this, width, 300, beans);
		cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
			@Override
			public void callback(StationInfoByEndCityBean data) {
				//匹配到站区域
				jydSp.setText(data.getCusStation());
				dzsEt.setText(arrive_et.getText().toString());
				gbfEt.setText(data.getmProductionMon());
				bxfEt.setText(data.getmInsuranceMon());
				// The minimum price of the selected station is kept for later checks on this
				// order.
				limitPrice = data.getMiniPrice();

				pipeiDaoZhanQuYu(data.getCusStation());
			}
		});
	}



	//匹配到站区域
	private void pipeiDaoZhanQuYu(String dzq){
		// Runs before the loop below, because the loop reads JydArr and JydType, and the
		// transit-station list is rebuilt from them on every match.
		setStationAreaSpInfo(dzq);
		setGBFAndBXF(dzq,1);
		threeList_jyd.clear();
		for(TransStationInfoDetailResp item : transStationInfoDetailRespList){
			// JydType is 1-based, so a value of 1 selects JydArr[0]. Both JydArr and JydType must
			// be set (JydType at least 1) before this loop runs; at their initial null and -1 this
			// line throws.
			if(JydArr[JydType-1].equals(item.getCusStation())){
				threeList_jyd.add(item.getCusDest());
			}
		}
	}

	//添加货物的行
	void addGoodAction(){
		addGoodsRow(false);
	}

}
