/*
 * Shows one settlement record for review and lets the user confirm it with two notes. initView
 * reads the SettlementFuHeResp1 passed as the "resp" extra and fills the header text views from
 * it. It also starts an asynchronous request for the record's detail rows, which addRowAction
 * draws into detailTL once the reply arrives. The button bound to sureAction uploads the record's
 * id and type together with both note fields, and closes the screen on success. Both requests read
 * fuHeResp1, so it has to be set before either one runs.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp4;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangFHFiveActivity extends BizActivity {

    TableLayout detailTL; // 装卸数据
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
     * Starts as an empty list, so addRowAction always has something to iterate. Only a successful
     * detail reply replaces it; otherwise it keeps its previous contents.
     */
    private List<SettlementShenHe2Resp4> fuHe2Resps = new ArrayList<>();
    private SettlementFuHeResp1 fuHeResp1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_fhfive;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线装卸费用复核");
        // Throws if the intent has no extras or if "resp" holds another type. This line must run
        // before obtainData and loadView, because both of them read fuHeResp1.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // obtainData only starts the request, so loadView fills the header before any detail rows
        // have arrived.
        obtainData();

        loadView();
    }

    private void loadView(){
        time_tv.setText(fuHeResp1.getStartDate());
        id_tv.setText(fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getSettsCom());
        money_tv.setText(fuHeResp1.getMoney());
        type_tv.setText(fuHeResp1.getType());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHe2Req req = new SettlementFuHe2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // A missing version name or stored user id is sent as an empty string rather than null.
        // The record's id and type are copied from the intent extra into the header.
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "": SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);

        showLoadingDialog("数据获取中...", "");
        webService.Execute(228, req.getStringXml(), new Subscriber<SettlementFuHe2RespFive>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHe2RespFive resp) {
                dismissDialog();
                // Only a header flag of "2" together with a non-null list replaces fuHe2Resps. Any
                // other reply still rebuilds the table from the list already held, which on the
                // first load is the empty one, so the user sees an empty table and no error.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getFuHe2Resp1s() != null) {
                    fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }


    private void addRowAction(List<SettlementShenHe2Resp4> detail) {
        // Clearing first stops a repeated call from stacking duplicate rows. It also makes the
        // first data row child 0 of the table, which the row numbering in addDetailRow relies on.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp4 d : detail
                ) {
            addDetailRow(d);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp4 item) {
        TableRow tableRow = new TableRow(this);
        // Each item layout is wrapped in its own TableRow, and the ids below are looked up inside
        // that row, not in the activity.
        View row = View.inflate(this, R.layout.zhangdan_shenhe_detail_item6, null);
        tableRow.addView(row);

        ((TextView) tableRow.findViewById(R.id.carNo_tv)).setText(item.getCarNumber());
        ((TextView) tableRow.findViewById(R.id.type_tv)).setText(item.getCarType());
        ((TextView) tableRow.findViewById(R.id.driver_tv)).setText(item.getDriverName());
        ((TextView) tableRow.findViewById(R.id.zxr_tv)).setText(item.getStevedores());
        ((TextView) tableRow.findViewById(R.id.zxf_tv)).setText(item.getHandlingcharges());
        ((TextView) tableRow.findViewById(R.id.xf_tv)).setText(item.getPayasyougo());
        ((TextView) tableRow.findViewById(R.id.df_tv)).setText(item.getPayondelivery());
        ((TextView) tableRow.findViewById(R.id.hf_tv)).setText(item.getPayback());
        ((TextView) tableRow.findViewById(R.id.yk_tv)).setText(item.getOilcard());
        ((TextView) tableRow.findViewById(R.id.ds_tv)).setText(item.getDriverCollecMon());
        ((TextView) tableRow.findViewById(R.id.psf_tv)).setText(item.getDeliveryfee());
        ((TextView) tableRow.findViewById(R.id.order_tv)).setText(item.getDistrNumber());
        ((TextView) tableRow.findViewById(R.id.time_tv)).setText(item.getOperatorTime());

        detailTL.addView(tableRow);
        // The index has to be read after addView. The row's position plus one gives a 1-based
        // number, so the first row shows "1" and the third shows "3". Read before adding,
        // indexOfChild would return -1 and the row would show "0".
        int index = detailTL.indexOfChild(tableRow) + 1;
        ((TextView) tableRow.findViewById(R.id.index_tv)).setText(index + "");
    }

    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHeUploadReq req = new SettlementFuHeUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        // Remark takes the first note field and Zt the second. An empty field is sent as an empty
        // string.
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());
        req.setReqHeader(reqHeader);

        showLoadingDialog("数据上传中...", "");
        webService.Execute(205, req.getStringXml(), new Subscriber<SettlementFuHeUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHeUploadResp resp) {
                dismissDialog();
                // A flag of "2" shows a success toast and finishes the activity. Any other flag
                // keeps the screen open with an error dialog, so the user can send again.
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
        finish();
    }

}
