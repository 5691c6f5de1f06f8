package com.syteto.chuangxingpingtai.ui.activity.settings.gp;

import android.bluetooth.BluetoothSocket;
import android.view.View;

import com.syteto.chuangxingpingtai.ui.activity.base.BlueToothActivity;

/**
 * The Gprinter (佳博) connection: the printer type comes from the "type" extra ("0", "1" or "2")
 * of the option chosen on ChooceBlueToothTypeActivity, and the screen closes once the printer is
 * connected and saved.
 */
public class GPDeviceListActivity extends BlueToothActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("佳博打印机连接");
        typeSp.setVisibility(View.GONE);
    }

    @Override
    protected String printerType() {
        return getIntent().getStringExtra("type");
    }

    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        super.onBlueConnect(address, socket);
        finish();
    }
}
