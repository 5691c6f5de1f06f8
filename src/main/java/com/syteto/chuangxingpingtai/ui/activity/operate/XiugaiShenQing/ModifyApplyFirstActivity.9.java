package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp2;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

public class ModifyApplyFirstActivity extends BizActivity {
	// 弹窗显示条件
	private boolean isArriver = false;
	LinearLayout input_arriver_ll;
	/**
	 * Each call flips the state. Hiding the arrival input also clears arrive_et, so a later search
	 * starts from empty text.
	 */
	void arriverAction(){
		isArriver=!isArriver;
		if (isArriver){
			input_arriver_ll.setVisibility(View.VISIBLE);
		}else {
			input_arriver_ll.setVisibility(View.GONE);
			arrive_et.setText("");
		}
	}

	EditText arrive_et;

	TextView jyd_tv1;
	TextView jyd_tv2;
	TextView jyd_tv3;

	private String limitPrice;

	EditText gbfEt;
	EditText bxfEt;
	private PopupCityWindows cityWindows;

	private SpinnerAdapter jffsAdapter;

	// 点击查询所有关联的交易到
	private void searchArriver(){
		// Nothing is sent when checkNet reports no network.
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}
		String city = arrive_et.getText().toString();
		StationInfoByEndCityReq req = new StationInfoByEndCityReq();
		ReqHeader requestHeader = new ReqHeader();
		requestHeader.setUserName(configPre.getUserName());
		requestHeader.setPassword(configPre.getPassword());
		requestHeader.setSendTime(DateUtils.getTodayString());
		// A null version or user id is sent as an empty string, never null. Each getter is called
		// twice.
		requestHeader.setVersion(AppUtils.getVersionName(this) != null ? AppUtils.getVersionName(this) : "");
		requestHeader.setUserID(SpUtils.getString(this, "user_id")!= null ? SpUtils.getString(this, "user_id") : "");
		requestHeader.setEndCity(city);
		req.setReqHeader(requestHeader);
		Log.d("ssss++",req.getStringXml());
		webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
			}

			@Override
			public void onNext(StationInfoByEndCityResp StationInfoResp) {
				//判断返回的信息表头
				if ((StationInfoResp.respHeader.getFlag()).equals("2")) {
					// This is reached only when the header flag is "2". Any other flag drops the
					// response with no message.
					List<StationInfoByEndCityBean> cityBeans = new ArrayList<StationInfoByEndCityBean>();
					// A null or empty detail list leaves cityBeans empty, but the popup below is
					// still built and shown.
					if (StationInfoResp.getEndCityDetailResps() != null && StationInfoResp.getEndCityDetailResps().size()>0) {
						for (StationInfoByEndCityDetailResp roadIdService : StationInfoResp.getEndCityDetailResps()) {
							StationInfoByEndCityBean bean = new StationInfoByEndCityBean(
									roadIdService.getCusStation(), roadIdService.getCalCusStation(),
									roadIdService.getStationSign(), roadIdService.getUnderCom(),
									roadIdService.getmProductionMon(),roadIdService.getmInsuranceMon(),
									roadIdService.getMiniPrice());
							cityBeans.add(bean);
						}
					}
					//获得焦点时弹框显示
					if(arrive_et.requestFocus()) {
						showPopMenu(cityBeans);
						cityWindows.cacheLoad(arrive_et.getText().toString());
						cityWindows.showPopupWindow(arrive_et);
					}
				}
			}
		});
	}
	// 显示到达站查询到的栏目
	private void showPopMenu(List<StationInfoByEndCityBean> beans){
		int width = arrive_et.getWidth();
		// The popup is as wide as arrive_et and 300 high.
		cityWindows = new PopupCityWindows(this, width, 300,beans);
		cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
			@Override
			public void callback(StationInfoByEndCityBean data) {
				// 这里面的数据 来自点击的哪一个 行数据
				jyd_tv1.setText(data.getCalCusStation()); // 返回来的 运行方式
				jyd_tv2.setText(data.getCusStation()); //返回来的 交易点
				jyd_tv3.setText(arrive_et.getText().toString()); //输入的交易点
				// 跟新 gbfbxf数据
				gbfEt.setText(data.getmProductionMon());
				bxfEt.setText(data.getmInsuranceMon());
				// Each pick overwrites limitPrice, so only the last selected station's minimum
				// price is kept.
				limitPrice = data.getMiniPrice(); // 获得最低价格
				pipeiDaoZhanQuYu(data.getCusStation());
			}
		});
	}

	private String[] JydArr = null;
	private int JydType = -1;
	private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
	private List<String> threeList_jyd = new ArrayList<>();

	private List<String> jffsList=new ArrayList<>();

	// 匹配到站区域
	private void pipeiDaoZhanQuYu(String dzq) {
		// The loop below needs JydArr to be non-null and JydType to be at least 1. With the field
		// defaults (null and -1) the index would throw.
		setStationAreaSpInfo(dzq);
		setGBFAndBXF(dzq, 1);
		// The list is rebuilt from scratch on each pick: every destination whose station equals
		// the chosen entry.
		threeList_jyd.clear();
		for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
			// 点击的 省市 是JydArr[JydType - 1]
			if (JydArr[JydType - 1].equals(item.getCusStation())) {
				threeList_jyd.add(item.getCusDest());
			}
		}
	}

	TableLayout goods_tl;

	void addGoodAction(){
		addGoodsRow(null);
	}

	private GoodTabRow selectRow; // 选中的行

	private void addGoodsRow(T_OrdersSelectResp2 resp2){
		final GoodTabRow row = new GoodTabRow(this);
		View rowsView = View.inflate(this, R.layout.add_goods_item, null);
		row.addView(rowsView);
		final EditText hmEt = row.findViewById(R.id.hm_et); //货名
		final EditText bz_et = row.findViewById(R.id.bz_et);
		final EditText hdh_et = row.findViewById(R.id.hdh_et);

		final EditText js_et = row.findViewById(R.id.js_et); //件数
		final EditText zl_et = row.findViewById(R.id.zl_et); //重量
		final EditText tj_et = row.findViewById(R.id.tj_et); //体积

		final EditText jsdj_et = row.findViewById(R.id.jsdj_et); //件数单价
		final EditText zldj_et = row.findViewById(R.id.zldj_et); //重量单价
		final EditText tjdj_et = row.findViewById(R.id.tjdj_et); //体积单价
		final EditText yf_et = row.findViewById(R.id.yf_et); //运费

		final Spinner jffs_sp = row.findViewById(R.id.jffs_sp);
		// Each row gets its own adapter over the shared jffsList. The jffsAdapter field always
		// ends up holding the newest row's adapter, which is the one used at 488.
		jffs_sp.setAdapter(jffsAdapter=new SpinnerAdapter(jffsList));
		row.setJffsAdapter(jffsAdapter);
		jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Freight is quantity × unit price for the chosen mode, written with two decimals,
				// e.g. 12.5 × 3 = 37.50. Any early return also skips calculateWeightAndVolume(0).
				String jffsString = jffsList.get(i);
				// An empty weight or weight price returns without a toast, unlike the volume and
				// count branches. Values must parse as floats.
				if(jffsString.equals("重量")){ //重量*重量单价
					if(zl_et.getText().toString().length() == 0){
						return;
					}
					if(zldj_et.getText().toString().length() == 0){
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (zldj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(zldj_et.getText().toString());
					}
					if (zl_et.getText().toString().length()>0){
						tempF1 = Float.parseFloat(zl_et.getText().toString());
					}
					float result = tempF * tempF1;
					// %.2f uses the default locale, so the decimal separator follows the device
					// setting.
					yf_et.setText(String.format("%.2f",result));
				}else if(jffsString.equals("体积")){
					if(tj_et.getText().toString().length() == 0){
						ToastTools.showToast("体积不能为空");
						return;
					}
					if(tjdj_et.getText().toString().length() == 0){
						ToastTools.showToast("体积单价不能为空");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (tjdj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(tjdj_et.getText().toString());
					}
					if (tj_et.getText().toString().length()>0){
						tempF1 = Float.parseFloat(tj_et.getText().toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}else if(jffsString.equals("件数")){
					if(js_et.getText().toString().length() == 0){
						ToastTools.showToast("件数不能为空");
						return;
					}
					if(jsdj_et.getText().toString().length() == 0){
						ToastTools.showToast("件数单价不能为空");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (jsdj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(jsdj_et.getText().toString());
					}
					if (js_et.getText().toString().length()>0){
						tempF1 = Float.parseFloat(js_et.getText().toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}
				calculateWeightAndVolume(0);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});


		//添加监听事件
		js_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Totals are recomputed before the price check, so they update even when the unit
				// price is still empty.
				calculateWeightAndVolume(3);
				selectRow = row;
				loadInputView(js_et);
				//为件数的时候，修改运费
				String SpString = jffs_sp.getSelectedItem().toString();
				if ( SpString.equals("件数")){
					if(jsdj_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入件数单价");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (jsdj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(jsdj_et.getText().toString());
					}
					if (editable.toString().length()>0){
						// The new text is read from editable, because it is the value that just
						// changed.
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					// Writing yf_et fires its own watcher, which runs calculateWeightAndVolume(4)
					// again.
					yf_et.setText(String.format("%.2f",result));
				}
			}
		});

		jsdj_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// A price change only recomputes freight. The count, weight and volume watchers
				// are the ones that also call calculateWeightAndVolume and loadInputView.
				selectRow = row;
				String SpString = jffs_sp.getSelectedItem().toString();
				if(SpString.equals("件数")){
					if(js_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入件数");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (js_et.getText().toString().length()>0){
						tempF = Float.parseFloat(js_et.getText().toString());
					}
					if (editable.toString().length()>0){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}

			}
		});
		//zl_et 为每一行动态创建的重量Edittext
		zl_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The code passed in tells calculateWeightAndVolume which field changed: 1 weight,
				// 2 volume, 3 count, 4 freight, 0 mode change.
				calculateWeightAndVolume(1);
				selectRow = row;
				loadInputView(zl_et);
				//为重量的时候，修改运费
				String SpString = jffs_sp.getSelectedItem().toString();
				if (SpString.equals("重量")){
					if(zldj_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入重量单价");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (zldj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(zldj_et.getText().toString());
					}
					if (editable.toString().length()>0){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}
			}
		});

		zldj_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				selectRow = row;
				String SpString = jffs_sp.getSelectedItem().toString();
				if(SpString.equals("重量")){
					if(zl_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入重量");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (zl_et.getText().toString().length()>0){
						tempF = Float.parseFloat(zl_et.getText().toString());
					}
					if (editable.toString().length()>0){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}

			}
		});
		//tj_et 为每一行动态创建的体积Edittext
		tj_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				calculateWeightAndVolume(2);
				selectRow = row;
				loadInputView(tj_et);
				//为体积的时候，修改运费
				String SpString = jffs_sp.getSelectedItem().toString();
				if ( SpString.equals("体积")){
					if(tjdj_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入体积单价");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (tjdj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(tjdj_et.getText().toString());
					}
					if (editable.toString().length()>0){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}
			}
		});

		tjdj_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				selectRow = row;
				String SpString = jffs_sp.getSelectedItem().toString();
				if(SpString.equals("体积")){
					if(tj_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入体积");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (tj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(tj_et.getText().toString());
					}
					if (editable.toString().length()>0){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}

			}
		});

		yf_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				selectRow = row;
				// Any freight edit, typed or computed, recomputes the totals for this row.
				calculateWeightAndVolume(4);
			}
		});

		// The watchers are attached before this prefill, so each setText below runs them and may
		// show toasts. Freight at 486 is written after the quantities and prices, so the stored
		// value replaces whatever they computed.
		if (resp2 != null){
			hmEt.setText(resp2.getCargoName());
			bz_et.setText(resp2.getCargoPackage());
			hdh_et.setText(resp2.getReceiptNo());
			// Zero or null values leave the field empty. Num must be an integer string, while
			// weights and prices may be decimals; non-numeric text throws.
			if (resp2.getNum() != null && Integer.parseInt(resp2.getNum())!=0){
				js_et.setText(resp2.getNum());
			}
			if (resp2.getWeight() != null && Float.parseFloat(resp2.getWeight())!=0f){
				zl_et.setText(resp2.getWeight());
			}
			if (resp2.getVolume()!=null && Float.parseFloat(resp2.getVolume())!=0f){
				tj_et.setText(resp2.getVolume());
			}
			if (resp2.getNumPrice()!=null && Float.parseFloat(resp2.getNumPrice())!=0f){
				jsdj_et.setText(resp2.getNumPrice());
			}
			if (resp2.getWetPrice()!=null && Float.parseFloat(resp2.getWetPrice())!=0f){
				zldj_et.setText(resp2.getWetPrice());
			}
			if (resp2.getVolPrice()!=null && Float.parseFloat(resp2.getVolPrice())!=0f){
				tjdj_et.setText(resp2.getVolPrice());
			}
			if (resp2.getTransportMon()!=null && Float.parseFloat(resp2.getTransportMon())!=0f){
				yf_et.setText(resp2.getTransportMon());
			}
			// The stored cost type key is mapped to the spinner position in this row's adapter.
			int position = jffsAdapter.getItemIndexFromKey(resp2.getCostType());
			jffs_sp.setSelection(position);
			row.setSelectResp2(resp2);
		}
		// The row is added to the table only after it is fully wired and filled.
		goods_tl.addView(row);
	}
}
