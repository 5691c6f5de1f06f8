/*
 * Reuses the special-fee detail screen for one summary row by changing the service to 323 with its
 * own request and reply types. The superclass reads the record, fills the views and sends the
 * request through these overrides.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHuiZong;

import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValHZMinXiReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHZMinXiResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;
import com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApplyRecord.Detail.TSFDetailActivity;

import java.util.List;

/**
 * 特殊费汇总 detail of one summary row (extra "resp"); its detail rows come from T_OtherValHZMinXi (323).
 */
public class TeShuFeiHZOneActivity extends TSFDetailActivity {
    @Override
    protected void initView() {
        // The superclass initView already sends the request. Because the hooks are virtual, the
        // overrides below are used even from there. The title is set afterwards, so it replaces
        // the base title.
        super.initView();
        setTitle("特殊费汇总详情");
    }

    @Override
    protected int requestCode() {
        return 323;
    }

    @Override
    protected String requestXml(ReqHeader header) {
        T_OtherValHZMinXiReq req = new T_OtherValHZMinXiReq();
        req.setReqHeader(header);
        return req.getStringXml();
    }

    @Override
    protected List<T_OtherValReceivingstationResp1> rows(Object reply) {
        T_OtherValHZMinXiResp r = (T_OtherValHZMinXiResp) reply;
        // As in the base screen, the rows are given only for flag "2", otherwise null, which the
        // screen shows as 暂无数据.
        return "2".equals(r.getRespHeader().getFlag()) ? r.getSelectDetailResps() : null;
    }
}
