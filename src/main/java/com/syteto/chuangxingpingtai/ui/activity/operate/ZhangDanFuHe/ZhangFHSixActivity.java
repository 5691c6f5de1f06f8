/*
 * Shows one settlement bill handed over by the previous screen, loads that bill's detail lines
 * from the web service into a table, and submits a review with two free-text notes. initView reads
 * the bill from the intent extras, starts the detail request, then fills the header text views
 * from the local copy. The reply arrives later through the subscriber and rebuilds the table via
 * addRowAction and addDetailRow. sureAction sends the bill id, type and both notes, and closes the
 * screen when the reply flag is "2". Both requests read fuHeResp1, so both rely on initView having
 * run first.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanFuHe;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHe2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp5;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangFHSixActivity extends BizActivity {
    /**
     * The view binder writes these fields from the layout before initView runs, so they must stay
     * visible within the package.
     */
    TableLayout detailTL;
    EditText note_et;
    EditText note_et1;
    TextView time_tv;
    TextView id_tv;
    TextView zdmc_tv;
    TextView money_tv;
    TextView type_tv;
    TextView site_tv;
    TextView op_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_fhsix;
    }

    /**
     * The bill chosen on the previous screen, read from the "resp" extra; it supplies the header
     * texts and the id and type sent in both requests.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Starts as an empty list, so the table can still be redrawn when the server sends no lines or
     * a flag other than "2".
     */
    private List<SettlementShenHe2Resp5> fuHe2Resps = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        super.setTitle("干线费用回付复核");
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry a serializable SettlementFuHeResp1 under the key "resp";
        // everything below depends on it.
        fuHeResp1 = (SettlementFuHeResp1) bundle.getSerializable("resp");
        // This only starts the request, and its result comes back later, so loadView fills the
        // header immediately without waiting for the network.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getStartDate()); // 提单时间
        id_tv.setText(fuHeResp1.getId()); // 提单单号
        zdmc_tv.setText(fuHeResp1.getSettsCom());// 账单名称
        money_tv.setText(fuHeResp1.getMoney());// 费用
        type_tv.setText(fuHeResp1.getType());// 账单类型
        site_tv.setText(fuHeResp1.getBran());// 提单网点
        op_tv.setText(fuHeResp1.getOperator());// 提单人
    }

    private void obtainData() {
        // With no network the method returns before the loading dialog is shown, and the table
        // stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementFuHe2Req req = new SettlementFuHe2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or a missing stored user id is sent as an empty string instead of
        // null.
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils
                .getString(this, "user_id"));
        // Besides the login name, password and client info, the header carries the chosen bill's
        // id and type.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);

        showLoadingDialog("数据获取中...", "");
        // The request goes out as XML under code 229, and the reply is delivered to this
        // subscriber as a SettlementFuHe2RespSix.
        webService.Execute(229, req.getStringXml(), new Subscriber<SettlementFuHe2RespSix>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows an error dialog and leaves the table untouched.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHe2RespSix settlementFuHe2RespSix) {
                dismissDialog();
                // The list is taken from the reply only when the flag is "2" and the list is
                // non-null. Otherwise the list held so far is drawn; on first load that is the
                // initial empty list, so the table ends up empty.
                if (settlementFuHe2RespSix.getRespHeader().getFlag().equals("2")) {
                    if (settlementFuHe2RespSix.getFuHe2Resp1s() != null) {
                        fuHe2Resps = settlementFuHe2RespSix.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp5> list) {
        // Clearing first means a repeated call replaces the rows instead of appending to them.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp5 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp5 settlementShenHeResp2) {
        final TableRow addRow = new TableRow(this);
        View view = View.inflate(this, R.layout.zhangdan_shenhe_detail_item7,
                null);
        addRow.addView(view);
        // These lookups go through the new row, so ids such as type_tv and time_tv resolve inside
        // this row's item and not to the activity's header views with the same ids.
        TextView date_tv = addRow.findViewById(R.id.date_tv);
        TextView carNo_tv = addRow.findViewById(R.id.carNo_tv);
        TextView type_tv = addRow.findViewById(R.id.type_tv);
        TextView driver_tv = addRow.findViewById(R.id.driver_tv);
        TextView cys_tv = addRow.findViewById(R.id.cys_tv);
        TextView zxf_tv = addRow.findViewById(R.id.zxf_tv);
        TextView xf_tv = addRow.findViewById(R.id.xf_tv);
        TextView df_tv = addRow.findViewById(R.id.df_tv);
        TextView hf_tv = addRow.findViewById(R.id.hf_tv);
        TextView yk_tv = addRow.findViewById(R.id.yk_tv);
        TextView js_tv = addRow.findViewById(R.id.js_tv);
        TextView order_tv = addRow.findViewById(R.id.order_tv);
        TextView time_tv = addRow.findViewById(R.id.time_tv);

        date_tv.setText(settlementShenHeResp2.getDistrTime()); // 出车时间
        carNo_tv.setText(settlementShenHeResp2.getCarNumber()); // 车辆号码
        type_tv.setText(settlementShenHeResp2.getCarType()); // 车辆类型
        driver_tv.setText(settlementShenHeResp2.getDriverName());// 司机名称
        cys_tv.setText(settlementShenHeResp2.getCarrier());// 承运商
        zxf_tv.setText(settlementShenHeResp2.getHandlingcharges());// 装卸费
        xf_tv.setText(settlementShenHeResp2.getPayasyougo());// 现付
        df_tv.setText(settlementShenHeResp2.getPayondelivery());// 到付
        hf_tv.setText(settlementShenHeResp2.getPayback());// 回付
        yk_tv.setText(settlementShenHeResp2.getOilcard());// 油卡
        js_tv.setText(settlementShenHeResp2.getTotalCount());// 结算
        order_tv.setText(settlementShenHeResp2.getDistrNumber());// 订单数
        time_tv.setText(settlementShenHeResp2.getOperatorTime());// 操作时间
        detailTL.addView(addRow);
        // The index is read after addView so it gives the row's 1-based position. For example, the
        // first row added to the cleared table has child index 0 and shows "1"; read before
        // addView, indexOfChild would return -1 and show "0".
        int index = detailTL.indexOfChild(addRow) + 1;
        TextView index_tv = addRow
                .findViewById(R.id.index_tv);
        index_tv.setText(index + "");
    }


    void sureAction() {
        // Same network guard as obtainData: without a connection, a tap does nothing and no dialog
        // appears.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementFuHeUploadReq req = new SettlementFuHeUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils
                .getString(this, "user_id") : "");
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // Both notes are sent exactly as typed, including empty text.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Upload code 205 is the same one the other review screen uses; a reply flag of "2" counts
        // as success.
        webService.Execute(205, req.getStringXml(), new Subscriber<SettlementFuHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHeUploadResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // On success the activity finishes and control returns to whatever screen
                    // launched it.
                    backAction();
                } else {
                    // Any other flag keeps the screen open with the typed notes intact, so the
                    // user can press confirm again.
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    private void backAction() {
        finish();
    }
}
