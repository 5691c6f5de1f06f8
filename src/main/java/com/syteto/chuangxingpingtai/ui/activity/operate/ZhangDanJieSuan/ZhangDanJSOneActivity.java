/*
 * Transfer-fee settlement screen for ZhangDanJSBaseActivity. It requests detail rows with code 207
 * and shows each SettlementJiesuan2Resp1 transfer with carrier, goods, order, fee and collection
 * columns.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp1;

/**
 * 中转费账单结算: detail rows from code 207.
 */
public class ZhangDanJSOneActivity extends ZhangDanJSBaseActivity<SettlementJiesuan2Resp1> {

    @Override
    protected String title() {
        return "中转费账单结算";
    }

    @Override
    protected int rowLayout() {
        return R.layout.zhangdan_shenhe_detail_item3;
    }

    @Override
    protected void requestDetail(String reqXml) {
        // The code 207 reply, SettlementJiesuan2Resp, supplies the SettlementJiesuan2Resp1 rows
        // and the apply records for showDetail.
        webService.Execute(207, reqXml, new DetailSubscriber<SettlementJiesuan2Resp>() {
            @Override
            public void onNext(SettlementJiesuan2Resp resp) {
                showDetail(resp.getRespHeader(), resp.getFuHe2Resp1s(), resp.getJiesuan2Resp2s());
            }
        });
    }

    @Override
    protected void fillRow(View row, SettlementJiesuan2Resp1 item, int index) {
        text(row, R.id.date_tv, item.getDistrTime());
        text(row, R.id.cys_tv, item.getCarrier());
        text(row, R.id.zzOrder_tv, item.getzTransferorderNo());
        text(row, R.id.js_tv, item.getNum());
        text(row, R.id.weight_tv, item.getWeight());
        text(row, R.id.volume_tv, item.getVolume());
        text(row, R.id.site_tv, item.getBran());
        text(row, R.id.order_tv, item.getMainnoStr());
        text(row, R.id.note_tv, item.getNote());
        text(row, R.id.op_tv, item.getOP());
        text(row, R.id.time_tv, item.getOperatorTime());
        text(row, R.id.ysf_tv, item.getDeliveryfee());
        text(row, R.id.zzds_tv, item.getDriverCollecMon());
        // index is the 1-based row number passed by showDetail.
        text(row, R.id.index_tv, "" + index);
    }
}
