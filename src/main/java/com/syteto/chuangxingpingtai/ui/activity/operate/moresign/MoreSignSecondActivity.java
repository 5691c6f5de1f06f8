package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch sign-off form for rows ticked in MoreSignOneActivity or SKSignOneActivity. Those hand over
 * the rows under "resps" and the size of the list they came from under "count"; the form, upload
 * and printing are MoreSignTwoActivity's, which reads the rows from MoreSignActivity's shared
 * selection and their tracking numbers from "orders", so both are filled from the extras first.
 */
public class MoreSignSecondActivity extends MoreSignTwoActivity {

    @Override
    protected void initView() {
        List<WaitSignInfoDetailResp> resps = (List<WaitSignInfoDetailResp>) getIntent().getExtras().getSerializable("resps");
        ArrayList<String> orders = new ArrayList<>();
        for (WaitSignInfoDetailResp resp : resps) {
            orders.add(resp.getTrackingNum());
        }
        getIntent().putExtra("orders", orders);
        MoreSignActivity.mSelectList = resps;
        MoreSignActivity.mListSignInfo = resps;
        super.initView();
        tv_tatolAll.setText(getIntent().getStringExtra("count"));
    }
}
