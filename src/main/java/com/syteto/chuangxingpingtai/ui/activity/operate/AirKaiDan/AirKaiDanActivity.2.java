package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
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

/**
 * Entry form for "Air开票" tickets. Field lookups fill sender, receiver and station data from the
 * server, or from local cache when offline. Printing goes through BlueConnectTask, whose callbacks
 * this activity receives.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    boolean hasQueryData = false;
    int queryType = 0;
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    EditText arrive_et;
    EditText jsEt;
    EditText shdhEt;
    EditText dsEt;
    EditText khdmEt;
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText xxdzEt;
    EditText pdhCode;
    EditText wtdh_et;
    EditText fkhmEt;
    EditText fksjhEt;
    Button btnQuery;
    LinearLayout ll_fangkuang;
    TextView jydSp;
    TextView dzsEt;
    TextView dzqySp;
    EditText search_et;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;
    RadioButton yuejieRb;
    boolean isCheckKHDM = false;
    private String remarks1;
    private BroadcastReceiver mReceiver;
    private SaveObjectUtils util;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private TimeCount timer;
    private Dao dao;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * -1 means no saved selection. Otherwise the value is a 1-based index into GoodsNameArr.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> oneList;
    private List<String> twoList;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private boolean isCheckdHuiYuan = false;
    private List<String> jffsList = new ArrayList<>();
    private String uuid;
    private boolean isCheckFaEntity = false;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * Local filtering is used only while a cached result list has fewer entries than this.
     */
    private int searchCount = 50;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindows popupWindows;
    StationInfoResp mTempStationInfoResp;
    SignPayTypeResp mSignPayTypeResp;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    /**
     * -1 means no saved selection. Otherwise the value is a 1-based index into JydArr.
     */
    private int JydType = -1;
    private int Jyd2Type = -1;


    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(AirKaiDanActivity.this, "name");
        remarks1 = "";
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(AirKaiDanActivity.this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        setTitle("Air开票");
        // Saved selections are kept as strings. An absent or empty value keeps -1 ("none saved").
        // Any other value must hold a decimal integer for parseInt.
        if (SpUtils.getString(AirKaiDanActivity.this, "goodsnameone") != null && !"".equals(SpUtils.getString(AirKaiDanActivity.this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(AirKaiDanActivity.this, "goodsnameone"));
        }
        if (SpUtils.getString(AirKaiDanActivity.this, "goodsnametwo") != null && !"".equals(SpUtils.getString(AirKaiDanActivity.this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(AirKaiDanActivity.this, "goodsnametwo"));
        }
        if (SpUtils.getString(AirKaiDanActivity.this, "jydone") != null && !"".equals(SpUtils.getString(AirKaiDanActivity.this, "jydone"))) {
            JydType = Integer.parseInt(SpUtils.getString(AirKaiDanActivity.this, "jydone"));
        }
        if (SpUtils.getString(AirKaiDanActivity.this, "jydtwo") != null && !"".equals(SpUtils.getString(AirKaiDanActivity.this, "jydtwo"))) {
            Jyd2Type = Integer.parseInt(SpUtils.getString(AirKaiDanActivity.this, "jydtwo"));
        }
        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(AirKaiDanActivity.this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(AirKaiDanActivity.this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(AirKaiDanActivity.this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(AirKaiDanActivity.this, 520, 460);
        // "connect" defaults to true, so without a stored value the form loads from the server.
        if (SpUtils.getBoolean(AirKaiDanActivity.this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            // 离线：从本地缓存加载数据
            List<GoodNameEntity> goodNameEntityList = queryGoodName();
            goodsNameList.clear();
            for (GoodNameEntity item : goodNameEntityList) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            // Categories are de-duplicated in first-seen order. GoodsNameArr holds one entry per
            // category.
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // The saved index is 1-based: 1 selects GoodsNameArr[0]. With nothing saved, the first
            // category is used.
            if (-1 == GoodsNameType) {
                GoodsNameType = 1;
            }
            // twoList holds only the cargo names of the selected category.
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp object1 = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = object1.getWaitSignInfoResp();
            setStationSpinnerInfo();
            List<StationInfoDetailResp> tempStationInfoDetailList = mTempStationInfoResp.getStationInfoDetailList();
            // canUser_jyd keeps every station, duplicates included, and is used for membership
            // checks. oneList_jyd is de-duplicated for display.
            for (StationInfoDetailResp item : tempStationInfoDetailList) {
                canUser_jyd.add(item.getCusStation());
                if (!oneList_jyd.contains(item.getCusStation())) {
                    oneList_jyd.add(item.getCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // Same 1-based rule as GoodsNameType. The default is the first station.
            if (-1 == JydType) {
                JydType = 1;
            }
            threeList_jyd.clear();
            // threeList_jyd holds the transit destinations whose station matches the selected one.
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(item.getCusStation())) {
                    threeList_jyd.add(item.getCusDest());
                }
            }
            // Offline start shows no transit until a destination is chosen.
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
        //配单号点击事件
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        // The hit area is the right compound drawable: x must lie between the
                        // drawable's left edge and the right padding. With width 400, total right
                        // padding 60 and right padding 10, only 340 < x < 390 starts the scan.
                        boolean touchable = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
        //委托单号点击事件
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight()) && (event.getX() < ((wtdh_et.getWidth() - wtdh_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
        /**
         * 去掉末尾的///
         */
        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strictly greater than 3, so text that is only "///" is left unchanged. "AB12///"
                // becomes "AB12".
                if (s.toString().length() > 3) {
                    String input = s.toString();
                    String substring = input.substring(input.length() - 3, input.length());
                    if (substring.equals("///")) {
                        // setText fires this watcher again, but the suffix is already gone, so it
                        // does not loop.
                        pdhCode.setText(input.substring(0, input.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // A scan goes to whichever field has focus, with pdhCode checked first. When
                // neither field has focus, the scan is ignored.
                if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
                    // Results containing "http" are rejected and the field stays unchanged.
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }
                } else if ("ok".equals(scanStatus) && wtdh_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        wtdh_et.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }
                }
            }
        };
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Emptying the field clears hasQueryData, so the next typed text goes to the
                // server again instead of reusing old results.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit undoes a member selection made in the popupWindows callback: fields
                // become editable again and payment falls back to daishoufan.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Online only. At least 3 characters are needed before a lookup.
                if (s.toString().length() > 2 && khdmEt.hasFocus() && SpUtils.getBoolean(AirKaiDanActivity.this, "connect", true)) {
                    if (khdmEt.hasFocus()) {
                        // queryType records which field started the lookup, so the shared result
                        // handling knows where the data belongs: 0 khdm, 1 shdh, 2 sjh, 3 fhrxm, 4
                        // shr, 5 fhdw, 6 shdw.
                        queryType = 0;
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
                // Phone lookups need at least 6 characters. This one runs whether or not the
                // device is connected.
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    // A cached result list of 1 to 49 entries (below searchCount) is filtered
                    // locally. An empty list, or one with 50 or more entries, goes to the server.
                    // For example, 12 cached entries stay local and 50 cause a new query.
                    if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                        queryType = 2;
                        showPopDataView(searchCustomerRespListFHDH, s.toString());
                    } else {
                        if (sjhEt.hasFocus()) {
                            queryType = 2;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    // Dropping below 6 characters clears the cache, so the next long enough input
                    // queries the server.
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
                // Changing the sender company clears the previous company selection flag.
                isCheckFaEntity = false;
                // Company lookups start at 2 characters and only while connected.
                if (s.toString().length() > 1 && fhdwEt.hasFocus() && SpUtils.getBoolean(AirKaiDanActivity.this, "connect", true)) {
                    if (fhdwEt.hasFocus()) {
                        queryType = 5;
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
                // Name lookups start at 2 characters and use the same local-cache rule as the
                // phone fields.
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (searchCustomerRespListFHR.size() < searchCount && searchCustomerRespListFHR.size() > 0) {
                        queryType = 3;
                        showPopDataView(searchCustomerRespListFHR, s.toString());
                    } else {
                        if (fhrxmEt.hasFocus()) {
                            queryType = 3;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListFHR.clear();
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
                    if (searchCustomerRespListSHR.size() < searchCount && searchCustomerRespListSHR.size() > 0) {
                        queryType = 4;
                        showPopDataView(searchCustomerRespListSHR, s.toString());
                    } else {
                        if (shrEt.hasFocus()) {
                            queryType = 4;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHR.clear();
                }
            }
        });
        shdwEt.addTextChangedListener(new TextWatcher() {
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
                isCheckFaEntity = false;
                if (s.toString().length() > 1 && shdwEt.hasFocus() && SpUtils.getBoolean(AirKaiDanActivity.this, "connect", true)) {
                    if (shdwEt.hasFocus()) {
                        queryType = 6;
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
                if (s.toString().length() > 5 && shdhEt.hasFocus()) {
                    if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                        queryType = 1;
                        showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                    } else {
                        if (shdhEt.hasFocus()) {
                            queryType = 1;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHDH.clear();
                }
            }
        });
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp resp) {
                setKhdmData(resp);
                // The result counts as a member code selection only when the lookup came from
                // khdmEt (queryType 0) and the code field is not blank. Only then does it lock the
                // fields and set the member flags.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // Kept for every selection, whichever field triggered it.
                customerInfoDetailResp = resp;
            }
        });
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                khdmEt.setText(resp.getCusNo());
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
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                // Station and area are applied only when the record has a station. The station is
                // shown only if it is among the stations loaded into canUser_jyd and the station
                // adapter exists.
                if (resp.getCusStation() != null && !resp.getCusStation().equals("")) {
                    if (mStationSpAdapter != null) {
                        if (canUser_jyd.contains(resp.getCusStation())) {
                            jydSp.setText(resp.getCusStation());
                            String cusStation = resp.getCusStation();
                            setStationAreaSpInfo(cusStation);
                        }
                    }
                    dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());
                    // hasJyd, hasDzqy and tempDzqy keep the record's station and area for later
                    // use, even when they are not shown yet.
                    hasJyd = true;
                    if (resp.getCusArea() != null && !resp.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setText(resp.getCusArea());
                        }
                    }
                }
                // These lines run whether or not a station was present, so destination and area
                // always end up matching resp. A null destination shows "无中转".
                dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());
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
        initBluePrint();
        // Printing locks the confirm button for 15000 ms, with a tick every 1000 ms.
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
            public void afterTextChanged(Editable s) {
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
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });
        /**
         * 搜索
         */
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (search_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (search_et.getWidth() - search_et.getTotalPaddingRight()) && (event.getX() < ((search_et.getWidth() - search_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request003);
                        }
                    }
                }
                return false;
            }
        });
        yuejieRb.setVisibility(View.GONE);
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        // Adds the first goods row, so the form always starts with one.
        addGoodsRow(true);
        obtainShiXiaoType();
        loadShiXiaoChange();
        initDaoZhanOne();
        obtainAreaInfo();
        /**
         * 清空临时变量
         */
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
    }

    /**
     * Countdown that keeps btnUpload disabled and labelled "打印中..." while it runs. It restores
     * "确认" and clickability when it finishes.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Reapplied on every tick, so the button stays locked for the whole countdown.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }
}
