package com.syteto.chuangxingpingtai.ui.activity.operate.XieCheScan;

import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.FaHuoScanLookActivity;

/**
 * The scanned (or wrongly scanned) codes of the unloading scan, handed over under "list": the
 * list screen of FaHuoScanLookActivity.
 */
public class XieCheScanLookActivity extends FaHuoScanLookActivity {
}
