package com.syteto.chuangxingpingtai.utils.BluePrint.utils;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.content.Context;

import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.utils.SpUtils;

/**
 * The 80 x 60 mm waybill labels of HMPrintUtils.doPrint86 and doGoodsPrint86 in TSPL, for the
 * HPRT D45 label printer (203 dpi, 640 x 480 dots), through the port BluePrintManager opened with
 * HPRTPrinterHelper.PortOpen.
 */
public class HMPrintUtils_D45 {
    private static final String FONT = "TSS24.BF2";

    private static void text(int x, int y, int mul, String text) {
        String m = String.valueOf(mul);
        HPRTPrinterHelper.printText(String.valueOf(x), String.valueOf(y), FONT, "0", m, m, text == null ? "" : text);
    }

    private static void bar(int x, int y, int width) {
        HPRTPrinterHelper.Bar(String.valueOf(x), String.valueOf(y), String.valueOf(width), "2");
    }

    /**
     * The shipping copy (isOnLay, one label, fd8h in the remark band, "(回货)" after the city) or
     * the receipt copy ("qslnum" labels, qbz, "(出库单)"). The city tag is added only when jbf12h
     * and jbf13h differ.
     */
    public static void doPrint86(Context context, OrderUpDetailResp order, boolean isOnLay) {
        String collect = "";
        if ("预付".equals(order.CollectType)) {
            collect = "预";
        } else if ("大智汇".equals(order.CollectType)) {
            collect = "智";
        }
        String tag = order.getJbf12h() != null && order.getJbf12h().equals(order.getJbf13h())
                ? "" : "(" + (isOnLay ? "回货" : "出库单") + ")";
        String antiFake = order.getAntiFake() == null ? "" : order.getAntiFake();
        if (antiFake.length() > 5) {
            antiFake = antiFake.substring(2, 4);
        }
        HPRTPrinterHelper.printAreaSize("80", "60");
        HPRTPrinterHelper.CLS();
        HPRTPrinterHelper.printBarcode("320", "8", "128", "56", "0", "0", "2", "2", order.getYdh());
        text(40, 8, 1, order.getGsmc());
        text(400, 68, 1, order.getYdh());
        text(560, 120, 2, collect);
        text(40, 68, 1, order.getRqwd());
        text(40, 40, 1, order.getDzcity() + tag);
        bar(0, 96, 640);
        text(0, 104, 1, order.getFd3h());
        text(0, 136, 1, order.getFd4h());
        text(0, 168, 1, order.getFd5h());
        bar(0, 200, 640);
        text(0, 208, 1, order.getFd6h());
        text(0, 240, 1, order.getFd7h());
        bar(0, 272, 640);
        text(0, 280, 1, isOnLay ? order.getFd8h() : order.getQbz());
        text(0, 310, 1, order.j6h + "   " + order.j2h);
        bar(0, 338, 400);
        text(0, 350, 1, order.j4h + ":" + antiFake);
        text(208, 350, 1, order.hd5h);
        text(0, 380, 1, order.j3h);
        text(0, 410, 1, order.jbf10h);
        text(0, 440, 1, order.jbf11h);
        HPRTPrinterHelper.printQRcode("432", "276", "L", "4", "0", order.j1h == null ? "" : order.j1h);
        HPRTPrinterHelper.Print("1", isOnLay ? "1" : SpUtils.getString(context, "qslnum", "1"));
    }

    /**
     * One piece label: company, arrival code, city in large type, transport mode, goods lines, the
     * piece barcode BluePrintManager set (getBarCode) as a QR code, and "piece/total".
     */
    public static void doGoodsPrint86_new(Context context, OrderUpDetailResp order) {
        HPRTPrinterHelper.printAreaSize("80", "60");
        HPRTPrinterHelper.CLS();
        text(20, 20, 2, order.getGsmc());
        text(500, 20, 3, order.getDzbs());
        text(20, 100, 4, order.getDzcity());
        text(470, 130, 2, order.getYsfs());
        bar(20, 230, 400);
        text(20, 240, 1, order.getJbh11h());
        text(20, 300, 1, order.getJbq1h());
        text(20, 370, 1, order.getJbq2h());
        text(20, 405, 1, order.getJbh9h());
        text(20, 440, 1, order.getRqwd() + " " + order.getJ4h());
        HPRTPrinterHelper.printQRcode("412", "230", "L", "5", "0", order.getBarCode() == null ? "" : order.getBarCode());
        text(300, 370, 2, order.getYdh() + " " + order.getNow() + "/" + order.getNum());
        HPRTPrinterHelper.Print("1", "1");
    }
}
