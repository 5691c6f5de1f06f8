/*
 * Shows the activity_order_push_success layout with a fixed title, and its bound backAction
 * returns the user to OrderPushActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderPush;

import android.content.Intent;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class OrderPushSuccessActivity extends BizActivity{

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_push_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单推送成功!");
    }
    void backAction(){
        Intent intent = new Intent(this,OrderPushActivity.class);
        // CLEAR_TOP closes any activities above an OrderPushActivity already in the task, and
        // finish then closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
