/*
 * Shows one settlement record from the launching intent, loads its delivery-fee line items from
 * the web service into a numbered table, and lets the user send a return with two text inputs.
 * initView reads the record, starts the asynchronous fetch and fills the summary fields straight
 * away. The rows appear once the fetch subscriber's onNext runs. sureAction, wired by the binder,
 * uploads the record id, type and both inputs, and closes the screen when the reply flag is "2".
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespOne;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNOUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangDanCancelSHTwoActivity extends BizActivity {
    /**
     * These view fields are filled and nulled by the generated binder.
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
    /**
     * Record passed in as the "resp" extra; its id and type are sent with both requests.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Starts empty so a failed flag check or a missing row list still draws a cleared table
     * instead of failing.
     */
    private List<SettlementShenHe2Resp1> fuHe2Resps=new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_shtwo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货配送费审核退回");
        // Needs an extras bundle; a missing "resp" entry gives null, and the calls just below then
        // dereference it.
        fuHeResp1=(SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // obtainData only starts the request, so loadView fills the summary before the rows load.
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
        // Without network nothing is requested or shown, and the table stays empty until the
        // screen is opened again.
        if(!CheckNetUtil.checkNet(this))
            return;
        SettlementShenHeNO2Req req = new SettlementShenHeNO2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // The ternaries turn a null version or user id into an empty string, at the cost of
        // calling each getter twice.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...","");
        // Code 245 is sent with the header XML, and the reply reaches onNext as
        // SettlementShenHeNO2RespOne.
        webService.Execute(245, req.getStringXml(), new Subscriber<SettlementShenHeNO2RespOne>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Errors show a dialog and leave the table unchanged.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementShenHeNO2RespOne resp) {
                dismissDialog();
                // Only flag "2" with a non-null list replaces the rows. Otherwise the earlier list
                // is redrawn, which is empty on the first load, so the table ends up blank.
                if (resp.getRespHeader().getFlag().equals("2")){
                   if(resp.getFuHe2Resp1s()!=null)
                       fuHe2Resps=resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);

            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp1> list) {
        // Removing all rows first makes redraws replace rather than append, and it lets the index
        // count start at 1.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp1 resp1:list){
            addDetailRow(resp1);
        }
    }

    /**
     * Builds one TableRow around an inflated zhangdan_shenhe_detail_item2 and looks up its cells
     * within that row, so each id must exist in that layout.
     */
    private void addDetailRow(SettlementShenHe2Resp1 item) {
            TableRow row = new TableRow(this);
            View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item2, null);
            row.addView(rowsView);

            TextView dateTV=row.findViewById(R.id.date_tv);
            dateTV.setText(item.getDistrTime());
            TextView carNoTV=row.findViewById(R.id.carNo_tv);
            carNoTV.setText(item.getCarNumber());
            TextView typeTV=row.findViewById(R.id.type_tv);
            typeTV.setText(item.getLei());
            TextView driverTV=row.findViewById(R.id.driver_tv);
            driverTV.setText(item.getDriverName());
            TextView phoneTV=row.findViewById(R.id.phone_tv);
            phoneTV.setText(item.getPhone());
            TextView moneyTV=row.findViewById(R.id.money_tv);
            moneyTV.setText(item.getDeliveryfee());
            TextView jsTV=row.findViewById(R.id.js_tv);
            jsTV.setText(item.getNum());
            TextView weightTV=row.findViewById(R.id.weight_tv);
            weightTV.setText(item.getWeight());
            TextView volumeTV=row.findViewById(R.id.volume_tv);
            volumeTV.setText(item.getVolume());
            TextView siteTV=row.findViewById(R.id.site_tv);
            siteTV.setText(item.getBran());
            TextView orderTV=row.findViewById(R.id.order_tv);
            orderTV.setText(item.getMainnoStr());
            TextView noteTV=row.findViewById(R.id.note_tv);
            noteTV.setText(item.getNote());
            TextView opTV=row.findViewById(R.id.op_tv);
            opTV.setText(item.getOP());
            TextView timeTV=row.findViewById(R.id.time_tv);
            timeTV.setText(item.getOperatorTime());
            detailTL.addView(row);

            // The position is read after the row is added, so indexOfChild gives its zero-based
            // slot and adding 1 makes it one-based. After the clear in addRowAction, the first row
            // shows 1 and the third shows 3.
            int index = detailTL.indexOfChild(row) + 1;
            TextView indexTV=row.findViewById(R.id.index_tv);
            indexTV.setText(index+"");
        }

    /**
     * Run by the confirm button. Uploads code 250 with the record id and type, the remark from
     * note_et and Zt from note_et1, then finishes on flag "2" or shows an error dialog.
     */
    void sureAction(){
        if(!CheckNetUtil.checkNet(this))
            return;
        SettlementShenHeNOUploadReq req = new SettlementShenHeNOUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        header.setRemark(note_et.getText().toString());
        // Both inputs are sent as typed, and an empty field goes out as an empty string.
        header.setZt(note_et1.getText().toString());
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...","");
        webService.Execute(250, req.getStringXml(), new Subscriber<SettlementShenHeNOUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementShenHeNOUploadResp resp) {
                dismissDialog();
                // Any flag but "2" counts as failure and leaves the screen open for another try.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败","");
                }

            }
        });
    }

    /**
     * Closes the screen and sets no result for the caller.
     */
    private void backAction(){
        finish();
    }
}
