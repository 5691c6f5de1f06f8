package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {


    EditText pdhCode;//派单号
    EditText fhdwEt;//发货单位
    EditText fhrxmEt;//发货人姓名
    EditText sjhEt;//手机号

    EditText jsEt;//件数
    private EditText dsEt;//代收
    EditText fkzhEt;//付款账号


    EditText fkhmEt;   //付款户名

    EditText khdmEt;   //客户代码
    EditText fksjhEt;  //付款手机号

    EditText shdwEt;  //收货单位
    EditText shrEt;    //收货人

    EditText shdhEt;   //收货电话

    EditText wtdh_et;

    EditText xxdzEt;   //详细地址

    EditText fhdzEt;   //发货地址

    private List<String> jffsList = new ArrayList<>();
    private SaveObjectUtils util;


    private String uuid;

    private boolean isCheckdHuiYuan = false;  //校验是否为会员

    private boolean isCheckFaEntity = false;

    private List<String> oneList;
    private List<String> twoList;


    LinearLayout ll_fangkuang;
    RadioButton rb_yufan,rb_konghuofan,rb_daishoufan;

    private String remarks1;

    PopupWindows popupWindows;

    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;




    private List<GoodsNameDetailResp> goodsNameList;

    private CustomerInfoDetailResp customerInfoDetailResp ;

    private TimeCount timer;


    private BroadcastReceiver mReceiver;
    EditText arrive_et;

    Button btnQuery;
    EditText search_et;
    @Override
    protected void initView() {
        super.initView();

        initRadioGroupListener();
        initReceiver();

        otainArea();
        util=new SaveObjectUtils(this,"name");

        remarks1="";

        if("0".equals("")){

            ll_fangkuang.setVisibility(View.VISIBLE);

        }else{

            ll_fangkuang.setVisibility(View.GONE);

        }


        uuid=SpUtils.getString(this,"user_id");
        util.getObject("_loginRespData",CustomerInfoDetailResp.class);

        oneList=new ArrayList<>();
        twoList=new ArrayList<>();

        setTitle("开单");
        goodsNameList=new ArrayList<>();

        popupWindows = new PopupWindows(this,520,460);
        popupWindowsCusCode = new PopupWindowsCusCode(this,520,460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this,520,460);
        popupWindowsSendCus = new PopupWindowsSendCus(this,520,460);

        getStationInfoFromServer();

        initGoodsName();

        // The customer-code field starts focused, so its watcher is the first that can query.
        khdmEt.requestFocus();

        if("0".equals(remarks1)){

            ll_fangkuang.setVisibility(View.VISIBLE);

        }else{

            ll_fangkuang.setVisibility(View.GONE);

        }




        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Compound drawables are ordered left, top, right, bottom, so index 2 is the
                    // right-hand icon.
                    Drawable drawable = pdhCode.getCompoundDrawables()[2];
                    //如果右边没有图片，不再处理
                    if (drawable == null)
                        return false;
                    // 点击落在右侧图标区域时启动扫描
                    if (event.getX() > pdhCode.getWidth()
                            - pdhCode.getTotalPaddingRight()
                            && event.getX() < pdhCode.getWidth() - pdhCode.getPaddingRight()) {

                        startScan(request001);
                    }
                }
                // Returning false lets the EditText still handle the touch normally, so focus and
                // cursor placement keep working.
                return false;
            }
        });

        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable drawable = wtdh_et.getCompoundDrawables()[2];
                    //如果右边没有图片，不再处理
                    if (drawable == null)
                        return false;
                    if (event.getX() > wtdh_et.getWidth()
                            - wtdh_et.getTotalPaddingRight()
                            && event.getX() < wtdh_et.getWidth() - wtdh_et.getPaddingRight()) {

                        startScan(request002);
                    }
                }
                return false;
            }
        });




        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 去掉扫码结尾的 "///" 并把焦点移到查询按钮
                if (s.toString().length()>3){
                    // Strips a trailing "///" added by the scanner, e.g. "AB123///" becomes
                    // "AB123". setText re-enters this watcher, so "X//////" is cut twice to "X".
                    // Text of exactly "///" (length 3) is left alone.
                    String scanCode = s.toString();
                    String lastChars = scanCode.substring(scanCode.length() - 3, scanCode.length());
                    if (lastChars.equals("///")){
                        pdhCode.setText(scanCode.substring(0,scanCode.length() - 3));
                        btnQuery.requestFocus();
                    }

                }
            }
        });




        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
//扫描的结果
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
//扫描的状态,成功为ok,失败为failure
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // Only a successful scan is used, and only for the focused field. pdhCode is
                // checked first. Results containing "http" are rejected, and both fields hand
                // focus to fhdwEt afterwards.
                if ("ok".equals(scanStatus)&& pdhCode.hasFocus()) {
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        pdhCode.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }
                }else  if ("ok".equals(scanStatus)&& wtdh_et.hasFocus()) {
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        wtdh_et.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }
                }
            }
        };
        String ACTION_BAR_SCANCFG = "ACTION_BAR_SCANCFG";
        String EXTRA_SCAN_MODE = "EXTRA_SCAN_MODE";
        // Configures the hardware scanner once during setup. The mode value is sent unchanged.
        Intent intent = new Intent(ACTION_BAR_SCANCFG);
        intent.putExtra(EXTRA_SCAN_MODE, 3);
        sendBroadcast(intent);




        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any change to the customer code, including setText from a popup, drops member
                // verification, reopens editing and forces the payment choice back to
                // rb_daishoufan with the other two options hidden.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();

                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);


                // Needs at least 3 characters and focus. Text set in code while another field has
                // focus still runs the resets above but never starts a lookup.
                if(s.toString().length()>2&&khdmEt.hasFocus()){


                    if(SpUtils.getBoolean(KaiDanActivity.this,"connect",true)){
                        if(khdmEt.hasFocus()) {

                            queryType = 0;
                            if(!hasQueryData){
                                getInfoFromServer(s.toString());
                            }else{
                                showData(1,null,s.toString());
                            }

                        }else{
                            hasQueryData=false;
                        }
                    }

                }
            }
        });

        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if(s.toString().length()>5&&sjhEt.hasFocus()){


                    // Filters locally only when the cached list holds between 1 and searchCount-1
                    // entries. An empty list, or one of searchCount (50) or more, queries the
                    // server again.
                    if(searchCustomerRespListFHDH.size()<searchCount&&searchCustomerRespListFHDH.size()>0){

                        queryType=2;
                        showPopDataView(searchCustomerRespListFHDH,s.toString());


                    }else{

                        if(sjhEt.hasFocus()) {
                            queryType = 2;

                            getInfoFromServer(s.toString());

                        }

                    }
                }else{

                    // Dropping below the length threshold empties the cache, so the next
                    // qualifying input is fetched fresh.
                    searchCustomerRespListFHDH.clear();
                }



            }
        });

        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckFaEntity = false;

                // The sender unit needs at least 2 characters. Any edit, even one set in code,
                // clears isCheckFaEntity first.
                if(s.toString().length()>1&&fhdwEt.hasFocus()){

                    if(SpUtils.getBoolean(KaiDanActivity.this,"connect",true)){
                        if(fhdwEt.hasFocus()) {

                            queryType = 5;
                            if(!hasQueryData){
                                getInfoFromServer(s.toString());
                            }else{
                                showData(1,null,s.toString());
                            }

                        }else{
                            hasQueryData=false;
                        }
                    }
                }

            }
        });

        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {


                if(s.toString().length()>1&&fhrxmEt.hasFocus()){


                    if(searchCustomerRespListFHR.size()<searchCount&&searchCustomerRespListFHR.size()>0){

                        queryType=3;
                        showPopDataView(searchCustomerRespListFHR,s.toString());


                    }else{

                        if(fhrxmEt.hasFocus()) {
                            queryType = 3;

                            getInfoFromServer(s.toString());

                        }

                    }
                }else{

                    searchCustomerRespListFHR.clear();


                }

            }
        });

        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {




                if(s.toString().length()>1&&shrEt.hasFocus()){


                    if(searchCustomerRespListSHR.size()<searchCount&&searchCustomerRespListSHR.size()>0){

                        queryType=4;
                        showPopDataView(searchCustomerRespListSHR,s.toString());


                    }else{

                        if(shrEt.hasFocus()) {
                            queryType = 4;

                            getInfoFromServer(s.toString());

                        }

                    }
                }else{

                    searchCustomerRespListSHR.clear();

                }

            }
        });

        shdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears isCheckFaEntity, which the sender-unit watcher clears as well.
                isCheckFaEntity = false;

                if(s.toString().length()>1&&shdwEt.hasFocus()){

                    if(SpUtils.getBoolean(KaiDanActivity.this,"connect",true)){
                        if(shdwEt.hasFocus()) {

                            queryType = 6;
                            if(!hasQueryData){
                                getInfoFromServer(s.toString());
                            }else{
                                showData(1,null,s.toString());
                            }

                        }else{
                            hasQueryData=false;
                        }
                    }
                }

            }
        });

        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone fields need at least 6 characters before a lookup, while name and unit
                // fields need 2.
                if(s.toString().length()>5&&shdhEt.hasFocus()){


                    if(searchCustomerRespListSHDH.size()<searchCount&&searchCustomerRespListSHDH.size()>0){

                        queryType=1;
                        showPopDataView(searchCustomerRespListSHDH,shdhEt.getText().toString());


                    }else{

                        if(shdhEt.hasFocus()) {
                            queryType = 1;

                            getInfoFromServer(s.toString());

                        }

                    }
                }else{

                    searchCustomerRespListSHDH.clear();

                }

            }
        });

        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {

            @Override
            public void callback(CustomerInfoDetailResp s) {

                setKhdmData(s);
                // Membership is only confirmed when the popup was opened from the customer-code
                // field (queryType 0) and that field is not blank. customerInfoDetailResp is
                // stored in every case.
                if(khdmEt.getText().toString().trim().length()>0&&queryType==0){

                    isCheckKHDM=true;
                    initYuFang("",true,khdmEt.getText().toString().trim(),1,s);

                    // The flag and the lock come after setKhdmData. If that call changes khdmEt,
                    // its watcher clears isCheckdHuiYuan, so setting the flag earlier could be
                    // undone.
                    checkDaZhiHui();
                    isCheckdHuiYuan=true;

                            editUnEnabled();
                }

                customerInfoDetailResp=s;

            }


        });
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {

            @Override
            public void callback(CustomerCodeEntity resp) {

                // Setting khdmEt fires its watcher, which clears isCheckdHuiYuan and resets the
                // payment radios even though the field has no focus here.
                khdmEt.setText(resp.getCusNo());
                fhdwEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());

                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());

                // Focus moves on so later setText calls on sender fields cannot start lookups,
                // since those watchers require focus.
                shdhEt.requestFocus();

            }
        });

        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {

            @Override
            public void callback(ReveiveCustomerEntity resp) {

                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                xxdzEt.setText(resp.getCusAdd());


                jsEt.requestFocus();

            }
        });

        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {

            @Override
            public void callback(SendCustomerEntity resp) {

                fhdwEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());

                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());

                shdhEt.requestFocus();

            }
        });


        doSubscribe();

        // 初始化蓝牙
        initBluePrint();

        // 初始化计时器
        timer = new TimeCount(15000, 1000);

        initConfig();

        getSkfsFromServer();



        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every non-empty change. Clearing the field triggers no search.
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });

        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable drawable = search_et.getCompoundDrawables()[2];
                    //如果右边没有图片，不再处理
                    if (drawable == null)
                        return false;
                    if (event.getX() > search_et.getWidth()
                            - search_et.getTotalPaddingRight()
                            && event.getX() < search_et.getWidth() - search_et.getPaddingRight()) {

                        startScan(request003);
                    }
                }
                return false;
            }
        });


        xxdzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 6) {

                    // Debounce: each change of 7 or more characters cancels the pending parse and
                    // reposts it, so jieXiAction runs 1000 ms after the last such edit. Shortening
                    // the text below 7 characters does not cancel a run already posted.
                    if(delayRun != null){
                        //每次editText有改变的时候，则会重新发送（1000ms）
                        handler.removeCallbacks(delayRun);
                    }

                    handler.postDelayed(delayRun, 1000);
                }
            }
        });

        // The order of these options is the order they are listed in.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        jffsList.add("首重续重");

        addGoodsRow(true);
        obtainShiXiaoType();
        loadShiXiaoChange();
        initDaoZhanOne();
        obtainAreaInfo();

        // Start with empty caches so the first lookup from each field goes to the server.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        initJiexiData();

        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recheck on every change to the collection amount, including clearing it.
                checkKoufu();
            }
        });

    }

    /**
     * Blocks the upload button while printing. During the countdown it shows "打印中..." and is not
     * clickable, then it returns to "确认".
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }


    /**
     * Shared by every lookup field. Any watched field whose old text is empty clears it, so the
     * first lookup after starting from an empty field always goes to the server rather than to
     * showData.
     */
    boolean hasQueryData=false;
    /**
     * Records which field started the current customer lookup, so results can be routed back to
     * it: 0 customer code, 1 receiver phone, 2 sender phone, 3 sender name, 4 receiver name, 5
     * sender unit, 6 receiver unit.
     */
    int queryType=0;

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR=new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH=new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR=new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH=new ArrayList<>();

    /**
     * Upper bound on a cached result list that can still be filtered locally.
     */
    private int searchCount=50;

    boolean isCheckKHDM=false;


    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * delayRun runs on the main thread.
     */
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };


}
