/*
 * Displays a settlement bill received from the previous screen, fetches its order lines into a
 * table, and uploads a review result with two notes. initView takes the bill from the "resp"
 * extra, fires the detail request, and fills the header views without waiting for the reply. When
 * the reply arrives, the subscriber rebuilds the table through addRowAction and addDetailRow, one
 * TableRow per line. sureAction posts the bill id, type and notes, and finishes the activity when
 * the flag is "2". Both requests read fuHeResp1, so initView must have run before either one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanFuHe;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHe2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangFHThreeActivity extends BizActivity {
    /**
     * The view binder assigns these before initView, which is why they are not private.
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

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_fhthree;
    }

    /**
     * The bill passed in through the intent; it feeds the header texts and the id and type in both
     * request headers.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * The initial empty list lets the table be redrawn with no rows when the reply has no list or
     * a flag other than "2".
     */
    private List<SettlementShenHe2Resp2> fuHe2Resps = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        super.setTitle("现付到付复核");
        Bundle bundle = getIntent().getExtras();
        // The screen must be opened with a serializable SettlementFuHeResp1 under "resp"; loadView
        // and both requests read it.
        fuHeResp1 = (SettlementFuHeResp1) bundle.getSerializable("resp");
        // Only starts the asynchronous request, so loadView below runs first and shows the header
        // straight away.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getStartDate()); // 提单时间
        id_tv.setText(fuHeResp1.getId()); //提单单号
        zdmc_tv.setText(fuHeResp1.getSettsCom());//账单名称
        money_tv.setText(fuHeResp1.getMoney());// 费用
        type_tv.setText(fuHeResp1.getType());//账单类型
        site_tv.setText(fuHeResp1.getBran());//提单网点
        op_tv.setText(fuHeResp1.getOperator());// 提单人
    }

    private void obtainData() {
        // Without a network the method returns silently, before any loading dialog, and the table
        // stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementFuHe2Req req = new SettlementFuHe2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or a missing user id is replaced by an empty string before being put
        // into the header.
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils
                .getString(this, "user_id"));
        // The chosen bill's id and type go into the header next to the stored credentials.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);

        showLoadingDialog("数据获取中...", "");
        // The request goes out as XML under code 226, and the reply arrives here as a
        // SettlementFuHe2RespThree.
        webService.Execute(226, req.getStringXml(), new Subscriber<SettlementFuHe2RespThree>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows an error dialog; the table keeps whatever it held before.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHe2RespThree settlementFuHe2RespThree) {
                dismissDialog();
                // The reply's list replaces the current one only when the flag is "2" and the list
                // is non-null. In every other case the current list, empty at first, is redrawn.
                if (settlementFuHe2RespThree.getRespHeader().getFlag().equals("2")) {
                    if (settlementFuHe2RespThree.getFuHe2Resp1s() != null) {
                        fuHe2Resps = settlementFuHe2RespThree.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp2> list) {
        // Removing all rows first keeps a repeated call from duplicating the lines.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp2 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp2 settlementShenHeResp2) {
        final TableRow addRow = new TableRow(this);
        View view = View.inflate(this, R.layout.zhangdan_shenhe_detail_item4,
                null);
        addRow.addView(view);

        // These lookups search only the new row, so site_tv, type_tv and money_tv here are the
        // item's own views and not the activity's header fields with the same ids.
        TextView order_tv = addRow.findViewById(R.id.order_tv);
        TextView fhr_tv = addRow.findViewById(R.id.fhr_tv);
        TextView fhdh_tv = addRow.findViewById(R.id.fhdh_tv);
        TextView end_tv = addRow.findViewById(R.id.end_tv);
        TextView shr_tv = addRow.findViewById(R.id.shr_tv);
        TextView shdh_tv = addRow.findViewById(R.id.shdh_tv);
        TextView xf_tv = addRow.findViewById(R.id.xf_tv);
        TextView xfan_tv = addRow.findViewById(R.id.xfan_tv);
        TextView df_tv = addRow.findViewById(R.id.df_tv);
        TextView ds_tv = addRow.findViewById(R.id.ds_tv);
        TextView area_tv = addRow.findViewById(R.id.area_tv);
        TextView sh_tv = addRow.findViewById(R.id.sh_tv);
        TextView site_tv = addRow.findViewById(R.id.site_tv);
        TextView type_tv = addRow.findViewById(R.id.type_tv);
        TextView money_tv = addRow.findViewById(R.id.money_tv);

        order_tv.setText(settlementShenHeResp2.getTrackingNum()); // 订单单号
        fhr_tv.setText(settlementShenHeResp2.getSendPerson()); // 发货人
        // This column is always set to empty text; no value from the line is shown in it.
        fhdh_tv.setText(""); // 发货人电话
        end_tv.setText(settlementShenHeResp2.getEndCity());// 到达城市
        shr_tv.setText(settlementShenHeResp2.getContact());// 收货人
        shdh_tv.setText(settlementShenHeResp2.getCPhone());// 收货人电话
        xf_tv.setText(settlementShenHeResp2.getNowMon());// 现付
        xfan_tv.setText(settlementShenHeResp2.getRNMon());// 现付返点
        df_tv.setText(settlementShenHeResp2.getPickMon());// 到付金额
        ds_tv.setText(settlementShenHeResp2.getCollectingMon());// 代收货款
        area_tv.setText(settlementShenHeResp2.getCDirAreaIdName());// 目的站
        sh_tv.setText(settlementShenHeResp2.getSendWay());// 送货方式
        site_tv.setText(settlementShenHeResp2.getBranch());// 网点
        type_tv.setText(settlementShenHeResp2.getPayType());// 付款方式
        money_tv.setText(settlementShenHeResp2.getShouldPay());// 应收金额

        // Rows are appended in list order; unlike the other review screen, no row number is
        // written.
        detailTL.addView(addRow);
    }


    void sureAction() {
        // Same guard as obtainData: with no network, pressing confirm does nothing.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementFuHeUploadReq req = new SettlementFuHeUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils
                .getString(this, "user_id") : "");
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // Both notes are sent as typed, including empty text.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Sent under upload code 205, the same as the other review screen; a flag of "2" means the
        // upload succeeded.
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
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // A successful upload closes this screen, returning to the one that launched
                    // it.
                    backAction();
                } else {
                    // For any other flag the screen stays open with the notes kept, so confirm can
                    // be pressed again.
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    private void backAction() {
        finish();
    }
}
