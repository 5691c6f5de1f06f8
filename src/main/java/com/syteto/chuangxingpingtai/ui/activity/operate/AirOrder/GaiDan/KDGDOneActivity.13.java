package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.GetLogisComReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.GetLogisComResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.view.AddressShowView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AddressResolutionUtil;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.JsonUtil;
import com.syteto.chuangxingpingtai.utils.ObtainAreaUtil;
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

public class KDGDOneActivity extends BizActivity {

    private List<TranStationBean> stationBeans = new ArrayList<>();

    @BindView(R.id.fz_et)
    EditText fz_et;
    @BindView(R.id.xxdz_et)
    EditText xxdzEt; //详细地址
    @BindView(R.id.xianlu_et)
    EditText xianlu_et; //线路

    @BindView(R.id.js_et)
    EditText jsEt;//件数
    @BindView(R.id.shf_et)
    EditText shfEt;//送货费
    @BindView(R.id.sxf_et)
    EditText sxfEt;//实际重
    @BindView(R.id.tj_et)
    EditText tjEt;//体积
    /**
     * Self-pickup is the default. While it stays "自提", inputNumWeightAndVolume never touches the
     * delivery fee.
     */
    String  mShfs = "自提";

    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    @BindView(R.id.sx_tv)
    TextView sx_tv;
    @BindView(R.id.lingdong_tv)
    TextView lingdong_tv;

    /**
     * -1 means no time option has been picked yet; otherwise it is 1-based.
     */
    private int sxType = -1;

    private String[] sxArray;
    private GoodTabRow selectRow;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's RxBus subscriptions so none outlive it.
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Returns the first tier, in list order, whose half-open range [billinginterval,
     * billinginterva2) contains the field's value. Example: bounds "10" and "50" match 10 but not
     * 50. Empty text counts as 0. A missing bound counts as 0, so a tier with no upper bound never
     * matches. Non-numeric text throws NumberFormatException. Returns null when nothing matches,
     * including for an empty list.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText editText,List<T_OrdersCustomerPriceSettingsSelectResp1> customerPriceSettingsSelectResp1s){
        for (T_OrdersCustomerPriceSettingsSelectResp1 resp1 : customerPriceSettingsSelectResp1s){

            float cNum = 0;

            if (editText.getText().toString().length() > 0){
                cNum = Float.parseFloat(editText.getText().toString());
            }

            float min = 0;
            if (resp1.getBillinginterval() != null){
                min = Float.parseFloat(resp1.getBillinginterval());
            }

            float max = 0;
            if (resp1.getBillinginterva2() != null){
                max = Float.parseFloat(resp1.getBillinginterva2());
            }

            if (cNum < max && cNum >= min){
                return resp1;
            }

        }

        return null;
    }

    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;

    /**
     * Does nothing until a tier has been matched, and nothing for self-pickup. WasteValue holds
     * "name:threshold" entries joined by commas. Each entry needs a number after the colon, or the
     * parse fails. When the field for an entry reaches its threshold, the delivery fee is set to
     * 0; otherwise it is computed by setSongHuoFei.
     */
    private void inputNumWeightAndVolume(){

        if (settingsSelectResp1 == null){
            return;
        }

        if (mShfs.equals("自提"))return;

        if (settingsSelectResp1.getWasteValue() != null){


            if (settingsSelectResp1.getWasteValue().contains(",")){

                String[] strs = settingsSelectResp1.getWasteValue().split(",");


                if (strs.length > 0){

                    // Every recognised entry writes shfEt, so the last one wins. Example:
                    // "重量:100,件数:5" with weight 120 and 3 pieces gives 0 from the weight entry,
                    // which the piece entry then overwrites with the computed fee.
                    for (String str : strs){

                        if (str.contains("重量")){

                            String[] temp = str.split(":");
                            float rStr  = Float.parseFloat(temp[1]);

                            float zlf = 0;
                            if (sxfEt.getText().toString().length() > 0){
                                zlf = Float.parseFloat(sxfEt.getText().toString());
                            }

                            if (zlf >= rStr){
                                shfEt.setText("0");
                            }else {
                                setSongHuoFei();
                            }

                        }else if (str.contains("体积")){

                            String[] temp = str.split(":");
                            float rStr  = Float.parseFloat(temp[1]);

                            float zlf = 0;
                            if (tjEt.getText().toString().length() > 0){
                                zlf = Float.parseFloat(tjEt.getText().toString());
                            }

                            if (zlf >= rStr){
                                shfEt.setText("0");
                            }else {
                                setSongHuoFei();
                            }

                        }else if (str.contains("件数")){

                            String[] temp = str.split(":");
                            float rStr  = Float.parseFloat(temp[1]);

                            float zlf = 0;
                            if (jsEt.getText().toString().length() > 0){
                                zlf = Float.parseFloat(jsEt.getText().toString());
                            }

                            if (zlf >= rStr){
                                shfEt.setText("0");
                            }else {
                                setSongHuoFei();
                            }

                        }

                    }

                }else {
                    // Reached only when wasteValue is nothing but commas, such as ",", because
                    // split drops trailing empty strings and returns an empty array.
                    setSongHuoFei();
                }



            }else {

                // An entry whose name matches none of the three keys leaves shfEt unchanged.
                if (settingsSelectResp1.getWasteValue().length() > 0){

                    String[] temp = settingsSelectResp1.getWasteValue().split(":");
                    if (temp[0].contains("重量")){

                        float rStr = Float.parseFloat(temp[1]);

                        float zlf = 0.0f;
                        if (sxfEt.getText().toString().length() > 0){
                            zlf = Float.parseFloat(sxfEt.getText().toString());
                        }

                        if (zlf >= rStr){
                            shfEt.setText("0");
                        }else {
                            setSongHuoFei();
                        }


                    }else if (temp[0].contains("体积")){
                        float rStr  = Float.parseFloat(temp[1]);

                        float zlf = 0;

                        if (tjEt.getText().toString().length() > 0){
                            zlf = Float.parseFloat(tjEt.getText().toString());
                        }

                        if (zlf >= rStr){
                            shfEt.setText("0");
                        }else {
                            setSongHuoFei();
                        }
                    }else if (temp[0].contains("件数")){
                        float rStr  = Float.parseFloat(temp[1]);

                        float zlf = 0;

                        if (jsEt.getText().toString().length() > 0){
                            zlf = Float.parseFloat(jsEt.getText().toString());
                        }

                        if (zlf >= rStr){
                            shfEt.setText("0");
                        }else {
                            setSongHuoFei();
                        }
                    }


                }else {
                    setSongHuoFei();
                }
            }
        }else {
            setSongHuoFei();
        }

    }

    /**
     * Fee is the rate times the quantity picked by sendWayMode ("按单" uses the flat rate), raised
     * to the minimum charge. Example: rate 2.5, 4 pieces, minimum 12 gives 10, which is at most
     * 12, so the field shows "12.00". An unknown mode leaves shfEt unchanged. Callers must ensure
     * settingsSelectResp1 is non-null.
     */
    private void setSongHuoFei(){


        float b_Deliveryfee = 0.0f;
        if (settingsSelectResp1.getB_Deliveryfee() != null){
            b_Deliveryfee = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }

        float minPrice = 0.0f;

        if (settingsSelectResp1.getMinimumCharge() != null){
            minPrice = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }


        float jsf = 0;

        if (jsEt.getText().toString().length() > 0){
            jsf = Float.parseFloat(jsEt.getText().toString());
        }

        float tjf = 0;
        if (tjEt.getText().toString().length() > 0){
            tjf = Float.parseFloat(tjEt.getText().toString());
        }

        float zlf = 0;
        if (sxfEt.getText().toString().length() > 0){
            zlf = Float.parseFloat(sxfEt.getText().toString());
        }


        if (settingsSelectResp1.getSendWayMode().equals("按单")){


            if ((b_Deliveryfee) <= minPrice){
                shfEt.setText(String.format("%.2f",minPrice));
            }else {
                shfEt.setText(String.format("%.2f",b_Deliveryfee));
            }

        }else if (settingsSelectResp1.getSendWayMode().equals("件数")){

            if (b_Deliveryfee * jsf <= minPrice){
                shfEt.setText(String.format("%.2f",minPrice));
            }else {
                shfEt.setText(String.format("%.2f",b_Deliveryfee * jsf));
            }
        }

        else if (settingsSelectResp1.getSendWayMode().equals("体积")){


            if (b_Deliveryfee * tjf <= minPrice){
                shfEt.setText(String.format("%.2f",minPrice));
            }else {
                shfEt.setText(String.format("%.2f",b_Deliveryfee * tjf));
            }

        }
        else if (settingsSelectResp1.getSendWayMode().equals("重量"))
        {
            if (b_Deliveryfee * zlf <= minPrice){
                shfEt.setText(String.format("%.2f",minPrice));
            }else {
                shfEt.setText(String.format("%.2f",b_Deliveryfee * zlf));
            }
        }

    }

    //    拉取到站
    public void initDaoZhanOne() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null version and user id are sent as empty strings here, while obtainLoginstic passes
        // them through unchanged.
        reqHeader.setVersion(AppUtils.getVersionName(this) != null ? AppUtils.getVersionName(this) : "");
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        transStationInfoReq.setReqHeader(reqHeader);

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


                if (transStationInfoResp.respHeader.getFlag().equals("2")) {


                    if (transStationInfoResp.getWaitSignInfoResp() != null) {
                        // Appends without clearing, so each call adds the stations again as
                        // duplicates. Only flag "2" is treated as success.
                        for (TransStationInfoDetailResp infoDetailResp : transStationInfoResp.getWaitSignInfoResp()) {

                            TranStationBean transTwoBean = new TranStationBean(infoDetailResp.getCusStation(), infoDetailResp.getCusDest(), infoDetailResp.getInturn());

                            stationBeans.add(transTwoBean);
                        }

                    }

                }

            }
        });
    }

    /**
     * Looks up the line for the route from the start city in fz_et to the selected province, city
     * and area. Call after every change of selection. The line field changes only on success with
     * a non-null company name. Failures are just printed.
     */
    private void obtainLoginstic(){

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        GetLogisComReq req = new GetLogisComReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));

        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setReceivProvince(selectPro);
        reqHeader.setReceivCity(selectCity);
        reqHeader.setReceivArea(selectArea);
        // Only the region fields are sent, never the typed street address.
        reqHeader.setAddress("");

        req.setReqHeader(reqHeader);

        webService.Execute(424, req.getStringXml(), new Subscriber<GetLogisComResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetLogisComResp getLogisComResp) {

                if (getLogisComResp.getRespHeader().getFlag().equals("2")){
                    if (getLogisComResp.getRespHeader().getLogisticsCom() != null){
                        xianlu_et.setText(getLogisComResp.getRespHeader().getLogisticsCom());
                    }
                }

            }
        });

    }

    void jieXiAction() {
//        解析地址
        if (xxdzEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入地址");
            return;
        }

        List<Map<String, String>> maps = AddressResolutionUtil.addressResolution(xxdzEt.getText().toString());
        if (maps.size() == 0) {

            jiexiOne(xxdzEt.getText().toString());

        } else {

            // Only the first resolved address is used.
            Map<String, String> result = maps.get(0);

            String province = result.get("province");
            String city = result.get("city");
            String county = result.get("county");

            if (province != null && province.length() > 0) {
                selectPro = province;
            } else {
                selectPro = "";
            }

            if (city != null && city.length() > 0) {
                selectCity = city;
            } else {
                selectCity = "";
            }

            // A county is taken only if it contains "区" or "县". Otherwise selectArea keeps its
            // previous value instead of being cleared, unlike the empty case below.
            if (county != null && county.length() > 0) {

                if (county.contains("区") || county.contains("县")){
                    selectArea = county;
                }

            } else {
                selectArea = "";
            }

            String area = selectPro + " " + selectCity + " " + selectArea;
            lingdong_tv.setText(area);

            obtainLoginstic();

        }

    }

    private AddressModel addressModel;

    private void initJiexiData() {
        String s = Utils.readAssert(this, "address.txt");

        addressModel = JsonUtil.parseJson(s, AddressModel.class);
    }

    /**
     * Fallback when AddressResolutionUtil finds nothing. Depends on initJiexiData having loaded
     * addressModel first.
     */
    private void jiexiOne(String address) {

        String selectPorString = "";
        String selectCityString = "";
        String selectAreaString = "";


        if (addressModel != null) {

            AddressDetailsEntity addDetail = addressModel.Result;
            if (addDetail == null) {
                return;
            }

            if (addDetail.ProvinceItems != null && addDetail.ProvinceItems.Province != null) {

                detailsEntity = addDetail;

                for (int i = 0; i < detailsEntity.ProvinceItems.Province.size(); i++) {

                    AddressDetailsEntity.ProvinceEntity proBean = detailsEntity.ProvinceItems.Province.get(i);

                    // Matching is by substring. Later list entries overwrite earlier ones, so the
                    // last province, city and area whose names occur in the address win. An area
                    // found under an earlier city is kept if a later matching city has no matching
                    // area.
                    if (address.contains(proBean.Name)) {

                        selectPorString = proBean.Name;

                        for (int j = 0; j < proBean.City.size(); j++) {
                            AddressDetailsEntity.ProvinceEntity.CityEntity cityBean = proBean.City.get(j);
                            if (address.contains(cityBean.Name)) {
                                selectCityString = cityBean.Name;

                                for (int k = 0; k < cityBean.Area.size(); k++) {
                                    AddressDetailsEntity.ProvinceEntity.AreaEntity areaEntity = cityBean.Area.get(k);

                                    if (address.contains(areaEntity.Name)) {

                                        selectAreaString = areaEntity.Name;
                                    }
                                }


                            }
                        }

                    }

                }
            }
        }

        // Runs when addressModel was never loaded or nothing matched. In that case the current
        // selection is left as it was.
        if (selectPorString.length() == 0 && selectCityString.length() == 0 && selectAreaString.length() == 0) {
            ToastTools.showToast("解析失败");
            return;
        }

        // Only parts that were found replace the selection; parts not found keep the values
        // already chosen.
        if (selectPorString.length() > 0) {
            selectPro = selectPorString;
        }

        if (selectCityString.length() > 0) {
            selectCity = selectCityString;
        }

        if (selectAreaString.length() > 0) {
            selectArea = selectAreaString;
        }


        String area = selectPro + " " + selectCity + " " + selectArea;
        lingdong_tv.setText(area);

        obtainLoginstic();

    }


    private AddressShowView addressShowView;

    private AddressDetailsEntity detailsEntity;

    /**
     * Does nothing until otainArea's callback has built addressShowView. The current region text
     * is passed in so the picker can show it.
     */
    void lingdong() {

        if (addressShowView != null) {
            addressShowView.show();

            addressShowView.showPopupWindow(lingdong_tv.getText().toString());
        }
    }

    private List<ProBean> proBeanArray = new ArrayList<>();

    private void initAddressWheel() {
        addressShowView = new AddressShowView(KDGDOneActivity.this,
                new int[]{R.id.cancel_btn}, proBeanArray);

        addressShowView.setOnCenterItemClickListener(new AddressShowView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(AddressShowView dialog, View view) {

                switch (view.getId()) {
                    case R.id.cancel_btn:
                        addressShowView.dismiss();
                        break;
                }
            }
        });
        // Choosing a region in the picker replaces all three parts, including empty ones, and then
        // fetches the line again.
        addressShowView.setBackListener(new AddressShowView.PopupWindowsBackListener() {
            @Override
            public void callback(String province, String city, String district) {

                selectPro = province;
                selectCity = city;
                selectArea = district;
                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);

                xxdzEt.requestFocus();

                obtainLoginstic();

            }
        });
    }


    //    时效
    void sxAction() {
        showShiXianDialog();
    }

    public void showShiXianDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog1 =
                new android.app.AlertDialog.Builder(KDGDOneActivity.this);
        singleChoiceDialog1.setTitle("请选择时效");


        // The dialog reports a 0-based index. sxType is stored 1-based, so -1 keeps meaning
        // "nothing chosen", and the array lookup subtracts 1 again. Item 0 is only
        // pre-highlighted: sxType stays -1 until the user taps an item.
        singleChoiceDialog1.setSingleChoiceItems(sxArray, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sxType = which + 1;
                if (sxType != -1) {
                    sx_tv.setText(sxArray[sxType - 1]);

                    selectShiXianAction();
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog1 = singleChoiceDialog1.create();
        alertDialog1.show();
        alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Clears the row's unit prices and the delivery fee before reloadUnitPrice runs, so no value
     * from the previous time option remains. Only the fee is cleared when no row is selected.
     */
    private void selectShiXianAction() {

        if (selectRow != null) {

//            重量
            EditText zl_et = selectRow.findViewById(R.id.zl_et);
            EditText zldj_et = selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText("0");

//            体积
            EditText tj_et = selectRow.findViewById(R.id.tj_et);
            EditText tjdj_et = selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText("0");

//            件数
            EditText js_et = selectRow.findViewById(R.id.js_et);
            EditText jsdj_et = selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText("0");

            EditText yf_et = selectRow.findViewById(R.id.yf_et);

            shfEt.setText("0");
        }

        reloadUnitPrice();


    }

    private void otainArea() {
        ObtainAreaUtil obtainAreaUtil = new ObtainAreaUtil(this);
        obtainAreaUtil.setSuccessListener(new ObtainAreaUtil.ObtainSuccessListener() {
            @Override
            public void ObtainSuccess(List<ProBean> mProBeanArray) {
                // The picker is built only once the area list has loaded, because it is given this
                // list.
                proBeanArray = mProBeanArray;

                initAddressWheel();

            }
        });
    }
}
