/*
 * Supplies BizActivity with the activity_zhuang_xfadjust_reduce_one layout and adds no other
 * behavior of its own.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhuangXieFeiAdjust.Reduce;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class ZhuangXFAdjustReduceOneActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhuang_xfadjust_reduce_one;
    }
}
