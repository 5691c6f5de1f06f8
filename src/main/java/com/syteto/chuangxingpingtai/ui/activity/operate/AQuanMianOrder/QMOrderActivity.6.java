package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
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

public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{


    TextView ydh_tv,hmEt;
    EditText pdhCode,shrEt,khdmEt,et_name,fhdwEt,fhrxmEt,sjhEt,fhdzEt,shdwEt,shdhEt,dsEt,sxfEt,
            jsEt,hdEt,tjEt,srCaridEt,xxdzEt,fkzhEt,fkhmEt,fksjhEt;
    RadioButton tlRb,hkRb,qyRb,xianfuRb,huifuRb,koufu_rb,yuejieRb,hddk_rb,daofuRb,zhisong_rb,ztRb,shRb,yesRb,
            noRb,pjRb,kjRb;
    RadioButton rb_daishoufan,rb_yufan,rb_konghuofan,yucunxianfu_rb;
    RadioGroup fkfsRg,rg_fklx;
    String mFklx="代收放";
    SignPayTypeResp mSignPayTypeResp;
    PhotoConfig photoConfig = new PhotoConfig();


    String mYsfs="汽运",mFkfs="到付",mShfs="自提",mTtzfh="否",mShiXiao="普件";
    RadioGroup ysfsRg,shfsRg,ttzfhRg,shixiaoRg;

    private String uuid;
    private String limitPrice;


    /**
     * Each group copies the label of the checked button into its string field, so the stored
     * values are button texts, not ids. A field keeps its declared starting value until its group
     * changes.
     */
    void initRadioGroupListener() {
        /**
         * 付款类型监听事件
         */
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Every payment type choice is sent on through uploadFuKuanFangshi right after
                    // mFklx is updated.
                    case R.id.rb_daishoufan://代收放
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan://预付放
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan://空货放
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                        default:
                }
            }
        });

        /**
         * 运输方式监听事件
         */
        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tl_rb://铁路
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.hk_rb://航空
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb://汽运
                        mYsfs = qyRb.getText().toString();
                        break;
                    default:
                        break;
                }
            }
        });
        /**
         * 付款方式监听事件
         */
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.xianfu_rb://现付
                        mFkfs = xianfuRb.getText().toString();
                        // Only xianfuRb shows the pay type info. Every other payment choice hides
                        // it.
                        showPayTypeInfo();
                        break;
                    case R.id.huifu_rb://回付
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb://空付
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb://预存现付
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb://月结
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.daofu_rb://到付
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb://货到代款
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    default:
                        break;

                }
            }
        });

        /**
         * 送货方式监听事件
         */
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zhisong_rb: //直送
                        mShfs = zhisong_rb.getText().toString();
                        // Choosing zhisong_rb or shRb reloads the unit price. Choosing ztRb only
                        // records the label.
                        reloadUnitPrice();
                        break;
                    case R.id.sh_rb: //送货
                        mShfs = shRb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zt_rb: //自提
                        mShfs = ztRb.getText().toString();
                        break;
                    default:
                        break;

                }
            }
        });
        /**
         * 是否填写是否提货支付
         */
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yes_rb: // 是
                        mTtzfh = yesRb.getText().toString();
                        break;
                    case R.id.no_rb: //否
                        mTtzfh = noRb.getText().toString();
                        break;
                    default:
                        break;

                }
            }
        });

        /**
         * 时效类型
         */
        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.kj_rb: // 快件
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb: //普件
                        mShiXiao = pjRb.getText().toString();
                        break;

                    default:
                        break;

                }
            }
        });
    }

    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp respHeader) {
        if (isHead) {
            // Prelimit must parse as an integer. A value of zero or less hides rb_yufan and falls
            // back to rb_daishoufan. If that button was not already checked, rg_fklx's listener
            // then sets mFklx and calls uploadFuKuanFangshi.
            if (Integer.parseInt(respHeader.getPrelimit())>0){
                rb_yufan.setVisibility(View.VISIBLE);
            }else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            // Only the exact text "是" keeps rb_konghuofan visible. If the earlier check already
            // selected rb_daishoufan, checking it again changes nothing.
            if (respHeader.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            // In header mode, initUpData runs only for type 1. Other types stop after the buttons
            // are adjusted.
            if (type == 1) {
                initUpData(respHeader, type);
            }

        } else {
            if (Type.equals("预付")) {
                // The typed amount in dsEt is added to Alimit and the sum must not exceed
                // Prelimit; a blank dsEt counts as 0. For example, Alimit 300 plus 150 is 450,
                // which passes against 500. Alimit 300 plus 250 is 550, so only the toast is
                // shown. A sum equal to Prelimit passes.
                if ((Double.parseDouble(respHeader.getAlimit())+((dsEt.getText().toString().trim().equals(""))?0:Double.parseDouble(dsEt.getText().toString().trim()))) <= Double.parseDouble(respHeader.getPrelimit())) {
                    initUpData(respHeader, type);
                }else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            }
            else if (Type.equals("大智汇")){
                if( respHeader.getIsWisdom().equals("是")) {
                    initUpData(respHeader, type);
                }else {
                    ToastTools.showToast("此单不能使用大智汇");
                }

            }
            else {
                initUpData(respHeader, type);

            }

        }


    }

    private void nextActionSuccess(CustomerInfoDetailResp respHeader,String jyd, int type) {
        String shr=shrEt.getText().toString();
        String khdm=khdmEt.getText().toString();
        String dwmc=fhdwEt.getText().toString();
        String fhrxm=fhrxmEt.getText().toString();
        String fhrdh=sjhEt.getText().toString();
        String fhdz=fhdzEt.getText().toString();
        String shdw=shdwEt.getText().toString();
        String shdh=shdhEt.getText().toString();
        // A blank amount becomes "0", so HuowuInfo never gets an empty string for it. The other
        // fields are passed untrimmed.
        String ds=((dsEt.getText().toString().trim().length()>0)?dsEt.getText().toString().trim():"0");
        String zl=sxfEt.getText().toString();
        String hm=hmEt.getText().toString();
        String js=jsEt.getText().toString();
        String hd=hdEt.getText().toString();
        String tj=tjEt.getText().toString();
        String shdz=xxdzEt.getText().toString();
        String cyf="";

        // Field checks apply only to type 0; every other type builds the objects from whatever was
        // typed. The first failing check returns before anything is built.
        if (type==0){
            if (fhrxm.isEmpty()){
                showToast("发货人不能为空");
                return;
            }
            if (fhrdh.isEmpty()){
                showToast("手机号不能为空");
                return;
            }
            if (shdh.isEmpty()){
                showToast("收货电话不能为空");
                return;
            }
            // When checkWeight returns false, this method stops without showing a toast of its
            // own.
            if (!checkWeight(zl)){
                return;
            }
            if (js.isEmpty()){
                showToast("件数不能为空");
                return;
            }
        }

        Calendar cal = Calendar.getInstance();
        // The third value joins uuid and the current time in milliseconds. For example, "a1" at
        // 1700000000000 gives "a11700000000000". A null uuid is joined as the text "null".
        Kaitou kaitou=new Kaitou(pdhCode.getText().toString().trim(),ydh_tv.getText().toString().trim(),uuid+cal.getTimeInMillis(),"");
        ShouHuoRen shouHuoRen=new ShouHuoRen(shr,shdh, shdw,cyf,jyd,"","",shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm,khdm,et_name.getText().toString().trim(),fhrdh,dwmc,fhdz,srCaridEt.getText().toString().trim(),fkzhEt.getText().toString().trim(),fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo=new HuowuInfo(hm,hd,js,ds,zl,tj,mFklx);
        GoStepTwo dataInfo;
        DaZhiHui daZhiHui = null;
        if (respHeader!=null){
            // daZhiHui is built only when respHeader exists. Without respHeader, GoStepTwo gets
            // null in this slot.
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),respHeader.getMinFee(),respHeader.getRate(),respHeader.getMaxFee(),respHeader.getOnlyNowPay(),respHeader.getAccount());
        }
        // The fifth argument is always null and the seventh is always 1 here.
        dataInfo = new GoStepTwo(fahuoren,shouHuoRen,kaitou,huowuInfo,null,mSignPayTypeResp,1,(respHeader==null)?null:daZhiHui);

        // limitPrice and type are passed along with the collected data, unchanged.
        twoPageView(dataInfo,limitPrice,type);


    }


}
