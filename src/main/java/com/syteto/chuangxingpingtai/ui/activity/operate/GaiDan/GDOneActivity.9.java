package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class GDOneActivity extends BizActivity {

    EditText arrive_et;
    EditText bxfEt;
    TextView bzEt;
    private PopupCityWindows cityWindows;
    private CustomerInfoDetailResp customerInfoDetailResp;
    TextView dzsEt;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText gbfEt;
    //输入到站布局
    LinearLayout input_arriver_ll;
    TextView jydSp;
    EditText khdmEt;

    private String limitPrice;

    SignPayTypeResp mSignPayTypeResp;

    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    EditText sjhEt;

    /**
     * 收款方式
     */
    Spinner skfsSp;

    TextView xianlu_tv;

    //是否有到站布尔
    private boolean isArriver = false;

    //付款类型
    String mFklx = "代收放";

    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();

    private int JydType = -1;
    private int Jyd2Type = -1;



    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();

        subscribeOnCreate(Observable
                        .just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String xml) {
                                return ExecWebRequest(14, xml);
                            }
                        })
                ,
                new Subscriber<SignPayTypeResp>() {

                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取付款方式", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SignPayTypeResp signPayTypeResp) {
                        Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                        // The loading dialog is dismissed only on a response. On error the error
                        // dialog is shown over it instead.
                        dismissDialog();
                        // Flag "2" is the only success case. "4" and "1" get specific toasts, and
                        // any other flag only gets a generic toast, so the pay-type spinner keeps
                        // its previous adapter.
                        if ("2".equals(signPayTypeResp.respHeader.getFlag())) {

                            mSignPayTypeResp = signPayTypeResp;
                            setPayTypeInfo(mSignPayTypeResp);

                        } else if ("4".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("Welcome!");
                        }
                    }
                });
    }

    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null or empty list returns early, so the spinner keeps whatever adapter it had before.
        if (signPayTypeResp == null || signPayTypeResp.getSignPayTypeDetailResps() == null ||
                signPayTypeResp.getSignPayTypeDetailResps().size() <= 0) {
            return;
        }
        SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
       skfsSp.setAdapter(adapter);

    }

    void beizhu(){
        Intent intent = new Intent(this, BeiZhuOneActivity.class);
        // The placeholder text 备注 counts as an empty note. The edited note comes back under
        // request code 2222.
        intent.putExtra("note", bzEt.getText().toString().equals("备注")?"":bzEt.getText().toString());
        startActivityForResult(intent,2222);
    }


    @Override
    public void onBackPressed() {
        // The "again" broadcast is sent after the activity has started finishing.
        super.onBackPressed();
        Intent closeIntent = new Intent();
        closeIntent.setAction("again");
        sendBroadcast(closeIntent);
    }

    void backAction(){
        Intent intent = new Intent(this,GaiDanActivity.class);
        // CLEAR_TOP brings back an existing GaiDanActivity and drops the activities above it.
        // finish() also closes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //存储付款方式
    private void uploadFuKuanFangshi(){
        // Selections are stored as strings. -1 means nothing was chosen.
        SpUtils.putString(this,"goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(this,"goodsnametwo",String.valueOf(GoodsName2Type));
        SpUtils.putString(this,"jydone",String.valueOf(JydType));
        SpUtils.putString(this,"jydtwo",String.valueOf(Jyd2Type));

        // mFklx defaults to 代收放. Any value other than 预付 or 大智汇 takes the last branch.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            // Length is checked on the untrimmed text, so a whitespace-only code still goes to
            // initYuFang, as an empty string.
            if(khdmEt.getText().toString().length()>0){
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            }else {
                initUpData(null, 1);
            }

        }
    }

    //大智汇接口请求
    private void checkDaZhiHui() {
        // With no network the request is never sent.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        // The credentials come from configPre. A null version or user id is sent as "".
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Province is the line text that the station callback fills from getCalCusStation, so it
        // is empty until a station has been picked.
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(reqHeader);
        Log.d("wisdomreq", req.getStringXml());
        webService.Execute(59, req.getStringXml(),
                new Subscriber<WisdomByProvinceResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("WisdomByProvince接口数据错误", "");
                    }

                    @Override
                    public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                        // Only flag "2" with customer details updates anything. Other flags are
                        // ignored without feedback.
                        if (wisdomByProvinceResp.respHeader.flag.equals("2")) {
                            if (wisdomByProvinceResp.getCustomerInfoDetailResp() == null)
                                return;
                            // Kept in a field because uploadFuKuanFangshi later passes it to
                            // initYuFang.
                            customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                            upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());

                        }
                    }
                });
    }

    //更新大智汇布局
    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp) {
        // When the customer is not 是, the 空货放 option is hidden and 代收放 is checked, so a hidden
        // option can't stay selected.
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    //编辑可用
    private void editEnabled(){
        sjhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }
    //编辑不可用
    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    void arriverAction() {

        // Each call flips visibility. Hiding also clears the typed station so stale text isn't
        // reused.
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }


    //到站查询
    private void searchArriver() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String address = arrive_et.getText().toString();

        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setEndCity(address);

        req.setReqHeader(reqHeader);
        Log.d("ssss++", req.getStringXml());

        webService.Execute(70, req.getStringXml(),
                new Subscriber<StationInfoByEndCityResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(StationInfoByEndCityResp stationResp) {
                        if (stationResp.respHeader.getFlag().equals("2")) {
                            List<StationInfoByEndCityBean> stationInfoByEndCityBeans = new ArrayList<>();
                            // A null or empty station list still opens the popup, with no entries.
                            if (stationResp.getEndCityDetailResps() != null && stationResp.getEndCityDetailResps().size() > 0) {
                                for (StationInfoByEndCityDetailResp cityDetailResp : stationResp.getEndCityDetailResps()) {
                                    StationInfoByEndCityBean bean = new
                                            StationInfoByEndCityBean(cityDetailResp.getCusStation(),
                                            cityDetailResp.getCalCusStation(), cityDetailResp.getStationSign(),
                                            cityDetailResp.getUnderCom(), cityDetailResp.getmProductionMon(),
                                            cityDetailResp.getmInsuranceMon(), cityDetailResp.getMiniPrice());
                                    stationInfoByEndCityBeans.add(bean);
                                }
                            }

                            // The popup opens only when arrive_et actually takes focus, so a reply
                            // arriving after the user has moved on shows nothing.
                            if (arrive_et.requestFocus()) {
                                showPopMenu(stationInfoByEndCityBeans);
                                cityWindows.cacheLoad(arrive_et.getText().toString());
                                cityWindows.showPopupWindow(arrive_et);
                            }

                        }
                    }
                });
    }

    private void showPopMenu(List<StationInfoByEndCityBean> stationInfoByEndCityBeans) {

        getWindowManager().getDefaultDisplay();

        // Width follows the input field as measured now. Height is fixed at 300 pixels.
        int mWidth = arrive_et.getWidth();

        int mHeight = 300;

        // A new popup is built on every search, replacing the previous one and its callback.
        cityWindows = new PopupCityWindows(this, mWidth, mHeight, stationInfoByEndCityBeans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean stationInfoByEndCityBean) {

            /*
            * 直接选取所需参数
            * 填入相应的位置
            * */
                xianlu_tv.setText(stationInfoByEndCityBean.getCalCusStation());
                jydSp.setText(stationInfoByEndCityBean.getCusStation());
                // The destination field gets the raw text typed for the search, not the station
                // name.
                dzsEt.setText(arrive_et.getText().toString());
                gbfEt.setText(stationInfoByEndCityBean.getmProductionMon());
                bxfEt.setText(stationInfoByEndCityBean.getmInsuranceMon());
                // Minimum price of the chosen station, kept for later checks.
                limitPrice = stationInfoByEndCityBean.getMiniPrice();
                pipeiDaoZhanQuYu(stationInfoByEndCityBean.getCusStation());
            }
        });
    }

    /**
     * Order matters: the area spinner and the GBF/BXF defaults are set from the chosen station
     * before its destinations are collected.
     */
    private void pipeiDaoZhanQuYu(String dzq) {
        //到站渠道配属
        setStationAreaSpInfo(dzq);
        //根据到站带出的GBF&BXF
        setGBFAndBXF(dzq, 1);

        // Cleared first so destinations from an earlier station choice don't stay in the list.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp detailResp : transStationInfoDetailRespList) {
            // Precondition: JydType must be at least 1 and JydArr non-null, since JydType 1 reads
            // JydArr[0]. The initial -1 would index JydArr[-2].
            if (JydArr[JydType - 1].equals(detailResp.getCusStation())) {
                threeList_jyd.add(detailResp.getCusDest());
            }
        }

    }


    void addGoodAction() {
        addGoodsRow(false);
    }

}
