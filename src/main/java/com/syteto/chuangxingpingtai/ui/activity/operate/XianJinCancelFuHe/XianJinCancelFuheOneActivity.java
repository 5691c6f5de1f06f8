/*
 * Shows one record passed in the intent for cancelling its review (the title 取消复核) and lets the
 * user confirm the cancel. initView reads the record from the "resp" extra, requests its detail
 * lines with code 258 and fills the header text views. The reply's lines become numbered rows of
 * detailTL. A tap on sure_btn posts the same record keys with code 259 and closes the screen when
 * the reply flag is "2". fuHeResp1 is read by all three steps, so it must be set before any
 * request or view fill runs.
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
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2Resp;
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

public class XianJinCancelFuheOneActivity extends BizActivity {

    /**
     * Set once in initView from the "resp" extra. loadView, obtainData and sureAction all read it
     * without a null check, so each assumes it is non-null.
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
     * Starts as an empty list, so addRowAction draws an empty table when the reply fails or
     * carries no lines. Only a non-null list from a reply with flag "2" replaces it.
     */
    private List<SettlementJiesuan2Resp1> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_cancel_fuhe_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("取消复核");
        // getExtras() and its "resp" entry must both be present, and the cast requires the caller
        // to have stored a T_FinancingzijinFuHeQXResp1 there.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");
        // The request goes out before the header views are filled. loadView does not use its reply
        // and the reply only touches detailTL, so the two steps do not depend on each other.
        this.obtainData();
        this.loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:" + fuHeResp1.getId() );
        zdmc_tv.setText(fuHeResp1.getBillName());
        // A type text containing 收入 shows the income amount and anything else shows the outgoing
        // amount. For example, a type containing 收入 with inAmount 120 shows "￥120". getLaetype
        // must not return null here.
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
        // Without a network the method returns before the loading dialog opens, so the table stays
        // empty and there is no dialog to close.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_FinancingzijinFuHeQX2Req req = new T_FinancingzijinFuHeQX2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName( configPre.getUserName());
        header.setPassword( configPre.getPassword());
        header.setSendTime( DateUtils.getTodayString());
        // Version and user id fall back to an empty string when the lookup returns null, so
        // neither goes into the header as null.
        header.setVersion( (AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this)));
        header.setUserID( (SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id")));

        // The record's id, relevant card and type tell the server which record to return detail
        // lines for.
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);

        // onNext closes this dialog with dismissDialog. onError shows an error dialog.
        this.showLoadingDialog("数据获取中...", "");
        webService.Execute(258, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQX2Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQX2Resp fuHe2) {
                dismissDialog();
                // Any flag other than "2" skips the assignment and leaves fuHe2Resps as it was.
                if (!fuHe2.getRespHeader().getFlag().equals("2")) { //失败标识
                } else {
                    if (fuHe2.getFuHe2Resp1s() != null) fuHe2Resps = fuHe2.getFuHe2Resp1s();
                }
                // Called for both outcomes, so a failed reply still redraws the table from the
                // current list, which is empty on the first load.
                addRowAction(fuHe2Resps);
            }

        });
    }

    private void addRowAction(List<SettlementJiesuan2Resp1> fuheResps) {
        // Clearing first makes the row numbers in addDetailRow start at 1 and stops a repeat call
        // from stacking old rows.
        detailTL.removeAllViews();
        for (SettlementJiesuan2Resp1 fuheResp : fuheResps) {
            addDetailRow( fuheResp);
        }
    }

    private void addDetailRow(SettlementJiesuan2Resp1 fuheResp) {
        TableRow tr = new TableRow(this);
        // Each row wraps a fresh inflation of zhangdan_shenhe_detail_item3. The lookups below go
        // through tr, so they reach only this row's views and never the header's time_tv, site_tv
        // and op_tv, which share those IDs.
        View rows = View.inflate(this, R.layout.zhangdan_shenhe_detail_item3, null);
        tr.addView(rows);
        // These locals shadow the activity fields of the same names, so the writes in this method
        // land only on the row.
        TextView date_tv = (TextView) tr.findViewById(R.id.date_tv);
        date_tv.setText(fuheResp.getDistrTime()); //日期

        TextView cys_tv = (TextView) tr.findViewById(R.id.cys_tv);
        cys_tv.setText(fuheResp.getCarrier()); //承运商

        TextView zzOrder_tv = (TextView) tr.findViewById(R.id.zzOrder_tv);
        zzOrder_tv.setText(fuheResp.getzTransferorderNo()); //中转订单号

        TextView js_tv = (TextView) tr.findViewById(R.id.js_tv);
        js_tv.setText(fuheResp.getNum()); //件数

        TextView weight_tv = (TextView) tr.findViewById(R.id.weight_tv);
        weight_tv.setText(fuheResp.getWeight()); //重量

        TextView volume_tv = (TextView) tr.findViewById(R.id.volume_tv);
        volume_tv.setText(fuheResp.getVolume()); //方量

        TextView site_tv = (TextView) tr.findViewById(R.id.site_tv);
        site_tv.setText(fuheResp.getBran()); //网点

        TextView order_tv = (TextView) tr.findViewById(R.id.order_tv);
        order_tv.setText(fuheResp.getMainnoStr());//运单号

        TextView note_tv = (TextView) tr.findViewById(R.id.note_tv);
        note_tv.setText(fuheResp.getNote()); //备注

        TextView op_tv = (TextView) tr.findViewById(R.id.op_tv);
        op_tv.setText(fuheResp.getOP()); //操作人

        TextView time_tv = (TextView) tr.findViewById(R.id.time_tv); //时间
        time_tv.setText(fuheResp.getOperatorTime());

        TextView ysf_tv = (TextView) tr.findViewById(R.id.ysf_tv); //运输费
        ysf_tv.setText(fuheResp.getDeliveryfee());

        TextView zzds_tv = (TextView) tr.findViewById(R.id.zzds_tv); //总代收
        zzds_tv.setText(fuheResp.getDriverCollecMon());

        detailTL.addView(tr);
        // The shown number is the row's position after it is added. With the table cleared, the
        // first row has indexOfChild 0 and shows "1", and the third shows "3".
        int index = detailTL.indexOfChild(tr) + 1;
        TextView tv = (TextView) tr.findViewById(R.id.index_tv);
        tv.setText(index + "");
    }


    /**
     * Runs on a sure_btn click. It sends the same identifying fields as obtainData to service 259
     * behind a loading dialog, so a second tap cannot send it again.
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
        // Same empty-string fallback as obtainData, with the null test written the other way
        // round.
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
                // Only flag "2" shows the toast and closes the screen. Any other flag leaves the
                // screen open with the server's message.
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
     * Ends the activity. Reached only from a reply with flag "2".
     */
    private void backAction() {
        finish();
    }

}
