package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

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
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingResultActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import rx.Subscriber;

/**
 * Order-entry screen: sets up payment-type options from the previous step's data, checks waybill
 * numbers, listens for scanner broadcasts and drives Bluetooth printing.
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    Button btnUpload;
    private SnCustomerInfoDetailResp comeResp;
    RadioButton daofuRb;
    private GoStepTwo dataInfo;
    EditText dsEt;
    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    EditText fhrxmEt;
    RadioButton hkRb;
    RadioButton huifuRb;
    private HuowuInfo huowuInfo;
    RadioButton koufu_rb;
    private String limitPrice;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    LinearLayout payTypeLl;
    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    EditText shdhEt;
    EditText shrEt;
    EditText sjhEt;
    Spinner skfsSp;
    private TimeCount timer;
    RadioButton tlRb;
    Toolbar toolbar;
    private int type;
    RadioButton xianfuRb;
    EditText yfEt;
    RadioButton yucunxianfu_rb;
    RadioButton yuejieRb;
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
    /**
     * Label of the current payment type, kept in line with the checked radio button; 到付 until
     * changed.
     */
    String mFkfs = "到付";

    /**
     * 打印提示定时器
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
            // Each tick keeps the button disabled, so it cannot be tapped again while printing.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice,
            int type) {
        // The parameter type picks the mode: 0 only copies the data and uploads, 1 also sets up
        // the payment options. this.type comes from the data itself: 1 takes the goods info, 2
        // takes the customer info.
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
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    } else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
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
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // This runs after the fklx branch, so a positive balance overrides the option
                // picked above and preselects 预存现付.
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
            // Back navigation only sends the "again" broadcast; this listener does not finish the
            // activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });
            // This local handler and delayRun hide the fields of the same name. The text watcher
            // debounces with these locals, not with the field delayRun that calls jieXiAction.
            Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };

            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                        int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                        int before,
                        int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (daZhiHui != null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double safemoney = 2;
                            Double.parseDouble(daZhiHui.getMinFee());
                            double fullyfsxf = Double.parseDouble(daZhiHui.getMaxFee());
                            double fullfeemoney = Double.parseDouble(huowuInfo.getDaishou());
                            // Fee example: daishou 2500 gives beishu 2; 2500 is in [2100, 3100),
                            // so the fee is min((2+1)*2, maxFee) = 6 when maxFee is at least 6.
                            // Below 100 the fee is 2, and it is never more than 50.
                            int beishu = (int) (fullfeemoney / 1000);
                            if (fullfeemoney < 100) {
                                safemoney = 2;
                            } else if (fullfeemoney >= beishu * 1000 + 100
                                    && fullfeemoney < beishu * 1000 + 1100) {
                                safemoney = (beishu + 1) * 2 > fullyfsxf ? fullyfsxf
                                        : (beishu + 1) * 2;
                            }
                            if (safemoney > 50) {
                                safemoney = 50;
                            }
                            // An empty field counts as a prepayment of 0. Other non-numeric text
                            // makes parseDouble throw.
                            double yufu = Double.parseDouble(
                                    s.toString().length() > 0 ? s.toString() : "0");
                            /**
                             * 预付加手续费大于大智汇余额时隐藏预存现付并勾选现付，
                             * 只剩现付可选时延时显示收款方式
                             */
                            if (safemoney + yufu > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // This is true only when 现付 is the only visible and checked
                                // option. Any pending call is removed before posting again, so
                                // fast typing shows the payment-type section once, 800 ms after
                                // the last change.
                                if (daofuRb.getVisibility() == View.GONE
                                        && xianfuRb.getVisibility() == View.VISIBLE
                                        && yucunxianfu_rb.getVisibility() == View.GONE
                                        && huifuRb.getVisibility() == View.GONE
                                        && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            } else if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                yucunxianfu_rb.setVisibility(View.VISIBLE);
                                yucunxianfu_rb.setChecked(true);
                                mFkfs = yucunxianfu_rb.getText().toString();
                            } else {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                                mFkfs = daofuRb.getText().toString();
                            }

                        } else if (huowuInfo.getFklx().equals("代收放")) {
                            //预付超出余额时隐藏预存现付，默认勾选到付
                            if (yucunxianfu_rb.isChecked()) {
                                double yufu = Double.parseDouble(
                                        s.toString().length() > 0 ? s.toString() : "0");

                                // In the 代收放 case only the prepayment is compared with the
                                // balance; no fee is added as it is in the 大智汇 case.
                                if (yufu > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();

                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }

                            } else {
                                double yufu = Double.parseDouble(
                                        s.toString().length() > 0 ? s.toString() : "0");

                                if (yufu > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();

                                } else if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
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
                    } else {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            //显示预存现付
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            //隐藏预存现付
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }

                    }
                }
            });
        }
    }

    /**
     * 现付 and 到付 are always made visible. 扣付 shows only when 代收返 is checked and the amount parses
     * above zero. Non-numeric text throws NumberFormatException here.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        //如果是代收返并且代收不等于零时显示扣付
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            Float f = new Float(0);
            f = Float.parseFloat(ds);
            if (f > 0) {
                koufu_rb.setVisibility(View.VISIBLE);
            } else {
                koufu_rb.setVisibility(View.GONE);
            }
        } else {
            koufu_rb.setVisibility(View.GONE);
        }
    }

    /**
     * 判断运单号是否有效
     *
     * @param ydh 运单号
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        // With no network the method returns silently and isOperation keeps its previous value.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydh);
        req.setReqHeader(header);
        webService.Execute(42, req.getStringXml(),
                new Subscriber<CheckOrderNoResp>() {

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
                        // Flag "1" allows the operation and "2" blocks it with the server message;
                        // any other flag leaves isOperation unchanged.
                        if (resp.respHeader.flag.equals("1")) {
                            isOperation = true;
                        } else if (resp.respHeader.flag.equals("2")) {
                            isOperation = false;
                            showMessageDialog(QMOrderActivity.this, "操作异常",
                                    resp.respHeader.message);
                        }
                    }
                });

    }

    private void registerReceiver() {
        // Receives results from the scanner broadcast action.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws if the receiver is not registered, so that case is ignored
        // here.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scanner receiver is dropped whenever the screen is paused.
        unRegisterReceiver();
    }

    private void hiddenPayTypeInfo() {
        // Resets the spinner to its first item before hiding, so a hidden section keeps no earlier
        // choice.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    private void initBluePrint() {
        //初始化打印机
        printManager = new BluePrintManager(QMOrderActivity.this,
                new IPrintResult() {
                    @Override
                    public void onFinished(String msg) {
                        Log.e("TAG", "onFinished" + msg);
                        if (msg.equals("打印完成")) {
                        }
                        if ("0".equals(msg)) {

                        }
                        // Every finished callback closes the screen, whatever the message is.
                        finish();
                    }

                    @Override
                    public void onProcess(String msg) {
                        Log.e("TAG", "onProcess" + msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.e("TAG", "onFail" + msg);
                        // A failure only shows a toast; the screen stays open.
                        showToast(msg);
                    }
                });
    }

    /**
     * 结果界面
     *
     * @param resp
     */
    private void gotoResult(OrderUpResp resp) {
        Intent intent = new Intent(QMOrderActivity.this, BillingResultActivity.class);
        // The result screen reads this under the key "BillStepOne", together with the contact
        // fields and type "2".
        GoStepResult dataInfo = new GoStepResult(resp, dyfhlYesRb.isChecked(),
                dyfhxzYesRb.isChecked(), dyhqYesRb.isChecked());
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("BillStepOne", dataInfo);
        intent.putExtras(mbundle);
        intent.putExtra("fhdh", sjhEt.getText().toString());
        intent.putExtra("fhr", fhrxmEt.getText().toString());
        intent.putExtra("shdh", shdhEt.getText().toString());
        intent.putExtra("shr", shrEt.getText().toString());
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    /**
     * 打印时蓝牙地址有误时不能打印
     * 查询数据 - 打印数据检查以及请求
     */
    public void printData() {
        // The MAC check runs only for the "more_persen" print type, which is also the default when
        // nothing is stored.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))
                && !printManager.checkBlueAddress()) {
            //蓝牙地址有误，没有连接蓝牙
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
            return;
        }
        try {
            // Prints labels 1 through num. If num is not a number, only the toast is shown, and
            // the steps below still run.
            String endNumStr = printInfoResp.getNum();
            printInfoResp.setStart(1);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
        }
        // The countdown keeps the button disabled and labelled 打印中... until it ends or is
        // cancelled.
        timer.start();
        printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb);
        printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb);
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb);
        printManager.bluePrint(printInfoResp);
    }

    /**
     * 删除蓝牙连接任务
     */
    @Override
    public void finish() {
        // The printer connection is closed on a worker thread, so a slow close does not block the
        // UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start(); // 使用线程进行关闭操作
        // Cancelling the timer does not call onFinish, so timerCancel restores the button text and
        // clickability itself.
        timerCancel();
        super.finish();

    }

    /**
     * 关闭提示定时器
     */
    private void timerCancel() {
        // Resets the button the same way onFinish does, because CountDownTimer.cancel skips
        // onFinish.
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * 设置付款方式
     *
     * @param mFkfs2
     */
    private void setfkfs(String mFkfs2) {
        // Labels not listed here leave the current selection unchanged.
        if ("到付".equals(mFkfs2)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(mFkfs2)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(mFkfs2)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(mFkfs2)) {
            yuejieRb.setChecked(true);
        } else if ("预存现付".equals(mFkfs2)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * 设置运输方式
     *
     * @param mYsfs2
     */
    private void setYsfs(String mYsfs2) {
        // Labels not listed here leave the current selection unchanged.
        if ("铁路".equals(mYsfs2)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(mYsfs2)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(mYsfs2)) {
            qyRb.setChecked(true);
        }
    }
}
