package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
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
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import rx.Subscriber;

public class KDGDOneActivity extends BizActivity{

    Toolbar toolbar;
    private GoStepTwo dataInfo;
    private String limitPrice;

    private int type;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private SnCustomerInfoDetailResp comeResp;

    RadioButton daofuRb;//到付
    RadioButton xianfuRb;//现付
    RadioButton huifuRb;//回付
    RadioButton koufu_rb;//扣付
    RadioButton yucunxianfu_rb;//预存现付
    RadioButton yuejieRb;//月结
    private EditText dsEt;
    EditText jsEt;
    EditText yfEt;
    EditText khdmEt;
    RadioButton rb_daishoufan;
    TextView lingdong_tv;
    LinearLayout payTypeLl;



    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    Spinner skfsSp;
    SignPayTypeResp mSignPayTypeResp;
    private HuowuInfo huowuInfo;
    String mFklx = "代收放";



    private boolean isOperation = false;
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };
    //滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The scroll uses a fixed 1400-pixel offset before focusing the piece-count field.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    String mFkfs = "到付";

    /**
     * pageType 0 uploads straight away. pageType 1 only wires up the pay-type choices. Any other
     * value does nothing.
     */
    private void twoPageView(final GoStepTwo oneDataInfo,String oneLimitPrice, int pageType) {
        if (pageType == 0) {
            dataInfo = oneDataInfo;
            limitPrice = oneLimitPrice;
            type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        }
        else if (pageType ==1 ){
            dataInfo = oneDataInfo;
            limitPrice = oneLimitPrice;
            type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (type == 1){
                huowuInfo = dataInfo.getHuowuInfo();
            }else if (type == 2){
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null){
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")){
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        // This has to run after checkKoufu, because checkKoufu makes 月结 visible
                        // again.
                        yuejieRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        yuejieRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                }else {
                    daofuRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);//默认显示
                }
                // A positive balance overrides the choice made above and selects 预存现付.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0){
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                }else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")){
                        xianfuRb.setChecked(true);
                    }
                }
            }else {//无大智汇信息时，预存现付不可见，到付选中
                if (huowuInfo.getFklx().equals("代收放")){
                    if (huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }

            // Going back sends an "again" broadcast and does not finish this screen here.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });

            // These locals shadow the handler and delayRun fields. This runnable shows the
            // pay-type panel, while the field runnable runs jieXiAction.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (daZhiHui != null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double minFee = 2;
                            Double.parseDouble(daZhiHui.getMinFee());
                            double maxFee = Double.parseDouble(daZhiHui.getMaxFee());
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());
                            // Worked example with a maxFee of at least 6: daishou 2500 gives
                            // coefficient 2, which falls in [2100, 3100), so minFee becomes (2 +
                            // 1) * 2 = 6. daishou 2050 is below 2100, so minFee keeps its default
                            // of 2. Any daishou under 100 also stays at 2.
                            int coefficient = (int) (daishou / 1000);
                            if (daishou < 100) {
                                minFee = 2;
                            } else if (daishou >= coefficient * 1000 + 100 && daishou < coefficient * 1000 + 1100) {
                                minFee = (coefficient + 1) * 2 > maxFee ? maxFee : (coefficient + 1) * 2;
                            }
                            // This cap of 50 is applied after the maxFee cap, so it bounds minFee
                            // whatever maxFee holds.
                            if (minFee > 50) {
                                minFee = 50;
                            }
                            // Empty freight text counts as 0.
                            double yunfeiFee = Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0");
                            // When freight plus the minimum fee exceeds the stored balance, 预存现付
                            // is hidden and 现付 takes over. Otherwise a positive balance restores
                            // 预存现付, and a zero balance falls back to 到付.
                            if (yunfeiFee + minFee > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // The pay-type panel is shown only when 现付 is the sole visible and
                                // checked choice. Removing the pending callback first means rapid
                                // typing restarts the 800 ms wait instead of queuing several runs.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && yuejieRb.getVisibility() == View.GONE && xianfuRb.isChecked()){
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            }else if (Double.parseDouble(daZhiHui.getAccount()) > 0){
                                yucunxianfu_rb.setVisibility(View.VISIBLE);
                                yucunxianfu_rb.setChecked(true);
                                mFkfs = yucunxianfu_rb.getText().toString();
                            }
                            else {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                                mFkfs = daofuRb.getText().toString();
                            }
                        }
                        else if (huowuInfo.getFklx().equals("代收放")) {
                            if (yucunxianfu_rb.isChecked()) {
                                // Unlike the 大智汇 branch, this comparison uses freight alone
                                // against the balance, with no minimum fee added.
                                if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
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
                    }else {
                        if (huowuInfo.getFklx().equals("大智汇")){
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        }else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }
    //检查是否显示扣付
    private void checkKoufu(){
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        yuejieRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if(rb_daishoufan.isChecked() && ds.length()!=0){
            Float f = new Float(0);
            f = Float.valueOf(Float.parseFloat(ds));
            if(f > 0){
                koufu_rb.setVisibility(View.VISIBLE);
            }else{
                koufu_rb.setVisibility(View.GONE);
            }

        }else{
            koufu_rb.setVisibility(View.GONE);
        }
    }

    private void checkPOrderNoForWeiXin(String ydh) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }


        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string, so these header fields are never
        // null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydh);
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
                // Flag "1" allows the operation and "2" blocks it with the server message. Any
                // other flag leaves isOperation unchanged, as does having no network.
                if (resp.respHeader.flag.equals("1")) {//正常可以标记
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(KDGDOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    private BroadcastReceiver mReceiver;
    private void registerReceiver() {
        //注册扫描结果广播接收
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so a second
     * call, or one without a prior registration, is ignored.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            //忽略异常 ignore exception
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * The spinner is reset to its first entry before hiding, so a hidden panel never keeps an old
     * choice.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);


    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    private void gotoResult(final OrderUpResp resp  ) {

    }

    /**
     * An unrecognised value leaves the current selection unchanged, and 扣付 has no mapping here.
     */
    private void setfkfs(String value) {
        if ("到付".equals(value)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(value)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(value)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(value)) {
            yuejieRb.setChecked(true);
        }
        else if ("预存现付".equals(value)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * An unrecognised transport value leaves the current selection unchanged.
     */
    private void setYsfs(String value) {
        if ("铁路".equals(value)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(value)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(value)) {
            qyRb.setChecked(true);
        }
    }


    /**
     * For 代收放 with no customer code, the customer lookup is skipped and the upload path is entered
     * directly.
     */
    public void nextStep() {
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        }
        else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        }
        else {
            if (khdmEt.getText().toString().length()>0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            }else {
                initUpData(null,0);
            }
        }
    }

    private void uploadData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // This empty check must come before parseInt, which throws on an empty string.
        if (jsEt.getText().toString().trim().isEmpty()){
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim())<= 0){
            ToastTools.showToast("件数必须大于0");
            return;
        }

        // "省 市 区" is the placeholder text shown while no location has been chosen.
        if (lingdong_tv.getText().toString().equals("省 市 区")){
            ToastTools.showToast("请选择位置");
            return;
        }

        String upString = getOrderUpReq().getStringXml();
        webService.Execute(81, upString, new Subscriber<EditOrderUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderUploadResp resp) {
                // Here flag "2" means the edit succeeded. In the order-number check, "2" is the
                // failure flag.
                if (resp.respHeader.flag.equals("2")) {//成功后返回

                    showSuccesDialog("改单成功","");
                    backAction();
                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });


    }

}
