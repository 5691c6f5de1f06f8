/*
 * Receives the checked orders and the selected bean from PeiSongAdjustReduceOneActivity, asks the
 * server for their details and lists them in a table. On confirm it uploads the ids of the rows in
 * the table. obtainData builds comma-joined id strings from selectList, and its response fills
 * detail_tl through setData and addDetailRow, with each row carrying its bean. sureAction reads
 * those beans back from the table rows rather than from selectList. A successful upload returns to
 * PeiSongAdjustActivity and clears the screens above it.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Reduce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongJianDanSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongJianDanUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongJianDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongJianDanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.PeiSongAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo.TiHuoRow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class PeiSongAdjustReduceTwoActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detail_tl;

    /**
     * Replaced in initView by the list from the intent; only obtainData reads it, to build the
     * query ids.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();

    /**
     * The bean passed through from the first screen; only its T_DistrListsId is used, in the
     * upload.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_adjust_reduce_two;
    }

    @Override
    protected void initView() {

        super.initView();

        setTitle("提货调整减单");


        Bundle bundle = getIntent().getExtras();
        // The unchecked cast relies on the first screen having put an ArrayList of
        // T_OrdersHuoTiHuoSelectBean under "beans".
        selectList = (List<T_OrdersHuoTiHuoSelectBean>) bundle.getSerializable("beans");

        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");


        obtainData();
    }

    private void obtainData() {

        // Without a network nothing is requested and the table stays empty, so a later confirm
        // uploads an empty detail list.
        if (!CheckNetUtil.checkNet(this))
            return;

        T_OrdersPeiSongJianDanSelect2Req req = new T_OrdersPeiSongJianDanSelect2Req();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());

        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // Joins ids with commas and no trailing separator. Ids 5, 8 and 9 give "5,8,9", a single
        // id gives "5", and an empty list leaves "".
        String id = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean selectBean = selectList.get(i);

            if (i == selectList.size() - 1) {
                id += selectBean.getId();
            } else {
                id += selectBean.getId() + ",";
            }
        }

        reqHeader.setId(id);


        // The same join runs over T_OrdersUpdateChaiDanId in the same order, so position k in both
        // strings refers to the same item.
        id = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean selectBean = selectList.get(i);

            if (i == selectList.size() - 1) {
                id += selectBean.getT_OrdersUpdateChaiDanId();
            } else {
                id += selectBean.getT_OrdersUpdateChaiDanId() + ",";
            }
        }

        reqHeader.setT_OrdersUpdateChaiDanId(id);
        req.setReqHeader(reqHeader);

        webService.Execute(143, req.getStringXml(), new Subscriber<T_OrdersPeiSongJianDanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongJianDanSelect2Resp resp) {
                // Only a flag of "2" adds rows; any other flag leaves the table as it is, with no
                // message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> beans = new ArrayList<>();

                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp bean : resp.getSelectDetailResps()) {
                            // Unlike the first screen, this bean also carries the note, entry
                            // person and send way from the response.
                            T_OrdersHuoTiHuoSelectBean bean1 = new T_OrdersHuoTiHuoSelectBean(bean.getId(),
                                    bean.getT_OrdersUpdateChaiDanTrackingNum(), bean.getLineNum(), bean.getBranch(),
                                    bean.getT_OrdersUpdateChaiDanEntrustDate(), bean.getEndCity(), bean.getCompanyName()
                                    , bean.getT_OrdersUpdateChaiDanNum(), bean.getT_OrdersUpdateChaiDanWeight(),
                                    bean.getT_OrdersUpdateChaiDanVolume(), bean.getContact(), bean.getReturnNum(),
                                    bean.getStatus(), bean.getStatusChaiDan1(), bean.getT_OrdersUpdateChaiDanId(),
                                    bean.getNote(), bean.getEntryPerson(), bean.getSendWay());

                            beans.add(bean1);
                        }
                    }

                    // Rows are appended, not replaced, so each call adds to whatever detail_tl
                    // already holds.
                    setData(beans);
                }

            }
        });
    }


    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans) {
        for (T_OrdersHuoTiHuoSelectBean b : beans) {
            addDetailRow(b);
        }
    }

    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item) {
        TiHuoRow rows = new TiHuoRow(this);
        // Each row inflates ti_huo_select_item1 and hides its input_ll section, leaving only the
        // read-only fields visible.
        View view = View.inflate(this, R.layout.ti_huo_select_item1, null);

        rows.addView(view);

        // The bean is attached to the row itself, so sureAction can recover each row's ids from
        // the table alone.
        rows.setSelectBean(item);

        ((LinearLayout) rows.findViewById(R.id.input_ll)).setVisibility(View.GONE);

        ((TextView) rows.findViewById(R.id.ydh_tv)).setText(item.getT_OrdersUpdateChaiDanTrackingNum());
        ((TextView) rows.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());
        ((TextView) rows.findViewById(R.id.dz_tv)).setText(item.getEndCity());
        ((TextView) rows.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView) rows.findViewById(R.id.js_tv)).setText(item.getT_OrdersUpdateChaiDanNum());
        ((TextView) rows.findViewById(R.id.zl_tv)).setText(item.getT_OrdersUpdateChaiDanWeight());
        ((TextView) rows.findViewById(R.id.tj_tv)).setText(item.getT_OrdersUpdateChaiDanVolume());
        ((TextView) rows.findViewById(R.id.hd_tv)).setText(item.getReturnNum());
        ((TextView) rows.findViewById(R.id.slwd_tv)).setText(item.getBranch());
        ((TextView) rows.findViewById(R.id.wtrq_tv)).setText(item.getT_OrdersUpdateChaiDanEntrustDate());

        detail_tl.addView(rows);

    }

    @OnClick(R.id.sure_btn)
    void sureAction() {

        if (!CheckNetUtil.checkNet(this))
            return;

        T_OrdersPeiSongJianDanUploadReq req = new T_OrdersPeiSongJianDanUploadReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setT_DistrListsId(selectBean.getT_DistrListsId());

        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));


        req.setReqHeader(reqHeader);


        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();

        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        // Every child of detail_tl is cast to TiHuoRow, so only addDetailRow may add children.
        // Each row contributes one detail with its id and T_OrdersUpdateChaiDanId.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);

            T_OrdersInfoDetailReq detailReq = new T_OrdersInfoDetailReq();

            detailReq.setId(row.getSelectBean().getId());
            detailReq.setT_OrdersUpdateChaiDanId(row.getSelectBean().getT_OrdersUpdateChaiDanId());

            detailReqs.add(detailReq);
        }

        infoReq.setInfoDetailReqs(detailReqs);

        req.setInfoReq(infoReq);


        // onNext closes this loading dialog whatever the flag; onError shows an error dialog
        // instead.
        showLoadingDialog("数据上传中...", "");

        webService.Execute(144, req.getStringXml(), new Subscriber<T_OrdersPeiSongJianDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongJianDanUploadResp resp) {
                dismissDialog();

                // With any flag other than "2", the dialog closes and the user stays here with the
                // table intact and can confirm again.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");

                    backAction();
                }

            }
        });
    }


    private void backAction() {
        Intent intent = new Intent(this, PeiSongAdjustActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing PeiSongAdjustActivity
        // in the task, including the first selection screen, so that screen's onResume reload does
        // not run. finish() also closes this screen when no such instance exists and a new one is
        // started on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
