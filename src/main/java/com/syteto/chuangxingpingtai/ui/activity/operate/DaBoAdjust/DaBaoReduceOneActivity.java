/*
 * Shows the orders picked on an earlier screen in a table and sends them back to the server with a
 * note. initView reads the selected orders and a receipt record from the launching intent's
 * extras. obtainData then fetches rows for those orders under that receipt and appends one
 * TableRow per row. Tapping the sure button builds a second request from the same selection,
 * adding the note and the cities, and closes the screen when the reply's flag is "2". Both
 * requests depend on selectResp and t_receiptsResp1 having been set in initView first.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsJianDan2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsJianDan2UploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJianDan2Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJianDan2UploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp1;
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

public class DaBaoReduceOneActivity extends BizActivity {

    /**
     * The orders chosen before this screen opened. initView replaces this list with the "resps"
     * extra, and its IDs go into both requests.
     */
    private List<T_OrdersReturnNumResp1> selectResp=new ArrayList<>();
    /**
     * The receipt record from the "resp" extra. Its id goes into both request headers.
     */
    private T_ReceiptsResp1 t_receiptsResp1;
    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.note_et)
    EditText note_et;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_reduce_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包减单");
        Bundle bundle=getIntent().getExtras();
        // The sender must put a serializable List of T_OrdersReturnNumResp1 under "resps" and a
        // T_ReceiptsResp1 under "resp". obtainData runs right after, so both must be set here.
        selectResp=(List<T_OrdersReturnNumResp1>) bundle.getSerializable("resps");
        t_receiptsResp1=(T_ReceiptsResp1) bundle.getSerializable("resp");
        obtainData();
    }
    private void obtainData(){
        // With no network nothing is requested and the table stays empty.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        // Joins the order IDs with commas and no trailing comma: IDs 11, 12, 13 give "11,12,13",
        // one ID gives "11", and an empty selection gives an empty string.
        String orderIDs="";
        for(int i=0;i<selectResp.size();i++){
            T_OrdersReturnNumResp1 resp1=selectResp.get(i);
            if(i==selectResp.size()-1){
                orderIDs+=resp1.getOrderId();
            }else {
                orderIDs+=resp1.getOrderId()+",";
            }
        }
        T_ReceiptsJianDan2Req req=new T_ReceiptsJianDan2Req();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        // The joined IDs and the receipt id travel in the header alongside the login fields.
        reqHeader.setT_OrdersId(orderIDs);
        reqHeader.setT_ReceiptsId(t_receiptsResp1.getId());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据加载中","");
        // 180 is passed to webService.Execute together with the request XML, and results arrive in
        // the subscriber below.
        webService.Execute(180,req.getStringXml(),new Subscriber<T_ReceiptsJianDan2Resp>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
             // On failure an error dialog is shown and no rows are added.
             e.printStackTrace();
             showErrorDialog("获取失败，请重试","");
            }

            @Override
            public void onNext(T_ReceiptsJianDan2Resp resp) {
                dismissDialog();
                // Rows are added only when the flag is "2" and the list is non-null. Any other
                // flag shows the server's message as a toast, and the table keeps what it had.
                if(resp.respHeader.getFlag().equals("2")){
                    if(resp.getShenHeRespList()!=null) {
                        addRowAction(resp.getShenHeRespList());
                    }
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Adds the rows in list order, so the table order matches the order of the reply's list.
     */
    private void addRowAction(List<T_OrdersReturnNumResp1> resps){
        for (T_OrdersReturnNumResp1 t : resps) {
            addTabRow(t);
        }
    }
    /**
     * Builds one row from the daohuo_huidan_item1 layout. The inner views are found through the
     * row after the inflated item is attached to it. order_tv1 and status_tv are always set to
     * empty text.
     */
    private void addTabRow(T_OrdersReturnNumResp1 t){
        TableRow tableRow=new TableRow(this);
        View view=View.inflate(this,R.layout.daohuo_huidan_item1,null);
        tableRow.addView(view);
        TextView index = tableRow.findViewById(R.id.index_tv);
        TextView id = tableRow.findViewById(R.id.id_tv);
        TextView order = tableRow.findViewById(R.id.order_tv);
        TextView order1 = tableRow.findViewById(R.id.order_tv1);
        TextView cus_station = tableRow.findViewById(R.id.site_tv);
        TextView entrustDate = tableRow.findViewById(R.id.date_tv);
        TextView cusDest = tableRow.findViewById(R.id.end_tv);
        TextView companyName = tableRow.findViewById(R.id.fhdw_tv);
        TextView num = tableRow.findViewById(R.id.num_tv);
        TextView contact = tableRow.findViewById(R.id.shr_tv);
        TextView cphone = tableRow.findViewById(R.id.shdh_tv);
        TextView limitDate = tableRow.findViewById(R.id.sign_tv);
        TextView returnNum = tableRow.findViewById(R.id.hd_tv);
        TextView flag = tableRow.findViewById(R.id.status_tv);

        id.setText(t.getOrderId());
        order.setText(t.getTrackingNum());
        order1.setText("");
        cus_station.setText(t.getBranch());
        entrustDate.setText(t.getEntrustDate());
        cusDest.setText(t.getEndCity());
        companyName.setText(t.getCompanyName());
        num.setText(t.getNum());
        contact.setText(t.getContact());
        cphone.setText(t.getCPhone());
        limitDate.setText(t.getLimitDate());
        returnNum.setText(t.getReturnNum());
        flag.setText("");
        detailTL.addView(tableRow);
        // The row number is read after addView, so it reflects the row's place in the table: with
        // two rows already present, the new row lands at index 2 and shows "3". Any non-data rows
        // already in the table also count toward this number.
        int tableChildIndex = detailTL.indexOfChild(tableRow)+1;
        index.setText(tableChildIndex+"");
    }
    @OnClick(R.id.sure_btn)
    void sureAction(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        String orderIDs="";
        String cityIDs="";
        for(int i=0;i<selectResp.size();i++){
            T_OrdersReturnNumResp1 resp1=selectResp.get(i);
            if(i==selectResp.size()-1){
                orderIDs+=resp1.getOrderId();
                cityIDs+=resp1.getCity();
            }else {
                orderIDs+=resp1.getOrderId()+",";
                cityIDs+=resp1.getCity()+",";
            }
        }
        T_ReceiptsJianDan2UploadReq req=new T_ReceiptsJianDan2UploadReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The note is sent as typed, and it is an empty string if the user wrote nothing.
        reqHeader.setNote(note_et.getText().toString());
        reqHeader.setCity(cityIDs);
        reqHeader.setT_OrdersId(orderIDs);
        reqHeader.setT_ReceiptsId(t_receiptsResp1.getId());
        req.setReqHeader(reqHeader);
        // A loading dialog is shown for the upload, so the button cannot be tapped again while it runs.
        showLoadingDialog("数据加载中","");
        // 181 is passed to webService.Execute with the upload XML. The reply handler below decides
        // whether the screen closes.
        webService.Execute(181,req.getStringXml(),new Subscriber<T_ReceiptsJianDan2UploadResp>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_ReceiptsJianDan2UploadResp resp) {
                dismissDialog();
                // The screen closes only on flag "2". Any other flag leaves it open and toasts
                // the server's message.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });

    }
    /**
     * Ends this activity, which returns the user to the screen that launched it.
     */
    private void backAction(){
        finish();
    }
}
