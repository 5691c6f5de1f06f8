package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

public class ModifyApplyFirstActivity extends BizActivity {
    Button btnQuery;
    TextView jyd_tv2,jyd_tv3,jyd_tv4;
    EditText ydhCode;
    /**
     * 派单号
     */
    EditText pdhCode;
    /**
     *寄件客户代码
     */
    EditText  khdmEt;
    EditText dsEt,arrive_et;
    /**
     * 收款方式
     */
    RadioButton rb_yufan,rb_daishoufan,rb_konghuofan;

    /**
     * 寄件单位
     */
    EditText fhdwEt;
    /**
     * 寄件人
     */
    EditText fhrxmEt;
    /**
     * 寄件电话
     */
    EditText fhdhEt;
    /**
     * 寄件地址
     */
    EditText fhdzEt;
    /**
     * 付款账号
     */
    EditText  fkzhEt;
    /**
     * 付款户名
     */
    EditText fkhmEt;
    /**
     * 付款手机号
     */
    EditText fksjhEt;

    /**
     * 收货单位
     */
    EditText shdwEt;
    /**
     * 收货人
     */
    EditText shrEt;
    /**
     * 收货电话
     */
    EditText shdhEt;
    /**
     * 详细地址
     */
    EditText  xxdzEt;

    /**
     * 货物信息  件数
     */
    EditText jsEt;

    /**
     * 货物信息  重量
     */
    EditText zlEt;

    EditText wtdh_et;

    /**
     * 货物信息  体积
     */
    EditText  tjEt;
    /**
     * 上一个请求到的值
     */
    String tempkhdmEt = "";
    /**
     * Last value requested for each lookup field. Typing the same value again does not repeat the
     * server query.
     */
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    String tempfhdwEt = "";
    /**
     * True when the previous lookup loaded data, so further typing is handled by showData without
     * a new request.
     */
    boolean hasQueryData = false;
    /**
     * 0:客户代码 1：按收货电话查 2：按发货电话查 3:按发货人姓名查 4：按收货人姓名查  5、按发货单位查
     */
    int queryType = 0;
    boolean hasDzqy = false;
    String tempDzqy = "";

    /**
     * 商品名称一级编号
     */
    private int GoodsNameType = -1;
    /**
     *商品名称二级编号
     */
    private int GoodsName2Type = -1;

    ScrollView sv;
    /**
     * Stations a receiver chosen from the popup may be assigned. Others are ignored.
     */
    private  List<String> canUser_jyd = new ArrayList<>();

    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter  mStationAreaSpAdapter;
    /**
     * 用户标识
     */
    private String uuid;
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * Set only by a customer-code lookup through popupWindows and cleared on every edit of the
     * customer code.
     */
    private boolean isCheckdHuiYuan = false;
    private List<String> jffsList = new ArrayList<>();
    private boolean isCheckFaEntity = false;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };


    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("修改申请");
        // The launching intent must carry the order under "resp". Without any extras, getExtras()
        // returns null and this line throws.
        selectResp1 = (T_OrdersSelectResp1) getIntent() .getExtras().getSerializable("resp");

        initRadioGroupListener();
        uuid = SpUtils.getString(this,"user_id");

        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        // A missing or empty stored value keeps -1. A non-numeric one makes parseInt throw
        // NumberFormatException.
        if(SpUtils.getString(this,"goodsnameone")!=null&&!"".equals(SpUtils.getString(this,"goodsnameone"))){
            GoodsNameType = Integer.parseInt(SpUtils.getString(this,"goodsnameone"));
        }
        if(SpUtils.getString(this,"goodsnametwo")!=null&&!"".equals(SpUtils.getString(this,"goodsnametwo"))){
            GoodsName2Type =Integer.parseInt( SpUtils.getString(this,"goodsnametwo"));
        }
        if(SpUtils.getString(this,"jydone")!=null&&!"".equals(SpUtils.getString(this,"jydone"))){
            JydType = Integer.parseInt(SpUtils.getString(this,"jydone"));
        }
        if(SpUtils.getString(this,"jydtwo")!=null&&!"".equals(SpUtils.getString(this,"jydtwo"))){
            Jyd2Type =Integer.parseInt( SpUtils.getString(this,"jydtwo"));
        }

        goodsNameList = new ArrayList<>();

        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // Station and goods-name data are loaded only when "connect" is true. An unset key counts
        // as true.
        if(SpUtils.getBoolean(this,"connect",true)){


            // 获取站点信息
            getStationInfoFromServer();

            // 获取商品名称
            initGoodsName();

        }

        khdmEt.requestFocus();


        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        // The tap counts only if it lands on the right compound drawable. With
                        // width 600, totalPaddingRight 80 and paddingRight 16, x must lie between
                        // 520 and 584.
                        boolean tauch = (event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight())) &&
                                (event.getX() < (pdhCode.getWidth() - pdhCode.getPaddingRight()));
                        if(tauch) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so a tap on the icon
                // also focuses the field.
                return false;
            }
        });

        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 去掉扫码结尾的 "///"
                if(editable.toString().length()>3) {
                    String value = editable.toString();
                    String substring = value.substring(value.length() - 3, value.length());
                    if(substring.equals("///")){
                        pdhCode.setText(value.substring(0, value.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ydhCode.getCompoundDrawables()[2] != null) {
                        boolean tauch = (event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight())) &&
                                (event.getX() < (ydhCode.getWidth() - ydhCode.getPaddingRight()));
                        if(tauch) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {
                        boolean tauch = (event.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight())) &&
                                (event.getX() < (wtdh_et.getWidth() - wtdh_et.getPaddingRight()));
                        if(tauch) {
                            startScan(request003);
                        }
                    }
                }
                return false;
            }
        });
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {

            @Override
            public void run() {
                checkPOrderNo();
            }
        };

        ydhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only edits made while this field has focus are stripped and checked, so setText
                // calls made while focus is elsewhere never start an order-number check.
                if (ydhCode.hasFocus()) {
                    // 去掉扫码结尾的 "///"，延迟校验单号
                    if (editable.toString().length() > 3) {
                        String value = editable.toString();
                        String substring = value.substring(value.length() - 3, value.length());
                        if (substring.equals("///")) {
                            ydhCode.setText(value.substring(0, value.length() - 3));
                        }
                        // Each edit cancels the pending check and schedules a new one, so
                        // checkPOrderNo runs once, 800 ms after typing or scanning stops. The
                        // setText above re-enters this watcher, and this removal keeps it to a
                        // single posted check.
                        if(r!=null)
                            handler.removeCallbacks(r);
                        handler.postDelayed(r,800);
                    }
                }

            }
        });


        // 添加扫码广播
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE",-1);
                String  scanStatus = intent.getStringExtra( "SCAN_STATE");

                // A scan goes to whichever of the two order fields has focus. Results containing
                // "http" are rejected with a toast.
                if("ok".equals(scanStatus) && pdhCode.hasFocus()){
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        pdhCode.setText(scanResult_1);
                        btnQuery.requestFocus();
                    }
                }else if("ok".equals(scanStatus) && ydhCode.hasFocus()){
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        ydhCode.setText(scanResult_1);
                        // A scanned order number is checked at once rather than waiting for the
                        // 800 ms delay.
                        checkPOrderNo();
                    }
                }

            }

        };

        // 设置扫码模式
        Intent intent=new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This fires when the text length becomes exactly 1, either on the first digit or
                // after deleting back to one. It scrolls the form to y=1400 and keeps focus on the
                // piece count.
                if(editable.toString().length()==1&&jsEt.hasFocus()){
                    sv.post(runnable);
                }
            }
        });
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An edit that starts from an empty field clears hasQueryData for every watched
                // field, so the next lookup goes to the server.
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // These resets run on every edit, even without focus or network, so any change to
                // the customer code drops the member check, unlocks the fields and forces the
                // payment choice back to 代收.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Queries start at 3 characters here, at 4 for the phone fields and at 2 for names
                // and company.
                if(editable.toString().length()>2&&khdmEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        // A value equal to the last one requested is not queried again and instead
                        // clears hasQueryData. With hasQueryData set, showData works on the data
                        // already loaded rather than calling the server.
                        if(!tempkhdmEt.equals(editable.toString())&&khdmEt.hasFocus()){
                            // queryType records which field started the lookup. The popupWindows
                            // callback applies member data only when it is 0.
                            queryType = 0;// 按客户代码查
                            if(!hasQueryData){

                                getInfoFromServer(editable.toString());
                            }else {
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());

                            }

                        }else {
                            hasQueryData= false;
                        }
                    }else {
                        ToastTools.showToast("不联网的");
                    }

                }
            }
        });
        fhdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length()>3&&fhdhEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempfhdhEt.equals(editable.toString())&&fhdhEt.hasFocus()){
                            queryType = 2;// 按发货电话查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }else {
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());

                            }
                        }else {
                            hasQueryData= false;
                        }
                    }
                }
            }
        });
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length()>1&&fhrxmEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempfhrxmEt.equals(editable.toString())&&fhrxmEt.hasFocus()){
                            queryType = 3;// 按发货人姓名查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }
                            else{
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());
                            }
                        }else {
                            hasQueryData= false;
                        }
                    }
                }

            }
        });
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length()>1&&shrEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempshrEt.equals(editable.toString())&&shrEt.hasFocus()){
                            queryType = 4;//按收货人姓名查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }
                            else{
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());
                            }
                        }else {
                            hasQueryData= false;
                        }
                    }

                }
            }
        });
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length()>3&&shdhEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempshdhEt.equals(editable.toString())&&shdhEt.hasFocus()){
                            queryType = 1;//按收货电话查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }
                            else{
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());
                            }
                        }else {
                            hasQueryData= false;
                        }
                    }
                }
            }
        });
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                setKhdmData(s);
                if (khdmEt.getText().toString().trim().length() > 0) {
                    // Prepay setup, the member check and field locking happen only for a
                    // customer-code lookup that has a non-empty code. customerInfoDetailResp is
                    // stored in every case.
                    if(queryType ==0){
                        initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                        checkDaZhiHui();
                        isCheckdHuiYuan= true;
                        editUnEnabled();
                    }

                }
                customerInfoDetailResp = s;
            }
        });
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                // These setText calls run the text watchers registered above. The customer-code
                // watcher always resets member and payment state.
                khdmEt.setText(resp.getCusNo());
                fhdwEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                fhdhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());
                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());
                shdhEt.requestFocus();
            }
        });
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                // The station is shown only when the station adapter is loaded and the station is
                // in canUser_jyd. The area is kept in tempDzqy whenever one is supplied.
                if(resp.getCusStation()!=null&&!resp.getCusStation().equals("")){
                    if(mStationSpAdapter!=null){
                        if(canUser_jyd.contains(resp.getCusStation())){
                            jyd_tv2.setText(resp.getCusStation());
                            String cusStation = resp.getCusStation();
                            setStationAreaSpInfo(cusStation);
                        }

                    }
                    jyd_tv3.setText(""+resp.getCusDest());
                    if(resp.getCusArea()!=null&&!resp.getCusArea().equals("")){
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if(mStationAreaSpAdapter!=null){
                            jyd_tv4.setText(resp.getCusArea());
                        }

                    }

                }
                 // Destination and area are set again here even when the station was empty or not
                 // allowed.
                 jyd_tv3.setText(""+resp.getCusDest());
                xxdzEt.setText(resp.getCusAdd());
                jyd_tv4.setText(resp.getCusArea());
                jsEt.requestFocus();
            }
        });
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
                fhdwEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                fhdhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());
                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());
                shdhEt.requestFocus();
            }
        });


        doSubscribe();
        doSubscribe1();
        getSkfsFromServer();

        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkKoufu();
            }
        });
        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty arrival field never starts a search.
                if(editable.toString().length() > 0){
                    searchArriver();
                }
            }
        });
        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit of the sender company clears the sender check, even without focus.
                isCheckFaEntity = false;
                if(editable.toString().length()>1&&fhdwEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempfhdwEt.equals(editable.toString())&&fhdwEt.hasFocus()){
                            queryType = 5;// 按发货单位查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }
                            else{
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());
                            }
                        }else {
                            hasQueryData= false;
                        }
                    }
                }
            }
        });

        // Charging modes in index order: 重量, 体积, 件数.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        for(T_OrdersSelectResp2 resp2 : selectResp1.getSelect1Resps()){
            addGoodsRow(resp2);
        }

        // The order is prefilled after the watchers are registered, so these setText calls run
        // them. Focus was put on khdmEt at 209, so the focus checks skip server lookups and
        // scrolling for these values.
        fhrxmEt.setText(selectResp1.getSendPerson());
        fhdhEt.setText(selectResp1.getSPPhone());
        fhdwEt.setText(selectResp1.getCompanyName());
        fhdzEt.setText(selectResp1.getSendAdd());
        shrEt.setText(selectResp1.getContact());
        shdhEt.setText(selectResp1.getCPhone());
        shdwEt.setText(selectResp1.getContactCompany());
        jsEt.setText(selectResp1.getNum());
        float zl = 0;
        // A missing weight is shown as 0.00, and "3" becomes "3.00". A non-numeric value throws
        // NumberFormatException. The format uses the default locale, so the decimal mark can
        // differ.
        if(selectResp1.getWeight() != null){
            zl = Float.parseFloat(selectResp1.getWeight());
        }
        zlEt.setText(String.format("%.2f", zl));
        float tj = 0;
        // Volume follows the same rule as weight: a missing value shows 0.00 and a non-numeric one
        // throws.
        if(selectResp1.getVolume() != null){
            tj= Float.parseFloat(selectResp1.getVolume());
        }
        tjEt.setText(String.format("%.2f", tj));
        obtainShiXiaoType();
        loadShiXiaoChange();

    }
    private CustomerInfoDetailResp customerInfoDetailResp;
    private T_OrdersSelectResp1 selectResp1;
    private List<String> oneList;
    private List<String> twoList;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;

    private BroadcastReceiver mReceiver;
    private int JydType = -1;
    private int Jyd2Type = -1;
}
