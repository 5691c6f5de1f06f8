package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import rx.Subscriber;

public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    private EditText dsEt;
    private BroadcastReceiver mReceiver;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton koufu_rb;
    Toolbar toolbar;
    RadioButton rb_daishoufan;
    /**
     * 运单号校验是否通过
     */
    private boolean isOperation = false;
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
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    Button btnUpload;
    String mFklx = "代收放";
    String mFkfs = "到付";
    private GoStepTwo dataInfo;
    private HuowuInfo huowuInfo;
    private SnCustomerInfoDetailResp comeResp;
    private String limitPrice;
    private CustomerInfoDetailResp customerInfoDetailResp;
    TextView ydh_tv;
    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    EditText khdmEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText shrEt;
    EditText shdhEt;
    EditText yfEt;
    Spinner skfsSp;
    LinearLayout payTypeLl;
    RadioButton yucunxianfu_rb;
    RadioButton yuejieRb;
    RadioButton qyRb;
    RadioButton tlRb;
    RadioButton hkRb;
    SignPayTypeResp mSignPayTypeResp;
    private TimeCount timer;
    /**
     * 打印数据响应对象
     */
    private OrderUpDetailResp printInfoResp;
    private WeixinInoviceBean weixinInoviceBean1;
    /**
     * 用于打印数据处理
     */
    private BluePrintManager printManager;
    /**
     * 1时取货物信息,2时取磁条客户信息
     */
    private int type;

    /**
     * Locks the upload button for the duration of printing and re-enables it when the countdown
     * ends.
     */
    class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    /**
     * Mode 0 only stores the incoming data and uploads. Mode 1 also configures the payment radio
     * buttons and installs the freight watcher. The parameter type is separate from the field
     * this.type, which comes from the data: 1 means goods info and 2 means stripe customer info.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type) {
        if (type == 0) {
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (type == 1) {
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (this.type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
                if ((huowuInfo).getFklx().equals("大智汇")) {
                    if ((daZhiHui).getOnlyNowPay().equals("1")) {//只能现付
                        daofuRb.setVisibility(View.GONE);//到付不可用
                        checkKoufu();
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    } else {
                        daofuRb.setVisibility(View.GONE);//到付不可用
                        checkKoufu();
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                } else {
                    daofuRb.setVisibility(View.VISIBLE);//到付可用
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);

                }

                // This runs after the choices above, so a positive balance overrides them and
                // selects 预存现付. With no balance, 大智汇 falls back to 现付.
                if (Double.parseDouble((daZhiHui).getAccount()) > 0) {//有余额
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if ((huowuInfo).getFklx().equals("大智汇")) {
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
            // Back navigation broadcasts "again" instead of finishing this activity directly.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.setAction("again");
                    sendBroadcast(i);
                }
            });

            final Handler han = new Handler();
            final Runnable run = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            yfEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s,
                                              int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(null != daZhiHui){
                        if ((huowuInfo).getFklx()
                                .equals("大智汇")) {// 选大智汇时
                            // getMinFee, getMaxFee, getDaishou and getAccount must all hold
                            // numeric text, because Double.parseDouble throws on anything else,
                            // including an empty string.
                            double serviceCost = 2.0d, account, minFee = Double
                                    .parseDouble((daZhiHui).getMinFee()), maxFee = Double
                                    .parseDouble((daZhiHui).getMaxFee());
                            account = Double.parseDouble(huowuInfo.getDaishou());
                            // The fee is 2 per started thousand, charged only when the amount past
                            // the last whole thousand is at least 100, and capped by maxFee. The
                            // upper bound never excludes anything, because account is always below
                            // (baseCost + 1) * 1000. For example, account 2500 gives baseCost 2
                            // and a fee of 6 (or maxFee if smaller), while 1050 keeps the default
                            // 2.
                            int baseCost = (int) (account / 1000);//基数
                            if (account < 100) {
                                serviceCost = 2;
                            } else if (account >= baseCost * 1000 + 100 && account < baseCost * 1000 + 1100) {
                                serviceCost = (baseCost + 1) * 2 > maxFee ?  maxFee : (baseCost + 1) * 2;
                            }
                            // Whatever maxFee allows, the service cost never exceeds 50.
                            if (serviceCost > 50) {
                                serviceCost = 50;
                            }
                            // An empty freight field counts as 0, so clearing the field
                            // re-evaluates against the balance alone.
                            double yf = Double
                                    .parseDouble(s.toString().length() > 0 ? s
                                            .toString() : "0");
                            // For 大智汇 the freight plus the service cost must fit in the balance.
                            // If it does not, 预存现付 is hidden and 现付 is forced.
                            if ((yf + serviceCost) > Double
                                    .parseDouble((daZhiHui)
                                            .getAccount())) {// 运费加手续费超过余额
                                yucunxianfu_rb
                                        .setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText()
                                        .toString();
                                // 只剩现付可选时延时显示收款方式
                                if (daofuRb.getVisibility() == View.GONE
                                        && xianfuRb.getVisibility() == View.VISIBLE
                                        && yucunxianfu_rb.getVisibility() == View.GONE
                                        && huifuRb.getVisibility() == View.GONE
                                        && xianfuRb.isChecked()) {
                                    // Each edit cancels the pending post before adding a new one.
                                    // Rapid typing therefore shows the collection-method panel
                                    // once, 800 ms after the last edit, and only while 现付 is the
                                    // sole visible, checked option.
                                    if (run != null) {
                                        han.removeCallbacks(run);
                                    }
                                    han.postDelayed(run, 800);
                                }
                            } else {

                                if (Double
                                        .parseDouble((daZhiHui)
                                                .getAccount()) > 0) {
                                    yucunxianfu_rb
                                            .setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText()
                                            .toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText()
                                            .toString();
                                }
                            }
                        } else if ((huowuInfo).getFklx()
                                .equals("代收放")) {// 选代收放时
                            double yf = Double
                                    .parseDouble(s.toString().length() > 0 ? s
                                            .toString() : "0");
                            // For 代收放 only the freight itself is compared with the balance; no
                            // service cost is added. Both sub-branches behave the same: over the
                            // balance falls back to 到付, otherwise a positive balance selects 预存现付.
                            if (yucunxianfu_rb.isChecked()) {// 选过余额的情况下
                                if (yf > Double
                                        .parseDouble((daZhiHui)
                                                .getAccount())) {// 运费超过余额
                                    yucunxianfu_rb
                                            .setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText()
                                            .toString();
                                } else {

                                    yucunxianfu_rb
                                            .setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText()
                                            .toString();
                                }
                            } else {
                                if (yf > Double
                                        .parseDouble((daZhiHui)
                                                .getAccount())) {
                                    yucunxianfu_rb
                                            .setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText()
                                            .toString();
                                } else {
                                    if (Double
                                            .parseDouble((daZhiHui)
                                                    .getAccount()) > 0) {
                                        yucunxianfu_rb
                                                .setVisibility(View.VISIBLE);
                                        yucunxianfu_rb
                                                .setChecked(true);
                                        mFkfs = yucunxianfu_rb.getText()
                                                .toString();
                                    } else {
                                        yucunxianfu_rb
                                                .setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText()
                                                .toString();
                                    }
                                }

                            }

                        }
                    }else{
                        // Without 大智汇 data, 预存现付 stays visible only for the 大智汇 payment type.
                        if ((huowuInfo).getFklx()
                                .equals("大智汇")) {
                            yucunxianfu_rb
                                    .setVisibility(View.VISIBLE);
                        }else{
                            yucunxianfu_rb
                                    .setVisibility(View.GONE);
                        }
                    }

                }
            });
        }

    }

    /**
     * 根据代收金额决定扣付是否可用
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            Float daishou = new Float(0);
            daishou = Float.valueOf(Float.parseFloat(ds));
            if (daishou > 0) {
                koufu_rb.setVisibility(View.VISIBLE);
            } else {
                koufu_rb.setVisibility(View.GONE);
            }
        } else {
            koufu_rb.setVisibility(View.GONE);
        }
    }

    private void checkPOrderNoForWeiXin(String ydh) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader
                .setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                        .getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils
                .getString(this, "user_id") : "");
        reqHeader.setType("开票");
        reqHeader.setOrderNo(ydh);
        req.setReqHeader(reqHeader);
        webService.Execute(42,
                req.getStringXml(), new Subscriber<CheckOrderNoResp>() {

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
                        // Flag "1" accepts the waybill number and flag "2" rejects it with the
                        // server message. Any other flag, an error, or a missing network leaves
                        // isOperation at its previous value.
                        if (resp.respHeader.flag.equals("1")) {
                            isOperation = true;
                        } else if (resp.respHeader.flag.equals("2")) {// 弹出提示框
                            isOperation = false;
                            showMessageDialog(KaiDanActivity.this, "操作异常",
                                    resp.respHeader.message);

                        }

                    }

                });

    }

    private void registerReceiver() {
        // Listens for the hardware scanner's result broadcast while registered.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws when the receiver is not registered, which can happen because
        // onPause runs whether or not registerReceiver was called.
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
        // Resets the spinner to its first entry before hiding, so a stale choice is not kept.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }


    private void initBluePrint() {
        // Every finish message closes the activity, whatever its text; failures only show a toast
        // and keep the screen open.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                msg.equals("打印完成");
                "0".equals(msg);
                finish();
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);

            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
            }
        });
    }

    /**
     * 跳转开单结果页
     */
    private void gotoResult(OrderUpResp resp) {
        Intent intent = new Intent(this, KaiDanSuccessActivity.class);
        // Passes the three print choices along with the order response, plus the sender and
        // receiver names and phone numbers typed on this screen.
        GoStepResult dataInfo = new GoStepResult(resp, dyfhlYesRb.isChecked(),
                dyfhxzYesRb.isChecked(), dyhqYesRb.isChecked());
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("BillStepOne", dataInfo);
        intent.putExtras(mbundle);
        intent.putExtra("fhdh", sjhEt.getText()
                .toString());
        intent.putExtra("fhr", fhrxmEt.getText().toString());
        intent.putExtra("shdh", shdhEt.getText().toString());
        intent.putExtra("shr", shrEt.getText().toString());
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    public void printData() {
        // Printing goes ahead when the printer type setting is anything other than "more_persen"
        // (the value used when nothing is stored), or when the configured Bluetooth address passes
        // the check.
        if (!("more_persen").equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) || (printManager.checkBlueAddress())) {

            try {
                // The print range runs from 1 to the piece count. A non-numeric count only raises
                // a toast, and printing still proceeds with the range left as it was.
                String endNumStr = printInfoResp.getNum();
                printInfoResp.setStart(1);
                printInfoResp.setFinish(Integer.parseInt(endNumStr));
                printInfoResp.setNum(endNumStr);

            } catch (NumberFormatException e) {
                e.printStackTrace();
                showSoundToast("起始件数或最终件数异常");
            }

            // timer must already exist here. Its ticks keep the button disabled and showing
            // "打印中..." until it finishes or is cancelled.
            timer.start();
            printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb);
            printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb);
            printInfoResp.setPrintSinged(configPre.getDyqsl());
            printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb);
            printManager.bluePrint(printInfoResp);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    @Override
    public void finish() {
        // Closing the printer connection runs off the main thread so that Bluetooth teardown does
        // not block finishing. printManager is cleared afterwards, so repeated calls skip the
        // close.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        // Cancelling skips onFinish, so the button text and clickability are restored here
        // directly.
        timerCancel();
        super.finish();
    }

    private void timerCancel() {
        if (null != timer) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * Unknown strings leave the current selection unchanged; 扣付 has no mapping here.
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
     * Unknown transport strings leave the current selection unchanged.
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
        // A system-generated number and an order arriving with an invoice bean skip the check. Any
        // number typed in by hand must first have been accepted by checkPOrderNoForWeiXin.
        if (!ydh_tv.getText().toString().equals("系统生成") && weixinInoviceBean1 == null) {
            if (!isOperation) {
                ToastTools.showToast("输入的客户运单号不允许录入");
                return;
            }
        }
        // 预付 and 大智汇 always go through initYuFang. The remaining types do so only when a customer
        // code was entered; otherwise the order is uploaded with no customer info.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false
                    , (khdmEt.getText().toString()).trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false
                    , (khdmEt.getText().toString()).trim(), 0, customerInfoDetailResp);
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false
                        , (khdmEt.getText().toString()).trim(), 0, customerInfoDetailResp);
            } else {
                initUpData(null, 0);
            }
        }
    }
}
