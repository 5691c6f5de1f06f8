/*
 * Runs the screen for the "卸车" scan type. On start it loads a vehicle list into the cyclSp
 * spinner. Picking a vehicle fetches that vehicle's waiting list, and the list's size is shown as
 * the remaining count. Codes arrive from three scanner broadcasts, the HMS camera result or typed
 * entry. Each path sets transCode and barCode, matches the code against the waiting list (setting
 * mZl), then calls getYdhNum. getYdhNum checks the format, updates the pass/fail tallies and
 * appends a ScanUploadBean to the list stored under "fahuo_scan_save", unless it repeats a stored
 * entry. Receivers are registered in onResume and removed in onPause.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XieCheScan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.WaitScanInfoReq;
import com.syteto.chuangxingpingtai.network.response.CarInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarInfoResp;
import com.syteto.chuangxingpingtai.network.response.WaitScanDetailResp;
import com.syteto.chuangxingpingtai.network.response.WaitScanInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.AutoUploadManager;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.ObjectSaveManager;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.SiteDataActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WebInfoActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public class XieCheScanActivity extends BizActivity {

    /**
     * Code being submitted; getYdhNum reads it, so every input path sets it before calling.
     */
    private String barCode;

    Spinner cyclSp;
    TextView tvScanJnum;
    Button detlBtn;
    EditText transCode;
    Button btnUpload;

    TextView ysOrder_tv;
    TextView csOrder_tv;
    TextView bcOrder_tv;
    EditText num_et;


    /**
     * Holds only the latest request, since each server call overwrites it.
     */
    Subscription subscription = Subscriptions.empty();

    /**
     * Distinct codes whose format passed in getYdhNum; csScanList holds the distinct ones that
     * failed. Their sizes fill ysOrder_tv and csOrder_tv.
     */
    private List<String> ysScanList = new ArrayList<>();
    private List<String> csScanList = new ArrayList<>();

    /**
     * Piece count written into the next bean; scanner paths reset it to 1, while uploadData takes
     * it from num_et.
     */
    private int num = 1;

    /**
     * Gate for mReceiver1. Accepting a broadcast clears it and delayRun sets it back 500 ms later,
     * so further broadcasts inside that window are ignored.
     */
    private boolean isFirst = true;
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            isFirst = true;
        }
    };

    /**
     * "0" when the last checked code was in the waiting list, "1" otherwise; stored in the bean,
     * and initData decrements the remaining count only on "0".
     */
    String mZl = "1";
    private boolean isRight = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xie_che_scan;
    }

    @Override
    protected void initView() {
        super.initView();
        checkBle();
        setTitle("卸车扫描");

        // On ACTION_UP, a touch inside the right compound drawable opens the camera scanner. With
        // width 600, total right padding 80 and right padding 10, x between 520 and 590 qualifies.
        // Returning false lets normal editing continue.
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (transCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = motionEvent.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight()) &&
                                (motionEvent.getX() < ((transCode.getWidth() - transCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });

        if (checkGpsPermission() && !configPre.getSignGps()) {
            configPre.setSignGps(true);
        }

        cyclSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Index 0 is the "请选择" placeholder and is skipped. Because initCarInfoData selects
                // index 0, no waiting list is fetched until the user picks a real vehicle.
                if (carInfoList != null && carInfoList.size() > 0 && !carInfoList.get(position).toString().equals("请选择")) {
                    getWaitScanInfo(carInfoList.get(position).toString());
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        getCarInfoFromServer();

        // Both a hardware Enter and the IME Done action submit text longer than one character
        // through uploadData. Both consume the event even when the text is too short; other
        // hardware keys return false.
        transCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (keyEvent != null) {
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        if (textView.getText().toString().length() > 1) {
                            checkCodeIsExit(textView.getText().toString());
                            uploadData();
                        }
                        return true;
                    }
                    return false;
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (textView.getText().toString().length() > 1) {
                        checkCodeIsExit(textView.getText().toString());
                        uploadData();
                    }
                    return true;
                }
                return true;
            }
        });


        // Accepts SCAN_BARCODE1 only when SCAN_STATE is "ok"; any code containing "http" is
        // rejected with a format error and nothing is saved.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1;
                scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {

                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                        sound.formatErrorSound();
                    } else {
                        transCode.setText(scanResult_1);
                        barCode = scanResult_1;
                        num = 1;
                        checkCodeIsExit(scanResult_1);
                        getYdhNum();
                    }
                }
            }
        };

        // Scanner configuration is broadcast here for each receiver family, but no receiver gets
        // results until onResume registers it.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        mReceiver1 = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (action.equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");

                    if (isFirst) {
                        isFirst = false;
                        // Removing a pending reset before posting a new one keeps exactly one
                        // delayRun scheduled.
                        if (null != delayRun) {
                            handler.removeCallbacks(delayRun);
                        }
                        handler.postDelayed(delayRun, 500);
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                            sound.formatErrorSound();
                        } else {
                            transCode.setText(scanResult_1);
                            barCode = scanResult_1;
                            num = 1;
                            checkCodeIsExit(scanResult_1);
                            getYdhNum();
                        }
                    }
                }
            }
        };

        Intent intent11 = new Intent("com.android.scanner.service_settings");
        intent11.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent11);

        mReceiver2 = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Unlike the other two receivers, this one has no status check and no 500 ms gate.
                String scanResult_1 = intent.getStringExtra("data");
                if (scanResult_1.contains("http")) {
                    ToastTools.showToast("格式不正确");
                    sound.formatErrorSound();
                } else {
                    transCode.setText(scanResult_1);
                    barCode = scanResult_1;
                    num = 1;
                    checkCodeIsExit(scanResult_1);
                    getYdhNum();
                }

            }
        };
        Intent intent21 = new Intent("ACTION_BAR_SCANCFG");
        intent21.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent21);


    }

    /**
     * 车辆
     */
    SpinnerAdapter carInfoAdapter;
    List<String> carInfoList;

    /**
     * Fetches the vehicle list and fills the spinner. A response flag of "2" counts as success;
     * any other flag shows the server message as a toast.
     */
    private void getCarInfoFromServer() {
        CarInfoReq req = new CarInfoReq();

        req.reqHeader.setUserName(configPre.getUserName());
        req.reqHeader.setPassword(configPre.getPassword());
        req.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.reqHeader.setVersion(AppUtils.getVersionName(this));
        req.reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        req.reqHeader.sType = "卸车";

        subscription = subscribeOnCreate(
                rx.Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, rx.Observable<CarInfoResp>>() {
                            @Override
                            public rx.Observable<CarInfoResp> call(String requestXml) {
                                // The first argument selects the service call; the waiting-list
                                // fetch uses 16.
                                return ExecWebRequest(17, requestXml);
                            }
                        }), new rx.Subscriber<CarInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取数据失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CarInfoResp resp) {
                        Log.e("CarInfoResp", "返回:" + resp);

                        dismissDialog();
                        if ("2".equals(resp.respHeader.getFlag())) {
                            initCarInfoData(resp);
                        } else {
                            ToastTools.showToast(resp.respHeader.getMessage());
                        }
                    }
                });
    }

    /**
     * The placeholder goes first so spinner index 0 is "请选择". If the server returns no vehicles,
     * no adapter is set, and showDetail then reports that no vehicle is chosen.
     */
    private void initCarInfoData(CarInfoResp resp) {
        if (resp != null && resp.getCarInfoDetailRespList() != null) {
            carInfoList = new ArrayList<>();
            carInfoList.add("请选择");
            List<CarInfoDetailResp> tempList = resp.getCarInfoDetailRespList();
            if (tempList.size() > 0) {
                for (CarInfoDetailResp item : tempList) {
                    carInfoList.add(item.carNo);
                }
                carInfoAdapter = new SpinnerAdapter(carInfoList);
                cyclSp.setAdapter(carInfoAdapter);
                cyclSp.setSelection(0);
            }
        } else {
            showToast("未获取到车辆信息，请稍后重试");
        }
    }

    /**
     * Fetches the waiting list for one vehicle, sending its name as wCity. On a "2" flag,
     * saveTempData replaces mListWaitData.
     */
    private void getWaitScanInfo(String carName) {
        WaitScanInfoReq req = new WaitScanInfoReq();

        req.reqHeader.setUserName(configPre.getUserName());
        req.reqHeader.setPassword(configPre.getPassword());
        req.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null version or user id is sent as an empty string.
        req.reqHeader.setVersion(null == AppUtils.getVersionName(this) ? "" : AppUtils.getVersionName(this));
        req.reqHeader.setUserID(null == SpUtils.getString(this, "user_id") ? "" : SpUtils.getString(this, "user_id"));
        req.reqHeader.wType = "卸车";
        req.reqHeader.wCity = carName;

        subscription = subscribeOnCreate(
                rx.Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, rx.Observable<WaitScanInfoResp>>() {
                            @Override
                            public rx.Observable<WaitScanInfoResp> call(String requestXml) {
                                return ExecWebRequest(16, requestXml);
                            }
                        }), new rx.Subscriber<WaitScanInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取待扫描数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取数据失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(WaitScanInfoResp resp) {
                        Log.e("WaitScanInfoResp", "返回:" + resp);

                        dismissDialog();
                        if ("2".equals(resp.respHeader.getFlag())) {
                            saveTempData(resp);
                        } else {
                            ToastTools.showToast(resp.respHeader.getMessage());
                        }
                    }
                });
    }

    /**
     * Opens WebInfoActivity with the title "详情" and a URL built from DjsmdbUrl, the user name and
     * the selected plate. An unset adapter, or the placeholder being selected, stops with a toast.
     */
    void showDetail() {
        if (cyclSp.getAdapter() == null) {
            showToast("未选择承运车辆");
            return;
        }
        String cycl = "";
        if (cyclSp.getSelectedItem() == null) {
            cycl = "";
        } else {
            cycl = cyclSp.getSelectedItem().toString();
        }
        if ("请选择".equals(cycl)) {
            showToast("未选择承运车辆");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("web_info_key", new String[]{"详情", BillingApplication.DjsmdbUrl + "?username=" + configPre.getUserName() + "&cphm=" + cycl});
        startNextActivity(WebInfoActivity.class, bundle);
    }

    /**
     * Manual submit. An empty piece field counts as 0 and is rejected with a sound. Entering "3"
     * sets num to 3 for the saved bean. An empty code only shows a toast.
     */
    void uploadData() {
        barCode = transCode.getText().toString();

        String js = num_et.getText().toString();
        int jsInt = 0;
        if (js.length() > 0) {
            jsInt = Integer.parseInt(js);
        }
        if (jsInt < 1) {
            ToastTools.showToast("输入的件数不能为空或0");
            sound.numErrorSound();
            return;
        } else {
            num = jsInt;
        }
        if (barCode.isEmpty()) {
            showToast("单号不能为空");
        } else {
            getYdhNum();
        }
    }

    /**
     * When the last code matched the waiting list, the displayed remaining count drops by one, so
     * "12" becomes "11". A non-numeric count is left unchanged. The input is cleared in every
     * case.
     */
    private void initData() {
        try {
            if (mZl.equals("0")) {
                sound.success();
                tvScanJnum.setText("" + (Integer.parseInt(tvScanJnum.getText().toString()) - 1));
            }
        } catch (Exception e) {
        }
        transCode.setText("");
    }

    List<WaitScanDetailResp> mListWaitData;

    /**
     * The remaining count shown is the list size; a null response or list leaves the previous data
     * in place.
     */
    private void saveTempData(WaitScanInfoResp resp) {
        if (resp != null && resp.getWaitScanDetailRespList() != null) {
            mListWaitData = resp.getWaitScanDetailRespList();
            tvScanJnum.setText("" + mListWaitData.size());
        }
    }

    /**
     * Linear match of barcode against each item's goodno; a hit sets mZl to "0", and a miss alerts
     * and sets "1". With no waiting list loaded, it only toasts and leaves mZl unchanged.
     */
    private boolean checkCodeIsExit(String barcode) {
        boolean ret = false;

        if (mListWaitData == null) {
            showToast("未新获取待扫描信息");
            return ret;
        }

        for (WaitScanDetailResp item : mListWaitData) {
            if (item.goodno.equals(barcode)) {
                ret = true;
                mZl = "0";
                break;
            }
        }
        if (!ret) {
            AppUtils.alertErrorSoundAndVibrator(getApplicationContext());
            mZl = "1";
        }
        return ret;
    }

    private ArrayList<Integer> siteSign;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request001 is the HMS camera scan; its value goes through the same steps as a broadcast
        // scan, with num reset to 1.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            // Receive the analyze result.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                transCode.setText(scanResult);
                barCode = scanResult;
                num = 1;
                checkCodeIsExit(scanResult);
                getYdhNum();
            }
            return;
        } else if (request002 == requestCode && resultCode == SiteDataActivity.RESULT_CODE) {
            // A site selection from SiteDataActivity stores its site numbers in siteSign and
            // returns focus to the code field.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                bundle.getString("site_name");
                siteSign = bundle.getIntegerArrayList("site_num");

                transCode.requestFocus();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denying the permission requested under code 253 closes the screen.
        if (requestCode == 253) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //选择了“始终允许”
            } else {
                showToast("拒绝位置权限导致不能使用");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * A code is well formed only when splitting on '-' yields exactly four parts: "A-B-C-D"
     * passes, while "A-B-C" fails. "A-B-C-" also fails, because split drops the trailing empty
     * part. Malformed codes are still tallied and saved, with isRight "0".
     */
    private void getYdhNum() {
        try {
            isRight = false;
            if (!barCode.contains("-")) {
                isRight = false;
                ToastTools.showToast("格式错误");
                sound.formatErrorSound();
            } else {
                String[] strings = barCode.split("-");
                if (strings.length != 4) {
                    isRight = false;
                    ToastTools.showToast("格式错误");
                    sound.formatErrorSound();
                } else {
                    isRight = true;
                }
            }

            tongjiData(isRight, barCode);

            String uuid = SpUtils.getString(XieCheScanActivity.this, "user_id");
            // Positional values include the fixed "卸车" type, today's date, barCode, mZl and the
            // user id; the coordinates come from BillingApplication.
            ScanUploadBean bean = new ScanUploadBean("0", "", BillingApplication.Latitude, BillingApplication.Longitude, "", "卸车", DateUtils.getTodayString(), "", barCode, mZl, uuid);
            bean.setIsRight(!isRight ? "0" : "1");
            bean.setSaveDate(DateUtils.dateFormat());
            bean.setCurrentMills(DateUtils.getCurrentTimeInMills() + "");
            bean.setNum(num + "");
            // The first save creates the stored list. Later saves read it back, append to it and
            // write it again under the same key.
            Object object = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
            if (object == null) {
                List<ScanUploadBean> beans = new ArrayList<>();
                beans.add(bean);
                ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beans);
                if(isRight)
                    sound.success();
                // After a save, the UI is reset: the remaining count and input are updated,
                // ObjectSaveManager is notified, and the piece count returns to 1.
                XieCheScanActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        ObjectSaveManager.getInstance().sendMsg("");
                        num_et.setText("1");
                        num = 1;
                    }
                });
            } else {
                List<ScanUploadBean> beanList = (List) object;
                // A repeat only clears the input: it is not saved and the remaining count is not
                // decremented.
                if (findRepeate(beanList, bean)) {
                    transCode.setText("");
                    if(isRight)
                        sound.orderRepeate();
                } else {
                    beanList.add(bean);
                    ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beanList);
                    if(isRight)
                        sound.success();
                    XieCheScanActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                            ObjectSaveManager.getInstance().sendMsg("");
                            num_et.setText("1");
                            num = 1;
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bcOrder_tv shows the latest code. A code is added to the pass or fail list only once, so
     * repeat scans leave the counts unchanged.
     */
    private void tongjiData(boolean isRight, String order) {
        bcOrder_tv.setText(order);
        if (isRight) {
            if (!ysScanList.contains(order)) {
                ysScanList.add(order);
            }
        } else {
            if (!csScanList.contains(order)) {
                csScanList.add(order);
            }
        }
        ysOrder_tv.setText(ysScanList.size() + "");
        csOrder_tv.setText(csScanList.size() + "");

    }

    /**
     * A stored entry repeats the new one when both getYsh and getSmlx match and its currentMills
     * lies, inclusively, between two midnight timestamps. The lower bound comes from
     * beforeDateForDay(0) and the upper from beforeDateForDay(-1), with dashes stripped so they
     * parse as yyyyMMdd. Any parse failure returns false, so the bean is saved.
     */
    private boolean findRepeate(List<ScanUploadBean> beanList, ScanUploadBean entity) {

        try {
            String currentDay = DateUtils.beforeDateForDay(-1);
            String currentDay1 = currentDay.replaceAll("-", "");
            long currentMills = DateUtils.getLongFromString(currentDay1, "yyyyMMdd");

            String beforeDay = DateUtils.beforeDateForDay(0);
            String beforeDay1 = beforeDay.replaceAll("-", "");
            long beforeMills = DateUtils.getLongFromString(beforeDay1, "yyyyMMdd");

            for (ScanUploadBean entity1 : beanList) {
                if (entity1.getYsh().equals(entity.getYsh()) && entity1.getSmlx().equals(entity.getSmlx())) {
                    if (Long.parseLong(entity1.getCurrentMills()) <= currentMills &&
                            Long.parseLong(entity1.getCurrentMills()) >= beforeMills) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    /**
     * Each receiver listens on a single action, one per scanner family.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);
        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    /**
     * Exceptions are swallowed, so unregistering a receiver that is not registered does not crash
     * onPause.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * Registering here and unregistering in onPause limits scan delivery to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    /**
     * Passes ysScanList to XieCheScanLookActivity under "list"; errorLook does the same with
     * csScanList. Both refuse an empty list.
     */
    void successLook() {
        if (ysScanList.size() == 0) {
            ToastTools.showToast("没有数据");
            return;
        }
        Intent intent = new Intent(this, XieCheScanLookActivity.class);
        Bundle bundle = new Bundle();

        bundle.putSerializable("list", (Serializable) ysScanList);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    void errorLook() {
        if (csScanList.size() == 0) {
            ToastTools.showToast("没有数据");
            return;
        }
        Intent intent = new Intent(this, XieCheScanLookActivity.class);
        Bundle bundle = new Bundle();

        bundle.putSerializable("list", (Serializable) csScanList);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Signals AutoUploadManager before closing the screen.
     */
    void backAction() {
        AutoUploadManager.getInstance().sendMsg("");
        finish();
    }


}
