/*
 * Displays one settlement record received in the intent extra "resp", fetches its detail lines
 * through service operation 248 and shows them as numbered table rows. When the sure button is
 * tapped, it uploads the two typed notes through operation 250. initView must store the record in
 * fuHeResp1 before obtainData and loadView run, as both read it. obtainData's reply is kept in
 * fuHe2Resps and drawn by addRowAction, which calls addDetailRow for each item; sureAction
 * finishes the activity only on a flag "2" reply.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCanelShenHe;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeNO2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeNOUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp4;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNOUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangDanCancelSHFiveActivity extends BizActivity {


    /**
     * Filled in by the ViewBinder at bind time and nulled by its unbind.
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
        return R.layout.activity_zhang_dan_cancel_shfive;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线装卸费用审核退回");
        Bundle bundle = getIntent().getExtras();
        // Needs a SettlementFuHeResp1 stored under "resp"; an intent with no extras leaves bundle
        // null and fails on this line.
        fuHeResp1 = (SettlementFuHeResp1) bundle.getSerializable("resp");
        obtainData();
        // The fetch is asynchronous, so loadView shows the header fields at once and the rows
        // appear when the reply is handled.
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
     * Empty to begin with, so addRowAction can draw it even when the reply brings no usable rows.
     */
    private List<SettlementShenHe2Resp4> fuHe2Resps=new ArrayList<>();
    private SettlementFuHeResp1 fuHeResp1;
    private void obtainData() {
        // Returns without sending anything when CheckNetUtil reports no network.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHeNO2Req req = new SettlementShenHeNO2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                .getVersionName(this));
        // A missing stored user id, like a missing version name, goes out as an empty string.
        header.setUserID(SpUtils.getString(this, "user_id") == null ? ""
                : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // Sends the header as XML under operation 248; the reply comes back to the subscriber
        // below.
        webService.Execute(248, req.getStringXml(), new Subscriber<SettlementShenHeNO2RespFour>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeNO2RespFour resp) {
                dismissDialog();
                // The list is replaced only when the flag is "2" and rows are present. Otherwise
                // the kept list is redrawn, which clears the table if nothing was loaded before.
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
     * removeAllViews runs first so each call shows exactly the given list.
     */
    private void addRowAction(List<SettlementShenHe2Resp4> list) {
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp4 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    /**
     * Inflates the item layout into a new TableRow, copies item's values into its text views,
     * appends the row and numbers it from its position.
     */
    private void addDetailRow(SettlementShenHe2Resp4 item) {
        TableRow row = new TableRow(this);
        View rowsView =View.inflate(this, R.layout.zhangdan_shenhe_detail_item6, null);
        row.addView(rowsView);

        TextView carNoTV = (TextView) row.findViewById(R.id.carNo_tv);
        carNoTV.setText(item.getCarNumber());
        TextView typeTV = (TextView) row.findViewById(R.id.type_tv);
        typeTV.setText(item.getCarType());
        TextView driverTV = (TextView) row.findViewById(R.id.driver_tv);
        driverTV.setText(item.getDriverName());
        TextView zxrTV = (TextView) row.findViewById(R.id.zxr_tv);
        zxrTV.setText(item.getStevedores());
        TextView zxfTV = (TextView) row.findViewById(R.id.zxf_tv);
        zxfTV.setText(item.getHandlingcharges());
        TextView ggfTV = (TextView) row.findViewById(R.id.xf_tv);
        ggfTV.setText(item.getPayasyougo());
        TextView dsfTV = (TextView) row.findViewById(R.id.df_tv);
        dsfTV.setText(item.getPayondelivery());
        TextView hfTV = (TextView) row.findViewById(R.id.hf_tv);
        hfTV.setText(item.getPayback());
        TextView ykTV = (TextView) row.findViewById(R.id.yk_tv);
        ykTV.setText(item.getOilcard());
        TextView dscoTV = (TextView) row.findViewById(R.id.ds_tv);
        dscoTV.setText(item.getDriverCollecMon());
        TextView psfTV = (TextView) row.findViewById(R.id.psf_tv);
        psfTV.setText(item.getDeliveryfee());
        TextView noTV = (TextView) row.findViewById(R.id.order_tv);
        noTV.setText(item.getDistrNumber());
        TextView timeTV = (TextView) row.findViewById(R.id.time_tv);
        timeTV.setText(item.getOperatorTime());
        detailTL.addView(row);
        // Read after addView so the row itself is counted: the first row sits at 0 and shows "1",
        // the fifth at 4 and shows "5".
        int currentIndex = detailTL.indexOfChild(row) + 1;
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        indexTV.setText(currentIndex + "");
    }

    /**
     * Runs when the sure button is tapped, through the ViewBinder. The header matches
     * obtainData's, except that the type comes from the Type field directly and the remark and Zt
     * come from note_et and note_et1, read at tap time. It goes out as operation 250.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHeNOUploadReq req = new SettlementShenHeNOUploadReq();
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
        webService.Execute(250, req.getStringXml(), new Subscriber<SettlementShenHeNOUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeNOUploadResp o) {
                dismissDialog();
                // Only flag "2" shows the toast and finishes the activity. Other flags keep the
                // screen open and show an error.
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
     * Ends this activity once the upload is confirmed.
     */
    private void backAction() {
        finish();
    }


}
