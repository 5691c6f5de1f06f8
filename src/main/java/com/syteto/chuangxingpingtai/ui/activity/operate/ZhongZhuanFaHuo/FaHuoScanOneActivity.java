/*
 * Runs the transfer dispatch scan screen: the user picks an arrival site and a driver record, then
 * scans order barcodes that are checked against the site and, when the form is complete, stored
 * locally for later upload. Codes come from three hardware-scanner broadcasts (registered in
 * onResume, unregistered in onPause), the camera scan result, the enter key or the sure button.
 * Each path calls checkCodeIsExit and then commitAction, the enter key only after a new match.
 * checkCodeIsExit sorts the code into the success or error list and sets saveOrder. commitAction
 * validates it and uploadAction appends a record under fahuo_scan_save. signID and selectCarBean
 * arrive from picker screens via onActivityResult.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.AutoUploadManager;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.ObjectSaveManager;
import com.syteto.chuangxingpingtai.ui.activity.bean.CarDriverInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.JinChangDengJi.JCDengJiActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FaHuoScanOneActivity extends BizActivity {

    TextView track_tv; // 供应链
    /**
     * Arrival site name, filled by the site picker or the driver record; commitAction refuses to
     * store while it is empty.
     */
    EditText wd_et;
    /**
     * Order number input; the scan receivers act only while it has focus, and checkCodeIsExit
     * clears it after every check.
     */
    EditText orderno_et;
    TextView ysOrder_tv; // 扫描成功数量
    TextView csOrder_tv; // 错误
    TextView scOrder_tv; // 最近扫描单号

    /**
     * hbh_et, time_et and arriveSite_et receive the driver name, car number and phone of the
     * record from request 1001, and uploadAction copies them into each stored record.
     */
    EditText hbh_et;
    EditText time_et;
    EditText arriveSite_et;
    EditText carType_et;
    /**
     * Piece count; the watcher resets non-numbers to 1 and commitAction rejects anything below 1.
     */
    EditText num_et;
    Button creat_btn; // 新建登记


    /**
     * One receiver per scanner broadcast; built in initView and registered only between onResume
     * and onPause.
     */
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    private List<String> ysScanList = new ArrayList<>(); // 扫描单号数量
    private List<String> csScanList = new ArrayList<>();// 扫错单号数量
    /**
     * Set to every checked barcode whatever its classification; commitAction stores this value,
     * not orderno_et, which checkCodeIsExit has already emptied.
     */
    private String saveOrder = ""; // 存储单号
    private CarDriverInfoBean selectCarBean; // 车辆司机详情
    /**
     * One site id or a comma-separated list from the site picker; a chosen driver record resets it
     * to empty, after which only three-part codes and four-part codes with an empty last part
     * would match.
     */
    private String signID = ""; // 网点标识
    String mZl = "1"; // 中转固定为1

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_scan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转发货");
        track_tv.setText("创新供应链");

        // Tapping the right-hand compound drawable opens the camera scanner: on ACTION_UP the x
        // position must lie between width minus total right padding and width minus plain right
        // padding. Example: width 600, total right padding 80, right padding 10 gives a hit for x
        // between 520 and 590. Returning false lets the EditText handle the touch as usual.
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击右侧图标时启动扫码
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (orderno_et.getWidth()
                                - orderno_et.getTotalPaddingRight())
                                && (event.getX() < ((orderno_et.getWidth() - orderno_et
                                .getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        // nlscan扫描
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // Only an "ok" state is used; codes containing "http" get a toast and are never
                // checked or stored.
                if ("ok".equals(scanStatus)) {
                    // Scans are dropped unless the order field has focus, so scanning while
                    // another field is active does nothing.
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            orderno_et.setText(scanResult_1);
                            checkCodeIsExit(scanResult_1);
                            commitAction();
                        }
                    }
                }
            }
        };
        // Sends a configuration broadcast with scan mode 3 to the scanner while the screen is
        // built.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        // 扫描服务广播
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            orderno_et.setText(scanResult_1);
                            checkCodeIsExit(scanResult_1);
                            commitAction();
                        }
                    }
                }
            }
        };

        Intent intent11 = new Intent("com.android.scanner.service_settings");
        intent11.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent11);
        // 扫描枪广播
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver has no state extra to test; any broadcast carrying data is treated
                // as a scan.
                String scanResult_1 = intent.getStringExtra("data");
                if (orderno_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        orderno_et.setText(scanResult_1);
                        checkCodeIsExit(scanResult_1);
                        commitAction();
                    }
                }
            }
        };

        Intent intent21 = new Intent("ACTION_BAR_SCANCFG");
        intent21.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent21);

        setOnEditEnterKey(orderno_et);
        num_et.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Text that isNumber rejects is replaced with 1 and focus returns to orderno_et; that
            // setText re-enters this watcher once with "1".
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                boolean isNumber = isNumber(num);
                if (!isNumber) {
                    num_et.setText("1");
                    orderno_et.requestFocus();
                }
            }
        });
    }

    /**
     * Opens the site picker; its result under request 1000 sets wd_et and signID.
     */
    void selectAction() {
        Intent intent = new Intent(FaHuoScanOneActivity.this, FaHuoScanTwoActivity.class);
        intent.putExtra("track", track_tv.getText().toString());
        startActivityForResult(intent, 1000);
    }

    /**
     * Splits the barcode on ^ and returns true only for a new match. Four parts match when the
     * fourth equals signID or one of its entries, three parts match when findSite("") is true, and
     * anything else counts as an error. A code already in its list only plays the repeat sound, so
     * a repeated match returns false. Whatever the outcome, the code becomes saveOrder and the
     * last-scanned label, the input is cleared and both counters refresh.
     */
    private boolean checkCodeIsExit(String barcode) {
        boolean ret = false;
        if (barcode.contains("^")) {
            String[] strings = barcode.split("\\^");
            // Example with signID "A,B": "x^y^z^B" succeeds, "x^y^z^C" is an error, "x^y" is an
            // error. String.split drops trailing empties, so "x^y^z^" has three parts and is
            // handled by the branch below.
            if (strings.length == 4) {
                String last = strings[3];
                boolean isHave = findSite(last);
                if (isHave) {
                    if (!ysScanList.contains(barcode)) {
                        ysScanList.add(barcode);
                        sound.success();
                        ret = true;
                    } else {
                        sound.orderRepeate();
                    }
                } else {
                    if (!csScanList.contains(barcode)) {
                        csScanList.add(barcode);
                        sound.orderError();
                    } else {
                        sound.orderRepeate();
                    }
                }
            } else if (strings.length == 3) {
                boolean isHave = findSite("");
                if (isHave) {
                    if (!ysScanList.contains(barcode)) {
                        ysScanList.add(barcode);
                        sound.success();
                        ret = true;
                    } else {
                        sound.orderRepeate();
                    }
                } else {
                    if (!csScanList.contains(barcode)) {
                        csScanList.add(barcode);
                        sound.orderError();
                    } else {
                        sound.orderRepeate();
                    }
                }
            } else {
                if (!csScanList.contains(barcode)) {
                    csScanList.add(barcode);
                    sound.orderError();
                } else {
                    sound.orderRepeate();
                }
            }
        } else {
            if (!csScanList.contains(barcode)) {
                csScanList.add(barcode);
                sound.orderError();
            } else {
                sound.orderRepeate();
            }
        }
        saveOrder = barcode;
        scOrder_tv.setText(barcode);
        orderno_et.setText("");
        ysOrder_tv.setText(ysScanList.size() + "");
        csOrder_tv.setText(csScanList.size() + "");
        return ret;

    }

    // 是否存在
    private boolean findSite(String site) {
        // With a comma, site must equal one of the parts; otherwise it must equal signID exactly.
        // Example: "A,B" matches "B" but not "A,B". The zero-length branch is reached only when
        // signID is all commas, such as ",,", which splits to nothing; then only an empty site
        // matches.
        if (signID.contains(",")) {
            String[] strings = signID.split(",");
            if (strings.length == 0) {
                if (site.length() == 0) return true;
            } else {
                for (String title : strings) {
                    if (title.equals(site)) {
                        return true;
                    }
                }
            }
        } else {
            if (signID.equals(site)) {
                return true;
            }
        }
        return false;
    }

    // 查看发件扫描明细
    void detailAction() {
        // Both a site and a driver record are required before the detail screen opens under
        // request 1003.
        if (wd_et.getText().toString().length() == 0) {
            ToastTools.showToast("请选择网点");
            return;
        }
        if (selectCarBean == null) {
            ToastTools.showToast("请选择司机信息");
            return;
        }
        AutoUploadManager.getInstance().sendMsg("");
        Intent intent = new Intent(FaHuoScanOneActivity.this, FaHuoScanDetailActivity.class);
        intent.putExtra("scanType", "发件扫描");
        intent.putExtra("bran", wd_et.getText().toString());
        intent.putExtra("province", track_tv.getText().toString());
        Bundle bundle = new Bundle();
        bundle.putSerializable("carBean", selectCarBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1003);
    }

    /**
     * Manual path for a typed code: unlike the enter key, it commits even when the check found a
     * repeat or an error.
     */
    void upload() {
        checkCodeIsExit(orderno_et.getText().toString());
        commitAction();
    }

    /**
     * Stores saveOrder only if the piece count is at least 1, a site is set, an order exists, a
     * driver record is chosen, fewer than 50 records are pending and no pending 发件 record has the
     * same order number. Each failure shows a toast and stores nothing.
     */
    private void commitAction() {
        String js = num_et.getText().toString();// 件数
        int jsInt = 0;
        if (js.length() > 0) {
            // parseInt throws NumberFormatException for text outside int range, such as
            // 3000000000, and nothing here catches it.
            jsInt = Integer.parseInt(js);
        }
        if (jsInt < 1) {
            ToastTools.showToast("输入的件数不能为空或0");
            sound.numErrorSound();
            return;
        }
        if (wd_et.getText().toString().isEmpty()) {
            showToast("到货网点不能为空");
            return;
        }
        if (saveOrder.length() == 0) {
            ToastTools.showToast("单号不能为空");
            return;
        }
        if (selectCarBean == null) {
            ToastTools.showToast("请选择车辆信息");
            return;
        }
        // 存储
        Object faObject = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
        // The pending list is reloaded from storage on every commit; at 50 or more records nothing
        // further is stored until the list shrinks.
        if (faObject != null) {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject;
            if (beanList.size() >= 50) {
                ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                return;
            }
            // Duplicates are matched on order number plus scan type 发件, so the same order stored
            // under another type does not block it.
            for (ScanUploadBean bean : beanList) {
                if (saveOrder.equals(bean.getYsh())) {
                    if (bean.getSmlx().equals("发件")) {
                        ToastTools.showLazzToast("重复订单,请重新选择");
                        return;
                    }
                }
            }
        }
        uploadAction();
    }

    // 本地存储待上传数据
    private void uploadAction() {
        // Builds one record from the form fields, today's date, the application's latitude and
        // longitude, the saved user_id and mZl, then adds the driver's distribution list id and
        // piece count. selectCarBean must be non-null here, which commitAction checks first.
        String hbh = hbh_et.getText().toString();
        String time = time_et.getText().toString();
        String arrive = arriveSite_et.getText().toString();
        String carType = carType_et.getText().toString();
        String uuid = SpUtils.getString(FaHuoScanOneActivity.this, "user_id");

        List<ScanUploadBean> beans = new ArrayList<>();

        ScanUploadBean bean = new ScanUploadBean("0", track_tv.getText().toString(), BillingApplication.Latitude,
                BillingApplication.Longitude, wd_et.getText().toString(),
                "发件", DateUtils.getTodayString(),
                "", saveOrder, mZl, uuid,
                time, hbh, arrive, carType);
        bean.setDistrListID(selectCarBean.getDistrListID());
        bean.setNum(num_et.getText().toString());
        beans.add(bean);

        // Reads the stored list again; the first save of all writes a new list holding just this
        // record.
        Object object = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
        if (object == null) {
            ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beans);
        } else {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) object;
            beanList.add(bean);
            ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beanList);
        }
        orderno_et.setText("");
        ToastTools.showToast("存储成功！");
        // Signals ObjectSaveManager with an empty message after every successful save.
        ObjectSaveManager.getInstance().sendMsg("");

    }


    /**
     * 注册BroadcastReceiver
     */
    private void registerReceiver() {
        // Registered in onResume so scans reach this screen only while it is in the foreground.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    /**
     * 取消注册BroadcastReceiver
     */
    private void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is swallowed.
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

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    void uploadServie() {
        // Only signals AutoUploadManager with an empty message; nothing is read or cleared here.
        AutoUploadManager.getInstance().sendMsg("");
    }

    void backAction() {
        // The back button and the system back key both signal AutoUploadManager; here the signal
        // comes before finish, in onBackPressed after super.
        AutoUploadManager.getInstance().sendMsg("");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AutoUploadManager.getInstance().sendMsg("");
    }


    @Override
    protected void onEditEnterKeyCallBack(View view) {
        // Enter commits only when checkCodeIsExit reports a new match; errors and repeats are
        // recorded in the lists but not stored.
        if (view == orderno_et) {
            if (checkCodeIsExit(orderno_et.getText().toString())) {
                commitAction();
            }
        }
    }

    void successLook() {
        // Shows the in-memory success list; both lists live only as long as this activity
        // instance.
        if (ysScanList.size() == 0) {
            ToastTools.showToast("没有数据");
            return;
        }
        Intent intent = new Intent(this, FaHuoScanLookActivity.class);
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
        Intent intent = new Intent(this, FaHuoScanLookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) csScanList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 输入司机信息
    void nameAction() {
        // The three driver fields open the same input screen under request 1001, differing only in
        // type 1, 2 or 3, which tells onActivityResult which field takes a typed value.
        carInfoAction(1);
    }

    void carNoAction() {
        carInfoAction(2);
    }

    void phoneAction() {
        carInfoAction(3);
    }

    void carTypeAction() {
        // Car type uses its own picker under request 1002, whose result fills only carType_et.
        Intent intent = new Intent(this, CarInfoActivity.class);
        intent.putExtra("scanType", "中转发货");
        startActivityForResult(intent, 1002);
    }


    private void carInfoAction(int type) {
        Intent intent = new Intent(this, CarInputActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("scanType", "中转发货");
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 扫描
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // The camera result runs the same check and commit as the hardware scanners, but
            // without their "http" filter.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                orderno_et.setText("");
                orderno_et.setText(scanResult);
                checkCodeIsExit(scanResult);
                commitAction();
            }
        }
        // 网点
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // The site picker replaces both the shown site and the signID that findSite
                // compares against.
                wd_et.setText(data.getStringExtra("site"));
                signID = data.getStringExtra("signID");
            }
        }
        // 司机车辆信息
        else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // A driver record overwrites all four driver fields and the site and clears
                // signID. A typed value is applied afterwards, so when both come back the typed
                // value wins for its field.
                CarDriverInfoBean infoBean = (CarDriverInfoBean) data.getExtras().getSerializable("carBean");
                int type = data.getIntExtra("type", 0);
                String value = data.getStringExtra("value");
                if (infoBean != null) {
                    hbh_et.setText(infoBean.getDriverName());
                    time_et.setText(infoBean.getCarno());
                    arriveSite_et.setText(infoBean.getTel());
                    carType_et.setText(infoBean.getCarType());
                    wd_et.setText(infoBean.getRecePoints());
                    signID = "";
                    selectCarBean = infoBean;
                }
                if (value != null) {
                    if (type == 1) {
                        hbh_et.setText(value);
                    } else if (type == 2) {
                        time_et.setText(value);
                    } else if (type == 3) {
                        arriveSite_et.setText(value);
                    }
                }
            }
        }
        // 查询车型
        else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                String value = data.getStringExtra("value");
                if (value != null) {
                    carType_et.setText(value);
                }
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                // A successful return reopens the detail screen with the same site and driver,
                // signalling the upload manager again.
                detailAction();
            }
        }
    }

    // 新建登记
    void creatAction() {
        // Opens JCDengJiActivity with no result expected; nothing on this screen changes when it
        // closes.
        Intent intent = new Intent(this, JCDengJiActivity.class);
        startActivity(intent);
    }

}
