/*
 * Shows one settlement entry handed over in the Intent, lists its detail rows in a table and lets
 * the user approve or reject it. initView reads the entry under "resp", starts the detail request
 * with code 218, fills the header text views and gives the spinner two choices. The rows are drawn
 * later, from the request's onNext, through addRowAction and addDetailRow. sureAction, wired to
 * the confirm button by the ViewBinder, sends the entry's id and type, the remark and the chosen
 * status with code 213, and closes the screen when the reply flag is "2". All view fields are set
 * by that binder, so binding must be done before initView runs.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHe2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp4;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

public class ZhangDanSHFiveActivity extends BizActivity {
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
     * The entry passed in by the caller; its id and type key both requests, and its fields fill
     * the header.
     */
    private SettlementFuHeResp1 fuHeResp1;
    private SpinnerAdapter statusAdapter;
    private List<String> statusList = new ArrayList<>();
    Spinner status_sp;
    /**
     * Starts empty and is replaced only by a successful, non-null reply, so a failed load still
     * hands addRowAction an empty list and the table ends up blank.
     */
    private List<SettlementShenHe2Resp4> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_shfive;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收入");
        // The launching Intent must carry extras with a SettlementFuHeResp1 under "resp"; with no
        // extras getExtras returns null and this line throws.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        setTitle(fuHeResp1.getType() + "详情");
        // obtainData only starts the request; the table is filled from the request's onNext, not
        // by this call.
        obtainData();
        loadView();
        // sureAction sends the selected item's text unchanged as Zt, so these two strings
        // (approve, reject) are the values the server receives; the first is selected by default.
        statusList = Arrays.asList("通过申请", "拒绝申请");
        statusAdapter = new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
    }

    /**
     * Uses only the entry from the Intent, so the header is filled even when obtainData returned
     * early for lack of a network.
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
        // Without a network the method returns before the loading dialog is shown, and the table
        // simply stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHe2Req req = new SettlementShenHe2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version or stored user id is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");
        // Code 218 yields a SettlementShenHe2RespFour whose rows are SettlementShenHe2Resp4; the
        // Four screen asks with 217 for a different row type.
        webService.Execute(218, req.getStringXml(), new Subscriber<SettlementShenHe2RespFour>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure only an error dialog appears, and the table is left as it was.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHe2RespFour settlementShenHe2Resp) {
                dismissDialog();
                // Only flag "2" with a non-null list replaces fuHe2Resps, and any other reply
                // redraws the list held before. On the first load a flag of "1" keeps the empty
                // initial list, so the table is cleared and no row is added.
                if (settlementShenHe2Resp.getRespHeader().getFlag().equals("2")) {
                    if (settlementShenHe2Resp.getFuHe2Resp1s() != null) {
                        fuHe2Resps = settlementShenHe2Resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp4> list) {
        // Clearing first keeps a repeated load from stacking a second copy of the rows, and it
        // restarts the numbering at 1.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp4 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(final SettlementShenHe2Resp4 item) {
        TableRow row = new TableRow(this);
        // Each row wraps one inflated item layout. Lookups go through row, so ids such as type_tv
        // and time_tv resolve to the item's own views, not to the header views with the same id.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item6, null);
        row.addView(rowsView);
        TextView carNoTV = row.findViewById(R.id.carNo_tv);
        carNoTV.setText(item.getCarNumber());
        TextView typeTV = row.findViewById(R.id.type_tv);
        typeTV.setText(item.getCarType());
        TextView driverTV = row.findViewById(R.id.driver_tv);
        driverTV.setText(item.getDriverName());
        TextView zxrTV = row.findViewById(R.id.zxr_tv);
        zxrTV.setText(item.getStevedores());
        TextView zxfTV = row.findViewById(R.id.zxf_tv);
        zxfTV.setText(item.getHandlingcharges());
        TextView xfTV = row.findViewById(R.id.xf_tv);
        xfTV.setText(item.getPayasyougo());
        TextView dfTV = row.findViewById(R.id.df_tv);
        dfTV.setText(item.getPayondelivery());
        TextView hfTV = row.findViewById(R.id.hf_tv);
        hfTV.setText(item.getPayback());
        TextView ykTV = row.findViewById(R.id.yk_tv);
        ykTV.setText(item.getOilcard());
        TextView dsTV = row.findViewById(R.id.ds_tv);
        dsTV.setText(item.getDriverCollecMon());
        TextView psfTV = row.findViewById(R.id.psf_tv);
        psfTV.setText(item.getDeliveryfee());
        TextView orderTV = row.findViewById(R.id.order_tv);
        orderTV.setText(item.getDistrNumber());
        TextView timeTV = row.findViewById(R.id.time_tv);
        timeTV.setText(item.getOperatorTime());
        detailTL.addView(row);
        // The index is read after addView, because before that the row is not a child and
        // indexOfChild returns -1. Since addRowAction cleared the table, the first row sits at
        // position 0 and shows "1", and the third shows "3".
        final int index = detailTL.indexOfChild(row) + 1;
        final TextView indexTV = row.findViewById(R.id.index_tv);
        indexTV.setText(index + "");
    }

    /**
     * Reads the remark and spinner choice at the moment of the tap, so whatever is on screen then
     * is what gets sent.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHeUploadReq req = new SettlementShenHeUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        reqHeader.setRemark(note_et.getText().toString());
        // Zt is the selected item's text itself: choosing the second entry sends "拒绝申请".
        reqHeader.setZt(status_sp.getSelectedItem().toString());
        req.setReqHeader(reqHeader);
        // Uses the same request code as the Four screen. A loading dialog is shown while it runs.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(213, req.getStringXml(), new Subscriber<SettlementShenHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure an error dialog is shown and the screen stays open.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeUploadResp settlementShenHeUploadResp) {
                dismissDialog();
                // Only flag "2" shows the toast and closes the screen. Any other flag leaves it
                // open and shows an error, so the decision can be sent again.
                if (settlementShenHeUploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    /**
     * Finishing the activity leaves this screen after a successful upload.
     */
    private void backAction() {
        finish();
    }
}
