/*
 * Shows one settlement record passed through the intent extra "resp", fetches its detail lines
 * into a table, and uploads the record's id and type with two text fields. initView reads the
 * record, names the screen after its type, starts the detail query and fills the summary labels.
 * The query's callback redraws the table from the stored list. sureAction builds a separate header
 * from the same record, and the screen closes when the server answers with flag "2". All of these
 * read fuHeResp1, so it has to be set before either request.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespThree;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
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

public class ZhangDanCancelFHFourActivity extends BizActivity{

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
     * Empty until a successful detail response replaces it, so an unusable response still redraws
     * an empty table on the first load.
     */
    private List<SettlementShenHe2Resp3> fuHe2Resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_fhfour;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("复核退回");
        // getExtras() must be non-null and carry a SettlementFuHeResp1 under "resp", or initView
        // throws here.
        fuHeResp1 = (SettlementFuHeResp1)getIntent().getExtras().getSerializable("resp");
        // The title is built from the record's type plus a fixed suffix and replaces the fixed
        // title set above. That fixed title stays only if reading the extra fails.
        setTitle(fuHeResp1.getType()+"退回");
        // Both calls read fuHeResp1 and so must come after it is assigned.
        obtainData();
        loadView();
    }

    /**
     * Only copies fields of the record into the labels, without touching the network.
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
        // With no network, neither the loading dialog nor the request starts, and the table stays
        // empty.
        if(!CheckNetUtil.checkNet(this))return;

        SettlementFuHeTuihui2Req req = new SettlementFuHeTuihui2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Null version name or user id is replaced by an empty string before being put in the
        // header.
        header.setVersion(AppUtils.getVersionName(this) == null ?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null ?"":SpUtils.getString(this,"user_id"));
        // The detail query is keyed by the record's id and type.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...","");
        // 240 is the code passed for this screen's detail query, where the other return screen
        // passes 241; both pass 243 for the upload.
        webService.Execute(240, req.getStringXml(), new Subscriber<SettlementFuHeTuihui2RespThree>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeTuihui2RespThree resp) {
                dismissDialog();
                // The list is replaced only for flag "2" with a non-null list; otherwise the
                // previous list, empty at first, is drawn again.
                if(resp.getRespHeader().getFlag().equals("2") && resp.getFuHe2Resp1s() != null){
                    fuHe2Resps = resp.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }
        });
    }
    private void addRowAction(List<SettlementShenHe2Resp3> list){
        // Removing old rows first keeps repeated calls from stacking duplicates.
        detailTL.removeAllViews();
        for(SettlementShenHe2Resp3 resp : list){
            addDetailRow(resp);
        }
    }
    private void addDetailRow(SettlementShenHe2Resp3 item){
        TableRow row = new TableRow(this);
        // One inflated copy of the item layout per row; the lookups below search inside it through
        // the row.
        View rowsView = View.inflate(this,R.layout.zhangdan_shenhe_detail_item5,null);
        row.addView(rowsView);
        ((TextView)row.findViewById(R.id.order_tv)).setText(item.getTrackingNum());
        ((TextView)row.findViewById(R.id.fhr_tv)).setText(item.getCompanyName());
        ((TextView)row.findViewById(R.id.fhdh_tv)).setText(item.getSPPhone());
        ((TextView)row.findViewById(R.id.end_tv)).setText(item.getEndCity());
        ((TextView)row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView)row.findViewById(R.id.shdh_tv)).setText(item.getCPhone());
        ((TextView)row.findViewById(R.id.js_tv)).setText(item.getNum());
        ((TextView)row.findViewById(R.id.weight_tv)).setText(item.getWeight());
        ((TextView)row.findViewById(R.id.volume_tv)).setText(item.getVolume());
        ((TextView)row.findViewById(R.id.way_tv)).setText(item.getSendWay());
        ((TextView)row.findViewById(R.id.zyf_tv)).setText(item.getTotalMon());
        ((TextView)row.findViewById(R.id.jsje_tv)).setText(item.getSettMon());
        ((TextView)row.findViewById(R.id.hddk_tv)).setText(item.getPuncharrival());
        ((TextView)row.findViewById(R.id.qf_tv)).setText(item.getORMon());
        ((TextView)row.findViewById(R.id.hf_tv)).setText(item.getBackMon());
        ((TextView)row.findViewById(R.id.yj_tv)).setText(item.getMonthMon());
        ((TextView)row.findViewById(R.id.kf_tv)).setText(item.getReturnMon());
        ((TextView)row.findViewById(R.id.ds_tv)).setText(item.getCollectingMon());
        // Rows have no position label here, unlike the other return screen's table; they appear in
        // list order.
        detailTL.addView(row);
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
        // Same null-to-empty fallback as in obtainData, with the test reversed.
        header.setUserID(SpUtils.getString(this,"user_id") != null ?SpUtils.getString(this,"user_id"):"");
        // The id and type come from the same record that the detail query used.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // Both text fields are sent exactly as typed, even when empty.
        header.setRemark(note_et.getText().toString());
        header.setZt(note_et1.getText().toString());
        req.setReqHeader(header);

        showLoadingDialog("数据上传中...","");
        // 243 is the upload code; the response signals the outcome only through its flag.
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
                    // Flag "2" closes the screen. Any other flag shows an error dialog and leaves
                    // the screen open, so the upload can be tried again.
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
