/*
 * Lists the waybills still waiting for a scan, using three extras from the launching scan screen
 * as the query. initView sets the title from the scan type and makes a single request to service
 * 16. setData then receives the reply's rows, or an empty list when the reply fails or has no
 * rows, and shows the count, the no-data view and the rows.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DeliveryScan;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.WaitScanInfoReq;
import com.syteto.chuangxingpingtai.network.response.WaitScanDetailResp;
import com.syteto.chuangxingpingtai.network.response.WaitScanInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Waybills waiting to be scanned (service 16) for the scan type ("type": 到货 or 派件), the vehicle
 * or courier ("track") and the scan way ("scanType": 按件 or 按单) of the arrival and delivery
 * scan screens.
 */
public class RecvGoodsDetailActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        // The type also prefixes the title, so 到货 gives 到货明细.
        setTitle(getIntent().getStringExtra("type") + "明细");
        obtainData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) return;
        WaitScanInfoReq req = new WaitScanInfoReq();
        req.reqHeader.setUserName(configPre.getUserName());
        req.reqHeader.setPassword(configPre.getPassword());
        req.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.reqHeader.wType = getIntent().getStringExtra("type");
        // The track extra is sent as wCity.
        req.reqHeader.wCity = getIntent().getStringExtra("track");
        req.reqHeader.setScanWay(getIntent().getStringExtra("scanType"));
        showLoadingDialog("数据加载中", "");
        webService.Execute(16, req.getStringXml(), new Subscriber<WaitScanInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(WaitScanInfoResp resp) {
                dismissDialog();
                // Starts empty, so a refused or empty answer still reaches setData and shows
                // 待扫描：0条 with the no-data view.
                List<WaitScanDetailResp> list = new ArrayList<>();
                if ("2".equals(resp.respHeader.getFlag()) && resp.getWaitScanDetailRespList() != null) {
                    list = resp.getWaitScanDetailRespList();
                }
                setData(list);
            }
        });
    }

    private void setData(List<WaitScanDetailResp> list) {
        ((TextView) findViewById(R.id.count_tv)).setText("待扫描：" + list.size() + "条");
        findViewById(R.id.noData_ll).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) findViewById(R.id.lv_content)).setAdapter(new CommonAdapter<WaitScanDetailResp>(this, list, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, WaitScanDetailResp item, int position) {
                // Numbering starts at 1: position 0 shows "1. 运单号：…".
                holder.setText(R.id.info_tv, (position + 1) + ". 运单号：" + item.getYdh() + "\n条码：" + item.getGoodno());
            }
        });
    }
}
