/*
 * Settlement screen for other bills, built on ZhangDanJSBaseActivity. It requests detail rows with
 * code 263 and shows each SettlementFuHe2Resp1 entry with period, party, type, account, money and
 * operator.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2RespSeven;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp1;

/**
 * 其它账单结算: detail rows from code 263.
 */
public class ZhangDanJSSevenActivity extends ZhangDanJSBaseActivity<SettlementFuHe2Resp1> {

    @Override
    protected String title() {
        return "其它账单结算";
    }

    @Override
    protected int rowLayout() {
        return R.layout.zhangdan_shenhe_detail_item8;
    }

    @Override
    protected void requestDetail(String reqXml) {
        // The code 263 reply, SettlementJiesuan2RespSeven, supplies the SettlementFuHe2Resp1 rows
        // and the apply records that showDetail draws.
        webService.Execute(263, reqXml, new DetailSubscriber<SettlementJiesuan2RespSeven>() {
            @Override
            public void onNext(SettlementJiesuan2RespSeven resp) {
                showDetail(resp.getRespHeader(), resp.getFuHe2Resp1s(), resp.getJiesuan2Resp2s());
            }
        });
    }

    @Override
    protected void fillRow(View row, SettlementFuHe2Resp1 item, int index) {
        text(row, R.id.time_tv, item.getTimeBucket());
        text(row, R.id.jsf_tv, item.getSettsCom());
        text(row, R.id.type_tv, item.getType());
        text(row, R.id.account_tv, item.getAccSubjectName());
        text(row, R.id.money_tv, item.getMoney());
        text(row, R.id.op_tv, item.getOperator());
        text(row, R.id.site_tv, item.getBran());
        text(row, R.id.time_tv1, item.getOperatDate());
        // index is the 1-based row number from showDetail.
        text(row, R.id.index_tv, "" + index);
    }
}
