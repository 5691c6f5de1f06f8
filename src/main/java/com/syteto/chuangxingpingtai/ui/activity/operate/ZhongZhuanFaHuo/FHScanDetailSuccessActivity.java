/*
 * Displays a summary passed in by the caller: initView copies four string extras into the text
 * views, and the back button just closes the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class FHScanDetailSuccessActivity extends BizActivity {

    TextView hbh_tv;
    TextView startEnd_tv;
    TextView num_tv;
    TextView weight_tv;

    private String flightNo="";
    private String startEnd="";
    private String num="";
    private String weight="";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_fahuo_detail_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("确认完成");

        // getStringExtra returns null for a missing extra, and that replaces the empty-string
        // defaults. These fields are read only to fill the views below.
        flightNo  = getIntent().getStringExtra("flightNo");
        startEnd  = getIntent().getStringExtra("startEnd");
        num  = getIntent().getStringExtra("num");
        weight  = getIntent().getStringExtra("weight");

        hbh_tv.setText(flightNo);
        startEnd_tv.setText(startEnd);
        num_tv.setText(num);
        weight_tv.setText(weight);
    }

    void backAction() {
        finish();
    }
}
