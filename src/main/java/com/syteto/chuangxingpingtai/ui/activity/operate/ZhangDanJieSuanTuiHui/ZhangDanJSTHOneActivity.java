/*
 * Follows the same flow as the Four screen for a settlement record passed in the intent. Here the
 * detail request uses code 230 and a different reply type, and each table row also gets a running
 * number. initView reads the record, starts the asynchronous detail fetch and fills the header
 * views at once. Two extra views open a date picker when tapped. The confirm button uploads the
 * two note fields for the record with code 231 and closes the screen when the reply flag is "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuanTuiHui;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanNO2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanNOUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangDanJSTHOneActivity extends BizActivity {
    // Views and click handlers are bound by ZhangDanJSTHOneActivity$$ViewBinder
    TableLayout detailTL;
    /**
     * sureAction sends note_et as the remark and note_et1 as the Zt field.
     */
    EditText note_et;
    EditText note_et1;

    TextView time_tv;
    TextView id_tv;
    TextView zdmc_tv;
    TextView money_tv;
    TextView type_tv;
    TextView site_tv;
    TextView op_tv;

    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Empty until a reply flagged "2" with a non-null list arrives, so the table can always be
     * redrawn from it.
     */
    private List<SettlementJiesuan2Resp1> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsthone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算退回");
        // The intent must carry a SettlementFuHeResp1 under "resp"; missing extras or another type
        // throws here.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // The request reads fuHeResp1, so it must follow the line above. It does not block, so the
        // header is filled before the table.
        obtainData();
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

    private void obtainData() {
        // No network means no request and no dialog, and the table stays empty.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementJiesuanNO2Req req = new SettlementJiesuanNO2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        //账单会审数据
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());

        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");
        // The reply for code 230 is parsed as SettlementJiesuanNO2Resp, whose list holds
        // SettlementJiesuan2Resp1 lines.
        webService.Execute(230, req.getStringXml(), new Subscriber<SettlementJiesuanNO2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanNO2Resp resp) {
                dismissDialog();
                // Only flag "2" with a list replaces fuHe2Resps; otherwise the table is rebuilt
                // from the list already held.
                if (resp.getRespHeader().getFlag().equals("2")
                        && resp.getFuHe2Resp1s() != null) {
                    fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementJiesuan2Resp1> fuHe2Resp1s) {
        // Removing all rows first also restarts the numbering in addDetailRow at 1.
        detailTL.removeAllViews();
        for (SettlementJiesuan2Resp1 fuHe2Resp1 : fuHe2Resp1s) {
            addDetailRow(fuHe2Resp1);
        }
    }

    private void addDetailRow(SettlementJiesuan2Resp1 fuHe2Resp1) {
        TableRow v = new TableRow(this);
        // Inflated without a parent and placed inside the new TableRow, so the ids below are found
        // within this row only.
        View v1 = View.inflate(this, R.layout.zhangdan_shenhe_detail_item3, null);
        v.addView(v1);
        TextView date_tv = v.findViewById(R.id.date_tv);
        date_tv.setText(fuHe2Resp1.getDistrTime());
        TextView cys_tv = v.findViewById(R.id.cys_tv);
        cys_tv.setText(fuHe2Resp1.getCarrier());
        TextView zzOrder_tv = v.findViewById(R.id.zzOrder_tv);
        zzOrder_tv.setText(fuHe2Resp1.getzTransferorderNo());
        TextView js_tv = v.findViewById(R.id.js_tv);
        js_tv.setText(fuHe2Resp1.getNum());
        TextView weight_tv = v.findViewById(R.id.weight_tv);
        weight_tv.setText(fuHe2Resp1.getWeight());
        TextView volume_tv = v.findViewById(R.id.volume_tv);
        volume_tv.setText(fuHe2Resp1.getVolume());
        TextView site_tv = v.findViewById(R.id.site_tv);
        site_tv.setText(fuHe2Resp1.getBran());
        TextView order_tv = v.findViewById(R.id.order_tv);
        order_tv.setText(fuHe2Resp1.getMainnoStr());
        TextView note_tv = v.findViewById(R.id.note_tv);
        note_tv.setText(fuHe2Resp1.getNote());
        TextView op_tv = v.findViewById(R.id.op_tv);
        op_tv.setText(fuHe2Resp1.getOP());
        TextView time_tv = v.findViewById(R.id.time_tv);
        time_tv.setText(fuHe2Resp1.getOperatorTime());
        TextView ysf_tv = v.findViewById(R.id.ysf_tv);
        ysf_tv.setText(fuHe2Resp1.getDeliveryfee());
        TextView zzds_tv = v.findViewById(R.id.zzds_tv);
        zzds_tv.setText(fuHe2Resp1.getDriverCollecMon());
        detailTL.addView(v);
        // The row's position is read after adding it, so numbering is 1-based and follows list
        // order. For example, the third line lands at child index 2 and shows "3". This holds only
        // because addRowAction cleared the table first.
        int index = detailTL.indexOfChild(v) + 1;
        TextView index_tv = v.findViewById(R.id.index_tv);
        // Concatenating with "" turns the int into text, so setText receives a string rather than
        // a resource id.
        index_tv.setText("" + index);
    }

    /**
     * Casts the tapped view to TextView and creates a new CustomDateUtil on every tap.
     */
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * Works like startSelectTime, but for end_tv.
     */
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();


    }

    void sureAction() {
        // Without network the tap does nothing and the screen stays open.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementJiesuanNOUploadReq req = new SettlementJiesuanNOUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        // The upload uses 231, the same as the Four screen. A loading dialog is shown while it
        // runs.
        webService.Execute(231, req.getStringXml(), new Subscriber<SettlementJiesuanNOUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanNOUploadResp fuHeUploadResp) {
                // Closes the loading dialog before checking the flag, so it is gone in both
                // branches.
                dismissDialog();
                // Only flag "2" counts as success: it shows a toast and closes the screen. Any
                // other flag leaves the screen open and shows an error.
                if (fuHeUploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }

            }
        });
    }


    /**
     * Only finishes the activity; nothing is passed back to the caller.
     */
    private void backAction() {
        finish();

    }
}
