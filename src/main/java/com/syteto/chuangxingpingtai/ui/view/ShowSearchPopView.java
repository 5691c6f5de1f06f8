/*
 * A centered search dialog that collects filter choices: start and end station, time type, status,
 * two field selectors with text inputs, and an and/or combinator. onCreate sizes the window,
 * routes clicks on the caller-supplied view ids to one shared callback, looks up the widgets and
 * then calls loadData. loadData fills the fixed lists and starts three web requests whose
 * callbacks fill the station, time-type and status spinners when responses arrive. Tapping the
 * right-hand drawable of either text input opens a scanner through the hosting BizActivity. The
 * host must pass its own onActivityResult calls into this dialog so that the scanned code lands in
 * the matching input.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.CityInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StatusInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.TimeTypeInfoReq;
import com.syteto.chuangxingpingtai.network.response.CityInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CityInfoResp;
import com.syteto.chuangxingpingtai.network.response.StatusInfoResp;
import com.syteto.chuangxingpingtai.network.response.StatusInfoResp1;
import com.syteto.chuangxingpingtai.network.response.TimeTypeInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TimeTypeInfoResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.FullScannerActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Extends Dialog and is itself the click listener for every id in listenedItem, so all of those
 * clicks reach the single OnCenterItemClickListener.
 */
public class ShowSearchPopView extends Dialog implements View.OnClickListener {
	protected Webservice webService;
	private OnCenterItemClickListener listener;  
	/**
	 * Static, so every instance shares one preferences object; it is assigned in onCreate, which
	 * means the request methods can read it only after the dialog has been created.
	 */
	protected static Preferences configPre;
	/**
	 * Layout ids whose views forward their clicks to the listener; each id is looked up in
	 * search_dialog_item.
	 */
	private int[] listenedItem;
	/**
	 * The context must be an Activity, because onCreate casts it to read the window manager, and
	 * it must be a BizActivity for scanning to work.
	 */
	public ShowSearchPopView(Context context, int[] listenedItem) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
	}
	public Spinner startSp,endSp,timeSp,statusSp,faSp,shouSp,orAndSp;
	public TextView startTV,endTV;
	public EditText faEt,shouEt;
	private Context context;
	private SpinnerAdapter startAdapter,endAdapter,faAdapter,shouAdapter,orAndApapter,timeAdapter,statusAdapter;
	/**
	 * A single list backs both field-selector spinners, so both show the same entries at the same
	 * positions.
	 */
	private List<String> faShouList = new ArrayList<String>();
	private List<String> orAndList = new ArrayList<String>();
	/**
	 * Filled only by the station response, with "全部" always placed at index 0.
	 */
	private List<String> cityList = new ArrayList<String>();
	private List<String> timeList = new ArrayList<String>();
	private List<String> statusList = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.search_dialog_item);
		webService = new Webservice();
		configPre = Preferences.getDefaultPreferences();
		// Casts the context to Activity to read the display size; any other kind of context throws
		// ClassCastException here.
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Example: a display 1080 pixels wide gives a dialog 864 pixels wide, since 1080 * 4 =
		// 4320 and 4320 / 5 = 864 in integer math.
		lp.width = display.getWidth() * 4 / 5; // 宽度设置为屏幕的0.8
		getWindow().setAttributes(lp);
		setCanceledOnTouchOutside(false);
		// Listeners are attached after setContentView because findViewById needs the inflated
		// layout.
		for(int id : listenedItem){
			findViewById(id).setOnClickListener(this);
		}
		startSp = (Spinner) findViewById(R.id.start_sp);
		endSp = (Spinner) findViewById(R.id.end_sp);
		timeSp = (Spinner) findViewById(R.id.time_sp);
		statusSp = (Spinner) findViewById(R.id.status_sp);
		startTV = (TextView) findViewById(R.id.tv_startTime);
		startTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				starttimePick(view);
			}
		});
		endTV = (TextView) findViewById(R.id.tv_endtime);
		endTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				endtimePick(view);
			}
		});
		faSp = (Spinner) findViewById(R.id.fa_sp);
		faEt = (EditText) findViewById(R.id.fa_et);
		shouSp = (Spinner) findViewById(R.id.shou_sp);
		shouEt = (EditText) findViewById(R.id.shou_et);
		orAndSp = (Spinner) findViewById(R.id.or_and_sp);

		// Runs last because it writes into every widget found above.
		loadData();
	}

	/**
	 * Sets the default range from one month ago to today, fills the fixed lists, starts the three
	 * lookups and installs the scan triggers. The lists are only appended to, so each call adds
	 * another full set of entries.
	 */
	private void loadData(){
		startTV.setText(DateUtils.beforeOneMonth());
		endTV.setText(DateUtils.dateFormat());
		orAndList.add("并且");
		orAndList.add("或者");
		orAndApapter = new SpinnerAdapter(orAndList);
		orAndSp.setAdapter(orAndApapter);
		// These calls return at once; their spinners stay empty until a response arrives, and stay
		// empty if the network check fails.
		stationService();
		timeService();
		obtainStatus();
		// The same ten field labels feed both selectors, so index positions agree between faSp and
		// shouSp.
		faShouList.add("运单号");
		faShouList.add("会员号");
		faShouList.add("发货人");
		faShouList.add("发货单位");
		faShouList.add("发货电话");
		faShouList.add("到站区域");
		faShouList.add("到站");
		faShouList.add("收货人");
		faShouList.add("收货电话");
		faShouList.add("备注");
		faAdapter = new SpinnerAdapter(faShouList);
		faSp.setAdapter(faAdapter);
		shouAdapter = new SpinnerAdapter(faShouList);
		shouSp.setAdapter(shouAdapter);
		faEt.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
					// Index 2 of getCompoundDrawables is the right-hand drawable; an input without
					// one never starts a scan.
					if(faEt.getCompoundDrawables()[2] != null) {
						// Accepts an x inside the drawable zone, between the start of the total
						// right padding and the inner edge of the plain padding. Example: width
						// 400, total right padding 60 and plain padding 10 give a zone of 340 < x
						// < 390.
						boolean touchable=motionEvent.getX()>(faEt.getWidth()-faEt.getTotalPaddingRight())&&(motionEvent.getX()<(faEt.getWidth()-faEt.getPaddingRight()));
						if(touchable){
							startScan(request001);
						}
					}
				}
				// Returning false lets the EditText still handle the touch, so focus and cursor
				// placement keep working.
				return false;
			}
		});
		shouEt.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
					if(shouEt.getCompoundDrawables()[2] != null) {
						boolean touchable=motionEvent.getX()>(shouEt.getWidth()-shouEt.getTotalPaddingRight())&&(motionEvent.getX()<(shouEt.getWidth()-shouEt.getPaddingRight()));
						if(touchable){
							// Same hit test as faEt, but request002 sends the scanned code to
							// shouEt.
							startScan(request002);
						}
					}
				}
				return false;
			}
		});

	}

	/**
	 * Launches FullScannerActivity for a result from the host activity; the request code tells
	 * onActivityResult which input receives the code. The context must be a BizActivity.
	 */
	protected void startScan(int request) {
		Intent intent = new Intent(context, FullScannerActivity.class);
		((BizActivity)context).startActivityForResult(intent, request);
	}
	/**
	 * Does nothing when there is no network. Otherwise it builds a header from the stored
	 * credentials, today's send time, the app version and the stored user id, using an empty
	 * string when the version or user id is missing.
	 */
	private void stationService() {
		if (!CheckNetUtil.checkNet(context)) {
			return;
		}
		final CityInfoReq lr = new CityInfoReq();
		final ReqHeader rh = new ReqHeader();
		rh.setUserName(configPre.getUserName());
		rh.setPassword(configPre.getPassword());
		rh.setSendTime(DateUtils.getTodayString());
		rh.setVersion(AppUtils.getVersionName(context)==null?"":AppUtils.getVersionName(context));
		rh.setUserID(SpUtils.getString(context, "user_id")!=null?SpUtils.getString(context, "user_id"):"");
		rh.setType("起站/到站");
		lr.setReqHeader(rh);
		// 379 selects the operation on Webservice and the response arrives on this subscriber.
		// Errors are only printed, which leaves the spinners empty.
		webService.Execute(379, lr.getStringXml(), new Subscriber<CityInfoResp>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onNext(CityInfoResp cityInfoResp) {
				// Only a header flag of "2" fills the list; "全部" goes in first, so index 0 of both
				// station spinners is that entry and the city names follow it.
				if(cityInfoResp.respHeader.flag.equals("2")){
					if(cityInfoResp.getCityInfoDetailResps()!=null){
						cityList.add("全部");
						for(CityInfoDetailResp resp:cityInfoResp.getCityInfoDetailResps()){
							cityList.add(resp.getCity());
						}
						// The start and end spinners get separate adapters over the same cityList.
						startAdapter = new SpinnerAdapter(cityList);
						startSp.setAdapter(startAdapter);
						endAdapter = new SpinnerAdapter(cityList);
						endSp.setAdapter(endAdapter);
					}
				}
			}
		});
	}
	/**
	 * Follows the same header pattern as stationService but uses operation 380. It adds no leading
	 * entry, so index 0 is the first time type returned.
	 */
	private void timeService(){
		if (!CheckNetUtil.checkNet(context)) {
			return;
		}
		final TimeTypeInfoReq lr = new TimeTypeInfoReq();
		final ReqHeader rh = new ReqHeader();
		rh.setUserName(configPre.getUserName());
		rh.setPassword(configPre.getPassword());
		rh.setSendTime(DateUtils.getTodayString());
		rh.setVersion(AppUtils.getVersionName(context)==null?"":AppUtils.getVersionName(context));
		rh.setUserID(SpUtils.getString(context, "user_id")!=null?SpUtils.getString(context, "user_id"):"");
		rh.setType("运单查询");
		lr.setReqHeader(rh);
		webService.Execute(380, lr.getStringXml(), new Subscriber<TimeTypeInfoResp>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onNext(TimeTypeInfoResp timeTypeInfoResp) {
				if(timeTypeInfoResp.respHeader.flag.equals("2")){
					if(timeTypeInfoResp.getTimeTypeInfoDetailResps()!=null){
						for(TimeTypeInfoDetailResp resp:timeTypeInfoResp.getTimeTypeInfoDetailResps()){
							timeList.add(resp.getTimeType());
						}
						timeAdapter = new SpinnerAdapter(timeList);
						timeSp.setAdapter(timeAdapter);
					}
				}
			}
		});
	}
	/**
	 * Follows the same pattern again with operation 381, filling statusSp with the track statuses
	 * in response order.
	 */
	private void obtainStatus() {
		if(!CheckNetUtil.checkNet(context)){
			return;
		}
		final StatusInfoReq dr = new StatusInfoReq();
		final ReqHeader rh = new ReqHeader();
		rh.setUserName(configPre.getUserName());
		rh.setPassword(configPre.getPassword());
		rh.setSendTime(DateUtils.getTodayString());
		rh.setVersion(AppUtils.getVersionName(context)==null?"":AppUtils.getVersionName(context));
		rh.setUserID(SpUtils.getString(context, "user_id")!=null?SpUtils.getString(context, "user_id"):"");
		rh.setType("运单查询");
		dr.setReqHeader(rh);
		webService.Execute(381, dr.getStringXml(), new Subscriber<StatusInfoResp>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onNext(StatusInfoResp statusInfoResp) {
				if(statusInfoResp.respHeader.flag.equals("2")){
					if(statusInfoResp.getStatusInfoResp1s()!=null){
						for(StatusInfoResp1 resp:statusInfoResp.getStatusInfoResp1s()){
							statusList.add(resp.getTrackStatus());
						}
						statusAdapter = new SpinnerAdapter(statusList);
						statusSp.setAdapter(statusAdapter);
					}
				}
			}
		});
	}

	/**
	 * Both pickers create a CustomDateUtil over the tapped label, passing false unchanged.
	 */
	private void starttimePick(View view){
		CustomDateUtil cdu = new CustomDateUtil(context,(TextView) view, false);
		cdu.GetDate();
	}
	private void endtimePick(View view){
		CustomDateUtil cdu = new CustomDateUtil(context,(TextView) view, false);
		cdu.GetDate();
	}
	/**
	 * Logs the date's epoch milliseconds, then formats it with the pattern yyyy-MM-dd.
	 */
	private String getTime(Date d){

		Log.d("getTime()", "choice date millis: " + d.getTime());

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(d);
	}

	/**
	 * Request codes for the two scan targets; onActivityResult compares against them to decide
	 * which input gets the result.
	 */
	protected int request001 = 0xff01;
	protected int request002 = 0xff02;
	/**
	 * Flag 1 writes to faEt, flag 2 to shouEt, and any other flag changes nothing. A code with a
	 * hyphen keeps only the text before the first one: "12345-2" becomes "12345", and "-7" becomes
	 * an empty string.
	 */
	private void dealOrderNo(int flag,String origOrderNo){
		if(flag==1){
			if(origOrderNo.contains("-")){
				String[] strings = origOrderNo.split("-");
				faEt.setText(strings[0]);
			}else{
				faEt.setText(origOrderNo);
			}
		}else if(flag==2){
			if(origOrderNo.contains("-")){
				String[] strings = origOrderNo.split("-");
				shouEt.setText(strings[0]);
			}else{
				shouEt.setText(origOrderNo);
			}
		}
	}

	/**
	 * Dialog has no such callback of its own, so the host activity must call this. Other request
	 * codes or result codes are ignored, and the QR_CODE extra carries the scanned text.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == request001 && resultCode == FullScannerActivity.RESULT_SCANNED) {
			// 从字符串data中提取解析数据
			String barCode = data.getStringExtra("QR_CODE");
			dealOrderNo(1,barCode);
		} else if (requestCode == request002 && resultCode == FullScannerActivity.RESULT_SCANNED) {
			// 从字符串data中提取解析数据
			String barCode = data.getStringExtra("QR_CODE");
			dealOrderNo(2,barCode);
		}
	}

	/**
	 * Set this before the dialog is shown so that onClick has a listener to call.
	 */
	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {  
        this.listener = listener;  
    }  

    /**
     * Receives the dialog plus the clicked view, so a handler can tell ids apart and read the
     * dialog's public spinners and inputs.
     */
    public interface OnCenterItemClickListener {  
        void OnCenterItemClick(ShowSearchPopView centerDiolag, View view);  
    }  

    @Override  
    public void onClick(View v) {  
        listener.OnCenterItemClick(this, v);  
    }  
}
