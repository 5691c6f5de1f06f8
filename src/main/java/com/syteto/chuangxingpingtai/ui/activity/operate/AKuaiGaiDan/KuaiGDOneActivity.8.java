package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.Calendar;
import rx.Subscriber;

public class KuaiGDOneActivity extends BizActivity {

    Toolbar toolbar;
    EditText pdhCode;
    EditText ydhCode;
    EditText dwmcEt;
    EditText et_name;
    EditText fhrxmEt;
    EditText srCaridEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText khdmEt;
    EditText shrEt;
    EditText shdwEt;
    EditText shdhEt;
    EditText sxfEt;

    EditText tjEt;
    EditText dsEt;
    EditText koufu_et;
    TextView hmEt;
    EditText jsEt;
    EditText hdEt;
    EditText yfEt;
    TextView dzsEt;
    Spinner skfsSp;
    EditText xxdzEt;
    TextView dzqySp;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioButton xianfuRb;

    RadioButton daofuRb;
    RadioButton zyjRb;
    RadioButton huifuRb;
    RadioButton rb_daishoufan;

    RadioButton yucunxianfu_rb;

    RadioButton yuejie_rb;
    LinearLayout payTypeLl;

    private GoStepTwo dataInfo;
    private Fahuoren fahuoren;
    private ShouHuoRen shouHuoRen;
    private Kaitou kaitou;
    private HuowuInfo huowuInfo;
    private SnCustomerInfoDetailResp comeResp;
    private int type;
    private String uuid;
    private BroadcastReceiver mReceiver;
    private String limitPrice;
    SignPayTypeResp mSignPayTypeResp;
    private EditOrderBean orderBean;
    private boolean isOperation = false;
    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * Scrolls sv to vertical offset 1400, then moves focus to jsEt.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
        sv.scrollTo(0, 1400);
        jsEt.requestFocus();
        }
        };

    //读取数据
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();

        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // An empty or blank amount becomes "0", so HuowuInfo always receives a number string here.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";


        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String dzqy = dzqySp.getText().toString().trim();

        String Cyf = "";
        // Field checks run only for type 0. Type 1 builds the step-two data from whatever the
        // fields hold, empty or not.
        if (type == 0) {
            if (fhrxm.isEmpty()) {
                showToast("发货人不能为空");
                return;
            }
            if (fhrdh.isEmpty()) {
                showToast("手机号不能为空");
                return;
            }
            if (shdh.isEmpty()) {
                showToast("收货电话不能为空");
                return;
            }
            if (!checkWeight(zl)) {
                return;
            }
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }
        Calendar cal = Calendar.getInstance();
        // The third value is uuid with the current epoch millis appended, e.g. uuid "ab" at 1234
        // ms gives "ab1234". It differs per call only as far as the clock has moved.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");    //开头信息
        //收件人实体
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, Cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);
        //发货人个人信息
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());

        //货物信息
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui=null;
        //大智汇
        if(respHeader != null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }

        // daZhiHui stays null when respHeader is null. The payment setup in twoPageView branches
        // on that null.
        GoStepTwo dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1,respHeader==null?null:daZhiHui);
        twoPageView(dataInfo,limitPrice,type);

    }
    //保存页面数据并设置付款方式
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type){
        // Type 0 stores the page data and uploads it. Type 1 stores it and rebuilds the payment
        // choices and listeners. Any other value does nothing.
        if(type == 0){
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        }else if(type == 1){
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (this.type == 1){
                fahuoren = dataInfo.getFahuoren();
                shouHuoRen = dataInfo.getShouHuoRen();
                kaitou = dataInfo.getKaitou();
                huowuInfo = dataInfo.getHuowuInfo();
            }else if (this.type == 2){
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if(daZhiHui !=null) {
                if (huowuInfo.getFklx().equals("大智汇")) {//大智汇
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        // zyjRb must be hidden after checkKoufu(), because checkKoufu() makes
                        // xianfuRb, daofuRb and zyjRb visible again.
                        zyjRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    } else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }

                } else {                    //代收放

                    daofuRb.setVisibility(View.VISIBLE);
                    if(huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    zyjRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);

                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }

                // This runs after the branch above and overrides its choice: any positive account
                // checks yucunxianfu_rb even where daofuRb was just checked. The account must be a
                // numeric string or parseDouble throws.
                if(Double.parseDouble(daZhiHui.getAccount()) > 0){
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                }else{
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {//大智汇
                        xianfuRb.setChecked(true);
                    }
                }
            }else {
                if (huowuInfo.getFklx().equals("代收放")){   //代收放
                    if(huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                    setFkfsAction();
                }else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                    setFkfsAction();
                }
            }


            // Back navigation broadcasts action "again" rather than finishing here.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    KuaiGDOneActivity.this.sendBroadcast(intent);
                }
            });

            // The Handler is created on the calling thread, so delayRun runs on that thread's
            // looper.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };

            // A final copy lets the anonymous TextWatcher capture the value.
            final DaZhiHui finalDaZhiHui = daZhiHui;
            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A lone "." is mapped to "0" so parseDouble does not throw mid-typing. An
                    // empty string is handled at each comparison. Other non-numeric text, such as
                    // "-", still throws.
                    String yfStr = s.toString().equals(".") ? "0" : s.toString();

                    // obtainAreaInfo8() runs on every edit, before the payment logic below.
                    obtainAreaInfo8();
                    if(finalDaZhiHui !=null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double surcharge;//手续费
                            double minSurcharge = Double.parseDouble(finalDaZhiHui.getMinFee());
                            double maxSurcharge = Double.parseDouble(finalDaZhiHui.getMaxFee());
                            // Surcharge from the collection amount dz, in steps of tempRate 2 per
                            // thousand. With multiple = floor(dz / 1000), a step fee applies only
                            // when dz lies in [100 + 1000·multiple, 1100 + 1000·multiple). So dz
                            // 50 gives 2, dz 500 gives 2, dz 2500 gives 6 (capped at maxFee), and
                            // dz 1050 falls to the else branch and gives 2.
                            double tempRate = 2;
                            double dz = Double.parseDouble(huowuInfo.getDaishou());
                            int multiple = (int) (dz / 1000);
                            if (dz < 100) {
                                surcharge = tempRate;
                            } else if (dz >= 100 + multiple * 1000 && dz < 100 + (multiple + 1) * 1000) {
                                surcharge = (multiple + 1) * tempRate > maxSurcharge ? maxSurcharge : (multiple + 1) * tempRate;
                            } else {
                                surcharge = tempRate;
                            }

                            // A hard cap of 50 applies after the maxFee cap, so the fee never
                            // exceeds 50 whatever maxFee holds.
                            if (surcharge > 50) {   //手续费最大为50
                                surcharge = 50;
                            }

                            // Freight plus surcharge must fit in the account balance. For example,
                            // freight 100, surcharge 6 and account 105 gives 106 > 105, so the
                            // yucunxianfu option is hidden and xianfuRb is forced.
                            if (Double.parseDouble(yfStr.length() > 0 ? yfStr : "0") + surcharge > Double.parseDouble(finalDaZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // Only when xianfuRb is the sole visible choice and checked is the
                                // payment panel shown, and then 800 ms after the last such edit.
                                // Each edit removes the pending callback and reposts it, so fast
                                // typing triggers it once.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE
                                        && huifuRb.getVisibility() == View.GONE && zyjRb.getVisibility() == View.GONE && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);     //先移除尚未执行的回调
                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            } else {
                                if (Double.parseDouble(finalDaZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {//代收放
                            // Here only the freight is compared with the account, not freight plus
                            // surcharge. With yucunxianfu already checked, freight 0 and account
                            // 0, the option stays visible, unlike the unchecked branch below.
                            if (yucunxianfu_rb.isChecked()) {
                                if (Double.parseDouble(yfStr.length() > 0 ? yfStr : "0") > Double.parseDouble(finalDaZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if (Double.parseDouble(yfStr.length() > 0 ? yfStr : "0") > Double.parseDouble(finalDaZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else if (Double.parseDouble(finalDaZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        }
                    }else {
                        // Without daZhiHui, only the payment type decides whether yucunxianfu_rb
                        // is visible. Its checked state is left as is.
                        if(huowuInfo.getFklx().equals("大智汇")){
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        }else{
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * These are the defaults before any user choice. mFklx is passed into HuowuInfo when the page
     * is read.
     */
    String mFklx="代收放";
    String mFkfs = "到付";
    private void setFkfsAction() {
        // orderBean must be non-null. A null payment skips the radio buttons but the spinner is
        // still set from payInfo. An unmatched payment leaves mFkfs unchanged.
        if (orderBean.getPayment() != null) {
            if (orderBean.getPayment().equals("到付")) {
                daofuRb.setChecked(true);
                mFkfs = "到付";
            } else if (orderBean.getPayment().equals("现付")) {
                xianfuRb.setChecked(true);
                mFkfs = "现付";
                // Only "现付" also opens the payment panel.
                showPayTypeInfo();
            } else if (orderBean.getPayment().equals("扣付")) {
                huifuRb.setChecked(true);
                mFkfs = "扣付";
            } else if (orderBean.getPayment().equals("回付")) {
                zyjRb.setChecked(true);
                mFkfs = "回付";
            } else if (orderBean.getPayment().equals("月结")) {
                yuejie_rb.setChecked(true);
                mFkfs = "月结";
            }else if(orderBean.getPayment().equals("欠付")){
                zyjRb.setChecked(true);
                mFkfs = "欠付";
            }
        }
        int skfsIndex = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(skfsIndex);
    }
    //代收金额为零时禁用扣付金额输入
    private void daiShouIsZero(){
        // An empty field counts as 0. Text that Float.parseFloat rejects, including a lone ".",
        // throws. At 0 or below, koufu_et is disabled and reset to "0".
        float dsF1 = 0.00f;
        if (dsEt.getText().toString().length() > 0) {
            dsF1 = Float.parseFloat(dsEt.getText().toString());
        }
        if (dsF1 > 0) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }
    //代收金额大于零时显示扣付选项
    private void checkKoufu() {
        // This always re-shows these three options first. Callers that want one hidden must hide
        // it after this call.
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.VISIBLE);

        String ds=dsEt.getText().toString();//代收
        String dss;
        if (ds.equals(".")) {
             dss = "0";
        }else {
            dss=ds;
        }

        // huifuRb is shown only when rb_daishoufan is checked and the amount is above zero. A lone
        // "." counts as 0. Other non-numeric text throws NumberFormatException.
        if(rb_daishoufan.isChecked()){
            if (dss.length() == 0) {
                huifuRb.setVisibility(View.GONE);
                return;
            }
            Float djze = new Float(0.00);
            djze = Float.valueOf(Float.parseFloat(dss));
            if (djze > 0.00f) {//大于零
                huifuRb.setVisibility(View.VISIBLE);

            } else {
                huifuRb.setVisibility(View.GONE);
            }
        }else{
            huifuRb.setVisibility(View.GONE);
            return;
        }

    }

    void ydhAction() {
       checkPOrderNo();
    }
    private void checkPOrderNo() {
        // Without a network connection, no request is made and isOperation keeps its value.
        if (!CheckNetUtil.checkNet(KuaiGDOneActivity.this)) {
            return;
        }

        String pOrderNo = ydhCode.getText().toString();//运单号
        if (pOrderNo.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }

        CheckOrderNoReq checkOrderNoReq = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode.getText().toString());

        checkOrderNoReq.setReqHeader(header);
        // The check is asynchronous, so isOperation changes only when the response arrives.
        webService.Execute(42, checkOrderNoReq.getStringXml(), new Subscriber<CheckOrderNoResp>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure isOperation is not changed. Only an error dialog is shown.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp checkOrderNoResp) {
                // Flag "1" allows the operation and "2" blocks it with the server message. Any
                // other flag leaves isOperation as it was.
                if (checkOrderNoResp.respHeader.flag.equals("1")) {    //运单号通过
                    isOperation = true;
                } else if (checkOrderNoResp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(KuaiGDOneActivity.this, "操作异常", checkOrderNoResp.respHeader.message);
                }
            }
        });
    }

    /**
     * mReceiver must be assigned before this call, and unRegisterReceiver() in onPause undoes it.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }
    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }
    private void unRegisterReceiver() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. It
            // is swallowed so onPause works whether or not registration happened.
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    private void hiddenPayTypeInfo(){
        // The spinner is reset to its first entry before hiding, so a hidden panel never keeps an
        // earlier selection.
        skfsSp.setSelection(0,true);
        payTypeLl.setVisibility(View.GONE);
    }
    private void showPayTypeInfo(){
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Values that match none of the labels leave the current selection as it was. Because the
     * literal is on the left, a null value does not throw.
     */
    private void setfkfs(String fkfs){
        if ("到付".equals(fkfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fkfs)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(fkfs)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(fkfs)) {
            zyjRb.setChecked(true);
        }else if("预存现付".equals(fkfs)){
            yucunxianfu_rb.setChecked(true);
        }
    }


    /**
     * As with setfkfs, an unknown or null value changes nothing.
     */
    private void setYsfs(String ysfs) {
            if ("铁路".equals(ysfs)) {
                tlRb.setChecked(true);
            } else if ("航空".equals(ysfs)) {
                hkRb.setChecked(true);
            } else if ("汽运".equals(ysfs)) {
                qyRb.setChecked(true);
            }
    }
}
