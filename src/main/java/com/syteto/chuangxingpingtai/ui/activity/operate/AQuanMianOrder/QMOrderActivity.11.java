package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCompanyNameSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCustomerPriceSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.List;
import rx.Subscriber;

/**
 * Order entry screen. Edits to quantity, fee, shipper and city fields re-run the fee rules below.
 * The values in the 月结, 回付, 重量, 体积, 件数, 按单 and 自提 checks must match the server and spinner text
 * exactly.
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{

    Spinner sx_sp;
    EditText tjEt;
    EditText jsEt;
    EditText sxfEt;
    EditText shfEt;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;
    ScrollView sv;
    EditText fhdwEt;
    EditText fz_et;
    EditText project_et;
    RadioButton huifuRb;
    RadioButton daofuRb;
    TableLayout goods_tl;
    private GoodTabRow selectRow;
    private boolean isCheckFaEntity = false;

    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    /**
     * Posted rather than run inline so the scroll happens after the current text change and layout
     * pass. 1400 is a fixed pixel offset, so it depends on the layout's height.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0,1400);
            jsEt.requestFocus();
        }
    };

    /**
     * Asks the server about the shipper (fhdwEt) and start city (fz_et), then decides whether the
     * 回付 option is offered. A failed request is only logged, so the radio buttons keep their
     * current state. Version and user id fall back to "" here, unlike in obtainPriceData.
     */
    private void checkFaEntity(){

        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader requInfo = new ReqHeader();
        requInfo.setUserName(configPre.getUserName());
        requInfo.setPassword(configPre.getPassword());
        requInfo.setSendTime(DateUtils.getTodayString());
        requInfo.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        requInfo.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        requInfo.setCompanyName(fhdwEt.getText().toString());
        requInfo.setStartCity(fz_et.getText().toString());
        requInfo.setEndCity("");

        req.setReqHeader(requInfo);
        Log.d("checkSelectReq",req.getStringXml());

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
                // Set on any response, whatever its flag.
                isCheckFaEntity = true;
                // The flag must be non-null. Any flag other than "2" hides 回付 and forces 到付.
                if(resp.getRespHeader().getFlag().equals("2"))
                {//存在
                    //判断是否是月结，如果月结，回付不显示，否则回付显示
                    if(resp.getSelectResp1() == null)
                    {
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    }
                    else
                    {
                        // 月结 hides 回付 but leaves the current choice checked. Only an unknown type
                        // forces 到付 as well.
                        if(resp.getSelectResp1().getTypeA().equals("月结"))
                        {
                            huifuRb.setVisibility(View.GONE);
                        }
                        else if(resp.getSelectResp1().getTypeA().equals("回付"))
                        {
                            huifuRb.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            huifuRb.setVisibility(View.GONE);
                            daofuRb.setChecked(true);
                        }
                    }
                }
                else
                {
                    huifuRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }

            }
        });
    }

    private void loadShiXiaoChange(){
        // Each watcher recalculates on every edit, so typing "12" runs the rules twice.
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Scrolls only on the first character typed while the field has focus, not on
                // programmatic fills or later digits.
                if(s.toString().length() == 1 && jsEt.hasFocus())
                    sv.post(runnable);

                inputNumWeightAndVolume();

                // Sends one network request per edit of the count field.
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
                // setSongHuoFei writes shfEt, so every recalculated delivery fee also lands here.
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
                // The logistics lookup is skipped while the start city is empty, but the price
                // reload still runs.
                if(s.toString().length() > 0)
                    obtainLoginstic();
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

        // Android also calls this once for the spinner's initial selection, not only for user
        // changes.
        sx_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new time type invalidates the row's unit prices. They are zeroed, along with
                // the delivery fee, before the new price lookup so stale values never stay on
                // screen.
                if(selectRow!= null) {
                    EditText zleEt = (EditText) selectRow.findViewById(R.id.zl_et);

                    EditText zldjEt = (EditText) selectRow.findViewById(R.id.zldj_et);
                    zldjEt.setText("0");

                    EditText tjEt = (EditText) selectRow.findViewById(R.id.tj_et);

                    EditText tjdjEt = (EditText) selectRow.findViewById(R.id.tjdj_et);
                    tjdjEt.setText("0");

                    EditText jsEt = (EditText) selectRow.findViewById(R.id.js_et);

                    EditText jsdjEt = (EditText) selectRow.findViewById(R.id.jsdj_et);
                    jsdjEt.setText("0");

                    EditText yfEt = (EditText) selectRow.findViewById(R.id.yf_et);
                    shfEt.setText("0");
                }


                reloadUnitPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Uses the first goods row, so the table must already hold at least one row. The billing-mode
     * spinner chooses which field's quantity picks the price interval. Any other mode does
     * nothing.
     */
    private void reloadUnitPrice(){
        GoodTabRow rowView = (GoodTabRow) goods_tl.getChildAt(0);
        EditText jsEt = (EditText) rowView.findViewById(R.id.js_et);
        EditText zlEt = (EditText) rowView.findViewById(R.id.js_et);
        EditText tjEt = (EditText) rowView.findViewById(R.id.js_et);
        Spinner jffsSp = (Spinner) rowView.findViewById(R.id.jffs_sp);

        //重量
        if(jffsSp.getSelectedItem().toString().equals("重量")) {
            loadInputView(zlEt);
        }
        else if(jffsSp.getSelectedItem().toString().equals("体积")){
            loadInputView(tjEt);
        }
        else if(jffsSp.getSelectedItem().toString().equals("件数")){
            loadInputView(jsEt);
        }
    }

    private void loadInputView(EditText inputView){
        String fhdwstring = fhdwEt.getText().toString();
        String projectnameString = project_et.getText().toString();
        String fzcityString = fz_et.getText().toString();
        String dzcityString ="";
        // Used when the spinner has no selection.
        String timetypeString="普通时效";
        if (sx_sp.getSelectedItem()!=null) {
            timetypeString=sx_sp.getSelectedItem().toString();
        }
        // A price request is sent only when all four strings are non-empty.
        if( fhdwstring.length() > 0
                && fzcityString.length() > 0
                && dzcityString.length()>0
                && timetypeString.length()>0) {

            obtainPriceData(inputView);
        }
    }

    private void obtainPriceData(final EditText inputView){

        if (!CheckNetUtil.checkNet(this)) return;
        String userName = configPre.getUserName();
        String password = configPre.getPassword();
        T_OrdersCustomerPriceSettingsSelectReq selectReq = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader requInfo = new ReqHeader();
        requInfo.setPassword(password);
        requInfo.setUserName(userName);
        requInfo.setSendTime(DateUtils.getTodayString());
        requInfo.setVersion(AppUtils.getVersionName(this));
        requInfo.setUserID(SpUtils.getString(this,"user_id"));
        requInfo.setCompanyName(fhdwEt.getText().toString());
        requInfo.setProjectName(project_et.getText().toString());
        requInfo.setStartCity(fz_et.getText().toString());
        requInfo.setEndCity("");
        requInfo.setTimeType(sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString());


        selectReq.setReqHeader(requInfo);
        Log.d("PriceSettingsSelectReq",selectReq.getStringXml());

        // Results arrive asynchronously. A response applies to whatever selectRow is at that
        // moment, not the row that triggered the request.
        webService.Execute(331, selectReq.getStringXml(), new Subscriber <T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp resp) {
                // Any other flag, or a missing list, leaves the current prices and rule in place.
                if(resp.getRespHeader().getFlag().equals("2") && resp.getCaiDanTypeResp1s() != null)
                {
                    loadPricePopView(inputView,resp);
                }

            }
        });
    }

    /**
     * Applies the rule whose interval contains the typed quantity. If no interval matches, the
     * previous rule stays in settingsSelectResp1.
     */
    private void loadPricePopView(EditText inputView, T_OrdersCustomerPriceSettingsSelectResp resp){

        Spinner jffsSp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter priceAdapter = selectRow.getJffsAdapter();

        T_OrdersCustomerPriceSettingsSelectResp1 selectResp1 = findSelectResp(inputView,resp.getCaiDanTypeResp1s());//根据区间找到新得到的对象
        if(selectResp1 != null)
        {//找到算费规则以后，显示到界面上，并且算一次费用

            if(selectResp1.getIntervalMode() != null) {
                int pos = priceAdapter.getItemIndexFromKey(selectResp1.getIntervalMode());
                // A mode the adapter does not know (-1) leaves the spinner as it is.
                if(pos != -1)
                    jffsSp.setSelection(pos);
            }

            EditText zldjEt = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldjEt.setText(selectResp1.getC_SingleroomweightMoney());

            EditText tjdjEt = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdjEt.setText(selectResp1.getC_SingleroomvolumeMoney());

            EditText jsdjEt = (EditText) selectRow.findViewById(R.id.jsdj_et);
            jsdjEt.setText(selectResp1.getC_NumberMoney());
            // Must be stored before the recalculation, which reads it.
            settingsSelectResp1 = selectResp1;
            inputNumWeightAndVolume();
        }
    }

    /**
     * Intervals are half-open, lower bound included and upper bound excluded. With bounds "0" and
     * "100", 0 and 99.9 match and 100 does not. A null bound counts as 0, and the first match in
     * list order wins. Text that is not a number, such as ".", makes parseFloat throw.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText inputView,List<T_OrdersCustomerPriceSettingsSelectResp1> list){
        for ( T_OrdersCustomerPriceSettingsSelectResp1 selectResp: list) {
            //输入的数字是否在区间内，如果是，则圈定
            float inputNum = 0;
            if(inputView.getText().toString().length() > 0)
                inputNum = Float.parseFloat(inputView.getText().toString());

            float spinnderNum1 = 0;
            if(selectResp.getBillinginterval() != null)
                spinnderNum1 = Float.parseFloat(selectResp.getBillinginterval());

            float spinnderNum2 = 0;
            if(selectResp.getBillinginterva2() != null)
                spinnderNum2 = Float.parseFloat(selectResp.getBillinginterva2());
            if(inputNum < spinnderNum2 && inputNum >= spinnderNum1)
                return selectResp;
        }

        return null;
    }


//    1.若为自提则收货费为0，不能填写
//            2.若填入的重量、件数或体积小于发货区间，则收货费与最低起运金额相同
//            3.若填入的重量、件数或体积大于发货区间，则以填入数量×单价得出收货费结果。

    String mShfs = "自提";
    /**
     * Does nothing until a price rule has been loaded. It also does nothing while mShfs is 自提,
     * which leaves shfEt untouched. WasteValue holds "key:threshold" entries, one on its own or
     * several joined by commas. If the matching quantity reaches the threshold, the delivery fee
     * is 0. Otherwise it is computed by setSongHuoFei. Weight is read from sxfEt.
     */
    private void inputNumWeightAndVolume(){
        if(settingsSelectResp1 == null) return;

        if(!mShfs.equals("自提"))
        {//存在多了一个规则的情况
            if( settingsSelectResp1.getWasteValue() != null) {
                // Every entry writes shfEt, so the last matching entry decides. With
                // "重量:500,件数:10", weight 600 and count 5, the fee is first set to 0 and then
                // overwritten by the computed fee.
                if(settingsSelectResp1.getWasteValue().contains(",")) {
                    String[] arrays = settingsSelectResp1.getWasteValue().split(",");
                    // A value of only "," splits into an empty array, which falls back to the
                    // computed fee.
                    if(arrays.length>0) {
                        for (String value : arrays) {
                            if (value.contains("重量")) {
                                // Each entry needs a ":" and a number after it. Otherwise indexing
                                // or parsing throws.
                                String[] pzlzArray = value.split(":");
                                float pzlz = Float.parseFloat(pzlzArray[1]);
                                float zl = 0;
                                if (sxfEt.getText().toString().length() > 0) {
                                    zl = Float.parseFloat(sxfEt.getText().toString());
                                }
                                if (zl >= pzlz)
                                    shfEt.setText("0");
                                else {
                                    setSongHuoFei();
                                }
                            } else if (value.contains("体积")) {
                                String[] pzlzArray = value.split(":");
                                float pzlz = Float.parseFloat(pzlzArray[1]);
                                float tj = 0;
                                if (tjEt.getText().toString().length() > 0) {
                                    tj = Float.parseFloat(tjEt.getText().toString());
                                }
                                if (tj >= pzlz)
                                    shfEt.setText("0");
                                else {
                                    setSongHuoFei();
                                }
                            } else if (value.contains("件数")) {
                                String[] pzlzArray = value.split(":");
                                float pzlz = Float.parseFloat(pzlzArray[1]);
                                float js = 0;
                                if (jsEt.getText().toString().length() > 0) {
                                    js = Float.parseFloat(jsEt.getText().toString());
                                }
                                if (js >= pzlz)
                                    shfEt.setText("0");
                                else {
                                    setSongHuoFei();
                                }
                            }
                        }
                    }
                    else
                        setSongHuoFei();
                }
                else {//以下两个判断条件通过，则可以重新计算收货费
                    // An empty WasteValue means no free-delivery threshold. A value without a
                    // recognised key leaves shfEt unchanged.
                    if (settingsSelectResp1.getWasteValue().length() > 0) {
                        String[] arrays = settingsSelectResp1.getWasteValue().split(":");//第一个判断是否需要重新末班中获取值[重量:500]
                        if (arrays[0].contains("重量")) {
                            float pzlz = Float.parseFloat(arrays[1]);
                            float zl = 0;
                            if (sxfEt.getText().toString().length() > 0)
                                zl = Float.parseFloat(sxfEt.getText().toString());
                            if (zl >= pzlz)
                                shfEt.setText("0");
                            else {
                                setSongHuoFei();
                            }
                        } else if (arrays[0].contains("体积")) {
                            float pzlz = Float.parseFloat(arrays[1]);
                            float tj = 0;
                            if (tjEt.getText().toString().length() > 0)
                                tj = Float.parseFloat(tjEt.getText().toString());
                            if (tj >= pzlz)
                                shfEt.setText("0");
                            else {
                                setSongHuoFei();
                            }
                        } else if (arrays[0].contains("件数")) {
                            float pzlz = Float.parseFloat(arrays[1]);
                            float js = 0;
                            if (jsEt.getText().toString().length() > 0)
                                js = Float.parseFloat(jsEt.getText().toString());
                            if (js >= pzlz)
                                shfEt.setText("0");
                            else {
                                setSongHuoFei();
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                }
                }
            else {
                setSongHuoFei();
            }

        }
    }

    /**
     * Delivery fee is the larger of the unit price times the quantity and the minimum charge,
     * written with two decimals. For 件数 with unit 2.5, count 10 and minimum 30, 25 is below 30, so
     * the fee is "30.00". 按单 compares the unit price alone. The send-way mode must be non-null,
     * and an unknown mode leaves shfEt unchanged. Empty quantity fields count as 0.
     */
    private void setSongHuoFei(){
        //按单就是送单的单价
        //件数就是送件数的价格
        //体积就是送体积的价格
        float danjia = 0;
        if (settingsSelectResp1.getB_Deliveryfee() != null)
            danjia = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());

        float zdqyjia = 0;
        if (settingsSelectResp1.getMinimumCharge() != null)
            zdqyjia = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        float js = 0;
        if (jsEt.getText().toString().length() > 0)
            js = Float.parseFloat(jsEt.getText().toString());
        float tj = 0;
        if (tjEt.getText().toString().length() > 0) {
            tj = Float.parseFloat(tjEt.getText().toString());
        }
        float zl = 0;
        if (sxfEt.getText().toString().length() > 0)
            zl = Float.parseFloat(sxfEt.getText().toString());
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {
            // A tie gives the same number either way.
            if (danjia <= zdqyjia) {
                shfEt.setText(String.format("%.2f", zdqyjia));
            }
            else
                shfEt.setText(String.format("%.2f", danjia));
        } else  if(settingsSelectResp1.getSendWayMode().equals("件数")){
            if (danjia * js <= zdqyjia) {
                shfEt.setText(String.format("%.2f", zdqyjia));
            }
            else
            shfEt.setText(String.format("%.2f", danjia * js));
        }
        else  if(settingsSelectResp1.getSendWayMode().equals("体积")){
            if (danjia * tj <= zdqyjia) {
                shfEt.setText(String.format("%.2f", zdqyjia));
            }
            else
            shfEt.setText(String.format("%.2f", danjia * tj));
        }
        else  if(settingsSelectResp1.getSendWayMode().equals("重量")){
            if (danjia * zl <= zdqyjia) {
                shfEt.setText(String.format("%.2f", zdqyjia));
            }
            else
                shfEt.setText(String.format("%.2f", danjia * zl));
        }
    }

}
