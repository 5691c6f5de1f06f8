package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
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
 * First screen for changing an order (改单). Sender and receiver fields look up customers as the
 * user types and fill the form from popup picks. Scanned codes go to the focused order number
 * field.
 */
public class KDGDOneActivity extends BizActivity {

    EditText khdmEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText sjhEt;
    TextView dzsEt;
    EditText xxdzEt;
    private EditText dsEt;
    Button btnQuery;
    EditText fhrxmEt;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText jsEt;
    TextView jydSp;
    EditText arrive_et;
    TextView dzqySp;
    RadioButton rb_yufan;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton yuejieRb;
    EditText wtdh_et;
    LinearLayout ll_fangkuang;
    EditText pdhCode;

    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;

    /**
     * One flag is shared by all lookup fields. It is cleared whenever a watched field was empty
     * before an edit.
     */
    boolean hasQueryData = false;
    int queryType = 0;//0客户代码 1收货电话 2发货电话 3发货人 4收货人 5发货单位 6收货单位
    //是否有经转点
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy="";
    //能够做经转货物的经转点信息
    private List<String> canUser_jyd = new ArrayList<>();
    private Dao dao;

    private String uuid;

    private boolean isCheckdHuiYuan = false;

    private CustomerInfoDetailResp customerInfoDetailResp;//弹窗中选中的客户信息

    private List<String> jffsList = new ArrayList<>();//计费方式

    private BroadcastReceiver mReceiver;
    private boolean isCheckFaEntity = false;

    //客户搜索结果缓存
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * Upper bound for reusing a cached result list. Lists of this size or larger are fetched
     * again.
     */
    private int searchCount = 50;

    private List<String> oneList;
    private List<String> twoList;

    private SaveObjectUtils util;
    private String remarks1;
    private List<GoodsNameDetailResp> goodsNameList;
    boolean isCheckKHDM = false;

    Handler handler = new Handler();
    /**
     * Debounced address parse, posted by the detailed address watcher.
     */
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };

    /*
     * 初始化界面
     * */
    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        otainArea();
        util = new SaveObjectUtils(this, "name");
        remarks1 = "";
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        oneList = new ArrayList<>();
        twoList = new ArrayList<>();

        dao = new Dao(this);
        setTitle("改单");
        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        getStationInfoFromServer();
        initGoodsName();
        khdmEt.requestFocus();

        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        // The right drawable (index 2) lies between width minus total right
                        // padding and width minus plain right padding, so only a tap on the scan
                        // icon starts a scan.
                        boolean tourch = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (tourch) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves the event to the EditText, so ordinary taps still place
                // the cursor and take focus.
                return false;
            }
        });


        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {
                        boolean tourch = event.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight()) && (event.getX() < ((wtdh_et.getWidth() - wtdh_et.getPaddingRight())));
                        if (tourch) {
                            startScan(request002);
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
                // Strips a trailing "///" and moves focus to the query button. For example,
                // "AB123///" becomes "AB123". Text of exactly "///" is kept because the length
                // must exceed 3. The setText call fires this watcher again, and the shorter text
                // ends the repeat.
                if (s.toString().length() > 3) {
                    String start = s.toString();
                    String sss = start.substring(start.length() - 3, start.length());
                    if (sss.equals("///")) {
                        pdhCode.setText(start.substring(0, start.length() - 3));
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
                //返回的唯一标识是SCAN_BARCODE1
                if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
                    // scanResult_1为获得的条码值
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
        // Sends a scanner configuration broadcast. The mode value is passed through exactly as
        // given.
        Intent i = new Intent("ACTION_BAR_SCANCFG");
        i.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(i);

        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the old text. An empty old text means a new entry has
                // begun, so cached query data is marked stale and the next lookup goes to the
                // server.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the customer code drops the member check, re-enables the fields and
                // resets the radio choice to 代收返 with the other two hidden. Only a pick from
                // popupWindows sets these again.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Lookups run only while this field has focus. Text set from code on an unfocused
                // field therefore never opens a popup. The "connect" setting defaults to true when
                // absent.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(KDGDOneActivity.this,"connect",true)) {
                        if (khdmEt.hasFocus()) {
                            // queryType tells the shared result handlers which field started the
                            // lookup. The codes follow the list in the field comment.
                            queryType = 0;
                            // While hasQueryData is true, the existing results are filtered
                            // locally through showData instead of being fetched again.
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
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    // The cache is filtered locally only when it holds between 1 and 49 entries.
                    // With 0 entries, or 50 (searchCount) or more, the server is queried again.
                    // For example, 12 cached results are filtered locally, but 50 are fetched
                    // afresh.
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
                    // Falling to 5 characters or fewer empties the cache. The next lookup then
                    // starts from the server instead of results for an older prefix.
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
                // Any edit to the sender company clears isCheckFaEntity, even one made from code.
                isCheckFaEntity = false;
                if (s.toString().length() > 1 && fhdwEt.hasFocus()) {
                    if (SpUtils.getBoolean(KDGDOneActivity.this,"connect",true)) {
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
                // Any edit to the receiver company clears isCheckFaEntity, even one made from
                // code.
                isCheckFaEntity = false;
                if (s.toString().length() > 1 && shdwEt.hasFocus()) {
                    if (SpUtils.getBoolean(KDGDOneActivity.this,"connect",true)) {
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
            public void callback(CustomerInfoDetailResp bean) {
                setKhdmData(bean);
                // Fields are locked, and the deposit and member state applied, only when the pick
                // came from a customer code lookup and the code field is not blank. The khdmEt
                // watcher resets these on every change, so they must be set after any change to
                // that field.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, bean);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // The picked customer is stored for every lookup type, not only for customer code
                // lookups.
                customerInfoDetailResp = bean;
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
                // After a sender is filled in, focus moves to the receiver phone so entry
                // continues on the receiver side.
                shdhEt.requestFocus();
            }
        });

        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                // The station is shown only when it is non-empty, the station adapter exists and
                // the station is in canUser_jyd. hasJyd is set whenever a station is present, even
                // one outside that list.
                if (resp.getCusStation()!=null && !resp.getCusStation().equals("")) {
                    if (mStationSpAdapter!=null && canUser_jyd.contains(resp.getCusStation())) {
                        jydSp.setText(resp.getCusStation());
                        setStationAreaSpInfo(resp.getCusStation());
                    }
                    dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());
                    hasJyd=true;
                    // tempDzqy keeps the picked area even when the area adapter is not ready yet.
                    if (resp.getCusArea()!=null&&!resp.getCusArea().equals("")){
                        hasDzqy=true;
                        tempDzqy=resp.getCusArea();
                        if (mStationAreaSpAdapter!=null) {
                            dzqySp.setText(resp.getCusArea());
                        }
                    }
                }
                // "无中转" is shown whenever the customer has no destination.
                dzsEt.setText(resp.getCusDest() != null ? resp.getCusDest() : "无中转");
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());
                // Focus moves to the piece count once the receiver fields are filled.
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

        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text starts an arrival search. There is no focus check, so text
                // set from code also triggers it.
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });

        xxdzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Waits until more than 6 characters are typed. Each later edit cancels the
                // pending parse, so jieXiAction runs once, 1000 ms after the last keystroke. Edits
                // that leave 6 or fewer characters post nothing and do not cancel a parse already
                // pending.
                if (s.toString().length() > 6) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 1000);
                }
            }
        });

        yuejieRb.setVisibility(View.GONE);
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        jffsList.add("首重续重");
        // The first goods row is added after the billing methods are listed.
        addGoodsRow(true);
        //获取时效类型
        obtainShiXiaoType();
        loadShiXiaoChange();
        initDaoZhanOne();
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        //解析数据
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
                // The deposit check is re-run on every change to the collection amount. It also
                // runs on every customer code edit.
                checkKoufu();
            }
        });

    }

}
