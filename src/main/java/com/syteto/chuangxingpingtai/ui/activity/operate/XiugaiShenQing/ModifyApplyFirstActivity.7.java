package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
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
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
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

// First step of the modify-application flow: builds the billing data from the
// form, switches payment-type options, checks the order number against the
// server and advances to the next step.
public class ModifyApplyFirstActivity extends BizActivity {
    private GoStepTwo dataInfo;
    private HuowuInfo huowuInfo;
    private SnCustomerInfoDetailResp comeResp;
    EditText shrEt;
    TextView jyd_tv3;
    TextView jyd_tv4;

    RadioButton yucunxianfu_rb;
    TextView hmEt;
    RadioButton xianfuRb;

    Spinner skfsSp;
    EditText dsEt;

    RadioButton rb_daishoufan;
    RadioButton koufu_rb;

    LinearLayout payTypeLl;
    EditText fhdwEt;
    EditText khdmEt;
    EditText shdwEt;
    EditText srCaridEt;
    EditText shdhEt;


    EditText fhrxmEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText tjEt;

    EditText fhdhEt;
    EditText fhdzEt;
    EditText xxdzEt;
    EditText jsEt;
    EditText yfEt;
    EditText zlEt;
    EditText pdhCode;
    EditText ydhCode;
    EditText hdEt;
    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    EditText et_name;

    private int type;
    SignPayTypeResp mSignPayTypeResp;
    /**
     * The payment category defaults to collection. nextStep treats any value other than prepaid or
     * 大智汇 the same way.
     */
    String mFklx = "代收放";
    private boolean isOperation = false;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private BroadcastReceiver mReceiver;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private boolean isCheckdHuiYuan = false;
    private String uuid;
    /**
     * Scrolls the form down to y = 1400 and puts focus on the piece-count field.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    private String limitPrice;
    private T_OrdersSelectResp1 selectResp1;

    PhotoConfig photoConfig=new PhotoConfig();//新建保存图片
    private int JydType = -1;
    private int Jyd2Type = -1;
    String mFkfs = "到付";

    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String fhdw = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = fhdhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();

        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        String ds = "";
        // An empty collection amount is sent as "0". Later code compares it as the string "0", so
        // blank and zero behave alike.
        if (dsEt.getText().toString().trim().length() > 0) {
            ds = dsEt.getText().toString().trim();
        } else {
            ds = "0";
        }


        String zl = zlEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String dzqy = jyd_tv4.getText().toString().trim();
        String cyf = "";
        // Required-field checks and the weight check run only for type 0. Other types build the
        // data even with empty fields.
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

        // The third header field is uuid followed by the current millis, so each submit carries a
        // different value.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");

        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, jyd_tv3.getText().toString(), dzqy, shdz);

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, fhdw, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        if (respHeader != null) {
            // The fee and balance fields are copied only when customer details exist. Otherwise
            // the next step gets null and skips all balance-based pay logic.
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());

        }
        // The step type is always 1 here, so pageType 1 reads HuowuInfo from this object.
        GoStepTwo dataInfo = new GoStepTwo(fahuoren, shouHuoRen,kaitou, huowuInfo, null, mSignPayTypeResp, 1,respHeader == null ? null : daZhiHui);

        twoPageView(dataInfo, limitPrice, type);
    }

    /**
     * pageType 0 stores the step data and uploads it immediately. pageType 1 restores the stored
     * state and rebuilds the payment options and the freight listener.
     */
    private void twoPageView(GoStepTwo newDataInfo, String newLimitPrice, int pageType) {
        if (pageType == 0) {
            this.dataInfo = newDataInfo;
            this.limitPrice = newLimitPrice;
            this.type = newDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (pageType == 1) {
            this.dataInfo = newDataInfo;
            this.limitPrice = newLimitPrice;
            this.type = newDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (this.type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
                // The shown code assigns the huowuInfo field only when type is 1. Every
                // getFklx/getDaishou call below dereferences it.
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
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
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);

                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }

                // The account string is parsed as a double, so a non-numeric value throws here. A
                // positive balance both shows and selects the prepaid option, which overrides the
                // default chosen above.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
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

            // Back navigation sends the "again" broadcast rather than finishing this activity
            // directly.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent again = new Intent();
                    again.setAction("again");
                    sendBroadcast(again);
                }
            });

            // The Handler binds to the calling thread's looper, so this must run on the UI thread
            // for delayRun to touch views.
            Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            //输入金额变化时切换付款方式
            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (daZhiHui != null) {
                        double shouxufei = 2;
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double min = Double.parseDouble(daZhiHui.getMinFee());
                            double max = Double.parseDouble(daZhiHui.getMaxFee());
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());
                            // Worked fee example: collection 2500 gives cishu 2; it is not below
                            // 2100 but is below 3100, so the fee is 2 + 2*2 = 6, capped at the max
                            // fee. Collection 2050 is below 2100, so the fee stays 2. Collection
                            // 500 gives cishu 0 and falls in the third band, so the fee is also 2.
                            int cishu = (int) (daishou / 1000);
                            if (daishou < 100) {
                                shouxufei = 2;
                            } else if (daishou < (100 + cishu * 1000)) {
                                shouxufei = 2;
                            } else if (daishou < (1000 + cishu * 1000 + 100)) {
                                shouxufei = 2 + 2 * cishu;
                                if (shouxufei > max) {
                                    shouxufei = max;
                                }
                            }
                            // The 50 ceiling applies after every band. The max-fee cap applies
                            // only in the third band.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }
                            double sf = shouxufei;
                            double yfje = 0;
                            // An empty freight field counts as 0. Non-numeric text makes
                            // Double.parseDouble throw NumberFormatException.
                            if (s.toString().length() > 0) {
                                yfje = Double.parseDouble(s.toString());
                            }
                            double sum = sf + yfje;

                            // If the fee plus freight exceeds the account balance, the
                            // prepaid-deposit option is hidden and pay-now is forced.
                            if (sum > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // Only when pay-now is the single visible and checked option is
                                // the pay-type panel shown. Any earlier pending post is removed
                                // first, so fast typing shows the panel once, 800 ms after the
                                // last change.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && yuejieRb.getVisibility() == View.GONE && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);

                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            } else {
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();

                                } else {

                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {
                            // For collection-type orders no fee is added. The freight alone is
                            // compared against the balance.
                            if (yucunxianfu_rb.isChecked()) {
                                double yfje = 0;
                                if (s.toString().length() > 0) {
                                    yfje = Double.parseDouble(s.toString());
                                }
                                if (yfje > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                double yfje = 0;
                                if (s.toString().length() > 0) {
                                    yfje = Double.parseDouble(s.toString());
                                }
                                if (yfje > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    // With the freight within the balance, prepaid is offered only
                                    // if the balance is positive. Otherwise it falls back to
                                    // pay-on-delivery.
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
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
     * Pay-now, pay-on-delivery and monthly options are always made visible. The deduct option
     * appears only when the collection radio is checked and the collection amount parses above
     * zero. Empty or unchecked hides it, and non-numeric text throws NumberFormatException.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        yuejieRb.setVisibility(View.VISIBLE);

        String ds = dsEt.getText().toString(); //代收
        if (rb_daishoufan.isChecked()) {


            if (ds.length() != 0) {
                Float f = new Float(0.0F);
                f = Float.valueOf(Float.parseFloat(ds));

                if (f.floatValue() > 0.0f) {
                    koufu_rb.setVisibility(View.VISIBLE);
                } else {
                    koufu_rb.setVisibility(View.GONE);
                }
            } else {
                koufu_rb.setVisibility(View.GONE);
            }

        } else {
            koufu_rb.setVisibility(View.GONE);
        }
    }

    void ydhAction() {
        checkPOrderNo();
    }

    /**
     * The server answer decides isOperation, which nextStep requires before accepting a waybill
     * number. Flag "1" allows it and "2" blocks it with the server message. Any other flag, or a
     * network error, leaves the previous value unchanged.
     */
    private void checkPOrderNo() {
        // checkNet returns false with no request sent, so isOperation keeps its earlier value.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String ydh = ydhCode.getText().toString();

        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
        } else {

            CheckOrderNoReq req = new CheckOrderNoReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(ModifyApplyFirstActivity.this, "user_id") != null ? SpUtils.getString(ModifyApplyFirstActivity.this, "user_id") : "");
            header.setType("开票");
            header.setOrderNo(ydhCode.getText().toString());
            header.setBannerName("修改申请");
            // selectResp1 must already be set, because its order id is part of the check.
            header.setOrderID(selectResp1.getOrderId());
            req.setReqHeader(header);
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
                        showMessageDialog(ModifyApplyFirstActivity.this, "操作异常", resp.respHeader.message);
                    }
                }
            });

        }
    }

    /**
     * Listens for the scanner's result broadcast. mReceiver must be assigned before this is
     * called.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws when the receiver is not registered, which happens on a second
        // pause. That exception is ignored on purpose.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scanner receiver is active only while the activity is in front.
        unRegisterReceiver();
    }

    private void hiddenPayTypeInfo() {
        // Resets the pay-type spinner to its first entry before hiding the panel, so a hidden
        // choice is not carried forward.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    public void nextStep() {
        // A customer code that was entered but not verified as a member blocks the step. An empty
        // code passes.
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        // A waybill number is optional. If one is given, it needs at least 4 characters and a
        // passing server check.
        if (ydhCode.getText().toString().length() > 0) {
            if (ydhCode.getText().toString().length() < 4) {
                ToastTools.showToast("客户运单号至少为四位");
                return;
            }
            else if (!isOperation) {
                ToastTools.showToast("输入的客户运单号不允许录入");
                return;
            }
        }

        // The selection indices are saved as strings. -1 means nothing was chosen.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp); //预付
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {

            // Collection orders go through the customer lookup only when a customer code is
            // present. Otherwise the data is submitted with no customer details.
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp); //共用代收放
            } else {
                initUpData(null, 0);
            }
        }

    }
}
