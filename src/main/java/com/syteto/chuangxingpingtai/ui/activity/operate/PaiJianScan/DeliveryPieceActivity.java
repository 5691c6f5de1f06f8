/*
 * Runs the delivery scan screen. Codes arrive through the text field, the camera scanner or three
 * hardware-scanner broadcasts, and each is checked against a wait list fetched from the server.
 * initView wires the inputs and calls getWaitScanInfo, whose response fills mListWaitData. For
 * each code, checkCodeIsExit matches it against that list, records it in ysScanList or csScanList
 * and sets mZl and saveOrder; commitAction and uploadAction then append a ScanUploadBean built
 * from those fields to the locally stored list. Because uploadAction reads saveOrder and mZl,
 * checkCodeIsExit has to run before commitAction for each code. Receivers are live only between
 * onResume and onPause, and driver and vehicle fields are filled from picker screens through
 * onActivityResult.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PaiJianScan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.datasource.entity.UpLoadydhEntity;
import com.syteto.chuangxingpingtai.network.request.entity.WaitScanInfoReq;
import com.syteto.chuangxingpingtai.network.response.WaitScanDetailResp;
import com.syteto.chuangxingpingtai.network.response.WaitScanInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.AutoUploadManager;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.ObjectSaveManager;
import com.syteto.chuangxingpingtai.ui.activity.bean.CarDriverInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.DeliveryScan.RecvGoodsDetailActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.CarInfoActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.CarInputActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class DeliveryPieceActivity extends BizActivity {


    /**
     * Set by DeliveryPieceActivity$$ViewBinder and nulled again by its unbind, so these are only
     * usable while bound.
     */
    EditText pjrEt;
    TextView tvScanJnum;
    TextView tv_type;
    EditText transCode;
    Button btnUpload;
    TextView ysOrder_tv;
    TextView csOrder_tv;
    TextView scOrder_tv;
    Spinner scanStyle_sp;
    EditText name_et;
    EditText carNo_et;
    EditText phone_et;
    EditText carType_et;
    /**
     * Starts as an empty subscription so onDestroy always has an object to test. getWaitScanInfo
     * replaces it.
     */
    Subscription subscription = Subscriptions.empty();
    private SpinnerAdapter styleAdapter;
    private List<String> styleList = new ArrayList<>();
    /**
     * Codes found in the wait list, each kept once. ysOrder_tv shows its size.
     */
    private List<String> ysScanList = new ArrayList<>();
    /**
     * Codes not found in the wait list, or scanned while that list is empty, each kept once.
     * csOrder_tv shows its size.
     */
    private List<String> csScanList = new ArrayList<>();
    /**
     * Replaced as a whole by saveTempData. reloadData removes entries as they are scanned, so the
     * size shown in tvScanJnum counts what is still waiting.
     */
    private List<WaitScanDetailResp> mListWaitData = new ArrayList<>();//待扫描数据
    /**
     * The text of the code checkCodeIsExit last handled. uploadAction stores this instead of the
     * field text, because checkCodeIsExit clears transCode when a wait list exists.
     */
    private String saveOrder = "";
    /**
     * "0" when the last code matched the wait list and "1" when it did not. It is written into
     * every stored record and keeps its previous value while the wait list is empty.
     */
    String mZl = "1";
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    protected String getTitleHead() {
        return "派件扫描";
    }


    protected String getPerson() {
        return "派件人";
    }

    /**
     * This text is sent as the request's wType and is passed into every stored record and local
     * query.
     */
    protected String getType() {
        return "派件";
    }

    @Override
    public int getResourcesLayout() {
        return com.syteto.chuangxingpingtai.R.layout.activity_delivery_scan_qryt;
    }


    /**
     * Buffers for local query results, cleared and refilled on each query in getUpLoadysdList and
     * getYdhNum.
     */
    List<UpLoadydhEntity> mUpLoadydhEntityList;
    List<UpLoadydhEntity> mNoUpEntityList;

    /**
     * barCode and wdName are set by uploadData and read later by getYdhNum and getUpLoadysdList.
     */
    private String barCode;
    private String wdName;

    @Override
    protected void initView() {
        super.initView();
        tv_type.setText(getPerson());
        setTitle(getTitleHead());

        pjrEt.setText(configPre.getUndertakerName());
        // Not focusable, so the configured person name can't be typed over. isPersonSet still
        // blocks processing when it is empty.
        pjrEt.setFocusable(false);
        mUpLoadydhEntityList = new ArrayList<>();
        mNoUpEntityList = new ArrayList<>();
        checkBle();


        // Treats a tap on transCode's right compound drawable as a request for the camera scanner.
        // The hit zone runs from width minus total right padding (which includes the drawable) to
        // width minus plain padding. For example, width 400, total right padding 60 and padding 10
        // give x between 340 and 390.
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (transCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = motionEvent.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight())
                                && (motionEvent.getX() < (transCode.getWidth() - transCode.getPaddingRight()));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returns false so the touch still reaches the EditText for focus and cursor
                // placement.
                return false;
            }
        });

        // Sets the stored GPS flag once permission is present, writing only when the flag is not
        // already set.
        if (checkGpsPermission()) {
            if (!configPre.getSignGps()) {
                configPre.setSignGps(true);
            }
        }

        // Handles both a hardware Enter key (event non-null) and the soft keyboard's Done action
        // (event null). A code is processed only when it is longer than one character and the
        // person name is set. checkCodeIsExit comes before commitAction because it fills saveOrder
        // and mZl.
        transCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        if (v.getText().toString().length() > 1 && isPersonSet()) {
                            checkCodeIsExit(v.getText().toString());
                            commitAction();
                        }
                        // Enter is consumed even when the code is skipped.
                        return true;
                    }
                } else {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (v.getText().toString().length() > 1 && isPersonSet()) {
                            checkCodeIsExit(v.getText().toString());
                            commitAction();
                        }
                    }
                    // Without a key event, every action is consumed, whether or not it is Done.
                    return true;
                }
                return false;
            }
        });

        // checkCodeIsExit, getWaitScanInfo and showDetail compare against or send these item
        // texts, so changing a label changes behaviour. The first item is the initial selection.
        styleList.add("按单");
        styleList.add("按件");
        styleAdapter = new SpinnerAdapter(styleList);
        scanStyle_sp.setAdapter(styleAdapter);

        setOnEditEnterKey(transCode);

        // Must run after the spinner has its adapter, because the request reads the selected scan
        // style.
        getWaitScanInfo();


        // All three receivers accept a result only while transCode has focus. They reject any
        // result containing "http" and otherwise run the same fill, check and store steps as
        // manual entry. This one also requires SCAN_STATE to equal "ok".
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult = intent.getStringExtra("SCAN_BARCODE1");//解码内容
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    if (transCode.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            transCode.setText(scanResult);
                            checkCodeIsExit(scanResult);
                            commitAction();
                        }
                    }

                }
            }
        };
        // Sends a scan-mode setting to the device scanner. The receivers themselves are registered
        // in onResume, not here.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);//发送广播开启扫描头


        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Checks the action again, although the filter in registerReceiver already selects
                // this one.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult = intent.getStringExtra("scannerdata");//扫描的数据
                    if (transCode.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            transCode.setText(scanResult);
                            checkCodeIsExit(scanResult);
                            commitAction();
                        }
                    }
                }
            }
        };

        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);//发送广播开启扫描头


        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String scanResult = intent.getStringExtra("data");//扫描的数据
                if (transCode.hasFocus()) {
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        transCode.setText(scanResult);
                        checkCodeIsExit(scanResult);
                        commitAction();
                    }
                }


            }
        };

        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);


    }


    /**
     * Asks the server for the codes still waiting to be scanned for this user, type and scan
     * style. The request is serialized to XML and sent through ExecWebRequest, and the response
     * flag selects the message: "2" success (stored via saveTempData), "4" employee number
     * blocked, "1" wrong user name or password, anything else a failure.
     */
    private void getWaitScanInfo() {
        WaitScanInfoReq req = new WaitScanInfoReq();
        req.reqHeader.setUserName(configPre.getUserName());
        req.reqHeader.setPassword(configPre.getPassword());
        req.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A missing version or user id is sent as an empty string.
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        req.reqHeader.wType = getType();
        req.reqHeader.wCity = "";
        req.reqHeader.setScanWay(scanStyle_sp.getSelectedItem().toString());//按单按件

        // Kept in subscription so onDestroy can cancel a request that is still in flight.
        subscription = subscribeOnCreate(Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<WaitScanInfoResp>>() {
                            @Override
                            public Observable<WaitScanInfoResp> call(String s) {
                                return ExecWebRequest(16, s);
                            }
                        }),
                new Subscriber<WaitScanInfoResp>() {

                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取待扫描数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error mListWaitData stays as it was (empty on first load), so later
                        // scans take the empty-list branches of checkCodeIsExit.
                        showErrorDialog("获取数据失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WaitScanInfoResp resp) {
                        Log.e("WaitScanInfoResp", "返回:" + resp);
                        dismissDialog();
                        if ("2".equals(resp.respHeader.getFlag())) {
                            showToast("获取待扫描信息成功");
                            saveTempData(resp);
                        } else if ("4".equals(resp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(resp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取数据失败，请重试");
                        }
                    }
                });


    }

    /**
     * Opens RecvGoodsDetailActivity with the type, the person name under the key "track", and the
     * current scan style.
     */
    void showDetail() {
        Intent intent = new Intent(DeliveryPieceActivity.this, RecvGoodsDetailActivity.class);
        intent.putExtra("type", "派件");
        intent.putExtra("track", pjrEt.getText().toString());
        intent.putExtra("scanType", scanStyle_sp.getSelectedItem().toString());
        startActivity(intent);
    }

    /**
     * Keeps the previous list when the response has none.
     */
    private void saveTempData(WaitScanInfoResp resp) {
        if (resp != null && resp.getWaitScanDetailRespList() != null) {
            mListWaitData = resp.getWaitScanDetailRespList();
            tvScanJnum.setText(mListWaitData.size() + "");
        }
    }

    /**
     * Classifies a code against mListWaitData. In 按单 mode, a code containing a dash is matched on
     * ydh by the part before the first dash ("A123-2" looks up "A123"); other codes are matched
     * whole on goodno. A found code goes once into ysScanList with the success sound, and a
     * missing one goes once into csScanList with the error sound; repeats play orderRepeate. It
     * returns whether the code was found, except that a repeat with an empty wait list returns
     * true.
     */
    private boolean checkCodeIsExit(String str) {
        String scanType = scanStyle_sp.getSelectedItem().toString();
        boolean isYscl = false;
        if (scanType.equals("按单")) {
            if (str.contains("-")) {
                String[] strings = str.split("-");
                String disNum = strings[0];
                if (mListWaitData != null && mListWaitData.size() != 0) {
                    for (WaitScanDetailResp waitScanDetailResp : mListWaitData) {
                        if (waitScanDetailResp.ydh.equals(disNum)) {
                            isYscl = true;
                            mZl = "0";
                            break;
                        }
                    }
                    if (!isYscl) {
                        sound.orderError();
                        mZl = "1";
                    }

                    if (!isYscl) {
                        if (!csScanList.contains(disNum)) {
                            csScanList.add(disNum);//承接扫描
                            csOrder_tv.setText(csScanList.size() + "");
                            scOrder_tv.setText(str);
                            sound.orderError();
                        } else {
                            sound.orderRepeate();
                        }
                    } else {
                        if (isYscl) {
                            if (!ysScanList.contains(disNum)) {
                                ysScanList.add(disNum);  //已扫描
                                ysOrder_tv.setText(ysScanList.size() + "");
                                scOrder_tv.setText(str);
                                sound.success();
                            } else {
                                sound.orderRepeate();
                            }
                        }
                    }
                    // reloadData gets the same key that was used for matching, so every wait entry
                    // whose ydh equals disNum is removed.
                    reloadData(disNum);
                    // saveOrder takes the full scanned text, suffix included, not disNum.
                    saveOrder = transCode.getText().toString();
                    transCode.setText("");
                } else {
                    // With no wait list nothing can match: mZl keeps its old value and the field
                    // is not cleared here. uploadAction clears it later through initData.
                    saveOrder = transCode.getText().toString();
                    if (!csScanList.contains(disNum)) {
                        csScanList.add(disNum);//承接扫描
                        csOrder_tv.setText(csScanList.size() + "");
                        scOrder_tv.setText(str);
                    } else {
                        // A repeat returns early here without playing any sound, unlike the
                        // non-empty branch.
                        return true;
                    }
                }
            } else {
                // Codes without a dash are matched on goodno even in 按单 mode.
                if (mListWaitData != null && mListWaitData.size() != 0) {
                    for (WaitScanDetailResp waitScanDetailResp : mListWaitData) {
                        if (waitScanDetailResp.goodno.equals(str)) {
                            isYscl = true;
                            mZl = "0";
                            break;
                        }
                    }
                    if (!isYscl) {
                        sound.orderError();
                        mZl = "1";
                    }

                    if (!isYscl) {
                        if (!csScanList.contains(str)) {
                            csScanList.add(str);//承接扫描
                            csOrder_tv.setText(csScanList.size() + "");
                            scOrder_tv.setText(str);
                            sound.orderError();
                        } else {
                            sound.orderRepeate();
                        }
                    } else {
                        if (isYscl) {
                            if (!ysScanList.contains(str)) {
                                ysScanList.add(str);  //已扫描
                                ysOrder_tv.setText(ysScanList.size() + "");
                                scOrder_tv.setText(str);
                                sound.success();
                            } else {
                                sound.orderRepeate();
                            }
                        }
                    }
                    reloadData(str);
                    saveOrder = transCode.getText().toString();
                    transCode.setText("");
                } else {
                    saveOrder = transCode.getText().toString();
                    if (!csScanList.contains(str)) {
                        csScanList.add(str);//承接扫描
                        csOrder_tv.setText(csScanList.size() + "");
                        scOrder_tv.setText(str);
                    } else {
                        return true;
                    }
                }
            }
        } else {
            // 按件 mode matches the whole code on goodno and otherwise follows the same steps as
            // above.
            if (mListWaitData != null && mListWaitData.size() != 0) {
                for (WaitScanDetailResp waitScanDetailResp : mListWaitData) {
                    if (waitScanDetailResp.goodno.equals(str)) {
                        isYscl = true;
                        mZl = "0";
                        break;
                    }
                }
                if (!isYscl) {
                    sound.orderError();
                    mZl = "1";
                }

                if (!isYscl) {
                    if (!csScanList.contains(str)) {
                        csScanList.add(str);//承接扫描
                        csOrder_tv.setText(csScanList.size() + "");
                        scOrder_tv.setText(str);
                        sound.orderError();
                    } else {
                        sound.orderRepeate();
                    }
                } else {
                    if (isYscl) {
                        if (!ysScanList.contains(str)) {
                            ysScanList.add(str);  //已扫描
                            ysOrder_tv.setText(ysScanList.size() + "");
                            scOrder_tv.setText(str);
                            sound.success();
                        } else {
                            sound.orderRepeate();
                        }
                    }
                }
                reloadData(str);
                saveOrder = transCode.getText().toString();
                transCode.setText("");
            } else {
                saveOrder = transCode.getText().toString();
                if (!csScanList.contains(str)) {
                    csScanList.add(str);//承接扫描
                    csOrder_tv.setText(csScanList.size() + "");
                    scOrder_tv.setText(str);
                } else {
                    return true;
                }

            }
        }

        return isYscl;


    }

    /**
     * Removes every wait entry whose ydh or goodno equals str, then shows the remaining count. i
     * steps back after each removal so the element shifted into slot i is checked too. For
     * example, with matches at 3 and 4, removing 3 moves the second match to 3, and i-- makes the
     * loop revisit it.
     */
    private void reloadData(String str) {
        for (int i = 0; i < mListWaitData.size(); i++) {
            WaitScanDetailResp waitScanDetailResp = mListWaitData.get(i);
            if (waitScanDetailResp.getYdh().equals(str) || str.equals(waitScanDetailResp.goodno)) {
                mListWaitData.remove(waitScanDetailResp);
                i--;
            }
        }
        tvScanJnum.setText(mListWaitData.size() + "");
    }

    /**
     * Click handler for btn_sure. It checks that the person and code are set, then calls
     * commitAction directly, without checkCodeIsExit, so the record takes the saveOrder and mZl
     * left by the last processed scan.
     */
    void uploadData() {
        wdName = pjrEt.getText().toString();
        // Stored in fields because getYdhNum and getUpLoadysdList read them later.
        barCode = transCode.getText().toString();
        if (wdName.isEmpty()) {
            showToast(getPerson() + "不能为空");
            transCode.setText("");
            return;
        }
        if (barCode.isEmpty()) {
            showToast("单号不能为空");
            return;
        }
        commitAction();
    }

    /**
     * On failure it also clears transCode, so the rejected code is discarded instead of waiting
     * for the next Enter.
     */
    private boolean isPersonSet() {
        if (pjrEt.getText().toString().isEmpty()) {
            showToast(getPerson() + "不能为空");
            transCode.setText("");
            return false;
        }
        return true;
    }

    /**
     * Gate before storing. It refuses when 50 or more records already sit under "fahuo_scan_save",
     * or when the field's code already appears there with smlx "到件".
     */
    private void commitAction() {

        Object faObject = ObjectSaveUtils.getObject(DeliveryPieceActivity.this, "fahuo_scan_save");
        if (faObject != null) {
            // Unchecked cast; the key holds the list that uploadAction last saved.
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject;
            // For example, 49 stored records still allow one more scan; at 50 every scan is
            // refused until the stored list shrinks.
            if (beanList.size() >= 50) {
                ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                return;
            }
            for (ScanUploadBean bean : beanList) {
                if (transCode.getText().toString().equals(bean.getYsh()) && bean.getSmlx().equals("到件")) {
                    ToastTools.showLazzToast("重复订单,请重新选择");
                    return;
                }
            }
        }

        uploadAction();


    }

    /**
     * Builds one ScanUploadBean from saveOrder, mZl, the location in BillingApplication, today's
     * date, the user id and the four driver and vehicle fields. It appends the bean to the list
     * under "fahuo_scan_save", creating the list on first use, writes the whole list back, clears
     * the code field and notifies ObjectSaveManager.
     */
    private void uploadAction() {
        String wlName = name_et.getText().toString();
        String wlCarNo = carNo_et.getText().toString();
        String phone = phone_et.getText().toString();
        String carType = carType_et.getText().toString();
        String uuid = SpUtils.getString(this, "user_id");
        List<ScanUploadBean> beans = new ArrayList<>();
        ScanUploadBean bean = new ScanUploadBean("0", "", BillingApplication.Latitude,
                BillingApplication.Longitude,
                "", getType(), DateUtils.getTodayString(), "", saveOrder, mZl,
                uuid, wlCarNo, wlName, phone, carType);
        beans.add(bean);
        // Reads the store again instead of reusing commitAction's copy, then rewrites the whole
        // list.
        Object object = ObjectSaveUtils.getObject(DeliveryPieceActivity.this, "fahuo_scan_save");
        if (object == null) {
            ObjectSaveUtils.saveObject(DeliveryPieceActivity.this, "fahuo_scan_save", beans);
        } else {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) object;
            beanList.add(bean);
            ObjectSaveUtils.saveObject(DeliveryPieceActivity.this, "fahuo_scan_save", beanList);
        }

        initData();
        ToastTools.showToast("存储成功！");
        ObjectSaveManager.getInstance().sendMsg("");


    }


    private void initData() {
        transCode.setText("");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 253, an empty or denied result shows the location message and closes the
        // screen.
        if (requestCode == 253) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                showToast("拒绝位置权限导致不能使用");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the wait-list request if it is still active.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    /**
     * 查询未上传的记录，不足50条时再检查运单号是否重复
     */
    private void getYdhNum() {
        // Observable.just evaluates QuChongTask on the calling thread before subscribeOn takes
        // effect, so the query runs on the main thread and only the delivery is scheduled.
        Observable.just(QuChongTask()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<UpLoadydhEntity>>() {
            @Override
            public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                mNoUpEntityList.clear();
                mNoUpEntityList.addAll(upLoadydhEntityList);

                // At 50 unsent records nothing is stored. Below that, the duplicate check in
                // getUpLoadysdList follows, using barCode from uploadData.
                if (mNoUpEntityList != null && mNoUpEntityList.size() >= 50) {
                    ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                } else {
                    getUpLoadysdList("", barCode);
                }
            }
        });
    }


    /**
     * Stores barCode as a new UpLoadydhEntity only when the local query for this type, car number
     * and code returns nothing; otherwise it reports a repeat and clears the field. The saved
     * count shown is mNoUpEntityList.size() + 1, so getYdhNum must have filled that list first.
     * Like getYdhNum, the query runs on the calling thread.
     */
    void getUpLoadysdList(String CarNum, String ydh) {
        Observable.just(loadTask(CarNum, ydh)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<UpLoadydhEntity>>() {
            @Override
            public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                mUpLoadydhEntityList.clear();
                mUpLoadydhEntityList.addAll(upLoadydhEntityList);
                if (mUpLoadydhEntityList != null && mUpLoadydhEntityList.size() != 0) {
                    ToastTools.showLazzToast("重复订单,请重新选择");
                    transCode.setText("");
                } else {
                    UpLoadydhEntity entity = new UpLoadydhEntity();
                    entity.setSmlx(getType());
                    entity.setYsh(barCode);
                    entity.setPsqmdz(wdName);
                    entity.setCsbh("");
                    entity.setSmsj(DateUtils.getTodayString());
                    entity.setZl(mZl);
                    entity.setUnderPhoto("");
                    saveData(entity);
                    showToast("保存成功,已保存" + (mNoUpEntityList.size() + 1) + "条数据");
                    initData();
                    // Posts "gengxin" on RxBus so its subscribers can refresh.
                    RxBus.getInstance().post("gengxin");
                }
            }
        });
    }


    /**
     * Runs the query twice, once for the log line and once for the returned result.
     */
    List<UpLoadydhEntity> loadTask(String carNum, String ydh) {

        Log.d("lihua", "queryAllSaoMiao:" + queryAllSaoMiao(getType(), "0", carNum, ydh).toString());
        return queryAllSaoMiao(getType(), "0", carNum, ydh);
    }


    List<UpLoadydhEntity> QuChongTask() {
        return queryNoUpSaoMiao();
    }


    void uploadServie() {
        /**
         * 上传按钮这边直接走上传服务
         */
        AutoUploadManager.getInstance().sendMsg("");

    }

    /**
     * Sends the same AutoUploadManager signal as the upload button, then closes the screen.
     */
    void backAction() {
        AutoUploadManager.getInstance().sendMsg("");
        finish();
    }

    @Override
    protected void onEditEnterKeyCallBack(View v) {
        // Runs only checkCodeIsExit; unlike the other input paths, it does not call commitAction.
        if (v == transCode) {
            checkCodeIsExit(transCode.getText().toString());
        }
    }

    /**
     * mReceiver listens on nlscan.action.SCANNER_RESULT, mReceiver1 on the scannerservice action
     * and mReceiver2 on com.scanner.broadcast.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    private void unRegisterReceiver() {
        // An exception from one call skips the remaining calls and is ignored.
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
        // Receivers are live only while the screen is resumed, so scans made in the background
        // don't reach it.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }


    void nameAction() {
        carInfoAction(1);
    }

    void carNoAction() {
        carInfoAction(2);
    }

    void phoneAction() {
        carInfoAction(3);
    }

    /**
     * Vehicle type has its own picker and request code 1002, which returns a single value.
     */
    void carTypeAction() {
        Intent intent = new Intent(this, CarInfoActivity.class);
        intent.putExtra("scanType", "派件");
        startActivityForResult(intent, 1002);
    }

    //1:司机姓名 2:车牌 3：电话
    private void carInfoAction(int type) {
        // The chosen field number travels as "type" and comes back with the result, which tells
        // onActivityResult which field to fill.
        Intent intent = new Intent(this, CarInputActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("scanType", "派件");
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result runs the check and store steps without the "http" filter of the
        // broadcast receivers or the person check of the editor listener.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (((HmsScan) obj).getOriginalValue() != null) {
                    String scanResult = ((HmsScan) obj).getOriginalValue();
                    transCode.setText(scanResult);
                    checkCodeIsExit(scanResult);
                    commitAction();
                }
            }
        }


        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // A returned bean fills all four driver fields. A returned value then overwrites only
            // the field chosen by type, so when both come back the value wins for that field.
            CarDriverInfoBean carBean = (CarDriverInfoBean) data.getExtras().getSerializable("carBean");
            int type = data.getIntExtra("type", 0);
            String value = data.getStringExtra("value");
            if (carBean != null) {
                name_et.setText(carBean.getDriverName());
                carNo_et.setText(carBean.getCarno());
                phone_et.setText(carBean.getTel());
                carType_et.setText(carBean.getCarType());
            }
            if (value != null) {
                if (type == 1) {
                    name_et.setText(value);
                } else if (type == 2) {
                    carNo_et.setText(value);
                } else if (type == 3) {
                    phone_et.setText(value);
                }

            }

        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Only a non-null value replaces the vehicle type; otherwise the field is left
            // unchanged.
            String value = data.getStringExtra("value");
            if (value != null) {
                carType_et.setText(value);
            }
        }

    }


}
