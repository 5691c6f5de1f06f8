/*
 * Supplies the list-specific parts of the shared adjust list: service code 136, a request that
 * carries only the header, the rows of a successful answer and the three follow-up screens.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust;

import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsPeiSongSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsPeiSongSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.DistrListsAdjustListActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Add.PeiSongAdjustAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Adjust.PeiSongAdjustAActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Reduce.PeiSongAdjustReduceActivity;

import java.util.List;

/**
 * 配送调整 list: the delivery dispatch lists matching the filter of PeiSongAdjustActivity (service 136).
 */
public class PeiSongAdjustOneActivity extends DistrListsAdjustListActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitle("配送调整");
    }

    @Override
    protected int requestCode() {
        return 136;
    }

    @Override
    protected String requestXml(ReqHeader header) {
        // The header passed in is the whole request content; no filter fields are set on this
        // request.
        T_DistrListsPeiSongSelectReq req = new T_DistrListsPeiSongSelectReq();
        req.setReqHeader(header);
        return req.getStringXml();
    }

    @Override
    protected List<T_DistrListsHuoTiHuoSelectDetailResp> rows(Object resp) {
        T_DistrListsPeiSongSelectResp r = (T_DistrListsPeiSongSelectResp) resp;
        // Any flag other than "2" yields null instead of the rows.
        return r.getRespHeader().getFlag().equals("2") ? r.getSelectDetailResps() : null;
    }

    @Override
    protected Class<?>[] targets() {
        // Reordering this array changes the position at which the base class finds each follow-up
        // screen.
        return new Class<?>[]{PeiSongAdjustAddActivity.class, PeiSongAdjustReduceActivity.class, PeiSongAdjustAActivity.class};
    }
}
