/*
 * Screen that gathers filter values and opens SKSignOneActivity with them: a date range, a time
 * type from a spinner, the shr, shdh, fhr and fhdh fields, and an order number. initView sets the
 * range to one month ago through today and asks the web service for the time-type list that fills
 * the spinner. The order field's right-hand icon starts a scan. onActivityResult writes the
 * scanned value back into that field.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.content.Intent;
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

public class SKSignActivity extends BizActivity {
    TextView startTV;
    TextView endTV;
    Spinner time_sp;
    EditText shr_et;
    EditText shdh_et;
    EditText fhr_et;
    EditText fhdh_et;
    EditText order_et;

    private List<String> timeList = new ArrayList<>();
    private SpinnerAdapter timeAdapter;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_shoukuan_sign;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收款签收");
        // The tap counts only on ACTION_UP and only when a right compound drawable exists, and its
        // x must fall between width minus total right padding and width minus plain right padding.
        // For example, with width 400, total right padding 80 and right padding 16, x must be
        // between 320 and 384. Returning false lets the EditText still take focus and place the
        // cursor.
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (order_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = (motionEvent.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight()))
                                && (motionEvent.getX() < (order_et.getWidth() - order_et.getPaddingRight()));
                        if (touchable) {
                            // The scan result returns through onActivityResult under the same
                            // request001 code.
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());
        timeService();
    }
    /**
     * The picker receives the tapped TextView, which is startTV here and endTV below, so the
     * chosen date is written into that view.
     */
    void starttimePick(View view) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view,false);
        customDateUtil.GetDate();
    }
    void endtimePick(View view) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view,false);
        customDateUtil.GetDate();
    }
    /**
     * With no network this returns silently and the spinner stays empty. querAction then sends an
     * empty time value.
     */
    private void timeService() {
        //判断网络
        if (!CheckNetUtil.checkNet(this)) {
            //网络未连接
            return;
        }
        TimeTypeInfoReq timeTypeInfoReq = new TimeTypeInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());

        //设置版本
        String localVersionName = AppUtils.getVersionName(this);//得到本地的版本
        reqHeader.setVersion(localVersionName == null ? "" : localVersionName);
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("批量签收");
        timeTypeInfoReq.setReqHeader(reqHeader);
        // Errors are only printed, so a failed request also leaves the spinner empty.
        webService.Execute(380, timeTypeInfoReq.getStringXml(), new Subscriber<TimeTypeInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TimeTypeInfoResp timeTypeInfoResp) {
                // The list is filled only when the response flag equals "2" and detail rows are
                // present. timeList is appended to and never cleared, so it relies on this running
                // once, from initView.
                if (timeTypeInfoResp.respHeader.flag.equals("2") && timeTypeInfoResp.getTimeTypeInfoDetailResps() != null ) {
                    for (TimeTypeInfoDetailResp msg : timeTypeInfoResp.getTimeTypeInfoDetailResps()) {
                        timeList.add(msg.getTimeType());
                    }
                    // The adapter is built after the list is filled, so the spinner shows every
                    // loaded entry.
                    timeAdapter = new SpinnerAdapter(timeList);
                    time_sp.setAdapter(timeAdapter);
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // The field is updated only on RESULT_OK with a scan that carries a non-null original
            // value. Otherwise its text is left as it was.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }
    }
    /**
     * All filter values are passed as strings under the keys start, end, time, fhr, fhdh, shr,
     * shdh and order. time is "" when the spinner has no selected item, for example when the list
     * never loaded.
     */
    void querAction() {
        Intent intent = new Intent(this,SKSignOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("time",time_sp.getSelectedItem() == null?"":time_sp.getSelectedItem().toString());
        intent.putExtra("fhr",fhr_et.getText().toString());
        intent.putExtra("fhdh",fhdh_et.getText().toString());
        intent.putExtra("shr",shr_et.getText().toString());
        intent.putExtra("shdh",shdh_et.getText().toString());
        intent.putExtra("order",order_et.getText().toString());
        startActivity(intent);
    }

}
