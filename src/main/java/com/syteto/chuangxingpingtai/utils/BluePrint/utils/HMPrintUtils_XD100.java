package com.syteto.chuangxingpingtai.utils.BluePrint.utils;

import android.content.Context;

import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;

/**
 * The HPRT XD100 takes the same TSPL labels as the D45 at the same resolution.
 */
public class HMPrintUtils_XD100 {
    public static void doPrint86(Context context, OrderUpDetailResp order, boolean isOnLay) {
        HMPrintUtils_D45.doPrint86(context, order, isOnLay);
    }

    public static void doGoodsPrint86_new(Context context, OrderUpDetailResp order) {
        HMPrintUtils_D45.doGoodsPrint86_new(context, order);
    }
}
