/*
 * Lists the compare results passed in the "infoBeans" extra and, on a tap, looks up that waybill's
 * track by its ydh. obtainTrack checks the network and sends the track query with the waybill
 * number in the header. It opens the detail screen only when the reply has flag "2", a detail and
 * at least one track node. The detail and the nodes are converted with TrackInfoBeans and passed
 * on as "detailBean" and "nodeBeanList".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SaoMiaoBiDui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TrackInfoByOrderReq;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanCompareInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TrackInfoBeans;
import com.syteto.chuangxingpingtai.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 扫描比对 result: the waybills SaoMiaoBDActivity found ("infoBeans"). Tapping one loads its track
 * (TrackInfoByOrder, 384) and opens it in OrderQueryDetailActivity.
 */
public class SaoMiaoBDFirstActivity extends BizActivity {
    /**
     * Set once in initView. The click handler indexes it by list position, so it must remain the
     * adapter's list.
     */
    private List<ScanCompareInfoBean> infoBeans;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描比对");
        // The extra must be a serializable List of ScanCompareInfoBean, and the cast is not
        // checked.
        infoBeans = (List<ScanCompareInfoBean>) getIntent().getExtras().getSerializable("infoBeans");
        ((TextView) findViewById(R.id.count_tv)).setText("共" + infoBeans.size() + "条");
        ListView lv_content = (ListView) findViewById(R.id.lv_content);
        lv_content.setAdapter(new CommonAdapter<ScanCompareInfoBean>(this, infoBeans, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, ScanCompareInfoBean item) {
                // Each row shows the waybill and goods numbers, the route from start to end, then
                // the transport type and the sign state.
                holder.setText(R.id.info_tv, "运单号：" + item.getYdh() + "  货号：" + item.getGoodno()
                        + "\n" + item.getStartCity() + " → " + item.getEndCity()
                        + "\n运输方式：" + item.getTranType() + "  签收：" + item.getSign());
            }
        });
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                obtainTrack(infoBeans.get(position).getYdh());
            }
        });
    }

    private void obtainTrack(String orderNo) {
        // Without a network the tap does nothing further and no dialog opens.
        if (!CheckNetUtil.checkNet(this)) return;
        TrackInfoByOrderReq req = new TrackInfoByOrderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The tapped waybill's number is the only query key.
        header.setOrderNo(orderNo);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(384, req.getStringXml(), new Subscriber<TrackInfoByOrderResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TrackInfoByOrderResp resp) {
                // The dialog is closed before the reply is checked, whatever the outcome of
                // onNext.
                dismissDialog();
                // A flag other than "2" and a missing detail are both reported as "没有数据".
                if (!"2".equals(resp.getRespHeader().getFlag()) || resp.getInfoDetailResp() == null) {
                    showToast("没有数据");
                    return;
                }
                // A missing track list becomes an empty list, which the next check reports as
                // "暂无轨迹".
                ArrayList<TrackInfoNodeBean> nodes = resp.getTrackRespList() == null ? new ArrayList<TrackInfoNodeBean>()
                        : TrackInfoBeans.nodes(resp.getTrackRespList().getTimeTypeInfoDetailResps());
                // The track screen draws from the first and last node, so it needs one at least.
                if (nodes.isEmpty()) {
                    showToast("暂无轨迹");
                    return;
                }
                Intent intent = new Intent(SaoMiaoBDFirstActivity.this, OrderQueryDetailActivity.class);
                Bundle bundle = new Bundle();
                // The keys "detailBean" and "nodeBeanList" must match the keys the detail screen
                // reads.
                bundle.putSerializable("detailBean", TrackInfoBeans.detail(resp.getInfoDetailResp()));
                bundle.putSerializable("nodeBeanList", nodes);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
