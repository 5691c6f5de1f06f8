/*
 * Shows one settlement record passed in through the intent extra "resp", lists its detail rows
 * from the web service, and submits two text fields for it. initView reads the record first,
 * because every later step uses its id and type. obtainData then sends request 264 with a header
 * built from the stored credentials, the app version, the user id and the record. Its onNext
 * callback rebuilds detailTL as one TableRow per returned entry. loadView copies the record's
 * summary fields into the top TextViews. sureAction sends request 231 with the two notes and
 * closes the screen when the reply flag is "2".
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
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

public class ZhangDanJSTHSevenActivity extends BizActivity {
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
     * Set once in initView from the intent. loadView, obtainData and sureAction all read it, so
     * none of them may run before initView assigns it.
     */
    private SettlementFuHeResp1 fuHeResp1;

    /**
     * Starts as an empty list, so the table can always be redrawn. If the reply lacks flag "2" or
     * has a null list, addRowAction just clears the table and adds zero rows.
     */
    private List<SettlementFuHe2Resp1> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsthseven;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算退回");
        // The screen depends on the starting intent carrying a SettlementFuHeResp1 under the key
        // "resp".
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // Both calls read fuHeResp1, so they must come after the assignment above.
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
        // When the network check fails, no request is sent and no loading dialog is shown, so the
        // table stays empty.
        if (!CheckNetUtil.checkNet(this)) return;

        SettlementJiesuanNO2Req req = new SettlementJiesuanNO2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name is sent as an empty string. The user id below gets the same
        // treatment.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null? "" :
                SpUtils.getString(this, "user_id"));
        // The record's id and type tell the service which detail rows to return.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);

        // onNext dismisses this dialog. onError shows an error dialog instead.
        showLoadingDialog("数据获取中...", "");

        webService.Execute(264, req.getStringXml(), new Subscriber<SettlementJiesuanNO2RespSix>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanNO2RespSix resp) {
                dismissDialog();

                // Only a reply with flag "2" and a non-null list replaces fuHe2Resps. For example,
                // flag "1" keeps the current list, which on first load is the empty one.
                if (resp.getRespHeader().getFlag().equals("2"))
                    if (resp.getFuHe2Resp1s() != null)
                        fuHe2Resps = resp.getFuHe2Resp1s();

                addRowAction(fuHe2Resps);
            }
        });

    }

    private void addRowAction(List<SettlementFuHe2Resp1> list) {
        // Clearing the table first keeps a redraw from stacking new rows under old ones, and it
        // also makes the row numbering start at 1.
        detailTL.removeAllViews();

        for (SettlementFuHe2Resp1 resp : list) {
            addDetailRow(resp);
        }
    }

    private void addDetailRow(SettlementFuHe2Resp1 resp) {
        TableRow row = new TableRow(this);
        // The item layout is inflated without a parent and wrapped in a TableRow, so the
        // TableLayout gets a row child.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item8, null);
        row.addView(rowsView);

        ((TextView) row.findViewById(R.id.time_tv)).setText(resp.getTimeBucket());
        ((TextView) row.findViewById(R.id.jsf_tv)).setText(resp.getSettsCom());
        ((TextView) row.findViewById(R.id.type_tv)).setText(resp.getType());
        ((TextView) row.findViewById(R.id.account_tv)).setText(resp.getAccSubjectName());
        ((TextView) row.findViewById(R.id.money_tv)).setText(resp.getMoney());
        ((TextView) row.findViewById(R.id.op_tv)).setText(resp.getOperator());
        ((TextView) row.findViewById(R.id.site_tv)).setText(resp.getBran());
        ((TextView) row.findViewById(R.id.time_tv1)).setText(resp.getOperatDate());
        detailTL.addView(row);

        // The position is read after addView, so the first row shows 0+1 = "1". Because the table
        // was cleared, the third entry shows "3".
        int rowIndex = detailTL.indexOfChild(row) + 1;  //角标索引
        ((TextView) row.findViewById(R.id.index_tv)).setText(rowIndex + "");

    }


    @OnClick(R.id.sure_btn)
    void sureAction() {
        // With no network, the upload is skipped silently and the screen stays open.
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
        // Empty fields are sent as empty strings. Remark comes from note_et and Zt comes from
        // note_et1.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Request 231 uses the same id and type as request 264, plus the two notes.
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
                // The screen closes only on flag "2". Any other flag leaves it open and shows an
                // error message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // finish() closes this activity.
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
