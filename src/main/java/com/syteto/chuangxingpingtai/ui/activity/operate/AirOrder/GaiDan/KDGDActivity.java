/*
 * Screen where the user types or scans a waybill number and fetches that order's details before
 * moving on to KDGDOneActivity. initView puts a touch listener on order_et so a tap on its
 * right-hand icon launches a scan, and it fills the field from the "orderNo" intent extra;
 * onActivityResult writes a scan result back into the same field. A click on the query button runs
 * queryAction, which rejects empty input and calls obtainInfo. obtainInfo sends the request
 * through webService and, on a matching response, fills orderBean and calls nextAction, which
 * forwards orderBean as an extra.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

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

import rx.Subscriber;

public class KDGDActivity extends BizActivity {



    /**
     * Set by KDGDActivity$$ViewBinder, so it is null before binding and after unbind; the scan
     * result, the intent extra and the query all go through it.
     */
    EditText order_et;


    private BroadcastReceiver receiver;


    /**
     * Filled only by a query response that carries details, and read by nextAction; each such
     * response replaces the previous bean.
     */
    private EditOrderBean orderBean;


    private String orderNo = "";        //外面传来的运单号


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gai_dan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("改单");

        // Tapping the right-hand drawable of the input starts a barcode scan
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the finger-up event is checked, so one tap starts at most one scan.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one, no
                    // touch starts a scan.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // The icon sits between the start of the total right padding and the inner
                        // right padding. For example, width 400, total right padding 80 and right
                        // padding 10 make x from 321 to 389 a hit.
                        boolean touchable = event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight())
                                && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves the event to the EditText, so the tap still focuses the
                // field and moves the cursor.
                return false;
            }
        });


        //外面传来的运单号
        orderNo = getIntent().getStringExtra("orderNo");
        // getStringExtra gives null when the caller passed no order number, and the field then
        // keeps its layout text.
        if (orderNo != null) {
            order_et.setText(orderNo);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);


        // request001 is the code the touch listener passes to startScan, so only that scan's
        // results are applied, and cancelled scans are ignored.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = resultIntent.getParcelableExtra("SCAN_RESULT");
            // A missing scan object or a null raw value leaves the current text as it is.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();


                order_et.setText(scanResult);
            }
        }


    }


    /**
     * Click handler for query_btn, wired by the view binder.
     */
    void queryAction() {
        // Only a zero-length entry is rejected; text made of spaces goes into the request
        // unchanged.
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }

        obtainInfo();


    }


    //查询
    private void obtainInfo() {
        // When CheckNetUtil.checkNet reports false, nothing is sent and this method shows nothing
        // further.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }


        EditOrderReq editOrderReq =
                new EditOrderReq();

        // Credentials come from configPre and the send time from DateUtils on every call, so each
        // request reflects the current login.
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String versionName = AppUtils.getVersionName(KDGDActivity.this);
        // A missing version or user id becomes an empty string, so the header never carries null
        // for either.
        if(versionName == null){
            versionName = "";
        }
        reqHeader.setVersion(versionName);

        String userID = SpUtils.getString(KDGDActivity.this, "user_id");
        if(userID == null){
            userID = "";
        }
        reqHeader.setUserID(userID);
        // The number is read from the field at send time, so whatever is shown when the button is
        // clicked is sent, whether it was typed, scanned or passed in.
        reqHeader.setOrderNo(order_et.getText().toString());


        editOrderReq.setReqHeader(reqHeader);



        Log.d("EditOrderReq",order_et.getText().toString());


        // Sends the request XML as call 80; the Subscriber receives either a parsed EditOrderResp
        // in onNext or a failure in onError.
        webService.Execute(80, editOrderReq.getStringXml(), new Subscriber<EditOrderResp>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {

                // Every error delivered here shows the same dialog with an empty message.
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(EditOrderResp editOrderResp) {


                // Only a flag of "2" is acted on; any other flag ends the query with no toast or
                // dialog.
                if (editOrderResp.respHeader.flag.equals("2")) {



                    // A matching flag without a detail block gets a toast instead of opening the
                    // next screen.
                    if (editOrderResp.getDetailResp() != null) {


                        EditOrderDetailResp editOrderDetailResp = editOrderResp.getDetailResp();
                        // The constructor takes the response fields by position, so the argument
                        // order must match EditOrderBean's parameters; swapping two arguments of
                        // the same type compiles but stores values in the wrong fields.
                        orderBean = new EditOrderBean(editOrderDetailResp.getID(),
                                editOrderDetailResp.getOrderNo(),
                                editOrderDetailResp.getCusNo(),
                                editOrderDetailResp.getSCusName(),
                                editOrderDetailResp.getSPersonName(),
                                editOrderDetailResp.getSCusTel(),
                                editOrderDetailResp.getsCusAdd(),
                                editOrderDetailResp.getSrName(),
                                editOrderDetailResp.getSrCard(),
                                editOrderDetailResp.getCusStation(),
                                editOrderDetailResp.getCusDest(),
                                editOrderDetailResp.getCusArea(),
                                editOrderDetailResp.getUnderCom(),
                                editOrderDetailResp.getRPersonName(),
                                editOrderDetailResp.getRComName(),
                                editOrderDetailResp.getRCusTel(),
                                editOrderDetailResp.getRCusAdd(),
                                editOrderDetailResp.getCargoName(),
                                editOrderDetailResp.getReturnNum(),
                                editOrderDetailResp.getDshk(),
                                editOrderDetailResp.getWet(),
                                editOrderDetailResp.getVol(),
                                editOrderDetailResp.getMon1(),
                                editOrderDetailResp.getMon2(),
                                editOrderDetailResp.getMon3(),
                                editOrderDetailResp.getMon4(),
                                editOrderDetailResp.getMon5(),
                                editOrderDetailResp.getMon6(),
                                editOrderDetailResp.getMon7(),
                                editOrderDetailResp.getMon8(),
                                editOrderDetailResp.getJs(),
                                editOrderDetailResp.getYsfs(),
                                editOrderDetailResp.getPayment(),
                                editOrderDetailResp.getIsControl(),
                                editOrderDetailResp.getAgeTime(),
                                editOrderDetailResp.getSfsh(),
                                editOrderDetailResp.getNonReturn(),
                                editOrderDetailResp.getOwReturn(),
                                editOrderDetailResp.getRemark(),
                                editOrderDetailResp.getCollectType(),
                                editOrderDetailResp.getInsuredVal(),
                                editOrderDetailResp.getInsuranceMon(),
                                editOrderDetailResp.getPayInfo());


                        // Fields the constructor does not take are copied with setters before the
                        // bean leaves this screen.
                        orderBean.setDevelopDate(editOrderDetailResp.getDevelopDate());
                        orderBean.setInfo1(editOrderDetailResp.getInfo1());
                        orderBean.setInfo2(editOrderDetailResp.getInfo2());
                        orderBean.setInfo3(editOrderDetailResp.getInfo3());
                        orderBean.setInfo4(editOrderDetailResp.getInfo4());
                        orderBean.setInfo5(editOrderDetailResp.getInfo5());
                        orderBean.setInfo6(editOrderDetailResp.getInfo6());
                        orderBean.setInfo7(editOrderDetailResp.getInfo7());
                        orderBean.setInfo8(editOrderDetailResp.getInfo8());
                        orderBean.setInfo9(editOrderDetailResp.getInfo9());
                        orderBean.setInfo10(editOrderDetailResp.getInfo10());
                        orderBean.setSales(editOrderDetailResp.getSales());


                        orderBean.setSendPortNo(editOrderDetailResp.getSendPortNo());
                        orderBean.setReceivPortNo(editOrderDetailResp.getReceivPortNo());


                        // Called only after every field is copied, because nextAction sends the
                        // bean as it stands.
                        nextAction();


                    } else {
                        ToastTools.showToast("没有数据");
                    }


                }

            }
        });


    }


    /**
     * Starts KDGDOneActivity with the bean under the "orderBean" key; this screen is not finished,
     * so going back shows the same number again.
     */
    private void nextAction() {
        Intent intent = new Intent(KDGDActivity.this, KDGDOneActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels inside the Intent as a Serializable, so the next screen works on a
        // copy, not on this field.
        bundle.putSerializable("orderBean", orderBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
