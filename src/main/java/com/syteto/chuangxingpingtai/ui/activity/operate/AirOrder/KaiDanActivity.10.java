package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCompanyNameSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCustomerPriceSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.io.Serializable;
import java.util.List;
import rx.Subscriber;

public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;

    EditText sxfEt;
    EditText tjEt;
    EditText jsEt;
    EditText yfEt;
    EditText fz_et;

    EditText fhdwEt;
    EditText shdwEt;
    EditText project_et;
    RadioButton huifuRb;
    RadioButton daofuRb;
    ScrollView                  sv;
    TextView               sx_tv;

    TableLayout goods_tl;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> twoList;

    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;

    private boolean isCheckFaEntity = false;
    // Scrolls down to the piece-count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    private String selectCity = "";

    /**
     * Totals every goods row into the summary fields. Type 0 rewrites all four totals; 1 to 4
     * rewrite only weight, volume, piece count or freight. The fee watchers pass 4 so that only
     * the freight field changes.
     */
    private void calculateWeightAndVolume(int type){

        float zlF=0;
        float tjF=0;
        int jsF=0;
        float yfF=0;
        // Every child of goods_tl is cast to GoodTabRow, so the table must hold nothing else.
        for(int j=0;j<goods_tl.getChildCount();j++){

            GoodTabRow goodTabRow =(GoodTabRow) goods_tl.getChildAt(j);
            EditText zl_et = (EditText) goodTabRow.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) goodTabRow.findViewById(R.id.tj_et);
            EditText js_et = (EditText) goodTabRow.findViewById(R.id.js_et);
            EditText yf_et = (EditText) goodTabRow.findViewById(R.id.yf_et);

            String zlStr=zl_et.getText().toString();
            String tjStr=tj_et.getText().toString();
            String jsStr=js_et.getText().toString();
            String yfStr=yf_et.getText().toString();
            float tempZlF=0;
            float tempTjF=0;
            int tempJsF=0;
            float tempYfF=0;

            // An empty cell or a lone "." counts as 0, so a half-typed decimal does not break the
            // running total.
            if(zlStr.length()>0&&!(zlStr.equals("."))) {
                tempZlF= Float.parseFloat(zlStr);
            }
            if(tjStr.length()>0&&!(tjStr.equals("."))) {
                tempTjF = Float.parseFloat(tjStr);
            }
            if(jsStr.length()>0&&!(jsStr.equals("."))) {
                // Piece counts are parsed as whole numbers and summed as an int.
                tempJsF = Integer.parseInt(jsStr);
            }
            if(yfStr.length()>0&&!(yfStr.equals("."))) {
                tempYfF = Float.parseFloat(yfStr);
            }
            zlF+=tempZlF;
            tjF+=tempTjF;
            jsF+=tempJsF;
            yfF+=tempYfF;


        }

        // The fee fields are skipped only when empty; they are not checked for a lone ".".
        float thf = 0;
        if (thfEt.getText().length() > 0) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        float shf = 0;
        if (shfEt.getText().length() > 0) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        float bzf = 0;
        if (bzfEt.getText().length() > 0) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        float qtf = 0;
        if (qtfEt.getText().length() > 0) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        float bxf = 0;
        if (bxfEt.getText().length() > 0) {
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }

        // The five fees are added once to the summed row freight. For example, rows with freight
        // 10.5 and 4.5 and a fee of 2 give "17.00".
        float subF = thf + shf + bzf + qtf + bxf;
        yfF += subF;

        if (type==0) {
            sxfEt.setText(String.format("%.2f",zlF));
            tjEt.setText(String.format("%.2f",tjF));
            jsEt.setText(""+jsF);
            yfEt.setText(String.format("%.2f",yfF));
        }
        else if(type==1){
            sxfEt.setText(String.format("%.2f",zlF));

        }
       else if(type==2){
            tjEt.setText(String.format("%.2f",tjF));
        }
        else if(type==3){
            jsEt.setText(""+jsF);
        }
        else if(type==4){
            yfEt.setText(String.format("%.2f",yfF));
        }
    }



    /**
     * Needs GoodsNameArr filled before it is called; the picked label is written into king_tv.
     */
    private void showGoodsNameDialog(final TextView king_tv){
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(
                KaiDanActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
// 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Stored 1-based, so -1 can keep meaning "no category picked yet".
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            king_tv.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor
                (Color.BLACK);
    }

    private void selectGoodsAction(){

        // -1 means no category has been picked in the dialog yet.
        if(GoodsNameType==-1){
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // Cleared first so repeated calls do not pile up names from earlier categories.
        twoList.clear();
        for(GoodsNameDetailResp resp:goodsNameList){
            // Keeps only the names whose Category matches the picked label; the length checks
            // guard the 1-based index.
            if(GoodsNameArr.length>0&&(GoodsNameArr.length-1>=(GoodsNameType-1))&&GoodsNameArr[GoodsNameType-1].equals(resp.Category)){
                twoList.add(resp.Cargoname);
            }
        }

        Intent intent =new Intent(KaiDanActivity.this, ChoseNameActivity.class);
        Bundle mbundle=new Bundle();
        mbundle.putSerializable("GoodsNameChoose",(Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);

    }

    /**
     * Needs a shipping company before asking the server about it.
     */
    void fhdwAction(){

        if(fhdwEt.getText().toString().length()==0){
            ToastTools.showToast("请输入发货单位");
            return;
        }

        checkFaEntity();
    }

    /**
     * Asks the server (request 150) how this shipping company pays and shows or hides the
     * return-payment option to match. With no network it returns without a message.
     */
    private void checkFaEntity(){

        if (!CheckNetUtil.checkNet(this)){
            return;
        }

        final T_OrdersCompanyNameSelectReq req =new T_OrdersCompanyNameSelectReq();
        ReqHeader reqHeader =new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());

        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(KaiDanActivity.this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));

        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setEndCity("");


        req.setReqHeader(reqHeader);

        webService.Execute(150, req.getStringXml(), new Subscriber<T_OrdersCompanyNameSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersCompanyNameSelectResp resp) {
                // Set on any reply, whatever its flag.
                isCheckFaEntity = true;
                // Only flag "2" counts as a found record; any other flag is handled like a company
                // with no record.
                if(resp.getRespHeader().getFlag().equals("2")){


                    if(resp.getSelectResp1()==null){
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    }
                    else if(resp.getSelectResp1().getTypeA().equals("月结")) {

                        huifuRb.setVisibility(View.GONE);
                    }
                    else if(resp.getSelectResp1().getTypeA().equals("回付")) {

                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    else {
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    }


                }else {
                    huifuRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }

            }
        });

    }


    /**
     * Wires every input that feeds the totals or the unit price to the matching recalculation.
     */
    private void loadShiXiaoChange(){

        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Fires only on the first character typed while focused, so later digits do not
                // scroll again.
                if(s.toString().length()==1&&jsEt.hasFocus()){
                    // 向下滚动
                    sv.post(runnable);
                }

                inputNumWeightAndVolume();

                // Sends a company lookup on every change to the piece count.
                checkFaEntity();

            }
        });
        sxfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();

            }
        });

        tjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();
            }
        });
        thfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });
        shfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });
        bzfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });
        qtfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);

            }
        });
        bxfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);

            }
        });

        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                reloadUnitPrice();
            }
        });
        fz_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                reloadUnitPrice();
                // The reload above runs on every change, but the follow-up load runs only when the
                // start city is not empty.
                if(s.toString().length()>0){

                    obtainLoginstic();
                }
            }
        });
        project_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                reloadUnitPrice();
            }
        });


    }

    /**
     * Looks only at the first goods row; the table must have at least one row. Its billing spinner
     * picks which input the price popup is tied to.
     */
    private void reloadUnitPrice(){

        final GoodTabRow goodTabRow =(GoodTabRow)goods_tl.getChildAt(0);

        EditText js_et =(EditText)goodTabRow.findViewById(R.id.js_et);
        EditText zl_et  =(EditText)goodTabRow.findViewById(R.id.js_et);
        EditText tj_et  =(EditText)goodTabRow.findViewById(R.id.js_et);
        Spinner spinner =(Spinner)goodTabRow.findViewById(R.id.jffs_sp);

        // Only the labels for weight, volume and piece count are handled; any other selection does
        // nothing.
        if(spinner.getSelectedItem().toString().equals("重量")){

            loadInputView(zl_et);
        }
        else if(spinner.getSelectedItem().toString().equals("体积")){

            loadInputView(tj_et);

        }
        else if(spinner.getSelectedItem().toString().equals("件数")){
            loadInputView(js_et);
        }
    }

    /**
     * Asks for a price only when company, start city, destination and time type are all filled in.
     * The destination comes from selectCity, which starts empty.
     */
    private void loadInputView(EditText inputEt){

        String companyName =fhdwEt.getText().toString();
        String keys = project_et.getText().toString();
        String startCity = fz_et.getText().toString();
        String endCity =selectCity;
        // Default time type, replaced by whatever sx_tv shows.
        String timeType= "普通时效";

        if(sx_tv.getText().toString()!=null){
            timeType =sx_tv.getText().toString();

        }

        if(companyName.length()>0&&startCity.length()>0&&endCity.length()>0&&timeType.length()>0){

            obtainPriceData(inputEt);
        }
    }
    /**
     * Fetches the customer price (request 331) for the current route, company, project, receiver
     * and totals. With no network it returns without a message.
     */
    private void obtainPriceData(final EditText inputEt){
        if (!CheckNetUtil.checkNet(this)){
            return;
        }

        T_OrdersCustomerPriceSettingsSelectReq req =new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader reqHeader =new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());

        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(KaiDanActivity.this));
        reqHeader.setUserID(SpUtils.getString(KaiDanActivity.this, "user_id"));

        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setProjectName(project_et.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());

        String endCity =selectCity;
        reqHeader.setEndCity(endCity);
        reqHeader.setTimeType(sx_tv.getText().toString());

        reqHeader.setReceiverCom(shdwEt.getText().toString());
        // Empty totals are sent as "0" rather than as blank values.
        String tjStr =tjEt.getText().toString().length()==0?"0":tjEt.getText().toString();
        reqHeader.setVolume(tjStr);
        String numStr =jsEt.getText().toString().length()==0?"0":jsEt.getText().toString();
        reqHeader.setNum(numStr);
        String zlStr = sxfEt.getText().toString().length()==0?"0":sxfEt.getText().toString();
        reqHeader.setWeight(zlStr);

        req.setReqHeader(reqHeader);
        webService.Execute(331, req.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Unlike the company lookup, a failed price request is shown to the user.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp resp) {

                if(resp.getRespHeader().getFlag().equals("2")){

                    // The popup opens only when the reply has flag "2" and a non-null price list;
                    // otherwise the reply is dropped without a message.
                    if (resp.getCaiDanTypeResp1s()!=null){
                        loadPricePopView(inputEt,resp);
                    }

                }

            }
        });

    }

}
