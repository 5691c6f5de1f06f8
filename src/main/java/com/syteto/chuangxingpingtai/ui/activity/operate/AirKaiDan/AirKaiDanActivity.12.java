package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import butterknife.Bind;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SubstationInfoByProvinceReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SubstationInfoByProvinceResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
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
import rx.Subscriber;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    @Bind(R.id.ydh_tv)                      TextView                            ydh_tv;                         //运单号
    @Bind(R.id.shrEt)                       EditText                            shrEt;                          //收货人
    @Bind(R.id.shdwEt)                      EditText                            shdwEt;                         //收货单位
    @Bind(R.id.search_et)                   EditText                            search_et;                      //搜索
    @Bind(R.id.ztRb)                        RadioButton                         ztRb;                           //自提
    @Bind(R.id.qyRb)                        RadioButton                         qyRb;                           //全一
    @Bind(R.id.yuejieRb)                    RadioButton                         yuejieRb;                       //月结
    @Bind(R.id.hdEt)                        EditText                            hdEt;                           //货物名称
    @Bind(R.id.jsEt)                        EditText                            jsEt;                           //件数
    @Bind(R.id.dsEt)                        EditText                            dsEt;                           //票数
    @Bind(R.id.sxfEt)                       EditText                            sxfEt;                          //实际重量
    @Bind(R.id.tjEt)                        EditText                            tjEt;                           //体积
    @Bind(R.id.xfEt)                        EditText                            xfEt;                           //现付
    @Bind(R.id.yfEt)                        EditText                            yfEt;                           //运费
    @Bind(R.id.bzEt)                        TextView                            bzEt;                           //备注
    @Bind(R.id.noRb)                        RadioButton                         noRb;
    @Bind(R.id.jydSp)                       TextView                            jydSp;                          //交验单
    @Bind(R.id.btnUpload)                   Button                              btnUpload;                      //上传确认
    @Bind(R.id.qfEt)                        EditText                            qfEt;                           //欠付
    @Bind(R.id.bxfEt)                       EditText                            bxfEt;                          //保险费
    @Bind(R.id.gbfEt)                       EditText                            gbfEt;                          //改包费
    @Bind(R.id.qtfEt)                       EditText                            qtfEt;                          //其他费
    @Bind(R.id.bzfEt)                       EditText                            bzfEt;                          //包装费
    @Bind(R.id.shfEt)                       EditText                            shfEt;                          //送货费
    @Bind(R.id.thfEt)                       EditText                            thfEt;                          //提货费
    @Bind(R.id.pdhCode)                     EditText                            pdhCode;                        //派单号
    @Bind(R.id.goods_tl)                    TableLayout                         goods_tl;                       //商品详情布局
    @Bind(R.id.shdhEt)                      EditText                            shdhEt;                         //收货电话
    @Bind(R.id.xxdzEt)                      EditText                            xxdzEt;                         //详细地址
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;                                           //基础数据（计价规则）的实体
    private boolean isOperation = false;                                                        //是否做了相关的操作
    private String[] JydArr = null;
    private String uuid;
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();      //发货人
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();     //发货电话
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();      //收货人
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();     //收货电话
    private int JydType = -1;
    /******************************  print *******************************/
    private BluetoothAdapter mBluetooth;
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private BluetoothReceiver blueReceiver;
    private BluetoothSocket mBlueSocket;


    /**
     * 上传之前计算送货费
     */
    private void setSongHuoFei() {
        // Missing price settings count as 0. Non-numeric text in any of these sources makes
        // Float.parseFloat throw NumberFormatException.
        float pricePay = 0;        //送货费单价
        if (settingsSelectResp1.getB_Deliveryfee() != null) {
            pricePay = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }
        float minPrice = 0;        //最低收费价格   送货费
        if (settingsSelectResp1.getMinimumCharge() != null) {
            minPrice = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }
        float js = 0;        //件数
        // Empty input counts as 0, so in a quantity-based mode the fee falls to the minimum
        // charge.
        if (jsEt.getText().toString().length() > 0) {
            js = Float.parseFloat(jsEt.getText().toString());
        }
        float tj = 0;        //体积
        if (tjEt.getText().toString().length() > 0) {
            tj = Float.parseFloat(tjEt.getText().toString());
        }
        float ssz = 0;        //实际重量
        if (sxfEt.getText().toString().length() > 0) {
            ssz = Float.parseFloat(sxfEt.getText().toString());
        }
        //按单、件数、体积或重量计算，不低于最低收费
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {
            if (pricePay <= minPrice) {
                shfEt.setText(String.format("%.2f", minPrice));
            } else {
                shfEt.setText(String.format("%.2f", pricePay));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("件数")) {
            if ((pricePay * js) <= minPrice) {
                shfEt.setText(String.format("%.2f", minPrice));
            } else {
                shfEt.setText(String.format("%.2f", (pricePay * js)));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("体积")) {
            if ((pricePay * tj) <= minPrice) {
                shfEt.setText(String.format("%.2f", minPrice));
            } else {
                shfEt.setText(String.format("%.2f", (pricePay * tj)));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("重量")) {
            if ((pricePay * ssz) <= minPrice) {
                shfEt.setText(String.format("%.2f", minPrice));
            } else {
                shfEt.setText(String.format("%.2f", (pricePay * ssz)));
            }
        }
    }


    /**
     * 加载到站信息
     */
    public void initDaoZhanOne() {
        // With no network the method returns at once and stationBeans stays as it was.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this);
        head.setVersion(version == null ? "" : version);
        String uuid = SpUtils.getString(this, "user_id");
        head.setUserID(uuid != null ? uuid : "");
        req.setReqHeader(head);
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
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                // Only flag "2" adds stations. Other flags and a null list leave stationBeans
                // unchanged without notice.
                if (transStationInfoResp.respHeader.getFlag().equals("2")) {
                    List<TransStationInfoDetailResp> arrayList = transStationInfoResp.getWaitSignInfoResp();
                    TranStationBean bean;
                    if (arrayList != null) {
                        for (TransStationInfoDetailResp resp : arrayList) {
                            bean = new TranStationBean(resp.getCusStation(), resp.getCusDest(), resp.getInturn());
                            // Stations are appended, not replaced, so every call of this method
                            // adds to the entries already present.
                            stationBeans.add(bean);
                        }
                    }
                }
            }
        });

    }


    /**
     * 获取地区信息
     */
    private void obtainAreaInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SubstationInfoByProvinceReq req = new SubstationInfoByProvinceReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this);
        header.setVersion(version == null ? "" : version);
        String uuid = SpUtils.getString(this, "user_id");
        header.setUserID(uuid != null ? uuid : "");
        header.setType("登陆");
        req.setReqHeader(header);

        Log.d("StationAreaInfoReq", req.getStringXml());
        webService.Execute(387, req.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures here are only printed; areaBeans keeps its earlier value, which may be
                // empty.
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp substationInfoByProvinceResp) {
                if (substationInfoByProvinceResp.getRespHeader().getFlag().equals("2")) {
                    if (substationInfoByProvinceResp.getStationInfoDetailList() != null) {
                        // The area list is replaced as a whole. A null list in the response keeps
                        // the previous areaBeans.
                        areaBeans = substationInfoByProvinceResp.getStationInfoDetailList();
                    }
                }
            }
        });
    }


    void searchAction() {
        Intent intent = new Intent(this, WeixinInvoiceOneActivity.class);
        // These keys are sent empty; only the search text carries a value.
        intent.putExtra("khpdm", "");
        intent.putExtra("hyh", "");
        intent.putExtra("fhdh", "");
        intent.putExtra("shdh", "");
        Bundle bundle = new Bundle();
        // Both lists are passed by serialization, so their elements must be Serializable for the
        // intent to be delivered.
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue", search_et.getText().toString());
        startActivity(intent);
    }


    /**
     * 打开蓝牙之后的搜索设备回调
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_FOUND is acted on; the other actions registered in onStart reach this
            // method and are ignored.
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // getBondState() returns BOND_NONE (10), BOND_BONDING (11) or BOND_BONDED (12), so
                // subtracting 10 stores 0, 1 or 2 as the device state. Every ACTION_FOUND
                // broadcast appends a new entry, so one address can appear more than once in
                // mDeviceList.
                BlueDevice tempDevice = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                mDeviceList.add(tempDevice);
            }
        }
    }


    /**
     * 开始搜索
     */
    private void beginDiscovery() {
        // The list is cleared only when a new discovery starts. A call during a running discovery
        // keeps the current results.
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
        // A new receiver is registered on each start and unregistered in onStop, so registrations
        // stay paired across start/stop cycles.
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, filter);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Discovery is stopped here because the receiver no longer gets its results after it is
        // unregistered.
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    /**
     * 同步蓝牙信息
     */
    private void linkBlueAction() {
        List<BluetoothBean> beans = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (beans != null) {
            if (beans.size() > 0) {
                // The first saved record whose address was seen in the current discovery is used,
                // and the loop stops there. This depends on mDeviceList having been filled by a
                // discovery beforehand.
                for (BluetoothBean bean : beans) {
                    BlueDevice device = findPiPei(bean);
                    if (device != null) {
                        startLink(bean);
                        break;
                    }
                }
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice deviceTemp : mDeviceList) {
                // Matching is by address only; the first matching entry is returned.
                if (deviceTemp.address.equals(bean.getAddress())) {
                    return deviceTemp;
                }
            }
        }
        return null;
    }

    private void startLink(BluetoothBean bean) {
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        // Saving the printer clears need_connect_blueprint and stores the address under "gpdayj"
        // as well as in configPre.
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bean.getAddress());
    }


    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        // The socket is kept so onDestroy can close it.
        mBlueSocket = socket;
        refreshAddress(address);
    }

    private void refreshAddress(String address) {
        // Every entry with this address is marked, because duplicates of one device can be in the
        // list.
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice device = mDeviceList.get(i);
            if (device.address.equals(address)) {
                device.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, device);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The RxBus subscription and the printer socket are released here. A failed close is only
        // logged.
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


    /**
     * 计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        /**
         * The button is disabled again on every tick, so it stays unclickable for the whole
         * countdown until onFinish restores it.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    private class AgainReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The user id is read again so the next order starts from the currently stored value.
            uuid = SpUtils.getString(AirKaiDanActivity.this, "user_id");
            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();
            hdEt.setText("");       //货物名称
            jsEt.setText("");      //件数
            dsEt.setText("");    //票数
            sxfEt.setText("");     //实际重量
            tjEt.setText("");    //体积
            // Focus goes to the phone field so a new order can be typed in right away.
            shdhEt.requestFocus();         //收货人电话
            pdhCode.setText("");
            ydh_tv.setText("系统生成");                               //运单号
            // Resetting isOperation marks the form as untouched again after the clear.
            isOperation = false;
            JydType = -1;
            if (JydArr != null) {
                if (JydArr.length > 0) {
                    String jyda = "";
                    // JydType was set to -1 just above, so this branch always picks JydArr[0]. The
                    // else branch treats JydType as 1-based, so JydType 1 maps to index 0.
                    if (JydType == -1) {
                        jyda = JydArr[0];
                    } else {
                        jyda = JydArr[JydType - 1];
                    }
                    jydSp.setText(jyda);
                    setStationAreaSpInfo(jyda);
                }
            }
            xxdzEt.setText("");               //详细地址
            yuejieRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);
            yfEt.setText("");                                    //运费
            bzEt.setText("备注");                               //备注
            sxfEt.setText("");
            tjEt.setText("");
            thfEt.setText("");                                    //提货费
            shfEt.setText("");                                    //送货费
            bzfEt.setText("");                                    //包装费
            qtfEt.setText("");                                    //其他费
            gbfEt.setText("");                                    //改包费
            bxfEt.setText("");                                    //保险费
            xfEt.setText("");                                    //现付
            qfEt.setText("");                                    //欠付
            // The payment-method display is refreshed only after all fee fields are emptied.
            uploadFuKuanFangshi();
            // The goods table is rebuilt with one new row, not left empty.
            goods_tl.removeAllViews();
            addGoodsRow(true);
            // The cached customer search results and their temp keys are cleared so suggestions
            // from the previous order do not carry over.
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
}
