/*
 * Reprints labels for an existing order: the user types or scans an order number, fetches its
 * print details from the web service, ticks which label kinds to print, and sends them to a
 * Bluetooth printer through BluePrintManager. printInfoResp is the shared state of the screen. A
 * successful fetch sets it, any edit of the order field or a finished print clears it, and check
 * refuses to print while it is null. Discovery started in initView fills mDeviceList through the
 * receiver registered in onStart. Before each print, linkBlueAction matches saved printers against
 * that list, and TimeCount keeps the print button disabled for about eight seconds after sending.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.OrderReprintReq;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.RemarkInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BlueToothActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * As a BlueConnectListener it receives the socket of a connected printer in onBlueConnect.
 */
public class ReprintActicity extends BizActivity implements BlueConnectTask.BlueConnectListener {


    /**
     * The view fields are package-private so the view binder can assign them; they are null after
     * unbinding.
     */
    EditText transCode;
    Button getInfoBtn;
    AppCompatCheckBox chkFahuo;
    AppCompatCheckBox chkFahuoxz;

    AppCompatCheckBox chkQianshou;
    AppCompatCheckBox chkHuoqian;
    EditText etStartNum;
    TableRow trStartNum;
    EditText etEndNum;
    TableRow trEndNum;
    Button btnBluetooth;
    Button btnPrint;
    /**
     * Set only by onBlueConnect and closed in onDestroy.
     */
    private BluetoothSocket mBlueSocket;
    private BluetoothAdapter mBluetooth;
    /**
     * Filled from ACTION_FOUND broadcasts and emptied each time a new discovery starts; matching
     * and refreshAddress search it by address.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<BlueDevice>();
    RemarkInfoResp remarkInfoResp1;
    private BluePrintManager printManager;
    /**
     * Null means no usable order data; printData writes the chosen range and label flags into this
     * object before handing it to the print manager.
     */
    private OrderUpDetailResp printInfoResp;
    private TimeCount timer;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing_reprint;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打签");
        BluetoothAdapter blueAdapter = BluetoothAdapter.getDefaultAdapter(); // 得到本地蓝牙适配器
        if (!blueAdapter.isEnabled()) {
            blueAdapter.enable();
        }
        // The four label checkboxes start from the saved configuration, and the start and end rows
        // are shown only when the label-tag box starts checked.
        chkFahuo.setChecked(configPre.getDyfhl());
        chkFahuoxz.setChecked(configPre.getDyfh_xz());
        chkQianshou.setChecked(configPre.getDyqsl());
        chkHuoqian.setChecked(configPre.getDyhq());
        if (chkHuoqian.isChecked()) {
            trStartNum.setVisibility(View.VISIBLE);
            trEndNum.setVisibility(View.VISIBLE);
        } else {
            trStartNum.setVisibility(View.GONE);
            trEndNum.setVisibility(View.GONE);
        }
        transCode.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //右侧有图标时，点击图标区域启动扫码
                        if (transCode.getCompoundDrawables()[2] != null) {
                            // A tap counts as hitting the right-hand drawable when x lies between
                            // the text area's right edge and the right padding; with width 600,
                            // total right padding 80 and padding 10, taps where 520 < x < 590
                            // start the scan.
                            boolean tappedX = event.getX() > (transCode.getWidth()
                                    - transCode.getTotalPaddingRight()) && (event.getX() < ((transCode.getWidth() - transCode.getPaddingRight())));
                            if (tappedX) {
                                //启动扫码  扫码结果显示在 transCode
                                startScan(request001);
                            }
                        }
                        break;

                }
                // Returning false leaves normal EditText touch handling (focus, cursor) in place.
                return false;
            }
        });
        // Counts down 8000 ms with a tick every 1000 ms; the timer is reused by each print.
        timer = new TimeCount(8000, 1000);
        initBluePrint();     //初始化打印机
        // The billing extra both fills the field and runs the lookup at once, and backAction
        // checks the same extra to decide where to return.
        if (getIntent().hasExtra("billing")) {    //自动填充单号  并执行单号查询程序  代表是从航发开单什么则返回航发开单界面
            String billing = getIntent().getStringExtra("billing");
            transCode.setText(billing);
            onClick(findViewById(R.id.getInfo_btn));
        }
        // An orderNo extra only fills the field; the user still has to press the info button.
        String orderNo = getIntent().getStringExtra("orderNo");                 //传入单号时自动填充
        if (orderNo != null) {
            transCode.setText(orderNo);
        }
        mBluetooth = BluetoothAdapter.getDefaultAdapter(); // 得到本地蓝牙适配器
        if (!mBluetooth.isEnabled()) { // 如果没开
            mBluetooth.enable();
        }
        // Discovery starts here so that mDeviceList already holds nearby devices when print is
        // pressed.
        beginDiscovery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the request001 scan is handled; a scanned value replaces
        // the field text and triggers the lookup.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String res = obj.getOriginalValue();
                transCode.setText(res);
                onClick(findViewById(R.id.getInfo_btn));
            }
        }
    }


    private void getPrintInfo() {
        // Nothing is sent when checkNet reports no network.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final String orderNum = transCode.getText().toString().trim();
        // The trimmed number must be 5 to 20 characters inclusive: "1234" is rejected and "12345"
        // is accepted.
        if (orderNum == null || orderNum.length() == 0) {
            showToast("单号不能为空");
            return;
        } else if (orderNum.length() < 5 || orderNum.length() > 20) {
            showToast("单号长度不符合");
            return;
        }
        OrderReprintReq orderReq = new OrderReprintReq();
        orderReq.getReqHeader().setUserName(configPre.getUserName());
        orderReq.getReqHeader().setPassword(configPre.getPassword());
        orderReq.getReqHeader().setOrderNo(orderNum);
        orderReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        orderReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        orderReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The request is sent as XML under request code 8; the subscriber's callbacks then update
        // printInfoResp or report the outcome.
        webService.Execute(8, orderReq.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                // Flag "2" is success; "4" and "1" map to the account messages below, and any
                // other flag shows the generic failure dialog.
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {
                    printInfoResp = orderUpResp.getOrderUpDetailResp();
                    // The range defaults to the whole order, from 1 to the total piece count
                    // returned by the server.
                    etStartNum.setText("1");
                    String endNum = printInfoResp.getNum();  //最终序号当单号查询时  是总件数
                    if (endNum != null) {
                        etEndNum.setText(endNum);
                    }
                } else if ("4".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showErrorDialog("加载失败，请重试", "");
                }
            }
        });
    }

    /**
     * Any change to the order number drops the fetched data, so a print can never use details of a
     * different order.
     */
    void onCodeChange(CharSequence cs) {
        printInfoResp = null;
    }

    /**
     * Shared by three buttons and also called directly to run a lookup after an order number is
     * filled in.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.getInfo_btn:                         //获取面板信息
                getPrintInfo();
                break;

            case R.id.btn_bluetooth:
                startNextActivity(BlueToothActivity.class);
                break;

            case R.id.btn_print:                              //重打面板
                print();
                break;
            default:
                break;
        }
    }

    private void print() {
        // linkBlueAction runs before validation, so the saved printer settings may change even
        // when nothing is printed.
        linkBlueAction();
        boolean printHuoqian = chkHuoqian.isChecked();
        if (check(printHuoqian)) {
            printData();
        }
    }

    /**
     * Checks in order: fetched data present, at least one label kind ticked, then, only when
     * printHuoqian is true, a start and end that are both at least 1 with start not above end;
     * start 3 with end 2 is rejected and start is reset to 1.
     */
    boolean check(boolean printHuoqian) {
        if (printInfoResp == null) {
            showSoundToast("请先获取打印信息");
            return false;
        }
        if (!chkFahuo.isChecked() && !chkQianshou.isChecked() && !chkHuoqian.isChecked() && !chkFahuoxz.isChecked()) {
            showSoundToast("没有勾选任何需要打印的标签");
            return false;
        }
        if (printHuoqian) {
            try {
                String start = etStartNum.getText().toString();
                String end = etEndNum.getText().toString();
                if (start == null || start.length() == 0) {
                    showSoundToast("起始件数不能为空");
                    return false;
                }
                if (end == null || end.length() == 0) {
                    showSoundToast("最终件数不能为空");
                    return false;
                }
                // Non-numeric or out-of-range text makes parseInt throw, which the catch below
                // turns into a message.
                int startInt = Integer.parseInt(start);
                int endInt = Integer.parseInt(end);
                if (startInt < 1) {
                    showSoundToast("起始件数需要大于0");
                    etStartNum.setText("1");
                    etStartNum.requestFocus();
                    return false;
                }
                if (endInt < 1) {
                    showSoundToast("结束件数需要大于0");
                    etEndNum.setText("1");
                    etEndNum.requestFocus();
                    return false;
                }
                if (startInt > endInt) {
                    showSoundToast("起始件数不能大于结束件数");
                    etStartNum.setText("1");
                    etStartNum.requestFocus();
                    return false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                showSoundToast("起始件数或最终件数异常");
                return false;
            }
        }
        return true;
    }

    private void initBluePrint() {
        // The print result callbacks drive the UI: progress shows a loading dialog, failure shows
        // a toast and a dialog, and completion resets the form.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String type) {
                Log.e("TAG", "onFinished" + type);
                // Either "打印完成" or "0" counts as completion, and the reset is posted to the UI
                // thread because it changes views.
                if (type.equals("打印完成")) {
                    ReprintActicity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initUi();
                        }
                    });
                }
                if ("0".equals(type)) {
                    ReprintActicity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initUi();
                        }
                    });

                }
            }

            @Override
            public void onProcess(String type) {
                Log.e("TAG", "onProcess" + type);
                showLoadingDialog("", type);
            }

            @Override
            public void onFail(String type) {
                Log.e("TAG", "onFail" + type);
                showToast(type);
                showErrorDialog(type, "");
            }
        });
    }

    /**
     * Clearing transCode also fires onCodeChange, so printInfoResp is cleared there as well.
     */
    private void initUi() {
        transCode.setText("");    //打印完毕后清空面板信息
        etStartNum.setText("1");
        etEndNum.setText("");
        printInfoResp = null;
    }

    public void printData() {
        // The printer type defaults to "more_persen", and only that type needs a valid saved
        // address before printing.
        String type = SpUtils.getString(this, "blue_tooth_prent_type", "more_persen");
        if ("more_persen".equals(type)) {
            boolean address = printManager.checkBlueAddress();
            if (!address) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        try {  //增加异常捕获
            String end = etEndNum.getText().toString().trim();
            // The range is parsed here even when label tags are unticked and check skipped it, so
            // bad text is caught again at this point.
            printInfoResp.setStart(Integer.parseInt(etStartNum.getText().toString().trim())); //起始
            printInfoResp.setFinish(Integer.parseInt(end));//最终
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
            return;
        }
        // Starting the timer before the print call disables the button while the job is handed
        // over.
        timer.start();
        printInfoResp.setPrintFahuo(chkFahuo.isChecked());  //发货联
        printInfoResp.setPrintFahuo_xuzhi(chkFahuoxz.isChecked());  //发货须知
        printInfoResp.setPrintSinged(chkQianshou.isChecked());  //签收联
        printInfoResp.setPrintHuoQian(chkHuoqian.isChecked());    //货签
        printManager.bluePrint(printInfoResp);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // The connection is closed on a new thread, so finish does not wait for the printer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();    //关闭连接,
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        // Cancelling the timer stops its callbacks from touching the button after the screen
        // closes.
        timer.cancel();
        super.finish();
    }

    /**
     * Coming from the billing screen, the back action reopens that screen instead of simply
     * closing this one.
     */
    void backAction() {
        //从航发开单进入时返回航发开单界面
        if (getIntent().hasExtra("billing")) {
            Intent intent = new Intent(this, AirKaiDanActivity.class);
            // CLEAR_TOP brings an existing AirKaiDanActivity to the front and removes the
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Keeps the print button unclickable and labelled as printing until the countdown ends, then
     * restores it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnPrint.setText("打印");
            btnPrint.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnPrint.setClickable(false);
            btnPrint.setText("打印中...");
        }
    }


    //开始扫描
    private void beginDiscovery() {
        // A discovery that is already running is left alone and its collected list is kept.
        if (mBluetooth.isDiscovering()) {
            return;
        } else {
            // 开始查找
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    //取消扫描
    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) { // 如果正在搜索，就先取消搜索
            mBluetooth.cancelDiscovery();
        }

    }

    /**
     * A new receiver is registered in each onStart and unregistered in onStop, so it only listens
     * while the screen is visible.
     */
    private BluetoothReceiver blueReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); // 用BroadcastReceiver来取得搜索结果
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED); // 用BroadcastReceiver来取得配对结果
        registerReceiver(blueReceiver, filter); // 注册广播接收者，接收并处理搜索结果
    }

    /**
     * 广播接收器，当远程蓝牙设备被发现时，回调函数onReceiver()会被执行
     */

    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Discovery-finished and bond-change broadcasts also arrive here but are ignored; only
            // found devices are added, including repeats.
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                //  找到设备
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BlueDevice blueDevice = new BlueDevice(device.getName(),
                        device.getAddress(), device.getBondState() - 10); // 绑定状态减10：0未配对，1配对中，2已配对
                mDeviceList.add(blueDevice);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Discovery is stopped and the receiver removed when the screen is no longer visible.
        cancelDiscovery();
        unregisterReceiver(blueReceiver);

    }

    private void linkBlueAction() {
        // Saved printers are tried in their stored order, and the first one whose address was seen
        // during discovery becomes the configured printer.
        List<BluetoothBean> list = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (list != null && list.size() > 0) {
            for (BluetoothBean bean : list) {
                BlueDevice mBlueDevice = findPiPei(bean);
                if (mBlueDevice != null) {
                    startLink(bean);
                    return;
                }
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice blueDevice : mDeviceList) {
                // Addresses must match exactly, since String.equals is case-sensitive.
                if (blueDevice.address.equals(bean.getAddress())) {
                    return blueDevice;
                }
            }
        }
        return null;
    }

    private void startLink(BluetoothBean bean) {
        // Only the saved printer settings are updated here; no socket is opened.
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bean.getAddress());
    }

    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        mBlueSocket = socket;
        refreshAddress(address);
    }

    /**
     * 刷新连接成功的设备
     */
    private void refreshAddress(String address) {
        // Every entry with the connected address is marked CONNECTED, duplicates included.
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice blueDevice = mDeviceList.get(i);
            if (blueDevice.address.equals(address)) {
                blueDevice.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, blueDevice);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery is cancelled and any socket from onBlueConnect is closed when the activity is
        // destroyed.
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
