/*
 * Search form that gathers a date range, a time type chosen from a server-supplied list, four
 * free-text fields and a waybill number, and hands them all as strings to BdsCodeOneActivity.
 * initView installs the scan shortcut on order_et, fills both date labels from DateUtils and calls
 * timeService once, which requests the time-type list and fills time_sp when a response with flag
 * "2" and a list arrives. The date labels are changed through starttimePick and endtimePick, scan
 * results come back through onActivityResult into order_et, and querAction reads every field at
 * click time and starts the next screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.BuDaiShou;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TimeTypeInfoReq;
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

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BdsCodeActivity extends BizActivity {




    /**
     * Set by BdsCodeActivity$$ViewBinder; both labels are also date-pick buttons, and their text
     * is sent as the "start" and "end" extras.
     */
    TextView startTV;
    TextView endTV;
    Spinner time_sp;



    EditText shr_et;


    EditText shdh_et;


    EditText fhr_et;


    EditText fhdh_et;


    EditText order_et;


    private SpinnerAdapter timeAdapter;
    /**
     * Only added to, never cleared; initView calls timeService once, so each activity instance
     * fills it once.
     */
    private List<String> timeList = new ArrayList<>();








    @Override
    public int getResourcesLayout() {
        return R.layout.activity_budaishou_code;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("补代收收款码");



        // Tapping the right-hand drawable of the input starts a barcode scan
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // Same hit test as on other scan fields: x must lie between width minus
                        // total right padding and width minus right padding, the strip holding the
                        // right-hand icon.
                        boolean touchable = event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight())
                                && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false keeps the EditText's normal touch handling.
                return false;
            }
        });



        // Filled before the network call, so the form has a date range even if the time-type
        // request fails or is never sent.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());



        timeService();


    }





    void starttimePick(View view) {

        // view is the tv_startTime label that the binder cast to TextView, so this cast holds;
        // CustomDateUtil receives that label.
        CustomDateUtil mDate = new CustomDateUtil(this, ((TextView) view), false);
        mDate.GetDate();

    }


    void endtimePick(View view) {

        // Same as starttimePick, but for the tv_endtime label.
        CustomDateUtil mDate = new CustomDateUtil(this, ((TextView) view), false);
        mDate.GetDate();

    }



    private void timeService() {
        // Without a network, the spinner gets no adapter and querAction later sends an empty time.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }


        TimeTypeInfoReq timeTypeInfoReq =
                new TimeTypeInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String versionName = AppUtils.getVersionName(BdsCodeActivity.this);
        if(versionName == null){
            versionName = "";
        }
        reqHeader.setVersion(versionName);

        String userID = SpUtils.getString(BdsCodeActivity.this, "user_id");
        if(userID == null){
            userID = "";
        }
        reqHeader.setUserID(userID);


        // The type is a fixed string, not taken from any field on this form.
        reqHeader.setType("批量签收");





        timeTypeInfoReq.setReqHeader(reqHeader);



        Log.d("TimeTypeInfoReq", "time type request sent");


        // Sends the request XML as call 380; results come back through this Subscriber.
        webService.Execute(380, timeTypeInfoReq.getStringXml(), new Subscriber<TimeTypeInfoResp>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {

                // Errors are only printed; the spinner keeps no adapter and the user sees no
                // message.
                e.printStackTrace();


            }

            @Override
            public void onNext(TimeTypeInfoResp timeTypeInfoResp) {


                // Only a flag of "2" with a non-null list fills the spinner; anything else leaves
                // it without an adapter.
                if (timeTypeInfoResp.respHeader.flag.equals("2")) {



                    if (timeTypeInfoResp.getTimeTypeInfoDetailResps() != null) {


                        for(TimeTypeInfoDetailResp timeTypeInfoDetailResp : timeTypeInfoResp.getTimeTypeInfoDetailResps()){


                            timeList.add(timeTypeInfoDetailResp.getTimeType());



                        }


                        // The adapter is built over the whole list, so the spinner shows the
                        // entries in the order the server sent them.
                        timeAdapter = new SpinnerAdapter(timeList);
                        time_sp.setAdapter(timeAdapter);


                    }


                }

            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);


        // Only results for request001, the code passed to startScan above, with RESULT_OK are
        // applied, and a null scan value is skipped.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = resultIntent.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();


                order_et.setText(scanResult);
            }
        }


    }


    void querAction() {
        // Nothing is validated; blank fields go as empty strings, and all eight keys are always
        // present.
        Intent intent = new Intent(BdsCodeActivity.this, BdsCodeOneActivity.class);
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        // getSelectedItem is null when the spinner has no adapter or no items, for example after a
        // failed timeService, so an empty string is sent instead.
        intent.putExtra("time", time_sp.getSelectedItem() == null ? "" : time_sp.getSelectedItem().toString());
        intent.putExtra("fhr", fhr_et.getText().toString());
        intent.putExtra("fhdh", fhdh_et.getText().toString());
        intent.putExtra("shr", shr_et.getText().toString());
        intent.putExtra("shdh", shdh_et.getText().toString());
        intent.putExtra("order", order_et.getText().toString());
        startActivity(intent);

    }





}
