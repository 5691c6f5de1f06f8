/*
 * Shows a settlement screen for records passed in through the intent, fetches their details, fills
 * in totals and uploads the result. initView reads the list and the start, end and pay extras,
 * then obtainData asks the service (call 294) for details. Its onNext redraws the table, totals
 * the fees for the chosen pay mode into zdje_et and sfje_et, and joins the driver names. A watcher
 * on sfje_et keeps cyje_et at zdje_et minus sfje_et. sureAction sends every field and the joined
 * ids (call 295), and on flag "2" opens the success screen and closes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianJieSuan;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifour2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifourUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifour2Resp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class LineJieSuanOneActivity extends BizActivity {
    TableLayout detailTL;
    TextView start_tv;
    TextView end_tv;
    EditText driver_et;
    EditText zdmc_et;
    EditText zdje_et;
    EditText sfje_et;
    EditText cyje_et;
    TextView cysm_et;
    EditText note_et;

    /**
     * Starts as the list from the intent and is replaced by the detail list when call 294
     * succeeds. setDriver, calculateMoney and sureAction all read this field, so ids, names and
     * totals come from whichever list it holds at that moment.
     */
    private List<T_DistrListsFHResp1> fuHe2Resps = new ArrayList<T_DistrListsFHResp1>();
    private String start = "";
    private String end = "";
    /**
     * pay chooses which fee column calculateMoney totals. payType is the label that calculateMoney
     * sets and that sureAction sends as the type.
     */
    private String pay  = "";
    private String payType = "";
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_line_jie_suan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线结算");
        // This line requires both getExtras() and a "resps" entry, and the cast assumes the caller
        // stored a list of T_DistrListsFHResp1.
        fuHe2Resps = (List<T_DistrListsFHResp1>) getIntent().getExtras().getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        pay = getIntent().getStringExtra("pay");
        start_tv.setText(start);
        end_tv.setText(end);
        // The watcher below is attached after the request starts. Once it is in place, every
        // change to sfje_et rewrites cyje_et, including the change calculateMoney makes.
        obtainData();

        sfje_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing "80.5" recalculates at each character.
                calculateChaYi();
            }
        });
    }

    /**
     * The difference is the bill amount minus the amount actually paid. For example, 100.00 -
     * 80.50 writes "19.50". An empty paid amount, or one that is not a number such as "." alone,
     * is taken as 0.
     */
    private void calculateChaYi() {
        String sh = sfje_et.getText().toString();
        float shF = 0.0f;
        if (sh.length() > 0) {
            try {
                shF = Float.parseFloat(sh);
            } catch (NumberFormatException e) {
                shF = 0.0f;
            }
        }
        float jeF = 0.0f;
        // zdje_et is normally filled by calculateMoney with a two-decimal value such as "150.00";
        // an empty field counts as 0.
        if (zdje_et.getText().toString().length() > 0){
            jeF = Float.parseFloat(zdje_et.getText().toString());
        }
        float chYiF = jeF - shF;
        // Locale.US keeps a dot as the decimal separator, so the text can be parsed again by
        // Float.parseFloat.
        cyje_et.setText(String.format(Locale.US, "%.2f", chYiF));
    }

    void startSelectTime(View v) {
        // Both handlers pass the tapped TextView to CustomDateUtil with the same true flag; they
        // differ only in which view is passed. sureAction later reads start_tv and end_tv as text.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, true);
        dateutil.GetDate();
    }
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, true);
        dateutil.GetDate();
    }

    private void obtainData(){
        // If checkNet returns false, nothing is requested and the table, totals and driver field
        // stay unfilled.
        if (!CheckNetUtil.checkNet(this)) return;

        String order = "";
        // Joins the ids with commas and no trailing comma: ids 12, 15 and 20 give "12,15,20", and
        // an empty list gives "". sureAction builds the same string.
        for (int i = 0; i < fuHe2Resps.size(); i++){
            T_DistrListsFHResp1 resp1 = fuHe2Resps.get(i);
            if (i == fuHe2Resps.size() - 1){
                order = order + resp1.getId();
            }else{
                order = order + resp1.getId() + ",";
            }
        }

        T_TransferSettsHeJifour2Req req = new T_TransferSettsHeJifour2Req();
        // The header carries the stored credentials and the joined ids; the version and user id
        // fall back to "" when they are null.
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setT_DistrListsId(order);
        req.setReqHeader(header);

        webService.Execute(294, req.getStringXml(), new Subscriber<T_TransferSettsHeJifour2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_TransferSettsHeJifour2Resp resp) {
                // fuHe2Resps is replaced only when the flag is "2" and the detail list is
                // non-null. Otherwise the list from the intent is kept, and it is still drawn and
                // totalled below.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectDetailResps() != null) {
                        fuHe2Resps = resp.getSelectDetailResps();
                    }
                }
                // Order matters here: calculateMoney fills zdje_et before sfje_et, so when the
                // sfje_et watcher fires it sees both totals and writes 0.00.
                addRowAction(fuHe2Resps);
                calculateMoney();
                setDriver();
            }
        });
    }
    private void setDriver(){
        String driver = "";
        // Joins the driver names with commas in the same way as the ids: "A" and "B" become "A,B".
        // String concatenation appends a null name as "null".
        for (int i = 0; i < fuHe2Resps.size(); i++){
            T_DistrListsFHResp1 resp1 = fuHe2Resps.get(i);
            if (i == fuHe2Resps.size() - 1){
                driver = driver + resp1.getDriverName();
            }else{
                driver = driver + resp1.getDriverName() + ",";
            }
        }
        driver_et.setText(driver);
    }
    private void calculateMoney(){
        // With "全部", every positive fee of every record is added; one record with 100 in
        // Payasyougo and 50 in Oilcard totals 150.00. Null fees count as 0. payType ends as the
        // label of the last positive fee checked, in the order 现付, 到付, 回付, 油卡, of the last record
        // that had any.
        if (pay.equals("全部")){
            float allF = 0.0f;
            for (T_DistrListsFHResp1 resp1:fuHe2Resps) {
                float xfF = 0.0f;
                float dfF = 0.0f;
                float hfF = 0.0f;
                float ykF = 0.0f;

                if (resp1.getPayasyougo() != null){
                    xfF = Float.parseFloat(resp1.getPayasyougo());
                }
                if (resp1.getPayondelivery() != null){
                    dfF = Float.parseFloat(resp1.getPayondelivery());
                }
                if (resp1.getPayback() != null){
                    hfF = Float.parseFloat(resp1.getPayback());
                }
                if (resp1.getOilcard() != null){
                    ykF = Float.parseFloat(resp1.getOilcard());
                }
                if(xfF > 0) {
                    payType = "干线费用现付";
                    allF = allF + xfF;
                }
                if (dfF > 0){
                    payType = "干线费用到付";
                    allF = allF + dfF;
                }
                if (hfF > 0){
                    payType = "干线费用回付";
                    allF = allF + hfF;
                }
                if (ykF > 0){
                    payType = "干线费用油卡";
                    allF = allF + ykF;
                }
            }
            zdje_et.setText(String.format(Locale.US, "%.2f", allF));
            sfje_et.setText(String.format(Locale.US, "%.2f", allF));

        }else{
            // Otherwise the pay value is compared with each label in turn. A match totals that
            // single column, counting null as 0, writes it to both fields and sets payType. A pay
            // value that matches none leaves both fields and payType unchanged.
            if (pay.equals("现付")){
                float allF = 0.0f;
                for (T_DistrListsFHResp1 resp1:fuHe2Resps) {
                    float xfF = 0.0f;
                    if (resp1.getPayasyougo() != null){
                        xfF = Float.parseFloat(resp1.getPayasyougo());
                    }
                    allF = allF +xfF;
                }
                zdje_et.setText(String.format(Locale.US, "%.2f", allF));
                sfje_et.setText(String.format(Locale.US, "%.2f", allF));
                payType = "干线费用现付";
            }
            if (pay.equals("到付")){
                float allF = 0.0f;
                for (T_DistrListsFHResp1 resp1:fuHe2Resps) {
                    float dfF = 0.0f;

                    if (resp1.getPayondelivery() != null){
                        dfF = Float.parseFloat(resp1.getPayondelivery());
                    }
                    allF = allF + dfF;
                }
                zdje_et.setText(String.format(Locale.US, "%.2f", allF));
                sfje_et.setText(String.format(Locale.US, "%.2f", allF));
                payType = "干线费用到付";
            }
            if (pay.equals("回付")){
                float allF = 0.0f;
                for (T_DistrListsFHResp1 resp1:fuHe2Resps) {
                    float hfF = 0.0f;

                    if (resp1.getPayback() != null){
                        hfF = Float.parseFloat(resp1.getPayback());
                    }
                    allF = allF +hfF;
                }
                zdje_et.setText(String.format(Locale.US, "%.2f", allF));
                sfje_et.setText(String.format(Locale.US, "%.2f", allF));
                payType = "干线费用回付";
            }
            if (pay.equals("油卡")){
                float allF = 0.0f;
                for (T_DistrListsFHResp1 resp1:fuHe2Resps) {
                    float ykF = 0.0f;
                    if (resp1.getOilcard() != null){
                        ykF = Float.parseFloat(resp1.getOilcard());
                    }
                    allF = allF + ykF;
                }
                zdje_et.setText(String.format(Locale.US, "%.2f", allF));
                sfje_et.setText(String.format(Locale.US, "%.2f", allF));
                payType = "干线费用油卡";
            }
        }
    }
    private void addRowAction(List<T_DistrListsFHResp1> list) {
        // Clearing first means each response redraws the table rather than adding to earlier rows.
        detailTL.removeAllViews();
        for (T_DistrListsFHResp1 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(T_DistrListsFHResp1 item){
        TableRow row = new TableRow(this);
        // Each record gets a new driver_fuhe_item view wrapped in its own TableRow, and the ids
        // looked up below are searched inside that row.
        View rowsView = View.inflate(this, R.layout.driver_fuhe_item, null);
        row.addView(rowsView);

        TextView dateTv = (TextView)row.findViewById(R.id.date_tv);
        dateTv.setText(item.getDistrTime());
        TextView carNoTv = (TextView)row.findViewById(R.id.carNo_tv);
        carNoTv.setText(item.getCarNumber());
        TextView typeTv = (TextView)row.findViewById(R.id.type_tv);
        typeTv.setText(item.getCarType());
        TextView driverTv = (TextView)row.findViewById(R.id.driver_tv);
        driverTv.setText(item.getDriverName());
        TextView cysTv = (TextView)row.findViewById(R.id.cys_tv);
        cysTv.setText(item.getCarrier());
        TextView zxfTv = (TextView)row.findViewById(R.id.zxf_tv);
        zxfTv.setText(item.getHandlingcharges());
        TextView xfTv = (TextView)row.findViewById(R.id.xf_tv);
        xfTv.setText(item.getPayasyougo());
        TextView dfTv = (TextView)row.findViewById(R.id.df_tv);
        dfTv.setText(item.getPayondelivery());
        TextView hfTv = (TextView)row.findViewById(R.id.hf_tv);
        hfTv.setText(item.getPayback());
        TextView ykTv = (TextView)row.findViewById(R.id.yk_tv);
        ykTv.setText(item.getOilcard());
        TextView jsTv = (TextView)row.findViewById(R.id.js_tv);
        jsTv.setText(item.getTotalCount());
        TextView orderTv = (TextView)row.findViewById(R.id.order_tv);
        orderTv.setText(item.getDistrNumber());
        TextView timeTv = (TextView)row.findViewById(R.id.time_tv);
        timeTv.setText(item.getOperatorTime());

        detailTL.addView(row);
        // The number is read after the row is added, so it is 1-based: the third row added to a
        // cleared table shows "3".
        int index = detailTL.indexOfChild(row) + 1;
        TextView indexTv = (TextView)row.findViewById(R.id.index_tv);
        indexTv.setText(index + "");
    }

    void sureAction(){
        if (!CheckNetUtil.checkNet(this)) return;

        // The bill name is the only field checked. Without it a toast is shown and nothing is
        // sent.
        if (zdmc_et.getText().toString().length() == 0){
            ToastTools.showToast("请输入账单名称");
            return;
        }
        String order = "";
        for (int i = 0; i < fuHe2Resps.size(); i++){
            T_DistrListsFHResp1 resp1 = fuHe2Resps.get(i);
            if (i == fuHe2Resps.size() - 1){
                order = order + resp1.getId();
            }else{
                order = order + resp1.getId() + ",";
            }
        }

        T_TransferSettsHeJifourUploadReq req = new T_TransferSettsHeJifourUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setT_DistrListsId(order);
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        header.setFeiyong(zdje_et.getText().toString());
        header.setName(driver_et.getText().toString());
        header.setType(payType);
        header.setNote(note_et.getText().toString());
        header.setBillName(zdmc_et.getText().toString());
        header.setAmountactuallyreceived(sfje_et.getText().toString());
        // An empty cyje_et is sent as "0"; the other amounts are sent as their displayed text.
        header.setDifferenceamount(cyje_et.getText().toString().length() == 0 ? "0" : cyje_et.getText().toString());
        header.setDifferencedescription(cysm_et.getText().toString());

        req.setReqHeader(header);

        webService.Execute(295, req.getStringXml(), new Subscriber<T_TransferSettsHeJifourUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_TransferSettsHeJifourUploadResp resp) {
                // Any flag other than "2" ends here with no message, and the screen stays open.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                }
            }
        });
    }
    private void backAction(){
        // Calling finish() after starting the success screen removes this activity, so going back
        // does not return to the submitted form.
        Intent intent = new Intent(this,ZhangDanSHSuccessActivity.class);
        intent.putExtra("type","干线结算");
        startActivity(intent);
        finish();
    }
}
