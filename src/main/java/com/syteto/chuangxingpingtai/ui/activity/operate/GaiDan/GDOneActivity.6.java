package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.app.AlertDialog;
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
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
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
import rx.schedulers.Schedulers;

public class GDOneActivity extends BizActivity {

    TextView dzqySp;

    private String[] mStationAreaArr;

    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();   //到站信息
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();   //经由地信息
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private String[] xianluArr = null;                     //线路数组

    /**
     * -1 means not chosen; otherwise the value is a 1-based index.
     */
    private int JydType = -1;
    private int dzqyType = -1;

    public void showdzqyDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                (dialog, which) -> {
                    // Stores the choice 1-based, so 1 is the first area and -1 still means nothing
                    // picked. The dialog's preselected index 0 does not set it; only a tap does.
                    dzqyType = which + 1;
                    if (dzqyType != -1) {
                        dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                    }
                    dialog.dismiss();
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    //获取经由地信息
    private void initJingYouDi() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(head);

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
                // The loading dialog is closed only on a reply; onError shows the error dialog
                // instead.
                dismissDialog();
                //成功返回数据
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        // Keeps every station including repeats, while oneList_jyd keeps each
                        // station once in first-seen order. Neither list is cleared here, so a
                        // second successful call appends to both.
                        canUser_jyd.add(item.CusStation);      //添加查询变量
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }

                        xianluTempList.add(item.getCalCusStation());

                    }
                    // Duplicate route names collapse here. The array order follows the HashSet,
                    // not the response, so xianluArr[0] is not necessarily the first route
                    // returned. Example: routes A, B, A give two entries in either order.
                    HashSet<String> xianSet = new HashSet<>(xianluTempList);
                    xianluArr = xianSet.toArray(new String[xianSet.size()]);
                    // Requires at least one detail record; an empty list leaves xianluArr with
                    // length 0.
                    xianlu_tv.setText(xianluArr[0]);
                    // The route is applied before the station request so that the JydArr lookups
                    // in initDaoZhan see the chosen route.
                    selectXianluUpdataJYD(xianluArr[0]);
                    //请求数据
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

    private GoodTabRow selectRow;  //添加的Item模板

    //更新货品名称
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Type 1 is a goods name: it goes to both the row being edited, if any, and
                    // hmEt. Type 2 fills the transfer station field.
                    if (model.getType() == 1) {
                        if (selectRow != null) {
                            TextView hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                            hm_tv.setText(model.getName());
                        }
                        hmEt.setText(model.getName());
                    } else if (model.getType() == 2) {
                        dzsEt.setText(model.getName());
                    }

                });
        // The subscription is keyed by this activity so it can be removed together with it.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    //站点信息查询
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
                //成功返回数据
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    // JydType is 1-based into JydArr. When nothing has been chosen yet, the first
                    // entry is used.
                    JydType = -1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        // Keeps only the destinations reachable from the selected route station.
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    // Each successful reload resets the transfer station to 无中转, discarding an
                    // earlier pick.
                    dzsEt.setText("无中转");
                    //刷新页面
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
     * Rebuilds the destination list from the cached station records without a network call. It
     * needs JydType to be set already, which happens after a successful initDaoZhan.
     */
    void tvJyd3() {
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        // The cast holds because the field is always assigned an ArrayList.
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    RadioButton rb_yufan;

    RadioButton rb_daishoufan;

    RadioButton rb_konghuofan;

    RadioGroup ysfsRg;

    RadioGroup shfsRg;   //送货方式

    RadioGroup ttzfhRg;  //通貨專付

    RadioGroup shixiaoRg;    //时效

    RadioGroup fkfsRg;

    RadioGroup rg_fklx;
    EditText dsEt;
    TextView hmEt;
    TextView dzsEt;

    RadioButton qyRb;//汽运

    RadioButton hkRb;

    RadioButton tlRb; //铁路

    RadioButton shRb;

    RadioButton ztRb;

    RadioButton zhisong_rb;//自送

    RadioButton yesRb;

    RadioButton noRb;

    RadioButton kjRb;

    RadioButton pjRb;

    RadioButton huifuRb;

    RadioButton xianfuRb;

    RadioButton koufu_rb;

    RadioButton daofuRb;

    RadioButton yucunxianfu_rb;//预存现付

    RadioButton yuejieRb;

    RadioButton hddk_rb;

    String mFklx = "代收放";

    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    TextView xianlu_tv;

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Replaces the stored intent so that later getIntent calls see the newest extras.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each group keeps the label text of the checked button. The submitted values therefore equal
     * the visible labels, and the initial values mirror the default checked buttons.
     */
    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        // Every payment-type change also triggers uploadFuKuanFangshi.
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
        ysfsRg.setOnCheckedChangeListener((group, checkedId) -> {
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
        });

        fkfsRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.huifu_rb:
                    mFkfs = huifuRb.getText().toString();
                    hiddenPayTypeInfo();
                    break;
                case R.id.xianfu_rb:
                    mFkfs = xianfuRb.getText().toString();
                    // Only 现付 shows the extra payment fields; every other option hides them.
                    showPayTypeInfo();
                    break;
                case R.id.koufu_rb:
                    mFkfs = koufu_rb.getText().toString();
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
                case R.id.yuejie_rb:
                    mFkfs = yuejieRb.getText().toString();
                    hiddenPayTypeInfo();
                    break;
                case R.id.hddk_rb:
                    mFkfs = hddk_rb.getText().toString();
                    hiddenPayTypeInfo();
                    break;
            }
        });
        shfsRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.sh_rb:
                    mShfs = shRb.getText().toString();
                    // Delivery and self-delivery reload the unit price, but 自提 does not.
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
        });
        ttzfhRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.yes_rb:
                    mTtzfh = yesRb.getText().toString();
                    break;
                case R.id.no_rb:
                    mTtzfh = noRb.getText().toString();
                    break;
            }
        });
        shixiaoRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.kj_rb:
                    mShiXiao = kjRb.getText().toString();
                    break;
                case R.id.pj_rb:
                    mShiXiao = pjRb.getText().toString();
                    break;
            }
        });
    }

    /**
     * 初始化数据
     *
     * @param isHead  是否是发货人
     */
    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp respont) {
        // For the head party, Type is ignored and data is updated only when type is 1. For other
        // parties, the limit checks are keyed on the Type text.
        if (isHead) {
            // Prelimit must be an integer string, because parseInt throws on decimals or empty
            // text. The 预付 option is offered only when the limit is positive.
            if (Integer.parseInt(respont.getPrelimit()) > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                // Hiding the option falls back to 代收放, so a hidden button can never stay checked.
                rb_daishoufan.setChecked(true);
            }
            if (respont.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if(type==1) {
                initUpData(respont, type);
            }
        } else {
            if (Type.equals("预付")) {
                // The 预付 path only proceeds when the already-used amount plus the entered 代收
                // amount stays within Prelimit. An empty amount counts as 0. Example: Alimit 300,
                // amount 150, Prelimit 500 gives 450 <= 500 and passes; amount 250 gives 550 and
                // is rejected.
                if (Double.parseDouble(respont.getAlimit()) + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) <= Double.parseDouble(respont.getPrelimit())) {
                    initUpData(respont, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                // 大智汇 is allowed only when IsWisdom is exactly 是.
                if (respont.getIsWisdom().equals("是")) {
                    initUpData(respont, type);
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(respont, type);
            }
        }
    }
}
