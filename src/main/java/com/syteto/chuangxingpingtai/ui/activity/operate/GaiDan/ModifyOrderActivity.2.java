package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

public class ModifyOrderActivity extends BizActivity {
    ScrollView sv;

    TextView jydSp;//集运地

    TextView dzsEt;//到站所

    RadioButton rb_yufan;

    RadioButton rb_konghuofan;

    RadioButton rb_daishoufan;

    LinearLayout ll_fangkuang;

    Button btnQuery;

    EditText pdhCode;//旧运单号

    EditText ydhCode;//运单号

    EditText khdmEt;//客户代码

    EditText dwmcEt;//单位名称

    EditText sjhEt;//手机号

    EditText fhdzEt;//发货地址

    EditText shdwEt;//收货单位

    EditText shdhEt;//收货电话

    EditText shrEt;//收货人

    EditText fhrxmEt;//发货人姓名

    TextView dzqySp;//到站区域

    EditText xxdzEt;//详细地址

    EditText fkzhEt;

    EditText fkhmEt;

    EditText fksjhEt;

    EditText jsEt;

    EditText dsEt;

    EditText arrive_et;//目的地搜索

    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    SignPayTypeResp mSignPayTypeResp;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;// 0客户代码、1收货电话、2发货手机、3发货人、4收货人
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    private List<String> oneList;
    private List<String> twoList;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] mGoodsName2Arr = null;
    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private int Jyd3Type = -1;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private String remarks1;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private String uuid;//用户uuid
    private SaveObjectUtils util;
    private Dao dao;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private List<GoodsNameDetailResp> goodsNameList;
    private BroadcastReceiver mReceiver;
    private boolean isCheckdHuiYuan = false;

    boolean isCheckKHDM = false;

    private TimeCount timer;

    /**
     * Scrolls to a fixed offset of 1400 px and then moves focus to jsEt; posted to sv from the
     * jsEt watcher, so it runs after the current input event has been handled.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();

        }
    };

    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(ModifyOrderActivity.this, "name");
        remarks1 = "";
        if ("0".equals("")) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(ModifyOrderActivity.this, "user_id");

        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        this.setTitle("Air改单");

        // Saved selections are stored as strings. A missing or empty value leaves the field at -1,
        // and a non-numeric value throws NumberFormatException from parseInt.
        if (SpUtils.getString(ModifyOrderActivity.this, "goodsnameone") != null && !"".equals(SpUtils.getString(ModifyOrderActivity.this, "goodsnameone")))
            GoodsNameType = Integer.parseInt(SpUtils.getString(ModifyOrderActivity.this, "goodsnameone"));
        if (SpUtils.getString(ModifyOrderActivity.this, "goodsnametwo") != null && !"".equals(SpUtils.getString(ModifyOrderActivity.this, "goodsnametwo")))
            GoodsName2Type = Integer.parseInt(SpUtils.getString(ModifyOrderActivity.this, "goodsnametwo"));

        if (SpUtils.getString(ModifyOrderActivity.this, "jydone") != null && !"".equals(SpUtils.getString(ModifyOrderActivity.this, "jydone")))
            JydType = Integer.parseInt(SpUtils.getString(ModifyOrderActivity.this, "jydone"));
        if (SpUtils.getString(ModifyOrderActivity.this, "jydtwo") != null && !"".equals(SpUtils.getString(ModifyOrderActivity.this, "jydtwo")))
            Jyd2Type = Integer.parseInt(SpUtils.getString(ModifyOrderActivity.this, "jydtwo"));

        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(ModifyOrderActivity.this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(ModifyOrderActivity.this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(ModifyOrderActivity.this,
                520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(ModifyOrderActivity.this,
                520, 460);

        // The connect flag defaults to true. When it is false, every list below is built from the
        // local database and from objects saved under the util keys, and no server call is made.
        if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            goodsNameList.clear();
            List<GoodNameEntity> goodsNameEntityList = queryGoodName();
            for (GoodNameEntity item : goodsNameEntityList) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            // Deduplicates categories and keeps the order of first appearance, so the positions in
            // GoodsNameArr match that order.
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category))
                    oneList.add(item.Category);
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();

            // -1 means nothing was saved, so the first category is used. The saved value is
            // 1-based: a stored "2" selects GoodsNameArr[1]. It must lie between 1 and the number
            // of categories, or the lookup below throws.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category))
                    twoList.add(item.Cargoname);
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            // The offline path needs all four saved objects. A missing mstationinforesp or
            // zhongzhuanresp leads to a NullPointerException a few lines further down.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp transStationInfoResp = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();

            setStationSpinnerInfo();

            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()) {
                // canUser_jyd keeps every station, including repeats, and serves only as a
                // membership check for the receive-customer popup. oneList_jyd holds the same
                // stations without repeats, in first-seen order.
                canUser_jyd.add(item.getCusStation());
                if (!oneList_jyd.contains(item.getCusStation()))
                    oneList_jyd.add(item.getCusStation());
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // Uses the same 1-based rule as GoodsNameType: -1 falls back to the first station, and
            // the saved index must not exceed JydArr.length.
            JydType = -1 == JydType ? 1 : JydType;
            threeList_jyd.clear();
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList)
                if (JydArr[JydType - 1].equals(item.getCusStation()))
                    threeList_jyd.add(item.getCusDest());

            // Jyd3Arr and Jyd3Type are set only when the chosen station has at least one transfer
            // destination. Otherwise they stay null and -1.
            if (threeList_jyd.size() != 0) {
                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                Jyd3Type = 1;
            }
            dzsEt.setText("无中转");
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }
        khdmEt.requestFocus();

        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }

        // Handles the scan icon drawn at the right of the field.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        // True only when the touch falls on the right compound drawable. For
                        // example, with width 600, total right padding 80 and right padding 20, x
                        // must lie strictly between 520 and 580.
                        boolean touchable = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still take focus and place the cursor on the
                // same touch.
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
                // A trailing "///" ends manual entry. For example, "AB1234///" becomes "AB1234"
                // and focus moves to the query button. The text must be longer than 3 characters,
                // so "///" on its own is kept.
                if (s.toString().length() > 3) {
                    String str = s.toString();
                    String result = str.substring(str.length() - 3, str.length());
                    if (result.equals("///")) {
                        // setText calls this watcher again, but the new text no longer ends in
                        // "///", so it does not loop.
                        pdhCode.setText(str.substring(0, str.length() - 3));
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
                        boolean touchable = event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight()) && (event.getX() < ((ydhCode.getWidth() - ydhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request002);
                        }
                    }
                }


                return false;
            }
        });

        Handler mHandler = new Handler();
        //延时任务
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                //在这里调用服务器的接口，获取数据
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
                // Only typing into the focused field schedules a lookup. Text set on ydhCode while
                // it has no focus does not start one.
                if (ydhCode.hasFocus() && s.toString().length() > 3) {
                    String str = s.toString();
                    String result = str.substring(str.length() - 3, str.length());
                    if (result.equals("///")) {
                        // This setText runs the watcher again, which re-posts delayRun. The net
                        // result is still one pending lookup.
                        ydhCode.setText(str.substring(0, str.length() - 3));
                    }
                    //移除尚未执行的延时任务，防止用户多次输入时重复查询
                    if (delayRun != null) {
                        mHandler.removeCallbacks(delayRun);
                    }
                    // Each edit cancels the pending lookup and restarts the 800 ms wait, so
                    // checkPOrderNo runs once, 800 ms after the last change.
                    mHandler.postDelayed(delayRun, 800);//延时800ms运行
                }
            }
        });

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String result_state = intent.getStringExtra("SCAN_STATE");
                // A scan result goes to whichever order-number field has focus. With neither field
                // focused, the result is dropped. Results containing "http" are rejected in both
                // fields.
                if ("ok".equals(result_state) && pdhCode.hasFocus()) {
                    if (result1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(result1);
                        btnQuery.requestFocus();
                    }
                } else if ("ok".equals(result_state) && ydhCode.hasFocus()) {
                    if (result1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        ydhCode.setText(result1);
                        // The lookup runs at once here, without the 800 ms delay used for typed
                        // input.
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
                // Reacts only to the first character in an empty field, so the scroll happens once
                // per entry and not on every keystroke.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }
            }
        });

        // Each lookup field follows the same pattern: a minimum length (customer code 2, phones 3,
        // names 1 characters), its own queryType, and a remote or local lookup depending on the
        // connect flag.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The field was empty before this edit, so a fresh entry has started. Clearing
                // hasQueryData makes the next qualifying change query the server instead of
                // reusing cached results through showData.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the customer code drops the member state. Fields become editable
                // again, and the payment choice resets to the collect option with the other two
                // hidden. The selection callback of popupWindows restores the member state.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);

                // Requiring focus keeps code-filled text in this field from starting a lookup.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        // If the text equals the remembered value, no lookup is made and the cache
                        // flag is reset instead.
                        if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus()) {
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
                        ToastTools.showToast("不联网的");
                        getCusCode(configPre.getUndertakerName(), s.toString());
                    }
                }
            }
        });
        sjhEt.addTextChangedListener(new TextWatcher() {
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
                if (s.toString().length() > 3 && sjhEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        if (!tempfhdhEt.equals(s.toString()) && sjhEt.hasFocus()) {
                            queryType = 2;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), "", s.toString(), 1);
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
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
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
                    } else {
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), s.toString(), "", 3);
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
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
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
                    } else {
                        getReveiveCustomerByName(configPre.getUndertakerName(), s.toString(), "", 3);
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
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        if (!tempshdhEt.equals(s.toString()) && shdhEt.hasFocus()) {
                            queryType = 1;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        getReveiveCustomerByName(configPre.getUndertakerName(), "", s.toString(), 1);
                    }
                }
            }
        });

        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp resp) {
                setKhdmData(resp);
                // Applies member handling only when a customer code is present and the last lookup
                // came from the customer-code field (queryType 0). Lookups started from the phone
                // or name fields just fill in the data.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                customerInfoDetailResp = resp;
            }
        });

        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                // These setText calls go into fields that have no focus, except possibly khdmEt
                // itself, so their watchers do not start new lookups.
                khdmEt.setText(resp.getCusNo());
                dwmcEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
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
                // The station is applied only when it appears in canUser_jyd and the station
                // adapter has been set. Otherwise only the destination, address and area text are
                // filled in.
                if (resp.getCusStation() != null && !resp.getCusStation().equals("")) {
                    if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                        jydSp.setText(resp.getCusStation());
                        String station = resp.getCusStation();
                        setStationAreaSpInfo(station);
                    }

                    dzsEt.setText(resp.getCusDest() + "");
                    hasJyd = true;
                    if (resp.getCusArea() != null && !resp.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null)
                            dzqySp.setText(resp.getCusArea());
                    }
                }
                // The destination, detailed address and area are written again whether or not a
                // station was given, so these values are always what dzsEt and dzqySp end up
                // showing.
                dzsEt.setText(resp.getCusDest() + "");
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());
                jsEt.requestFocus();
            }
        });



        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
                dwmcEt.setText(resp.getCusCom());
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
        doSubscribe1();

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean mBluetoothIsOpen = mBluetoothAdapter.isEnabled();
        if (!mBluetoothIsOpen)
            mBluetoothAdapter.enable();// 不做提示，强行打开
        initBluePrint();
        // Created here but not started. Once started, it keeps btnUpload unclickable for 15
        // seconds, updating once per second.
        timer = new TimeCount(15000, 1000);

        initConfig();

        getSkfsFromServer();

        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit of the collection amount, including when the field is
                // cleared.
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
                // Clearing the search field does not trigger a search.
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });

    }
    /**
     * 自定义类：定义继承CountDownTimer的子类，并且重写父类的onTick和onFinish方法
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {   //计时完毕执行
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {       //在倒计时期间Button设置为不可用
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }



}
