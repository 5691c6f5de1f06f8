/*
 * Shows one record passed in under the intent extra "resp", fetches its detail lines, and lets the
 * user confirm the review. initView stores the record in fuHeResp1, which feeds every request
 * header and the header views. obtainData sends request code 269 and rebuilds detailTL with one
 * numbered TableRow per returned item. loadView fills the header text views from the record.
 * sureAction submits request code 262 with the same header fields and closes the screen only on
 * flag "2".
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespOne;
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

public class XianJinFuHeTwoActivity extends BizActivity {


    /**
     * Written and cleared by the ViewBinder through package access, so these fields must keep
     * their names and stay non-private.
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
     * The record from the caller; obtainData, loadView and sureAction all read it, so it must be
     * set before any of them runs.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;

    /**
     * Begins empty so that a failed or row-less reply still draws an empty table; only a
     * successful reply carrying rows replaces it.
     */
    private List<SettlementShenHe2Resp1> fuHe2Resps = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_fu_he_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货配送费复核");
        // The intent must hold a serializable T_FinancingzijinFuHeQXResp1 under "resp"; with no
        // extras this line throws, and with no entry the first getter on fuHeResp1 throws.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");

        // loadView runs even when obtainData has returned early for lack of network, so the header
        // always shows the record.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:"+fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());
        // A laetype containing "收入" selects inAmount, and any other selects outAmount; for
        // example, outAmount "80" on another type shows "￥80". laetype must be non-null.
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

        // Without network the method returns before any dialog appears, and the table keeps its
        // layout contents.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        T_FinancingzijinFuHe2Req shenHe2Req = new T_FinancingzijinFuHe2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Both fallbacks keep null out of the header; each helper is called once to test and once
        // to use.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_FinancingId(fuHeResp1.getId());
        reqHeader.setRelevantcard(fuHeResp1.getRelevantcard());
        reqHeader.setLaetype(fuHeResp1.getLaetype());
        shenHe2Req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");

        // Request code 269 selects this screen's detail query; the reply arrives typed as
        // T_FinancingzijinFuHe2RespOne.
        webService.Execute(269, shenHe2Req.getStringXml(), new Subscriber<T_FinancingzijinFuHe2RespOne>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error leaves the table as it was and only shows the error dialog.
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(T_FinancingzijinFuHe2RespOne shenHe2Resp) {
                dismissDialog();
                // The list is replaced only when the flag is "2" and the list is non-null;
                // otherwise the previous list stays, which is empty on the first load.
                if (shenHe2Resp.getRespHeader().getFlag().equals("2") && shenHe2Resp.getFuHe2Resp1s() != null) {
                    // 成功
                    fuHe2Resps = shenHe2Resp.getFuHe2Resp1s();
                }

                // Called for every reply, so even a failure redraws the table from the list kept
                // so far.
                addRowAction(fuHe2Resps);
            }
        });
    }

    /**
     * Clears every child of the table first, then appends one row per item in list order; row
     * numbers therefore restart at 1 on each call.
     */
    private void addRowAction(List<SettlementShenHe2Resp1> fuHe2Resp1s) {

        detailTL.removeAllViews();

        for (SettlementShenHe2Resp1 resp : fuHe2Resp1s) {
            addDetailRow(resp);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp1 resp1) {
        TableRow tableRow = new TableRow(XianJinFuHeTwoActivity.this);
        // The row wraps a new zhangdan_shenhe_detail_item2 view, and its findViewById calls search
        // only that view, so same-named activity fields are not touched.
        View clickView = View.inflate(XianJinFuHeTwoActivity.this, R.layout.zhangdan_shenhe_detail_item2, null);
        tableRow.addView(clickView);

        TextView date_tv = tableRow.findViewById(R.id.date_tv);
        date_tv.setText(resp1.getDistrTime());

        TextView carNo_tv = tableRow.findViewById(R.id.carNo_tv);
        carNo_tv.setText(resp1.getCarNumber());

        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp1.getLei());

        TextView driver_tv = tableRow.findViewById(R.id.driver_tv);
        driver_tv.setText(resp1.getDriverName());

        TextView phone_tv = tableRow.findViewById(R.id.phone_tv);
        phone_tv.setText(resp1.getPhone());

        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        money_tv.setText(resp1.getDeliveryfee());

        TextView js_tv = tableRow.findViewById(R.id.js_tv);
        js_tv.setText(resp1.getNum());

        TextView weight_tv = tableRow.findViewById(R.id.weight_tv);
        weight_tv.setText(resp1.getWeight());

        TextView volume_tv = tableRow.findViewById(R.id.volume_tv);
        volume_tv.setText(resp1.getVolume());

        // This local shadows the activity's site_tv field and refers only to the row's cell.
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp1.getBran());

        TextView order_tv = tableRow.findViewById(R.id.order_tv);
        order_tv.setText(resp1.getMainnoStr());

        TextView note_tv = tableRow.findViewById(R.id.note_tv);
        note_tv.setText(resp1.getNote());

        TextView op_tv = tableRow.findViewById(R.id.op_tv);
        op_tv.setText(resp1.getOP());

        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp1.getOperatorTime());

        detailTL.addView(tableRow);

        // The number comes from the row's position after it is added, made 1-based: the first row
        // added after removeAllViews sits at index 0 and shows "1", and the third shows "3"; it
        // must run after addView, because indexOfChild returns -1 before that.
        int currentIndex = detailTL.indexOfChild(tableRow) + 1;

        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        index_tv.setText(currentIndex + "");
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
     * Finishing the activity is the only action after a confirmed submit; no result is passed
     * back.
     */
    private void backAction() {
        finish();
    }
}
