/*
 * Displays a single record handed over in the intent extra "resp", fetches its detail lines under
 * operation 277 into a table, and submits a request for that record when the confirm button is
 * pressed. initView stores the record, starts obtainData, and then calls loadView to fill the text
 * views above the table. When the fetch answers, its subscriber passes the line list to
 * addRowAction, which rebuilds detailTL one row per entry through addDetailRow. Every request
 * header is built from fuHeResp1, so that field has to be filled before any request starts.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XianJinCancelFuHe;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeQX2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeQXUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespThree;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXResp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class XianJinCancelFuheFourActivity extends BizActivity {

    /**
     * These fields stay package-private so the ViewBinder in this package can set them when the
     * activity is bound and null them on unbind.
     */
    TextView id_tv;
    TextView money_tv;
    TextView type_tv;
    TextView site_tv;
    TextView zdmc_tv;
    TextView time_tv;
    TextView op_tv;
    TableLayout detailTL;


    /**
     * Holds the record passed in through the intent. Its id, relevantcard and laetype become the
     * keys of both requests, and its other fields are shown by loadView.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;
    /**
     * Initialised to an empty list so that a response with a flag other than "2", or with no list,
     * still gives addRowAction something to iterate. In that case the table is just emptied.
     */
    private List<SettlementShenHe2Resp3> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_cancel_fuhe_four;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("取消复核");
        // fuHeResp1 has to be assigned here, before obtainData and loadView, because both read it
        // without checking it first.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras()
                .getSerializable("resp");
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:"+fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());
        // laetype decides which amount is displayed. If it contains "收入", inAmount is shown, and
        // otherwise outAmount is shown, in both cases prefixed with "￥".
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
        // When there is no network, nothing is requested and no loading dialog appears, so the
        // detail table remains empty.
        if (!CheckNetUtil.checkNet(XianJinCancelFuheFourActivity.this))
            return;
        T_FinancingzijinFuHeQX2Req req = new T_FinancingzijinFuHeQX2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());

        // The empty-string fallbacks keep a missing version name or stored "user_id" from being
        // sent as null in the header.
        header.setVersion(AppUtils.getVersionName(this)==null?"": AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(XianJinCancelFuheFourActivity.this,"user_id") == null ? "" : SpUtils.getString(XianJinCancelFuheFourActivity.this, "user_id"));
        // Together with relevantcard and laetype, the id identifies which record the server should
        // return lines for. sureAction reuses the same three keys.
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...","");
        webService.Execute(277, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQX2RespThree>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQX2RespThree resp) {
                dismissDialog();
                // fuHe2Resps is overwritten only on flag "2" with a non-null list. Any other
                // response renders whatever list is already held, which is empty at first.
                if ((resp.getRespHeader().getFlag()).equals("2")
                        && resp.getFuHe2Resp1s() != null) {
                    fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    /**
     * removeAllViews runs before the loop so a repeated render replaces the rows instead of
     * duplicating them. Rows are added in the order of the list.
     */
    private void addRowAction(List<SettlementShenHe2Resp3> list) {
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp3 resp : list) {
            addDetailRow(resp);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp3 resp) {
        // A new TableRow wraps each inflated item layout. Looking up views through the row keeps
        // the lookup scoped to that row, even though every row uses the same ids.
        TableRow tableRow = new TableRow(this);
        View rowsView = View.inflate(this,
                R.layout.zhangdan_shenhe_detail_item5, null);
        tableRow.addView(rowsView);
        TextView order_tv = (TextView) tableRow.findViewById(R.id.order_tv);
        order_tv.setText(resp.getTrackingNum());
        TextView fhr_tv = (TextView) tableRow.findViewById(R.id.fhr_tv);
        fhr_tv.setText(resp.getCompanyName());
        TextView fhdh_tv = (TextView) tableRow.findViewById(R.id.fhdh_tv);
        fhdh_tv.setText(resp.getSPPhone());
        TextView end_tv = (TextView) tableRow.findViewById(R.id.end_tv);
        end_tv.setText(resp.getEndCity());
        TextView shr_tv = (TextView) tableRow.findViewById(R.id.shr_tv);
        shr_tv.setText(resp.getContact());
        TextView shdh_tv = (TextView) tableRow.findViewById(R.id.shdh_tv);
        shdh_tv.setText(resp.getCPhone());
        TextView js_tv = (TextView) tableRow.findViewById(R.id.js_tv);
        js_tv.setText(resp.getNum());
        TextView weight_tv = (TextView) tableRow.findViewById(R.id.weight_tv);
        weight_tv.setText(resp.getWeight());
        TextView volume_tv = (TextView) tableRow.findViewById(R.id.volume_tv);
        volume_tv.setText(resp.getVolume());
        TextView way_tv = (TextView) tableRow.findViewById(R.id.way_tv);
        way_tv.setText(resp.getSendWay());
        TextView zyf_tv = (TextView) tableRow.findViewById(R.id.zyf_tv);
        zyf_tv.setText(resp.getTotalMon());
        TextView jsje_tv = (TextView) tableRow.findViewById(R.id.jsje_tv);
        jsje_tv.setText(resp.getSettMon());
        TextView hddk_tv = (TextView) tableRow.findViewById(R.id.hddk_tv);
        hddk_tv.setText(resp.getPuncharrival());
        TextView qf_tv = (TextView) tableRow.findViewById(R.id.qf_tv);
        qf_tv.setText(resp.getORMon());
        TextView hf_tv = (TextView) tableRow.findViewById(R.id.hf_tv);
        hf_tv.setText(resp.getBackMon());
        TextView yj_tv = (TextView) tableRow.findViewById(R.id.yj_tv);
        yj_tv.setText(resp.getMonthMon());
        TextView kf_tv = (TextView) tableRow.findViewById(R.id.kf_tv);
        kf_tv.setText(resp.getReturnMon());
        TextView ds_tv = (TextView) tableRow.findViewById(R.id.ds_tv);
        ds_tv.setText(resp.getCollectingMon());
        // These rows carry no index column, so a row's position in detailTL is the only thing that
        // reflects its place in the list.
        detailTL.addView(tableRow);
    }

    /**
     * Called by the confirm button through the ViewBinder. It sends the same header fields as
     * obtainData under operation 259, behind a loading dialog.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(XianJinCancelFuheFourActivity.this))
            return;
        T_FinancingzijinFuHeQXUploadReq req = new T_FinancingzijinFuHeQXUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());

        header.setVersion(AppUtils.getVersionName(this)==null?"": AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(XianJinCancelFuheFourActivity.this,"user_id") == null ? "" : SpUtils.getString(XianJinCancelFuheFourActivity.this, "user_id"));
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);

        showLoadingDialog("数据提交中...", "");
        // The confirmation uses operation 259 with the same keys as the fetch. A failure shows an
        // error dialog without finishing, so the activity remains open.
        webService.Execute(259, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQXUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQXUploadResp resp) {
                dismissDialog();
                // The screen closes only on flag "2". Any other flag leaves it open with the
                // server's message.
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
     * Finishes the activity. It is reached only from the success branch of sureAction, when the
     * response flag is "2".
     */
    private void backAction() {
        finish();
    }

}
