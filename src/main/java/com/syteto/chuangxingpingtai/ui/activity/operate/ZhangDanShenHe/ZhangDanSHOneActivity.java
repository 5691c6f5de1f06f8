/*
 * Shows one transfer-fee bill for review and sends the reviewer's decision. initView reads the
 * bill summary passed in the intent, fills the header text views from it and sets up a two-choice
 * status spinner. It also requests the bill's detail lines with request code 214, and the reply
 * renders each line as a numbered TableRow in detailTL. The confirm button posts the bill id,
 * type, note text and chosen status with request code 213, and closes the screen when the reply
 * flag is "2". Every step reads fuHeResp1, so it must be set before any of them runs.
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
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class ZhangDanSHOneActivity extends BizActivity {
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
    @BindView(R.id.status_sp)
    Spinner status_sp;
    /**
     * Bill summary taken from the launching intent under the key "resp". Both request headers and
     * all header views read from it.
     */
    private SettlementFuHeResp1 fuHeResp1;
    private SpinnerAdapter statusAdapter;
    /**
     * Replaced in initView by a fixed-size two-item list. The selected item's text is what
     * sureAction sends as the status.
     */
    private List<String> statusList=new ArrayList<>();

    /**
     * Detail lines from the last load. It starts empty, so a failed or empty reply still renders
     * an empty table.
     */
    private List<SettlementJiesuan2Resp1> fuHe2Resps=new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_shone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转费账单审核");
        // This must run first, because obtainData and loadView both dereference fuHeResp1. The
        // extras must hold an object of this type under "resp".
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // obtainData only starts the request. loadView and the spinner setup run before the reply
        // arrives, and the table is filled later in onNext.
        obtainData();
        loadView();
        // The first item becomes the spinner's default selection once the adapter is set, so
        // confirming without touching the spinner sends it.
        statusList=Arrays.asList("通过申请","拒绝申请");
        statusAdapter=new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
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
        // With no network the method returns before the loading dialog is shown, and the table is
        // never filled.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHe2Req req = new SettlementShenHe2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or a null stored user_id becomes an empty string, so these header
        // fields never carry null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");

        // The reply is parsed as SettlementShenHe2Resp. The outcome reaches onNext, or onError on
        // failure.
        webService.Execute(214, req.getStringXml(), new Subscriber<SettlementShenHe2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(SettlementShenHe2Resp resp) {
                dismissDialog();
                // Any flag other than "2", or a "2" reply with a null list, keeps the previous
                // fuHe2Resps. On the first load that list is empty, so the table is simply
                // cleared.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null)
                        fuHe2Resps = resp.getFuHe2Resp1s();
                }
                // This runs for every reply, so the table always shows the current fuHe2Resps.
                addRowAction(fuHe2Resps);

            }
        });
    }

    private void addRowAction(List<SettlementJiesuan2Resp1> fuHe2Resps) {
        // Clearing first keeps a repeated load from stacking rows, and makes row numbering restart
        // at 1.
        detailTL.removeAllViews();
        for (SettlementJiesuan2Resp1 itemShenHeResp : fuHe2Resps) {
            addDetailRow(itemShenHeResp);

        }
    }

    private void addDetailRow(SettlementJiesuan2Resp1 itemShenHeResp) {
        TableRow row = new TableRow(this);
        // The item is inflated without a parent and then wrapped in the row, so findViewById on
        // the row searches this item's views.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item3, null);

        row.addView(rowsView);

        ((TextView) row.findViewById(R.id.date_tv)).setText(itemShenHeResp.getDistrTime());
        ((TextView) row.findViewById(R.id.cys_tv)).setText(itemShenHeResp.getCarrier());
        ((TextView) row.findViewById(R.id.zzOrder_tv)).setText(itemShenHeResp.getzTransferorderNo());
        ((TextView) row.findViewById(R.id.js_tv)).setText(itemShenHeResp.getNum());
        ((TextView) row.findViewById(R.id.weight_tv)).setText(itemShenHeResp.getWeight());
        ((TextView) row.findViewById(R.id.volume_tv)).setText(itemShenHeResp.getVolume());
        ((TextView) row.findViewById(R.id.site_tv)).setText(itemShenHeResp.getBran());
        ((TextView) row.findViewById(R.id.order_tv)).setText(itemShenHeResp.getMainnoStr());
        ((TextView) row.findViewById(R.id.note_tv)).setText(itemShenHeResp.getNote());
        ((TextView) row.findViewById(R.id.op_tv)).setText(itemShenHeResp.getOP());
        ((TextView) row.findViewById(R.id.time_tv)).setText(itemShenHeResp.getOperatorTime());
        ((TextView) row.findViewById(R.id.ysf_tv)).setText(itemShenHeResp.getDeliveryfee());
        ((TextView) row.findViewById(R.id.zzds_tv)).setText(itemShenHeResp.getDriverCollecMon());

        // The row must be attached before its number is computed, because indexOfChild returns -1
        // for a view that is not a child, which would label it 0. After clearing, the third row
        // added sits at index 2 and shows 3.
        detailTL.addView(row);

        //设置序号
        int rowIndex = detailTL.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(rowIndex + "");
    }


    //审核账单接口  id=213
    @OnClick(R.id.sure_btn)
    void sureAction() {
        // With no network nothing is sent and the screen stays open.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHeUploadReq req = new SettlementShenHeUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        // This reads the Type field directly, while obtainData calls getType.
        header.setType(fuHeResp1.Type);
        // The remark is the raw text of note_et and may be empty.
        header.setRemark(note_et.getText().toString());
        // The status is sent as the selected label text itself, not as its position.
        header.setZt(status_sp.getSelectedItem().toString());

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // The reply is parsed as SettlementShenHeUploadResp. onError only reports the failure and
        // leaves the screen open for another try.
        webService.Execute(213, req.getStringXml(), new Subscriber<SettlementShenHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeUploadResp resp) {
                dismissDialog();
                // Only flag "2" counts as success, then the screen closes. Any other flag leaves
                // it open and shows an error.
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
     * Ends this activity and returns to the screen that launched it.
     */
    private void backAction() {
        finish();
    }

}
