/*
 * Collects an order number and looks it up. The number can be typed, prefilled from the "orderNo"
 * extra, scanned with the camera through startScan, or received from hardware scanners through
 * three broadcast receivers. initView builds the receivers and sends scanner configuration
 * broadcasts. onResume registers the receivers and onPause unregisters them, so scans only arrive
 * while the screen is in front. sureAction checks the field, obtainData sends the request, and an
 * accepted response passes its first result to ModifyApplyFirstActivity; any other response shows
 * the server message.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp;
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

public class ModifyApplyActivity extends BizActivity {
    @BindView(R.id.order_et)
    EditText order_et;
    @BindView(R.id.back_ll)
    LinearLayout back_ll;
    private String orderNo = "";
    //在onResume中注册广播
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modify_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改申请");
        // Tapping the right-hand compound drawable starts a camera scan. The x position must fall
        // between width minus total right padding and width minus plain right padding; for
        // example, with width 400, total padding 60 and padding 10, taps where 340 < x < 390
        // count.
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (order_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (order_et.getWidth()
                                - order_et.getTotalPaddingRight())
                                && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText handle the touch as usual, so it still takes
                // focus and places the cursor.
                return false;
            }
        });
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only acts when the state extra is "ok" and order_et has focus. Any result
                // containing "http" is refused with a toast, so URL codes never reach the field.
                String scanResult = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {

                    if (order_et.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            order_et.setText(scanResult);
                        }
                    }
                }
            }
        };
        // Configuration broadcasts are sent once from initView, not on each resume.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult = intent.getStringExtra("scannerdata");
                    if (order_et.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            order_et.setText(scanResult);
                        }
                    }
                }
            }
        };
        Intent serviceIntent = new Intent("com.android.scanner.service_settings");
        serviceIntent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(serviceIntent);
        // Reads the "data" extra and applies the same focus and "http" rules, with no action or
        // state check.
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult = intent.getStringExtra("data");
                if (order_et.hasFocus()) {
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        order_et.setText(scanResult);
                    }
                }
            }
        };
        Intent dataIntent = new Intent("ACTION_BAR_SCANCFG");
        dataIntent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(dataIntent);
        // orderNo starts as "", but getStringExtra returns null when no extra was passed, hence
        // the check before prefilling.
        orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
        }
    }


    /**
     * Registers the receivers that initView created, so initView must have run before the first
     * onResume.
     */
    private void registerReceiver() {
        //①综合条码服务
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        //②经典扫描文件类服务
        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);
        //③自定义Action的服务
        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    //在onPause中注销广播
    private void unRegisterReceiver() {
        // Any exception, such as unregistering a receiver that is not registered, is swallowed so
        // that onPause finishes.
        try {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only takes camera scans started with request001 and confirmed with RESULT_OK. The
        // original value is written into order_et without the "http" check that the broadcast
        // paths apply.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String scanResult = hmsScan.getOriginalValue();
                order_et.setText(scanResult);
            }

        }
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        obtainData();
    }

    private void obtainData() {
        // With no network, as judged by CheckNetUtil, no request is sent.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // The header carries the stored credentials, the send time, the app version and the user
        // id, with a null version or user id replaced by "". It also carries the order number
        // exactly as typed.
        T_OrdersSelectReq req = new T_OrdersSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(order_et.getText().toString());
        req.setReqHeader(header);
        // Execute receives code 148 and the XML form of req. The parsed T_OrdersSelectResp arrives
        // in onNext, and a failure goes to onError, which shows an error dialog.
        webService.Execute(148, req.getStringXml(),
                new Subscriber<T_OrdersSelectResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(T_OrdersSelectResp loginResp) {
                        // FLAG为2时进入下一步
                        if (loginResp.getRespHeader().getFlag().equals("2")) {
                            nextAction(loginResp);
                        } else {

                            // Any other flag shows the server's message as a toast and keeps the
                            // user on this screen.
                            ToastTools.showToast(loginResp.getRespHeader().getMessage());
                        }
                    }
                });
    }

    private void nextAction(T_OrdersSelectResp resp) {
        // An accepted response without a first result is still treated as failure.
        if (resp.getSelectResp1() == null) {
            ToastTools.showToast("未获取到数据");
            return;
        }
        Intent intent = new Intent(this, ModifyApplyFirstActivity.class);
        Bundle bundle = new Bundle();
        // The first result goes as a Serializable extra under "resp". finish is not called, so
        // this screen stays beneath the next one.
        bundle.putSerializable("resp", resp.getSelectResp1());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
