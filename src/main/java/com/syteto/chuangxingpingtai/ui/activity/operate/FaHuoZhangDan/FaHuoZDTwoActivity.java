/*
 * Screen that turns a set of selected shipping orders into a bill. initView reads the orders and
 * the date range from the launching intent. obtainData then posts the orders' ids and settlement
 * types as request 284 and fills the total, received amount, payee and a detail table from the
 * reply. Editing the total or the received amount recomputes the difference field. sureAction
 * posts the same ids with the form values as request 285 and, on a flag of "2", opens the result
 * screen and closes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiao3Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiao3Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoUploadResp;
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

public class FaHuoZDTwoActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.zdje_et)
    EditText zdje_et;
    @BindView(R.id.ssje_et)
    EditText ssje_et;
    @BindView(R.id.cyje_et)
    EditText cyje_et;
    @BindView(R.id.cysm_et)
    TextView cysm_et;
    @BindView(R.id.jsdw_et)
    EditText jsdw_et;
    @BindView(R.id.zdmc_et)
    EditText zdmc_et;
    /**
     * Runs from the confirm button. Only the bill name is required. An empty total or difference
     * is sent as "0", while the received amount, payee and difference note are sent as typed.
     */
    @OnClick(R.id.sure_btn)
    void sureAction(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }

        if(zdmc_et.getText().toString().length()==0){
            ToastTools.showToast("请输入账单名称");
            return;
        }

        // Joins ids and settlement types in list order, separated by commas with no trailing
        // separator, exactly as obtainData does, so both requests carry the same pairing. For ids
        // 5 and 7 with types A and B this gives "5,7" and "A,B"; an empty list gives two empty
        // strings.
        String idstr = "";
        String valuestr = "";
        for(int i=0;i<shenHe2Resp3s.size();i++){
            SettlementShenHe2Resp3 bean = shenHe2Resp3s.get(i);
            if(i==shenHe2Resp3s.size()-1){
                idstr += bean.getId();
                valuestr += bean.getSettType();
            }else {
                idstr += bean.getId() +",";
                valuestr += bean.getSettType() + ",";
            }
        }

        T_OrdersMonthMonJjiaoUploadReq req = new T_OrdersMonthMonJjiaoUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to empty strings when the lookup returns null, so these
        // header values are never null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setT_OrdersId(idstr);
        header.setSettType(valuestr);
        header.setMonthMon(zdje_et.getText().toString().length()==0?"0":zdje_et.getText().toString());
        // The range read from the intent in initView is forwarded unchanged.
        header.setStart(start);
        header.setEnd(end);
        header.setPayee(jsdw_et.getText().toString());
        header.setBillName(zdmc_et.getText().toString());
        header.setAmountactuallyreceived(ssje_et.getText().toString());
        header.setDifferenceamount(cyje_et.getText().toString().length()==0?"0":cyje_et.getText().toString());
        header.setDifferencedescription(cysm_et.getText().toString());
        header.setPages("1");
        req.setReqHeader(header);

        // No loading dialog is shown here. A reply whose flag is not "2" leaves the user on the
        // form with no message; only onError shows one.
        webService.Execute(285 ,req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersMonthMonJjiaoUploadResp resp) {
                if(resp.getRespHeader().getFlag().equals("2")){
                   backAction();
                }
            }
        });

    }

    /**
     * Calling finish after startActivity removes this screen from the back stack, so leaving the
     * result screen does not return to a form that was already submitted.
     */
    private void backAction() {
        Intent intent = new Intent(this,FaHuoZDResultActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Date range copied from the "start" and "end" intent extras in initView and sent as-is in the
     * upload header.
     */
    private String start="";
    private String end="";
    private List<T_OrdersMonthMonJjiaoResp1> monJjiaoResp1s= new ArrayList<>();
    /**
     * Orders selected on the previous screen; their ids and settlement types key both requests.
     */
    private List<SettlementShenHe2Resp3> shenHe2Resp3s= new ArrayList<>();
    /**
     * Detail rows taken from the last reply with flag "2" and a non-null list. Otherwise it keeps
     * its previous content, which is empty on the first load.
     */
    private List<SettlementShenHe2Resp3> fuHe2Resps= new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        setTitle("发货生成账单");

        // Both lists arrive as Serializable extras under "resps1" and "resps2". The casts are
        // unchecked, so the element types depend on what the sender put in.
        Bundle bundle = getIntent().getExtras();
        monJjiaoResp1s = (List<T_OrdersMonthMonJjiaoResp1>) bundle.getSerializable("resps1");
        shenHe2Resp3s = (List<SettlementShenHe2Resp3>) bundle.getSerializable("resps2");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        obtainData();

        TextWatcher chaYiWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit and also when obtainData sets the total or received amount
                // programmatically.
                calculateChaYi();
            }
        };
        // One watcher serves both inputs, so editing either refreshes cyje_et. cyje_et itself has
        // no watcher, so writing to it does not trigger another recalculation.
        ssje_et.addTextChangedListener(chaYiWatcher);
        zdje_et.addTextChangedListener(chaYiWatcher);
    }

    /**
     * Difference = bill total − received amount, both parsed as float, with an empty or
     * unparsable field counting as 0. For example, 100 and 80.5 give "19.50".
     */
    private void calculateChaYi() {
        float ssjeF = 0;
        if(ssje_et.getText().toString().length()>0){
            try {
                ssjeF  = Float.parseFloat(ssje_et.getText().toString());
            } catch (NumberFormatException e) {
                ssjeF = 0;
            }
        }
        float zdjeF = 0;
        if(zdje_et.getText().toString().length()>0){
            try {
                zdjeF  = Float.parseFloat(zdje_et.getText().toString());
            } catch (NumberFormatException e) {
                zdjeF = 0;
            }
        }

        float cyjeF = zdjeF-ssjeF;

        cyje_et.setText(String.format("%.2f",cyjeF));
    }

    /**
     * Fetches the settlement sum and detail rows for the selected orders. Without network it
     * returns before any dialog is shown.
     */
    private void obtainData() {
        if(!CheckNetUtil.checkNet(this)){
            return;
        }

        String idstr = "";
        String valuestr = "";
        for(int i=0;i<shenHe2Resp3s.size();i++){
            SettlementShenHe2Resp3 bean = shenHe2Resp3s.get(i);
            if(i==shenHe2Resp3s.size()-1){
                idstr += bean.getId();
                valuestr += bean.getSettType();
            }else {
                idstr += bean.getId() +",";
                valuestr += bean.getSettType() + ",";
            }
        }

        T_OrdersMonthMonJjiao3Req req = new T_OrdersMonthMonJjiao3Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setT_OrdersId(idstr);
        header.setSettType(valuestr);
        header.setPages("1");
        // The pay type is fixed to "全部" and only page "1" is requested.
        header.setPayType("全部");
        req.setReqHeader(header);


        showLoadingDialog("数据获取中...","");
        webService.Execute(284 ,req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiao3Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersMonthMonJjiao3Resp resp) {
                // The dialog is dismissed on every reply. The detail list and payee are taken only
                // when the flag is "2".
                dismissDialog();
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getShenHe2Resp3s()!=null){
                        fuHe2Resps = resp.getShenHe2Resp3s();
                    }

                    if(resp.getShenHe2Resp3s()!=null && !resp.getShenHe2Resp3s().isEmpty()){
                        // The payee field is prefilled with the company name of the first detail
                        // row.
                        jsdw_et.setText(resp.getShenHe2Resp3s().get(0).getCompanyName());
                    }
                }

                // The total and the received amount are both set to the same settlement sum,
                // whatever the flag. Once the watcher has run, the difference therefore reads
                // "0.00".
                zdje_et.setText(resp.getRespHeader().getRespHeJi1().getSettMonA());
                ssje_et.setText(resp.getRespHeader().getRespHeJi1().getSettMonA());

                addRowAction(fuHe2Resps);
            }
        });

    }

    /**
     * Clears the table first, so a later reply replaces the rows instead of appending to them. An
     * empty list leaves the table empty.
     */
    private void addRowAction(List<SettlementShenHe2Resp3> resp2s) {
        detailTL.removeAllViews();

        for (SettlementShenHe2Resp3 item:resp2s) {
            addDetailRow(item);
        }
    }


    /**
     * Each order becomes one TableRow wrapping a freshly inflated item layout. The lookups go
     * through the row, which finds the ids inside its inflated child. Each cell shows the item's
     * value unchanged, with no formatting.
     */
    private void addDetailRow(SettlementShenHe2Resp3 item){
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item5,null);//列表项的布局文件
        row.addView(rowsView);

        TextView order_tv = (TextView) row.findViewById(R.id.order_tv);
        order_tv.setText(item.getTrackingNum());

        TextView fhr_tv = (TextView) row.findViewById(R.id.fhr_tv);
        fhr_tv.setText(item.getCompanyName());

        TextView fhdh_tv = (TextView) row.findViewById(R.id.fhdh_tv);
        fhdh_tv.setText(item.getSPPhone());

        TextView end_tv = (TextView) row.findViewById(R.id.end_tv);
        end_tv.setText(item.getEndCity());

        TextView shr_tv = (TextView) row.findViewById(R.id.shr_tv);
        shr_tv.setText(item.getContact());

        TextView shdh_tv = (TextView) row.findViewById(R.id.shdh_tv);
        shdh_tv.setText(item.getCPhone());

        TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
        js_tv.setText(item.getNum());

        TextView weight_tv = (TextView) row.findViewById(R.id.weight_tv);
        weight_tv.setText(item.getWeight());

        TextView volume_tv = (TextView) row.findViewById(R.id.volume_tv);
        volume_tv.setText(item.getVolume());

        TextView way_tv = (TextView) row.findViewById(R.id.way_tv);
        way_tv.setText(item.getSendWay());

        TextView zyf_tv = (TextView) row.findViewById(R.id.zyf_tv);
        zyf_tv.setText(item.getTotalMon());

        TextView jsje_tv = (TextView) row.findViewById(R.id.jsje_tv);
        jsje_tv.setText(item.getSettMon());

        TextView hddk_tv = (TextView) row.findViewById(R.id.hddk_tv);
        hddk_tv.setText(item.getPuncharrival());

        TextView qf_tv = (TextView) row.findViewById(R.id.qf_tv);
        qf_tv.setText(item.getORMon());

        TextView hf_tv = (TextView) row.findViewById(R.id.hf_tv);
        hf_tv.setText(item.getBackMon());

        TextView yj_tv = (TextView) row.findViewById(R.id.yj_tv);
        yj_tv.setText(item.getMonthMon());

        TextView kf_tv = (TextView) row.findViewById(R.id.kf_tv);
        kf_tv.setText(item.getReturnMon());

        TextView ds_tv = (TextView) row.findViewById(R.id.ds_tv);
        ds_tv.setText(item.getCollectingMon());

        detailTL.addView(row);
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdtwo;
    }
}
