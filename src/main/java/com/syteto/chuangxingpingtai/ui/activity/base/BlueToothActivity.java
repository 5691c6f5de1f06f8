package com.syteto.chuangxingpingtai.ui.activity.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.adapter.StrSpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 图文蓝牙打印机链接: lists the paired devices and those a search finds. Choosing one connects to
 * it; once connected it becomes the printer of the chosen type that BluePrintManager prints on,
 * and it goes to the top of the connection record (打印机链接记录). The other printer connection
 * screens are this list with their own type or connection.
 */
public class BlueToothActivity extends BaseActivity implements BlueConnectTask.BlueConnectListener {
    /**
     * Indexed by the stored printer type: BluePrintManager prints "2" as air-waybill receipts,
     * "3" on 掌柜宝 and "4" on the HY printer; "0" and "1" are the two TSC label layouts of
     * JiBoUtil, and printers named HM, D45 or XD100 go to the HPRT paths whatever their type.
     */
    public static final String[] TYPE_NAMES = {"佳博标签", "佳博标签(格式1)", "航空件小票", "掌柜宝", "HY新打印机"};
    public static final List<String> TYPES = Arrays.asList("0", "1", "2", "3", "4");

    protected BluetoothAdapter bluetooth;
    protected final ArrayList<BlueDevice> devices = new ArrayList<>();
    protected BlueListAdapter listAdapter;
    protected Spinner typeSp;
    private BluetoothSocket socket;
    private boolean destroyed;

    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            addDevice(device);
            listAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public int getResourcesLayout() {
        return R.layout.blue_device_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("图文蓝牙打印机链接");
        typeSp = (Spinner) findViewById(R.id.blue_type);
        typeSp.setAdapter(new StrSpinnerAdapter(Arrays.asList(TYPE_NAMES)));
        typeSp.setSelection(Math.max(TYPES.indexOf(configPre.getJiaBoPrintType()), 0));
        listAdapter = new BlueListAdapter(devices);
        ListView list = (ListView) findViewById(R.id.blue_list);
        list.setAdapter(listAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(devices.get(position)));
        findViewById(R.id.blue_search).setOnClickListener(v -> search());
        registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (bluetooth == null || !bluetooth.isEnabled()) {
            showToast("蓝牙未打开");
            return;
        }
        for (BluetoothDevice device : bluetooth.getBondedDevices()) {
            addDevice(device);
        }
        listAdapter.notifyDataSetChanged();
    }

    private void addDevice(BluetoothDevice device) {
        for (BlueDevice d : devices) {
            if (d.address.equals(device.getAddress())) {
                return;
            }
        }
        devices.add(new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10));
    }

    private void search() {
        if (bluetooth == null || !bluetooth.isEnabled()) {
            showToast("蓝牙未打开");
            return;
        }
        bluetooth.cancelDiscovery();
        bluetooth.startDiscovery();
        showToast("正在搜索蓝牙设备");
    }

    private void choose(BlueDevice device) {
        if (bluetooth != null) {
            bluetooth.cancelDiscovery();
        }
        showToast("正在连接" + device.address);
        connect(device);
    }

    /**
     * Opens a serial port connection to the device; onBlueConnect follows when it succeeds.
     */
    protected void connect(BlueDevice device) {
        new BlueConnectTask(this) {
            @Override
            protected void onPostExecute(BluetoothSocket socket) {
                super.onPostExecute(socket);
                if (socket == null) {
                    showToast("连接失败");
                }
            }
        }.execute(device);
    }

    /**
     * The printer type chosen on this screen, as BluePrintManager reads it.
     */
    protected String printerType() {
        return TYPES.get(typeSp.getSelectedItemPosition());
    }

    /**
     * Keeps the connection open while the screen is shown and saves the printer.
     */
    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        closeSocket();
        this.socket = socket;
        for (BlueDevice device : devices) {
            if (device.address.equals(address)) {
                device.state = BlueListAdapter.CONNECTED;
                savePrinter(device, printerType());
            }
        }
        listAdapter.notifyDataSetChanged();
        showToast("连接成功");
        // The screen was closed before the connection came: onDestroy has already run, so the
        // printer is saved but the link is not kept.
        if (destroyed) {
            closeSocket();
        }
    }

    /**
     * Makes the device the printer the print paths use and puts it first in the record.
     */
    protected void savePrinter(BlueDevice device, String type) {
        String name = device.name == null ? "" : device.name;
        usePrinter(this, device.address, name, type);
        List<BluetoothBean> records = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (records == null) {
            records = new ArrayList<>();
        }
        for (int i = records.size() - 1; i >= 0; i--) {
            if (device.address.equals(records.get(i).getAddress())) {
                records.remove(i);
            }
        }
        records.add(0, new BluetoothBean(device.address, name, type,
                device.blueName != null ? device.blueName : name,
                DateUtils.dateTimeFormat(System.currentTimeMillis()), null));
        ObjectSaveUtils.saveObject(this, "blue_tooth_record", records);
    }

    /**
     * Stores the printer where BluePrintManager reads it: address, name and type in Preferences,
     * the address again as "gpdayj" for the TSC and HY paths.
     */
    public static void usePrinter(Context context, String address, String name, String type) {
        Preferences pre = Preferences.getDefaultPreferences();
        pre.setBluetoothAddress(address);
        pre.setBluetoothPrintName(name);
        pre.setJiaBoPrintType(type);
        SpUtils.putBoolean(context, "need_connect_blueprint", false);
        SpUtils.putString(context, "gpdayj", address);
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        unregisterReceiver(foundReceiver);
        if (bluetooth != null && bluetooth.isEnabled()) {
            bluetooth.cancelDiscovery();
        }
        closeSocket();
    }
}
