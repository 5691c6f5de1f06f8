/*
 * Shows one record passed in through the intent as the serialized extra "resp", loads its detail
 * rows from the web service, and lets the user send the record back with two free-text notes.
 * initView reads the record first. obtainData then starts the asynchronous detail request, and
 * loadView fills the header text views at once; rows appear later, when onNext redraws the table.
 * sureAction is reached from the bound confirm button and uploads the record id, type and both
 * notes. It closes the screen only when the reply flag is "2". The view fields are package-private
 * and must be filled by the matching ViewBinder before loadView reads them.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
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

/**
 * 中转费复核退回
 */

public class ZhangDanCancelFHOneActivity extends BizActivity {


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
     * Starts as an empty list so the table can be redrawn even when a reply carries no rows. Only
     * a successful reply's non-null list replaces it.
     */
    private List<SettlementJiesuan2Resp1> fuHe2Resps=new ArrayList<>();
    /**
     * The record being reviewed. Every request here takes its id and type from it, so it must be
     * set before obtainData or sureAction runs.
     */
    private SettlementFuHeResp1 fuHeResp1;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_fhone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转费复核退回");
        // getExtras returns null when the intent carries no extras, so the launching screen has to
        // supply the "resp" extra.
        fuHeResp1= (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");

        // The request is only started here. loadView runs straight after and does not wait for the
        // reply.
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
        // Without a network the method returns before the loading dialog is shown. The table then
        // stays empty, but the header is still filled.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHeTuihui2Req req=new SettlementFuHeTuihui2Req();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // The version name and the stored user id both fall back to an empty string when absent,
        // so the header never carries null in these two fields.
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(237,req.getStringXml(),new Subscriber<SettlementFuHeTuihui2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeTuihui2Resp resp) {
                dismissDialog();
                // Only flag "2" replaces the row list. Any other flag keeps the previous list,
                // which starts empty, and the table is still rebuilt from it.
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getFuHe2Resp1s()!=null){
                        fuHe2Resps=resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementJiesuan2Resp1> move3Resps) {
        // Clearing first keeps repeated replies from stacking rows and makes the numbering in
        // addDetailRow restart at 1.
        detailTL.removeAllViews();
        for(SettlementJiesuan2Resp1 resp:move3Resps){
            addDetailRow(resp);
        }
    }


    private void addDetailRow(SettlementJiesuan2Resp1 resp){
        TableRow tr = new TableRow(this);
        View v = View.inflate(this, R.layout.zhangdan_shenhe_detail_item3,null);
        // The lookups below search only this row's subtree. Ids such as time_tv, site_tv and op_tv
        // therefore set the row's cells, not the header fields of the same name.
        tr.addView(v);
        ((TextView)tr.findViewById(R.id.date_tv)).setText(resp.getDistrTime());
        ((TextView)tr.findViewById(R.id.cys_tv)).setText(resp.getCarrier());
        ((TextView)tr.findViewById(R.id.zzOrder_tv)).setText(resp.getzTransferorderNo());
        ((TextView)tr.findViewById(R.id.js_tv)).setText(resp.getNum());
        ((TextView)tr.findViewById(R.id.weight_tv)).setText(resp.getWeight());
        ((TextView)tr.findViewById(R.id.volume_tv)).setText(resp.getVolume());
        ((TextView)tr.findViewById(R.id.site_tv)).setText(resp.getBran());
        ((TextView)tr.findViewById(R.id.order_tv)).setText(resp.getMainnoStr());
        ((TextView)tr.findViewById(R.id.note_tv)).setText(resp.getNote());
        ((TextView)tr.findViewById(R.id.op_tv)).setText(resp.getOP());
        ((TextView)tr.findViewById(R.id.time_tv)).setText(resp.getOperatorTime());
        ((TextView)tr.findViewById(R.id.ysf_tv)).setText(resp.getDeliveryfee());
        ((TextView)tr.findViewById(R.id.zzds_tv)).setText(resp.getDriverCollecMon());

        detailTL.addView(tr);
        // The row's position after it is added gives its 1-based number. With two rows already
        // present, indexOfChild returns 2 and the label reads 3.
        int childOfIndex=detailTL.indexOfChild(tr)+1;
        ((TextView)tr.findViewById(R.id.index_tv)).setText(childOfIndex+"");
    }

    /**
     * Package-private because the ViewBinder's sure_btn listener calls it. It shows a loading
     * dialog while the upload runs.
     */
    void sureAction(){
        // The notes are read from the two edit fields at tap time, and empty fields are sent as
        // empty strings.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHeTuihuiUploadReq req=new SettlementFuHeTuihuiUploadReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        // The upload reuses the record id and type that obtainData sent and adds the two notes as
        // remark and zt.
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());;
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...","");
        webService.Execute(243,req.getStringXml(),new Subscriber<SettlementFuHeTuihuiUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a failed call the error dialog is shown and the screen is not finished, so
                // the user can tap the button again.
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeTuihuiUploadResp resp) {
                dismissDialog();
                // Only flag "2" shows the toast and closes the screen. Any other flag leaves it
                // open and shows an error.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败","");
                }
            }
        });
    }

    /**
     * Finishing returns to the screen that launched this one.
     */
    private void backAction() {
        finish();
    }
}
