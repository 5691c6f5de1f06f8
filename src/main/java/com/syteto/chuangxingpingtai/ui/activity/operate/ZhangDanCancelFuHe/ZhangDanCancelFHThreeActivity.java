/*
 * Displays a settlement record received through the intent, loads its detail lines over the web
 * service into a table, and uploads a send-back request with two notes. initView reads the record,
 * then starts the detail request, then fills the header, so the header appears first and the rows
 * arrive later in onNext. sureAction posts the record's id, type and note texts, and finishes the
 * activity only when the reply flag is "2". The bound view fields and fuHeResp1 must be set before
 * either request runs.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangDanCancelFHThreeActivity extends BizActivity {

    /**
     * Record read from the "resp" extra; its id and type are sent with both requests and shown in
     * the header views.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Initialised empty so that a reply without a list still yields an empty table instead of
     * reaching a null list.
     */
    private List<SettlementShenHe2Resp2> fuHe2Resps = new ArrayList<>();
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
        return R.layout.activity_zhang_dan_cancel_fhthree;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("现付到付退回");
        // The screen must be started with a Serializable under "resp", since getExtras gives null
        // when no extras exist and the calls below dereference the record.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // Only starts an asynchronous request, so loadView below runs without waiting for the
        // detail rows.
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
        // Without network the request is skipped entirely and no loading dialog is shown.
        if (!CheckNetUtil.checkNet(this))
            return;
        SettlementFuHeTuihui2Req req = new SettlementFuHeTuihui2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string instead of null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");
        // The reply is parsed as SettlementFuHeTuihui2RespTwo, whose list holds
        // SettlementShenHe2Resp2 rows.
        webService.Execute(239, req.getStringXml(), new Subscriber<SettlementFuHeTuihui2RespTwo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure an error dialog replaces the loading message and the table keeps its
                // current rows.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHeTuihui2RespTwo resp) {
                dismissDialog();
                // A list replaces fuHe2Resps only when the flag is "2" and the list is non-null;
                // otherwise the held list, empty at first, is drawn again.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null)
                        fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp2> fuHe2Resps) {
        // Removing all rows first lets a repeated call redraw the table without doubling it.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp2 item : fuHe2Resps) {
            addDetailRow(item);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp2 item) {
        TableRow rows = new TableRow(this);
        // Every row gets its own inflated item view, so the lookups below find this row's text
        // views and not another's.
        View view = View.inflate(this,R.layout.zhangdan_shenhe_detail_item4, null);
        rows.addView(view);
        TextView dh_tv = rows.findViewById(R.id.order_tv);
        dh_tv.setText(item.getTrackingNum());
        TextView fhr_tv = rows.findViewById(R.id.fhr_tv);
        fhr_tv.setText(item.getSendPerson());
        TextView fhdh_tv = rows.findViewById(R.id.fhdh_tv);
        // This column is always left blank whatever the item holds.
        fhdh_tv.setText("");
        TextView end_tv = rows.findViewById(R.id.end_tv);
        end_tv.setText(item.getEndCity());
        TextView sh_tv = rows.findViewById(R.id.shr_tv);
        sh_tv.setText(item.getContact());
        TextView shdh_tv = rows.findViewById(R.id.shdh_tv);
        shdh_tv.setText(item.getCPhone());
        TextView xf_tv = rows.findViewById(R.id.xf_tv);
        xf_tv.setText(item.getNowMon());
        TextView xfan_tv = rows.findViewById(R.id.xfan_tv);
        xfan_tv.setText(item.getRNMon());
        TextView df_tv = rows.findViewById(R.id.df_tv);
        df_tv.setText(item.getPickMon());
        TextView ds_tv = rows.findViewById(R.id.ds_tv);
        ds_tv.setText(item.getCollectingMon());
        TextView area_tv = rows.findViewById(R.id.area_tv);
        area_tv.setText(item.getCDirAreaIdName());
        TextView sh_way_tv = rows.findViewById(R.id.sh_tv);
        sh_way_tv.setText(item.getSendWay());
        TextView site_tv = rows.findViewById(R.id.site_tv);
        site_tv.setText(item.getBranch());
        TextView type_tv = rows.findViewById(R.id.type_tv);
        type_tv.setText(item.getPayType());
        TextView money_tv = rows.findViewById(R.id.money_tv);
        money_tv.setText(item.getShouldPay());
        // Rows carry no sequence number; their order follows the list order from the reply.
        detailTL.addView(rows);
    }


    /**
     * Called by the binder's debounced click listener; it sends the same upload request type as
     * the other send-back screens in this package.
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
        // The note texts are sent as typed, empty or not, in the header's remark and Zt entries.
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        // The reply is parsed as SettlementFuHeTuihuiUploadResp, and only its header flag decides
        // what happens next.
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
        // Ends this activity, and the user returns to the screen that opened it.
        finish();
    }

}
