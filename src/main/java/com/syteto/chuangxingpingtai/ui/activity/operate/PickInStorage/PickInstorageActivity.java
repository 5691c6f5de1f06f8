/*
 * Runs pick-up-to-storage scanning. Selecting a scan mode fetches the expected barcodes from the
 * server (request 74) into barcodeBeans. Codes arrive from three scanner broadcasts, the Huawei
 * scan screen or the enter key, and every one goes through checkCodeIsExit. That method files a
 * code under accepted (ysScanList) or spot-check (csScanList) and removes matched entries from
 * barcodeBeans. Upload sends the accepted codes one at a time (request 75) while online. Offline,
 * it merges them into the stored list "pick_instorage_scan", which firstUplaod replays after the
 * next fetch. Receivers are registered in onResume and removed in onPause.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PickInStorage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_BarcodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ScanInfoUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_BarcodeDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_BarcodeResp;
import com.syteto.chuangxingpingtai.network.response.T_ScanInfoUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_BarcodeBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class PickInstorageActivity extends BizActivity {

    /**
     * Shows how many expected barcodes remain in barcodeBeans, updated after each fetch and each
     * check.
     */
    TextView number_tv;
    EditText orderno_et;//订单号编辑框
    TextView ysOrder_tv;//验收数量
    TextView csOrder_tv;//抽查数量
    TextView scOrder_tv;//上次扫描
    Spinner scanStyle_sp; //扫描方式下拉
    /**
     * Keys of matched codes. Only this list is uploaded or saved offline, and when it is non-empty
     * the back actions upload instead of closing.
     */
    private List<String> ysScanList = new ArrayList<>();//验收完成的扫描数据
    /**
     * Keys scanned that matched nothing. Shown as a count only and never uploaded here.
     */
    private List<String> csScanList = new ArrayList<>();//抽查的扫描数据
    private String scScanOrder = "";//上次扫描的数据
    private String[] carList = null;//车辆的数组
    private List<String> styleList = new ArrayList<>(); //扫描方式的集合
    /**
     * Copy of ysScanList taken when an upload starts; uploadIndex and flagList are measured
     * against it.
     */
    private List<String> uploadList = new ArrayList<>(); //上传时的集合
    private SpinnerAdapter styleAdapter; //扫描方式适配器
    private BroadcastReceiver mReceiver, mReceiver1, mReceiver2;//扫描广播接收者
    /**
     * Cleared on each fetch and shrunk by reloadData as codes match.
     */
    private List<T_BarcodeBean> barcodeBeans = new ArrayList<>();
    private List<T_BarcodeBean> origBarcodeBeans = new ArrayList<>();
    String mZl = "1";
    /**
     * Index of the next code in uploadList to send. It only advances after a success, so a later
     * upload resumes at the code that failed.
     */
    private int uploadIndex = 0;
    /**
     * Gets one entry per successful upload. When its size reaches uploadList's size, the whole
     * batch is done.
     */
    private List<String> flagList = new ArrayList<>();  //用于上传成功时判断的集合
    /**
     * 布局
     *
     * @return
     */
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pick_instorage;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货入库扫描");
        /**
         * 订单号添加图标触摸监听
         */
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable. A release counts
                // only between width minus total right padding and width minus plain right
                // padding, which is over the icon. For example, with width 600, totalPaddingRight
                // 80 and paddingRight 10, x must fall between 520 and 590.
                if (event.getAction() == MotionEvent.ACTION_UP && orderno_et.getCompoundDrawables()[2] != null) {
                    boolean isInnerWidth = (event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight())) &&
                            (event.getX() < (orderno_et.getWidth() - orderno_et.getPaddingRight()));
                    if (isInnerWidth){
                        //扫描二维码方式：①华为手机扫描
                       startScan(request001);
                    }
                }
                // Returning false lets the EditText still handle the touch normally, for focus and
                // cursor placement.
                return false;
            }
        });

        /**
         * nlscan.action.SCANNER_RESULT广播接收者
         */
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver takes a result only when SCAN_STATE is "ok". Like the other two,
                // it acts only while the order field has focus and rejects text containing "http".
                String scanResult = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    if (orderno_et.hasFocus()){
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            orderno_et.setText(scanResult);
                            checkCodeIsExit(scanResult);
                        }
                    }
                }
            }
        };
        //设置扫描头的输出模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        /**
         *  com.android.server.scannerservice.broadcast广播接收者
         */
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult = intent.getStringExtra("scannerdata");
                    if (orderno_et.hasFocus()){
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            orderno_et.setText(scanResult);
                            checkCodeIsExit(scanResult);
                        }
                    }
                }
            }
        };
        //设置扫描服务的输出模式
        Intent intent1 = new Intent("com.android.scanner.service_settings");
        // Same pattern as the first receiver: the matching scanner settings action is sent with
        // EXTRA_SCAN_MODE 3.
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);

        /**
         *  com.scanner.broadcast广播接收者
         */
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unlike the first receiver, there is no status extra, so any broadcast with this
                // action is treated as a scan.
                String scanResult  = intent.getStringExtra("data");
                if (orderno_et.hasFocus()){
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        orderno_et.setText(scanResult);
                        checkCodeIsExit(scanResult);
                    }
                }
            }
        };
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);

        // ① 扫描方式 spinner适配器
        styleList.add("按件");
        styleList.add("按单");
        styleAdapter = new SpinnerAdapter(styleList);
        scanStyle_sp.setAdapter(styleAdapter);
        scanStyle_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports its initial selection too, so this runs once when the screen
                // opens. Each later change refetches and clears barcodeBeans, but the accepted and
                // spot-check lists are kept.
                getBarCodeServer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        setOnEditEnterKey(orderno_et);
    }

    /**
     * 获取条码库数据
     */
    private void getBarCodeServer(){
        // Without a network it returns before clearing, so the current barcodeBeans stays.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        barcodeBeans.clear();
        T_BarcodeReq req = new T_BarcodeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)  == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "": SpUtils.getString(this, "user_id"));
        // The selected scan mode text goes in the header; the upload request sends it too.
        header.setScanWay(scanStyle_sp.getSelectedItem().toString());
        req.setReqHeader(header);
        showLoadingDialog("获取数据中...", "");
        webService.Execute(74, req.getStringXml(), new Subscriber<T_BarcodeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                ToastTools.showToast("获取数据失败");
            }

            @Override
            public void onNext(T_BarcodeResp resp) {
                dismissDialog();
                // The list is filled only when the response flag is "2" and the list is non-empty.
                // Otherwise nothing changes apart from closing the dialog.
                if ("2".equals(resp.respHeader.getFlag())){
                    if (resp.getT_barcodeDetailResps() != null && resp.getT_barcodeDetailResps().size() > 0){
                        for (T_BarcodeDetailResp detailResp: resp.getT_barcodeDetailResps()){
                            T_BarcodeBean bean = new T_BarcodeBean(detailResp.getTrackingNum(),detailResp.getNum(),
                                    detailResp.getOrderBarCode(),detailResp.getT_OrdersId(), detailResp.getBranch());
                            barcodeBeans.add(bean);
                            origBarcodeBeans.add(bean);
                        }
                        number_tv.setText(""+ barcodeBeans.size());
                        // Saved offline codes are replayed only after a successful fetch, so they
                        // are checked against fresh server data.
                        firstUplaod();
                    }
                }
            }
        });
    }

    /**
     * ① 第一次上传，扫描已经扫描的数据，上传成功后清空
     */
    private void firstUplaod(){
        // Reads the list saved by noNetWork. Each code is checked like a live scan, which puts
        // matches back into ysScanList. The stored list is emptied only after a full successful
        // upload.
        List<String> orderList =   (List<String>) ObjectSaveUtils.getObject(this,"pick_instorage_scan");
        if (orderList != null && orderList.size() > 0){
            for (String order : orderList){
                orderno_et.setText(order);
                checkCodeIsExit(order);
            }
        }
    }
    /**
     * 调用华为二维码扫描回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan or another request code is ignored.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if(obj != null && obj.getOriginalValue() != null){
                //展示解码结果
                String scanResult = obj.getOriginalValue();
                // Unlike the broadcast receivers, this path has no focus check and no "http"
                // filter.
                orderno_et.setText(scanResult);
                checkCodeIsExit(scanResult);
            }
        }
    }

    /**
     * 判断是否存在服务器上提货入库的条码号
     *
     *  A      B
     *  123456 10-123456   orderNo
     *
     * @param orderNo A型或B型
     * @return
     */
    private boolean checkCodeIsExit(String orderNo) {
        // The three branches do the same work and differ only in the key. In "按单" mode, a code
        // containing '-' uses the text before the first '-': "10-123456" splits into
        // ["10","123456"], so the key is "10". Otherwise the whole text is the key. The key is
        // filed as accepted if it matches barcodeBeans or is already accepted, and as spot-check
        // otherwise. Sounds report success, error or repeat, and the field is cleared.
        boolean isFind = false;
        //按单的时候
        if (scanStyle_sp.getSelectedItem().toString().equals("按单")) {
             // B型
            if (orderNo.contains("-")){
                String[] strings = orderNo.split("-");
                String order = strings[0];
                if (barcodeBeans == null) {
                    if (!csScanList.contains(order)) {
                        csScanList.add(order);
                        csOrder_tv.setText(""+csScanList.size());
                        // The last-scan label shows the full scanned text, not the shortened key.
                        scOrder_tv.setText(orderNo);
                        return false;
                    } else {
                        return true;
                    }
                }
                for (T_BarcodeBean item : barcodeBeans) {
                    // Matching is exact string equality with the bean's order barcode.
                    if (item.getOrderBarCode().equals(order)){
                        isFind = true;
                        mZl = "0";
                        break;
                    }
                }
                // 已验收的条码已从条码库中删除,再次扫描时按重复处理
                isFind = isFind || ysScanList.contains(order);
                // 不在服务器的数据中时提示错误
                if (isFind == false) {
                    sound.orderError();
                    mZl = "1";
                }
                // 要判断二维码是否存在服务器的数据中,如果没有就存在抽查中,并且提醒用户
                if (isFind == false) {
                    if (!csScanList.contains(order)) {
                        csScanList.add(order);
                        csOrder_tv.setText(""+csScanList.size());
                        scOrder_tv.setText(orderNo);
                        sound.orderError();
                    } else {
                        sound.orderRepeate();
                    }
                } else if (isFind == true) {
                    if (!ysScanList.contains(order)) {
                        ysScanList.add(order);
                        ysOrder_tv.setText(""+ysScanList.size());
                        scOrder_tv.setText(orderNo);
                        sound.success();
                    } else {
                        sound.orderRepeate();
                    }
                }
                // 从条码库数据中删除已扫描的条码
                reloadData(order);
                // Clearing the field readies it for the next scan and is also why firstUplaod's
                // setText calls leave it empty.
                orderno_et.setText("");
                return isFind;
            } else {
                // In "按单" mode, a code without '-' is used whole as the key.
                if (barcodeBeans == null) {
                    if (!csScanList.contains(orderNo)) {
                        csScanList.add(orderNo);
                        csOrder_tv.setText(""+csScanList.size());
                        scOrder_tv.setText(orderNo);
                        return false;
                    } else {
                        return true;
                    }
                }
                for (T_BarcodeBean item : barcodeBeans) {
                    if (item.getOrderBarCode().equals(orderNo)){
                        isFind = true;
                        mZl = "0";
                        break;
                    }
                }
                // 已验收的条码已从条码库中删除,再次扫描时按重复处理
                isFind = isFind || ysScanList.contains(orderNo);
                // 不在服务器的数据中时提示错误
                if (isFind == false) {
                    sound.orderError();
                    mZl = "1";
                }
                // 要判断二维码是否存在服务器的数据中,如果没有就存在抽查中,并且提醒用户
                if (isFind == false) {
                    if (!csScanList.contains(orderNo)) {
                        csScanList.add(orderNo);
                        csOrder_tv.setText(""+csScanList.size());
                        scOrder_tv.setText(orderNo);
                        sound.orderError();
                    } else {
                        sound.orderRepeate();
                    }
                } else if (isFind == true) {
                    if (!ysScanList.contains(orderNo)) {
                        ysScanList.add(orderNo);
                        ysOrder_tv.setText(""+ysScanList.size());
                        scOrder_tv.setText(orderNo);
                        sound.success();
                    } else {
                        sound.orderRepeate();
                    }
                }
                // 从条码库数据中删除已扫描的条码
                reloadData(orderNo);
                orderno_et.setText("");
                return isFind;
            }
        } else {
            // In "按件" mode, '-' has no special meaning and the whole text is the key.
            if (barcodeBeans == null) {
                if (!csScanList.contains(orderNo)) {
                    csScanList.add(orderNo);
                    csOrder_tv.setText(""+csScanList.size());
                    scOrder_tv.setText(orderNo);
                    return false;
                } else {
                    return true;
                }
            }
            for (T_BarcodeBean item : barcodeBeans) {
                if (item.getOrderBarCode().equals(orderNo)){
                    isFind = true;
                    mZl = "0";
                    break;
                }
            }
            // 已验收的条码已从条码库中删除,再次扫描时按重复处理
            isFind = isFind || ysScanList.contains(orderNo);
            // 不在服务器的数据中时提示错误
            if (isFind == false) {
                sound.orderError();
                mZl = "1";
            }
            // 要判断二维码是否存在服务器的数据中,如果没有就存在抽查中,并且提醒用户
            if (isFind == false) {
                if (!csScanList.contains(orderNo)) {
                    csScanList.add(orderNo);
                    csOrder_tv.setText(""+csScanList.size());
                    scOrder_tv.setText(orderNo);
                    sound.orderError();
                } else {
                    sound.orderRepeate();
                }
            } else if (isFind == true) {
                if (!ysScanList.contains(orderNo)) {
                    ysScanList.add(orderNo);
                    ysOrder_tv.setText(""+ysScanList.size());
                    scOrder_tv.setText(orderNo);
                    sound.success();
                } else {
                    sound.orderRepeate();
                }
            }
            // 从条码库数据中删除已扫描的条码
            reloadData(orderNo);
            orderno_et.setText("");
            return isFind;
        }
    }

    /**
     *  重新加载数据
     * @param order
     */
    private void reloadData(String order){
        // After removing an entry, i-- makes the loop test the element that shifted into slot i,
        // so adjacent duplicates all go. For example, removing X from [X, X, Y] clears index 0
        // twice and leaves [Y].
        for (int i = 0; i< barcodeBeans.size();i++){
            T_BarcodeBean bean = barcodeBeans.get(i);
            if (bean.getOrderBarCode().equals(order)){
                barcodeBeans.remove(bean);
                i--;
            }
        }
        number_tv.setText("" + barcodeBeans.size());
    }
    /**
     * 详情
     */
    void detailAction(){
        // Details list the barcodes still unscanned, not the accepted ones.
        if (barcodeBeans.size() == 0) {
            ToastTools.showToast("没有数据");
            return;
        }
        Intent intent = new Intent(this, PickInstorageOneActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because the field is an ArrayList. Its T_BarcodeBean items must also be
        // serializable for the Bundle to be written.
        bundle.putSerializable("beans",(Serializable) barcodeBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 上传数据
     */
    void upload(){
        // Spot-check codes alone do not allow an upload.
        if (ysScanList.size() == 0){
            ToastTools.showToast("没有数据不能操作");
            return;
        }
        if (AppUtils.isNetworkAvailable(this)) {
            hasNetWork();
        } else {
            noNetWork();
        }
    }
    /**
     * 有网络的时候回调
     */
    private void hasNetWork(){
        uploadList.clear();
        uploadList.addAll(ysScanList);
        // upload has already required a non-empty accepted list, so this copy starts non-empty on
        // that path.
        if (uploadList.size() == 0) {
            ToastTools.showToast("请提交条码号之后再上传");
            return;
        }
        recursiveUpload();
    }

    /**
     * 递归上传服务器
     */
    private void recursiveUpload(){
        String orderBarCode = uploadList.get(uploadIndex);
        recursiveUploadService(orderBarCode);
    }

    private void recursiveUploadService(String orderBarCode){
        // Without a network it returns with no dialog, leaving uploadIndex at the current code.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_ScanInfoUploadReq req = new T_ScanInfoUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)  == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "": SpUtils.getString(this, "user_id"));
        header.setOrderBarCode(orderBarCode);
        header.setScanType("提货");
        header.setScanWay(scanStyle_sp.getSelectedItem().toString());
        req.setReqHeader(header);
        // For example, with uploadIndex 2 and five codes, the dialog reads "传3/5".
        showLoadingDialog("传" + (uploadIndex + 1) + "/" + uploadList.size(), "");
        webService.Execute(75, req.getStringXml(), new Subscriber<T_ScanInfoUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                // The index is not advanced on error, so retrying resends the same code.
                ToastTools.showToast("上传失败，请重试");
            }

            @Override
            public void onNext(T_ScanInfoUploadResp resp) {
                dismissDialog();
                // 上传失败时停在这一条,再次上传从这一条继续
                if (!"2".equals(resp.getRespHeader().getFlag())) {
                    ToastTools.showToast("上传失败，请重试");
                    return;
                }
                flagList.add(resp.getRespHeader().getFlag());
                // For example, with three codes, the third success makes both sizes 3. The saved
                // list is replaced with an empty one so firstUplaod will not replay these codes,
                // and the screen closes.
                if (flagList.size() == uploadList.size()){
                    ObjectSaveUtils.saveObject(PickInstorageActivity.this, "pick_instorage_scan", new ArrayList<String>());
                    finish();
                    ToastTools.showToast("上传成功");
                } else {
                    uploadIndex++;
                    recursiveUpload();
                }
            }
        });
    }
    /**
     * 无网络的时候回调
     */
    private void noNetWork(){
        // Merges the accepted codes into any saved list without duplicates. For example, saved
        // [A,B] plus accepted [B,C] is stored as [A,B,C]. If no list is stored yet, ysScanList
        // itself is saved.
        List<String> orderList =   (List<String>) ObjectSaveUtils.getObject(this,"pick_instorage_scan");
        if (orderList == null){
            ObjectSaveUtils.saveObject(this, "pick_instorage_scan",ysScanList);
        } else {
            for (String order : ysScanList) {
                if (!orderList.contains(order)) {
                    orderList.add(order);
                }
            }
            ObjectSaveUtils.saveObject(this,"pick_instorage_scan",orderList);
        }
        ToastTools.showToast("保存成功");
        // Closing here leaves the codes only in storage until a later fetch replays them.
        finish();
    }

    /**
     * 注册广播接收者
     */
    private void registerReceiver() {
        // One filter per scanner broadcast action, each paired with the receiver built for it in
        // initView.
        IntentFilter filter = new IntentFilter();
        filter.addAction("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, filter);
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, filter1);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.scanner.broadcast");
        registerReceiver(mReceiver2, filter2);

    }

    /**
     * 解除广播接收者
     */
    private void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that is caught and ignored here.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {

        }
    }

    /**
     * 进入后台
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pairing this with registration in onResume means scans only reach this screen while it
        // is in the foreground.
        unRegisterReceiver();
    }

    /**
     * 界面获得焦点
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }
    /**
     * 返回按钮点击事件
     */
    void backAction() {
        // With accepted codes, leaving goes through upload, which either sends them or saves them
        // offline, so scans are not lost on exit.
        if (ysScanList.size()>0){
            upload();
        } else {
            finish();
        }
    }
    /**
     * 物理按键事件
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring a repeat count of 0 makes a held key act once. Returning true stops the
        // default back handling from closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (ysScanList.size()>0){
                upload();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onEditEnterKeyCallBack(View view) {
        if (view == orderno_et){
            // Typed text runs through the same check as scanned codes, with no "http" filter.
            checkCodeIsExit(orderno_et.getText().toString());
        }
    }
}
