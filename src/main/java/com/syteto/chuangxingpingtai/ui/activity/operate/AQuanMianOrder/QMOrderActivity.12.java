package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.GetLogisComReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SubstationInfoByProvinceReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GetLogisComResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SubstationInfoByProvinceResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.ui.view.AddressPopupWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AddressResolutionUtil;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.JsonUtil;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.Utils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import rx.Subscriber;

/**
 * Order entry screen: station and area lookups, address parsing, Bluetooth device
 * discovery and linking, and the receivers that reset the form or close the screen.
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    EditText search_et;
    EditText xianlu_et;
    TextView lingdong_tv;
    EditText shdhEt, shdwEt, shrEt, hdEt, jsEt, dsEt, sxfEt, tjEt, xxdzEt, bxfEt, fz_et, shfEt, qtfEt, qfEt, gbfEt, yfEt, bzfEt,thfEt, xfEt;
    TextView  bzEt,ydh_tv;
    TableLayout goods_tl;
    RadioButton ztRb, yuejieRb, qyRb, noRb;
    EditText pdhCode;
    Button btnUpload;
    private AddressModel addressModel;
    private AddressDetailsEntity detailsEntity;
    private AddressPopupWindows addPop;
    String tempshdhEt = "",tempfhdhEt = "", tempfhdwEt = "", tempfhrxmEt = "", tempshrEt = "";
    private boolean isOperation = false;
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<CustomerInfoDetailResp>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<CustomerInfoDetailResp>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<CustomerInfoDetailResp>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<CustomerInfoDetailResp>();
    /**
     * -1 is also the value restored when the form is reset.
     */
    private int JydType = -1;
    private String uuid;
    private BluetoothReceiver blueReceiver;
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<BlueDevice>();
    private BluetoothSocket mBlueSocket;
    private BluetoothAdapter mBluetooth;


    public void initDaoZhanOne() {
        // With no network, no request is sent and no error is shown. The same applies to the other
        // lookups.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id")!=null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);
        Log.d("TransStationInfoReq", req.getStringXml());
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TransStationInfoResp reqone) {
                // Only a header flag of "2" is treated as usable data.
                if (reqone.respHeader.getFlag().equals("2")) {
                    if (reqone.getWaitSignInfoResp()!=null){
                        for (TransStationInfoDetailResp r : reqone.getWaitSignInfoResp()) {
                            // Entries are appended, and the list is not cleared here, so each call
                            // adds to what earlier calls loaded.
                            TranStationBean one = new TranStationBean(r.getCusStation(),r.getCusDest(),r.getInturn());
                            stationBeans.add(one);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }
        });
    }

    private void obtainAreaInfo() {
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        SubstationInfoByProvinceReq req = new SubstationInfoByProvinceReq();

        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id")!=null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        req.setReqHeader(reqHeader);
        Log.d("StationAreaInfoReq", req.getStringXml());

        webService.Execute(387, req.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp reqOne) {
                if (reqOne.getRespHeader().getFlag().equals("2")) {
                    if (reqOne.getStationInfoDetailList() != null) {
                        // The whole list is replaced by the response's list. On error the previous
                        // contents stay.
                        areaBeans = reqOne.getStationInfoDetailList();
                    }
                }
            }

        });//obtainAreaInfo
    }

    void searchAction() {
        Intent intent = new Intent(this, WeixinInvoiceOneActivity.class);
        intent.putExtra("khpdm", "");
        intent.putExtra("hyh", "");
        intent.putExtra("fhdh", "");
        intent.putExtra("shdh", "");
        Bundle bundle = new Bundle();
        // Both lists are sent as they stand when the user taps. If the lookups have not returned
        // yet, they are empty. The cast needs a serializable list: stationBeans is an ArrayList,
        // while areaBeans may be the list object taken from the response.
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue", search_et.getText().toString());
        startActivity(intent);
    }

    private void beginDiscovery() {
        // The list is cleared only when a new scan starts, so results from a scan already running
        // are kept.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        } // if
    }

    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice b = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BOND_NONE, BOND_BONDING and BOND_BONDED are 10, 11 and 12, so subtracting 10
                // stores the bond state as 0, 1 or 2. Only ACTION_FOUND adds an entry; the other
                // actions in the filter reach this method and change nothing. The same device can
                // be found more than once in a scan, so the list may hold duplicates.
                BlueDevice mBlueDevice = new BlueDevice(b.getName(), b.getAddress(),
                        b.getBondState() - 10);
                mDeviceList.add(mBlueDevice);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // 注册蓝牙广播接收器
        blueReceiver = new BluetoothReceiver();
        IntentFilter pairedFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        pairedFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        pairedFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, pairedFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Discovery is cancelled before unregistering so no ACTION_FOUND arrives for a scan left
        // running. Each onStart registers a new receiver, which must be unregistered here.
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }



    private void linkBlueAction() {
        List<BluetoothBean> listBean = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (listBean != null && listBean.size() > 0) {
            // Saved records are tried in stored order, and the first whose address appears in the
            // current scan list wins. Saved devices not seen in the scan are skipped. A null or
            // empty record list does nothing.
            for (BluetoothBean one : listBean) {
                BlueDevice dev = findPiPei(one);
                if (dev != null) {
                    startLink(one);
                    return;
                }
            }
        }

    }

    /**
     * Compares the full address string exactly and returns the first match, or null when the scan
     * list is empty or has no match.
     */
    private BlueDevice findPiPei(BluetoothBean bBean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice one : mDeviceList) {
                if (one.address.equals(bBean.getAddress())) {
                    return one;
                }
            }
        }
        return null;
    }

    private void startLink(BluetoothBean bBean) {
        // 保存要连接的蓝牙打印机
        configPre.setBluetoothAddress(bBean.getAddress());
        configPre.setBluetoothPrintName(bBean.getMacName());
        configPre.setJiaBoPrintType(bBean.getType());
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bBean.getAddress());
    }

    /*******
     * 连接中蓝牙数据回调
     * address: 打印蓝牙mac地址
     * socket：打印连接socket ， 保持全局，用于打印
     *******/
    @Override
    public void onBlueConnect(String address, BluetoothSocket bs) {
        // The socket is kept for printing and closed in onDestroy.
        mBlueSocket = bs;
        refreshAddress(address);
    }


    /*******
     * 刷新搜索列表中，已连接设备的显示状态/
     * 显示：已连接
     *******/
    private void refreshAddress(String address) {
        // Every entry with this address is marked, so duplicates from repeated ACTION_FOUND events
        // all show as connected.
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice one = mDeviceList.get(i);
            if (one.address.equals(address)) {
                one.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, one);
            }
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick keeps the button disabled so a second print cannot be started until
            // onFinish re-enables it.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private class AgainReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns the screen to a new, empty order. The customer search caches and temp values
            // are cleared too, so the next lookup cannot reuse matches from the previous order.
            uuid = SpUtils.getString(QMOrderActivity.this, "user_id");
            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();
            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");
            tjEt.setText("");
            shdhEt.requestFocus();
            pdhCode.setText("");
            ydh_tv.setText("系统生成");
            isOperation = false;
            JydType = -1;
            xxdzEt.setText("");
            yuejieRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);
            yfEt.setText("");
            bzEt.setText("备注");
            sxfEt.setText("");
            tjEt.setText("");
            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");
            qtfEt.setText("");
            gbfEt.setText("");
            bxfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");
            uploadFuKuanFangshi();
            // The goods table is rebuilt with a single starting row rather than left empty.
            goods_tl.removeAllViews();
            addGoodsRow(true);
            searchCustomerRespListFHR.clear();
            searchCustomerRespListFHDH.clear();
            searchCustomerRespListSHR.clear();
            searchCustomerRespListSHDH.clear();
            tempfhrxmEt = "";
            tempfhdhEt = "";
            tempfhdwEt = "";
            tempshdhEt = "";
            tempshrEt = "";
        }
    }

    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            QMOrderActivity.this.finish();
        }
    }
    private void obtainLoginstic() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GetLogisComReq getLogisComReq = new GetLogisComReq();


        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        // The request uses the current fz_et text and whatever province, city and area are
        // selected at this moment.
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setReceivProvince(selectPro);
        reqHeader.setReceivCity(selectCity);
        reqHeader.setReceivArea(selectArea);
        reqHeader.setAddress("");

        getLogisComReq.setReqHeader(reqHeader);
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
            public void onNext(GetLogisComResp reqOne) {
                if (reqOne.getRespHeader().getFlag().equals("2")) {
                    // The line field changes only on a "2" flag with a non-null value. Otherwise
                    // the earlier text stays.
                    if (reqOne.getRespHeader().getLogisticsCom() != null) {
                        xianlu_et.setText(reqOne.getRespHeader().getLogisticsCom());
                    }
                }
            }

        });
    }
    /**
     * All three start empty and are shared by text parsing, the address wheel and the line lookup.
     */
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    void jieXiAction() {
        String address = xxdzEt.getText().toString();
        if (xxdzEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入地址");
            return;
        }
        List<Map<String, String>> listArea = AddressResolutionUtil.addressResolution(address);

        // The util is tried first. The asset table in jiexiOne is the fallback only when the util
        // returns no match at all.
        if (listArea.size() == 0) {
            jiexiOne(xxdzEt.getText().toString());
        } else {
            Map<String, String> map = listArea.get(0);
            String pro = map.get("province");
            String city = map.get("city");
            String area = map.get("county");
            // Only non-empty parts overwrite the current selection, so a part the parser did not
            // find keeps its earlier value. For example, a stored area "X区" plus a new result with
            // province "A", city "B" and no county shows "A B X区".
            if (pro != null && pro.length() > 0)
                selectPro = pro;
            if (city != null && city.length() > 0) {
                selectCity = city;
            }
            if (area != null && area.length() > 0) {
                // A county is kept only if it contains 区 or 县; any other county text leaves the
                // earlier selectArea in place.
                if (area.contains("区") || area.contains("县")) {
                    selectArea = area;
                }
            }
            String address1 = selectPro + " " + selectCity + " " + selectArea;
            lingdong_tv.setText(address1);
            obtainLoginstic();
        }
    }

    private void initJiexiData() {
        // jiexiOne depends on this table. If it fails to load, the fallback parsing always ends in
        // the failure toast.
        String json = Utils.readAssert(this, "address.txt");
        addressModel = JsonUtil.parseJson(json, AddressModel.class);

    }

    private void jiexiOne(String address) {
        String pro = "";
        String city = "";
        String area = "";

        if (addressModel != null) {
            AddressDetailsEntity dv = addressModel.Result;

            // Returns without a toast. If addressModel itself is null, all three parts stay empty
            // and the failure toast below is shown.
            if (dv == null)
                return;
            if (dv.ProvinceItems != null && dv.ProvinceItems.Province != null) {
                detailsEntity = dv;
                // Matching is by substring, and later matches overwrite earlier ones, so the last
                // matching province, city and area in table order win. Areas are searched only
                // inside cities that matched, and cities only inside matching provinces.
                for (int i = 0; i < detailsEntity.ProvinceItems.Province.size(); i++) {
                    AddressDetailsEntity.ProvinceEntity provinceEntity = detailsEntity.ProvinceItems.Province.get(i);
                    if (address.contains(provinceEntity.Name)) {
                        pro = provinceEntity.Name;
                        for (int j = 0; j < provinceEntity.City.size(); j++) {
                            AddressDetailsEntity.ProvinceEntity.CityEntity cityEntity = provinceEntity.City.get(j);
                            if (address.contains(cityEntity.Name)) {
                                city = cityEntity.Name;
                                for (int k = 0; k < cityEntity.Area.size(); k++) {
                                    AddressDetailsEntity.ProvinceEntity.AreaEntity areaEntity = cityEntity.Area.get(k);
                                    if (address.contains(areaEntity.Name)) {
                                        area = areaEntity.Name;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if ((pro.length() == 0) && (city.length() == 0) && (area.length() == 0)) {
            ToastTools.showToast("解析失败");
            return;
        }

        if (pro.length() > 0)
            selectPro = pro;
        if (city.length() > 0) {
            selectCity = city;
        }
        if (area.length() > 0) {
            selectArea = area;
        }
        String address1 = selectPro + " " + selectCity + " " + selectArea;
        lingdong_tv.setText(address1);
        obtainLoginstic();
    }

    void lingdong() {
        if (addPop != null) {
            addPop.showPopupWindow(lingdong_tv,lingdong_tv.getText().toString());
        }
    }

    private void initAddressWheel() {
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        addPop = new AddressPopupWindows(this,
                LinearLayout.LayoutParams.MATCH_PARENT, (display.getHeight() / 3));

        addPop.setCallbackListener(new AddressPopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(String pro, String city, String area) {
                // The wheel always sets all three parts, even empty ones, unlike text parsing,
                // which keeps parts it did not find.
                selectPro = pro;
                selectCity = city;
                selectArea = area;
                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
                obtainLoginstic();
            }
        });
    }
}
