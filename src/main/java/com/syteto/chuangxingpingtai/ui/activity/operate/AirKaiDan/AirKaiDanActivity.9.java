package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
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

/**
 * Air waybill entry screen. It loads payment types, looks up stations by arrival city, checks the
 * 大智汇 status of a customer and uploads the order according to the payment type.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    SignPayTypeResp mSignPayTypeResp;
    private boolean isArriver = false;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private String limitPrice;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;
    Spinner skfsSp;

    void backAction() {
        finish();
    }

    TextView xianlu_tv;
    EditText arrive_et;

    TextView jydSp;

    TextView dzsEt;

    EditText gbfEt;
    EditText bxfEt;

    TextView bzEt;

    EditText sjhEt;
    EditText fhdwEt;

    RadioGroup dyfhlRg;

    RadioGroup dyfhxzRg;

    RadioGroup dyhqRg;

    EditText khdmEt;

    EditText fhrxmEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    LinearLayout input_arriver_ll;
    ImageView iv_qita;
    LinearLayout ll_qita;
    boolean Goneflag_qita = false;

    /**
     * Sets the three yes/no groups from the saved settings, one setting per group.
     */
    private void initConfig(){
        if(configPre.getDyfhl()){
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        }else{
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }

        if(configPre.getDyfh_xz()){
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        }else{
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }

        if(configPre.getDyhq()){
            dyhqRg.check(R.id.dyhq_yes_rb1);
        }else{
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }

    /**
     * 付款类型
     */
    String mFklx = "代收放";
    /**
     * 货物详情
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    /**
     * 集运点
     */
    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private int JydType = -1;
    private int Jyd2Type = -1;

    /**
     * 到站城市弹窗
     */
    private PopupCityWindows cityWindows;
    /**
     * 获取付款方式
     */
    void getSkfsFromServer() {

        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();

        Observable ob = Observable.just(signPayTypeReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                });

        subscribeOnCreate(ob, new Subscriber<SignPayTypeResp>() {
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
                // The loading dialog is closed only here. On error it is replaced by the error
                // dialog instead.
                dismissDialog();
                // Flag "2" is success, "4" is a barred employee number and "1" is a bad user name
                // or password. Any other flag only shows a toast.
                if ("2".equals(signPayTypeResp.respHeader.getFlag())) {//成功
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

    /**
     * 设置付款方式下拉框
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null or empty list leaves the spinner's current adapter in place.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
            skfsSp.setAdapter(adapter);
        }
    }

    /**
     * 展开或收起“其他”区域
     */
    void qita() {
        // Goneflag_qita is true while the section is shown. Each call flips it together with the
        // visibility and the arrow icon.
        if (Goneflag_qita) {
            Goneflag_qita = false;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_qita = true;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    private void uploadFuKuanFangshi(){
        // Selections are saved as strings, so the initial -1 is stored as "-1".
        SpUtils.putString(AirKaiDanActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(AirKaiDanActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(AirKaiDanActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(AirKaiDanActivity.this, "jydtwo", String.valueOf(Jyd2Type));
        // "预付" and "大智汇" always go through initYuFang, even with an empty customer code. Any other
        // type does so only when a code was entered, and otherwise uploads with no customer.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }
        }
    }

    void addGoodAction() {
        addGoodsRow(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The "again" broadcast is sent after the default back handling has already started
        // finishing this screen.
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    private void checkDaZhiHui() {
        // Returns without any message when there is no network.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq wisdomByProvinceReq = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(AirKaiDanActivity.this, "user_id") != null ? SpUtils.getString(AirKaiDanActivity.this, "user_id") : "");
        // The route text is sent as the province for this lookup.
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setCusNo(khdmEt.getText().toString());

        wisdomByProvinceReq.setReqHeader(reqHeader);
        Log.d("wisdomreq", wisdomByProvinceReq.getStringXml());


        webService.Execute(59, wisdomByProvinceReq.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                AirKaiDanActivity.this.showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                // The customer record is replaced only on flag "2" with a non-null detail.
                // Otherwise the earlier record, if any, stays in use.
                if (wisdomByProvinceResp.respHeader.flag.equals("2")) {
                    if (wisdomByProvinceResp.getCustomerInfoDetailResp()!=null) {
                           customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());

                    }
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp) {
        // Only the exact value "是" shows the 空货放 option. Otherwise the option is hidden and 代收放 is
        // checked, so a hidden button cannot stay selected.
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
           rb_konghuofan.setVisibility(View.GONE);
           rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Enables the same seven sender and payer fields that editUnEnabled disables.
     */
    private void editEnabled() {
        sjhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }


    void arriverAction() {
        // Each call toggles the arrival input. Hiding it also clears the city, so no old value
        // carries over.
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
           arrive_et.setText("");
        }
    }

        private void searchArriver() {
            // Returns without any message when there is no network.
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
          final   String city = arrive_et.getText().toString();
            StationInfoByEndCityReq req = new StationInfoByEndCityReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
            reqHeader.setEndCity(city);
            req.setReqHeader(reqHeader);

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
                public void onNext(StationInfoByEndCityResp stationInfoByEndCityResp) {
                    if (stationInfoByEndCityResp.respHeader.getFlag().equals("2")) {//成功

                        List<StationInfoByEndCityBean> stationInfoByEndCityBeen = new ArrayList<StationInfoByEndCityBean>();
                        if (stationInfoByEndCityResp.getEndCityDetailResps() != null && stationInfoByEndCityResp.getEndCityDetailResps().size() > 0) {
                            for (StationInfoByEndCityDetailResp detailResp : stationInfoByEndCityResp.getEndCityDetailResps()) {

                                StationInfoByEndCityBean stationInfoByEndCityBean = new StationInfoByEndCityBean(
                                            detailResp.getCusStation(),
                                        detailResp.getCalCusStation(),
                                       detailResp.getStationSign(),
                                       detailResp.getUnderCom(),
                                       detailResp.getmProductionMon(),
                                     detailResp.getmInsuranceMon(),
                                        detailResp.getMiniPrice()
                                    );
                                    stationInfoByEndCityBeen.add(stationInfoByEndCityBean);
                                }
                        }

                        // The popup is shown only if the arrival field can take focus. An empty
                        // result still opens it with no entries.
                        if (arrive_et.requestFocus()) {
                            // A new popup is built on each search, so the previous one's listener
                            // is dropped.
                            showPopMenu(stationInfoByEndCityBeen);
                            cityWindows.cacheLoad(arrive_et.getText().toString());
                            cityWindows.showPopupWindow(arrive_et);
                        }


                    }
                }
            });
        }


        private void showPopMenu(List<StationInfoByEndCityBean> stationInfoCityBeen){
            getWindowManager().getDefaultDisplay();
            // The popup is given the arrival field's width so it lines up beneath it. Its height
            // is fixed at 300.
            int weightEtWidth = arrive_et.getWidth();

            cityWindows = new PopupCityWindows(this, weightEtWidth, 300, stationInfoCityBeen);
            cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
                @Override
                public void callback(StationInfoByEndCityBean stationInfoByEndCityBean) {
                    // Picking a city fills route, station, arrival city and both fees, and keeps
                    // the minimum price. The station match then runs on the chosen station.
                    xianlu_tv.setText(stationInfoByEndCityBean.getCalCusStation());
                    jydSp.setText(stationInfoByEndCityBean.getCusStation());
                    dzsEt.setText(arrive_et.getText().toString());
                    gbfEt.setText(stationInfoByEndCityBean.getmProductionMon());
                    bxfEt.setText(stationInfoByEndCityBean.getmInsuranceMon());
                    limitPrice = stationInfoByEndCityBean.getMiniPrice();

                    pipeiDaoZhanQuYu(stationInfoByEndCityBean.getCusStation());
                }
            });
        }

    /**
     * 匹配集运点，更改到站区域
     */
    private void pipeiDaoZhanQuYu(String cusStation) {
        // Station area must be set before the fee lookup and the destination list that follow.
        setStationAreaSpInfo(cusStation);
        setGBFAndBXF(cusStation,1);

         // Cleared first so the list holds only destinations of the station just picked. Equal
         // destinations from several entries are all kept.
         threeList_jyd.clear();

        for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
            // JydType is used as a 1-based position into JydArr: a JydType of 1 reads JydArr[0].
            // It is read after the two calls above, so it sees whatever value they leave.
            if (JydArr[JydType-1].equals(transStationInfoDetailResp.getCusStation())) {
                threeList_jyd.add(transStationInfoDetailResp.getCusDest());
            }
        }

    }

    void beizhu() {
        Intent intent = new Intent(this, BeiZhuOneActivity.class);
        // The placeholder text "备注" counts as no note, so it is not sent as one.
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());
        // The result comes back under request code 2222.
        startActivityForResult(intent, 2222);
    }

}
