/*
 * Shows a settlement record from the intent extra "resp" with a detailed table of its entries, and
 * lets the user submit two notes for it. initView stores the record, asks obtainData to fetch rows
 * with request 236, and fills the summary TextViews through loadView. The reply's list feeds
 * addRowAction, which clears detailTL and adds one numbered TableRow of thirteen fields per entry.
 * sureAction sends request 231 with the record's id and type and both notes, and it finishes the
 * activity only on flag "2".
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
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp5;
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

public class ZhangDanJSTHSixActivity extends BizActivity {
    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.note_et)
    EditText note_et;
    @BindView(R.id.note_et1)
    EditText note_et1;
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
     * Read from the intent before anything else in initView. Its id and type key both requests,
     * and loadView shows its fields.
     */
    private SettlementFuHeResp1 fuHeResp1;

    /**
     * The empty initial list means a failed or empty reply redraws the table with no rows, rather
     * than failing on null.
     */
    private List<SettlementShenHe2Resp5> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsthsix;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算退回");
        // The activity expects the caller to put a SettlementFuHeResp1 in the extras under "resp".
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // obtainData and loadView both depend on fuHeResp1, so they follow its assignment.
        obtainData();
        loadView();

    }

    /**
     * Fills the summary area straight from the record, independent of the detail request.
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
        // Without network, the method returns before the dialog appears, and detailTL stays empty.
        if (!CheckNetUtil.checkNet(this)) return;

        SettlementJiesuanNO2Req req = new SettlementJiesuanNO2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null? "" :
                SpUtils.getString(this, "user_id"));
        // The service picks the rows to return by the record's id and type.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);

        // Closed by dismissDialog in onNext. On failure, onError shows an error dialog.
        showLoadingDialog("数据获取中...", "");

        // Request 236 differs from the Seven screen's 264, and its reply is
        // SettlementJiesuanNO2RespFive.
        webService.Execute(236, req.getStringXml(), new Subscriber<SettlementJiesuanNO2RespFive>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanNO2RespFive resp) {
                dismissDialog();

                // The list is replaced only when the flag is "2" and the list is non-null. Any
                // other reply redraws whatever fuHe2Resps already holds.
                if (resp.getRespHeader().getFlag().equals("2"))
                    if (resp.getFuHe2Resp1s() != null)
                        fuHe2Resps = resp.getFuHe2Resp1s();

                // Runs whatever the flag, so the table always reflects fuHe2Resps after a reply.
                addRowAction(fuHe2Resps);
            }
        });

    }

    private void addRowAction(List<SettlementShenHe2Resp5> list) {
        // Removing the old rows keeps them from doubling up and restarts numbering at 1.
        detailTL.removeAllViews();

        for (SettlementShenHe2Resp5 resp : list) {
            addDetailRow(resp);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp5 resp) {
        TableRow row = new TableRow(this);
        // The row layout here is zhangdan_shenhe_detail_item7, filled with vehicle, driver and
        // charge fields from each entry.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item7, null);
        row.addView(rowsView);

        ((TextView) row.findViewById(R.id.date_tv)).setText(resp.getDistrTime());
        ((TextView) row.findViewById(R.id.carNo_tv)).setText(resp.getCarNumber());
        ((TextView) row.findViewById(R.id.type_tv)).setText(resp.getCarType());
        ((TextView) row.findViewById(R.id.driver_tv)).setText(resp.getDriverName());
        ((TextView) row.findViewById(R.id.cys_tv)).setText(resp.getCarrier());
        ((TextView) row.findViewById(R.id.zxf_tv)).setText(resp.getHandlingcharges());
        ((TextView) row.findViewById(R.id.xf_tv)).setText(resp.getPayasyougo());
        ((TextView) row.findViewById(R.id.df_tv)).setText(resp.getPayondelivery());
        ((TextView) row.findViewById(R.id.hf_tv)).setText(resp.getPayback());
        ((TextView) row.findViewById(R.id.yk_tv)).setText(resp.getOilcard());
        ((TextView) row.findViewById(R.id.js_tv)).setText(resp.getTotalCount());
        ((TextView) row.findViewById(R.id.order_tv)).setText(resp.getDistrNumber());
        ((TextView) row.findViewById(R.id.time_tv)).setText(resp.getOperatorTime());

        // The row must be in the table before its index can be read below.
        detailTL.addView(row);

        // The index is zero-based, so it is shifted by one. With four entries, the rows read 1, 2,
        // 3, 4 in list order.
        int rowIndex = detailTL.indexOfChild(row) + 1;  //角标索引
        ((TextView) row.findViewById(R.id.index_tv)).setText(rowIndex + "");
    }

    /**
     * Reached through the debouncing listener set up in the binder.
     */
    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Without network, the upload is skipped and the screen stays open.
        if (!CheckNetUtil.checkNet(this)) return;

        SettlementJiesuanNOUploadReq req = new SettlementJiesuanNOUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ?"": SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // Whatever is typed is sent, and empty fields become empty strings.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Same upload request 231 and reply type as the Seven screen.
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
                    // finish() ends the activity after the success toast.
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    /**
     * Only closes this screen. It sends no result back to the caller.
     */
    private void backAction() {
        finish();
    }
}
