/*
 * Lets the user enter a date range, an order number, a receiver phone and a contract number, query
 * label records from a web service, and open LianXuPrintOneActivity with the results. The order
 * field can be filled in three ways: by typing, by a camera scan started when its right-hand
 * drawable is tapped and returned through onActivityResult, or by a hardware scanner broadcast
 * that is received only while the activity is resumed. Each query clears printBeans and builds a
 * request header from stored credentials and the form text. On a flag "2" response that has rows,
 * it turns each detail into a SignLabelPrintBean before starting the next screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.LianXuPrint;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignLabelPrintReq;
import com.syteto.chuangxingpingtai.network.response.SignLabelPrintDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignLabelPrintResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.SignLabelPrintBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class LianXuPrintActivity extends BizActivity {

    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.trans_code)
    EditText transCode;
    @BindView(R.id.shou_phone_et)
    EditText shou_phone_et;
    @BindView(R.id.hetonghao_et)
    EditText hetonghao_et;


    private BroadcastReceiver mReceiver;
    /**
     * Filled in onNext and handed to the next screen as one serialized extra; it is cleared at the
     * start of each query so rows from earlier queries do not pile up.
     */
    private List<SignLabelPrintBean> printBeans=new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_lian_xu_print;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站标签");
        // These default strings are sent unchanged as StartDate and EndDate if the user never
        // opens a picker.
        tv_startTime.setText(DateUtils.yesterdaySecond());
        tv_endtime.setText(DateUtils.getTodayStringNoSecond());
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one, the
                    // touch never starts a scan.
                    if (transCode.getCompoundDrawables()[2] != null) {
                        // 判断触摸点是否在水平范围内
                        boolean isInnerWidth = (event.getX() > (transCode.getWidth()
                                - transCode.getTotalPaddingRight()))
                                && (event.getX() < (transCode.getWidth() - transCode.getPaddingRight()));

                        if (isInnerWidth) {
                            // 扫一扫界面
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // Scanner output is used only on an "ok" state and only while transCode has focus;
                // a result containing "http" is rejected with a toast instead of being written.
                if ("ok".equals(scanStatus)){
                    //扫码成功，后续操作
                    if(transCode.hasFocus()){
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            transCode.setText(scanResult_1);
                        }
                    }
                }
            }
        };
        //广播设置扫描头工作模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        // Sent once from initView, so the scanner mode is set each time this screen is created.
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        LianXuPrintActivity.this.sendBroadcast(intent);

    }
    @OnClick({R.id.tv_startTime})
    void  starttimePick(View v){
        // The tapped TextView is passed to the date utility; queryAction later reads whatever text
        // that view holds.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, true);
        dateUtil.GetDate();
    }
    @OnClick({R.id.tv_endtime})
    void  endtimePick(View v){
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, true);
        dateUtil.GetDate();
    }
    @OnClick({R.id.query_btn})
    void queryAction(){
        // Without a network the method returns before it clears printBeans or shows the loading
        // dialog, so the previous results stay in the list.
        if (!CheckNetUtil.checkNet(LianXuPrintActivity.this)) return;
        printBeans.clear();
        SignLabelPrintReq req =new SignLabelPrintReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or stored user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(LianXuPrintActivity.this) == null ? "" : AppUtils.getVersionName(LianXuPrintActivity.this));
        header.setUserID(SpUtils.getString(LianXuPrintActivity.this, "user_id") == null ? "" : SpUtils.getString(LianXuPrintActivity.this, "user_id"));
        header.setOrderNo(transCode.getText().toString());
        header.setContractNo(hetonghao_et.getText().toString());
        header.setStartDate(tv_startTime.getText().toString());
        header.setEndDate(tv_endtime.getText().toString());
        header.setReceivTel(shou_phone_et.getText().toString());
        req.setReqHeader(header);
        // onNext dismisses this dialog, and onError replaces it with an error dialog.
        showLoadingDialog("数据查询中...", "");
        // The request travels as the XML from getStringXml, and the parsed response arrives in the
        // subscriber below.
        webService.Execute(69, req.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SignLabelPrintResp resp) {
                dismissDialog();
                // Only flag "2" is treated as success; any other flag dismisses the dialog and
                // shows nothing further.
                if (resp.respHeader.flag.equals("2")){
                    // A null or empty detail list shows a toast; the next screen opens only when
                    // at least one row was converted.
                    if (resp.getSignLabelPrintDetailResps()!=null&&resp.getSignLabelPrintDetailResps().size()>0){
                        for (SignLabelPrintDetailResp signLabelPrintDetailResp:resp.getSignLabelPrintDetailResps()){
                            SignLabelPrintBean bean =new SignLabelPrintBean(
                            signLabelPrintDetailResp.getOrderID(),
                            signLabelPrintDetailResp.getOrderNo(),
                            signLabelPrintDetailResp.getEntrustDate(),
                            signLabelPrintDetailResp.getCustomerNo(),
                            signLabelPrintDetailResp.getCusName(),
                            signLabelPrintDetailResp.getStartCity(),
                            signLabelPrintDetailResp.getCusTel(),
                            signLabelPrintDetailResp.getCusAdd(),
                            signLabelPrintDetailResp.getCusStation(),
                            signLabelPrintDetailResp.getReceiver(),
                            signLabelPrintDetailResp.getReceiverTel(),
                            signLabelPrintDetailResp.getReceiverAdd(),
                            signLabelPrintDetailResp.getNum(),
                            signLabelPrintDetailResp.getPickMon(),
                            signLabelPrintDetailResp.getCodMon(),
                            signLabelPrintDetailResp.getCodFee(),
                            signLabelPrintDetailResp.getRemark(),
                            signLabelPrintDetailResp.getGsmc(),
                            signLabelPrintDetailResp.getBanner1(),
                            signLabelPrintDetailResp.getBanner2(),
                            signLabelPrintDetailResp.getBotBanner1(),
                            signLabelPrintDetailResp.getBotBanner2(),
                            signLabelPrintDetailResp.getBotBanner3(),
                            signLabelPrintDetailResp.getBotBanner4(),
                            signLabelPrintDetailResp.getContent1(),
                            signLabelPrintDetailResp.getContent2(),
                            signLabelPrintDetailResp.getContent3(),
                            signLabelPrintDetailResp.getContent4());
                            printBeans.add(bean);
                        }

                        nextAction();
                    }else {
                        ToastTools.showToast("没有数据");
                    }
                }

            }
        });

    }

    private void  nextAction(){
        // The whole list goes in one Bundle under the key "printBeans", which the receiving
        // activity must read with the same key.
        Intent intent =new Intent(LianXuPrintActivity.this, LianXuPrintOneActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("printBeans", (Serializable) printBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // request001 is the code passed to startScan by the touch listener; a cancelled scan, a
        // null result or a result with no original value leaves the field unchanged.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                transCode.setText(scanResult);
            }
        }

    }

    /**
     * Registered in onResume and unregistered in onPause, so scanner broadcasts reach this screen
     * only while it is in the foreground.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // Any exception is swallowed, so unregistering a receiver that is not registered does not
        // crash onPause.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }
}
