/*
 * Shows one settlement bill being returned. The header fields come from a SettlementFuHeResp1
 * passed in the intent, the detail table is filled from a request sent with code 233, and the
 * confirm button uploads the two note fields with code 231. initView must read the intent object
 * first, because obtainData, loadView and sureAction all use its id and type. Both requests build
 * the same header (user name, password, send time, version, user id) and use the base class's
 * loading and error dialogs. A response flag of "2" counts as success, and a successful upload
 * closes the screen.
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
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespTwo;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp2;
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

public class ZhangDanJSTHThreeActivity extends BizActivity {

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
     * Set once in initView from the intent; every request and the header views depend on it, so it
     * must be non-null before obtainData runs.
     */
    private SettlementFuHeResp1 fuHeResp1;

    /**
     * Starts as an empty list, so a reply with a flag other than "2" or with no rows still lets
     * addRowAction run and leave the table empty.
     */
    private List<SettlementShenHe2Resp2> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsththree;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算退回");
        // The launching intent must carry a SettlementFuHeResp1 under the key "resp"; with no
        // extras, getExtras() returns null and this line throws.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        obtainData();
        // loadView reads only the intent object, so the header text does not depend on whether the
        // detail request succeeds.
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
        // With no network the method returns before the loading dialog appears, so the detail
        // table is never filled.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        SettlementJiesuanNO2Req req = new SettlementJiesuanNO2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name or stored user id is replaced by an empty string, so these two
        // header fields are never null.
        reqHeader.setVersion(AppUtils.getVersionName(this) ==null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") ==null ? "" : SpUtils.getString(this,"user_id"));

        // Id and type come from the intent object, and sureAction sends the same pair again.
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());

        req.setReqHeader(reqHeader);

        showLoadingDialog("数据获取中...","");

        // Code 233 is paired with SettlementJiesuanNO2RespTwo, whose rows are the
        // SettlementShenHe2Resp2 records that addDetailRow reads.
        webService.Execute(233, req.getStringXml(), new Subscriber<SettlementJiesuanNO2RespTwo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementJiesuanNO2RespTwo resp) {
                dismissDialog();
                // On any flag but "2", or a null row list, the field keeps its earlier value (the
                // empty list on the first load), and the table is rebuilt from that.
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getFuHe2Resp1s() != null){
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp2> fuHe2Resps) {
        // Clearing first makes a rebuild replace the rows instead of appending to them; an empty
        // list leaves the table blank.
        detailTL.removeAllViews();
        for(SettlementShenHe2Resp2 resp1 : fuHe2Resps){
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp2 resp1) {
        // Each record gets its own TableRow wrapping one inflated item layout. The lookups below
        // search only that row, so ids such as site_tv, type_tv and money_tv, which the header
        // also uses, resolve to this row's views.
        TableRow rows = new TableRow(this);

        /**
         * 动态生成明细表格的每一行
         */
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item4, null);
        rows.addView(rowsView);

        ((TextView)rows.findViewById(R.id.order_tv)).setText(resp1.getTrackingNum());
        ((TextView)rows.findViewById(R.id.fhr_tv)).setText(resp1.getSendPerson());
        ((TextView)rows.findViewById(R.id.fhdh_tv)).setText("");
        ((TextView)rows.findViewById(R.id.end_tv)).setText(resp1.getEndCity());
        ((TextView)rows.findViewById(R.id.shr_tv)).setText(resp1.getContact());
        ((TextView)rows.findViewById(R.id.shdh_tv)).setText(resp1.getCPhone());
        ((TextView)rows.findViewById(R.id.xf_tv)).setText(resp1.getNowMon());
        ((TextView)rows.findViewById(R.id.xfan_tv)).setText(resp1.getRNMon());
        ((TextView)rows.findViewById(R.id.df_tv)).setText(resp1.getPickMon());
        ((TextView)rows.findViewById(R.id.ds_tv)).setText(resp1.getCollectingMon());
        ((TextView)rows.findViewById(R.id.area_tv)).setText(resp1.getCDirAreaIdName());
        ((TextView)rows.findViewById(R.id.sh_tv)).setText(resp1.getSendWay());
        ((TextView)rows.findViewById(R.id.site_tv)).setText(resp1.getBranch());
        ((TextView)rows.findViewById(R.id.type_tv)).setText(resp1.getPayType());
        ((TextView)rows.findViewById(R.id.money_tv)).setText(resp1.getShouldPay());

        detailTL.addView(rows);
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {

        if(!CheckNetUtil.checkNet(this)){
            return;
        }

        SettlementJiesuanNOUploadReq req = new SettlementJiesuanNOUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) ==null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") !=null ? SpUtils.getString(this,"user_id") : "");
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);

        // note_et goes out as the remark and note_et1 as the Zt value; empty boxes are sent as
        // empty strings.
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());

        req.setReqHeader(reqHeader);

        showLoadingDialog("数据上传中...","");
        // The upload uses code 231, the same as ZhangDanJSTHTwoActivity, and the reply is checked
        // only for its flag.
        webService.Execute(231, req.getStringXml(), new Subscriber<SettlementJiesuanNOUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error only shows a dialog; the screen stays open, so the user can tap confirm
                // again.
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementJiesuanNOUploadResp resp) {
                dismissDialog();
                // Only flag "2" shows the toast and closes the screen. Any other flag leaves the
                // screen open and shows an error.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败","");
                }
            }
        });
    }

    private void backAction() {
        // Removes this screen after a successful upload; no result is set for the caller.
        finish();
    }
}
