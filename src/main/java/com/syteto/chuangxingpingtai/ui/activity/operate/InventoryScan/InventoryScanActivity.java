/*
 * Runs an inventory scan screen. Choosing a scan style loads the expected barcodes from the server
 * with call 76 and then replays codes saved offline. Every scan, typed entry or camera result goes
 * through checkCodeIsExit, which puts the code in the matched list (ysScanList) or the miss list
 * (csScanList), plays a sound and removes matching entries from barcodeBeans. Three broadcast
 * receivers pass hardware-scanner output into the same check; they are registered in onResume and
 * removed in onPause. Upload sends matched codes one at a time with call 77, or merges them into
 * the offline list under "inventity_scan" when there is no network.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.InventoryScan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_BarcodeKCReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ScanInfoUploadKCReq;
import com.syteto.chuangxingpingtai.network.response.T_BarcodeDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_BarcodeKCResp;
import com.syteto.chuangxingpingtai.network.response.T_ScanInfoUploadKCResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_BarcodeBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.PickInStorage.PickInstorageOneActivity;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * configPre, webService, sound, request001, startScan and the dialog helpers used below are
 * inherited from BizActivity.
 */
public class InventoryScanActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_inventory_scan;
    }

    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.orderno_et)
    EditText orderno_et;
    @BindView(R.id.ysOrder_tv)
    TextView ysOrder_tv;
    @BindView(R.id.csOrder_tv)
    TextView csOrder_tv;
    @BindView(R.id.scOrder_tv)
    TextView scOrder_tv;
    @BindView(R.id.scanStyle_sp)
    Spinner scanStyle_sp;
    private SpinnerAdapter styleAdapter;
    /**
     * Holds codes that matched an expected barcode, each at most once because of the contains
     * checks. This is the list that upload sends or saves offline.
     */
    private List<String> ysScanList = new ArrayList<>(); //已扫条码
    /**
     * Holds codes with no match in barcodeBeans, each at most once. It is used only for the count
     * in csOrder_tv.
     */
    private List<String> csScanList = new ArrayList<>(); //错扫条码
    private String scScanOrder = "";
    private String[] carList = null;
    private List<String> styleList = new ArrayList<>(); //扫描方式目录
    /**
     * A copy of ysScanList taken when an upload starts, walked in order by uploadIndex.
     */
    private List<String> uploadList = new ArrayList<>();
    /**
     * The expected barcodes not yet scanned. Call 76 fills it, reloadData shrinks it, and its size
     * is shown in number_tv.
     */
    private List<T_BarcodeBean> barcodeBeans = new ArrayList<>();
    private List<T_BarcodeBean> origBarcodeBeans = new ArrayList<>();
    String mZl = "1";
    /**
     * Position in uploadList of the code being sent. It starts at 0 and only the upload success
     * handler advances it.
     */
    private int uploadIndex = 0;
    /**
     * Gets one entry per acknowledged upload, so its size counts successes.
     */
    private List<String> flagList = new ArrayList<>();


    @Override
    protected void initView() {
        super.initView();
        setTitle("库存扫描");
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, so the tap test
                    // runs only when one is set.
                    if (orderno_et.getCompoundDrawables()[2] != null) {

                        // The hit area is the strip between the text area's right edge and the
                        // right padding, which is where the drawable sits. For example, width 400,
                        // total right padding 60 and right padding 10 accept x between 340 and
                        // 390.
                        boolean tappedX = event.getX() > (orderno_et.getWidth()
                                - orderno_et.getTotalPaddingRight()) && (event.getX() < ((orderno_et.getWidth() - orderno_et.getPaddingRight())));
                        if (tappedX) {
                            //扫描

                            startScan(request001);

                        }
                    }
                }
                // Returning false leaves normal focus and cursor handling to the EditText.
                return false;
            }
        });

        // Like the other two receivers, this one acts only while orderno_et has focus and rejects
        // any payload containing "http". It also requires SCAN_STATE to be "ok".
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String decodedData = intent.getStringExtra("SCAN_BARCODE1");
                String status = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(status)) {
                    if (orderno_et.hasFocus()) {
                        if (decodedData.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            orderno_et.setText(decodedData);
                            checkCodeIsExit(decodedData);
                        }
                    }
                }


            }
        };
        // Each of these configuration broadcasts goes out once per initView, with the same
        // EXTRA_SCAN_MODE value.
        Intent out = new Intent("ACTION_BAR_SCANCFG");
        out.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(out);
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again here even though the filter in registerReceiver
                // already admits only this action.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult = intent.getStringExtra("scannerdata");
                    if (orderno_et.hasFocus()) {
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
        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver reads the "data" extra and checks no status extra.
                String scanResult = intent.getStringExtra("data");
                if (orderno_et.hasFocus()) {
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        orderno_et.setText(scanResult);
                        checkCodeIsExit(scanResult);

                    }
                }
            }
        };
        Intent out2 = new Intent("ACTION_BAR_SCANCFG");
        out2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(out2);
        //扫描方式
        styleList.add("按件");
        styleList.add("按单");
        styleAdapter = new SpinnerAdapter(styleList);
        scanStyle_sp.setAdapter(styleAdapter);
        // After the adapter is set, the Spinner reports its first entry as selected, so the first
        // barcode load starts here. Each later change of style reloads the list.
        scanStyle_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getBarCodeServer();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Routes the enter key on orderno_et to onEditEnterKeyCallBack.
        setOnEditEnterKey(orderno_et);

    }

    /**
     * Fetches the expected barcodes for the selected scan style with call 76, and returns without
     * a request when the network check fails. A reply with flag "2" and a non-empty list rebuilds
     * barcodeBeans and replays offline codes. Any other flag, or an empty list, leaves the screen
     * with no data and no message.
     */
    private void getBarCodeServer() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // Cleared before the request is sent, so after a failed load the list stays empty.
        barcodeBeans.clear();
        T_BarcodeKCReq req = new T_BarcodeKCReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setScanWay(scanStyle_sp.getSelectedItem().toString());
        req.setReqHeader(header);
        showLoadingDialog("获取数据中...", "");
        webService.Execute(76, req.getStringXml(), new Subscriber<T_BarcodeKCResp>() {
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
            public void onNext(T_BarcodeKCResp resp) {
                dismissDialog();
                if ("2".equals(resp.respHeader.getFlag())) {
                    if (resp.getT_barcodeDetailResps() != null && resp.getT_barcodeDetailResps().size() > 0) {
                        for (T_BarcodeDetailResp detailResp : resp.getT_barcodeDetailResps()) {
                            T_BarcodeBean bean = new T_BarcodeBean(detailResp.getTrackingNum(), detailResp.getNum(), detailResp.getOrderBarCode(), detailResp.getT_OrdersId(), detailResp.getBranch());
                            barcodeBeans.add(bean);
                            origBarcodeBeans.add(bean);
                        }
                        number_tv.setText(barcodeBeans.size() + "");
                        // Offline codes are replayed only after the list is loaded, so they are
                        // matched against fresh data.
                        firstUplaod();
                    }

                }
            }
        });
    }

    /**
     * 处理离线保存的未上传条码，上传成功后清空
     */
    private void firstUplaod() {
        // Each saved code goes through checkCodeIsExit exactly as a live scan does, sounds
        // included. Because this runs after every successful load, switching style replays the
        // codes again, and the contains checks stop them from being counted twice.
        List<String> orderList = (List<String>) ObjectSaveUtils.getObject(this, "inventity_scan");
        if (orderList != null && orderList.size() > 0) {
            for (String order : orderList) {
                orderno_et.setText(order);
                checkCodeIsExit(order);


            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request001 is the code passed to startScan in the touch handler. A cancelled scan, or a
        // result with no value, is ignored.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj == null || obj.getOriginalValue() == null) {
            } else {
                String barcode = obj.getOriginalValue();
                orderno_et.setText(barcode);
                checkCodeIsExit(barcode);

            }
        }
    }

    /**
     * Classifies one scanned code and returns whether it matched an expected barcode. In "按单" mode
     * a code containing "-" is cut to the text before its first "-", so "A123-2" is checked as
     * "A123"; other codes and other modes use the whole code. A match joins ysScanList with the
     * success sound, a miss joins csScanList with the error sound, and a code already in its list
     * plays the repeat sound. After the search, entries with that code leave barcodeBeans and the
     * input box is cleared.
     */
    private boolean checkCodeIsExit(String barcode) {
        boolean ret = false;
        if (scanStyle_sp.getSelectedItem().toString().equals("按单")) {
            if (barcode.contains("-")) {
                String[] strings = barcode.split("-");
                String firstStr = strings[0];
                if (barcodeBeans == null) {
                    if (!csScanList.contains(firstStr)) {
                        csScanList.add(firstStr);
                        csOrder_tv.setText("" + csScanList.size());
                        scOrder_tv.setText(barcode);

                        return false;
                    }
                    return true;
                }
                // Linear search on the order barcode; the first equal entry settles the match.
                for (T_BarcodeBean item : barcodeBeans) {
                    if (item.getOrderBarCode().equals(firstStr)) {
                        ret = true;
                        mZl = "0";
                        break;
                    }
                }
                if (!ret) {
                    sound.orderError();
                    mZl = "1";
                }
                if (!ret) {
                    //查看错扫条码中是否包含
                    if (!csScanList.contains(firstStr)) {
                        csScanList.add(firstStr);
                        csOrder_tv.setText("" + csScanList.size());
                        scOrder_tv.setText(barcode);

                        sound.orderError();
                    } else {
                        sound.orderRepeate();
                    }
                } else if (ret) {
                    //查看已扫条码中是否包含
                    if (!ysScanList.contains(firstStr)) {
                        ysScanList.add(firstStr);
                        ysOrder_tv.setText("" + ysScanList.size());
                        scOrder_tv.setText(barcode);

                        sound.success();
                    } else {
                        sound.orderRepeate();
                    }
                }
                // Also runs on a miss, where it removes nothing but refreshes number_tv.
                reloadData(firstStr);
                // Clears the box for the next scan; the scanner receivers act only while it keeps
                // focus.
                orderno_et.setText("");
                return ret;
            }
            // In "按单" mode, codes without "-" are checked whole, the same way as in the other
            // branch below.
            if (barcodeBeans == null) {
                if (!csScanList.contains(barcode)) {
                    csScanList.add(barcode);
                    csOrder_tv.setText("" + csScanList.size());
                    scOrder_tv.setText(barcode);

                    return false;
                }
                return true;
            }
            for (T_BarcodeBean item : barcodeBeans) {
                if (item.getOrderBarCode().equals(barcode)) {
                    ret = true;
                    mZl = "0";
                    break;
                }
            }
            if (!ret) {
                sound.orderError();
                mZl = "1";
            }
            if (!ret) {
                //查看错扫条码中是否包含
                if (!csScanList.contains(barcode)) {
                    csScanList.add(barcode);
                    csOrder_tv.setText("" + csScanList.size());
                    scOrder_tv.setText(barcode);

                    sound.orderError();
                } else {
                    sound.orderRepeate();
                }
            } else if (ret) {
                //查看已扫条码中是否包含
                if (!ysScanList.contains(barcode)) {
                    ysScanList.add(barcode);
                    ysOrder_tv.setText("" + ysScanList.size());
                    scOrder_tv.setText(barcode);

                    sound.success();
                } else {
                    sound.orderRepeate();
                }
            }
            reloadData(barcode);
            orderno_et.setText("");

            return ret;
        } else {
            if (barcodeBeans == null) {
                if (!csScanList.contains(barcode)) {
                    csScanList.add(barcode);
                    csOrder_tv.setText("" + csScanList.size());
                    scOrder_tv.setText(barcode);

                    return false;
                }
                return true;
            }
            for (T_BarcodeBean item : barcodeBeans) {
                if (item.getOrderBarCode().equals(barcode)) {
                    ret = true;
                    mZl = "0";
                    break;
                }
            }
            if (!ret) {
                sound.orderError();
                mZl = "1";
            }
            if (!ret) {
                //查看错扫条码中是否包含
                if (!csScanList.contains(barcode)) {
                    csScanList.add(barcode);
                    csOrder_tv.setText("" + csScanList.size());
                    scOrder_tv.setText(barcode);

                    sound.orderError();
                } else {
                    sound.orderRepeate();
                }
            } else if (ret) {
                //查看已扫条码中是否包含
                if (!ysScanList.contains(barcode)) {
                    ysScanList.add(barcode);
                    ysOrder_tv.setText("" + ysScanList.size());
                    scOrder_tv.setText(barcode);

                    sound.success();
                } else {
                    sound.orderRepeate();
                }
            }
            reloadData(barcode);
            orderno_et.setText("");
            return ret;
        }


    }

    /**
     * Removes every expected entry whose order barcode equals the code, so one scan can clear
     * several pieces of the same order, then shows the remaining count.
     */
    private void reloadData(String order) {
        // 倒序遍历，删除时不会跳过相邻的同单号条目
        for (int i = barcodeBeans.size() - 1; i >= 0; i--) {
            T_BarcodeBean bean = barcodeBeans.get(i);
            if (bean.getOrderBarCode().equals(order)) {
                barcodeBeans.remove(bean);
            }
        }
        number_tv.setText("" + barcodeBeans.size());
    }

    @OnClick(R.id.detail_btn)
    void detailAction() {
        // The detail screen gets the beans still unscanned, so once every expected code is scanned
        // there is nothing to show.
        if(barcodeBeans.size()==0){
            ToastTools.showToast("没有数据");
            return;
        }

        Intent intent=new Intent(this,PickInstorageOneActivity.class);
        Bundle bundle=new Bundle();
        // The list goes into the Bundle as a Serializable under the key "beans".
        bundle.putSerializable("beans",(Serializable)barcodeBeans);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    //上传
    @OnClick(R.id.btn_upload)
    void upload() {
        // Only matched codes are uploaded; codes in csScanList are never sent.
        if (ysScanList.size() == 0) {
            ToastTools.showToast("没有数据不能操作");
            return;
        }
        // Without a network the matched codes are stored for a later load instead of being sent.
        if (AppUtils.isNetworkAvailable(this)) {
            hasNetWork();

        } else {
            noNetWork();

        }
    }

    /**
     * 有网
     */
    private void hasNetWork() {
        // Copying fixes the upload order and size, so scans that arrive during the upload do not
        // change the progress count.
        uploadList.clear();
        uploadList.addAll(ysScanList);
        if (uploadList.size() == 0) {
            ToastTools.showToast("请提交条码号之后再上传");
            return;
        }
        recursiveUpload();
    }

    /**
     * Sends the code at uploadIndex. The next call comes only from the success handler, so
     * requests run strictly one after another.
     */
    private void recursiveUpload() {
        String order = uploadList.get(uploadIndex);
        recursiveUploadService(order);
    }


    private void recursiveUploadService(String order) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_ScanInfoUploadKCReq req = new T_ScanInfoUploadKCReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderBarCode(order);
        // The scan type text is fixed for this screen, while the scan way follows the spinner.
        header.setScanType("提货");
        header.setScanWay(scanStyle_sp.getSelectedItem().toString());
        req.setReqHeader(header);
        // The progress label counts from 1; for example, the second of five codes shows "传2/5".
        showLoadingDialog("传" + (uploadIndex + 1) + "/" + uploadList.size(), "");
        webService.Execute(77, req.getStringXml(), new Subscriber<T_ScanInfoUploadKCResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                ToastTools.showToast("上传失败");
            }

            @Override
            public void onNext(T_ScanInfoUploadKCResp resp) {
                dismissDialog();
                // Any flag other than "2" stops the chain at the current code with a failure
                // message, and flagList grows only on success.
                if (!"2".equals(resp.getRespHeader().getFlag())) {
                    ToastTools.showToast("上传失败");
                    return;
                }
                flagList.add(resp.getRespHeader().getFlag());
                // Completion is judged by counting successes. With three codes, the third success
                // makes both sizes 3, the offline list is replaced with an empty one, and the
                // screen closes.
                if (flagList.size() == uploadList.size()) {
                    ObjectSaveUtils.saveObject(InventoryScanActivity.this, "inventity_scan", new ArrayList<String>());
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
     * 无网
     */
    private void noNetWork() {
        // Merges matched codes into the stored offline list without duplicates, then closes the
        // screen. For example, stored [A, B] plus scanned [B, C] saves [A, B, C], which
        // firstUplaod replays on the next load.
        List<String> orderList = (List<String>) ObjectSaveUtils.getObject(this, "inventity_scan");
        if (orderList == null) {
            // With nothing stored yet, the scanned list is saved as it is.
            ObjectSaveUtils.saveObject(this, "inventity_scan", ysScanList);
        } else {
            for (String order : ysScanList) {
                if (!orderList.contains(order)) {
                    orderList.add(order);
                }
            }
            ObjectSaveUtils.saveObject(this, "inventity_scan", orderList);
        }
        ToastTools.showToast("保存成功");
        finish();
    }


    //注册广播
    private void registerReceiver() {

        // Each receiver built in initView gets its own action filter, one for each of the three
        // scanner broadcast formats.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);

    }

    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    //解除广播
    private void unRegisterReceiver() {
        // Any exception here, such as one from unregistering a receiver that is not registered, is
        // ignored.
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
        // Pairs with the registration in onResume, so scanner broadcasts are handled only while
        // the screen is in the foreground.
        unRegisterReceiver();

    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    @OnClick(R.id.back_ll)
    void backAction() {
        // Leaving with matched codes starts an upload or an offline save, which closes the screen
        // itself when it succeeds.
        if (ysScanList.size() > 0) {
            upload();
        } else
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key-down is consumed and takes the same path as the back button; repeated
        // key-downs fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (ysScanList.size() > 0) {
                upload();
            } else
                finish();
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onEditEnterKeyCallBack(View v) {
        // Enter on the barcode box checks the typed text, the same way as a scan.
        if (v == orderno_et) {
            checkCodeIsExit(orderno_et.getText().toString());
        }
    }
}
