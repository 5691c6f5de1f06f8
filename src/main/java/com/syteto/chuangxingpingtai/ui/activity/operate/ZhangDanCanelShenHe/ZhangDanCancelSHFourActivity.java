/*
 * Shows one settlement record passed in through the intent, loads its detail lines from the web
 * service into a table, and posts two typed notes back as the return decision. initView must read
 * the "resp" extra first, because the title, the fetch and the header labels all read from that
 * record. The fetch runs asynchronously, so the header labels fill in before any table rows
 * arrive. obtainData and sureAction each build a ReqHeader from the saved login, the send date,
 * the app version and the user id, plus the record's id and type. They differ in the call number,
 * the reply class and what the reply drives.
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespThree;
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

public class ZhangDanCancelSHFourActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.note_et)
    EditText note_et ;
    @BindView(R.id.note_et1)
    EditText note_et1 ;
    /**
     * The record from the "resp" extra. initView sets it, and loadView, obtainData and sureAction
     * all read it, so none of them may run before it is set.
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
     * Starts as an empty list, so a first fetch that fails the flag check still gives addRowAction
     * something to iterate and draws an empty table.
     */
    private List<SettlementShenHe2Resp3> fuHe2Resps = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_shfour;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("审核退回");
        // The extras and the "resp" entry must be present, and the sender must have stored a
        // SettlementFuHeResp1 there, or this line throws.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // This second setTitle replaces the fixed one above, so the shown title is the record's
        // type followed by a fixed suffix.
        setTitle(fuHeResp1.getType()+"退回");
        obtainData();
        loadView();
    }

    private void loadView() {
        // The header labels come straight from the passed record and do not wait for the network
        // reply.
        time_tv.setText(fuHeResp1.getStartDate());
        id_tv.setText(fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getSettsCom());
        money_tv.setText(fuHeResp1.getMoney());
        type_tv.setText(fuHeResp1.getType());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    private void obtainData() {
        // With no network the method returns before any dialog is shown, so the table stays empty.
        if (!CheckNetUtil.checkNet(this)) { return; }
        SettlementShenHeNO2Req req = new SettlementShenHeNO2Req() ;
        ReqHeader reqHeader = new ReqHeader() ;
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string rather than null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...","");

        // Execute gets 247 here and 250 in sureAction, and the reply comes back through the
        // Subscriber below.
        webService.Execute(247,req.getStringXml(), new Subscriber<SettlementShenHeNO2RespThree>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The error path never reaches addRowAction, so the table keeps whatever rows it
                // already had.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementShenHeNO2RespThree settlementShenHeNO2Resp) {
                dismissDialog();
                // The list is replaced only when the flag is "2" and the list is non-null.
                // Otherwise the previous list, empty at first, is drawn again.
                if(settlementShenHeNO2Resp.getRespHeader().getFlag().equals("2") && settlementShenHeNO2Resp.getFuHe2Resp1s() != null){
                    fuHe2Resps = settlementShenHeNO2Resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp3> shenHe2Resp3s) {
        // Clearing first means a repeated call redraws the table instead of appending duplicate
        // rows.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp3 item : shenHe2Resp3s){
            addDetailRow(item);
        }
    }

    /**
     * Each item gets its own inflated item layout inside a TableRow. The lookups below search
     * through the row, so they reach this row's views.
     */
    private void addDetailRow(SettlementShenHe2Resp3 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item5, null);
        row.addView(rowsView);

        ( (TextView)(row.findViewById(R.id.order_tv))).setText(item.getTrackingNum());
        ( (TextView)(row.findViewById(R.id.fhr_tv))).setText(item.getCompanyName());
        ( (TextView)(row.findViewById(R.id.fhdh_tv))).setText(item.getSPPhone());
        ( (TextView)(row.findViewById(R.id.end_tv))).setText(item.getEndCity());
        ( (TextView)(row.findViewById(R.id.shr_tv))).setText(item.getContact());
        ( (TextView)(row.findViewById(R.id.shdh_tv))).setText(item.getCPhone());
        ( (TextView)(row.findViewById(R.id.js_tv))).setText(item.getNum());
        ( (TextView)(row.findViewById(R.id.weight_tv))).setText(item.getWeight());
        ( (TextView)(row.findViewById(R.id.volume_tv))).setText(item.getVolume());
        ( (TextView)(row.findViewById(R.id.way_tv))).setText(item.getSendWay());
        ( (TextView)(row.findViewById(R.id.zyf_tv))).setText(item.getTotalMon());
        ( (TextView)(row.findViewById(R.id.jsje_tv))).setText(item.getSettMon());
        ( (TextView)(row.findViewById(R.id.hddk_tv))).setText(item.getPuncharrival());
        ( (TextView)(row.findViewById(R.id.qf_tv))).setText(item.getORMon());
        ( (TextView)(row.findViewById(R.id.hf_tv))).setText(item.getBackMon());
        ( (TextView)(row.findViewById(R.id.yj_tv))).setText(item.getMonthMon());
        ( (TextView)(row.findViewById(R.id.kf_tv))).setText(item.getReturnMon());
        ( (TextView)(row.findViewById(R.id.ds_tv))).setText(item.getCollectingMon());

        // Rows are appended in list order, so the table order matches the reply.
        detailTL.addView(row);
    }

    /**
     * Sends both texts as typed, with no check. Empty fields go out as "". Like obtainData, it
     * shows a loading dialog while this runs.
     */
    @OnClick(R.id.sure_btn)
    void sureAction(){
        // With no network nothing is sent and both notes stay in their fields.
        if (!CheckNetUtil.checkNet(this)) { return; }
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
                // On a failed call the screen stays open and both notes are kept for another try.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementShenHeNOUploadResp shenHeNOUploadResp) {
                dismissDialog();
                // Only flag "2" confirms and closes the screen. Any other flag shows an error
                // and leaves the screen open with the input kept.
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
     * Closing the activity is all this does. No result is handed back to the caller.
     */
    private void backAction() {
        finish();
    }
}
