/*
 * Shows one record passed in under the intent extra "resp", loads its detail lines from the web
 * service into a table, and lets the user confirm it. initView reads the record into fuHeResp1,
 * and every request header and header view uses that value. obtainData sends request code 270 and
 * rebuilds detailTL from the reply, one TableRow per item. loadView writes the record's own fields
 * into the header text views. sureAction sends request code 262 with the same header fields and
 * finishes the screen when the reply flag is "2".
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp2;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespTwo;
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

public class XianJinFuHeThreeActivity extends BizActivity {


    /**
     * The ViewBinder sets and clears these through package-private access, so they must stay
     * non-private and keep these names.
     */
    TableLayout detailTL;
    TextView time_tv;
    TextView id_tv;
    TextView zdmc_tv;
    TextView money_tv;
    TextView type_tv;
    TextView site_tv;
    TextView op_tv;

    /**
     * The record passed in by the caller; obtainData, loadView and sureAction all read from it, so
     * it must be non-null before any of them runs.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;

    /**
     * Starts as an empty list, so a failed or row-less reply still renders as an empty table; only
     * a successful reply that carries rows replaces it.
     */
    private List<SettlementShenHe2Resp2> fuHe2Resps = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_fu_he_three;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("现付到付复核");
        // The starting intent must carry a serializable T_FinancingzijinFuHeQXResp1 under "resp";
        // with no extras this line throws, and with no such entry the first getter call on
        // fuHeResp1 throws.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");

        // loadView runs whether or not obtainData returned early for lack of network, so the
        // header views always show the record.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:"+fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());
        // The amount shown depends on the type text: a laetype containing "收入" shows inAmount,
        // anything else shows outAmount; for example, such a type with inAmount "120" displays
        // "￥120". laetype must be non-null.
        if (fuHeResp1.getLaetype().contains("收入")) {
            money_tv.setText("￥"+fuHeResp1.getInAmount());
        } else {
            money_tv.setText("￥"+fuHeResp1.getOutAmount());
        }
        type_tv.setText(fuHeResp1.getLaetype());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    private void obtainData() {

        // With no network the method returns before any dialog is shown, and the table keeps its
        // layout contents.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        T_FinancingzijinFuHe2Req shenHe2Req = new T_FinancingzijinFuHe2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to empty strings so the header carries no null; each
        // helper is called twice, once to test and once to use.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The record's id, relevantcard and laetype tell the server which detail lines to return.
        reqHeader.setT_FinancingId(fuHeResp1.getId());
        reqHeader.setRelevantcard(fuHeResp1.getRelevantcard());
        reqHeader.setLaetype(fuHeResp1.getLaetype());
        shenHe2Req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");

        // Request code 270 selects the detail query for this screen; the reply arrives typed as
        // T_FinancingzijinFuHe2RespTwo.
        webService.Execute(270, shenHe2Req.getStringXml(), new Subscriber<T_FinancingzijinFuHe2RespTwo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On error the table is left unchanged and only the error dialog is shown.
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(T_FinancingzijinFuHe2RespTwo shenHe2Resp) {
                // The loading dialog closes first, so it closes whatever the flag says.
                dismissDialog();
                // Only flag "2" counts as success, and the list is replaced only when it is also
                // non-null; otherwise the previous list is kept, which on the first load is the
                // empty list.
                if (shenHe2Resp.getRespHeader().getFlag().equals("2")) {
                    // 成功
                    if (shenHe2Resp.getFuHe2Resp1s()!=null)
                    fuHe2Resps = shenHe2Resp.getFuHe2Resp1s();
                }

                // This runs on every reply, so a failed reply redraws the table from the previous
                // list.
                addRowAction(fuHe2Resps);
            }
        });
    }

    /**
     * Rebuilds the table from scratch: removeAllViews drops every existing child, then one row is
     * appended per item in list order; an empty list leaves the table empty.
     */
    private void addRowAction(List<SettlementShenHe2Resp2> fuHe2Resp1s) {

        detailTL.removeAllViews();

        for (SettlementShenHe2Resp2 resp : fuHe2Resp1s) {
            addDetailRow(resp);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp2 resp1) {
        // Each row wraps a freshly inflated zhangdan_shenhe_detail_item4 view, and findViewById on
        // the row resolves ids inside that view only, not against the activity's bound views.
        TableRow tableRow = new TableRow(XianJinFuHeThreeActivity.this);
        View clickView = View.inflate(XianJinFuHeThreeActivity.this, R.layout.zhangdan_shenhe_detail_item4, null);
        tableRow.addView(clickView);

        TextView order_tv = tableRow.findViewById(R.id.order_tv);
        order_tv.setText(resp1.getTrackingNum());

        TextView fhr_tv = tableRow.findViewById(R.id.fhr_tv);
        fhr_tv.setText(resp1.getSendPerson());

        TextView fhdh_tv = tableRow.findViewById(R.id.fhdh_tv);
        fhdh_tv.setText("");

        TextView end_tv = tableRow.findViewById(R.id.end_tv);
        end_tv.setText(resp1.getEndCity());

        TextView shr_tv = tableRow.findViewById(R.id.shr_tv);
        shr_tv.setText(resp1.getContact());

        TextView shdh_tv = tableRow.findViewById(R.id.shdh_tv);
        shdh_tv.setText(resp1.getCPhone());

        TextView xf_tv = tableRow.findViewById(R.id.xf_tv);
        xf_tv.setText(resp1.getNowMon());

        TextView xfan_tv = tableRow.findViewById(R.id.xfan_tv);
        xfan_tv.setText(resp1.getRNMon());

        TextView df_tv = tableRow.findViewById(R.id.df_tv);
        df_tv.setText(resp1.getPickMon());

        TextView ds_tv = tableRow.findViewById(R.id.ds_tv);
        ds_tv.setText(resp1.getCollectingMon());

        TextView area_tv = tableRow.findViewById(R.id.area_tv);
        area_tv.setText(resp1.getCDirAreaIdName());

        TextView sh_tv = tableRow.findViewById(R.id.sh_tv);
        sh_tv.setText(resp1.getSendWay());

        // These locals shadow the activity fields of the same names and refer only to this row's
        // views.
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp1.getBranch());

        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp1.getPayType());

        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        money_tv.setText(resp1.getShouldPay());

        // The row is appended after all its cells are filled, so it appears in the table already
        // complete.
        detailTL.addView(tableRow);

    }

    /**
     * Called from the bound sure_btn click. It sends the same header fields as the load. Only flag
     * "2" shows the toast and closes the screen; any other flag leaves the user here with the
     * server's message. A loading dialog covers the screen while the request runs.
     */
    void sureAction() {

        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        T_FinancingzijinFuHeUploadReq fuReq = new T_FinancingzijinFuHeUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setT_FinancingId(fuHeResp1.getId());
        reqHeader.setRelevantcard(fuHeResp1.getRelevantcard());
        reqHeader.setLaetype(fuHeResp1.getLaetype());
        fuReq.setReqHeader(reqHeader);

        showLoadingDialog("数据提交中...", "");
        webService.Execute(262, fuReq.getStringXml(), new Subscriber<T_FinancingzijinFuHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeUploadResp uploadResp) {
                dismissDialog();
                if (uploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(uploadResp.getRespHeader().getMessage());
                }

            }
        });
    }

    /**
     * Closing the screen is the only step after a confirmed submit; nothing is returned to the
     * caller.
     */
    private void backAction() {
        finish();
    }
}
