package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingResultActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import rx.Subscriber;

public class ModifyOrderActivity extends BizActivity {

    RadioButton dyfhlYesRb;
    RadioGroup dyfhlRg;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton zyjRb;
    RadioButton yucunxianfu_rb;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    EditText fhrxmEt;
    EditText jsEt;
    EditText khdmEt;
    EditText shdhEt;
    EditText shrEt;
    EditText sjhEt;
    EditText ydhCode;
    EditText yfEt;
    Spinner skfsSp;
    TextView xianlu_tv;

    /**
     * -1 means no selection has been made.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;

    ///////////////////////////////////////////////////////////////////////////
    // 蓝牙打印
    ///////////////////////////////////////////////////////////////////////////
    private BluePrintManager printManager;
    private OrderUpDetailResp printInfoResp;//打印信息对象

    Button btnUpload;

    private TimeCount timer;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private String limitPrice;

    /**
     * Each tick re-disables the button and shows "打印中..."; onFinish enables it again as "确认".
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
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

    public void printData() {
        //先判断是不是多人协作
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            //检测地址是否存在
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }

        try {
            // Printing always covers pieces 1 to num, e.g. num "5" gives start 1 and finish 5.
            int start = 1;
            String endNumStr = printInfoResp.getNum();

            printInfoResp.setStart(start);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
        }

        // The countdown keeps the upload button disabled while printing, so a second press cannot
        // start another job.
        timer.start();

        printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb);
        printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb);
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb);

        printManager.bluePrint(printInfoResp);
    }

    @Override
    public void finish() {
        // Bluetooth close and shutdown run on a separate thread, keeping them off the main thread;
        // printManager is nulled there, so later code must null-check it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null != printManager) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();

        // Cancelling the countdown also puts the button back to "确认" and clickable before the
        // activity goes away.
        timerCancel();
        super.finish();
    }

    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * Text that matches no option leaves the current radio selection unchanged.
     */
    private void setfkfs(String s) {
        if ("到付".equals(s)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(s)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(s)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(s)) {
            zyjRb.setChecked(true);
        } else if ("预存现付".equals(s)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * Text that matches no option leaves the current radio selection unchanged.
     */
    private void setYsfs(String s) {
        if ("铁路".equals(s)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(s)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(s)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * A non-empty customer code must already have passed the member check; the waybill number must
     * be empty or at least four characters, e.g. "123" is rejected.
     */
    public void nextStep() {
        //客户代码不为空时必须已通过会员检查
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        //自定义客户运单号检查
        if (ydhCode.getText().toString().length() > 0 && ydhCode.getText().toString().length() < 4) {
            ToastTools.showToast("客户运单号至少为四位");
            return;
        }

        // The four selections are saved as strings, and -1 is saved for any that was never chosen.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));

        // "预付" and "大智汇" always go through initYuFang, even with an empty customer code; other
        // types do so only when a code is entered.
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
     * The default "代收放" follows the customer-code branch in nextStep.
     */
    String mFklx = "代收放";
    private BroadcastReceiver mReceiver;

    private boolean isOperation = false;

    /**
     * 点击完成时上传数据
     * 先检查件数、运费和线路
     */
    private void uploadData() {
        //联网检查
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        //件数不能为空且必须大于0
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        int jsNum = Integer.parseInt(jsEt.getText().toString().trim());
        if (jsNum <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }

        //运费不能为空
        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }
        // A null or empty limit becomes "0.0", so any non-negative freight passes, e.g. limit "50"
        // rejects freight "49.5".
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }


        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = Float.parseFloat(yfEt.getText().toString());
        //运费不能低于限制金额
        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }

        //验证线路
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }

        String upString = getOrderUpReq().getStringXml();
        // A route text alone is not enough: the request body must also carry a non-empty province,
        // and the same toast is shown.
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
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
                // Only flag "2" counts as a successful edit here; any other flag shows an upload
                // error and the screen stays open.
                if (resp.respHeader.flag.equals("2")) {
                    showSuccesDialog("改单成功", "");
                    backAction();
                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });
    }

    private void checkPOrderNoForWeiXin(String code) {
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("开票");
        reqHeader.setOrderNo(code);
        req.setReqHeader(reqHeader);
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
                // Here "1" allows the operation and "2" blocks it with the server message; any
                // other flag leaves isOperation unchanged.
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(ModifyOrderActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    private void registerReceiver() {
        // Results from the scanner arrive as this broadcast action.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so that exception is ignored,
     * which lets onPause call this every time.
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
        unRegisterReceiver();
    }

    LinearLayout payTypeLl;

    /**
     * 隐藏付款方式
     */
    private void hiddenPayTypeInfo() {
        // The spinner is reset to its first entry before hiding, so a hidden choice does not stay
        // selected.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    private void initBluePrint() {
        // Any finish result closes the activity, while a failure only shows a toast and keeps it
        // open.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String result) {
                Log.e("TAG", "onFinished" + result);
                result.equals("打印完成");
                "0".equals(result);
                finish();
            }

            @Override
            public void onProcess(String result) {
                Log.e("TAG", "onProcess" + result);
            }

            @Override
            public void onFail(String result) {
                Log.e("TAG", "onFail" + result);
                showToast(result);
            }
        });
    }

    private void gotoResult(OrderUpResp resp) {
        Intent intent = new Intent(this, BillingResultActivity.class);
        // The print choices travel with the response, so the result screen knows what was
        // selected.
        GoStepResult dataInfo = new GoStepResult(
                resp,
                dyfhlYesRb.isChecked(),
                dyfhxzYesRb.isChecked(),
                dyhqYesRb.isChecked());

        Bundle mbundle = new Bundle();
        mbundle.putSerializable("BillStepOne", dataInfo);
        intent.putExtras(mbundle);
        intent.putExtra("fhdh", sjhEt.getText().toString());
        intent.putExtra("fhr", fhrxmEt.getText().toString());
        intent.putExtra("shdh", shdhEt.getText().toString());
        intent.putExtra("shr", shrEt.getText().toString());
        // The result screen receives type "2" for this flow.
        intent.putExtra("type", "2");

        startActivity(intent);
    }

    private boolean isCheckdHuiYuan = false;
}
