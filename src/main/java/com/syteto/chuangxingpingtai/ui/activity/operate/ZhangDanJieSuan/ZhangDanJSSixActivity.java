/*
 * Plugs one kind of bill, 干线费用回付, into the shared settlement-detail screen by overriding the hooks
 * of ZhangDanJSBaseActivity. It supplies the title and the row layout, fetches the detail with
 * service 224, and hands the reply to showDetail. fillRow writes one SettlementShenHe2Resp5 into
 * one inflated row, field by field.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp5;

/**
 * 干线费用回付账单结算: detail rows from code 224.
 */
public class ZhangDanJSSixActivity extends ZhangDanJSBaseActivity<SettlementShenHe2Resp5> {

    @Override
    protected String title() {
        return "干线费用回付账单结算";
    }

    @Override
    protected int rowLayout() {
        return R.layout.zhangdan_shenhe_detail_item7;
    }

    @Override
    protected void requestDetail(String reqXml) {
        // The anonymous subscriber overrides only onNext, so failure and completion are handled by
        // DetailSubscriber. A reply passes its header and its FuHe2Resp1s and Jiesuan2Resp2s lists
        // on unchanged.
        webService.Execute(224, reqXml, new DetailSubscriber<SettlementJiesuan2RespSix>() {
            @Override
            public void onNext(SettlementJiesuan2RespSix resp) {
                showDetail(resp.getRespHeader(), resp.getFuHe2Resp1s(), resp.getJiesuan2Resp2s());
            }
        });
    }

    @Override
    protected void fillRow(View row, SettlementShenHe2Resp5 item, int index) {
        text(row, R.id.date_tv, item.getDistrTime());
        text(row, R.id.carNo_tv, item.getCarNumber());
        text(row, R.id.type_tv, item.getCarType());
        text(row, R.id.driver_tv, item.getDriverName());
        text(row, R.id.cys_tv, item.getCarrier());
        text(row, R.id.zxf_tv, item.getHandlingcharges());
        text(row, R.id.xf_tv, item.getPayasyougo());
        text(row, R.id.df_tv, item.getPayondelivery());
        text(row, R.id.hf_tv, item.getPayback());
        text(row, R.id.yk_tv, item.getOilcard());
        text(row, R.id.js_tv, item.getTotalCount());
        text(row, R.id.order_tv, item.getDistrNumber());
        text(row, R.id.time_tv, item.getOperatorTime());
        // The index is printed exactly as received, made text by concatenation, so whether rows
        // count from 0 or 1 depends on the caller.
        text(row, R.id.index_tv, "" + index);
    }
}
