package com.syteto.chuangxingpingtai.ui.activity.operate.SaoMiaoBiDui;

import com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo.HuiZongInfoThreeActivity;

/**
 * Order detail of the tracked waybill (OrderQueryDetailActivity hands over "detailBean"): the
 * waybill detail screen of HuiZongInfoThreeActivity.
 */
public class OrderQueryDetailOneActivity extends HuiZongInfoThreeActivity {
}
