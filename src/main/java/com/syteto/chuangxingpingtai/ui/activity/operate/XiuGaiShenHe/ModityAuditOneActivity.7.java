package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.Calendar;
import rx.Subscriber;

public class ModityAuditOneActivity extends BizActivity {
    /**
     * Default payment kind; it is passed into HuowuInfo when building step two.
     */
    String mFklx = "代收放";
    /**
     * Default payment method; the freight watcher rewrites it when it changes the checked radio.
     */
    String mFkfs = "到付";
    LinearLayout payTypeLl;
    Spinner skfsSp;
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Starts true, so an unchecked waybill number counts as passing.
     */
    private boolean isOperation = true;
    EditText ydhCode;
    TextView jyd_tv3,jyd_tv4;//交运点
    EditText tjEt;// 体积
    EditText hdEt;// 货物描述

    TextView hmEt;// 货物名称


    EditText jsEt;// 货物件数
    EditText zlEt, dsEt;// 货物重量， 代收金额
    EditText yfEt;//当前运费


    RadioButton daofuRb, xianfuRb,yuejieRb, huifuRb,koufu_rb,yucunxianfu_rb;

    RadioButton rb_daishoufan, rb_yufan,rb_konghuofan;
    EditText khdmEt;
    EditText fhrxmEt, fhdwEt, fhdhEt, fhdzEt;//发货人
    EditText shrEt, shdwEt, shdhEt, xxdzEt;//收货人

    EditText pdhCode;// 派单号

    private SnCustomerInfoDetailResp comeResp;

    private GoStepTwo dataInfo;
    private int type;
    private HuowuInfo huowuInfo;
    private String limitPrice;
    private String uuid;


    EditText et_name, fkzhEt, fkhmEt,fksjhEt;//收款人卡信息

    EditText srCaridEt;//输入卡号

    PhotoConfig photoConfig = new PhotoConfig();

    // 滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Fixed pixel offset that brings the piece-count field into view before it takes
            // focus.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };


    void ydhAction() {
        checkPOrderNo();//运单号检测

    }

    private BroadcastReceiver mReceiver;

    private void checkPOrderNo() {
        // Without a network no request is sent and isOperation is left as it was.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String ydh=ydhCode.getText().toString();
        // An empty waybill number only shows a toast and sends nothing.
        if(ydh.length()==0){
            ToastTools.showToast("请输入运单号");
        }else{
        CheckOrderNoReq req = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString
                (this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode
                .getText().toString());
        req.setReqHeader(header);

        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                // Only flags "1" and "2" change isOperation. Any other flag, or onError, keeps its
                // previous value.
                if (resp.respHeader.flag.equals("1")) {//操作成功
                    isOperation=true;
                } else if (resp.respHeader.flag.equals("2")) {//操作异常
                    isOperation=false;
                    showMessageDialog(ModityAuditOneActivity.this, "操作异常", resp.respHeader.message);
                }

            }
        });
    }}



    /**
     * Type (the string) picks the payment kind and type (the int) is passed on unchanged. When
     * isHead is set, only radio visibility is prepared, and missing 预方 or 大智汇 rights fall back to
     * checking 代收放.
     */
    public void initYuFang(String Type,boolean isHead, String khdm, int type, CustomerInfoDetailResp  resp) {

        if(isHead) {

            // Prelimit must be an integer string here, unlike the double parsing used below.
            if (Integer.parseInt(resp.getPrelimit()) > 0) {//预方权限
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            if(resp.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else{
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type == 1) {
                initUpData(resp, type);
            }


        }else {
            if (Type.equals("预付")) {//查询此权限

                // 预付 is allowed only if the used amount plus this order's collection stays within
                // Prelimit, with an empty field counted as 0. Example: Alimit 3000 + 500 <= 4000
                // proceeds. Non-numeric limits throw NumberFormatException.
                if(Double.parseDouble(resp.getAlimit())+Double.parseDouble(dsEt.getText().toString().trim().equals("")?"0": dsEt.getText().toString().trim())
                        <= Double.parseDouble(resp.getPrelimit())){
                    initUpData(resp, type);
                }else{
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                if( resp.getIsWisdom().equals("是")) {
                    initUpData(resp, type);
                }else{
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(resp, type);
            }

        }



    }

    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();

        String fhdw = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = fhdhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();

        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // An empty collection amount becomes "0", the value later compared with "0" for 扣付 or 回付.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";

        String zl = zlEt.getText().toString();
        String hm = hmEt.getText().toString();//   货物名称
        String js = jsEt.getText().toString();

        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();

        String shdz = xxdzEt.getText().toString();
        String dzqy = jyd_tv4.getText().toString().trim();
        String cyf = "";

        // Required-field checks run only for new entries (type 0); other types go on with whatever
        // is entered.
        if (type == 0) {//只有新增才判断 input
            if (fhrxm.isEmpty()) {
                showToast("发货人不能为空");
                return;
            }
            if (fhrdh.isEmpty()) {
                showToast("手机号不能为空");
                return;
            }

            if (shdh.isEmpty()) {
                showToast("收货电话不能为空");
                return;
            }
            if (!checkWeight(zl)) {
                return;
            }
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }

        }


        Calendar cal = Calendar.getInstance();//使用日历类
        Kaitou kaitou;
        // The third value joins uuid with the current time in milliseconds, so calls in different
        // milliseconds give different values.
        kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(),uuid+ cal.getTimeInMillis(),"" );


        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf,jyd,
                jyd_tv3.getText().toString(), dzqy, shdz);

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm,et_name.getText().toString().trim(), fhrdh, fhdw, fhdz,
                srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(),
                fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(),photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        GoStepTwo dataInfo;

        DaZhiHui daZhiHui=null;
        if(respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(),
                    respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay()
                    , respHeader.getAccount());
        }
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1,respHeader==null?null:daZhiHui);


        // Passes the limitPrice field back in; twoPageView then assigns it to itself.
        twoPageView(dataInfo, limitPrice,type);

    }

    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice,int type2) {
        // type2 0 stores the data and uploads it. type2 1 also configures the payment radios and
        // attaches the freight watcher.
        if (type2 == 0) {//新增成功信息

            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

            uploadData();



        } else if (type2 == 1) {//设置默认支付方式
          dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

            if (type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            // Non-null only when nextActionSuccess received a non-null CustomerInfoDetailResp.
            final DaZhiHui daZhiHui= dataInfo.getDaZhiHui();
            if(daZhiHui!=null) {// 进入界面的是大智汇 或者代收放
                // Reads the huowuInfo field, which this method assigns only when type == 1. For
                // other types it must already be set, or getFklx() fails.
                if(huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {//现付
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();

                        yuejieRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();

                    } else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        yuejieRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                }else{
                    daofuRb.setVisibility(View.VISIBLE);
                    // With a zero collection amount checkKoufu decides 扣付; with any other value 回付
                    // is offered instead.
                    if (huowuInfo.getDaishou().equals("0")) { //代收为0时按代收情况判断扣付
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);

                }

                //判断预存是否需要显示
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);

                    if (huowuInfo.getFklx().equals("大智汇")){
                        xianfuRb.setChecked(true);
                    }
                }
            }else{//代收放 后续通过添加运费的来的判断

                if (huowuInfo.getFklx().equals("代收放")){

                    if(huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }else {//大智汇的 后续通过添加运费的来的判断
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }

            }

            // Back navigation sends the "again" broadcast instead of finishing this screen
            // directly.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });


            // The no-argument Handler binds to the calling thread's Looper, so the delayed panel
            // show runs on that thread.
            final android.os.Handler handler = new android.os.Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };



            // Each call with type2 == 1 adds another watcher, and earlier ones stay attached, so
            // every one runs on each freight edit. An empty freight field counts as 0.
            yfEt.addTextChangedListener(new TextWatcher() {//当运费输入的时候

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (daZhiHui != null) {// 进入界面的是大智汇 或者代收放
                        if (huowuInfo.getFklx().equals("大智汇")) { //大智汇
                            double shouxufei=2;
                            double minfei=Double.parseDouble(daZhiHui.getMinFee());
                            double maxfei=Double.parseDouble(daZhiHui.getMaxFee());
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());
                            // Handling fee for 大智汇, from the collection amount (代收). Under 100 it
                            // is 2. Otherwise cishu is the whole thousands, and the fee is
                            // (cishu+1)*2 only when daishou falls in [100+1000*cishu,
                            // 1100+1000*cishu), capped by maxfei. Example: 2500 gives cishu 2 and
                            // range [2100, 3100), so the fee is 6. For 1050, cishu is 1 and the
                            // range [1100, 2100) misses, so the fee stays at the default 2.
                            int cishu = (int) (daishou / 1000);
                            if (daishou < 100) {
                                shouxufei = 2;
                            } else if (daishou >= (100 + 1000 * cishu) && daishou < (1100 + 1000 * cishu)) {
                                if ((cishu + 1) * 2 > maxfei) {
                                    shouxufei = maxfei;
                                } else {
                                    shouxufei = (cishu + 1) * 2;
                                }
                            }
                            // Hard cap of 50 applied after the maxfei cap, whatever maxfei is.
                            if (shouxufei>50) {
                                shouxufei=50;
                            }

                            double yunfei=Double.parseDouble(s.toString().length()>0?s.toString():"0");
                            // Freight plus fee must fit in the prepaid balance (Account), or 预存现付
                            // is hidden and 现付 is forced. Example: freight 30, fee 6, balance 35
                            // gives 36 > 35, so it switches to 现付.
                            if (yunfei + shouxufei > Double.parseDouble(daZhiHui.getAccount())) { // 运费+手续费

                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();

                                // The pay type panel appears only when 现付 is the sole visible
                                // option and is checked.
                                if (daofuRb.getVisibility()==View.GONE&&xianfuRb.getVisibility()==View.VISIBLE &&yucunxianfu_rb.getVisibility()==View.GONE &&
                                        huifuRb.getVisibility()==View.GONE&& yuejieRb.getVisibility()==View.GONE && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        // Cancel the pending show before re-posting, so fast
                                        // typing opens the panel once, 800 ms after the last
                                        // qualifying change.
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);//延迟显示收款方式

                                }
                            } else {
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if(huowuInfo.getFklx().equals("代收放")){

                            // 代收放: freight alone, with no fee, is compared with the balance. Above
                            // it, fall back to 到付; otherwise keep or offer 预存现付 only while the
                            // balance is above 0.
                            if (yucunxianfu_rb.isChecked()) {
                                if ((Double.parseDouble(s.toString().length()>0?s.toString():"0")) > Double.parseDouble(daZhiHui.getAccount())) {


                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if ((Double.parseDouble(s.toString().length()>0?s.toString():"0")) > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);
                                        mFkfs = yucunxianfu_rb.getText().toString();
                                    } else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }
                    } else {
                        // Without DaZhiHui data only visibility changes here; mFkfs keeps its last
                        // value.
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });




        }}

    /**
     * 现付, 到付 and 月结 are always made visible. 扣付 is shown only with 代收放 checked and a collection
     * amount above 0. Non-numeric text throws NumberFormatException.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);//现付允许
        daofuRb.setVisibility(View.VISIBLE);//到付允许
        yuejieRb.setVisibility(View.VISIBLE);//月结允许
        String ds = dsEt.getText().toString();
        if(rb_daishoufan.isChecked() && ds.length() != 0){
            Float radious=0.0f;
            radious = Float.valueOf(Float.parseFloat(ds));
            if(radious>0.0f){
                koufu_rb.setVisibility(View.VISIBLE);
            }else{
                koufu_rb.setVisibility(View.GONE);
            }
        }else{
            koufu_rb.setVisibility(View.GONE);
        }
    }

    /**
     * Scanner results arrive only while this receiver is registered.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // Exceptions are swallowed, so unregistering when not registered, for example on repeated
        // onPause, is harmless.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }


    private void hiddenPayTypeInfo() {
        // Reset the spinner to its first entry so a hidden panel keeps no stale choice.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);

    }

}
