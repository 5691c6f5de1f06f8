/*
 * Shows one settlement record passed in the intent extra "resp", loads its detail lines through
 * service operation 238 into a table, and uploads the two typed notes through operation 243 when
 * the sure button is tapped. initView stores the record in fuHeResp1 before calling obtainData and
 * loadView, since both read it. obtainData's reply goes into fuHe2Resps and is drawn by
 * addRowAction and addDetailRow. sureAction reuses fuHeResp1's id and type, and closes the screen
 * only after a successful upload.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCancelFuHe;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeTuihui2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeTuihuiUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespOne;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangDanCancelFHTwoActivity extends BizActivity {


    /**
     * These view fields are set by the ViewBinder when the activity is bound and set back to null
     * by its unbind.
     */
    EditText note_et1;
    EditText note_et;
    TableLayout detailTL;
    TextView time_tv;
    TextView id_tv;
    TextView zdmc_tv;
    TextView money_tv;
    TextView type_tv;
    TextView site_tv;
    TextView op_tv;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_fhtwo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货配送费退回");
        // The intent must carry a SettlementFuHeResp1 under "resp". Without extras, bundle is null
        // and this line throws.
        Bundle bundle = getIntent().getExtras();
        fuHeResp1 = (SettlementFuHeResp1) bundle.getSerializable("resp");
        // obtainData only starts the request, so loadView fills the header text right away and the
        // table fills in later, when the reply arrives.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getStartDate());
        id_tv.setText(fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getSettsCom());
        money_tv.setText(fuHeResp1.getMoney());
        type_tv.setText(fuHeResp1.getType());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    /**
     * Starts empty so addRowAction always gets a list, even when the reply carries no rows or a
     * flag other than "2".
     */
    private List<SettlementShenHe2Resp1> fuHe2Resps=new ArrayList<>();
    private SettlementFuHeResp1 fuHeResp1;
    private void obtainData() {
        // With no network no request is sent, and the table is never drawn.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementFuHeTuihui2Req req = new SettlementFuHeTuihui2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or stored user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                .getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? ""
                : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // The header is serialized to XML and sent as operation 238; the subscriber below receives
        // the parsed reply.
        webService.Execute(238, req.getStringXml(), new Subscriber<SettlementFuHeTuihui2RespOne>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHeTuihui2RespOne resp) {
                dismissDialog();
                // Only flag "2" replaces the list. With any other flag, or a null row list, the
                // previous list is kept; on the first load that is the empty one, so the table is
                // just cleared.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    /**
     * Clears the table first so drawing the list again does not leave earlier rows behind.
     */
    private void addRowAction(List<SettlementShenHe2Resp1> list) {
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp1 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    /**
     * Wraps one inflated item layout in a new TableRow, fills its text views from item, appends
     * the row to detailTL and then numbers it.
     */
    private void addDetailRow(SettlementShenHe2Resp1 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item2, null);
        row.addView(rowsView);

        TextView dateTV = (TextView) row.findViewById(R.id.date_tv);
        dateTV.setText(item.getDistrTime());
        TextView carNoTV = (TextView) row.findViewById(R.id.carNo_tv);
        carNoTV.setText(item.getCarNumber());
        TextView typeTV = (TextView) row.findViewById(R.id.type_tv);
        typeTV.setText(item.getLei());
        TextView driverTV = (TextView) row.findViewById(R.id.driver_tv);
        driverTV.setText(item.getDriverName());
        TextView phoneTV = (TextView) row.findViewById(R.id.phone_tv);
        phoneTV.setText(item.getPhone());
        TextView psfTV = (TextView) row.findViewById(R.id.money_tv);
        psfTV.setText(item.getDeliveryfee());
        TextView jsTV = (TextView) row.findViewById(R.id.js_tv);
        jsTV.setText(item.getNum());
        TextView weightTV = (TextView) row.findViewById(R.id.weight_tv);
        weightTV.setText(item.getWeight());
        TextView volumeTV = (TextView) row.findViewById(R.id.volume_tv);
        volumeTV.setText(item.getVolume());
        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);
        siteTV.setText(item.getBran());
        TextView noTV = (TextView) row.findViewById(R.id.order_tv);
        noTV.setText(item.getMainnoStr());
        TextView noteTV = (TextView) row.findViewById(R.id.note_tv);
        noteTV.setText(item.getNote());
        TextView opTV = (TextView) row.findViewById(R.id.op_tv);
        opTV.setText(item.getOP());
        TextView timeTV = (TextView) row.findViewById(R.id.time_tv);
        timeTV.setText(item.getOperatorTime());
        detailTL.addView(row);
        // The index is read after addView so the row's own position counts. With two rows already
        // present, the new one sits at 2 and shows "3"; read before addView, it would be -1 and
        // show "0".
        int currentIndex = detailTL.indexOfChild(row) + 1;
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        indexTV.setText(currentIndex + "");
    }

    /**
     * Called by the ViewBinder's click listener on the sure button. Builds the same header as
     * obtainData, but reads Type straight from the field and adds note_et's text as the remark and
     * note_et1's text as Zt, then sends operation 243.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementFuHeTuihuiUploadReq req = new SettlementFuHeTuihuiUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")!= null ? SpUtils.getString(this, "user_id") : "");
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(243, req.getStringXml(), new Subscriber<SettlementFuHeTuihuiUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHeTuihuiUploadResp o) {
                dismissDialog();
                // Only flag "2" shows the toast and closes the screen. Any other flag leaves the
                // screen open and shows an error.
                if (o.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    /**
     * Closes the screen after a successful upload.
     */
    private void backAction() {
        finish();
    }


}
