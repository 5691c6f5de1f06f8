package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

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
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Edit screen for an audit: it loads the pay types, looks up arrival stations by city, checks 大智汇
 * status by province and customer code, and saves the selections.
 */
public class ModityAuditOneActivity extends BizActivity {


    Spinner skfsSp;//收款方式

    SignPayTypeResp mSignPayTypeResp;

    LinearLayout input_arriver_ll;

    EditText arrive_et;

    RadioButton rb_daishoufan;

    RadioButton rb_konghuofan;

    EditText bxfEt;
    TextView bzEt;
    EditText fhdhEt;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText gbfEt;
    TextView jyd_tv1;
    TextView jyd_tv2;
    TextView jyd_tv3;
    EditText khdmEt;

    private PopupCityWindows cityWindows;

    private CustomerInfoDetailResp customerInfoDetailResp;//智汇接口响应体

    private String limitPrice;

    private boolean isArriver = false;

    String mFklx = "代收放";
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private int JydType = -1;
    private int Jyd2Type = -1;

    private void obtainPayStyle() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to "" so the header never holds null.
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        head.setType("");
        req.setReqHeader(head);
        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp resp) {

                // The dialog is closed as soon as any response arrives, whatever its flag.
                dismissDialog();
                // Flag "2" is treated as success; any other flag leaves the spinner and
                // mSignPayTypeResp unchanged.
                if ("2".equals(resp.respHeader.getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                }
            }
        });


    }


    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null or empty list leaves the spinner's current adapter in place.
        if (signPayTypeResp == null || signPayTypeResp.getSignPayTypeDetailResps() == null
                || signPayTypeResp.getSignPayTypeDetailResps().size() <= 0) {
            return;
        }
        SignPayTypeSpAdapter spAdapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
        skfsSp.setAdapter(spAdapter);
    }

    //获取备注信息
    void beizhu() {
        startNextActivity(BeiZhuActivity.class);
    }


    @Override
    public void onBackPressed() {
        // The "again" broadcast is sent after the default back handling has run.
        super.onBackPressed();
        Intent intent1 = new Intent();
        intent1.setAction("again");
        sendBroadcast(intent1);
    }

    void backAction() {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bus subscriptions registered under this activity, so no more bus events update
        // this screen.
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Every String posted on the bus while subscribed replaces the remark text in bzEt.
     */
    public void doSubscribe1() {
        Subscription rxSubscription = RxBus.getInstance()
                .tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        bzEt.setText(s);
                    }

                });
        // Registered under this activity so onDestroy can release it.
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }

    private void uploadFuKuanFangshi() {
        // The four selection indexes are saved as strings; -1 means nothing was picked.
        SpUtils.putString(ModityAuditOneActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(ModityAuditOneActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(ModityAuditOneActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(ModityAuditOneActivity.this, "jydtwo", String.valueOf(Jyd2Type));
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            // Length is checked before trimming, so a code made only of spaces still takes this
            // branch and sends an empty code.
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                // With no customer code the 代收放 path skips initYuFang and goes straight to
                // initUpData.
                initUpData(null, 1);
            }
        }
    }


    private void checkDaZhiHui() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setProvince(jyd_tv1.getText().toString());
        head.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(head);
        Log.d("wisdomreq", req.getStringXml());
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {
                // Only flag "2" with a detail body replaces customerInfoDetailResp; otherwise the
                // earlier value stays.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCustomerInfoDetailResp() != null) {
                        customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                    }
                }
            }
        });


    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp body) {
        // Any value other than exactly "是" hides 控货放 and forces 代收放 to be checked.
        if (body.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Makes the shipper and payer fields editable; editUnEnabled locks the same seven fields.
     */
    private void editEnabled() {
        fhdhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled() {
        fhdhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    /*到站到点*/
    void arriverAction() {
        // Each call flips the state; hiding the input also clears the typed city.
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    private void searchArriver() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String city = arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setEndCity(city);
        req.setReqHeader(head);
        Log.d("ssss++", req.getStringXml());
        webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationInfoByEndCityResp resp) {
                if (resp.respHeader.getFlag().equals("2")) {
                    // An empty or missing detail list still yields an empty list, so the popup
                    // opens with no entries.
                    List<StationInfoByEndCityBean> list = new ArrayList<>();
                    if (resp.getEndCityDetailResps() != null && resp.getEndCityDetailResps().size() > 0) {
                        for (StationInfoByEndCityDetailResp cityDetailResp : resp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean cityBean = new StationInfoByEndCityBean(cityDetailResp.getCusStation(), cityDetailResp.getCalCusStation(),
                                    cityDetailResp.getStationSign(), cityDetailResp.getUnderCom(), cityDetailResp.getmProductionMon(),
                                    cityDetailResp.getmInsuranceMon(), cityDetailResp.getMiniPrice());
                            list.add(cityBean);
                        }
                    }
                    // The popup opens only if arrive_et takes focus when the reply arrives.
                    if (arrive_et.requestFocus()) {
                        showPopMenu(list);
                        cityWindows.cacheLoad(arrive_et.getText().toString());//输入的地址到站
                        cityWindows.showPopupWindow(arrive_et);

                    }
                }
            }
        });
    }

    private void showPopMenu(List<StationInfoByEndCityBean> list) {
        int width = arrive_et.getWidth();
        int height = 300;
        // A new popup replaces the previous one on every search; it is as wide as arrive_et and
        // 300 pixels tall.
        cityWindows = new PopupCityWindows(this, width, height, list);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                // jyd_tv1 gets CalCusStation, and checkDaZhiHui later sends jyd_tv1 as the
                // province.
                jyd_tv1.setText(data.getCalCusStation());//到站点
                jyd_tv2.setText(data.getCusStation());//到达站
                jyd_tv3.setText(arrive_et.getText().toString());//到站
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                // Holds the chosen station's MiniPrice; it stays null until a station is picked.
                limitPrice = data.getMiniPrice();
                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    private void pipeiDaoZhanQuYu(String Station) {
        setStationAreaSpInfo(Station);//设置到站区域
        setGBFAndBXF(Station, 1);
        // Cleared first so destinations from an earlier station choice never mix with the new
        // ones.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp detailResp : transStationInfoDetailRespList) {
            // JydType counts from 1, so the matching entry is JydArr[JydType - 1]; only stations
            // whose CusStation equals it add their CusDest.
            if (JydArr[JydType - 1].equals(detailResp.getCusStation())) {
                threeList_jyd.add(detailResp.getCusDest());
            }
        }

    }


    void addGoodAction() {
        addGoodsRow(null);
    }


}
