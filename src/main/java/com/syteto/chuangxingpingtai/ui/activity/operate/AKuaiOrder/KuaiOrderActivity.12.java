package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.UmsPayBarCodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.UmsPayResultReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.UmsPayBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.UmsPayResultResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.PayQRCodePopView;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import rx.Subscriber;

public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText shfEt;//送货费
    EditText bzfEt;//包装费
    EditText qtfEt;//其它费
    TextView xianlu_tv;//省份

    TextView dzsEt;//到站省
    TextView jydSp;//交运点

    EditText gbfEt;//干保费
    EditText bxfEt;//保险费

    EditText dsEt;//代收金额


    EditText arrive_et;
    LinearLayout input_arriver_ll;


    TextView bzEt;//备注
    RadioButton daofuRb;//到付款
    RadioButton xianfuRb;//现付款
    RadioButton yucunxianfu_rb;//预存现付
    EditText dwmcEt;//收货单位名称
    EditText fhdzEt;//收货单位地址
    EditText fhrxmEt;//收货人姓名
    EditText sjhEt;//收货电话
    EditText fkzhEt;//付款账号
    EditText fkhmEt;//付款户名
    EditText fksjhEt;//付款手机号
    EditText khdmEt;//客户代码

    EditText yfEt;//运费

    EditText thfEt;//提货费

    EditText qtf_et1;//其他费
    EditText byf_et1;
    EditText byf_et2;
    EditText dbjzEt;
    Spinner skfsSp;//收款方式
    ImageView iv_qita;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;


    boolean Goneflag_qita = false;//其他

    LinearLayout ll_qita;
    String mFklx = "代收放";
    private CustomerInfoDetailResp customerInfoDetailResp;
    private WeixinInoviceBean weixinInoviceBean;

    private PopupCityWindows cityWindows;
    private String limitPrice = "";
    /**
     * count and countEnd bound the number of timed result queries. successCount makes sure success
     * is handled once.
     */
    private int count = 1;
    private int successCount = 1;
    private int countEnd = 34;
    private PayQRCodePopView payQrCodePopView;
    /**
     * sec is static, so the poll interval is shared by every instance.
     */
    private static int sec = 5;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;
    private String uuid;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private String payUrl = "";
    private String queryID = "";
    private int JydType = -1;
    private int Jyd2Type = -1;
    private Timer resultTimer;


    /**
     * The adapter is replaced only when the response holds at least one pay type. Otherwise the
     * spinner keeps its old list.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
            skfsSp.setAdapter(adapter);
        }
    }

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

    void beizhu() {
        Intent intent = new Intent(this, BeiZhuOneActivity.class);
        // The placeholder text "备注" is sent as an empty note. Request code 2222 must match the
        // result handling for the note screen.
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());
        startActivityForResult(intent, 2222);
    }

    /**
     * The "again" broadcast is sent after super finishes the screen, so receivers hear about every
     * back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction() {
        finish();
    }


    /**
     * The four selection indexes are stored as strings, and -1 means nothing is chosen yet. The
     * branch on mFklx then picks the upload path and the default payment radio.
     */
    private void uploadFuKuanFangshi() {
        SpUtils.putString(this, "goodsnameone", GoodsNameType + "");
        SpUtils.putString(this, "goodsnametwo", GoodsName2Type + "");
        SpUtils.putString(this, "jydone", JydType + "");
        SpUtils.putString(this, "jydtwo", Jyd2Type + "");
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, 1, customerInfoDetailResp);
            String dsStr = dsEt.getText().toString();
            // An empty collection amount counts as 0, which selects 现付. Any non-zero amount
            // selects 预存现付. Text that is not a number throws.
            float dsF = dsStr.length() > 0 ? Float.parseFloat(dsStr) : 0;
            if (dsF == 0) {
                xianfuRb.setChecked(true);
            } else {
                yucunxianfu_rb.setChecked(true);
            }
        } else {
            // With a customer code the 代收放 path is used and 现付 is preselected. Without one the
            // plain upload path runs and 到付 is preselected. 预存现付 is hidden in both cases.
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }

            yucunxianfu_rb.setVisibility(View.GONE);

            String khdm = khdmEt.getText().toString().trim();
            if (khdm.length() == 0) {
                daofuRb.setChecked(true);
            } else {
                xianfuRb.setChecked(true);
            }
        }

    }


    private void checkDaZhiHui() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setProvince(xianlu_tv.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        Log.d("WisdomByProvinceReq+++", req.getStringXml());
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
                // Flag "2" is the success value in every response handled here. The customer
                // detail is kept only when it is also present.
                if (resp.respHeader.flag.equals("2") && resp.getCustomerInfoDetailResp() != null) {
                    customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        // If the customer is 是, 控货放 is offered, and while 代收放 is checked 预存现付 is hidden and 到付 is
        // forced. Otherwise 控货放 is hidden and 代收放 is forced back on.
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
            if (rb_daishoufan.isChecked()) {
                yucunxianfu_rb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
            }
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }


    /**
     * This enables the same seven fields that editUnEnabled disables, so the two lists must stay
     * in step.
     */
    private void editEnabled() {
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);

    }

    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }


    private boolean isArriver = false;

    /**
     * Hiding the arrival input also clears it, so a later search does not reuse the old city.
     */
    void arriverAction() {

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
        ReqHeader header = new ReqHeader();
        header.setUserName((configPre.getUserName()));
        header.setPassword(configPre.getPassword());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setSendTime(DateUtils.dateFormat());
        header.setEndCity(city);
        req.setReqHeader(header);
        Log.d("StationInfoByEndCity+", req.getStringXml());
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
                    List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
                    if (resp.getEndCityDetailResps() != null && resp.getEndCityDetailResps().size() > 0) {
                        for (StationInfoByEndCityDetailResp detailResp : resp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation(), detailResp.getCalCusStation(), detailResp.getStationSign(), detailResp.getUnderCom(),
                                    detailResp.getmProductionMon(), detailResp.getmInsuranceMon(), detailResp.getMiniPrice());
                            bean.setCargoValueMon(detailResp.getCargoValueMon());
                            bean.setInfo1(detailResp.getInfo1());
                            bean.setInfo2(detailResp.getInfo2());
                            bean.setInfo3(detailResp.getInfo3());
                            bean.setInfo4(detailResp.getInfo4());
                            bean.setInfo5(detailResp.getInfo5());
                            cityBeans.add(bean);
                        }
                    }

                    // The popup is rebuilt for every answer and shown only if the city field can
                    // take focus, sized to the field's width and 300 high.
                    if (arrive_et.requestFocus()) {
                        showPopMenu(cityBeans);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    private void showPopMenu(List<StationInfoByEndCityBean> beans) {
        getWindowManager().getDefaultDisplay();
        int width = arrive_et.getWidth();

        cityWindows = new PopupCityWindows(this, width, 300, beans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                xianlu_tv.setText(data.getCalCusStation());//省份
                jydSp.setText(data.getCusStation());//交运点
                dzsEt.setText(arrive_et.getText().toString());//到站省
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                dbjzEt.setText(data.getCargoValueMon() == null ? "" : data.getCargoValueMon());
                // limitPrice keeps the chosen station's minimum price.
                limitPrice = data.getMiniPrice();

                // Collection input is re-enabled on every pick and is disabled and cleared again
                // only when the station's Info1 forbids it.
                dsEt.setEnabled(true);
                if (data.getInfo1() != null && data.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                }
                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    private void pipeiDaoZhanQuYu(String dzq) {
        //匹配到站区域与干保费
        if (weixinInoviceBean != null) {
            setStationAreaSpInfo(dzq, xianlu_tv.getText().toString(), 1, null);
        } else {
            setStationAreaSpInfo(dzq, xianlu_tv.getText().toString(), 0, null);
        }
        setGBFAndBXF(dzq, 1);
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            // JydType is a 1-based index into JydArr, so it must be at least 1 and JydArr must be
            // set before a station is picked.
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        // Jyd3Arr and Jyd3Type (1-based, first entry) change only when the chosen station has
        // destinations. Otherwise they keep their earlier values.
        if (threeList_jyd.size() != 0) {
            Jyd3Arr = (String[]) threeList_jyd.toArray(new String[threeList_jyd.size()]);
            Jyd3Type = 1;
        }

    }

    /**
     * Adds ten fee fields and returns the Float as text. Empty fields count as 0. For example,
     * freight 10 and insurance 2.5 with the rest empty give "12.5", and freight 10 alone gives
     * "10.0".
     */
    private String calculatePayFee() {
        Float Yf, Shf, Thf, Bzf, Qtf, Gbf, Bxf, Qtf1, Byf1, Byf2;
        Yf = new Float(0);
        Thf = new Float(0);
        Shf = new Float(0);
        Bzf = new Float(0);
        Qtf = new Float(0);
        Gbf = new Float(0);
        Bxf = new Float(0);
        Qtf1 = new Float(0);
        Byf1 = new Float(0);
        Byf2 = new Float(0);

        // Only the freight field also treats a lone "." as 0. Any other text that is not a number
        // throws NumberFormatException.
        if (yfEt.getText().toString().length() == 0 || yfEt.getText().toString().equals(".")) {
            Yf = Float.parseFloat("0.0");
        } else {
            Yf = Float.parseFloat(yfEt.getText().toString());
        }
        if (thfEt.getText().toString().length() == 0) {
            Thf = Float.parseFloat("0.0");
        } else {
            Thf = Float.parseFloat(thfEt.getText().toString());
        }
        if (shfEt.getText().toString().length() == 0) {
            Shf = Float.parseFloat("0.0");
        } else {
            Shf = Float.parseFloat(shfEt.getText().toString());
        }
        if (bzfEt.getText().toString().length() == 0) {
            Bzf = Float.parseFloat("0.0");
        } else {
            Bzf = Float.parseFloat(bzfEt.getText().toString());
        }

        if (qtfEt.getText().toString().length() == 0) {
            Qtf = Float.parseFloat("0.0");
        } else {
            Qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        // Each tick sends Message 0 to resultHandler, which runs queryPayResultService(1) on the
        // thread that created the handler rather than on the timer thread. The first query is at
        // 10 s, then one every sec seconds (5 s).
        if (gbfEt.getText().toString().length() == 0) {
            Gbf = Float.parseFloat("0.0");
        } else {
            Gbf = Float.parseFloat(gbfEt.getText().toString());
        }
        if (bxfEt.getText().toString().length() == 0) {
            Bxf = Float.parseFloat("0.0");
        } else {
            Bxf = Float.parseFloat(bxfEt.getText().toString());
        }

        if (qtf_et1.getText().toString().length() == 0) {
            Qtf1 = Float.parseFloat("0.0");
        } else {
            Qtf1 = Float.parseFloat(qtf_et1.getText().toString());
        }

        if (byf_et1.getText().toString().length() == 0) {
            Byf1 = Float.parseFloat("0.0");
        } else {
            Byf1 = Float.parseFloat(byf_et1.getText().toString());
        }

        if (byf_et2.getText().toString().length() == 0) {
            Byf2 = Float.parseFloat("0.0");
        } else {
            Byf2 = Float.parseFloat(byf_et2.getText().toString());
        }
        Float all = (Yf + Thf + Shf + Bzf + Qtf + Gbf + Bxf + Qtf1 + Byf1 + Byf2);
        return all + "";

    }

    /**
     * The amount sent is the same sum that showQRCodeView shows, and uuid is the order number that
     * queryPayResultService later polls with, so both must still refer to this order.
     */
    private void umePayAction() {
        String paymon = calculatePayFee();
        UmsPayBarCodeReq req = new UmsPayBarCodeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(uuid);
        header.setPayMon(paymon);
        header.setQrtype("qr");
        header.setPayway("97");
        header.setMemo("开单现付");
        req.setReqHeader(header);
        Log.d("CodeReq", req.getStringXml());
        webService.Execute(415, req.getStringXml(), new Subscriber<UmsPayBarCodeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(UmsPayBarCodeResp resp) {
                if (resp.respHeader.getFlag().equals("2")) {
                    payUrl = resp.respHeader.getPayUrl();
                    queryID = resp.respHeader.getQueryId();
                    showQRCodeView();
                }
                Log.d("resp", String.valueOf(resp));
            }
        });
    }

    private void showQRCodeView() {
        String paymon = calculatePayFee();
        // "Error" and "OK" come back in the pay-url slot instead of a link. "Error" means no code
        // was issued. "OK" skips the code and uploads straight away. Anything else is treated as a
        // link to show as a QR code, and polling starts.
        if (payUrl.equals("Error")) {
            ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
            return;
        }
        if (payUrl.equals("OK")) {
            uploadService();
            return;
        }
        payQrCodePopView.show();
        payQrCodePopView.obtainTitleAndInfo("银联支付码", payUrl, paymon);
        otainPayResult();
    }

    private void otainPayResult() {
        resultTimer = new Timer();
        resultTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                System.out.println("Time's up!");
                Message message = new Message();
                message.what = 0;
                resultHandler.sendMessage(message);
            }
        }, 10000, sec * 1000);
    }

    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                queryPayResultService(1);
            }
        }
    };

    private void queryPayResultService(int type) {
        UmsPayResultReq req = new UmsPayResultReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(uuid);
        header.setQueryId(queryID);
        req.setReqHeader(header);
        Log.d("umsPay", req.getStringXml());
        webService.Execute(416, req.getStringXml(), new Subscriber<UmsPayResultResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UmsPayResultResp resp) {
                // Type 1 is a timed poll. count starts at 1 and rises on every answer, so after 33
                // unpaid answers it reaches countEnd (34) and the poll gives up, about 10 + 32 × 5
                // = 170 s after the code was shown.
                if (type == 1) {
                    count++;
                    if (resp.respHeader.getFlag().equals("2")) {
                        resultTimer.cancel();
                        // Answers already in flight can still arrive after cancel(), so
                        // successCount lets payResultSuccess run only for the first paid answer.
                        if (successCount == 1) {
                            payResultSuccess();
                        }
                        successCount++;
                    } else {
                        if (count == countEnd) {
                            resultTimer.cancel();
                            payResultError(type);
                        }
                    }
                } else if (type == 2) {
                    resultTimer.cancel();
                    if (resp.respHeader.getFlag().equals("2")) {
                        payResultSuccess();
                    } else {
                        payResultError(type);
                    }
                }
            }
        });
    }
}
