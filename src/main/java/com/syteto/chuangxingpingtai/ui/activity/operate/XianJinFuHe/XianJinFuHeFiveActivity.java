/*
 * Shows one record handed over by the previous screen, with a table of its detail lines, and lets
 * the user submit its review. initView takes the record from the Intent. obtainData sends request
 * 272 with the record's id, card and type, and its onNext fills detailTL with one numbered row per
 * line, while loadView fills the header views directly. The sure button sends request 262 with the
 * same three fields and closes the screen only on reply flag "2". Every step reads fuHeResp1, so
 * it must be set first.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XianJinFuHe;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHe2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp4;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespFour;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXResp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeUploadResp;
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

public class XianJinFuHeFiveActivity extends BizActivity {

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
     * The record received under the "resp" extra; assigned in initView and read by loadView and by
     * both requests.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;
    /**
     * Table lines. The list starts empty and is replaced only by a non-null list from a flag "2"
     * reply; any other reply redraws the list as it stands.
     */
    private List<SettlementShenHe2Resp4> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_fu_he_five;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线装卸费用复核");
        // getExtras is null for an Intent without extras, so the caller must supply a
        // T_FinancingzijinFuHeQXResp1 under "resp"; any other type fails the cast.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");
        // Both calls read fuHeResp1, so it is assigned first; the table rows appear later in the
        // request's onNext.
        obtainData();
        loadView();
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:"+fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());

        // A type containing 收入 shows ￥ plus getInAmount(); every other type shows ￥ plus
        // getOutAmount(). getLaetype must be non-null.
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
        // Offline, nothing is requested and detailTL keeps whatever it already holds.
        if (!CheckNetUtil.checkNet(XianJinFuHeFiveActivity.this)) {
            return;
        }
        T_FinancingzijinFuHe2Req req = new T_FinancingzijinFuHe2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // getVersionName is called again only to turn a null into an empty string; user_id gets
        // the same treatment.
        reqHeader.setVersion(AppUtils.getVersionName(XianJinFuHeFiveActivity.this) == null ? "" : AppUtils.getVersionName(XianJinFuHeFiveActivity.this));
        reqHeader.setUserID(SpUtils.getString(XianJinFuHeFiveActivity.this, "user_id") == null ? "" : SpUtils.getString(XianJinFuHeFiveActivity.this, "user_id"));

        // The same three fields go out again in sureAction, so both requests refer to one record.
        reqHeader.setT_FinancingId(fuHeResp1.getId());
        reqHeader.setRelevantcard(fuHeResp1.getRelevantcard());
        reqHeader.setLaetype(fuHeResp1.getLaetype());

        req.setReqHeader(reqHeader);

        showLoadingDialog("数据获取中...", "");
        webService.Execute(272, req.getStringXml(), new Subscriber<T_FinancingzijinFuHe2RespFour>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure an error dialog is shown; no rows are drawn and fuHe2Resps is
                // unchanged.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHe2RespFour resp) {
                dismissDialog();
                // Only a flag "2" reply with a non-null list replaces fuHe2Resps. Otherwise the
                // table is still redrawn from the old list, which is empty the first time.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp4> list) {
        // Removing old rows first prevents duplicates on a redraw and makes the numbers start from
        // 1 again.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp4 detail : list) {
            addDetailRow(detail);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp4 resp) {
        TableRow tableRow = new TableRow(this);
        // This screen uses its own item layout, so the ids looked up below must exist in it.
        // Locals named type_tv and time_tv shadow the header fields and point to this row's views.
        View rowView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item6, null);
        tableRow.addView(rowView);

        TextView carNo_tv = tableRow.findViewById(R.id.carNo_tv);
        carNo_tv.setText(resp.getCarNumber());
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        type_tv.setText(resp.getCarType());
        TextView driver_tv = tableRow.findViewById(R.id.driver_tv);
        driver_tv.setText(resp.getDriverName());
        TextView zxr_tv = tableRow.findViewById(R.id.zxr_tv);
        zxr_tv.setText(resp.getStevedores());
        TextView zxf_tv = tableRow.findViewById(R.id.zxf_tv);
        zxf_tv.setText(resp.getHandlingcharges());
        TextView xf_tv = tableRow.findViewById(R.id.xf_tv);
        xf_tv.setText(resp.getPayasyougo());
        TextView df_tv = tableRow.findViewById(R.id.df_tv);
        df_tv.setText(resp.getPayondelivery());
        TextView hf_tv = tableRow.findViewById(R.id.hf_tv);
        hf_tv.setText(resp.getPayback());
        TextView yk_tv = tableRow.findViewById(R.id.yk_tv);
        yk_tv.setText(resp.getOilcard());
        TextView ds_tv = tableRow.findViewById(R.id.ds_tv);
        ds_tv.setText(resp.getDriverCollecMon());
        TextView psf_tv = tableRow.findViewById(R.id.psf_tv);
        psf_tv.setText(resp.getDeliveryfee());
        TextView order_tv = tableRow.findViewById(R.id.order_tv);
        order_tv.setText(resp.getDistrNumber());
        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        time_tv.setText(resp.getOperatorTime());

        detailTL.addView(tableRow);

        // Read after the row is added, this gives its 1-based position: the first row has index 0
        // and is labelled 1.
        int index = detailTL.indexOfChild(tableRow) + 1;
        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        index_tv.setText("" + index);
    }

    /**
     * Submits the review for the record shown, behind a loading dialog. Only flag "2" shows a toast
     * and closes the screen; other flags show the server's message.
     */
    @OnClick(R.id.sure_btn)
    void sureAction() {
        // When offline the tap is ignored without any message.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_FinancingzijinFuHeUploadReq req = new T_FinancingzijinFuHeUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The review is submitted for the same record whose lines were shown.
        reqHeader.setT_FinancingId(fuHeResp1.getId());
        reqHeader.setRelevantcard(fuHeResp1.getRelevantcard());
        reqHeader.setLaetype(fuHeResp1.getLaetype());

        req.setReqHeader(reqHeader);

        showLoadingDialog("数据提交中...", "");
        webService.Execute(262, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // After a failure the screen stays open, so the user can submit again.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeUploadResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // backAction just calls finish, so nothing is returned to the screen that
                    // opened this one.
                    backAction();
                } else {
                    // Any other flag leaves the user here with the server's message.
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void backAction(){
        finish();
    }
}
