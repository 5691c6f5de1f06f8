/*
 * Screen for adjusting a shipping bill built from a list of settlement records passed in the
 * launching intent. initView reads the extras, sums the records' totals into both amount fields,
 * and attaches a watcher that recomputes the difference whenever the received amount changes.
 * sureAction, wired to the confirm button by the generated binder, checks the network and the bill
 * name. It then joins the record ids and types into comma lists, fills a ReqHeader from the fields
 * and extras, and sends it through webService. A response whose flag is "2" opens the success
 * screen and closes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Adjust;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

//发货账单调整
public class FaHuoZDAdjustAdjustOneActivity extends BizActivity {


    /**
     * Overwritten in initView by getStringExtra, which yields null when the extra is absent, so
     * these can reach the request header as null.
     */
    private String start = "";
    private String end = "";

    EditText zdje_et; //账单金额
    EditText ssje_et;//实收金额
    EditText cyje_et;//差异金额
    TextView cysm_et;//  差异说明   TextView
    EditText jsdw_et;//结算单位
    EditText zdmc_et;//账单名称


    /**
     * Iterated directly by calculateAll and sureAction, so the "resps" extra must be present.
     */
    private List<SettlementShenHe2Resp3> shenHe2Resp3s;
    /**
     * Only its id is used, as the header's T_TransferSettsId.
     */
    private SettlementFuHeResp1 fuHeResp1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdadjust_adjust_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货账单调整");
        Bundle bundle = getIntent().getExtras();
        fuHeResp1 = (SettlementFuHeResp1) bundle.getSerializable("resp");
        shenHe2Resp3s = (List<SettlementShenHe2Resp3>) bundle.getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        // Runs before the watcher is attached, so these setText calls do not trigger
        // calculateChaYi and cyje_et keeps its layout value until the first edit of ssje_et.
        calculateAll();

        ssje_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change to ssje_et, typed or set in code.
                calculateChaYi();
            }
        });

    }

    /**
     * Adds each record's totalMon, counting null as 0, and writes the two-decimal sum to both
     * amount fields. For example, totals "12.5" and "7.25" give "19.75" in each field. A
     * non-numeric total throws NumberFormatException here, because nothing catches it.
     */
    private void calculateAll(){
        float oneF = 0;
        for(SettlementShenHe2Resp3 resp3 : shenHe2Resp3s){
            float tempF = 0;
            if(resp3.getTotalMon() != null){
                tempF = Float.parseFloat(resp3.getTotalMon());
            }
            oneF += tempF;
        }
        zdje_et.setText(String.format("%.2f",oneF));
        ssje_et.setText(String.format("%.2f",oneF));
    }

    /**
     * Difference is bill amount minus received amount, and an empty or unparsable received value
     * counts as 0. For example, zdje_et "19.75" and ssje_et "15" give "4.75". zdje_et is parsed
     * without a catch.
     */
    private void calculateChaYi(){
        String sh = ssje_et.getText().toString();
        float shF = 0f;
        if(sh.length() > 0){
            try {
                shF = Float.parseFloat(sh);
            } catch (NumberFormatException e) {
                shF = 0f;
            }
        }
        float jeF = 0f;
        if(zdje_et.getText().toString().length() > 0){
            jeF = Float.parseFloat(zdje_et.getText().toString());
        }
        float chYiF = jeF -  shF;

        cyje_et.setText(String.format("%.2f",chYiF));
    }


    void sureAction(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }

        // The bill name is the only field checked. Amounts and the other fields are sent as
        // entered.
        if(zdmc_et.getText().toString().length() == 0){
            ToastTools.showToast("请输入账单名称");
            return;
        }

        String ids = "";
        String types = "";
        // Only the last element gets no trailing comma. For example, ids 3 and 8 with types A and
        // B produce "3,8" and "A,B", and an empty list leaves both strings empty.
        for(int i  = 0;i < shenHe2Resp3s.size();i++){
            SettlementShenHe2Resp3 resp3 = shenHe2Resp3s.get(i);
            if(i == shenHe2Resp3s.size() - 1){
                ids += resp3.getId();
                types += resp3.getSettType();
            }else{
                ids += resp3.getId() + ",";
                types += resp3.getSettType() + ",";
            }
        }

        T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadReq req = new T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setT_OrdersId(ids);
        header.setSettType(types);
        header.setMonthMon(zdje_et.getText().toString().length() == 0 ? "0" : zdje_et.getText().toString());
        header.setStart(start);
        header.setEnd(end);
        header.setPayee(jsdw_et.getText().toString());
        header.setBillName(zdmc_et.getText().toString());
        header.setAmountactuallyreceived(ssje_et.getText().toString());
        header.setDifferenceamount(cyje_et.getText().toString().length() == 0 ? "0" : cyje_et.getText().toString());
        header.setDifferencedescription(cysm_et.getText().toString());
        header.setPages("1");

        req.setReqHeader(header);

        webService.Execute(292, req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp resp) {
                // Any other flag leaves the user on this screen with no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                }
            }

        });

    }


    /**
     * Calling finish after starting the success screen means pressing back does not return to this
     * form.
     */
    private void backAction(){
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type","发货生成账单调整");
        startActivity(intent);
        finish();
    }



}
