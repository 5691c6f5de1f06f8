package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ControlAddMonReq;
import com.syteto.chuangxingpingtai.network.request.entity.GetWeixinParameterReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.ControlAddMonResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp1;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.OtherMonBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.ui.view.PayQRCodePopView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import rx.Subscriber;

public class KuaiOrderActivity extends BizActivity  implements BlueConnectTask.BlueConnectListener {

    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    TextView dzqySp;
    TextView dzsEt;
    EditText fhrxmEt;
    RadioGroup fkfsRg;
    Button fuKuanBtn;
    LinearLayout fuKuan_ll;
    TextView jydSp;
    EditText qtfEt;
    TextView qtfTitle_tv;
    LinearLayout qtf_ll;
    EditText search_et;
    EditText shdhEt;
    EditText shrEt;
    EditText sjhEt;
    TextView xianlu_tv;
    EditText yfEt;
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;

    private Timer resultTimer;


    //MARK: 经由地变量
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();


    //MARK: 到站变量
    private List<TranStationBean> stationBeans =  new ArrayList<>();


    //MARK: 到达区域变量
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();


    //MARK: 支付接口需要的数据
    private GetWeixinParameterResp1 parameterResp1;

    private PayQRCodePopView payQrCodePopView;



    private String  limitPrice = "";


    private BluetoothAdapter mBluetooth;
    private BluetoothReceiver blueReceiver;

    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();


    private BluetoothSocket mBlueSocket;


    /*支付结果成功处理*/
    private void payResultSuccess(){
        ToastTools.showToast("支付成功",3);

        // The popup is closed before the upload starts. The timer is cancelled last, so no further
        // task scheduled on it runs.
        payQrCodePopView.dismiss();
        dataUploadService();

        if(resultTimer!=null){
            resultTimer.cancel();
        }
    }

    /*订单上传*/
    private void dataUploadService() {
        //直接走上传流程
        uploadService();
    }


    /*支付结果失败处理*/
    private void payResultError(int code){
        // Codes 1 and 2 leave the QR code popup open, and only code 3 closes it. Any other code
        // shows no message but still cancels the timer.
        if(code==1){
            ToastTools.showToast("支付失败无法开单!");
        }else if(code==2){
            ToastTools.showToast("未获取到支付结果!");
        }else if(code==3){
            ToastTools.showToast("支付失败无法开单!");
            payQrCodePopView.dismiss();
        }

        if(resultTimer!=null){
            resultTimer.cancel();
        }

    }


    //     MARK:******************************************包裹***************************************************************************************************************************************************************************************************************************************************************************************************


    void packageAction() {
        Intent intent = new Intent(this, PackageActivity.class);
        // The result comes back with request code 3333.
        startActivityForResult(intent,3333);
    }


    //     MARK:******************************************经由地***************************************************************************************************************************************************************************************************************************************************************************************************

    private void initJingYouDiOne() {
        // Without network the method returns silently, with no request and no dialog.
        if(!CheckNetUtil.checkNet(this)) return;
        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader reqHeader1 = new ReqHeader();
        reqHeader1.setUserName(configPre.getUserName());
        reqHeader1.setPassword(configPre.getPassword());
        reqHeader1.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version or user id is sent as an empty string.
        reqHeader1.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader1.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id"): "");
        calStationInfoReq.setReqHeader(reqHeader1);
        Log.d("CalStationInfoReq+++",calStationInfoReq.getStringXml());

        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息","");
                super.onStart();
            }
            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                // The loading dialog is dismissed before the flag check, so it closes even when
                // the response is not a success.
                dismissDialog();

                // A flag of "2" counts as success. On any other flag or a null list, the previous
                // jydList is kept.
                if((calStationInfoResp.getRespHeader().getFlag()).equals("2")&&(calStationInfoResp.getCalStationInfoDetailResp() != null)) {
                    jydList = calStationInfoResp.getCalStationInfoDetailResp();
                }
            }
        });
    }


    /***
     * 获取到站信息
     */
    public void initDaoZhanOne() {
        if(!CheckNetUtil.checkNet(this)) return;


        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") !=null?SpUtils.getString(this,"user_id"): "");

        transStationInfoReq.setReqHeader(reqHeader);
        Log.d("TransStationInfoReq",transStationInfoReq.getStringXml());

        webService.Execute(39, transStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
            public void onNext(TransStationInfoResp transStationInfoResp) {
                // Results are appended to stationBeans, not swapped in. Each successful call adds
                // its entries after the ones already there.
                if((transStationInfoResp.respHeader.getFlag()).equals("2")&&(transStationInfoResp.getWaitSignInfoResp() != null)) {
                    for (TransStationInfoDetailResp transStationInfoDetailResp  : transStationInfoResp.getWaitSignInfoResp()) {
                        TranStationBean stationTwo = new TranStationBean(transStationInfoDetailResp.getCusStation(),transStationInfoDetailResp.getCusDest(),transStationInfoDetailResp.getInturn());
                        stationBeans.add(stationTwo);
                    }
                }
            }
        });
    }


    /*获取地区信息*/
    private void obtainAreaInfo() {
        if(!CheckNetUtil.checkNet(this)) return;
        StationAreaInfoReq areaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader areaInfoReqHeader = new StationAreaInfoReqHeader();
        areaInfoReqHeader.setUserName(configPre.getUserName());
        areaInfoReqHeader.setPassword(configPre.getPassword());
        areaInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        areaInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        areaInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null  ? SpUtils.getString(this, "user_id") : "");
        areaInfoReqHeader.setType("登陆");
        areaInfoReq.setReqHeader(areaInfoReqHeader);
        Log.d("StationAreaInfoReq",areaInfoReq.getStringXml());

        webService.Execute(6, areaInfoReq.getStringXml(), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StationAreaInfoResp areaInfoResp) {
                if((areaInfoResp.getRespHeader().getFlag()).equals("2")&&(areaInfoResp.getStationInfoDetailList() != null)){
                    areaBeans = areaInfoResp.getStationInfoDetailList();

                }
            }
        });


    }


    /*查询运单*/
    void searchAction(){


        Intent intent = new Intent(this, WeixinInvoiceOneActivity.class);
        intent.putExtra("khpdm", "");
        intent.putExtra("hyh", "");
        intent.putExtra("fhdh", "");
        intent.putExtra("shdh", "");

        Bundle bundle = new Bundle();
        // Both casts need the runtime lists to be Serializable. stationBeans stays the ArrayList
        // created with the field, while areaBeans is replaced by the list from the area response.
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans",(Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue",search_et.getText().toString());
        startActivity(intent);
    }



    /**
     * 开始查找设备
     */
    private void beginDiscovery() {
        if (!mBluetooth.isDiscovering()) {
            // The list is cleared only when a new scan starts. If a scan is already running, its
            // results are kept and no second scan begins.
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    /**
     * 取消查找设备
     */
    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is registered on every start, so onStop always has a registered one to
        // remove. Only ACTION_FOUND is acted on; the other two actions arrive and are ignored.
        blueReceiver = new BluetoothReceiver();
        IntentFilter intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, intent);
    }

    @Override
    protected void onStop() {
        // This mirrors onStart, so the receiver is unregistered exactly once per stop. Discovery
        // is cancelled because no receiver remains to collect its results.
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }


    /*查找设备的广播接收器*/
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean bean = findNameForAddeess(device);
                // Android reports bond states as BOND_NONE 10, BOND_BONDING 11 and BOND_BONDED 12.
                // Subtracting 10 stores them as 0, 1 and 2.
                BlueDevice blue = new BlueDevice(device.getName(),device.getAddress(), device.getBondState() - 10);
                if (bean != null) {
                    blue.setBlueName(bean.getBluetoothName());
                }
                mDeviceList.add(blue);
            }
        }
    }


    private  BluetoothBean findNameForAddeess(BluetoothDevice device){
        // Saved records are read from storage again for every device found.
        List<BluetoothBean> beans = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if(beans!=null&&beans.size()>0){
            for(int i = 0;i<beans.size();i++){
                BluetoothBean one = beans.get(i);
                // A saved record matches only when both the address and the device name agree. A
                // device that reports no name never matches and keeps its reported name.
                if(device.getAddress().equals(one.getAddress())&&device.getName()!=null&&device.getName().equals(one.getMacName())){
                    return one;
                }
            }
        }
        return null;
    }



    /*连接默认打印机*/
    private void linkBlueAction(){
        List<BluetoothBean> beans = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if(beans!=null&&beans.size()>0){
            for(int i = 0 ;i<beans.size();i++){
                BluetoothBean oneBean = beans.get(0);
                if(oneBean.getBluetoothName().equals("芝柯打印机")){
                    break;
                }
                BluetoothBean bean = beans.get(i);
                BlueDevice blue = findPiPei(bean);
                if(blue!=null){
                    startLink(bean);
                    break;
                }
            }
        }
    }


    private BlueDevice findPiPei(BluetoothBean bluetoothBean){
        if(mDeviceList.size()>0){
            for(BlueDevice device:mDeviceList){
                // Address, device name and display name must all agree with the saved record. A
                // device found without a name is never chosen.
                if(device.address.equals(bluetoothBean.getAddress())&&device.name!=null&&device.name.equals(bluetoothBean.getMacName())&&device.getBlueName().equals(bluetoothBean.getBluetoothName())){
                    return device;
                }
            }
        }
        return null;
    }


    /*保存要连接的打印机信息*/
    private void startLink(BluetoothBean one) {
        // Only stores the chosen printer in preferences and clears the need_connect_blueprint
        // flag. No connection is opened here.
        configPre.setBluetoothAddress(one.getAddress());
        configPre.setBluetoothPrintName(one.getMacName());
        configPre.setJiaBoPrintType(one.getType());
        SpUtils.putBoolean(this,"need_connect_blueprint",false);
        SpUtils.putString(this,"gpdayj",one.getAddress());
    }


    //WARM:与打印机通信的回调，获得到的socket
    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        // The socket is kept so onDestroy can close it.
        this.mBlueSocket = socket;
        refreshAddress(address);
    }

    private void refreshAddress(String address) {
        // Every entry with this address is marked connected, while entries for other addresses
        // keep their state.
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice blueDevice = mDeviceList.get(i);
            if (blueDevice.address.equals(address)) {
                blueDevice.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, blueDevice);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
            // A failed close is only logged, and destruction carries on.
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void selectNoticeFangHuo() {
        if(!CheckNetUtil.checkNet(this)) return;
        ControlAddMonReq controlAddMonReq = new ControlAddMonReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") !=null?SpUtils.getString(this,"user_id"): "");

        reqHeader.setSender(fhrxmEt.getText().toString());
        reqHeader.setSendPhone(sjhEt.getText().toString());
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setConveyorCity(jydSp.getText().toString());
        reqHeader.setEndCity(dzsEt.getText().toString());
        reqHeader.setCDirAreaName(dzqySp.getText().toString());

        reqHeader.setReceivTel(shdhEt.getText().toString());
        reqHeader.setReceiver(shrEt.getText().toString());

        controlAddMonReq.setReqHeader(reqHeader);

        Log.d("ControlAddMonReq",controlAddMonReq.getStringXml());

        webService.Execute(417, controlAddMonReq.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ControlAddMonResp controlAddMonResp) {
                // qtfEt is filled only on success with a non-null amount. Otherwise its text stays
                // unchanged.
                if((controlAddMonResp.getRespHeader().getFlag()).equals("2")&&(controlAddMonResp.getRespHeader().getAddMon() != null)){
                    qtfEt.setText(controlAddMonResp.getRespHeader().getAddMon());
                }
            }
        });
    }


    //MARK: 切换付款输入区与付款方式的显示
    void fukuanInput(){

        // After each call exactly one of the input area and the payment method group is visible,
        // as long as they start in opposite states.
        if(fuKuan_ll.getVisibility()==View.GONE){
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else{
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }



    //MARK: 其他应付逻辑
    private void shouOtherMon(){

        List<OtherMonBean> monBeans = (List<OtherMonBean>) ObjectSaveUtils.getObject(this, "other_mon_name");
        // A null or empty saved list leaves every fee slot and the payment button as they are.
        if (monBeans==null||monBeans.size()==0){
            return;
        }

        dealOtherMonData(monBeans);

    }
    private void dealOtherMonData(List<OtherMonBean> monBeans) {
        // The first entry's show value decides whether the payment button appears. The caller has
        // already ensured at least one entry.
        OtherMonBean one = monBeans.get(0);
        if(one.getShow().equals("显示")){
            fuKuanBtn.setVisibility(View.VISIBLE);
        }else{
            fuKuanBtn.setVisibility(View.GONE);
        }

        // Names fill the fee slots by position, up to four. Slots beyond the list size keep their
        // current visibility and title. A list longer than four fills none of them, and only the
        // first entry's show value is applied.
        if(monBeans.size()==1){
            OtherMonBean oneResp = monBeans.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

        }else if(monBeans.size()==2){
            OtherMonBean oneResp = monBeans.get(0);
            OtherMonBean twoResp = monBeans.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

        }else if(monBeans.size()==3){

            OtherMonBean oneResp = monBeans.get(0);
            OtherMonBean twoResp = monBeans.get(1);
            OtherMonBean threeResp = monBeans.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());

        }else if(monBeans.size()==4){
            OtherMonBean oneResp = monBeans.get(0);
            OtherMonBean twoResp = monBeans.get(1);
            OtherMonBean threeResp = monBeans.get(2);
            OtherMonBean fourResp = monBeans.get(3);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());

            byf_ll2.setVisibility(View.VISIBLE);
            byfTitle_tv2.setText(fourResp.getMonName());
        }

    }



    private void obtainWXPayParm(){
        float parm = 0;
        // Only empty text and a lone "." are screened before parsing, and both count as zero. Any
        // other text must be a number Float.parseFloat accepts. With the default 0.0 limit, a
        // negative amount is also rejected below.
        if(yfEt.getText().toString().length()>0&&(!yfEt.getText().toString().equals("."))){
            parm = Float.parseFloat(yfEt.getText().toString());
        }
        if(parm==0){
            ToastTools.showToast("请输入运费金额且不能为零");
            return;
        }

        // An empty limit counts as 0.0, so any positive freight passes. The check is strict
        // less-than: with a limit of "15", 12 is rejected and 15 is accepted.
        if(limitPrice.equals("")){
            limitPrice = "0.0";
        }
        float limit = Float.parseFloat(limitPrice);
        if(parm<limit){
            ToastTools.showToast("运费低于"+limit+"元，不能录单");
            return;
        }



        GetWeixinParameterReq getWeixinParameterReq = new GetWeixinParameterReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") !=null?SpUtils.getString(this,"user_id"): "");
        getWeixinParameterReq.setReqHeader(reqHeader);
        Log.d("GetWeixinParameterReq",getWeixinParameterReq.getStringXml());
        webService.Execute(418, getWeixinParameterReq.getStringXml(), new Subscriber<GetWeixinParameterResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetWeixinParameterResp getWeixinParameterResp) {
                if((getWeixinParameterResp.getRespHeader().getFlag()).equals("2")&&(getWeixinParameterResp.getParameterResp1()!=null)){
                    // parameterResp1 is stored before the QR code request so that step can read
                    // it. On a non-"2" flag or an error, the user sees nothing.
                    parameterResp1 = getWeixinParameterResp.getParameterResp1();
                    /*获取支付用的二维码*/
                    obtainWXPayBarCodeUrl();
                }
            }
        });
    }



}
