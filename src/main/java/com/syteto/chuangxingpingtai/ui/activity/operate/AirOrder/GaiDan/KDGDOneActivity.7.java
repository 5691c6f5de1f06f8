package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import java.util.Calendar;

public class KDGDOneActivity extends BizActivity{

        private EditText dsEt;
        EditText jsEt;

        /**
         * These values stay in effect until the user changes the matching radio group, so they act
         * as the starting choices.
         */
        String mFklx = "代收放", mYsfs = "汽运", mFkfs = "到付", mShfs = "自提", mTtzfh = "否", mShiXiao = "普件";

        RadioButton rb_daishoufan, rb_konghuofan, ztRb, tlRb, qyRb, hkRb, yesRb, noRb, kjRb, pjRb,
                daofuRb, huifuRb, yuejieRb, xianfuRb, koufu_rb, yucunxianfu_rb, paisonglf_rb, shRb,
                zhisong_rb, hddk_rb, rb_yufan;

        SignPayTypeResp mSignPayTypeResp;

        PhotoConfig photoConfig = new PhotoConfig();

        private String uuid, limitPrice;

        RadioGroup rg_fklx, ysfsRg, fkfsRg, shfsRg, ttzfhRg, shixiaoRg;

        TextView ydh_tv;
        EditText pdhCode;

        TextView hmEt;
        EditText hdEt;
        EditText tjEt;
        // 重量
        EditText sxfEt;
        EditText shrEt;
        EditText khdmEt;
        EditText shdwEt, srCaridEt;
        EditText et_name;
        // 发货人手机号码
        EditText sjhEt;
        // 发货人地址
        EditText fhdzEt;
        EditText shdhEt;
        EditText xxdzEt;
        EditText fhdwEt;
        EditText fhrxmEt;
        EditText fkhmEt;
        EditText fksjhEt;
        EditText fkzhEt;
    TextView dzqySp;
    TextView dzsEt;


    /**
     * In header mode (isHead), this method sets which payment-kind options are visible and loads
     * data only when type is 1. Otherwise Type decides whether initUpData may run.
     */
    public void initYuFang(String Type,boolean isHead,String khdm,int type,CustomerInfoDetailResp resp) {
        if (isHead){
            // The limit must parse as an integer, or parseInt throws. When the prepaid or the 大智汇
            // option is hidden, 代收放 is checked instead so that a hidden option is never left
            // selected.
            if (Integer.parseInt(resp.getPrelimit())>0){
                rb_yufan.setVisibility(View.VISIBLE);
            }else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            // The wisdom flag must not be null, because equals is called on it. Only the exact
            // value "是" enables the option.
            if (resp.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            // In header mode only type 1 loads data, so other types just get the visibility
            // update.
            if (type == 1){
                initUpData(resp,type);
            }

        }else {
            if (Type.equals("预付")){
                // The prepaid order passes only when the used amount plus this collection stays
                // within the limit, and a blank collection field counts as 0. For example, 300 +
                // 500 = 800 against a limit of 1000 passes, but 300 + 800 = 1100 fails with a
                // toast and initUpData is not called.
                if ( Double.parseDouble(resp.getAlimit()) + Double.parseDouble(( dsEt.getText().toString().trim().equals("") ? "0": dsEt.getText().toString().trim() ))
                        <= Double.parseDouble(resp.getPrelimit())) {
                    initUpData(resp,type);
                }else{
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            }else if (Type.equals("大智汇")){
                if (resp.getIsWisdom().equals("是")){
                    initUpData(resp,type);
                }else{
                    ToastTools.showToast("此单不能使用大智汇");
                }
            }else {
                initUpData(resp,type);
            }
        }


    }

    // 校验通过后点击下一步：汇总本页输入并进入第二步
    private void  nextActionSuccess(CustomerInfoDetailResp respHeader,String jyd,int type) {

        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // Collection is the only field that is trimmed and defaulted to "0" when blank. All the
        // other fields are passed exactly as typed.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim(): "0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String cyf = "";
        String dzqy = dzqySp.getText().toString().trim();
        // The required-field checks run only for type 0, and every other type goes on unchecked.
        // Each check returns at the first failure, so the user sees one message at a time.
        if (type == 0){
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
            // A failed weight check returns here with no toast from this method.
            if (!checkWeight(zl)) {
                return;
            }

            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }


        }
        Calendar cal=Calendar.getInstance();//使用日历类
        // The third value joins uuid and the current millis as text. For example, "ab" and 1234
        // give "ab1234".
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(),ydh_tv.getText().toString().trim(),uuid + cal.getTimeInMillis(),"");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr,shdh,shdw,cyf,jyd,dzsEt.getText().toString(),dzqy,shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm,khdm,et_name.getText().toString().trim(),fhrdh,dwmc,fhdz,srCaridEt.getText().toString().trim(),fkzhEt.getText().toString().trim(),fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(),photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm,hd,js,ds,zl,tj,mFklx);
        DaZhiHui daZhiHui = null;
        // The DaZhiHui block is built only when a header response exists, and null is passed to
        // step two otherwise.
        if (respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),respHeader.getMinFee(),respHeader.getRate(),respHeader.getMaxFee(),respHeader.getOnlyNowPay(),respHeader.getAccount());
        }
        GoStepTwo dataInfo = new GoStepTwo(fahuoren,shouHuoRen,kaitou,huowuInfo,null,mSignPayTypeResp,1,respHeader==null?null:daZhiHui);
        twoPageView(dataInfo,limitPrice,type);
    }


    void initRadioGroupListener() {
        // Every listener stores the button's label text, so changing a label in the layout changes
        // the value that gets sent.
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each payment-kind choice triggers uploadFuKuanFangshi.
                switch (checkedId) {
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan:
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    default:
                        break;
                }
            }
        });

        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    default:
                        break;
                }
            }
        });

        // Only 现付 shows the pay-type details, and every other method hides them. An id that is not
        // listed leaves mFkfs unchanged.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb:
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }
            }
        });

        // Self pickup changes mShfs but, unlike the delivery options, does not reload the unit
        // price.
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.paisonglf_rb:
                        mShfs = paisonglf_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zhisong_rb:
                        mShfs = zhisong_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                    default:
                        break;
                }
            }
        });

        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        break;
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        break;
                    default:
                        break;
                }
            }
        });

        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.kj_rb:
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
