package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import rx.Subscriber;

public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    Toolbar toolbar;

    EditText yfEt;

    Spinner skfsSp;

    EditText dsEt;

    RadioButton rb_daishoufan;

    RadioButton rb_konghuofan;

    LinearLayout payTypeLl;

    RadioButton daofuRb;

    RadioButton huifuRb;

    RadioButton xianfuRb;

    RadioButton yucunxianfu_rb;

    RadioButton zyjRb;

    EditText khYdhCode;

    EditText koufu_et;
    private GoStepTwo dataInfo;
    private SnCustomerInfoDetailResp comeResp;
    private int type;
    private Fahuoren fahuoren;
    private ShouHuoRen shouHuoRen;
    private Kaitou kaitou;
    private HuowuInfo huowuInfo;
    SignPayTypeResp mSignPayTypeResp;
    private BluePrintManager printManager;
    private boolean isOperation = false;
    // 滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A fixed scroll offset of 1400, done before focusing jsEt.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * The parameter type picks the mode. 0 only stores data and uploads it. 1 also sets up the pay
     * radio buttons and listeners. The field this.type comes from dataInfo instead: 1 copies the
     * party and goods parts, 2 fills the form from the customer response.
     */
    private void twoPageView(GoStepTwo dataInfo, String sd, int type) {
        if (type == 0) {
            this.dataInfo = dataInfo;
            limitPrice = sd;
            this.type = dataInfo.getType();
            mSignPayTypeResp = this.dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (type == 1) {
            this.dataInfo = dataInfo;
            limitPrice = sd;
            this.type = dataInfo.getType();
            mSignPayTypeResp = this.dataInfo.getmSignPayTypeResp();
            if (this.type == 1) {
                fahuoren = this.dataInfo.getFahuoren();
                shouHuoRen = this.dataInfo.getShouHuoRen();
                kaitou = this.dataInfo.getKaitou();
                huowuInfo = this.dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = this.dataInfo.getResp();
                setSnDataInfo(this.comeResp);
            }
            // With a DaZhiHui record, the buttons depend on the fklx value and the balance.
            // Without one, only daofu, huifu and cash options are offered, and prepaid stays
            // hidden.
            final DaZhiHui mDaZhiHui = this.dataInfo.getDaZhiHui();
            if (null != mDaZhiHui) {
                //大智汇：getOnlyNowPay 为 "1" 时只能现付
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if(mDaZhiHui.getOnlyNowPay().equals("1")){
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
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
                    zyjRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // A null or non-positive balance hides prepaid. A positive balance shows and
                // checks it, which overrides the button checked just above.
                if (null != mDaZhiHui.getAccount()) {
                    if (Double.parseDouble(mDaZhiHui.getAccount()) > 0) {
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        yucunxianfu_rb.setChecked(true);
                    } else {
                        yucunxianfu_rb.setVisibility(View.GONE);
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            xianfuRb.setChecked(true);
                        }
                    }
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
            // Back navigation only sends the "again" broadcast. Leaving or staying is up to
            // whoever receives it.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    KuaiOrderActivity.this.sendBroadcast(intent);
                }
            });
            final Handler mHandler = new Handler();
            final Runnable delayRun = new Runnable() {//显示支付信息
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
                    String temp = "0";
                    // A lone "." would break Float.parseFloat, so it is read as 0. An empty field
                    // gives temp "", which the comparisons below also turn into "0".
                    if (!s.toString().equals(".")) {
                        temp = s.toString();
                    }
                    float ydfF = 0;
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        ydfF = Float.parseFloat(s.toString());
                    }
                    // The area lookup runs only for freight above zero, so clearing the field or
                    // typing 0 does not trigger it.
                    if (ydfF > 0) {
                        obtainAreaInfo8();
                    }
                    if (mDaZhiHui != null) {
                        //大智汇
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            // Fee from the daishou amount in steps of 1000: below 100 it is 2; 500
                            // gives index 0 and 2; 2500 gives index 2 and (2+1)*2 = 6. Either
                            // result is capped by maxFee and then by 50. A value from 1000 to 1099
                            // matches neither branch and keeps the default 2.
                            double sxf = 2;
                            double minFee = Double.parseDouble(mDaZhiHui.getMinFee());
                            double maxFee = Double.parseDouble(mDaZhiHui.getMaxFee());
                            double ds = Double.parseDouble(huowuInfo.getDaishou());
                            int index = (int) (ds / 1000);
                            if (ds < 100) {
                                sxf = 2;
                            } else if (ds >= 100 + index * 1000 && ds < 1100 + index * 1000) {
                                sxf = (index + 1) * 2 > maxFee ? maxFee : (index + 1) * 2;
                            }
                            if (sxf > 50) {
                                sxf = 50;
                            }
                            // If freight plus fee exceeds the account balance, prepaid is hidden
                            // and cash is forced. For example, freight 10 plus fee 6 against
                            // balance 15 gives 16 > 15. Empty or "." input counts as 0.
                            if (Double.parseDouble(temp.length() > 0 ? temp : "0") + sxf > Double.parseDouble(mDaZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // Pay info pops up on its own only when cash is the single visible
                                // and checked choice. Earlier pending posts are removed first, so
                                // fast typing shows it once, 300 ms after the last keystroke.
                                if (daofuRb.getVisibility() == View.GONE &&
                                        xianfuRb.getVisibility() == View.VISIBLE &&
                                        yucunxianfu_rb.getVisibility() == View.GONE &&
                                        huifuRb.getVisibility() == View.GONE &&
                                        zyjRb.getVisibility() == View.GONE &&
                                        xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        // This removes only the local runnable, not the delayRun
                                        // field declared further down.
                                        mHandler.removeCallbacks(delayRun);  //清除延时操作
                                    }

                                    mHandler.postDelayed(delayRun, 300);
                                }//只有现付就自动弹出
                            } else {
                                // Balance covers freight plus fee: prepaid is chosen when the
                                // balance is positive, otherwise daofu.
                                if (Double.parseDouble(mDaZhiHui.getAccount()) > 0) {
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
                            // For 代收放, freight above the balance always falls back to daofu.
                            // Otherwise prepaid is kept, unless rb_daishoufan is checked or the
                            // balance is not positive.
                            if (yucunxianfu_rb.isChecked()) {
                                if (Double.parseDouble(temp.length() > 0 ? temp : "0") > Double.parseDouble(mDaZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if (Double.parseDouble(temp.length() > 0 ? temp : "0") > Double.parseDouble(mDaZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(mDaZhiHui.getAccount()) > 0) {
                                        if (rb_daishoufan.isChecked()) {
                                            yucunxianfu_rb.setVisibility(View.GONE);
                                            daofuRb.setChecked(true);
                                            mFkfs = daofuRb.getText().toString();
                                        } else {
                                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                                            yucunxianfu_rb.setChecked(true);
                                            mFkfs = yucunxianfu_rb.getText().toString();
                                        }
                                    } else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a DaZhiHui record, only the prepaid button's visibility follows
                        // fklx on each edit, and the pay choice is left as it is.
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


    private String limitPrice = "";
    /**
     * The field handler and delayRun only refocus jsEt. They are separate from the local mHandler
     * and delayRun in twoPageView.
     */
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jsEt.requestFocus();
        }
    };
    /**
     * Holds the visible label of the chosen pay button, not a code. It starts as 到付.
     */
    String mFkfs = "到付";//初始为 到付

    //代收大于 0 时才可填写扣付
    private void daiShouIsZero() {
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }
        if (dsF > 0) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    /**
     * Rebuilds the pay choice from the current radio state, and the last assignment wins. Unless
     * rb_konghuofan is checked, the final branch makes daofuRb visible and checked, even after the
     * OnlyNowPay step above.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        if (null != dataInfo) {
            DaZhiHui mDaZhiHui = dataInfo.getDaZhiHui();
            if (null != dataInfo.getDaZhiHui()) {
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if(mDaZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                }
            }
        }
        zyjRb.setVisibility(View.VISIBLE);
        String dsF = dsEt.getText().toString();
        // An empty daishou field skips parsing here and leaves huifu hidden.
        if (rb_daishoufan.isChecked() && !dsF.equals("")) {
            Float ds = new Float(0);
            ds = Float.valueOf(Float.parseFloat(dsF));
            if (ds > 0) {
                huifuRb.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                mFkfs = daofuRb.getText().toString();
            } else {
                huifuRb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
                mFkfs = daofuRb.getText().toString();
            }
        } else {
            huifuRb.setVisibility(View.GONE);
            daofuRb.setChecked(true);
            mFkfs = daofuRb.getText().toString();
        }
        if (rb_konghuofan.isChecked()) {
            String dsStr = dsEt.getText().toString();
            float dsF2 = 0;
            if (dsStr.length() > 0) {
                dsF2 = Float.parseFloat(dsStr);
            }
            // An empty field counts as 0 here and selects cash. A nonzero amount prefers prepaid,
            // but only if that button is already visible.
            if (dsF2 == 0) {
                xianfuRb.setChecked(true);
                mFkfs = xianfuRb.getText().toString();
            } else {//判断是否显示预存
                if (yucunxianfu_rb.getVisibility() == View.VISIBLE) {
                    yucunxianfu_rb.setChecked(true);
                    mFkfs = yucunxianfu_rb.getText().toString();
                } else {
                    xianfuRb.setChecked(true);
                    mFkfs = xianfuRb.getText().toString();
                }
            }
        } else {
            daofuRb.setVisibility(View.VISIBLE);
            daofuRb.setChecked(true);
            mFkfs = daofuRb.getText().toString();
        }
    }

    void ydhAction() {
            checkPOrderNo();
    }

    //校验运单号
    private void checkPOrderNo() {
        // Returns without a request when there is no network, so isOperation keeps its old value.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String ydh = khYdhCode.getText().toString();
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        CheckOrderNoReq checkOrderNoReq = new CheckOrderNoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("开票");
        reqHeader.setOrderNo(khYdhCode.getText().toString());
        checkOrderNoReq.setReqHeader(reqHeader);
        Log.d("CheckOrderNoReq++", checkOrderNoReq.getStringXml());
        // Request code 42 is the order-number check, shared with checkPOrderNoForWeiXin.
        webService.Execute(42, checkOrderNoReq.getStringXml(), new Subscriber<CheckOrderNoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp checkOrderNoResp) {
                // Flag "1" allows the operation and "2" blocks it with the server message. Any
                // other flag, or an error, leaves isOperation as it was.
                if (checkOrderNoResp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (checkOrderNoResp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(KuaiOrderActivity.this, "操作异常", checkOrderNoResp.respHeader.message);
                }
            }
        });
    }

    //校验运单号
    private void checkPOrderNoForWeiXin(String ydh) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CheckOrderNoReq checkOrderNoReq = new CheckOrderNoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("开票");
        reqHeader.setOrderNo(ydh);
        checkOrderNoReq.setReqHeader(reqHeader);
        Log.d("CheckOrderNoReq1++", checkOrderNoReq.getStringXml());
        webService.Execute(42, checkOrderNoReq.getStringXml(), new Subscriber<CheckOrderNoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp checkOrderNoResp) {
                if (checkOrderNoResp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (checkOrderNoResp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(KuaiOrderActivity.this, "操作异常", checkOrderNoResp.respHeader.message);
                }
            }
        });
    }

    private BroadcastReceiver mReceiver;

    // 注册广播
    private void registerReceiver() {
        // Listens for the scanner result broadcast. It is paired with unRegisterReceiver in
        // onPause.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // Android throws IllegalArgumentException when a receiver is not registered, so a repeated
        // or early unregister is ignored.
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
        // Resets the spinner to its first entry before hiding, so a hidden panel never keeps an
        // old choice.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }


    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String s) {
                Log.e("TAG", "onFinished" + s);
                // Every finish result closes the activity, whatever the string says.
                if (s.equals("打印完成")) {

                } else if ("0".equals(s)) {
                }
                finish();
            }

            @Override
            public void onProcess(String s) {
                Log.e("TAG", "onProcess" + s);
            }

            // A failure only shows a toast and keeps the activity open, so printing can be tried
            // again.
            @Override
            public void onFail(String s) {
                Log.e("TAG", "onFail" + s);
                showToast(s);
            }
        });
    }

}
