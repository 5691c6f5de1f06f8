/*
 * Shows one record handed over by the previous screen, with a table of its detail lines, and lets
 * the user cancel its review. initView reads the record from the Intent. obtainData sends request
 * 275 with the record's id, card and type, and its onNext fills detailTL with one numbered row per
 * line, while loadView fills the header views from the same record. The sure button sends request
 * 259 built from the same three fields, and it closes the screen only when the reply flag is "2".
 * fuHeResp1 is shared by all of these steps and must be set before any of them runs.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XianJinCancelFuHe;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeQX2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeQXUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespOne;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXResp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXUploadResp;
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

/**
 * @describle 现金-取消复核二级界面
 */
public class XianJinCancelFuheTwoActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detailTL;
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
     * The record passed in under the "resp" extra; set once in initView and read by both requests
     * and by loadView.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;
    /**
     * Detail lines for the table. The list starts empty and is replaced only by a non-null list
     * from a flag "2" reply, so any other reply redraws whatever it already held.
     */
    private List<SettlementShenHe2Resp1> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_cancel_fuhe_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("取消复核");
        // getExtras returns null when the Intent has no extras, so the launching screen must put a
        // T_FinancingzijinFuHeQXResp1 under "resp"; any other type fails the cast.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");
        // fuHeResp1 is assigned first because both calls read it; the table rows are filled in the
        // request's onNext, not by these two calls.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:"+fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());

        // A type containing 收入 shows ￥ plus getInAmount(); any other type shows ￥ plus
        // getOutAmount(). getLaetype must not be null here.
        if (fuHeResp1.getLaetype().contains("收入")) {
            money_tv.setText("￥" + fuHeResp1.getInAmount());
        } else {
            money_tv.setText("￥" + fuHeResp1.getOutAmount());
        }
        type_tv.setText(fuHeResp1.getLaetype());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    private void obtainData() {
        // With no network the method returns before any dialog is shown, and detailTL is left
        // untouched.
        if (!CheckNetUtil.checkNet(XianJinCancelFuheTwoActivity.this)) {
            return;
        }
        T_FinancingzijinFuHeQX2Req req = new T_FinancingzijinFuHeQX2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // getVersionName is called a second time only to swap a null result for an empty string;
        // the stored user_id is guarded the same way.
        reqHeader.setVersion(AppUtils.getVersionName(XianJinCancelFuheTwoActivity.this) == null ? "" : AppUtils.getVersionName(XianJinCancelFuheTwoActivity.this));
        reqHeader.setUserID(SpUtils.getString(XianJinCancelFuheTwoActivity.this, "user_id") == null ? "" : SpUtils.getString(XianJinCancelFuheTwoActivity.this, "user_id"));

        // These three record fields pick the details the server returns; sureAction sends the same
        // three fields.
        reqHeader.setT_FinancingId(fuHeResp1.getId());
        reqHeader.setRelevantcard(fuHeResp1.getRelevantcard());
        reqHeader.setLaetype(fuHeResp1.getLaetype());

        req.setReqHeader(reqHeader);

        showLoadingDialog("数据获取中...", "");
        webService.Execute(275, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQX2RespOne>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQX2RespOne resp) {
                dismissDialog();
                // Only flag "2" with a non-null list updates fuHe2Resps. A null list or any other
                // flag still redraws the table from the current list, which is empty on first
                // load.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp1> list) {
        // Clearing first stops rows from piling up when the list is drawn again, and it makes the
        // numbering in addDetailRow restart at 1.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp1 detail : list) {
            addDetailRow(detail);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp1 resp) {
        TableRow tableRow = new TableRow(this);
        // Each row wraps one inflated item layout, and the lookups below search it through the
        // row. Locals such as type_tv, money_tv, site_tv, op_tv and time_tv shadow the header
        // fields, so they refer to this row's views only.
        View rowView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item2, null);
        tableRow.addView(rowView);

        TextView date_tv = tableRow.findViewById(R.id.date_tv);
        date_tv.setText(resp.getDistrTime());
        TextView carNo_tv = tableRow.findViewById(R.id.carNo_tv);
        carNo_tv.setText(resp.getCarNumber());
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp.getLei());
        TextView driver_tv = tableRow.findViewById(R.id.driver_tv);
        driver_tv.setText(resp.getDriverName());
        TextView phone_tv = tableRow.findViewById(R.id.phone_tv);
        phone_tv.setText(resp.getPhone());
        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        money_tv.setText(resp.getDeliveryfee());
        TextView js_tv = tableRow.findViewById(R.id.js_tv);
        js_tv.setText(resp.getNum());
        TextView weight_tv = tableRow.findViewById(R.id.weight_tv);
        weight_tv.setText(resp.getWeight());
        TextView volume_tv = tableRow.findViewById(R.id.volume_tv);
        volume_tv.setText(resp.getVolume());
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        site_tv.setText(resp.getBran());
        TextView order_tv = tableRow.findViewById(R.id.order_tv);
        order_tv.setText(resp.getMainnoStr());
        TextView note_tv = tableRow.findViewById(R.id.note_tv);
        note_tv.setText(resp.getNote());
        TextView op_tv = tableRow.findViewById(R.id.op_tv);
        op_tv.setText(resp.getOP());
        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp.getOperatorTime());

        detailTL.addView(tableRow);

        // The number is read after the row is added, so it is the row's 1-based position: with two
        // rows already in the table, indexOfChild returns 2 and the label reads 3.
        int index = detailTL.indexOfChild(tableRow) + 1;
        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        index_tv.setText("" + index);
    }

    /**
     * Sends the cancellation for the record shown behind a loading dialog. Only flag "2" shows a
     * toast and closes the screen; other flags leave the user here with the server's message.
     */
    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Offline taps do nothing: no dialog appears and no request is sent.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_FinancingzijinFuHeQXUploadReq req = new T_FinancingzijinFuHeQXUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The cancellation names the same record whose details were loaded in obtainData.
        reqHeader.setT_FinancingId(fuHeResp1.getId());
        reqHeader.setRelevantcard(fuHeResp1.getRelevantcard());
        reqHeader.setLaetype(fuHeResp1.getLaetype());

        req.setReqHeader(reqHeader);

        showLoadingDialog("数据提交中...", "");
        webService.Execute(259, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQXUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the screen stays open and the user can tap again.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQXUploadResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // backAction only calls finish, so no result is set for the screen that opened
                    // this one.
                    backAction();
                } else {
                    // Any other flag keeps the screen open and shows the server's message, so the
                    // user can try again.
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void backAction(){
        finish();
    }
}
