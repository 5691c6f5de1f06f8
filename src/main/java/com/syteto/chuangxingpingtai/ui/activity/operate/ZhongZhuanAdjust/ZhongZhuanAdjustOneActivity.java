/*
 * Fills in the hooks of DistrListsAdjustListActivity for transfer lists. It supplies the service
 * code 124 and builds the request XML from the header handed in. It pulls the rows out of the
 * reply and names three activity classes through targets. Navigation and the list itself are
 * handled in the base class.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust;

import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsZhongZhuanSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsZhongZhuanSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.DistrListsAdjustListActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Adjust.ZhongZhuanAdjustAActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Reduce.ZhongZhuanAdjustReduceActivity;

import java.util.List;

/**
 * 中转调整 list: the transfer dispatch lists matching the filter and batch number of
 * ZhongZhuanAdjustActivity (service 124).
 */
public class ZhongZhuanAdjustOneActivity extends DistrListsAdjustListActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整");
    }

    @Override
    protected int requestCode() {
        return 124;
    }

    @Override
    protected String requestXml(ReqHeader header) {
        // The batch number comes from the launching intent's batchNo extra, and the banner is
        // fixed to 中转. Both go into the header passed in before it is wrapped.
        header.setBatchNo(getIntent().getStringExtra("batchNo"));
        header.setBannerName("中转");
        T_DistrListsZhongZhuanSelectReq req = new T_DistrListsZhongZhuanSelectReq();
        req.setReqHeader(header);
        return req.getStringXml();
    }

    @Override
    protected List<T_DistrListsHuoTiHuoSelectDetailResp> rows(Object resp) {
        // The reply arrives as Object and is cast to the transfer response. The rows are returned
        // only for flag "2"; any other flag yields null.
        T_DistrListsZhongZhuanSelectResp r = (T_DistrListsZhongZhuanSelectResp) resp;
        return r.getRespHeader().getFlag().equals("2") ? r.getSelectDetailResps() : null;
    }

    @Override
    protected Class<?>[] targets() {
        // The three classes are listed in a fixed order: add, reduce, then
        // ZhongZhuanAdjustAActivity.
        return new Class<?>[]{ZhongZhuanAdjustAddActivity.class, ZhongZhuanAdjustReduceActivity.class, ZhongZhuanAdjustAActivity.class};
    }
}
