/*
 * Shows one financing record passed in the launching intent, lists its detail lines in a table,
 * and lets the user confirm its review. initView reads the record, starts an asynchronous detail
 * fetch, then fills the header views straight from the record, so the header is shown before any
 * row arrives. The fetch and the confirm request carry the same header: login credentials, today's
 * send time, app version, stored user id, and the record's id, relevantcard and laetype. Each
 * fetch result rebuilds detailTL, and a confirm answered with flag "2" closes the screen.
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespThree;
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

public class XianJinFuHeFourActivity extends BizActivity {
    TableLayout detailTL;
    TextView time_tv;
    TextView id_tv;
    TextView zdmc_tv;
    TextView money_tv;
    TextView type_tv;
    TextView site_tv;
    TextView op_tv;

    /**
     * The record under review, read from the "resp" extra; every request and header view reads
     * from it, so it must be set before obtainData or loadView runs.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;
    /**
     * Starts as an empty list so addRowAction can always iterate it; it is replaced only when the
     * fetch answers flag "2" with a non-null list, otherwise the earlier contents stay.
     */
    private List<SettlementShenHe2Resp3> fuHe2Resps = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_fu_he_four;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("现付到付复核");
        // The intent must carry extras holding a serializable T_FinancingzijinFuHeQXResp1 under
        // "resp"; if getExtras() returns null or the key is absent, this line or the next getter
        // call throws.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");
        // The final title is the record's laetype followed by 复核, replacing the fixed title set
        // just above; laetype must be non-null here and in loadView.
        setTitle(fuHeResp1.getLaetype() + "复核");
        // The fetch is asynchronous, so loadView below fills the header while the table is still
        // empty.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:" + fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());
        // The amount depends on the type text: a laetype containing 收入 shows ￥ plus getInAmount(),
        // and any other laetype shows ￥ plus getOutAmount().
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
        // With no network this method returns at once, so no loading dialog appears and the table
        // stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_FinancingzijinFuHe2Req req = new T_FinancingzijinFuHe2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string, so these two header fields
        // never carry null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // These three record fields tell the server whose details to return; sureAction sends the
        // same three.
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // Operation 271 answers with a T_FinancingzijinFuHe2RespThree whose list holds
        // SettlementShenHe2Resp3 rows.
        webService.Execute(271, req.getStringXml(), new Subscriber<T_FinancingzijinFuHe2RespThree>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHe2RespThree resp) {
                dismissDialog();
                // Only flag "2" with a non-null list replaces the data; any other flag still
                // rebuilds the table from the list already held, which on the first load is empty,
                // so the table ends up blank.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }
    private void addRowAction(List<SettlementShenHe2Resp3> datas) {
        // Clearing first keeps a repeated fetch from appending a second copy of every row.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp3 resp : datas) {
            addDetailRow(resp);
        }
    }
    private void addDetailRow(SettlementShenHe2Resp3 resp) {
        // Each item becomes one TableRow wrapping a freshly inflated item layout; the TextViews
        // are looked up through the row, so every id used below must exist in
        // zhangdan_shenhe_detail_item5. Unlike the numbered rows elsewhere, these rows get no
        // index.
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item5, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.order_tv)).setText(resp.getTrackingNum());
        ((TextView) row.findViewById(R.id.fhr_tv)).setText(resp.getCompanyName());
        ((TextView) row.findViewById(R.id.fhdh_tv)).setText(resp.getSPPhone());

        ((TextView) row.findViewById(R.id.end_tv)).setText(resp.getEndCity());
        ((TextView) row.findViewById(R.id.shr_tv)).setText(resp.getContact());
        ((TextView) row.findViewById(R.id.shdh_tv)).setText(resp.getCPhone());

        ((TextView) row.findViewById(R.id.js_tv)).setText(resp.getNum());
        ((TextView) row.findViewById(R.id.weight_tv)).setText(resp.getWeight());
        ((TextView) row.findViewById(R.id.volume_tv)).setText(resp.getVolume());
        ((TextView) row.findViewById(R.id.way_tv)).setText(resp.getSendWay());
        ((TextView) row.findViewById(R.id.zyf_tv)).setText(resp.getTotalMon());

        ((TextView) row.findViewById(R.id.jsje_tv)).setText(resp.getSettMon());
        ((TextView) row.findViewById(R.id.hddk_tv)).setText(resp.getPuncharrival());
        ((TextView) row.findViewById(R.id.qf_tv)).setText(resp.getORMon());

        ((TextView) row.findViewById(R.id.hf_tv)).setText(resp.getBackMon());
        ((TextView) row.findViewById(R.id.yj_tv)).setText(resp.getMonthMon());
        ((TextView) row.findViewById(R.id.kf_tv)).setText(resp.getReturnMon());

        ((TextView) row.findViewById(R.id.ds_tv)).setText(resp.getCollectingMon());



        // Rows are appended in list order, so the table shows items in the order the server
        // returned them.
        detailTL.addView(row);

    }
    /**
     * Called from the sure button through the binder. It sends the same record identifiers as the
     * fetch, behind a loading dialog. On flag "2" it shows a toast and closes the screen; on any
     * other flag the screen stays open with the server's message.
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
