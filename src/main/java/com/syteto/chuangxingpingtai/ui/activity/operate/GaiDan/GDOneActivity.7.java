package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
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

public class GDOneActivity extends BizActivity

{


    TextView ydh_tv;
    EditText pdhCode;
    TextView xianlu_tv;
    EditText shrEt;
    EditText shdwEt;
    EditText sjhEt;
    EditText shdhEt;
    EditText sxfEt;
    EditText khdmEt;
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText fhdzEt;
    EditText srCaridEt;

    EditText et_name;

    TextView hmEt;
    EditText tjEt;
    EditText jsEt;
    EditText hdEt;
    EditText dsEt;
    TextView dzqySp;
    TextView dzsEt;
    EditText xxdzEt;

    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;

    EditText yfEt;

    Spinner skfsSp;
    SignPayTypeResp mSignPayTypeResp;

    RadioButton rb_daishoufan;
    Button btnUpload;
    RadioButton xianfuRb;
    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    RadioButton koufu_rb;
    RadioButton yucunxianfu_rb;
    /**
     * The charge type starts as 代收放, and nextStep routes on this value.
     */
    String mFklx = "代收放";
    private boolean isOperation = false;

    private String uuid;

    private String limitPrice;
    LinearLayout payTypeLl;

    Toolbar toolbar;

    private BroadcastReceiver mReceiver;

    /**
     * -1 means no goods type has been chosen yet.
     */
    private int GoodsNameType = -1;//货物性质1
    private int GoodsName2Type = -1;//货物性质2
    private boolean isCheckdHuiYuan = false;
    private boolean isCheckFaEntity = false;

    /**
     * Scrolls down to y = 1400 and moves focus to the piece count field.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    PhotoConfig photoConfig = new PhotoConfig();

    private CustomerInfoDetailResp customerInfoDetailResp;
    private SnCustomerInfoDetailResp comeResp;

    /**
     * -1 means no handover point has been chosen yet.
     */
    private int JydType = -1;//交运点1
    private int Jyd2Type = -1;//交运点2

    /**
     * The pay method starts as pay-on-delivery until a radio choice replaces it.
     */
    String mFkfs = "到付";

    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();//收货人单位
        String shdh = shdhEt.getText().toString();//收货人电话
        // A blank collected amount is sent as "0", which later code reads as nothing to collect.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String dzqy = dzqySp.getText().toString().trim();
        String cyf = "";
        // Required-field checks run only for type 0.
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
        // The third argument makes a per-submit key from uuid plus the current time in
        // milliseconds.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydh_tv.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");


        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz); //收货人


        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        GoStepTwo dataInfo;
        DaZhiHui daZhiHui = null;
        // Without customer details no DaZhiHui is built, and step two gets null.
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
        twoPageView(dataInfo, limitPrice,type);
    }

    private int type;

    private HuowuInfo huowuInfo;
    private GoStepTwo dataInfo;

    /**
     * With type 0 the data is stored and uploaded at once. With type 1 the stored data is restored
     * and the payment radios are rebuilt. The branch inside follows the type carried by dataInfo,
     * not this parameter.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice,int type) {
        if (type == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            this.mSignPayTypeResp=dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (type == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

            // Type 1 restores the goods info. Type 2 refills the form from the SN customer
            // response instead.
            if (this.type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();

            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }


            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();

            // With 大智汇 data and 大智汇 goods, pay-on-delivery and monthly are hidden and cash-now is
            // preselected. Otherwise pay-on-delivery is the default.
            if (daZhiHui != null) { //有大智汇
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) { //现付
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        yuejieRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    } else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        yuejieRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                } else {
                    daofuRb.setVisibility(View.VISIBLE);
                    // The collected amount "0" counts as nothing collected. In that case the
                    // deduct option depends on checkKoufu; otherwise the return-pay option is
                    // shown.
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }

                // Any positive balance shows and preselects the prepaid option, and this overrides
                // the choice made just above.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) { //有余额
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }

            } else {
                if (huowuInfo.getFklx().equals("代收放")) {
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                } else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }


            // Back navigation sends the "again" broadcast instead of finishing this screen.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    GDOneActivity.this.sendBroadcast(intent);
                }
            });

            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };


            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (daZhiHui != null) {//有大智汇
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double shouxufei = 2;
                            double minPrice = Double.parseDouble(daZhiHui.getMinFee());
                            double maxPrice = Double.parseDouble(daZhiHui.getMaxFee());
                            double freight = Double.parseDouble(huowuInfo.getDaishou());
                            // fu is the whole thousands in the collected amount, e.g. 2500 gives
                            // fu = 2. Below 100 the fee stays 2. From fu*1000+100 up to
                            // fu*1000+1100 it is (fu+1)*2, capped at maxFee. For 2500 that is 3*2
                            // = 6. Any value that matches neither branch keeps the starting 2,
                            // e.g. 1050.
                            int fu = (int) (freight / 1000);
                            if (freight < 100) {
                                shouxufei = 2;
                            } else if (freight >= fu * 1000 + 100 && freight < fu * 1000 + 1100) {
                                if ((fu + 1) * 2 > maxPrice) {
                                    shouxufei = maxPrice;
                                } else {
                                    shouxufei = (fu + 1) * 2;
                                }
                            }

                            // A hard ceiling of 50 applies after the maxFee cap, whichever of the
                            // two is lower.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }


                            // An empty freight field counts as 0. Freight plus the fee must fit in
                            // the account balance to keep the prepaid option, e.g. 30 + 6 against
                            // a balance of 35 hides it.
                            double distance = Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0");
                            if (distance + shouxufei > Double.parseDouble(daZhiHui.getAccount())) {//金额大于账户余额
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // The pay type panel opens only when cash-now is the single
                                // visible choice and it is checked.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility()==View.VISIBLE
                                        &&yucunxianfu_rb.getVisibility()==View.GONE&&huifuRb.getVisibility()==View.GONE&&yuejieRb.getVisibility()==View.GONE&&xianfuRb.isChecked()){
                                    if (delayRun != null) {
                                        // Removing the pending post before reposting means fast
                                        // typing opens the panel once, 800 ms after the last
                                        // change.
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            } else {
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) { //有余额
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {//无余额
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {
                            // Under 代收放 only the freight itself is checked against the balance; no
                            // fee is added.
                            if (yucunxianfu_rb.isChecked()) {
                                double distance = Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0");
                                if (distance > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                double distance = Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0");
                                if (distance > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) { //有余额
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);
                                        mFkfs = yucunxianfu_rb.getText().toString();
                                    } else {//无余额
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }

                    } else {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }

                }
            });
        }

    }

    /**
     * Cash-now, pay-on-delivery and monthly are all made visible again. The deduct option shows
     * only when 代收放 is checked and the collected amount is above 0. A non-numeric amount makes
     * parseFloat throw.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        yuejieRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0) {

            Float amount = new Float(0);
            amount = Float.valueOf(Float.parseFloat(ds));
            if (amount > 0) {
                koufu_rb.setVisibility(View.VISIBLE);
            } else {
                koufu_rb.setVisibility(View.GONE);
            }
        } else {
            koufu_rb.setVisibility(View.GONE);
        }
    }




    /**
     * Flag "1" allows the operation and flag "2" blocks it with the server message. Any other flag
     * leaves isOperation unchanged. Without a network connection nothing is sent.
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(GDOneActivity.this) == null ? "" : AppUtils.getVersionName(GDOneActivity.this));
        header.setUserID(SpUtils.getString(GDOneActivity.this, "user_id") != null ? SpUtils.getString(GDOneActivity.this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydh);
        req.setReqHeader(header);

        // Request code 42 is the order-number check.
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(GDOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }


    /**
     * This listens for results broadcast by the hardware scanner.
     */
    private void registerReceiver() {

        // 注册接收消息广播
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);


    }

    /**
     * Unregistering a receiver that is not registered throws, so the exception is ignored. This
     * lets onPause run it every time.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scanner receiver is dropped whenever the screen leaves the foreground.
        unRegisterReceiver();
    }

    /**
     * The spinner is reset to its first entry before the panel is hidden, so a hidden choice is
     * never kept.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * A typed customer code must already be verified before going on.
     */
    public void nextStep() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }

        ydh_tv.getText().toString().equals("系统生成");
        // The four selections are saved as their int text, -1 until one is chosen, so a later
        // screen can restore them.
        SpUtils.putString(GDOneActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(GDOneActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(GDOneActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(GDOneActivity.this, "jydtwo", String.valueOf(Jyd2Type));

        // The charge type picks the customer lookup. 代收放 with no customer code goes straight to
        // initUpData without one.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            } else {

                initUpData(null, 0);
            }
        }

    }


    /**
     * The checks run in this order, and the first failure shows a toast and stops. parseInt throws
     * on a piece count that is not a whole number.
     */
    private void uploadData() {
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }

        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }
        // A missing lower limit becomes 0.0, so any non-negative freight passes the check below.
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = Float.parseFloat(yfEt.getText().toString());
        // Freight below the limit blocks the order, e.g. freight 8 with a limit of 10.
        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        if (!isCheckFaEntity) {
            ToastTools.showToast("请检测发货单位且发货单位不能为空！");
            return;
        }
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("单位名称不能为空！");
            return;
        }
        // The button is disabled before the request so a second tap cannot submit the order twice.
        btnUpload.setEnabled(false);

        String upString = getOrderUpReq().getStringXml();

        // The request is rebuilt here only to read the province taken from the route. An empty
        // province stops the upload.
        if (getOrderUpReq().getReqBody().getProvince() == null
                || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }


        // Request code 81 uploads the edited order. Here flag "2" means success, unlike the order
        // check, where "2" is an error.
        webService.Execute(81, upString, new Subscriber<EditOrderUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderUploadResp resp) {

                if (resp.respHeader.flag.equals("2")) {
                    showSuccesDialog("改单成功", "");
                    backAction();
                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });
    }


}
