/*
 * Shows the screen that follows a successful order and prints the order over Bluetooth when one is
 * handed in. initView reads the intent extras. When "BillStepOne" is present it takes the order
 * details, switches Bluetooth on, builds a BluePrintManager and calls printData. printData relies
 * on initView having set printInfoResp, dataInfo, printManager and timer. Each of the four button
 * handlers ends in finish(), which releases the printer on another thread and cancels the timer.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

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
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ReprintActicity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;

public class BillingResultActivity extends BizActivity {

    TextView pdhTv;
    Button btnAgain;
    Button btnBack;
    /**
     * Intent extra key for the number shown in pdhTv. buqianOnclick prefers it when passing a
     * number to ReprintActicity.
     */
    public static final String PDH_FLAG = "pdh_flag";
    private BluePrintManager printManager;
    private OrderUpDetailResp printInfoResp;
    private GoStepResult dataInfo;
    private TimeCount timer;
    /**
     * Copied from intent extras in initView and passed on by continueOrderAction.
     */
    private String shdh, shr;
    private String fhr;
    private String fhdh;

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
        if (getIntent().hasExtra(PDH_FLAG)){
            pdhTv.setText(getIntent().getStringExtra(PDH_FLAG));
        }

        // When "BillStepOne" is present, its ydh replaces any text set from PDH_FLAG, and printing
        // starts at once.
        if (getIntent().hasExtra("BillStepOne")) {
            dataInfo = (GoStepResult)getIntent().getSerializableExtra("BillStepOne");
            pdhTv.setText(dataInfo.getResp().getOrderUpDetailResp().getYdh());
            printInfoResp = dataInfo.getResp().getOrderUpDetailResp();
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
            initBluePrint();
            // The timer must exist before printData runs, because printData starts it. It runs
            // 15000 ms in total with a tick every 1000 ms.
            timer = new TimeCount(15000, 1000);
            printData();

        }

        fhdh = getIntent().getStringExtra("fhdh");
        fhr = getIntent().getStringExtra("fhr");
        shdh = getIntent().getStringExtra("shdh");
        shr = getIntent().getStringExtra("shr");
    }


    /**
     * The preference defaults to "more_persen" when no value is stored, so the MAC check applies
     * unless another print type has been saved. On the early return, neither the timer nor the
     * print job starts.
     */
    public void printData() {
        // In the "more_persen" print mode a valid printer MAC address is required
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }

        // Sets the print range to run from 1 up to the parsed count. For example, num "3" gives
        // start 1 and finish 3. If num does not parse, a toast is shown and the code continues to
        // the print call below.
        try {
            String endNumStr = printInfoResp.getNum();
            printInfoResp.setStart(1);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
        }
        timer.start();
        // The print flags come from the step-one result. The signed-copy count comes from
        // configPre, a field the base class provides.
        printInfoResp.setPrintFahuo(dataInfo.isIsprintFHL());
        printInfoResp.setPrintFahuo_xuzhi(dataInfo.isIsprintFHXZ());
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dataInfo.isIsprintHQ());
        printManager.bluePrint(printInfoResp);
    }

    /**
     * Broadcasts "again" and posts a message on RxBus, then closes without opening another screen.
     */
    void againOnclick() {
        Intent intent=new Intent();
        intent.setAction("again");
        sendBroadcast(intent);

        RxBus.getInstance().post("按钮可点");
        finish();

    }

    /**
     * Broadcasts "back", closes this screen, and opens AirKaiDanActivity through the base class's
     * startNextActivity.
     */
    void backOnclick() {

        Intent intent=new Intent();
        intent.setAction("back");
        sendBroadcast(intent);

        finish();
        startNextActivity(AirKaiDanActivity.class);
    }

    /**
     * Takes the number from the PDH_FLAG extra when present, otherwise from the step-one order's
     * ydh. It passes the number to ReprintActicity under the key "billing".
     */
    void buqianOnclick() {

        Intent intent=new Intent(BillingResultActivity.this, ReprintActicity.class);
        Bundle mbundle = new Bundle();
        String billing = "";
        if (getIntent().hasExtra(PDH_FLAG)){
            billing = getIntent().getStringExtra(PDH_FLAG);
        }else {
            billing = dataInfo.getResp().getOrderUpDetailResp().getYdh();
        }
        mbundle.putString("billing",billing);
        intent.putExtras(mbundle);
        startActivity(intent);
        finish();


    }

    /**
     * Each null or empty value becomes "", so WeixinInvoiceOneActivity receives all four extras as
     * non-null strings.
     */
    void continueOrderAction() {
        Intent intent = new Intent(BillingResultActivity.this, WeixinInvoiceOneActivity.class);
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
        intent.putExtra("fhdh", fhdh);
        intent.putExtra("fhr", fhr);
        intent.putExtra("shdh", shdh);
        intent.putExtra("shr", shr);
        startActivity(intent);
        finish();
    }

    private void initBluePrint() {
        // onFinished and onProcess only log. onFail also shows the error text in a dialog.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String str) {
                Log.e("TAG", "onFinished" + str);
            }

            @Override
            public void onProcess(String str) {
                Log.e("TAG", "onProcess" + str);
            }

            @Override
            public void onFail(String err) {
                Log.e("TAG", "onFail" + err);
                BillingResultActivity.this.showErrorDialog(err, "");
            }
        });
    }

    /**
     * 禁止实体返回键
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 取消蓝牙打印
     */
    @Override
    public void finish() {
        // Printer teardown runs off the main thread. printManager is set to null afterwards, so a
        // later finish skips this block.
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
        // timer is null when no "BillStepOne" extra was given, which is why timerCancel checks for
        // null.
        timerCancel();
        super.finish();
    }

    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

}
