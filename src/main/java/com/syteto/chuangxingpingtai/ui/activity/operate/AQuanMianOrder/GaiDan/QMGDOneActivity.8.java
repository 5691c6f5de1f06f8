package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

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
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import rx.Subscriber;

public class QMGDOneActivity extends BizActivity {


    Toolbar toolbar;
    EditText yfEt;
    EditText jsEt;

    private String limitPrice;
    private HuowuInfo huowuInfo;
    private GoStepTwo dataInfo;
    private int type;
    SignPayTypeResp mSignPayTypeResp;
    String mFklx = "代收放";

    private boolean isOperation = false;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    RadioButton daofuRb;
    RadioButton hkRb;
    RadioButton huifuRb;
    RadioButton koufu_rb;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    RadioButton tlRb;
    RadioButton xianfuRb;
    RadioButton yuejieRb;
    LinearLayout payTypeLl;
    Spinner skfsSp;
    EditText dsEt;
    EditText khdmEt;
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Scrolls to y = 1400 so the piece-count field is on screen, then focuses it.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    private int JydType = -1;
    private int Jyd2Type = -1;
    private CustomerInfoDetailResp customerInfoDetailResp;

    private BroadcastReceiver mReceiver;//广播接受者
    RadioButton yucunxianfu_rb;

    private SnCustomerInfoDetailResp comeResp;

    /**
     * type 0 only stores the step data and uploads at once. type 1 also sets which payment radio
     * buttons are visible and checked, and attaches the freight watcher. Any other value does
     * nothing.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type) {
        if (type == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            // From here this.type is the value inside dataInfo, not the type argument.
            this.type = dataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (type == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (this.type == 1) {
                // huowuInfo is assigned in this method only when this.type is 1. The getFklx() and
                // getDaishou() calls below read whatever it holds.
                this.huowuInfo = dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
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
                // getAccount() must be a numeric string, or parseDouble throws. A positive balance
                // shows and selects 预存现付.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    //显示预存与现付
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
            // Back navigation sends the "again" broadcast instead of finishing this screen
            // directly.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });
            // These locals shadow the fields of the same names. The watcher below captures this
            // handler and runnable, created once per call.
            Handler handler = new Handler();
            Runnable delayRun = new Runnable() {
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
                    if (daZhiHui != null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {

                            // Fee for the 大智汇 branch. It starts at 2.0 and rises by 2 per 1000 of
                            // the collected amount, capped first at getMaxFee() and then at 50.
                            double ddshouxufei = 2.0, daozhhifei;
                            double dmax;
                            Double.parseDouble(daZhiHui.getMinFee());
                            dmax = Double.parseDouble(daZhiHui.getMaxFee());
                            //1000块递增2块
                            daozhhifei = Double.parseDouble(huowuInfo.getDaishou());
                            // heshu is the whole thousands of the collected amount, truncated.
                            // Example: 2500 gives 2.
                            int heshu = (int) (daozhhifei / 1000);

                            if (daozhhifei < 100) {
                                ddshouxufei = 2.0;
                            } else if (daozhhifei >= heshu * 1000 + 100 && daozhhifei < heshu * 1000 + 1100) {
                                if ((heshu + 1) * 2 > dmax) {
                                    ddshouxufei = dmax;
                                } else {
                                    ddshouxufei = (heshu + 1) * 2;
                                }
                            }

                            // The 50 cap applies even when getMaxFee() is higher.
                            if (ddshouxufei > 50) {
                                ddshouxufei = 50;
                            }

                            // Freight plus the computed fee must fit within the account balance,
                            // or 预存现付 is hidden and 现付 is forced. An empty field counts as 0.
                            // Non-numeric text makes Double.parseDouble throw
                            // NumberFormatException. Example: freight 30 + fee 6 against account
                            // 35 gives 36 > 35, so 现付 is selected.
                            if ((Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") + ddshouxufei) > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // The delayed panel is posted only when 现付 is the single visible
                                // payment option.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && yuejieRb.getVisibility() == View.GONE) {
                                    if (xianfuRb.isChecked()) {
                                        // Removing the pending callback before reposting means
                                        // only the last edit within 800 ms shows the pay-type
                                        // panel.
                                        if (delayRun != null) {
                                            //每次text变化的时候都移除message
                                            handler.removeCallbacks(delayRun);
                                        }
                                        handler.postDelayed(delayRun, 800);
                                    }
                                }
                            } else {
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                    //显示预存与现付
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
                            if (yucunxianfu_rb.isChecked()) {
                                // Unlike the 大智汇 branch, 代收放 compares freight alone against the
                                // account, with no fee added.
                                if ((Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0")) > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if ((Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0")) > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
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
                            }
                        }
                    } else {
                        if (huowuInfo.getFklx().equals("大智汇")) {
//显示预存现付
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
     * 现付, 到付 and 月结 are always made visible. 扣付 appears only when 代收放 is checked and the
     * collection amount is above 0.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        yuejieRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();

        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            float Ds = 0;
            // Non-numeric collection text makes Float.valueOf throw NumberFormatException.
            Ds = Float.valueOf(ds);
            if (Ds > 0) {
                koufu_rb.setVisibility(View.VISIBLE);
            } else {
                koufu_rb.setVisibility(View.GONE);
            }
        } else {
            koufu_rb.setVisibility(View.GONE);
        }
    }

    /**
     * Silently skipped without a network. Flag "1" allows the operation. Flag "2" blocks it and
     * shows the server message. Any other flag leaves isOperation unchanged.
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
        // Null version or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(QMGDOneActivity.this, "user_id") == null ? "" : SpUtils.getString(QMGDOneActivity.this, "user_id"));
        header.setType("开票");
        header.setOrderNo(ydh);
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
                    showMessageDialog(QMGDOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Listens for scanner results under the nlscan.action.SCANNER_RESULT action.
     */
    private void registerReceiver() {
        // 动态注册nlscan.action.SCANNER_RESULT广播接收器
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /** 销毁Receiver注册 */
    private void unRegisterReceiver() {
        // unregisterReceiver throws if the receiver is not registered, so onPause can call this
        // safely at any time.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }


    private void hiddenPayTypeInfo() {
        // Resets the spinner to its first entry so a hidden panel keeps no old choice.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    private void gotoResult(OrderUpResp resp) {

    }


    String mFkfs = "到付";

    /**
     * Unknown strings leave the current radio selection unchanged.
     */
    private void setfkfs(String fkfs) {
        if ("到付".equals(fkfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fkfs)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(fkfs)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(fkfs)) {
            yuejieRb.setChecked(true);
        } else if ("预存现付".equals(fkfs)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * Unknown strings leave the current transport selection unchanged.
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

    public void nextStep() {
        // Unchosen selections are saved as the string "-1", the fields' initial value.
        SpUtils.putString(QMGDOneActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(QMGDOneActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(QMGDOneActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(QMGDOneActivity.this, "jydtwo", String.valueOf(Jyd2Type));
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            // Under 代收放, a blank customer code skips the customer lookup and goes straight to
            // initUpData.
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            } else {
                initUpData(null, 0);
            }
        }

    }

    private void uploadData() {
        if (!CheckNetUtil.checkNet(QMGDOneActivity.this)) {
            return;
        }

        // Checks run in order and stop at the first failure: piece count, freight, then minimum
        // price.
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }

        int num = 0;
        // Non-numeric text makes parseInt throw NumberFormatException, which is not caught here.
        num = Integer.parseInt(jsEt.getText().toString().trim());
        if (num <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }

        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }

        // A null or empty limitPrice becomes 0.0, so only negative freight is rejected.
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }

        float oneLimit = Float.parseFloat(limitPrice);
        float two = Float.parseFloat(yfEt.getText().toString());

        // Example: limit 10 and freight 8 blocks the order with a toast.
        if (two < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }

        String upString = getOrderUpReq().getStringXml();
        // A province is required before sending. Without one, nothing is uploaded.
        if (getOrderUpReq().getReqBody().getProvince() != null && getOrderUpReq().getReqBody().getProvince().length() != 0) {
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
                    // For this edit upload, flag "2" means success. The order check above treats
                    // "2" as a failure.
                    if (resp.respHeader.flag.equals("2")) {
                        showSuccesDialog("改单成功","");
                        backAction();
                    } else {
                        ToastTools.showToast("上传错误");
                    }
                }
            });
        } else {
            ToastTools.showToast("请输入物流公司");
        }


    }

}
