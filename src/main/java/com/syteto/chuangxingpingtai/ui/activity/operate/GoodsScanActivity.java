/*
 * Lets the user type or scan a tracking number and upload it as a goods-scan record, or move to
 * the send and receive scan screens. Tapping the field's right-hand icon starts a scan with
 * request001, and onActivityResult copies the scanned value into the field. uploadData builds an
 * XML request from the field, credentials, time, version and location, then sends it through
 * ExecWebRequest. The subscription is shared with onDestroy, and the reply's flag is turned into a
 * toast.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DeliveryScan.RecvGoodsActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class GoodsScanActivity extends BizActivity {

    /**
     * Assigned by GoodsScanActivity$$ViewBinder, which is why these fields have package access.
     */
    EditText transCode;
    Button btnUpload;
    Button btnSendScan;
    Button btnRecvScan;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_goods_scan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物扫描");
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    // Index 2 of getCompoundDrawables is the right-hand drawable; if the field has
                    // no icon there, taps never start a scan.
                    Drawable drawable = transCode.getCompoundDrawables()[2];
                    // A tap counts only if its x falls in the strip between the text area and the
                    // right padding. For example, width 600, totalPaddingRight 80 and paddingRight
                    // 16 give 520 < x < 584.
                    if (drawable != null && event.getX() > transCode.getWidth() -
                            transCode.getTotalPaddingRight() && event.getX() < transCode.getWidth() -
                            transCode.getPaddingRight()){
                        startScan(request001);
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
    }

    void uploadData(){
        String Ysh = transCode.getText().toString();
        // An empty field stops here with a toast, before any request is built or any dialog is
        // shown.
        if(Ysh.isEmpty()){
            showToast("单号不能为空");
            return;
        }
        subscription = subscribeOnCreate(
                Observable.just(getScanUploadReq(Ysh).getStringXml())
                        .flatMap(new Func1<String,
                                Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(3, s);
                            }
                        }), new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                // The loading dialog opens when the subscription starts. onNext dismisses it,
                // while onError shows an error dialog instead.
                GoodsScanActivity.this.showLoadingDialog("正在上传数据","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                GoodsScanActivity.this.showErrorDialog("上传失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                GoodsScanActivity.this.dismissDialog();
                // Flag "2" means success and clears the field for the next number. "4" and "1" get
                // their own messages, and any other value, including null, falls through to the
                // generic retry toast.
                if("2".equals(orderUpResp.respHeader.getFlag())){
                    GoodsScanActivity.this.showToast("上传成功");
                    initData();
                }else if ("4".equals(orderUpResp.respHeader.getFlag())){
                    GoodsScanActivity.this.showToast("该员工号禁止");
                }else if ("1".equals(orderUpResp.respHeader.getFlag())){
                    GoodsScanActivity.this.showToast("用户名或密码错误");
                }else {
                    GoodsScanActivity.this.showToast("上传失败，请重试");
                }
            }
        });
    }

    private ScanUploadReq getScanUploadReq(String Ysh){
        ScanUploadReq scanUploadReq = new ScanUploadReq();
        ScanUploadReqHeader scanUploadReqHeader = new ScanUploadReqHeader();
        scanUploadReqHeader.setUserName(configPre.getUserName());
        scanUploadReqHeader.setPassword(configPre.getPassword());
        scanUploadReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user ID fall back to "" when their lookup returns null. Each lookup runs
        // twice, once to test the value and once to use it.
        scanUploadReqHeader.setVersion(AppUtils.getVersionName(GoodsScanActivity.this) ==
                null ? "" : AppUtils.getVersionName(GoodsScanActivity.this));
        scanUploadReqHeader.setUserID(SpUtils.getString(GoodsScanActivity.this,"user_id") == null ? "" :
                SpUtils.getString(GoodsScanActivity.this,"user_id"));
        ScanUploadReqBody scanUploadReqBody = new ScanUploadReqBody();
        // Psqmdz, Csbh and UnderPhoto are sent empty. Smsj uses dateFormat, while the header's
        // send time uses dateTimeFormat.
        scanUploadReqBody.setSmlx("货物扫描");
        scanUploadReqBody.setYsh(Ysh);
        scanUploadReqBody.setPsqmdz("");
        scanUploadReqBody.setCsbh("");
        scanUploadReqBody.setSmsj(DateUtils.dateFormat(new Date()));
        scanUploadReqBody.setUnderPhoto("");
        // Coordinates are read from static BillingApplication fields when the request is built, so
        // they carry whatever was last stored there.
        scanUploadReqBody.setLatitude(BillingApplication.Latitude);
        scanUploadReqBody.setLongitude(BillingApplication.Longitude);
        scanUploadReq.setReqHeader(scanUploadReqHeader);
        scanUploadReq.setReqBody(scanUploadReqBody);
        return scanUploadReq;
    }

    private void initData() {
        transCode.setText("");
    }

    void selectSend(){
        startNextActivity(SendGoodsActivity.class);
    }

    void selectRecv(){
        startNextActivity(RecvGoodsActivity.class);
    }

    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request001 is handled; cancelled scans and other request codes
        // leave the field unchanged.
        if (requestCode == request001 && resultCode == RESULT_OK){
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            // The extra is cast to the Huawei HmsScan result type. A null extra or a null original
            // value leaves the field as it was.
            if (obj != null && ((HmsScan) obj).getOriginalValue() != null){
                String scanResult = ((HmsScan) obj).getOriginalValue(); //扫描结果
                transCode.setText(scanResult);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling an upload still in flight stops its callbacks from touching the dialogs and
        // views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
