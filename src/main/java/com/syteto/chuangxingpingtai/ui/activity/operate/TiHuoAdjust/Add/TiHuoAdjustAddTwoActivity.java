/*
 * Shows the details of pickup rows chosen on an earlier screen and uploads two fee values for each
 * row. initView reads the selected rows and the distribution-list bean from the intent and calls
 * obtainData. obtainData sends the joined ids, and a successful reply goes through setData to
 * addDetailRow, which appends one TiHuoRow per item to detail_tl. When the confirm button is
 * pressed, sureAction walks those rows, reads their bean and fee fields and uploads them. On
 * success, backAction opens the success screen. The table rows are the only state shared between
 * loading and uploading.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoZengDanSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoZengDanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoZengDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoZengDanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo.TiHuoRow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TiHuoAdjustAddTwoActivity extends BizActivity {

    /**
     * Set by the binder. Each child is a TiHuoRow added by addDetailRow, and sureAction casts
     * every child back to TiHuoRow.
     */
    TableLayout detail_tl;

    /**
     * Replaced in initView by the "beans" extra. It supplies the ids for the query and is passed
     * on unchanged to the success screen.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();
    /**
     * Comes from the "bean" extra. It supplies T_DistrListsId for the upload and the distribution
     * number for the success screen.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust_add_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货调整增单");

        Bundle bundle = getIntent().getExtras();
        // The extras must hold a serializable list under "beans" and the bean under "bean". Both
        // casts are unchecked.
        selectList = (List<T_OrdersHuoTiHuoSelectBean>) bundle.getSerializable("beans");
        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");

        // Runs only after both fields are set, because obtainData builds its id lists from
        // selectList.
        obtainData();
    }

    /**
     * 查询拆单细节
     */
    private void obtainData() {
        // With no network, it returns before any request is built, so the table stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersHuoTiHuoZengDanSelect2Req req = new T_OrdersHuoTiHuoZengDanSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // Joins the ids with commas and adds none after the last one. Ids 5, 7 and 9 give "5,7,9",
        // a single item gives "5", and an empty list leaves "".
        String ids = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);
            if (i == selectList.size() - 1) {
                ids = ids + bean.getId();
            } else {
                ids = ids + bean.getId() + ",";
            }
        }
        header.setId(ids);

        // Joined the same way and in the same order as ids, so the i-th entry of each string
        // belongs to the same selected row.
        String chaiDanID = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);
            if (i == selectList.size() - 1) {
                chaiDanID = chaiDanID + bean.getT_OrdersUpdateChaiDanId();
            } else {
                chaiDanID = chaiDanID + bean.getT_OrdersUpdateChaiDanId() + ",";
            }
        }
        header.setT_OrdersUpdateChaiDanId(chaiDanID);

        req.setReqHeader(header);

        // The request goes out as an XML string under operation code 114, and the reply arrives on
        // this subscriber.
        webService.Execute(114, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoZengDanSelect2Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On any failure a generic error dialog is shown and no rows are added.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoZengDanSelect2Resp resp) {
                // Only flag "2" counts as success. Any other flag leaves the table unchanged and
                // shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<>();
                    // A null or empty detail list still reaches setData, but as an empty list, so
                    // no rows are added.
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            // Each response entry is copied into the same bean type as the
                            // selection, so the rows and the upload work with one type.
                            T_OrdersHuoTiHuoSelectBean bean = new T_OrdersHuoTiHuoSelectBean(
                                    detailResp.getId(),
                                    detailResp.getT_OrdersUpdateChaiDanTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getT_OrdersUpdateChaiDanEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getT_OrdersUpdateChaiDanNum(),
                                    detailResp.getT_OrdersUpdateChaiDanWeight(),
                                    detailResp.getT_OrdersUpdateChaiDanVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus(),
                                    detailResp.getStatusChaiDan1(),
                                    detailResp.getT_OrdersUpdateChaiDanId(),
                                    detailResp.getNote(),
                                    detailResp.getEntryPerson(),
                                    detailResp.getSendWay()
                            );
                            list.add(bean);
                        }
                    }
                    setData(list);
                }

            }
        });
    }

    /**
     * Appends the rows in response order after any rows already in the table.
     */
    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans) {
        for (T_OrdersHuoTiHuoSelectBean bean : beans) {
            addDetailRow(bean);
        }
    }

    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item) {
        // The row keeps the bean, so sureAction can get the id and chai dan id back from the row
        // itself without a separate index.
        TiHuoRow row = new TiHuoRow(this);
        // The item layout is inflated with no parent and then added to the row, so
        // row.findViewById finds the item's fields.
        View rowsView = View.inflate(this, R.layout.ti_huo_select_item1, null);
        row.addView(rowsView);
        row.setSelectBean(item);
        ((TextView) row.findViewById(R.id.ydh_tv)).setText(item.getT_OrdersUpdateChaiDanTrackingNum());
        ((TextView) row.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());
        ((TextView) row.findViewById(R.id.dz_tv)).setText(item.getEndCity());
        ((TextView) row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView) row.findViewById(R.id.js_tv)).setText(item.getT_OrdersUpdateChaiDanNum());
        ((TextView) row.findViewById(R.id.zl_tv)).setText(item.getT_OrdersUpdateChaiDanWeight());
        ((TextView) row.findViewById(R.id.tj_tv)).setText(item.getT_OrdersUpdateChaiDanVolume());
        ((TextView) row.findViewById(R.id.hd_tv)).setText(item.getReturnNum());
        ((TextView) row.findViewById(R.id.slwd_tv)).setText(item.getBranch());
        ((TextView) row.findViewById(R.id.wtrq_tv)).setText(item.getT_OrdersUpdateChaiDanEntrustDate());

        ((LinearLayout) row.findViewById(R.id.input_ll)).setVisibility(View.GONE);
        // Table order is the order in which sureAction later builds the upload entries.
        detail_tl.addView(row);
    }

    /**
     * Called by the binder's click listener on the confirm button. It builds the upload request
     * from the rows now in detail_tl.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersHuoTiHuoZengDanUploadReq req = new T_OrdersHuoTiHuoZengDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Links the upload to the distribution list passed in from the earlier screen.
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        // Builds one detail entry per table row, in table order. With no rows, the request carries
        // an empty detail list.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);
            EditText ysfET = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxfET = (EditText) row.findViewById(R.id.zxf_et);

            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());
            // The fee values are sent as the raw text typed into ysf_et and zxf_et, or as empty
            // strings if they are blank.
            req1.setDeliveryfeeA(ysfET.getText().toString());
            req1.setHandlingchargesA(zxfET.getText().toString());
            req1.setT_OrdersUpdateChaiDanId(row.getSelectBean().getT_OrdersUpdateChaiDanId());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);
        // The loading dialog appears only after the request is fully built, and onNext closes it.
        showLoadingDialog("数据上传中...", "");

        // The upload goes out as XML under operation code 115.
        webService.Execute(115, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoZengDanUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure an error dialog is shown and the screen stays open, so the user can
                // press confirm again.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoZengDanUploadResp resp) {
                // The loading dialog closes on any reply, before the flag is checked. A flag other
                // than "2" leaves the user on this screen with no message.
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                }
            }
        });
    }

    private void backAction() {
        // Passes the type string, the distribution number and the original selection to the
        // success screen. finish removes this screen, so going back does not return here.
        Intent intent = new Intent(this, TiHuoAdjustAddSuccessActivity.class);
        intent.putExtra("type", "提货调整增单");
        intent.putExtra("order", selectBean.getDistrNumber());
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
