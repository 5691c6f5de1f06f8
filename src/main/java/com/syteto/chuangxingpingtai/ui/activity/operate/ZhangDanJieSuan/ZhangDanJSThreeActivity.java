/*
 * Plugs the 现付到付 bill into the shared settlement-detail screen through the hooks of
 * ZhangDanJSBaseActivity. Service 221 fetches the detail, and the reply's header and two lists go
 * to showDetail. fillRow writes one SettlementShenHe2Resp2 per row into layout item4. Unlike the
 * two sibling screens in this package, it uses the index parameter nowhere and fills no index
 * cell.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp2;

/**
 * 现付到付账单结算: detail rows from code 221.
 */
public class ZhangDanJSThreeActivity extends ZhangDanJSBaseActivity<SettlementShenHe2Resp2> {

    @Override
    protected String title() {
        return "现付到付账单结算";
    }

    @Override
    protected int rowLayout() {
        return R.layout.zhangdan_shenhe_detail_item4;
    }

    @Override
    protected void requestDetail(String reqXml) {
        // Only onNext is overridden, so errors and completion follow DetailSubscriber. The reply
        // type differs per screen while the shape passed to showDetail stays the same.
        webService.Execute(221, reqXml, new DetailSubscriber<SettlementJiesuan2RespThree>() {
            @Override
            public void onNext(SettlementJiesuan2RespThree resp) {
                showDetail(resp.getRespHeader(), resp.getFuHe2Resp1s(), resp.getJiesuan2Resp2s());
            }
        });
    }

    @Override
    protected void fillRow(View row, SettlementShenHe2Resp2 item, int index) {
        text(row, R.id.order_tv, item.getTrackingNum());
        text(row, R.id.fhr_tv, item.getSendPerson());
        // The fhdh_tv cell is always set to an empty string; no field of the item is written
        // there.
        text(row, R.id.fhdh_tv, "");
        text(row, R.id.end_tv, item.getEndCity());
        text(row, R.id.shr_tv, item.getContact());
        text(row, R.id.shdh_tv, item.getCPhone());
        text(row, R.id.xf_tv, item.getNowMon());
        text(row, R.id.xfan_tv, item.getRNMon());
        text(row, R.id.df_tv, item.getPickMon());
        text(row, R.id.ds_tv, item.getCollectingMon());
        text(row, R.id.area_tv, item.getCDirAreaIdName());
        text(row, R.id.sh_tv, item.getSendWay());
        text(row, R.id.site_tv, item.getBranch());
        text(row, R.id.type_tv, item.getPayType());
        text(row, R.id.money_tv, item.getShouldPay());
    }
}
