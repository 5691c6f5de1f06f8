package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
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
import com.syteto.chuangxingpingtai.ui.view.ShowTipPopViewOne;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.WXPayQRCodePopView;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import butterknife.BindView;

//快递
public class KuaiGDOneActivity extends BizActivity {

    @BindView(R.id.jyd_sp)
    TextView jydSp;
    @BindView(R.id.dzqy_sp)
    TextView dzqySp;
    @BindView(R.id.yfEt)
    EditText yfEt;
    @BindView(R.id.skfs_sp)
    Spinner skfsSp;
    @BindView(R.id.dsEt)
    EditText dsEt;
    @BindView(R.id.dbjzEt)
    EditText dbjzEt;
    @BindView(R.id.jsEt)
    EditText jsEt;
    @BindView(R.id.sj_et)
    EditText arrive_et;
    @BindView(R.id.rb_daishoufan)
    RadioButton rb_daishoufan;
    @BindView(R.id.rb_yufan)
    RadioButton rb_yufan;
    @BindView(R.id.rb_konghuofan)
    RadioButton rb_konghuofan;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.type_tv)
    TextView type_tv;

    @BindView(R.id.ll_fangkuang)
    LinearLayout ll_fangkuang;
    @BindView(R.id.khdmEt)
    EditText khdmEt;
    @BindView(R.id.dwmcEt)
    EditText dwmcEt;
    @BindView(R.id.sjhEt)
    EditText sjhEt;
    @BindView(R.id.fhdzEt)
    EditText fhdzEt;
    @BindView(R.id.fkzhEt)
    EditText fkzhEt;
    @BindView(R.id.fkhmEt)
    EditText fkhmEt;
    @BindView(R.id.fksjhEt)
    EditText fksjhEt;
    @BindView(R.id.shrEt)
    EditText shrEt;
    @BindView(R.id.shdhEt)
    EditText shdhEt;
    @BindView(R.id.shdwEt)
    EditText shdwEt;
    @BindView(R.id.dzsEt)
    TextView dzsEt;
    @BindView(R.id.xxdzEt)
    EditText xxdzEt;
    @BindView(R.id.fhrxmEt)
    EditText fhrxmEt;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.pdhCode)
    EditText pdhCode;
    @BindView(R.id.ydhCode)
    EditText ydhCode;
    private CustomerInfoDetailResp customerInfoDetailResp;

    private Dao dao;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;

    private WXPayQRCodePopView wxPayQrCodePopView;
    private Timer wxResultTimer;

    private SaveObjectUtils util;
    private List<String> oneList;
    private List<String> twoList;
    private List<GoodsNameDetailResp> goodsNameList;

    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    private ShowTipPopViewOne tipPopView;
    SignPayTypeResp mSignPayTypeResp;
    private String uuid;

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;

    /**
     * Last text already queried for each field. Matching text skips a repeat server call.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    int queryType = 0;

    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    private String remarks1;
    private BroadcastReceiver mReceiver;
    /**
     * -1 marks "no saved selection" for these 1-based choices.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;

    /**
     * Transfer stations. Offline they are filled from cache; the destinations for the chosen
     * station go into threeList_jyd.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private boolean isCheckdHuiYuan = false;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * Result size at or above which a cached suggestion list is treated as possibly incomplete and
     * the server is asked again.
     */
    private int searchCount = 50;
    boolean isCheckKHDM = false;

    @Override
    protected void initView() {
        super.initView();
        weixinInvoiceData();
        initRadioGroupListener();/*单选框监听事件*/
        util = new SaveObjectUtils(this, "name");
        remarks1 = "";
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);//开启免填开关
        } else {
            ll_fangkuang.setVisibility(View.GONE);//关闭免填开关
        }
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        type_tv.setText("快速改单");
        tipPopView = new ShowTipPopViewOne(this,
                new int[]{R.id.cancel_btn}, "数据提示", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewOne dialog, View view) {
                tipPopView.dismiss();
            }
        });

        // The saved selections are 1-based strings. Absent or empty keeps the -1 sentinel. Any
        // other non-numeric value makes parseInt throw.
        if (SpUtils.getString(this, "goodsnameone") == null || "".equals(SpUtils.getString(this, "goodsnameone"))) {
        } else {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }

        if (SpUtils.getString(this, "goodsnametwo") == null || "".equals(SpUtils.getString(this, "goodsnametwo"))) {
        } else {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }

        if (SpUtils.getString(this, "jydone") == null || "".equals(SpUtils.getString(this, "jydone"))) {
        } else {
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        }

        if (SpUtils.getString(this, "jydtwo") == null || "".equals(SpUtils.getString(this, "jydtwo"))) {
        } else {
            Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));
        }

        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);

        // The connect flag defaults to true. Online, the lists come from the server. Offline,
        // goods names come from the local database and stations, pay types, areas and transfer
        // stations come from objects cached under these keys, which must already exist.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            goodsNameList.clear();
            for (GoodNameEntity item : queryGoodName()) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();

            // -1 means no saved choice, so the first category is used. The value is 1-based: a
            // saved "3" reads GoodsNameArr[2], so the array must hold at least that many entries.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp itemTwo : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(itemTwo.Category)) {
                    twoList.add(itemTwo.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            mTempStationInfoResp = (StationInfoResp) util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = (SignPayTypeResp) util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = (StationAreaInfoResp) util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp transStationInfoResp =
                    (TransStationInfoResp) util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();

            setStationSpinnerInfo();
            // canUser_jyd keeps every station as listed, duplicates included, and is later used to
            // check picked stations. oneList_jyd holds each station once, in first-seen order.
            for (StationInfoDetailResp resp : mTempStationInfoResp.getStationInfoDetailList()) {
                canUser_jyd.add(resp.getCusStation());
                if (!oneList_jyd.contains(resp.getCusStation())) {
                    oneList_jyd.add(resp.getCusStation());
                }
            }

            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // Same 1-based rule as the goods category: -1 falls back to the first station.
            JydType = -1 == JydType ? 1 : JydType;
            threeList_jyd.clear();

            for (TransStationInfoDetailResp itemJyd : transStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(itemJyd.getCusStation())) {
                    threeList_jyd.add(itemJyd.getCusDest());
                }
            }
            // When the chosen station has no transfer destinations, Jyd3Arr stays null and
            // Jyd3Type stays -1.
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
            ll_fangkuang.setVisibility(View.VISIBLE);//开启免填开关
        } else {
            ll_fangkuang.setVisibility(View.GONE);//关闭免填开关

        }

        // A release counts only when it lands on the right-hand compound drawable (index 2 of
        // left, top, right, bottom), i.e. x strictly between width - totalPaddingRight and width -
        // paddingRight. With width 400, totalPaddingRight 60 and paddingRight 10, only 340 < x <
        // 390 opens the scanner. Returning false lets the EditText still take focus and place the
        // cursor.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (pdhCode.getWidth()
                                - pdhCode.getTotalPaddingRight())) &&
                                (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));

                        if (isInnerWidth) {//判断是否点击的是清或扫（按钮）的图标
                            startScan(request001);
                        }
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

                String current = s.toString();
                // A hardware scan may end with "///". It is stripped and focus moves on, so
                // "12345///" becomes "12345". The length check needs at least one character before
                // the suffix. The setText below runs this watcher again, but the new text no
                // longer ends in "///", so it stops there.
                if (current.length() > 3) {
                    String end = current.substring(current.length() - 3, current.length());
                    if (end.equals("///")) {
                        current = current.substring(0, current.length() - 3);
                        pdhCode.setText(current);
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
                        boolean isInnerWidth = (event.getX() > (ydhCode.getWidth()
                                - ydhCode.getTotalPaddingRight())) &&
                                (event.getX() < ((ydhCode.getWidth() - ydhCode.getPaddingRight())));

                        if (isInnerWidth) {//判断是否点击的是清或扫（按钮）的图标
                            startScan(request002);

                        }
                    }
                }
                return false;
            }
        });
        final Handler handler = new Handler();
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                checkPOrderNo();
            }
        };
        // The lookup is debounced. Every qualifying edit cancels the pending check and reposts it,
        // so checkPOrderNo runs once, 800 ms after the last change. It only runs while the field
        // has focus and holds more than 3 characters.
        ydhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (ydhCode.hasFocus()) {
                    String current = s.toString();
                    if (current.length() > 3) {
                        String end = current.substring(current.length() - 3, current.length());
                        if (end.equals("///")) {
                            // setText re-enters this watcher and posts delayRun. The outer call
                            // then removes and reposts it, so only one check stays pending.
                            current = current.substring(0, current.length() - 3);
                            ydhCode.setText(current);
                        }
                        if (delayRun != null) {
                            //每次editText有变化的时候，则移除上次发出的延迟线程
                            handler.removeCallbacks(delayRun);
                        }
                        handler.postDelayed(delayRun, 800);
                    }
                }
            }
        });

        // A scan result goes into whichever of the two code fields has focus. If neither has
        // focus, it is dropped. Only SCAN_STATE "ok" is used, and results containing "http" are
        // refused.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String BARCODE_1 = "SCAN_BARCODE1";
                String BARCODE_TYPE = "SCAN_BARCODE_TYPE";
                String scanResult_1 = intent.getStringExtra(BARCODE_1);
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra(BARCODE_TYPE, -1);
                String errorinfo = intent.getStringExtra("SCAN_STATE");

                if ("ok".equals(errorinfo)) {
                    if (pdhCode.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            pdhCode.setText(scanResult_1);
                            btnQuery.requestFocus();
                        }
                    } else if (ydhCode.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            // ydhCode has focus here, so this setText also schedules the delayed
                            // check besides the direct call below.
                            ydhCode.setText(scanResult_1);
                            checkPOrderNo();
                        }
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
                // Only the first character typed into the piece count scrolls the form. The scroll
                // is posted so it runs after the current layout pass.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }
            }
        });

        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the customer code drops the member state: fields are re-enabled and
                // payment falls back to the first option with the other two hidden. This happens
                // before any lookup starts.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // The server is queried only for 3 or more characters typed with focus, and only
                // when the text differs from tempkhdmEt.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (!tempkhdmEt.equals(s.toString())) {
                        if (khdmEt.hasFocus()) {
                            // queryType tells the shared result handling which field asked: 0
                            // customer code, 1 receiver phone, 2 sender phone, 3 sender name, 4
                            // receiver name. Only the latest query's value survives.
                            queryType = 0;
                            getInfoFromServer(s.toString());
                        }
                    }
                }
            }
        });

        sjhEt.addTextChangedListener(new TextWatcher() {//收发货人联想 发货电话
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone lookups need 6 or more characters. A cached result of 1 to 49 rows is
                // filtered locally. An empty or full (50+) result is fetched again, since a full
                // page may be incomplete. Shorter input clears the cache, so the next qualifying
                // input asks the server.
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                        queryType = 2;
                        showPopDataView(searchCustomerRespListFHDH, s.toString());
                    } else {
                        if (!tempfhdhEt.equals(s.toString()) && sjhEt.hasFocus()) {
                            queryType = 2;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListFHDH.clear();
                }
            }
        });

        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name lookups start at 2 characters, with the same cache rule as the phone
                // fields.
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (searchCustomerRespListFHR.size() < searchCount && searchCustomerRespListFHR.size() > 0) {
                        queryType = 3;
                        showPopDataView(searchCustomerRespListFHR, s.toString());
                    } else {
                        if (!tempfhrxmEt.equals(s.toString()) && fhrxmEt.hasFocus()) {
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
                String content = s.toString();
                int len = content.length();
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
                        if (!tempshrEt.equals(s.toString()) && shrEt.hasFocus()) {
                            queryType = 4;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHR.clear();
                }
            }
        });
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The area data is refreshed on every receiver-phone change, before and regardless
                // of the lookup.
                obtainAreaInfo8();
                if (s.toString().length() > 5 && shdhEt.hasFocus()) {
                    if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                        queryType = 1;
                        showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                    } else {
                        if (!tempshdhEt.equals(s.toString()) && shdhEt.hasFocus()) {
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
            public void callback(CustomerInfoDetailResp s) {
                //将选中的值给EditText显示出来
                setKhdmData(s);
                // Member data only applies to a customer-code query (queryType 0). The flag and
                // locking come after setKhdmData, because any later khdmEt edit runs its watcher,
                // which clears the flag and re-enables the fields.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                customerInfoDetailResp = s;
            }
        });

        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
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
                // The station is applied only when it is one of the loaded stations and the
                // adapter exists. The area is applied only when present.
                if (resp.getCusStation() == null || resp.getCusStation().equals("")) {
                } else {
                    if (mStationSpAdapter != null) {
                        if (canUser_jyd.contains(resp.getCusStation())) {
                            jydSp.setText(resp.getCusStation());
                            String jyd = resp.getCusStation();
                            setStationAreaSpInfo(jyd, null);
                        }
                    }

                    dzsEt.setText("" + resp.getCusDest());
                    hasJyd = true;
                    if (resp.getCusArea() == null || resp.getCusArea().equals("")) {
                    } else {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setText(resp.getCusArea());
                            obtainAreaInfo8();
                        }
                    }

                }
                // These lines run for every pick, so destination, address and area are overwritten
                // even when the block above was skipped.
                dzsEt.setText("" + resp.getCusDest());
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());
                obtainAreaInfo8();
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
                daiShouIsZero();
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
        skfsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String code = "";
                // With nothing selected, the code is empty and no payment flow starts. Only the
                // WeChat online option fetches payment parameters.
                if (skfsSp.getSelectedItem() == null) {
                    code = "";
                } else {
                    SignPayTypeDetailResp selectItem = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
                    code = selectItem.getPayAccountType();
                }
                if (code.equals("微信在线支付")) {
                    obtainWXPayParm();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        wxPayQrCodePopView = new WXPayQRCodePopView(this,
                new int[]{R.id.fail_btn, R.id.success_btn, R.id.cancel_btn});
        wxPayQrCodePopView.setOnCenterItemClickListener(new WXPayQRCodePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(WXPayQRCodePopView dialog, View view) {
                // The result timer must already exist before these buttons are pressed. Success
                // stops polling before querying once more. Cancel stops polling and closes the
                // popup.
                if (view.getId() == R.id.fail_btn) {
                    wxPayResultError(3);
                } else if (view.getId() == R.id.success_btn) {
                    wxResultTimer.cancel();
                    wxQueryPayResultService(2);
                } else if (view.getId() == R.id.cancel_btn) {
                    wxResultTimer.cancel();
                    wxPayQrCodePopView.dismiss();
                }
            }
        });

        // Freight and declared-value edits both recompute the area data on every change.
        yfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                obtainAreaInfo8();
            }
        });

        dbjzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                obtainAreaInfo8();
            }
        });
    }

    /**
     * Scrolls to a fixed offset of 1400 and keeps focus on the piece count field.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //滚动到底底
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * These fields are declared after initView, but their initializers run during construction, so
     * JydType and Jyd2Type are already -1 when initView reads them.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int JydType = -1;
    private int Jyd2Type = -1;

}
