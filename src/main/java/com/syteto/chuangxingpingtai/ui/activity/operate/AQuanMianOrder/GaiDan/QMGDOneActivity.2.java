package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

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
 * Screen for full order editing. initView links each customer field to a search, puts barcode
 * scans into the two order-number fields, and, when offline, builds the goods-name and station
 * lists from locally cached data instead of the server.
 */
public class QMGDOneActivity extends BizActivity {
    RadioButton yuejieRb;
    LinearLayout ll_fangkuang;
    RadioButton rb_daishoufan, rb_yufan, rb_konghuofan;

    Button btnQuery;
    EditText wtdh_et;

    EditText pdhCode,khdmEt,shdhEt,fhdwEt,fhrxmEt,sjhEt,xxdzEt,jsEt,fkzhEt,fkhmEt,fksjhEt,dsEt,arrive_et,shdwEt,shrEt,fhdzEt;
    TextView jydSp,dzsEt,dzqySp;

    boolean hasQueryData = false;
    int queryType = 0;//0-khdmEt  1-shdhEt  2-sjhEt 3-fhrxmEt 4-shrEt 5-fhdwEt 6-shdwEt
    private CustomerInfoDetailResp customerInfoDetailResp;
    StationInfoResp mTempStationInfoResp;
    private Dao dao;

    private List<String> oneList;
    private List<String> twoList;
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    private String remarks1;
    SignPayTypeResp mSignPayTypeResp;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private List<GoodsNameDetailResp> goodsNameList;
    private String[] JydArr = null;
    private BroadcastReceiver mReceiver;
    private SaveObjectUtils util;
    private String uuid;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus  popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private boolean isCheckdHuiYuan = false;
    private List<String> jffsList = new ArrayList<>();
    private boolean isCheckFaEntity = false;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * Cached search results for a field are reused only while they hold between 1 and 49 entries.
     * An empty list, or one with 50 or more, sends a new server query.
     */
    private int searchCount = 50;
    boolean isCheckKHDM = false;//检查客户代码复制是否重复赋值
    /**
     * Built with the no-argument constructor while the activity is created, so it posts to the
     * main looper and delayRun may touch views.
     */
    Handler handler = new Handler();
    //延迟执行地址解析
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int JydType = -1;
    private int Jyd2Type = -1;
    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        util = new SaveObjectUtils(this, "name");
        remarks1 =  "";
        if("0".equals(remarks1)){
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else{
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(this,"user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        setTitle("全面改单");
        // Saved selections are stored as strings holding a 1-based index, and -1 stays when
        // nothing is saved. Integer.parseInt throws on a value that is not numeric.
        if (null != SpUtils.getString(this, "goodsnameone") &&  !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }

        if (null != SpUtils.getString(this, "goodsnametwo") &&  !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }
        if (null != SpUtils.getString(this, "jydone") &&  !"".equals(SpUtils.getString(this, "jydone"))) {
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        }
        if (null != SpUtils.getString(this, "jydtwo") &&  !"".equals(SpUtils.getString(this, "jydtwo"))) {
            Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));
        }
        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);

        // "connect" defaults to true, so the online path runs unless false was saved.
        if(SpUtils.getBoolean(this,"connect",true)){
            getStationInfoFromServer();
            initGoodsName();
        }else{
            //离线任务
            goodsNameList.clear();
            // Offline: goods names come from the local database. Stations come from objects cached
            // by SaveObjectUtils, and the station and transfer-station objects are used without a
            // null check, so both must have been cached before.
            List<GoodNameEntity> goodNameEntityList = queryGoodName();
            for(GoodNameEntity item : goodNameEntityList){
                GoodsNameDetailResp m= new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());

                goodsNameList.add(m);
            }
            // Distinct categories in first-seen order. GoodsNameType counts these positions,
            // starting at 1.
            for (GoodsNameDetailResp item : goodsNameList){
                if(!oneList.contains(item.Category)){
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr =  oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // An unset index falls back to 1, the first category: GoodsNameType 1 reads
            // GoodsNameArr[0] and 3 reads GoodsNameArr[2]. At least that many categories must be
            // cached, or the array read throws.
            GoodsNameType = -1 == GoodsNameType ? 1:GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList){
                if(GoodsNameArr[GoodsNameType-1].equals(item.Category)){
                    twoList.add(item.Cargoname);
                }
            }

           // Holds only the cargo names of the selected category.
           mGoodsName2Arr  = twoList.toArray(new String[twoList.size()]);
            mTempStationInfoResp = (StationInfoResp)
                    util.getObject("mstationinforesp",StationInfoResp.class);
            mSignPayTypeResp = (SignPayTypeResp)
                    util.getObject("msignpaytyperesp",SignPayTypeResp.class);
            mTempStationAreaInfoResp = (StationAreaInfoResp)
                    util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
             TransStationInfoResp zhongzhuanresp = (TransStationInfoResp)util.getObject("zhongzhuanresp",TransStationInfoResp.class);
            transStationInfoDetailRespList = zhongzhuanresp.getWaitSignInfoResp();
            setStationSpinnerInfo();


            // canUser_jyd keeps every station, duplicates included, and later decides whether a
            // picked receiver's station may be shown. oneList_jyd keeps each station once and
            // feeds the indexed array.
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()){
                canUser_jyd.add(item.getCusStation());
                if(!oneList_jyd.contains(item.getCusStation())){
                    oneList_jyd.add(item.getCusStation());
                }

            }


            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);

            // Same 1-based rule as GoodsNameType: -1 selects the first distinct station.
            JydType = -1 == JydType ? 1:JydType;
            threeList_jyd.clear();
            // Collects the destinations reached through the selected station from the cached
            // transfer list.
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList){
                if(JydArr[JydType-1].equals(item.getCusStation())){
                    threeList_jyd.add(item.getCusDest());
                }
            }

            dzsEt.setText("无中转");

            initData(0);

            ToastTools.showToast("离线任务加载完成");
        }

        // Focus starts on the customer code, whose watcher only searches while the field is
        // focused.
        khdmEt.requestFocus();

        if("0".equals(remarks1)){
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else{
            ll_fangkuang.setVisibility(View.GONE);
        }

        //点击右侧图标时扫描
        pdhCode.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // getCompoundDrawables() returns left, top, right and bottom in that order.
                    // Index 2 is the right icon, so a field without one never starts a scan.
                    if (pdhCode.getCompoundDrawables()[2] != null) {

                        // A tap counts only inside the right icon's band, between the end of the
                        // text area and the right padding. With width 400, total right padding 60
                        // and right padding 10, x must lie between 340 and 390.
                        boolean tappedX = motionEvent.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && motionEvent.getX
                                () < (pdhCode.getWidth() - pdhCode.getPaddingRight());
                        if (tappedX) {
                            startScan(request001);

                        }
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });

        wtdh_et.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {

                        boolean tappedX = motionEvent.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight()) && motionEvent.getX
                                () < (wtdh_et.getWidth() - wtdh_et.getPaddingRight());
                        if (tappedX) {
                            // Same hit test as pdhCode, with its own request code so the two scan
                            // results can be told apart.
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
                // Removes a trailing "///" and moves focus to the query button. The text must be
                // longer than 3 characters, so a bare "///" is kept. setText runs this watcher
                // again, and one "///" is removed per pass: "A//////" becomes "A///", then "A".
                if(editable.toString().length()>3){
                    String resutl = editable.toString();
                    //判断结尾是否有///
                    boolean has = resutl.substring(resutl.length()-3,resutl.length()).equals("///");
                    if(has){
                        //去掉尾部的///
                        pdhCode.setText( resutl.substring(0,resutl.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });

        //接收扫描结果的广播
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // A scan goes only to whichever of pdhCode or wtdh_et has focus, and pdhCode is
                // checked first. Results are dropped when another view has focus or the status is
                // not "ok". Values containing "http" get a format message instead. Focus then
                // moves to fhdwEt, so the next scan lands in neither field.
                if("ok".equals(scanStatus)&&pdhCode.hasFocus()){
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        pdhCode.setText(scanResult_1);

                        fhdwEt.requestFocus();
                    }
                }else if("ok".equals(scanStatus)&&wtdh_et.hasFocus()){
                            if(scanResult_1.contains("http")){
                                ToastTools.showToast("格式不正确");
                            }else{
                                wtdh_et.setText(scanResult_1);

                                fhdwEt.requestFocus();

                            }


                }




            }
        };

        // 设置扫描模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);


        /**输入客商代码，自动带出各种信息*/
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Typing into an empty field clears hasQueryData, so the first input after
                // clearing asks the server again instead of filtering old results. This flag is
                // shared by all the customer fields.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // These resets run on every change, including text written by the popups, and they
                // come before the length, focus and connection checks. Any change to the code
                // therefore drops the membership lock and sets the freight options back.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);

                // A search needs at least 3 characters, focus and a connection. Text written into
                // an unfocused field stops here.
                if (s.toString().length() <= 2 || !khdmEt.hasFocus() || !SpUtils.getBoolean(QMGDOneActivity.this,"connect",true)) {
                    return;
                }

                if (khdmEt.hasFocus( )) {
                    queryType = 0;
                    if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                    } else {
                        showData(1,null,s.toString());
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });

        // 发货人电话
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


                // Phone search starts at 6 characters. Shorter input empties the cache, so the
                // next long enough input asks the server again.
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    if(searchCustomerRespListFHDH.size()  < searchCount && searchCustomerRespListFHDH.size () > 0){
                        queryType = 2;
                        showPopDataView(searchCustomerRespListFHDH,s.toString());
                    }else{
                        if (sjhEt.hasFocus( )) {
                            queryType = 2;
                            getInfoFromServer(s.toString());
                        }
                    }
                }else{
                    searchCustomerRespListFHDH.clear();
                }
            }
        });

        // 发货单位
        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any change to the sender company drops the earlier entity check, even when no
                // search follows. Searching starts at 2 characters.
                isCheckFaEntity = false;
                if (s.toString().length() <= 1 || !fhdwEt.hasFocus() || !SpUtils.getBoolean(QMGDOneActivity.this,"connect",true)) {
                    return;
                }

                if (fhdwEt.hasFocus( )) {
                    queryType = 5;
                    if (!hasQueryData) {
                        getInfoFromServer(s.toString());
                    } else {
                        showData(1,null,s.toString());
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });
        // 发货人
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


                // Name search starts at 2 characters. Shorter input empties this field's cache.
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if(searchCustomerRespListFHR.size()  < searchCount && searchCustomerRespListFHR.size () > 0){
                        queryType = 3;
                        showPopDataView(searchCustomerRespListFHR,s.toString());
                    }else{
                        if (fhrxmEt.hasFocus( )) {
                            queryType = 3;
                            getInfoFromServer(s.toString());
                        }
                    }
                }else{
                    searchCustomerRespListFHR.clear();
                }
            }
        });

        // 收货人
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
                    if(searchCustomerRespListSHR.size()  < searchCount && searchCustomerRespListSHR.size () > 0){
                        queryType = 4;
                        showPopDataView(searchCustomerRespListSHR,s.toString());
                    }else{
                        if (shrEt.hasFocus( )) {
                            queryType = 4;
                            getInfoFromServer(s.toString());
                        }
                    }
                }else{
                    searchCustomerRespListSHR.clear();
                }
            }
        });


        // 收货单位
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
                if (s.toString().length() <= 1 || !shdwEt.hasFocus() || !SpUtils.getBoolean(QMGDOneActivity.this,"connect",true)) {
                    return;
                }

                if (shdwEt.hasFocus( )) {
                    queryType = 6;
                    if (!hasQueryData) {
                        getInfoFromServer(s.toString());
                    } else {
                        showData(1,null,s.toString());
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });


        // 收货人电话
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
                    if(searchCustomerRespListSHDH.size()  < searchCount && searchCustomerRespListSHDH.size () > 0){
                        queryType = 1;
                        showPopDataView(searchCustomerRespListSHDH,shdhEt.getText().toString());
                    }else{
                        if (shdhEt.hasFocus( )) {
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
                    //将选定的客商信息复制到组件上面
                setKhdmData(s);

                //处理会员是否代支回和运费预付
                if(khdmEt.getText().toString().trim().length() > 0  && queryType == 0 ){
                    isCheckKHDM = true;
                    initYuFang("",true,khdmEt.getText().toString().trim(),1,s);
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
                // Writing khdmEt fires its watcher, which clears the membership flag and resets
                // the freight options. The other fields' watchers only search when their own field
                // has focus. Focus then moves to the receiver phone.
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



                //绑定中转及目的地
                String jydresp = "";

                // The station label changes only when the station adapter exists and the station
                // is one of the loaded stations; otherwise jydSp keeps its old text. hasJyd is set
                // whenever the customer has any station.
                if(resp.getCusStation() != null && !resp.getCusStation().equals("") ){
                    if(mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())){

                        jydSp.setText(resp.getCusStation());
                        jydresp = resp.getCusStation();
                        setStationAreaSpInfo(jydresp);


                    }

                        dzsEt.setText(resp.getCusDest()== null ?"无中转":resp.getCusDest());
                    hasJyd = true;
                    if(resp.getCusArea() != null && !resp.getCusArea().equals("") ){

                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();

                        if(mStationAreaSpAdapter != null ){
                            dzqySp.setText(resp.getCusArea());

                        }
                    }

                }


                // These are written whatever the station check above decided, so dzsEt, xxdzEt and
                // dzqySp always end with the picked customer's values. A null destination shows
                // "无中转".
                dzsEt.setText(resp.getCusDest() != null ?resp.getCusDest():"无中转");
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
                // Deduction is checked again on every edit, as it is on customer-code edits.
                checkKoufu();
            }
        });

        arrive_et.addTextChangedListener(new TextWatcher() {//到站输入变化时查询到站
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0){
                    searchArriver();//查询到站情况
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

                // Address parsing waits until the text has more than 6 characters, and then until
                // 1 second after the last edit. Each change cancels the pending run and posts a
                // new one, so edits at 0, 400 and 900 ms give a single parse at 1900 ms.
                if(s.toString().length() > 6){

                    if(delayRun !=  null){
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }

                    handler.postDelayed(delayRun, 1000);//延迟1秒解析

                }


            }
        });


        yuejieRb.setVisibility(View.GONE);
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        addGoodsRow(true);
        obtainShiXiaoType();//获取时效类型
        loadShiXiaoChange();//初始化时效切换
        initJingYouDiOne();//经由地的初始化
        initDaoZhanOne();//到站数据初始化
        obtainAreaInfo();//区域信息
        // The four search caches start empty, so the first search in each field goes to the
        // server.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        initAddressWheel();//地址选择器初始化
        initJiexiData();//解析数据初始化
    }

}
