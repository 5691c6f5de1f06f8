/*
 * Looks up one waybill by tracking number and lists it. sureAction sends the number in order_et as
 * service request 154, and a flag "2" reply with a record fills a single list row; otherwise the
 * no-data layout is shown. Tapping a row's back_ll sends that row's order id as request 155, and a
 * flag "2" reply opens ChaiDanOneActivity with the detail. The number can be typed, scanned with
 * the camera from the field's right-hand icon, or taken from three scanner broadcasts that are
 * registered only between onResume and onPause. Every scan path only writes into order_et; none
 * starts a query by itself.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChaiDan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCaiDanMinXiReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCaiDanReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanMinXiResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 拆单
 */

public class ChaiDanActivity extends BizActivity {
    /**
     * Package-private so the view binder can assign these and later null them.
     */
    ListView lv_content;
    EditText order_et;
    LinearLayout noData_ll;
    /**
     * One receiver per scanner broadcast action; each writes into order_et only while the field
     * has focus.
     */
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;
    /**
     * Replaced by a new adapter on every query result.
     */
    private BaseAdapter adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chai_dan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("拆单");
        // Makes the drawable on the right of the field act as a scan button.
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable; with none set, there
                    // is no icon to hit.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // The hit zone runs from width minus total right padding to width minus
                        // plain right padding. With width 500, totalPaddingRight 80 and
                        // paddingRight 16, a release at x between 420 and 484 opens the scanner.
                        boolean touchable = (event.getX() > (order_et.getWidth() - order_et
                                .getTotalPaddingRight()))
                                && (event.getX() < ((order_et.getWidth() - order_et
                                .getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // work as usual.
                return false;
            }
        });
        // Used only when SCAN_STATE is "ok" and order_et has focus; scans made while another view
        // holds focus are dropped.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus) && order_et.hasFocus()) {
                    // Text containing "http", such as a link, is refused with a toast and the
                    // field keeps its old value.
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        order_et.setText(scanResult_1);
                    }
                }
            }
        };
        // Sends EXTRA_SCAN_MODE 3 to a scanner configuration action; the same action is broadcast
        // again after mReceiver2 is built.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");

                    if (order_et.hasFocus()) {
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else {
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };
        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unlike the other two receivers, this one checks neither the action nor a status
                // extra; its filter alone limits what arrives.
                String scanResult_1 = intent.getStringExtra("data");

                if (order_et.hasFocus()) {
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        order_et.setText(scanResult_1);
                    }
                }
            }
        };
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);
    }

    /**
     * Called from onResume. The receivers it registers are built in initView, so initView must
     * already have run.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        IntentFilter filter = new IntentFilter(
                "com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, filter);
        IntentFilter infilter = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, infilter);
    }

    /**
     * Any exception while unregistering is swallowed, so onPause does not fail here.
     */
    private void unRegisterReceiver() {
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
        // Paired with registration in onResume, so scans reach this screen only while it is in the
        // foreground.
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
        // request001 is the code given to startScan by the icon tap. A cancelled scan is not
        // RESULT_OK and leaves the field alone.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            // The raw scanned value is written as it is; unlike the broadcast paths, there is no
            // "http" check here.
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String scanResult = hmsScan.getOriginalValue();
                order_et.setText(scanResult);
            }
        }
    }

    /**
     * Run by the query button through the view binder. Only an empty field is rejected; a run of
     * spaces passes and is sent as typed.
     */
    void sureAction() {
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        obtainData();
    }

    private void obtainData() {
        // Returns without sending when CheckNetUtil.checkNet reports false.
        if (!CheckNetUtil.checkNet(this))
            return;
        T_OrdersCaiDanReq selectReq = new T_OrdersCaiDanReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to an empty string when their helpers return null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setTrackingNum(order_et.getText().toString());
        selectReq.setReqHeader(reqHeader);
        // 154 selects the service; the reply is delivered as a T_OrdersCaiDanResp.
        webService.Execute(154, selectReq.getStringXml(), new Subscriber<T_OrdersCaiDanResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The list keeps whatever it showed before the failed call.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersCaiDanResp T_OrdersCaiDanResp) {
                List<T_OrdersShenHeResp1> list = new ArrayList<>();
                // A row is made only for flag "2" with a non-null ShenHeResp1. Any other flag, for
                // example "1", gives an empty list and the no-data layout.
                if (T_OrdersCaiDanResp.getRespHeader().getFlag().equals("2") && T_OrdersCaiDanResp.getShenHeResp1() != null) {
                    list.add(T_OrdersCaiDanResp.getShenHeResp1() );
                }
                // Runs even for an empty list, so a previous result is cleared rather than left on
                // screen.
                setData(list);
                if (list.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    lv_content.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    lv_content.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void setData(List<T_OrdersShenHeResp1> list) {
        // Each row uses the modity_audit_item layout and copies the record's fields one by one
        // into its text views.
        adapter = new CommonAdapter<T_OrdersShenHeResp1>(this, list, R.layout.modity_audit_item) {
            @Override
            public void convert(ViewHolder holder, final T_OrdersShenHeResp1 item, int position) {
                // Null items get no text and no click listener.
                if (item != null) {
                        ((TextView) holder.getView(R.id.orderNo_tv)).setText(item.getTrackingNum());
                        ((TextView) holder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                        ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getSendPerson());
                        ((TextView) holder.getView(R.id.fhdh_tv)).setText(item.getSPPhone());
                        ((TextView) holder.getView(R.id.start_tv)).setText(item.getStartCity());
                        ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                        ((TextView) holder.getView(R.id.shdw_tv)).setText(item.getContactCompany());
                        ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());
                        ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getCPhone());
                        ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());
                        ((TextView) holder.getView(R.id.zl_tv)).setText(item.getWeight());
                        ((TextView) holder.getView(R.id.tj_tv)).setText(item.getVolume());
                        ((TextView) holder.getView(R.id.reason_tv)).setText(item.getNoteYuan());
                        ((TextView) holder.getView(R.id.yf_tv1)).setText(item.getTotalMon());
                        ((TextView) holder.getView(R.id.yf_tv2)).setText(item.getT_OrdersShenQinTotalMonT_OrdersShenQin());
                        ((TextView) holder.getView(R.id.sqr_tv)).setText(item.getOP());
                        ((TextView) holder.getView(R.id.time_tv)).setText(item.getOPTime());
                        ((TextView) holder.getView(R.id.content_tv)).setText(item.getMinXiT_Orders());
                        // item is final, so each row's listener keeps that row's own record.
                        LinearLayout back_ll = holder.getView(R.id.back_ll);
                        back_ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                nextService(item);
                            }
                        });
                }
            }
        };
        lv_content.setAdapter(adapter);
    }

    private void nextService(T_OrdersShenHeResp1 item) {
        if (!CheckNetUtil.checkNet(this))
            return;
        T_OrdersCaiDanMinXiReq selectReq = new T_OrdersCaiDanMinXiReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The detail request is keyed by the row's T_OrdersId, not by the text now in order_et.
        reqHeader.setT_OrdersId(item.getT_OrdersId());
        selectReq.setReqHeader(reqHeader);
        // 155 selects the detail service; the reply is delivered as a T_OrdersCaiDanMinXiResp.
        webService.Execute(155, selectReq.getStringXml(), new Subscriber<T_OrdersCaiDanMinXiResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersCaiDanMinXiResp resp) {
                // Any flag other than "2" is ignored without a message, and the screen stays as it
                // is.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    nextAction(resp);
                }
            }
        });
    }

    private void nextAction(T_OrdersCaiDanMinXiResp resp) {
        Intent intent = new Intent(this, ChaiDanOneActivity.class);
        Bundle bundle = new Bundle();
        // Only the SelectResp1 part of the reply is passed on, as a Serializable under the key
        // "resp"; the rest is dropped.
        bundle.putSerializable("resp", resp.getSelectResp1());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
