/*
 * Shows the full detail of one waybill, looked up by the tracking number passed in the starting
 * intent. initView reads the tracking number and a navigation label from the intent, sets the
 * title from the label, and calls fetchData. fetchData builds a request header from stored
 * credentials and sends it through the inherited webService. A response whose header flag is "2"
 * goes to loadData. loadData fills the main, sign and check fields directly. For each list section
 * it clears the TableLayout, appends one inflated row per item through an add…Row helper, and
 * shows or hides the section. Each helper numbers its row by the row's position in the table. The
 * view fields are written by the ViewBinder in the same package and must be bound before loadData
 * runs, because it uses them unchecked. Three button handlers copy the tracking number or dial the
 * sender or the receiver.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FuJiaInfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMinXiReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp10;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp11;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp12;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp13;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp14;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp15;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp16;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp17;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp18;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp19;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp2;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp4;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp5;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp6;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp7;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp9;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.RichView;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo.HuiZongInfoYiChangDetailActivity;
import com.syteto.chuangxingpingtai.ui.adapter.GvAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.GvAdapterOne;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * configPre, webService, showErrorDialog, photoNetWorkPreview and playPhoneAction are not declared
 * in this class and come from the BizActivity hierarchy. This class relies on them existing with
 * the signatures used below.
 */
public class FuJiaInfoDetailActivity extends BizActivity {

    /**
     * View fields stay package-private because FuJiaInfoDetailActivity$$ViewBinder, in the same
     * package, assigns them directly and resets them to null on unbind. Renaming one therefore
     * means changing the binder and the layout id together.
     */
    TextView shCode_tv;
    TextView startCity_tv;
    TextView branch_tv;
    TextView fhdz_tv;
    TextView name_tv;

    /**
     * Receives the barcode bitmap built from the tracking number in loadData. It keeps its
     * previous image if generating the barcode throws.
     */
    ImageView orderNo_IM;
    TextView orderno_tv;
    TextView time_tv;
    TextView status_tv;
    TextView site_tv;
    TextView branch_tv1;
    TextView endCity_tv;
    TextView fhdw_tv;
    TextView fhr_tv;
    TextView fhdh_tv;
    TextView idcard_tv;

    TextView shdw_tv;
    TextView shr_tv;
    TextView shdh_tv;
    TextView jyd_tv;
    TextView mdd_tv;
    TextView arriver_tv;
    TextView address_tv;

    /**
     * Among the fields in this group and the next, loadData writes the money values with a ￥
     * prefix. num, weight, volume, profit, kh and the CollWay text in qfsxf_tv1 get the raw
     * response text.
     */
    TextView num_tv;
    TextView weight_tv;
    TextView volume_tv;
    TextView yf_tv;
    TextView tbjz_tv;
    TextView profit_tv;
    TextView bxf_tv;
    TextView thf_tv;
    TextView shf_tv;
    TextView bzf_tv;
    TextView qtf_tv;
    TextView all_tv;

    TextView xf_tv;
    TextView df_tv;
    TextView kf_tv;
    TextView yj_tv;
    TextView qianfu_tv;
    TextView ds_tv;
    /**
     * zhje_tv1 and zhje_tv are shown or hidden together, depending only on whether WCollectingMon
     * is null.
     */
    TextView zhje_tv1;
    TextView zhje_tv;
    TextView qfsxf_tv;
    TextView qfsxf_tv1;

    TextView hd_tv;
    TextView kh_tv;
    TextView xfan_tv;
    TextView qfan_tv;
    TextView note_tv;

    TextView sendWay_tv;
    TextView tihuo_tv;

    /**
     * Wraps the four check fields that follow. It is visible only when the response carries check
     * detail.
     */
    LinearLayout heding_ll;
    TextView psFei_tv;
    TextView zzFei_tv;
    TextView zzshFei_tv;
    TextView opFei_tv;

    /**
     * Wraps the sign fields below. It is hidden whenever the response has no sign detail.
     */
    LinearLayout sign_ll;
    TextView signName_tv;
    TextView signIdcard_tv;
    TextView signNote_tv;
    TextView signTime_tv;
    TextView signOp_tv;
    TextView signSite_tv;
    TextView signDf_tv;
    TextView signDS_tv;
    TextView signPay_tv;
    TextView signZZF_tv;
    TextView signType_tv;
    TextView signHuiDan_tv;
    TextView signTime_tv1;
    TextView signTime_tv2;

    /**
     * Each photo grid has a TextView heading next to it (sign_tv, deliveryGV_tv). loadData toggles
     * only the heading; it never changes the grid's own visibility.
     */
    MyGridView signGV;
    TextView sign_tv;

    MyGridView deliveryGV;
    TextView deliveryGV_tv;


    // 记录信息
    TableLayout record_tl;
    /**
     * Every list section repeats this group of three: rows are appended to the TableLayout, and
     * the TextView heading and LinearLayout wrapper are shown or hidden together by loadData.
     */
    TextView record_tv;
    LinearLayout recrod_ll;

    // 发运信息
    TableLayout delivery_tl;
    TextView delivery_tv;
    LinearLayout delivery_ll;

    // 交账信息
    TableLayout jiaozhang_tl;
    TextView jiaozhang_tv;
    LinearLayout jiaozhang_ll;

    // 账信息
    TableLayout account_tl;
    TextView account_tv;
    LinearLayout account_ll;

    // 支出信息
    TableLayout zhichu_tl;
    TextView zhichu_tv;
    LinearLayout zhichu_ll;

    // 跟踪信息
    TableLayout track_tl;
    TextView track_tv;
    LinearLayout track_ll;

    // 打包信息
    TableLayout daBao_tl;
    TextView daBao_tv;
    LinearLayout daBao_ll;

    // 接收信息
    TableLayout jieShou_tl;
    TextView jieShou_tv;
    LinearLayout jieShou_ll;

    // 拆单信息
    TableLayout chaiDan_tl;
    TextView chaiDan_tv;
    LinearLayout chaiDan_ll;

    // 特殊费用信息
    TableLayout special_tl;
    TextView special_tv;
    LinearLayout special_ll;

    // 锁定记录信息
    TableLayout lockRecord_tl;
    TextView lockRecord_tv;
    LinearLayout lockRecord_ll;

    // 异常信息
    TableLayout yiChang_tl;
    TextView yiChang_tv;
    LinearLayout yiChang_ll;

    // 结算信息
    TableLayout jieSuan_tl;
    TextView jieSuan_tv;
    LinearLayout jieSuan_ll;

    // 申请信息
    TableLayout shenqing_tl;
    TextView shenqing_tv;
    LinearLayout shenqing_ll;

    // 货物信息
    TableLayout cargo_tl;
    TextView cargo_tv;
    LinearLayout cargo_ll;


    /**
     * Holds the barcode most recently generated by loadData. It is replaced on each load that has
     * main detail.
     */
    private Bitmap bitmap;

    /**
     * Both adapters are recreated on every load around the current photo list. The delivery grid
     * uses GvAdapter and the sign grid uses GvAdapterOne.
     */
    private GvAdapter deliveryAdapter;
    private GvAdapterOne signAdapter;
    /**
     * Both lists are cleared at the start of loadData, then refilled. The grid click listeners
     * index into these same lists by position, so a list and its grid adapter must stay in step.
     */
    private List<String> signPhotoList = new ArrayList<>();
    private List<String> deliveryPhotoList = new ArrayList<>();
    /**
     * Replaced in initView by the "orderNo" extra and sent as TrackingNum in the request header.
     */
    private String orderNo = "";
    /**
     * Replaced in initView by the "navType" extra. It is used both as the title prefix and as the
     * header's Banner value.
     */
    private String navType = "";

    /**
     * Every id the ViewBinder looks up must exist in this layout, since each lookup is required
     * and a missing one aborts binding.
     */
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fu_jia_info_detail;
    }


    /**
     * Both extras are read before fetchData because the request header needs them. The title is
     * the label followed by 详情.
     */
    @Override
    protected void initView() {
        super.initView();
        orderNo = getIntent().getStringExtra("orderNo");
        navType = getIntent().getStringExtra("navType");
        setTitle(navType + "详情");
        fetchData();
    }

    /**
     * Makes at most one request per call and does nothing when the network check fails, so the
     * screen keeps its layout defaults. The header carries the user name and password from
     * configPre, the current send time, the app version name, the stored "user_id", a fixed
     * OrderId of "0", the tracking number and the label.
     */
    private void fetchData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersMinXiReq mReq = new T_OrdersMinXiReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        header.setOrderId("0");
        header.setTrackingNum(orderNo);
        header.setBanner(navType);
        mReq.setReqHeader(header);

        Log.d("T_OrdersMinXiReq", orderNo);

        // The request's XML form is handed to webService.Execute together with 410 and a
        // subscriber. loadData updates views, which Android allows only on the main thread, so the
        // results must be delivered there.
        webService.Execute(410, mReq.getStringXml(), new Subscriber<T_OrdersMinXiResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error reported by the call shows the same generic dialog, and the stack
                // trace goes only to the log. The screen keeps whatever it showed before.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMinXiResp mResp) {
                // Only a header flag of exactly "2" is treated as data to show. Any other flag
                // shows the server's message as a toast and leaves every view untouched.
                if (mResp.getRespHeader().getFlag().equals("2")) {
                    loadData(mResp);
                } else {
                    ToastTools.showToast(mResp.getRespHeader().getMessage());
                }
            }
        });
    }


    /**
     * Runs once per accepted response. Each section is filled only when its part of the response
     * is present and, for lists, non-empty; otherwise it is hidden. The photo lists are cleared
     * first so that a repeated load does not add the same photos twice.
     */
    private void loadData(T_OrdersMinXiResp mResp) {
        signPhotoList.clear();
        deliveryPhotoList.clear();
        // 主单详情
        if (mResp.getMainDetailResp() != null) {
            // When the response has no main detail, none of these fields, the barcode or the
            // delivery photo heading is touched, so they keep whatever they showed before.
            T_OrdersMinXiResp1 resp = mResp.getMainDetailResp();
            orderno_tv.setText(resp.getTrackingNum());
            time_tv.setText(resp.getEntrustDate());
            status_tv.setText(resp.getStatus());
            // site_tv, branch_tv1 and branch_tv all receive the same Branch value, and endCity_tv
            // and mdd_tv below both receive EndCity.
            site_tv.setText(resp.getBranch());
            branch_tv1.setText(resp.getBranch());
            endCity_tv.setText(resp.getEndCity());
            fhdw_tv.setText(resp.getCompanyName());
            fhr_tv.setText(resp.getSendPerson());
            fhdh_tv.setText(resp.getSPPhone());
            shCode_tv.setText(resp.getCustomerCode());
            startCity_tv.setText(resp.getStartCity());
            branch_tv.setText(resp.getBranch());
            fhdz_tv.setText(resp.getSendAdd());
            name_tv.setText(resp.getName());
            idcard_tv.setText(resp.getIDCard());
            shdw_tv.setText(resp.getContactCompany());
            shr_tv.setText(resp.getContact());
            shdh_tv.setText(resp.getCPhone());
            sendWay_tv.setText(resp.getSendWay());
            tihuo_tv.setText(resp.getDeliverymethod());
            jyd_tv.setText(resp.getConveyorCity());
            mdd_tv.setText(resp.getEndCity());
            arriver_tv.setText(resp.getCDirAreaName());
            address_tv.setText(resp.getAddress());
            num_tv.setText(resp.getNum());
            weight_tv.setText(resp.getWeight());
            volume_tv.setText(resp.getVolume());
            // Amounts are shown as ￥ followed by the response text, with no number formatting. For
            // example, a TransportMon of "12.5" displays as ￥12.5.
            yf_tv.setText("￥" + resp.getTransportMon());
            tbjz_tv.setText("￥" + resp.getInsuredVal());
            profit_tv.setText(resp.getRate());
            bxf_tv.setText("￥" + resp.getInsuranceMon());
            thf_tv.setText("￥" + resp.getP_fare());
            shf_tv.setText("￥" + resp.getDeliveryMon());
            bzf_tv.setText("￥" + resp.getPackageMon());
            qtf_tv.setText("￥" + resp.getTranshipmentMon());
            all_tv.setText("￥" + resp.getTotalMon());
            xf_tv.setText("￥" + resp.getNowMon());
            qianfu_tv.setText("￥" + resp.getPuncharrival());
            df_tv.setText("￥" + resp.getPickMon());
            kf_tv.setText("￥" + resp.getReturnMon());
            yj_tv.setText("￥" + resp.getMonthMon());
            ds_tv.setText("￥" + resp.getCollectingMon());
            // Only null hides the two collection views. An empty string still shows both, with the
            // value reading just ￥.
            if (resp.getWCollectingMon() != null) {
                zhje_tv1.setVisibility(View.VISIBLE);
                zhje_tv.setVisibility(View.VISIBLE);
                zhje_tv.setText("￥" + resp.getWCollectingMon());
            } else {
                zhje_tv1.setVisibility(View.GONE);
                zhje_tv.setVisibility(View.GONE);
            }
            qfsxf_tv1.setText(resp.getCollWay());
            qfsxf_tv.setText("￥" + resp.getProcedureMon());
            hd_tv.setText("￥" + resp.getReturnNum());
            kh_tv.setText(resp.getIsCargoCon());
            xfan_tv.setText("￥" + resp.getRNMon());
            qfan_tv.setText("￥" + resp.getORMon());
            note_tv.setText(resp.getNote());

            // The barcode is drawn 400 by 80 from the tracking number. If generation throws, the
            // exception is only logged and orderNo_IM keeps its previous image.
            try {
                bitmap = ZxingUtils.CreateOneDCode(resp.getTrackingNum(), 400, 80);
                orderNo_IM.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Photo field rules: a value that is empty or contains any space is ignored entirely. A
            // comma-separated value keeps only the parts that contain "http". A value without
            // commas is added as is, without that check. Example: "httpA,x,httpB" gives two
            // photos, httpA and httpB.
            if (resp.getFyImgUrl() != null && !resp.getFyImgUrl().isEmpty() && !resp.getFyImgUrl().contains(" ")) {
                if (resp.getFyImgUrl().contains(",")) {
                    String[] strings = resp.getFyImgUrl().split(",");
                    for (String str : strings) {
                        if (str.contains("http")) {
                            deliveryPhotoList.add(str);
                        }
                    }
                } else {
                    deliveryPhotoList.add(resp.getFyImgUrl());
                }
                // A new adapter is built on every load around the same field list, which was
                // refilled just above.
                deliveryAdapter = new GvAdapter(this, deliveryPhotoList);
                deliveryGV.setAdapter(deliveryAdapter);

                // The click position is looked up in deliveryPhotoList at click time, so it relies
                // on the grid items matching that list one to one.
                deliveryGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        photoNetWorkPreview(FuJiaInfoDetailActivity.this, deliveryPhotoList.get(position));
                    }
                });
                deliveryGV_tv.setVisibility(View.VISIBLE);
            } else {
                deliveryGV_tv.setVisibility(View.GONE);
            }
        }

        // 签收信息
        if (mResp.getSignDetailResp() != null) {
            // The sign photos in IMG follow the same photo field rules as the delivery photos
            // above, and sign_ll is made visible whenever this detail exists.
            T_OrdersMinXiResp2 resp = mResp.getSignDetailResp();
            signName_tv.setText(resp.getPickPerson());
            signIdcard_tv.setText(resp.getIDNumber());
            signNote_tv.setText(resp.getPickNote());
            signTime_tv.setText(resp.getReceivDate());
            signOp_tv.setText(resp.getOperator());
            signSite_tv.setText(resp.getReceivBran());
            signDf_tv.setText("￥" + resp.getPickMon1());
            signDS_tv.setText("￥" + resp.getCollectingMon1());
            signPay_tv.setText(resp.getPayment());
            // The ZZF value is always shown as ￥0; it is not read from the response.
            signZZF_tv.setText("￥0");
            signTime_tv1.setText(resp.getPickMonDate());
            signTime_tv2.setText(resp.getOperatDate());
            signType_tv.setText(resp.getSignType());
            signHuiDan_tv.setText(resp.getReturnOrder());
            sign_ll.setVisibility(View.VISIBLE);

            if (resp.getIMG() != null && !resp.getIMG().isEmpty() && !resp.getIMG().contains(" ")) {
                if (resp.getIMG().contains(",")) {
                    String[] strings = resp.getIMG().split(",");
                    for (String str : strings) {
                        if (str.contains("http")) {
                            signPhotoList.add(str);
                        }
                    }
                } else {
                    signPhotoList.add(resp.getIMG());
                }
                // The sign grid uses GvAdapterOne, whereas the delivery grid and the receiving-row
                // grids use GvAdapter.
                signAdapter = new GvAdapterOne(this, signPhotoList);
                signGV.setAdapter(signAdapter);

                signGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        photoNetWorkPreview(FuJiaInfoDetailActivity.this, signPhotoList.get(position));
                    }
                });
                sign_tv.setVisibility(View.VISIBLE);
            } else {
                sign_tv.setVisibility(View.GONE);
            }
        } else {
            // Without sign detail the whole wrapper is hidden and signPhotoList stays empty from
            // the clear at the top.
            sign_ll.setVisibility(View.GONE);
        }

        // 核对
        if (mResp.getCheckDetailResp() != null) {
            // The four check values are shown as raw text, without the ￥ prefix used for the main
            // amounts.
            T_OrdersMinXiResp11 resp = mResp.getCheckDetailResp();
            psFei_tv.setText(resp.getCheckDispatchVal());
            zzFei_tv.setText(resp.getCheckTranVal());
            zzshFei_tv.setText(resp.getCheckTranDispatchVal());
            opFei_tv.setText(resp.getCheckOPVal());
            heding_ll.setVisibility(View.VISIBLE);
        } else {
            heding_ll.setVisibility(View.GONE);
        }

        // 记录
        if (mResp.getEditDetailResps() != null && mResp.getEditDetailResps().size() > 0) {
            // Clearing before appending removes rows from an earlier load and restarts the
            // numbering at 1, since every add…Row helper numbers its row by its position in the
            // table.
            record_tl.removeAllViews();
            for (T_OrdersMinXiResp4 resp : mResp.getEditDetailResps()) {
                addRecordRow(resp);
            }
            record_tv.setVisibility(View.VISIBLE);
            recrod_ll.setVisibility(View.VISIBLE);
        } else {
            // An absent or empty list hides the heading and wrapper but does not clear the table.
            // Rows from an earlier load stay in it, just hidden.
            record_tv.setVisibility(View.GONE);
            recrod_ll.setVisibility(View.GONE);
        }

        // 发运
        if (mResp.getFaYunDetailResps() != null && mResp.getFaYunDetailResps().size() > 0) {
            delivery_tl.removeAllViews();
            // Each dispatch item becomes one row through addDeliveryRow. The same null-and-size
            // check, then clear, append and show, repeats for the sections below.
            for (T_OrdersMinXiResp3 resp : mResp.getFaYunDetailResps()) {
                addDeliveryRow(resp);
            }
            delivery_tv.setVisibility(View.VISIBLE);
            delivery_ll.setVisibility(View.VISIBLE);
        } else {
            delivery_tv.setVisibility(View.GONE);
            delivery_ll.setVisibility(View.GONE);
        }

        // 交账
        if (mResp.getJiaozhangDetailResps() != null && mResp.getJiaozhangDetailResps().size() > 0) {
            jiaozhang_tl.removeAllViews();
            // Each hand-over item becomes one row, with the amount prefixed by ￥ inside
            // addJiaoZhangRow.
            for (T_OrdersMinXiResp6 resp : mResp.getJiaozhangDetailResps()) {
                addJiaoZhangRow(resp);
            }
            jiaozhang_tv.setVisibility(View.VISIBLE);
            jiaozhang_ll.setVisibility(View.VISIBLE);
        } else {
            jiaozhang_tv.setVisibility(View.GONE);
            jiaozhang_ll.setVisibility(View.GONE);
        }

        // 账
        if (mResp.getAccountDetailResps() != null && mResp.getAccountDetailResps().size() > 0) {
            account_tl.removeAllViews();
            // Each account item becomes one row. Only its settled amount carries a ￥ prefix.
            for (T_OrdersMinXiResp7 resp : mResp.getAccountDetailResps()) {
                addAccountRow(resp);
            }
            account_tv.setVisibility(View.VISIBLE);
            account_ll.setVisibility(View.VISIBLE);
        } else {
            account_tv.setVisibility(View.GONE);
            account_ll.setVisibility(View.GONE);
        }

        // 支出
        if (mResp.getZhichuDetailResps() != null && mResp.getZhichuDetailResps().size() > 0) {
            zhichu_tl.removeAllViews();
            // Each expense item gets its own RichView for the detail HTML, so long lists create
            // one editor view per row.
            for (T_OrdersMinXiResp5 resp : mResp.getZhichuDetailResps()) {
                addZhiChuRow(resp);
            }
            zhichu_tv.setVisibility(View.VISIBLE);
            zhichu_ll.setVisibility(View.VISIBLE);
        } else {
            zhichu_tv.setVisibility(View.GONE);
            zhichu_ll.setVisibility(View.GONE);
        }

        // 跟踪
        if (mResp.getTrackDetailResp() != null) {
            // The table is cleared as soon as track detail exists, before its inner list is
            // checked. An empty inner list therefore leaves the table empty as well as hidden.
            track_tl.removeAllViews();
            // Track rows come from the nested getTrackInfoResps list, not from the track detail
            // object itself.
            if (mResp.getTrackDetailResp().getTrackInfoResps() != null && mResp.getTrackDetailResp().getTrackInfoResps().size() > 0) {
                for (T_OrdersMinXiResp9 resp : mResp.getTrackDetailResp().getTrackInfoResps()) {
                    addTrackRow(resp);
                }
                track_tv.setVisibility(View.VISIBLE);
                track_ll.setVisibility(View.VISIBLE);
            } else {
                track_tv.setVisibility(View.GONE);
                track_ll.setVisibility(View.GONE);
            }
        } else {
            track_tv.setVisibility(View.GONE);
            track_ll.setVisibility(View.GONE);
        }

        // 打包
        if (mResp.getReceiptDetailResps() != null && mResp.getReceiptDetailResps().size() > 0) {
            // Packing rows are fed from getReceiptDetailResps.
            daBao_tl.removeAllViews();
            for (T_OrdersMinXiResp13 resp : mResp.getReceiptDetailResps()) {
                addDaBaoRow(resp);
            }
            daBao_tv.setVisibility(View.VISIBLE);
            daBao_ll.setVisibility(View.VISIBLE);
        } else {
            daBao_tv.setVisibility(View.GONE);
            daBao_ll.setVisibility(View.GONE);
        }

        // 接收
        if (mResp.getReceiverDetailResps() != null && mResp.getReceiverDetailResps().size() > 0) {
            jieShou_tl.removeAllViews();
            // Each receiving row may carry its own photo grid with its own list and click
            // listener, built inside addJieShouRow.
            for (T_OrdersMinXiResp14 resp : mResp.getReceiverDetailResps()) {
                addJieShouRow(resp);
            }
            jieShou_tv.setVisibility(View.VISIBLE);
            jieShou_ll.setVisibility(View.VISIBLE);
        } else {
            jieShou_tv.setVisibility(View.GONE);
            jieShou_ll.setVisibility(View.GONE);
        }


        // 拆单
        if (mResp.getChaiDanDetailResps() != null && mResp.getChaiDanDetailResps().size() > 0) {
            chaiDan_tl.removeAllViews();
            // Split rows show the tracking number, date, counts and split type of each part.
            for (T_OrdersMinXiResp15 resp : mResp.getChaiDanDetailResps()) {
                addChaiDanRow(resp);
            }
            chaiDan_tv.setVisibility(View.VISIBLE);
            chaiDan_ll.setVisibility(View.VISIBLE);
        } else {
            chaiDan_tv.setVisibility(View.GONE);
            chaiDan_ll.setVisibility(View.GONE);
        }


        // 特殊费用
        if (mResp.getSpecialFeeDetailResps() != null && mResp.getSpecialFeeDetailResps().size() > 0) {
            special_tl.removeAllViews();
            // Special fee amounts are shown without the ￥ prefix in addSpicialFeeRow.
            for (T_OrdersMinXiResp16 resp : mResp.getSpecialFeeDetailResps()) {
                addSpicialFeeRow(resp);
            }
            special_tv.setVisibility(View.VISIBLE);
            special_ll.setVisibility(View.VISIBLE);
        } else {
            special_tv.setVisibility(View.GONE);
            special_ll.setVisibility(View.GONE);
        }

        // 锁定记录
        if (mResp.getLockDetailResps() != null && mResp.getLockDetailResps().size() > 0) {
            lockRecord_tl.removeAllViews();
            // Lock records list the tracking number, operator and time of each lock entry.
            for (T_OrdersMinXiResp17 resp : mResp.getLockDetailResps()) {
                addLockRecordRow(resp);
            }
            lockRecord_tv.setVisibility(View.VISIBLE);
            lockRecord_ll.setVisibility(View.VISIBLE);
        } else {
            lockRecord_tv.setVisibility(View.GONE);
            lockRecord_ll.setVisibility(View.GONE);
        }

        // 异常
        if (mResp.getYiChangDetailResps() != null && mResp.getYiChangDetailResps().size() > 0) {
            yiChang_tl.removeAllViews();
            // Each exception row also gets a detail button that opens another screen for that
            // row's data.
            for (T_OrdersMinXiResp18 resp : mResp.getYiChangDetailResps()) {
                addYiChangRow(resp);
            }
            yiChang_tv.setVisibility(View.VISIBLE);
            yiChang_ll.setVisibility(View.VISIBLE);
        } else {
            yiChang_tv.setVisibility(View.GONE);
            yiChang_ll.setVisibility(View.GONE);
        }

        // 结算
        if (mResp.getJieSuanDetailResps() != null && mResp.getJieSuanDetailResps().size() > 0) {
            jieSuan_tl.removeAllViews();
            // Settlement rows show a shortened serial number and the full one side by side; see
            // addJieSuanRow.
            for (T_OrdersMinXiResp19 resp : mResp.getJieSuanDetailResps()) {
                addJieSuanRow(resp);
            }
            jieSuan_tv.setVisibility(View.VISIBLE);
            jieSuan_ll.setVisibility(View.VISIBLE);
        } else {
            jieSuan_tv.setVisibility(View.GONE);
            jieSuan_ll.setVisibility(View.GONE);
        }

        // 申请
        if (mResp.getShenPiDetailResps() != null && mResp.getShenPiDetailResps().size() > 0) {
            // The 申请 section is filled from getShenPiDetailResps through addShenpiRow.
            shenqing_tl.removeAllViews();
            for (T_OrdersMinXiResp12 resp : mResp.getShenPiDetailResps()) {
                addShenpiRow(resp);
            }
            shenqing_tv.setVisibility(View.VISIBLE);
            shenqing_ll.setVisibility(View.VISIBLE);
        } else {
            shenqing_tv.setVisibility(View.GONE);
            shenqing_ll.setVisibility(View.GONE);
        }

        // 货物
        if (mResp.getGoodsDetailResps() != null && mResp.getGoodsDetailResps().size() > 0) {
            cargo_tl.removeAllViews();
            // Cargo rows show their amounts as raw text, unlike the ￥-prefixed totals in the main
            // section.
            for (T_OrdersMinXiResp10 resp : mResp.getGoodsDetailResps()) {
                addCargoRow(resp);
            }
            cargo_tv.setVisibility(View.VISIBLE);
            cargo_ll.setVisibility(View.VISIBLE);
        } else {
            cargo_tv.setVisibility(View.GONE);
            cargo_ll.setVisibility(View.GONE);
        }
    }


    /**
     * Copies whatever orderno_tv currently shows, with "simple text" as the clip label. Before a
     * successful load it copies the layout's default text rather than the orderNo extra.
     */
    void copyAction() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text", orderno_tv.getText().toString());
        clipboardManager.setPrimaryClip(clipData);

        ToastTools.showToast("复制成功");
    }

    // 发货电话
    void faPhoneAction() {
        // The number is taken from the displayed sender phone text, so it is available only after
        // loadData has filled fhdh_tv. Empty text stops here with a toast instead of reaching
        // playPhoneAction.
        String phoneNum = fhdh_tv.getText().toString();
        if (phoneNum.isEmpty()) {
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phoneNum);
    }

    // 收货电话
    void shouPhoneAction() {
        // Same check applied to the receiver phone shown in shdh_tv.
        String phoneNum = shdh_tv.getText().toString();
        if (phoneNum.isEmpty()) {
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phoneNum);
    }

    /**
     * All row helpers share one pattern. Each inflates its item layout with no parent, wraps it in
     * a new TableRow, fills the views found through the row, appends the row, and then writes the
     * row's 1-based position into index_tv. For example, with two rows already in record_tl, the
     * new row's indexOfChild is 2 and it shows 3.
     */
    private void addRecordRow(T_OrdersMinXiResp4 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        // Because the layout is inflated with a null parent, the root layout parameters from its
        // XML are not resolved against the TableRow it is then added to.
        rowsView = View.inflate(this, R.layout.order_query_sign_item4, null);
        tableRow.addView(rowsView);

        // The local name_tv, time_tv and note_tv shadow the activity fields of the same name. Here
        // they refer only to views inside this row.
        TextView name_tv = tableRow.findViewById(R.id.name_tv);
        name_tv.setText(mResp.getEditPerson());
        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(mResp.getEditDate());
        TextView note_tv = tableRow.findViewById(R.id.note_tv);
        note_tv.setText(mResp.getEditContent());
        TextView reason_tv = tableRow.findViewById(R.id.reason_tv);
        reason_tv.setText(mResp.getAlterReason());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        record_tl.addView(tableRow);
        // The index is read after addView, so it counts the rows already in the table. This is why
        // loadData clears each table before refilling it.
        int currentIndex = record_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }

    /**
     * Fills one dispatch row. The delivery fee and handling charges get a ￥ prefix, while
     * arriverTime_tv and faTime_tv are always set to empty text.
     */
    private void addDeliveryRow(T_OrdersMinXiResp3 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item2, null);
        tableRow.addView(rowsView);

        TextView hth_tv = tableRow.findViewById(R.id.hth_tv);
        hth_tv.setText(mResp.getDistrNumber());
        // The local site_tv shadows the activity's site_tv; only this row's view is written.
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(mResp.getRecePoints());
        TextView driver_tv = tableRow.findViewById(R.id.driver_tv);
        driver_tv.setText(mResp.getDriverName());
        TextView phone_tv = tableRow.findViewById(R.id.phone_tv);
        phone_tv.setText(mResp.getPhone());
        TextView carNo_tv = tableRow.findViewById(R.id.carNo_tv);
        carNo_tv.setText(mResp.getCarNumber());
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(mResp.getCarType());
        TextView carType_tv = tableRow.findViewById(R.id.carType_tv);
        carType_tv.setText(mResp.getType());
        TextView ysf_tv = tableRow.findViewById(R.id.ysf_tv);
        ysf_tv.setText("￥" + mResp.getDeliveryfee());
        TextView zxr_tv = tableRow.findViewById(R.id.zxr_tv);
        zxr_tv.setText(mResp.getStevedores());
        TextView zxf_tv = tableRow.findViewById(R.id.zxf_tv);
        zxf_tv.setText("￥" + mResp.getHandlingcharges());
        TextView startTime_tv = tableRow.findViewById(R.id.startTime_tv);
        startTime_tv.setText(mResp.getOperatorTime());
        TextView arriverTime_tv = tableRow.findViewById(R.id.arriverTime_tv);
        arriverTime_tv.setText("");
        TextView faTime_tv = tableRow.findViewById(R.id.faTime_tv);
        faTime_tv.setText("");
        TextView jcTime_tv = tableRow.findViewById(R.id.jcTime_tv);
        jcTime_tv.setText(mResp.getDistrTime());
        TextView style_tv = tableRow.findViewById(R.id.style_tv);
        style_tv.setText(mResp.getLei());


        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        delivery_tl.addView(tableRow);
        int currentIndex = delivery_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }


    /**
     * Fills one hand-over row. Only the amount gets a ￥ prefix; the type, branch, operators and
     * times are raw text.
     */
    private void addJiaoZhangRow(T_OrdersMinXiResp6 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item1, null);
        tableRow.addView(rowsView);

        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(mResp.getSubTypeName());
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(mResp.getBran());
        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        money_tv.setText("￥" + mResp.getMon());
        TextView jzr_tv = tableRow.findViewById(R.id.jzr_tv);
        jzr_tv.setText(mResp.getOP());
        TextView jzTime_tv = tableRow.findViewById(R.id.jzTime_tv);
        jzTime_tv.setText(mResp.getOPTime());
        TextView fhr_tv = tableRow.findViewById(R.id.fhr_tv);
        fhr_tv.setText(mResp.getFHOP());
        TextView fhTime_tv = tableRow.findViewById(R.id.fhTime_tv);
        fhTime_tv.setText(mResp.getFHOPTime());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        jiaozhang_tl.addView(tableRow);
        int currentIndex = jiaozhang_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }

    /**
     * Fills one account row. Only the settled amount gets a ￥ prefix, and the local name_tv,
     * idcard_tv and account_tv shadow the activity fields.
     */
    private void addAccountRow(T_OrdersMinXiResp7 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item3, null);
        tableRow.addView(rowsView);

        TextView time_tv1 = tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(mResp.getBillDate());
        TextView op_tv1 = tableRow.findViewById(R.id.op_tv1);
        op_tv1.setText(mResp.getBillOperator());
        TextView name_tv = tableRow.findViewById(R.id.name_tv);
        name_tv.setText(mResp.getAccountName());
        TextView phone_tv = tableRow.findViewById(R.id.phone_tv);
        phone_tv.setText(mResp.getNoticePhone());
        TextView idcard_tv = tableRow.findViewById(R.id.idcard_tv);
        idcard_tv.setText(mResp.getCoIDCard());
        TextView account_tv = tableRow.findViewById(R.id.account_tv);
        account_tv.setText(mResp.getAccountName());
        TextView cardNo_tv = tableRow.findViewById(R.id.cardNo_tv);
        cardNo_tv.setText(mResp.getAccountNumber());
        TextView bank_tv = tableRow.findViewById(R.id.bank_tv);
        bank_tv.setText(mResp.getBankName());
        TextView time_tv2 = tableRow.findViewById(R.id.time_tv2);
        time_tv2.setText(mResp.getSettleDate());
        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        money_tv.setText("￥" + mResp.getSettleCoMon());
        TextView op_tv2 = tableRow.findViewById(R.id.op_tv2);
        op_tv2.setText(mResp.getSettleOperator());
        TextView style_tv = tableRow.findViewById(R.id.style_tv);
        style_tv.setText(mResp.getLendingWay());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        account_tl.addView(tableRow);
        int currentIndex = account_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }


    /**
     * Unlike the other rows, the amount here is raw text, and the detail column is a RichView
     * created for this row. It is placed into detail_ll and loaded with the FYMinXi HTML.
     */
    private void addZhiChuRow(T_OrdersMinXiResp5 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item5, null);
        tableRow.addView(rowsView);

        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        money_tv.setText(mResp.getMoney());
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(mResp.getType());
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(mResp.getBran());
        TextView op_tv = tableRow.findViewById(R.id.op_tv);
        op_tv.setText(mResp.getOperator());

        LinearLayout detailLL = tableRow.findViewById(R.id.detail_ll);
        RichView richView = new RichView(this);
        detailLL.addView(richView);
        richView.mEditor.setHtml(mResp.getFYMinXi());
        // setClickEnable(false) is called after the HTML has been set on the editor.
        richView.setClickEnable(false);

        TextView status_tv = tableRow.findViewById(R.id.status_tv);
        status_tv.setText(mResp.getStatus());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        zhichu_tl.addView(tableRow);
        int currentIndex = zhichu_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }


    /**
     * Fills one track row with time, description and status. The local time_tv and status_tv
     * shadow the activity fields.
     */
    private void addTrackRow(T_OrdersMinXiResp9 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item6, null);
        tableRow.addView(rowsView);

        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(mResp.getOpTime());
        TextView discribe_tv = tableRow.findViewById(R.id.discribe_tv);
        discribe_tv.setText(mResp.getContent());
        TextView status_tv = tableRow.findViewById(R.id.status_tv);
        status_tv.setText(mResp.getStatus());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        track_tl.addView(tableRow);
        int currentIndex = track_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }


    /**
     * Fills one packing row, with two operator and time pairs after the pack date.
     */
    private void addDaBaoRow(T_OrdersMinXiResp13 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item7, null);
        tableRow.addView(rowsView);

        TextView orderno_tv = tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(mResp.getReceiptNumber());
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(mResp.getPackBranch());
        TextView city_tv = tableRow.findViewById(R.id.city_tv);
        city_tv.setText(mResp.getConveyorDir());
        TextView count_tv = tableRow.findViewById(R.id.count_tv);
        count_tv.setText(mResp.getNum());
        TextView time_tv1 = tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(mResp.getPackDate());
        TextView line_tv = tableRow.findViewById(R.id.line_tv);
        line_tv.setText(mResp.getProvince());
        TextView op_tv1 = tableRow.findViewById(R.id.op_tv1);
        op_tv1.setText(mResp.getFCOperator());
        TextView time_tv2 = tableRow.findViewById(R.id.time_tv2);
        time_tv2.setText(mResp.getFCDate());
        TextView time_tv3 = tableRow.findViewById(R.id.time_tv3);
        time_tv3.setText(mResp.getJSDate());
        TextView op_tv2 = tableRow.findViewById(R.id.op_tv2);
        op_tv2.setText(mResp.getJSOperator());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        daBao_tl.addView(tableRow);
        int currentIndex = daBao_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }


    /**
     * Fills one receiving row, including a photo grid owned by this row alone. The text fields
     * before and after the grid are filled whatever the image field holds.
     */
    private void addJieShouRow(T_OrdersMinXiResp14 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item8, null);
        tableRow.addView(rowsView);

        TextView time_tv1 = tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(mResp.getOPTime());
        TextView op_tv1 = tableRow.findViewById(R.id.op_tv1);
        op_tv1.setText(mResp.getOP());
        TextView num_tv = tableRow.findViewById(R.id.num_tv);
        num_tv.setText(mResp.getIMGNUM());
        TextView time_tv2 = tableRow.findViewById(R.id.time_tv2);
        time_tv2.setText(mResp.getIMGTime());
        TextView name_tv = tableRow.findViewById(R.id.name_tv);
        name_tv.setText(mResp.getIMGOP());

        // Each receive row builds its own image list, captured by its own click listener, using
        // the same photo field rules as above. When the field is null, empty or contains a space,
        // the grid gets no adapter.
        MyGridView imageGV = tableRow.findViewById(R.id.imageGV);
        List<String> imageList = new ArrayList<>();
        if (mResp.getIMG() != null && !mResp.getIMG().isEmpty() && !mResp.getIMG().contains(" ")) {
            if (mResp.getIMG().contains(",")) {
                String[] strings = mResp.getIMG().split(",");
                for (String str : strings) {
                    if (str.contains("http")) {
                        imageList.add(str);
                    }
                }
            } else {
                imageList.add(mResp.getIMG());
            }
            GvAdapter imageAdapter = new GvAdapter(this, imageList);
            imageGV.setAdapter(imageAdapter);

            imageGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // imageList is effectively final, which lets the anonymous listener keep using
                    // this row's list after the method returns.
                    photoNetWorkPreview(FuJiaInfoDetailActivity.this, imageList.get(position));
                }
            });
        }

        TextView time_tv3 = tableRow.findViewById(R.id.time_tv3);
        time_tv3.setText(mResp.getCSTime());
        TextView op_tv2 = tableRow.findViewById(R.id.op_tv2);
        op_tv2.setText(mResp.getCSOP());
        TextView time_tv4 = tableRow.findViewById(R.id.time_tv4);
        time_tv4.setText(mResp.getReceiveTime());
        TextView op_tv3 = tableRow.findViewById(R.id.op_tv3);
        op_tv3.setText(mResp.getReceiveOP());
        TextView op_tv4 = tableRow.findViewById(R.id.op_tv4);
        op_tv4.setText(mResp.getReceiver());
        TextView idcard_tv = tableRow.findViewById(R.id.idcard_tv);
        idcard_tv.setText(mResp.getReceiveIdCard());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        jieShou_tl.addView(tableRow);
        int currentIndex = jieShou_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }

    /**
     * Fills one split row. The local orderno_tv, time_tv, num_tv, weight_tv, volume_tv and
     * status_tv shadow the activity fields.
     */
    private void addChaiDanRow(T_OrdersMinXiResp15 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item9, null);
        tableRow.addView(rowsView);

        TextView orderno_tv = tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(mResp.getTrackingNum());
        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(mResp.getEntrustDate());
        TextView num_tv = tableRow.findViewById(R.id.num_tv);
        num_tv.setText(mResp.getNum());
        TextView weight_tv = tableRow.findViewById(R.id.weight_tv);
        weight_tv.setText(mResp.getWeight());
        TextView volume_tv = tableRow.findViewById(R.id.volume_tv);
        volume_tv.setText(mResp.getVolume());
        TextView status_tv = tableRow.findViewById(R.id.status_tv);
        status_tv.setText(mResp.getStatusZt());
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(mResp.getSplitType());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        chaiDan_tl.addView(tableRow);
        int currentIndex = chaiDan_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }

    /**
     * Fills one special fee row. The amount from getVal is shown as raw text.
     */
    private void addSpicialFeeRow(T_OrdersMinXiResp16 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item10, null);
        tableRow.addView(rowsView);

        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(mResp.getValType());
        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        money_tv.setText(mResp.getVal());
        TextView receipt_tv = tableRow.findViewById(R.id.receipt_tv);
        receipt_tv.setText(mResp.getReceivingstation());
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(mResp.getBran());
        TextView note_tv = tableRow.findViewById(R.id.note_tv);
        note_tv.setText(mResp.getNote());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        special_tl.addView(tableRow);
        int currentIndex = special_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }

    /**
     * Fills one lock record row with three columns plus the index.
     */
    private void addLockRecordRow(T_OrdersMinXiResp17 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item11, null);
        tableRow.addView(rowsView);

        TextView orderno_tv = tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(mResp.getT_OrdersTrackingNum());
        TextView status_tv = tableRow.findViewById(R.id.status_tv);
        status_tv.setText(mResp.getOP());
        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(mResp.getOPTime());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        lockRecord_tl.addView(tableRow);
        int currentIndex = lockRecord_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }

    /**
     * Besides its text columns, each row's detail_btn opens the detail screen for this row's own
     * response object, which the listener captures through the effectively final parameter.
     */
    private void addYiChangRow(T_OrdersMinXiResp18 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item12, null);
        tableRow.addView(rowsView);

        TextView cargo_tv = tableRow.findViewById(R.id.cargo_tv);
        cargo_tv.setText(mResp.getCargoName());
        TextView num_tv = tableRow.findViewById(R.id.num_tv);
        num_tv.setText(mResp.getCargoNum());
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(mResp.getUnusualType());
        TextView huanjie_tv = tableRow.findViewById(R.id.huanjie_tv);
        huanjie_tv.setText(mResp.getUnusualLink());
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(mResp.getOPBran());
        TextView op_tv = tableRow.findViewById(R.id.op_tv);
        op_tv.setText(mResp.getOP());
        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(mResp.getOPTime());
        TextView status_tv = tableRow.findViewById(R.id.status_tv);
        status_tv.setText(mResp.getReceivingstationYesNo());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        Button detail_btn = tableRow.findViewById(R.id.detail_btn);
        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yiChangAction(mResp);
            }
        });
        yiChang_tl.addView(tableRow);
        int currentIndex = yiChang_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }

    /**
     * Passes the whole response to the detail screen as a Serializable under the key "resp18", so
     * the receiving activity must read it with that exact key.
     */
    private void yiChangAction(T_OrdersMinXiResp18 mResp) {
        Intent intent = new Intent(this, HuiZongInfoYiChangDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp18", mResp);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void addJieSuanRow(T_OrdersMinXiResp19 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item13, null);
        tableRow.addView(rowsView);

        // 只显示流水号的后五位
        String numStr = "";
        // A null serial number, or one of five characters or fewer, leaves numStr empty. For
        // example, "ABC1234567" has length 10, so substring(5, 10) gives "34567". The full number
        // still goes to orderno_tv1.
        if (mResp.getTranNumber() != null) {
            String number = mResp.getTranNumber();
            if (number.length() > 5) {
                numStr = number.substring(number.length() - 5, number.length());
            }
        }
        TextView orderno_tv = tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(numStr);
        TextView jsf_tv = tableRow.findViewById(R.id.jsf_tv);
        jsf_tv.setText(mResp.getSettsCom());
        TextView orderno_tv1 = tableRow.findViewById(R.id.orderno_tv1);
        orderno_tv1.setText(mResp.getTranNumber());
        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        money_tv.setText(mResp.getMoney());
        TextView money_tv1 = tableRow.findViewById(R.id.money_tv1);
        money_tv1.setText(mResp.getAmount());
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(mResp.getBran());
        TextView note_tv = tableRow.findViewById(R.id.note_tv);
        note_tv.setText(mResp.getNote());
        TextView op_tv = tableRow.findViewById(R.id.op_tv);
        op_tv.setText(mResp.getOperator());
        TextView time_tv1 = tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(mResp.getTimeBucket());
        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(mResp.getOperatDate());
        TextView status_tv = tableRow.findViewById(R.id.status_tv);
        status_tv.setText(mResp.getStatus());
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(mResp.getType());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        jieSuan_tl.addView(tableRow);
        int currentIndex = jieSuan_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }


    /**
     * Fills one approval row. The pre-request total TotalMonSQQ and the current TotalMon are shown
     * side by side as raw text.
     */
    private void addShenpiRow(T_OrdersMinXiResp12 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item14, null);
        tableRow.addView(rowsView);

        TextView orderno_tv = tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(mResp.getTrackingNum());
        TextView status_tv = tableRow.findViewById(R.id.status_tv);
        status_tv.setText(mResp.getStatusZt());
        TextView op_tv1 = tableRow.findViewById(R.id.op_tv1);
        op_tv1.setText(mResp.getOP());
        TextView time_tv1 = tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(mResp.getOPTime());
        TextView content_tv = tableRow.findViewById(R.id.content_tv);
        content_tv.setText(mResp.getMinXiT_Orders());
        TextView op_tv2 = tableRow.findViewById(R.id.op_tv2);
        op_tv2.setText(mResp.getCheckOP());
        TextView time_tv2 = tableRow.findViewById(R.id.time_tv2);
        time_tv2.setText(mResp.getCheckTime());
        TextView reason_tv1 = tableRow.findViewById(R.id.reason_tv1);
        reason_tv1.setText(mResp.getCheckNote());
        TextView reason_tv2 = tableRow.findViewById(R.id.reason_tv2);
        reason_tv2.setText(mResp.getNoteYuan());
        TextView yf_tv1 = tableRow.findViewById(R.id.yf_tv1);
        yf_tv1.setText(mResp.getTotalMonSQQ());
        TextView yf_tv2 = tableRow.findViewById(R.id.yf_tv2);
        yf_tv2.setText(mResp.getTotalMon());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        shenqing_tl.addView(tableRow);
        int currentIndex = shenqing_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }


    /**
     * Fills one cargo row. The local orderno_tv, num_tv, weight_tv, volume_tv and yf_tv shadow
     * activity fields, and the transport money is raw text here.
     */
    private void addCargoRow(T_OrdersMinXiResp10 mResp) {
        TableRow tableRow = new TableRow(this);
        View rowsView;
        rowsView = View.inflate(this, R.layout.order_query_sign_item15, null);
        tableRow.addView(rowsView);

        TextView cargoName_tv = tableRow.findViewById(R.id.cargoName_tv);
        cargoName_tv.setText(mResp.getCargoName());
        TextView package_tv = tableRow.findViewById(R.id.package_tv);
        package_tv.setText(mResp.getCargoPackage());
        TextView orderno_tv = tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(mResp.getReceiptNo());
        TextView num_tv = tableRow.findViewById(R.id.num_tv);
        num_tv.setText(mResp.getNum());
        TextView weight_tv = tableRow.findViewById(R.id.weight_tv);
        weight_tv.setText(mResp.getWeight());
        TextView volume_tv = tableRow.findViewById(R.id.volume_tv);
        volume_tv.setText(mResp.getVolume());
        TextView style_tv = tableRow.findViewById(R.id.style_tv);
        style_tv.setText(mResp.getCostType());
        TextView yf_tv = tableRow.findViewById(R.id.yf_tv);
        yf_tv.setText(mResp.getTransportMon());

        TextView index_tv = tableRow.findViewById(R.id.index_tv);

        cargo_tl.addView(tableRow);
        int currentIndex = cargo_tl.indexOfChild(tableRow);
        index_tv.setText((currentIndex + 1) + "");
    }
}
