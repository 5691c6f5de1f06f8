/*
 * Shows the full detail of one shipping order fetched from a web service, as fields, photo grids
 * and numbered tables. Each time the fragment resumes, fetchData builds a request header from
 * stored login values and the order ID in summaryListBean. It sends the request, and a response
 * whose flag is "2" goes to loadData. loadData fills the main and sign sections and parses
 * comma-separated image lists into grids. For each list in the response it rebuilds a TableLayout
 * one row per item through an add…Row helper, hiding sections that have no data. Buttons copy the
 * tracking number, pass a phone number to playPhoneAction, or open an exception detail screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.syteto.chuangxingpingtai.ui.activity.base.RichView;
import com.syteto.chuangxingpingtai.ui.activity.bean.SummaryListBean;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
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
 * configPre, webService, showErrorDialog, photoNetWorkPreview and playPhoneAction used below are
 * inherited through BaseFragment.
 */
public class OrderQueryFragmentDetail extends BaseFragment {

    /**
     * Root view cached across onCreateView calls. The layout is inflated once per fragment
     * instance, and later calls return the same tree.
     */
    private View view;
    /**
     * Supplies the order ID sent in the request header. If this bean or its order ID is null,
     * fetchData sends an empty order ID.
     */
    public SummaryListBean summaryListBean;
    /**
     * Holds the barcode last drawn into orderNo_IM; a new one replaces it on each load that has
     * main detail.
     */
    private Bitmap bitmap;

    /**
     * The fields below are assigned by OrderQueryFragmentDetail$$ViewBinder during
     * ButterKnife.bind. They have package access so the binder, in the same package, can set them
     * directly.
     */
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
    @BindView(R.id.signGV)
    MyGridView signGV;
    @BindView(R.id.sign_tv)
    TextView sign_tv;
    @BindView(R.id.deliveryGV)
    MyGridView deliveryGV;
    @BindView(R.id.deliveryGV_tv)
    TextView deliveryGV_tv;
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
     * The adapters are rebuilt on every load that has photos. The two lists are fields that
     * loadData clears and refills. The grid click listeners read them at click time, so position i
     * maps into the current contents.
     */
    private GvAdapterOne signAdapter;
    private List<String> signPhotoList = new ArrayList<>();
    private GvAdapter deliveryAdapter;
    private List<String> deliveryPhotoList = new ArrayList<>();

    /**
     * Inflates order_query_fragment_detail only when no view is cached yet; otherwise the same
     * tree is returned again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            // With a null parent the item tree is not attached here. The fragment framework adds
            // the returned view to the container itself.
            view = inflater.inflate(R.layout.order_query_fragment_detail, null);
            ButterKnife.bind(this, view);
        }
        // This bind runs on every call, including when the cached view is reused, so the bound
        // fields always refer to this tree.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, for example after returning from the exception detail
        // screen. loadData clears its photo lists and rebuilds its tables so repeated loads do not
        // pile up entries.
        fetchData();
    }

    private void fetchData() {
        // Without a network connection no request is made, and the screen keeps whatever it last
        // showed.
        if (!CheckNetUtil.checkNet(getContext())) {
            return;
        }

        T_OrdersMinXiReq req = new T_OrdersMinXiReq();

        // The header carries user name and password from configPre, the current send time, the app
        // version, the stored "user_id" and the order ID.
        ReqHeader reqHeader = new ReqHeader();
        {
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.dateFormat());
            // getVersionName and SpUtils.getString are each called twice, once for the null test
            // and once for the value, so a null becomes "".
            reqHeader.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
            reqHeader.setUserID(SpUtils.getString(getActivity(), "user_id") == null ? "" : SpUtils.getString(getActivity(), "user_id"));
            // Nested conditional: no bean, or a bean whose order ID is null, both give "".
            reqHeader.setOrderId(summaryListBean == null ? "" : summaryListBean.getOrderID() == null ? "" : summaryListBean.getOrderID());
        }
        req.setReqHeader(reqHeader);


        // onNext receives the parsed T_OrdersMinXiResp. onError receives any failure of the call
        // or of parsing, and onCompleted does nothing.
        Subscriber subscriber = new Subscriber<T_OrdersMinXiResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failure prints the stack trace and shows an error dialog with an empty
                // message; the fields keep their previous values.
                showErrorDialog("数据错误", "");
            }


            @Override
            public void onNext(T_OrdersMinXiResp result) {
                // Only flag "2" leads to loadData. Any other flag shows the server's message as a
                // toast, and the view is left as it was.
                if (result.getRespHeader().getFlag().equals("2")) {
                    loadData(result);
                } else {
                    ToastTools.showToast(result.getRespHeader().getMessage());
                }

            }
        };
        // The request is serialized to XML by getStringXml and sent with code 410; the outcome
        // arrives in the subscriber above.
        webService.Execute(410, req.getStringXml(), subscriber);
    }


    /**
     * Fills every section from one response, each independently. A null or empty part hides its
     * section. A present part fills it and makes it visible. The single and photo sections are
     * filled first, then the tables, in the same order as the layout's triples.
     */
    private void loadData(T_OrdersMinXiResp resp) {

        // Clearing first keeps photos from an earlier load out of the grids, since this runs again
        // on every resume.
        signPhotoList.clear();
        deliveryPhotoList.clear();

        // With no main detail the top fields keep their previous text and no new barcode is drawn.
        if (resp.getMainDetailResp() != null) {
            T_OrdersMinXiResp1 resp1 = resp.getMainDetailResp();
            orderno_tv.setText(resp1.getTrackingNum());
            time_tv.setText(resp1.getEntrustDate());
            status_tv.setText(resp1.getStatus());
            site_tv.setText(resp1.getBranch());
            branch_tv1.setText(resp1.getBranch());
            endCity_tv.setText(resp1.getEndCity());
            fhdw_tv.setText(resp1.getCompanyName());
            fhr_tv.setText(resp1.getSendPerson());
            fhdh_tv.setText(resp1.getSPPhone());
            shCode_tv.setText(resp1.getCustomerCode());
            startCity_tv.setText(resp1.getStartCity());
            branch_tv.setText(resp1.getBranch());
            fhdz_tv.setText(resp1.getSendAdd());
            name_tv.setText(resp1.getName());
            idcard_tv.setText(resp1.getIDCard());
            shdw_tv.setText(resp1.getContactCompany());
            shr_tv.setText(resp1.getContact());
            shdh_tv.setText(resp1.getCPhone());
            sendWay_tv.setText(resp1.getSendWay());
            tihuo_tv.setText(resp1.getDeliverymethod());
            jyd_tv.setText(resp1.getConveyorCity());
            mdd_tv.setText(resp1.getEndCity());
            arriver_tv.setText(resp1.getCDirAreaName());
            address_tv.setText(resp1.getAddress());
            num_tv.setText(resp1.getNum());
            weight_tv.setText(resp1.getWeight());
            volume_tv.setText(resp1.getVolume());
            // Money fields get a "￥" prefix joined on here. The response values are shown as
            // given, with no number formatting.
            yf_tv.setText("￥" + resp1.getTransportMon());
            tbjz_tv.setText("￥" + resp1.getInsuredVal());
            profit_tv.setText(resp1.getRate());
            bxf_tv.setText("￥" + resp1.getInsuranceMon());
            thf_tv.setText("￥" + resp1.getP_fare());
            shf_tv.setText("￥" + resp1.getDeliveryMon());
            bzf_tv.setText("￥" + resp1.getPackageMon());
            qtf_tv.setText("￥" + resp1.getTranshipmentMon());
            all_tv.setText("￥" + resp1.getTotalMon());
            xf_tv.setText("￥" + resp1.getNowMon());
            qianfu_tv.setText("￥" + resp1.getPuncharrival());
            df_tv.setText("￥" + resp1.getPickMon());
            kf_tv.setText("￥" + resp1.getReturnMon());
            yj_tv.setText("￥" + resp1.getMonthMon());
            ds_tv.setText("￥" + resp1.getCollectingMon());

            // The zhje label and value appear only when getWCollectingMon is non-null; an empty
            // string still counts as present and shows "￥".
            if (resp1.getWCollectingMon() != null) {
                zhje_tv1.setVisibility(View.VISIBLE);
                zhje_tv.setVisibility(View.VISIBLE);
                zhje_tv.setText("￥" + resp1.getWCollectingMon());
            } else {
                zhje_tv1.setVisibility(View.GONE);
                zhje_tv.setVisibility(View.GONE);
            }


            qfsxf_tv1.setText(resp1.getCollWay());
            qfsxf_tv.setText("￥" + resp1.getProcedureMon());
            hd_tv.setText("￥" + resp1.getReturnNum());
            kh_tv.setText(resp1.getIsCargoCon());
            xfan_tv.setText("￥" + resp1.getRNMon());
            qfan_tv.setText("￥" + resp1.getORMon());
            note_tv.setText(resp1.getNote());
            try {
                // Draws the tracking number as a 400 by 80 one-dimensional barcode. Any exception
                // is caught, so a barcode failure leaves the image as it was and the rest of the
                // load continues.
                bitmap = ZxingUtils.CreateOneDCode(resp1.getTrackingNum(), 400, 80);
                orderNo_IM.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A null value, or one containing a space, counts as no photos. With a comma the value
            // is split, and only pieces containing "http" are kept. For example "x,httpA,,httpB"
            // keeps two entries. Without a comma the whole value becomes one photo with no "http"
            // test.
            if (resp1.getFyImgUrl() != null && !resp1.getFyImgUrl().contains(" ")) {
                if (resp1.getFyImgUrl().contains(",")) {
                    String[] photoList = resp1.getFyImgUrl().split(",");
                    for (String photo : photoList) {
                        if (photo.contains("http")) {
                            deliveryPhotoList.add(photo);
                        }
                    }
                } else {
                    deliveryPhotoList.add(resp1.getFyImgUrl());
                }

                // A fresh GvAdapter wraps the refilled list. Tapping item i passes
                // deliveryPhotoList.get(i) to photoNetWorkPreview.
                deliveryAdapter = new GvAdapter(getActivity(), deliveryPhotoList);
                deliveryGV.setAdapter(deliveryAdapter);
                deliveryGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        photoNetWorkPreview(getActivity(), deliveryPhotoList.get(i));
                    }
                });

                // The heading shows whenever a usable value was present, even if the split kept no
                // entries, as with "a,b".
                deliveryGV_tv.setVisibility(View.VISIBLE);
            } else {
                deliveryGV_tv.setVisibility(View.GONE);
            }

        }


        // The sign section is shown only when the response carries sign detail, and hidden
        // otherwise.
        if (resp.getSignDetailResp() != null) {
            T_OrdersMinXiResp2 resp2 = resp.getSignDetailResp();
            signName_tv.setText(resp2.getPickPerson());
            signIdcard_tv.setText(resp2.getIDNumber());
            signNote_tv.setText(resp2.getPickNote());
            signTime_tv.setText(resp2.getReceivDate());
            signOp_tv.setText(resp2.getOperator());
            signSite_tv.setText(resp2.getReceivBran());


            // Pickup and collection amounts get the "￥" prefix. Payment, dates, sign type and
            // receipt values below are shown raw.
            signDf_tv.setText("￥" + resp2.getPickMon1());
            signDS_tv.setText("￥" + resp2.getCollectingMon1());
            signPay_tv.setText(resp2.getPayment());
            // signZZF_tv is always set to "￥0" rather than to a value from the response.
            signZZF_tv.setText("￥0");

            signTime_tv1.setText(resp2.getPickMonDate());
            signTime_tv2.setText(resp2.getOperatDate());
            signType_tv.setText(resp2.getSignType());
            signHuiDan_tv.setText(resp2.getReturnOrder());

            sign_ll.setVisibility(View.VISIBLE);


            // Same parsing rules as the delivery photos. A null or space-containing value means no
            // photos. A comma-separated value keeps only pieces with "http", and a single value is
            // taken whole.
            if (resp2.getIMG() != null && !resp2.getIMG().contains(" ")) {
                if (resp2.getIMG().contains(",")) {
                    String[] photoList = resp2.getIMG().split(",");
                    for (String photo : photoList) {
                        if (photo.contains("http")) {
                            signPhotoList.add(photo);
                        }
                    }
                } else {
                    signPhotoList.add(resp2.getIMG());
                }

                signAdapter = new GvAdapterOne(getActivity(), signPhotoList);
                signGV.setAdapter(signAdapter);
                signGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Reads signPhotoList at click time, so the tapped position indexes the
                        // list as filled by this load.
                        photoNetWorkPreview(getActivity(), signPhotoList.get(i));
                    }
                });

                sign_tv.setVisibility(View.VISIBLE);
            } else {
                sign_tv.setVisibility(View.GONE);
            }

        } else {
            sign_ll.setVisibility(View.GONE);
        }


        // The check section shows four values from getCheckDetailResp without a currency prefix,
        // and is hidden when that part is absent.
        if (resp.getCheckDetailResp() != null) {
            T_OrdersMinXiResp11 resp11 = resp.getCheckDetailResp();
            psFei_tv.setText(resp11.getCheckDispatchVal());
            zzFei_tv.setText(resp11.getCheckTranVal());
            zzshFei_tv.setText(resp11.getCheckTranDispatchVal());
            opFei_tv.setText(resp11.getCheckOPVal());

            heding_ll.setVisibility(View.VISIBLE);

        } else {
            heding_ll.setVisibility(View.GONE);
        }


        // Pattern used for each table below. Only when the list is non-null and non-empty are old
        // rows removed, each item appended as a numbered row, and heading and container shown.
        // Otherwise both are hidden, and rows from an earlier load remain inside the hidden table.
        if (resp.getEditDetailResps() != null && resp.getEditDetailResps().size() > 0) {
            // Removing the old rows first also restarts numbering at 1, since each row's number
            // comes from its position in the table.
            record_tl.removeAllViews();
            for (T_OrdersMinXiResp4 resp4 : resp.getEditDetailResps()) {
                addRecordRow(resp4);
            }
            record_tv.setVisibility(View.VISIBLE);
            recrod_ll.setVisibility(View.VISIBLE);
        } else {
            record_tv.setVisibility(View.GONE);
            recrod_ll.setVisibility(View.GONE);
        }


        if (resp.getFaYunDetailResps() != null && resp.getFaYunDetailResps().size() > 0) {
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


        if (resp.getJiaozhangDetailResps() != null && resp.getJiaozhangDetailResps().size() > 0) {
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


        if (resp.getAccountDetailResps() != null && resp.getAccountDetailResps().size() > 0) {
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


        if (resp.getZhichuDetailResps() != null && resp.getZhichuDetailResps().size() > 0) {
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


        // Tracking rows sit one level down, in getTrackDetailResp().getTrackInfoResps(). The table
        // is cleared whenever that object exists, even if its list turns out empty.
        if (resp.getTrackDetailResp() != null) {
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
            track_tv.setVisibility(View.GONE);
            track_ll.setVisibility(View.GONE);
        }


        // The daBao table is fed from getReceiptDetailResps, and the jieShou table below from
        // getReceiverDetailResps.
        if (resp.getReceiptDetailResps() != null && resp.getReceiptDetailResps().size() > 0) {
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


        if (resp.getReceiverDetailResps() != null && resp.getReceiverDetailResps().size() > 0) {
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


        if (resp.getChaiDanDetailResps() != null && resp.getChaiDanDetailResps().size() > 0) {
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


        if (resp.getSpecialFeeDetailResps() != null && resp.getSpecialFeeDetailResps().size() > 0) {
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


        if (resp.getLockDetailResps() != null && resp.getLockDetailResps().size() > 0) {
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


        if (resp.getYiChangDetailResps() != null && resp.getYiChangDetailResps().size() > 0) {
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


        if (resp.getJieSuanDetailResps() != null && resp.getJieSuanDetailResps().size() > 0) {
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


        // The shenqing table is fed from getShenPiDetailResps; the names of the list and the views
        // differ.
        if (resp.getShenPiDetailResps() != null && resp.getShenPiDetailResps().size() > 0) {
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


        // The last section, cargo, is fed from getGoodsDetailResps and built by addCargoRow.
        if (resp.getGoodsDetailResps() != null && resp.getGoodsDetailResps().size() > 0) {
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
     * Copies whatever orderno_tv shows at the moment, which after a load is the tracking number.
     * "simple text" is only the clip's label.
     */
    @OnClick(R.id.copy_btn)
    void copyAction() {
        // getSystemService with CLIPBOARD_SERVICE returns the android.content ClipboardManager
        // imported here.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("simple text", orderno_tv.getText().toString());
        cm.setPrimaryClip(clipData);
        // The success toast follows setPrimaryClip directly, with no check of the clipboard's
        // contents.
        ToastTools.showToast("复制成功");
    }

    @OnClick(R.id.fa_phone_btn)
    void faPhoneAction() {
        // The sender number is whatever loadData put into fhdh_tv.
        String phoneNum = fhdh_tv.getText().toString();
        // An empty field shows a toast and playPhoneAction is not called.
        if (phoneNum.isEmpty()) {
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phoneNum);
    }

    @OnClick(R.id.shou_phone_btn)
    void shouPhoneAction() {
        // The receiver number comes from shdh_tv and is handled the same way as the sender number.
        String phoneNum = shdh_tv.getText().toString();
        if (phoneNum.isEmpty()) {
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phoneNum);
    }

    /**
     * Every add…Row helper follows this pattern. A new TableRow wraps one inflated item layout,
     * and its TextViews are found inside the row by ID and filled. The row is then appended to the
     * table and numbered. Here item4 shows the editor, date, content and reason of one edit
     * record.
     */
    private void addRecordRow(T_OrdersMinXiResp4 resp4) {
        TableRow tableRow = new TableRow(getContext());
        // Inflating with a null parent returns the item root unattached, so it can be added to the
        // row on the next line.
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item4, null);
        tableRow.addView(handView);

        // These locals shadow the fragment's bound fields of the same name. tableRow.findViewById
        // searches only this row, so the fragment's own name_tv, time_tv and note_tv are
        // untouched.
        TextView name_tv = (TextView) tableRow.findViewById(R.id.name_tv);
        name_tv.setText(resp4.getEditPerson());

        TextView time_tv = (TextView) tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp4.getEditDate());

        TextView note_tv = (TextView) tableRow.findViewById(R.id.note_tv);
        note_tv.setText(resp4.getEditContent());

        TextView reason_tv = (TextView) tableRow.findViewById(R.id.reason_tv);
        reason_tv.setText(resp4.getAlterReason());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        // The row is added before numbering because indexOfChild returns -1 for a child not yet in
        // the table, which would print "0". Once added, the third row has index 2 and shows "3".
        record_tl.addView(tableRow);
        index_tv.setText((record_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds one delivery row from item2: number, receiving point, driver, phone, car number and
     * types, charges, stevedores and times.
     */
    private void addDeliveryRow(T_OrdersMinXiResp3 resp3) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item2, null);
        tableRow.addView(handView);

        TextView hth_tv = (TextView) tableRow.findViewById(R.id.hth_tv);
        hth_tv.setText(resp3.getDistrNumber());

        TextView site_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp3.getRecePoints());

        TextView driver_tv = (TextView) tableRow.findViewById(R.id.driver_tv);
        driver_tv.setText(resp3.getDriverName());

        TextView phone_tv = (TextView) tableRow.findViewById(R.id.phone_tv);
        phone_tv.setText(resp3.getPhone());

        TextView carNum_tv = (TextView) tableRow.findViewById(R.id.carNo_tv);
        carNum_tv.setText(resp3.getCarNumber());

        TextView type_tv = (TextView) tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp3.getCarType());


        TextView carType_tv = (TextView) tableRow.findViewById(R.id.carType_tv);
        carType_tv.setText(resp3.getType());


        TextView ysf_tv = (TextView) tableRow.findViewById(R.id.ysf_tv);
        // Only the two fee columns, ysf and zxf, get the "￥" prefix; the rest of the row shows raw
        // values.
        ysf_tv.setText("￥" + resp3.getDeliveryfee());


        TextView zxr_tv = (TextView) tableRow.findViewById(R.id.zxr_tv);
        zxr_tv.setText(resp3.getStevedores());


        TextView zxf_tv = (TextView) tableRow.findViewById(R.id.zxf_tv);
        zxf_tv.setText("￥" + resp3.getHandlingcharges());

        TextView startTime_tv = (TextView) tableRow.findViewById(R.id.startTime_tv);
        startTime_tv.setText(resp3.getOperatorTime());

        TextView arriverTime_tv = (TextView) tableRow.findViewById(R.id.arriverTime_tv);
        // arriverTime_tv and faTime_tv are set to "" rather than filled from the response.
        arriverTime_tv.setText("");


        TextView faTime_tv = (TextView) tableRow.findViewById(R.id.faTime_tv);
        faTime_tv.setText("");


        TextView jcTime_tv = (TextView) tableRow.findViewById(R.id.jcTime_tv);
        jcTime_tv.setText(resp3.getDistrTime());

        TextView style_tv = (TextView) tableRow.findViewById(R.id.style_tv);
        style_tv.setText(resp3.getLei());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        delivery_tl.addView(tableRow);
        index_tv.setText((delivery_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a jiaozhang row from item1: sub-type, branch and amount with "￥", then two operator
     * and time pairs from getOP/getOPTime and getFHOP/getFHOPTime.
     */
    private void addJiaoZhangRow(T_OrdersMinXiResp6 resp4) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item1, null);
        tableRow.addView(handView);

        TextView type_tv = (TextView) tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp4.getSubTypeName());

        TextView site_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp4.getBran());

        TextView money_tv = (TextView) tableRow.findViewById(R.id.money_tv);
        money_tv.setText("￥" + resp4.getMon());

        TextView jzr_tv = (TextView) tableRow.findViewById(R.id.jzr_tv);
        jzr_tv.setText(resp4.getOP());

        TextView jzTime_tv = (TextView) tableRow.findViewById(R.id.jzTime_tv);
        jzTime_tv.setText(resp4.getOPTime());

        TextView fhr_tv = (TextView) tableRow.findViewById(R.id.fhr_tv);
        fhr_tv.setText(resp4.getFHOP());

        TextView fhTime_tv = (TextView) tableRow.findViewById(R.id.fhTime_tv);
        fhTime_tv.setText(resp4.getFHOPTime());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        jiaozhang_tl.addView(tableRow);
        index_tv.setText((jiaozhang_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds an account row from item3: bill date and operator, account and contact details, bank
     * data, then settle date, amount with "￥", operator and lending way.
     */
    private void addAccountRow(T_OrdersMinXiResp7 resp7) {
        TableRow tableRow = new TableRow(getContext());
        // This local view shadows the fragment's cached root view field and refers only to the
        // row's item layout.
        View view = View.inflate(getContext(), R.layout.order_query_sign_item3, null);
        tableRow.addView(view);

        TextView time_tv1 = (TextView) tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(resp7.getBillDate());

        TextView op_tv1 = (TextView) tableRow.findViewById(R.id.op_tv1);
        op_tv1.setText(resp7.getBillOperator());


        TextView name_tv = (TextView) tableRow.findViewById(R.id.name_tv);
        name_tv.setText(resp7.getAccountName());

        TextView phone_tv = (TextView) tableRow.findViewById(R.id.phone_tv);
        phone_tv.setText(resp7.getNoticePhone());

        TextView idcard_tv = (TextView) tableRow.findViewById(R.id.idcard_tv);
        idcard_tv.setText(resp7.getCoIDCard());

        TextView account_tv = (TextView) tableRow.findViewById(R.id.account_tv);
        account_tv.setText(resp7.getAccountName());

        TextView cardNum_tv = (TextView) tableRow.findViewById(R.id.cardNo_tv);
        cardNum_tv.setText(resp7.getAccountNumber());

        TextView bank_tv = (TextView) tableRow.findViewById(R.id.bank_tv);
        bank_tv.setText(resp7.getBankName());

        TextView time_tv2 = (TextView) tableRow.findViewById(R.id.time_tv2);
        time_tv2.setText(resp7.getSettleDate());


        TextView money_tv = (TextView) tableRow.findViewById(R.id.money_tv);
        money_tv.setText("￥" + resp7.getSettleCoMon());


        TextView op_tv2 = (TextView) tableRow.findViewById(R.id.op_tv2);
        op_tv2.setText(resp7.getSettleOperator());

        TextView style_tv = (TextView) tableRow.findViewById(R.id.style_tv);
        style_tv.setText(resp7.getLendingWay());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        account_tl.addView(tableRow);
        index_tv.setText((account_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a zhichu row from item5. The money column has no currency prefix, and the detail
     * column renders HTML instead of plain text.
     */
    private void addZhiChuRow(T_OrdersMinXiResp5 resp5) {
        TableRow tableRow = new TableRow(getContext());
        View view = View.inflate(getContext(), R.layout.order_query_sign_item5, null);
        tableRow.addView(view);

        TextView money_tv = (TextView) tableRow.findViewById(R.id.money_tv);
        money_tv.setText(resp5.getMoney());

        TextView type_tv = (TextView) tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp5.getType());

        TextView site_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp5.getBran());


        TextView op_tv = (TextView) tableRow.findViewById(R.id.op_tv);
        op_tv.setText(resp5.getOperator());


        LinearLayout detail_ll = (LinearLayout) tableRow.findViewById(R.id.detail_ll);
        // A new RichView is created per row and added into detail_ll. Its editor receives
        // getFYMinXi as HTML, and setClickEnable(false) is applied after the content is set.
        RichView richView = new RichView(getContext());
        detail_ll.addView(richView);

        richView.mEditor.setHtml(resp5.getFYMinXi());
        richView.setClickEnable(false);

        TextView status_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        status_tv.setText(resp5.getStatus());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        zhichu_tl.addView(tableRow);
        index_tv.setText((zhichu_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a track row from item6: operation time, content and status.
     */
    private void addTrackRow(T_OrdersMinXiResp9 resp9) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item6, null);
        tableRow.addView(handView);

        TextView time_tv = (TextView) tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp9.getOpTime());

        TextView discribe_tv = (TextView) tableRow.findViewById(R.id.discribe_tv);
        discribe_tv.setText(resp9.getContent());

        TextView status_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        status_tv.setText(resp9.getStatus());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        track_tl.addView(tableRow);
        index_tv.setText((track_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a daBao row from item7: receipt number, pack branch, direction, count and pack date,
     * then the FC and JS operator and date pairs.
     */
    private void addDaBaoRow(T_OrdersMinXiResp13 resp13) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item7, null);
        tableRow.addView(handView);

        TextView orderno_tv = (TextView) tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(resp13.getReceiptNumber());

        TextView site_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp13.getPackBranch());


        TextView city_tv = (TextView) tableRow.findViewById(R.id.city_tv);
        city_tv.setText(resp13.getConveyorDir());


        TextView count_tv = (TextView) tableRow.findViewById(R.id.count_tv);
        count_tv.setText(resp13.getNum());

        TextView time_tv1 = (TextView) tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(resp13.getPackDate());

        TextView line_tv = (TextView) tableRow.findViewById(R.id.line_tv);
        line_tv.setText(resp13.getProvince());


        TextView op_tv1 = (TextView) tableRow.findViewById(R.id.op_tv1);
        op_tv1.setText(resp13.getFCOperator());

        TextView time_tv2 = (TextView) tableRow.findViewById(R.id.time_tv2);
        time_tv2.setText(resp13.getFCDate());


        TextView time_tv3 = (TextView) tableRow.findViewById(R.id.time_tv3);
        time_tv3.setText(resp13.getJSDate());


        TextView op_tv2 = (TextView) tableRow.findViewById(R.id.op_tv2);
        op_tv2.setText(resp13.getJSOperator());

        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        daBao_tl.addView(tableRow);
        index_tv.setText((daBao_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a jieShou row from item8. Unlike the other rows, it also contains its own image grid.
     */
    private void addJieShouRow(final T_OrdersMinXiResp14 resp14) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item8, null);
        tableRow.addView(handView);

        TextView time_tv1 = (TextView) tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(resp14.getOPTime());

        TextView op_tv1 = (TextView) tableRow.findViewById(R.id.op_tv1);
        op_tv1.setText(resp14.getOP());


        TextView num_tv = (TextView) tableRow.findViewById(R.id.num_tv);
        num_tv.setText(resp14.getIMGNUM());


        TextView time_tv2 = (TextView) tableRow.findViewById(R.id.time_tv2);
        time_tv2.setText(resp14.getIMGTime());

        TextView name_tv = (TextView) tableRow.findViewById(R.id.name_tv);
        name_tv.setText(resp14.getIMGOP());

        MyGridView imageGV = (MyGridView) tableRow.findViewById(R.id.imageGV);

        // imageList is local and final, so this row's grid listener previews from its own list,
        // independent of other rows and of the fragment's photo lists.
        final List<String> imageList = new ArrayList<>();

        // Same parsing rules as the fragment's photo lists. With no usable value the grid gets no
        // adapter and stays empty.
        if (resp14.getIMG() != null && !resp14.getIMG().contains(" ")) {
            if (resp14.getIMG().contains(",")) {
                String[] photoList = resp14.getIMG().split(",");
                for (String photo : photoList) {
                    if (photo.contains("http")) {
                        imageList.add(photo);
                    }
                }
            } else {
                imageList.add(resp14.getIMG());
            }

            GvAdapter adapter = new GvAdapter(getActivity(), imageList);
            imageGV.setAdapter(adapter);
            imageGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    photoNetWorkPreview(getActivity(), imageList.get(i));
                }
            });

        }

        // After the images come three stages: CS time and operator, receive time and operator,
        // then receiver and ID card.
        TextView time_tv3 = (TextView) tableRow.findViewById(R.id.time_tv3);
        time_tv3.setText(resp14.getCSTime());

        TextView op_tv2 = (TextView) tableRow.findViewById(R.id.op_tv2);
        op_tv2.setText(resp14.getCSOP());


        TextView time_tv4 = (TextView) tableRow.findViewById(R.id.time_tv4);
        time_tv4.setText(resp14.getReceiveTime());

        TextView op_tv3 = (TextView) tableRow.findViewById(R.id.op_tv3);
        op_tv3.setText(resp14.getReceiveOP());

        TextView op_tv4 = (TextView) tableRow.findViewById(R.id.op_tv4);
        op_tv4.setText(resp14.getReceiver());

        TextView idcard_tv = (TextView) tableRow.findViewById(R.id.idcard_tv);
        idcard_tv.setText(resp14.getReceiveIdCard());

        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        jieShou_tl.addView(tableRow);
        index_tv.setText((jieShou_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a chaiDan row from item9: tracking number, date, count, weight, volume, status and
     * split type.
     */
    private void addChaiDanRow(T_OrdersMinXiResp15 resp15) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item9, null);
        tableRow.addView(handView);

        TextView orderno_tv = (TextView) tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(resp15.getTrackingNum());

        TextView time_tv = (TextView) tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp15.getEntrustDate());

        TextView num_tv = (TextView) tableRow.findViewById(R.id.num_tv);
        num_tv.setText(resp15.getNum());

        TextView weight_tv = (TextView) tableRow.findViewById(R.id.weight_tv);
        weight_tv.setText(resp15.getWeight());

        TextView volume_tv = (TextView) tableRow.findViewById(R.id.volume_tv);
        volume_tv.setText(resp15.getVolume());

        TextView status_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        status_tv.setText(resp15.getStatusZt());


        TextView type_tv = (TextView) tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp15.getSplitType());

        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        chaiDan_tl.addView(tableRow);
        index_tv.setText((chaiDan_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a special fee row from item10. The amount from getVal is shown without a currency
     * prefix.
     */
    private void addSpicialFeeRow(T_OrdersMinXiResp16 resp16) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item10, null);
        tableRow.addView(handView);

        TextView type_tv = (TextView) tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp16.getValType());

        TextView money_tv = (TextView) tableRow.findViewById(R.id.money_tv);
        money_tv.setText(resp16.getVal());

        TextView receipt_tv = (TextView) tableRow.findViewById(R.id.receipt_tv);
        receipt_tv.setText(resp16.getReceivingstation());

        TextView site_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp16.getBran());

        TextView note_tv = (TextView) tableRow.findViewById(R.id.note_tv);
        note_tv.setText(resp16.getNote());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        special_tl.addView(tableRow);
        index_tv.setText((special_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a lock record row from item11: tracking number, status_tv from getOP, and time.
     */
    private void addLockRecordRow(T_OrdersMinXiResp17 resp17) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item11, null);
        tableRow.addView(handView);

        TextView orderno_tv = (TextView) tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(resp17.getT_OrdersTrackingNum());

        TextView status_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        status_tv.setText(resp17.getOP());

        TextView time_tv = (TextView) tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp17.getOPTime());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        lockRecord_tl.addView(tableRow);
        index_tv.setText((lockRecord_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * resp18 is final because the detail button's listener passes this exact item on to
     * yiChangAction.
     */
    private void addYiChangRow(final T_OrdersMinXiResp18 resp18) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item12, null);
        tableRow.addView(handView);

        TextView cargo_tv = (TextView) tableRow.findViewById(R.id.cargo_tv);
        cargo_tv.setText(resp18.getCargoName());

        TextView num_tv = (TextView) tableRow.findViewById(R.id.num_tv);
        num_tv.setText(resp18.getCargoNum());

        TextView type_tv = (TextView) tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp18.getUnusualType());

        TextView huanjie_tv = (TextView) tableRow.findViewById(R.id.huanjie_tv);
        huanjie_tv.setText(resp18.getUnusualLink());

        TextView site_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp18.getOPBran());

        TextView op_tv = (TextView) tableRow.findViewById(R.id.op_tv);
        op_tv.setText(resp18.getOP());

        TextView time_tv = (TextView) tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp18.getOPTime());

        TextView status_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        status_tv.setText(resp18.getReceivingstationYesNo());

        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        Button detail_btn = (Button) tableRow.findViewById(R.id.detail_btn);
        // Each row's button carries its own listener, so pressing it opens the detail for that
        // row's item only.
        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yiChangAction(resp18);
            }
        });
        yiChang_tl.addView(tableRow);
        index_tv.setText((yiChang_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Opens HuiZongInfoYiChangDetailActivity with the item in the extras under the key "resp18",
     * which the receiving screen must read back. putSerializable only compiles because
     * T_OrdersMinXiResp18 is Serializable.
     */
    private void yiChangAction(T_OrdersMinXiResp18 resp18) {
        Intent intent = new Intent(getActivity(), HuiZongInfoYiChangDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp18", resp18);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Builds a jieSuan row from item13. It shows the transaction number twice, cut in orderno_tv
     * and in full in orderno_tv1.
     */
    private void addJieSuanRow(T_OrdersMinXiResp19 resp19) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item13, null);
        tableRow.addView(handView);

        // Only the last five characters of a longer transaction number are shown; shorter ones show nothing
        String tranNumberTail = "";
        if (resp19.getTranNumber() != null) {
            String tranNumber = resp19.getTranNumber();
            // Example: "ABC123456" has length 9, so substring(4, 9) gives "23456". A number of
            // exactly five characters fails the > 5 test and also shows "".
            if (tranNumber.length() > 5) {
                tranNumberTail = tranNumber.substring(tranNumber.length() - 5, tranNumber.length());
            }
        }

        TextView orderno_tv = (TextView) tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(tranNumberTail);

        TextView jsf_tv = (TextView) tableRow.findViewById(R.id.jsf_tv);
        jsf_tv.setText(resp19.getSettsCom());


        TextView orderno_tv1 = (TextView) tableRow.findViewById(R.id.orderno_tv1);
        orderno_tv1.setText(resp19.getTranNumber());


        // Money and amount are shown raw, without the "￥" prefix used in the main section.
        TextView money_tv = (TextView) tableRow.findViewById(R.id.money_tv);
        money_tv.setText(resp19.getMoney());


        TextView money_tv1 = (TextView) tableRow.findViewById(R.id.money_tv1);
        money_tv1.setText(resp19.getAmount());

        TextView site_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp19.getBran());

        TextView note_tv = (TextView) tableRow.findViewById(R.id.note_tv);
        note_tv.setText(resp19.getNote());

        TextView op_tv = (TextView) tableRow.findViewById(R.id.op_tv);
        op_tv.setText(resp19.getOperator());

        TextView time_tv1 = (TextView) tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(resp19.getTimeBucket());

        TextView time_tv = (TextView) tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp19.getOperatDate());

        TextView status_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        status_tv.setText(resp19.getStatus());

        TextView type_tv = (TextView) tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp19.getType());


        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        jieSuan_tl.addView(tableRow);
        index_tv.setText((jieSuan_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a shenqing row from item14: tracking number, status, applicant and time, content,
     * checker, time and two notes. getTotalMonSQQ goes in yf_tv1 and getTotalMon in yf_tv2.
     */
    private void addShenpiRow(T_OrdersMinXiResp12 resp12) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item14, null);
        tableRow.addView(handView);

        TextView orderno_tv = (TextView) tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(resp12.getTrackingNum());


        TextView status_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        status_tv.setText(resp12.getStatusZt());


        TextView op_tv1 = (TextView) tableRow.findViewById(R.id.op_tv1);
        op_tv1.setText(resp12.getOP());


        TextView time_tv1 = (TextView) tableRow.findViewById(R.id.time_tv1);
        time_tv1.setText(resp12.getOPTime());


        TextView content_tv = (TextView) tableRow.findViewById(R.id.content_tv);
        content_tv.setText(resp12.getMinXiT_Orders());


        TextView op_tv2 = (TextView) tableRow.findViewById(R.id.op_tv2);
        op_tv2.setText(resp12.getCheckOP());


        TextView time_tv2 = (TextView) tableRow.findViewById(R.id.time_tv2);
        time_tv2.setText(resp12.getCheckTime());

        TextView reason_tv1 = (TextView) tableRow.findViewById(R.id.reason_tv1);
        reason_tv1.setText(resp12.getCheckNote());

        TextView reason_tv2 = (TextView) tableRow.findViewById(R.id.reason_tv2);
        reason_tv2.setText(resp12.getNoteYuan());

        TextView yf_tv1 = (TextView) tableRow.findViewById(R.id.yf_tv1);
        yf_tv1.setText(resp12.getTotalMonSQQ());


        TextView yf_tv2 = (TextView) tableRow.findViewById(R.id.yf_tv2);
        yf_tv2.setText(resp12.getTotalMon());

        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        shenqing_tl.addView(tableRow);
        index_tv.setText((shenqing_tl.indexOfChild(tableRow) + 1) + "");
    }

    /**
     * Builds a cargo row from item15: name, package, receipt number, count, weight, volume, cost
     * type and transport money without prefix.
     */
    private void addCargoRow(T_OrdersMinXiResp10 resp10) {
        TableRow tableRow = new TableRow(getContext());
        View handView = View.inflate(getContext(), R.layout.order_query_sign_item15, null);
        tableRow.addView(handView);

        TextView cargoName_tv = (TextView) tableRow.findViewById(R.id.cargoName_tv);
        cargoName_tv.setText(resp10.getCargoName());

        TextView package_tv = (TextView) tableRow.findViewById(R.id.package_tv);
        package_tv.setText(resp10.getCargoPackage());


        TextView orderno_tv = (TextView) tableRow.findViewById(R.id.orderno_tv);
        orderno_tv.setText(resp10.getReceiptNo());


        TextView num_tv = (TextView) tableRow.findViewById(R.id.num_tv);
        num_tv.setText(resp10.getNum());


        TextView weight_tv = (TextView) tableRow.findViewById(R.id.weight_tv);
        weight_tv.setText(resp10.getWeight());

        TextView volume_tv = (TextView) tableRow.findViewById(R.id.volume_tv);
        volume_tv.setText(resp10.getVolume());

        TextView style_tv = (TextView) tableRow.findViewById(R.id.style_tv);
        style_tv.setText(resp10.getCostType());

        TextView yf_tv = (TextView) tableRow.findViewById(R.id.yf_tv);
        yf_tv.setText(resp10.getTransportMon());

        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        cargo_tl.addView(tableRow);
        index_tv.setText((cargo_tl.indexOfChild(tableRow) + 1) + "");
    }
}
