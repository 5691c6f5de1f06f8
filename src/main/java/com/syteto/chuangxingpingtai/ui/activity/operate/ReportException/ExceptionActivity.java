/*
 * Lets the user enter or scan an order number and look it up before reporting an exception on that
 * order. The number reaches order_et in one of three ways: an intent extra from the caller, a
 * camera scan result delivered to onActivityResult, or one of three scanner broadcasts, which fill
 * the field only while it has focus. The query button checks that the field is not empty.
 * obtainData then builds a request header from the stored credentials and the order number and
 * calls the web service. When the reply has flag "2" and a detail, that detail is passed on to
 * ExceptionOneActivity. The broadcast receivers are registered in onResume and unregistered in
 * onPause, so scans are picked up only between those two calls.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ReportException;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualT_OrdersSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersSelectResp;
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

/**
 * 提交异常
 */
public class ExceptionActivity extends BizActivity {

    @BindView(R.id.order_et)
    EditText order_et;//单号
    /**
     * Reassigned in initView from the intent extra, so it can be null after that.
     */
    private String orderNo = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_exception;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("报告异常");

        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, so the tap test
                    // below runs only when that icon is present.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // A tap hits the icon when x lies between width minus total right padding
                        // (which includes the drawable) and width minus plain right padding. For
                        // example, width 400, total right padding 80 and padding 16 give a hit for
                        // 320 < x < 384.
                        boolean touchable = event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight()) && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor behave as usual.
                return false;
            }
        });

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // Only this receiver checks a status; the other two accept every broadcast they
                // receive.
                if ("ok".equals(scanStatus)) {
                    if (order_et.hasFocus()) {
                        // Text containing "http" is rejected, so a scanned URL never lands in the
                        // order field.
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };

        // The configuration broadcast goes out here, before the receivers are registered in
        // onResume.
        Intent initScan = new Intent("ACTION_BAR_SCANCFG");
        initScan.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(initScan);

        mReceiver1 = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if (order_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };

        Intent initScan_1 = new Intent("com.android.scanner.service_settings");
        initScan_1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(initScan_1);

        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("data");
                if (order_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        order_et.setText(scanResult_1);
                    }
                }
            }
        };

        // Sends the same action and extra as initScan once more.
        Intent initScan_2 = new Intent("ACTION_BAR_SCANCFG");
        initScan_2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(initScan_2);

        // This runs after the receivers are built; when the caller passed no orderNo, the field
        // keeps its current text.
        orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
        }


    }

    @OnClick(R.id.query_btn)
    void queryAction() {
        String order = order_et.getText().toString();

        // Only emptiness is checked, so whitespace-only text still goes to the server.
        if (order.length() == 0) {
            ToastTools.showToast("请输入单号");
            return;
        }

        obtainData();
    }

    //根据输入的单号查询详情
    private void obtainData() {
        // With no network the method returns before any loading dialog is shown.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String order = order_et.getText().toString();

        T_UnusualT_OrdersSelectReq req = new T_UnusualT_OrdersSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id is replaced with an empty string before it is put in the
        // header.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderNo(order);
        req.setReqHeader(header);

        showLoadingDialog("数据获取中...", "");
        // The request is sent as XML from getStringXml, and the typed response arrives in onNext.
        webService.Execute(158, req.getStringXml(), new Subscriber<T_UnusualT_OrdersSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Failures are logged and reported with showErrorDialog; nothing is retried.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_UnusualT_OrdersSelectResp resp) {
                dismissDialog();
                // Only flag "2" together with a non-null infoDetail moves on. Any other flag, or a
                // missing detail, shows the server's message instead.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getInfoDetail() != null) {
                        nextAction(resp);
                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    //下一步
    private void nextAction(T_UnusualT_OrdersSelectResp resp) {
        Intent intent = new Intent(this, ExceptionOneActivity.class);
        Bundle bundle = new Bundle();
        // The next screen receives only this detail, under the key "infoDetail", not the typed
        // order number.
        bundle.putSerializable("infoDetail", resp.getInfoDetail());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request001 scan started from the field's icon is handled. A cancelled scan, or
        // a result with no original value, leaves the field unchanged.
        if (requestCode == request001) {
            if (RESULT_OK == resultCode) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj == null || obj.getOriginalValue() == null) {
                    return;
                }
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }
    }

    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    private void registerReceiver() {
        // Each filter carries the action its receiver reads from; mReceiver1 also checks the
        // action itself.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    private void unRegisterReceiver() {
        try {
            // Any exception from these calls is swallowed, so onPause never fails here.
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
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
