package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;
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
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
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

/**
 * Full order-entry screen. Customer fields trigger server or cached lookups, a broadcast scanner
 * fills waybill numbers, and saved data allows offline order entry.
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {


    private Dao dao;
    private TimeCount timer;
    EditText pdhCode, wtdh_et, search_et;
    EditText sjhEt, shdhEt, arrive_et;
    EditText jsEt, fkzhEt, fksjhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText fkhmEt;
    EditText khdmEt;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText xxdzEt;
    EditText fhrxmEt;
    EditText dsEt;
    Button btnQuery;
    LinearLayout show_ll;
    LinearLayout ll_fangkuang;
    RadioButton rb_daishoufan, rb_konghuofan, rb_yufan;
    private String uuid;
    private SaveObjectUtils util;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;

    private CustomerInfoDetailResp customerInfoDetailResp;
    private List<GoodsNameDetailResp> goodsNameList;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    StationInfoResp mTempStationInfoResp;
    private List<String> oneList;
    private List<String> twoList;
    private String remarks1;
    /**
     * Cleared whenever a watched field was empty before an edit, so a fresh entry queries the
     * server before local results are shown again.
     */
    boolean hasQueryData = false;
    /**
     * Records which field started the last lookup: 0 customer code, 1 receiver phone, 2 sender
     * phone, 3 sender name, 4 receiver name, 5 sender company, 6 receiver company. The customer
     * popup only fills member details when it is 0.
     */
    int queryType = 0;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private List<String> oneList_jyd = new ArrayList<>();
    private boolean isCheckdHuiYuan = false;
    private List<String> jffsList = new ArrayList<>();
    private boolean isCheckFaEntity = false;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * A cached list is reused only when it holds 1 to 49 entries. An empty list, or one of 50 or
     * more, sends the next keystroke to the server instead.
     */
    private int searchCount = 50;
    boolean isCheckKHDM = false;
    Handler handler = new Handler();
    // 延迟解析地址
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int JydType = -1;

    // 打印期间锁定确认按钮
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
            // onTick runs right at start, so the button is disabled and relabelled at once, then
            // again each second until onFinish restores it.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }


    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(this, "name");
        remarks1 = "";
        if ("0".equals("")) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);

        }
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();

        setTitle("全面开单");
        show_ll.setVisibility(View.GONE);
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            // Saved selections are stored as strings. A non-numeric value makes parseInt throw, so
            // only digits may be written under these keys.
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));

        }
        if (SpUtils.getString(this, "jydone") != null && !"".equals(SpUtils.getString(this, "jydone"))) {
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        }
        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // The "connect" flag (default true) picks the source. Online loads stations and goods
        // names from the server. Offline rebuilds everything from the local database and saved
        // objects, then reports completion.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            //使用保存好的网点信息
            goodsNameList.clear();
            List<GoodNameEntity> goodNameEntities = queryGoodName();
            for (GoodNameEntity item : goodNameEntities) {
                GoodsNameDetailResp goodsNameDetailResp = new GoodsNameDetailResp();
                goodsNameDetailResp.setCategory(item.getCategory());
                goodsNameDetailResp.setCargoname(item.getCargoname());
                goodsNameList.add(goodsNameDetailResp);

            }


            for (GoodsNameDetailResp item : goodsNameList) {
                // The category list is built in first-seen order without duplicates. The 1-based
                // saved index depends on that order staying stable between sessions.
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);//一级商品名称

            twoList.clear();
            // GoodsNameType is 1-based and defaults to 1 when nothing was saved. It must lie
            // between 1 and the number of stored categories, or the index below throws. With
            // categories [A, B] and type 2, twoList keeps the cargo names under B.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            mTempStationInfoResp = (StationInfoResp) util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = (SignPayTypeResp) util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = (StationAreaInfoResp) util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp zhongzhuanResp = (TransStationInfoResp) util.getObject("zhongzhuanresp", TransStationInfoResp.class);

            setStationSpinnerInfo();


            // This offline path reads station info saved by an earlier online session. It requires
            // the "mstationinforesp" object to be present.
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()) {
                if (!oneList_jyd.contains(item.getCusStation())) {
                    oneList_jyd.add(item.getCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // The arrival-station index follows the same 1-based default as the goods category.
            JydType = -1 == JydType ? 1 : JydType;
            initData(0);
            ToastTools.showToast("离线任务加载完成");

        }

        khdmEt.requestFocus();

        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);

        }


        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                final int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        // The hit zone is the strip holding the right compound drawable (index 2),
                        // between the drawable's left edge and the right padding. With width 400,
                        // total right padding 80 and right padding 10, only x from 320 to 390
                        // starts a scan.
                        boolean touchable = motionEvent.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight())
                                && (motionEvent.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }

                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still happen when the icon is tapped.
                return false;
            }
        });
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = motionEvent.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight())
                                && (motionEvent.getX() < ((wtdh_et.getWidth() - wtdh_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request002);
                        }
                    }
                }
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
                String temp = editable.toString();
                if (temp.length() > 3) {
                    // Input ending in the three-character marker "///" is trimmed and focus moves
                    // to the query button. For example "A123///" becomes "A123". Text of exactly
                    // "///" is left alone because the length must exceed 3.
                    String ccode = ((editable.toString()).substring(temp.length() - 3, temp.length()));
                    if (ccode.equals("///")) {
                        // This setText runs this watcher again. The shorter text no longer ends in
                        // the marker unless the marker was entered twice, and each pass removes
                        // one copy.
                        pdhCode.setText(temp.substring(0, temp.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });

        mReceiver = new BroadcastReceiver() {  // 扫描结果接收器
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String Scan_status = intent.getStringExtra("SCAN_STATE");

                // A scan result goes only to whichever of the two number fields has focus. Any
                // other focus drops it. Results containing "http" are rejected, and after a fill
                // focus moves to the sender company field.
                if ("ok".equals(Scan_status) && pdhCode.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }

                } else if ("ok".equals(Scan_status) && wtdh_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        wtdh_et.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }


                }
            }
        };

        //  初始化扫描
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);


        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the text before the change. Length 0 means typing just started
                // in an empty field.
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the customer code drops member mode. Fields are re-enabled and the
                // payment option resets to the first choice with the other two hidden. Picking a
                // member from the popup sets member mode again.
                isCheckdHuiYuan=false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // 查询会员
                if (editable.toString().length() > 2 && khdmEt.hasFocus() && SpUtils.getBoolean(QMOrderActivity.this, "connect", true)) {
                    if (khdmEt.hasFocus()) {
                        queryType = 0;
                        if (!hasQueryData) {
                            getInfoFromServer(editable.toString());
                        } else {
                            showData(1, null, editable.toString());
                        }
                    } else {
                        hasQueryData = false;
                    }
                }
            }
        });
        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Phone lookups wait for 6 or more characters, while name and company fields start
                // at 2. Text below the threshold clears the cached list so the next search
                // refetches.
                if (editable.toString().length() > 5 && sjhEt.hasFocus()) {
                    if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                        queryType = 2;
                        // 展示弹出界面
                        showPopDataView(searchCustomerRespListFHDH, editable.toString());
                    } else {
                        // 加载网络数据
                        if (sjhEt.hasFocus()) {
                            queryType = 2;
                            getInfoFromServer(editable.toString());
                        }
                    }
                } else {
                    searchCustomerRespListFHDH.clear();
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
                isCheckFaEntity = false;
                if (editable.toString().length() > 1 && fhdwEt.hasFocus() && SpUtils.getBoolean(QMOrderActivity.this, "connect", true)) {
                    if (fhdwEt.hasFocus()) {
                        queryType = 5;

                        if (!hasQueryData) {
                            getInfoFromServer(editable.toString());
                        } else {
                            showData(1, null, editable.toString());
                        }
                    } else {
                        hasQueryData = false;
                    }
                }
            }
        });
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    // 查询数据
                    if (searchCustomerRespListFHR.size() < searchCount && searchCustomerRespListFHR.size() > 0) {
                        queryType = 3;
                        // 展示弹出界面
                        showPopDataView(searchCustomerRespListFHR, editable.toString());
                    } else {
                        // 加载网络数据
                        if (fhrxmEt.hasFocus()) {
                            queryType = 3;
                            getInfoFromServer(editable.toString());
                        }
                    }
                } else {
                    searchCustomerRespListFHR.clear();
                }
            }
        });
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 查询数据
                if (editable.toString().length() > 1 && shrEt.hasFocus()) {
                    if (searchCustomerRespListSHR.size() < searchCount && searchCustomerRespListSHR.size() > 0) {
                        queryType = 4;
                        // 展示弹出界面
                        showPopDataView(searchCustomerRespListSHR, editable.toString());
                    } else {
                        // 加载网络数据
                        if (shrEt.hasFocus()) {
                            queryType = 4;
                            getInfoFromServer(editable.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHR.clear();
                }
            }
        });
        shdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isCheckFaEntity = false;
                // 查询数据
                if (editable.toString().length() > 1 && shdwEt.hasFocus() && SpUtils.getBoolean(QMOrderActivity.this, "connect", true)) {

                    if (shdwEt.hasFocus()) {
                        queryType = 6;
                        if (!hasQueryData) {
                            getInfoFromServer(editable.toString());
                        } else {
                            showData(1, null, editable.toString());
                        }
                    } else {
                        hasQueryData = false;
                    }


                }

            }
        });
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 5 && shdhEt.hasFocus()) {
                    if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                        queryType = 1;
                        // 展示弹出界面
                        showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                    } else {
                        if (shdhEt.hasFocus()) {
                            queryType = 1;
                            getInfoFromServer(editable.toString());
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
                // Member mode is set after setKhdmData. If that call changes the code field, the
                // field's watcher clears member mode first, and the lines below then restore it.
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
                // These setText calls run each field's watcher. The watchers only query for a
                // field that has focus, and focus then moves to the receiver phone.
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
        initBluePrint();

        // The button stays locked for 15 seconds with a tick every second. The timer is only built
        // here and locks nothing until started.
        timer = new TimeCount(15000, 1000);// 构造CountDownTimer对象
        initConfig();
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
                // Deduction rules are rechecked whenever the collection amount changes, as they
                // are when the customer code changes.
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
                // Any non-empty text triggers an arrival-station search. Clearing the field does
                // not.
                if (editable.toString().length() > 0) {
                    searchArriver();
                }
            }
        });
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (search_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = motionEvent.getX() > (search_et.getWidth() - search_et.getTotalPaddingRight())
                                && (motionEvent.getX() < ((search_et.getWidth() - search_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request003);
                        }
                    }
                }

                return false;
            }
        });
        xxdzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounces address parsing. Each edit over 6 characters cancels the pending run
                // and reposts it, so parsing runs once, 1 second after the last such edit. Edits
                // of 6 or fewer characters leave an already pending run in place.
                if (editable.toString().length() > 6) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 1000);
                }
            }
        });


        // Billing bases in display order: weight, volume, piece count.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");


        addGoodsRow(true);
        obtainShiXiaoType();

        loadShiXiaoChange();
        initDaoZhanOne();
        obtainAreaInfo();


        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();

        initAddressWheel();
        initJiexiData();


    }
}
