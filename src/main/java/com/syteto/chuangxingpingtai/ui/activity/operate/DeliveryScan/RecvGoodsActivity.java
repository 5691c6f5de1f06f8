/*
 * Handles arrival ("到件") scanning against a chosen carrier vehicle. It loads the vehicle list into
 * cyclSp, and picking a vehicle fetches the items still waiting to be scanned for it. Codes arrive
 * from the camera scan, three scanner broadcasts or the keyboard. checkCodeIsExit first classifies
 * each code against the waiting list, playing sounds and updating the counters, and records it in
 * saveOrder and mZl. commitAction then checks the pending store and appends a ScanUploadBean to
 * the locally saved "fahuo_scan_save" list, which AutoUploadManager is asked to send on back or
 * upload. Scan counts live only in this activity's lists.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DeliveryScan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import com.syteto.chuangxingpingtai.datasource.entity.UpLoadydhEntity;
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

public class RecvGoodsActivity extends BizActivity {

    /**
     * Assigned by RecvGoodsActivity$$ViewBinder and set back to null when it unbinds.
     */
    Spinner cyclSp;
    TextView tvScanJnum;
    Button detlBtn;
    EditText transCode;
    Button btnUpload;
    TextView ysOrder_tv;
    TextView csOrder_tv;
    TextView scOrder_tv;
    Spinner scanStyle_sp;

    private String barCode;
    /**
     * Filled only by getUpLoadysdList and getYdhNum, the older database-based save path.
     */
    List<UpLoadydhEntity> mUpLoadydhEntityList;
    List<UpLoadydhEntity> mNoUpEntityList;
    /**
     * Starts out empty so onDestroy can test it without a null check. Each request replaces it, so
     * only the latest request is cancelled on destroy.
     */
    Subscription subscription = Subscriptions.empty();
    //存放单号list
    private List<String> ysScanList = new ArrayList<>();
    private List<String> csScanList = new ArrayList<>();


    //存放承运车辆list
    List<String> carInfoList;
    private SpinnerAdapter styleAdapter;
    SpinnerAdapter carInfoAdapter;
    private List<String> styleList = new ArrayList<>();
    private ArrayList<Integer> siteSign;
    private BroadcastReceiver mReceiver,mReceiver1,mReceiver2;
    /**
     * Items still waiting for this vehicle. reloadData shrinks it as codes are scanned, and
     * tvScanJnum shows its size.
     */
    private List<WaitScanDetailResp> mListWaitData=new ArrayList<>();

    /**
     * The last scanned code text, set by checkCodeIsExit and read by commitAction and uploadAction
     * as the order to store and check for duplicates.
     */
    private String saveOrder="";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_recv_goods_qryt;
    }

    @Override
    protected void initView() {
        super.initView();
        checkBle();
        setTitle("到货扫描");

        //显示的数据
        mUpLoadydhEntityList = new ArrayList<UpLoadydhEntity>();
        mNoUpEntityList = new ArrayList<UpLoadydhEntity>();

        // Getting the right drawable of transCode as a tap target opens the camera scanner, with
        // the result returned through onActivityResult.
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand icon.
                int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (transCode.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                        // The icon spans from width minus total right padding to width minus plain
                        // right padding. For example, with width 400, total padding 80 and padding
                        // 10, a release at x between 320 and 390 starts a scan.
                        if (event.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight()) && (event.getX() < ((transCode.getWidth() - transCode.getPaddingRight())))) {
                            startScan(request001);
                        }
                    }

                }
                // Returning false lets the EditText still handle the touch, for focus and the
                // cursor.
                return false;
            }
        });

        if (checkGpsPermission()) {
            if (!configPre.getSignGps()) {
                configPre.setSignGps(true);

            }
        }

        cyclSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Position 0 is the placeholder, so only a real vehicle triggers a fetch of its
               // waiting items. The current scan style is sent with that request.
               if(carInfoList != null && carInfoList.size()>0){
                if(!carInfoList.get(position).toString().equals("请选择")){
                    getWaitScanInfo(carInfoList.get(position).toString());
                }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        getCarInfoFromServer();

        transCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means a soft-keyboard action, while a non-null one comes from a
                // hardware key. Both need at least two characters and a selected vehicle before
                // the code is classified and then stored.
                if (event == null) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (v.getText().toString().length() > 1 && isCarSelected()) {
                              checkCodeIsExit(v.getText().toString());
                              commitAction();
                        }
                    }
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (v.getText().toString().length() > 1 && isCarSelected()) {
                        checkCodeIsExit(v.getText().toString());
                        commitAction();
                    }
                } else {
                    // Other key events are left unconsumed.
                    return false;
                }
                return true;
            }
        });

        // The order matters: checkCodeIsExit compares the selected text with "按单" and treats
        // anything else as "按件".
        styleList.add("按单");
        styleList.add("按件");
        styleAdapter = new SpinnerAdapter(styleList);
        scanStyle_sp.setAdapter(styleAdapter);

        // Also routes the enter key of transCode through the base class to onEditEnterKeyCallBack.
        setOnEditEnterKey(transCode);

        // The three receivers handle different scanner broadcasts the same way. Each acts only
        // while transCode has focus, rejects text containing "http", and needs a selected vehicle.
        // They are registered in onResume and removed in onPause.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    if (transCode.hasFocus()) {
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else if (isCarSelected()) {
                            transCode.setText(scanResult_1);
                            checkCodeIsExit(scanResult_1);
                            commitAction();
                        }
                    }
                }
            }
        };
        // Sends the scanner settings broadcast with EXTRA_SCAN_MODE 3. The same intent goes out
        // again below, alongside one for the other scanner service.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);



        mReceiver1 = new BroadcastReceiver() {
            public void onReceive(Context param1Context, Intent param1Intent) {
                String action = param1Intent.getAction();
                // Only the scanner-service action is handled, although the filter already limits
                // it to that action.
                if (action.equals("com.android.server.scannerservice.broadcast")) {
                    String stringExtra = param1Intent.getStringExtra("scannerdata");
                    if (transCode.hasFocus()) {
                        if(stringExtra.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else if (isCarSelected()) {
                            transCode.setText(stringExtra);
                            checkCodeIsExit(stringExtra);
                            commitAction();
                        }
                    }
                }
            }
        };

        Intent localIntent = new Intent("com.android.scanner.service_settings");
        localIntent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(localIntent);


        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("data");
                if (transCode.hasFocus()) {
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else if (isCarSelected()) {
                        transCode.setText(scanResult_1);
                        checkCodeIsExit(scanResult_1);
                        commitAction();
                    }
                }
            }
        };


        Intent mIntent = new Intent("ACTION_BAR_SCANCFG");
        mIntent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(mIntent);

    }

    /**
     * 获取承运车辆
     */
    private void getCarInfoFromServer() {
        // The header carries the stored credentials, the send time, the app version (or "" if
        // none) and the user id (or "" if none). sType marks this as an arrival request.
        CarInfoReq req = new CarInfoReq();
        req.reqHeader.setUserName(configPre.getUserName());
        req.reqHeader.setPassword(configPre.getPassword());
        req.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.reqHeader.sType ="到件";

        // The XML body is built on subscription and sent through ExecWebRequest with request type
        // 17. The Subscriber shows a loading dialog until a response or an error arrives.
        subscription = subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<CarInfoResp>>() {
            @Override
            public Observable<CarInfoResp> call(String s) {
                return ExecWebRequest(17, s);
            }
        }), new Subscriber<CarInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取数据","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取数据失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CarInfoResp resp) {
                Log.e("CarInfoResp", "返回:" + resp);
                dismissDialog();
                // Flag "2" is success. "4" and "1" map to the forbidden-employee and
                // wrong-credentials messages, and anything else is a generic failure.
                if ("2".equals(resp.respHeader.getFlag())) {
                    initCarInfoData(resp);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }

            }
        });
     }

    private void initCarInfoData(CarInfoResp resp) {
        // A non-null but empty detail list gives no toast and sets no adapter. cyclSp then keeps
        // no adapter, and isCarSelected keeps refusing scans.
        if(resp!=null && resp.getCarInfoDetailRespList()!=null){
            carInfoList = new ArrayList<>();
            carInfoList.add("请选择");
            List<CarInfoDetailResp> tempList = resp.getCarInfoDetailRespList();
            if(tempList.size()>0){
                for (CarInfoDetailResp item:tempList){
                    carInfoList.add(item.carNo);
                }
            carInfoAdapter = new SpinnerAdapter(carInfoList);
            cyclSp.setAdapter(carInfoAdapter);
            // Selecting position 0 puts the placeholder first, so no waiting-item request is sent
            // until the user picks a vehicle.
            cyclSp.setSelection(0);
            }
        }else{
            showToast("未获取到车辆信息，请稍后重试");
        }
    }

    /**
     * 根据车辆编号获取待扫描信息
     */
    private void getWaitScanInfo(String carName) {
        // Same header as the vehicle request, plus the vehicle number in wCity and the current
        // scan style. It is sent as request type 16.
        WaitScanInfoReq req = new WaitScanInfoReq();
        req.reqHeader.setUserName(configPre.getUserName());
        req.reqHeader.setPassword(configPre.getPassword());
        req.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.reqHeader.wType = "到件";
        req.reqHeader.wCity = carName;

        req.reqHeader.setScanWay(scanStyle_sp.getSelectedItem().toString());

        subscription = subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<WaitScanInfoResp>>() {
            @Override
            public Observable<WaitScanInfoResp> call(String s) {
                return ExecWebRequest(16, s);
            }
        }), new Subscriber<WaitScanInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取待扫描数据","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取数据失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(WaitScanInfoResp resp) {
                Log.e("WaitScanInfoResp", "返回:" + resp);
                dismissDialog();
                // On success saveTempData replaces the waiting list; other flags leave the
                // previous list in place.
                if ("2".equals(resp.respHeader.getFlag())) {
                    showToast("获取待扫描信息成功");
                    saveTempData(resp);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }


    /**
     * Opens RecvGoodsDetailActivity for the selected vehicle and scan style.
     */
    void showDetail() {
        Intent intent = new Intent(this, RecvGoodsDetailActivity.class);
        intent.putExtra("type","到货");
        intent.putExtra("track",cyclSp.getSelectedItem().toString());
        intent.putExtra("scanType",scanStyle_sp.getSelectedItem().toString());
        startActivity(intent);
    }

    /**
     * Handles btn_sure: it checks the vehicle and a non-empty input before storing. The record is
     * built from saveOrder, as set by the last classified scan, not from barCode.
     */
    void uploadData(){

        if(cyclSp.getAdapter()==null){
            showToast("未选择承运车辆");
            transCode.setText("");
            return;
        }
        String cycl = cyclSp.getSelectedItem().toString();
        if("请选择".equals(cycl)){
            showToast("请选择承运车辆");
            transCode.setText("");
            return;
        }
        barCode = transCode.getText().toString();//获取输入的单号
        if(barCode.isEmpty()){
            showToast("单号不能为空");
            return;
        }
        commitAction();
    }



    /**
     * Besides answering, a failed check toasts and clears transCode, so callers do not need to
     * clear the rejected input.
     */
    private boolean isCarSelected() {
        if (cyclSp.getAdapter() == null || "请选择".equals(cyclSp.getSelectedItem().toString())) {
            showToast("请选择承运车辆");
            transCode.setText("");
            return false;
        }
        return true;
    }

    /**
     * The stored list is capped: once 50 unsent records exist, nothing more is saved. A record is
     * also refused when a stored arrival record has a getYsh equal to saveOrder.
     */
    private void commitAction() {
        Object object = ObjectSaveUtils.getObject(this,"fahuo_scan_save");
        if(object!=null){
            // The saved object is assumed to be the List<ScanUploadBean> written by uploadAction.
            List<ScanUploadBean> beansList = (List<ScanUploadBean>)object;
            if(beansList.size()>=50){
                ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                return;
            }
            for(ScanUploadBean bean:beansList){
                if(saveOrder.equals(bean.getYsh()) && bean.getSmlx().equals("到件")){
                    ToastTools.showLazzToast("重复订单,请重新选择");
                    return;
                }
            }
        }
        uploadAction();

    }

    private void uploadAction(){
        String uid = SpUtils.getString(this, "user_id");

        List<ScanUploadBean> beans = new ArrayList<>();
        // The record takes the selected vehicle, the application's current latitude and longitude,
        // the "到件" scan type, today's date, saveOrder, mZl and the user id.
        ScanUploadBean bean = new ScanUploadBean("0",
                cyclSp.getSelectedItem().toString(),
                BillingApplication.Latitude,BillingApplication.Longitude,
                "", "到件",DateUtils.getTodayString(),"",
                saveOrder,mZl,uid);
        beans.add(bean);

        // The whole list is read, extended and written back under "fahuo_scan_save". The first
        // record creates the list.
        Object object = ObjectSaveUtils.getObject(this,"fahuo_scan_save");
        if(object==null){
            ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beans);
        }else {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>)object;
            beanList.add(bean);
            ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beanList);
        }

        initData();
        ToastTools.showToast("存储成功！");
        // Notifies ObjectSaveManager that the stored scan list has changed.
        ObjectSaveManager.getInstance().sendMsg("");
    }

    private void initData() {
        transCode.setText("");
    }

    //保存待扫描信息
    private void saveTempData(WaitScanInfoResp resp) {
        // A response without a detail list leaves the current waiting list and count unchanged.
        if (resp != null && resp.getWaitScanDetailRespList() != null) {
            mListWaitData = resp.getWaitScanDetailRespList();
            tvScanJnum.setText(mListWaitData.size()+"");
        }
    }

    /**
     * "0" when the last code matched a waiting item, otherwise "1". checkCodeIsExit resets it to
     * "1" first, and uploadAction then stores the value.
     */
    String mZl="1";
    /**
     * Classifies a code against the waiting list and returns whether it matched, though every
     * caller here ignores the result. In "按单" mode a code containing "-" is compared by its first
     * segment with item.ydh: "A12-3" checks "A12". Other codes are compared in full with
     * item.goodno. Matches go to ysScanList with the success sound; misses go to csScanList with
     * the error sound. A code already counted plays the repeat sound. Matched items are then
     * removed from the waiting list, saveOrder takes the input text, and the input is cleared.
     */
    private boolean checkCodeIsExit(String barcode) {
        String scanType = scanStyle_sp.getSelectedItem().toString();
        boolean flag=false;
        mZl="1";
        if (scanType.equals("按单")){
            if(barcode.contains("-")){
                String[] strings = barcode.split("-");
                String firstStr = strings[0];
                // With no waiting list, only the miss counter is updated. This path returns early
                // without sounds, without reloadData and without clearing transCode. A repeat
                // returns true and leaves the counters unchanged.
                if(mListWaitData==null||mListWaitData.size()==0){
                    saveOrder = transCode.getText().toString();
                    if (!csScanList.contains(firstStr)) {
                        csScanList.add(firstStr);
                        csOrder_tv.setText("" + csScanList.size());
                        scOrder_tv.setText(barcode);
                        return false;
                    }else if(csScanList.contains(firstStr)){
                        return true;
                    }
                }else{
                    for(WaitScanDetailResp item:mListWaitData){
                        if(item.ydh.equals(firstStr)){
                            flag=true;
                            mZl="0";
                            break;
                        }
                    }
                }
                if(!flag){
                    sound.orderError();
                    mZl="1";
                }

                if(!flag){
                    if (!csScanList.contains(firstStr)) {
                        csScanList.add(firstStr);
                        csOrder_tv.setText("" + csScanList.size());
                        scOrder_tv.setText(barcode);
                        sound.orderError();
                    }else {
                        sound.orderRepeate();
                    }
                }else if(flag){
                    if (!ysScanList.contains(firstStr)) {
                        ysScanList.add(firstStr);
                        ysOrder_tv.setText("" + ysScanList.size());
                        scOrder_tv.setText(barcode);
                        sound.success();
                    }else{
                        sound.orderRepeate();
                    }
                }

                //刷新已扫描数据
                reloadData(firstStr);
                // saveOrder is read before clearing, so it keeps the full input ("A12-3"), not the
                // prefix used for matching.
                saveOrder = transCode.getText().toString();
                transCode.setText("");
                return flag;
            }else{
                if(mListWaitData==null||mListWaitData.size()==0){
                    saveOrder = transCode.getText().toString();
                    if (!csScanList.contains(barcode)) {
                        csScanList.add(barcode);
                        csOrder_tv.setText("" + csScanList.size());
                        scOrder_tv.setText(barcode);
                        return false;
                    }else if(csScanList.contains(barcode)){
                        return true;
                    }
                }else{
                    for(WaitScanDetailResp item:mListWaitData){
                        if(item.goodno.equals(barcode)){
                            flag=true;
                            mZl="0";
                            break;
                        }
                    }
                }
                if(!flag){
                    sound.orderError();
                    mZl="1";
                }

                if(!flag){
                    if (!csScanList.contains(barcode)) {
                        csScanList.add(barcode);
                        csOrder_tv.setText("" + csScanList.size());
                        scOrder_tv.setText(barcode);
                        sound.orderError();
                    }else {
                        sound.orderRepeate();
                    }
                }else if(flag){
                    if (!ysScanList.contains(barcode)) {
                        ysScanList.add(barcode);
                        ysOrder_tv.setText("" + ysScanList.size());
                        scOrder_tv.setText(barcode);
                        sound.success();
                    }else{
                        sound.orderRepeate();
                    }
                }

                //刷新已扫描数据
                reloadData(barcode);
                saveOrder = transCode.getText().toString();
                transCode.setText("");
                return flag;
            }
        }else{
            // "按件" mode skips the prefix split and always compares the whole code with goodno.
            if(mListWaitData==null||mListWaitData.size()==0){
                saveOrder = transCode.getText().toString();
                if (!csScanList.contains(barcode)) {
                    csScanList.add(barcode);
                    csOrder_tv.setText("" + csScanList.size());
                    scOrder_tv.setText(barcode);
                    return false;
                }else if(csScanList.contains(barcode)){
                    return true;
                }
            }else{
                for(WaitScanDetailResp item:mListWaitData){
                    if(item.goodno.equals(barcode)){
                        flag=true;
                        mZl="0";
                        break;
                    }
                }
            }
            if(!flag){
                sound.orderError();
                mZl="1";
            }

            if(!flag){
                if (!csScanList.contains(barcode)) {
                    csScanList.add(barcode);
                    csOrder_tv.setText("" + csScanList.size());
                    scOrder_tv.setText(barcode);
                    sound.orderError();
                }else {
                    sound.orderRepeate();
                }
            }else if(flag){
                if (!ysScanList.contains(barcode)) {
                    ysScanList.add(barcode);
                    ysOrder_tv.setText("" + ysScanList.size());
                    scOrder_tv.setText(barcode);
                    sound.success();
                }else{
                    sound.orderRepeate();
                }
            }

            //刷新已扫描数据
            reloadData(barcode);
            saveOrder = transCode.getText().toString();
            transCode.setText("");
            return flag;
        }
    }

    //删除已扫描数据
    private void reloadData(String order) {
        for (int i = 0; i < mListWaitData.size(); i++) {
            WaitScanDetailResp member =mListWaitData.get(i);
            if (member.getYdh().equals(order) || order.equals(member.goodno)) {
                mListWaitData.remove(member);
                i--;
            }
        }
        tvScanJnum.setText(mListWaitData.size()+"");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera scan result is classified and stored only if it has a value and a vehicle is
        // chosen.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null && isCarSelected()) {
                String barCode_s = obj.getOriginalValue();
                transCode.setText(barCode_s);
                checkCodeIsExit(barCode_s);
                commitAction();
            }
        } else if (request002 == requestCode && resultCode == SiteDataActivity.RESULT_CODE) {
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
        // Request code 253 is the location permission request. Denying it closes the activity.
        if (requestCode == 253) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                showToast("拒绝位置权限导致不能使用");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the most recent server request held in subscription.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Observable.just evaluates QuChongTask at once on the calling thread, so only the delivery of
     * its result moves to the main thread. Below 50 unsent entries it goes on to the duplicate
     * lookup for barCode.
     */
    private void getYdhNum() {
        Observable.just(QuChongTask())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {

                        mNoUpEntityList.clear();
                        mNoUpEntityList.addAll(upLoadydhEntityList);
                        if (mNoUpEntityList != null && mNoUpEntityList.size() >= 50) {
                            ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                        } else {
                            getUpLoadysdList(cyclSp.getSelectedItem().toString(), barCode);
                        }
                    }
                });
    }

    /**
     * Looks up saved arrival entries for this vehicle and code. If none exist, it saves a new
     * entity built from barCode and mZl and posts "gengxin" on RxBus; otherwise it reports a
     * duplicate.
     */
    void getUpLoadysdList(String CarNum, String ydh) {
        Observable.just(loadTask(CarNum, ydh))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {

                        mUpLoadydhEntityList.clear();
                        mUpLoadydhEntityList.addAll(upLoadydhEntityList);
                        if (mUpLoadydhEntityList == null || mUpLoadydhEntityList.size() == 0) {
                            UpLoadydhEntity entity = new UpLoadydhEntity();
                            entity.setSmlx("到件");
                            entity.setYsh(barCode);
                            entity.setPsqmdz("");
                            entity.setCsbh(cyclSp.getSelectedItem().toString());
                            entity.setSmsj(DateUtils.getTodayString());
                            entity.setZl(mZl);
                            entity.setUnderPhoto("");
                            saveData(entity);
                            // The count shown adds one for the entity just saved, based on the
                            // size from getYdhNum.
                            showToast("保存成功,已保存" + (mNoUpEntityList.size() + 1) + "条数据");
                            RxBus.getInstance().post("gengxin");
                            initData();
                        } else {
                            ToastTools.showLazzToast("重复订单,请重新选择");
                            transCode.setText("");

                        }
                    }
                });

    }

    List<UpLoadydhEntity> loadTask(String CarNum, String ydh) {

        // queryAllSaoMiao runs twice here, once for the log and once for the return value.
        Log.d("devlog","queryAllSaoMiao:"+queryAllSaoMiao("到件", "0", CarNum, ydh).toString());
        return queryAllSaoMiao("到件", "0", CarNum, ydh);
    }

    List<UpLoadydhEntity> QuChongTask(){
        return queryNoUpSaoMiao();
    }

    /**
     * Asks AutoUploadManager to upload the stored records before closing.
     */
    void backAction() {
        AutoUploadManager.getInstance().sendMsg("");
        finish();
    }

    void uploadServie() {
        AutoUploadManager.getInstance().sendMsg("");
    }

    @Override
    protected void onEditEnterKeyCallBack(View view) {
        // An enter key from the base-class hook only classifies the code and does not store it.
        // The other input paths also call commitAction.
        if(view == transCode){
            checkCodeIsExit(transCode.getText().toString());
        }
    }


    /**
     * Listens for three scanner broadcast actions, one per receiver. This runs on each onResume.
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
        // Any exception from unregistering is ignored, and if one call throws, the later calls in
        // the block are skipped.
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
        // Pairs with onResume, so scanner broadcasts are handled only while the activity is in
        // front.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }
}
