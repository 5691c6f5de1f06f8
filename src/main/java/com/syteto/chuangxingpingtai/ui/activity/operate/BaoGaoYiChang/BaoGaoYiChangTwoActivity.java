/*
 * Screen that only supplies the activity_bao_gao_yi_chang_two layout and runs BizActivity's base
 * view setup, with no behaviour of its own.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.BaoGaoYiChang;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class BaoGaoYiChangTwoActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_bao_gao_yi_chang_two;
    }

    @Override
    protected void initView() {
        super.initView();

    }


}
