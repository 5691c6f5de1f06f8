/*
 * Shows one cash review record with its detail lines and lets the user confirm it. initView reads
 * the record from the intent extra "resp", starts the detail request to service 274 and fills the
 * header views. The reply arrives later and rebuilds the detail table, one row per item. Tapping
 * sure_btn sends the record's id, card and type to service 262 and closes the screen when the
 * reply flag is "2". Both requests carry a header built from the stored login, today's date, the
 * app version and the saved user id.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHe2RespSix;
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

/**
 * 现金复核其他7
 */
public class XianJinFuHeSevenActivity extends BizActivity {


    /**
     * The binder sets these fields when it binds and sets them to null on unbind, so they are only
     * usable between those two calls.
     */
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
     * The record chosen on the earlier screen; both requests and the header views read from it, so
     * it must be set before obtainData or sureAction runs.
     */
    private T_FinancingzijinFuHeQXResp1 fuHeResp1;
    /**
     * Starts as an empty list so addRowAction never receives null; only a reply with flag "2" and
     * a non-null list replaces it.
     */
    private List<SettlementFuHe2Resp1> fuHe2Resps = new ArrayList<>();

    /**
     * The layout must contain detail_tl, the seven header text views and sure_btn, because each
     * binder lookup is required.
     */
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_fu_he_seven;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("其它复核");
        // Needs the intent extras to hold a serializable record under "resp"; every later step
        // reads fuHeResp1.
        fuHeResp1 = (T_FinancingzijinFuHeQXResp1)getIntent().getExtras().getSerializable("resp");
        // The request runs asynchronously, so loadView fills the header right away and the table
        // fills in when the reply arrives.
        obtainData();
        loadView();
    }

    private void loadView(){
        time_tv.setText(fuHeResp1.getSettDate());
        id_tv.setText("ID:"+fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getBillName());
        // Picks the amount by the type text: a type containing 收入 shows inAmount after a ￥ sign,
        // and any other type shows outAmount.
        if (fuHeResp1.getLaetype().contains("收入")){
            money_tv.setText("￥"+fuHeResp1.getInAmount());
        }else {
            money_tv.setText("￥"+fuHeResp1.getOutAmount());
        }

        type_tv.setText(fuHeResp1.getLaetype());

        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }


    private void obtainData() {
        // Without a network the method returns before showing any dialog, so the table keeps only
        // what the layout holds.
        if (!CheckNetUtil.checkNet(this)) return;
        T_FinancingzijinFuHe2Req req = new T_FinancingzijinFuHe2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_FinancingId(fuHeResp1.getId());
        reqHeader.setRelevantcard(fuHeResp1.getRelevantcard());
        reqHeader.setLaetype(fuHeResp1.getLaetype());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");
        // Service code 274 answers with a T_FinancingzijinFuHe2RespSix that holds the detail list.
        webService.Execute(274, req.getStringXml(), new Subscriber<T_FinancingzijinFuHe2RespSix>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(T_FinancingzijinFuHe2RespSix resp) {
                dismissDialog();
                // If the flag is not "2" or the list is null, the table is still rebuilt from the
                // current list, which is empty unless an earlier reply filled it.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementFuHe2Resp1> list) {
        // Clearing first keeps the numbering starting at 1 and stops a repeated reply from
        // stacking duplicate rows.
        detailTL.removeAllViews();
        for (SettlementFuHe2Resp1 item : list) {
            addDetailRow(item);
        }

    }

    private void addDetailRow(SettlementFuHe2Resp1 item) {
        TableRow itemRowView = new TableRow(this);
        // The row layout is inflated without a parent and placed in a new TableRow. The lookups
        // below search only this row, so ids shared with the header, such as time_tv and money_tv,
        // find the row's own views.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item8, null);
        itemRowView.addView(rowsView);

        ((TextView)itemRowView.findViewById(R.id.time_tv)).setText(item.getTimeBucket());
        ((TextView)itemRowView.findViewById(R.id.jsf_tv)).setText(item.getSettsCom());
        ((TextView)itemRowView.findViewById(R.id.type_tv)).setText(item.getType());
        ((TextView)itemRowView.findViewById(R.id.account_tv)).setText(item.getAccSubjectName());
        ((TextView)itemRowView.findViewById(R.id.money_tv)).setText(item.getMoney());
        ((TextView)itemRowView.findViewById(R.id.op_tv)).setText(item.getOperator());
        ((TextView)itemRowView.findViewById(R.id.site_tv)).setText(item.getBran());
        ((TextView)itemRowView.findViewById(R.id.time_tv1)).setText(item.getOperatDate());

        detailTL.addView(itemRowView);
        // The number comes from the row's position after it is added: the first row after clearing
        // sits at index 0 and shows 1, and the third shows 3.
        int index = detailTL.indexOfChild(itemRowView)+1;
        ((TextView)itemRowView.findViewById(R.id.index_tv)).setText(""+index);
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Sends the same header fields as obtainData to service 262, behind a loading dialog. Only
        // flag "2" shows the toast and closes the screen; any other flag leaves it open and shows
        // the server's message.
        if (!CheckNetUtil.checkNet(this)) return;
        // Carries the same record id, card and type as the detail request, sent through the upload
        // request type.
        T_FinancingzijinFuHeUploadReq req = new T_FinancingzijinFuHeUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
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
                // On error the error dialog is shown and the screen stays open, so the user can
                // tap again.
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(T_FinancingzijinFuHeUploadResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }


    /**
     * Finishing the activity returns the user to the screen below it in the task.
     */
    private void backAction() {
        XianJinFuHeSevenActivity.this.finish();
    }



}
