/*
 * Looks up an order for change by its waybill number and opens the next step with the order's
 * details. The number comes from the "orderNo" intent extra, from typing, or from a scan started
 * by tapping the field's right-hand icon and received in onActivityResult. queryAction checks the
 * field is not empty, then obtainInfo sends the request. On success, onNext copies the reply into
 * orderBean before calling nextAction, which reads that field, so the two must stay in that order.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.EditOrderReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.EditOrderDetailResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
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
 * 改单
 */
public class QMGDActivity extends BizActivity {

    @BindView(R.id.order_et)
    EditText order_et;

    /**
     * Overwritten in initView with the intent extra, which may be null; after that it is only used
     * to prefill the field.
     */
    private String orderNo = "";
    private BroadcastReceiver receiver;
    /**
     * Filled in onNext just before nextAction serializes it into the next screen's intent.
     */
    private EditOrderBean orderBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gai_dan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("改单");
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one,
                    // taps are never treated as scan requests.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // A tap hits the icon when x lies between width minus total right padding
                        // and width minus plain right padding; e.g. width 500, total 80, padding
                        // 10 accepts x in (420, 490).
                        boolean tappedX = event.getX() > (order_et.getWidth()
                                - order_et.getTotalPaddingRight()) && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        if (tappedX) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still process the touch, so focus and cursor
                // behave normally even after a scan starts.
                return false;
            }
        });

        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan launched from the field's icon with request001 is handled, and only when
        // it reports RESULT_OK.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // The HmsScan arrives under "SCAN_RESULT"; its original value replaces whatever was in
            // the field.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }
    }

    @OnClick(R.id.query_btn)
    void queryAction() {
        // Only emptiness is checked here, so whitespace-only input is still sent as the order
        // number.
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        obtainInfo();
    }

    private void obtainInfo() {
        if (!CheckNetUtil.checkNet(this))
            return;
        EditOrderReq req = new EditOrderReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Missing version or user id become empty strings, so neither header field is set to null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The order number is taken from the field's current text, which may differ from the
        // intent's orderNo after edits or scans.
        reqHeader.setOrderNo(order_et.getText().toString());
        req.setReqHeader(reqHeader);
        Log.d("EditOrderReq", order_et.getText().toString());
        webService.Execute(80, req.getStringXml(), new Subscriber<EditOrderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderResp respAnyType) {
                // Flag "2" is success; other flags are ignored silently, and the "no data" toast
                // appears only for flag "2" without details.
                if (respAnyType.respHeader.flag.equals("2")) {
                    if (respAnyType.getDetailResp() != null) {
                        EditOrderDetailResp detailResp = respAnyType.getDetailResp();
                        // Arguments are positional, so their order here must follow
                        // EditOrderBean's constructor parameters; a swap between same-typed values
                        // would not be caught by the compiler.
                        orderBean = new EditOrderBean(detailResp.getID(), detailResp.getOrderNo(),
                                detailResp.getCusNo(), detailResp.getSCusName(),
                                detailResp.getSPersonName(), detailResp.getSCusTel(), detailResp.getsCusAdd(),
                                detailResp.getSrName(), detailResp.getSrCard(), detailResp.getCusStation(),
                                detailResp.getCusDest(), detailResp.getCusArea(), detailResp.getUnderCom(),
                                detailResp.getRPersonName(), detailResp.getRComName(), detailResp.getRCusTel(),
                                detailResp.getRCusAdd(), detailResp.getCargoName(), detailResp.getReturnNum(),
                                detailResp.getDshk(), detailResp.getWet(), detailResp.getVol(), detailResp.getMon1(),
                                detailResp.getMon2(), detailResp.getMon3(), detailResp.getMon4(), detailResp.getMon5(),
                                detailResp.getMon6(), detailResp.getMon7(), detailResp.getMon8(), detailResp.getJs(),
                                detailResp.getYsfs(), detailResp.getPayment(), detailResp.getIsControl(),
                                detailResp.getAgeTime(), detailResp.getSfsh(), detailResp.getNonReturn(),
                                detailResp.getOwReturn(), detailResp.getRemark(), detailResp.getCollectType(),
                                detailResp.getInsuredVal(), detailResp.getInsuranceMon(), detailResp.getPayInfo());
                        nextAction();//下一步
                    }else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void nextAction() {
        Intent intent = new Intent(this, QMGDOneActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels as a Serializable under the key "orderBean", so the next screen
        // receives a copy rather than this instance.
        bundle.putSerializable("orderBean", orderBean);
        intent.putExtras(bundle);
        // This screen is not finished, so returning from the next one shows the same order number
        // again.
        startActivity(intent);
    }
}
