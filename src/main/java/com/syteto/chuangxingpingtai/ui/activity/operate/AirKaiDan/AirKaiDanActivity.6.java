package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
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
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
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

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    private BluetoothAdapter mBluetooth;

    private GoodTabRow selectRow;                                      //默认点击的添加表格行
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<TransStationInfoDetailResp>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    // 经由地数据
    private List<String> oneList_jyd = new ArrayList<>();
    // 中转站数据
    private List<String> threeList_jyd = new ArrayList<>();
    //用户可选经由地
    private List<String> canUser_jyd = new ArrayList<>();

    private String[] mStationAreaArr;                                                 //到站区域数组
    private int dzqyType = -1;                                                              //选中的到站区域序号(从1开始)，-1为未选

    // 返款类型
    String mFklx = "代收放";
    // 运输方式
    String mYsfs = "汽运";
    // 付款方式
    String mFkfs = "到付";
    // 收货方式
    String mShfs = "自提";
    String mTtzfh = "否";
    // 时效类型
    String mShiXiao = "普件";

    /**
     * Looks up the calculation record for a station. With disTyepe 1 it matches cuszhan against
     * CusStation, otherwise against CalCusStation. The first matching record wins. A null cuszhan
     * returns the first record, which throws if the list is empty. No match returns null, so
     * callers must handle null.
     */
    private CalStationInfoDetailResp findJYDforData(String cuszhan, int disTyepe) {
        // disTyepe为1时按经由地匹配，否则按线路匹配
        if (disTyepe == 1) {
            if (cuszhan == null) return mCalStationInfoDetailRespList.get(0);
            for (CalStationInfoDetailResp data : mCalStationInfoDetailRespList) {
                if (cuszhan.equals(data.getCusStation())) {
                    return data;
                }
            }
        } else {
            if (cuszhan == null) return mCalStationInfoDetailRespList.get(0);
            for (CalStationInfoDetailResp data : mCalStationInfoDetailRespList) {
                if (cuszhan.equals(data.getCalCusStation())) {
                    return data;
                }
            }
        }
        return null;
    }


    /**
     * 选择到站区域
     */
    public void showdzqyDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // Item 0 is shown as pre-checked, but dzqyType stays unchanged until the user actually
        // taps an item.
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored 1-based so that -1 can mean "none chosen". Tapping item 0 gives
                        // dzqyType 1, which maps back to mStationAreaArr[0].
                        dzqyType = which + 1;
                        if (dzqyType != -1) {
                            dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private String[] xianluArr = null;
    private int JydType = -1;        //默认经由地类型为-1

    TextView dzqySp;
    TextView hmEt;
    TextView dzsEt;            //中转站
    RadioGroup ysfsRg;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioButton tlRb;
    RadioGroup fkfsRg;
    RadioButton daofuRb;                      //到付
    RadioButton xianfuRb;                     //现付
    RadioButton huifuRb;                      //回付
    RadioButton yuejieRb;                     //月结
    RadioButton koufu_rb;                     //扣付
    RadioButton yucunxianfu_rb;                      //预存现付
    RadioButton hddk_rb;                      //回单抵款
    RadioGroup shfsRg;
    RadioButton ztRb;                     //自提
    RadioButton shRb;                     //送货
    RadioButton zhisong_rb;                     //直送
    RadioGroup ttzfhRg;
    RadioButton yesRb;                        //是
    RadioButton noRb;                        //否
    RadioGroup shixiaoRg;
    RadioButton kjRb;                             //快件
    RadioButton pjRb;                             //普件
    TextView xianlu_tv;

    RadioGroup rg_fklx;

    RadioButton rb_daishoufan;//代收返
    RadioButton rb_yufan;//预返
    RadioButton rb_konghuofan;//空货返

    public void doSubscribe() {
        // Results are observed on the main thread because the handler writes to views.
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean goodsNameBean) {
                        // type 1 更新货名，type 2 更新中转站
                        if (goodsNameBean.getType() == 1) {
                            if (selectRow != null) {
                                TextView hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                                hm_tv.setText(goodsNameBean.getName());
                            }
                            hmEt.setText(goodsNameBean.getName());
                        } else if (goodsNameBean.getType() == 2) {
                            dzsEt.setText(goodsNameBean.getName());
                        }
                    }
                });
        // Registered against this activity so the bus can tie the subscription to it.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Rebuilds the transfer-station choices for the current route point and opens the chooser.
     * JydArr must be set and JydType must be 1-based and at least 1, or the index below fails.
     */
    void tvJyd3() {
        threeList_jyd.clear();

        for (TransStationInfoDetailResp data : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(data.getCusStation())) {
                threeList_jyd.add(data.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);  //跳转

        Bundle mbundle = new Bundle();//打包数据
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);

        intent.putExtras(mbundle);
        // "无中转" is a display placeholder, so it is sent as an empty "dz" rather than as a station
        // name.
        String dz = "";
        if (!dzsEt.getText().toString().equals("无中转")) {
            dz = dzsEt.getText().toString();
        }
        intent.putExtra("dz", dz);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Replaces the stored intent so that later getIntent() calls see the newest extras.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private String[] JydArr = null;

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        beginDiscovery();
    }

    // 添加请求查询时的，经由地和线路地信息
    private void initJingYouDi() {
        //检查网络
        if (!CheckNetUtil.checkNet(this)) {
            //网络异常
            return;
        }
//构造请求参数
        CalStationInfoReq _CalStationInfoReq = new CalStationInfoReq();
//构造请求头信息
        ReqHeader _ReqHeader = new ReqHeader();
        _ReqHeader.setUserName(configPre.getUserName());
        _ReqHeader.setPassword(configPre.getPassword());
        _ReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as an empty string.
        _ReqHeader.setVersion(AppUtils.getVersionName(AirKaiDanActivity.this) == null ? "" : AppUtils.getVersionName(AirKaiDanActivity.this));
        _ReqHeader.setUserID(SpUtils.getString(AirKaiDanActivity.this, "user_id") == null ? "" : SpUtils.getString(AirKaiDanActivity.this, "user_id"));
        _CalStationInfoReq.setReqHeader(_ReqHeader);
        // 请求报文含密码，不写入日志
        Log.d("calllll", "CalStationInfoReq");
        webService.Execute(37, _CalStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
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
            public void onNext(CalStationInfoResp _calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + _calStationInfoResp);
                dismissDialog();

                //响应成功

                if ("2".equals(_calStationInfoResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = _calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();

                    //-----------------mCalStationInfoDetailRespList filter---------------------------------
                    for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                        // canUser_jyd keeps one entry per record, duplicates included. oneList_jyd
                        // keeps each CusStation once, in first-seen order.
                        canUser_jyd.add(calStationInfoDetailResp.CusStation);
                        if (!oneList_jyd.contains(calStationInfoDetailResp.getCusStation())) {
                            oneList_jyd.add(calStationInfoDetailResp.getCusStation());
                        }
                        xianluTempList.add(calStationInfoDetailResp.getCalCusStation());
                    }
                    // Duplicate routes are removed through a HashSet, so the order of xianluArr is
                    // not defined and xianluArr[0] can be any route. An empty detail list leaves
                    // xianluArr empty, and the index below then throws.
                    HashSet<String> set = new HashSet<>(xianluTempList);
                    xianluArr = set.toArray(new String[set.size()]);
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    //-----------------mCalStationInfoDetailRespList filter---------------------------------

                    initDaoZhan();
                } else if ("4".equals(_calStationInfoResp.getRespHeader().getFlag())) {

                    //该员工号禁止

                    showToast("该员工号禁止");

                } else if ("1".equals(_calStationInfoResp.getRespHeader().getFlag())) {

                    //请求的用户或密码为空、用户名或密码错误

                    showToast("用户名或密码错误");

                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    /**
     * 添加中转站信息
     */
    public void initDaoZhan() {
        //检查网络
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
//构造请求参数
        TransStationInfoReq _TransStationInfoReq = new TransStationInfoReq();
//构造请求头信息
        ReqHeader _ReqHeader = new ReqHeader();
        _ReqHeader.setUserName(configPre.getUserName());
        _ReqHeader.setPassword(configPre.getPassword());
        _ReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        _ReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        _ReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        _TransStationInfoReq.setReqHeader(_ReqHeader);
        webService.Execute(39, _TransStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
            public void onNext(TransStationInfoResp _transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + _transStationInfoResp);
                dismissDialog();

                //响应成功

                if ("2".equals(_transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = _transStationInfoResp.getWaitSignInfoResp();
                    // When no route point has been picked yet, the first one is used. For example,
                    // JydType -1 becomes 1, which reads JydArr[0].
                    JydType = -1 == JydType ? 1 : JydType;
                    // The transfer list is cleared and rebuilt so it holds only destinations whose
                    // CusStation equals the current route point.
                    threeList_jyd.clear();

                    for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(transStationInfoDetailResp.getCusStation())) {
                            threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                        }
                    }

                    // Each successful load resets the transfer station to "无中转".
                    dzsEt.setText("无中转");
                    initData(0);

                } else if ("4".equals(_transStationInfoResp.getRespHeader().getFlag())) {

                    //该员工号禁止

                    showToast("该员工号禁止");

                } else if ("1".equals(_transStationInfoResp.getRespHeader().getFlag())) {

                    //请求的用户或密码为空、用户名或密码错误
                    showToast("用户名或密码错误");

                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    /**
     * Every choice stores the chosen button's label text, so the label is the value that gets
     * used. The field defaults above are meant to equal one of these labels.
     */
    void initRadioGroupListener() {

        // Changing the refund type also re-runs the payment-method upload.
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
        // Only 现付 shows the payment detail views. Every other payment method hides them.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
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

                }
            }
        });
        // Choosing 送货 or 直送 reloads the unit price. 自提 leaves it unchanged.
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zhisong_rb:
                        mShfs = zhisong_rb.getText().toString();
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
}
