/*
 * Collects filters for a scan-record query and hands them to ScanRecordOneActivity. initView fills
 * the fixed spinners and starts a chain of two requests. The site request fills the start and
 * scan-site spinners and then triggers the city request, which fills the end spinner. Scan icons
 * in the two input fields launch a barcode scan whose result comes back through onActivityResult
 * and is trimmed by dealOrderNo into the matching field. queryAction reads every spinner and field
 * into Intent extras, and any spinner with no selection becomes an empty string.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ScanRecord;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.AcceptSubInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CityInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.AcceptSubInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.AcceptSubInfoResp;
import com.syteto.chuangxingpingtai.network.response.CityInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CityInfoResp;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * desc   :扫描记录查询
 */

public class ScanRecordActivity extends BizActivity{

    /**
     * These fields are assigned by ScanRecordActivity$$ViewBinder and cleared by its unbind, so
     * they cannot be private.
     */
    TextView startTV;
    TextView endTV;

    Spinner start_sp;//起始站点

    Spinner scanSite_sp;

    Spinner end_sp;//终止站点

    Spinner or_and_sp;//并且 或者

    Spinner fa_sp;//发 下拉框

    EditText fa_et;//发 运单号

    Spinner shou_sp;//收 下拉框

    EditText shou_et;//收 运单号

    /**
     * initView replaces this with a fixed-size Arrays.asList list that both the send and receive
     * adapters share, so adding to it later throws UnsupportedOperationException.
     */
    private List<String> faShouList = new ArrayList<>();
    private SpinnerAdapter faAdapter;//发 adapter
    private SpinnerAdapter shouAdapter;//收 adapter

    private List<String> orAndList = new ArrayList<>();//并且 或者 list
    private SpinnerAdapter orAndApapter;

    //scan site
    private SpinnerAdapter scanSiteAdapter;
    /**
     * The start and scan-site adapters share this one list, so both spinners show the same
     * entries. Entries are only ever appended, never cleared.
     */
    private List<String> siteList = new ArrayList<>();//起始站点数据
    private SpinnerAdapter startAdapter;


    /**
     * Only obtainEndSite fills this list. If that request fails or never runs, the list stays
     * empty and end_sp gets no adapter.
     */
    private List<String> endList = new ArrayList<>();
    private SpinnerAdapter endAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_scan_record;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描记录");

        /**
         * 初始化 开始时间 和 结束时间
         */
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());

        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter = new SpinnerAdapter(orAndList);
        or_and_sp.setAdapter(orAndApapter);

        //请求 网点
        obtainSite();


        faShouList = Arrays.asList("运单号","货号","扫描类型","扫描人","发货网点","到站");

        faAdapter = new SpinnerAdapter(faShouList);
        fa_sp.setAdapter(faAdapter);

        shouAdapter = new SpinnerAdapter(faShouList);
        shou_sp.setAdapter(shouAdapter);


        /**
         * 发条形码的点击事件
         */
        fa_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the finger-up event is checked, so one tap launches one scan. Returning
                // false lets the EditText still handle the touch for focus and cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable; without it there is
                    // no icon to hit.
                    if (fa_et.getCompoundDrawables()[2] != null) {
                        // The hit area is the right drawable's strip. For example, with width 400,
                        // total right padding 80 and plain right padding 16, a tap must land at x
                        // between 320 and 384.
                        boolean isInnerWidth = (event.getX() > (fa_et.getWidth() - fa_et.getTotalPaddingRight())) &&
                                (event.getX() < ((fa_et.getWidth() - fa_et.getPaddingRight())));  // 点击的位置在 EdiText的宽度之内，这是为了更好的用户体验

                        if (isInnerWidth) {

                            // request001 tags the result so onActivityResult routes it to fa_et.
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });


        /**
         * 收条形码的点击事件
         */
        shou_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (shou_et.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (shou_et.getWidth() - shou_et.getTotalPaddingRight())) &&
                                (event.getX() < ((shou_et.getWidth() - shou_et.getPaddingRight())));  // 点击的位置在 EdiText的宽度之内，这是为了更好的用户体验

                        if (isInnerWidth) {

                            // request002 routes the scan result to shou_et.
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * 查询所有网点
     */
    private void obtainSite(){

        // With no network this returns silently. Neither site spinner then gets an adapter,
        // obtainEndSite never runs, and queryAction sends empty strings for all three sites.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        AcceptSubInfoReq request = new AcceptSubInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id"));
        reqHeader.setType("扫描记录");
        request.setReqHeader(reqHeader);

        webService.Execute(399, request.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed site request shows a dialog, and neither the spinners nor the end-site
                // request are set up.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(AcceptSubInfoResp acceptSubInfoResp) {

                // The leading "全部" entry is added on every response, even when the flag check
                // fails, so it always sits at index 0. For example, two returned sites give three
                // entries.
                siteList.add("全部");

                // Site names are read only when the header flag equals "2"; any other flag leaves
                // just the leading entry.
                if (acceptSubInfoResp.getRespHeader().getFlag().equals("2")) {

                    if (acceptSubInfoResp.getAcceptSubInfoDetailResps() != null)
                    for (AcceptSubInfoDetailResp acceptSubInfo:acceptSubInfoResp.getAcceptSubInfoDetailResps()){
                        siteList.add(acceptSubInfo.getAcceptSub());
                    }
                }


                startAdapter = new SpinnerAdapter(siteList);
                start_sp.setAdapter(startAdapter);//起始站点

                //scan site
                scanSiteAdapter = new SpinnerAdapter(siteList);
                scanSite_sp.setAdapter(scanSiteAdapter);

                    // obtainEndSite is called only from here, so the end spinner depends on the
                    // site request succeeding first.
                    obtainEndSite();
            }
        });
    }
    private void obtainEndSite() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }


        CityInfoReq cityInfoReq = new CityInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        // Unlike obtainSite, this header takes its time from getTodayString and substitutes an
        // empty string for a null version or user id.
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");
        reqHeader.setType("起站/到站");
        cityInfoReq.setReqHeader(reqHeader);
        webService.Execute( 379, cityInfoReq.getStringXml(), new Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure here is only logged, with no dialog, and end_sp is left without an
                // adapter.
                e.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp cityInfoResp) {

                // Unlike the site list, "全部" is added only when the flag is "2" and a detail list
                // is present, and only then does end_sp get an adapter.
                if( cityInfoResp.respHeader.flag.equals("2") && cityInfoResp.getCityInfoDetailResps() != null) {
                    endList.add("全部");

                    for (CityInfoDetailResp info : cityInfoResp.getCityInfoDetailResps()) {
                        endList.add(info.getCity());
                    }
                    endAdapter = new SpinnerAdapter(endList);
                    end_sp.setAdapter(endAdapter);

                }
            }
        });
    }
    void starttimePick(View view) {

        // The cast holds because the binder wires this handler only to tv_startTime, the view
        // stored as startTV, and the picker is handed that same TextView.
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view, false);
        customDateUtil.GetDate();
    }

    /**
     * Works like starttimePick, but it is wired to tv_endtime, the view stored as endTV.
     */
    void endtimePick(View view) {

        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view, false);
        customDateUtil.GetDate();
    }
    private String getTime(Date date) {//可根据需要自行截取数据显示

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return format.format(date);
    }


    /**
     * A spinner with no selection, such as one whose adapter was never set because a request
     * failed, contributes an empty string instead of throwing. The times and inputs are taken as
     * the text currently shown.
     */
    void queryAction() {
        //跳转数据展示
        Intent intent = new Intent(ScanRecordActivity.this, ScanRecordOneActivity.class);
        String startSt = start_sp.getSelectedItem() == null  ?   "" : start_sp.getSelectedItem().toString();//起始站点
        intent.putExtra("startSite", startSt);

        String scanSt = scanSite_sp.getSelectedItem() == null  ?   "" : scanSite_sp.getSelectedItem().toString();//扫描站点
        intent.putExtra("scanSite",scanSt);

        String endSt = end_sp.getSelectedItem() == null ?  "" : end_sp.getSelectedItem().toString();//结束站点
        // The end site travels under the key "engSite", and the receiving screen must read that
        // exact key.
        intent.putExtra("engSite", endSt);

        String startTime = startTV.getText().toString();//开始时间
        intent.putExtra("startTime", startTime);
        String endTime = endTV.getText().toString();//结束时间
        intent.putExtra("endTime",endTime);
        String faType = fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString();//发类型
        intent.putExtra("faType",faType);
        String faInput = fa_et.getText().toString();//发输入框内容
        intent.putExtra("faInput",faInput);
        String type = or_and_sp.getSelectedItem()  == null ? "" : or_and_sp.getSelectedItem().toString();//并且、或者
        intent.putExtra("type",type);
        String shouType = shou_sp.getSelectedItem()  != null ?   shou_sp.getSelectedItem().toString() : "";//收类型
        intent.putExtra("shouType",shouType);
        String shouInput = shou_et.getText().toString();//收输入框内容
        intent.putExtra("shouInput",shouInput);

        startActivity(intent);
    }

    /**
     * Type 1 writes to fa_et, type 2 to shou_et, and any other value does nothing. A value
     * containing "-" keeps only the text before the first dash, so "12345-2" becomes "12345", and
     * a value starting with "-" leaves the field empty.
     */
    private void dealOrderNo(int type,String orderNo){
        if (type == 1){
            if (orderNo.contains("-")){
                String[] strings = orderNo.split("-");
                fa_et.setText(strings[0]);
            }else {
                fa_et.setText(orderNo);

            }

        }else if (type == 2){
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
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result carrying a HmsScan with a non-null original value reaches dealOrderNo;
        // a cancelled scan leaves the fields unchanged.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {

            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                dealOrderNo(1,scanResult);
            }

        } if (requestCode == request002 && resultCode == Activity.RESULT_OK) {
            // The request002 branch applies the same trimming to shou_et.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                dealOrderNo(2,scanResult);
            }

        }
    }
}
