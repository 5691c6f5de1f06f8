package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class QMGDOneActivity extends BizActivity {


	EditText xianlu_et;
	EditText khdmEt;
	EditText shdhEt;
	EditText fhrxmEt;
	EditText shrEt;
	EditText sjhEt;
	EditText jsEt;
	TextView dzqySp;

	EditText fhdwEt;
	EditText shdwEt;

	private String[] mStationAreaArr;

	String tempkhdmEt = "";
	String tempshdhEt = "";
	String tempfhdhEt = "";
	String tempfhdwEt="";
	String tempshdwEt="";
	String tempfhrxmEt = "";
	String tempshrEt = "";
	int queryType = 0;
	boolean hasJyd = false;
	boolean hasDzqy = false;
	String tempDzqy = "";
	private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
	private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
	private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
	private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
	private int searchCount = 50;
	SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
	StationAreaInfoResp mTempStationAreaInfoResp = null;



	Spinner cygsSp;
	StationInfoResp mTempStationInfoResp;
	StationSpinnerAdapter mStationSpAdapter;
	CygsSpinnerAdapter mCygsSpinnerAdapter;

	PopupWindows popupWindows;
	PopupWindowsCusCode popupWindowsCusCode;
	SignPayTypeResp mSignPayTypeResp;
	TableLayout goods_tl;
	EditText hdEt;


	StationAreaSpAdapter mStationAreaSpAdapter;

	private void setStationAreaSpInfo(String station) {

		// This is reset on every station change.
		hasJyd = false;

		List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
		if (mTempStationAreaInfoResp != null) {

			for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
				if (item.getStation().equals(station)) {
					tempList.add(item);
				}
			}
		}

		// When no sub-station matches, mStationAreaArr and the region text keep their previous
		// values.
		if (tempList.size() > 0) {
			List<String> dzqyList = new ArrayList<>();
			for (StationAreaInfoDetailResp stationAreaInfoDetailResp : tempList) {
				dzqyList.add(stationAreaInfoDetailResp.getSubStation());
			}
			mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
			String mDzqystr = mStationAreaArr[0];// 默认电子区员列表第一个电子区员

			// The customer's own area takes precedence over the first sub-station of the list.
			if (mSnCustomerInfoDetailResp != null&&mSnCustomerInfoDetailResp.getCusArea()!=null&& !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
				dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
			} else {
				dzqySp.setText(mDzqystr);
			}
		}
		// A pending region from hasDzqy overrides both defaults once. The flag is cleared even
		// when no adapter exists, so the override is not kept for a later call.
		if (hasDzqy) {//有电子区员，需要显示
			if (mStationAreaSpAdapter != null) {
				dzqySp.setText(tempDzqy);
				jsEt.requestFocus();
			}
			hasDzqy = false;
		}

	}



	private void getStationInfoFromServer() {

		StationInfoReq mStationInfoReq = new StationInfoReq();
		ReqHeader reqHeader = new ReqHeader();
		reqHeader.attributeInit();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
		reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
		reqHeader.setType("登陆");
		mStationInfoReq.setReqHeader(reqHeader);


		Log.d("StationInfoReq",mStationInfoReq.getStringXml());

		// Three requests run in sequence: 6 for stations, 14 for sign pay type, 7 for station
		// areas. Each intermediate response is stored in a field before the next request starts,
		// so only the area response reaches onNext.
		subscribeOnCreate(Observable.just(mStationInfoReq.getStringXml())
						.flatMap(new Func1<String, Observable<StationInfoResp>>() {
							@Override
							public Observable<StationInfoResp> call(String postData) {
								return ExecWebRequest(6, postData);
							}
						})
						.flatMap(new Func1<StationInfoResp, Observable<?>>() {
							@Override
							public Observable<SignPayTypeResp> call(StationInfoResp StationInfoResps) {
								mTempStationInfoResp = StationInfoResps;
								return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
							}
						})
						.flatMap(new Func1<Object, Observable<?>>() {
							@Override
							public Observable<?> call(Object objResp) {
								mSignPayTypeResp = (SignPayTypeResp)objResp;
								return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());

							}
						})
				,new Subscriber<StationAreaInfoResp>() {
					@Override
					public void onStart() {
						showLoadingDialog("正在下载站点数据", "");
						super.onStart();
					}

					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						showErrorDialog("下载站点数据失败，请重试", "");
						e.printStackTrace();
					}

					@Override
					public void onNext(StationAreaInfoResp StationAreaInfoResps) {
						Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + StationAreaInfoResps);
						dismissDialog();
						// Flag "2" means success, "4" a blocked employee number and "1" a wrong
						// user name or password.
						if ("2".equals(StationAreaInfoResps.respHeader.getFlag())) {
							mTempStationAreaInfoResp = StationAreaInfoResps;
							setStationSpinnerInfo();
							// Runs only after the area data is stored, because matching a region
							// needs mTempStationAreaInfoResp.
							initJingYouDi();//获取到站点区员数据后才匹配是否有区员
						} else if ("4".equals(StationAreaInfoResps.respHeader.getFlag())) {
							showToast("该员工号禁止");
						} else if ("1".equals(StationAreaInfoResps.respHeader.getFlag())) {
							showToast("用户名或密码错误");
						} else {
							showToast("Welcome!");
						}
					}
				});
	}

	/**
	 * 填充站点数据到spinner
	 */
	private void setStationSpinnerInfo() {
		// An empty station list leaves the existing adapters and the spinner untouched.
		if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
		    mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());//直接取mStationInfoDetailList
			// The cygsSp spinner gets the distinct station list rather than the full one.
			mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
			cygsSp.setAdapter(mCygsSpinnerAdapter);
		}
	}

	/**
	 * 构建站点区域信息请求
	 */

	private StationAreaInfoReq getStationAreaInfoReq() {

		StationAreaInfoReq mStationInfoReq = new StationAreaInfoReq();

		StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
		// Missing version or user id is sent as an empty string.
		reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
		reqHeader.setType("登陆");
		mStationInfoReq.setReqHeader(reqHeader);


		return mStationInfoReq;

	}






	protected List<CustomerCodeEntity> queryKHDM(String str) {
		QueryBuilder<CustomerCodeEntity> qb = getkhdmDaoQueryBuilder();
		// This is an exact match on ProvierName, not a prefix search.
		qb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(str));
			return qb.list();

	}
	protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder()
	{
		// greenDAO returns a new builder on each call, so where() conditions do not build up
		// between queries.
		return customerCodeEntityDao.queryBuilder();
	}

	private void getInfoFromServer(String info) {

		CustomerInfoReq mCustomerInfoReq = new CustomerInfoReq();


		ReqHeader reqHeader = new ReqHeader();
		reqHeader.attributeInit();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());

		// Types 0, 3 and 5 search shippers; 1, 4 and 6 search receivers. Any other value,
		// including 2, searches shippers by phone.
		if (queryType == 0) {// 根据客户代码查询

			reqHeader.setType("发货人");
			reqHeader.setCusNo(info);
		} else if (queryType == 1) {
			// 根据电话查询
			reqHeader.setType("收货人"); //接收类型 发货人  收货人
			reqHeader.setCusTel(info);
		} else if (queryType == 3) {
			// 根据姓名查询
			reqHeader.setType("发货人");
			reqHeader.setCusName(info);
		} else if (queryType == 4) {
			// 根据姓名查询
			reqHeader.setType("收货人");
			reqHeader.setCusName(info);
		} else if (queryType == 5) {
			// 根据单位查询
			reqHeader.setType("发货人");
			reqHeader.setCusCom(info);
		} else if (queryType == 6) {
			// 根据单位查询
			reqHeader.setType("收货人");
			reqHeader.setCusCom(info);
		} else {// 根据电话查询
			reqHeader.setType("发货人");
			reqHeader.setCusTel(info);
		}

		mCustomerInfoReq.setReqHeader(reqHeader);
		Log.d("reqiestt", mCustomerInfoReq.getStringXml());


		subscribeOnCreate(Observable.just(mCustomerInfoReq.getStringXml())
				.flatMap(new Func1<String, Observable<?>>() {
					@Override
					public Observable<?> call(String postData) {
						return ExecWebRequest(4, postData);
					}
				}),

				new Subscriber<CustomerInfoResp>() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onCompleted() {}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(CustomerInfoResp customerInfoResp) {
						Log.e("ExecWebRequest", "返回:" + customerInfoResp);
						if ("2".equals(customerInfoResp.respHeader.getFlag())) {
							List<CustomerInfoDetailResp> list = new ArrayList<>();

							if (customerInfoResp.getCustomerInfoDetailList() != null) {
								list = customerInfoResp.getCustomerInfoDetailList();
							}
							// queryType is read again when the response arrives, so it must not
							// change while a request is pending. Types 1 to 4 replace one cached
							// list and clear the other three; types 0, 5 and 6 leave the caches as
							// they are.
							if (queryType == 1) {
								searchCustomerRespListFHR.clear();
								searchCustomerRespListFHDH.clear();
								searchCustomerRespListSHR.clear();
								// This assigns the response's own list rather than a copy, so a
								// later clear() on this field also empties that list.
								searchCustomerRespListSHDH = list;
							} else if (queryType == 2) {
								searchCustomerRespListFHR.clear();
								searchCustomerRespListFHDH = list;
								searchCustomerRespListSHR.clear();
								searchCustomerRespListSHDH.clear();
							} else if (queryType == 3) {
								searchCustomerRespListFHR = list;
								searchCustomerRespListFHDH.clear();
								searchCustomerRespListSHR.clear();
								searchCustomerRespListSHDH.clear();
							} else if (queryType == 4) {
								searchCustomerRespListFHR.clear();
								searchCustomerRespListFHDH.clear();
								searchCustomerRespListSHR = list;
								searchCustomerRespListSHDH.clear();
							}
							showData(0, list, info);
						} else {
							// On failure the toast shows the raw flag value.
							ToastTools.showToast(customerInfoResp.getRespHeader().getFlag());
						}
					}
				});
	}
	private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> list, String searchKey) {//本地或服务端

		// Only an empty local result is dropped. Results from any other source reload the popup
		// even when empty.
		if (localOrNet == 0 && (list == null || list.size() == 0)){
			return;
		} else {
			popupWindowsCusCode.reloadData(list,queryType);
		}

		popupWindowsCusCode.showPopupWindow(khdmEt);
	}

	private void showPopDataView(List<CustomerInfoDetailResp> list, String searchKey) {//本地或服务端

		popupWindows.cacheLoad(searchKey,queryType,list);

		if (queryType == 0) {
			popupWindows.showPopupWindow(khdmEt);
		} else if (queryType == 1) {
			popupWindows.showPopupWindow(shdhEt);
		} else if (queryType == 3) {
			popupWindows.showPopupWindow(fhrxmEt);
		} else if (queryType == 4) {
			popupWindows.showPopupWindow(shrEt);
		} else {
			popupWindows.showPopupWindow(sjhEt);
		}
	}

	private void showData(int localOrNet, List<CustomerInfoDetailResp> list, String searchKey) {//本地或服务端

		// An empty local result returns without showing the popup. Other sources always reload and
		// show it.
		if (localOrNet == 0 && (list == null || list.size() == 0)) {
			return;
		} else {
			popupWindows.reloadData(list,queryType,searchKey);
		}

		if (queryType == 0) {
			popupWindows.showPopupWindow(khdmEt);
		} else if (queryType == 1) {
			popupWindows.showPopupWindow(shdhEt);
			// For phone searches with more than 6 characters typed and between 1 and 49 cached
			// results (searchCount is 50), the popup is loaded again from the cache. For example,
			// 7 digits typed with 12 cached rows shows the cached view.
			if (shdhEt.getText().length() > 6 && searchCustomerRespListSHDH.size() < searchCount
					&& searchCustomerRespListSHDH.size() > 0) {
				showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
			}
		} else if (queryType == 3) {
			popupWindows.showPopupWindow(fhrxmEt);
		} else if (queryType == 4) {
			popupWindows.showPopupWindow(shrEt);
		} else if (queryType == 5) {
			popupWindows.showPopupWindow(fhdwEt);
		} else if (queryType == 6) {
			popupWindows.showPopupWindow(shdwEt);
		} else {
			popupWindows.showPopupWindow(sjhEt);
			if (sjhEt.getText().length() > 6 && searchCustomerRespListFHDH.size() < searchCount
					&& searchCustomerRespListFHDH.size() > 0) {
				showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
			}
		}
	}

	private void exit() {
		// A second back press within 2000 ms closes the screen. A press at t+1500 finishes; one at
		// t+2500 shows the toast again and restarts the window.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
			exitTime = System.currentTimeMillis();
		} else {
			finish();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// Only the first ACTION_DOWN counts, so holding the key does not exit. Every back
				// event is consumed, so the default back handling never runs.
				if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
					exit();
				}
				return true;
			}
		return super.dispatchKeyEvent(event);

	}

	/**
	 * 点中联想中的客户后，填充表单
	 * 
	 * @param resp 选中的客户
     */
	private void setKhdmData(CustomerInfoDetailResp resp) {
		// Each branch stores the picked value in its temp field and moves focus to the next field
		// to fill.
		if (queryType == 0) {
			tempkhdmEt = resp.getCusNo();

			setFHRinfo(resp);
			shdhEt.requestFocus();

		} else if (queryType == 1) {
			tempshdhEt = resp.getCusTel();

			setSHRinfo(resp);


			// Focus goes to the count box of the first goods row, or to hdEt when there are no
			// rows. Every child of goods_tl must be a GoodTabRow, or the cast fails.
			if (goods_tl.getChildCount() > 0) {//有货物

					for (int i = 0; i < goods_tl.getChildCount(); i++) {

						GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(i);
						EditText hm_et = (EditText) tabRow.findViewById(R.id.js_et);
						// Only the first row takes focus. The other rows are cast but left alone.
						if (i == 0) {
							hm_et.requestFocus();//第一行货物的件数输入框获取焦点
						}

					}
				} else {
				hdEt.requestFocus();
				}



		} else if (queryType == 3) {

		      tempfhrxmEt = resp.getCusName();

			setFHRinfo(resp);
			shdhEt.requestFocus();

		} else if (queryType == 4) {

			tempshrEt = resp.getCusName();

			setSHRinfo(resp);
			xianlu_et.requestFocus();

		} else if (queryType == 5) {

			shdhEt.requestFocus();

			tempfhdwEt = resp.getCusCom();

			setFHRinfo(resp);

		} else if (queryType == 6) {

			xianlu_et.requestFocus();

			tempshdwEt = resp.getCusCom();

			setSHRinfo(resp);

		} else {

			tempfhdhEt = resp.getCusTel();

			setFHRinfo(resp);
			shdhEt.requestFocus();
		}

	}

}
