/*
 * Screen where the user enters a waybill number and has it checked by the server before it goes
 * back to the caller. The field is prefilled from the launching intent's orderNo extra. It can
 * also be filled by tapping the right-hand scan icon, which starts a scan whose result arrives in
 * onActivityResult, or by any of three scanner broadcasts. The receivers for those broadcasts are
 * built in initView, registered in onResume and unregistered in onPause. The query button checks
 * that the field is not empty and that the network is available, then sends a CheckOrderNoReq. A
 * response flag of "1" returns the number with RESULT_OK; any other flag shows the server's
 * message.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class OrderCheckActivity extends BizActivity {

    @BindView(R.id.order_et)
    EditText order_et;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_check;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单号检测");
        // Returns false so the EditText still handles the touch itself (cursor, keyboard) after
        // the icon hit test.
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override


            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() ==MotionEvent.ACTION_UP) {
                    // index 2 is the right-hand compound drawable (scan icon)
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // A tap counts as hitting the icon only if its x lies in the strip between
                        // the text area and the right padding. Example: width 600, total right
                        // padding 80, plain right padding 10 means a tap at x 521 to 589 starts
                        // the scan.
                        boolean isInnerWidth = (event.getX() > (order_et.getWidth() - order_et
                                .getTotalPaddingRight()))&&(event.getX() < (order_et.getWidth() -
                                order_et.getPaddingRight()));
                        if (isInnerWidth) {
                            // The same request001 code is checked in onActivityResult to pick up
                            // the scan result.
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });

        // Handles "nlscan.action.SCANNER_RESULT". It fills the field only if the scan reports "ok"
        // and the order field has focus, and it rejects any code that contains "http".
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");// 图像解码后的条码内容
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // 执行成功输出条码, 失败输出状态信息
                if ("ok".equals(scanStatus)) {
                    if(order_et.hasFocus()){
                        if (scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };

        Intent scannerSETTING = new Intent("ACTION_BAR_SCANCFG");
        scannerSETTING.putExtra("EXTRA_SCAN_MODE", 3); //设置广播扫描模式
        sendBroadcast(scannerSETTING);


        /**
         * 扫描枪
         */
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Repeats the action check already made by the IntentFilter used at registration;
                // the barcode comes in the "scannerdata" extra.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");// 图像解码后的条码内容
                    if(order_et.hasFocus()){
                        if (scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };

        Intent scannerSETTING1 = new Intent("com.android.scanner.service_settings");
        scannerSETTING1.putExtra("EXTRA_SCAN_MODE", 3); //设置广播扫描模式
        sendBroadcast(scannerSETTING1);


        /**
         * 专用扫描枪
         */
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver checks no status, so any "data" extra is used, subject to the same
                // focus and "http" rules.
                String scanResult_1 = intent.getStringExtra("data");// 图像解码后的条码内容
                if(order_et.hasFocus()){
                    if (scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        order_et.setText(scanResult_1);
                    }
                }
            }
        };

        Intent scannerSETTING2 = new Intent("ACTION_BAR_SCANCFG");
        scannerSETTING2.putExtra("EXTRA_SCAN_MODE", 3); //设置广播扫描模式
        sendBroadcast(scannerSETTING2);

        String orderNo = getIntent().getStringExtra("orderNo");

        // The launching intent must carry orderNo, since equals is called on it. The literal 系统生成
        // starts the field empty; any other value is copied in.
        order_et.setText((getIntent().getStringExtra("orderNo").equals("系统生成")?"":getIntent().getStringExtra("orderNo")));
    }


    /**
     * Created in initView; they must exist before onResume calls registerReceiver.
     */
    private BroadcastReceiver mReceiver,mReceiver1,mReceiver2;
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);

    }

    /**
     * Exceptions are swallowed, for example the IllegalArgumentException Android throws when a
     * receiver is not registered. All three calls share one try block.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {
        }
    }

    /**
     * Pairing unregister in onPause with register in onResume means scanner broadcasts reach this
     * screen only while it is in the foreground.
     */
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with the matching request code is accepted. Unlike the broadcast
        // path, this value skips the focus and "http" checks.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }

    }

    @OnClick({R.id.query_btn})
    void sureAction() {
        // Empty input stops here with a toast; checkPOrderNo repeats the same check after the
        // network test.
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }

        checkPOrderNo();
    }

    private void checkPOrderNo() {
        // Returns without a message of its own when CheckNetUtil reports no network.
        if (!CheckNetUtil.checkNet(this))
            return;
        String ydh = order_et.getText().toString();
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        // The header carries the stored credentials, the send time, the app version and the stored
        // user_id. A null version or user_id becomes "", and the order number is read again from
        // the field.
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(order_et.getText().toString());
        req.setReqHeader(header);
        Log.d("CheckOrderNoReq", ydh);

        // Passes 42 and the request XML to webService.Execute; the Subscriber below receives the
        // parsed CheckOrderNoResp.
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any transport or parsing error shows the same generic dialog, and the screen
                // stays open.
                OrderCheckActivity.this.showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                // Only the flag "1" counts as success; every other value shows respHeader.message.
                if (resp.respHeader.flag.equals("1")) {
                    backAction();
                } else {
                    showMessageDialog(OrderCheckActivity.this, "操作异常", resp.respHeader.message);
                }

            }
        });
    }

    /**
     * Reuses the launching intent, so its other extras go back with the checked orderNo.
     */
    private void backAction() {
        // The caller gets RESULT_OK and reads the field's current text from the orderNo extra.
        Intent intent = getIntent();
        intent.putExtra("orderNo", order_et.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
