/*
 * Runs the transit receiving scan (中转接货) for one delivery list, which arrives as the "item" extra.
 * It shows the list's header fields and takes barcodes from typing, the Enter key, a camera scan
 * or three scanner broadcasts. checkCodeIsExit sorts each code into a valid or an invalid
 * in-memory list by its destination segment. commitAction then checks the piece count, a 50-record
 * cap and duplicates in the locally saved queue under "fahuo_scan_save", and appends a
 * ScanUploadBean there for a later upload. The scanner receivers are registered in onResume and
 * removed in onPause, so broadcast scans are handled only between those two calls.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.TransReceiveInfoResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.AutoUploadManager;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.ObjectSaveManager;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.FaHuoScanLookActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZZJieHuoTwoActivity extends BizActivity {


    TextView time_tv;
    TextView  bran_tv;
    TextView  num_tv;
    TextView  carNo_tv;
    TextView  carrier_tv;
    TextView  driver_tv;
    TextView  gch_tv;
    TextView  startCity_tv;
    TextView  endCity_tv;
    TextView  startTime_tv;
    TextView  endTime_tv;
    TextView  note_tv;
    EditText orderno_et;
    TextView ysOrder_tv;
    TextView csOrder_tv;
    TextView scOrder_tv;
    EditText num_et;

    /**
     * Holds the delivery list read from the "item" extra in initView; loadView and uploadAction
     * both read it, so it must be set before either runs.
     */
    private TransReceiveInfoResp1 transReceiveInfoResp1;
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;
    /**
     * Codes accepted by checkCodeIsExit. The list lives only in memory, so it starts empty each
     * time the activity is created; successLook shows it and ysOrder_tv shows its size.
     */
    private List<String> ysScanList=new ArrayList<>();
    /**
     * Codes rejected by checkCodeIsExit, with each distinct code kept once; errorLook shows it and
     * csOrder_tv shows its size.
     */
    private List<String> csScanList=new ArrayList<>();
    /**
     * The last code passed to checkCodeIsExit, valid or not. commitAction and uploadAction use it
     * as the order number, and its empty start value makes commitAction refuse until a code has
     * been scanned.
     */
    private String saveOrder="";

    /**
     * Allowed destination sites, given as one name or a comma-separated list and matched by
     * findSite; while it is empty, only an empty destination matches.
     */
    private String signID="";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_jiehuo_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转接货");
        // getExtras() and the "item" extra are used without checks, so the screen must be started
        // with a Serializable TransReceiveInfoResp1 under "item".
        transReceiveInfoResp1= (TransReceiveInfoResp1) getIntent().getExtras().getSerializable("item");
        loadView();
        //扫码
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one,
                    // touches never start a camera scan.
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        // True when the finger lifts over the right drawable, between width minus
                        // total right padding and width minus the plain right padding. For
                        // example, with width 400, total right padding 80 and right padding 10, x
                        // from 320 to 390 counts.
                        boolean touchable = event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight())
                                && (event.getX() < ((orderno_et.getWidth() - orderno_et.getPaddingRight())));
                        if(touchable){
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                return false;
            }
        });
        //扫码
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {  // 创建一个广播接收器来接收广播
                final String scanResult = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // A result is used only when it is reported as "ok" and orderno_et has focus, so a
                // scan made while num_et is focused is ignored.
                if ("ok".equals(scanStatus)){
                    if(orderno_et.hasFocus()){
                        // Codes containing "http" are rejected with a toast and never reach
                        // checkCodeIsExit or either list.
                        if(scanResult.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            orderno_et.setText(scanResult);
                            checkCodeIsExit(scanResult);
                            // commitAction is called whatever checkCodeIsExit returned; it works
                            // from saveOrder, which checkCodeIsExit has just set.
                            commitAction();
                        }
                    }
                }
            }
        };
        //2.调用广播设置扫码单双次
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE",3);
        sendBroadcast(intent);
        //扫码
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {  // 创建一个广播接收器来接收广播
                String action = intent.getAction();
                if (action.equals("com.android.server.scannerservice.broadcast")) {
                    //从intent里拿到自带的scannerdata标识读取扫码出来的值
                    String scanResult = intent.getStringExtra("scannerdata");
                    if (orderno_et.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            orderno_et.setText(scanResult);
                            checkCodeIsExit(scanResult);
                            commitAction();
                        }
                    }
                }
            }
        };
        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);
        //扫码
        mReceiver2 = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {  // 创建一个广播接收器来接收广播
                // This scanner uses the "data" extra and sends no state, so any code it delivers
                // is used while orderno_et has focus.
                final String scanResult = intent.getStringExtra("data");
                if (orderno_et.hasFocus()) {
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        orderno_et.setText(scanResult);
                        checkCodeIsExit(scanResult);
                        commitAction();
                    }
                }
            }
        };
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);
        // Enter on orderno_et is routed to onEditEnterKeyCallBack, which commits only codes that
        // checkCodeIsExit accepts.
        setOnEditEnterKey(orderno_et);

        num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String num=s.toString();
                // Text that isNumber rejects is replaced with "1" and focus goes back to
                // orderno_et; the setText call runs this watcher again with "1".
                if(!isNumber(num)){
                    num_et.setText("1");
                    orderno_et.requestFocus();
                }
            }
        });
    }

    private void loadView() {
        time_tv.setText(transReceiveInfoResp1.getDistrTime());
        bran_tv.setText(transReceiveInfoResp1.getBran());
        num_tv.setText(transReceiveInfoResp1.getDeliveryNum());
        carNo_tv.setText(transReceiveInfoResp1.getCarNumber());
        carrier_tv.setText(transReceiveInfoResp1.getCarrier());
        driver_tv.setText(transReceiveInfoResp1.getDriverName());
        gch_tv.setText(transReceiveInfoResp1.getAgencynumber());
        startCity_tv.setText(transReceiveInfoResp1.getStartCity());
        endCity_tv.setText(transReceiveInfoResp1.getEndCity());
        startTime_tv.setText(transReceiveInfoResp1.getStartTime());
        endTime_tv.setText(transReceiveInfoResp1.getEndTime());
        note_tv.setText(transReceiveInfoResp1.getNote());
        // The driver, agency-number and note views are hidden only when the value is null; an
        // empty string still leaves the view shown.
        if(transReceiveInfoResp1.getDriverName()==null){
            driver_tv.setVisibility(View.GONE);
        }else{
            driver_tv.setVisibility(View.VISIBLE);
        }
        if(transReceiveInfoResp1.getAgencynumber()==null){
            gch_tv.setVisibility(View.GONE);
        }else{
            gch_tv.setVisibility(View.VISIBLE);
        }
        if(transReceiveInfoResp1.getNote()==null){
            note_tv.setVisibility(View.GONE);
        }else{
            note_tv.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Fixed at "1" and written into every ScanUploadBean that uploadAction builds.
     */
    String mZl="1";
    /**
     * Classifies a barcode and updates the screen. A code containing '^' is split on it: with four
     * parts the fourth is the destination, with three the destination counts as empty, and any
     * other count makes the code invalid. A code whose destination findSite accepts joins
     * ysScanList and returns true; any other code joins csScanList. A code already in the list it
     * would join only plays the repeat sound. For example, "A^B^C^X" checks site "X", while
     * "A^B^C" and "A^B^C^" check site "" because split drops trailing empty parts.
     */
    private boolean checkCodeIsExit(String barcode){
        boolean ret=false;
        //判断二维码格式是否有效
        if(barcode.contains("^")){//包含 是二维码 二维码才判断目的站
            String[] strings= barcode.split("\\^");
            if(strings.length==4){
                String last=strings[3];//目的站
                boolean isHave =findSite(last);
                if(isHave){
                    //判断是否存在有效数据中
                    if(!ysScanList.contains(barcode)){
                        //不存在  有效单号
                        ysScanList.add(barcode);
                        sound.success();
                        ret=true;
                    }else{
                        //已存在
                        sound.orderRepeate();
                    }
                }else{//目的站无效
                    if(!csScanList.contains(barcode)){
                        //不存在    无效单号
                        csScanList.add(barcode);
                        sound.orderError();
                    }else{
                        //已存在
                        sound.orderRepeate();
                    }
                }
            }else if(strings.length==3){//三段时 目的站视为空
                //判断是否有空的目的站
                boolean isHave =findSite("");
                if(isHave){
                    //判断是否存在有效数据中
                    if(!ysScanList.contains(barcode)){
                        //不存在  有效单号
                        ysScanList.add(barcode);
                        sound.success();
                        ret=true;
                    }else{
                        //已存在
                        sound.orderRepeate();
                    }
                }else{//目的站无效
                    if(!csScanList.contains(barcode)){
                        //不存在    无效单号
                        csScanList.add(barcode);
                        sound.orderError();
                    }else{
                        //已存在
                        sound.orderRepeate();
                    }
                }
            }else{//二维码不正确
                if(!csScanList.contains(barcode)){
                    //不存在    无效单号
                    csScanList.add(barcode);
                    sound.orderError();
                }else{
                    //已存在
                    sound.orderRepeate();
                }
            }
        }else{
            //不是二维码 无效单号
            if(!csScanList.contains(barcode)){
                //不存在    无效单号
                csScanList.add(barcode);
                sound.orderError();
            }else{
                //已存在
                sound.orderRepeate();
            }
        }
        // Runs for every outcome, including repeats: the code becomes saveOrder and is shown in
        // scOrder_tv, the input is cleared for the next scan, and both counters are refreshed.
        this.saveOrder=barcode;
        scOrder_tv.setText(barcode);
        orderno_et.setText("");
        ysOrder_tv.setText(""+ysScanList.size());
        csOrder_tv.setText(""+csScanList.size());
        return ret;
    }

    /**
     * Returns whether site is an allowed destination. If signID has a comma, it is split and each
     * part is compared exactly, so "A,B" accepts "A" and "B" but not "". A string made only of
     * commas splits into zero parts, and then only an empty site matches. Without a comma, the
     * whole of signID must equal site.
     */
    private boolean findSite(String site){
        if(signID.contains(",")){
            String[] strings=signID.split(",");
            if(strings.length==0){//只有逗号 仅匹配空的目的站
                if(site.length()==0){
                    return true;
                }
            }else{
                for(String title:strings){
                    if(title.equals(site)){
                        return true;
                    }
                }
            }


        }else{
            if(signID.equals(site)){
                return true;
            }
        }
        return false;
    }

    void detailAction(){
        // AutoUploadManager is signalled before the detail screen opens with request code 1003.
        AutoUploadManager.getInstance().sendMsg("");
        Intent intent = new Intent(this, ZZJieHuoDetailActivity.class);
        intent.putExtra("scanType", "中转接货");
        intent.putExtra("bran", "");
        intent.putExtra("province", "创新供应链");
        intent.putExtra("distID", transReceiveInfoResp1.getDistrId());
        startActivityForResult(intent,1003);
    }
    //确定
    void upload(){
        // Classifies whatever is typed, then commits from saveOrder. With an empty field, "" joins
        // csScanList once and becomes saveOrder, so commitAction stops at the empty-order check,
        // provided the count check passes first.
        checkCodeIsExit(orderno_et.getText().toString());
        commitAction();
    }
    //上传
    private void commitAction(){
        // An empty count field is treated as 0, and any count below 1 stops here with the
        // count-error sound, before the order number is checked.
        String js=num_et.getText().toString();

        int jsInt=0;
        if(js.length()>0){
            jsInt=Integer.parseInt(js);
        }

        if(jsInt<1){
            ToastTools.showToast("输入的件数不能为空或0");
            sound.numErrorSound();
            return;
        }
        if(saveOrder.length()==0){
            ToastTools.showToast("单号不能为空");
            return;
        }

        // Loads the pending queue that is stored locally under "fahuo_scan_save". Every entry
        // counts toward the cap of 50, but only entries whose smlx is "中转接货" and whose ysh equals
        // saveOrder count as duplicates.
        Object faObject = ObjectSaveUtils.getObject(ZZJieHuoTwoActivity.this, "fahuo_scan_save");
        if(faObject!=null){
            List<ScanUploadBean> beanList = (List<ScanUploadBean>)faObject;
            //判断是否有50条数据
            if(beanList.size()>=50){
                ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                return;
            }
            //判断是否重复
            for(ScanUploadBean bean1:beanList){
                if(saveOrder.equals(bean1.getYsh())&&bean1.getSmlx().equals("中转接货")){
                    ToastTools.showLazzToast("重复订单,请重新选择");
                    return;
                }
            }
        }
        uploadAction();

    }
    /**
     * Builds one record for saveOrder. It takes the location from BillingApplication, today's date
     * from DateUtils and the user id from SpUtils, then adds the list's distrId and the typed
     * count. The record is appended to the stored queue, the whole list is saved back, and
     * ObjectSaveManager is signalled.
     */
    private void uploadAction(){
        String uuid= SpUtils.getString(ZZJieHuoTwoActivity.this,"user_id");
        List<ScanUploadBean> beans=new ArrayList<>();
        ScanUploadBean bean=new ScanUploadBean(
                "0",
                "创新供应链",
                BillingApplication.Latitude,
                BillingApplication.Longitude,
                "",
                "中转接货",
                DateUtils.getTodayString(),
                "",
                saveOrder,
                mZl,
                uuid,
                "",
                "",
                "",
                ""
        );
        bean.setDistrListID(transReceiveInfoResp1.getDistrId());
        bean.setNum(num_et.getText().toString());
        beans.add(bean);
        Object object = ObjectSaveUtils.getObject(ZZJieHuoTwoActivity.this, "fahuo_scan_save");
        // If nothing is stored yet, the new one-element list is saved; otherwise the record is
        // appended to the loaded list, so the stored order follows the order of scans.
        if(object==null){
            ObjectSaveUtils.saveObject(ZZJieHuoTwoActivity.this,"fahuo_scan_save",beans);
        }else{
            List<ScanUploadBean> beanList = (List<ScanUploadBean>)object;
            beanList.add(bean);
            ObjectSaveUtils.saveObject(ZZJieHuoTwoActivity.this,"fahuo_scan_save",beanList);
        }
        // num_et is left unchanged, so the next scan reuses the same piece count.
        orderno_et.setText("");
        ToastTools.showToast("存储成功！");
        ObjectSaveManager.getInstance().sendMsg("");
    }



    //扫码广播
    private void registerReceiver() {
        //扫码
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");  // 参数即我们定义的广播动作常量
        // Each scanner broadcast action has its own receiver, and each one writes to orderno_et
        // only while that field has focus.
        registerReceiver(mReceiver, mFilter);
        //扫码
        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");  // 参数即设置过滤的广播动作名
        registerReceiver(mReceiver1, mFilter1);
        //扫码
        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");  // 参数即我们设置的过滤广播动作名
        registerReceiver(mReceiver2, mFilter2);
    }

    private void unRegisterReceiver() {
        // Exceptions from unregistering are swallowed, so a pause with no registered receiver does
        // not crash.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        }catch (Exception ex){}
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so each receiver is registered only while the activity is between
        // onResume and onPause.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    void uploadServie(){
        AutoUploadManager.getInstance().sendMsg("");
    }
    void backAction(){
        AutoUploadManager.getInstance().sendMsg("");
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back key signals AutoUploadManager after the default back handling, just as the
        // back_ll button does before finishing.
        AutoUploadManager.getInstance().sendMsg("");
    }

    @Override
    protected void onEditEnterKeyCallBack(View v) {
        if(v==orderno_et){
            // Unlike the scanner and Confirm paths, Enter commits only when checkCodeIsExit
            // accepted the code, so invalid and repeated codes are counted here but never queued.
            if(checkCodeIsExit(orderno_et.getText().toString())){//正确的二维码
                commitAction();
            }
        }
    }

    void successLook(){
        // An empty list is refused with a toast; otherwise the list is passed as a Serializable
        // "list" extra to FaHuoScanLookActivity.
        if(ysScanList.size()==0){
            ToastTools.showToast("没有数据");
            return;
        }
        Intent intent = new Intent(this, FaHuoScanLookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) ysScanList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    void errorLook(){
        // Same as successLook, but for the rejected codes.
        if(csScanList.size()==0){
            ToastTools.showToast("没有数据");
            return;
        }
        Intent intent = new Intent(this, FaHuoScanLookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) csScanList);
        intent.putExtras(bundle);
        startActivity(intent);
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request001 is the request code that the drawable tap passes to startScan; the camera
        // result comes back as an HmsScan parcelable under "SCAN_RESULT".
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");

            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String scanResult_c = hmsScan.getOriginalValue();
                // The camera path skips the "http" check that the broadcast paths apply and goes
                // straight to classification and commit.
                orderno_et.setText("");
                orderno_et.setText(scanResult_c);
                checkCodeIsExit(scanResult_c);
                commitAction();
            }
        }else if (requestCode == 1003 && resultCode == RESULT_OK) {//明细
            // A RESULT_OK return from the detail screen opens it again with the same list id.
            detailAction();
        }
    }


}
