/*
 * Looks up a waybill for editing. The number is typed into order_et, pre-filled from the "orderNo"
 * extra, or scanned by tapping the field's right-hand icon. queryAction rejects an empty field,
 * then obtainInfo builds a request header and sends its XML through webService. On a response with
 * flag "2" and a detail, the detail is copied into an EditOrderBean. That bean is then handed as a
 * Serializable extra to KuaiGDOneActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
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

import rx.Subscriber;

public class KuaiGDActivity extends BizActivity {
    /**
     * Only used to pre-fill the field; it becomes null when the starting Intent has no "orderNo"
     * extra.
     */
    private String orderNo = "";
    /**
     * Rebuilt on every successful query and read by nextAction, so it always holds the most recent
     * result.
     */
    private EditOrderBean orderBean;
    private BroadcastReceiver receiver;

    /**
     * Package-private so the companion binder can assign it and set it back to null.
     */
    EditText order_et;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kuai_gdactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("快速改单");
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {// 手指抬起时，判断 x 坐标是否落在右侧图标区域内
                    // Index 2 of getCompoundDrawables is the right-hand drawable, so taps are
                    // hit-tested only when the scan icon is actually shown.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // The icon lies between the width minus total right padding (drawable plus
                        // padding) and the width minus plain right padding. For example, width
                        // 600, totalPaddingRight 80 and paddingRight 10 mean only x between 520
                        // and 590 starts a scan.
                        boolean isInnerWidth = (event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight()))
                                && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        if (isInnerWidth) {
                            // Uses the request001 code so that onActivityResult can tell this
                            // scan's result apart.
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves the touch to the EditText as well, so focus and cursor
                // placement still work after a tap on the icon.
                return false;
            }
        });

        orderNo = getIntent().getStringExtra("orderNo");
        if(orderNo != null){
            order_et.setText(orderNo);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored, which leaves the field
        // unchanged.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            // The raw decoded text replaces whatever was typed, and a scan with no original value
            // is skipped.
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                if (hmsScan.getOriginalValue() != null) {
                    String scanResult = hmsScan.getOriginalValue();
                    order_et.setText(scanResult);
                }
            }
        }
    }

    void queryAction(){
        // The length is checked without trimming, so input made only of spaces passes and is sent
        // as is.
        if(order_et.getText().toString().length() == 0){
            ToastTools.showToast("请输入运单号");
            return;
        }
        obtainInfo();
    }

    private void obtainInfo(){
        // Returns before any request is built when checkNet reports no connection.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        EditOrderReq req = new EditOrderReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or stored user id is replaced with an empty string before it goes
        // into the header.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null ? "" : SpUtils.getString(this, "user_id") );

        // The order number is read from the field's current text, not from orderNo, so edits and
        // scans made after launch are what get queried.
        header.setOrderNo(order_et.getText().toString());
        req.setReqHeader(header);
        // Passes 80 together with the request XML, and results come back through this Subscriber.
        webService.Execute(80, req.getStringXml(), new Subscriber<EditOrderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any failure in the call or in reading the response ends in the same generic
                // dialog.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderResp resp) {
                // Only flag "2" is handled; any other flag ends the call without a message.
                if(resp.respHeader.flag.equals("2")){
                        if(resp.getDetailResp() != null){
                            EditOrderDetailResp detailResp = resp.getDetailResp();
                            // The arguments are positional, so their order must match the
                            // EditOrderBean constructor exactly.
                            orderBean = new EditOrderBean(detailResp.getID(),
                                    detailResp.getOrderNo(),
                                    detailResp.getCusNo(),
                                    detailResp.getSCusName(),
                                    detailResp.getSPersonName(),
                                    detailResp.getSCusTel(),
                                    detailResp.getsCusAdd(),
                                    detailResp.getSrName(),
                                    detailResp.getSrCard(),
                                    detailResp.getCusStation(),
                                    detailResp.getCusDest(),
                                    detailResp.getCusArea(),
                                    detailResp.getUnderCom(),
                                    detailResp.getRPersonName(),
                                    detailResp.getRComName(),
                                    detailResp.getRCusTel(),
                                    detailResp.getRCusAdd(),
                                    detailResp.getCargoName(),
                                    detailResp.getReturnNum(),
                                    detailResp.getDshk(),
                                    detailResp.getWet(),
                                    detailResp.getVol(),
                                    detailResp.getMon1(),
                                    detailResp.getMon2(),
                                    detailResp.getMon3(),
                                    detailResp.getMon4(),
                                    detailResp.getMon5(),
                                    detailResp.getMon6(),
                                    detailResp.getMon7(),
                                    detailResp.getMon8(),
                                    detailResp.getJs(),
                                    detailResp.getYsfs(),
                                    detailResp.getPayment(),
                                    detailResp.getIsControl(),
                                    detailResp.getAgeTime(),
                                    detailResp.getSfsh(),
                                    detailResp.getNonReturn(),
                                    detailResp.getOwReturn(),
                                    detailResp.getRemark(),
                                    detailResp.getCollectType(),
                                    detailResp.getInsuredVal(),
                                    detailResp.getInsuranceMon(),
                                    detailResp.getPayInfo());
                            // These fields are not constructor arguments and are set on the bean
                            // before it is passed on.
                            orderBean.setProvince(detailResp.getProvince());
                            orderBean.setHwbz(detailResp.getHwbz());
                            orderBean.setInfo1(detailResp.getInfo1());
                            orderBean.setInfo2(detailResp.getInfo2());
                            orderBean.setInfo3(detailResp.getInfo3());
                            orderBean.setInfo4(detailResp.getInfo4());
                            orderBean.setInfo5(detailResp.getInfo5());
                            orderBean.setInfo6(detailResp.getInfo6());
                            orderBean.setInfo7(detailResp.getInfo7());
                            orderBean.setInfo8(detailResp.getInfo8());
                            orderBean.setInfo9(detailResp.getInfo9());
                            orderBean.setInfo10(detailResp.getInfo10());
                            // Called only after every field is copied, because the bean is
                            // serialized when the next screen is started.
                            nextAction();

                        }else{
                            ToastTools.showToast("没有数据");
                        }
                }
            }
        });

    }

    /**
     * This activity is not finished, so going back returns here with the number still entered.
     */
    private void nextAction() {
        Intent intent = new Intent(this, KuaiGDOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean",orderBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
