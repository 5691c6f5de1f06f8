/*
 * Shows one settlement record handed in by the previous screen, loads its detail lines from the
 * server into a table, and submits the record's id and type with the text of two input fields.
 * initView reads the record from the intent extra "resp", starts the detail request and fills the
 * summary labels. The request's callback rebuilds the table through addRowAction and addDetailRow.
 * sureAction builds its own header from the same record and closes the screen when the server
 * answers with flag "2". Every step reads fuHeResp1, so it has to be set before either request is
 * built.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCancelFuHe;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeTuihui2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeTuihuiUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespFour;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp4;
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

public class ZhangDanCancelFHFiveActivity extends BizActivity{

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
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Starts as an empty list so the table can still be drawn when the detail request gives no
     * usable data; only a successful response replaces it.
     */
    private List<SettlementShenHe2Resp4> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_fhfive;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线装卸费用退回");
        // getExtras() must be non-null and hold a SettlementFuHeResp1 under "resp", or this line
        // throws, and nothing after it runs.
        fuHeResp1 = (SettlementFuHeResp1)getIntent().getExtras().getSerializable("resp");
        // Both calls read fuHeResp1, so they must follow the line above.
        obtainData();
        loadView();
    }

    /**
     * Only copies the record's fields into the summary labels, with no network use.
     */
    private void loadView(){
        time_tv.setText(fuHeResp1.getStartDate());
        id_tv.setText(fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getSettsCom());
        money_tv.setText(fuHeResp1.getMoney());
        type_tv.setText(fuHeResp1.getType());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }
    private void obtainData(){
        // Without a network the method returns before the loading dialog and the request, so the
        // table stays empty.
        if(!CheckNetUtil.checkNet(this))return;

        SettlementFuHeTuihui2Req req = new SettlementFuHeTuihui2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id becomes an empty string, so the header never carries null
        // for either.
        header.setVersion(AppUtils.getVersionName(this) == null ?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null ?"":SpUtils.getString(this,"user_id"));
        // The detail request is keyed by the record's id and type.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...","");
        // 241 is the code passed for this screen's detail query. The other return screen passes
        // 240, and both pass 243 for the upload.
        webService.Execute(241, req.getStringXml(), new Subscriber<SettlementFuHeTuihui2RespFour>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeTuihui2RespFour resp) {
                dismissDialog();
                // Only flag "2" with a non-null list replaces the stored rows. Any other answer
                // keeps the previous list (empty on the first load), and the table is still
                // redrawn from it.
                if(resp.getRespHeader().getFlag().equals("2") && resp.getFuHe2Resp1s() != null){
                    fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp4> list){
        // Clearing first lets this run again without duplicating rows.
        detailTL.removeAllViews();
        for(SettlementShenHe2Resp4 resp : list){
            addDetailRow(resp);
        }
    }
    private void addDetailRow(SettlementShenHe2Resp4 item){
        TableRow row = new TableRow(this);
        // Each row wraps one inflated copy of the item layout; the lookups below search that copy
        // through the row.
        View rowsView = View.inflate(this,R.layout.zhangdan_shenhe_detail_item6,null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.carNo_tv)).setText(item.getCarNumber());
        ((TextView)row.findViewById(R.id.type_tv)).setText(item.getCarType());
        ((TextView)row.findViewById(R.id.driver_tv)).setText(item.getDriverName());
        ((TextView)row.findViewById(R.id.zxr_tv)).setText(item.getStevedores());
        ((TextView)row.findViewById(R.id.zxf_tv)).setText(item.getHandlingcharges());
        ((TextView)row.findViewById(R.id.xf_tv)).setText(item.getPayasyougo());
        ((TextView)row.findViewById(R.id.df_tv)).setText(item.getPayondelivery());
        ((TextView)row.findViewById(R.id.hf_tv)).setText(item.getPayback());
        ((TextView)row.findViewById(R.id.yk_tv)).setText(item.getOilcard());
        ((TextView)row.findViewById(R.id.ds_tv)).setText(item.getDriverCollecMon());
        ((TextView)row.findViewById(R.id.psf_tv)).setText(item.getDeliveryfee());
        ((TextView)row.findViewById(R.id.order_tv)).setText(item.getDistrNumber());
        ((TextView)row.findViewById(R.id.time_tv)).setText(item.getOperatorTime());
        // The row must be in the table before its position is read: indexOfChild returns -1 for a
        // view that is not a child, which would label the row 0.
        detailTL.addView(row);
        // Positions are counted from one, so a row added as the third child (index 2) is labelled
        // 3.
        int index = detailTL.indexOfChild(row)+1;
        ((TextView)row.findViewById(R.id.index_tv)).setText(index+"");
    }

    @OnClick({R.id.sure_btn})
    void sureAction(){
        if(!CheckNetUtil.checkNet(this)) return;
        SettlementFuHeTuihuiUploadReq req = new SettlementFuHeTuihuiUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ?"":AppUtils.getVersionName(this));
        // Same null-to-empty fallback as in obtainData, with the test written the other way round.
        header.setUserID(SpUtils.getString(this,"user_id") != null ?SpUtils.getString(this,"user_id"):"");
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // Both text fields are sent as entered, including when they are empty.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());
        req.setReqHeader(header);

        showLoadingDialog("数据上传中...","");
        // 243 is the upload code; the response reports the outcome only through its flag.
        webService.Execute(243, req.getStringXml(), new Subscriber<SettlementFuHeTuihuiUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeTuihuiUploadResp resp) {
                dismissDialog();
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    // Success closes the screen. Any other flag leaves it open with an error
                    // dialog, so the button can be pressed again.
                    backAction();
                } else {
                    showErrorDialog("上传失败","");
                }
            }
        });
    }

    private void backAction(){
        finish();
    }
}
