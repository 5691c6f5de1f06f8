package com.syteto.chuangxingpingtai.ui.activity.operate;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.content.Intent;
import android.view.View;

import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.ui.activity.base.BlueToothActivity;
import com.syteto.chuangxingpingtai.utils.SpUtils;

/**
 * 单个发货连接 from ChooceBlueToothTypeActivity: opens the HPRT (HM) printer's port and leaves it
 * open, so printing switches to "one_persen", where BluePrintManager prints on the open port
 * without connecting. Like the HPRT device list, it returns result code 3 with "is_connected"
 * "OK" or "NO" and closes.
 */
public class Activity_DeviceList extends BlueToothActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("单个发货连接");
        typeSp.setVisibility(View.GONE);
    }

    @Override
    protected void connect(final BlueDevice device) {
        new Thread(() -> {
            final boolean ok = openPort(device.address) == 0;
            runOnUiThread(() -> {
                if (ok) {
                    saveConnected(device);
                }
                showToast(ok ? "连接成功" : "连接失败");
                setResult(3, new Intent().putExtra("is_connected", ok ? "OK" : "NO"));
                finish();
            });
        }).start();
    }

    /**
     * @return 0 when the printer's port is open
     */
    protected int openPort(String address) {
        new HPRTPrinterHelper(this, HPRTPrinterHelper.PRINT_NAME_A300);
        return HPRTPrinterHelper.PortOpen("Bluetooth," + address);
    }

    protected void saveConnected(BlueDevice device) {
        savePrinter(device, "0");
        SpUtils.putString(this, "blue_tooth_prent_type", "one_persen");
    }
}
