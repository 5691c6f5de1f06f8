package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PayQRCodePopView;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.WXPayQRCodePopView;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Quick waybill entry screen. It looks up members, senders and receivers as the user types, takes
 * barcode scans by broadcast, handles QR payment popups and listens for Bluetooth printer
 * connection events.
 */
public class KuaiOrderActivity extends BizActivity
		implements BlueConnectTask.BlueConnectListener {

	LinearLayout zzf_ll;

	LinearLayout qtf_ll;

	LinearLayout ll_fangkuang;
	TableLayout fkxxTl;
	Button btnQuery;
	EditText search_et;
	LinearLayout byf_ll1;
	LinearLayout byf_ll2;
	EditText khdmEt;
	EditText sjhEt;
	EditText fkzhEt;
	EditText fkhmEt;
	EditText dwmcEt;
	EditText shdhEt;
	EditText fksjhEt;

	EditText fhrxmEt;
	EditText fhdzEt;

	EditText shdwEt;
	EditText shrEt;
	EditText jsEt;
	EditText dsEt;
	EditText dbjzEt;
	TextView dzsEt;
	EditText xxdzEt;

	TextView jydSp;
	TextView dzqySp;
	ScrollView sv;
	Spinner skfsSp;

	Button btnUpload;

	RadioButton rb_daishoufan;
	RadioButton rb_yufan;
	RadioButton rb_konghuofan;

	TextView xianlu_tv;
	TextView type_tv;

	/**
	 * Each of these is compared with its field's current text, and an equal value skips the server
	 * lookup.
	 */
	String tempkhdmEt = "";
	String tempshdhEt = "";
	String tempfhdhEt = "";
	String tempfhrxmEt = "";
	String tempshrEt = "";
	EditText khYdhCode;

	EditText pdhCode;

	EditText arrive_et;

	PopupWindowsCusCode popupWindowsCusCode;// 查询常用客户信息弹框
	PopupWindows popupWindows;// 查询会员信息弹框
	PopupWindowsReceiveCus popupWindowsReceiveCus;// 查询收件人客户信息弹框
	PopupWindowsSendCus popupWindowsSendCus;// 查询发件人信息弹框

	SignPayTypeResp mSignPayTypeResp;
	StationAreaSpAdapter mStationAreaSpAdapter;
	StationSpinnerAdapter mStationSpAdapter;
	StationInfoResp mTempStationInfoResp;

	boolean hasJyd = false;
	boolean hasDzqy = false;
	String tempDzqy = "";

	private SaveObjectUtils util;
	private List<String> oneList;
	private List<String> twoList;
	private List<GoodsNameDetailResp> goodsNameList;
	private String[] GoodsNameArr;
	/**
	 * -1 marks "no saved selection". Valid values are 1-based positions in the matching array.
	 */
	private int GoodsNameType = -1;
	private int GoodsName2Type = -1;
	private String[] JydArr = null;
	private String[] Jyd3Arr = null;
	private int Jyd3Type = -1;
	private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<TransStationInfoDetailResp>();
	private List<String> oneList_jyd = new ArrayList<String>();
	private List<String> threeList_jyd = new ArrayList<String>();
	private List<String> canUser_jyd = new ArrayList<String>();
	private boolean isCheckdHuiYuan = false;
	private String[] mGoodsName2Arr = null;
	private int JydType = -1;
	private int Jyd2Type = -1;
	private String uuid;
	private String guid;
	private BroadcastReceiver mReceiver;
	private String remarks1;
	private PayQRCodePopView payQrCodePopView;
	private WXPayQRCodePopView wxPayQrCodePopView;
	private Timer wxResultTimer;
	private TimeCount timer;
	private WeixinInoviceBean weixinInoviceBean;

	// 件数输入后滚动到件数输入框
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// This scrolls to a fixed 1400 px offset before focusing the piece-count field.
			sv.scrollTo(0, 1400);
			jsEt.requestFocus();
		}
	};

	// 打印倒计时，期间确认按钮不可点击
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			btnUpload.setText("确认");
			btnUpload.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// The button is disabled again on every tick, so it stays unclickable for the whole
			// countdown.
			btnUpload.setClickable(false);
			btnUpload.setText("打印中...");
		}
	}

	@Override
	protected void initView() {
		super.initView();

		zzf_ll.setVisibility(View.GONE);
		qtf_ll.setVisibility(View.GONE);
		byf_ll1.setVisibility(View.GONE);
		byf_ll2.setVisibility(View.GONE);

		shouOtherMon();
		search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		initRadioGroupListener();
		initReceiver();
		util = new SaveObjectUtils(this, "name");
		remarks1 = "";
		if ("0".equals(remarks1)) {
			ll_fangkuang.setVisibility(View.VISIBLE);
		} else {
			ll_fangkuang.setVisibility(View.GONE);
		}
		uuid = SpUtils.getString(this, "user_id");
		// guid is the user id with the current milliseconds appended. For example, user id "1024"
		// at 1000 ms gives "10241000".
		guid = uuid + DateUtils.getCurrentMills();
		btnUpload.setEnabled(true);
		btnUpload.setClickable(true);
		util.getObject("_loginRespData", CustomerInfoDetailResp.class);
		oneList = new ArrayList<>();
		twoList = new ArrayList<>();
		// Saved selections are stored as strings. A null or empty value leaves the -1 default, and
		// any other value must parse as an int.
		type_tv.setText("快速开票");
		if (SpUtils.getString(this, "goodsnameone") != null
				&& !"".equals(SpUtils.getString(this, "goodsnameone"))) {
			GoodsNameType = Integer
					.parseInt(SpUtils.getString(this, "goodsnameone"));
		}
		if (SpUtils.getString(this, "goodsnametwo") != null
				&& !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
			GoodsName2Type = Integer
					.parseInt(SpUtils.getString(this, "goodsnametwo"));
		}

		if (SpUtils.getString(this, "jydone") != null
				&& !"".equals(SpUtils.getString(this, "jydone"))) {
			JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
		}
		if (SpUtils.getString(this, "jydtwo") != null
				&& !"".equals(SpUtils.getString(this, "jydtwo"))) {
			Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));
		}

		goodsNameList = new ArrayList<GoodsNameDetailResp>();
		// All four lookup popups share a 520 x 460 size.
		popupWindows = new PopupWindows(KuaiOrderActivity.this, 520, 460);
		popupWindowsCusCode = new PopupWindowsCusCode(KuaiOrderActivity.this, 520,
				460);
		popupWindowsReceiveCus = new PopupWindowsReceiveCus(KuaiOrderActivity.this,
				520, 460);
		popupWindowsSendCus = new PopupWindowsSendCus(KuaiOrderActivity.this, 520,
				460);
		// "connect" defaults to true. When it is false, goods names come from the local database
		// and station and payment data from objects saved under fixed keys.
		boolean connect = SpUtils.getBoolean(this, "connect", true);
		if (connect) {
			getStationInfoFromServer();
			initGoodsName();
		} else {
			goodsNameList.clear();
			List<GoodNameEntity> list = queryGoodName();
			for (GoodNameEntity temp : list) {
				GoodsNameDetailResp m = new GoodsNameDetailResp();
				m.setCategory(temp.getCategory());
				m.setCargoname(temp.getCargoname());
				goodsNameList.add(m);
			}

			for (GoodsNameDetailResp goodsNameDetailResp : goodsNameList) {
				// This keeps each category once, in the order it is first seen. The index saved
				// under "goodsnameone" depends on that order.
				if (!oneList.contains(goodsNameDetailResp.Category)) {
					oneList.add(goodsNameDetailResp.Category);
				}
			}
			GoodsNameArr = new String[oneList.size()];
			GoodsNameArr = (String[]) oneList.toArray(GoodsNameArr);
			twoList.clear();
			// The saved category is 1-based, and -1 means nothing was saved, so it falls back to
			// the first category. A saved "3" reads GoodsNameArr[2]. A saved value must lie
			// between 1 and the number of distinct categories, or the lookup below goes out of
			// bounds.
			GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
			for (GoodsNameDetailResp goodsNameDetailResp : goodsNameList) {
				if (GoodsNameArr[GoodsNameType - 1]
						.equals(goodsNameDetailResp.Category)) {
					twoList.add(goodsNameDetailResp.Cargoname);
				}
			}
			mGoodsName2Arr = new String[twoList.size()];
			mGoodsName2Arr = (String[]) twoList.toArray(mGoodsName2Arr);

			mTempStationInfoResp = (StationInfoResp) util
					.getObject("mstationinforesp", StationInfoResp.class);
			mSignPayTypeResp = (SignPayTypeResp) util
					.getObject("msignpaytyperesp", SignPayTypeResp.class);
			TransStationInfoResp object1 = (TransStationInfoResp) util
					.getObject("zhongzhuanresp", TransStationInfoResp.class);
			// Offline station data is applied only when the transfer-station cache exists. The
			// "离线任务加载完成" toast appears only in that case.
			if (object1 != null) {
				transStationInfoDetailRespList = object1.getWaitSignInfoResp();
				setStationSpinnerInfo();
				if (null != mTempStationInfoResp) {
					for (StationInfoDetailResp temp : mTempStationInfoResp
							.getStationInfoDetailList()) {
						// canUser_jyd keeps every station, duplicates included. It is later
						// checked with contains(), while oneList_jyd holds each station once for
						// the array.
						canUser_jyd.add(temp.getCusStation());
						if (!oneList_jyd.contains(temp.getCusStation())) {
							oneList_jyd.add(temp.getCusStation());
						}
					}
					JydArr = new String[oneList_jyd.size()];
					JydArr = (String[]) oneList_jyd.toArray(JydArr);
					// The same 1-based rule applies here: JydType -1 falls back to the first
					// station, so JydArr[JydType - 1] reads index 0.
					JydType = -1 == JydType ? 1 : JydType;
				}
				threeList_jyd.clear();
				for (TransStationInfoDetailResp temp : transStationInfoDetailRespList) {
					if (JydArr[JydType - 1].equals(temp.getCusStation())) {
						threeList_jyd.add(temp.getCusDest());
					}
				}

				// Jyd3Arr and Jyd3Type are set only when the chosen station has at least one
				// destination. Otherwise they keep null and -1.
				if (threeList_jyd.size() != 0) {
					Jyd3Arr = new String[threeList_jyd.size()];
					Jyd3Arr = (String[]) threeList_jyd.toArray(Jyd3Arr);
					Jyd3Type = 1;
				}
				// Offline entry starts with no transfer selected.
				dzsEt.setText("无中转");
				initData(0);
				ToastTools.showToast("离线任务加载完成");
			}
		}
		khdmEt.requestFocus();

		if ("0".equals(remarks1)) {
			ll_fangkuang.setVisibility(View.VISIBLE);
		} else {
			ll_fangkuang.setVisibility(View.GONE);
		}

		pdhCode.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int DRAWABLE_RIGHT = 2;

				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Index 2 of getCompoundDrawables() is the right-hand drawable, so only fields
					// that show a right icon react.
					if (pdhCode.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
						// A tap counts only when x falls between the start of the right padding
						// area and the inner right padding, which is the icon and its padding.
						// Returning false still lets the EditText take focus and place the cursor.
						boolean isClean = (event.getX() > (pdhCode.getWidth()
								- pdhCode.getTotalPaddingRight()))
								&& (event.getX() < ((pdhCode.getWidth()
										- pdhCode.getPaddingRight())));
						if (isClean) {
							startScan(request001);
						}
					}
				}
				return false;
			}


		});

		pdhCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The scanner appends "///". Requiring more than 3 characters leaves at least one
				// real character once the suffix is stripped. setText re-enters this watcher with
				// the shortened text.
				if (s.toString().length() > 3) {
					String add = s.toString();
					String substring = add.substring(add.length() - 3,
							add.length());
					if (substring.equals("///")) {
						pdhCode.setText(add.substring(0, add.length() - 3));
						btnQuery.requestFocus();
					}
				}
			}
		});

		khYdhCode.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int DRAWABLE_RIGHT = 2;
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (khYdhCode.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
						boolean isClean = (event.getX() > (khYdhCode.getWidth()
								- khYdhCode.getTotalPaddingRight()))
								&& (event.getX() < (khYdhCode.getWidth()
										- khYdhCode.getPaddingRight()));
						if (isClean) {
							startScan(request002);
						}
					}
				}
				return false;
			}


		});
		final Handler handler = new Handler();
		final Runnable delayRun = new Runnable() {
			@Override
			public void run() {
				checkPOrderNo();
			}
		};
		khYdhCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// This applies only while the field has focus, so text set from code elsewhere
				// does not start a check. The suffix is stripped before the 500 ms debounce is
				// rescheduled.
				if (khYdhCode.hasFocus() && s.toString().length() > 3) {
					String add = s.toString();
					String substring = add.substring(add.length() - 3,
							add.length());
					if (substring.equals("///")) {
						khYdhCode.setText(add.substring(0, add.length() - 3));
					}
					// 延迟500毫秒，如果不再输入字符，则执行该线程的run方法
					if (delayRun != null) {
						// 每次editText有变化的时候，则移除上次发出的延迟线程
						handler.removeCallbacks(delayRun);
					}
					handler.postDelayed(delayRun, 500);
				}
			}
		});
		mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
				String scanResult_2 = intent.getStringExtra("SCAN_BARCODE2");
				int barcodeType = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
				String scanStatus = intent.getStringExtra("SCAN_STATE");
				// A scan goes to whichever of the two order fields has focus. Results containing
				// "http" are rejected and the field is left unchanged.
				if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
					if (scanResult_1.contains("http")) {
						ToastTools.showToast("格式不正确");
					} else {
						pdhCode.setText(scanResult_1);
						btnQuery.requestFocus();
					}
				} else if ("ok".equals(scanStatus) && khYdhCode.hasFocus()) {
					if (scanResult_1.contains("http")) {
						ToastTools.showToast("格式不正确");
					} else {
						khYdhCode.setText(scanResult_1);
						// A scanned order number is checked at once, without the debounce used for
						// typed input.
						checkPOrderNo();
					}
				}
			}
		};
		Intent intent = new Intent("ACTION_BAR_SCANCFG");
		// 设置扫描模式
		intent.putExtra("EXTRA_SCAN_MODE", 3);
		sendBroadcast(intent);
		jsEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// This fires only on the first character, so the scroll to the piece-count field
				// happens once and not on every digit.
				if (s.toString().length() == 1 && jsEt.hasFocus()) {
					sv.post(runnable);
				}
			}
		});

		khdmEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				String trim = s.toString();
				int length = trim.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit of the customer code resets member state, account info and the
				// payment options before any lookup. A stale member selection therefore never
				// survives a changed code.
				clearAccountInfo();
				isCheckdHuiYuan = false;
				editEnabled();
				checkKoufu();
				rb_daishoufan.setChecked(true);
				rb_yufan.setVisibility(View.GONE);
				rb_konghuofan.setVisibility(View.GONE);
				String s1 = s.toString();
				// The lookup needs more than 2 characters and focus. Text equal to tempkhdmEt
				// skips the server call.
				if (s1.length() > 2 && khdmEt.hasFocus()) {
					if ((tempkhdmEt.equals(s.toString())) && khdmEt.hasFocus()) {

					} else {
						// queryType must be set before the lookup. The member popup callback only
						// treats a pick as a member selection when it is 0.
						queryType = 0;
						getInfoFromServer(s.toString());
					}
				}

				// The block is shown whenever a customer code is present. Clearing the code also
				// hides the account table.
				if (s.toString().length() > 0) {
					ll_fangkuang.setVisibility(View.VISIBLE);
				} else {
					ll_fangkuang.setVisibility(View.GONE);
					fkxxTl.setVisibility(View.GONE);
				}
			}
		});
		// 发件人电话
		sjhEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start,
					int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// A phone lookup needs more than 5 characters. A cached list with 1 to searchCount
				// - 1 entries is shown again from memory. An empty list, or one that reached
				// searchCount, goes back to the server. Shorter input drops the cache.
				if (s.toString().length() > 5 && sjhEt.hasFocus()) {
					if (searchCustomerRespListFHDH.size() < searchCount
							&& searchCustomerRespListFHDH.size() > 0) {
						queryType = 2;
						showPopDataView(searchCustomerRespListFHDH,
								s.toString());
					} else {
						if ((tempfhdhEt.equals(s.toString()))
								&& sjhEt.hasFocus()) {
						} else {
							queryType = 2;
							getInfoFromServer(s.toString());
						}

					}
				} else {

					searchCustomerRespListFHDH.clear();

				}
			}
		});
		// 发件人姓名
		fhrxmEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				String trim = s.toString();
				int length = trim.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The same caching rule applies, but a name lookup starts at 2 characters.
				if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
					if (searchCustomerRespListFHR.size() < searchCount
							&& searchCustomerRespListFHR.size() > 0) {
						queryType = 3;
						showPopDataView(searchCustomerRespListFHR,
								s.toString());
					} else {
						if ((tempfhrxmEt.equals(s.toString()))
								&& fhrxmEt.hasFocus()) {

						} else {
							queryType = 3;
							getInfoFromServer(s.toString());
						}
					}
				} else {
					searchCustomerRespListFHR.clear();

				}
			}
		});

		/*** 收件人相关 *****/
		// 收件人姓名
		shrEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start,
					int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 1 && shrEt.hasFocus()) {
					if (searchCustomerRespListSHR.size() < searchCount
							&& searchCustomerRespListSHR.size() > 0) {
						queryType = 4;
						showPopDataView(searchCustomerRespListSHR,
								s.toString());
					} else {
						if ((tempshrEt.equals(s.toString()))
								&& shrEt.hasFocus()) {

						} else {
							queryType = 4;
							getInfoFromServer(s.toString());
						}

					}
				} else {

					searchCustomerRespListSHR.clear();
				}
			}
		});

		// 收货电话
		shdhEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start,
					int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any non-empty receiver phone refreshes the area info, even below the 6
				// characters the lookup needs.
				if (s.toString().length() > 0) {
					obtainAreaInfo8();
				}
				// 查询电话
				if (s.toString().length() > 5 && shdhEt.hasFocus()) {
					if (searchCustomerRespListSHDH.size() < searchCount
							&& searchCustomerRespListSHDH.size() > 0) {

						queryType = 1;
						showPopDataView(searchCustomerRespListSHDH,
								shdhEt.getText().toString());
					} else {
						if ((tempshdhEt.equals(s.toString()))
								&& shdhEt.hasFocus()) {

						} else {
							queryType = 1;
							getInfoFromServer(s.toString());
						}

					}
				} else {

					searchCustomerRespListSHDH.clear();
				}
			}
		});

		popupWindows.setCallbackListener(
				new PopupWindows.PopupWindowsBackListener() {
					@Override
					public void callback(CustomerInfoDetailResp resp) {
						setKhdmData(resp);
						// Member handling runs only for a non-empty code picked in member mode.
						// "无" is treated like an empty code and skips checkDaZhiHui. The fields
						// are locked only after isCheckdHuiYuan is set.
						if (khdmEt.getText().toString().trim().length() > 0
								&& queryType == 0) {
							isCheckKHDM = true;
							initYuFang("", true, 1, resp);
							String trim2 = khdmEt.getText().toString();
							if (!(trim2.equals("")) && !(trim2.equals("无"))) {
								checkDaZhiHui();
							}
							isCheckdHuiYuan = true;
							editUnEnabled();
						}
						huiYuan();

					}
				});
		popupWindowsCusCode
				.setCallbackListener(
						new PopupWindowsCusCode.PopupWindowsBackListener() {
							@Override
							public void callback(CustomerCodeEntity resp) {
								khdmEt.setText(resp.getCusNo());
								dwmcEt.setText(resp.getCusCom());
								fhrxmEt.setText(resp.getCusName());
								sjhEt.setText(resp.getCusTel());
								fhdzEt.setText(resp.getCusAdd());
								fkzhEt.setText(resp.getFkzh());
								fkhmEt.setText(resp.getFkhm());
								fksjhEt.setText(resp.getFksjh());
								shdhEt.requestFocus();
							}
						});
		popupWindowsReceiveCus
				.setCallbackListener(
						new PopupWindowsReceiveCus.PopupWindowsBackListener() {
							@Override
							public void callback(ReveiveCustomerEntity resp) {
								shdwEt.setText(resp.getCusCom());
								shrEt.setText(resp.getCusName());
								shdhEt.setText(resp.getCusTel());
								// The station is applied only when the spinner adapter exists and
								// the station is among the loaded ones. Otherwise the text field
								// keeps its previous value.
								if (resp.getCusStation() != null && !resp
										.getCusStation().equals("")) {// 经由地
									String cusStation = resp.getCusStation();
									if (null != mStationSpAdapter
											&& canUser_jyd.contains(cusStation)) {
										jydSp.setText(resp.getCusStation());
										if (weixinInoviceBean != null) {
											setStationAreaSpInfo(
													resp.getCusStation(),
													xianlu_tv.getText()
															.toString(), 1,
													null);
										} else {
											setStationAreaSpInfo(
													resp.getCusStation(),
													xianlu_tv.getText()
															.toString(), 0,
													null);
										}
									}
									dzsEt.setText("" + resp.getCusDest());
									hasJyd = true;
									if (resp.getCusArea() != null && !resp
											.getCusArea().equals("")) {

										hasDzqy = true;
										tempDzqy = resp.getCusArea();
										if (mStationAreaSpAdapter != null) {
											dzqySp.setText(resp.getCusArea());
											obtainAreaInfo8();
										}
									}
								}
								// These lines run whether or not the record had a station, so
								// destination, address and area always follow the picked record.
								dzsEt.setText("" + resp.getCusDest());
								xxdzEt.setText(resp.getCusAdd());
								dzqySp.setText(resp.getCusArea());
								obtainAreaInfo8();
								jsEt.requestFocus();
							}
						});

		popupWindowsSendCus.setCallbackListener(
				new PopupWindowsSendCus.PopupWindowsBackListener() {
					@Override
					public void callback(SendCustomerEntity resp) {
						dwmcEt.setText(resp.getCusCom());
						fhrxmEt.setText(resp.getCusName());
						sjhEt.setText(resp.getCusTel());
						fhdzEt.setText(resp.getCusAdd());
						fkzhEt.setText(resp.getFkzh());
						fkhmEt.setText(resp.getFkhm());
						fksjhEt.setText(resp.getFksjh());
						shdhEt.requestFocus();
					}
				});

		doSubscribe();
		initBluePrint();
		// The timer runs 15 s with 1 s ticks. CountDownTimer calls onTick right after start, so
		// the button locks immediately and unlocks only in onFinish.
		timer = new TimeCount(15000, 1000);
		initConfig();
		getSkfsFromServer();
		dsEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				checkKoufu();
				daiShouIsZero();
			}
		});
		arrive_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					searchArriver();
				}
			}
		});

		payQrCodePopView = new PayQRCodePopView(this,
				new int[]{R.id.fail_btn, R.id.success_btn});
		payQrCodePopView.setOnCenterItemClickListener(
				new PayQRCodePopView.OnCenterItemClickListener() {

					@Override
					public void OnCenterItemClick(PayQRCodePopView dialog,
							View view) {
						if (view.getId() == R.id.fail_btn) {
							int type = 3;
							payResultError(type);
						} else if (view.getId() == R.id.success_btn) {
							// The polling timer is cancelled before the manual result query, so
							// the two do not report the same payment.
							resultTimer.cancel();
							queryPayResultService(2);
						}
					}
				});

		search_et.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int DRAWABLE_RIGHT = 2;

				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (search_et.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
						boolean isClean = (event.getX() > (search_et.getWidth()
								- search_et.getTotalPaddingRight()))
								&& (event.getX() < ((search_et.getWidth()
										- search_et.getPaddingRight())));
						if (isClean) {
							startScan(request003);
						}
					}
				}
				return false;
			}

		});

		initJingYouDiOne();
		initDaoZhanOne();

		obtainAreaInfo();
		// The search caches are cleared after all watchers are set up, so the first entries always
		// reach the server.
		searchCustomerRespListFHR.clear();
		searchCustomerRespListFHDH.clear();
		searchCustomerRespListSHR.clear();
		searchCustomerRespListSHDH.clear();
		setFeiYongInput();
		skfsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String payAccountType = "";
				// A missing selection is treated as an empty type, so the comparison below never
				// sees null. Picking WeChat online payment fetches its parameters immediately.
				if (skfsSp.getSelectedItem() == null) {
					payAccountType = "";
				} else {
					payAccountType = ((SignPayTypeDetailResp) skfsSp
							.getSelectedItem()).getPayAccountType();
				}
				if (payAccountType.equals("微信在线支付")) {
					obtainWXPayParm();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		wxPayQrCodePopView = new WXPayQRCodePopView(this,
				new int[]{R.id.fail_btn, R.id.success_btn, R.id.cancel_btn});
		wxPayQrCodePopView.setOnCenterItemClickListener(
				new WXPayQRCodePopView.OnCenterItemClickListener() {

					@Override
					public void OnCenterItemClick(WXPayQRCodePopView dialog,
							View view) {
						if (view.getId() == R.id.fail_btn) {
							int type = 3;
							wxPayResultError(type);
						} else if (view.getId() == R.id.success_btn) {
							// The WeChat polling timer is stopped before the manual query. The
							// cancel button only closes the dialog.
							wxResultTimer.cancel();
							wxQueryPayResultService(2);
						} else if (view.getId() == R.id.cancel_btn) {
							wxPayQrCodePopView.dismiss();
						}
					}
				});

		dbjzEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty field counts as 0, and only a positive insured value triggers the area
				// refresh.
				float tbjzF = 0;

				if (s.toString().length() > 0) {
					tbjzF = Float.parseFloat(s.toString());
				}
				if (tbjzF > 0) {

					obtainAreaInfo8();
				}
			}
		});
	}

	boolean isCheckKHDM = false;

	/**
	 * queryType picks which field a server result and popup selection belong to.
	 */
	int queryType = 0; // 1-收货电话 2-发货电话 3-发货人姓名 4-收货人信息 0-会员

	private int searchCount = 50;
	private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<CustomerInfoDetailResp>();
	private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<CustomerInfoDetailResp>();
	private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<CustomerInfoDetailResp>();
	private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<CustomerInfoDetailResp>();

	private Timer resultTimer;

}
