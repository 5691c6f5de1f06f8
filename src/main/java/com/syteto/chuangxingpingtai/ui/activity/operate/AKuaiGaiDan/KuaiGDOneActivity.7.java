package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder.ChooseZhongZhuanZhanOneActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class KuaiGDOneActivity extends BizActivity {

    RadioGroup fkfsRg;
    RadioGroup ysfsRg;
    RadioGroup shfsRg;
    RadioGroup ttzfhRg;
    RadioGroup shixiaoRg;
    RadioButton qyRb;
    RadioButton hkRb;
    RadioButton tlRb;
    RadioButton xianfuRb;
    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton zyjRb;
    RadioButton yucunxianfu_rb;
    RadioButton shRb;
    RadioButton ztRb;
    RadioButton yesRb;
    RadioButton noRb;
    RadioButton kjRb;
    RadioButton pjRb;
    RadioButton rb_daishoufan;
    RadioButton rb_yufan;

    TextView hmEt;
    EditText dsEt;

    TextView dzsEt;
    TextView xianlu_tv;
    RadioButton yuejie_rb;
    EditText qtfEt;
    RadioGroup rg_fklx;
    RadioButton rb_konghuofan;

    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    private NFCReaderHelper mNFCReaderHelper;
    private static String appKey = "YOUR_APP_KEY";

    private static String appSecret = "YOUR_APP_SECRET";

    String mFklx = "代收放";
    private String[] JydArr = null;//经由地
    private String[] Jyd3Arr = null;//经由地
    private int Jyd3Type = -1;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private EditOrderBean orderBean;
    private Handler uiHandler = null;
    private String[] xianluArr = null;
    private int JydType = -1;
    /**
     * These defaults stand until the user changes a group. The listeners then replace them with
     * the checked button's label text.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    class MyHandler extends Handler {
        private KuaiGDOneActivity activity = null;

        MyHandler(KuaiGDOneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 1000 carries the tag UID as a String in msg.obj.
            if (msg.what == 1000) {
                //NFC标签UID
                String uid = (String) msg.obj;
            }
        }
    }

    private void initJingYouDi() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user_id is sent as an empty string.
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Only the 经由地 request carries the 改单 banner and the order number. The 到站 request sends
        // the bare header.
        head.setBanner("改单");
        head.setOrderNo(orderBean.getOrderNo());
        req.setReqHeader(head);

        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {

                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                // The loading dialog is dismissed only here. onError replaces it with the error
                // dialog.
                dismissDialog();
                // Flag "2" is the success case. Any other flag shows the server message and leaves
                // the lists untouched.
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        // canUser_jyd gets one entry per row, duplicates included, while
                        // oneList_jyd keeps each station once. Neither list is cleared, so a
                        // second call appends to the first call's entries.
                        canUser_jyd.add(item.CusStation);
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                        xianluTempList.add(item.getCalCusStation());

                    }
                    // Route names repeat across rows, so the HashSet keeps each name once: rows
                    // with routes A, A, B give a two-element xianluArr.
                    HashSet<String> xianSet = new HashSet<>(xianluTempList);

                    xianluArr = new String[xianSet.size()];
                    xianSet.toArray(xianluArr);
                    // HashSet order is not the response order, so which route becomes the default
                    // is not tied to the first row returned.
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    // The 到站 request starts only after a successful 经由地 response, because its
                    // handler indexes JydArr, which must be filled by then.
                    initDaoZhan();
                } else {
                    ToastTools.showToast(calStationInfoResp.respHeader.getMessage());
                }

            }
        });

    }

    public void doSubscribe() {

        Subscription subscription = RxBus.getInstance()
                .tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                        }
                    }
                });

        // The subscription is registered against this activity in RxBus.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    public void initDaoZhan() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();

        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {

                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    // JydType is 1-based and -1 means nothing chosen yet, so it falls back to the
                    // first entry: JydType 1 reads JydArr[0]. JydArr must already hold at least
                    // JydType entries when this runs.
                    JydType = -1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        // Only rows whose CusStation equals the chosen 经由地 contribute their
                        // CusDest, and the list is cleared first so rows from an earlier pick
                        // never mix in.
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    // Jyd3Arr and Jyd3Type change only when at least one destination matched. With
                    // no match they keep whatever an earlier load set.
                    if (!(threeList_jyd.size() == 0)) {
                        Jyd3Arr = new String[threeList_jyd.size()];
                        threeList_jyd.toArray(Jyd3Arr);
                        Jyd3Type = 1;
                    }
                    // Every successful 到站 load resets the destination text to "无中转" and then calls
                    // initData(0).
                    dzsEt.setText("无中转");
                    initData(0);
                } else {
                    ToastTools.showToast(transStationInfoResp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     * Rebuilds the destination list from the cached 到站 rows for the current 经由地, then opens the
     * chooser. The result comes back with request code 4444.
     */
    void tvJyd3() {
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }

        Intent intent = new Intent(this, ChooseZhongZhuanZhanOneActivity.class);
        Bundle mbundle = new Bundle();
        // The ArrayList itself is passed, which is why the cast to Serializable holds.
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivityForResult(intent, 4444);
    }

    @Override
    public void onResume() {
        super.onResume();
        //每当有NFC标签靠近手机了，系统将出发这个事件从而执行下面的Intent解析方法
        registerReceiver();
        try {
            if (mNfcPendingIntent != null) {
                // The null filter and tech lists send every tag to this activity while it is in
                // the foreground. The current intent is parsed again on each resume, so a tag
                // stored by onNewIntent is read here.
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            //保存最新的Intent，供程序进入前台时使用
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * synchronized keeps two callers from starting read tasks at the same time on this activity.
     * The read itself runs in NFCReadTask, and only tech or tag discovery actions start one.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            //处理并获取UID
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
            ) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getNFC() {
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }
        // With NFC switched off, the settings screen opens and this screen closes. With no adapter
        // at all, mNfcPendingIntent stays null, so onResume skips NFC.
        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            //打开手机中的NFC设置
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            finish();
            return;
        }
        // FLAG_ACTIVITY_SINGLE_TOP makes a tag scanned while this screen is on top come back
        // through onNewIntent instead of opening a second copy of the activity.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, appKey, appSecret, true);
    }

    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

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
                    default:
                        break;
                }
            }
        });

        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    default:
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
                        dealFeiAction();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        // Only 现付 shows the pay-type fields. Every payment choice ends with
                        // dealFeiAction so the fees follow the new value.
                        showPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    default:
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
                        mTtzfh = yesRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        // Choosing 否 for 通知放货 clears qtfEt.
                        qtfEt.setText("");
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

    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            int prelimit = 0;
            if (resp.getPrelimit() != null) {
                // A null Prelimit counts as 0, which hides 预放.
                prelimit = Integer.parseInt(resp.getPrelimit());
            }
            if (prelimit > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                // Checking 代收放 when the 预放 option is hidden fires the rg_fklx listener, which
                // updates mFklx and uploads the payment type. If it is already checked, no
                // callback fires.
                rb_daishoufan.setChecked(true);
            }
            // 空货放 is offered only when IsWisdom is exactly "是".
            if (resp.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);

            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            // In the head pass, initUpData runs only when type is 1. The other branch always
            // checks its rule before calling it.
            if (type == 1) {
                initUpData(resp, type);
            }

        } else {
            if (Type.equals("预付")) {
                double alimit = 0.0;
                if (resp.getAlimit() != null) {
                    alimit = Double.parseDouble(resp.getAlimit());
                }
                double ds = Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim());
                // The amount already in use (Alimit) plus this order's 代收 must not exceed
                // Prelimit. With Prelimit "5000" and Alimit "3000", a 代收 of 1500 gives 4500 and
                // passes, while 2500 gives 5500 and is refused. An empty 代收 field counts as 0.
                if (ds + alimit <= Double.parseDouble(resp.getPrelimit())) {
                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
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
