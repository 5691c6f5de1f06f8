package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Order screen. It loads routes first (request 37), then stations per route and their transfer
 * destinations (request 39). The user picks a route, a station and an area from dialogs. It also
 * starts NFC card reading and Bluetooth discovery on resume.
 */
public class KuaiOrderActivity extends BizActivity  implements BlueConnectTask.BlueConnectListener{
    TextView xianlu_tv;
    // 经营地
    TextView jydSp;
    // 货名
    TextView hmEt;
    // 工本费
    EditText gbfEt;
    // 保险费
    EditText bxfEt;
    // 担保价值
    EditText dbjzEt;

    private String[] JydArr = null;
    private String[] Jyd3Arr = null;

    private int Jyd3Type = -1;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList=new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList=new ArrayList<>();
    // 经营地(发站)
    private List<String> oneList_jyd = new ArrayList<String>();
    // 经营地(3中转)
    private List<String> threeList_jyd = new ArrayList<String>();
    // 可用经营地(到站)
    private List<String> canUser_jyd = new ArrayList<String>();


    TextView dzqySp;
    // 到站
    TextView dzsEt;
    LinearLayout goods_ll_two;


    TableLayout storage_tl;

    private Handler uiHandler = null;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    //NFC读卡
    private NFCReaderHelper mNFCReaderHelper;
    //蓝牙
    private BluetoothAdapter mBluetooth;
    private static String appKey    = "YOUR_APP_KEY"; //替换成开发者自己的appKey
    private static String appSecret = "YOUR_APP_SECRET"; //替换成开发者自己的appSecret
    /**
     * 选择车站区域
     */
    private String[] mStationAreaArr;
    private WeixinInoviceBean weixinInoviceBean;

    private String[] xianluArr=null;

    private int peiJianInt=0;   //第几行的货名


    /**
     * JydType is 1-based into JydArr, and -1 means no station has been picked yet.
     */
    private int JydType = -1;
    /**
     * The handler keeps a reference to the activity, and only messages with what == 1000 are
     * handled.
     */
    class MyHandler extends Handler {
        private KuaiOrderActivity activity;
        MyHandler(KuaiOrderActivity activity) {
            this.activity=activity;
        }
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1000){
                String condition=(String)msg.obj;
            }
        }
    }



    /**
     * 选择线路更新经营地
     * @param xianlu 线路
     */
    private void selectXianluUpdataJYD(String xianlu){
        // Collects the distinct stations of the given route, in response order.
        List<String> wantedList = new ArrayList<>();
        for (int i = 0; i < mCalStationInfoDetailRespList.size(); i++) {
            CalStationInfoDetailResp temp = mCalStationInfoDetailRespList.get(i);
            if (xianlu.equals(temp.getCalCusStation())) {
                if (!wantedList.contains(temp.getCusStation())) {
                    wantedList.add(temp.getCusStation());
                }
            }
        }
        if (wantedList.size() > 0) {
            JydArr = wantedList.toArray(new String[wantedList.size()]);
        } else {
            JydArr = new String[0];
        }
        jydSp.setText(JydArr[0]);
        if (weixinInoviceBean != null){
            setStationAreaSpInfo(JydArr[0], xianlu_tv.getText().toString(),1,null);
        }else{
            setStationAreaSpInfo(JydArr[0], xianlu_tv.getText().toString(),0,null);
        }
    }
    /**
     * 选择线路更新经营地，并选中指定经营地
     * @param xianlu 线路
     */
    private void selectXianluUpdataJYD1(String xianlu,String jyd){
        List<String> wantedList = new ArrayList<>();
        for (int i = 0; i < mCalStationInfoDetailRespList.size(); i++) {
            CalStationInfoDetailResp temp = mCalStationInfoDetailRespList.get(i);
            if (xianlu.equals(temp.getCalCusStation())) {
                if (!wantedList.contains(temp.getCusStation())) {
                    wantedList.add(temp.getCusStation());
                }
            }
        }
        if (wantedList.size() > 0) {
            JydArr = wantedList.toArray(new String[wantedList.size()]);
        } else {
            JydArr = new String[0];
        }

        int  index=0;
        if (JydArr!=null){
            index=findJYDIndex(jyd,JydArr);
        }


        jydSp.setText(JydArr[index]);
        if (weixinInoviceBean != null){
            setStationAreaSpInfo(JydArr[index], xianlu_tv.getText().toString(),1,null);
        }else{
            setStationAreaSpInfo(JydArr[index], xianlu_tv.getText().toString(),0,null);
        }
    }


    private int findJYDIndex(String jyd,String[] jydString){
        for (int i=0;i<jydString.length;i++){
            String jydTemp =jydString[i];
            if (jyd.equals(jydTemp)){
                return i;
            }
        }
        // An unknown jyd falls back to index 0, so selectXianluUpdataJYD1 selects the first
        // station. jyd must not be null.
        return 0;
    }
    /**
     * 到站区域选择项
     */

    private int dzqyType = -1;
    /**
     * 到站对话框
     */
    public void showJydDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(KuaiOrderActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based. It is stored 1-based to match JydType, so the -1 check
                        // never fails here.
                        JydType = which + 1;
                        if (JydType != -1) {
                            jydSp.setText(JydArr[JydType - 1]);
                            String cusStation = JydArr[JydType - 1];
                            if (weixinInoviceBean != null){
                                setStationAreaSpInfo(cusStation, xianlu_tv.getText().toString(),1,null);
                            }else{
                                setStationAreaSpInfo(cusStation, xianlu_tv.getText().toString(),0,null);
                            }
                            setGBFAndBXF(cusStation,1);
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                                if (JydArr[JydType - 1].equals(item.getCusStation())) {
                                    threeList_jyd.add(item.getCusDest());
                                }
                            }
                            if (threeList_jyd.size() != 0) {
                                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                                Jyd3Type = 1;
                            }

                            // Changing the station clears any chosen transfer back to "无中转".
                            dzsEt.setText("无中转");

                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        Button btn2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btn2.setTextColor(Color.BLACK);
    }

    /**
     * 获取经由地信息
     * @param xianlu
     * @param jydtype 1到站经由地查询
     */
    private CalStationInfoDetailResp findJYDforData(String xianlu,int jydtype){
        // Type 1 matches the key against CusStation, and any other type matches it against
        // CalCusStation. A null key returns the first row. No match returns null.
        if (jydtype==1){
            if (xianlu==null){
                return mCalStationInfoDetailRespList.get(0);
            }else{
                for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                    if (xianlu.equals(item.getCusStation()) ) {
                        return item;
                    }
                }
            }
        }else{
            if (xianlu==null){
                return mCalStationInfoDetailRespList.get(0);
            }else{
                for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                    if (xianlu.equals(item.getCalCusStation()) ) {
                        return item;
                    }
                }
            }
        }

        return null;
    }





    /**
     * 到站区域对话框
     */
    public void showdzqyDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(KuaiOrderActivity.this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dzqyType = which + 1;
                        if (dzqyType != -1) {
                            dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                            obtainAreaInfo8();
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        Button btn2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btn2.setTextColor(Color.BLACK);
    }
    /**
     * 经由地查询
     */
    private void initJingYouDi() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        //设置webservice请求的第一步数据
        CalStationInfoReq req = new CalStationInfoReq();
        //设置请求头
        ReqHeader head = new ReqHeader();
        //已经登录认证用户设置用户信息
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A missing version name or stored user id is sent as an empty string, not null.
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        Log.d("CalStationInfoReq+++", req.getStringXml());
        //执行第二步请求webservice
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }
            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {

                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                // Flag "2" is treated as success, and any other flag only shows the server
                // message.
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {

                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();

                    List<String> xianluList=new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        // canUser_jyd takes every CusStation, duplicates included, while
                        // oneList_jyd keeps each station once.
                        canUser_jyd.add(item.CusStation);
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                        // Only the first field is compared, so each route is kept once and its
                        // first detail row supplies the fee fields.
                        if (!isRepeateXianlu(xianluList,item.getCalCusStation())){
                            // Each route is stored as one colon-joined string
                            // "route:production:insurance:hint:cargoValue". For example,
                            // "A:5:2:1:100" splits into [A, 5, 2, 1, 100], and later code reads
                            // fields by these positions.
                            xianluList.add(item.getCalCusStation()+":"+item.getmProductionMon()+":"+item.getmInsuranceMon()+":"+item.getHint()+":"+item.getCargoValueMon());
                        }
                    }
                    // The HashSet drops exact duplicates but loses order, so the sort below sets
                    // the final order.
                    Set<String> set = new HashSet<String> (xianluList);
                    List<String> list=new ArrayList<>();
                    list.addAll(set);
                    Collections.sort(list, new Comparator<String>() {
                        public int compare(String o1, String o2) {

                            String [] strings1=o1.split(":");
                            String [] strings2=o2.split(":");
                            // Entries are ordered by the hint field (index 3) as text, so "10"
                            // sorts before "9".
                            return strings1[3].compareTo(strings2[3]);
                        }
                    });
                    xianluArr=list.toArray(new String[list.size()]);
                    // The first entry after sorting becomes the default route, and its fields 1, 2
                    // and 4 fill the fee inputs.
                    String [] strings=xianluArr[0].split(":");
                    if (strings[0] != null) {
                        xianlu_tv.setText(strings[0]);
                        selectXianluUpdataJYD(strings[0]);
                    }else{
                        xianlu_tv.setText("");
                        selectXianluUpdataJYD("");
                    }

                    if (strings[1] != null) {
                        gbfEt.setText(strings[1]);
                    }else{
                        gbfEt.setText("");
                    }
                    if (strings[2] != null) {
                        bxfEt.setText(strings[2]);
                    }else{
                        bxfEt.setText("");
                    }

                    // Concatenating a null field in the encoded string yields the text "null", so
                    // that literal is treated as empty too.
                    if (strings[4] != null && !strings[4].equals("null")) {
                        dbjzEt.setText(strings[4] != null ? strings[4] : "");
                    }else{
                        dbjzEt.setText("");
                    }
                    // The station query runs only after the route list has filled JydArr, because
                    // its response indexes JydArr.
                    initDaoZhan();
                } else {
                    ToastTools.showToast(calStationInfoResp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     * 是否输入重复线路
     * @param temp
     * @param xianlu
     */
    private boolean isRepeateXianlu(List<String > temp,String xianlu){
        // Only the route part before the first colon is compared.
        if (temp.size()==0){
            return false;
        }else{
            for (String item : temp) {
                String [] strings=item.split(":");
                if (strings[0].equals(xianlu)){
                    return true;
                }
            }
        }
        return false;
    }

    /******************接收货名订阅事件********************/
    public void doSubscribe() {
        // The event is received on io and observed on the main thread, so the view updates below
        // run on the UI thread.
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {

                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            dzsEt.setText(model.getName());
                        }
                        // While the second goods section is shown, the name also goes into the row
                        // at peiJianInt. If no such row exists, this step is skipped.
                        if (goods_ll_two.getVisibility() == View.VISIBLE) {
                            TableRow row = (TableRow) storage_tl.getChildAt(peiJianInt);
                            if (row != null) {
                                TextView peiJianTV = (TextView) row.findViewById(R.id.peijian_tv);
                                peiJianTV.setText(model.getName());
                            }
                        }
                    }
                });
        // The subscription is registered under this activity in RxBus.
        RxBus.getInstance().addSubscription(this, subscription);
    }
    /**
     * 到站查询
     */
    public void initDaoZhan() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        //设置webservice请求的第一步数据
        TransStationInfoReq req = new TransStationInfoReq();
        //设置请求头
        ReqHeader head = new ReqHeader();
        //已经登录认证用户设置用户信息
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        Log.d("TransStationInfoReq++", req.getStringXml());
        //执行第二步请求webservice
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }
            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList=transStationInfoResp.getWaitSignInfoResp();

                    // With no station picked yet, the first station (index 1) is used to filter
                    // transfer destinations.
                    JydType=-1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    // Jyd3Arr and Jyd3Type change only when destinations exist, so an empty result
                    // leaves the previous values.
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                        Jyd3Type = 1;
                    }
                    // A fresh station list always resets the transfer field to "无中转".
                    dzsEt.setText("无中转");
                    initData(0);
                } else {
                    ToastTools.showToast(transStationInfoResp.respHeader.getMessage());
                }
            }
        });
    }

    void tvJyd3() {
        // The list is rebuilt for the current station before it is passed on. ArrayList is
        // Serializable, so the cast holds.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }

        Intent intent = new Intent(KuaiOrderActivity.this, ChooseZhongZhuanZhanOneActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        // Request code 4444 identifies this screen's result.
        startActivityForResult(intent, 4444);
    }


    /**
     * 启动NFC
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();

        try {
            // mNfcPendingIntent is set only when getNFC found an enabled adapter. Without an
            // adapter or with NFC off, dispatch is never enabled.
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                // A tag intent delivered through onNewIntent is stored with setIntent. onNewIntent
                // runs before onResume, so this call reads the newest tag.
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The adapter is fetched again on every resume before discovery starts.
        mBluetooth = BluetoothAdapter.getDefaultAdapter(); // 获取本地蓝牙适配器，即蓝牙设备
        beginDiscovery();    // 寻找蓝牙设备
    }

    /**
     * 保存新的Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Without setIntent, getIntent would keep returning the launch intent and a new tag
            // would never be read.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 读卡内容解析
     *
     * @param intent
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            // Only tag and tech discovery actions start a read, and a normal launch intent is
            // ignored.
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 初始化NFC
     */
    private void getNFC(){
        // The handler is created before the NFC checks, so uiHandler is set even on devices
        // without NFC.
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Without NFC hardware, no pending intent or reader is created.
        if (mNfcAdapter == null) {
            return;
        }
        // With NFC turned off, the settings screen opens and this screen finishes.
        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));
            finish();
            return;
        }
        // FLAG_ACTIVITY_SINGLE_TOP sends a scanned tag to this running instance through
        // onNewIntent instead of starting a new one.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, appKey, appSecret,true);
    }

}
