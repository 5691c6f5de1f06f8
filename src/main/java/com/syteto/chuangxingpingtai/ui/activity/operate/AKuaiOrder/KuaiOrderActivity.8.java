package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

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

/**
 * Order entry screen. Holds the radio-group listeners that set the payment, shipping and
 * signing options, plus the action that assembles the order data and passes it on to the
 * next step.
 */
public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText pdhCode;

    EditText khYdhCode;

    EditText shrEt;

    EditText sjhEt;

    EditText shdwEt;
    EditText shdhEt;

    TextView dzsEt;

    TextView dzqySp;

    EditText xxdzEt;

    EditText khdmEt;

    EditText fhrxmEt;

    EditText et_name;

    EditText fksjhEt;

    EditText dwmcEt;

    EditText fhdzEt;

    EditText srCaridEt;

    EditText dsEt;

    EditText sxfEt;

    TextView hmEt;

    EditText jsEt;

    EditText hdEt;

    EditText tjEt;

    RadioGroup fkfsRg;

    RadioGroup ysfsRg;

    RadioButton zyjRb;

    RadioButton yuejie_rb;//月结

    RadioButton tlRb;

    RadioButton hkRb;

    RadioButton qyRb;

    RadioGroup shfsRg;

    RadioGroup ttzfhRg;

    RadioGroup shixiaoRg;

    RadioButton xianfuRb;//现付

    RadioButton daofuRb;//到付
    RadioButton huifuRb;

    RadioButton shRb;
    RadioButton ztRb;

    RadioButton pjRb;//普件
    RadioButton kjRb;//快件

    EditText yfEt;

    RadioGroup rg_fklx;
    RadioButton rb_konghuofan;//控货返
    RadioButton rb_yufan;//预返
    RadioButton rb_daishoufan;//代收返

    RadioButton noRb;
    RadioButton yesRb;

    private String uuid;

    private String limitPrice="";

    /**
     * Default payout type, kept until rg_fklx changes or initYuFang checks daishoufan.
     */
    String mFklx= "代收放";

    private String srcarid = "0";
    PhotoConfig photoConfig = new PhotoConfig();

    EditText fkzhEt;
    EditText fkhmEt;
    SignPayTypeResp mSignPayTypeResp;
    RadioButton yucunxianfu_rb;//预存现付

    /**
     * Defaults hold until the matching radio group fires. A group that is never touched keeps
     * these values.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";



    void initRadioGroupListener(){
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_konghuofan:
                        // Each listener stores the button's label text, not its id, so changing
                        // the label strings changes the value passed on with the order.
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan:
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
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
                }
            }
        });

        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        // Only 到付 can lock yfEt, and only when srcarid is "1". Every other payment
                        // choice calls setEnabled(true), so leaving 到付 unlocks it again.
                        if(srcarid.equals("1")){
                            yfEt.setEnabled(false);
                        }
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        // 现付 is the only choice that shows the pay-type info. All the others hide
                        // it.
                        showPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                }
            }
        });

        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
                        break;
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                }
            }
        });

        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        // Both answers call selectNoticeFangHuo(), so it runs on every change of
                        // this group.
                        selectNoticeFangHuo();
                        break;
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                }
            }
        });

        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                    case R.id.kj_rb:
                        mShiXiao = kjRb.getText().toString();
                        break;

                }
            }
        });



    }

    /**
     * For the header customer, shows or hides the prepaid and controlled-goods options;
     * otherwise checks the chosen type against the customer's limits before loading the data.
     */
    public void initYuFang(final String Type, boolean isHead, int type, CustomerInfoDetailResp data){
        // data must be non-null on both paths, and Type must be non-null when isHead is false.
        if(isHead){
            int prelimitNum=0;
            if(data.getPrelimit()!=null) {
                // A missing prelimit counts as 0, which hides 预返. A value that is not an integer
                // makes Integer.parseInt throw NumberFormatException.
                prelimitNum = Integer.parseInt(data.getPrelimit());
            }
            if(prelimitNum>0) {
                rb_yufan.setVisibility(View.VISIBLE);
            }else{
                rb_yufan.setVisibility(View.GONE);
                // Checking daishoufan fires the rg_fklx listener, so mFklx and
                // uploadFuKuanFangshi() follow the hidden option falling back to 代收返.
                rb_daishoufan.setChecked(true);
            }
            if("是".equals(data.getIsWisdom())){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else{
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            // For the header customer, only type 1 loads data. Every other type only adjusts which
            // options are visible.
            if (type == 1){
                initUpData(data,type);
            }
            return;
        }
        if(Type.equals("预付")){
            double alimit=0;
            if(data.getAlimit()!=null){
                alimit=Double.parseDouble(data.getAlimit());
            }
            String s = dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim();
            // Blank dsEt counts as 0, and the order goes through only if the amount entered plus
            // the customer's alimit stays within prelimit. For example, 300 + 200 = 500 against a
            // prelimit of 600 loads the data, while 500 + 200 = 700 shows the toast. Unlike the
            // header branch, prelimit is parsed here with no null check.
            if(Double.parseDouble(s)+alimit<=Double.parseDouble(data.getPrelimit())){
                initUpData(data,type);
            }else{
                ToastTools.showToast("代收额度大于可使用额度,不能录单");
            }
        } else if(Type.equals("大智汇")){
            // A null isWisdom is rejected the same way as any value other than "是".
            if(data.getIsWisdom()!=null){
                if(data.getIsWisdom().equals("是")){
                    initUpData(data,type);
                }else{
                    ToastTools.showToast("此单不能使用大智汇");
                }
            }else{
                ToastTools.showToast("此单不能使用大智汇");
            }

        } else{
            initUpData(data,type);
        }

    }


    /**
     * Reads every form field, validates for type 0, then builds the order parts and hands them
     * with limitPrice to twoPageView.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // A blank collection amount is sent as "0", the same rule initYuFang uses.
        String ds = dsEt.getText().toString().trim().length()>0?dsEt.getText().toString().trim():"0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();

        String tj = tjEt.getText().toString();

        String shdz = xxdzEt.getText().toString();
        String dzqy = dzqySp.getText().toString().trim();
        // cyf is always empty here.
        String cyf = "";

        // Required fields and the weight are checked only for type 0. Other types pass empty
        // fields through to the next step.
        if (type == 0) {
            if(fhrxm.isEmpty()){
                showToast("发货人不能为空");
                return;
            }
            if(fhrdh.isEmpty()){
                showToast("手机号不能为空");
                return;
            }
            if(shdh.isEmpty()){
                showToast("收货电话不能为空");
                return;
            }
            // Returns without building the order when checkWeight rejects zl.
            if (!checkWeight(zl))
                return;

            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        // The third Kaitou value is uuid plus the current time in milliseconds, for example "ab" +
        // 1700000000000 gives "ab1700000000000".
        final Calendar cal = Calendar.getInstance();
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(),
                khYdhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd,
                dzsEt.getText().toString(), dzqy, shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        // Without a header response no DaZhiHui is built, and GoStepTwo receives null in its
        // place.
        DaZhiHui daZhiHui = null;
        if(respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),respHeader.getMinFee(),respHeader.getRate(),respHeader.getMaxFee(),respHeader.getOnlyNowPay(),respHeader.getAccount());
        }
        GoStepTwo oneDataInfo ;
        oneDataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo,
                null, mSignPayTypeResp, 1, respHeader == null ? null:daZhiHui);
        twoPageView(oneDataInfo, limitPrice, type);
    }
}
