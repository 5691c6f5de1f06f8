/*
 * Shows one financing record passed in from the previous screen along with its detail rows, and
 * lets the user submit a cancel-review request for it. initView takes the record from the intent
 * extra "resp", starts an asynchronous detail query, and fills the header views straight away from
 * the record. When the reply arrives, the table is cleared and one row is added per detail item.
 * The confirm button sends a request carrying the same record fields and closes the screen when
 * the reply flag is "2". fuHeResp1 must be set before either request is built.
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp2;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQX2RespTwo;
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

public class XianJinCancelFuheThreeActivity extends BizActivity {

    /**
     * The record handed over through the intent. Its id, related card and type go into both
     * request headers, and its other fields fill the header views.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;

    /**
     * Initially empty so addRowAction can always loop over it. Only a non-null list in a flag "2"
     * reply replaces it.
     */
    private List<SettlementShenHe2Resp2> fuHe2Resps = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_cancel_fuhe_three;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("取消复核");

        // The extras must contain a T_FinancingzijinFuHeQXResp1 under "resp". Otherwise this line
        // fails before the screen is filled.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1) getIntent().getExtras().getSerializable("resp");
        // The query runs asynchronously, so loadView below fills the header before the detail rows
        // exist.
        obtainData();
        loadView();
    }

    private void loadView(){
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:" + fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());
        // A type containing 收入 shows the incoming amount. For example, inAmount 300 displays ￥300,
        // and every other type displays outAmount.
        if (fuHeResp1.getLaetype().contains("收入")) {
            money_tv.setText("￥" + fuHeResp1.getInAmount());
        }else {
            money_tv.setText("￥" + fuHeResp1.getOutAmount());
        }
        type_tv.setText(fuHeResp1.getLaetype());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }
    //获取明细
    private void obtainData() {
        // With no connection the method returns quietly, without showing a dialog or sending a
        // request.
        if(!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_FinancingzijinFuHeQX2Req req = new T_FinancingzijinFuHeQX2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "": AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The header adds the record's id, related card and type to the login fields, so the query
        // targets this record's details.
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(header);

        showLoadingDialog("数据获取中...", "");

        // This screen's detail query uses code 276. Its reply is delivered to onNext as a
        // T_FinancingzijinFuHeQX2RespTwo, whose list holds SettlementShenHe2Resp2 items.
        webService.Execute(276, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQX2RespTwo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQX2RespTwo resp) {
                dismissDialog();

                // On any flag but "2", or a null list, the earlier list is kept (empty the first
                // time), and the table is rebuilt from it regardless.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });

    }

    //详情
    @BindView(R.id.detail_tl)
    TableLayout detailTL;

    private void addRowAction(List<SettlementShenHe2Resp2> list) {

        // Removing existing rows first makes a repeated reply replace the table contents instead
        // of duplicating them.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp2 resp :list) {
            addDetailRow(resp);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp2 item) {

        TableRow row = new TableRow(this);
        // The item layout is inflated without a parent and then placed in a TableRow. Unlike the
        // Six screen, no index column is filled, and the sender phone column is always set to an
        // empty string.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item4, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.order_tv)).setText(item.getTrackingNum());
        ((TextView)row.findViewById(R.id.fhr_tv)).setText(item.getSendPerson());
        ((TextView)row.findViewById(R.id.fhdh_tv)).setText("");
        ((TextView)row.findViewById(R.id.end_tv)).setText(item.getEndCity());
        ((TextView)row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView)row.findViewById(R.id.shdh_tv)).setText(item.getCPhone());
        ((TextView)row.findViewById(R.id.xf_tv)).setText(item.getNowMon());
        ((TextView)row.findViewById(R.id.xfan_tv)).setText(item.getRNMon());
        ((TextView)row.findViewById(R.id.df_tv)).setText(item.getPickMon());
        ((TextView)row.findViewById(R.id.ds_tv)).setText(item.getCollectingMon());
        ((TextView)row.findViewById(R.id.area_tv)).setText(item.getCDirAreaIdName());
        ((TextView)row.findViewById(R.id.sh_tv)).setText(item.getSendWay());
        ((TextView)row.findViewById(R.id.site_tv)).setText(item.getBranch());
        ((TextView)row.findViewById(R.id.type_tv)).setText(item.getPayType());
        ((TextView)row.findViewById(R.id.money_tv)).setText(item.getShouldPay());

        // Rows are appended in list order, so the table order matches the order of the server's
        // list.
        detailTL.addView(row);
    }

    //时间
    @BindView(R.id.time_tv)
    TextView time_tv;
    //id
    @BindView(R.id.id_tv)
    TextView id_tv;
    //账单名称
    @BindView(R.id.zdmc_tv)
    TextView zdmc_tv;
    //金额
    @BindView(R.id.money_tv)
    TextView money_tv;
    //类型
    @BindView(R.id.type_tv)
    TextView type_tv;
    //网点
    @BindView(R.id.site_tv)
    TextView site_tv;
    //处理人
    @BindView(R.id.op_tv)
    TextView op_tv;

    // 提交取消复核
    @OnClick(R.id.sure_btn)
    void sureAction() {
        if(!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_FinancingzijinFuHeQXUploadReq req = new T_FinancingzijinFuHeQXUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "": AppUtils.getVersionName(this));
        // An empty string replaces a missing stored user id, matching obtainData.
        header.setUserID(  SpUtils.getString(this, "user_id") != null? SpUtils.getString(this, "user_id") : "");
        header.setT_FinancingId(fuHeResp1.getId());
        header.setRelevantcard(fuHeResp1.getRelevantcard());
        header.setLaetype(fuHeResp1.getLaetype());

        req.setReqHeader(header);

        // A loading dialog covers the screen while the submit is pending. onNext dismisses it and
        // onError shows an error dialog instead.
        showLoadingDialog("数据提交中...", "");

        // The submit request uses code 259, the same code the Six screen submits with. Only the
        // reply flag decides whether the activity closes.
        webService.Execute(259, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeQXUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeQXUploadResp resp) {
                dismissDialog();

                // Only flag "2" shows the toast and closes the screen. Any other flag leaves it
                // open with the server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    // 返回
    private void backAction() {
        // Finishing returns the user to the screen that opened this one.
        finish();
    }

}
