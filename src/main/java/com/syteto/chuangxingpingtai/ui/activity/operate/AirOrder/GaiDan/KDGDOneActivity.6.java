package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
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

/**
 * First step of the air-order change screen: it loads routes and destinations, then transfer
 * stations, and fills in the production and insurance fees for the chosen destination.
 */
public class KDGDOneActivity extends BizActivity {

    TextView tv_hm;

    //到站区域
    TextView dzqySp;
    //中转站
    TextView dzsEt;
    //经由地
    TextView jydSp;

    //工本费
    EditText gbfEt;

    //保险费
    EditText bxfEt;

    //货名
    TextView hmEt;
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;

    private GoodTabRow selectRow;

    private String[] JydArr = null;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    //经由地表
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    //目的地
    private List<String> oneList_jyd = new ArrayList<String>();
    //中转站
    private List<String> threeList_jyd = new ArrayList<String>();

    //所有可用的目的地
    private List<String> canUser_jyd = new ArrayList<String>();


    //线路数组
    private String[] xianluArr = null;

    //服务工本费
    private String mProductionMon = "";
    //服务保险费
    private String mInsuranceMon = "";
    //服务最低价格
    private String limitPrice;

    private int JydType = -1;
    private int dzqyType = -1;

    //到站区域数组
    private String[] mStationAreaArr;
    //经由地选中
    private CalStationInfoDetailResp selectCalStationResp;


    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();


    //付款类型
    private int findPayInfoStyle(String payInfo) {
        // Returns the index of the first pay type whose account type equals payInfo, or 0 when
        // none matches or the list is empty.
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp sp = payTypeDetailRespList.get(i);
            if (sp.getPayAccountType().equals(payInfo)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds a request carrying only the login header; a null version or user id is sent as an
     * empty string, and the header type is always empty.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        req.setReqHeader(reqHeader);
        return req;
    }

    //货物类型
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr,
                0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // GoodsNameType is stored one-based, so the array index is GoodsNameType -
                        // 1.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    //得到工本费和保险费
    private void setGBFAndBXF(String calCusStation, int type) {

        // A null result clears the service fees, the minimum price and both fee fields, so a stale
        // fee is never shown for a new selection.
        selectCalStationResp = findJYDforData(calCusStation, type);

        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();

            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }

    }

    //选择线路更新经由地
    private void selectXianluUpdataJYD(String xianlu) {
        // Collects the destinations (CusStation) of every row whose route (CalCusStation) equals
        // xianlu; duplicates are kept.
        List<String> xianluList = new ArrayList<String>();
        for (CalStationInfoDetailResp calStationSet : mCalStationInfoDetailRespList) {
            if (xianlu.equals(calStationSet.getCalCusStation())) {
                xianluList.add(calStationSet.getCusStation());
            }
        }

        if (xianluList.size() > 0) {
            JydArr = xianluList.toArray(new String[xianluList.size()]);
        } else {
            JydArr = new String[0];
        }

        //设置经由地展示
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);

    }

    //经由地显示
    public void showJydDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr,
                0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // JydType is stored one-based, matching the default of 1 set in
                        // initDaoZhan.
                        JydType = which + 1;
                        if (JydType != -1) {
                            jydSp.setText(JydArr[JydType - 1]);
                            String selectedDest = JydArr[JydType - 1];
                            //设置到站区域
                            setStationAreaSpInfo(selectedDest);
                            //设置工本费和保险费
                            setGBFAndBXF(selectedDest, 1);
                            //中转站
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp transStation : transStationInfoDetailRespList) {
                                if (JydArr[JydType - 1].equals(transStation.getCusStation())) {
                                    threeList_jyd.add(transStation.getCusDest());
                                }
                            }
                            dzsEt.setText("无中转");

                            obtainLoginstic();
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * type 1 matches the given name against CusStation; any other type matches it against
     * CalCusStation. A null name returns the first row, and no match returns null.
     */
    private CalStationInfoDetailResp findJYDforData(String calCusStation, int type) {

        if (type == 1) {
            if (calCusStation == null) {
                //默认取第一条数据
                return mCalStationInfoDetailRespList.get(0);
            }

            for (CalStationInfoDetailResp calInfo : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(calInfo.getCusStation())) {
                    return calInfo;
                }
            }
        } else {
            if (calCusStation == null) {
                //默认取第一条数据
                return mCalStationInfoDetailRespList.get(0);
            }

            for (CalStationInfoDetailResp calInfo : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(calInfo.getCalCusStation())) {
                    return calInfo;
                }
            }
        }

        return null;
    }

    public void showdzqyDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr,
                0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // dzqyType is one-based like the other selection indices.
                        dzqyType = which + 1;
                        if (dzqyType != -1) {
                            dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                            obtainLoginstic();
                        }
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
        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        calStationInfoReq.setReqHeader(reqHeader);

        // Loads the route and destination table; on success it picks a default route and then
        // chains to initDaoZhan.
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
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                // Flag "2" means success, "4" a banned employee number and "1" a wrong user name
                // or password; any other flag only shows a toast.
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();

                    //经由地符合线路分类
                    List<String> xianluList = new ArrayList<String>();
                    // oneList_jyd keeps each CusStation once, in first-seen order, while
                    // canUser_jyd records one entry per response row.
                    for (CalStationInfoDetailResp callDetail : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(callDetail.CusStation);
                        if (!oneList_jyd.contains(callDetail.getCusStation())) {
                            oneList_jyd.add(callDetail.getCusStation());
                        }
                        xianluList.add(callDetail.getCalCusStation());
                    }

                    //线路set集合
                    HashSet<String> xianluSet = new HashSet<String>(xianluList);
                    // A HashSet gives no ordering, so the route chosen by default below is
                    // whichever one the set returns first, not necessarily the first in the
                    // response.
                    xianluArr = xianluSet.toArray(new String[xianluSet.size()]);

                    if (xianluArr.length > 0) {
                        //默认选择了第一条线路
                        selectXianluUpdataJYD(xianluArr[0]);
                    }
                    // The station-info request runs only after JydArr is filled, because its
                    // success handler indexes JydArr to build the transfer list.
                    initDaoZhan();
                } else if ("4".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else
                    showToast("Welcome!");
            }
        });
    }

    /**
     * Listens on the RxBus for GoodsNameBean events on the main thread: type 1 carries a goods
     * name, type 2 a transfer station. The subscription is registered under this activity.
     */
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            // selectRow may be null when no table row is being edited; the header
                            // goods-name field is updated either way.
                            if (selectRow != null) {
                                TextView hm_tv = (TextView) selectRow.findViewById(com.syteto.chuangxingpingtai.R.id.hm_tv);
                                hm_tv.setText(model.getName());
                            }
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            // A chosen transfer station changes the route, so the data is fetched
                            // again.
                            dzsEt.setText(model.getName());
                            obtainLoginstic();
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * 加载到站信息
     */
    public void initDaoZhan() {
        if (!CheckNetUtil.checkNet(this))
            return;
        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        transStationInfoReq.setReqHeader(reqHeader);

        // Loads transfer stations. It depends on JydArr, which is built from the route table
        // loaded first.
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
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();

                    // When no destination has been picked yet, default to 1, the one-based index
                    // of JydArr[0], which selectXianluUpdataJYD already shows. This relies on
                    // initJingYouDi having built JydArr before calling initDaoZhan.
                    JydType = (-1 == JydType) ? 1 : JydType;
                    //中转站
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp transStation : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(transStation.getCusStation())) {
                            threeList_jyd.add(transStation.getCusDest());
                        }
                    }
                    dzsEt.setText("无中转");
                    initData(0);
                } else if ("4".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else
                    showToast("Welcome!");
            }
        });
    }

    //选择中转
    void tvJyd3() {
        // Rebuilt here so the list handed to the chooser always matches the currently selected
        // destination.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp transStation : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(transStation.getCusStation())) {
                threeList_jyd.add(transStation.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        // threeList_jyd is an ArrayList, so the cast to Serializable holds.
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        // "无中转" means no transfer and is passed on as an empty string rather than as a station
        // name.
        String dz = "";
        if (!dzsEt.getText().toString().equals("无中转")) {
            dz = dzsEt.getText().toString();
        }
        intent.putExtra("dz", dz);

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
            // Replaces the stored intent so that later getIntent calls see the newest one.
            this.setIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
