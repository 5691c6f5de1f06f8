/*
 * Collects search filters and passes them to DaBaoAddActivity. initView fills the date fields,
 * requests the spinner options from the web service, and sets up three broadcast receivers for
 * hardware scanners. It also sets up a tap on batchNo_et's right-hand icon that starts a scan with
 * request001. Every accepted scan goes through fieldCodes and setBarchNo, so the codes build up as
 * a comma-separated list in batchNo_et. The receivers are registered in onResume and removed in
 * onPause. allAction packs the chosen values into extras and closes this screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 打包增单
 */
public class DaBaoAddBeforeActivity extends BizActivity {

    TextView start_tv;
    TextView end_tv;

    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    LinearLayout show_ll;
    EditText batchNo_et;
    private SpinnerAdapter orAndAdapter;

    /**
     * Comes from the caller under "resp" and is handed on unchanged to DaBaoAddActivity in
     * allAction.
     */
    private T_ReceiptsResp1 t_receiptsResp1;
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    /**
     * Rebuilt from the field's current text on every scan, so manual edits in the field are kept.
     */
    private String batchNo = "";
//    扫码接口
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_before_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包增单");
        // getExtras() is read without a check, so this screen must be started with a "resp" extra.
        t_receiptsResp1 = (T_ReceiptsResp1) getIntent().getExtras().getSerializable("resp");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
        batchNo_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; the tap only
                    // counts when that icon is set.
                    if (batchNo_et.getCompoundDrawables()[2] != null) {
                        // The icon lies between the right padding and the total right padding.
                        // With width 400, total right padding 80 and right padding 10, a release
                        // at x between 320 and 390 starts a scan.
                        boolean touchable = event.getX() > (batchNo_et.getWidth()
                                - batchNo_et.getTotalPaddingRight())
                                && (event.getX() < ((batchNo_et.getWidth()
                                - batchNo_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work as usual.
                return false;
            }

        });
//        nlscan.action.SCANNER_RESULT
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // A scan is taken only with state "ok" and only while batchNo_et has focus;
                // otherwise it is ignored.
                if ("ok".equals(scanStatus)) {
                    if (batchNo_et.hasFocus()){
                        // Values containing "http" are rejected with a toast instead of being
                        // appended.
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            // With "A1" in the field and a scan of "B2", fieldCodes gives "A1,"
                            // and batchNo becomes "A1,B2,". An empty field gives "B2,".
                            batchNo = fieldCodes() + scanResult_1 + ",";
                            setBarchNo();
                        }
                    }
                }
            }
        };
//        告诉扫码工具，开启广播获取扫码内容模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

//    获取data广播
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if (batchNo_et.hasFocus()){
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            batchNo = fieldCodes() + scanResult_1 + ",";
                            setBarchNo();
                        }
                    }
                }
            }
        };
        Intent intent11 = new Intent("com.android.scanner.service_settings");
        intent11.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent11);
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver reads the code from the "data" extra and, unlike the first
                // receiver, checks no scan state.
                String scanResult_1 = intent.getStringExtra("data");
                if (batchNo_et.hasFocus()){
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        batchNo = fieldCodes() + scanResult_1 + ",";
                        setBarchNo();
                    }
                }
            }
        };
//        告诉扫码工具，开启广播获取扫码内容模式
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);
    }

    private void setBarchNo() {
        batchNo_et.setText(batchNo);
    }

    /** The codes now in the field, ending in a comma when not empty, so a scan adds one more. */
    private String fieldCodes() {
        String codes = batchNo_et.getText().toString();
        // A field already ending in a comma is returned as is, so "A1," does not become "A1,,".
        return codes.isEmpty() || codes.endsWith(",") ? codes : codes + ",";
    }

    void startSelectTime(View v) {
        // The clicked view is passed to the date utility as a TextView; ViewBinder wires this
        // method to start_tv's click.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    //  获取下拉
    private void obtainXiaLa() {
        // Without a network the method returns at once and makes no retry, so the spinners stay
        // empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final T_OrdersReturnNumXiaLaReq req = new T_OrdersReturnNumXiaLaReq();
//             请求头
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id becomes an empty string in the header.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        // The parsed response arrives in onNext. Errors are only printed, which leaves the
        // spinners empty.
        webService.Execute(170, req.getStringXml(), new Subscriber<T_OrdersReturnNumXiaLaResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersReturnNumXiaLaResp resp) {
                // The lists are filled only when the header flag is "2"; any other flag leaves all
                // three spinners without adapters.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            // Names are appended to lists that start empty, since this request is
                            // made only from initView.
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shou_sp is also built from faList, so it offers the same names as fa_sp;
                    // selectResp3 feeds or_and_sp.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });

    }

    void allAction() {
        Intent intent = new Intent(this, DaBaoAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", t_receiptsResp1);
        intent.putExtras(bundle);
        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end", end_tv.getText().toString());
        // A spinner with no items has no selected item, so these extras fall back to "" instead of
        // calling toString on null.
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() != null ? or_and_sp.getSelectedItem().toString() : "");
        intent.putExtra("order", batchNo_et.getText().toString());
        startActivity(intent);
        // finish removes this screen, so going back from DaBaoAddActivity does not return here.
        finish();
    }

    //    注册监听广播
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        // Called on every resume, matching the unregister in onPause, so the receivers are live
        // only between those two calls.
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter(
                "com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter(
                "com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    //  解除监听广播
    private void unRegisterReceiver() {
        // unregisterReceiver throws for a receiver that is not registered; the catch keeps that
        // from escaping onPause.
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
        // request001 is the code passed to startScan from the icon tap, so only that scan's result
        // is handled here.
        if (requestCode == request001) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the object of scanning results.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                // Verify the scanning results to avoid null pointer exceptions.
                if (obj != null) {
                    if (obj.getOriginalValue() != null) {
                        String scanResult = obj.getOriginalValue();
                        // Camera results skip the focus and "http" checks used for broadcast
                        // scans, but are appended the same way.
                        batchNo = fieldCodes() + scanResult + ",";
                        setBarchNo();
                    }
                }
            }
        }

    }
}
