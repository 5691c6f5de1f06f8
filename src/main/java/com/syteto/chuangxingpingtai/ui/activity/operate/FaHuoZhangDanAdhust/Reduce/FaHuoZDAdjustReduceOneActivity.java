/*
 * Shows the shipment settlement rows handed over in the launching Intent, totals their amounts and
 * uploads them as a reduced bill. initView reads the extras, fills the table, writes the total
 * into both the bill amount and received amount fields, and then watches the received field. Each
 * edit to the received field recomputes the difference. sureAction checks the network and the bill
 * name, joins the row ids and types, and builds the request header from the form. It sends the
 * request with code 290, and a response flag of "2" opens the success screen and closes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Reduce;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozJiandanUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozJiandanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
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

public class FaHuoZDAdjustReduceOneActivity extends BizActivity {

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
     * Settlement record from the "resp" extra; only its id is used, as the transfer settlement id
     * in the upload header.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Period bounds passed through unchanged from the Intent extras into the request header.
     */
    private String start="",end="";
    /**
     * Rows to display and submit; replaced in initView by the "resps" extra list.
     */
    private List<SettlementShenHe2Resp3> shenHe2Resp3s=new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdadjust_reduce_one;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("发货账单调整减单");

        Bundle bundle=getIntent().getExtras();
        fuHeResp1= (SettlementFuHeResp1) bundle.getSerializable("resp");
        shenHe2Resp3s= (List<SettlementShenHe2Resp3>) bundle.getSerializable("resps");
        start=getIntent().getStringExtra("start");
        end=getIntent().getStringExtra("end");
        // calculateAll fills ssje_et before the watcher below exists, so that first setText does
        // not run calculateChaYi. cyje_et keeps its layout contents until the received amount is
        // edited.
        addRowAction(shenHe2Resp3s);
        calculateAll();
        ssje_et.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {
                calculateChaYi();
            }
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * Sums getTotalMon over every row and treats a null amount as zero. For example "12.5", null
     * and "7.25" give 19.75, shown as "19.75" in both zdje_et and ssje_et. The received amount
     * therefore starts out equal to the bill amount.
     */
    private void calculateAll(){
        float oneF=0;
        for (SettlementShenHe2Resp3 resp3:shenHe2Resp3s){
            float tempF=0;
            if (resp3.getTotalMon()!=null){
                tempF=tempF+Float.parseFloat(resp3.getTotalMon());
            }
            oneF=oneF+tempF;
        }
        zdje_et.setText(String.format("%.2f", oneF));
        ssje_et.setText(String.format("%.2f", oneF));
    }

    /**
     * Sets the difference to bill amount minus received amount. For example zdje "19.75" and ssje
     * "15" give "4.75". An empty or unparsable received value counts as 0, so the difference then
     * equals the whole bill amount.
     */
    private void calculateChaYi(){
        String sh=ssje_et.getText().toString();
        float shF=0;
        if (sh.length()>0){
            try {
                shF=Float.parseFloat(sh);
            } catch (NumberFormatException e) {
                shF=0;
            }
        }
        float jeF=0;
        if (zdje_et.getText().toString().length()>0){
            jeF=Float.parseFloat(zdje_et.getText().toString());
        }
        float chYiF=jeF-shF;
        cyje_et.setText(String.format("%.2f", chYiF));
    }

    /**
     * The table is cleared first so that calling this again replaces the rows instead of appending
     * duplicates.
     */
    private void addRowAction(List<SettlementShenHe2Resp3> list){
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp3 resp1:list){
            addDetailRow(resp1);
        }
    }

    /**
     * Inflates one detail item layout, wraps it in a TableRow and copies 18 string fields of the
     * row object into its text views. The row is then appended to detailTL in list order.
     */
    private void addDetailRow(SettlementShenHe2Resp3 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item5, null);
        row.addView(rowsView);

        TextView order_tv = row.findViewById(R.id.order_tv);
        TextView fhr_tv = row.findViewById(R.id.fhr_tv);
        TextView fhdh_tv = row.findViewById(R.id.fhdh_tv);
        TextView end_tv = row.findViewById(R.id.end_tv);
        TextView shr_tv = row.findViewById(R.id.shr_tv);
        TextView shdh_tv = row.findViewById(R.id.shdh_tv);
        TextView js_tv = row.findViewById(R.id.js_tv);
        TextView weight_tv = row.findViewById(R.id.weight_tv);
        TextView volume_tv = row.findViewById(R.id.volume_tv);
        TextView way_tv = row.findViewById(R.id.way_tv);
        TextView zyf_tv = row.findViewById(R.id.zyf_tv);
        TextView jsje_tv = row.findViewById(R.id.jsje_tv);
        TextView hddk_tv = row.findViewById(R.id.hddk_tv);
        TextView qf_tv = row.findViewById(R.id.qf_tv);
        TextView hf_tv = row.findViewById(R.id.hf_tv);
        TextView yj_tv = row.findViewById(R.id.yj_tv);
        TextView kf_tv = row.findViewById(R.id.kf_tv);
        TextView ds_tv = row.findViewById(R.id.ds_tv);

        order_tv.setText(item.getTrackingNum());
        fhr_tv.setText(item.getCompanyName());
        fhdh_tv.setText(item.getSPPhone());
        end_tv.setText(item.getEndCity());
        shr_tv.setText(item.getContact());
        shdh_tv.setText(item.getCPhone());
        js_tv.setText(item.getNum());
        weight_tv.setText(item.getWeight());
        volume_tv.setText(item.getVolume());
        way_tv.setText(item.getSendWay());
        zyf_tv.setText(item.getTotalMon());
        jsje_tv.setText(item.getSettMon());
        hddk_tv.setText(item.getPuncharrival());
        qf_tv.setText(item.getORMon());
        hf_tv.setText(item.getBackMon());
        yj_tv.setText(item.getMonthMon());
        kf_tv.setText(item.getReturnMon());
        ds_tv.setText(item.getCollectingMon());

        detailTL.addView(row);
    }

    @OnClick(R.id.sure_btn)
    void sureAction(){
        if (!CheckNetUtil.checkNet(this))return;
        // A bill name is the only required input; without it the user gets a toast and no request
        // is sent.
        if (zdmc_et.getText().toString().length()==0){ToastTools.showToast("请输入账单名称");return;}
        String ids="";
        String types="";
        // Joins ids and settlement types in list order with commas and no trailing separator. For
        // example ids 3, 7 and 9 give "3,7,9". An empty list sends two empty strings.
        for (int i=0;i<shenHe2Resp3s.size();i++){
            SettlementShenHe2Resp3 item=shenHe2Resp3s.get(i);
            if (i==shenHe2Resp3s.size()-1){
                ids=ids+item.getId();
                types=types+item.getSettType();
            }else {
                ids=ids+item.getId()+",";
                types=types+item.getSettType()+",";
            }
        }

        T_OrdersMonthMonJjiaoTiaozJiandanUploadReq req=new T_OrdersMonthMonJjiaoTiaozJiandanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to "" when the lookup returns null, so the header never
        // carries a null for these fields.
        String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
        header.setVersion(version);
        String userId = SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "";
        header.setUserID(userId);

        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setT_OrdersId(ids);
        header.setSettType(types);
        // An empty bill amount or difference is sent as "0". The received amount, payee and
        // difference description are sent as typed.
        header.setMonthMon(zdje_et.getText().toString().length()==0?"0":zdje_et.getText().toString());
        header.setStart(start);
        header.setEnd(end);
        header.setPayee(jsdw_et.getText().toString());
        header.setBillName(zdmc_et.getText().toString());
        header.setAmountactuallyreceived(ssje_et.getText().toString());
        header.setDifferenceamount(cyje_et.getText().toString().length()==0?"0":cyje_et.getText().toString());
        header.setDifferencedescription(cysm_et.getText().toString());
        header.setPages("1");
        req.setReqHeader(header);
        webService.Execute(290,req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozJiandanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMonthMonJjiaoTiaozJiandanUploadResp resp) {
                // Only flag "2" is acted on. Any other flag returns silently, leaving the form as
                // it was so the user can retry.
                if (resp.getRespHeader().getFlag().equals("2")){
                    backAction();
                }
            }
        });
    }
    /**
     * Opens the shared success screen with a type label, then finishes so Back does not return to
     * the already submitted form.
     */
    private void backAction(){
        Intent intent=new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type","发货生成账单减单");
        startActivity(intent);
        finish();
    }
}
