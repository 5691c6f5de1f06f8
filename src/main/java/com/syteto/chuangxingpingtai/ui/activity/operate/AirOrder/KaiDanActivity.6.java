package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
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
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.RxBus;
import java.util.Calendar;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Collects consignor, consignee and goods input plus the radio-group choices, then packs them into
 * a GoStepTwo for the next page.
 */
public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    private EditText dsEt;
    /**
     * Starting value before any radio selection is made.
     */
    String mFklx = "代收放";
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    RadioGroup rg_fklx;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton hkRb;
    RadioButton kjRb;
    RadioButton pjRb;
    RadioButton shRb;
    RadioButton zhisong_rb;
    RadioButton ztRb;
    RadioButton daofuRb;
    RadioButton hddk_rb;
    RadioButton paisonglf_rb;
    RadioButton yucunxianfu_rb;
    RadioButton tlRb;
    RadioButton qyRb;

    PhotoConfig photoConfig = new PhotoConfig();
    private BluetoothAdapter mBluetooth;
    private int JydType = -1;

    public void doSubscribe() {
        // The subscription delivers on the main thread because the handler writes to views. It is
        // registered against this activity through addSubscription.
        Subscription RxSubscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        // Type 1 copies the name into hmEt, and into the selected table row when
                        // one exists. Type 2 triggers obtainLoginstic. Any other type is ignored.
                        if (model.getType() == 1) {
                            if (selectRow != null) {
                                TextView hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                                hm_tv.setText(model.getName());
                            }
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            obtainLoginstic();
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, RxSubscription);
    }

    public void initDaoZhan() {
        // -1 is the unset marker. Only then is JydType set to 1; an earlier value is kept.
        JydType = -1 == JydType ? 1 : JydType;
        initData(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        // The adapter is fetched again on every resume, before discovery starts. On a device
        // without Bluetooth, getDefaultAdapter returns null.
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        beginDiscovery();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // This replaces the stored intent, so later getIntent calls see the new one. Any
            // exception is printed and swallowed.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_daishoufan:
                        // mFklx stores the button's visible text, so the value sent depends on the
                        // layout's label. Each of the three choices is pushed at once through
                        // uploadFuKuanFangshi.
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan:
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                }
            }
        });

        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                }
            }
        });
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Only xianfu shows the pay type info; every other option hides it.
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb:
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }
            }
        });
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Every delivery option except zt_rb reloads the unit price.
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
                    case R.id.paisonglf_rb:
                        mShfs = paisonglf_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                }
            }
        });
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        break;
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        break;
                }
            }
        });
        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
     * When isHead is true, the call only adjusts which payment options are visible, and runs
     * initUpData just for type 1. When it is false, the Type label decides whether initUpData
     * runs.
     */
    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            // Integer.parseInt throws NumberFormatException if the prelimit is not a whole number.
            // If that option is hidden, rb_daishoufan is checked instead. This fires the listener,
            // and so uploadFuKuanFangshi, only when the checked button actually changes.
            if (Integer.parseInt(resp.getPrelimit()) > 0)
                rb_yufan.setVisibility(View.VISIBLE);
            else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            // equals is called on the returned value, so a null isWisdom throws
            // NullPointerException.
            if (resp.getIsWisdom().equals("是"))
                rb_konghuofan.setVisibility(View.VISIBLE);
            else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type == 1)
                initUpData(resp, type);
        } else {
            if (Type.equals("预付")) {
                // A blank collection field counts as 0. The used limit plus this order's amount
                // must not exceed prelimit: 300 + 200 = 500 ≤ 500 passes, while 300 + 201 fails
                // with a toast. Non-numeric text throws NumberFormatException.
                if (Double.parseDouble(resp.getAlimit()) + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) <= Double.parseDouble(resp.getPrelimit()))
                    initUpData(resp, type);
                else
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
            } else if (Type.equals("大智汇")) {
                if (resp.getIsWisdom().equals("是"))
                    initUpData(resp, type);
                else
                    ToastTools.showToast("此单不能使用大智汇");
            } else {
                initUpData(resp, type);
            }
        }
    }

    /**
     * Required fields are checked only for type 0, in this order. The first empty one shows a
     * toast and stops without building anything. Other types skip validation.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // A blank collection amount is sent as "0"; the other fields are sent as typed, including
        // empty.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String cyf = "";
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
            // When checkWeight returns false, building stops here.
            if (!checkWeight(zl)) {
                return;
            }
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        GoStepTwo dataInfo = null;
        Calendar cal = Calendar.getInstance();


        // The third field joins uuid with the current millis, e.g. "abc" and 1234 give "abc1234".
        // A null uuid becomes the text "null" in front.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydh_tv.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "", "", shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        // DaZhiHui exists only when a header response was given; otherwise null goes to GoStepTwo.
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }

        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo,
                null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);

        twoPageView(dataInfo, limitPrice, type);

    }

    private String limitPrice;
    private String uuid;
    private GoodTabRow selectRow;
    RadioButton koufu_rb, yuejieRb;

    TextView ydh_tv, hmEt;
    EditText xxdzEt, tjEt, khdmEt, fhdwEt, fhrxmEt, sxfEt, sjhEt, fhdzEt, shrEt, shdwEt, shdhEt, hdEt, jsEt,
            et_name, pdhCode, fkzhEt, fkhmEt, fksjhEt, srCaridEt;


    RadioButton yesRb, noRb;

    RadioGroup fkfsRg, shfsRg, ysfsRg, shixiaoRg, ttzfhRg;
    /**运输方式*/
    String mYsfs = "汽运";
    /**付款方式*/
    String mFkfs = "到付";
    /**送货方式*/
    String mShfs = "自提";
    /**特殊支付回单*/
    String mTtzfh = "否";
    /*时效类型*/
    String mShiXiao = "普件";

    SignPayTypeResp mSignPayTypeResp;
}
