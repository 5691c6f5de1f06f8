/*
 * Shows five summary strings passed in the launching intent and offers two ways to leave the
 * screen. initView fills the text views set by the generated binder and registers a receiver for
 * the "finish" action, which onDestroy unregisters. goAgain broadcasts "finish", which closes this
 * screen and any other receiver of that action, then opens a new delivery screen. goMain opens the
 * main screen and finishes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.MainActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class HuoWuDeliveryResultActivity extends BizActivity {
    TextView one_tv;
    TextView two_tv;
    TextView three_tv;
    TextView four_tv;
    TextView five_tv;
    private BroadcastReceiver receiver;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_result;
    }

    @Override
    protected void initView() {
        setShowBack(false);
        super.initView();
        setTitle("货物发运");


        // A missing extra gives null, which the text view shows as empty text.
        String one_str = getIntent().getStringExtra("one");
        String two_str=getIntent().getStringExtra("two");
        String three_str=getIntent().getStringExtra("three");
        String four_str=getIntent().getStringExtra("four");
        String five_str=getIntent().getStringExtra("five");

        one_tv.setText(one_str);
        two_tv.setText(two_str);
        three_tv.setText(three_str);
        four_tv.setText(four_str);
        five_tv.setText(five_str);

        receiver = new FinishReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        registerReceiver(receiver, filter);

    }

    public void goAgain(View view) {
        Intent intent = new Intent();
        intent.setAction("finish");
        // sendBroadcast returns at once, so the next activity is started before the receiver
        // finishes this one.
        sendBroadcast(intent);


        startNextActivity(HuoWuDeliveryActivity.class);
    }

    public void goMain(View view) {
        startNextActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Any broadcast matching the filter finishes the activity; the intent's contents are ignored.
     */
    private class FinishReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            HuoWuDeliveryResultActivity.this.finish();
        }

    }
}
