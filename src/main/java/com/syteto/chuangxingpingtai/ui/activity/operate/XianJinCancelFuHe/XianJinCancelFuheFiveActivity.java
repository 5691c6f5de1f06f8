/*
 * Shows one record passed in through the intent, loads that record's detail lines from the server
 * into a table, and submits a request tied to the record when the confirm button is pressed.
 * initView reads the record from the extra "resp" and calls obtainData, which requests operation
 * 278. That request's subscriber fills detailTL through addRowAction and addDetailRow. loadView
 * writes the record's own fields into the text views above the table. Both requests build their
 * header from fuHeResp1, so it has to be set before either one runs.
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp4;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespFour;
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

public class XianJinCancelFuheFiveActivity extends BizActivity {

    /**
     * These are package-private rather than private so the ViewBinder in the same package can
     * assign and clear them. They are null before binding and after unbind.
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
     * Holds the record received through the intent. loadView reads its display fields, and both
     * request headers copy its id, relevantcard and laetype.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;
    /**
     * Starts as an empty list so addRowAction is never handed null. When the response flag is not
     * "2" or the response carries no list, this value is kept and the table ends up cleared with
     * no rows.
     */
    private List<SettlementShenHe2Resp4> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_cancel_fuhe_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("取消复核");
        // This must run before obtainData and loadView, because both of them dereference
        // fuHeResp1.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras()
                .getSerializable("resp");
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:"+fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());
        // The amount shown depends on laetype. A type containing "收入" shows inAmount and any other
        // type shows outAmount, and both get a "￥" prefix.
        if (fuHeResp1.getLaetype().contains("收入")) {
            money_tv.setText("￥" + fuHeResp1.getInAmount());
        } else {
            money_tv.setText("￥" + fuHeResp1.getOutAmount());
        }
        type_tv.setText(fuHeResp1.getLaetype());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }



    /**
     * Without a network connection the method returns before any dialog is shown, so no request is
     * sent and the table stays empty.
     */
    private void obtainData() {
        if (!CheckNetUtil.checkNet(XianJinCancelFuheFiveActivity.this))
            return;
        T_FinancingzijinFuHeQX2Req req = new T_FinancingzijinFuHeQX2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());

        // A null result from the version lookup or from the stored "user_id" is replaced by an
        // empty string, so the header never carries null for these two fields.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(XianJinCancelFuheFiveActivity.this,"user_id") == null ? "" : SpUtils.getString(XianJinCancelFuheFiveActivity.this,"user_id"));
        // These three values tie the request to the displayed record, and sureAction sends the
        // same three.
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(278, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQX2RespFour>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQX2RespFour resp) {
                dismissDialog();
                // fuHe2Resps is replaced only when the flag is "2" and the list is non-null.
                // Otherwise the current list, which starts empty, is rendered.
                if ((resp.getRespHeader().getFlag()).equals("2")
                        && resp.getFuHe2Resp1s() != null) {
                    fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    /**
     * The table is cleared first so rows are not appended to rows from an earlier render. Each
     * list entry then becomes one row, in list order.
     */
    private void addRowAction(List<SettlementShenHe2Resp4> list) {
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp4 resp : list) {
            addDetailRow(resp);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp4 resp1) {
        // Each row wraps a freshly inflated item layout, and its text views are found through the
        // row. Because of that, ids that repeat in every row resolve to the views of that row
        // only.
        TableRow tableRow = new TableRow(this);
        View rowsView = View.inflate(this,
                R.layout.zhangdan_shenhe_detail_item6, null);
        tableRow.addView(rowsView);
        TextView carNo_tv = (TextView) tableRow.findViewById(R.id.carNo_tv);
        carNo_tv.setText(resp1.getCarNumber());
        TextView type_tv = (TextView) tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp1.getCarType());
        TextView driver_tv = (TextView) tableRow.findViewById(R.id.driver_tv);
        driver_tv.setText(resp1.getDriverName());
        TextView zxr_tv = (TextView) tableRow.findViewById(R.id.zxr_tv);
        zxr_tv.setText(resp1.getStevedores());
        TextView zxf_tv = (TextView) tableRow.findViewById(R.id.zxf_tv);
        zxf_tv.setText(resp1.getHandlingcharges());
        TextView xf_tv = (TextView) tableRow.findViewById(R.id.xf_tv);
        xf_tv.setText(resp1.getPayasyougo());
        TextView df_tv = (TextView) tableRow.findViewById(R.id.df_tv);
        df_tv.setText(resp1.getPayondelivery());
        TextView hf_tv = (TextView) tableRow.findViewById(R.id.hf_tv);
        hf_tv.setText(resp1.getPayback());
        TextView yk_tv = (TextView) tableRow.findViewById(R.id.yk_tv);
        yk_tv.setText(resp1.getOilcard());
        TextView ds_tv = (TextView) tableRow.findViewById(R.id.ds_tv);
        ds_tv.setText(resp1.getDriverCollecMon());
        TextView psf_tv = (TextView) tableRow.findViewById(R.id.psf_tv);
        psf_tv.setText(resp1.getDeliveryfee());
        TextView order_tv2 = (TextView) tableRow.findViewById(R.id.order_tv);
        order_tv2.setText(resp1.getDistrNumber());
        TextView time_tv = (TextView) tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp1.getOperatorTime());
        detailTL.addView(tableRow);
        // The index is read after addView because indexOfChild returns -1 for a view that is not
        // yet a child, which would show "0". Since the table was cleared first, the first row sits
        // at child 0 and shows "1", the second shows "2", and so on.
        int index = detailTL.indexOfChild(tableRow) + 1;
        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        index_tv.setText("" + index);

    }

    /**
     * Called by the confirm button through the ViewBinder. It sends the same header fields as
     * obtainData under operation 259, behind a loading dialog.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(XianJinCancelFuheFiveActivity.this))
            return;
        T_FinancingzijinFuHeQXUploadReq req = new T_FinancingzijinFuHeQXUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(XianJinCancelFuheFiveActivity.this,"user_id")==null?"":SpUtils.getString(XianJinCancelFuheFiveActivity.this,"user_id"));
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);

        showLoadingDialog("数据提交中...", "");
        // When the request fails, onError shows an error dialog and does not call backAction, so
        // the activity stays open.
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
     * Closes the activity. It is called only from the success branch of sureAction, after a
     * response with flag "2".
     */
    private void backAction() {
        finish();
    }

}
