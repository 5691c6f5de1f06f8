/*
 * Shows one settlement record from the intent's "resp" extra, fetches its detail lines into a
 * numbered table, and uploads two typed notes as the return decision. initView reads the record
 * before anything else, because the fetch and the header labels depend on it. The fetch is
 * asynchronous, so loadView fills the header before rows arrive. Both network calls carry a
 * ReqHeader made from the saved login, the send date, the app version and the user id, plus the
 * record's id and type. Only a reply flag of "2" counts as success in either call.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCanelShenHe;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeNO2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeNOUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2Resp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNOUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class ZhangDanCancelSHOneActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.note_et)
    EditText note_et ;
    @BindView(R.id.note_et1)
    EditText note_et1 ;
    /**
     * Set once in initView from the intent. obtainData, loadView and sureAction all read it, so it
     * must be set before any of them runs.
     */
    private SettlementFuHeResp1 fuHeResp1 ;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;
    @BindView(R.id.zdmc_tv)
    TextView zdmc_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.op_tv)
    TextView op_tv;

    /**
     * Begins empty, so when the first reply fails the flag check the table is simply drawn with no
     * rows.
     */
    private List<SettlementJiesuan2Resp1> fuHe2Resps = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_shone;
    }
    @Override
    protected void initView() {
        super.initView();
        // The title here is fixed and does not depend on the record's type.
        setTitle("中转费审核退回");
        // This throws unless the intent carries extras with a SettlementFuHeResp1 under "resp".
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        obtainData();
        loadView();
    }

    private void loadView() {
        // The header labels are filled from the passed record, independent of the fetch.
        time_tv.setText(fuHeResp1.getStartDate());
        id_tv.setText(fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getSettsCom());
        money_tv.setText(fuHeResp1.getMoney());
        type_tv.setText(fuHeResp1.getType());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    private void obtainData() {
        // With no network the method returns at once, so no dialog appears and the table stays
        // empty.
        if (!CheckNetUtil.checkNet(this)) { return; }
        SettlementShenHeNO2Req req = new SettlementShenHeNO2Req() ;
        ReqHeader reqHeader = new ReqHeader() ;
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version or user id is replaced by an empty string before sending.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...","");
        // 244 is passed to Execute for this fetch and 250 for the upload, and the results arrive
        // through the callbacks below.
        webService.Execute(244,req.getStringXml(), new Subscriber<SettlementShenHeNO2Resp>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error does not reach addRowAction, so existing rows stay on screen.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementShenHeNO2Resp settlementShenHeNO2Resp) {
                dismissDialog();
                // The list is taken only when the flag is "2" and the list is non-null. In any
                // other case the previous list, empty at first, is redrawn.
                if(settlementShenHeNO2Resp.getRespHeader().getFlag().equals("2") && settlementShenHeNO2Resp.getFuHe2Resp1s() != null){
                     fuHe2Resps = settlementShenHeNO2Resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementJiesuan2Resp1> fuHe2Resp1s) {
        // Clearing first also resets the numbering, because each index is derived from the row's
        // position in the table.
        detailTL.removeAllViews();
        for (SettlementJiesuan2Resp1 item : fuHe2Resp1s){
            addDetailRow(item);
        }
    }

    /**
     * Each row wraps its own inflated item layout. The lookups go through the row, so ids such as
     * time_tv, op_tv and site_tv reach this row's views and not the activity's header labels with
     * the same ids.
     */
    private void addDetailRow(SettlementJiesuan2Resp1 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item3, null);
        row.addView(rowsView);

        ( (TextView)(row.findViewById(R.id.date_tv))).setText(item.getDistrTime());
        ( (TextView)(row.findViewById(R.id.cys_tv))).setText(item.getCarrier());
        ( (TextView)(row.findViewById(R.id.zzOrder_tv))).setText(item.getzTransferorderNo());
        ( (TextView)(row.findViewById(R.id.js_tv))).setText(item.getNum());
        ( (TextView)(row.findViewById(R.id.weight_tv))).setText(item.getWeight());
        ( (TextView)(row.findViewById(R.id.volume_tv))).setText(item.getVolume());
        ( (TextView)(row.findViewById(R.id.site_tv))).setText(item.getBran());
        ( (TextView)(row.findViewById(R.id.order_tv))).setText(item.getMainnoStr());
        ( (TextView)(row.findViewById(R.id.note_tv))).setText(item.getNote());
        ( (TextView)(row.findViewById(R.id.op_tv))).setText(item.getOP());
        ( (TextView)(row.findViewById(R.id.time_tv))).setText(item.getOperatorTime());
        ( (TextView)(row.findViewById(R.id.ysf_tv))).setText(item.getDeliveryfee());
        ( (TextView)(row.findViewById(R.id.zzds_tv))).setText(item.getDriverCollecMon());

        // The row must be in the table before its position can be read below.
        detailTL.addView(row);

        // The index is the row's position plus one, so numbering starts at 1. After a clear, the
        // first row sits at child 0 and shows "1", and the third shows "3". Concatenating with ""
        // passes a String, because an int would make setText look up a string resource.
        int index = detailTL.indexOfChild(row) + 1;
        ((TextView)(row.findViewById(R.id.index_tv))).setText(index + "");
    }
    @OnClick(R.id.sure_btn)
    void sureAction(){
        // Sends both texts as typed, unchecked, with a loading dialog while it runs.
        if (!CheckNetUtil.checkNet(this)) { return; }
        // The texts are read once here, so edits made while the upload runs are not sent.
        SettlementShenHeNOUploadReq req = new SettlementShenHeNOUploadReq() ;
        ReqHeader reqHeader = new ReqHeader() ;
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());

        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...","");
        // The reply only decides whether the screen closes. The table is not reloaded afterwards.
        webService.Execute(250,req.getStringXml(), new Subscriber<SettlementShenHeNOUploadResp>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed call keeps the screen and both notes, so the user can retry.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementShenHeNOUploadResp shenHeNOUploadResp) {
                dismissDialog();
                // Only flag "2" confirms and closes the screen. Any other flag leaves the screen
                // open and shows an error.
                if(shenHeNOUploadResp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败","");
                }
            }
        });
    }

    /**
     * This only finishes the activity and hands no result back.
     */
    private void backAction() {
        finish();
    }
}
