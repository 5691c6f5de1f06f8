/*
 * Shows one settlement record for review. The summary passed in the starting intent fills the
 * header text views, a server query fetches its detail lines into a table, and the confirm button
 * uploads the two typed notes together with the record's id and type. initView fixes the order: it
 * reads the intent before obtainData and loadView, because both depend on fuHeResp1. Replies
 * arrive through rx Subscribers, and each onNext first closes the loading dialog. The detail reply
 * then redraws the table, while the upload reply closes the screen when it succeeds.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCanelShenHe;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeNO2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeNOUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNOUploadResp;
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

public class ZhangDanCancelSHSevenActivity extends BizActivity {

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
     * Starts as an empty list so the table can always be drawn. Only a successful reply with rows
     * replaces it.
     */
    private List<SettlementFuHe2Resp1> fuHe2Resps = new ArrayList<>();

    /**
     * Summary record from the starting intent. Its id and type key both the detail query and the
     * upload.
     */
    private SettlementFuHeResp1 fuHeResp1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_shseven;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("其它审核退回");
        // The intent must carry a SettlementFuHeResp1 under "resp". Without it fuHeResp1 is null,
        // and the next two calls fail when they read it.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // This only starts the query. Its rows arrive later in onNext, after loadView has already
        // filled the header.
        obtainData();
        loadView();
    }

    private void loadView(){
        time_tv.setText(fuHeResp1.getStartDate());//业务日期 TextView
        id_tv.setText(fuHeResp1.getId());//单号  TextView
        zdmc_tv.setText(fuHeResp1.getSettsCom());//名称  TextView
        money_tv.setText(fuHeResp1.getMoney());//金额 TextView
        type_tv.setText(fuHeResp1.getType());//type  TextView
        site_tv.setText(fuHeResp1.getBran());//站点 TextView
        op_tv.setText(fuHeResp1.getOperator());//经手人 TextView
    }

    private void obtainData() {
        // With no network nothing is requested and no loading dialog appears, so the table stays
        // empty.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        SettlementShenHeNO2Req req = new SettlementShenHeNO2Req();
        ReqHeader header = new ReqHeader();
        // 用户名和密码
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // The version name and the stored user id are each read twice, and a null result becomes
        // an empty string so the header never carries null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":
                SpUtils.getString(this,"user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // The detail query is sent with code 267, and the reply is parsed as
        // SettlementShenHeNO2RespSix.
        webService.Execute(267, req.getStringXml(), new Subscriber<SettlementShenHeNO2RespSix>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeNO2RespSix resp) {
                dismissDialog();
                // Only flag "2" with a non-null list replaces fuHe2Resps. Any other reply keeps
                // the current list, so after a first reply with flag "1" the table is simply drawn
                // empty.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s()!= null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }


    private void addRowAction(List<SettlementFuHe2Resp1> list) {
        // Clearing first stops repeated loads from stacking rows and restarts the numbering at 1.
        detailTL.removeAllViews();
        for (SettlementFuHe2Resp1 item : list) {
            addDetailRow(item);
        }
    }

    private void addDetailRow(SettlementFuHe2Resp1 item) {
        TableRow row = new TableRow(this);
        // The item layout is inflated with no parent and then placed inside a new TableRow, so
        // findViewById on the row reaches the item's views.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item8, null);
        row.addView(rowsView);
        // These locals share names with the activity's header fields but point only to views
        // inside this row. The header views are not touched here.
        TextView time_tv = row.findViewById(R.id.time_tv);
        TextView jsf_tv = row.findViewById(R.id.jsf_tv);
        TextView type_tv = row.findViewById(R.id.type_tv);
        TextView account_tv = row.findViewById(R.id.account_tv);
        TextView money_tv = row.findViewById(R.id.money_tv);
        TextView op_tv = row.findViewById(R.id.op_tv);
        TextView site_tv = row.findViewById(R.id.site_tv);
        TextView time_tv1 = row.findViewById(R.id.time_tv1);
        time_tv.setText(item.getTimeBucket());//业务日期
        jsf_tv.setText(item.getSettsCom());//结算方
        type_tv.setText(item.getType());
        account_tv.setText(item.getAccSubjectName());//交易科目
        money_tv.setText(item.getMoney());//金额
        op_tv.setText(item.getOperator());//经手人
        site_tv.setText(item.getBran());//业务站点
        time_tv1.setText(item.getOperatDate());//操作日期
        detailTL.addView(row);
        // The position is read after the row is added, which gives a 1-based number. For example,
        // the third row lands at child index 2 and shows 3.
        int index = detailTL.indexOfChild(row) + 1;
        TextView index_tv = row.findViewById(R.id.index_tv);//序号
        index_tv.setText("" + index);
    }


    /**
     * Bound to sure_btn. It sends note_et as Remark and note_et1 as Zt, keyed by the summary's id
     * and type, and empty boxes go out as empty strings.
     */
    @OnClick({ R.id.sure_btn})
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        SettlementShenHeNOUploadReq req = new SettlementShenHeNOUploadReq();
        ReqHeader header = new ReqHeader();
        // 用户名和密码
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID((SpUtils.getString(this,"user_id")!=null)?SpUtils.getString(this,"user_id"):"");
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // 用户输入的
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Uploads use code 250, the same code and header fields that ZhangDanCancelSHSixActivity
        // uses.
        webService.Execute(250, req.getStringXml(), new Subscriber<SettlementShenHeNOUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A call that fails outright leaves the screen open with the typed notes still in
                // place.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeNOUploadResp resp) {
                dismissDialog();
                // On flag "2" a toast is shown and the screen closes. Any other flag leaves it
                // open and shows an error. A loading dialog is shown while this request runs.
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
     * Closes the screen. It is reached only after an upload replies with flag "2".
     */
    private void backAction() {
        finish();
    }
}
