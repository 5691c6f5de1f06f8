/*
 * Shows a success screen whose title and body text both read 生成账单成功; its back button only closes
 * the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDan;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class FaHuoZDResultActivity extends BizActivity {

    TextView title_tv;
    TextView content_tv;

    private String type = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdresult;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("成功");
        type = getIntent().getStringExtra("type");
        type = "生成账单";

        title_tv.setText(type + "成功");
        content_tv.setText(type + "成功");
    }

    /**
     * Called by the view binder on a back button click.
     */
    void backAction(){
        finish();
    }
}
