/*
 * Plugs the 提货配送费 bill into the shared settlement-detail screen through the hooks of
 * ZhangDanJSBaseActivity. Service 220 fetches the detail, and its header and two lists go to
 * showDetail. fillRow fills layout item2 from one SettlementShenHe2Resp1, including the running
 * index.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp1;

/**
 * 提货配送费账单结算: detail rows from code 220.
 */
public class ZhangDanJSTwoActivity extends ZhangDanJSBaseActivity<SettlementShenHe2Resp1> {

    @Override
    protected String title() {
        return "提货配送费账单结算";
    }

    @Override
    protected int rowLayout() {
        return R.layout.zhangdan_shenhe_detail_item2;
    }

    @Override
    protected void requestDetail(String reqXml) {
        // Only onNext is overridden, so errors and completion are left to DetailSubscriber. This
        // reply type exposes the same three getters as the other settlement screens.
        webService.Execute(220, reqXml, new DetailSubscriber<SettlementJiesuan2RespTwo>() {
            @Override
            public void onNext(SettlementJiesuan2RespTwo resp) {
                showDetail(resp.getRespHeader(), resp.getFuHe2Resp1s(), resp.getJiesuan2Resp2s());
            }
        });
    }

    @Override
    protected void fillRow(View row, SettlementShenHe2Resp1 item, int index) {
        text(row, R.id.date_tv, item.getDistrTime());
        text(row, R.id.carNo_tv, item.getCarNumber());
        text(row, R.id.type_tv, item.getLei());
        text(row, R.id.driver_tv, item.getDriverName());
        text(row, R.id.phone_tv, item.getPhone());
        text(row, R.id.money_tv, item.getDeliveryfee());
        text(row, R.id.js_tv, item.getNum());
        text(row, R.id.weight_tv, item.getWeight());
        text(row, R.id.volume_tv, item.getVolume());
        text(row, R.id.site_tv, item.getBran());
        text(row, R.id.order_tv, item.getMainnoStr());
        text(row, R.id.note_tv, item.getNote());
        text(row, R.id.op_tv, item.getOP());
        text(row, R.id.time_tv, item.getOperatorTime());
        // The index is printed exactly as received; it is turned into text by concatenating it
        // with an empty string.
        text(row, R.id.index_tv, "" + index);
    }
}
