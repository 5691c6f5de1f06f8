/*
 * Takes a waybill number that is typed, passed as an "orderNo" intent extra, or scanned, then
 * fetches that order's details and opens GDOneActivity with them. The scan path goes through
 * startScan and comes back into onActivityResult, which fills order_et. The query path goes from
 * queryAction through obtainInfo and the web-service callback to nextAction, which hands over the
 * orderBean field built in onNext. Views are bound before initView touches order_et.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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

public class GaiDanActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gai_dan;
    }

    @BindView(R.id.order_et)
    EditText order_et;
    /**
     * Filled only by a successful query and read by nextAction right after, so it stays null until
     * then.
     */
    private EditOrderBean orderBean;
    private  BroadcastReceiver receiver;
    /**
     * initView overwrites this with the raw extra, so it becomes null when the launching intent
     * carries no "orderNo".
     */
    private String orderNo = "";

    @Override
    protected void initView() {
        super.initView();
        setTitle("改单");

        // Returning false leaves the touch to the EditText itself, so focus, cursor placement and
        // the keyboard still work after a scanner tap.
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A tap on the right-hand drawable starts the code scanner
                if (event.getAction()==MotionEvent.ACTION_UP &&(order_et.getCompoundDrawables ()[2]!=null)){
                    // The hit zone runs from the start of the total right padding, which includes
                    // the drawable, to the plain padding. Example: width 600, total right padding
                    // 80 and right padding 16 give 520 < x < 584.
                    if(event.getX()>(order_et.getWidth ()-order_et.getTotalPaddingRight())&&
                            (event.getX()<(order_et.getWidth ()-order_et.getPaddingRight ()))){
                        // request001 is the same code onActivityResult checks, so only this scan's
                        // result lands in order_et.
                        startScan(request001);
                    }
                }

                return false;
            }
        });

        orderNo = getIntent().getStringExtra("orderNo");
        if(orderNo!= null) {
            order_et.setText(orderNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or a result for any other request code, leaves the field untouched.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // Replaces whatever the field held with the scanned raw text, and a missing value
            // changes nothing.
            if (obj != null && obj.getOriginalValue() != null) {
                String result = obj.getOriginalValue();

                order_et.setText(result);

            }
        }
    }

    @OnClick(R.id.query_btn)
    void queryAction(){
        // Only the length is checked, so text made of spaces passes and is sent as typed.
        if(order_et.getText().toString().length()==0){
            ToastTools.showToast("请输入运单号");
            return;
        }
        this.obtainInfo();

    }

    private void obtainInfo() {
        // With no connection the method returns without building or sending a request.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        EditOrderReq req = new EditOrderReq();

        ReqHeader reqHeader=new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());

        String currentTime = DateUtils.getTodayString();
        reqHeader.setSendTime(currentTime);

        // A null version is sent as an empty string, and the same fallback applies to a missing
        // "user_id".
        String version = (AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setVersion(version);
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The order number is read once here, so later edits to the field do not change this
        // request.
        reqHeader.setOrderNo(order_et.getText().toString());

        req.setReqHeader(reqHeader);

        // The request goes out as XML. onNext receives the parsed response, and onError shows an
        // error dialog instead.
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
            public void onNext(EditOrderResp resp) {
                // Only a flag of "2" leads on. With that flag, a null detail shows a toast and no
                // navigation takes place.
                if (resp.respHeader.flag.equals("2")) {
                    if(resp.getDetailResp()!= null ) {
                        EditOrderDetailResp orderDetailResp = resp.getDetailResp();
                        // Copies the detail fields positionally, so this argument order must match
                        // the EditOrderBean constructor exactly.
                        orderBean = new EditOrderBean(
                                orderDetailResp.getID(),
                                orderDetailResp.getOrderNo(),
                                orderDetailResp.getCusNo(),
                                orderDetailResp.getSCusName(),
                                orderDetailResp.getSPersonName(),
                                orderDetailResp.getSCusTel(),
                                orderDetailResp.getsCusAdd(),
                                orderDetailResp.getSrName(),
                                orderDetailResp.getSrCard(),
                                orderDetailResp.getCusStation(),
                                orderDetailResp.getCusDest(),
                                orderDetailResp.getCusArea(),
                                orderDetailResp.getUnderCom(),
                                orderDetailResp.getRPersonName(),
                                orderDetailResp.getRComName(),
                                orderDetailResp.getRCusTel(),
                                orderDetailResp.getRCusAdd(),
                                orderDetailResp.getCargoName(),
                                orderDetailResp.getReturnNum(),
                                orderDetailResp.getDshk(),
                                orderDetailResp.getWet(),
                                orderDetailResp.getVol(),
                                orderDetailResp.getMon1(),
                                orderDetailResp.getMon2(),
                                orderDetailResp.getMon3(),
                                orderDetailResp.getMon4(),
                                orderDetailResp.getMon5(),
                                orderDetailResp.getMon6(),
                                orderDetailResp.getMon7(),
                                orderDetailResp.getMon8(),
                                orderDetailResp.getJs(),
                                orderDetailResp.getYsfs(),
                                orderDetailResp.getPayment(),
                                orderDetailResp.getIsControl(),
                                orderDetailResp.getAgeTime(),
                                orderDetailResp.getSfsh(),
                                orderDetailResp.getNonReturn(),
                                orderDetailResp.getOwReturn(),
                                orderDetailResp.getRemark(),
                                orderDetailResp.getCollectType(),
                                orderDetailResp.getInsuredVal(),
                                orderDetailResp.getInsuranceMon(),
                                orderDetailResp.getPayInfo()
                        );
                        nextAction();
                    }else{
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void nextAction() {
        Intent intent = new Intent(GaiDanActivity.this,GDOneActivity.class );
        // The bean travels as a Serializable under "orderBean", so the receiving screen must read
        // that key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
