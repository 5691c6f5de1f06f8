/*
 * Runs a collection-scan screen that takes track, time and site from the launching intent and
 * downloads both the parcels waiting to be scanned and the vehicle numbers. Parcel numbers arrive
 * from the camera, from three hardware-scanner broadcasts or by typing. checkCodeIsExit sorts each
 * number into the expected or unexpected counter against the waiting list and sets mZl.
 * uploadAction then appends a record to the list persisted under "fahuo_scan_save" and lowers the
 * waiting count. Scanner receivers are registered in onResume and removed in onPause.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiHuoScan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.WaitScanInfoReq;
import com.syteto.chuangxingpingtai.network.response.CarInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarInfoResp;
import com.syteto.chuangxingpingtai.network.response.WaitScanDetailResp;
import com.syteto.chuangxingpingtai.network.response.WaitScanInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.ObjectSaveManager;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WaitScanInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.FaHuoScanDetailActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class JiHuoScanOneActivity extends BizActivity  {

    @BindView(R.id.track_tv)
    TextView track_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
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
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;
    /**
     * Parcels still waiting; entries are removed as matching numbers are saved, and its size is
     * what number_tv shows.
     */
    private List<WaitScanInfoBean> waitBeans =new ArrayList<>();
    /**
     * Distinct scanned numbers that matched the waiting list; ysOrder_tv shows its size.
     */
    private List<String> ysScanList =new ArrayList<>();
    /**
     * Distinct scanned numbers not in the waiting list, or every new number when that list never
     * loaded; csOrder_tv shows its size.
     */
    private List<String> csScanList =new ArrayList<>();
    private String scScanOrder="";
    /**
     * Vehicle numbers for the track dialog; stays null until getCarInfoFromServer receives a reply
     * with flag "2" and a list.
     */
    private String[] carList= null;
    /**
     * 1-based index of the chosen vehicle, -1 until one is picked.
     */
    private int trackType=-1;
    private String track;
    private String time;
    private String site;
    /**
     * Raw waiting list used for matching in checkCodeIsExit; unlike waitBeans it is never shrunk
     * after uploads.
     */
    List<WaitScanDetailResp> mListWaitData;
    /**
     * Flag stored with each saved record: "0" when the last classified number was in the waiting
     * list, "1" when it was not.
     */
    String mZl="1";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_huo_scan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("集货扫描");

        track = getIntent().getStringExtra("track");
        time = getIntent().getStringExtra("time");
        site = getIntent().getStringExtra("site");

        track_tv.setText(track);
        site_tv.setText(site);

        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        // Hit test for the right-hand drawable: x must lie between width minus
                        // total right padding and width minus plain right padding; e.g. width 400,
                        // totalPaddingRight 80, paddingRight 20 gives the band 320 to 380.
                        boolean touchable = event.getX() > (orderno_et.getWidth()
                                - orderno_et.getTotalPaddingRight()) && (event.getX() < ((orderno_et.getWidth() - orderno_et
                                .getPaddingRight())));
                        //判断是否点击了右侧图标区域
                        if (touchable) {
                            //打开摄像头开始扫描
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still process the touch, so focus and cursor
                // placement work as usual.
                return false;
            }
        });

        // Each receiver acts only while orderno_et has focus, rejects results containing "http"
        // with a format toast, and otherwise fills the field and saves at once through
        // commitAction.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanState = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanState)) {
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            orderno_et.setText(scanResult_1);
                            commitAction();
                        }
                    }
                }
            }
        };
        //扫描模式：广播
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again although the registered filter admits only this
                // action.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String codeResult = intent.getStringExtra("scannerdata");
                    if (orderno_et.hasFocus()){
                        if (codeResult.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            orderno_et.setText(codeResult);
                            commitAction();
                        }
                    }
                }
            }
        };
        //扫描模式：广播
        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);

        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String codeResult = intent.getStringExtra("data");
                if (orderno_et.hasFocus()){
                    if (codeResult.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        orderno_et.setText(codeResult);
                        commitAction();
                    }
                }
            }
        };
        //扫描模式：广播
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);

        // Both requests run asynchronously; a number scanned before the waiting list arrives is
        // counted as unexpected.
        getWaitScanInfo();


        // 获取车牌号
        getCarInfoFromServer();
    }
    // 开始得到车牌号
    private void getCarInfoFromServer() {
        // With no network the method returns silently and carList stays null.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CarInfoReq carInfoReq = new CarInfoReq();
        ReqHeader reqHeader= new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String versionName = AppUtils.getVersionName(this);
        reqHeader.setVersion(versionName == null ? "" : versionName);
        String imeiNumber = SpUtils.getString(this, "user_id");
        reqHeader.setUserID(imeiNumber == null? "" : imeiNumber);
        reqHeader.setsType("发件");
        carInfoReq.setReqHeader(reqHeader);
        // 发送请求，返回数据
        webService.Execute(17, carInfoReq.getStringXml(), new Subscriber<CarInfoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误",  "");
            }

            @Override
            public void onNext(CarInfoResp carInfoResp) {
                Log.e("CarInfoResp","返回:"+carInfoResp);
                dismissDialog();
                // Only flag "2" loads data; "4" and "1" map to specific messages and any other
                // flag to a generic retry message.
                if ("2".equals(carInfoResp.respHeader.getFlag())) {
                    showToast("获取待扫描信息成功");
                    if (carInfoResp.getCarInfoDetailRespList() != null) {
                        loadCarInfo(carInfoResp.getCarInfoDetailRespList());
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                } else if ("4".equals(carInfoResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(carInfoResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }
    // 车牌号集合
    private void loadCarInfo(List<CarInfoDetailResp> lists) {
        List<String> carNos = new ArrayList<>();
        for (CarInfoDetailResp detailResp :lists) {
            carNos.add(detailResp.getCarNo());
        }

        // The array keeps the server's order, so the dialog's row index maps directly to carList.
        carList =carNos.toArray(new String[carNos.size()]);

    }

    @OnClick(R.id.track_tv)
    void trackAction() {
        showTrackDialog();
    }

    public  void showTrackDialog(){
        AlertDialog.Builder singleChoiceDialog =new AlertDialog.Builder(JiHuoScanOneActivity.this);
        singleChoiceDialog.setSingleChoiceItems(carList,
                0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        // which is 0-based, so trackType is stored 1-based and carList is read at
                        // trackType - 1; picking the third row gives which 2, trackType 3,
                        // carList[2].
                        trackType =which+1;
                        if (trackType !=-1){
                            track_tv.setText(carList[trackType -1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog =singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request001 is the request code passed to startScan from the input's right icon.
        if (requestCode == request001) {
            if (resultCode == Activity.RESULT_OK) {
                //返回的是扫描码
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    orderno_et.setText(scanResult);
                    // A camera result is only classified and counted here; it is saved when the
                    // user presses upload, whose repeat classification does not recount it.
                    checkCodeIsExit(scanResult);
                }
            }
        }

    }

    /**
     * 返回待扫描的信息
     */
    private void getWaitScanInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WaitScanInfoReq waitScanInfoReq = new WaitScanInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String versionName = AppUtils.getVersionName(this);
        reqHeader.setVersion(versionName == null ? "" : versionName);
        String imeiNumber = SpUtils.getString(this, "user_id");
        reqHeader.setUserID(imeiNumber == null? "" : imeiNumber);
        // The header carries the scan type plus site, track and time from the launching intent as
        // wCity, Province and EndterDate.
        reqHeader.setwType("集货");
        reqHeader.setwCity(site);
        reqHeader.setProvince(track);
        reqHeader.setEndterDate(time);

        waitScanInfoReq.setReqHeader(reqHeader);


        webService.Execute(16, waitScanInfoReq.getStringXml(), new Subscriber<WaitScanInfoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误",  "");
            }

            @Override
            public void onNext(WaitScanInfoResp waitScanInfoResp) {
                // Replies with any other flag are ignored without a message, leaving mListWaitData
                // null.
                if (waitScanInfoResp.respHeader.flag.equals("2")) {
                    if (waitScanInfoResp.getWaitScanDetailRespList()!=null){
                        for (WaitScanDetailResp detailResp : waitScanInfoResp.getWaitScanDetailRespList()){
                            // One bean per detail row, so a reply with five rows makes number_tv
                            // show 5 when the list started empty.
                            WaitScanInfoBean bean =new WaitScanInfoBean(detailResp.getYdh(),detailResp.getGoodno());
                            waitBeans.add(bean);
                        }
                        number_tv.setText(""+waitBeans.size());
                        mListWaitData = waitScanInfoResp.getWaitScanDetailRespList();
                    }else{
                        ToastTools.showToast("没有数据");
                    }
                }

            }
        });
    }

    // 检查单号是否在待扫描列表中并记录扫描结果，在列表中返回true
    private boolean checkCodeIsExit(String codeResult) {
        boolean flag =false;   // 标志位
        // Without a waiting list a new number counts as unexpected and false is returned, while a
        // repeat returns true and changes nothing; mZl keeps its previous value in both cases.
        if (mListWaitData == null){
            if (!csScanList.contains(codeResult)) {
                csScanList.add(codeResult);
                csOrder_tv.setText("" + csScanList.size());
                scOrder_tv.setText(codeResult);
                scScanOrder = codeResult;
                return false;
            }else{
                return true;
            }
        }

        // Exact comparison against goodno; the first match sets mZl to "0" and stops the loop.
        for (WaitScanDetailResp item :mListWaitData){
            if (item.goodno.equals(codeResult)){
                flag = true;
                mZl = "0";
                break;
            }
        }

        if (!flag) {
            // A number outside the waiting list triggers the error sound and vibration even if it
            // was already counted.
            AppUtils.alertErrorSoundAndVibrator(getApplicationContext());
            mZl = "1";
        }

        if (!flag) {
            // The contains checks count each number once per list, so rescanning leaves counters
            // and scOrder_tv unchanged but still updates mZl.
            if (!csScanList.contains(codeResult)) {
                csScanList.add(codeResult);
                csOrder_tv.setText("" + csScanList.size());
                scOrder_tv.setText(codeResult);
                scScanOrder = codeResult;
            }
        } else {
            if (flag) {
                if (!ysScanList.contains(codeResult)) {
                    ysScanList.add(codeResult);
                    ysOrder_tv.setText("" + ysScanList.size());
                    scOrder_tv.setText(codeResult);
                    scScanOrder = codeResult;
                }

            }
        }

        return flag;
    }

    @OnClick(R.id.detail_btn)
    void detailAction() {
        Intent intent =new Intent(this, FaHuoScanDetailActivity.class);
        intent.putExtra("type","集货");
        intent.putExtra("site",site);
        intent.putExtra("track", track_tv.getText().toString());
        intent.putExtra("time",time);
        startActivity(intent);
    }

    @OnClick(R.id.btn_upload)
    void upload() {
        commitAction();
    }

    private void commitAction()
    {
        // Hardware scans and the upload button both arrive here; an empty field is rejected before
        // anything is classified or stored.
        if (orderno_et.getText().toString().isEmpty()) {
            showToast("单号不能为空");
            return;
        }
        Object object = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
        if (object != null){
            List<ScanUploadBean> saveList = (List<ScanUploadBean>)object;
            // At 50 stored records new scans are refused until the saved list has been uploaded.
            if (saveList.size() >= 50){
                ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                return;
            }
            // Only stored records of type 集货 count as duplicates; the same number saved under
            // another type is accepted.
            for (ScanUploadBean item : saveList){
                if (orderno_et.getText().toString().equals(item.getYsh())
                    && item.getSmlx().equals("集货")){
                    ToastTools.showLazzToast("重复订单,请重新选择");
                    return;
                }
            }

        }

        // Classification must come before uploadAction so the saved record carries this number's
        // mZl.
        checkCodeIsExit(orderno_et.getText().toString());
        uploadAction();
    }

    private void uploadAction() {
        String user_id = SpUtils.getString(this, "user_id");
        // 保存上传信息
        List<ScanUploadBean> beanList = new ArrayList<>();
        ScanUploadBean bean = new ScanUploadBean("0", track_tv.getText().toString(),
                BillingApplication.Latitude, BillingApplication.Longitude,
                site_tv.getText().toString(), "集货", DateUtils.getTodayString(),
                "", orderno_et.getText().toString(), mZl,user_id);
        beanList.add(bean);

        // The whole persisted list is loaded, the new bean appended and the list written back
        // under the same key.
        Object object = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
        if (object == null) {
            ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beanList);
        } else {
            List<ScanUploadBean> beans = (List<ScanUploadBean>) object;
            beans.add(bean);
            ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beans);
        }


        // After a removal, i-- re-checks the index the next element moved into; with goodnos [A,
        // B, B] and input B, removing index 1 shifts the second B there, and it is checked and
        // removed too.
        for (int i = 0; i < waitBeans.size(); i++) {
            WaitScanInfoBean infoBean = waitBeans.get(i);
            if (orderno_et.getText().toString().equals(infoBean.getGoodno())){
                waitBeans.remove(infoBean);
                i--;
            }
        }
        number_tv.setText(""+waitBeans.size());
        // The input is cleared only after the loop above has used it for matching.
        orderno_et.setText("");
        ToastTools.showToast("存储成功！");

        ObjectSaveManager.getInstance().sendMsg("");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Receivers exist only between onResume and onPause, so scanner broadcasts are not handled
        // while another screen is in front.
        unRegisterReceiver();
    }
    private void unRegisterReceiver() {
        // Any exception from unregistering is swallowed, for example when a receiver is not
        // currently registered.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception ignored) {
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }
    // 注册广播接受者
    private void registerReceiver() {
        // Each filter matches one scanner broadcast action and is paired with the receiver that
        // reads that scanner's extras.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        //注册监听
        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);

    }

}
