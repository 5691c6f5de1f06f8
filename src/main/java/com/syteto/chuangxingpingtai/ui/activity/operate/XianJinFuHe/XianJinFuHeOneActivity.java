/*
 * Shows one transfer-fee financing record passed in the launching intent, lists its detail lines
 * in a numbered table, and lets the user confirm the review. initView reads the record, starts an
 * asynchronous detail fetch, then fills the header views from the record, so the header shows
 * before rows arrive. The fetch and the confirm both send one header built from login credentials,
 * today's send time, app version, stored user id and the record's id, relevantcard and laetype.
 * Each fetch result rebuilds detailTL; a confirm answered with flag "2" closes the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XianJinFuHe;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHe2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2Resp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXResp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class XianJinFuHeOneActivity extends BizActivity {
    TableLayout detailTL;
    TextView time_tv;
    TextView id_tv;
    TextView zdmc_tv;
    TextView money_tv;
    TextView type_tv;
    TextView site_tv;
    TextView op_tv;

    /**
     * The record under review, read from the "resp" extra; obtainData, loadView and sureAction all
     * read it, so it must be set first.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;
    /**
     * Starts as an empty list so addRowAction never iterates null; only a flag "2" response with a
     * non-null list replaces it.
     */
    private List<SettlementJiesuan2Resp1> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_fu_he_one;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title stays fixed here and is not derived from the record's laetype.
        setTitle("中转费账目复核");
        // getExtras() must be non-null and hold a serializable T_FinancingzijinFuHeQXResp1 under
        // "resp", or this line or the next getter call throws.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");
        // The fetch returns later, so loadView fills the header while the table is still empty.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:" + fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());
        // A laetype containing 收入 shows ￥ plus getInAmount(); any other shows ￥ plus
        // getOutAmount(). A null laetype would throw here.
        if (fuHeResp1.getLaetype().contains("收入")) {
            money_tv.setText("￥" + fuHeResp1.getInAmount());
        } else {
            money_tv.setText("￥" + fuHeResp1.getOutAmount());
        }
        type_tv.setText(fuHeResp1.getLaetype());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    private void obtainData() {
        // Without a network this method returns at once, leaving no dialog and an empty table.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_FinancingzijinFuHe2Req req = new T_FinancingzijinFuHe2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id becomes an empty string, so these two header fields never
        // carry null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // These three record fields select the record on the server; sureAction sends the same
        // three.
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // Operation 261 answers with a T_FinancingzijinFuHe2Resp whose list holds
        // SettlementJiesuan2Resp1 rows.
        webService.Execute(261, req.getStringXml(), new Subscriber<T_FinancingzijinFuHe2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHe2Resp resp) {
                dismissDialog();
                // A flag other than "2" still rebuilds the table from the list already held, which
                // on the first load is empty, so the table ends up blank.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementJiesuan2Resp1> datas) {
        // Clearing first keeps rows from doubling on a repeated fetch and restarts the numbering
        // at 1.
        detailTL.removeAllViews();
        for (SettlementJiesuan2Resp1 resp : datas) {
            addDetailRow(resp);
        }
    }

    private void addDetailRow(SettlementJiesuan2Resp1 resp) {
        TableRow row = new TableRow(this);
        // Each item gets its own inflated zhangdan_shenhe_detail_item3 wrapped in a TableRow; the
        // ids looked up below must exist in that layout.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item3, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.date_tv)).setText(resp.getDistrTime());
        ((TextView) row.findViewById(R.id.cys_tv)).setText(resp.getCarrier());
        ((TextView) row.findViewById(R.id.zzOrder_tv)).setText(resp.getzTransferorderNo());
        ((TextView) row.findViewById(R.id.js_tv)).setText(resp.getNum());
        ((TextView) row.findViewById(R.id.weight_tv)).setText(resp.getWeight());
        ((TextView) row.findViewById(R.id.volume_tv)).setText(resp.getVolume());
        ((TextView) row.findViewById(R.id.site_tv)).setText(resp.getBran());
        ((TextView) row.findViewById(R.id.order_tv)).setText(resp.getMainnoStr());
        ((TextView) row.findViewById(R.id.note_tv)).setText(resp.getNote());
        ((TextView) row.findViewById(R.id.op_tv)).setText(resp.getOP());
        ((TextView) row.findViewById(R.id.time_tv)).setText(resp.getOperatorTime());


        ((TextView) row.findViewById(R.id.ysf_tv)).setText(resp.getDeliveryfee());
        ((TextView) row.findViewById(R.id.zzds_tv)).setText(resp.getDriverCollecMon());

        detailTL.addView(row);
        // The index is computed after addView, so it is the row's position plus one: the first
        // item gets 1, and the third item, at child position 2, shows "3".
        int index = detailTL.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");

    }

    /**
     * Called from the sure button through the binder. On flag "2" it shows a toast and closes the
     * screen; any other flag leaves the screen open with the server's message. A loading dialog
     * covers the screen while the request runs.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_FinancingzijinFuHeUploadReq req = new T_FinancingzijinFuHeUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);

        showLoadingDialog("数据提交中...", "");
        // Operation 262 submits the confirmation; only the response header's flag decides between
        // closing and showing the server's message.
        webService.Execute(262, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeUploadResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeUploadResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Finishing sets no result, so the calling screen learns nothing about the outcome from this
     * activity.
     */
    private void backAction() {
        finish();
    }
}
