package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
 * Order-change screen: wires up the input fields, their text watchers,
 * the popup pickers and the radio buttons, and loads either local or
 * server data at start-up.
 */
public class GDOneActivity extends BizActivity {

    EditText fksjhEt;
    EditText pdhCode;
    EditText khdmEt;
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText shdwEt;
    EditText shdhEt;
    EditText shrEt;
    EditText xxdzEt;
    TextView dzsEt;
    EditText dsEt;
    EditText jsEt;


    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;

    LinearLayout ll_fangkuang;

    EditText wtdh_et;

    EditText arrive_et;

    Button btnQuery;

    TextView jydSp;
    TextView dzqySp;
    RadioButton yuejieRb;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;

    private String remarks1;

    private CustomerInfoDetailResp customerInfoDetailResp;//查询的客户数据
    private List<String> oneList;
    private List<String> twoList;

    private String uuid;
    private SaveObjectUtils util;

    private Dao dao;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;

    private BroadcastReceiver mReceiver;

    /**
     * 上一次查询的客户代码
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;
    /**
     * 有无中转
     */
    boolean hasJyd = false;
    /**
     * 是否自动带出配送区域
     */
    boolean hasDzqy = false;
    /**
     * 目的地区域
     */
    String tempDzqy = "";
    /**
     * 货物名称一级类型
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    /**
     * 货物名称一级类型list
     */
    private List<GoodsNameDetailResp> goodsNameList;
    private String[] GoodsNameArr = null;


    /**
     * 经转点
     */
    private String[] JydArr = null;
    /**
     * 经转点list
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * 经转点一级数据
     */
    private List<String> oneList_jyd = new ArrayList<>();
    /**
     * 经转点二级数据
     */
    private List<String> threeList_jyd = new ArrayList<>();
    /**
     * 员工能使用的经转点权限
     */
    private List<String> canUser_jyd = new ArrayList<>();

    SignPayTypeResp mSignPayTypeResp;
    StationInfoResp mTempStationInfoResp;
    StationSpinnerAdapter mStationSpAdapter;
    private boolean isCheckdHuiYuan = false;

    StationAreaSpAdapter mStationAreaSpAdapter;

    private List<String> jffsList = new ArrayList<>();
    private boolean isCheckFaEntity = false;

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    private int searchCount = 50;

    boolean isCheckKHDM = false;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int JydType = -1;
    private int Jyd2Type = -1;

    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();

        util = new SaveObjectUtils(GDOneActivity.this, "name");
        remarks1 = "";
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(GDOneActivity.this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        setTitle("改单");

        // Each stored position is parsed only when it is present and non-empty; otherwise it keeps
        // -1. A non-numeric stored value makes Integer.parseInt throw NumberFormatException.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone")))
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo")))
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        if (SpUtils.getString(this, "jydone") != null && !"".equals(SpUtils.getString(this, "jydone")))
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        if (SpUtils.getString(this, "jydtwo") != null && !"".equals(SpUtils.getString(this, "jydtwo")))
            Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));

        goodsNameList = new ArrayList<>();

        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);

        // "connect" defaults to true. The offline branch builds every list from locally saved
        // objects and the Dao instead of the server.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            //加载货物名称
            initGoodsName();
        } else {
            goodsNameList.clear();
            List<GoodNameEntity> d = queryGoodName();
            for (GoodNameEntity item : d) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            // This removes duplicate categories and keeps the order of first appearance. That
            // order fixes which category a stored position points at.
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category))
                    oneList.add(item.Category);
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // The stored category position is 1-based and defaults to 1, so the lookup below reads
            // GoodsNameArr[GoodsNameType - 1]. A stored "3" selects GoodsNameArr[2]. The array
            // must hold at least GoodsNameType entries, or the index throws
            // ArrayIndexOutOfBoundsException.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            // The offline branch relies on station, pay type, area and transfer data saved under
            // these keys by an earlier online session.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);

            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);

            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);

            TransStationInfoResp object1 = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = object1.getWaitSignInfoResp();
            setStationSpinnerInfo();
            // canUser_jyd keeps every station, duplicates included. oneList_jyd keeps each station
            // once, in first-seen order, and that order defines the JydArr positions.
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()) {
                canUser_jyd.add(item.getCusStation());
                if (!oneList_jyd.contains(item.getCusStation())) {
                    oneList_jyd.add(item.getCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // The same 1-based rule applies to transfer points. JydType defaults to 1, and a
            // stored "2" selects JydArr[1]. JydArr must hold at least JydType entries.
            JydType = -1 == JydType ? 1 : JydType;
            threeList_jyd.clear();
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(item.getCusStation())) {
                    threeList_jyd.add(item.getCusDest());
                }
            }

            // Offline start always begins with no transfer destination before initData(0) runs.
            dzsEt.setText("无中转");
            initData(0);

            ToastTools.showToast("离线任务加载完成");

        }
        // The khdmEt watcher only queries while that field has focus, so focusing it here lets the
        // first typed code trigger a lookup.
        khdmEt.requestFocus();
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }

        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // getCompoundDrawables() returns left, top, right, bottom, so index 2 is
                        // the right-hand icon. The icon is hit when X lies strictly between width
                        // - totalPaddingRight and width - paddingRight. For example, with width
                        // 400, total right padding 60 and right padding 10, only 340 < X < 390
                        // starts a scan.
                        Drawable drawable = pdhCode.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawable == null)
                            break;
                        //如果不是按照在图标范围内点击的，直接跳出
                        if (motionEvent.getX() <= (pdhCode.getWidth()
                                - pdhCode.getTotalPaddingRight())
                                || (motionEvent.getX() >= pdhCode.getWidth() - pdhCode.getPaddingRight()))
                            break;
                        startScan(request001);
                        break;
                    default:
                        break;
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement, even when a scan was started.
                return false;
            }
        });

        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Drawable drawable = wtdh_et.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawable == null)
                            break;
                        //如果不是按照在图标范围内点击的，直接跳出
                        if (motionEvent.getX() <= (wtdh_et
                                .getWidth() - wtdh_et.getTotalPaddingRight())
                                || (motionEvent.getX() >= wtdh_et.getWidth() - wtdh_et.getPaddingRight()))
                            break;
                        startScan(request002);
                        break;
                    default:
                        break;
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
                // A trailing "///" is stripped and focus moves to the query button, so "A123///"
                // becomes "A123". Text must be longer than 3 characters, so a bare "///" is left
                // as is. The setText re-enters this watcher, but the suffix is gone, so it does
                // not repeat.
                if (s.toString().length() > 3) {
                    String input = s.toString();
                    String last = input.substring(input.length() - 3, input.length());
                    if (last.equals("///")) {
                        pdhCode.setText(input.substring(0, input.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });


        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 1、获得扫码结果字符串
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                // 2、获得扫码状态
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // A scan result goes only to whichever of pdhCode or wtdh_et has focus; with
                // neither focused it is dropped. After a fill, focus moves to fhdwEt, so a further
                // scan is ignored until one of the two fields is focused again.
                if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
                    // Any result containing "http" is rejected and the field is left unchanged.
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

        // 配置扫码服务的扫码模式
        String SCAN_ACTION = "ACTION_BAR_SCANCFG";
        Intent enable_intent = new Intent(SCAN_ACTION);
        enable_intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(enable_intent);

        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s here is the text before the change. Typing into an empty field therefore
                // clears hasQueryData, and the next lookup goes to the server instead of reusing
                // shown data.
                if (s.toString().length() == 0)
                    hasQueryData = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of khdmEt drops the member check, re-enables the locked fields and
                // forces rb_daishoufan with the other two options hidden. This happens even for
                // edits made by a popup callback.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // The lookup needs at least 3 characters, focus on khdmEt and "connect" true. Text
                // set from code while another field has focus does not query.
                if (s.toString().length() > 2 && khdmEt.hasFocus() && SpUtils.getBoolean(GDOneActivity.this, "connect", true)) {
                    // Re-entering the last queried code does not query again and instead clears
                    // hasQueryData.
                    if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus()) {
                        // queryType records which field started the search: 0 khdmEt, 1 shdhEt, 2
                        // sjhEt, 3 fhrxmEt, 4 shrEt, 5 fhdwEt. The popup callbacks read it to
                        // decide how a pick is applied.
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
                if (s.toString().length() == 0)
                    hasQueryData = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    // Cached results are reused only when the list holds between 1 and searchCount
                    // - 1 entries (1 to 49 with searchCount = 50). An empty list, or one that
                    // reached 50, sends a new server query instead. Text of 5 characters or fewer
                    // clears the cache.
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
                // fhdwEt needs at least 2 characters and an online state. isCheckFaEntity is
                // cleared on every edit, whether or not a query follows.
                if (s.toString().length() > 1 && fhdwEt.hasFocus() && SpUtils.getBoolean(GDOneActivity.this, "connect", true)) {
                    if (!tempfhdwEt.equals(s.toString()) && fhdwEt.hasFocus()) {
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
                if (s.toString().length() == 0)
                    hasQueryData = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name fields query from 2 characters, while phone fields (sjhEt, shdhEt) need 6.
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
                if (s.toString().length() == 0)
                    hasQueryData = false;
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
                if (s.toString().length() == 0)
                    hasQueryData = false;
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
                setKhdmData(s);
                // The member lock (isCheckKHDM, initYuFang, editUnEnabled) applies only when the
                // last search came from khdmEt and the field is not blank. Picks from other
                // searches only fill the data.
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
                // The station is copied into jydSp only when the adapter exists and the employee
                // may use that station. hasJyd is set for any non-empty station, allowed or not.
                if (resp.getCusStation() != null && !resp.getCusStation().equals("")) {
                    if (mStationSpAdapter != null) {
                        if (canUser_jyd.contains(resp.getCusStation())) {
                            jydSp.setText(resp.getCusStation());
                            String fatherRegionCode = resp.getCusStation();
                            setStationAreaSpInfo(fatherRegionCode);
                        }
                    }
                    dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());
                    hasJyd = true;
                    if (resp.getCusArea() != null && !resp.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setText(resp.getCusArea());
                        }
                    }
                }
                // dzsEt, xxdzEt and dzqySp are set here whether or not the branch above ran. A
                // null area leaves dzqySp empty, and a null destination shows "无中转".
                dzsEt.setText(resp.getCusDest() != null ? resp.getCusDest() : "无中转");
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
                // An empty arrival text does not search, so clearing the field leaves earlier
                // results in place.
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });

        yuejieRb.setVisibility(View.GONE);
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        addGoodsRow(true);
        obtainShiXiaoType();
        loadShiXiaoChange();
        // The four search caches start empty, so the first lookup in each field always goes to the
        // server.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
    }


}
