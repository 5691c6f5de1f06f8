/*
 * Screen that supplies activity_billing as its layout and leaves all other behaviour to
 * BizActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class BillingActivity extends BizActivity {


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing;
    }


}
