/*
 * Trunk loading-fee settlement screen for ZhangDanJSBaseActivity. It requests detail rows with
 * code 223, and each SettlementShenHe2Resp4 row fills vehicle, driver, fee and delivery columns.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp4;

/**
 * 干线装卸费用账单结算: detail rows from code 223.
 */
public class ZhangDanJSFiveActivity extends ZhangDanJSBaseActivity<SettlementShenHe2Resp4> {

    @Override
    protected String title() {
        return "干线装卸费用账单结算";
    }

    @Override
    protected int rowLayout() {
        return R.layout.zhangdan_shenhe_detail_item6;
    }

    @Override
    protected void requestDetail(String reqXml) {
        // The code 223 reply, SettlementJiesuan2RespFive, carries the SettlementShenHe2Resp4 rows
        // under getFuHe2Resp1s and the apply records, which showDetail draws.
        webService.Execute(223, reqXml, new DetailSubscriber<SettlementJiesuan2RespFive>() {
            @Override
            public void onNext(SettlementJiesuan2RespFive resp) {
                showDetail(resp.getRespHeader(), resp.getFuHe2Resp1s(), resp.getJiesuan2Resp2s());
            }
        });
    }

    @Override
    protected void fillRow(View row, SettlementShenHe2Resp4 item, int index) {
        text(row, R.id.carNo_tv, item.getCarNumber());
        text(row, R.id.type_tv, item.getCarType());
        text(row, R.id.driver_tv, item.getDriverName());
        text(row, R.id.zxr_tv, item.getStevedores());
        text(row, R.id.zxf_tv, item.getHandlingcharges());
        text(row, R.id.xf_tv, item.getPayasyougo());
        text(row, R.id.df_tv, item.getPayondelivery());
        text(row, R.id.hf_tv, item.getPayback());
        text(row, R.id.yk_tv, item.getOilcard());
        text(row, R.id.ds_tv, item.getDriverCollecMon());
        text(row, R.id.psf_tv, item.getDeliveryfee());
        text(row, R.id.order_tv, item.getDistrNumber());
        text(row, R.id.time_tv, item.getOperatorTime());
        // index comes from showDetail and starts at 1.
        text(row, R.id.index_tv, "" + index);
    }
}
