package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for editing an existing order. Dialog choices are stored 1-based (the list index plus
 * one), and -1 means nothing has been picked yet.
 */
public class ModifyOrderActivity extends BizActivity {


    EditText ydhCode;
    TextView tv_hm;
    TextView hmEt;
    TextView xianlu_tv;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    /**
     * Set to 1 only when the chosen station has at least one destination in
     * transStationInfoDetailRespList. Otherwise it keeps its earlier value.
     */
    private int Jyd3Type = -1;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList=new ArrayList<>();
    private CalStationInfoDetailResp selectCalStationResp;

    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private String[] xianluArr = null;


    EditText khdmEt;
    EditText sjhEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText et_name;
    EditText fksjhEt;
    EditText fkhmEt;
    EditText fkzhEt;
    EditText fhdzEt;
    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    EditText xxdzEt;
    TextView jydSp;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    TextView dzsEt;
    TextView dzqySp;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton zyjRb;
    Spinner skfsSp;
    EditText hdEt;
    EditText dsEt;
    EditText jsEt;
    EditText tjEt;
    EditText bzfEt;
    EditText thfEt;
    EditText shfEt;
    EditText dbjzEt;
    EditText bxfEt;
    EditText qtfEt;

    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;
    EditText srCaridEt;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    EditText xfEt;
    EditText qfEt;
    RadioButton yesRb;
    RadioButton noRb;
    EditText yfEt;
    EditText gbfEt;
    EditText sxfEt;

    RadioButton shRb;
    RadioButton pjRb;
    RadioButton ztRb;
    TextView bzEt;


    private int GoodsNameType = -1;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private String limitPrice;
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    /**
     * Default payment-collection type. It is replaced only when remark4 of the loaded customer
     * matches one of the three known labels.
     */
    String mFklx = "代收放";
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    private EditOrderBean orderBean;

    private int xianlu = -1;
    private int JydType = -1;

    private int dzqyType = -1;
    private String[] mStationAreaArr;


    /**
     * Fills the form in two passes. Values from snCustomerInfo come first, then orderBean
     * overwrites most of the same fields, so the order wins wherever both set a field. orderBean
     * must be non-null.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfo) {

        if (snCustomerInfo != null) {

            mSnCustomerInfoDetailResp = snCustomerInfo;
            khdmEt.setText(snCustomerInfo.getCusNo());
            dwmcEt.setText(snCustomerInfo.getsCusName());
            fhrxmEt.setText(snCustomerInfo.getsPersonName());
            sjhEt.setText(snCustomerInfo.getsCusTel());
            fhdzEt.setText(snCustomerInfo.getsCusAdd());
            shrEt.setText(snCustomerInfo.getrPersonName());
            shdhEt.setText(snCustomerInfo.getrCusTel());
            xxdzEt.setText(snCustomerInfo.getrCusAdd());
            ydhCode.setText(snCustomerInfo.getYdh());
            fkzhEt.setText(snCustomerInfo.getFkzh());
            fkhmEt.setText(snCustomerInfo.getFkhm());
            fksjhEt.setText(snCustomerInfo.getFksjh());
            srCaridEt.setText(snCustomerInfo.getSrcarid());
            et_name.setText(snCustomerInfo.getSrname());
            // remark4 must be non-null here. An unknown label leaves mFklx unchanged and checks no
            // radio button.
            if (snCustomerInfo.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfo.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfo.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);

            }

            // An empty station skips the whole block, so the station, destination and area from
            // this customer are not carried over.
            if (snCustomerInfo.cusStation != null && !snCustomerInfo.cusStation.equals("")) {//经营点为空的话就不用保存上次的信息
                // Without the station adapter, the station text and its areas are not set, but
                // dzsEt and hasJyd still are.
                if (mStationSpAdapter != null) {
                    jydSp.setText(snCustomerInfo.cusStation);
                    String jydCode = snCustomerInfo.cusStation;
                    setStationAreaSpInfo(jydCode);
                }
                dzsEt.setText("" + snCustomerInfo.cusDest);
                hasJyd = true;

                if (snCustomerInfo.cusArea != null && !snCustomerInfo.cusArea.equals("")) {
                    hasDzqy = true;
                    // The area is kept in tempDzqy even when it cannot be shown yet.
                    tempDzqy = snCustomerInfo.cusArea;
                    // The stored area is shown only when canUser_jyd contains the customer's
                    // station. This avoids pairing an area with a station it does not belong to.
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(snCustomerInfo.getCusStation())) {//到站区域集合包含了上次的经营点才初始化到站区域
                        dzqySp.setText(snCustomerInfo.cusArea);
                    }
                }
            }
            dsEt.setText(snCustomerInfo.getDshk());
            sxfEt.setText(snCustomerInfo.getZl());
            jsEt.setText(snCustomerInfo.getJs());
            hmEt.setText(snCustomerInfo.getHwmc());
            tjEt.setText(snCustomerInfo.getVolume());
            checkPOrderNo();

        }

        //订单号
        ydhCode.setText(orderBean.getOrderNo());
        //寄（发）货人编号
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            khdmEt.setText(orderBean.getCusNo());
        } else {
            khdmEt.setText("");
        }
        //寄货人姓名
        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
        //寄（发）货人电话
        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }
        //寄（发）货人公司
        if (orderBean.getSCusName() == null) {
            dwmcEt.setText("");
        } else {
            dwmcEt.setText(orderBean.getSCusName());
        }
        //寄（发）货人地址
        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }
        //收货人姓名
        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }
        //收货人电话
        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }
        //收货人公司
        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }
        //站点
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
        } else {
            jydSp.setText(orderBean.getCusStation());
        }
        //到站区域
        if (orderBean.getCusArea() == null) {
            dzqySp.setText("");
        } else {
            dzqySp.setText(orderBean.getCusArea());
        }
        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
        } else {
            dzsEt.setText(orderBean.getCusDest());
        }
        //收货人地址
        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }
        //货物品名
        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }
        //回单
        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }
        //件数
        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }
        //代收
        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }
        //重量
        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }
        //体积
        if (orderBean.getVol() == null) {
            tjEt.setText("");
        } else {
            tjEt.setText(orderBean.getVol());
        }
        if (orderBean.getSrName() == null) {
            et_name.setText("");
        } else {
            et_name.setText(orderBean.getSrName());
        }
        //身份证
        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }
        // These fee fields take the order's values directly, with no null fallback like the fields
        // above.
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        //提货费
        thfEt.setText(orderBean.getMon3());
        //送货费
        shfEt.setText(orderBean.getMon4());
        //投保金额
        dbjzEt.setText(orderBean.getInsuredVal());
        //保险费
        bxfEt.setText(orderBean.getInsuranceMon());
        //包装费
        bzfEt.setText(orderBean.getMon5());
        //其他费用
        qtfEt.setText(orderBean.getMon6());


        //运输方式
        if (orderBean.getYsfs().equals("铁路")) {
            tlRb.setChecked(true);
        } else if (orderBean.getYsfs().equals("航空")) {
            hkRb.setChecked(true);
        } else if (orderBean.getYsfs().equals("汽运")) {
            qyRb.setChecked(true);
        }
        //付款类型
        if (orderBean.getPayment().equals("到付")) {
            daofuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("现付")) {
            xianfuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("扣付")) {
            huifuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("回付")) {
            zyjRb.setChecked(true);
        }
        //收款方式
        int index = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(index);

        //是否政管控制
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
        //是否送货上门
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
        } else {
            shRb.setChecked(true);
        }
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
        } else {
            pjRb.setChecked(true);
        }

        //无回单运费
        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        //备注
        bzEt.setText(orderBean.getRemark());
    }

    /**
     * Returns the position of the first pay type whose account type equals payInfo, or 0 when
     * there is no match or the list is empty. Each entry's getPayAccountType must be non-null.
     */
    private int findPayInfoStyle(String payInfo) {

        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp signPayTypeDetailResp = payTypeDetailRespList.get(i);
            if (signPayTypeDetailResp.getPayAccountType().equals(payInfo)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Builds the request header from the stored login and the current time. A missing version name
     * or user id is sent as an empty string rather than null.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));//版本信息
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));//用户id
        reqHeader.setType("");
        req.setReqHeader(reqHeader);
        return req;
    }


    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Converts the 0-based choice to 1-based. Choosing the first item gives 1, which
                // reads GoodsNameArr[0].
                GoodsNameType = (which + 1);
                if (GoodsNameType != -1) {
                    tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.BLACK);
    }

    /**
     * Picking a route first rebuilds the station list for that route, then loads the route's
     * prices.
     */
    public void xianluDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                xianlu = (which + 1);
                if (xianlu != -1) {
                    String station = xianluArr[xianlu - 1];
                    xianlu_tv.setText(station);
                    selectXianluUpdataJYD(station);
                    // State 2 matches the route against getCalCusStation rather than the station
                    // name.
                    setGBFAndBXF(station, 2);//设置所选路线的价格
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.BLACK);
    }

    /**
     * State 1 looks up the price entry by station and any other state looks it up by route. When
     * nothing matches, the stored prices, the limit price and both fee fields are cleared, so no
     * earlier route's prices stay on screen.
     */
    private void setGBFAndBXF(String s, int state) {
        selectCalStationResp = findJYDforData(s, state);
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
     * Collects, in list order and with duplicates kept, the station of every entry whose route
     * equals s. The first of them becomes the selected station and its areas are loaded.
     */
    private void selectXianluUpdataJYD(String s) {
        List<String> mJyd = new ArrayList<>();
        for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
            if (s.equals(resp.getCalCusStation())) {
                mJyd.add(resp.getCusStation());
            }
        }
        String[] mStationAreaCusStationArr = null;
        if (mJyd.size() > 0) {
            mStationAreaCusStationArr = mJyd.toArray(new String[mJyd.size()]);
            JydArr = mStationAreaCusStationArr;
        } else {
            mStationAreaCusStationArr = new String[0];
            JydArr = mStationAreaCusStationArr;
        }
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);

    }

    /**
     * Choosing a station updates its areas, its prices by station, and the list of its onward
     * destinations.
     */
    public void showJydDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JydType = (which + 1);
                if (JydType != -1) {
                    jydSp.setText(JydArr[JydType - 1]);
                    String jydCode = JydArr[JydType - 1];
                    setStationAreaSpInfo(jydCode);
                    setGBFAndBXF(jydCode, 1);
                    // Rebuilt on every choice, so only destinations of the newly chosen station
                    // remain.
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp transStationEntity : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(transStationEntity.getCusStation())) {
                            threeList_jyd.add(transStationEntity.getCusDest());
                        }
                    }
                    // Jyd3Arr is replaced only when the new station has destinations. Otherwise it
                    // still holds the previous station's list.
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);

                        Jyd3Type = 1;
                    }
                    // The destination text is reset to "无中转" on every station change, whether or
                    // not destinations exist.
                    dzsEt.setText("无中转");
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.BLACK);
    }

    /**
     * With a null name, returns the first entry, so the list must then be non-empty. Otherwise
     * returns the first entry matching by station (flag 1) or by route (any other flag), or null
     * when none matches.
     */
    private CalStationInfoDetailResp findJYDforData(String s, int xianJingYing) {
        if (xianJingYing == 1) {
            if (s == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
                if (s.equals(resp.getCusStation())) {
                    return resp;
                }
            }
        } else {
            if (s == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
                if (s.equals(resp.getCalCusStation())) {
                    return resp;
                }
            }
        }

        return null;
    }


    //设置到站区域弹出框
    public void showdzqyDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 1-based like the other dialogs. Choice 0 reads mStationAreaArr[0].
                dzqyType = (which + 1);
                if (dzqyType != -1) {
                    dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.BLACK);
    }


}
