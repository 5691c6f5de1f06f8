/*
 * Income-bill settlement screen for ZhangDanJSBaseActivity. It requests detail rows with code 222
 * and shows each SettlementShenHe2Resp3 waybill with shipper, consignee, goods and money columns.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;

/**
 * 收入账单结算: detail rows from code 222.
 */
public class ZhangDanJSFourActivity extends ZhangDanJSBaseActivity<SettlementShenHe2Resp3> {

    @Override
    protected String title() {
        return "收入账单结算";
    }

    @Override
    protected int rowLayout() {
        return R.layout.zhangdan_shenhe_detail_item5;
    }

    @Override
    protected void requestDetail(String reqXml) {
        // The code 222 reply, SettlementJiesuan2RespFour, supplies the SettlementShenHe2Resp3 rows
        // and the apply records that showDetail draws.
        webService.Execute(222, reqXml, new DetailSubscriber<SettlementJiesuan2RespFour>() {
            @Override
            public void onNext(SettlementJiesuan2RespFour resp) {
                showDetail(resp.getRespHeader(), resp.getFuHe2Resp1s(), resp.getJiesuan2Resp2s());
            }
        });
    }

    @Override
    protected void fillRow(View row, SettlementShenHe2Resp3 item, int index) {
        // Unlike the sibling screens, this row layout gets no index_tv value, so the index
        // argument is not shown.
        text(row, R.id.order_tv, item.getTrackingNum());
        text(row, R.id.fhr_tv, item.getCompanyName());
        text(row, R.id.fhdh_tv, item.getSPPhone());
        text(row, R.id.end_tv, item.getEndCity());
        text(row, R.id.shr_tv, item.getContact());
        text(row, R.id.shdh_tv, item.getCPhone());
        text(row, R.id.js_tv, item.getNum());
        text(row, R.id.weight_tv, item.getWeight());
        text(row, R.id.volume_tv, item.getVolume());
        text(row, R.id.way_tv, item.getSendWay());
        text(row, R.id.zyf_tv, item.getTotalMon());
        text(row, R.id.jsje_tv, item.getSettMon());
        text(row, R.id.hddk_tv, item.getPuncharrival());
        text(row, R.id.qf_tv, item.getORMon());
        text(row, R.id.hf_tv, item.getBackMon());
        text(row, R.id.yj_tv, item.getMonthMon());
        text(row, R.id.kf_tv, item.getReturnMon());
        text(row, R.id.ds_tv, item.getCollectingMon());
    }
}
