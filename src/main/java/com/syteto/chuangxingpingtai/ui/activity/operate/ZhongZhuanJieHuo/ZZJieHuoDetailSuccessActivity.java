/*
 * Shows a confirmation page after a successful upload, titled in initView, and the bound back
 * button just finishes this activity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class ZZJieHuoDetailSuccessActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_jiehuo_detail_success;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("确认完成");
    }

    void backAction() {
        finish();
    }


}
