package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;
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
import rx.Subscriber;

/**
 * Screen holding one order's form fields. Text listeners recompute totals and query the server
 * again for payment options and price settings whenever an input that affects them changes.
 */
public class KDGDOneActivity extends BizActivity {

    RadioButton yuejieRb;
    RadioButton huifuRb;
    RadioButton daofuRb;
    EditText fhdwEt;
    EditText shdwEt;
    TextView sx_tv;
    EditText bxfEt;
    EditText project_et;
    EditText fz_et;

    EditText jsEt;
    EditText sxfEt;

    EditText tjEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    TextView jydSp;
    TextView dzsEt;
    ScrollView sv;

    TableLayout goods_tl;

    private EditText qfEt;
    private GoodTabRow selectRow;

    /**
     * Set to true on the first company-name response, whatever flag it carries.
     */
    private boolean isCheckFaEntity=false;
    /**
     * Posted when the piece count gets its first character. It scrolls to a fixed 1400px offset
     * and keeps focus on jsEt.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Sends request 150 with sender company, start city and destination. The response decides
     * which payment radio buttons are shown. Returns silently without a network, leaving the
     * buttons as they are.
     */
    private void checkFaEntity() {

        // 判断网络是否可用
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Version and user id are sent as "" when null; obtainPriceData passes them as returned.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        //登录账号
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!= null ? SpUtils.getString(this,"user_id"):"");
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setEndCity(jydSp.getText().toString());
        req.setReqHeader(reqHeader);

        webService.Execute(150, req.getStringXml(),
                new Subscriber<T_OrdersCompanyNameSelectResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(T_OrdersCompanyNameSelectResp t_ordersCompanyNameSelectResp) {

                        // Set before the flag is checked, so a failed lookup also marks it.
                        isCheckFaEntity=true;


                        // Only flag "2" counts as success. Any other flag hides 月结 and 回付 and
                        // forces 到付.
                        if(t_ordersCompanyNameSelectResp.getRespHeader().getFlag().equals("2")){

                            // With no settlement info, only 到付 stays usable.
                            if(t_ordersCompanyNameSelectResp.getSelectResp1()==null){

                                yuejieRb.setVisibility(View.GONE);
                                huifuRb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);

                            }else if(t_ordersCompanyNameSelectResp.getSelectResp1().getTypeA().equals("月结")){

                                // For 月结 and 回付 only the matching button is shown; daofuRb's
                                // checked state is left untouched.
                                yuejieRb.setVisibility(View.VISIBLE);
                                huifuRb.setVisibility(View.GONE);

                            }else if(t_ordersCompanyNameSelectResp.getSelectResp1().getTypeA().equals("回付")){

                                yuejieRb.setVisibility(View.GONE);
                                huifuRb.setVisibility(View.VISIBLE);

                            }else{

                                // An unknown TypeA is handled like missing settlement info.
                                yuejieRb.setVisibility(View.GONE);
                                huifuRb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                            }


                        }else{

                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.GONE);
                            daofuRb.setChecked(true);
                        }
                    }
                });

    }

    /**
     * Registers all field listeners. Calling this twice adds duplicate watchers, and every edit
     * would then send its requests twice.
     */
    private void loadShiXiaoChange() {


        // 添加件数(jsEt)输入框的事件监听
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Exactly one character with focus, so the scroll happens on the first digit
                // rather than every keystroke. Deleting back down to one character triggers it
                // again.
                if (s.toString().length() == 1&&jsEt.hasFocus()) {

                    sv.post(runnable);

                }

                // Every edit of the piece count also sends a company lookup, so typing "123" sends
                // three requests.
                inputNumWeightAndVolume();

                checkFaEntity();

            }
        });

        // 添加总重(sxfEt)输入框的事件监听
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

        // 添加总体积(tjEt)输入框的事件监听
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

        // 添加提货费(thfEt)输入框的事件监听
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

        // 添加送货费(shfEt)输入框的事件监听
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

        // 添加包装费(bzfEt)输入框的事件监听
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

        // 添加其它费(qtfEt)输入框的事件监听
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

        // 添加保险费(bxfEt)输入框的事件监听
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

        // 添加发货单位(fhdwEt)输入框的事件监听
        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each field that feeds the price lookup re-queries through reloadUnitPrice.
                reloadUnitPrice();


            }
        });

        // 添加发站(fz_et)输入框的事件监听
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

                // Clearing the start city does not call obtainLoginstic.
                if (s.toString().length() > 0) {
                    obtainLoginstic();
                }


            }
        });
        // 添加交运到(jydSp)输入框的事件监听
        jydSp.addTextChangedListener(new TextWatcher() {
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


        // 添加到站输入框的事件监听
        dzsEt.addTextChangedListener(new TextWatcher() {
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


        // 添加项目(project_et)输入框的事件监听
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
     * Reads the first row of goods_tl, so the table needs at least one row and its spinner a
     * selected item. Any charging mode other than the three below sends no request.
     */
    private void reloadUnitPrice() {

        // This local shadows the field selectRow, which loadPricePopView uses instead.
        GoodTabRow selectRow = (GoodTabRow) goods_tl.getChildAt(0);

        EditText js_et = (EditText) selectRow.findViewById(R.id.js_et);
        EditText zl_et = (EditText) selectRow.findViewById(R.id.js_et);
        EditText tj_et = (EditText) selectRow.findViewById(R.id.js_et);

        Spinner jffs_sp = (Spinner) selectRow.findViewById(R.id.jffs_sp);

        if (jffs_sp.getSelectedItem().toString().equals("重量")) {
            loadInputView(zl_et);
        } else if (jffs_sp.getSelectedItem().toString().equals("体积")) {
            loadInputView(tj_et);
        } else if (jffs_sp.getSelectedItem().toString().equals("件数")) {
            loadInputView(js_et);
        }


    }

    /**
     * Asks for prices only when company, start city, resolved end city and time type are all
     * non-empty. The project may be empty.
     */
    private void loadInputView(EditText inputEt) {

        String companyName = fhdwEt.getText().toString();

        String projectName = project_et.getText().toString();

        String startCity = fz_et.getText().toString();

        String endCity = "";

        // An empty transfer station or "无中转" means the destination is jydSp, otherwise the
        // transfer station. obtainPriceData repeats this rule; keep both in step.
        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            endCity = jydSp.getText().toString();
        } else {
            endCity = dzsEt.getText().toString();
        }

        String timeType = sx_tv.getText().toString();

        if (companyName.length() > 0 &&
                startCity.length() > 0 &&
                endCity.length() > 0 &&
                timeType.length() > 0) {
            obtainPriceData(inputEt);
        }

    }

    // 查询运费设置
    private void obtainPriceData(final EditText inputEt) {

        // 判断网络是否可用
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersCustomerPriceSettingsSelectReq priceSettingsSelectReq = new T_OrdersCustomerPriceSettingsSelectReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setProjectName(project_et.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());

        String endCity = "";

        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            endCity = jydSp.getText().toString();
        } else {
            endCity = dzsEt.getText().toString();
        }


        reqHeader.setEndCity(endCity);
        reqHeader.setTimeType(sx_tv.getText().toString());
        reqHeader.setReceiverCom(shdwEt.getText().toString());
        // Empty volume, count and weight are sent as "0". Other text is sent as typed.
        reqHeader.setVolume(tjEt.getText().toString().length() == 0 ? "0" : tjEt.getText().toString());
        reqHeader.setNum(jsEt.getText().toString().length() == 0 ? "0" : jsEt.getText().toString());
        reqHeader.setWeight(sxfEt.getText().toString().length() == 0 ? "0" : sxfEt.getText().toString());

        priceSettingsSelectReq.setReqHeader(reqHeader);

        // Request 331 returns candidate price settings for this route and company.
        webService.Execute(331, priceSettingsSelectReq.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                // Failures show a dialog here, while checkFaEntity only logs.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(final T_OrdersCustomerPriceSettingsSelectResp priceSettingsSelectResp) {

                // Only flag "2" with a non-null list fills prices. Otherwise the form is left
                // unchanged without notice.
                if (priceSettingsSelectResp.getRespHeader().getFlag().equals("2")) {


                    if(priceSettingsSelectResp.getCaiDanTypeResp1s()!=null){
                        loadPricePopView(inputEt, priceSettingsSelectResp);
                    }

                }

            }
        });


    }


    /**
     * Last matched price setting. calculateSZXZ reads it, so it must be assigned before that call.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;

    // 按匹配到的运费设置填写单价、计费方式和运费
    private void loadPricePopView(EditText inputEt, T_OrdersCustomerPriceSettingsSelectResp priceSettingsSelectResp) {


        // Uses the field selectRow, which must already be set when the response arrives.
        Spinner jffs_sp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsAdapter = selectRow.getJffsAdapter();

        T_OrdersCustomerPriceSettingsSelectResp1 selectResp1 = findSelectResp(inputEt,priceSettingsSelectResp.getCaiDanTypeResp1s());
        // A null match changes nothing on the form.
        if(selectResp1!=null){


            if (selectResp1.getIntervalMode() != null) {
                int index = jffsAdapter.getItemIndexFromKey(selectResp1.getIntervalMode());
                // -1 means the mode is not in the spinner, which then keeps its current selection.
                if (index != -1) {
                    jffs_sp.setSelection(index);
                }
            }

            EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(selectResp1.getC_SingleroomweightMoney());

            EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(selectResp1.getC_SingleroomvolumeMoney());

            EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);

            EditText zl_et = (EditText) selectRow.findViewById(R.id.zl_et);

            EditText yf_et = (EditText) selectRow.findViewById(R.id.yf_et);

            jsdj_et.setText(selectResp1.getC_NumberMoney());

            // qfEt is the weight from sxfEt times RNPerMon. Non-numeric weight counts as 0, while
            // RNPerMon is parsed unchecked.
            String sxfText = sxfEt.getText().toString();
            float wRnpm = 0f;
            if(selectResp1.getRNPerMon()!=null){
                wRnpm = Float.parseFloat(selectResp1.getRNPerMon());
            }
            float zzWeight = 0f;
            if (sxfText.length() > 0 && isFloatNumber(sxfText))
                zzWeight = Float.parseFloat(sxfText);

            double qfWeight = 0;
            if(selectResp1.getInfo2()!=null){

                if (selectResp1.getInfo2().equals("向上取整")) {
                    // Example: weight 12.3 with RNPerMon 0.5 gives ceil 13, and 13 × 0.5 = 6.50.
                    qfWeight = Math.ceil(zzWeight);
                    double tzbz = wRnpm*qfWeight;
                    qfEt.setText(String.format("%.2f", tzbz));
                }else if (selectResp1.getInfo2().equals("四舍五入")) {
                    // Rounds the weight to two decimals first: 12.346 becomes 12.35, and 12.35 × 2
                    // = 24.70.
                    String wslStr = String.format("%.2f", zzWeight);
                    float wsl = Float.parseFloat(wslStr);

                    double tzbz = wRnpm*wsl;
                    qfEt.setText(String.format("%.2f",tzbz));
                }else{
                    qfWeight = wRnpm*zzWeight;
                    qfEt.setText(String.format("%.2f",qfWeight));
                }

            }else{

                qfWeight = wRnpm*zzWeight;
                qfEt.setText(String.format("%.2f",qfWeight));
            }




            // Must come before calculateSZXZ, which reads this field.
            settingsSelectResp1 = selectResp1;
            calculateSZXZ(zl_et, zldj_et, yf_et);
            // Totals are recomputed after the unit prices and freight are filled.
            inputNumWeightAndVolume();

        }

    }

    /**
     * Writes freight into yfEt from the weight and weight unit price according to IntervalMode and
     * Info1. Modes other than 首重续重 and 重量 leave yfEt unchanged. IntervalMode must be non-null.
     */
    private void calculateSZXZ(EditText zlEt, EditText zldjEt, EditText yfEt) {

        float szxz = 0f;
        if (settingsSelectResp1.getMinimumfee() != null) {
            szxz = Float.parseFloat(settingsSelectResp1.getMinimumfee());
        }

        float zlzhi = 0f;
        // Only emptiness is checked here; the text must already parse as a float.
        if (zlEt.getText().toString().length() > 0) {
            zlzhi = Float.parseFloat(zlEt.getText().toString());
        }

        float djzhi = 0f;
        if (zldjEt.getText().toString().length() > 0) {
            djzhi = Float.parseFloat(zldjEt.getText().toString());
        }

        if (settingsSelectResp1.getIntervalMode().equals("首重续重")) {


            if(settingsSelectResp1.getInfo1()!=null){

                if (settingsSelectResp1.getInfo1().equals("向上取整")) {

                    // The first unit is covered by Minimumfee and the rest is rounded up. Weight
                    // 3.2, price 5, Minimumfee 10 gives ceil(2.2) = 3, so 5 × 3 + 10 = 25.00.
                    // Weight 0.5 gives ceil(-0.5) = -0, so the result is 10.00.
                    float zzStr = zlzhi - 1;
                    double blockCount = Math.ceil(zzStr);
                    double resf = (djzhi * blockCount) + szxz;
                    yfEt.setText(String.format("%.2f", resf));

                }else if (settingsSelectResp1.getInfo1().equals("四舍五入")) {
                    // This branch, 原值 and the default do not add Minimumfee; only 向上取整 and 原值累加
                    // do.
                    String wslStr = String.format("%.2f", zlzhi);
                    float wsl = Float.parseFloat(wslStr);
                    double resf = wsl * djzhi;
                    yfEt.setText(String.format("%.2f", resf));

                } else if (settingsSelectResp1.getInfo1().equals("原值")) {
                    double resf = zlzhi * djzhi;
                    yfEt.setText(String.format("%.2f", resf));
                }else if (settingsSelectResp1.getInfo1().equals("原值累加")) {
                    // Example: 3.2 × 5 + 10 = 26.00.
                    double resf = zlzhi * djzhi + szxz;
                    yfEt.setText(String.format("%.2f", resf));
                }else{
                    double resf = zlzhi * djzhi;
                    yfEt.setText(String.format("%.2f", resf));
                }


            }else{
                double resf = zlzhi * djzhi;
                yfEt.setText(String.format("%.2f", resf));

            }




        } else if (settingsSelectResp1.getIntervalMode().equals("重量")) {

            if(settingsSelectResp1.getInfo1()!=null){

                if (settingsSelectResp1.getInfo1().equals("向上取整")) {

                    // No minimum fee in this mode: 3.2 rounds up to 4, and 4 × 5 = 20.00.
                    double blockCount = Math.ceil(zlzhi);
                    double resf = (djzhi * blockCount);
                    yfEt.setText(String.format("%.2f", resf));


                }else if (settingsSelectResp1.getInfo1().equals("四舍五入")) {
                    String wslStr = String.format("%.2f", zlzhi);
                    float wsl = Float.parseFloat(wslStr);
                    double resf = wsl * djzhi;
                    yfEt.setText(String.format("%.2f", resf));

                } else if (settingsSelectResp1.getInfo1().equals("原值")) {
                    double resf = zlzhi * djzhi;
                    yfEt.setText(String.format("%.2f", resf));
                }else if (settingsSelectResp1.getInfo1().equals("原值累加")) {
                    // As in the first-weight mode, 原值累加 adds Minimumfee to weight × price.
                    double resf = zlzhi * djzhi + szxz;
                    yfEt.setText(String.format("%.2f", resf));
                }else{
                    double resf = zlzhi * djzhi;
                    yfEt.setText(String.format("%.2f", resf));
                }


            }else{
                double resf = zlzhi * djzhi;
                yfEt.setText(String.format("%.2f", resf));

            }

        }
    }


}
