package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingResultActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText fhrxmEt;
    EditText sjhEt;
    TextView xianlu_tv;
    EditText shrEt;
    EditText shdhEt;

    TableLayout storage_tl;
    EditText jsEt;
    EditText yfEt;

    RadioButton dyfhlYesRb;
    RadioButton dyfhxzYesRb;
    RadioButton dyhqYesRb;
    Spinner skfsSp;
    EditText search_et;
    EditText khYdhCode;
    RadioGroup dyfhlRg;
    RadioGroup dyfhxzRg;
    RadioGroup dyhqRg;
    EditText khdmEt;

    Button btnUpload;

    private CustomerInfoDetailResp customerInfoDetailResp;
    String mFklx = "代收放";//默认代收放
    private String limitPrice = "";//添加限价,单位元
    private boolean isOperation = false;
    private int GoodsNameType = -1;//货物名称在字典中的位置
    private int GoodsName2Type = -1;//货物类型在字典中的位置
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();//发货地&&到货地
    private boolean isCheckdHuiYuan = false;
    private long lastClickTime = 0;

    //蓝牙打印
    private OrderUpDetailResp printInfoResp;
    private TimeCount timer;
    private BluePrintManager printManager;
    private String srcarid = "0";//是否多件
    private boolean isMustPhone = false;// 是否启用拍照上传
    PhotoConfig photoConfig = new PhotoConfig();
    private int JydType = -1;
    private int Jyd2Type = -1;

    /**
     * Countdown that blocks re-tapping the confirm button during printing. Every tick disables it,
     * and finishing restores the label and click.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millsInFuture, long countDownInterval) {
            super(millsInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millsUtilFinished) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    /**
     * 数据上传成功跳转到下一步
     */
    private void gotoResult(OrderUpResp resp) {
        Intent intent = new Intent(KuaiOrderActivity.this, BillingResultActivity.class);
        // The three "yes" radio states travel to the result page with the response.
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
        /*跳转结果页传输的业务数据*/
        Bundle bundle = new Bundle();
        bundle.putSerializable("jydList", (Serializable) jydList);
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue", search_et.getText().toString());
        startActivity(intent);
    }

    /**
     * 打印方法
     */
    public void printData() {
        // Printing goes ahead when the stored print type is anything other than "more_persen", or
        // when the manager accepts the Bluetooth address. With no stored value the default is
        // "more_persen", so the address check then decides.
        if (!"more_persen".equals(SpUtils.getString(this,
                "blue_tooth_prent_type", "more_persen")) ||
                printManager.checkBlueAddress()) {
            try {
                // Print range runs from piece 1 to the total count, e.g. num "3" gives start 1 and
                // finish 3. If parsing fails, the toast is shown and the timer and print still
                // run.
                String endNumStr = printInfoResp.getNum();
                printInfoResp.setStart(1);
                printInfoResp.setFinish(Integer.parseInt(endNumStr));
                printInfoResp.setNum(endNumStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showSoundToast("起始件数或最终件数异常");
            }
            // Button stays locked while the countdown ticks and unlocks in onFinish.
            timer.start();
            printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() ==
                    R.id.dyfhl_yes_rb);//打印发货条
            printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() ==
                    R.id.dyfhxz_yes_rb);//打印发货须知
            printInfoResp.setPrintSinged(configPre.getDyqsl());//打印签收单
            printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() ==
                    R.id.dyhq_yes_rb ? true : false);
            printManager.bluePrint(printInfoResp);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    @Override
    public void finish() {
        // Bluetooth teardown runs off the UI thread so finishing is not held up by it. The manager
        // is nulled so a second finish skips the teardown.
        new Thread(new Runnable() {
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        timerCancel();
        super.finish();
    }

    /**
     * Button is restored only when a timer was ever created.
     */
    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * 下一步
     */
    public void nextStep() {
        // A filled-in customer code must have been matched to a member before going on.
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }

        // Customer waybill number is optional, but when given it needs at least 4 characters and
        // isOperation set.
        if (khYdhCode.getText().toString().length() > 0) {
            if (khYdhCode.getText().toString().length() < 4) {
                ToastTools.showToast("客户运单号至少为四位");
                return;
            }
            if (!isOperation) {
                ToastTools.showToast("输入的客户运单号不允许录入");
                return;
            }
        }
        //多件情况下,判断每件的件数和为总件数
        if (srcarid.equals("1")) {
            int js = 0;//件数    用于计算件数和
            int i = 0;
            for (i = 0; i < storage_tl.getChildCount(); i++) {
                EditText jsET = (EditText) ((TableRow) storage_tl.getChildAt(i))
                        .findViewById(R.id.js_et);
                if (jsET.getText().toString().isEmpty()) {
                    ToastTools.showToast("件数不能为空");
                    return;
                }
                int tempJS = Integer.parseInt(jsET.getText().toString());
                js += tempJS;
            }
            int jsAll = 0;//总件数
            if (jsEt.getText().toString().length() > 0) {
                jsAll = Integer.parseInt(jsEt.getText().toString());
            }
            if (js != jsAll) {
                ToastTools.showToast("件数要相等");
                return;
            }
        }

        // Photo is required only when isMustPhone is set.
        if (isMustPhone && photoConfig.getPhotoNum() == 0) {
            ToastTools.showToast("请拍照");
            return;
        }
        //货物名称
        SpUtils.putString(this, "goodsnameone", GoodsNameType + "");
        SpUtils.putString(this, "goodsnametwo", GoodsName2Type + "");
        SpUtils.putString(this, "jydone", JydType + "");
        SpUtils.putString(this, "jydtwo", Jyd2Type + "");
        // Payment type wins over the customer code. Prepaid and 大智汇 go first, then any customer
        // code goes to 代收放, and only otherwise is the data uploaded directly.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, 0, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }
    }
    /**
     * 判断付款类型是否是支付类型,是否需要弹出二维码展示支付
     */
    private void obtainUMEQRCode() {
        // Cash is assumed when no pay type is selected. Only 银联码 takes the QR payment path.
        String payStyle ="现金";
        if (skfsSp.getSelectedItem() != null) {
            payStyle = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        if (!payStyle.equals("银联码")) {
            dataUploadService();
        } else {
            umePayAction();
        }
    }

    /**
     * 上传前校验件数、运费(不低于限价)和线路
     */
    private void uploadData() {
        // Count must be a positive integer. Text that is not a number throws here.
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }

        // Freight and minimum price are checked only outside multi-piece mode.
        if (!srcarid.equals("1")) {
            //运费
            if (yfEt.getText().length() == 0) {
                ToastTools.showToast("运费不能为空");
                return;
            }
            // An empty limit means no minimum (0.0).
            if (limitPrice == null || limitPrice.equals("")) {
                limitPrice = "0.0";
            }
            float oneLimit = Float.parseFloat(limitPrice);
            String yfStr = "0";
            // A lone "." is read as 0. With limit "10", freight "9.5" is rejected.
            if (yfEt.getText().toString().length() > 0 &&
                    !yfEt.getText().toString().equals(".")) {
                yfStr = yfEt.getText().toString();
            }
            float twoPrice = Float.parseFloat(yfStr);
            if (twoPrice < oneLimit) {
                ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
                return;
            }
        }
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        onNoDoubleClick();
    }

    private void onNoDoubleClick() {
        // Taps within 1000 ms of the last accepted tap are dropped. Only accepted taps move
        // lastClickTime.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            obtainUMEQRCode();
        }
    }

}
