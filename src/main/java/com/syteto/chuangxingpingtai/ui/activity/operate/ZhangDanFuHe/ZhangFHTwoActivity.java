/*
 * Shows one settlement record and lists its detail lines in a table, and lets the user submit two
 * text inputs for it. initView reads the record from the intent, starts obtainData's request for
 * the detail lines and fills the header text views at once. When the reply arrives, addRowAction
 * rebuilds the table from it. Pressing the sure button, which the view binder wires up, runs
 * sureAction. It sends the record's id and type with both inputs and closes the screen when the
 * reply flag is "2". All three steps read fuHe2Resp1's source record fuHeResp1, so it must be set
 * before any of them runs.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangFHTwoActivity extends BizActivity {
    /**
     * These fields are package-visible so the view binder can assign them, and they hold null
     * after its unbind.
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
     * The record passed in under the "resp" extra. Its id and type key both requests, and its
     * fields fill the header views.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Starts empty, so a reply without rows, or with a flag other than "2", still gives
     * addRowAction a list to walk.
     */
    private List<SettlementShenHe2Resp1> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_fhtwo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货配送费复核");
       // Needs an extras bundle that carries a SettlementFuHeResp1 under "resp". With no extras,
       // getExtras() returns null and this line throws. The cast fails on any other type.
       fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // The request runs asynchronously, so loadView fills the header before any detail rows
        // arrive.
        obtainData();
        loadView();
    }

    /**
     * Copies the record's strings straight into the header views, with no formatting.
     */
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
        // Without network nothing is sent and no loading dialog is shown, so the table stays
        // empty.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHe2Req req = new SettlementFuHe2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or stored user id becomes an empty string before it goes into the
        // header.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The record's id and type choose which detail lines the server returns.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());

        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // 225 is the operation code for this request. The reply arrives in onNext, already typed
        // as SettlementFuHe2RespTwo.
        webService.Execute(225, req.getStringXml(), new Subscriber<SettlementFuHe2RespTwo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHe2RespTwo resp) {

                dismissDialog();

                // The list is replaced only when the flag is "2" and rows are present. Otherwise
                // the previous list, empty at first, is drawn again. For example, a reply with
                // flag "1" leaves fuHe2Resps empty, so the table is cleared to zero rows.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null)
                        fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp1> list) {
        // Clearing first keeps row numbers starting at 1 and stops a repeated reply from doubling
        // the rows.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp1 bean : list) {
            addDetailRow(bean);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp1 item) {
        TableRow tableRow = new TableRow(this);
        // Each row wraps a newly inflated item view. The ids below are searched only inside that
        // row, so ids shared with the header views, such as money_tv, do not reach the header.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item2, null);
        tableRow.addView(rowsView);

        ((TextView) tableRow.findViewById(R.id.date_tv)).setText(item.getDistrTime());
        ((TextView) tableRow.findViewById(R.id.carNo_tv)).setText(item.getCarNumber());
        ((TextView) tableRow.findViewById(R.id.type_tv)).setText(item.getLei());
        ((TextView) tableRow.findViewById(R.id.driver_tv)).setText(item.getDriverName());
        ((TextView) tableRow.findViewById(R.id.phone_tv)).setText(item.getPhone());

        ((TextView) tableRow.findViewById(R.id.money_tv)).setText(item.getDeliveryfee());
        ((TextView) tableRow.findViewById(R.id.js_tv)).setText(item.getNum());
        ((TextView) tableRow.findViewById(R.id.weight_tv)).setText(item.getWeight());
        ((TextView) tableRow.findViewById(R.id.volume_tv)).setText(item.getVolume());
        ((TextView) tableRow.findViewById(R.id.site_tv)).setText(item.getBran());
        ((TextView) tableRow.findViewById(R.id.order_tv)).setText(item.getMainnoStr());
        ((TextView) tableRow.findViewById(R.id.note_tv)).setText(item.getNote());
        ((TextView) tableRow.findViewById(R.id.op_tv)).setText(item.getOP());
        ((TextView) tableRow.findViewById(R.id.time_tv)).setText(item.getOperatorTime());


        detailTL.addView(tableRow);
        // The number is the row's position after it is added. With three items the rows show 1, 2
        // and 3, because the table holds only these rows after removeAllViews.
        int count = detailTL.indexOfChild(tableRow) + 1;
        ((TextView) tableRow.findViewById(R.id.index_tv)).setText("" + (count));
    }

    /**
     * Package-visible so the view binder's click listener can call it.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHeUploadReq req = new SettlementFuHeUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // Both inputs are sent as typed, including empty text. Nothing here checks them.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // 205 is the upload's operation code. On a transport error, onError shows an error dialog
        // and the screen stays open.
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

                // Only flag "2" shows the toast and closes the screen. Any other flag leaves the
                // screen open and shows an error.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    /**
     * Closing the activity returns the user to the screen that started it.
     */
    private void backAction() {
        finish();
    }

}
