/*
 * Follows the same flow as ZhangDanCancelFHOneActivity but for a different record kind. The record
 * passed in as the "resp" extra fills the header. Load code 268 returns rows of
 * SettlementFuHe2Resp1, shown with the item8 layout, and the confirm button uploads the record id,
 * type and two notes with the same upload code 243. initView reads the record, starts the
 * asynchronous load, then fills the header without waiting; onNext rebuilds the table later. Only
 * a reply flag of "2" accepts the rows or closes the screen after an upload.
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihui2RespSix;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 其它退回
 */

public class ZhangDanCancelFHSevenActivity extends BizActivity {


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
     * Empty until a successful reply arrives. A reply with a flag other than "2", or with no list,
     * leaves it as it was, and the table is rebuilt from it anyway.
     */
    private List<SettlementFuHe2Resp1> fuHe2Resps=new ArrayList<>();
    /**
     * Holds the record from the intent. obtainData and sureAction both read its id and type, so
     * initView sets it before calling either.
     */
    private  SettlementFuHeResp1 fuHeResp1;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_fhseven;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("其它退回");
        // The launching screen must put a serializable SettlementFuHeResp1 under "resp"; with no
        // extras at all, getExtras returns null.
        fuHeResp1= (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        obtainData();
        // loadView needs only fuHeResp1, so it can run while the row request is still pending.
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
        // With no network, nothing is requested and no loading dialog appears. The header is still
        // filled by loadView.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHeTuihui2Req req=new SettlementFuHeTuihui2Req();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");
        // The reply is parsed as SettlementFuHeTuihui2RespSix, whose list holds
        // SettlementFuHe2Resp1 rows to match fuHe2Resps.
        webService.Execute(268,req.getStringXml(),new Subscriber<SettlementFuHeTuihui2RespSix>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeTuihui2RespSix resp) {
                // The dialog is dismissed before the flag is checked, so it closes for every
                // reply, successful or not.
                dismissDialog();
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getFuHe2Resp1s()!=null){
                        fuHe2Resps=resp.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<SettlementFuHe2Resp1> resp1s) {
        // Clearing first makes each reply replace the rows rather than add to them.
        detailTL.removeAllViews();
        for(SettlementFuHe2Resp1 resp:resp1s){
            addDetailRow(resp);
        }
    }


    private void addDetailRow(SettlementFuHe2Resp1 resp){
        TableRow tr = new TableRow(this);
        View v = View.inflate(this, R.layout.zhangdan_shenhe_detail_item8,null);
        // findViewById on the row searches only the inflated item, so time_tv and op_tv here
        // address the row's cells, not the activity's header fields. time_tv1 holds the operation
        // date.
        tr.addView(v);
        ((TextView)tr.findViewById(R.id.time_tv)).setText(resp.getTimeBucket());
        ((TextView)tr.findViewById(R.id.jsf_tv)).setText(resp.getSettsCom());
        ((TextView)tr.findViewById(R.id.type_tv)).setText(resp.getType());
        ((TextView)tr.findViewById(R.id.account_tv)).setText(resp.getAccSubjectName());
        ((TextView)tr.findViewById(R.id.money_tv)).setText(resp.getMoney());
        ((TextView)tr.findViewById(R.id.op_tv)).setText(resp.getOperator());
        ((TextView)tr.findViewById(R.id.site_tv)).setText(resp.getBran());
        ((TextView)tr.findViewById(R.id.time_tv1)).setText(resp.getOperatDate());
        detailTL.addView(tr);
        // Numbering comes from the row's position once it is added: the first row has index 0 and
        // shows 1.
        int childOfIndex=detailTL.indexOfChild(tr)+1;
        ((TextView)tr.findViewById(R.id.index_tv)).setText(childOfIndex+"");
    }

    /**
     * The debounced sure_btn listener in the ViewBinder calls this, hence package-private. It
     * uploads while a loading dialog is shown, then reports the result.
     */
    void sureAction(){
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementFuHeTuihuiUploadReq req=new SettlementFuHeTuihuiUploadReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        // Note text is read when the button is tapped, so any edits made until then are included.
        // Blank fields go out as empty strings.
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(note_et1.getText().toString());;
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...","");
        webService.Execute(243,req.getStringXml(),new Subscriber<SettlementFuHeTuihuiUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed call shows the error dialog and leaves the screen open for another try.
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeTuihuiUploadResp resp) {
                // Dismissing before the flag check closes the loading dialog on both the success
                // path and the failure path.
                dismissDialog();
                // Flag "2" is the only success path: toast, then finish. Other flags keep the
                // screen open and show an error.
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
     * Closing the activity is the only action taken after a successful upload.
     */
    private void backAction() {
        finish();
    }




}
