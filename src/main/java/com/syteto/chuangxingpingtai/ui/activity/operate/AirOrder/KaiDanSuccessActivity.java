/*
 * Success screen shown after an order is placed. It shows the waybill number from the PDH_FLAG
 * extra, or from the GoStepResult passed as BillStepOne. In the BillStepOne case it also turns on
 * Bluetooth, builds the printer manager and a 15-second timer, and prints at once. The four
 * buttons broadcast "again" or "back", open the reprint screen, or open WeixinInvoiceOneActivity,
 * and each then finishes this activity. The overridden finish closes the printer on a worker
 * thread and cancels the timer. The back key is ignored.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ReprintActicity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class KaiDanSuccessActivity extends BizActivity {

    @BindView(R.id.pdh_tv)
    TextView pdhTv;
    public static final String PDH_FLAG = "pdh_flag";
    @BindView(R.id.btn_again)
    Button btnAgain;
    @BindView(R.id.btn_back)
    Button btnBack;

    private OrderUpDetailResp printInfoResp;
    private GoStepResult dataInfo;
    private BluePrintManager printManager;
    private TimeCount timer;// 倒计时


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing_result;
    }


    @Override
    protected void initView() {
        setShowBack(false);
        super.initView();
        setTitle("下单成功");
        pdhTv.setText(getIntent().getStringExtra(PDH_FLAG));
        if (getIntent().hasExtra(PDH_FLAG)) {
            pdhTv.setText(getIntent().getStringExtra(PDH_FLAG));
        }
        // Only this branch sets dataInfo, printInfoResp, printManager and timer, so printData
        // depends on it. The number from the response replaces the PDH_FLAG text.
        if (getIntent().hasExtra("BillStepOne")) {
            dataInfo = (GoStepResult) getIntent().getSerializableExtra("BillStepOne");
            pdhTv.setText(dataInfo.getResp().getOrderUpDetailResp().getYdh());
            printInfoResp = dataInfo.getResp().getOrderUpDetailResp();
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // BluetoothAdapter.enable only starts switching the adapter on; printing is requested
            // right after.
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
            initBluePrint();
            // 15000 ms in total with a tick every 1000 ms; TimeCount's onTick and onFinish are
            // empty.
            timer = new TimeCount(15000, 1000);
            printData();
        }
        fhdh = getIntent().getStringExtra("fhdh");
        fhr = getIntent().getStringExtra("fhr");
        shdh = getIntent().getStringExtra("shdh");
        shr = getIntent().getStringExtra("shr");
    }


    public void printData() {
        // The MAC address check applies only when the stored print type is "more_persen", which is
        // also the default when nothing is stored.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))
                && !printManager.checkBlueAddress()) {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
            return;
        }
        try {
            // Prints copies 1 through num; for example num "3" gives start 1 and finish 3. A
            // non-numeric num shows a toast, but printing still goes ahead with start already set
            // to 1.
            String endNumStr = printInfoResp.getNum();
            printInfoResp.setStart(1);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
        }
        timer.start();
        // Which sheets print comes from the flags in dataInfo; the signed-copy value comes from
        // configPre.
        printInfoResp.setPrintFahuo(dataInfo.isIsprintFHL());
        printInfoResp.setPrintFahuo_xuzhi(dataInfo.isIsprintFHXZ());
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dataInfo.isIsprintHQ());
        printManager.bluePrint(printInfoResp);
    }


    @OnClick(R.id.btn_again)
    void againOnclick() {
        Intent intent = new Intent();
        //action与接收器相同
        intent.setAction("again");
        // The "again" broadcast and the RxBus event are both sent before finish, so listeners hear
        // of it while this screen closes.
        sendBroadcast(intent);
        RxBus.getInstance().post("按钮可点");

        finish();
    }

    @OnClick(R.id.btn_back)
    void backOnclick() {
        Intent intent = new Intent();
        //action与接收器相同
        intent.setAction("back");
        sendBroadcast(intent);

        finish();
        // startNextActivity runs after finish; the new screen is started from an activity that is
        // already finishing.
        startNextActivity(KaiDanActivity.class);
    }

    @OnClick({R.id.btn_buqian})
    void buqianOnclick() {
        Intent intent = new Intent(this, ReprintActicity.class);
        Bundle mbundle = new Bundle();
        // Uses the PDH_FLAG extra when present; otherwise dataInfo, which exists only if
        // BillStepOne was passed.
        mbundle.putString("billing", getIntent().hasExtra(PDH_FLAG) ? getIntent().getStringExtra(PDH_FLAG) : dataInfo.getResp().getOrderUpDetailResp().getYdh());
        intent.putExtras(mbundle);

        startActivity(intent);
        finish();
    }

    private String shr, shdh, fhr, fhdh;
    /**
     * Static, so it is shared by all instances; this class only reads it and sends it on as
     * proBeans.
     */
    public static List<ProBean> proBeanArrayOne = new ArrayList<>();

    @OnClick({R.id.btn_continue})
    void continueOrderAction() {
        Intent intent = new Intent(this, WeixinInvoiceOneActivity.class);
        // If WeixinInvoiceOneActivity is already in the task, the activities above it are cleared
        // and it is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (fhdh == null || fhdh.isEmpty()) {
            fhdh = "";
        }
        if (fhr == null || fhr.isEmpty()) {
            fhr = "";
        }

        if (shdh == null || shdh.isEmpty()) {
            shdh = "";
        }

        if (shr == null || shr.isEmpty()) {
            shr = "";
        }

        intent.putExtra("fhdh", "");
        intent.putExtra("fhr", "");
        intent.putExtra("shdh", "");
        intent.putExtra("shr", "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("proBeans", (Serializable) proBeanArrayOne);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Empty on purpose in effect: the back key does nothing, so the buttons are the only way to
     * leave.
     */
    @Override
    public void onBackPressed() {
    }

    /***
     *  初始化蓝牙打印机
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                // A print failure shows an error dialog; finish and process updates are only
                // logged.
                showErrorDialog(msg, "");
            }
        });
    }

    @Override
    public void finish() {
        // Closing the printer connection runs on a new thread; the null check also covers screens
        // opened without BillStepOne.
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
        timerCancel();
        super.finish();
    }

    /**
     * 取消定时器，也可以用于页面关闭的时候
     */
    private void timerCancel() {
        // timer is null when no BillStepOne extra was passed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 超时时间根据实际要求判断，指定为 15 秒
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
