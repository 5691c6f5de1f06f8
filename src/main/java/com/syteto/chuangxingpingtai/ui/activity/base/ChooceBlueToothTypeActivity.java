/*
 * Screen offering Bluetooth connection options: each button opens a device-list screen, and all
 * but hany_d45 finish this one at once. hany_d45 waits for a result so onActivityResult can report
 * whether the printer connected.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

import android.content.Intent;
import android.util.Log;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.operate.Activity_DeviceList;
import com.syteto.chuangxingpingtai.ui.activity.operate.Activity_DeviceList_D45;
import com.syteto.chuangxingpingtai.ui.activity.settings.BlueToothSettingActivity;
import com.syteto.chuangxingpingtai.ui.activity.settings.gp.GPDeviceListActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.SpUtils;

public class ChooceBlueToothTypeActivity extends BizActivity {


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chooce_blue_tooth_type;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("蓝牙连接设置");
    }

    //单个发货连接
    public void onePerson() {
        // finish() follows the start, so going back from the device list does not return here.
        startNextActivity(Activity_DeviceList.class);
        finish();
    }

    public void morePerson() {
        startNextActivity(BlueToothSettingActivity.class);
        finish();
    }

    public void jiabo() {
        Intent serverIntent = new Intent(ChooceBlueToothTypeActivity.this, GPDeviceListActivity.class);
        // The three jiabo methods differ only in the "type" extra, "0", "1" or "2", passed to
        // GPDeviceListActivity.
        serverIntent.putExtra("type", "0");
        startActivity(serverIntent);
        finish();
    }

    public void jiabo1() {
        Intent serverIntent = new Intent(ChooceBlueToothTypeActivity.this, GPDeviceListActivity.class);
        serverIntent.putExtra("type", "1");
        startActivity(serverIntent);
        finish();

    }

    public void jiabo2() {
        Intent serverIntent = new Intent(ChooceBlueToothTypeActivity.this, GPDeviceListActivity.class);
        serverIntent.putExtra("type", "2");
        startActivity(serverIntent);
        finish();

    }

    //韩印d45 打印机
    public void hany_d45() {
        Intent serverIntent = new Intent(this, Activity_DeviceList_D45.class);
        // Not finished, since the outcome comes back to onActivityResult.
        startActivityForResult(serverIntent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This tests resultCode, not requestCode, against 3. An is_connected extra of "NO" shows
        // failure; any other value clears need_connect_blueprint, shows success, and returns
        // without calling super. If data or the extra is missing, the exception is logged and
        // super handles the result.
        if (resultCode == 3) {
            try {
                if (data.getExtras().getString("is_connected").equals("NO")) {
                    ToastTools.showToast("连接失败");
                } else {
                    SpUtils.putBoolean(this, "need_connect_blueprint", false);
                    ToastTools.showToast("连接成功");
                }
                return;
            } catch (Exception e) {
                Log.e("HPRTSDKSample", "Activity_Main --> onActivityResult " + e.getMessage());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
