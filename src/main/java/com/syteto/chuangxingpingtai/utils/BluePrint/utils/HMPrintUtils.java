/*
 * Builds label-printer jobs for shipping orders by issuing static HPRTPrinterHelper commands, with
 * one public static method per label layout and no instance state. Each layout path opens a page
 * with printAreaSize, places text, Code 128 barcodes, QR codes and ruled lines at fixed
 * coordinates taken from order response fields, and finishes with Form() followed by Print().
 * SetBold and SetMag change the look of the commands issued after them, so moving a text call
 * across one of these calls changes how it prints. Exceptions inside each try block are caught and
 * only logged, and Print() is then skipped. String work placed before a try can throw straight to
 * the caller.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint.utils;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.content.Context;

import com.syteto.chuangxingpingtai.network.response.DsfareDetail;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IBasePrinter;
import com.syteto.chuangxingpingtai.utils.SpUtils;

/**
 * Holds only static final layout values and static methods, so there is nothing to construct or
 * initialise before printing. Every call builds one complete job from its own arguments plus, in
 * some layouts, the stored preference and SharedPreferences values it reads.
 */
public class HMPrintUtils {
    /**
     * Row y positions that follow 48 + 32 × (n − 1), so rows are 32 apart. For example y6 = 48 +
     * 160 = 208 and y13 = 48 + 384 = 432. doPrint86_daishou uses rows 2 to 13 and other layouts
     * use y6 and y7 for the fd6h and fd7h rows; several layouts place the QR caption at y13.
     */
    private static final String detail_start_y1 = "48";
    private static final String detail_start_y2 = "80";
    private static final String detail_start_y3 = "112";
    private static final String detail_start_y4 = "144";
    private static final String detail_start_y5 = "176";
    private static final String detail_start_y6 = "208";
    private static final String detail_start_y7 = "240";
    private static final String detail_start_y8 = "272";
    private static final String detail_start_y9 = "304";
    private static final String detail_start_y10 = "336";
    private static final String detail_start_y11 = "368";
    private static final String detail_start_y12 = "400";
    private static final String detail_start_y13 = "432";

    /**
     * Text anchors for the grid-style label: the left column starts at x 16 and the right column
     * at x 328, just right of the vertical rule at x 320. The second set of j/jbh anchors sits 40
     * dots further right and 16 higher than the first set.
     */
    private static final String huoqian_ydh_start_x = "16";
    private static final String huoqian_ydh_start_y = "56";
    private static final String huoqian_ysfs_start_x = "328";
    private static final String huoqian_ysfs_start_y = "56";
    private static final String huoqian_dzcity_start_x = "328";
    private static final String huoqian_dzcity_start_y = "136";
    private static final String huoqian_order_start_x = "328";
    private static final String huoqian_order_start_y = "216";

    /**
     * Horizontal rules of the grid-style label: the top rule spans x 0 to 600 at y 48, and the
     * inner rules span x 0 to 320 at y 112, 176, 240, 304 and 368. That makes five cells, each 64
     * high, on the left half.
     */
    private static final String huoqian_first_line_start_x = "0";
    private static final String huoqian_first_line_start_y = "48";
    private static final String huoqian_first_line_end_x = "600";
    private static final String huoqian_first_line_end_y = "48";

    private static final String huoqian_2_line_start_x = "0";
    private static final String huoqian_2_line_start_y = "112";
    private static final String huoqian_2_line_end_x = "320";
    private static final String huoqian_2_line_end_y = "112";


    private static final String huoqian_3_line_start_x = "0";
    private static final String huoqian_3_line_start_y = "176";
    private static final String huoqian_3_line_end_x = "320";
    private static final String huoqian_3_line_end_y = "176";

    private static final String huoqian_4_line_start_x = "0";
    private static final String huoqian_4_line_start_y = "240";
    private static final String huoqian_4_line_end_x = "320";
    private static final String huoqian_4_line_end_y = "240";

    private static final String huoqian_5_line_start_x = "0";
    private static final String huoqian_5_line_start_y = "304";
    private static final String huoqian_5_line_end_x = "320";
    private static final String huoqian_5_line_end_y = "304";

    private static final String huoqian_6_line_start_x = "0";
    private static final String huoqian_6_line_start_y = "368";
    private static final String huoqian_6_line_end_x = "320";
    private static final String huoqian_6_line_end_y = "368";

    /**
     * Caption anchors at x 16 sit at y 136, 200, 264 and 328, each 24 below its cell's top rule.
     * The matching value anchors below are 16 higher, so each value prints above its caption
     * inside the same 64-high cell.
     */
    private static final String huoqian_j5h_start_x = "16";
    private static final String huoqian_j5h_start_y = "200";
    private static final String huoqian_jbh6h_start_x = "16";
    private static final String huoqian_jbh6h_start_y = "136";
    private static final String huoqian_jbh7h_start_x = "16";
    private static final String huoqian_jbh7h_start_y = "328";
    private static final String huoqian_jbh8h_start_x = "16";
    private static final String huoqian_jbh8h_start_y = "264";

    private static final String huoqian_j5h2_start_x = "56";
    private static final String huoqian_j5h2_start_y = "184";
    private static final String huoqian_jbh6h2_start_x = "56";
    private static final String huoqian_jbh6h2_start_y = "120";
    private static final String huoqian_jbh7h2_start_x = "56";
    private static final String huoqian_jbh7h2_start_y = "312";
    private static final String huoqian_jbh8h2_start_x = "56";
    private static final String huoqian_jbh8h2_start_y = "248";

    /**
     * Barcode and QR placement for the grid label: the barcode starts at y 376, just under the
     * bottom rule at 368, and the QR block starts at x 400, clear of the x 320 right edge of the
     * grid.
     */
    private static final String huoqian_barcode_start_x = "16";
    private static final String huoqian_barcode_start_y = "376";
    private static final String huoqian_barcode_height = "72";

    private static final String huoqian_qr_start_x = "400";
    private static final String huoqian_qr_start_y = "288";
    private static final String huoqian_qr_type = "2";
    private static final String huoqian_qr_height = "4";
    private static final String huoqian_ss_start_x = "400";
    private static final String huoqian_ss_start_y = "432";

    /**
     * Vertical rules closing the grid at x 0 and x 320, running from the top rule at y 48 to the
     * bottom rule at y 368.
     */
    private static final String huoqian_heng_first_line_start_x = "0";
    private static final String huoqian_heng_first_line_start_y = "48";
    private static final String huoqian_heng_first_line_end_x = "0";
    private static final String huoqian_heng_first_line_end_y = "368";

    private static final String huoqian_heng_2_line_start_x = "320";
    private static final String huoqian_heng_2_line_start_y = "48";
    private static final String huoqian_heng_2_line_end_x = "320";
    private static final String huoqian_heng_2_line_end_y = "368";

    /**
     * Values passed as the width and height arguments of printAreaSize. Width 640 is used with
     * height 480 (the 86 layouts), 400 (doGoodsPrint8050) and 800 (the 1077 layouts); the 320-high
     * labels pass "320" as a literal.
     */
    private static final String page_width = "640";
    private static final String page_height6 = "480";
    private static final String page_height5 = "400";
    private static final String page_height10 = "800";

    /**
     * Used with page_height10 only by the two 1077 methods. All other layouts pass page_width.
     */
    private static final String page_width77 = "616";

    /**
     * Party block rows at y 104, 136 and 168, 32 apart, sitting between the rule at y 96 and the
     * rule at y 200. The remark row at 280 sits just under the rule at 272.
     */
    private static final String send_man_start_x = "0";
    private static final String send_man_start_y = "104";

    private static final String get_man_start_x = "0";
    private static final String get_man_start_y = "136";

    private static final String remark_start_x = "0";
    private static final String remark_start_y = "280";

    /**
     * Big destination text anchor: it starts at y 128 in doGoodsPrint, while doGoodsPrint1077
     * writes y 144 as a literal for the same field.
     */
    private static final String dzcity_start_x = "32";
    private static final String dzcity_start_y = "128";

    /**
     * The barcode occupies y 0 to 56, so the number printed under it at y 64 leaves an 8-dot gap.
     * Both share x 32 so the digits line up with the bars.
     */
    private static final String barcode_start_x = "32";
    private static final String barcode_start_y = "0";
    private static final String barcode_height = "56";

    private static final String barcode_num_start_x = "32";
    private static final String barcode_num_start_y = "64";

    /**
     * Anchor for the piece count text ("num-now") in doGoodsPrint, placed at x 280 after an
     * Integer.parseInt round trip.
     */
    private static final String order_start_x = "280";
    private static final String order_start_y = "120";

    /**
     * Every detail column starts at x 0, so the daishou rows are left aligned and only their y
     * values differ.
     */
    private static final String detail_start_x = "0";
    private static final String detail_start_x1 = "0";
    private static final String detail_start_x2 = "0";
    private static final String detail_start_x3 = "0";
    private static final String detail_start_x4 = "0";
    private static final String detail_start_x5 = "0";
    private static final String detail_start_x6 = "0";
    private static final String detail_start_x7 = "0";
    private static final String detail_start_x8 = "0";
    private static final String detail_start_x9 = "0";
    private static final String detail_start_x10 = "0";
    private static final String detail_start_x11 = "0";
    private static final String detail_start_x12 = "0";
    private static final String detail_start_x13 = "0";

    /**
     * Multiplied into x offsets: MM * 8 = 64 for the date in doPrint86 and MM * 4 = 32 for the
     * order number in doPrintQrydtSign86, which matches the barcode's x of 32 there.
     */
    private static final int MM = 8;

    private static final String title_start_x1 = "0";
    private static final String title_start_y1 = "16";
    private static final String title_start_x2 = "16";
    private static final String title_start_y2 = "0";
    private static final String title_start_x3 = "0";
    private static final String title_start_y3 = "8";

    /**
     * Header anchors: transport text at x 376 on the top edge, company name at x 248 on the top
     * edge, and the date at x 248, y "68.0". The date y is the only coordinate with a decimal and
     * is passed on as that exact string.
     */
    private static final String transport_start_x = "376";
    private static final String transport_start_y = "0";

    private static final String company_start_x = "248";
    private static final String company_start_y = "0";

    private static final String arrive_start_x = "320";
    private static final String arrive_start_y = "176";

    private static final String address_start_x = "0";
    private static final String address_start_y = "168";

    private static final String net_start_x = "248";
    private static final String net_start_y = "68.0";

    /**
     * Three rules that each run the full page_width of 640, at y 96, 200 and 272. They split the
     * waybill into header, party block, detail block and remark.
     */
    private static final String first_line_start_x = "0";
    private static final String first_line_start_y = "96";
    private static final String first_line_end_x = "640";
    private static final String first_line_end_y = "96";

    private static final String sec_line_start_x = "0";
    private static final String sec_line_start_y = "200";
    private static final String sec_line_end_x = "640";
    private static final String sec_line_end_y = "200";

    private static final String third_line_start_x = "0";
    private static final String third_line_start_y = "272";
    private static final String third_line_end_x = "640";
    private static final String third_line_end_y = "272";

    /**
     * Passed as the int size argument of PrintTextCPCL: 16, 24 and 32. Magnified text sizes come
     * from SetMag, not from these values.
     */
    private final static int fontSizeSmall = 16;
    private final static int fontSizeMid = 24;
    private final static int fontSizeBig = 32;

    /**
     * Prints a 320-high waybill for an order. When isOnLay is true, one copy is printed and the
     * remark row shows fd8h. Otherwise the copy count is the stored "qslnum" string (default "1")
     * and the remark shows qbz. For example, a stored "3" with isOnLay false prints three copies.
     */
    public static void doPrint(Context context,IBasePrinter printer, OrderUpDetailResp orderDetailResp,
                               boolean isOnLay) {
        // Read once; its value only decides which of the two try blocks below runs, and no
        // coordinate or field depends on it.
        boolean reverseFlag = Preferences.getDefaultPreferences().getXuanZHuan180();
        String collect = "";
        // "预付" maps to "预" and "大智汇" to "智"; any other value, null included, prints an empty
        // mark.
        if ("预付".equals(orderDetailResp.CollectType)) {
            collect = "预";
        } else if ("大智汇".equals(orderDetailResp.CollectType)) {
            collect = "智";
        }
        if (reverseFlag) {
            try {
                // The last argument is the copy count in the CPCL page header. The ternary reads
                // SharedPreferences only when isOnLay is false.
                HPRTPrinterHelper.printAreaSize("0", page_width, "320", "320",
                        isOnLay ? "1" : SpUtils.getString(context,"qslnum","1"));
                // Encodes the order number as a 56-high Code 128 barcode at (32, 0). The same
                // getYdh() value is printed as text at y 64 just below, so a reader can key it in
                // if the scan fails.
                HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                        HPRTPrinterHelper.code128, "1", "1", barcode_height,
                        barcode_start_x,
                        barcode_start_y, false, "7", "24", "8",
                        orderDetailResp.getYdh());
                // The collect mark is issued even when it is an empty string, which happens for
                // any CollectType other than the two mapped values.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeBig, "504", "120",
                        collect, 14, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, barcode_num_start_x,
                        barcode_num_start_y, orderDetailResp.getYdh(),
                        1, false, 0);// 订单号
                // The company name goes at the literal x 160, not company_start_x (248). The date
                // below shares that x so both header lines start in the same column.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeBig, "160", company_start_y,
                        orderDetailResp.getGsmc(), 13, false, 0);// 公司名称
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid,
                        "160",
                        net_start_y, orderDetailResp
                                .getRqwd(), 1, false, 0);

                HPRTPrinterHelper.Line(first_line_start_x,
                        first_line_start_y, first_line_end_x,
                        first_line_end_y, "2");

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, send_man_start_x, send_man_start_y,
                        orderDetailResp.getFd3h(), 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, get_man_start_x, get_man_start_y,
                        orderDetailResp.getFd4h(), 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, address_start_x, address_start_y,
                        orderDetailResp.getFd5h(), 1, false, 0);

                HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y,
                        sec_line_end_x, sec_line_end_y, "2");

                // fd6h and fd7h reuse get_man_start_x (0) with detail rows y6 = 208 and y7 = 240.
                // That places them in the band between the rules at 200 and 272.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, get_man_start_x,
                        detail_start_y6,
                        orderDetailResp.getFd6h(), 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, get_man_start_x,
                        detail_start_y7,
                        orderDetailResp.getFd7h(), 1, false, 0);

                HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y,
                        third_line_end_x, third_line_end_y, "2");

                // The remark source depends on isOnLay: fd8h when true, qbz otherwise. It prints
                // at y 280, under the last rule.
                String qianshou = isOnLay ? orderDetailResp.getFd8h() : orderDetailResp.getQbz();
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid,
                        remark_start_x,
                        remark_start_y,
                        qianshou, 1, false, 0);

                // Form() then Print() close the page description and send it; every layout ends
                // with this pair in this order.
                HPRTPrinterHelper.Form();
                HPRTPrinterHelper.Print();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                // The copy count follows the same isOnLay/qslnum rule as the other branch, so a
                // stored count applies whichever branch runs.
                HPRTPrinterHelper.printAreaSize("0", page_width, "320", "320",
                        isOnLay ? "1" : SpUtils.getString(context,"qslnum","1"));
                HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                        HPRTPrinterHelper.code128, "1", "1", barcode_height,
                        barcode_start_x, barcode_start_y, false, "7", "24",
                        "8", orderDetailResp.getYdh());
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeBig, "504", "120",
                        collect, 14, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, barcode_num_start_x,
                        barcode_num_start_y, orderDetailResp.getYdh(), 1, false, 0);// 订单号
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeBig, "160", company_start_y,
                        orderDetailResp.getGsmc(), 13, false, 0);// 公司名称
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, "160", net_start_y,
                        orderDetailResp.getRqwd(), 1, false, 0);

                HPRTPrinterHelper.Line(first_line_start_x,
                        first_line_start_y, first_line_end_x,
                        first_line_end_y, "2");

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, send_man_start_x, send_man_start_y,
                        orderDetailResp.getFd3h(), 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, get_man_start_x, get_man_start_y,
                        orderDetailResp.getFd4h(), 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, address_start_x, address_start_y,
                        orderDetailResp.getFd5h(), 1, false, 0);

                HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y,
                        sec_line_end_x, sec_line_end_y, "2");

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, get_man_start_x,
                        detail_start_y6,
                        orderDetailResp.getFd6h(), 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, get_man_start_x,
                        detail_start_y7,
                        orderDetailResp.getFd7h(), 1, false, 0);

                HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y,
                        third_line_end_x, third_line_end_y, "2");

                // The remark again comes from fd8h when isOnLay is true and from qbz otherwise.
                String qianshou = isOnLay ? orderDetailResp.getFd8h() : orderDetailResp.getQbz();
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, remark_start_x,
                        remark_start_y,
                        qianshou, 1, false, 0);

                HPRTPrinterHelper.Form();
                HPRTPrinterHelper.Print();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Prints a 480-high waybill. The barcode sits in the right half at (320, 0) with its number at
     * (400, 64), and the company name is on the left. Below the three full-width rules it adds the
     * j/jbf rows, an anti-fake excerpt and a QR code of j1h. Copies follow the same isOnLay/qslnum
     * rule as doPrint.
     */
    public static void doPrint86(Context context, IBasePrinter printer,
                                 OrderUpDetailResp orderDetailResp, boolean isOnLay) {
        Preferences.getDefaultPreferences().getXuanZHuan180();
        String collect = "";
        // Same CollectType mapping as in doPrint.
        if ("预付".equals(orderDetailResp.CollectType)) {
            collect = "预";
        } else if ("大智汇".equals(orderDetailResp.CollectType)) {
            collect = "智";
        }
        // Used only inside the bracketed suffix built below: "出库单" by default and "回货" when
        // isOnLay is true.
        String fd1h = "出库单";
        if (isOnLay) {
            fd1h = "回货";
        }
        try {
            // The page is 640 by 480. The copy count comes from "qslnum" unless isOnLay forces
            // "1".
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6,
                    isOnLay ? "1" : SpUtils.getString(context,"qslnum","1"));
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "56", "320", "0",
                    false, "7", "24", "8", orderDetailResp.getYdh());
            // Set once before the first text and never changed later in this method, so every text
            // command in this label uses bold 2 at magnification 1.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "400", "64", orderDetailResp.getYdh(),
                    1, false, 0);// 订单号

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "504", "120", collect, 14, false, 0);
            // 公司名称
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "40", "0",
                    orderDetailResp.getGsmc(), 13, false, 0);
            // 日期
            String cidiStr = (orderDetailResp.getJbf12h().equals(orderDetailResp.getJbf13h()))
                    ? ""
                    : ("(" + fd1h + ")");
            // The date prints at x MM * 8 = 64. The suffix built just above is empty when jbf12h
            // equals jbf13h and "(" + fd1h + ")" otherwise; a null jbf12h throws here and is
            // caught below.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    String.valueOf(MM*8),
                    net_start_y,
                    orderDetailResp.getRqwd(), 1, false, 0);

            // The destination follows the date on the same y. For example, dzcity "K" with
            // differing jbf12h and jbf13h and isOnLay true prints "K(回货)", and with equal values
            // it prints just "K".
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    "224",
                    net_start_y,
                    orderDetailResp.getDzcity() + cidiStr, 1, false, 0);

            HPRTPrinterHelper.Line(
                    first_line_start_x,
                    first_line_start_y,
                    first_line_end_x, first_line_end_y, "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "0", send_man_start_y,
                    orderDetailResp.getFd3h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "0", get_man_start_y,
                    orderDetailResp.getFd4h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "0", address_start_y,
                    orderDetailResp.getFd5h(), 1, false, 0);

            HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y,
                    sec_line_end_x, sec_line_end_y, "2");
            // Uses the x6/x7 detail constants (both 0) with y 208 and 240, the same positions
            // doPrint reaches through get_man_start_x.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x6, detail_start_y6,
                    orderDetailResp.getFd6h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x7, detail_start_y7,
                    orderDetailResp.getFd7h(), 1, false, 0);

            HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y,
                    third_line_end_x, third_line_end_y, "2");
            String qianshou = isOnLay ? orderDetailResp.getFd8h() : orderDetailResp.getQbz();
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, remark_start_x, remark_start_y,
                    qianshou, 1, false, 0);
            // Joins j6h and j2h with three spaces on one line at y 310. A null field prints as the
            // text "null", because Java string concatenation turns null into that word.
            HPRTPrinterHelper.PrintTextCPCL(
                    HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    remark_start_x,
                    "310",
                    orderDetailResp.j6h + "   "
                            + orderDetailResp.j2h,
                    1, false, 0);
            // This rule spans only x 0 to 400, leaving the area from x 432, where the QR code
            // prints, free of lines.
            HPRTPrinterHelper.Line(
                    remark_start_x,
                    "338",
                    "400", "338", "2");

            // Anti-fake values longer than 5 characters are cut to their characters at indexes 2
            // and 3. For example, "ABCDEFG" becomes "CD", while "ABCDE" prints whole. A null value
            // throws and is caught below.
            String bingfa = orderDetailResp.getAntiFake();
            if (orderDetailResp.getAntiFake().length() > 5) {
                bingfa = orderDetailResp.getAntiFake().substring(2, 4);
            }
            // Prints as j4h + ":" + excerpt, for example "X:CD". hd5h shares the same y of 350 at
            // x 208.
            HPRTPrinterHelper.PrintTextCPCL(
                    HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    remark_start_x,
                    "350",
                    orderDetailResp.j4h + ":" + bingfa, 1,
                    false, 0);

            HPRTPrinterHelper.PrintTextCPCL(
                    HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    "208",
                    "350",
                    orderDetailResp.hd5h, 1, false, 0);

            // j3h, jbf10h and jbf11h fill the rows at y 380, 410 and 440, 30 apart, below the
            // anti-fake line.
            HPRTPrinterHelper.PrintTextCPCL(
                    HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    remark_start_x,
                    "380",
                    orderDetailResp.j3h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(
                    HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    remark_start_x,
                    "410",
                    orderDetailResp.jbf10h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(
                    HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    remark_start_x,
                    "440",
                    orderDetailResp.jbf11h, 1, false, 0);

            // The QR of j1h starts at (432, 276), to the right of the x 400 end of the short rule
            // at 338.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE,
                    "432", "276", "2", "4", orderDetailResp.j1h);

            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a 480-high single-copy waybill: copies are fixed at "1" regardless of preferences.
     * The detail block shows fd6h and jbf10h, and the lower part shows j5h in the big size, the
     * qbz remark, j4h and a QR of j1h with a fixed caption.
     */
    public static void doPrintQrydtSign86(Context context, IBasePrinter printer,
                                          OrderUpDetailResp orderDetailResp,
                                          boolean isOnLay) {
        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6,
                    "1");
            // The barcode sits at (32, 0), and its number text uses x MM * 4 = 32, so the digits
            // line up under the bars.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "56", "32", "0",
                    false, "7", "24", "8", orderDetailResp.getYdh());
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, String.valueOf(MM * 4), "64", orderDetailResp.getYdh(),
                    1, false, 0);// 订单号

            // 公司名称
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, company_start_x, "0",
                    orderDetailResp.getGsmc(), 13, false, 0);
            // 日期
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    company_start_x,
                    net_start_y,
                    orderDetailResp.getRqwd(), 1, false, 0);

            HPRTPrinterHelper.Line(
                    first_line_start_x,
                    first_line_start_y,
                    first_line_end_x, first_line_end_y, "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "0", send_man_start_y,
                    orderDetailResp.getFd3h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "0", get_man_start_y,
                    orderDetailResp.getFd4h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "0", address_start_y,
                    orderDetailResp.getFd5h(), 1, false, 0);

            HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y,
                    sec_line_end_x, sec_line_end_y, "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x6, detail_start_y6,
                    orderDetailResp.getFd6h(), 1, false, 0);

            // The second detail row shows jbf10h at y 240, in the slot where doPrint puts fd7h.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, remark_start_x, detail_start_y7,
                    orderDetailResp.getJbf10h(), 1, false, 0);

            HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y,
                    third_line_end_x, third_line_end_y, "2");

            // j5h goes at the remark y of 280 in the big size. The short rule at 352 then
            // separates it from the qbz text at y 360.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig,
                    remark_start_x,
                    remark_start_y,
                    orderDetailResp.j5h, 13, false, 0);

            HPRTPrinterHelper.Line(
                    remark_start_x,
                    "352",
                    "400", "352", "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    remark_start_x,
                    "360",
                    orderDetailResp.getQbz(), 13, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid,
                    remark_start_x,
                    "424",
                    orderDetailResp.j4h, 1, false, 0);

            // The QR of j1h starts at (432, 296). The caption goes at detail_start_y13 (432),
            // beneath it in the same column.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE,
                    "432", "296", "2", "4", orderDetailResp.j1h);
            HPRTPrinterHelper
                    .PrintTextCPCL(
                            HPRTPrinterHelper.TEXT,
                            fontSizeMid,
                            "432",
                            detail_start_y13,
                            "扫一扫查货", 1, false,
                            0);

            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints one 480-high piece label. i is the piece index that goes into the QR text. It shows
     * the company, the dzbs value, the destination in large print with a rule under it, several
     * j/jbq/jbh rows, the QR and a large "last-five-digits-count" tag.
     */
    public static void doGoodsPrint86(OrderUpDetailResp orderDetailResp, int i) {
        // Runs before the try, so an exception here reaches the caller instead of being logged.
        // rqwd needs at least one space, because split[1] is read later, and ydhh needs at least 5
        // characters.
        String[] split = orderDetailResp.getRqwd().split(" ");
        // Keeps the last five characters: a ydhh of "1234567" gives "34567". Fewer than five
        // characters makes substring throw.
        String ydhh = orderDetailResp.getYdhh().substring(orderDetailResp.getYdhh().length() - 5, orderDetailResp.getYdhh().length());
        // Unlike doPrint, CollectType is not mapped here: the raw value is printed unless it is
        // null or contains a space.
        String collect = "";
        // Null is tolerated here too. The raw CollectType is printed, but
        // only when it contains no space; otherwise no mark is printed.
        if (orderDetailResp.CollectType != null && !orderDetailResp.CollectType
                .contains(" ")) {
            collect = orderDetailResp.CollectType;
        }

        String jbh11h = "";
        if (orderDetailResp.getJbh11h() != null){
            jbh11h = orderDetailResp.getJbh11h();
        }
        // Text encoded in the QR code, ydh-num-i. For example, ydh "A1", num "3" and i 2 give
        // "A1-3-2".
        String barcode = orderDetailResp.getYdh()+"-"+orderDetailResp.getNum()+"-"+i;

        // Underline length grows by 120 per destination character: a 3-character dzcity gives 360,
        // so the rule at y 230 runs from x 20 to 360.
        int wid = orderDetailResp.getDzcity().length()*120;
        String widt = wid +"";
        // Moves the count tag 30 left for each extra digit of num: lengths 1 to 4 map to x 330,
        // 300, 270 and 240. Any other length keeps 330, and a null num throws before the try.
        String numLe = "330";
        if (orderDetailResp.getNum().length() == 1){
            numLe = "330";
        }else if (orderDetailResp.getNum().length() == 2){
            numLe = "300";
        }else if (orderDetailResp.getNum().length() == 3){
            numLe = "270";
        }else if (orderDetailResp.getNum().length() == 4){
            numLe = "240";
        }

        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6,
                    "1");
            // Each SetBold/SetMag pair below resizes only the text issued after it: 2× for the
            // company, 3× for dzbs, 5× for the destination, back to 2× for ysfs and the rows, then
            // 3× for the count tag.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "20",
                    orderDetailResp.getGsmc(), 1, false, 0);
            // The collect mark is issued only when non-empty, so an absent or spaced CollectType
            // leaves that spot blank.
            if (collect.length() > 0){
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, "320", "300",
                        collect, 14, false, 0);
            }
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "500", "20", orderDetailResp.getDzbs(),
                    1, false, 0);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("5", "5");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "100", orderDetailResp.getDzcity(),
                    1, false, 0);

            // The rule spans x 20 to the width computed from the destination length, so it ends
            // near the end of the 5× magnified city text.
            HPRTPrinterHelper.Line("20", "230", widt, "230", "2");

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "470", "130", orderDetailResp.getYsfs(),
                    1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "240", jbh11h,
                    13, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "300", orderDetailResp.getJbq1h(),
                    13, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "370", orderDetailResp.getJbq2h(),
                    1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "405", orderDetailResp.getJbh9h(),
                    1, false, 0);
            // Joins the first two space-separated parts of rqwd with no gap, then a space and j4h.
            // For example, "X Y Z" with j4h "Q" prints "XY Q", and anything after the second part
            // is dropped.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "440", split[0]+split[1] +" "+orderDetailResp.getJ4h(),
                    1, false, 0);

            // The QR at (412, 230) encodes the ydh-num-i string built above.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE,
                    "412", "230", "2", "6", barcode);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // Prints, for example, ydhh "34567" with num "12" as "34567-12" at x 300 (the
            // two-digit position), 3× magnified.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, numLe, "370", ydhh+"-"+ orderDetailResp.getNum(),
                    1, false, 0);

            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same piece label as doGoodsPrint86, with the same before-try checks on rqwd, ydhh, num and
     * dzcity. Instead of the dzbs text at top right, it draws a box from x 390 to 560 and y 10 to
     * 180 holding the first character of the destination at 5×.
     */
    public static void doGoodsPrint86_Big(OrderUpDetailResp orderDetailResp, int i) {
        String[] split = orderDetailResp.getRqwd().split(" ");
        String ydhh = orderDetailResp.getYdhh().substring(orderDetailResp.getYdhh().length() - 5, orderDetailResp.getYdhh().length());
        String collect = "";
        if (orderDetailResp.CollectType != null && !orderDetailResp.CollectType
                .contains(" ")) {
            collect = orderDetailResp.CollectType;
        }

        String jbh11h = "";
        if (orderDetailResp.getJbh11h() != null){
            jbh11h = orderDetailResp.getJbh11h();
        }
        String barcode = orderDetailResp.getYdh()+"-"+orderDetailResp.getNum()+"-"+i;

        int wid = orderDetailResp.getDzcity().length()*120;
        String widt = wid +"";
        String numLe = "330";
        if (orderDetailResp.getNum().length() == 1){
            numLe = "330";
        }else if (orderDetailResp.getNum().length() == 2){
            numLe = "300";
        }else if (orderDetailResp.getNum().length() == 3){
            numLe = "270";
        }else if (orderDetailResp.getNum().length() == 4){
            numLe = "240";
        }

        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6,
                    "1");
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "20",
                    orderDetailResp.getGsmc(), 1, false, 0);
            if (collect.length() > 0){
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, "320", "300",
                        collect, 14, false, 0);
            }
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("5", "5");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "100", orderDetailResp.getDzcity(),
                    1, false, 0);

            HPRTPrinterHelper.Line("20", "230", widt, "230", "2");

            HPRTPrinterHelper.SetBold("4");
            HPRTPrinterHelper.SetMag("4", "4");
            // The four lines form the box edges: top and bottom at y 10 and 180, left and right at
            // x 390 and 560.
            HPRTPrinterHelper.Line("390","10", "560","10", "2");
            HPRTPrinterHelper.Line("390","10", "390","180", "2");
            HPRTPrinterHelper.Line("560","10", "560","180", "2");
            HPRTPrinterHelper.Line("390","180", "560","180", "2");
            // Takes only the first character; a null or empty destination leaves the box empty.
            String city = "";
            if (orderDetailResp.getDzcity() != null && orderDetailResp.getDzcity().length() > 0){
                city = orderDetailResp.getDzcity().substring(0,1);
            }
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("5", "5");
            // Size 32 is written as a literal here and equals fontSizeBig. The 5× magnification
            // set just before enlarges the single character to fill the box.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    32, "395", "10", city,
                    1, false, 0);

            // Drops back to 2× so the rows below print at the same size as in doGoodsPrint86.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "240", jbh11h,
                    13, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "300", orderDetailResp.getJbq1h(),
                    13, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "370", orderDetailResp.getJbq2h(),
                    1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "405", orderDetailResp.getJbh9h(),
                    1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "20", "440", split[0]+split[1] +" "+orderDetailResp.getJ4h(),
                    1, false, 0);

            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE,
                    "412", "230", "2", "6", barcode);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, numLe, "370", ydhh+"-"+ orderDetailResp.getNum(),
                    1, false, 0);

            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a 480-high single-copy goods label. It shows a barcode of getBarCode() across the
     * top, the order number at the upper right, the destination at 5×, the "num-now" count, then
     * the company, hd3h/hd4h/hd5h, date, j5h and j4h, and a QR of j1h with a fixed caption.
     */
    public static void doGoodsQcrydtPrint86(Context context,
                                            IBasePrinter printer, OrderUpDetailResp orderDetailResp) {
        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6,
                    "1");
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "72",
                    "16", "0", false, "7", "24",
                    "8", orderDetailResp.getBarCode());
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // The order number prints at 3× at (280, 8), beside the barcode that starts at x 16.
            HPRTPrinterHelper.Text(
                    HPRTPrinterHelper.TEXT,
                    "2",
                    "0",
                    "280",
                    "8",
                    orderDetailResp.ydh);
            HPRTPrinterHelper.SetBold("4");
            HPRTPrinterHelper.SetMag("5", "5");
            HPRTPrinterHelper.Text(
                    HPRTPrinterHelper.TEXT,
                    "20",
                    "0",
                    "16",
                    "80",
                    orderDetailResp.getDzcity());
            // The count prints as num + "-" + now. For example, num "5" and now "2" print "5-2".
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0",
                    "32",
                    "160", orderDetailResp.getNum()
                            + "-" + orderDetailResp.getNow());
            // Resets to 1× before the CPCL text calls, so the rows that follow are not enlarged by
            // the 3× left over from the count.
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "320", "176",
                    orderDetailResp.getHd3h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "16", "232",
                    orderDetailResp.getGsmc(), 13, false, 0);

            // hd4h and hd5h use y "212.0" and "244.0", 32 apart, and both sit at x 320, to the
            // right of the company name at x 16, y 232.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "320", "212.0",
                    orderDetailResp.getHd4h(), 0, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "320", "244.0",
                    orderDetailResp.getHd5h(), 0, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "0", "284.0",
                    orderDetailResp.getRqwd(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "16", "320",
                    orderDetailResp.j5h, 13, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, remark_start_x, "424",

                    orderDetailResp.j4h, 1, false, 0);
            // The QR of j1h at (432, 296) and its caption at y 432 follow the same placement as
            // doPrintQrydtSign86.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "432", "296", "2", "4", orderDetailResp.j1h);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "432", "432", "扫一扫查货", 1, false, 0);
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a 320-high single-copy goods label. The raw CollectType is shown even when it
     * contains spaces; only null becomes empty. The label also shows a barcode, ydhh, ysfs, the
     * destination, the "num-now" count and the company, hd3h/hd4h/hd5h and date rows.
     */
    public static void doGoodsPrint(Context context, IBasePrinter printer,
                                    OrderUpDetailResp orderDetailResp) {
        String collect = "";
        if (orderDetailResp.CollectType != null) {
            collect = orderDetailResp.CollectType;
        }
        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, "320", "320",
                    "1");
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "72", "16", "0",
                    false, "7", "24", "8", orderDetailResp.getBarCode());
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "504", "120",
                    collect, 14, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "320", "176",
                    orderDetailResp.getHd3h(), 1, false, 0);

             HPRTPrinterHelper.SetBold("3");
             HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0",
                    "16", "72", orderDetailResp.getYdhh());

             HPRTPrinterHelper.SetBold("3");
             HPRTPrinterHelper.SetMag("3", "3");
            // The x and y go through String.valueOf and Integer.parseInt and come out as "376" and
            // "0" unchanged. A constant holding a decimal, such as net_start_y's "68.0", would
            // make parseInt throw and the job would be dropped in the catch.
            HPRTPrinterHelper.Text(
                    HPRTPrinterHelper.TEXT,
                    "7",
                    "0",
                    String.valueOf(transport_start_x),
                    String.valueOf(Integer.parseInt(transport_start_y)),
                    orderDetailResp.getYsfs());
             // The destination prints at 5× at dzcity_start_x/dzcity_start_y (32, 128), below ydhh
             // at y 72.
             HPRTPrinterHelper.SetBold("4");
             HPRTPrinterHelper.SetMag("5", "5");
            HPRTPrinterHelper.Text(
                    HPRTPrinterHelper.TEXT,
                    "20",
                    "0",
                    String.valueOf(dzcity_start_x),
                    dzcity_start_y,
                    orderDetailResp.getDzcity());
             HPRTPrinterHelper.SetBold("3");
             HPRTPrinterHelper.SetMag("3", "3");
            // order_start_x is parsed back to "280", so the "num-now" count lands at (280, 120),
            // to the right of the big destination text.
            HPRTPrinterHelper.Text(
                    HPRTPrinterHelper.TEXT,
                    "2",
                    "0",
                    String.valueOf(Integer.parseInt(order_start_x)),
                    order_start_y,
                    (orderDetailResp.getNum() + "-" + orderDetailResp
                            .getNow()));

            // Resizing is not reset after the 3× count, so whether this CPCL text is enlarged
            // depends on how PrintTextCPCL treats the current SetMag state.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "16", "232",
                    orderDetailResp.getGsmc(), 13, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "320", "212.0",
                    orderDetailResp.getHd4h(), 0, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "320", "244.0",
                    orderDetailResp.getHd5h(), 0, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "0", "284.0",
                    orderDetailResp.getRqwd(), 1, false, 0);
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a 480-high, two-copy sheet of twelve rows (d2h to d13h) plus a title line taken from
     * d1h. Every row value is printed verbatim at x 0.
     */
    public static void doPrint86_daishou(DsfareDetail dsfarePrintDetail) {
        try {

            String d1h = dsfarePrintDetail.d1h;

            // The copy count is fixed at "2", unlike the other layouts, which print one copy or
            // the stored count.
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6,
                    "2");
            // Rows d2h to d13h step down by 32, from y 80 to y 432, all at x 0 and in the mid
            // size.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x2, detail_start_y2,
                    dsfarePrintDetail.d2h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x3, detail_start_y3,
                    dsfarePrintDetail.d3h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x4, detail_start_y4,
                    dsfarePrintDetail.d4h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x5, detail_start_y5,
                    dsfarePrintDetail.d5h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x6, detail_start_y6,
                    dsfarePrintDetail.d6h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x7, detail_start_y7,
                    dsfarePrintDetail.d7h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x8, detail_start_y8,
                    dsfarePrintDetail.d8h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x9, detail_start_y9,
                    dsfarePrintDetail.d9h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x10, detail_start_y10,
                    dsfarePrintDetail.d10h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x11, detail_start_y11,
                    dsfarePrintDetail.d11h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x12, detail_start_y12,
                    dsfarePrintDetail.d12h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x13, detail_start_y13,
                    dsfarePrintDetail.d13h, 1, false, 0);
            // The 2× title is issued after all twelve rows so the enlargement cannot affect them.
            // It prints at y 8, above the first row at 80.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x1, title_start_y3,
                    d1h, 13, false, 0);

            // Resets to 1× and bold 0 before closing the page, so the page ends at normal size.
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.SetBold("0");
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prints the doPrint waybill on a 616 by 800 page, then adds j6h, a short rule and twelve more
     * rows from j2h down to jbf12h, plus a QR of j1h with a fixed caption. Copies follow the
     * isOnLay/qslnum rule.
     */
    public static void doPrint1077(Context context, IBasePrinter printer,
                                   OrderUpDetailResp orderDetailResp, boolean isOnLay) {
        String collect = "";
        // Same CollectType mapping as in doPrint.
        if ("预付".equals(orderDetailResp.CollectType)) {
            collect = "预";
        } else if ("大智汇".equals(orderDetailResp.CollectType)) {
            collect = "智";
        }
        try {
            HPRTPrinterHelper.printAreaSize("0", page_width77, page_height10,
                    page_height10, isOnLay ? "1" : SpUtils.getString(context,"qslnum","1"));
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", barcode_height,
                    barcode_start_x, barcode_start_y, false, "7", "24",
                    "8", orderDetailResp.getYdh());
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, barcode_num_start_x,
                    barcode_num_start_y, orderDetailResp.getYdh(),
                    1, false, 0);// 订单号

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "504", "120",
                    collect, 14, false, 0);
            // Here the company name and date use company_start_x (248), whereas doPrint writes
            // "160".
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, company_start_x, company_start_y,
                    orderDetailResp.getGsmc(), 13, false, 0);// 公司名称
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, company_start_x, net_start_y,
                    orderDetailResp.getRqwd(), 1, false, 0);

            HPRTPrinterHelper.Line(first_line_start_x,
                    first_line_start_y, first_line_end_x,
                    first_line_end_y, "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, send_man_start_x, send_man_start_y,
                    orderDetailResp.getFd3h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, get_man_start_x, get_man_start_y,
                    orderDetailResp.getFd4h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, address_start_x, address_start_y,
                    orderDetailResp.getFd5h(), 1, false, 0);

            HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y,
                    sec_line_end_x, sec_line_end_y, "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, get_man_start_x,
                    detail_start_y6,
                    orderDetailResp.getFd6h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, get_man_start_x,
                    detail_start_y7,
                    orderDetailResp.getFd7h(), 1, false, 0);

            HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y,
                    third_line_end_x, third_line_end_y, "2");


            // The remark source again switches on isOnLay: fd8h when true, qbz when false.
            String fd8h = isOnLay ? orderDetailResp.getFd8h() : orderDetailResp.getQbz();

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, remark_start_x, remark_start_y, fd8h, 1,
                    false, 0);


            // j6h at y 320, then a rule at 352 spanning x 0 to 400. After that, each row is 32
            // lower than the one before: j2h at 360 through jbf12h at 360 + 11 × 32 = 712, which
            // stays inside the 800 page height.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "320",
                    orderDetailResp.j6h, 1, false, 0);

            HPRTPrinterHelper.Line(
                    first_line_start_x,
                    "352",
                    "400",
                    "352", "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "360",
                    orderDetailResp.j2h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "392",
                    orderDetailResp.j3h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "424",
                    orderDetailResp.j4h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "456",
                    orderDetailResp.jbf2h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "488",
                    orderDetailResp.jbf5h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "520",
                    orderDetailResp.jbf6h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "552",
                    orderDetailResp.jbf7h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "584",
                    orderDetailResp.jbf8h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "616",
                    orderDetailResp.jbf9h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "648",
                    orderDetailResp.jbf10h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "680",
                    orderDetailResp.jbf11h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "712",
                    orderDetailResp.jbf12h, 1, false, 0);


            // The QR sits at (432, 296) and its caption at detail_start_y13 (432), both right of
            // the x 400 end of the rule. They share y positions with the j rows printed on the
            // left.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE,
                    "432", "296", "2", "4", orderDetailResp.j1h);
            HPRTPrinterHelper
                    .PrintTextCPCL(
                            HPRTPrinterHelper.TEXT,
                            fontSizeMid,
                            "432",
                            detail_start_y13,
                            "扫一扫查货", 1, false,
                            0);
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Prints an 800-high single-copy goods label on the 616-wide page, using the same CollectType
     * mapping as doPrint. getBarCode() is printed twice: a 72-high barcode at the top and a
     * 120-high barcode lower down. Text rows fill the page down to y 712.
     */
    public static void doGoodsPrint1077(Context context, IBasePrinter printer,
                                        OrderUpDetailResp orderDetailResp) {
        String collect = "";
        // Same CollectType mapping.
        if ("预付".equals(orderDetailResp.CollectType)) {
            collect = "预";
        } else if ("大智汇".equals(orderDetailResp.CollectType)) {
            collect = "智";
        }
        try {
            HPRTPrinterHelper.printAreaSize("0", page_width77, page_height10, page_height10, "1");
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "72", "16", "0",
                    false, "7", "24", "8", orderDetailResp.getBarCode());
            // The second barcode of the same value is 120 high at (120, 552), ending at y 672. The
            // company and jbf17h rows start just below it, at y 680.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "120", "120", "552",
                    false, "7", "24", "8", orderDetailResp.getBarCode());
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "504", "120",
                    collect, 14, false, 0);
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0",
                    "16", "72", orderDetailResp.getYdhh());

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.Text(
                    HPRTPrinterHelper.TEXT,
                    "7",
                    "0",
                    String.valueOf(transport_start_x),
                    String.valueOf(Integer.parseInt(transport_start_y)),
                    orderDetailResp.getYsfs());
            HPRTPrinterHelper.SetBold("4");
            HPRTPrinterHelper.SetMag("5", "5");
            // The destination prints at y 144 here, not dzcity_start_y (128), leaving room under
            // the 3× ydhh text at y 72.
            HPRTPrinterHelper.Text(
                    HPRTPrinterHelper.TEXT,
                    "20",
                    "0",
                    String.valueOf(dzcity_start_x),
                    "144",
                    orderDetailResp.getDzcity());

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // Prints num + "-" + now at (16, 232), on the same y as j5h at x 224.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0",
                    "16",
                    "232",
                    (orderDetailResp.getNum() + "-" + orderDetailResp.getNow()));

            // 2× applies to the company at (0, 680), j5h and jbf20h. The 1× reset that follows
            // covers the CPCL rows below.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "0", "680", orderDetailResp.getGsmc());

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "224", "232", orderDetailResp.j5h);

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "16", "304", orderDetailResp.getJbf20h());

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");

            // hd4h, hd5h and jbf16h step down by 32 from y 456 in the big size. jbf17h and jbf19h
            // sit at x 240, on the company row (680) and one row lower (712).
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "0", "456",
                    orderDetailResp.getHd4h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "0", "488",
                    orderDetailResp.getHd5h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "0", "520",
                    orderDetailResp.getJbf16h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "240", "680",
                    orderDetailResp.getJbf17h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeBig, "240", "712",
                    orderDetailResp.getJbf19h(), 1, false, 0);

            // j2h, j3h and j4h take y 360, 392 and 424, the same slots doPrint1077 uses for them.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, remark_start_x, "360",
                    orderDetailResp.j2h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, remark_start_x, "392",
                    orderDetailResp.j3h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, "424",
                    orderDetailResp.j4h, 1, false, 0);


            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE,
                    "432", "296", "2", "4", orderDetailResp.j1h);
            HPRTPrinterHelper
                    .PrintTextCPCL(
                            HPRTPrinterHelper.TEXT,
                            fontSizeMid,
                            "432",
                            detail_start_y13,
                            "扫一扫查货", 1, false,
                            0);
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks one of three goods-label layouts by ydFormat: "1" for a ruled grid, "" for a
     * barcode-topped label, and "2" for a large destination label. Each branch opens and prints
     * its own single-copy 480-high page. Any other value, null included, issues no command,
     * because the three checks are separate ifs on distinct literals.
     */
    public static void doGoodsPrint86Format012(OrderUpDetailResp
                                                       orderDetailResp,
                                               String ydFormat) {
        String collect = "";
        // Same CollectType mapping, evaluated before ydFormat is looked at.
        if ("预付".equals(orderDetailResp.CollectType)) {
            collect = "预";
        } else if ("大智汇".equals(orderDetailResp.CollectType)) {
            collect = "智";
        }
        // Grid layout: captions at the small size in the left column and a value 16 higher and 40
        // to the right of each caption. The destination, transport and count go in a right-hand
        // column at x 328.
        if ("1".equals(ydFormat)) {
            try {
                HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");

                // Captions sit at y 136, 200, 264 and 328; each is 24 below its cell's top rule
                // (112, 176, 240, 304).
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "136", "发站:", 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "328", "日期:", 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "264", "代收:", 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "200", "收货:", 1, false, 0);

                // jbf15h prints at (400, 432), under the QR that starts at (400, 288).
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "400", "432", orderDetailResp.getJbf15h(), 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", "120", collect, 14, false, 0);

                // The top rule spans x 0 to 600; the five lower rules and the two verticals at x 0
                // and 320 close a left-hand grid of five 64-high cells.
                HPRTPrinterHelper.Line("0", "48", "600", "48", "2");//最上面一条横线
                HPRTPrinterHelper.Line("0", "112", "320", "112", "2");
                HPRTPrinterHelper.Line("0", "176", "320", "176", "2");
                HPRTPrinterHelper.Line("0", "240", "320", "240", "2");
                HPRTPrinterHelper.Line("0", "304", "320", "304", "2");
                HPRTPrinterHelper.Line("0", "368", "320", "368", "2"); //最底下的横线
                HPRTPrinterHelper.Line("0", "48", "0", "368", "2");
                HPRTPrinterHelper.Line("320", "48", "320", "368", "2");

                // The barcode starts at y 376, below the bottom grid rule at 368, and is 72 high.
                HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", "72", "16", "376", false, "7", "24", "8", orderDetailResp.getBarCode());
                HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "400", "288", "2", "4", orderDetailResp.j1h);
                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                // The destination and ysfs print at 3× in the column right of the grid, at y 56
                // and 136.
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "328", "56", orderDetailResp.getDzcity());

                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "328", "136", orderDetailResp.getYsfs());

                // jbh9h goes at y 0, above the top rule at 48. Below the grid, jbh6h, j5h, jbh8h
                // and jbh7h pair with the captions at y 136, 200, 264 and 328.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "0", orderDetailResp.getJbh9h(), 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "56", "120", orderDetailResp.getJbh6h(), 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "56", "312", orderDetailResp.getJbh7h(), 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "56", "248", orderDetailResp.getJbh8h(), 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "56", "184", orderDetailResp.j5h, 1, false, 0);

                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("2", "2");
                // The order number fills the first grid cell at (16, 56). The count prints as now
                // + "/" + num + "件": now "2" and num "5" give "2/5件".
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "16", "56", orderDetailResp.getYdh());
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "328", "216", orderDetailResp.getNow() + "/" + orderDetailResp.getNum() + "件");

                // Resets to 1× and bold 0 before closing, as doPrint86_daishou does.
                HPRTPrinterHelper.SetMag("1", "1");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Form();
                HPRTPrinterHelper.Print();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The layout used when ydFormat is the empty string. The count here prints as num-now
        // ("5-2" for num 5, now 2), the reverse of the grid's now/num order.
        if ("".equals(ydFormat)) {
            try {
                HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");

                HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", "72", "16", "0", false, "7", "24", "8", orderDetailResp.getBarCode());

                // The collect mark sits at y 72 in this layout, whereas the grid and "2" layouts
                // use y 120.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", "72", collect, 14, false, 0);

                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "16", "72", orderDetailResp.getYdhh());

                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "376", "144", orderDetailResp.getNum() + "-" + orderDetailResp.getNow());

                HPRTPrinterHelper.SetBold("4");
                HPRTPrinterHelper.SetMag("5", "5");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "20", "0", "32", "144", orderDetailResp.getDzcity());

                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", "376", "0", orderDetailResp.getYsfs());

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "16", "232", orderDetailResp.getGsmc(), 13, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "16", "304", orderDetailResp.j5h, 13, false, 0);

                // The rule at y 352 spans x 0 to 400 and separates j5h at y 304 from the
                // j2h/j3h/j4h rows at 360, 392 and 424.
                HPRTPrinterHelper.Line("0", "352", "400", "352", "2");

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "0", "360", orderDetailResp.j2h, 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "0", "392", orderDetailResp.j3h, 1, false, 0);

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "0", "424", orderDetailResp.j4h, 1, false, 0);

                HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "432", "296", "2", "4", orderDetailResp.j1h);//码内容
                // The QR caption here is jbf15h at (432, 432) rather than fixed text.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "432", "432", orderDetailResp.getJbf15h(), 1, false, 0);

                HPRTPrinterHelper.Form();
                HPRTPrinterHelper.Print();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("2".equals(ydFormat)) {
            try {
                // The "2" layout: collect mark, destination at 9×, order number at 4×, then the
                // company and hd4h at 2× on a shared y of 344.
                HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.SetMag("1", "1");
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", "120", collect, 14, false, 0);
                //收件人地址
                HPRTPrinterHelper.SetBold("9");
                // Bold and magnification 9 apply only to the destination text; the next call drops
                // to 4× for the order number at (0, 240).
                HPRTPrinterHelper.SetMag("9", "9");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "20", "0", "16", "72", orderDetailResp.getDzcity());

                HPRTPrinterHelper.SetBold("4");
                HPRTPrinterHelper.SetMag("4", "4");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "0", "240", orderDetailResp.getYdh());

                HPRTPrinterHelper.SetBold("2");
                HPRTPrinterHelper.SetMag("2", "2");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", "16", "344", orderDetailResp.getGsmc());

                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", "240", "344", orderDetailResp.getHd4h());

                HPRTPrinterHelper.Form();
                HPRTPrinterHelper.Print();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prints a 480-high single-copy goods label. The same barcode value appears twice, once
     * horizontal at the top and once vertical near the left edge. Text is arranged in a column at
     * x 80 and a right-hand block at x 400 to 450, plus a QR of j1h with a fixed caption.
     */
    public static void doGoodsPrintFormat3(OrderUpDetailResp orderDetailResp) {
        // Left-pads num to three digits: "7" becomes "007", "42" becomes "042" and "123" stays
        // "123". An empty value or one of four or more characters leaves "" here. A null num
        // throws before the try and reaches the caller.
        String num = "";
        if (orderDetailResp.getNum().length() == 1) {
            num = "00" + orderDetailResp.getNum();
        } else if (orderDetailResp.getNum().length() == 2) {
            num = "0" + orderDetailResp.getNum();
        } else if (orderDetailResp.getNum().length() == 3) {
            num = orderDetailResp.getNum();
        }

        // now is padded by the same rule as num, so both always contribute three characters when
        // they are 1 to 3 characters long.
        String now = "";
        if (orderDetailResp.getNow().length() == 1) {
            now = "00" + orderDetailResp.getNow();
        } else if (orderDetailResp.getNow().length() == 2) {
            now = "0" + orderDetailResp.getNow();
        } else if (orderDetailResp.getNow().length() == 3) {
            now = orderDetailResp.getNow();
        }
        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");
            // The barcode value is dzbs + ydh + padded num + padded now. For example, dzbs "K",
            // ydh "100", num "5" and now "2" give "K100005002".
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", "60", "80", "10", false, "7", "24", "8", orderDetailResp.getDzbs() + orderDetailResp.getYdh() + num + now);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "70", orderDetailResp.getYdh(), 1, false, 0);

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");

            // The vertical barcode carries the same dzbs+ydh+num+now value, starting at (10, 400)
            // near the left edge, while the text column starts at x 80.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.VBARCODE, HPRTPrinterHelper.code128, "200", "2", "60", "10", "400", false, "9", "16", "0", orderDetailResp.getDzbs() + orderDetailResp.getYdh() + num + now);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "155", orderDetailResp.getDzcity(), 1, false, 0);


            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "240", orderDetailResp.getGsmc(), 1, false, 0);

            // Resizing alternates through this block: 3× for the order number and destination, 2×
            // for the company and j5h, and 1× for the date, the rule at 365 and the j rows.
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "290", orderDetailResp.getRqwd(), 1, false, 0);

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "320", orderDetailResp.getJ5h(), 1, false, 0);

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.Line("80", "365", "400", "365", "1");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "370", orderDetailResp.getJ2h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "400", orderDetailResp.getJ3h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "10", "430", orderDetailResp.getJ4h(), 1, false, 0);
            HPRTPrinterHelper.SetBold("5");
            HPRTPrinterHelper.SetMag("5", "5");
            // jbq2h prints at 5× at (400, 0), top right, beside the horizontal barcode that starts
            // at x 80.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "400", "0", orderDetailResp.getJbq2h(), 1, false, 0);

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "450", "140", orderDetailResp.getYsfs(), 1, false, 0);
            // ysfs and the "num-now" count go at x 450 at 2×, at y 140 and 190.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "450", "190", orderDetailResp.getNum() + "-" + orderDetailResp.getNow(), 1, false, 0);

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "400", "240", orderDetailResp.getHd4h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "400", "270", orderDetailResp.getHd5h(), 1, false, 0);
            // The QR of j1h at (432, 300) has its caption at (430, 440), under it.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "432", "300", "2", "4", orderDetailResp.j1h);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "430", "440", "扫码查款查货", 1, false, 0);

            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a 320-high single-copy goods label. It shows a barcode of getBarCode(), the company,
     * hd3h, the text "ydh-num-index", the destination at 8×, ysfs and j5h placed right of the
     * destination, and a joined hd4h/hd5h line.
     */
    public static void doGoodsPrint7740(OrderUpDetailResp orderDetailResp, int index) {

        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, "320", "320", "1");
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            // The barcode is 56 high at (256, 8), to the right of the company name at (8, 5).
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "56", "256", "8",
                    false, "7", "24", "8", orderDetailResp.getBarCode());
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0",
                    "8", "5", orderDetailResp.getGsmc());

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "420", "176",
                    orderDetailResp.getHd3h(), 1, false, 0);

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            // Prints ydh-num-index as text, for example "A1-5-2" for ydh "A1", num "5" and index
            // 2. The value is not encoded in any barcode or QR here.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0",
                    "16", "224", orderDetailResp.getYdh()+"-"+orderDetailResp.getNum()+"-"+index);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("2", "2");
            // Short city names keep a fixed column; longer ones push the text right
            if (orderDetailResp.getDzcity().length() < 3) {
                // Destinations of 0 to 2 characters put ysfs and j5h at x 280. The formula in the
                // other branch also gives (0 × 14 + 35) × 8 = 280 at length 2, so the column only
                // moves for 3 or more characters.
                HPRTPrinterHelper.Text(
                        HPRTPrinterHelper.TEXT,
                        "7",
                        "0",
                        "280",
                        "80",
                        orderDetailResp.getYsfs());
                HPRTPrinterHelper.Text(
                        HPRTPrinterHelper.TEXT,
                        "7",
                        "0",
                        "280",
                        "152",
                        orderDetailResp.j5h);
            } else {

                // x = ((length − 2) × 14 + 35) × 8: length 3 gives (14 + 35) × 8 = 392 and length
                // 4 gives (28 + 35) × 8 = 504, so each extra character adds 112. A null dzcity
                // throws inside the try and is caught.
                HPRTPrinterHelper.Text(
                        HPRTPrinterHelper.TEXT,
                        "7",
                        "0",
                        ((orderDetailResp.getDzcity().length() - 2) * 14+35)*8+"",
                        "80",
                        orderDetailResp.getYsfs());
                HPRTPrinterHelper.Text(
                        HPRTPrinterHelper.TEXT,
                        "7",
                        "0",
                        ((orderDetailResp.getDzcity().length() - 2) * 14+35)*8+"",
                        "152",
                        orderDetailResp.j5h);
            }
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("8", "8");
            // The destination is issued after the columns it pushes, at 8× at (16, 80); its length
            // decides where ysfs and j5h go.
            HPRTPrinterHelper.Text(
                    HPRTPrinterHelper.TEXT,
                    "20",
                    "0",
                    "16",
                    "80",
                    orderDetailResp.getDzcity());

            // hd4h and hd5h are each replaced by "" when null or when they contain a newline. They
            // are then joined with one space, so two rejected values print as " ".
            String hd4h = "";
            if (orderDetailResp.getHd4h() != null && !orderDetailResp.getHd4h()
                    .contains("\n")) {
                hd4h = orderDetailResp.getHd4h();
            }
            String hd5h = "";
            if (orderDetailResp.getHd5h() != null && !orderDetailResp.getHd5h()
                    .contains("\n")) {
                hd5h = orderDetailResp.getHd5h();
            }
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "16", "288",
                    hd4h+" "+hd5h, 0, false, 0);

            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a 400-high single-copy goods label. It shows jbh13h at the top and a line of hd3h,
     * "==>>" and the destination whose x positions are computed from hd3h's length. Below come
     * ydh-num, jbf8h, the now value, a barcode of ydh-num-now and jbf19h. A raw CollectType
     * without spaces is printed as a mark.
     */
    public static void doGoodsPrint8050(OrderUpDetailResp orderDetailResp, int index) {
        String collect = "";
        if (orderDetailResp.CollectType != null && !orderDetailResp.CollectType
                .contains(" ")) {
            collect = orderDetailResp.CollectType;
        }

        // Runs before the try, so a null hd3h throws to the caller. For example, a 3-character
        // hd3h gives 3 × 7 × 8 + 24 = 192 as the arrow's x.
        int wid1 = (orderDetailResp.getHd3h().length()*7)*8+24;
        // The destination starts after the arrow: 4 × 2 × 8 = 64, plus wid1, plus 24. With wid1 =
        // 192 that is 280.
        int wid2 = "==>>".length()*2*8+wid1+24;
        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height5, page_height5, "1");
            // The mark prints at (485, 200) only for a non-empty CollectType without spaces.
            if (collect.length() > 0  && !collect.contains(" ")) {
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                        fontSizeMid, "485", "200",
                        collect, 14, false, 0);

            }
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "120", "16", orderDetailResp.getJbh13h(),
                    0, false, 0);


            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("4", "4");
            // hd3h at 4×, the arrow at 2× and the destination at 6× sit at y 80, 96 and 64. The
            // differing heights need these y offsets so the three parts share one visual line.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeSmall, "16", "80",
                    orderDetailResp.getHd3h(), 0, false, 0);


            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeSmall, wid1+"", "96", "==>>",
                    0, false, 0);


            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("6", "6");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeSmall, wid2+"", "64", orderDetailResp.getDzcity(),
                    0, false, 0);


            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("4", "4");
            // ydh-num at 4× at (16, 152), jbf8h at 2× at y 216 and now at 4× at y 264 stack down
            // the left side.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeSmall, "16", "152", orderDetailResp.getYdh()+"-"+orderDetailResp.getNum(),
                    0, false, 0);

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeSmall, "16", "216", orderDetailResp.getJbf8h(),
                    0, false, 0);

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("4", "4");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeSmall, "16", "264",
                    orderDetailResp.getNow()+"", 0, false, 0);

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("2", "2");
            // The barcode encodes ydh-num-now, for example "A1-5-2", and is 72 high at (128, 256).
            // jbf19h prints at y 336, just under its bottom edge at 328.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "0", "72", "128", "256",
                    false, "7", "24", "8", orderDetailResp.getYdh()+"-"+orderDetailResp.getNum()+"-"+orderDetailResp.getNow());

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeSmall, "176", "336",
                    orderDetailResp.getJbf19h(), 0, false, 0);

            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Prints a 320-high single-copy waybill. A barcode of the order number sits at the top left
     * with its digits below, the company at 2× sits at the top right, and the date appears under
     * the company. The party and detail rows use the doPrint positions, and the remark comes from
     * fd8h when isOnLay is true or qbz otherwise.
     */
    public static void doPrintFaOrSign_8840(OrderUpDetailResp
                                                    orderDetailResp, boolean isOnLay) {
        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, "320", "320",
                    "1");
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "56", "12", "0",
                    false, "7", "24", "8", orderDetailResp.getYdh());
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            // The order number text at x 32 sits under a barcode that starts at x 12, offset from
            // doPrint's shared x of 32.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, "32", "64", orderDetailResp.getYdh(),     1, false, 0);// 订单号

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0",
                    "335", "5", orderDetailResp.getGsmc());

            // Back to 1× after the 2× company name, so the date and all rows below print at normal
            // size.
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, company_start_x, net_start_y,
                    orderDetailResp.getRqwd(), 1, false, 0);


            HPRTPrinterHelper.Line(first_line_start_x,
                    first_line_start_y, first_line_end_x,
                    first_line_end_y, "2");

            // The x3, x4 and x5 detail constants are all 0, so these rows line up at the left edge
            // at y 104, 136 and 168.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x3, send_man_start_y,
                    orderDetailResp.getFd3h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x4, get_man_start_y,
                    orderDetailResp.getFd4h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x5, address_start_y,
                    orderDetailResp.getFd5h(), 1, false, 0);

            HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y,
                    sec_line_end_x, sec_line_end_y, "2");


            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x6, detail_start_y6,
                    orderDetailResp.getFd6h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, detail_start_x7, detail_start_y7,
                    orderDetailResp.getFd7h(), 1, false, 0);

            HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y,
                    third_line_end_x, third_line_end_y, "2");


            String qianshou = isOnLay ? orderDetailResp.getFd8h() : orderDetailResp.getQbz();
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT,
                    fontSizeMid, remark_start_x, remark_start_y,
                    qianshou, 1, false, 0);
            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a 320-high single-copy goods label inside a ruled table. It shows the company and a
     * barcode on the top row, then the destination and ysfs, jbh13h and j5h, and ydh-num-index.
     * The bottom row joins hd4h and hd5h.
     */
    public static void doGoodsPrint7740BG(OrderUpDetailResp orderDetailResp, int index) {

        String hd5h = "";

        try {
            HPRTPrinterHelper.printAreaSize("0", page_width, "320", "320", "1");
            // The outer frame runs from x 10 to 570 and from y 10 to 310.
            HPRTPrinterHelper.Line("10","10","570","10","2");//1
            HPRTPrinterHelper.Line("10","10","10","310","2");//2
            HPRTPrinterHelper.Line("570","10","570","310","2");//3
            HPRTPrinterHelper.Line("10","310","570","310","2");//4

            // Row rules at y 90, 160, 215 and 270 make five rows. The vertical at x 250 splits the
            // top two rows, and the vertical at x 410 splits only the row between 160 and 215.
            HPRTPrinterHelper.Line("10","90","570","90","2");//5
            HPRTPrinterHelper.Line("10","160","570","160","2");//6
            HPRTPrinterHelper.Line("10","215","570","215","2");//7
            HPRTPrinterHelper.Line("10","270","570","270","2");//8
            HPRTPrinterHelper.Line("250","10","250","160","2");//9
            HPRTPrinterHelper.Line("410","160","410","215","2");//10

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0",
                    "30", "25", orderDetailResp.getGsmc());//头部公司名称

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            // The barcode is 60 high at (260, 20), ending at y 80, inside the top-right cell
            // bounded by x 250 to 570 and y 10 to 90.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE,
                    HPRTPrinterHelper.code128, "1", "1", "60", "260", "20",
                    false, "6", "24", "6", orderDetailResp.getBarCode());//一维码

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            // The destination and ysfs print at y 100 on either side of the x 250 divider, in the
            // row between 90 and 160.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0",
                    "30", "100", orderDetailResp.getDzcity());//目的地

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0",
                    "260", "100", orderDetailResp.getYsfs());//付款方式

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0",
                    "13", "160", orderDetailResp.getJbh13h());//派送公司

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0",
                    "415", "165", orderDetailResp.j5h);//英文缩写

            // ydh-num-index fills the row between 215 and 270, for example "A1-5-2".
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0",
                   "13", "220", orderDetailResp.getYdh()+"-"+orderDetailResp.getNum()+"-"+index);//快递单号

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");

            // Same rule as doGoodsPrint7740: a null value or one containing a newline becomes "".
            // Here the two parts are joined with two spaces at (30, 280) in the last row.
            String hd4h = "";
            if (orderDetailResp.getHd4h() != null && !orderDetailResp.getHd4h().contains("\n")) {
                hd4h = orderDetailResp.getHd4h();
            }

            if (orderDetailResp.getHd5h() != null && !orderDetailResp.getHd5h().contains("\n")) {
                hd5h = orderDetailResp.getHd5h();
            }

            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", "30", "280", hd4h+"  "+hd5h);

            HPRTPrinterHelper.Form();
            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
