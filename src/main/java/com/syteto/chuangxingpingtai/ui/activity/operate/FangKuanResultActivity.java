/*
 * Shows a result screen with two exits: starting the PuTongFangkuanActivity form again, or
 * returning to MainActivity. Each instance listens for a "finish" broadcast, so a goAgain tap
 * closes this screen and any other registered instance before the next form opens. The receiver is
 * registered in initView and released in onDestroy, so those two calls must stay paired.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.MainActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class FangKuanResultActivity extends BizActivity {

    private BroadcastReceiver receiver;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fang_kuan_result;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("放款成功");
        receiver = new FinishReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        registerReceiver(receiver,intentFilter);
    }

    public void goAgain(View view){
        Intent intent = new Intent();
        intent.setAction("finish");
        // This instance's own receiver also gets the broadcast and finishes the activity, which is
        // why goAgain needs no explicit finish() call, unlike goMain.
        sendBroadcast(intent);
        startNextActivity(PuTongFangkuanActivity.class);
    }

    public void goMain(View view){
        startNextActivity(MainActivity.class);
        finish();
    }

    private class FinishReceive extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initView; without this it would outlive the
        // activity.
        unregisterReceiver(receiver);
    }
}
