package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis;

import com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;

/**
 * Detail of one branch from the chart screens: the waybill query of HuiZongOneActivity, which
 * reads the same extras (startCity, endCity, timeType, type, startTime, endTime, faType, faInput,
 * shouType, shouInput) and uses its own defaults for the ones not passed.
 */
public class FenXiDetailActivity extends HuiZongOneActivity {
}
