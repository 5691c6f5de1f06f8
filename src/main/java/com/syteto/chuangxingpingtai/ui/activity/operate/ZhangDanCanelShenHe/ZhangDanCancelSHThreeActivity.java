/*
 * Shows one settlement record passed in the launching intent, fetches its line items from the web
 * service into a table, and lets the user send a return with two text inputs. initView reads the
 * record, starts the fetch, and fills the summary fields at once. The table fills later, when the
 * fetch subscriber's onNext runs. sureAction, reached through the bound button, posts the record
 * id, type and both inputs, and finishes the activity when the reply flag is "2".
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp2;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNO2RespTwo;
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

public class ZhangDanCancelSHThreeActivity extends BizActivity {
    /**
     * These view fields are assigned and cleared by the generated view binder, not here.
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
     * Record summary read from the intent extra "resp"; its id and type key both requests.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Starts empty so addRowAction still has a list to draw when the reply fails its flag check or
     * carries no rows.
     */
    private List<SettlementShenHe2Resp2> fuHe2Resps=new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_shthree;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("现付到付审核退回");
       // A missing extras bundle throws here. A missing "resp" entry leaves fuHeResp1 null, which
       // obtainData and loadView then dereference.
       fuHeResp1=(SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
       // The fetch is asynchronous, so loadView runs before any rows arrive; neither step uses the
       // other's result.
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
        // With no network this returns before any dialog is shown, so the table stays empty and
        // nothing retries the fetch.
        if(!CheckNetUtil.checkNet(this))
            return;
        SettlementShenHeNO2Req req = new SettlementShenHeNO2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to an empty string when unavailable, so the header never
        // carries null; each getter is called twice to do this.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The record's id and type tell the service which settlement's items to list.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...","");
        // Code 246 is passed with the XML built from the header; the subscriber receives the reply
        // as SettlementShenHeNO2RespTwo.
        webService.Execute(246, req.getStringXml(), new Subscriber<SettlementShenHeNO2RespTwo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure only the error dialog is shown and the table is left as it was.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementShenHeNO2RespTwo resp) {
                dismissDialog();
                // A flag other than "2", or a null row list, keeps the previous list. On the first
                // fetch that list is empty, so the table is cleared and left blank.
                if (resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getFuHe2Resp1s()!=null)
                        fuHe2Resps=resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);

            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp2> list) {
        // Clearing first means a repeated call replaces the rows rather than appending to them.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp2 resp1:list){
            addDetailRow(resp1);
        }
    }

    /**
     * Each row wraps one inflated item layout in a TableRow. The lookups below search that row, so
     * every id used must exist in zhangdan_shenhe_detail_item4.
     */
    private void addDetailRow(SettlementShenHe2Resp2 item) {
            TableRow row = new TableRow(this);
            View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item4, null);
            row.addView(rowsView);

            TextView orderTV=row.findViewById(R.id.order_tv);
            orderTV.setText(item.getTrackingNum());
            TextView fhrTV=row.findViewById(R.id.fhr_tv);
            fhrTV.setText(item.getSendPerson());
            TextView fhdhTV=row.findViewById(R.id.fhdh_tv);
            // This column is always set blank; no item field feeds it.
            fhdhTV.setText("");
            TextView endTV=row.findViewById(R.id.end_tv);
            endTV.setText(item.getEndCity());
            TextView shrTV=row.findViewById(R.id.shr_tv);
            shrTV.setText(item.getContact());
            TextView shdhTV=row.findViewById(R.id.shdh_tv);
            shdhTV.setText(item.getCPhone());
            TextView xfTV=row.findViewById(R.id.xf_tv);
            xfTV.setText(item.getNowMon());
            TextView xfanTV=row.findViewById(R.id.xfan_tv);
            xfanTV.setText(item.getRNMon());
            TextView dfTV=row.findViewById(R.id.df_tv);
        dfTV.setText(item.getPickMon());
        TextView dsTV=row.findViewById(R.id.ds_tv);
        dsTV.setText(item.getCollectingMon());
        TextView areaTV=row.findViewById(R.id.area_tv);
        areaTV.setText(item.getCDirAreaIdName());
        TextView shTV=row.findViewById(R.id.sh_tv);
        shTV.setText(item.getSendWay());
        TextView siteTV=row.findViewById(R.id.site_tv);
        siteTV.setText(item.getBranch());
        TextView typeTV=row.findViewById(R.id.type_tv);
        typeTV.setText(item.getPayType());
        TextView moneyTV=row.findViewById(R.id.money_tv);
        moneyTV.setText(item.getShouldPay());
            // Rows are appended in list order, and no row number is written.
            detailTL.addView(row);
        }

    /**
     * Called from the bound confirm button. Sends code 250 with the record id, its type and the
     * text of both inputs. It closes the screen on a "2" flag and shows an error dialog otherwise.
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
        // Remark comes from note_et and Zt from note_et1; empty inputs are sent as empty strings,
        // since nothing checks them before upload.
        header.setRemark(note_et.getText().toString());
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
                // Only flag "2" counts as success; any other flag keeps the screen open so the
                // user can submit again.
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
     * Ends this screen without setting a result.
     */
    private void backAction(){
        finish();
    }
}
