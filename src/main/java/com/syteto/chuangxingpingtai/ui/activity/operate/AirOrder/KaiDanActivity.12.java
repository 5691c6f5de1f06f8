package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.GetLogisComReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GetLogisComResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.view.AddressShowView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AddressResolutionUtil;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.JsonUtil;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.ObtainAreaUtil;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.Utils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import rx.Subscriber;

public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    private AddressShowView addressShowView;

    private AddressModel addressModel;
    private AddressDetailsEntity detailsEntity;

    /**
     * Discovery is cancelled before the receiver goes away. The receiver must have been registered
     * before every stop, since unregistering one that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    /**
     * Walks the saved printer records in their stored order and links the first one whose address
     * has been discovered. It stops after that one. If there are no records or no match, nothing
     * changes.
     */
    private void linkBlueAction() {
        List<BluetoothBean> tempArray = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");

        if (tempArray != null && tempArray.size() > 0) {
            for (BluetoothBean bean : tempArray) {
                BlueDevice ss = findPiPei(bean);
                if (ss != null) {
                    startLink(bean);
                    return;
                }
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice devices : mDeviceList) {
                if (devices.address.equals(bean.getAddress())) {
                    return devices;
                }
            }
        }
        return null;
    }

    /**
     * No socket is opened here. This only records the printer's address, name and type in config
     * and preferences, and clears need_connect_blueprint.
     */
    private void startLink(BluetoothBean bean) {
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        SpUtils.putBoolean(KaiDanActivity.this, "need_connect_blueprint", false);
        SpUtils.putString(KaiDanActivity.this, "gpdayj", bean.getAddress());
    }

    private BluetoothAdapter mBluetooth;
    private BluetoothReceiver blueReceiver;
    private BluetoothSocket mBlueSocket;
    TextView bzEt;
    EditText jsEt;
    TextView sx_tv;
    EditText hdEt;
    private EditText dsEt;
    TextView lingdong_tv;
    EditText xianlu_et;
    EditText xxdzEt;
    EditText shrEt;
    EditText shfEt;
    EditText yfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText gbfEt;
    EditText bxfEt;
    EditText xfEt;
    private EditText qfEt;
    EditText sxfEt;
    EditText tjEt;
    EditText thfEt;
    EditText fz_et;
    EditText shdwEt;
    RadioButton yuejieRb;
    RadioButton ztRb;
    RadioButton qyRb;
    RadioButton noRb;
    EditText shdhEt;
    TextView ydh_tv;
    EditText pdhCode;
    Button btnUpload;
    TableLayout goods_tl;
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    /**
     * Reset to false when the form is cleared.
     */
    private boolean isOperation = false;

    //fhr 发货人   fhdh 发货电话   fhdw 发货单位   shdh 收货电话   shr 收货人
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    /**
     * -1 means no type chosen; the form reset restores it.
     */
    private int JydType = -1;

    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();

    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {//找到设备
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bond states are BOND_NONE=10, BOND_BONDING=11 and BOND_BONDED=12, so subtracting
                // 10 stores 0, 1 or 2 in BlueDevice.
                BlueDevice device = new BlueDevice(bluetoothDevice.getName(), bluetoothDevice.getAddress(),
                        bluetoothDevice.getBondState() - 10);
                // Every ACTION_FOUND broadcast is appended in discovery order, with no check for
                // an address already in the list.
                mDeviceList.add(device);
            }
        }
    }

    @Override
    public void onBlueConnect(String macAddress, BluetoothSocket bluetoothSocket) {
        mBlueSocket = bluetoothSocket;
        refreshAddress(macAddress);
    }

    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            // Every entry with this address is marked CONNECTED, not just the first.
            if (item.address.equals(address)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        // mBluetooth must be non-null here, or destroying the page throws.
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
            // A failed close is only logged, so destruction always completes.
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清空开单页面的所有内容
     */
    private class AgainReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The user id is reloaded on reset, so the next order uses the current login.
            KaiDanActivity.this.uuid = SpUtils.getString(KaiDanActivity.this, "user_id");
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
            // The waybill number shows this placeholder until an order is saved.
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

            // Called only after all fields and radio buttons are back at their defaults.
            uploadFuKuanFangshi();

            // The goods table is rebuilt with exactly one fresh row.
            goods_tl.removeAllViews();
            addGoodsRow(true);

            // The customer search results and cached entry texts are cleared, so suggestions from
            // the previous order are not reused.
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

    /**
     * 退出开单页面
     */
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            KaiDanActivity.this.finish();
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
            // The button stays disabled and shows the printing text for the whole countdown. It is
            // re-enabled only in onFinish.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    private String uuid;

    /**
     * Without a network connection this returns silently and xianlu_et keeps its old text.
     */
    private void obtainLoginstic() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GetLogisComReq mReq = new GetLogisComReq();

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
        // The detailed address is always sent empty; only the start city and the selected
        // province, city and area go out.
        reqHeader.setAddress("");
        mReq.setReqHeader(reqHeader);

        Log.d("GetLogisComReq", mReq.getStringXml());
        webService.Execute(424, mReq.getStringXml(), new Subscriber<GetLogisComResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetLogisComResp resp) {
                // Only flag "2" with a non-null company name fills the line field. Other flags and
                // errors leave it unchanged, and errors are only logged.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getRespHeader().getLogisticsCom() != null) {
                        xianlu_et.setText(resp.getRespHeader().getLogisticsCom());
                    }
                }
            }
        });
    }

    void jieXiAction() {
        if (xxdzEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入地址");
            return;
        }
        String addressStr = xxdzEt.getText().toString();
        List<Map<String, String>> tempArrays = AddressResolutionUtil.addressResolution(addressStr);
        // An empty result from the resolver falls back to matching against the bundled address.txt
        // data. Otherwise only the first result is used.
        if (tempArrays.size() == 0) {//解析失败
            jiexiOne(addressStr);
        } else {
            Map<String, String> tempDic = tempArrays.get(0);

            String pro = tempDic.get("province");
            String city = tempDic.get("city");
            String area = tempDic.get("county");

            if (pro != null && pro.length() > 0) {
                selectPro = pro;
            } else {
                selectPro = "";
            }

            if (city != null && city.length() > 0) {
                selectCity = city;
            } else {
                selectCity = "";
            }

            // A county is kept only if it contains 区 or 县. A non-empty county without either
            // leaves selectArea at its previous value rather than clearing it.
            if (area != null && area.length() > 0) {
                if (area.contains("区")) {
                    selectArea = area;
                } else if (area.contains("县")) {
                    selectArea = area;
                }
            } else {
                selectArea = "";
            }

            String addressStr2 = selectPro + " " + selectCity + " " + selectArea;
            lingdong_tv.setText(addressStr2);
            obtainLoginstic();
        }
    }

    private void initJiexiData() {
        String resultStr = Utils.readAssert(this, "address.txt");
        addressModel = JsonUtil.parseJson(resultStr, AddressModel.class);
    }

    /**
     * Matching is by substring and the loops never break, so at each level the last matching name
     * in list order wins. For "浙江省杭州市西湖区…" this gives 浙江省 / 杭州市 / 西湖区. A city or area is only
     * searched inside a province or city that matched.
     */
    private void jiexiOne(String addressStr) {
        String pro = "";
        String city = "";
        String area = "";

        // addressModel is null until initJiexiData has run. In that case pro, city and area stay
        // empty and the toast below is shown.
        if (addressModel != null) {
            AddressDetailsEntity detailsEntity = addressModel.Result;
            if (detailsEntity == null) {
                return;
            }

            if (detailsEntity.ProvinceItems != null && detailsEntity.ProvinceItems.Province != null) {
                this.detailsEntity = detailsEntity;

                for (int i = 0; i < this.detailsEntity.ProvinceItems.Province.size(); i++) {
                    AddressDetailsEntity.ProvinceEntity provinceEntity = this.detailsEntity.ProvinceItems.Province.get(i);
                    //省
                    if (addressStr.contains(provinceEntity.Name)) {
                        pro = provinceEntity.Name;
                        //市
                        for (int j = 0; j < provinceEntity.City.size(); j++) {
                            AddressDetailsEntity.ProvinceEntity.CityEntity cityEntity = provinceEntity.City.get(j);
                            if (addressStr.contains(cityEntity.Name)) {
                                city = cityEntity.Name;
                                //区
                                for (int k = 0; k < cityEntity.Area.size(); k++) {
                                    AddressDetailsEntity.ProvinceEntity.AreaEntity areaEntity = cityEntity.Area.get(k);
                                    if (addressStr.contains(areaEntity.Name)) {
                                        area = areaEntity.Name;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Nothing matched, so no logistics request is sent.
        if (pro.length() == 0 && city.length() == 0 && area.length() == 0) {
            ToastTools.showToast("解析失败");
            return;
        } else {
            // Only the parts that were found overwrite the current selection. The rest keep their
            // earlier values.
            if (pro.length() > 0) {
                selectPro = pro;
            }
            if (city.length() > 0) {
                selectCity = city;
            }
            if (area.length() > 0) {
                selectArea = area;
            }
            String addressStr2 = selectPro + " " + selectCity + " " + selectArea;
            lingdong_tv.setText(addressStr2);
            obtainLoginstic();
        }
    }


    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    /**
     * This does nothing until initAddressWheel has run, which happens only after otainArea reports
     * success.
     */
    void lingdong() {
        if (addressShowView != null) {
            addressShowView.show();
            addressShowView.showPopupWindow(lingdong_tv.getText().toString());
        }
    }


    private void initAddressWheel() {
        addressShowView = new AddressShowView(this, new int[]{R.id.cancel_btn}, proBeanArray);
        addressShowView.setOnCenterItemClickListener(new AddressShowView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(AddressShowView addressShowView, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    KaiDanActivity.this.addressShowView.dismiss();
                }
            }
        });
        addressShowView.setBackListener(new AddressShowView.PopupWindowsBackListener() {
            @Override
            public void callback(String pro, String city, String area) {
                KaiDanActivity.this.selectPro = pro;
                KaiDanActivity.this.selectCity = city;
                KaiDanActivity.this.selectArea = area;
                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
                xxdzEt.requestFocus();
                obtainLoginstic();
            }
        });
    }

    private String[] sxArray;
    /**
     * -1 means no time limit has been chosen yet.
     */
    private int sxType = -1;

    void sxAction() {
        showShiXianDialog();
    }

    public void showShiXianDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(KaiDanActivity.this);
        singleChoiceDialog.setTitle("请选择时效");
        // 第二个参数是默认选项，此处默认选中第一项
        singleChoiceDialog.setSingleChoiceItems(sxArray, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so sxType is 1-based and indexes sxArray with sxType -
                        // 1. Index 0 being highlighted does not set sxType; it stays -1 until an
                        // item is clicked.
                        sxType = which + 1;
                        if (sxType != -1) {
                            sx_tv.setText(sxArray[sxType - 1]);
                            selectShiXianAction();
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * When a goods row is selected, its weight, volume and piece unit prices and the delivery fee
     * are reset to "0" before recalculating. reloadUnitPrice runs even with no row selected.
     */
    private void selectShiXianAction() {
        if (selectRow != null) {
            //时效选择完成后  做自动计算
            //总重
            EditText zl_et = selectRow.findViewById(R.id.zl_et);
            //总重单价
            EditText zldj_et = selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText("0");
            //体积
            EditText tj_et = selectRow.findViewById(R.id.tj_et);
            //体积单价
            EditText tjdj_et = selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText("0");
            //件数
            EditText js_et = selectRow.findViewById(R.id.js_et);
            //件数单价
            EditText jsdj_et = selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText("0");
            //运费
            EditText yf_et = selectRow.findViewById(R.id.yf_et);
            shfEt.setText("0");
        }
        reloadUnitPrice();
    }

    private List<ProBean> proBeanArray = new ArrayList<>();

    private void otainArea() {
        ObtainAreaUtil obtainAreaUtil = new ObtainAreaUtil(this);
        obtainAreaUtil.setSuccessListener(new ObtainAreaUtil.ObtainSuccessListener() {
            @Override
            public void ObtainSuccess(List<ProBean> proBeans) {
                // The same list is shared with KaiDanSuccessActivity through its static field. The
                // wheel is built only after the list arrives, because its constructor takes the
                // list.
                KaiDanActivity.this.proBeanArray = proBeans;
                KaiDanSuccessActivity.proBeanArrayOne = proBeans;
                initAddressWheel();
            }
        });
    }

    private GoodTabRow selectRow;

}
