package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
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
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChooseZhongZhuanZhanActivity;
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
import java.util.Set;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyOrderActivity extends BizActivity {

    RadioButton daofuRb;
    TextView dzsEt;
    RadioGroup fkfsRg;
    RadioButton hkRb;
    TextView hmEt;
    RadioButton huifuRb;
    RadioButton kjRb;
    RadioButton noRb;
    RadioButton pjRb;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    RadioGroup rg_fklx;
    RadioButton shRb;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    RadioButton tlRb;
    RadioGroup ttzfhRg;
    RadioButton xianfuRb;
    TextView xianlu_tv;
    RadioButton yesRb;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton ztRb;
    RadioButton zyjRb;
    private Handler uiHandler = null;
    private int JydType = -1;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();

    private void getNFC() {
        // The handler is created before the adapter check, so it exists even on devices without
        // NFC.
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // With no NFC hardware, mNfcPendingIntent stays null, so onResume never enables foreground
        // dispatch or reads the intent.
        if (mNfcAdapter == null) {
            return;
        }
        // If NFC is off, the user is sent to system settings and this screen closes. Turning NFC
        // on means opening the screen again.
        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            this.finish();
            return;
        }
        // SINGLE_TOP sends a scanned tag to this running instance through onNewIntent, instead of
        // stacking a new copy of the activity.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, this.getClass())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, appKey,
                appSecret, true);
    }

    /**
     * 中转站
     */
    void tvJyd3() {
        // The list is rebuilt from the current JydType on every call, so the picker never shows
        // destinations left over from an earlier station.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            // JydType is 1-based, and -1 means nothing is chosen. It must be at least 1 and JydArr
            // must be non-null before this runs. Otherwise the index is -2, or the array access
            // throws.
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        // The cast relies on threeList_jyd being an ArrayList, which is Serializable. The key must
        // match the one the picker reads.
        mbundle.putSerializable("ZhongZhuanZhanChoose",(Serializable)threeList_jyd);
        intent.putExtras(mbundle);
        startActivity(intent);
    }


    class MyHandler extends Handler {
        private ModifyOrderActivity activity = null;

        MyHandler(ModifyOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                String counts = (String) msg.obj;
            }
        }
    }


    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    // NFC读取工具
    private NFCReaderHelper mNFCReaderHelper;

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        try {
            if (mNfcPendingIntent != null) {
                // Null filters and tech lists route every tag type to this activity while it is in
                // the foreground.
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent,
                        null, null);
                // onResume runs after onNewIntent, so the tag intent stored there is parsed here.
                // On a normal resume, getIntent() is whatever intent was last set.
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Storing the intent makes the next onResume's getIntent() return the tag intent
            // rather than the launch intent.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    NfcAdapter mNfcAdapter;
    // 标签等待
    PendingIntent mNfcPendingIntent;

    /**
     * 解析NFC
     *
     * @param intent
     */
    synchronized void resolvIntent(final Intent intent) {
        try {
            String action = intent.getAction();
            // Only TECH and TAG discovery start a read. Any other action, including a normal
            // launch, is ignored.
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    private String[] xianluArr = null;
    private int Jyd3Type = -1;


    /**
     * Each group stores the label text of the checked button, so changing a button's text changes
     * the stored value. Only xianfu shows the pay-type section, and only the fklx group triggers
     * uploadFuKuanFangshi.
     */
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
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                }
            }
        });
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }
            }
        });
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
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
                    case R.id.kj_rb:
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                }
            }
        });
    }

    public void doSubscribe() {
        Subscription rxSubscription = RxBus.getInstance()
                .tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        // Type 1 fills hmEt and type 2 fills dzsEt. Any other type is ignored.
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            dzsEt.setText(model.getName());
                        }
                    }
                });
        //将订阅者加入管理站
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }

    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    private void initJingYouDi() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        Date currentTime = new Date();
        head.setSendTime(DateUtils.dateTimeFormat(currentTime));
        // A null version name or user_id is sent as an empty string.
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        Log.d("calllll", req.getStringXml());
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onStart() {
                // The loading dialog is closed in onNext. onError shows an error dialog instead,
                // and onCompleted does nothing.
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                // Flag "2" means success, "4" a blocked employee number and "1" wrong credentials.
                // Any other value only shows a toast, and the dialog was already dismissed.
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {

                    mCalStationInfoDetailRespList=calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp item:mCalStationInfoDetailRespList){
                        canUser_jyd.add(item.CusStation);
                        // contains() keeps oneList_jyd unique in first-seen order, unlike the
                        // HashSet below. canUser_jyd takes every entry, duplicates included, and
                        // is never cleared, so repeated loads append to it.
                        if (!oneList_jyd.contains(item.getCusStation())){
                            oneList_jyd.add(item.getCusStation());
                        }
                        xianluTempList.add(item.getCalCusStation());
                    }
                    // The HashSet drops duplicate line names, but its iteration order is
                    // unspecified. xianluArr[0] is whichever name the set yields first, not
                    // necessarily the first one in the response.
                    Set<String> xianSet = new HashSet<String>(xianluTempList);

                    xianluArr = xianSet.toArray(new String[xianSet.size()]);
                    // An empty detail list leaves xianluArr with length 0, and this index throws.
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    // The transfer-station request is chained here, so it only starts after this
                    // response is handled. Its handler reads JydArr, which depends on the line
                    // chosen just above.
                    initDaoZhan();

                } else if ("4".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }
    /**
     * These values hold until the matching group reports a check change, which replaces them with
     * button text.
     */
    String mFklx = "代收放";
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    public void initDaoZhan() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        Date currentTime = new Date();
        head.setSendTime(DateUtils.dateTimeFormat(currentTime));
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
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    // The list is replaced, not merged, and tvJyd3 filters this same list later.
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    // An unset JydType (-1) falls back to 1, so the filter below uses JydArr[0].
                    // JydArr must already be filled when this response arrives.
                    JydType = -1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    // Jyd3Arr and Jyd3Type change only when at least one destination matched. An
                    // empty match keeps the previous values. Jyd3Type is 1-based like JydType.
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                        Jyd3Type = 1;
                    }
                    // The field is reset to "无中转" on every successful load, whatever destinations
                    // were found.
                    dzsEt.setText("无中转");
                    initData(0);

                } else if ("4".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

}
