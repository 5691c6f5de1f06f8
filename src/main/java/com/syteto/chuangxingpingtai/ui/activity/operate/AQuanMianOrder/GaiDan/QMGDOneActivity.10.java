package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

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
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan.KDGDActivity;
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
 * This screen collects the customer, consignor, card and fee fields, looks up destination stations
 * and pay types from the web service, and passes the chosen payment mode on to initYuFang or
 * initUpData.
 */
public class QMGDOneActivity extends BizActivity {

    //要货客户代码
    EditText khdmEt;

    //发货单位
    EditText fhdwEt;
    //收货人手机号
    EditText sjhEt;
    //发货人姓名
    EditText fhrxmEt;
    //发货人地址
    EditText fhdzEt;
    //取卡账号
    EditText fkzhEt;
    //发卡银行
    EditText fkhmEt;
    //发卡姓名
    EditText fksjhEt;
    //业务费
    EditText gbfEt;
    //保险费
    EditText bxfEt;
    EditText dzsEt;

    TextView jydSp;

    Spinner skfsSp;

    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;


    LinearLayout input_arriver_ll;

    TextView bzEt;

    EditText arrive_et;
    EditText xianlu_et;

    /**
     * 是否是到站转运
     */
    private boolean isArriver = false;


    /**
     * 结算方式
     **/
    String mFklx = "代收放"; //默認代收放

    /**
     * A value of -1 means no goods-name selection has been made.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;


    /**
     * 結算單位
     */

    private String[] JydArr = null;  //結算單位array

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();

    /**
     * These are the destinations belonging to the selected settlement station.
     */
    private List<String> threeList_jyd = new ArrayList<>();


    private int JydType = -1;

    private int Jyd2Type = -1;

    private CustomerInfoDetailResp customerInfoDetailResp;

    /**
     * This holds the minimum price of the last station picked from the popup.
     */
    private String limitPrice;

    /**
     * 返回辦理方式
     */
    SignPayTypeResp mSignPayTypeResp;

    //支付方式
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    private SignPayTypeSpAdapter payTypeSpAdapter;

    /**
     * This loads the pay types from the web service and fills the payment spinner on success. The
     * loading dialog is shown before the request starts.
     */
    void getSkfsFromServer() {
        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(signPayTypeReq.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                Observable<StationInfoResp> re = ExecWebRequest(14, s);
                                return re;
                            }
                        })
                , new Subscriber<SignPayTypeResp>() {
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
                        Log.e("ExecWebRequest","SignPayTypeResp:"+signPayTypeResp);
                        dismissDialog();
                        // Flag "2" is the only success path. The dialog is dismissed before
                        // branching, so it closes for every flag, and any flag other than 2, 4 or
                        // 1 only shows a toast.
                        if ("2".equals(signPayTypeResp.respHeader.getFlag())) {
                            mSignPayTypeResp = signPayTypeResp;
                            setPayTypeInfo( mSignPayTypeResp);
                        } else if("4".equals(signPayTypeResp.respHeader.getFlag())){
                            showToast("该员工号禁止");
                        } else if("1".equals(signPayTypeResp.respHeader.getFlag())){
                            showToast("用户名或密码错误");
                        }
                        else {
                            showToast("Welcome!");
                        }
                    }
                });
    }

    /**
     * 设置付款方式
     *
     * @param signPayTypeResp
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // The spinner adapter is replaced only when the list is non-empty. Otherwise the spinner
        // keeps whatever adapter it had before.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
            payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
            skfsSp.setAdapter(payTypeSpAdapter);
        }
    }

    /**
     * 备注
     */
    void beizhu() {
        Intent intent = new Intent(this, BeiZhuOneActivity.class);
        // "备注" is the placeholder text, so it is sent as an empty note. The edited note comes back
        // under request code 2222.
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());

        startActivityForResult(intent, 2222);
    }

    @Override
    public void onBackPressed() {
        // The "again" broadcast goes out after the default back handling, so it is sent while this
        // screen is finishing.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction() {
        Intent intent = new Intent(this, KDGDActivity.class);
        // CLEAR_TOP brings an existing KDGDActivity back to the top instead of stacking a second
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//如果该栈中存在该实例就将它上面的所有实例销毁，然后重建该实例放在栈顶
        startActivity(intent);
        finish();
    }


    private void uploadFuKuanFangshi() {
        // The selections are stored as strings, and -1 means nothing was chosen.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            // The length check runs on the untrimmed text. A code made only of spaces passes the
            // check and is then sent trimmed to an empty string.
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                // With no customer code there is no customer lookup, so the upload goes ahead
                // without customer details.
                initUpData(null, 1);
            }
        }
    }


    private void checkDaZhiHui() {

        // Without a network connection the method returns and no request is made.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        WisdomByProvinceReq wisdomByProvinceReq = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The province sent with the request is taken from the line field.
        reqHeader.setProvince(xianlu_et.getText().toString());

        reqHeader.setCusNo(khdmEt.getText().toString());

        wisdomByProvinceReq.setReqHeader(reqHeader);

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
                // customerInfoDetailResp is updated only on flag "2" with a non-null detail. In
                // every other case the previous value stays.
                if (wisdomByProvinceResp.respHeader.flag.equals("2")) {
                    if (wisdomByProvinceResp.getCustomerInfoDetailResp()==null){

                        return;
                    }
                    customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                }
            }
        });

    }
    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp){
        // When the customer is not marked "是", the 空货返 option is hidden and 代收返 is checked, so the
        // hidden option cannot remain selected.
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {

            rb_konghuofan.setVisibility(View.VISIBLE);

        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * These are the same seven fields that editUnEnabled disables, so the two lists must change
     * together.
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

        // The flag is flipped before it is tested, so the branch sees the new state. Going to
        // false hides the arrival input and clears its text, and going to true shows it again.
        if (!(isArriver ^= true)) {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");

        } else {
            input_arriver_ll.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 搜索到站
     */
    private void searchArriver() {

        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        String et_city = arrive_et.getText().toString();
        StationInfoByEndCityReq stationInfoByEndCityReq = new StationInfoByEndCityReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");

        reqHeader.setEndCity(et_city);

        stationInfoByEndCityReq.setReqHeader(reqHeader);
        webService.Execute(70, stationInfoByEndCityReq.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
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
                if (stationInfoByEndCityResp.respHeader.getFlag().equals("2")) {
                    // If the server returns no details, the popup is still shown, with an empty
                    // list.
                    List<StationInfoByEndCityBean> stationInfoByEndCityBeens = new ArrayList<>();
                    if (stationInfoByEndCityResp.getEndCityDetailResps() != null && stationInfoByEndCityResp.getEndCityDetailResps().size() > 0) {
                        for (StationInfoByEndCityDetailResp stationInfoByEndCityDetailResp : stationInfoByEndCityResp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean bean = new StationInfoByEndCityBean(stationInfoByEndCityDetailResp.getCusStation(),
                                    stationInfoByEndCityDetailResp.getCalCusStation(), stationInfoByEndCityDetailResp.getStationSign(),
                                    stationInfoByEndCityDetailResp.getUnderCom(), stationInfoByEndCityDetailResp.getmProductionMon(),
                                    stationInfoByEndCityDetailResp.getmInsuranceMon(), stationInfoByEndCityDetailResp.getMiniPrice());
                            stationInfoByEndCityBeens.add(bean);
                        }
                    }

                    // The popup opens only if the arrival field actually takes focus.
                    if (arrive_et.requestFocus()) {
                        showPopMenu(stationInfoByEndCityBeens);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }

                }

            }
        });

    }

    private PopupCityWindows cityWindows;

    private void showPopMenu(List<StationInfoByEndCityBean> data) {
        getWindowManager().getDefaultDisplay();

        int orgLengthX = arrive_et.getWidth();
        // The popup is given the same width as the arrival field and a fixed height of 300.
        cityWindows = new PopupCityWindows(this, orgLengthX, 300, data);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean cityBean) {

                // Choosing a station fills the settlement station, the destination and both fee
                // fields, and keeps the station's minimum price, before the station area is
                // matched.
                jydSp.setText(cityBean.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());
                gbfEt.setText(cityBean.getmProductionMon());
                bxfEt.setText(cityBean.getmInsuranceMon());
                limitPrice = cityBean.getMiniPrice();

                pipeiDaoZhanQuYu(cityBean.getCusStation());
            }
        });
    }


    private void pipeiDaoZhanQuYu(String dzq) {
        setStationAreaSpInfo(dzq);
        setGBFAndBXF(dzq,1);
        // The list is rebuilt on every match. It holds the CusDest of each station entry whose
        // CusStation equals the selected settlement station, and duplicates are kept.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp transStationInfoDetailResp1 : transStationInfoDetailRespList) {

            // JydType is read as a 1-based position into JydArr, so by this point JydType must be
            // at least 1 and JydArr must be non-null.
            if (JydArr[JydType - 1].equals(transStationInfoDetailResp1.getCusStation())) {

                threeList_jyd.add(transStationInfoDetailResp1.getCusDest());
            }
        }
    }

    void addGoodAction() {

        addGoodsRow(false);

    }

}
