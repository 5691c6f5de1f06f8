/*
 * Shows a settlement record on the settlement-return screen together with a table of its detail
 * lines, and uploads two text inputs for it. initView takes the record from the intent, requests
 * the detail lines with obtainData and fills the header views straight away. addRowAction redraws
 * the table once the reply comes in. The sure button, wired by the view binder, calls sureAction,
 * which posts the record's id and type with the inputs and finishes the activity on flag "2".
 * fuHeResp1 must be set in initView before the request, the header fill or the upload reads it.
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
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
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

public class ZhangDanJSTHFiveActivity extends BizActivity {
    /**
     * Package-visible so the view binder can set these fields; they are null again after unbind.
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
     * The record received under the "resp" extra. It supplies the header text and the id and type
     * for both requests.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * An empty list to begin with, so a reply without usable rows still lets addRowAction run and
     * clear the table.
     */
    private List<SettlementShenHe2Resp4> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsthfive;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算退回");
        // Expects an extras bundle holding a SettlementFuHeResp1 under "resp". getExtras() returns
        // null when there are none, and this line then throws.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // Because obtainData returns before its reply arrives, the header is filled first and the
        // rows follow later.
        obtainData();
        loadView();
    }

    /**
     * Writes the record's strings into the header views unchanged.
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
        // With no network the method returns before a loading dialog is shown, and the table keeps
        // no rows.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementJiesuanNO2Req req = new SettlementJiesuanNO2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Null version names and user ids are replaced by empty strings so the header never
        // carries null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The record id and type select the detail lines to fetch.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());

        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // 235 is this request's operation code. The typed reply is delivered to onNext.
        webService.Execute(235, req.getStringXml(), new Subscriber<SettlementJiesuanNO2RespFour>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanNO2RespFour resp) {

                dismissDialog();

                // Only a flag of "2" with a non-null row list replaces fuHe2Resps. Any other reply
                // redraws the current list, so a first reply with flag "1" gives a table with no
                // rows.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null)
                        fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }


    private void addRowAction(List<SettlementShenHe2Resp4> list) {
        // Removing every child first makes a second reply replace the rows instead of appending to
        // them, and restarts numbering at 1.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp4 bean : list) {
            addDetailRow(bean);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp4 item) {
        TableRow tableRow = new TableRow(this);
        // A new item view is inflated for each row. The lookups below search only that row, so the
        // header's views with the same ids, such as type_tv, are not touched.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item6, null);
        tableRow.addView(rowsView);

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
        // The index is read after the row is added, so it is one-based. For example, the fourth
        // item sits at child index 3 and shows 4.
        int count = detailTL.indexOfChild(tableRow) + 1;
        ((TextView) tableRow.findViewById(R.id.index_tv)).setText("" + (count));
    }

    /**
     * Called by the view binder's click listener, which is why it is package-visible.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementJiesuanNOUploadReq req = new SettlementJiesuanNOUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // The two inputs are sent exactly as typed, even when empty.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // 231 is the upload's operation code. A transport error shows an error dialog and keeps
        // the screen open.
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
            public void onNext(SettlementJiesuanNOUploadResp resp) {
                dismissDialog();

                // Only flag "2" shows the toast and closes the screen. Other flags leave it open
                // with an error message.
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
     * Finishing the activity returns to the screen that opened it.
     */
    private void backAction() {
        finish();
    }

}
