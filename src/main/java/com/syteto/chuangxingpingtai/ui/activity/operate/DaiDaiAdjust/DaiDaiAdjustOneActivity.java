/*
 * Supplies the pieces that DistrListsAdjustListActivity asks for: the service number, the request
 * XML built from the header it hands in, the rows taken from the reply, and the three screens its
 * actions open. The only field this class adds to the header is the banner name 货代.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust;

import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsZhongZhuanSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsZhongZhuanSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.DistrListsAdjustListActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.add.DaiDaiAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.adjust.DaiDaiAdjustAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce.DaiDaiReduceActivity;

import java.util.List;

/**
 * 货代调整 list: the forwarder dispatch lists matching the filter of DaiDaiAdjustActivity (service 124,
 * banner 货代; the "batchNo" extra is not sent).
 */
public class DaiDaiAdjustOneActivity extends DistrListsAdjustListActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitle("货代调整");
    }

    @Override
    protected int requestCode() {
        return 124;
    }

    @Override
    protected String requestXml(ReqHeader header) {
        header.setBannerName("货代");
        T_DistrListsZhongZhuanSelectReq req = new T_DistrListsZhongZhuanSelectReq();
        req.setReqHeader(header);
        return req.getStringXml();
    }

    @Override
    protected List<T_DistrListsHuoTiHuoSelectDetailResp> rows(Object resp) {
        T_DistrListsZhongZhuanSelectResp r = (T_DistrListsZhongZhuanSelectResp) resp;
        // Any flag other than "2" yields null rather than an empty list, and the base class
        // decides how to show that.
        return r.getRespHeader().getFlag().equals("2") ? r.getSelectDetailResps() : null;
    }

    @Override
    protected Class<?>[] targets() {
        // Add, reduce and adjust screens, in that order.
        return new Class<?>[]{DaiDaiAddActivity.class, DaiDaiReduceActivity.class, DaiDaiAdjustAdjustActivity.class};
    }
}
