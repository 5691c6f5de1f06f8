package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModityAuditOneActivity extends BizActivity {

    TextView jyd_tv3,jyd_tv1,jyd_tv4,hmEt;
    private String[] mStationAreaArr;

    RadioButton daofuRb,tlRb,qyRb,
            hddk_rb,yucunxianfu_rb,koufu_rb,huifuRb,hkRb,xianfuRb,yuejieRb,shRb;
    RadioButton zhisong_rb,ztRb;
    /**货款类型*/
    RadioButton rb_daishoufan,rb_konghuofan,rb_yufan;
    /**时效*/
    RadioButton kjRb,pjRb;

    RadioGroup fkfsRg,ysfsRg,shfsRg,shixiaoRg,rg_fklx;
    /**
     * These defaults hold until the user changes the matching group. The listeners then store the
     * button label text, not the view id.
     */
    String mFklx = "代收放";
    String mYsfs = "汽运", mFkfs = "到付", mShfs = "自提", mShiXiao = "普件";

    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();//中转站，第三站结果集
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();//第一站结果集

    /**经由地*/
    private List<String> oneList_jyd = new ArrayList<>();//第一站
    private List<String> threeList_jyd = new ArrayList<>();//第三站
    private List<String> canUser_jyd = new ArrayList<>();//经由地

    private String[] xianluArr = null;
    /**
     * -1 means unset. Once set, both values are 1-based indexes.
     */
    private int JydType = -1;
    private int dzqyType = -1;

    /**根据地名 寻路线查询出经由地数据
     * @param name 地名，为空时返回第一条
     * @param jydType 为1时按站点匹配，否则按线路匹配
     */
    private CalStationInfoDetailResp findJYDforData(String name,int jydType) {
        // A jydType of 1 matches on CusStation; any other value matches on CalCusStation. In both
        // branches a null name returns the first entry, which throws IndexOutOfBoundsException
        // when the list is empty.
        if (jydType == 1) {
            if (name == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp collet : mCalStationInfoDetailRespList) {
                if (name.equals(collet.getCusStation())) {
                    return collet;
                }
            }
        } else {
            if (name == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp collet : mCalStationInfoDetailRespList) {
                if (name.equals(collet.getCalCusStation())) {
                    return collet;
                }
            }
        }
        // Returned when no entry matches the name, so callers must handle null.
        return null;
    }

    /**
     * 点击选中到站区域
     */
    public void showdzqyDialog(){
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is 0-based and dzqyType is stored 1-based. Picking the first area gives
                // which 0, so dzqyType is 1 and the label comes from mStationAreaArr[0].
                dzqyType = which+1;
                if(dzqyType!=-1){
                    jyd_tv4.setText(mStationAreaArr[dzqyType-1]);
                }
                dialog.dismiss();
            }
        });

        AlertDialog dialog =singleChoiceDialog.create();
        dialog.show();
        //修改按钮颜色
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * 获取经由地信息
     */
    private void initJingYouDi() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version or user id is replaced with an empty string, so the header never carries
        // null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        calStationInfoReq.setReqHeader(header);
        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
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
            public void onNext(CalStationInfoResp result) {
                Log.e("ExecWebRequest", "返回:" + result);
                // The loading dialog is dismissed only on onNext. On failure onError shows an
                // error dialog instead.
                dismissDialog();
                // Flag "2" means success, "4" a banned employee id and "1" bad credentials. Any
                // other value only shows a generic toast.
                if ("2".equals(result.getRespHeader().getFlag())) {//成功
                    mCalStationInfoDetailRespList = result.getCalStationInfoDetailResp();
                    List<String> xianluList = new ArrayList<>();
                    for (CalStationInfoDetailResp jingYouDi : mCalStationInfoDetailRespList) {
                        // canUser_jyd keeps every entry, including duplicates, and is never
                        // cleared here. oneList_jyd adds each station only once.
                        canUser_jyd.add(jingYouDi.CusStation);
                        if (!oneList_jyd.contains(jingYouDi.getCusStation())) {
                            oneList_jyd.add(jingYouDi.getCusStation());
                        }
                        xianluList.add(jingYouDi.getCalCusStation());
                    }
                    // The HashSet removes repeated line names. Its iteration order is not defined,
                    // so xianluArr[0] is whichever line the set yields first, not necessarily the
                    // first one the server returned.
                    HashSet<String> setTemp = new HashSet<>(xianluList);
                    xianluArr = setTemp.toArray(new String[setTemp.size()]);
                    jyd_tv1.setText(xianluArr[0]);//添加默认值
                    selectXianluUpdataJYD(xianluArr[0]);
                    // The station request starts only after the line list has arrived. The two
                    // requests therefore run one after the other, never in parallel.
                    initDaoZhan();
                } else if ("4".equals(result.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(result.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    /**
     * 接收选择结果，更新货名或第三站经由地名称
     */
    public void doSubscribe() {
        // The work is subscribed on the io scheduler but observed on the main thread, because
        // call() updates TextViews.
        Subscription mRxSubscribe =RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean event) {
                        // Type 1 updates the goods name and type 2 updates the third stop. Any
                        // other type is ignored.
                        if (event.getType()==1) {
                            hmEt.setText(event.getName());
                        }else if (event.getType()==2){
                            jyd_tv3.setText(event.getName());
                        }
                    }
                });
        // The subscription is registered with RxBus under this activity.
        RxBus.getInstance().addSubscription(this,mRxSubscribe);
    }



    /**
     * 获取到站信息
     */
    public void initDaoZhan() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq settlementRateReq = new TransStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        settlementRateReq.setReqHeader(header);
        webService.Execute(39, settlementRateReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
            public void onNext(TransStationInfoResp result) {
                Log.e("ExecWebRequest", "返回:" + result);
                dismissDialog();
                if ("2".equals(result.getRespHeader().getFlag())) {//成功
                    transStationInfoDetailRespList = result.getWaitSignInfoResp();
                    // -1 means no station has been picked yet, so it falls back to 1. JydType is
                    // 1-based: a value of 1 reads JydArr[0].
                    JydType = -1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    // Collects the destination of every transfer record whose station matches the
                    // chosen one. The list is cleared first, so it never mixes results from two
                    // loads, but duplicate destinations are kept.
                    for (TransStationInfoDetailResp move : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(move.getCusStation())) {
                            threeList_jyd.add(move.getCusDest());
                        }
                    }
                    // Every successful reload resets the third stop to "无中转" before initData(0)
                    // runs, so an earlier choice does not survive a reload.
                    jyd_tv3.setText("无中转");
                    initData(0);

                } else if ("4".equals(result.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(result.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    /**
     * 跳转   第三站
     */
    void tvJyd3() {
        // 根据业务情况判断，查询第三站
        threeList_jyd.clear();
        for (TransStationInfoDetailResp move : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(move.getCusStation())) {
                threeList_jyd.add(move.getCusDest());
            }

        }
        Intent startIntent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        // The cast relies on threeList_jyd being an ArrayList, which is Serializable.
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        startIntent.putExtras(mbundle);
        startActivity(startIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the activity returns to the foreground.
        registerReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Replaces the stored intent, so later getIntent() calls see the newest extras.
            setIntent(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void initRadioGroupListener(){
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case copies the label of the checked button and re-runs
                // uploadFuKuanFangshi. Ids not listed leave mFklx unchanged.
                switch (checkedId) {
                    case R.id.rb_daishoufan:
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
        //选择现付时显示付款类型信息，其余隐藏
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
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = yuejieRb.getText().toString();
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
                    case R.id.zhisong_rb:
                        mShfs = zhisong_rb.getText().toString();
                        break;
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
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
