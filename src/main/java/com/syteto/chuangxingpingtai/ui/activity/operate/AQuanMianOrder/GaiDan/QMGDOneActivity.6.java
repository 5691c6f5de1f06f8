package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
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

public class QMGDOneActivity extends BizActivity {

    TextView dzsEt;
    TextView tv_hm;
    TextView hmEt;
    TextView jydSp;
    TextView dzqySp;
    EditText bxfEt;
    EditText gbfEt;

    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private GoodTabRow selectRow;
    private CalStationInfoDetailResp selectCalStationResp;
    private List<String> canUser_jyd = new ArrayList<>();
    private String[] xianluArr = null;
    private String[] mStationAreaArr;

    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private String limitPrice;
    private int JydType = -1;
    private int dzqyType = -1;
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();

    // Index of the pay type whose account type matches, 0 if none does
    private int findPayInfoStyle(String payInfo) {
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp detailResp = payTypeDetailRespList.get(i);
            if (detailResp.getPayAccountType().equals(payInfo)) {
                return i;
            }
        }
        return 0;
    }

    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        signPayTypeReq.setReqHeader(reqHeader);
        return signPayTypeReq;
    }

    public void showGoodsNameDialog() {

        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");

        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog index is zero-based; it is stored one-based so that -1 can
                        // mean nothing chosen, and the "- 1" below turns it back into an index.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Fills the production and insurance fee fields and limitPrice from the matching entry, so
     * later edits start from the server's values for the chosen station.
     */
    private void setGBFAndBXF(String calCustStaion, int FromTo) {
        selectCalStationResp = findJYDforData(calCustStaion, FromTo);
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

    /**
     * Narrows the station choices to those on the given route and preselects the first one, which
     * is why JydType may stay -1 until the user picks from the dialog.
     */
    private void selectXianluUpdataJYD(String xianlu) {
        List<String> stationList = new ArrayList<>();
        for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
            if (xianlu.equals(detailResp.getCalCusStation())) {
                stationList.add(detailResp.getCusStation());
            }
        }
        if (stationList.size() > 0) {
            JydArr = stationList.toArray(new String[stationList.size()]);
        } else {
            JydArr = new String[0];
        }
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);
    }

    public void showJydDialog() {

        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");

        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same one-based storage as GoodsNameType; JydType - 1 indexes JydArr.
                        JydType = which + 1;
                        if (JydType != -1) {
                            jydSp.setText(JydArr[JydType - 1]);
                            String calCusStation = JydArr[JydType - 1];
                            // Picking a station resets the area choices, the fees and the transfer
                            // destinations, and clears any transfer station chosen before.
                            setStationAreaSpInfo(calCusStation);
                            setGBFAndBXF(calCusStation, 1);
                            // Rebuilt from the loaded transfer data so only destinations reachable
                            // from the new station are offered.
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
                                if (JydArr[JydType - 1].equals(transStationInfoDetailResp.getCusStation())) {
                                    threeList_jyd.add(transStationInfoDetailResp.getCusDest());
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
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * With FromTo 1 the key is matched against CusStation (a station), otherwise against
     * CalCusStation (a route); a null key returns the first entry, so the list must be non-empty
     * in that case.
     */
    private CalStationInfoDetailResp findJYDforData(String calStation, int FromTo) {
        if (FromTo == 1) {
            if (calStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                if (calStation.equals(calStationInfoDetailResp.getCusStation())) {
                    return calStationInfoDetailResp;
                }
            }
        } else {

            if (calStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                if (calStation.equals(calStationInfoDetailResp.getCalCusStation())) {
                    return calStationInfoDetailResp;
                }
            }
        }
        // No entry matched; setGBFAndBXF then clears both fees and the minimum price.
        return null;
    }

    public void showdzqyDialog() {

        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");

        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // One-based like the other choices; mStationAreaArr[dzqyType - 1] is the
                        // picked area.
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
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    private void initJingYouDi() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CalStationInfoReq quMianCusReq = new CalStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        quMianCusReq.setReqHeader(reqHeader);
        Log.d("calllll", quMianCusReq.getStringXml());
        webService.Execute(37, quMianCusReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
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
            public void onNext(CalStationInfoResp quMianCusResp) {
                Log.e("ExecWebRequest", "返回:" + quMianCusResp);
                dismissDialog();
                // Flag "2" is success, "4" means the employee number is blocked and "1" means
                // wrong credentials; any other flag only shows a toast.
                if ("2".equals(quMianCusResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = quMianCusResp.getCalStationInfoDetailResp();
                    List<String> calCustomerList = new ArrayList<>();
                    // oneList_jyd keeps each station once, while canUser_jyd keeps one entry per
                    // row, duplicates included.
                    for (CalStationInfoDetailResp quMianCusDetailResp : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(quMianCusDetailResp.CusStation);
                        if (!oneList_jyd.contains(quMianCusDetailResp.getCusStation())) {
                            oneList_jyd.add(quMianCusDetailResp.getCusStation());
                        }
                        calCustomerList.add(quMianCusDetailResp.getCalCusStation());
                    }
                    // The HashSet removes duplicate routes but gives no fixed order, so
                    // xianluArr[0] (the preselected route) can differ between runs for the same
                    // data.
                    HashSet<String> set = new HashSet<>(calCustomerList);
                    xianluArr = set.toArray(new String[set.size()]);
                    // Stations must be in JydArr before the transfer request runs, because its
                    // response indexes JydArr by JydType.
                    selectXianluUpdataJYD(xianluArr[0]);
                    // Chained here rather than started in parallel so the transfer data is always
                    // read against a filled station list.
                    initDaoZhan();
                } else if ("4".equals(quMianCusResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(quMianCusResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    /**
     * Type 1 events carry a goods name, which goes to the selected table row if there is one and
     * always to hmEt; type 2 events carry a transfer station and trigger a new logistics lookup.
     */
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            TextView hm_tv;
                            if (selectRow != null) {
                                hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                                hm_tv.setText(model.getName());
                            }
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            dzsEt.setText(model.getName());
                            obtainLoginstic();
                        }
                    }
                });
        // Registered with RxBus under this activity so the subscription is tied to it.
        RxBus.getInstance().addSubscription(this, subscription);
    }


    public void initDaoZhan() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        transStationInfoReq.setReqHeader(reqHeader);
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
                    // With no station picked yet, JydType falls back to 1, the first entry that
                    // selectXianluUpdataJYD already shows.
                    JydType = -1 == JydType ? 1 : JydType;
                    // Cleared before refilling so destinations from an earlier station or response
                    // do not pile up.
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(transStationInfoDetailResp.getCusStation())) {
                            threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                        }
                    }
                    // "无中转" is the placeholder for no transfer station; tvJyd3 turns it back into
                    // an empty string.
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

    /**
     * Rebuilds the destinations for the current station before opening the picker, so the list
     * matches the current choice even if the dialog path was not used. Requires JydType to be set
     * (1 or more).
     */
    void tvJyd3() {


        threeList_jyd.clear();
        for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(transStationInfoDetailResp.getCusStation())) {
                threeList_jyd.add(transStationInfoDetailResp.getCusDest());
            }
        }
        Intent mIntent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        // The list is passed as Serializable; the cast holds because threeList_jyd is an
        // ArrayList.
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        mIntent.putExtras(mbundle);
        // The placeholder text is sent as an empty string, so the picker receives only a real
        // transfer station or nothing.
        String dz = "";
        if (!dzsEt.getText().toString().equals("无中转")) {
            dz = dzsEt.getText().toString();
        }
        mIntent.putExtra("dz", dz);
        startActivity(mIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered again on every resume.
        registerReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Replaces the stored intent so later getIntent() calls see the newest extras, not the
            // ones the activity was first started with.
            this.setIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
