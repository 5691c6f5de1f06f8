package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SubstationInfoByProvinceReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SubstationInfoByProvinceResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    private List<TranStationBean> stationBeans=new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans=new ArrayList<>();
    private BluetoothAdapter mBluetooth;


    EditText search_et;
    private BluetoothReceiver blueReceiver;



    String mShfs="自提";
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<BlueDevice>();

    EditText sxfEt,jsEt,tjEt,shfEt;
    private EditText qfEt;
    private GoodTabRow selectRow;
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;




    /**
     * Only ACTION_FOUND is handled. The other registered actions reach onReceive and are ignored.
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Maps BOND_NONE, BOND_BONDING and BOND_BONDED to 0, 1 and 2.
                int connectState = device.getBondState() - BluetoothDevice.BOND_NONE;
                BlueDevice deviceBean = new BlueDevice(device.getName(), device.getAddress(), connectState);
                // There is no check for an address already in the list, so a device reported more
                // than once is stored more than once. The name may be null.
                mDeviceList.add(deviceBean);
            }
        }

    }


    /**
     * Picks the price tier from the number in appCompatEditText, but the qf charge below is
     * computed from sxfEt. When no tier matches, nothing on screen changes and settingsSelectResp1
     * keeps its previous tier.
     */
    private void loadPricePopView(EditText appCompatEditText, T_OrdersCustomerPriceSettingsSelectResp priceSelectResp){
        Spinner jffsSp= selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsA=selectRow.getJffsAdapter();
        T_OrdersCustomerPriceSettingsSelectResp1 findResp =findSelectResp(appCompatEditText,priceSelectResp.getCaiDanTypeResp1s());
        if(findResp!=null){
            if(findResp.getIntervalMode()!=null){
                int index=jffsA.getItemIndexFromKey(findResp.getIntervalMode());
                if(index!=-1){
                    jffsSp.setSelection(index);
                }
            }
            EditText zldj_et= selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(findResp.getC_SingleroomweightMoney());
            EditText tjdj_et=selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(findResp.getC_SingleroomvolumeMoney());
            EditText jsdj_et=selectRow.findViewById(R.id.jsdj_et);
            EditText zl_et=selectRow.findViewById(R.id.zl_et);
            EditText yf_et=selectRow.findViewById(R.id.yf_et);
            jsdj_et.setText(findResp.getC_NumberMoney());
            String weight=sxfEt.getText().toString();
            float rnPerMon = 0f;
            if (findResp.getRNPerMon()!=null)
                rnPerMon=Float.parseFloat(findResp.getRNPerMon());
            float weightF = 0f;
            if (weight.length()>0&&isFloatNumber(weight)) {
                weightF = Float.parseFloat(weight);
            }

            if(findResp.getInfo2()!=null){
                // Rounds the weight up before multiplying, e.g. 2.3 becomes 3, and at RNPerMon 5
                // gives 15.00.
                if(findResp.getInfo2().equals("向上取整")){
                    double weight1 = Math.ceil(weightF);
                    double hkF=rnPerMon*weight1;
                    qfEt.setText(String.format("%.2f",hkF));
                }else if(findResp.getInfo2().equals("四舍五入")){
                    // Rounds the weight to two decimals before multiplying, e.g. 2.346 becomes
                    // 2.35.
                    String wStr=String.format("%.2f",weightF);
                    float w1=Float.parseFloat(wStr);
                    double hkF=rnPerMon*w1;
                    qfEt.setText(String.format("%.2f",hkF));
                }else{
                    float hkF=rnPerMon*weightF;
                    qfEt.setText(String.format("%.2f",hkF));
                }
            }else {
                float hkF=rnPerMon*weightF;
                qfEt.setText(String.format("%.2f",hkF));
            }
            // Must be set before the two calls below, because both read settingsSelectResp1 rather
            // than findResp.
            settingsSelectResp1=findResp;

            // Reads zldj_et, which was filled from this tier just above.
            calculateSZXZ(zl_et,zldj_et,yf_et);
            inputNumWeightAndVolume();
        }
    }

    /**
     * Computes the freight into yf_et from the weight and unit price fields. A null IntervalMode
     * throws NullPointerException, and a mode other than the two handled here leaves yf_et
     * unchanged.
     */
    private void calculateSZXZ(EditText zl_et, EditText zldj_et, EditText yf_et) {

        float minF=0f;
        if (settingsSelectResp1.getMinimumfee()!=null) {
            minF = Float.parseFloat(settingsSelectResp1.getMinimumfee());
        }
        float weight = 0f;
        if (zl_et.getText().toString().length()>0){
            weight=Float.parseFloat(zl_et.getText().toString());
        }

        float zldjF = 0f;
        if (zldj_et.getText().toString().length()>0){
            zldjF=Float.parseFloat(zldj_et.getText().toString());
        }

        if(settingsSelectResp1.getIntervalMode().equals("首重续重")){
            if(settingsSelectResp1.getInfo1()!=null){
                if(settingsSelectResp1.getInfo1().equals("向上取整")){
                    // Minimumfee pays for the first unit of weight, and only the remainder is
                    // rounded up and priced. Example: weight 3.2, price 2, Minimumfee 10 gives
                    // ceil(2.2)=3, so 6 + 10 = 16.00. Any weight up to 1 gives just Minimumfee.
                    float weight1=weight-1f;
                    double weight2 = Math.ceil(weight1);
                    double yfF=zldjF*weight2;
                    double yfF1=minF+yfF;
                    yf_et.setText(String.format("%.2f",yfF1));
                }else if(settingsSelectResp1.getInfo1().equals("四舍五入")){
                    String wStr=String.format("%.2f",weight);
                    float w1=Float.parseFloat(wStr);
                    double yfF=w1*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("原值")){
                    double yfF=weight*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("原值累加")){
                    // Only this rule and the first-weight rule add Minimumfee; the other rules
                    // charge weight times price alone.
                    double yfF=weight*zldjF+minF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else {
                    double yfF=weight*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }
            }else{
                double yfF=weight*zldjF;
                yf_et.setText(String.format("%.2f",yfF));
            }
        }else if(settingsSelectResp1.getIntervalMode().equals("重量")){
            if(settingsSelectResp1.getInfo1()!=null){
                if(settingsSelectResp1.getInfo1().equals("向上取整")){
                    double weight2 = Math.ceil(weight);
                    double yfF=zldjF*weight2;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("四舍五入")){
                    String wStr=String.format("%.2f",weight);
                    float w1=Float.parseFloat(wStr);
                    double yfF=w1*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("原值")){
                    double yfF=weight*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("原值累加")){
                    double yfF=weight*zldjF+minF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else {
                    double yfF=weight*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }
            }else{
                float result = weight * zldjF;
                yf_et.setText(String.format("%.2f", result));
            }
        }
    }

    /**
     * Returns the first tier, in list order, whose half-open range [Billinginterval,
     * Billinginterva2) holds the number typed in the given field. A null bound is read as 0, so a
     * tier with no upper bound matches only values below 0. Empty text counts as 0, and
     * non-numeric text throws NumberFormatException. An empty list, or no matching range, gives
     * null.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText appCompatEditText, List<T_OrdersCustomerPriceSettingsSelectResp1> list) {

        for (T_OrdersCustomerPriceSettingsSelectResp1 resp1:list) {
            float zl=0f;
            if(appCompatEditText.getText().toString().length()>0){
                zl=Float.parseFloat(appCompatEditText.getText().toString());
            }
            float zlMin=0;
            if(resp1.getBillinginterval()!=null)
                zlMin=Float.parseFloat(resp1.getBillinginterval());
            float zlMax=0;
            if(resp1.getBillinginterva2()!=null)
                zlMax= Float.parseFloat(resp1.getBillinginterva2());
            if(zl<zlMax && zl>=zlMin){
                return resp1;
            }

        }

        return null;
    }

    /**
     * Delivery fee applies only when the mode is not self-pickup, which is the default value of
     * mShfs. WasteValue lists label:threshold pairs separated by commas. When the matching input
     * reaches its threshold, the fee becomes 0.
     */
    private void inputNumWeightAndVolume() {
        if(settingsSelectResp1==null){
            return;
        }
        if(!mShfs.equals("自提")) {
            if (settingsSelectResp1.getWasteValue()!=null) {
                if (settingsSelectResp1.getWasteValue().contains(",")) {
                    String[] strings = settingsSelectResp1.getWasteValue().split(",");
                    // split drops trailing empty strings, so this is false only when WasteValue
                    // holds nothing but commas.
                    if (strings.length > 0) {
                        // Each recognised entry overwrites shfEt, so the last one in the list
                        // decides the result. Every entry with a recognised label must contain ':'
                        // followed by a number, or parsing throws.
                        for (String s : strings) {
                            if (s.contains("重量")) {
                                String[] strings1 = s.split(":");
                                float weightF = Float.parseFloat(strings1[1]);
                                float inputF = 0f;
                                if (sxfEt.getText().toString().length() > 0) {
                                    inputF = Float.parseFloat(sxfEt.getText().toString());
                                }
                                if (inputF >= weightF) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (s.contains("体积")) {
                                String[] strings1 = s.split(":");
                                float weightF = Float.parseFloat(strings1[1]);
                                float inputF = 0f;
                                if (tjEt.getText().toString().length() > 0) {
                                    inputF = Float.parseFloat(tjEt.getText().toString());
                                }
                                if (inputF >= weightF) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (s.contains("件数")) {
                                String[] strings1 = s.split(":");
                                float weightF = Float.parseFloat(strings1[1]);
                                float inputF = 0f;
                                if (jsEt.getText().toString().length() > 0) {
                                    inputF = Float.parseFloat(jsEt.getText().toString());
                                }
                                if (inputF >= weightF) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                } else {
                    // A single entry with an unrecognised label leaves shfEt as it was.
                    if (settingsSelectResp1.getWasteValue().length() > 0) {
                        String[] strings = settingsSelectResp1.getWasteValue().split(":");

                        if (strings[0].contains("重量")) {
                            float weightF = Float.parseFloat(strings[1]);
                            float inputF = 0f;
                            if (sxfEt.getText().toString().length() > 0) {
                                inputF = Float.parseFloat(sxfEt.getText().toString());
                            }
                            if (inputF >= weightF) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (strings[0].contains("体积")) {
                            float weightF = Float.parseFloat(strings[1]);
                            float inputF = 0f;
                            if (tjEt.getText().toString().length() > 0) {
                                inputF = Float.parseFloat(tjEt.getText().toString());
                            }
                            if (inputF >= weightF) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (strings[0].contains("件数")) {
                            float weightF = Float.parseFloat(strings[1]);
                            float inputF = 0f;
                            if (jsEt.getText().toString().length() > 0) {
                                inputF = Float.parseFloat(jsEt.getText().toString());
                            }
                            if (inputF >= weightF) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                }
            }else{
                setSongHuoFei();
            }

        }
    }

    /**
     * Sets shfEt to the larger of rate times quantity and MinimumCharge, where the quantity
     * depends on SendWayMode. Example for piece mode: rate 3 times 4 pieces is 12, and with a
     * minimum of 10 the fee is 12.00. Per-order mode compares the rate alone. A null SendWayMode
     * throws NullPointerException, and an unknown mode leaves shfEt unchanged.
     */
    private void setSongHuoFei() {
        float oneF=0f;
        if (settingsSelectResp1.getB_Deliveryfee()!=null) {
            oneF = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }
        float twoF=0f;
        if (settingsSelectResp1.getMinimumCharge()!=null) {
            twoF = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }
        float jsF=0f;
        if (jsEt.getText().toString().length()>0) {
            jsF = Float.parseFloat(jsEt.getText().toString());
        }
        float tjF=0f;
        if (tjEt.getText().toString().length()>0) {
            tjF = Float.parseFloat(tjEt.getText().toString());
        }
        float zlF=0f;
        if (sxfEt.getText().toString().length()>0) {
            zlF = Float.parseFloat(sxfEt.getText().toString());
        }

        if(settingsSelectResp1.getSendWayMode().equals("按单")){
            if(oneF<=twoF){
                shfEt.setText(String.format("%.2f",twoF));
            }else {
                shfEt.setText(String.format("%.2f",oneF));
            }
        }else if(settingsSelectResp1.getSendWayMode().equals("件数")){
            if(oneF*jsF<=twoF){
                shfEt.setText(String.format("%.2f",twoF));
            }else{
                shfEt.setText(String.format("%.2f",oneF*jsF));
            }

        }else if(settingsSelectResp1.getSendWayMode().equals("体积")){
            if(oneF*tjF<=twoF){
                shfEt.setText(String.format("%.2f",twoF));
            }else{
                shfEt.setText(String.format("%.2f",oneF*tjF));
            }
        }else if(settingsSelectResp1.getSendWayMode().equals("重量")){
            if(oneF*zlF<=twoF){
                shfEt.setText(String.format("%.2f",twoF));
            }else{
                shfEt.setText(String.format("%.2f",oneF*zlF));
            }
        }
    }

    /**
     * Loads arrival stations into stationBeans. With no network it returns without a request or an
     * error dialog.
     */
    public void initDaoZhanOne(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq req=new TransStationInfoReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        Log.d("TransStationInfoReq",req.getStringXml());
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TransStationInfoResp response) {
                // Only flag "2" is treated as success, and any other flag is silently ignored.
                if (response.respHeader.getFlag().equals("2")) {
                    if(response.getWaitSignInfoResp()!=null){
                        for (TransStationInfoDetailResp detailResp:response.getWaitSignInfoResp()) {
                            TranStationBean stationBean=new TranStationBean(detailResp.getCusStation(),detailResp.getCusDest(),detailResp.getInturn());
                            // Appends without clearing, so each successful call adds its stations
                            // again.
                            stationBeans.add(stationBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Failures are only logged, so areaBeans keeps its previous content.
     */
    private void obtainAreaInfo() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SubstationInfoByProvinceReq req=new SubstationInfoByProvinceReq();
        StationAreaInfoReqHeader header=new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);
        Log.d("StationAreaInfoReq",req.getStringXml());
        webService.Execute(387, req.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp response) {
                if (response.getRespHeader().getFlag().equals("2")&&response.getStationInfoDetailList()!=null) {
                    // Replaces the whole list with the response's list instead of copying into it.
                    areaBeans=response.getStationInfoDetailList();
                }
            }
        });
    }

    /**
     * Opens the invoice search with empty filters and the search text. Both lists must be
     * Serializable at runtime, including their elements, or the cast or parcelling fails.
     */
    void searchAction(){
        Intent intent=new Intent(KaiDanActivity.this, WeixinInvoiceOneActivity.class);
        intent.putExtra("khpdm","");
        intent.putExtra("hyh","");
        intent.putExtra("fhdh","");
        intent.putExtra("shdh","");
        Bundle bundle=new Bundle();
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue",search_et.getText().toString());
        startActivity(intent);
    }

    /**
     * 开始搜索
     */
    private void beginDiscovery() {
        // The list is cleared only when a new scan starts, so calling this again during a scan
        // keeps the devices already found.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();

        }
    }

    /**
     * 取消搜索
     */
    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listen for found devices, end of discovery and bond state changes
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // A new receiver is created and registered on every onStart.
        registerReceiver(blueReceiver, filter);
    }


}
