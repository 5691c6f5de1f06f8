/*
 * Shows a delivery step screen whose only setup is its layout and a title set after the base class
 * initialization.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class HuoWuDeliveryTwoActivity extends BizActivity {


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物发运");
    }


}
