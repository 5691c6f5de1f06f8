package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.GetLogisComReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SubstationInfoByProvinceReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.GetLogisComResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SubstationInfoByProvinceResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.view.AddressPopupWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AddressResolutionUtil;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.JsonUtil;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.Utils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import rx.Subscriber;

public class QMGDOneActivity extends BizActivity {

    EditText fz_et;//发站
    TextView lingdong_tv;
    EditText xianlu_et;//线路
    EditText tjEt;//体积
    EditText jsEt;
    EditText sxfEt;//重量
    EditText shfEt;//送货费
    EditText xxdzEt;//详细地址

    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    private AddressPopupWindows addPop;
    private String selectPro="";
    private String selectCity="";
    private String selectArea="";


    String mShfs = "自提";//送货方式

    /**
     * 体积、重量、件数计算
     */
    private void inputNumWeightAndVolume() {
        // Without the customer's price settings no fee can be worked out, so the field is left as
        // it is.
        if (settingsSelectResp1 == null) {
            return;
        }
        //自提不计算
        if (mShfs.equals("自提")) {
            return;
        }
        // getWasteValue holds "key:threshold" rules, with several joined by commas, for example
        // "重量:50,件数:10". When it is null, the standard fee applies.
        if (settingsSelectResp1.getWasteValue() != null) {
            //1、包含逗号
            if (settingsSelectResp1.getWasteValue().contains(",")) {
                // Every rule in the list writes shfEt in turn, so the last rule with a known key
                // decides the result. Entries with other keys are skipped.
                String strArray[] = settingsSelectResp1.getWasteValue().split(",");
                if (strArray.length > 0) {
                    for (String a : strArray) {
                        if (a.contains("重量")) {
                            // An entry needs a number after ':'. If it has no ':', reading
                            // aArray[1] throws. If the value is not numeric, parseFloat throws.
                            String aArray[] = a.split(":");
                            float zlFloat = Float.parseFloat(aArray[1]);
                            float weightFlo = 0;
                            // An empty input counts as 0. With a threshold of 50 and 60 typed into
                            // sxfEt, the fee becomes "0". With 40 typed, the standard fee is used.
                            if (sxfEt.getText().toString().length() > 0) {
                                weightFlo = Float.parseFloat(sxfEt.getText().toString());
                            }
                            if (weightFlo >= zlFloat) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (a.contains("体积")) {
                            String aArray[] = a.split(":");
                            float zlFloat = Float.parseFloat(aArray[1]);
                            float weightFlo = 0;
                            if (tjEt.getText().toString().length() > 0) {
                                weightFlo = Float.parseFloat(tjEt.getText().toString());
                            }
                            if (weightFlo >= zlFloat) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (a.contains("件数")) {
                            String aArray[] = a.split(":");
                            float zlFloat = Float.parseFloat(aArray[1]);
                            float weightFlo = 0;
                            if (jsEt.getText().toString().length() > 0) {
                                weightFlo = Float.parseFloat(jsEt.getText().toString());
                            }
                            if (weightFlo >= zlFloat) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        }
                    }
                } else {
                    //计算
                    setSongHuoFei();
                }


            } else {
                // An empty rule string uses the standard fee. A single rule with an unknown key
                // leaves shfEt unchanged.
                if (settingsSelectResp1.getWasteValue().length() > 0) {
                    //2、不包含逗号
                    String a = settingsSelectResp1.getWasteValue();
                    String[] aArray = a.split(":");
                    if (aArray[0].contains("重量")) {
                        float zlFloat = Float.parseFloat(aArray[1]);
                        float weightFlo = 0;
                        if (sxfEt.getText().toString().length() > 0) {
                            weightFlo = Float.parseFloat(sxfEt.getText().toString());
                        }
                        if (weightFlo >= zlFloat) {
                            shfEt.setText("0");
                        } else {
                            //计算
                            setSongHuoFei();
                        }
                    } else if (aArray[0].contains("体积")) {
                        float zlFloat = Float.parseFloat(aArray[1]);
                        float weightFlo = 0;
                        if (tjEt.getText().toString().length() > 0) {
                            weightFlo = Float.parseFloat(tjEt.getText().toString());
                        }
                        if (weightFlo >= zlFloat) {
                            shfEt.setText("0");
                        } else {
                            //计算
                            setSongHuoFei();
                        }
                    } else if (aArray[0].contains("件数")) {
                        float zlFloat = Float.parseFloat(aArray[1]);
                        float weightFlo = 0;
                        if (jsEt.getText().toString().length() > 0) {
                            weightFlo = Float.parseFloat(jsEt.getText().toString());
                        }
                        if (weightFlo >= zlFloat) {
                            shfEt.setText("0");
                        } else {
                            //计算
                            setSongHuoFei();
                        }
                    }
                } else {
                    //计算
                    setSongHuoFei();
                }
            }
        } else {
            setSongHuoFei();
        }
    }

    /**
     * 送货费确认
     */

    private void setSongHuoFei() {
        // Missing fee settings count as 0. Typed fields that are not numeric make parseFloat
        // throw.
        float serviceChargeFloat = 0;
        if (settingsSelectResp1.getB_Deliveryfee() != null) {
            serviceChargeFloat = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }

        float minFloat = 0;
        if (settingsSelectResp1.getMinimumCharge() != null) {
            minFloat = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }
        float jianshuFloat = 0;
        if (jsEt.getText().toString().length() > 0) {
            jianshuFloat = Float.parseFloat(jsEt.getText().toString());
        }


        float tjFloat = 0;
        if (tjEt.getText().toString().length() > 0) {
            tjFloat = Float.parseFloat(tjEt.getText().toString());
        }

        float zlFloat = 0;
        if (sxfEt.getText().toString().length() > 0) {
            zlFloat = Float.parseFloat(sxfEt.getText().toString());
        }

        // The fee is the larger of the minimum and rate × quantity, written with two decimals. In
        // "件数" mode, a rate of 2.5 for 3 pieces gives 7.50. If the minimum is 10, the field shows
        // 10.00. A mode outside the four handled here leaves shfEt unchanged.
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {
            if (serviceChargeFloat <= minFloat) {
                shfEt.setText(String.format("%.2f", minFloat));
            } else {
                shfEt.setText(String.format("%.2f", serviceChargeFloat));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("件数")) {
            if ((serviceChargeFloat * jianshuFloat) <= minFloat) {
                shfEt.setText(String.format("%.2f", minFloat));
            } else {
                shfEt.setText(String.format("%.2f", serviceChargeFloat * jianshuFloat));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("体积")) {
            if ((serviceChargeFloat * tjFloat) <= minFloat) {
                shfEt.setText(String.format("%.2f", minFloat));
            } else {
                shfEt.setText(String.format("%.2f", serviceChargeFloat * tjFloat));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("重量")) {
            if ((serviceChargeFloat * zlFloat) <= minFloat) {
                shfEt.setText(String.format("%.2f", minFloat));
            } else {
                shfEt.setText(String.format("%.2f", serviceChargeFloat * zlFloat));
            }
        }


    }


    /**
     * Loads the route station list into jydList. Without network access the call returns without a
     * message.
     */
    private void initJingYouDiOne() {

        if (CheckNetUtil.checkNet(this)==false){
            return;
        }

        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        calStationInfoReq.setReqHeader(header);

        Log.d("CalStationInfoReq+++", calStationInfoReq.getStringXml());
        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onStart() {
                // The loading dialog shown here is closed in onNext. On failure it is replaced by
                // an error dialog.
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
                dismissDialog();
                // Only flag "2" with a non-null list replaces jydList. Any other reply keeps the
                // earlier list.
                if (calStationInfoResp.getRespHeader().getFlag().equals("2") && calStationInfoResp.getCalStationInfoDetailResp() != null) {
                    jydList = calStationInfoResp.getCalStationInfoDetailResp();
                }
            }
        });
    }

    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();

    //到站
    private List<TranStationBean> stationBeans = new ArrayList<>();

    /**
     * Loads the arrival stations into stationBeans.
     */
    public void initDaoZhanOne() {

        if (CheckNetUtil.checkNet(this)==false){
            return;
        }


        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        transStationInfoReq.setReqHeader(header);
        Log.d("TransStationInfoReq", transStationInfoReq.getStringXml());

        webService.Execute(39, transStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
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
                // Entries are appended without clearing the list first, so each call adds to what
                // earlier calls loaded.
                if (transStationInfoResp.respHeader.getFlag().equals("2") && transStationInfoResp.getWaitSignInfoResp() != null) {
                    List<TransStationInfoDetailResp> detailList = transStationInfoResp.getWaitSignInfoResp();
                    for (TransStationInfoDetailResp transStationInfoDetailResp : detailList) {
                        TranStationBean tranStationBean = new TranStationBean(
                                transStationInfoDetailResp.getCusStation(),
                                transStationInfoDetailResp.getCusDest(),
                                transStationInfoDetailResp.getInturn());
                        stationBeans.add(tranStationBean);
                    }
                }
            }
        });
    }
    //站区域信息获取基础资料
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();


    /**
     * Loads the station area data into areaBeans. Failures are only printed and no dialog is
     * shown.
     */
    private void obtainAreaInfo() {

        if (CheckNetUtil.checkNet(this)==false){
            return;
        }

        SubstationInfoByProvinceReq substationInfoByProvinceReq = new SubstationInfoByProvinceReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        substationInfoByProvinceReq.setReqHeader(header);

        Log.d("StationAreaInfoReq", substationInfoByProvinceReq.getStringXml());

        webService.Execute(387, substationInfoByProvinceReq.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp substationInfoByProvinceResp) {
                // The whole list is replaced, but only when the flag is "2" and the list is
                // non-null.
                if (substationInfoByProvinceResp.getRespHeader().getFlag().equals("2") && substationInfoByProvinceResp.getStationInfoDetailList() != null) {
                    areaBeans = substationInfoByProvinceResp.getStationInfoDetailList();
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Looks up the route for the start city in fz_et and the selected province, city and area. It
     * runs after every change to the destination.
     */
    private void obtainLoginstic() {

        if (CheckNetUtil.checkNet(this)==false){
            return;
        }

        GetLogisComReq getLogisComReq = new GetLogisComReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Unlike the other requests, version and user id are passed here without an empty-string
        // fallback.
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));

        header.setStartCity(fz_et.getText().toString());
        header.setReceivProvince(selectPro);
        header.setReceivCity(selectCity);
        header.setReceivArea(selectArea);
        header.setAddress("");
        getLogisComReq.setReqHeader(header);

        Log.d("GetLogisComReq", getLogisComReq.getStringXml());

        webService.Execute(424, getLogisComReq.getStringXml(), new Subscriber<GetLogisComResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetLogisComResp getLogisComResp) {
                // On success the route text goes into xianlu_et. A reply without a route leaves
                // the field as it was.
                if (getLogisComResp.getRespHeader().getFlag().equals("2") && getLogisComResp.getRespHeader().getLogisticsCom() != null) {
                    xianlu_et.setText(getLogisComResp.getRespHeader().getLogisticsCom());

                }
            }
        });

    }



    /**
     * Parses the typed address into province, city and area. AddressResolutionUtil is tried first.
     * If it returns no match, the local table in jiexiOne is used instead.
     */
    void jieXiAction() {
        if (xxdzEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入地址");
            return;
        }
        List<Map<String, String>> list = AddressResolutionUtil.addressResolution(xxdzEt.getText().toString());
        if (list.size() == 0) {

            jiexiOne(xxdzEt.getText().toString());

        } else {
            // Only the first match is used.
            Map<String, String> mapAdd = list.get(0);
            //省
            String pro = mapAdd.get("province");
            //市
            String city = mapAdd.get("city");

            //区
            String area = mapAdd.get("county");
            // Only parts that are present overwrite the selection, so a missing part keeps the
            // earlier choice.
            if (pro != null&&pro.length() > 0) {
                    selectPro = pro;

            }
            if (city != null&&city.length() > 0) {
                selectCity = city;

            }
            if (area != null&&area.length() > 0) {
                // A county is kept only if it contains 区 or 县. Otherwise the previous area stays.
                if (area.contains("区") || area.contains("县")) {
                    selectArea = area;
                }
            }

            // Province, city and area are joined with single spaces. An unset part leaves an extra
            // space.
            String address = selectPro + " " + selectCity + " " + selectArea;
            lingdong_tv.setText(address);

            obtainLoginstic();

        }
    }


    private AddressModel addressModel;

    /**
     * Must run before jiexiOne, which finds nothing while addressModel is null.
     */
    private void initJiexiData() {
        String address = Utils.readAssert(this, "address.txt");
        addressModel = JsonUtil.parseJson(address, AddressModel.class);
    }

    private AddressDetailsEntity detailsEntity;

    /**
     * Matches by substring against the local province, city and area table. When addressModel is
     * null, nothing matches and "解析失败" is shown. When Result is null, the method returns without
     * any message.
     */
    private void jiexiOne(String addressName) {
        String pro = "";
        String city = "";
        String area = "";

        if (null != addressModel) {
            AddressDetailsEntity result = addressModel.Result;
            if (result == null) {
                return;
            }
            if (null != result.ProvinceItems && null !=
                    result.ProvinceItems.Province) {
                detailsEntity = result;
                for (int x = 0; x < detailsEntity.ProvinceItems.Province.size(); x++) {
                    AddressDetailsEntity.ProvinceEntity p = detailsEntity.ProvinceItems.Province.get(x);
                    // A later match in table order overwrites an earlier one. The city scan runs
                    // under every province whose name appears in the text.
                    if (addressName.contains(p.Name)) {

                        pro = p.Name;

                        for (int b = 0; b < p.City.size(); b++) {
                            AddressDetailsEntity.ProvinceEntity.CityEntity c = p.City.get(b);
                            if (addressName.contains(c.Name)) {
                                city = c.Name;
                                for (int d = 0; d < c.Area.size(); d++) {
                                    AddressDetailsEntity.ProvinceEntity.AreaEntity a = c.Area.get(d);
                                    if (addressName.contains(a.Name)) {
                                        area = a.Name;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (pro.length() == 0 && city.length() == 0 && area.length() == 0) {
            ToastTools.showToast("解析失败");
        } else {
            // As in jieXiAction, only the parts that were found replace the current selection.
            if (pro.length() > 0) {

                    selectPro = pro;

            }
            if (city.length() > 0) {
                selectCity = city;

            }
            if (area.length() > 0) {
                selectArea = area;
            }
            String address = selectPro + " " + selectCity + " " + selectArea;
            lingdong_tv.setText(address);
            obtainLoginstic();
        }

    }




    /**
     * Does nothing until initAddressWheel has created addPop. The current text is passed so the
     * wheel can open on it.
     */
    void lingdong() {

        if (addPop != null) {
            addPop.showPopupWindow(lingdong_tv, lingdong_tv.getText().toString());
        }

    }

    /**
     * 初始化地址选择器
     */
    private void initAddressWheel() {
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        int height = display.getHeight();
        // The popup is full width and a third of the screen tall. A 1920-pixel display gives 640.
        addPop = new AddressPopupWindows(this, ViewGroup.LayoutParams.MATCH_PARENT, height / 3);

        addPop.setCallbackListener(new AddressPopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(String str1, String str2, String str3) {
                // A wheel choice replaces all three parts at once, then refreshes the label and
                // the route lookup.
                selectPro = str1;
                selectCity = str2;
                selectArea = str3;

                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
                obtainLoginstic();

            }
        });

    }





}
