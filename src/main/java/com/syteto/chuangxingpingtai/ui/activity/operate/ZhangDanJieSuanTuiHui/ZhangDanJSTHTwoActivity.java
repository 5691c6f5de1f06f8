/*
 * Presents a returned settlement bill whose detail rows are delivery records. The header views are
 * filled from the SettlementFuHeResp1 in the intent, rows come from a request with code 232, and
 * confirming uploads the remark and note_et1 with code 231. initView must store the intent object
 * before obtainData and loadView run, since both read it, and sureAction reads it again later.
 * Each row is numbered from one after it is added to the table. Only a response flag of "2" counts
 * as success, and a successful upload finishes the activity.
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
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNO2RespOne;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp1;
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

public class ZhangDanJSTHTwoActivity extends BizActivity {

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
     * Assigned only in initView; holds the bill whose id and type go with both requests.
     */
    private SettlementFuHeResp1 fuHeResp1;

    /**
     * Replaced only by a non-null row list from a flag "2" reply; otherwise the empty starting
     * list is drawn.
     */
    private List<SettlementShenHe2Resp1> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        // The layout is activity_zhang_dan_jsthone, and it must contain every id the binder looks
        // up, or binding throws.
        return R.layout.activity_zhang_dan_jsthone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算退回");
        // Requires extras holding a SettlementFuHeResp1 under "resp"; a different object there
        // makes the cast throw ClassCastException.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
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
        // Without network the request is skipped and addRowAction never runs, so the detail table
        // stays unfilled.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        SettlementJiesuanNO2Req req = new SettlementJiesuanNO2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) ==null ? "" : AppUtils.getVersionName(this));
        // A null result from either lookup becomes an empty string, so the header gets no null
        // version or user id.
        reqHeader.setUserID(SpUtils.getString(this,"user_id") ==null ? "" : SpUtils.getString(this,"user_id"));

        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());

        req.setReqHeader(reqHeader);

        showLoadingDialog("数据获取中...","");

        // Code 232 returns SettlementJiesuanNO2RespOne, whose rows are the SettlementShenHe2Resp1
        // records read by addDetailRow.
        webService.Execute(232, req.getStringXml(), new Subscriber<SettlementJiesuanNO2RespOne>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementJiesuanNO2RespOne resp) {
                // The loading dialog is dismissed before the flag check, so it closes on every
                // reply that reaches onNext.
                dismissDialog();
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getFuHe2Resp1s() != null){
                        fuHe2Resps = resp.getFuHe2Resp1s();
                    }
                }
                // Runs on every reply, including one with a failing flag, so the table shows the
                // current list after each reply.
                addRowAction(fuHe2Resps);
            }
        });
    }

    /**
     * The parameter shadows the field; the list passed in is the one drawn.
     */
    private void addRowAction(List<SettlementShenHe2Resp1> fuHe2Resps) {
        // Removing old rows first makes the index_tv numbering start at 1 again on each rebuild.
        detailTL.removeAllViews();
        for(SettlementShenHe2Resp1 resp1 : fuHe2Resps){
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp1 resp1) {
        TableRow rows = new TableRow(this);

        /**
         * 动态生成明细表格的每一行
         */
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item2, null);
        // The inflated item has no parent until the TableRow takes it. Ids such as site_tv,
        // money_tv and type_tv are then found inside this row, not among the header views of the
        // same name.
        rows.addView(rowsView);

        ((TextView)rows.findViewById(R.id.date_tv)).setText(resp1.getDistrTime());
        ((TextView)rows.findViewById(R.id.carNo_tv)).setText(resp1.getCarNumber());
        ((TextView)rows.findViewById(R.id.type_tv)).setText(resp1.getLei());
        ((TextView)rows.findViewById(R.id.driver_tv)).setText(resp1.getDriverName());
        ((TextView)rows.findViewById(R.id.phone_tv)).setText(resp1.getPhone());
        ((TextView)rows.findViewById(R.id.money_tv)).setText(resp1.getDeliveryfee());
        ((TextView)rows.findViewById(R.id.js_tv)).setText(resp1.getNum());
        ((TextView)rows.findViewById(R.id.weight_tv)).setText(resp1.getWeight());
        ((TextView)rows.findViewById(R.id.volume_tv)).setText(resp1.getVolume());
        ((TextView)rows.findViewById(R.id.site_tv)).setText(resp1.getBran());
        ((TextView)rows.findViewById(R.id.order_tv)).setText(resp1.getMainnoStr());
        ((TextView)rows.findViewById(R.id.note_tv)).setText(resp1.getNote());
        ((TextView)rows.findViewById(R.id.op_tv)).setText(resp1.getOP());
        ((TextView)rows.findViewById(R.id.time_tv)).setText(resp1.getOperatorTime());

        // The row must be added before its position is read: indexOfChild then gives its 0-based
        // place, so the third row after the clear gets 2 + 1 = 3. Read earlier, the lookup would
        // give -1 and the label would show 0.
        detailTL.addView(rows);
        /**
         * 计算当前的行号
         */
        int index = detailTL.indexOfChild(rows) + 1;
        ((TextView)rows.findViewById(R.id.index_tv)).setText("" + index);
    }

    @OnClick(R.id.sure_btn)
    void sureAction(){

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

        // Text is taken as typed, with no trimming or empty check; blank boxes upload empty
        // strings.
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());

        req.setReqHeader(reqHeader);

        showLoadingDialog("数据上传中...","");
        // The reply to code 231 is read only for the flag in its response header.
        webService.Execute(231, req.getStringXml(),new Subscriber<SettlementJiesuanNOUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the activity stays open and keeps the typed notes, so confirm can be
                // tapped again.
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementJiesuanNOUploadResp resp) {
                dismissDialog();
                // Only flag "2" confirms the upload and finishes the screen. Other flags show an
                // error.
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
        // No result goes back to the caller; the activity ends after a successful upload.
        finish();
    }
}
