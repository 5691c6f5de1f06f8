package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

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

public class QMGDOneActivity extends BizActivity {
    /**
     * 发货人信息
     */
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;

    /**
     * 收货人信息
     */
    EditText shrEt;
    EditText shdwEt;
    EditText shdhEt;
    EditText xxdzEt;
    TextView dzqySp;
    EditText et_name;
    /**
     * 开票人信息
     */
    EditText pdhCode;
    TextView ydh_tv;

    /**
     * 第三栏
     */
    TextView hmEt;
    EditText jsEt;
    EditText hdEt;
    EditText tjEt;
    /**
     * 附加费用Layout
     */
    EditText dsEt;
    EditText sxfEt;

    /**
     * 结算信息
     */
    RadioButton hkRb;
    RadioButton pjRb;
    RadioButton yuejieRb;
    RadioButton ztRb;
    RadioButton tlRb;
    RadioButton shRb;
    RadioButton qyRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton daofuRb;
    RadioButton kjRb;
    RadioButton yesRb;
    RadioButton noRb;
    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioButton zhisong_rb;
    RadioButton hddk_rb;
    RadioButton koufu_rb;
    RadioButton yucunxianfu_rb;
    EditText khdmEt;

    RadioGroup ysfsRg;
    RadioGroup rg_fklx;
    RadioGroup fkfsRg;
    RadioGroup shfsRg;
    RadioGroup ttzfhRg;
    RadioGroup shixiaoRg;
    TextView dzsEt;
    /**
     * 付款方式 显示部分
     */
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText srCaridEt;

    private String limitPrice;
    SignPayTypeResp mSignPayTypeResp;
    private String uuid;

    /**
     * Each of these holds the label text of the checked button in its group. The listeners
     * overwrite it with getText(), so these starting strings stand only until the first change.
     */
    String mFklx = "代收放";
    PhotoConfig photoConfig = new PhotoConfig();
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    /**
     * Each listener copies the checked button's text into its field. Some cases also trigger side
     * effects; ids not listed leave the field unchanged.
     */
    void initRadioGroupListener() {
        // All three payment kinds call uploadFuKuanFangshi after updating mFklx.
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
                }
            }
        });
        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.hk_rb:
                        // 空运
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        // 铁路
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        // 汽运
                        mYsfs = qyRb.getText().toString();
                        break;
                    default:
                        break;
                }

            }
        });
        // Only 现付 shows the pay-type inputs; every other choice hides them.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.huifu_rb:
                        // 回付
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        // 现付
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        // 预存现付

                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.daofu_rb:
                        // 到付

                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb:
                        // 货到付款
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        // 扣付
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb:
                        // 月结
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }

            }
        });

        // Delivery (送货) and dispatch (派送) reload the unit price; self-pickup (自提) only updates
        // mShfs.
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sh_rb:
                        // 送货
                        mShfs = shRb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zhisong_rb:
                        // 派送
                        mShfs = zhisong_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zt_rb:
                        // 自提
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
                    case R.id.yes_rb:
                        // 是
                        mTtzfh = yesRb.getText().toString();
                        break;
                    case R.id.no_rb:
                    // 否
                    mTtzfh = noRb.getText().toString();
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


    /**
     * Sets up or checks the payment-kind options from the customer detail. With isHead it only
     * changes which options are visible. Otherwise it decides from Type whether initUpData runs.
     * The khdm argument is not read here.
     */
    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        //true 走第一种判断
        if (isHead) {
            // Integer.parseInt throws NumberFormatException if prelimit is not a plain integer
            // string, such as a decimal or a blank.
            if (Integer.parseInt(resp.getPrelimit()) > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                // Falls back to 代收放 whenever an option it might replace is hidden. If the button
                // was not already checked, this fires the rg_fklx listener and so calls
                // uploadFuKuanFangshi.
                rb_daishoufan.setChecked(true);
            }
            if (resp.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            // In the isHead path, data is uploaded only when type is 1.
            if (type == 1) {
                initUpData(resp, type);
            }
        } else {
            // Prepaid is allowed only if used quota plus the collection amount stays within the
            // prepaid limit; a blank collection field counts as 0. Example: alimit 800, collection
            // 150, prelimit 1000 gives 950 ≤ 1000, so the data is uploaded. Collection 250 gives
            // 1050 and only a toast is shown.
            if (Type.equals("预付")) {//如果选择预付

                //已用额度加代收款小于或等于预付额度，走上传数据。
                if ((Double.parseDouble(resp.getAlimit()) + Double.parseDouble(dsEt.getText().toString().trim().equals("")
                        ? "0" : dsEt.getText().toString().trim())) <= Double.parseDouble(resp.getPrelimit())) {
                    initUpData(resp, type);

                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }

            } else {
                // 大智汇 is refused unless the customer's isWisdom is "是". Any Type other than 预付 or
                // 大智汇 uploads with no check.
                if (Type.equals("大智汇")) {
                    if (resp.getIsWisdom().equals("是")) {
                        initUpData(resp, type);
                    } else {
                        ToastTools.showToast("此单不能使用大智汇");
                    }
                } else {
                    initUpData(resp, type);
                }
            }
        }
    }

    /**
     * Reads the form, builds the step-two bundle and hands it to twoPageView. The required-field
     * checks run only when type is 0, so any other type passes empty fields through.
     */
    private void nextActionSuccess(CustomerInfoDetailResp resp, String types,int type) {
        // 收货人信息
        String shr = shrEt.getText().toString();// 收货人姓名
        String jyd = types;// 交运点
        final String zwzh = "";

        final String khdm = khdmEt.getText().toString();// 客户代码
        final String dwmc = fhdwEt.getText().toString();// 单位名称
        final String fhrxm = fhrxmEt.getText().toString();// 发货人姓名
        final String fhrdh = sjhEt.getText().toString();// 发货人电话
        final String fhdz = fhdzEt.getText().toString();// 发货人地址

        final String shdw = shdwEt.getText().toString();// 收货单位
        final String shdh = shdhEt.getText().toString();// 收货人电话
        final String shdz = xxdzEt.getText().toString();// 收货人地址
        // A blank collection amount is sent as "0" rather than an empty string.
        final String ds = dsEt.getText().toString().trim().length() > 0 ?
                dsEt.getText().toString().trim() : "0";// 代收款
        final String zl = sxfEt.getText().toString();// 重量
        final String hm = hmEt.getText().toString();// 货名
        final String js = jsEt.getText().toString();// 件数
        final String hd = hdEt.getText().toString();// 货等
        final String tj = tjEt.getText().toString();// 体积
        final String dzqy = dzqySp.getText().toString().trim();// 到站区域


        // 判断是否为空
        if (type == 0) {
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

            // checkWeight returns false to stop the submit.
            if (!checkWeight(zl)) {
                return;
            }

            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        // 手动设置uuid
        Calendar cal = Calendar.getInstance();
        // The third value is uuid with the current epoch millis appended, e.g. uuid "abc" at
        // 123456 ms gives "abc123456". This differs between submits made at different
        // milliseconds.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(),
                ydh_tv.getText().toString().trim(),
                uuid + cal.getTimeInMillis(),
                "");
        ShouHuoRen shouhuoren = new ShouHuoRen(shr, shdh, shdw, zwzh, jyd, dzsEt.getText().toString(),
                dzqy, shdz
        );

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(),
                fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(),
                fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(),
                photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js,
                ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        // DaZhiHui stays null when no customer detail is passed, so GoStepTwo gets null in that
        // case.
        if (resp != null) {
            daZhiHui = new DaZhiHui(resp.getFreeColletion(),
                    resp.getMinFee(), resp.getRate(), resp.getMaxFee(),
                    resp.getOnlyNowPay(), resp.getAccount());
        }

        GoStepTwo dataInfo;
        dataInfo = new GoStepTwo(fahuoren, shouhuoren, kaitou,
                huowuInfo, null, mSignPayTypeResp, 1,
                resp == null ? null : daZhiHui);

        // limitPrice and type are passed on unchanged alongside the bundle.
        twoPageView(dataInfo, limitPrice, type);

    }

}
