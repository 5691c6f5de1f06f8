/*
 * Shows one waybill's detail and tracking history and hands them to a follow-up screen. initView
 * reads the SummaryListBean passed as the "bean" extra and calls obtianData, which sends a request
 * keyed by that order number. The response callback fills the order, start and end text views and
 * appends one table row per track node, and it also stores the detail and the node list in fields.
 * signAction, triggered by the detail_tv click, works only from those stored fields, so it has
 * nothing to send until a successful response has arrived.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TrackInfoByOrderReq;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp1;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp2;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp3;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.SummaryListBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HuiZongTwoActivity extends BizActivity {

    TextView startTV;
    TextView endTV;

    TextView orderTV;
    TextView detailTV;
    TableLayout trackTL;

    /**
     * Incoming bean from the launching screen; only its order number is used here, as the key of
     * the request.
     */
    private SummaryListBean listBean;

    /**
     * Stays null until a response with flag "2" carries a detail record; signAction checks it to
     * tell whether data has loaded.
     */
    private TrackInfoByOrderResp2 orderResp2;
    /**
     * Starts empty so signAction can iterate it even when the response had no track list.
     */
    private List<TrackInfoByOrderResp3> orderResp3s = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单详情");
        // Expects the launching intent to carry extras with a SummaryListBean under "bean".
        listBean = (SummaryListBean) getIntent().getExtras().getSerializable("bean");
        obtianData();
    }

    private void obtianData() {
        // Without a network, returns before sending anything, leaving the screen and both stored
        // fields empty.
        if (!CheckNetUtil.checkNet(this))
            return;

        TrackInfoByOrderReq req = new TrackInfoByOrderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A missing version name or user id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(listBean.getOrderNo());
        req.setReqHeader(header);
        // onError prints the trace and shows an error dialog; onCompleted does nothing.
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
            public void onNext(TrackInfoByOrderResp trackInfoByOrderResp) {
                // Only flag "2" is handled; any other flag leaves the views and stored fields
                // unchanged without a message.
                if (trackInfoByOrderResp.getRespHeader().getFlag().equals("2")) {
                    if (trackInfoByOrderResp.getInfoDetailResp() != null) {
                        loadDetailView(trackInfoByOrderResp.getInfoDetailResp());
                        orderResp2 = trackInfoByOrderResp.getInfoDetailResp();
                    }
                    // If the track list is missing, orderResp3s keeps its empty starting list, so
                    // signAction then sends an empty node list.
                    if (trackInfoByOrderResp.getTrackRespList() != null) {
                        loadTrackView(trackInfoByOrderResp.getTrackRespList());
                        orderResp3s = trackInfoByOrderResp.getTrackRespList().getTimeTypeInfoDetailResps();
                    }
                }
            }
        });
    }

    private void loadDetailView(TrackInfoByOrderResp2 detailResp) {
        orderTV.setText(detailResp.getOrderNo());
        startTV.setText(detailResp.getWDMC());
        endTV.setText(detailResp.getCusDest());
    }

    /**
     * Appends rather than replacing rows, which matches obtianData being run once from initView.
     */
    private void loadTrackView(TrackInfoByOrderResp1 trackResp) {
        for (TrackInfoByOrderResp3 resp3 : trackResp.getTimeTypeInfoDetailResps()) {
            addTrackRow(resp3);
        }
    }

    private void addTrackRow(TrackInfoByOrderResp3 trackResp) {
        TableRow row = new TableRow(getApplicationContext());
        // Each row wraps an inflated order_track_info_item layout whose one_tv holds the operation
        // time and two_tv the content.
        View rowsView = View.inflate(this, R.layout.order_track_info_item, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.one_tv)).setText(trackResp.getOpTime());
        ((TextView) row.findViewById(R.id.two_tv)).setText(trackResp.getContent());

        trackTL.addView(row);
    }

    /**
     * Bound to the detail_tv click. Copies the stored detail into a TrackInfoDetailBean and each
     * stored track node into a TrackInfoNodeBean, then starts HuiZongInfoThreeActivity with both
     * under "detailBean" and "nodeBeanList".
     */
    void signAction() {
        if (orderResp2 == null) {
            ToastTools.showToast("没有数据");
            return;
        }
        List<TrackInfoNodeBean> nodeBeans = new ArrayList<>();

        // The ID must be numeric text, since Integer.parseInt throws NumberFormatException
        // otherwise, e.g. "1024" becomes 1024 but "" fails.
        TrackInfoDetailBean detailBean = new TrackInfoDetailBean(Integer.parseInt(orderResp2.getID()),
                orderResp2.getOrderNo(), orderResp2.getCusNo(), orderResp2.getSCusName(), orderResp2.getSPersonName(),
                orderResp2.getSCusTel(), orderResp2.getsCusAdd(), orderResp2.getCusStation(), orderResp2.getCusDest(),
                orderResp2.getCusArea(), orderResp2.getRPersonName(), orderResp2.getRCusTel(),
                orderResp2.getRCusAdd(), orderResp2.getDshk(), orderResp2.getZl(), orderResp2.getJs(),
                orderResp2.getCargoName(), orderResp2.getYsfs(), orderResp2.getSfsh(), orderResp2.getBz(),
                orderResp2.getHdfs(), orderResp2.getTj(), orderResp2.getRemark1(), orderResp2.getRemark4(),
                orderResp2.getFkfs(), orderResp2.getTtz(), orderResp2.getOrderDate(), orderResp2.getRecipPerson(),
                orderResp2.getSignDate(), orderResp2.getSignPerson(), orderResp2.getPicUrl(), orderResp2.getHTH(),
                orderResp2.getPSDH(), orderResp2.getWDMC(),orderResp2.getDDSJ(),
                orderResp2.getSignPerson1()
        ,orderResp2.getSignOP(),orderResp2.SignOPTel);
        // These three values are set after construction, as they are not constructor parameters.
        detailBean.setFyImgUrl(orderResp2.getFyImgUrl());
        detailBean.setQsImgUrl(orderResp2.getQsImgUrl());
        detailBean.setComName(orderResp2.getComName());

        for (TrackInfoByOrderResp3 detailResp : orderResp3s) {
            // A coordinate stays 0 when it is null, empty or contains a space. Otherwise it is
            // parsed as is, e.g. "31.23" becomes 31.23f, and non-numeric text throws.
            Float lat = new Float(0), lon = new Float(0);
            if (detailResp.getLatitude() != null && !detailResp.getLatitude().isEmpty() && !detailResp.getLatitude().contains(" "))
                lat = Float.parseFloat(detailResp.getLatitude());
            if (detailResp.getLongitude() != null && !detailResp.getLongitude().isEmpty() && !detailResp.getLongitude().contains(" "))
                lon = Float.parseFloat(detailResp.getLongitude());
            // The node constructor takes longitude before latitude.
            TrackInfoNodeBean nodeBean =
                    new TrackInfoNodeBean(detailResp.getOpTime(), detailResp.getStatus(), detailResp.getContent(),
                            lon, lat);
            nodeBeans.add(nodeBean);
        }

        Intent intent = new Intent(this, HuiZongInfoThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailBean", detailBean);
        // The list is an ArrayList, so the cast to Serializable holds.
        bundle.putSerializable("nodeBeanList", (Serializable) nodeBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
