package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChooseZhongZhuanZhanActivity;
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

public class ModifyApplyFirstActivity extends BizActivity {

    //两个集合用用于存放经由地中转站
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();//用于存放一级经由地（始发站）
    private List<String> threeList_jyd = new ArrayList<>();///存放中转站（三级经由地）
    private List<String> canUser_jyd = new ArrayList<>();
    private String[] xianluArr = null;
    private String[] JydArr = null;
    private int JydType = -1;
    private int dzqyType = -1;
    private String[] mStationAreaArr;

    public void showdzqyDialog() {
        final android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // 第二个参数表示默认选中第一个单选框
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so dzqyType holds a 1-based choice: tapping the first
                        // row gives 1 and reads mStationAreaArr[0]. The row preselected by
                        // setSingleChoiceItems does not set it; dzqyType stays -1 until a row is
                        // tapped.
                        dzqyType = which + 1;
                        if (-1 != dzqyType)
                            jyd_tv4.setText(mStationAreaArr[dzqyType - 1]);
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private void initJingYouDi() {

        if (!CheckNetUtil.checkNet(this))
            return;

        //android端发送请求到中间服务
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version or user id becomes an empty string before it goes into the header.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        Log.d("calllll", req.getStringXml());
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
                dismissDialog();
                //接收消息的中心是否成功
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList=new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        // canUser_jyd keeps every station, repeats included. oneList_jyd keeps
                        // each station once, in first-seen order. Neither list is cleared here, so
                        // a second reply adds to the earlier entries.
                        canUser_jyd.add(item.CusStation);
                        //去掉起点站重复的数据
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                        xianluTempList.add(item.getCalCusStation());
                    }
                    HashSet<String> dzqySet = new HashSet<>(xianluTempList);
                    // The HashSet drops repeated route names but has no defined order, so
                    // xianluArr[0] is whichever name the set yields first, not the first one in
                    // the reply. A success reply must carry at least one detail, because element 0
                    // is read right away.
                    xianluArr = dzqySet.toArray(new String[dzqySet.size()]);
                    jyd_tv1.setText(xianluArr[0]);
                    // initDaoZhan starts only after a successful route reply; its own reply
                    // indexes JydArr.
                    selectXianluUpdataJYD(xianluArr[0]);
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

    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        // Type 1 fills the number field and type 2 the transfer station. Other
                        // types are ignored.
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            jyd_tv3.setText(model.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    public void initDaoZhan() {
        if (!CheckNetUtil.checkNet(this))
            return;

        //android端发送请求到中间服务
        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        transStationInfoReq.setReqHeader(header);
        webService.Execute(39, transStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
                //接收消息的中心是否成功
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    // JydType is 1-based like dzqyType. With no choice made yet it falls back to
                    // 1, which reads JydArr[0]. JydArr must already be filled when this reply
                    // arrives.
                    JydType = (-1 == JydType) ? 1 : JydType;
                    // Cleared first so a repeated reply replaces the transfer list instead of
                    // appending to it.
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        // Keeps the destinations of entries whose station equals the selected
                        // route point. A null station on an entry only fails the match, but a null
                        // array entry throws.
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    // A new station list resets the transfer choice to its default text.
                    jyd_tv3.setText("无中转");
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

    /**
     * Rebuilds the transfer list from the cached reply using the current JydType. This needs
     * JydType of at least 1 and JydArr set, so it relies on an earlier successful initDaoZhan
     * reply.
     */
    void tvJyd3() {
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        //转入一个Activity，并传递List参数
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        //使传递对象可序列化的包类
        Bundle mbundle = new Bundle();
        // The cast holds as long as the field stays an ArrayList.
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {

        try {
            // Without this, getIntent would keep returning the intent that first started the
            // activity.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These defaults stand until a listener sees a checked change, so they should match the
     * buttons checked at start.
     */
    String mFklx = "代收放";
    RadioGroup rg_fklx;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    RadioButton hkRb;
    RadioButton tlRb;
    RadioButton qyRb;
    RadioGroup ysfsRg;
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShiXiao="普件";
    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton koufu_rb;
    RadioButton yucunxianfu_rb;
    RadioButton xianfuRb;
    RadioButton yuejieRb;
    RadioButton zhisong_rb;
    RadioGroup fkfsRg;
    RadioGroup shixiaoRg;//时效类型

    RadioGroup shfsRg;
    String mShfs = "自提";
    RadioButton ztRb;
    RadioButton shRb;
    RadioButton hddk_rb;
    RadioButton pjRb;
    RadioButton kjRb;

    TextView hmEt;
    EditText dsEt;
    TextView jyd_tv1, jyd_tv3, jyd_tv4;

    void initRadioGroupListener() {

        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_daishoufan: {
                        // The stored value is the button's displayed text, not its id.
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    }
                    case R.id.rb_konghuofan: {
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    }
                    case R.id.rb_yufan: {
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    }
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
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    // Only 现付 shows the pay-type details; every other payment method hides them.
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb:
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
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
                        reloadUnitPrice();
                        break;
                    case R.id.zhisong_rb:
                        mShfs = zhisong_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                    // Self pickup does not reload the unit price, unlike the two delivery options
                    // above.
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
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
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                    case R.id.kj_rb:
                        mShiXiao = kjRb.getText().toString();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            // Prelimit must be an integer string, or parseInt throws. A value of 0 or less hides
            // the prepaid option and falls back to the first payment type.
            if (Integer.parseInt(resp.getPrelimit()) > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            // getIsWisdom must not be null here or in the 大智汇 branch below.
            if (resp.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);

                rb_daishoufan.setChecked(true);
            }
            // In head mode the data is reloaded only for type 1.
            if (type == 1) {
                initUpData(resp, type);
            }
        } else {
            // Type is compared with button label text, so renaming a label in the layout changes
            // which branch runs.
            if (Type.equals("预付")) {
                // Already used amount plus the amount typed in must not exceed the limit. An empty
                // field counts as 0. For example, 300 + 200 = 500 against a limit of 500 passes,
                // but 300 + 201 fails. All three values must parse as numbers, or parseDouble
                // throws.
                if (Double.parseDouble(resp.getAlimit())
                        + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) <= Double
                        .parseDouble(resp.getPrelimit())) {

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
