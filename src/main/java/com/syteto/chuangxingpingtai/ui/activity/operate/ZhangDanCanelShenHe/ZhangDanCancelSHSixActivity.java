/*
 * Shows one settlement record whose detail lines are per-delivery vehicle charges. The
 * SettlementFuHeResp1 from the starting intent supplies the header fields and the id and type for
 * both server calls. initView reads the intent first, then starts the detail query with code 249,
 * then fills the header. The query's reply redraws a numbered table, one row per delivery with its
 * vehicle, driver, carrier and fee columns. The confirm button uploads the two notes with code
 * 250, and a successful reply closes the screen.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp5;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespFive;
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

public class ZhangDanCancelSHSixActivity extends BizActivity {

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
     * Holds SettlementShenHe2Resp5 items despite its name. It starts empty so the table can still
     * be drawn when a reply has no rows.
     */
    private List<SettlementShenHe2Resp5> fuHe2Resps = new ArrayList<>();

    /**
     * Set once in initView. obtainData, loadView and sureAction all dereference it.
     */
    private SettlementFuHeResp1 fuHeResp1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_shsix;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线费用回付审核退回");
        // The starting intent must carry a SettlementFuHeResp1 under "resp", or obtainData fails
        // on its first read of fuHeResp1.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // Called before loadView, but the reply is asynchronous, so the header is normally filled
        // before any rows appear.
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
        // When offline this returns before any dialog is shown, which leaves the table empty.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        SettlementShenHeNO2Req req = new SettlementShenHeNO2Req();
        ReqHeader header = new ReqHeader();
        // 用户名和密码
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Each value is read twice, and a null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":
                SpUtils.getString(this,"user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // The reply to code 249 is parsed as SettlementShenHeNO2RespFive, a different type from
        // the one used by the code 267 query in ZhangDanCancelSHSevenActivity.
        webService.Execute(249, req.getStringXml(), new Subscriber<SettlementShenHeNO2RespFive>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeNO2RespFive resp) {
                dismissDialog();
                // A flag other than "2", or a null list, keeps the previous rows, and the table is
                // still redrawn from them. On the first load that means an empty table.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s()!= null) {
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }


    private void addRowAction(List<SettlementShenHe2Resp5> list) {
        // Removing all rows first keeps reloads from duplicating lines and resets the numbering.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp5 item : list) {
            addDetailRow(item);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp5 item) {
        TableRow row = new TableRow(this);
        // Uses item layout item7, which has thirteen data columns plus the index. The row owns the
        // inflated view, so lookups through row find its children.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item7, null);
        row.addView(rowsView);
        // These lookups are scoped to the new row, and locals such as type_tv and time_tv hide the
        // activity fields of the same name.
        TextView date_tv = row.findViewById(R.id.date_tv);
        TextView carNo_tv = row.findViewById(R.id.carNo_tv);
        TextView type_tv = row.findViewById(R.id.type_tv);
        TextView driver_tv = row.findViewById(R.id.driver_tv);
        TextView cys_tv = row.findViewById(R.id.cys_tv);
        TextView zxf_tv = row.findViewById(R.id.zxf_tv);
        TextView xf_tv = row.findViewById(R.id.xf_tv);
        TextView df_tv = row.findViewById(R.id.df_tv);
        TextView hf_tv = row.findViewById(R.id.hf_tv);
        TextView yk_tv = row.findViewById(R.id.yk_tv);
        TextView js_tv = row.findViewById(R.id.js_tv);
        TextView order_tv = row.findViewById(R.id.order_tv);
        TextView time_tv = row.findViewById(R.id.time_tv);
        date_tv.setText(item.getDistrTime());//配送时间
        carNo_tv.setText(item.getCarNumber());//车牌号
        type_tv.setText(item.getCarType());//车型
        driver_tv.setText(item.getDriverName());//司机
        cys_tv.setText(item.getCarrier());//承运商
        zxf_tv.setText(item.getHandlingcharges());//装卸费
        xf_tv.setText(item.getPayasyougo());//现付
        df_tv.setText(item.getPayondelivery());//到付
        hf_tv.setText(item.getPayback());//返付
        yk_tv.setText(item.getOilcard());//油卡
        // The settlement total is shown as the item supplies it. Nothing here adds up the fee
        // columns.
        js_tv.setText(item.getTotalCount());//结算金额
        order_tv.setText(item.getDistrNumber());//订单号
        time_tv.setText(item.getOperatorTime());//修改时间
        detailTL.addView(row);
        // Reading the index after addView makes the number 1-based: the first row sits at child 0
        // and shows 1.
        int index = detailTL.indexOfChild(row) + 1;
        TextView index_tv = row.findViewById(R.id.index_tv);//序号
        index_tv.setText("" + index);
    }


    /**
     * Triggered by sure_btn. note_et goes out as Remark and note_et1 as Zt, and an empty box is
     * sent as an empty string.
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
        // Same upload code and header fields as ZhangDanCancelSHSevenActivity. Only the screen's
        // own record id and type differ.
        webService.Execute(250, req.getStringXml(), new Subscriber<SettlementShenHeNOUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A call that fails outright gets a different message from a rejected upload, so
                // the user can tell the two cases apart.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeNOUploadResp resp) {
                dismissDialog();
                // A flag of "2" shows a toast and closes the screen. Any other flag keeps the
                // screen open and shows an error, so the user can press confirm again.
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
     * Closes the screen. It runs only after an upload reply with flag "2".
     */
    private void backAction() {
        finish();
    }
}
