package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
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

/**
 * Screen for changing an existing waybill. It collects sender, receiver and goods fields into a
 * GoStepTwo, and sets which payment-method radio buttons are visible and checked.
 */
public class ModifyOrderActivity extends BizActivity {

    /**
     * 标题栏工具条
     */
    Toolbar toolbar;

    /**
     * 运单号
     */
    EditText ydhCode;
    EditText pdhCode;

    /**
     * 判断:是否可以操作运单号
     */
    private boolean isOperation = false;

    /**
     * 发货人客户代码
     */
    EditText khdmEt;
    /**
     * 发货人单位名称
     */
    EditText dwmcEt;
    EditText srCaridEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    /**
     * 发货人手机号码
     */
    EditText sjhEt;
    /**
     * 发货人姓名
     */
    EditText fhrxmEt;
    /**
     * 发货人地址
     */
    EditText fhdzEt;


    /**
     * 收货人单位名称
     */
    EditText shdwEt;
    /**
     * 收货人地址
     */
    EditText xxdzEt;
    /**
     * 收货人电话
     */
    EditText shdhEt;
    /**
     * 收货人
     */
    EditText shrEt;
    TextView dzsEt;
    /**
     * 到站区域
     */
    TextView dzqySp;
    /**
     * 代收金额
     */
    EditText dsEt;
    EditText sxfEt;
    /**
     * 货名
     */
    TextView hmEt;
    EditText yfEt;
    EditText et_name;
    /**
     * 件数
     */
    EditText jsEt;
    /**
     * 货物包装
     */
    EditText hdEt;
    /**
     * 体积
     */
    EditText tjEt;

    RadioButton rb_yufan;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;

    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton zyjRb;
    RadioButton yucunxianfu_rb;

    /**
     * 付款类型:代收放,预付,大智汇
     */
    String mFklx = "代收放";
    /**
     * 付款方式
     */
    String mFkfs = "到付";

    private String limitPrice;

    SignPayTypeResp mSignPayTypeResp;
    private SnCustomerInfoDetailResp comeResp;
    private GoStepTwo dataInfo;
    private Fahuoren fahuoren;
    private ShouHuoRen shouHuoRen;
    private Kaitou kaitou;
    private HuowuInfo huowuInfo;
    private String uuid;
    private int type;

    /**
     * Scrolls to a fixed vertical offset of 1400 pixels, then focuses the piece-count field.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * 获取各种特殊预封的规则
     * @param Type 表示是 代收款,预付款,大智汇
     * @param isHead 表示是数字编码还是手动输入编码
     * @param khdm 表示 客户代码
     * @param type 表示是 开票页面, 取件页面 ,修改页面
     * @param resp 表示 客户信息返回的实体
     */
    public void initYuFang(final String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp){
        // Manual-entry path. Integer.parseInt throws if prelimit is not a whole number. Either
        // missing option falls back to checking 代收封, and initUpData only runs here when type is 1.
        if (isHead){//手动输入获取客户信息
            //获取预封方式
            if (Integer.parseInt(resp.getPrelimit())>0){
                rb_yufan.setVisibility(View.VISIBLE);//显示预封选项
            }else {
                rb_yufan.setVisibility(View.GONE);//隐藏预封选项
                rb_daishoufan.setChecked(true);
            }
            //获取大智汇/空货封的方式
            if (resp.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type==1){//当前页面是修改页面
                initUpData(resp,type);
            }
        }else {//数字编码获取客户信息

            //预封
            if (Type.equals("预付")){
                //额度加代收额不大于预付额度时才可录单
                if (Double.parseDouble(resp.getAlimit())+Double.parseDouble(dsEt.getText().toString().trim().equals("")?"0":dsEt.getText().toString().trim())<=Double.parseDouble(resp.getPrelimit())){
                    // This is reached only while used limit plus collect amount stays within
                    // prelimit, with a blank collect field counted as 0. For example, alimit 300
                    // plus 200 gives 500, which passes for prelimit 500 and fails for 499.
                    initUpData(resp,type);
                }else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            }else if (Type.equals("大智汇")){
                if (resp.getIsWisdom().equals("是")){
                    initUpData(resp, type);
                }else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            }else {//代收款封
                initUpData(resp, type);
            }
        }
    }

    /**
     * 输入完基本信息,按键盘的确定按钮的操作方法
     * @param respHeader 不为空表示是大智汇功能
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        // Required fields are checked only when type is 0, stopping at the first empty one. With
        // type 1 the data is built without any checks.
        String shr = shrEt.getText().toString();// 收货人姓名
        String khdm = khdmEt.getText().toString();  // 发货人客户代号
        String dwmc = dwmcEt.getText().toString();  // 发货人单位名称
        String fhrxm = fhrxmEt.getText().toString();   //发货人
        String fhrdh = sjhEt.getText().toString();  // 发货人电话
        String fhdz = fhdzEt.getText().toString();       //发货地址
        String shdw = shdwEt.getText().toString();       //收货单位
        String shdh = shdhEt.getText().toString();        //收货电话
        // A blank collect field becomes "0", because twoPageView decides whether to show 回付 by
        // comparing this string with "0".
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";       //代收
        String zl = sxfEt.getText().toString();                           //重量
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();       //包装
        String tj = tjEt.getText().toString(); //体积
        String shdz = xxdzEt.getText().toString(); //收货地址
        String dzqy=dzqySp.getText().toString().trim();//到站区域
        String cyf="";//超运费
        //校验必填项
        if (type==0){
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
            if (!checkWeight(zl)) return;
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        Calendar cal = Calendar.getInstance();         //获取时间的毫秒

        // The third value is uuid followed by the current epoch milliseconds, so it differs
        // between calls made in different milliseconds.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc,
                fhdz,srCaridEt.getText().toString().trim(),fkzhEt.getText().toString().trim(),fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(),photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        if (respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),respHeader.getMinFee(),respHeader.getRate(),
                    respHeader.getMaxFee(),respHeader.getOnlyNowPay(),respHeader.getAccount());
        }
        GoStepTwo dataInfo = new GoStepTwo(fahuoren,shouHuoRen,kaitou,huowuInfo,null, mSignPayTypeResp, 1, respHeader==null?null:daZhiHui);
        twoPageView(dataInfo, limitPrice, type);
    }

    /**
     * With type 0 this stores the data and uploads it at once. With type 1 it sets up the payment
     * options and adds a new freight TextWatcher. Earlier watchers stay attached on every call.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, final int type ) {
        if (type==0){
                this.dataInfo = oneDataInfo;
                this.limitPrice=onelimitPrice;
                this.type=oneDataInfo.getType();
                this.mSignPayTypeResp=dataInfo.getmSignPayTypeResp();
                uploadData();
        }else if (type==1){

            this.dataInfo = oneDataInfo;
            this.limitPrice=onelimitPrice;
            this.type=oneDataInfo.getType();
            this.mSignPayTypeResp=dataInfo.getmSignPayTypeResp();
            if (this.type==1){
                this.fahuoren= dataInfo.getFahuoren();
                this.shouHuoRen=dataInfo.getShouHuoRen();
                this.kaitou=dataInfo.getKaitou();
                this.huowuInfo=dataInfo.getHuowuInfo();
            }else if (this.type==2){
                this.comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui!=null){
                //如果是大智汇功能
                if (this.huowuInfo.getFklx().equals("大智汇")){
                    //只能现付
                    if (daZhiHui.getOnlyNowPay().equals("1")){
                        //隐藏 到付
                        daofuRb.setVisibility(View.GONE);
                        // checkKoufu makes 现付, 到付 and 转运机 visible again and sets 回付 from the
                        // collect field. Any hide meant to last has to come after this call.
                        checkKoufu();
                        //隐藏转运机
                        zyjRb.setVisibility(View.GONE);
                        //选中现付
                        xianfuRb.setChecked(true);
                        mFkfs=xianfuRb.getText().toString();
                    }else{
                        //隐藏 到付
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        //隐藏转运机
                        zyjRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        //显示并选中现付
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs=xianfuRb.getText().toString();
                    }
                }else {
                    //显示 到付
                    daofuRb.setVisibility(View.VISIBLE);
                    if (this.huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else{
                        huifuRb.setVisibility(View.VISIBLE);
                    }

                    //显示转运机
                    zyjRb.setVisibility(View.VISIBLE);
                    //修改默认方式为到付
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                //可用余额大于0时显示预存
                if (Double.parseDouble(daZhiHui.getAccount())>0){
                    // Double.parseDouble throws if the account is null or not a number. A positive
                    // balance shows prepaid cash and checks it, overriding the choice made just
                    // above.
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                }else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (this.huowuInfo.getFklx().equals("大智汇")){
                        xianfuRb.setChecked(true);
                    }
                }
            }else {
                //如果不是大智汇功能,判断是否是 代收返/回付
                if (this.huowuInfo.getFklx().equals("代收放")){
                    //代收不为0时显示 回付
                    if (this.huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    //隐藏可用余额现付
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }

            // The back arrow only sends an "again" broadcast and does not finish this screen here.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });

            // The Handler uses the looper of the thread that calls twoPageView, so showPayTypeInfo
            // runs on that thread.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (daZhiHui!=null){
                        if (huowuInfo.getFklx().equals("大智汇")){
                            double baofei = 2;//保费,最低2元
                            Double.parseDouble(daZhiHui.getMinFee());
                            double max = Double.parseDouble(daZhiHui.getMaxFee());//大智汇保费最大值
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());//代收
                            // The fee is 2 below 100. For larger amounts, k is the whole
                            // thousands. When the part above k*1000 is at least 100, the fee is
                            // 2*(k+1), capped at maxFee, because the upper bound of that band
                            // always holds. For example, 2500 gives k=2 and a fee of 6. 1050 falls
                            // short of 1100 and keeps the default 2.
                            int daishou_1000 = (int) (daishou / 1000);
                            if (daishou < 100) {
                                baofei = 2;
                            } else if (daishou >= daishou_1000 * 1000 + 100 && daishou < daishou_1000 * 1000 + 1100) {
                                baofei = (daishou_1000 + 1) * 2 > max ? max : (daishou_1000 + 1) * 2;
                            }
                            //保费最高50元
                            if (baofei > 50) {
                                baofei = 50;
                            }
                            // Freight plus fee is compared with the prepaid balance. For example,
                            // freight 100 and fee 6 against a balance of 105 gives 106, which
                            // hides prepaid cash and forces 现付.
                            double s = Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0");
                            double canUseMoney = s + baofei;
                            if (canUseMoney>Double.parseDouble(daZhiHui.getAccount())){
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // showPayTypeInfo is debounced only when 现付 is the sole visible
                                // and checked option. Each edit cancels the pending call, so it
                                // fires 800 ms after the last change.
                                if (daofuRb.getVisibility()==View.GONE&&xianfuRb.getVisibility()==View.VISIBLE&&
                                        yucunxianfu_rb.getVisibility()==View.GONE&&
                                        huifuRb.getVisibility()==View.GONE&&
                                        zyjRb.getVisibility()==View.GONE&&
                                        xianfuRb.isChecked()){
                                    if (delayRun != null) {
                                        //每次editText有变化的时候，则移除上次发出的延迟线程
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);//延迟800ms触发函数
                                }
                            }else {
                                if (Double.parseDouble(daZhiHui.getAccount())>0){
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs  = yucunxianfu_rb.getText().toString();
                                }else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs  = daofuRb.getText().toString();
                                }
                            }
                        }else if (huowuInfo.getFklx().equals("代收放")){

                            // For 代收封, only the freight is compared with the balance, with no fee
                            // added.
                            if (yucunxianfu_rb.isChecked()){

                                // An empty field counts as 0. Text that is not a number makes
                                // parseDouble throw inside the watcher.
                                if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs  = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs  = yucunxianfu_rb.getText().toString();
                                }

                            }else {
                                if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs  = daofuRb.getText().toString();
                                }else {
                                    // The prepaid option also needs a positive balance, even when
                                    // the freight does not exceed it.
                                    if (Double.parseDouble(daZhiHui.getAccount())>0){
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);
                                        mFkfs  = yucunxianfu_rb.getText().toString();
                                    }else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs  = daofuRb.getText().toString();
                                    }
                                }
                            }

                        }
                    }else {
                        //如果是大智汇功能
                        if (huowuInfo.getFklx().equals("大智汇")){
                            // Without DaZhiHui data, prepaid cash is shown only for 大智汇.
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        }else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Re-shows 现付, 到付 and 转运机. 回付 is visible only when 代收封 is checked and the collect field parses
     * to more than 0. Text that is not a number makes parseFloat throw.
     */
    private void checkKoufu() {
        //可以使用现付
        xianfuRb.setVisibility(View.VISIBLE);
        //可以使用 到付
        daofuRb.setVisibility(View.VISIBLE);
        //可以使用转运机
        zyjRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked()&&ds.length()!=0){
            Float Values = new Float(0.0);
            if (Values.valueOf(Float.parseFloat(ds))>0){
                //可以使用 回付
                huifuRb.setVisibility(View.VISIBLE);
            }else {
                //不能使用 回付
                huifuRb.setVisibility(View.GONE);
            }
        }else {
            //不能使用 回付
            huifuRb.setVisibility(View.GONE);
        }
    }
    void ydhAction() {
        checkPOrderNo();
    }
    /**
     * 判断运单号是否可用
     */
    private void checkPOrderNo() {
        //先判断网络是否可用
        if (!CheckNetUtil.checkNet(this)) {
            // Without a network connection, no request is sent and isOperation keeps its previous
            // value.
            return;
        }
        String  ydh= ydhCode.getText().toString();
        // Only an empty field is rejected. Whitespace passes, because the text is not trimmed here
        // or in the header.
        if(ydh.length() == 0)
        {
            ToastTools.showToast("请输入运单号");
            return;
        }
        CheckOrderNoReq req = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this)==null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null ? SpUtils.getString(this,"user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode.getText().toString());

        req.setReqHeader(header);
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {                            // 执行Execute方法发送请求
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On a request error, isOperation is left unchanged.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {                     // 成功执行后,在onNext方法里获取服务端返回的结果
                // Flag "1" allows operating on the waybill. Flag "2" blocks it and shows the
                // server message. Any other flag leaves isOperation as it was.
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    ModifyOrderActivity.showMessageDialog(ModifyOrderActivity.this, "操作异常", resp.respHeader.message);

                }

            }
        });
    }
}
