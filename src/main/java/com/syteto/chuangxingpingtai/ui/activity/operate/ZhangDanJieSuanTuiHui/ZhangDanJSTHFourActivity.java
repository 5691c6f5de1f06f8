/*
 * Shows one settlement record passed in through the launching intent, loads its detail lines from
 * the web service into a table, and lets the user send two text fields back for that record.
 * initView reads the record and starts the asynchronous detail request, then fills the header text
 * views at once, so the header appears before the table does. Both the detail request and the
 * upload build a ReqHeader from the stored user name and password plus the record's id and type.
 * Each shows a loading dialog and handles the reply in an rx Subscriber, and in both a reply
 * flagged "2" is the only success case.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuanTuiHui;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanNO2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanNOUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhangDanJSTHFourActivity extends BizActivity {
    // Views are bound by ZhangDanJSTHFourActivity$$ViewBinder
    TableLayout detailTL;
    /**
     * sureAction sends note_et as the remark and note_et1 as the Zt field.
     */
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
     * The record this screen works on, set once in initView; its id and type identify the record
     * in both requests.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Starts as an empty list, so addRowAction has something to iterate when a reply is not
     * flagged "2" or carries no list. Only a successful reply replaces it.
     */
    private List<SettlementShenHe2Resp3> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsthfour;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算退回");
        // The launcher must put a SettlementFuHeResp1 under "resp"; without extras, or with
        // another type, this line throws and the screen cannot open.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // obtainData must run after fuHeResp1 is set, since it reads the id and type. It returns
        // before its reply arrives, so loadView runs next without waiting.
        obtainData();
        loadView();


    }

    /**
     * Copies the record's fields straight into the header views, with no formatting or checks.
     */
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
        // With no network the method returns quietly: no dialog and no request, and the table
        // stays as the layout left it.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementJiesuanNO2Req req = new SettlementJiesuanNO2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // The null checks swap a missing version or user id for an empty string, so the header
        // never carries null for either.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        //账单会审数据
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        // sureAction sends the same id and type again, so both calls refer to one record.
        reqHeader.setType(fuHeResp1.getType());

        req.setReqHeader(reqHeader);
        // onNext dismisses this dialog; onError shows an error dialog instead.
        showLoadingDialog("数据获取中...", "");
        webService.Execute(234, req.getStringXml(), new Subscriber<SettlementJiesuanNO2RespThree>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanNO2RespThree resp) {
                dismissDialog();
                // Flag "2" with a non-null list replaces fuHe2Resps. Any other reply keeps the
                // list already held, which on first load is the empty one.
                if (resp.getRespHeader().getFlag().equals("2")
                        && resp.getFuHe2Resp1s() != null) {
                    fuHe2Resps = resp.getFuHe2Resp1s();
                }
                // Runs in both cases, so a failed reply still clears the table and redraws only
                // the list already held.
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp3> fuHe2Resp1s) {
        // Clearing first keeps repeated calls from stacking duplicate rows; an empty list leaves
        // the table blank.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp3 fuHe2Resp1 : fuHe2Resp1s) {
            addDetailRow(fuHe2Resp1);
        }
    }

    /**
     * Builds one table row per detail line. Each TextView is found by id inside the new row and
     * given one field of the line, unchanged.
     */
    private void addDetailRow(SettlementShenHe2Resp3 fuHe2Resp1) {
        TableRow v = new TableRow(this);
        // Inflated with a null parent so it is attached only to the new TableRow; findViewById on
        // the row then reaches these inner views.
        View v1 = View.inflate(this, R.layout.zhangdan_shenhe_detail_item5, null);
        v.addView(v1);
        TextView order_tv = v.findViewById(R.id.order_tv);
        order_tv.setText(fuHe2Resp1.getTrackingNum());
        TextView fhr_tv = v.findViewById(R.id.fhr_tv);
        fhr_tv.setText(fuHe2Resp1.getCompanyName());
        TextView fhdh_tv = v.findViewById(R.id.fhdh_tv);
        fhdh_tv.setText(fuHe2Resp1.getSPPhone());
        TextView end_tv = v.findViewById(R.id.end_tv);
        end_tv.setText(fuHe2Resp1.getEndCity());
        TextView shr_tv = v.findViewById(R.id.shr_tv);
        shr_tv.setText(fuHe2Resp1.getContact());
        TextView shdh_tv = v.findViewById(R.id.shdh_tv);
        shdh_tv.setText(fuHe2Resp1.getCPhone());
        TextView js_tv = v.findViewById(R.id.js_tv);
        js_tv.setText(fuHe2Resp1.getNum());
        TextView weight_tv = v.findViewById(R.id.weight_tv);
        weight_tv.setText(fuHe2Resp1.getWeight());
        TextView volume_tv = v.findViewById(R.id.volume_tv);
        volume_tv.setText(fuHe2Resp1.getVolume());
        TextView way_tv = v.findViewById(R.id.way_tv);
        way_tv.setText(fuHe2Resp1.getSendWay());
        TextView zyf_tv = v.findViewById(R.id.zyf_tv);
        zyf_tv.setText(fuHe2Resp1.getTotalMon());
        TextView jsje_tv = v.findViewById(R.id.jsje_tv);
        jsje_tv.setText(fuHe2Resp1.getSettMon());
        TextView hddk_tv = v.findViewById(R.id.hddk_tv);
        hddk_tv.setText(fuHe2Resp1.getPuncharrival());
        TextView qf_tv = v.findViewById(R.id.qf_tv);

        qf_tv.setText(fuHe2Resp1.getORMon());
        TextView hf_tv = v.findViewById(R.id.hf_tv);
        hf_tv.setText(fuHe2Resp1.getBackMon());
        TextView yj_tv = v.findViewById(R.id.yj_tv);
        yj_tv.setText(fuHe2Resp1.getMonthMon());
        TextView kf_tv = v.findViewById(R.id.kf_tv);
        kf_tv.setText(fuHe2Resp1.getReturnMon());
        TextView ds_tv = v.findViewById(R.id.ds_tv);
        ds_tv.setText(fuHe2Resp1.getCollectingMon());

        // The row is attached only after every cell is filled.
        detailTL.addView(v);
    }

    void sureAction() {
        // Without network nothing is sent and the screen stays open.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementJiesuanNOUploadReq req = new SettlementJiesuanNOUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        // Both note fields are sent as typed, empty text included.
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        // The upload always uses 231, the same as the One screen. A loading dialog is shown while
        // it runs.
        webService.Execute(231, req.getStringXml(), new Subscriber<SettlementJiesuanNOUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanNOUploadResp fuHeUploadResp) {
                dismissDialog();
                // Only flag "2" counts as success: it shows a toast and closes the screen. Any
                // other flag leaves the screen open and shows an error.
                if (fuHeUploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // backAction only calls finish, so the screen closes right after the toast.
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }

            }
        });
    }


    private void backAction() {
        // Nothing is returned to the caller; the screen just closes.
        finish();

    }
}
