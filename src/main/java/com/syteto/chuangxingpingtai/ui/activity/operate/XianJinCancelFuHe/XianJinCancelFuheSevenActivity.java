/*
 * Shows a record passed in the intent for cancelling its review, lists its detail lines in
 * detailTL and, on confirmation, posts the cancel. The flow matches XianJinCancelFuheOneActivity,
 * except that details are fetched with code 280 into SettlementFuHe2Resp1 rows built from
 * zhangdan_shenhe_detail_item8. The confirm request still uses code 259. fuHeResp1, set in
 * initView, feeds the header views and both requests.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespSix;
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

public class XianJinCancelFuheSevenActivity extends BizActivity {

    /**
     * Filled once in initView. loadView, obtainData and sureAction each read it without a null
     * check, so the "resp" extra has to be present.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;

    TableLayout detailTL;

    TextView time_tv;
    TextView id_tv;
    TextView zdmc_tv;
    TextView money_tv;
    TextView type_tv;
    TextView site_tv;
    TextView op_tv;

    /**
     * Stays empty until a reply with flag "2" and a non-null list arrives, so a failed first reply
     * draws no rows.
     */
    private List<SettlementFuHe2Resp1> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_cancel_fuhe_seven;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("取消复核");
        // The cast requires the starting intent to carry a T_FinancingzijinFuHeQXResp1 under
        // "resp".
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");
        // The reply of obtainData touches only detailTL and loadView only the header views, so
        // their order does not matter here.
        this.obtainData();
        this.loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:" + fuHeResp1.getId() );
        zdmc_tv.setText(fuHeResp1.getBillName());
        // The amount shown depends on the type text: one containing 收入 picks getInAmount, and any
        // other picks getOutAmount. With outAmount 50 and a type without 收入, the view reads "￥50".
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
        // Offline, nothing is sent and no dialog opens, leaving the table empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_FinancingzijinFuHeQX2Req req = new T_FinancingzijinFuHeQX2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName( configPre.getUserName());
        header.setPassword( configPre.getPassword());
        header.setSendTime( DateUtils.getTodayString());
        // Null version names and user ids become empty strings before going into the header.
        header.setVersion( (AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this)));
        header.setUserID( (SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id")));

        // These three keys select the record on the server. sureAction repeats them for the
        // cancel.
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);

        // onNext closes this dialog with dismissDialog.
        this.showLoadingDialog("数据获取中...", "");
        webService.Execute(280, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQX2RespSix>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQX2RespSix fuHe2) {
                dismissDialog();
                // A flag other than "2" leaves fuHe2Resps untouched, and a null list on success
                // does the same.
                if (!fuHe2.getRespHeader().getFlag().equals("2")) { //失败标识
                } else {
                    if (fuHe2.getFuHe2Resp1s() != null) fuHe2Resps = fuHe2.getFuHe2Resp1s();
                }
                // Runs for every reply, so the table is always rebuilt from the current list.
                addRowAction(fuHe2Resps);
            }

        });
    }

    private void addRowAction(List<SettlementFuHe2Resp1> fuheResps) {
        // Removing old rows first keeps numbering from 1 and avoids duplicates when the list is
        // drawn again.
        detailTL.removeAllViews();
        for (SettlementFuHe2Resp1 fuheResp : fuheResps) {
            addDetailRow( fuheResp);
        }
    }

    private void addDetailRow(SettlementFuHe2Resp1 fuheResp) {
        TableRow tr = new TableRow(this);
        // Each TableRow wraps its own inflated zhangdan_shenhe_detail_item8 view.
        View rows = View.inflate(this, R.layout.zhangdan_shenhe_detail_item8, null);
        tr.addView(rows);
        // The locals shadow the activity fields of the same names, and tr.findViewById searches
        // only this row. So the header's time_tv, type_tv, money_tv, op_tv and site_tv are never
        // overwritten here.
        TextView time_tv = (TextView) tr.findViewById(R.id.time_tv);
        time_tv.setText(fuheResp.getTimeBucket()); //日期

        TextView jsf_tv = (TextView) tr.findViewById(R.id.jsf_tv);
        jsf_tv.setText(fuheResp.getSettsCom()); //结算方

        TextView type_tv = (TextView) tr.findViewById(R.id.type_tv);
        type_tv.setText(fuheResp.getType()); //账目类型

        TextView account_tv = (TextView) tr.findViewById(R.id.account_tv);
        account_tv.setText(fuheResp.getAccSubjectName()); //账目

        TextView money_tv = (TextView) tr.findViewById(R.id.money_tv);
        money_tv.setText(fuheResp.getMoney()); //金额

        TextView op_tv = (TextView) tr.findViewById(R.id.op_tv);
        op_tv.setText(fuheResp.getOperator()); //操作人

        TextView site_tv = (TextView) tr.findViewById(R.id.site_tv);
        site_tv.setText(fuheResp.getBran());

        TextView time_tv1 = (TextView) tr.findViewById(R.id.time_tv1);
        time_tv1.setText(fuheResp.getOperatDate());

        detailTL.addView(tr);
        // Numbers come from the row's place in detailTL after adding: the first row (index 0)
        // shows "1" and the fifth shows "5".
        int index = detailTL.indexOfChild(tr) + 1;
        TextView tv = (TextView) tr.findViewById(R.id.index_tv);
        tv.setText(index + "");
    }


    /**
     * Called from the sure_btn click. A loading dialog is shown while the upload runs.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_FinancingzijinFuHeQXUploadReq req = new T_FinancingzijinFuHeQXUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName( configPre.getUserName());
        header.setPassword( configPre.getPassword());
        header.setSendTime( DateUtils.getTodayString());
        header.setVersion( (AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this)));
        // Same empty-string fallback as in obtainData, with the condition reversed.
        header.setUserID( (SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : ""));

        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);

        // The reply handler closes this dialog before it reads the flag.
        showLoadingDialog("数据提交中...", "");
        webService.Execute(259, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQXUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQXUploadResp fuHeResp) {
                dismissDialog();
                // Success is flag "2" only. Then a toast shows and the screen closes, and
                // otherwise the server's message is shown.
                if (!fuHeResp.getRespHeader().getFlag().equals("2")) { //失败标识
                    ToastTools.showToast(fuHeResp.getRespHeader().getMessage());
                } else {
                    ToastTools.showToast("上传成功");
                    backAction();
                }
            }

        });
    }

    /**
     * Finishes the activity. Called only from a successful cancel reply.
     */
    private void backAction() {
        finish();
    }

}
