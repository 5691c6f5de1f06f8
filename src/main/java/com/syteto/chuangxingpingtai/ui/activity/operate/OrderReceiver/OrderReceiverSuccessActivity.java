/*
 * Confirms a finished order receipt and, from its back button, returns the user to
 * OrderReceiverActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderReceiver;

import android.content.Intent;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class OrderReceiverSuccessActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_receiver_success;
    }

    void backAction() {
        Intent intent = new Intent(this, OrderReceiverActivity.class);
        // If an OrderReceiverActivity is already on the back stack, CLEAR_TOP closes every
        // activity above it, including the receipt list.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
