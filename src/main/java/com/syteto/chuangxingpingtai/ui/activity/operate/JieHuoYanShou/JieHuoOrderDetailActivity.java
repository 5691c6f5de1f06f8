/*
 * Shows the full detail of one order. initView reads the "orderID" intent extra, and fetchData
 * sends a request whose header carries the user credentials and that id through the inherited
 * webService. When the response header flag equals "2", loadData writes the main fields, builds
 * photo grids, and refreshes each history section independently: it clears the section's
 * TableLayout, appends one inflated row per item through an add…Row helper, then shows or hides
 * the section's title and container together. Each row helper numbers its row from the row's
 * position after adding it. The three click handlers copy the tracking number or pass a displayed
 * phone number to playPhoneAction. An abnormality row button opens a detail screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JieHuoYanShou;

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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * configPre, webService, showErrorDialog, playPhoneAction and the two photo preview methods are
 * not declared here, so they come from BizActivity or its ancestors.
 */
public class JieHuoOrderDetailActivity extends BizActivity {

    /**
     * Starts empty, but initView replaces it with the "orderID" intent extra, which is null when
     * the launching intent has none. fetchData copies it into the request header as is.
     */
    public String orderID = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jie_huo_ysdetail_order;
    }

    /**
     * Holds the most recent barcode produced in loadData. It is written and handed to orderNo_IM,
     * and not read anywhere else.
     */
    private Bitmap bitmap;

    @BindView(R.id.shCode_tv)
    TextView shCode_tv;
    @BindView(R.id.startCity_tv)
    TextView startCity_tv;
    @BindView(R.id.branch_tv)
    TextView branch_tv;
    @BindView(R.id.fhdz_tv)
    TextView fhdz_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    /**
     * Receives the barcode drawn from the tracking number in loadData. It keeps its previous image
     * if drawing fails.
     */
    @BindView(R.id.orderNo_IM)
    ImageView orderNo_IM;
    @BindView(R.id.orderno_tv)
    TextView orderno_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.branch_tv1)
    TextView branch_tv1;
    @BindView(R.id.endCity_tv)
    TextView endCity_tv;
    @BindView(R.id.fhdw_tv)
    TextView fhdw_tv;
    @BindView(R.id.fhr_tv)
    TextView fhr_tv;
    @BindView(R.id.fhdh_tv)
    TextView fhdh_tv;

    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.shdw_tv)
    TextView shdw_tv;
    @BindView(R.id.shr_tv)
    TextView shr_tv;
    @BindView(R.id.shdh_tv)
    TextView shdh_tv;

    @BindView(R.id.jyd_tv)
    TextView jyd_tv;
    @BindView(R.id.mdd_tv)
    TextView mdd_tv;
    @BindView(R.id.arriver_tv)
    TextView arriver_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.volume_tv)
    TextView volume_tv;
    @BindView(R.id.yf_tv)
    TextView yf_tv;
    @BindView(R.id.tbjz_tv)
    TextView tbjz_tv;
    @BindView(R.id.profit_tv)
    TextView profit_tv;
    @BindView(R.id.bxf_tv)
    TextView bxf_tv;
    @BindView(R.id.thf_tv)
    TextView thf_tv;
    @BindView(R.id.shf_tv)
    TextView shf_tv;
    @BindView(R.id.bzf_tv)
    TextView bzf_tv;
    @BindView(R.id.qtf_tv)
    TextView qtf_tv;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.xf_tv)
    TextView xf_tv;
    @BindView(R.id.df_tv)
    TextView df_tv;
    @BindView(R.id.kf_tv)
    TextView kf_tv;

    @BindView(R.id.yj_tv)
    TextView yj_tv;

    @BindView(R.id.qianfu_tv)
    TextView qianfu_tv;
    @BindView(R.id.ds_tv)
    TextView ds_tv;
    @BindView(R.id.zhje_tv1)
    TextView zhje_tv1;
    @BindView(R.id.zhje_tv)
    TextView zhje_tv;
    @BindView(R.id.qfsxf_tv)
    TextView qfsxf_tv;
    @BindView(R.id.qfsxf_tv1)
    TextView qfsxf_tv1;
    @BindView(R.id.hd_tv)
    TextView hd_tv;
    @BindView(R.id.kh_tv)
    TextView kh_tv;
    @BindView(R.id.xfan_tv)
    TextView xfan_tv;
    @BindView(R.id.qfan_tv)
    TextView qfan_tv;
    @BindView(R.id.note_tv)
    TextView note_tv;
    @BindView(R.id.sendWay_tv)
    TextView sendWay_tv;
    @BindView(R.id.tihuo_tv)
    TextView tihuo_tv;
    /**
     * Wraps the four check-value fields below it. It is visible only when the response has a check
     * detail part.
     */
    @BindView(R.id.heding_ll)
    LinearLayout heding_ll;
    @BindView(R.id.psFei_tv)
    TextView psFei_tv;
    @BindView(R.id.zzFei_tv)
    TextView zzFei_tv;
    @BindView(R.id.zzshFei_tv)
    TextView zzshFei_tv;
    @BindView(R.id.opFei_tv)
    TextView opFei_tv;

    /**
     * Wraps all sign fields and is hidden entirely when the response has no sign detail. The sign
     * fields inside keep their earlier text while hidden.
     */
    @BindView(R.id.sign_ll)
    LinearLayout sign_ll;

    @BindView(R.id.signName_tv)
    TextView signName_tv;
    @BindView(R.id.signIdcard_tv)
    TextView signIdcard_tv;
    @BindView(R.id.signNote_tv)
    TextView signNote_tv;
    @BindView(R.id.signTime_tv)
    TextView signTime_tv;
    @BindView(R.id.signOp_tv)
    TextView signOp_tv;
    @BindView(R.id.signSite_tv)
    TextView signSite_tv;
    @BindView(R.id.signDf_tv)
    TextView signDf_tv;
    @BindView(R.id.signDS_tv)
    TextView signDS_tv;
    @BindView(R.id.signPay_tv)
    TextView signPay_tv;
    @BindView(R.id.signZZF_tv)
    TextView signZZF_tv;
    @BindView(R.id.signType_tv)
    TextView signType_tv;
    @BindView(R.id.signHuiDan_tv)
    TextView signHuiDan_tv;
    @BindView(R.id.signTime_tv1)
    TextView signTime_tv1;
    @BindView(R.id.signTime_tv2)
    TextView signTime_tv2;
    /**
     * Grid for sign photos. It gets a new GvAdapterOne on each successful load and opens photos
     * with the fit-XY preview.
     */
    @BindView(R.id.signGV)
    MyGridView signGV;
    @BindView(R.id.sign_tv)
    TextView sign_tv;


    /**
     * Grid for the main delivery photos. It gets a new GvAdapter each time and opens photos with
     * the plain preview.
     */
    @BindView(R.id.deliveryGV)
    MyGridView deliveryGV;
    @BindView(R.id.deliveryGV_tv)
    TextView deliveryGV_tv;

    /**
     * The remaining bindings come in section triples: a TableLayout filled with rows, a title
     * TextView and a LinearLayout container. loadData always toggles the title and the container
     * together.
     */
    @BindView(R.id.record_tl)
    TableLayout record_tl;
    @BindView(R.id.record_tv)
    TextView record_tv;
    @BindView(R.id.recrod_ll)
    LinearLayout recrod_ll;
    @BindView(R.id.delivery_tl)
    TableLayout delivery_tl;
    @BindView(R.id.delivery_tv)
    TextView delivery_tv;
    @BindView(R.id.delivery_ll)
    LinearLayout delivery_ll;
    @BindView(R.id.jiaozhang_tl)
    TableLayout jiaozhang_tl;
    @BindView(R.id.jiaozhang_tv)
    TextView jiaozhang_tv;
    @BindView(R.id.jiaozhang_ll)
    LinearLayout jiaozhang_ll;
    @BindView(R.id.account_tl)
    TableLayout account_tl;
    @BindView(R.id.account_tv)
    TextView account_tv;
    @BindView(R.id.account_ll)
    LinearLayout account_ll;
    @BindView(R.id.zhichu_tl)
    TableLayout zhichu_tl;
    @BindView(R.id.zhichu_tv)
    TextView zhichu_tv;
    @BindView(R.id.zhichu_ll)
    LinearLayout zhichu_ll;
    @BindView(R.id.track_tl)
    TableLayout track_tl;
    @BindView(R.id.track_tv)
    TextView track_tv;
    @BindView(R.id.track_ll)
    LinearLayout track_ll;
    @BindView(R.id.daBao_tl)
    TableLayout daBao_tl;
    @BindView(R.id.daBao_tv)
    TextView daBao_tv;
    @BindView(R.id.daBao_ll)
    LinearLayout daBao_ll;
    @BindView(R.id.jieShou_tl)
    TableLayout jieShou_tl;
    @BindView(R.id.jieShou_tv)
    TextView jieShou_tv;
    @BindView(R.id.jieShou_ll)
    LinearLayout jieShou_ll;
    @BindView(R.id.chaiDan_tl)
    TableLayout chaiDan_tl;
    @BindView(R.id.chaiDan_tv)
    TextView chaiDan_tv;
    @BindView(R.id.chaiDan_ll)
    LinearLayout chaiDan_ll;
    @BindView(R.id.special_tl)
    TableLayout special_tl;
    @BindView(R.id.special_tv)
    TextView special_tv;
    @BindView(R.id.special_ll)
    LinearLayout special_ll;
    @BindView(R.id.lockRecord_tl)
    TableLayout lockRecord_tl;
    @BindView(R.id.lockRecord_tv)
    TextView lockRecord_tv;
    @BindView(R.id.lockRecord_ll)
    LinearLayout lockRecord_ll;
    @BindView(R.id.yiChang_tl)
    TableLayout yiChang_tl;
    @BindView(R.id.yiChang_tv)
    TextView yiChang_tv;
    @BindView(R.id.yiChang_ll)
    LinearLayout yiChang_ll;
    @BindView(R.id.jieSuan_tl)
    TableLayout jieSuan_tl;
    @BindView(R.id.jieSuan_tv)
    TextView jieSuan_tv;
    @BindView(R.id.jieSuan_ll)
    LinearLayout jieSuan_ll;
    @BindView(R.id.shenqing_tl)
    TableLayout shenqing_tl;
    @BindView(R.id.shenqing_tv)
    TextView shenqing_tv;
    @BindView(R.id.shenqing_ll)
    LinearLayout shenqing_ll;
    @BindView(R.id.cargo_tl)
    TableLayout cargo_tl;
    @BindView(R.id.cargo_tv)
    TextView cargo_tv;
    @BindView(R.id.cargo_ll)
    LinearLayout cargo_ll;

    /**
     * Replaced, not updated, on every load whose image string passes the checks. The grid then
     * shows whatever the shared list holds.
     */
    private GvAdapter deliveryAdapter;
    private GvAdapterOne signAdapter;

    /**
     * Backing lists for the two grids. They are cleared at the start of loadData and read by the
     * click listeners at click time, so tapping position n opens the nth URL that was kept.
     */
    private List<String> signPhotoList = new ArrayList<>();
    private List<String> deliveryPhotoList = new ArrayList<>();


    /**
     * The request starts here, right after the title is set. Until the response arrives, the
     * screen shows the layout's default texts.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("详细");
        orderID = getIntent().getStringExtra("orderID");
        fetchData();
    }

    /**
     * Sends no request when checkNet reports no network. Otherwise it builds a header from the
     * stored user name and password, the formatted current time, the app version name, the saved
     * "user_id" value and orderID.
     */
    private void fetchData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersMinXiReq req = new T_OrdersMinXiReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        // The order to fetch travels only in the header. Apart from the header, nothing else is
        // set on the request.
        header.setOrderId(orderID);
        req.setReqHeader(header);
        // The request body is the request's XML string. The response comes back typed as
        // T_OrdersMinXiResp.
        webService.Execute(410, req.getStringXml(), new Subscriber<T_OrdersMinXiResp>() {

            // Nothing happens on completion; all UI work is done in onNext.
            @Override
            public void onCompleted() {

            }

            // Any error reported to the subscriber prints its stack trace and shows an error
            // dialog with an empty message. The screen keeps whatever it displayed before.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMinXiResp resp) {
                // Only a flag equal to the string "2" leads to loadData; any other flag shows the
                // header's message in a toast. equals is called on getFlag(), so a missing header
                // or flag throws here instead of showing anything.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    loadData(resp);
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });

    }

    /**
     * Each part of the response is handled on its own: a null or empty part hides its section, and
     * a present one redraws it. The photo lists are cleared first so that a second call does not
     * append the same URLs again.
     */
    private void loadData(T_OrdersMinXiResp resp) {
        signPhotoList.clear();
        deliveryPhotoList.clear();
        // Without a main detail part, no header field is written, and the delivery photo label
        // keeps its previous visibility.
        if (resp.getMainDetailResp() != null) {
            T_OrdersMinXiResp1 mainResp = resp.getMainDetailResp();
            orderno_tv.setText(mainResp.getTrackingNum());
            time_tv.setText(mainResp.getEntrustDate());
            status_tv.setText(mainResp.getStatus());
            // getBranch fills site_tv, branch_tv1 and branch_tv, and getEndCity fills both
            // endCity_tv and mdd_tv, so one server value can appear in several places.
            site_tv.setText(mainResp.getBranch());
            branch_tv1.setText(mainResp.getBranch());
            endCity_tv.setText(mainResp.getEndCity());
            fhdw_tv.setText(mainResp.getCompanyName());
            fhr_tv.setText(mainResp.getSendPerson());
            fhdh_tv.setText(mainResp.getSPPhone());
            shCode_tv.setText(mainResp.getCustomerCode());
            startCity_tv.setText(mainResp.getStartCity());
            branch_tv.setText(mainResp.getBranch());
            fhdz_tv.setText(mainResp.getSendAdd());
            name_tv.setText(mainResp.getName());
            idcard_tv.setText(mainResp.getIDCard());
            shdw_tv.setText(mainResp.getContactCompany());
            shr_tv.setText(mainResp.getContact());
            shdh_tv.setText(mainResp.getCPhone());
            sendWay_tv.setText(mainResp.getSendWay());
            tihuo_tv.setText(mainResp.getDeliverymethod());
            jyd_tv.setText(mainResp.getConveyorCity());
            mdd_tv.setText(mainResp.getEndCity());
            arriver_tv.setText(mainResp.getCDirAreaName());
            address_tv.setText(mainResp.getAddress());
            num_tv.setText(mainResp.getNum());
            weight_tv.setText(mainResp.getWeight());
            volume_tv.setText(mainResp.getVolume());
            // Amounts are shown as "￥" joined with the raw string from the response, with no
            // number formatting. Count, weight, volume and rate are shown without the prefix.
            yf_tv.setText("￥" + mainResp.getTransportMon());
            tbjz_tv.setText("￥" + mainResp.getInsuredVal());
            profit_tv.setText(mainResp.getRate());
            bxf_tv.setText("￥" + mainResp.getInsuranceMon());
            thf_tv.setText("￥" + mainResp.getP_fare());
            shf_tv.setText("￥" + mainResp.getDeliveryMon());
            bzf_tv.setText("￥" + mainResp.getPackageMon());
            qtf_tv.setText("￥" + mainResp.getTranshipmentMon());
            all_tv.setText("￥" + mainResp.getTotalMon());
            xf_tv.setText("￥" + mainResp.getNowMon());
            qianfu_tv.setText("￥" + mainResp.getPuncharrival());
            df_tv.setText("￥" + mainResp.getPickMon());
            kf_tv.setText("￥" + mainResp.getReturnMon());
            yj_tv.setText("￥" + mainResp.getMonthMon());
            ds_tv.setText("￥" + mainResp.getCollectingMon());
            // The two views for this amount appear only when the value is non-null. An empty
            // string still counts as present and shows just "￥".
            if (mainResp.getWCollectingMon() != null) {
                zhje_tv1.setVisibility(View.VISIBLE);
                zhje_tv.setVisibility(View.VISIBLE);
                zhje_tv.setText("￥" + mainResp.getWCollectingMon());
            } else {
                zhje_tv1.setVisibility(View.GONE);
                zhje_tv.setVisibility(View.GONE);
            }
            // qfsxf_tv1 shows the collection way as text, while qfsxf_tv beside it shows the
            // procedure amount with the currency prefix.
            qfsxf_tv1.setText(mainResp.getCollWay());
            qfsxf_tv.setText("￥" + mainResp.getProcedureMon());
            hd_tv.setText("￥" + mainResp.getReturnNum());//回单
            kh_tv.setText(mainResp.getIsCargoCon());
            xfan_tv.setText("￥" + mainResp.getRNMon());//现返
            qfan_tv.setText("￥" + mainResp.getORMon());//欠返
            note_tv.setText(mainResp.getNote());//备注

            // Barcode creation is wrapped so that any exception only prints a trace. orderNo_IM
            // then keeps its earlier image, and the rest of loadData still runs.
            try {
                bitmap = ZxingUtils.CreateOneDCode(mainResp.getTrackingNum(), 400, 80);
                orderNo_IM.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //发货图
            if (mainResp.getFyImgUrl() != null && !mainResp.getFyImgUrl().contains(" ")) {
                if (mainResp.getFyImgUrl().contains(",")) {
                    String[] strings = mainResp.getFyImgUrl().split(",");
                    for (String str : strings) {
                        if (str.contains("http")) {
                            deliveryPhotoList.add(str);
                        }
                    }
                } else {
                    deliveryPhotoList.add(mainResp.getFyImgUrl());
                }
                // A new adapter is built over the shared list each time. The click listener reads
                // deliveryPhotoList when tapped, so positions always match what the adapter shows.
                deliveryAdapter = new GvAdapter(this, deliveryPhotoList);
                deliveryGV.setAdapter(deliveryAdapter);
                deliveryGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        photoNetWorkPreview(JieHuoOrderDetailActivity.this, deliveryPhotoList.get(position));
                    }
                });
                deliveryGV_tv.setVisibility(View.VISIBLE);
            } else {
                deliveryGV_tv.setVisibility(View.GONE);
            }
        }
        //签收
        if (resp.getSignDetailResp() != null) {
            // The sign fields are written and sign_ll is made visible only when this part exists.
            // The else branch at the end hides the whole block.
            T_OrdersMinXiResp2 signResp = resp.getSignDetailResp();
            signName_tv.setText(signResp.getPickPerson());//提货人
            signIdcard_tv.setText(signResp.getIDNumber());//提货人身份证号码
            signNote_tv.setText(signResp.getPickNote());
            signTime_tv.setText(signResp.getReceivDate());//送货时间
            signOp_tv.setText(signResp.getOperator());//送货人
            signSite_tv.setText(signResp.getReceivBran());//收货网点
            signDf_tv.setText("￥" + signResp.getPickMon1());//到付
            signDS_tv.setText("￥" + signResp.getCollectingMon1());//代收
            signPay_tv.setText(signResp.getPayment());//提付运费
            signZZF_tv.setText("￥0");//到付转自付

            signTime_tv1.setText(signResp.getPickMonDate());//实际提付日期

            signTime_tv2.setText(signResp.getOperatDate());//签收操作日期

            signType_tv.setText(signResp.getSignType());//签收类型
            signHuiDan_tv.setText(signResp.getReturnOrder());//回单情况
            sign_ll.setVisibility(View.VISIBLE);

            // Uses the same space, comma and "http" rules as the delivery photos, but fills
            // signPhotoList and binds a GvAdapterOne.
            if (signResp.getIMG() != null && !signResp.getIMG().contains(" ")) {
                if (signResp.getIMG().contains(",")) {
                    String[] strings = signResp.getIMG().split(",");
                    for (String str : strings) {
                        if (str.contains("http")) {
                            signPhotoList.add(str);
                        }
                    }
                } else {
                    signPhotoList.add(signResp.getIMG());
                }
                signAdapter = new GvAdapterOne(this, signPhotoList);
                signGV.setAdapter(signAdapter);
                signGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Sign photos open through photoNetWorkPreviewFitXY, whereas delivery and
                        // receipt photos use photoNetWorkPreview.
                        photoNetWorkPreviewFitXY(JieHuoOrderDetailActivity.this, signPhotoList.get(position));
                    }
                });
                sign_tv.setVisibility(View.VISIBLE);
            } else {
                sign_tv.setVisibility(View.GONE);
            }
        } else {
            // With no sign detail, the whole sign block is hidden, including its photo grid.
            sign_ll.setVisibility(View.GONE);
        }
        //核定费用引用只有一行
        if (resp.getCheckDetailResp() != null) {
            // These four check values are shown as given, without the "￥" prefix used for the main
            // amounts.
            T_OrdersMinXiResp11 checkResp = resp.getCheckDetailResp();
            psFei_tv.setText(checkResp.getCheckDispatchVal());
            zzFei_tv.setText(checkResp.getCheckTranVal());
            zzshFei_tv.setText(checkResp.getCheckTranDispatchVal());
            opFei_tv.setText(checkResp.getCheckOPVal());
            heding_ll.setVisibility(View.VISIBLE);
        } else {
            // Hiding heding_ll hides all four check values at once, so their old text is never
            // visible without fresh data.
            heding_ll.setVisibility(View.GONE);
        }
        //修改记录
        if (resp.getEditDetailResps() != null && resp.getEditDetailResps().size() > 0) {
            // Clearing first matters because every row helper numbers its row as indexOfChild + 1.
            // Without it, a reload would continue numbering after the old rows. An empty or null
            // list skips the clear and only hides the section.
            record_tl.removeAllViews();
            for (T_OrdersMinXiResp4 resp4 : resp.getEditDetailResps()) {
                addRecordRow(resp4);
            }
            // Title and container are shown together. The same pairing is used for every table
            // section below.
            record_tv.setVisibility(View.VISIBLE);
            recrod_ll.setVisibility(View.VISIBLE);
        } else {
            record_tv.setVisibility(View.GONE);
            recrod_ll.setVisibility(View.GONE);
        }
        //发运
        if (resp.getFaYunDetailResps() != null && resp.getFaYunDetailResps().size() > 0) {
            // Same clear, fill and show sequence as the edit records, using the shipment rows.
            delivery_tl.removeAllViews();
            for (T_OrdersMinXiResp3 resp3 : resp.getFaYunDetailResps()) {
                addDeliveryRow(resp3);
            }
            delivery_tv.setVisibility(View.VISIBLE);
            delivery_ll.setVisibility(View.VISIBLE);
        } else {
            delivery_tv.setVisibility(View.GONE);
            delivery_ll.setVisibility(View.GONE);

        }
        //缴账
        if (resp.getJiaozhangDetailResps() != null && resp.getJiaozhangDetailResps().size() > 0) {
            // Same sequence for the payment-in rows built by addJiaoZhangRow.
            jiaozhang_tl.removeAllViews();
            for (T_OrdersMinXiResp6 resp6 : resp.getJiaozhangDetailResps()) {
                addJiaoZhangRow(resp6);
            }
            jiaozhang_tv.setVisibility(View.VISIBLE);
            jiaozhang_ll.setVisibility(View.VISIBLE);
        } else {
            jiaozhang_tv.setVisibility(View.GONE);
            jiaozhang_ll.setVisibility(View.GONE);
        }
        //结算
        if (resp.getAccountDetailResps() != null && resp.getAccountDetailResps().size() > 0) {
            // Same sequence for the account rows built by addAccountRow.
            account_tl.removeAllViews();
            for (T_OrdersMinXiResp7 resp7 : resp.getAccountDetailResps()) {
                addAccountRow(resp7);
            }
            account_tv.setVisibility(View.VISIBLE);
            account_ll.setVisibility(View.VISIBLE);
        } else {
            account_tv.setVisibility(View.GONE);
            account_ll.setVisibility(View.GONE);
        }
        //支出
        if (resp.getZhichuDetailResps() != null && resp.getZhichuDetailResps().size() > 0) {
            // Same sequence for the expense rows. Each of these rows embeds its own RichView.
            zhichu_tl.removeAllViews();
            for (T_OrdersMinXiResp5 resp5 : resp.getZhichuDetailResps()) {
                addZhiChuRow(resp5);
            }
            zhichu_tv.setVisibility(View.VISIBLE);
            zhichu_ll.setVisibility(View.VISIBLE);
        } else {
            zhichu_tv.setVisibility(View.GONE);
            zhichu_ll.setVisibility(View.GONE);
        }
        //跟踪
        if (resp.getTrackDetailResp() != null) {
            // Track items sit one level deeper, under getTrackInfoResps. The table is cleared
            // whenever the wrapper exists, even if its list is empty, but the section is shown
            // only for a non-empty list.
            track_tl.removeAllViews();
            if (resp.getTrackDetailResp().getTrackInfoResps() != null && resp.getTrackDetailResp().getTrackInfoResps().size() > 0) {
                for (T_OrdersMinXiResp9 resp9 : resp.getTrackDetailResp().getTrackInfoResps()) {
                    addTrackRow(resp9);
                }
                track_tv.setVisibility(View.VISIBLE);
                track_ll.setVisibility(View.VISIBLE);
            } else {
                track_tv.setVisibility(View.GONE);
                track_ll.setVisibility(View.GONE);
            }
        } else {
            // With no track wrapper at all, the table is not cleared, only hidden.
            track_tv.setVisibility(View.GONE);
            track_ll.setVisibility(View.GONE);
        }
        //打包
        if (resp.getReceiptDetailResps() != null && resp.getReceiptDetailResps().size() > 0) {
            // Same clear, fill and show sequence for the rows built by addDaBaoRow.
            daBao_tl.removeAllViews();
            for (T_OrdersMinXiResp13 resp13 : resp.getReceiptDetailResps()) {
                addDaBaoRow(resp13);
            }
            daBao_tv.setVisibility(View.VISIBLE);
            daBao_ll.setVisibility(View.VISIBLE);
        } else {
            daBao_tv.setVisibility(View.GONE);
            daBao_ll.setVisibility(View.GONE);
        }
        //接受回单
        if (resp.getReceiverDetailResps() != null && resp.getReceiverDetailResps().size() > 0) {
            // Each row built here may carry its own photo grid with its own URL list.
            jieShou_tl.removeAllViews();
            for (T_OrdersMinXiResp14 resp14 : resp.getReceiverDetailResps()) {
                addJieShouRow(resp14);
            }
            jieShou_tv.setVisibility(View.VISIBLE);
            jieShou_ll.setVisibility(View.VISIBLE);
        } else {
            jieShou_tv.setVisibility(View.GONE);
            jieShou_ll.setVisibility(View.GONE);
        }
        //拆单
        if (resp.getChaiDanDetailResps() != null && resp.getChaiDanDetailResps().size() > 0) {
            // Same sequence for the split-order rows.
            chaiDan_tl.removeAllViews();
            for (T_OrdersMinXiResp15 resp15 : resp.getChaiDanDetailResps()) {
                addChaiDanRow(resp15);
            }
            chaiDan_tv.setVisibility(View.VISIBLE);
            chaiDan_ll.setVisibility(View.VISIBLE);
        } else {
            chaiDan_tv.setVisibility(View.GONE);
            chaiDan_ll.setVisibility(View.GONE);
        }
        //特殊费用
        if (resp.getSpecialFeeDetailResps() != null && resp.getSpecialFeeDetailResps().size() > 0) {
            // Same sequence for the special fee rows built by addSpicialFeeRow.
            special_tl.removeAllViews();
            for (T_OrdersMinXiResp16 resp16 : resp.getSpecialFeeDetailResps()) {
                addSpicialFeeRow(resp16);
            }
            special_tv.setVisibility(View.VISIBLE);
            special_ll.setVisibility(View.VISIBLE);
        } else {
            special_tv.setVisibility(View.GONE);
            special_ll.setVisibility(View.GONE);
        }
        //锁单记录
        if (resp.getLockDetailResps() != null && resp.getLockDetailResps().size() > 0) {
            // Same sequence for the lock records.
            lockRecord_tl.removeAllViews();
            for (T_OrdersMinXiResp17 resp17 : resp.getLockDetailResps()) {
                addLockRecordRow(resp17);
            }
            lockRecord_tv.setVisibility(View.VISIBLE);
            lockRecord_ll.setVisibility(View.VISIBLE);
        } else {
            lockRecord_tv.setVisibility(View.GONE);
            lockRecord_ll.setVisibility(View.GONE);
        }
        //异常
        if (resp.getYiChangDetailResps() != null && resp.getYiChangDetailResps().size() > 0) {
            // Each abnormality row also gets a detail button that is wired to its own record.
            yiChang_tl.removeAllViews();
            for (T_OrdersMinXiResp18 resp18 : resp.getYiChangDetailResps()) {
                addYiChangRow(resp18);
            }
            yiChang_tv.setVisibility(View.VISIBLE);
            yiChang_ll.setVisibility(View.VISIBLE);
        } else {
            yiChang_tv.setVisibility(View.GONE);
            yiChang_ll.setVisibility(View.GONE);
        }
        //转账
        if (resp.getJieSuanDetailResps() != null && resp.getJieSuanDetailResps().size() > 0) {
            // Same sequence for the rows built by addJieSuanRow, which shorten the transaction
            // number.
            jieSuan_tl.removeAllViews();
            for (T_OrdersMinXiResp19 resp19 : resp.getJieSuanDetailResps()) {
                addJieSuanRow(resp19);
            }
            jieSuan_tv.setVisibility(View.VISIBLE);
            jieSuan_ll.setVisibility(View.VISIBLE);
        } else {
            jieSuan_tv.setVisibility(View.GONE);
            jieSuan_ll.setVisibility(View.GONE);
        }
        //预审批
        if (resp.getShenPiDetailResps() != null && resp.getShenPiDetailResps().size() > 0) {
            // Same sequence for the approval rows built by addShenpiRow.
            shenqing_tl.removeAllViews();
            for (T_OrdersMinXiResp12 resp12 : resp.getShenPiDetailResps()) {
                addShenpiRow(resp12);
            }
            shenqing_tv.setVisibility(View.VISIBLE);
            shenqing_ll.setVisibility(View.VISIBLE);
        } else {
            shenqing_tv.setVisibility(View.GONE);
            shenqing_ll.setVisibility(View.GONE);
        }
        //货物
        if (resp.getGoodsDetailResps() != null && resp.getGoodsDetailResps().size() > 0) {
            // Last section; same clear, fill and show sequence for the goods rows.
            cargo_tl.removeAllViews();
            for (T_OrdersMinXiResp10 resp10 : resp.getGoodsDetailResps()) {
                addCargoRow(resp10);
            }
            cargo_tv.setVisibility(View.VISIBLE);
            cargo_ll.setVisibility(View.VISIBLE);
        } else {
            cargo_tv.setVisibility(View.GONE);
            cargo_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Copies whatever orderno_tv currently shows, normally the tracking number from loadData, as
     * plain text labelled "simple text". Before any data arrives, it copies the layout's default
     * text.
     */
    @OnClick(R.id.copy_btn)
    void copyAction() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", orderno_tv.getText().toString());// 将文本内容放到系统粘贴板里
        cm.setPrimaryClip(mClipData);
        ToastTools.showToast("复制成功");
    }

    /**
     * Reads the number from the displayed text, not from the response. An empty field shows a
     * toast and returns; otherwise the number goes to playPhoneAction unchanged.
     */
    @OnClick(R.id.fa_phone_btn)
    void faPhoneAction() {
        String phone = fhdh_tv.getText().toString();
        if (phone.isEmpty()) {
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phone);
    }

    /**
     * Same check as faPhoneAction, applied to the number shown in shdh_tv.
     */
    @OnClick(R.id.shou_phone_btn)
    void shouPhoneAction() {
        String phone = shdh_tv.getText().toString();
        if (phone.isEmpty()) {
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phone);
    }


    /**
     * Every row helper follows one pattern. It wraps a freshly inflated item layout in a new
     * TableRow, finds the item's views through the row, fills them, adds the row to its section
     * table, and only then sets the index text.
     */
    private void addRecordRow(T_OrdersMinXiResp4 resp4) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item4, null);
        row.addView(rowsView);
        TextView nameTV = (TextView) row.findViewById(R.id.name_tv);
        TextView timeTV = (TextView) row.findViewById(R.id.time_tv);
        TextView noteTV = (TextView) row.findViewById(R.id.note_tv);
        TextView reasonTV = (TextView) row.findViewById(R.id.reason_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);

        nameTV.setText(resp4.getEditPerson());
        timeTV.setText(resp4.getEditDate());
        noteTV.setText(resp4.getEditContent());
        reasonTV.setText(resp4.getAlterReason());
        record_tl.addView(row);
        // Read after addView because indexOfChild returns -1 for a child that is not yet in the
        // table. After the clear in loadData, the third row added gets "3".
        int index = record_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * By id, type_tv shows getCarType and carType_tv shows getType. arriverTime_tv and faTime_tv
     * are set to empty text, and jcTime_tv shows getDistrTime.
     */
    private void addDeliveryRow(T_OrdersMinXiResp3 resp3) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item2, null);
        row.addView(rowsView);
        TextView hthTV = (TextView) row.findViewById(R.id.hth_tv);
        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);
        TextView driverTV = (TextView) row.findViewById(R.id.driver_tv);
        TextView phoneTV = (TextView) row.findViewById(R.id.phone_tv);
        TextView carNoTV = (TextView) row.findViewById(R.id.carNo_tv);
        TextView typeTV = (TextView) row.findViewById(R.id.type_tv);
        TextView carTypeTV = (TextView) row.findViewById(R.id.carType_tv);
        TextView ysfTV = (TextView) row.findViewById(R.id.ysf_tv);
        TextView zxrTV = (TextView) row.findViewById(R.id.zxr_tv);
        TextView zxfTV = (TextView) row.findViewById(R.id.zxf_tv);
        TextView startTimeTV = (TextView) row.findViewById(R.id.startTime_tv);
        TextView arriverTimeTV = (TextView) row.findViewById(R.id.arriverTime_tv);
        TextView faTimeTV = (TextView) row.findViewById(R.id.faTime_tv);
        TextView jcTimeTV = (TextView) row.findViewById(R.id.jcTime_tv);
        TextView styleTV = (TextView) row.findViewById(R.id.style_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);


        hthTV.setText(resp3.getDistrNumber());
        siteTV.setText(resp3.getRecePoints());
        driverTV.setText(resp3.getDriverName());
        phoneTV.setText(resp3.getPhone());
        carNoTV.setText(resp3.getCarNumber());
        typeTV.setText(resp3.getCarType());
        carTypeTV.setText(resp3.getType());
        // Both fees use the "￥" prefix. The other values in this row are shown as given.
        ysfTV.setText("￥" + resp3.getDeliveryfee());
        zxrTV.setText(resp3.getStevedores());
        zxfTV.setText("￥" + resp3.getHandlingcharges());
        startTimeTV.setText(resp3.getOperatorTime());
        arriverTimeTV.setText("");
        faTimeTV.setText("");
        jcTimeTV.setText(resp3.getDistrTime());
        styleTV.setText(resp3.getLei());
        delivery_tl.addView(row);
        int index = delivery_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * Shows the subtype, branch and amount, followed by two operator and time pairs taken from
     * getOP/getOPTime and getFHOP/getFHOPTime.
     */
    private void addJiaoZhangRow(T_OrdersMinXiResp6 resp4) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item1, null);
        row.addView(rowsView);
        TextView typeTV = (TextView) row.findViewById(R.id.type_tv);
        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);
        TextView moneyTV = (TextView) row.findViewById(R.id.money_tv);
        TextView rTV = (TextView) row.findViewById(R.id.jzr_tv);
        TextView jzTimeTV = (TextView) row.findViewById(R.id.jzTime_tv);
        TextView fhrTV = (TextView) row.findViewById(R.id.fhr_tv);
        TextView fhTimeTV = (TextView) row.findViewById(R.id.fhTime_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);

        typeTV.setText(resp4.getSubTypeName());
        siteTV.setText(resp4.getBran());
        moneyTV.setText("￥" + resp4.getMon());
        rTV.setText(resp4.getOP());
        jzTimeTV.setText(resp4.getOPTime());
        fhrTV.setText(resp4.getFHOP());
        fhTimeTV.setText(resp4.getFHOPTime());
        jiaozhang_tl.addView(row);
        int index = jiaozhang_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * name_tv and account_tv both receive getAccountName. time_tv1 and op_tv1 take the bill date
     * and operator, while time_tv2 and op_tv2 take the settlement date and operator.
     */
    private void addAccountRow(T_OrdersMinXiResp7 resp7) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item3, null);
        row.addView(rowsView);
        TextView timeTV = (TextView) row.findViewById(R.id.time_tv1);
        TextView opTV = (TextView) row.findViewById(R.id.op_tv1);

        TextView nameTV = (TextView) row.findViewById(R.id.name_tv);
        TextView phoneTV = (TextView) row.findViewById(R.id.phone_tv);
        TextView idcardTV = (TextView) row.findViewById(R.id.idcard_tv);
        TextView accountTV = (TextView) row.findViewById(R.id.account_tv);
        TextView cardNOTV = (TextView) row.findViewById(R.id.cardNo_tv);
        TextView bankTV = (TextView) row.findViewById(R.id.bank_tv);

        TextView timeTV1 = (TextView) row.findViewById(R.id.time_tv2);
        TextView moneyTV = (TextView) row.findViewById(R.id.money_tv);


        TextView opTV1 = (TextView) row.findViewById(R.id.op_tv2);
        TextView styleTV = (TextView) row.findViewById(R.id.style_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);


        timeTV.setText(resp7.getBillDate());
        opTV.setText(resp7.getBillOperator());
        nameTV.setText(resp7.getAccountName());
        phoneTV.setText(resp7.getNoticePhone());
        idcardTV.setText(resp7.getCoIDCard());
        accountTV.setText(resp7.getAccountName());
        cardNOTV.setText(resp7.getAccountNumber());
        bankTV.setText(resp7.getBankName());
        timeTV1.setText(resp7.getSettleDate());
        moneyTV.setText("￥" + resp7.getSettleCoMon());

        opTV1.setText(resp7.getSettleOperator());
        styleTV.setText(resp7.getLendingWay());

        account_tl.addView(row);
        int index = account_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * The expense detail arrives as HTML. It is loaded into a new RichView placed inside the row's
     * detail_ll, and that view's clicks are turned off with setClickEnable(false).
     */
    private void addZhiChuRow(T_OrdersMinXiResp5 resp5) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item5, null);
        row.addView(rowsView);
        TextView moneyTV = (TextView) row.findViewById(R.id.money_tv);
        TextView typeTV = (TextView) row.findViewById(R.id.type_tv);

        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);
        TextView opTV = (TextView) row.findViewById(R.id.op_tv);
        LinearLayout detailLL = (LinearLayout) row.findViewById(R.id.detail_ll);
        RichView richView = new RichView(this);

        detailLL.addView(richView);
        // The RichView is attached to detail_ll before its HTML is set. Each row gets its own
        // instance, so rows never share editor content.
        richView.mEditor.setHtml(resp5.getFYMinXi());
        richView.setClickEnable(false);

        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);


        // Unlike the main amounts, the expense money is shown without a "￥" prefix.
        moneyTV.setText(resp5.getMoney());
        typeTV.setText(resp5.getType());
        siteTV.setText(resp5.getBran());
        opTV.setText(resp5.getOperator());

        statusTV.setText(resp5.getStatus());

        zhichu_tl.addView(row);
        int index = zhichu_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * Each track row shows its time, content and status. The track list's own order decides the
     * row numbers.
     */
    private void addTrackRow(T_OrdersMinXiResp9 resp9) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item6, null);
        row.addView(rowsView);
        TextView timeTV = (TextView) row.findViewById(R.id.time_tv);
        TextView describeTV = (TextView) row.findViewById(R.id.discribe_tv);

        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);


        timeTV.setText(resp9.getOpTime());
        describeTV.setText(resp9.getContent());

        statusTV.setText(resp9.getStatus());

        track_tl.addView(row);
        int index = track_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");

    }

    /**
     * By id, count_tv shows getNum, time_tv1 shows getPackDate and line_tv shows getProvince. The
     * last two pairs come from the FC and JS operator and date getters.
     */
    private void addDaBaoRow(T_OrdersMinXiResp13 resp13) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item7, null);
        row.addView(rowsView);
        TextView orderNoTV = (TextView) row.findViewById(R.id.orderno_tv);
        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);

        TextView cityTV = (TextView) row.findViewById(R.id.city_tv);
        TextView countNumTV = (TextView) row.findViewById(R.id.count_tv);

        TextView countTV = (TextView) row.findViewById(R.id.time_tv1);
        TextView lineTV = (TextView) row.findViewById(R.id.line_tv);

        TextView opTV1 = (TextView) row.findViewById(R.id.op_tv1);
        TextView timeTV2 = (TextView) row.findViewById(R.id.time_tv2);
        TextView timeTV3 = (TextView) row.findViewById(R.id.time_tv3);

        TextView opTV2 = (TextView) row.findViewById(R.id.op_tv2);


        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);


        orderNoTV.setText(resp13.getReceiptNumber());
        siteTV.setText(resp13.getPackBranch());
        cityTV.setText(resp13.getConveyorDir());
        countNumTV.setText(resp13.getNum());
        countTV.setText(resp13.getPackDate());
        lineTV.setText(resp13.getProvince());
        opTV1.setText(resp13.getFCOperator());
        timeTV2.setText(resp13.getFCDate());
        timeTV3.setText(resp13.getJSDate());
        opTV2.setText(resp13.getJSOperator());

        daBao_tl.addView(row);
        int index = daBao_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");

    }

    /**
     * Receipt images use the same space, comma and "http" rules as the main grids, but with a list
     * local to this row that the row's click listener captures. When the string is null or
     * contains a space, the row's grid gets no adapter.
     */
    private void addJieShouRow(T_OrdersMinXiResp14 resp14) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item8, null);
        row.addView(rowsView);
        TextView timeTV1 = (TextView) row.findViewById(R.id.time_tv1);
        TextView opTV1 = (TextView) row.findViewById(R.id.op_tv1);
        TextView numTV = (TextView) row.findViewById(R.id.num_tv);

        TextView timeTV2 = (TextView) row.findViewById(R.id.time_tv2);
        TextView nameTV = (TextView) row.findViewById(R.id.name_tv);
        // Found through the row, so every row has its own grid.
        MyGridView imageGV = (MyGridView) row.findViewById(R.id.imageGV);
        List<String> imageList = new ArrayList<>();
        if (resp14.getIMG() != null && !resp14.getIMG().contains(" ")) {
            if (resp14.getIMG().contains(",")) {
                String[] strings = resp14.getIMG().split(",");
                for (String s : strings) {
                    if(s.contains("http")){
                        imageList.add(s);
                    }
                }
            } else {
                imageList.add(resp14.getIMG());
            }
            GvAdapter imageAdapter = new GvAdapter(this, imageList);
            imageGV.setAdapter(imageAdapter);
            imageGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    photoNetWorkPreview(JieHuoOrderDetailActivity.this, imageList.get(position));
                }
            });
        }

        TextView timeTV3 = (TextView) row.findViewById(R.id.time_tv3);
        TextView opTV2 = (TextView) row.findViewById(R.id.op_tv2);

        TextView timeTV4 = (TextView) row.findViewById(R.id.time_tv4);
        TextView opTV3 = (TextView) row.findViewById(R.id.op_tv3);
        TextView opTV4 = (TextView) row.findViewById(R.id.op_tv4);
        TextView idcardTV = (TextView) row.findViewById(R.id.idcard_tv);

        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);

        // The remaining fields show the OP, IMG, CS and Receive times and operators, plus the
        // receiver and their id card value, as given.
        timeTV1.setText(resp14.getOPTime());
        opTV1.setText(resp14.getOP());
        numTV.setText(resp14.getIMGNUM());
        timeTV2.setText(resp14.getIMGTime());
        nameTV.setText(resp14.getIMGOP());
        timeTV3.setText(resp14.getCSTime());
        opTV2.setText(resp14.getCSOP());
        timeTV4.setText(resp14.getReceiveTime());
        opTV3.setText(resp14.getReceiveOP());
        opTV4.setText(resp14.getReceiver());
        idcardTV.setText(resp14.getReceiveIdCard());

        jieShou_tl.addView(row);
        int index = jieShou_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");

    }

    /**
     * Shows one split order per row: tracking number, date, count, weight, volume, status and
     * split type.
     */
    private void addChaiDanRow(T_OrdersMinXiResp15 resp15) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item9, null);
        row.addView(rowsView);
        TextView orderNoTV = (TextView) row.findViewById(R.id.orderno_tv);
        TextView timeTV = (TextView) row.findViewById(R.id.time_tv);
        TextView numTV = (TextView) row.findViewById(R.id.num_tv);
        TextView weightTV = (TextView) row.findViewById(R.id.weight_tv);
        TextView volumeTV = (TextView) row.findViewById(R.id.volume_tv);
        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);
        TextView typeTV = (TextView) row.findViewById(R.id.type_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);


        orderNoTV.setText(resp15.getTrackingNum());
        timeTV.setText(resp15.getEntrustDate());
        numTV.setText(resp15.getNum());
        weightTV.setText(resp15.getWeight());
        volumeTV.setText(resp15.getVolume());
        statusTV.setText(resp15.getStatusZt());
        typeTV.setText(resp15.getSplitType());

        chaiDan_tl.addView(row);
        int index = chaiDan_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * Shows the fee's type and value as plain text, then the receiving station, branch and note.
     */
    private void addSpicialFeeRow(T_OrdersMinXiResp16 resp16) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item10, null);
        row.addView(rowsView);
        TextView typeTV = (TextView) row.findViewById(R.id.type_tv);
        TextView moneyTV = (TextView) row.findViewById(R.id.money_tv);
        TextView receiptTV = (TextView) row.findViewById(R.id.receipt_tv);
        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);

        TextView noteTV = (TextView) row.findViewById(R.id.note_tv);

        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);


        typeTV.setText(resp16.getValType());
        moneyTV.setText(resp16.getVal());
        receiptTV.setText(resp16.getReceivingstation());
        siteTV.setText(resp16.getBran());
        noteTV.setText(resp16.getNote());

        special_tl.addView(row);
        int index = special_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");

    }

    /**
     * By id, status_tv shows getOP and time_tv shows getOPTime. orderno_tv shows the record's
     * tracking number.
     */
    private void addLockRecordRow(T_OrdersMinXiResp17 resp17) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item11, null);
        row.addView(rowsView);
        TextView orderNoTV = (TextView) row.findViewById(R.id.orderno_tv);
        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);
        TextView timeTV = (TextView) row.findViewById(R.id.time_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);

        orderNoTV.setText(resp17.getT_OrdersTrackingNum());
        statusTV.setText(resp17.getOP());
        timeTV.setText(resp17.getOPTime());

        lockRecord_tl.addView(row);
        int index = lockRecord_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * Fills by id: cargo_tv shows getCargoName, num_tv getCargoNum, huanjie_tv getUnusualLink,
     * site_tv getOPBran and status_tv getReceivingstationYesNo.
     */
    private void addYiChangRow(T_OrdersMinXiResp18 resp18) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item12, null);
        row.addView(rowsView);
        TextView orderNoTV = (TextView) row.findViewById(R.id.cargo_tv);
        TextView timeTV =  (TextView) row.findViewById(R.id.num_tv);
        TextView typeTV = (TextView) row.findViewById(R.id.type_tv);

        TextView statusTV = (TextView) row.findViewById(R.id.huanjie_tv);

        TextView bansTV = (TextView) row.findViewById(R.id.site_tv);
        TextView opTV = (TextView) row.findViewById(R.id.op_tv);
        TextView timeTV1 =(TextView) row.findViewById(R.id.time_tv);
        TextView statusTV1 = (TextView) row.findViewById(R.id.status_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        Button detailBtn = (Button) row.findViewById(R.id.detail_btn);

        orderNoTV.setText(resp18.getCargoName());
        timeTV.setText(resp18.getCargoNum());
        typeTV.setText(resp18.getUnusualType());
        statusTV.setText(resp18.getUnusualLink());
        bansTV.setText(resp18.getOPBran());
        opTV.setText(resp18.getOP());
        timeTV1.setText(resp18.getOPTime());
        statusTV1.setText(resp18.getReceivingstationYesNo());

        // The anonymous listener captures this row's resp18, so each row's button opens the record
        // that row displays.
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yiChangAction(resp18);
            }
        });

        yiChang_tl.addView(row);
        int index = yiChang_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");

    }

    /**
     * Passes the whole record under the key "resp18". putSerializable accepts it only because
     * T_OrdersMinXiResp18 is Serializable, and the receiving activity must read the same key.
     */
    private void yiChangAction(T_OrdersMinXiResp18 resp18) {

        Intent intent = new Intent(this, HuiZongInfoYiChangDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp18", resp18);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Shows the shortened transaction number in orderno_tv and the full one in orderno_tv1.
     */
    private void addJieSuanRow(T_OrdersMinXiResp19 resp19) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item13, null);
        row.addView(rowsView);
        TextView orderNo4TV =  (TextView) row.findViewById(R.id.orderno_tv);


        // last five characters of the transaction number
        String number ="";
        // A null number, or one of five characters or fewer, leaves the text empty. For example,
        // "AB123456789" has length 11, and substring(6, 11) gives "56789".
        if(resp19.getTranNumber() !=null){
            String no = resp19.getTranNumber();
            if(no.length() > 5){
                number = no.substring(no.length() -5 , no.length());
            }
        }
        orderNo4TV.setText(number);

        TextView moneyTV =  (TextView) row.findViewById(R.id.jsf_tv);

        TextView orderNoTV =  (TextView) row.findViewById(R.id.orderno_tv1);
        TextView numTV =  (TextView) row.findViewById(R.id.money_tv);

        TextView dateTV =  (TextView) row.findViewById(R.id.money_tv1);
        TextView dirTV =  (TextView) row.findViewById(R.id.site_tv);


        TextView typeTV =  (TextView) row.findViewById(R.id.note_tv);
        TextView idCardTV =  (TextView) row.findViewById(R.id.op_tv);

        TextView siteTV =  (TextView) row.findViewById(R.id.time_tv1);
        TextView orderTV =  (TextView) row.findViewById(R.id.time_tv);


        TextView timeTV =  (TextView) row.findViewById(R.id.status_tv);
        TextView checkTV =  (TextView) row.findViewById(R.id.type_tv);
        TextView indexTV =  (TextView) row.findViewById(R.id.index_tv);


        // By id: jsf_tv shows getSettsCom, money_tv getMoney, money_tv1 getAmount, site_tv
        // getBran, note_tv getNote, op_tv getOperator, time_tv1 getTimeBucket, time_tv
        // getOperatDate, status_tv getStatus and type_tv getType.
        moneyTV.setText(resp19.getSettsCom());
        orderNoTV.setText(resp19.getTranNumber());
        numTV.setText(resp19.getMoney());
        dateTV.setText(resp19.getAmount());
        dirTV.setText(resp19.getBran());
        typeTV.setText(resp19.getNote());
        idCardTV.setText(resp19.getOperator());
        siteTV.setText(resp19.getTimeBucket());
        orderTV.setText(resp19.getOperatDate());
        timeTV.setText(resp19.getStatus());
        checkTV.setText(resp19.getType());
        jieSuan_tl.addView(row);
        int index = jieSuan_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * Shows the approval's tracking number, status, requester and time, the requested change from
     * getMinXiT_Orders, and the checker, check time and both notes. The two totals go to yf_tv1
     * from getTotalMonSQQ and to yf_tv2 from getTotalMon.
     */
    private void addShenpiRow(T_OrdersMinXiResp12 resp12) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item14, null);
        row.addView(rowsView);
        TextView orderNoTV = (TextView) row.findViewById(R.id.orderno_tv);
        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);
        TextView opTV1 = (TextView) row.findViewById(R.id.op_tv1);
        TextView timeTV1 = (TextView) row.findViewById(R.id.time_tv1);
        TextView contentTV = (TextView) row.findViewById(R.id.content_tv);
        TextView opTV2 = (TextView) row.findViewById(R.id.op_tv2);
        TextView timeTV2 = (TextView) row.findViewById(R.id.time_tv2);
        TextView reasonTV2 = (TextView) row.findViewById(R.id.reason_tv1);
        TextView reasonTV3 = (TextView) row.findViewById(R.id.reason_tv2);
        TextView yfTV1 = (TextView) row.findViewById(R.id.yf_tv1);
        TextView yfTV2 = (TextView) row.findViewById(R.id.yf_tv2);

        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);

        orderNoTV.setText(resp12.getTrackingNum());
        statusTV.setText(resp12.getStatusZt());
        opTV1.setText(resp12.getOP());
        timeTV1.setText(resp12.getOPTime());
        contentTV.setText(resp12.getMinXiT_Orders());
        opTV2.setText(resp12.getCheckOP());
        timeTV2.setText(resp12.getCheckTime());
        reasonTV2.setText(resp12.getCheckNote());
        reasonTV3.setText(resp12.getNoteYuan());
        yfTV1.setText(resp12.getTotalMonSQQ());
        yfTV2.setText(resp12.getTotalMon());


        shenqing_tl.addView(row);
        int index = shenqing_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");


    }

    /**
     * By id: cargoName_tv shows getCargoName, package_tv getCargoPackage, orderno_tv getReceiptNo
     * and style_tv getCostType. The transport money in yf_tv has no "￥" prefix.
     */
    private void addCargoRow(T_OrdersMinXiResp10 resp10) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item15, null);
        row.addView(rowsView);
        TextView packageTV = (TextView) row.findViewById(R.id.cargoName_tv);
        TextView cargoTypeTV = (TextView) row.findViewById(R.id.package_tv);
        TextView orderNoTV = (TextView) row.findViewById(R.id.orderno_tv);
        TextView numTV = (TextView) row.findViewById(R.id.num_tv);
        TextView weightTV = (TextView) row.findViewById(R.id.weight_tv);
        TextView volumeTV = (TextView) row.findViewById(R.id.volume_tv);
        TextView typeTV = (TextView) row.findViewById(R.id.style_tv);
        TextView yfTV = (TextView) row.findViewById(R.id.yf_tv);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);


        packageTV.setText(resp10.getCargoName());
        cargoTypeTV.setText(resp10.getCargoPackage());
        orderNoTV.setText(resp10.getReceiptNo());
        numTV.setText(resp10.getNum());
        weightTV.setText(resp10.getWeight());
        volumeTV.setText(resp10.getVolume());
        typeTV.setText(resp10.getCostType());
        yfTV.setText(resp10.getTransportMon());


        cargo_tl.addView(row);
        int index = cargo_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

}
