/*
 * Shows a table of distribution records for driver review and uploads the review. `initView` takes
 * a record list from the intent, and `obtainData` sends those records' ids as one comma-joined
 * string in a request header. When the reply succeeds it renders the returned records one table
 * row per record. The button handler `sureAction` sends the same kind of id string in an upload
 * request. The list `fuHe2Resps` is shared by both requests, so the ids uploaded are those of
 * whatever list was last stored there.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DriverFuHe;

import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsFH2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsFHUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFH2Resp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class DriverFuHeOneActivity extends BizActivity {


	@BindView(R.id.detail_tl)
	TableLayout detailTL;

	/**
	 * Starts empty, is replaced by the intent's list in `initView`, and may be replaced again by
	 * the detail response. `sureAction` reads whatever it holds at click time.
	 */
	private List<T_DistrListsFHResp1> fuHe2Resps = new ArrayList<>();

	@Override
	public int getResourcesLayout() {
		return R.layout.activity_driver_fu_he_one;
	}

	@Override
	protected void initView() {
		super.initView();

		setTitle("司机复核");

		// Requires the launching intent to carry a serializable list under "resps", because
		// `obtainData` iterates it at once.
		fuHe2Resps = (List<T_DistrListsFHResp1>) getIntent().getExtras().getSerializable("resps");

		obtainData();
	}

	private void obtainData() {
		// Without a network nothing is requested, so the table stays empty and the list keeps the
		// intent's records.
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}

		String reqHeaderStr = "";

		// Builds the id list without a trailing comma. For ids 7, 9 and 12 it gives "7,9,12", one
		// record gives "7", and an empty list gives "".
		for (int i = 0; i < fuHe2Resps.size(); i++) {
			T_DistrListsFHResp1 resp1 = fuHe2Resps.get(i);
			if (i == fuHe2Resps.size() - 1) {
				reqHeaderStr += resp1.getId();
			} else {
				reqHeaderStr += resp1.getId() + ",";
			}
		}

		T_DistrListsFH2Req req = new T_DistrListsFH2Req();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.getTodayString());

		// A null version or missing stored user id is sent as an empty string rather than null.
		header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
		header.setT_DistrListsId(reqHeaderStr);
		req.setReqHeader(header);

		Log.d("SettlementFuHe2Req", reqHeaderStr);

		webService.Execute(252, req.getStringXml(), new Subscriber<T_DistrListsFH2Resp>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
			}

			@Override
			public void onNext(T_DistrListsFH2Resp resp) {
				// The list is replaced only for flag "2" with a non-null detail list. Otherwise
				// the intent's records are rendered unchanged, since `addRowAction` runs for every
				// reply.
				if (resp.getRespHeader().getFlag().equals("2")) {
					if (resp.getSelectDetailResps() != null) {
						fuHe2Resps = resp.getSelectDetailResps();
					}
				}
				addRowAction(fuHe2Resps);
			}
		});
	}

	private void addRowAction(List<T_DistrListsFHResp1> list) {
		// Clearing first keeps a repeated render from duplicating rows. It also makes each row's
		// position equal to its list order for the index column.
		detailTL.removeAllViews();
		for (T_DistrListsFHResp1 resp1 : list) {
			addDetailRow(resp1);
		}
	}

	private void addDetailRow(T_DistrListsFHResp1 bean) {
		TableRow tr = new TableRow(DriverFuHeOneActivity.this);

		// The item layout is inflated without a parent and wrapped in a `TableRow`, so
		// `findViewById` on the row finds the item's text views.
		View rowsView = View.inflate(this, R.layout.driver_fuhe_item, null);
		tr.addView(rowsView);

		TextView dateTV = (TextView) tr.findViewById(R.id.date_tv);
		dateTV.setText(bean.getDistrTime());
		TextView carNoTV = (TextView) tr.findViewById(R.id.carNo_tv);
		carNoTV.setText(bean.getCarNumber());
		TextView typeTV = (TextView) tr.findViewById(R.id.type_tv);
		typeTV.setText(bean.getCarType());
		TextView driverTV = (TextView) tr.findViewById(R.id.driver_tv);
		driverTV.setText(bean.getDriverName());
		TextView cysTV = (TextView) tr.findViewById(R.id.cys_tv);
		cysTV.setText(bean.getCarrier());
		TextView zxfTV = (TextView) tr.findViewById(R.id.zxf_tv);
		zxfTV.setText(bean.getHandlingcharges());
		TextView xfTV = (TextView) tr.findViewById(R.id.xf_tv);
		xfTV.setText(bean.getPayasyougo());
		TextView dfTV = (TextView) tr.findViewById(R.id.df_tv);
		dfTV.setText(bean.getPayondelivery());
		TextView hfTV = (TextView) tr.findViewById(R.id.hf_tv);
		hfTV.setText(bean.getPayback());
		TextView ykTV = (TextView) tr.findViewById(R.id.yk_tv);
		ykTV.setText(bean.getOilcard());
		TextView jsTV = (TextView) tr.findViewById(R.id.js_tv);
		jsTV.setText(bean.getTotalCount());
		TextView orderTV = (TextView) tr.findViewById(R.id.order_tv);
		orderTV.setText(bean.getDistrNumber());
		TextView timeTV = (TextView) tr.findViewById(R.id.time_tv);
		timeTV.setText(bean.getOperatorTime());
		detailTL.addView(tr);

		// The index is read after `addView`, so the first row has child index 0 and shows "1".
		int nIndex = detailTL.indexOfChild(tr) + 1;

		TextView nIndexTV = (TextView) tr.findViewById(R.id.index_tv);
		nIndexTV.setText(nIndex + "");
	}

	/**
	 * The screen closes only on flag "2"; any other flag leaves it open and shows an error.
	 */
	@OnClick(R.id.sure_btn)
	void sureAction() {
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}

		String reqHeaderStr = "";

		// Because `obtainData` may have replaced the list, these ids can differ from the ones
		// received in the intent.
		for (int i = 0; i < fuHe2Resps.size(); i++) {
			T_DistrListsFHResp1 resp1 = fuHe2Resps.get(i);
			if (i == fuHe2Resps.size() - 1) {
				reqHeaderStr += resp1.getId();
			} else {
				reqHeaderStr += resp1.getId() + ",";
			}
		}

		T_DistrListsFHUploadReq req = new T_DistrListsFHUploadReq();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.getTodayString());

		header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
		header.setT_DistrListsId(reqHeaderStr);
		req.setReqHeader(header);

		Log.d("FuHeUploadReq", reqHeaderStr);

		showLoadingDialog("数据上传中...", "");
		webService.Execute(253, req.getStringXml(), new Subscriber<T_DistrListsFHUploadResp>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
			}

			@Override
			public void onNext(T_DistrListsFHUploadResp resp) {
				// The loading dialog is closed here, before the flag check, on every reply that
				// arrives.
				dismissDialog();
				if (resp.getRespHeader().getFlag().equals("2")) {
					ToastTools.showToast("上传成功");
					backAction();
				} else {
					showErrorDialog("上传失败", "");
				}
			}
		});
	}

	/**
	 * Closing the activity returns to the previous screen.
	 */
	private void backAction() {
		finish();
	}

}
