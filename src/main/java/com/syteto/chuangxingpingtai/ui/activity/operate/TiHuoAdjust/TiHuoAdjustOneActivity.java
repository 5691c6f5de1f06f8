/*
 * Sets up the shared dispatch-list adjust screen for pickup lists. It gives service 112, the
 * request that carries the base header, how to get rows out of a reply, and the three screen
 * classes for adding, reducing and adjusting.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust;

import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsHuoTiHuoSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsHuoTiHuoSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.DistrListsAdjustListActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Add.TiHuoAdjustAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Adjust.TiHuoAdjustAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Reduce.TiHuoAdjustReduceActivity;

import java.util.List;

/**
 * 提货调整 list: the pickup dispatch lists matching the filter of TiHuoAdjustActivity (service 112).
 */
public class TiHuoAdjustOneActivity extends DistrListsAdjustListActivity {
    @Override
    protected void initView() {
        // Runs after the superclass has set up the screen, so this title replaces any title set
        // there.
        super.initView();
        setTitle("提货调整");
    }

    @Override
    protected int requestCode() {
        return 112;
    }

    @Override
    protected String requestXml(ReqHeader header) {
        T_DistrListsHuoTiHuoSelectReq req = new T_DistrListsHuoTiHuoSelectReq();
        req.setReqHeader(header);
        return req.getStringXml();
    }

    @Override
    protected List<T_DistrListsHuoTiHuoSelectDetailResp> rows(Object resp) {
        T_DistrListsHuoTiHuoSelectResp r = (T_DistrListsHuoTiHuoSelectResp) resp;
        // Rows are given only for flag "2". Any other flag gives null.
        return r.getRespHeader().getFlag().equals("2") ? r.getSelectDetailResps() : null;
    }

    @Override
    protected Class<?>[] targets() {
        // The three classes are given in the order add, reduce, adjust.
        return new Class<?>[]{TiHuoAdjustAddActivity.class, TiHuoAdjustReduceActivity.class, TiHuoAdjustAdjustActivity.class};
    }
}
