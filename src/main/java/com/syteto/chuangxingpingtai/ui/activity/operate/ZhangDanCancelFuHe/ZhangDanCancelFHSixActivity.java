/*
 * Shows one settlement record passed in through the intent, fetches its detail lines from the web
 * service, and lets the user send the record back with two note fields. initView reads the record,
 * starts the detail request and fills the header text views. The request's reply later rebuilds
 * detailTL row by row. sureAction uploads the record's id and type with both notes, and closes the
 * screen when the reply flag is "2". The view fields must be bound before initView uses them, and
 * fuHeResp1 must be set before obtainData or sureAction run.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCancelFuHe;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeTuihui2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeTuihuiUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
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

public class ZhangDanCancelFHSixActivity extends BizActivity {

    /**
     * The record passed in under the "resp" extra; its id and type key both web service calls and
     * fill the header fields.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Starts as an empty list, so a reply without a usable list still draws an empty table instead
     * of reaching a null list.
     */
    private List<SettlementShenHe2Resp5> fuHe2Resps = new ArrayList<>();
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
        return R.layout.activity_zhang_dan_cancel_fhsix;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线费用回付退回");
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a Serializable under "resp"; everything after this line reads it.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // obtainData only starts the request and rows are drawn later in onNext, so loadView runs
        // at once and the header appears before the details arrive.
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
        // With no network the method returns before any dialog opens, and the detail table simply
        // stays empty.
        if (!CheckNetUtil.checkNet(this))
            return;
        SettlementFuHeTuihui2Req req = new SettlementFuHeTuihui2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name or stored user id is replaced with an empty string, so the header
        // never carries null for these entries.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The settlement id and type select the record whose detail lines the server returns.
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");
        // The reply is parsed as SettlementFuHeTuihui2RespFive, whose list holds
        // SettlementShenHe2Resp5 items for the table.
        webService.Execute(242, req.getStringXml(), new Subscriber<SettlementFuHeTuihui2RespFive>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A transport or parse failure shows an error dialog and leaves the table as it
                // was.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHeTuihui2RespFive resp) {
                dismissDialog();
                // Only flag "2" with a non-null list replaces fuHe2Resps; any other reply redraws
                // the list already held, which is empty on first load.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null)
                        fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp5> fuHe2Resps) {
        // Clearing first makes the table show exactly the given list, so a second call does not
        // duplicate rows.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp5 item : fuHe2Resps) {
            addDetailRow(item);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp5 item) {
        TableRow rows = new TableRow(this);
        // Each row inflates its own copy of the item layout, so the findViewById calls below
        // search only within this row.
        View view = View.inflate(this,R.layout.zhangdan_shenhe_detail_item7, null);
        rows.addView(view);
        TextView time_tv = rows.findViewById(R.id.date_tv);
        time_tv.setText(item.getDistrTime());
        TextView carId_tv = rows.findViewById(R.id.carNo_tv);
        carId_tv.setText(item.getCarNumber());
        TextView type_tv = rows.findViewById(R.id.type_tv);
        type_tv.setText(item.getCarType());
        TextView driver_tv = rows.findViewById(R.id.driver_tv);
        driver_tv.setText(item.getDriverName());
        TextView cys_tv = rows.findViewById(R.id.cys_tv);
        cys_tv.setText(item.getCarrier());
        TextView fee_tv = rows.findViewById(R.id.zxf_tv);
        fee_tv.setText(item.getHandlingcharges());
        TextView xffee_tv = rows.findViewById(R.id.xf_tv);
        xffee_tv.setText(item.getPayasyougo());
        TextView dffee_tv = rows.findViewById(R.id.df_tv);
        dffee_tv.setText(item.getPayondelivery());
        TextView hffee_tv = rows.findViewById(R.id.hf_tv);
        hffee_tv.setText(item.getPayback());
        TextView ykfee_tv = rows.findViewById(R.id.yk_tv);
        ykfee_tv.setText(item.getOilcard());
        TextView fact_tv = rows.findViewById(R.id.js_tv);
        fact_tv.setText(item.getTotalCount());
        TextView dh_tv = rows.findViewById(R.id.order_tv);
        dh_tv.setText(item.getDistrNumber());
        TextView op_tv = rows.findViewById(R.id.time_tv);
        op_tv.setText(item.getOperatorTime());
        detailTL.addView(rows);
        //序号
        int index = detailTL.indexOfChild(rows) + 1;
        // The number shown comes from the row's position after addView. Because the table was just
        // cleared, the first item lands at child 0 and shows "1", and the third shows "3".
        TextView index_tv = rows.findViewById(R.id.index_tv);
        index_tv.setText("" + index);
    }


    /**
     * Package-private so the binder's click listener can call it; it sends the record's id and
     * type together with both note texts.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this))
            return;
        SettlementFuHeTuihuiUploadReq req = new SettlementFuHeTuihuiUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        // Both EditText contents go into the header's remark and Zt entries exactly as typed,
        // including empty text.
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        // The reply is parsed as SettlementFuHeTuihuiUploadResp, and only its header flag is
        // checked.
        webService.Execute(243, req.getStringXml(), new Subscriber<SettlementFuHeTuihuiUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHeTuihuiUploadResp resp) {
                dismissDialog();
                // The upload's loading dialog closes on any reply.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    private void backAction() {
        // Finishing returns the user to whichever screen started this one.
        finish();
    }

}
