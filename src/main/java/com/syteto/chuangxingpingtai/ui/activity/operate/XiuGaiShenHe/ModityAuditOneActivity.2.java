package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

public class ModityAuditOneActivity extends BizActivity {
    EditText khdmEt;
    EditText shdwEt;
    EditText fhdwEt;
    EditText jsEt;
    EditText wtdh_et;
    EditText zlEt;
    EditText tjEt;
    TextView jyd_tv2;
    TextView jyd_tv3;
    TextView jyd_tv4;
    EditText xxdzEt;
    EditText shrEt;

    EditText shdhEt;
    EditText fhrxmEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    RadioButton rb_yufan;
    RadioButton rb_daishoufan;


    RadioButton rb_konghuofan;
    EditText pdhCode;
    EditText ydhCode;
    EditText dsEt;
    EditText fhdzEt;
    EditText fhdhEt;
    EditText reason_et;
    EditText arrive_et;

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;

    private T_OrdersSelectResp1 selectResp1;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private List<GoodsNameDetailResp> goodsNameList;
    private BroadcastReceiver mReceiver;

    Button btnQuery;
    ScrollView sv;

    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;

    private List<String>oneList;
    private List<String>twoList;
    private String uuid;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * Shared by all five lookup fields. While true, a changed text goes through showData(1, null,
     * text) instead of a new server request. Emptying any of these fields sets it back to false.
     */
    boolean hasQueryData = false;
    int queryType = 0;
    boolean hasDzqy = false;
    String tempDzqy = "";
    /**
     * -1 means the matching preference was missing or empty.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private List<String> canUser_jyd = new ArrayList<>();
    private boolean isCheckdHuiYuan = false;
    private List<String> jffsList = new ArrayList<>();
    private boolean isCheckFaEntity = false;
    //滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Fixed offset of 1400 px from the top of the scroll view.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    private int JydType = -1;
    private int Jyd2Type = -1;

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改申请");
        // Requires a T_OrdersSelectResp1 under "resp". Missing extras throw here, and a null
        // object fails later when its goods rows are read.
        selectResp1=(T_OrdersSelectResp1) getIntent().getExtras().getSerializable("resp");
        initRadioGroupListener();
        uuid= SpUtils.getString(this,"user_id");
        oneList=new ArrayList<>();
        twoList=new ArrayList<>();
        // Each stored type stays -1 when its key is missing or empty; a non-numeric value throws
        // NumberFormatException.
        if(SpUtils.getString(this,"goodsnameone")!=null&&!"".equals(SpUtils.getString(this,"goodsnameone"))){
            GoodsNameType=Integer.parseInt(SpUtils.getString(this,"goodsnameone"));
        }
        if(SpUtils.getString(this,"goodsnametwo")!=null&&!"".equals(SpUtils.getString(this,"goodsnametwo"))){
            GoodsName2Type=Integer.parseInt(SpUtils.getString(this,"goodsnametwo"));
        }
        if(SpUtils.getString(this,"jydone")!=null&&!"".equals(SpUtils.getString(this,"jydone"))){
            JydType=Integer.parseInt(SpUtils.getString(this,"jydone"));
        }
        if(SpUtils.getString(this,"jydtwo")!=null&&!"".equals(SpUtils.getString(this,"jydtwo"))){
            Jyd2Type=Integer.parseInt(SpUtils.getString(this,"jydtwo"));
        }
        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // Startup server requests run only while "connect" is true, which is also the default.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        }
        khdmEt.requestFocus();
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Index 2 of getCompoundDrawables() is the right-hand drawable (order
                        // left, top, right, bottom).
                        Drawable drawableRight = pdhCode.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawableRight == null)
                            break;
                        //如果不是按照在图标范围内异常，不再处理
                        boolean yuanY = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight());
                        // With the line above, a tap counts only if x lies over the icon, between
                        // the start of the total right padding and the inner edge of the plain
                        // padding: width 500, totalPaddingRight 80, paddingRight 10 gives 420 < x
                        // < 490.
                        boolean yuanX = event.getX() < (pdhCode.getWidth() - pdhCode.getPaddingRight());
                        if (yuanX&&yuanY) {
                            startScan(request001);
                        }

                }
                // Returning false leaves the touch to the EditText, so it still takes focus and
                // places the cursor.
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

                // A trailing "///" is cut off and focus moves to the query button, e.g. "A1234///"
                // becomes "A1234". The length must exceed 3, so a lone "///" stays as typed. The
                // setText below re-enters this method, but the suffix is gone by then, so it
                // stops.
                if (s.toString().length() > 3) {
                    String Sl = s.toString();
                    String subStr = Sl.substring(Sl.length() - 3, Sl.length());
                    if (subStr.equals("///")) {
                        String newStr = Sl.substring(0, Sl.length() - 3);
                        pdhCode.setText(newStr);
                        btnQuery.requestFocus();
                    }

                }
            }
        });
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Drawable drawableRight = ydhCode.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawableRight == null)
                            break;
                        //如果不是按照在图标范围内异常，不再处理
                        boolean yuanY = event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight());
                        boolean yuanX = event.getX() < (ydhCode.getWidth() - ydhCode.getPaddingRight());
                        if (yuanX&&yuanY) {
                            startScan(request002);
                        }

                }
                return false;
            }
        });

        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Drawable drawableRight = wtdh_et.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawableRight == null)
                            break;
                        //如果不是按照在图标范围内异常，不再处理
                        boolean yuanY = event.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight());
                        boolean yuanX = event.getX() < (wtdh_et.getWidth() - wtdh_et.getPaddingRight());
                        if (yuanX&&yuanY) {
                            startScan(request003);
                        }

                }
                return false;
            }
        });
        final Handler handler = new Handler();
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                // 延时执行的代码
                checkPOrderNo();
            }
        };
        ydhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only while this field has focus, so text set from code while another
                // field is focused starts no check.
                if (ydhCode.hasFocus() && s.toString().length() > 3) {
                    String Sl = s.toString();
                    String subStr = Sl.substring(Sl.length() - 3, Sl.length());
                    if (subStr.equals("///")) {
                        String newStr = Sl.substring(0, Sl.length() - 3);
                        ydhCode.setText(newStr);
                    }
                    // Each edit cancels the pending check before scheduling a new one, so
                    // checkPOrderNo runs once, 800 ms after the last change.
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 800);//延迟800ms
                }
            }
        });
        //扫描结果广播接收者
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // Only the focused field takes the scan. With neither pdhCode nor ydhCode focused,
                // or a state other than "ok", the result is dropped. Results containing "http" are
                // rejected. SCAN_BARCODE1 is assumed present whenever the state is "ok"; a null
                // value would throw at contains.
                if ("ok".equals(scanStatus)&&pdhCode.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(scanResult_1);
                        btnQuery.requestFocus();
                    }
                }else if("ok".equals(scanStatus)&&ydhCode.hasFocus()){
                   if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        ydhCode.setText(scanResult_1);
                       // Runs the check at once instead of waiting out the delay.
                       checkPOrderNo();
                    }
                }

            }
        };

        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);


        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first character typed while focused triggers the scroll. Posting to sv
                // runs it after the pending layout pass.
                if (s.toString().length() == 1&&jsEt.hasFocus()) {
                    sv.post(runnable);
                }
            }
        });


        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Typing into an empty field clears hasQueryData, so the first lookup after
                // clearing goes to the server.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, also from setText, before any length or focus test. It
                // clears the member check, calls editEnabled() and checkKoufu(), and leaves
                // rb_daishoufan as the only visible choice, checked.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // A lookup needs more than 2 characters, focus, and a text different from
                // tempkhdmEt. Repeating the same text only clears hasQueryData.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
                        if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus()) {
                            // queryType records which field started the lookup: 0 here, 1 shdhEt,
                            // 2 fhdhEt, 3 fhrxmEt, 4 shrEt. The customer popup callback applies
                            // member data only for 0.
                            queryType = 0;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        // Only this field reports being offline; the other lookup fields skip
                        // silently.
                        ToastTools.showToast("不联网的");
                    }
                }
            }
        });
        fhdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The thresholds differ by field: the two phone fields need more than 3
                // characters, the two name fields more than 1.
                if (s.toString().length() > 3 && fhdhEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
                        if (!tempfhdhEt.equals(s.toString()) && fhdhEt.hasFocus()) {
                            queryType = 2;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }else{
                            hasQueryData = false;
                        }
                    }
                }
            }
        });
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
                        if (!tempfhrxmEt.equals(s.toString()) && fhrxmEt.hasFocus()) {
                            queryType = 3;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    }
                }
            }
        });

        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && shrEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
                        if (!tempshrEt.equals(s.toString()) && shrEt.hasFocus()) {
                            queryType = 4;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    }
                }
            }
        });

        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 3 && shdhEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
                        if (!tempshdhEt.equals(s.toString()) && shdhEt.hasFocus()) {
                            queryType = 1;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }else{
                            hasQueryData = false;
                        }
                    }
                }
            }
        });


        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                setKhdmData(s);
                // Member pricing and field locking apply only when the lookup came from khdmEt and
                // that field is not blank. customerInfoDetailResp is stored in every case.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                customerInfoDetailResp=s;
            }
        });

        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                // Setting khdmEt fires its watcher, which resets the member state and radio
                // buttons. It queries only if khdmEt has focus. Setting fhdwEt likewise clears
                // isCheckFaEntity.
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
                if (resp.getCusStation() != null && !resp.getCusStation().equals("")) {
                    // The station is shown only once the station adapter exists and the station is
                    // listed in canUser_jyd.
                    if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                        jyd_tv2.setText(resp.getCusStation());
                        String cusStation = resp.getCusStation();
                        setStationAreaSpInfo(cusStation);
                    }
                    jyd_tv3.setText(resp.getCusDest() + "");
                    if (resp.getCusArea() != null && !resp.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            jyd_tv4.setText(resp.getCusArea());
                        }
                    }
                }
                // These three lines run whatever the station test gave, so they overwrite the
                // guarded values above. Appending "" turns a null destination into the text
                // "null".
                jyd_tv3.setText(resp.getCusDest() + "");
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated on each change of dsEt.
                checkKoufu();
            }
        });

        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty change starts a new search.
                if(s.toString().length()>0){
                    searchArriver();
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
                // Any change, including fills from the popups and the prefill below, clears
                // isCheckFaEntity.
                isCheckFaEntity=false;
            }
        });

        // The order is fixed here: weight, volume, piece count.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        // Adds one goods row per entry; a null list throws here.
        for(T_OrdersSelectResp2 resp2:selectResp1.getSelect1Resps()){
            addGoodsRow(resp2);
        }

        // The watchers are already attached, but their lookups require the field to hold focus,
        // and none of these fields was given it, so these prefills query nothing. fhdwEt's watcher
        // still clears isCheckFaEntity.
        fhrxmEt.setText(selectResp1.getSendPerson());
        fhdhEt.setText(selectResp1.getSPPhone());
        fhdwEt.setText(selectResp1.getCompanyName());
        fhdzEt.setText(selectResp1.getSendAdd());
        shrEt.setText(selectResp1.getContact());
        shdhEt.setText(selectResp1.getCPhone());
        shdwEt.setText(selectResp1.getContactCompany());
        jsEt.setText(selectResp1.getNum());
        // A null weight shows as 0.00; otherwise the value gets two decimals, e.g. "12.5" gives
        // "12.50". A non-numeric string throws.
        float weight1 = 0;
        if(selectResp1.getWeight()!=null){
            weight1 = Float.parseFloat(selectResp1.getWeight());
        }
        zlEt.setText(String.format("%.2f",  weight1));
        // Same rule as the weight: a null volume shows as 0.00.
        float tiji1 = 0;
        if(selectResp1.getVolume()!=null){
            tiji1 = Float.parseFloat(selectResp1.getVolume());
        }
        tjEt.setText(String.format("%.2f",  tiji1));
        reason_et.setText(selectResp1.getNoteYuan());
        // The reason is shown read-only.
        reason_et.setEnabled(false);
        obtainShiXiaoType();
    }

}
