package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.bluetooth.BluetoothSocket;
import android.view.View;

import com.syteto.chuangxingpingtai.ui.activity.base.BlueToothActivity;
import com.syteto.chuangxingpingtai.utils.SpUtils;

/**
 * 多件连接 from ChooceBlueToothTypeActivity: saves the chosen HPRT (HM) printer and switches
 * printing to "more_persen", where BluePrintManager connects to it for each print job.
 */
public class BlueToothSettingActivity extends BlueToothActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("蓝牙打印机设置");
        typeSp.setVisibility(View.GONE);
    }

    @Override
    protected String printerType() {
        return "0";
    }

    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        super.onBlueConnect(address, socket);
        SpUtils.putString(this, "blue_tooth_prent_type", "more_persen");
    }
}
