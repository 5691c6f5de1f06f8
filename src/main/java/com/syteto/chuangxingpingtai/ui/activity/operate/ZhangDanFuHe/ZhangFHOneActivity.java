/*
 * Shows one transfer-fee bill for review and lets the user submit a review result. initView reads
 * the bill summary passed in the intent, sends request 204 for the bill's detail lines and writes
 * the summary into the header views. The reply fills detailTL with one TableRow per line.
 * sureAction posts the bill id, type and the two text fields as request 205 and closes the screen
 * on success. Both requests build the same header from stored credentials, today's date, the app
 * version and the saved user id.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanFuHe;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHe2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangFHOneActivity extends BizActivity{
    /**
     * Assigned and later nulled by ZhangFHOneActivity$$ViewBinder, which reaches these fields
     * directly, so they cannot be private.
     */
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
    /**
     * Starts as an empty list, so if the first reply is not usable the table is cleared and left
     * empty; a usable reply replaces the list reference.
     */
    private List<SettlementJiesuan2Resp1> fuHe2Resps=new ArrayList<>();
    /**
     * Bill summary from the intent; its id and type key both requests, and its fields fill the
     * header views.
     */
    private SettlementFuHeResp1 fuHeResp1;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_fhone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转费复核");
        // The launching intent must carry a SettlementFuHeResp1 under the key "resp"; loadView and
        // both requests read it.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // loadView does not wait for the reply: it runs even when obtainData returns early for
        // lack of network, so the summary shows while the detail table stays empty.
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
        // Returning before showLoadingDialog means no loading dialog is opened when there is no
        // network.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        SettlementFuHe2Req req = new SettlementFuHe2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id becomes an empty string, so neither header value is set
        // to null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        // The dialog is closed in onNext; onError shows an error dialog instead.
        showLoadingDialog("数据获取中...", "");
        webService.Execute(204, req.getStringXml(), new Subscriber<SettlementFuHe2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHe2Resp resp) {
                dismissDialog();
                // Flag "2" marks a usable reply. With another flag or a null list, fuHe2Resps
                // keeps what it held before, and the table is redrawn from that.
                if(resp.getRespHeader().getFlag().equals("2") && resp.getFuHe2Resp1s()!=null){
                    fuHe2Resps =resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }
    private void addRowAction(List<SettlementJiesuan2Resp1> resps) {
        // Clearing first makes each reply replace the table rather than add to rows from an
        // earlier call.
        detailTL.removeAllViews();
        for (SettlementJiesuan2Resp1 resp:resps){
            addDetailRow(resp);
        }
    }
    /**
     * Inflates one detail item into a fresh TableRow and fills its thirteen text views from the
     * line, plus a running row number.
     */
    private void addDetailRow(SettlementJiesuan2Resp1 resp) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item3, null);
        row.addView(rowsView);
        // Lookups go through the row, not the activity, because site_tv, op_tv and time_tv share
        // ids with the header views; these locals shadow those fields.
        TextView date_tv= (TextView) row.findViewById(R.id.date_tv);
        TextView cys_tv= (TextView) row.findViewById(R.id.cys_tv);
        TextView zzOrder_tv= (TextView) row.findViewById(R.id.zzOrder_tv);
        TextView js_tv= (TextView) row.findViewById(R.id.js_tv);
        TextView weight_tv= (TextView) row.findViewById(R.id.weight_tv);
        TextView volume_tv= (TextView) row.findViewById(R.id.volume_tv);
        TextView site_tv= (TextView) row.findViewById(R.id.site_tv);
        TextView order_tv= (TextView) row.findViewById(R.id.order_tv);
        TextView note_tv= (TextView) row.findViewById(R.id.note_tv);
        TextView op_tv= (TextView) row.findViewById(R.id.op_tv);
        TextView time_tv= (TextView) row.findViewById(R.id.time_tv);
        TextView ysf_tv= (TextView) row.findViewById(R.id.ysf_tv);
        TextView zzds_tv= (TextView) row.findViewById(R.id.zzds_tv);

        date_tv.setText(resp.getDistrTime());
        cys_tv.setText(resp.getCarrier());
        zzOrder_tv.setText(resp.getzTransferorderNo());
        js_tv.setText(resp.getNum());
        weight_tv.setText(resp.getWeight());
        volume_tv.setText(resp.getVolume());
        site_tv.setText(resp.getBran());
        order_tv.setText(resp.getMainnoStr());
        note_tv.setText(resp.getNote());
        op_tv.setText(resp.getOP());
        time_tv.setText(resp.getOperatorTime());
        ysf_tv.setText(resp.getDeliveryfee());
        zzds_tv.setText(resp.getDriverCollecMon());

        // The row is added before its index is read, so indexOfChild gives its table position.
        // After removeAllViews the first row gets 0 and shows "1"; the third shows "3".
        detailTL.addView(row);
        int index=detailTL.indexOfChild(row);
        TextView index_tv= (TextView) row.findViewById(R.id.index_tv);
        index_tv.setText(""+(index+1));
    }
    /**
     * Bound to sure_btn by the view binder. Sends the bill id, type and both text fields. The
     * screen closes only when the reply flag is "2"; otherwise it stays open and shows an error.
     */
    void sureAction(){
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHeUploadReq setReq=new SettlementFuHeUploadReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // Both text fields are sent as typed; an empty field goes up as an empty string.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());
        setReq.setReqHeader(header);
        showLoadingDialog("数据上传中...","");
        webService.Execute(205, setReq.getStringXml(), new Subscriber<SettlementFuHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeUploadResp uploadResp) {
                dismissDialog();

                // On any flag but "2" the activity stays open with the typed text in place, so
                // another tap resends it.
                if(uploadResp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败","");
                }
            }
        });
    }
    /**
     * Only finishes this activity; no result is set for the caller.
     */
    private void backAction() {
        finish();
    }


}
