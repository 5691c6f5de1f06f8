package com.syteto.chuangxingpingtai.ui.activity.operate;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;

/**
 * 韩印 D45 connection: the HPRT device list for the TSPL label printers. BluePrintManager sends
 * printers named D45 or XD100 to their own paths, which open the port for every job.
 */
public class Activity_DeviceList_D45 extends Activity_DeviceList {

    @Override
    protected void initView() {
        super.initView();
        setTitle("韩印D45连接");
    }

    @Override
    protected int openPort(String address) {
        return HPRTPrinterHelper.PortOpen("Bluetooth," + address);
    }

    @Override
    protected void saveConnected(BlueDevice device) {
        savePrinter(device, "0");
    }
}
