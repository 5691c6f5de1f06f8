package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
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

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ModifyOrderActivity extends BizActivity {

    EditText dwmcEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText xfEt;
    EditText qfEt;
    EditText dbjzEt;
    EditText shfEt;
    EditText bxfEt;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    RadioButton yesRb;
    RadioButton noRb;
    TextView dzsEt;
    RadioButton shRb;
    RadioButton ztRb;

    Button btnUpload;
    TextView xianlu_tv;

    RadioButton qyRb;

    TextView jydSp;

    TextView bzEt;

    EditText fkhmEt;
    EditText fkzhEt;
    EditText fksjhEt;
    EditText gbfEt;

    RadioButton daofuRb;
    RadioButton pjRb;

    RadioGroup dyfhlRg;
    RadioGroup dyfhxzRg;
    RadioGroup dyhqRg;

    Spinner skfsSp;

    private CustomerInfoDetailResp customerInfoDetailResp;

    EditText khdmEt;

    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;




    /**
     * Each branch checks one button, so none of the three groups is left without a selection.
     */
    private void initConfig() {
        if (configPre.getDyfhl()){
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        }else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }

        if (configPre.getDyfh_xz()){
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
     * 获取付款方式
     */
    void getSkfsFromServer() {
        SignPayTypeReq paytyteReq = getSignPayTypeReq();
        subscribeOnCreate(
                Observable.just(paytyteReq.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(14, s);
                            }
                        }), new Subscriber<SignPayTypeResp>() {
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
                    public void onNext(final SignPayTypeResp signPayTypeResp) {
                        Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                        // The loading dialog is closed before branching, so it closes for every
                        // flag.
                        dismissDialog();
                        // Flag "2" is success; "4" and "1" have their own messages and any other
                        // flag falls through to the last toast.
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

    /**
     * Resets the fee fields and the radio defaults so a new order starts without values carried
     * over.
     */
    private void initData() {
        dbjzEt.setText("");
        shfEt.setText("");
        bxfEt.setText("");
        thfEt.setText("");
        bzfEt.setText("");
        qtfEt.setText("");
        qyRb.setChecked(true);
        daofuRb.setChecked(true);
        ztRb.setChecked(true);
        noRb.setChecked(true);
        pjRb.setChecked(true);
        xfEt.setText("");
        qfEt.setText("");

        hiddenPayTypeInfo();
    }

    /**
     * A null response leaves every field and mSnCustomerInfoDetailResp unchanged.
     */
    private void setSnDataInfo1(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        if (snCustomerInfoDetailResp != null) {
            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            dbjzEt.setText(mSnCustomerInfoDetailResp.getTbjz());
            if ("是".equals(mSnCustomerInfoDetailResp.getTtz())) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }

            setfkfs(mSnCustomerInfoDetailResp.getFkfs());

            setYsfs(mSnCustomerInfoDetailResp.getYsfs());

            // getSfsh() must be non-null; any value other than "送货" checks ztRb.
            if (mSnCustomerInfoDetailResp.getSfsh().equals("送货")){
                shRb.setChecked(true);
            }else{
                ztRb.setChecked(true);
            }

            bzEt.setText(mSnCustomerInfoDetailResp.getBz());
        }
    }

    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null response or an empty list keeps the current adapter and payTypeDetailRespList.
        if (signPayTypeResp != null) {
            if (signPayTypeResp.getSignPayTypeDetailResps() != null
                    && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
                payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
                payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
                skfsSp.setAdapter(payTypeSpAdapter);
            }
        }

    }

    /**
     * True while ll_qita is shown.
     */
    boolean Goneflag_qita = false;

    /**
     * Toggles the section and its arrow icon together so both stay in step with Goneflag_qita.
     */
    void qita() {
        if (Goneflag_qita) {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }
    ImageView iv_qita;
    LinearLayout ll_qita;
    private PopupCityWindows cityWindows;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription added in doSubscribe1 so no event reaches this activity's
        // views after destruction.
        RxBus.getInstance().unSubscribe(this);
    }
    /**
     * Any String posted on the bus lands in bzEt, whatever its sender; delivery is moved to the
     * main thread so setText runs on the UI thread.
     */
    public void doSubscribe1() {
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        bzEt.setText(model);
                    }
                });

        RxBus.getInstance().addSubscription(this, subscription);

    }
    void beizhu() {
        startNextActivity(BeiZhuActivity.class);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }



    void backAction() {
        // CLEAR_TOP returns to an existing GaiDanActivity in the task and drops the activities
        // above it; finish() then closes this one.
        Intent intent = new Intent(ModifyOrderActivity.this, GaiDanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void uploadFuKuanFangshi() {
        // Selection indices are stored as strings; -1 means nothing was chosen.
        SpUtils.putString(ModifyOrderActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(ModifyOrderActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(ModifyOrderActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(ModifyOrderActivity.this, "jydtwo", String.valueOf(Jyd2Type));

        // mFklx must be non-null; it defaults to "代收放".
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            // The length test uses the untrimmed text, so a code of only spaces takes the 代收放 path
            // with an empty trimmed code; only a truly empty field uploads without a customer
            // code.
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }

        }
    }

    //   大智汇接口
    private void checkDaZhiHui() {
        if (!CheckNetUtil.checkNet(this))
            return;
        WisdomByProvinceReq wisdomByProvinceReq = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The province is taken from the line text chosen in the arrival popup.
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
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                // Only flag "2" with a detail body replaces customerInfoDetailResp; other replies
                // keep the previous value and show nothing.
                if (wisdomByProvinceResp.respHeader.flag.equals("2")){
                    if (wisdomByProvinceResp.getCustomerInfoDetailResp() != null) {
                        customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                    }
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp) {
        // getIsWisdom() must be non-null. When hidden, rb_daishoufan is checked so the hidden
        // option cannot stay selected.
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else{
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Enables the same seven fields that editUnEnabled disables; keep both lists equal.
     */
    private void editEnabled(){
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }


    LinearLayout input_arriver_ll;
    EditText arrive_et;
    /**
     * True while the arrival input row is shown.
     */
    private boolean isArriver = false;

    // 默认是代收放
    String mFklx = "代收放";

    void arriverAction(){
        // Hiding the row also clears arrive_et so a stale city is not searched later.
        isArriver = !isArriver;
        if (isArriver){
            input_arriver_ll.setVisibility(View.VISIBLE);
        }else{
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }

    }

    /**
     * 到站查询
     */
    private void searchArriver() {
        // Returns silently when there is no network.
        if (!CheckNetUtil.checkNet(this))
            return;
        // Sent as typed, without trimming; an empty city is not blocked here.
        final String city = arrive_et.getText().toString();
            StationInfoByEndCityReq req = new StationInfoByEndCityReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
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
                public void onNext(StationInfoByEndCityResp infoResp) {
                    // Only flag "2" is handled; any other flag shows nothing. An empty result
                    // still opens the popup with an empty list.
                    if (infoResp.respHeader.getFlag().equals("2")) {
                        List<StationInfoByEndCityBean> cityBeans = new ArrayList<StationInfoByEndCityBean>();
                        if (infoResp.getEndCityDetailResps() != null && infoResp.getEndCityDetailResps().size() > 0) {
                            for (StationInfoByEndCityDetailResp detailResp : infoResp.getEndCityDetailResps()) {
                                StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation()
                                        , detailResp.getCalCusStation(), detailResp.getStationSign()
                                        , detailResp.getUnderCom(), detailResp.getmProductionMon()
                                        , detailResp.getmInsuranceMon(),detailResp.getMiniPrice());
                                cityBeans.add(bean);
                            }
                        }
                        // The popup opens only if arrive_et actually takes focus; otherwise the
                        // results are dropped.
                        if (arrive_et.requestFocus()) {
                            // A new PopupCityWindows is built for every response, replacing the
                            // previous one.
                            showPopMenu(cityBeans);
                            cityWindows.cacheLoad(arrive_et.getText().toString());
                            cityWindows.showPopupWindow(arrive_et);
                        }
                    }
                }
            });
        }


    private void showPopMenu(List<StationInfoByEndCityBean> list) {
        getWindowManager().getDefaultDisplay();
        int with = arrive_et.getWidth();
        cityWindows = new PopupCityWindows(this, with, 300, list);
        // On pick, fills line, station, arrival city and both fees, stores the minimum price, then
        // rematches the area lists from the chosen station.
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean bean) {
                xianlu_tv.setText(bean.getCalCusStation());
                jydSp.setText(bean.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());

                gbfEt.setText(bean.getmProductionMon());
                bxfEt.setText(bean.getmInsuranceMon());
                limitPrice = bean.getMiniPrice();
                pipeiDaoZhanQuYu(bean.getCusStation());
            }
        });
    }

    /**
     * Reads JydArr[JydType-1], so JydType is a 1-based index and JydArr must be non-null with
     * JydType at least 1 when this runs; JydType 1 picks JydArr[0].
     */
    private void pipeiDaoZhanQuYu(String s) {
        String jydArrs2 = s;
        setStationAreaSpInfo(jydArrs2);
        setGBFAndBXF(jydArrs2,1);
        // Cleared first so the third-level list holds only destinations of the station matched
        // below.
        threeList_jyd.clear();

        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            // Every cusDest whose cusStation matches is kept, duplicates included, in list order.
            if(JydArr[JydType-1].equals(item.getCusStation())){
                threeList_jyd.add(item.getCusDest());
            }
        }
        // With no match, Jyd3Arr and Jyd3Type keep their earlier values; with a match, selection
        // resets to the first entry.
        if(threeList_jyd.size() != 0){
            Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
            Jyd3Type =1;
        }

    }

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    private SignPayTypeSpAdapter payTypeSpAdapter;
    /**
     * -1 means no selection; the Jyd types are 1-based indexes into their arrays.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;
    /**
     * Minimum price of the last station picked in the arrival popup.
     */
    private String limitPrice;
    SignPayTypeResp mSignPayTypeResp;//付款方式

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    private int JydType = -1;
    private int Jyd2Type = -1;

    /**
     * Keeps the upload button unclickable and labelled "打印中..." for the whole countdown, then
     * restores it.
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
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    class MyHandler extends Handler {
        private ModifyOrderActivity activity;

        MyHandler(ModifyOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 1000 must carry a String in obj, or the cast throws.
            if (msg.what == 1000) {
                String obj = (String) msg.obj;
            }
        }
    }
}
