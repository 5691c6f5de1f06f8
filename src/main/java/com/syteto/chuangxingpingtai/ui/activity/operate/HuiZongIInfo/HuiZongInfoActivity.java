/*
 * Builds a waybill query form and hands its selections to HuiZongOneActivity. initView presets the
 * date range and fills the local spinners. It then starts three independent network requests whose
 * responses fill the city, time-type and status spinners asynchronously, in no set order. Date
 * fields open a picker on tap. Tapping the right-hand icon of either text input starts a scan
 * whose result comes back through onActivityResult. queryAction then reads every widget's current
 * value, using empty strings where a spinner has no selection, and launches the result screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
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
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class HuiZongInfoActivity extends BizActivity {
    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;
    private SpinnerAdapter startAdapter,endAdapter,timeAdapter,orAndApapter,statusAdapter, faAdapter,shouAdapter;
    @BindView(R.id.start_sp)
    Spinner start_sp;
    @BindView(R.id.end_sp)
    Spinner end_sp;
    @BindView(R.id.time_sp)
    Spinner time_sp;
    @BindView(R.id.or_and_sp)
    Spinner or_and_sp;
    @BindView(R.id.fa_sp)
    Spinner fa_sp;
    @BindView(R.id.fa_et)
    EditText fa_et;
    @BindView(R.id.shou_sp)
    Spinner shou_sp;
    @BindView(R.id.status_sp)
    Spinner status_sp;
    @BindView(R.id.shou_et)
    EditText shou_et;

    /**
     * One list backs both the sender and receiver type spinners through separate adapters, so both
     * offer the same ten search fields.
     */
    private List<String> faShouList =new ArrayList<>();
    private List<String> orAndList =new ArrayList<>();
    /**
     * Filled once by stationService and shared by the start and end city spinners; a repeated call
     * would append duplicate entries.
     */
    private List<String> cityList =new ArrayList<>();
    private List<String> timeList =new ArrayList<>();
    private List<String> statusList =new ArrayList<>();

    /**
     * Taken from the launching intent and passed through unchanged to the result screen only when
     * present.
     */
    private String queryValue;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_info;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("运单查询");
        queryValue = getIntent().getStringExtra("queryValue");
        //默认时间
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());
        //并且 或者
        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter =new SpinnerAdapter(orAndList);
        or_and_sp.setAdapter(orAndApapter);
        // The three requests run asynchronously; their spinners stay without an adapter until a
        // successful response arrives, or for good if the network check fails.
        stationService();
        timeService();
        obtainStatus();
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
        fa_sp.setAdapter(faAdapter);
        shouAdapter = new SpinnerAdapter(faShouList);
        shou_sp.setAdapter(shouAdapter);
        // Only ACTION_UP is inspected, and only when a right compound drawable exists. With width
        // 400, totalPaddingRight 80 and paddingRight 16, a tap at x between 320 and 384 counts as
        // hitting the icon and starts scan request001.
        fa_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fa_et.getCompoundDrawables()[2] != null) {
                        boolean tappedX = event.getX()>(fa_et.getWidth()-fa_et.getTotalPaddingRight()) && event.getX()<(fa_et.getWidth()-fa_et.getPaddingRight());
                        if (tappedX) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves the event to the EditText, so focus and cursor placement
                // still work even when a scan is started.
                return false;
            }
        });
        // Mirrors the sender input but starts request002, so onActivityResult can tell which field
        // the scan result belongs to.
        shou_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (shou_et.getCompoundDrawables()[2] != null) {
                        boolean tappedX = event.getX()>(shou_et.getWidth()-shou_et.getTotalPaddingRight()) && event.getX()<(shou_et.getWidth()-shou_et.getPaddingRight());
                        if (tappedX) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
    }
    /**
     * Silently returns when there is no connection, leaving both city spinners without an adapter,
     * so queryAction sends empty start and end cities.
     */
    private void stationService(){
        //检查网络连接
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CityInfoReq req =new CityInfoReq();
        ReqHeader header =new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Null version names and user ids become empty strings so the request header never carries
        // null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setType("起站/到站");
        req.setReqHeader(header);
        // The response is used only when its header flag equals "2" and the detail list is
        // non-null; errors are just printed.
        webService.Execute(379, req.getStringXml(), new Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp resp) {
                if (resp.respHeader.flag.equals("2")){
                    if (resp.getCityInfoDetailResps()!=null){
                        // The leading "全部" entry puts this option at position zero of both city
                        // spinners, ahead of the returned cities.
                        cityList.add("全部");
                        for (CityInfoDetailResp detailResp:resp.getCityInfoDetailResps()){
                            cityList.add(detailResp.getCity());
                        }
                        // Separate adapters over the same list let the start and end spinners keep
                        // independent selections.
                        startAdapter =new SpinnerAdapter(cityList);
                        start_sp.setAdapter(startAdapter);
                        endAdapter =new SpinnerAdapter(cityList);
                        end_sp.setAdapter(endAdapter);
                    }
                }
            }
        });
    }
    private void timeService(){
        //检查网络连接
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TimeTypeInfoReq req =new TimeTypeInfoReq();
        ReqHeader header =new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setType("运单查询");
        req.setReqHeader(header);
        // Same header construction as stationService, with a different type value and request
        // number; no leading extra entry is added to the time list.
        webService.Execute(380, req.getStringXml(), new Subscriber<TimeTypeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TimeTypeInfoResp resp) {
                if (resp.respHeader.flag.equals("2")){
                    if (resp.getTimeTypeInfoDetailResps()!=null){
                        for (TimeTypeInfoDetailResp detailResp:resp.getTimeTypeInfoDetailResps()){
                            timeList.add(detailResp.getTimeType());
                        }
                        timeAdapter =new SpinnerAdapter(timeList);
                        time_sp.setAdapter(timeAdapter);
                    }
                }
            }
        });
    }
    @SuppressLint("CheckResult")
    private void obtainStatus() {
        //检查网络连接
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        StatusInfoReq req =new StatusInfoReq();
        ReqHeader header =new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setType("运单查询");
        req.setReqHeader(header);
        // The returned track statuses fill the status spinner in response order, with no leading
        // extra entry.
        webService.Execute(381, req.getStringXml(), new Subscriber<StatusInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StatusInfoResp resp) {
                if (resp.respHeader.flag.equals("2")){
                    if (resp.getStatusInfoResp1s()!=null){
                        for (StatusInfoResp1 detailResp:resp.getStatusInfoResp1s()){
                            statusList.add(detailResp.getTrackStatus());
                        }
                        statusAdapter =new SpinnerAdapter(statusList);
                        status_sp.setAdapter(statusAdapter);
                    }
                }
            }
        });
    }


    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        // The tapped TextView is handed to the date utility; queryAction later reads its text as
        // the start time.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();

    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick(R.id.query_btn)
    void queryAction() {
        Intent intent = new Intent(this, HuiZongOneActivity.class);
        // getSelectedItem is null while a spinner has no adapter or no items, as when a request
        // failed, so such values are sent as empty strings.
        intent.putExtra("startCity",start_sp.getSelectedItem()==null?"":start_sp.getSelectedItem().toString());
        intent.putExtra("endCity",end_sp.getSelectedItem()==null?"":end_sp.getSelectedItem().toString());
        intent.putExtra("timeType",time_sp.getSelectedItem()==null?"":time_sp.getSelectedItem().toString());
        intent.putExtra("type",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        // The date texts are sent as displayed, with no format check.
        intent.putExtra("startTime",startTV.getText().toString());
        intent.putExtra("endTime",endTV.getText().toString());
        intent.putExtra("faType",fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput",fa_et.getText().toString());
        intent.putExtra("shouType",shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput",shou_et.getText().toString());
        intent.putExtra("status",status_sp.getSelectedItem()==null?"":status_sp.getSelectedItem().toString());
        //传值
        if (queryValue!=null)intent.putExtra("queryValue",queryValue);
        startActivity(intent);
    }

    /**
     * Only the part before the first hyphen is kept. "A123-2" becomes "A123", "-5" becomes the
     * empty string, and input without a hyphen is used whole. Type 1 fills the sender input, type
     * 2 the receiver input, and any other type does nothing.
     */
    private void dealOrderNo(int type,String orderNo){
        if (type ==1){
            if (orderNo.contains("-")){
                String[] strings = orderNo.split("-");
                fa_et.setText(strings[0]);
            }else {
                fa_et.setText(orderNo);
            }
        }else if (type ==2){
            if (orderNo.contains("-")){
                String[] strings = orderNo.split("-");
                shou_et.setText(strings[0]);
            }else {
                shou_et.setText(orderNo);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply for one of the two scan request codes is handled. A result whose
        // value is null is ignored and leaves the input unchanged.
        if (requestCode ==request001 && resultCode == Activity.RESULT_OK){
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                dealOrderNo(1,scanResult);
            }
        }else  if (requestCode ==request002 && resultCode == Activity.RESULT_OK){
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                dealOrderNo(2,scanResult);
            }
        }
    }
}
