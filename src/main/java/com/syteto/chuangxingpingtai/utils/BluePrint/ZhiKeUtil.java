/*
 * Lays out shipping documents on a Bluetooth printer from an order response or a DsfareDetail:
 * send and receipt copies, cargo tags in several formats, and a payment slip. Each static method
 * takes the printer and the data, keeps no state, and does one of two things. Most call pageSetup,
 * draw text, lines, barcodes and QR codes at fixed coordinates, then call print(0, 1).
 * zhiKeFaOrSend84, zhiKePrintHuoQian7740 and zhiKePrintHuoQian7740BG instead join literals and
 * fields into one string, encode it, pass it through GZIPFrame.codec, Write the result, and then
 * Write an empty array.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint;

import com.syteto.chuangxingpingtai.network.response.DsfareDetail;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;

import java.io.UnsupportedEncodingException;

import zpSDK.zpSDK.GZIPFrame;
import zpSDK.zpSDK.zpBluetoothPrinter;

/**
 * 蓝牙打印机打印方法
 */

public class ZhiKeUtil {


    /**
     * Makes no pageSetup or draw calls; the whole layout is whatever the joined string carries,
     * and the printer receives it as one framed block.
     */
    public static void zhiKeFaOrSend84(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, boolean isSendOrReceive) {
        //发件
        String note;
        // The flag picks which note field is appended last: true takes Fd8h, false takes Qbz.
        if (isSendOrReceive) {
            note = entity.getFd8h();
        } else {//寄件

            note = entity.getQbz();
        }
        // Fields go in a fixed order and Ydh appears twice. A null field becomes the text "null"
        // through string concatenation rather than failing.
        String s = "" + entity.getYdh()//运单号
                + "" + entity.getYdh()//条形码
                + "" + entity.getGsmc()
                + "" + entity.getRqwd()
                + "" + entity.getFd3h()
                + "" + entity.getFd4h()
                + "" + entity.getFd5h()
                + "" + entity.getFd6h()
                + "" + entity.getFd7h()
                + "" + note
                + "";
        try {
            //压缩后发送
            byte[] b = s.getBytes("");
            // The codec output, not the raw bytes, is what reaches the printer.
            byte[] nb = GZIPFrame.codec(b);
            zpSDK1.Write(nb);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This runs whether or not the try block succeeded, so the printer always receives a final
        // zero-length write.
        byte[] b = new byte[]{};
        zpSDK1.Write(b);
    }

    /**
     * 发件联/签收联打印 (GP-8050)
     */
    public static void faHuoLianOrQianShou_GP_8050(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, boolean isSendOrReceive) {
        // Chooses the note drawn at y=215: Fd8h for the send copy, Qbz otherwise.
        String SendOrReceive = isSendOrReceive ? entity.getFd8h() : entity.getQbz();
        String needShow = isSendOrReceive ? "" : "";
        // Jbf12h must be non-null because equals is called on it. When it differs from Jbf13h, the
        // suffix includes needShow, and it is appended after the city on the y=60 line.
        String provierName = entity.getJbf12h().equals(entity.getJbf13h()) ? "" : "" + needShow + "";

        // Candidate x offsets for the barcode, 50 apart, so it starts to the right of the name
        // drawn at x=10. A 4-character Gsmc gets 240, a 5-character one 290, and anything longer
        // 340.
        int marginWidth1 = 240;
        int marginWidth2 = 290;
        int marginWidth3 = 340;

        // The page is 640 by 400, so every y below must stay under 400; the lowest text sits at
        // 295.
        zpSDK1.pageSetup(640, 400);

        //打印类型
        String type = "";
        // type stays empty unless CollectType equals one of the fixed literals; an empty type
        // skips drawing below, and a null CollectType simply matches nothing.
        if ("".equals(entity.CollectType)) {
            type = "";
        } else if ("".equals(entity.CollectType)) {
            type = "";
        }

        if (type.length() > 0) {
            // This is the only drawText call in this method that passes true as its seventh
            // argument.
            zpSDK1.drawText(500, 90, type, 4, 0, 1, true, false);

        }
        zpSDK1.drawText(10, 10, entity.getGsmc(), 4, 0, 1, false, false);
        //处理网点名的长度不同问题
        if (entity.getGsmc().length() <= 4) {
            // Only the x changes between branches; y=10, the 128 argument and the height 50 are
            // the same in all three.
            zpSDK1.drawBarCode(marginWidth1, 10, entity.getYdh(), 128, 0, 2, 50);
        } else if (entity.getGsmc().length() == 5) {
            zpSDK1.drawBarCode(marginWidth2, 10, entity.getYdh(), 128, 0, 2, 50);
        } else {
            zpSDK1.drawBarCode(marginWidth3, 10, entity.getYdh(), 128, 0, 2, 50);
        }

        // Combines date/branch text, a space, the destination city and the provierName suffix on
        // one row above the first rule.
        zpSDK1.drawText(10, 60, entity.getRqwd() + " " + entity.getDzcity() + provierName, 2, 0, 1, false, false);
        // Rules at y=90 and y=150 span to x=620, while those at y=210 and y=270 stop at 400. This
        // leaves the right side free for the QR code at x=475.
        zpSDK1.drawLine(2, 0, 90, 620, 90, false);

        zpSDK1.drawText(10, 95, entity.getFd3h(), 2, 0, 1, false, false);
        zpSDK1.drawText(10, 120 , entity.getFd5h(), 2, 0, 1, false, false);

        zpSDK1.drawLine(2, 0, 150, 620, 150, false);

        zpSDK1.drawText(10, 155, entity.getFd6h(), 2, 0, 1, false, false);
        zpSDK1.drawText(10, 180 , entity.getFd7h(), 2, 0, 1, false, false);

        zpSDK1.drawLine(2, 0, 210, 400, 210, false);
        zpSDK1.drawText(10, 215, SendOrReceive, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 240, entity.j6h + "   " + entity.j2h, 2, 0, 1, false, false);

        zpSDK1.drawLine(2, 0, 270, 400, 270, false);

        zpSDK1.drawText(10, 275, entity.j4h + "" + entity.getAntiFake(), 2, 0, 1, false, false);
        zpSDK1.drawText(230, 275, entity.hd5h, 2, 0, 1, false, false);

        //二维码
        zpSDK1.drawQrCode(475, 190, entity.j1h, 0, 3, 2);

        // Fixed caption placed under the QR code.
        zpSDK1.drawText(460, 295, "", 2, 0, 1, false, false);

        // Must come after every draw call, because it sends the page built since pageSetup.
        zpSDK1.print(0, 1);
    }

    /**
     * 发件联/签收联打印 (GP系列)
     */
    public static void faHuoLianOrQianShouLian_GP(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, boolean isSendOrReceive) {

        // Same CollectType-to-literal mapping as the GP-8050 copy; no match leaves type empty and
        // nothing is drawn for it.
        String type = "";
        if ("".equals(entity.CollectType)) {
            type = "";
        } else if ("".equals(entity.CollectType)) {
            type = "";
        }

        // Note choice matches the GP-8050 copy; it is drawn here at y=280.
        String SendOrReceive = isSendOrReceive ? entity.getFd8h() : entity.getQbz();
        String needShow = isSendOrReceive ? "" : "";
        // Jbf12h must be non-null for equals; the suffix is appended to the y=76 row.
        String provierName = entity.getJbf12h().equals(entity.getJbf13h()) ? "" : "" + needShow + "";

        // Taller 480-dot page, so this layout fits Fd4h, j3h, jbf10h and jbf11h, which the 400-dot
        // GP-8050 copy leaves out.
        zpSDK1.pageSetup(640, 480);
        if (type.length() > 0) {
            // Drawn at (550, 130), which falls between the rules at y=100 and y=200.
            zpSDK1.drawText(550, 130, type, 4, 0, 1, true, false);
        }
        zpSDK1.drawText(10, 24, entity.getGsmc(), 4, 0, 1, false, false);

        // The barcode uses a fixed x=320 here, unlike the GP-8050 copy, which shifts it by name
        // length.
        zpSDK1.drawBarCode(320,24, entity.getYdh(), 128, 0, 2, 50);

        // Row under the name and barcode, above the first rule at y=100.
        zpSDK1.drawText(10, 76, entity.getRqwd() + " " + entity.getDzcity() + provierName, 2, 0, 1, false, false);

        // Rules at 100, 200 and 272 span the full width; the one at 355 stops at 400 because the
        // QR code sits at x=460.
        zpSDK1.drawLine(2, 0, 100, 620, 100, false);

        zpSDK1.drawText(10, 104, entity.getFd3h(), 2, 0, 1, false, false);
        // Fd3h, Fd4h and Fd5h are stacked 32 dots apart between the rules at 100 and 200.
        zpSDK1.drawText(10, 136 , entity.getFd4h(), 2, 0, 1, false, false);
        zpSDK1.drawText(10, 168, entity.getFd5h(), 2, 0, 1, false, false);

        zpSDK1.drawLine(2, 0, 200, 620, 200, false);

        zpSDK1.drawText(10, 208, entity.getFd6h(), 2, 0, 1, false, false);
        zpSDK1.drawText(10, 240 , entity.getFd7h(), 2, 0, 1, false, false);

        zpSDK1.drawLine(2, 0, 272, 620, 272, false);

        // Note row under the third rule; j6h and j2h follow 40 dots lower.
        zpSDK1.drawText(10, 280, SendOrReceive, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 320, entity.j6h + "   " + entity.j2h, 2, 0, 1, false, false);

        zpSDK1.drawLine(2, 0, 355, 400, 355, false);

        // j4h and AntiFake share one string; hd5h is placed separately at x=260 on the same row.
        zpSDK1.drawText(10, 365, entity.j4h + "" + entity.getAntiFake(), 2, 0, 1, false, false);
        zpSDK1.drawText(260, 365, entity.hd5h, 2, 0, 1, false, false);

        // j3h, jbf10h and jbf11h fill the bottom rows at 400, 430 and 460, inside the 480 page
        // height.
        zpSDK1.drawText(10, 400, entity.j3h, 2, 0, 1, false, false);

        zpSDK1.drawText(10, 430, entity.jbf10h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 460, entity.jbf11h, 2, 0, 1, false, false);
        //二维码
        zpSDK1.drawQrCode(460, 280, entity.j1h, 0, 3, 2);

        // Fixed caption under the QR code, which is drawn at (460, 280).
        zpSDK1.drawText(460, 400, "", 2, 0, 1, false, false);

        // Sends the page; all draw calls above must already be issued.
        zpSDK1.print(0, 1);
    }


    /**
     * 客服货签联
     */
    public static void HuoQianLian_GP_xin(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, int index) {
        // Keeps the last five characters of Ydhh; for example, "1234567890" gives "67890". Ydhh
        // must be non-null and at least five characters long, or substring throws.
        String dh = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());

        // The date/branch row later reads rqwd[0] and rqwd[1], so Rqwd must contain at least one
        // space or indexing throws ArrayIndexOutOfBoundsException.
        String[] rqwd = entity.getRqwd().split(" ");

        // A null Jbh11h is replaced by the empty string so drawText gets a value.
        String jbh11h = "";
        if (entity.getJbh11h() != null) {
            jbh11h = entity.getJbh11h();
        }
        // The rule under the size-8 city is 120 dots per character; a 3-character city gives a
        // line from 0 to 360. Dzcity must be non-null.
        int wid = entity.getDzcity().length() * 120;
        //如果Jbf16h为null则不需要拼接，否则需要拼接
        String qrCode;
        // QR content is Ydh, Num and the caller's index joined by literals; Jbf16h is added at the
        // end only when it is non-null.
        if (entity.getJbf16h() == null) {
            qrCode = entity.getYdh() + "" + entity.getNum() + "" + index;
        } else {
            qrCode = entity.getYdh() + "" + entity.getNum() + "" + index + "" + entity.getJbf16h();
        }
        // x for the order text shifts left 30 dots per extra digit of Num: 1 digit gives 300, 2
        // gives 270, 3 gives 240, 4 gives 210. Any other length, including empty, keeps 330. Num
        // must be non-null.
        int orderWid = 330;
        if (entity.getNum().length() == 1) {//10件以内
            orderWid = 300;
        } else if (entity.getNum().length() == 2) {//100件以内
            orderWid = 270;
        } else if (entity.getNum().length() == 3) {//1000件以内
            orderWid = 240;
        } else if (entity.getNum().length() == 4) {//10000件以内
            orderWid = 210;
        }

        // 640 by 480 page; the order number at y=380 and the date row at y=440 both fit inside it.
        zpSDK1.pageSetup(640, 480);

        //网点名称
        zpSDK1.drawText(10, 20, entity.getGsmc(), 4, 0, 1, false, false);
        //笔数
        zpSDK1.drawText(400, 20, entity.getDzbs(), 5, 0, 1, false, false);
        //目的地
        zpSDK1.drawText(20, 100, entity.getDzcity(), 8, 0, 1, false, false);
        //运输方式
        zpSDK1.drawText(400, 130, entity.getYsfs(), 3, 0, 1, false, false);

        // Underlines the destination using the width computed from its length.
        zpSDK1.drawLine(2, 0, 230, wid, 230, false);

        //集包地
        zpSDK1.drawText(10, 240, jbh11h, 4, 0, 1, false, false);
        //集包区1
        zpSDK1.drawText(10, 300, entity.getJbq1h(), 3, 0, 1, false, false);
        //打印
        if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            // CollectType is drawn only when it is non-null and contains no space.
            zpSDK1.drawText(320, 300, entity.CollectType, 3, 0, 1, true, false);
        }
        //集包区2
        zpSDK1.drawText(10, 370, entity.getJbq2h(), 2, 0, 1, false, false);
        //集包回单
        zpSDK1.drawText(10, 405, entity.getJbh9h(), 2, 0, 1, false, false);
        //日期 网点
        zpSDK1.drawText(10, 440, rqwd[0] + rqwd[1] + " " + entity.getJ4h(), 2, 0, 1, false, false);

        // Uses 4 and 3 for the last two arguments, where the send and receipt copies pass 3 and 2.
        zpSDK1.drawQrCode(415, 230, qrCode, 0, 4, 3);
        //订单号num(递增)
        zpSDK1.drawText(orderWid, 380, dh + "" + entity.getNum(), 5, 0, 1, false, false);
        // Sends the finished tag.
        zpSDK1.print(0, 1);
    }

    /**
     * 客服货签联（目的地首字大框）
     */
    public static void HuoQianLian_GP_xin_Big(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, int index) {
        // Last five characters of Ydhh, with the same five-character minimum as in
        // HuoQianLian_GP_xin.
        String dh = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());

        // Rqwd needs at least one space, because the date row reads both rqwd[0] and rqwd[1].
        String[] rqwd = entity.getRqwd().split(" ");

        // A null Jbh11h becomes empty before drawing.
        String jbh11h = "";
        if (entity.getJbh11h() != null) {
            jbh11h = entity.getJbh11h();
        }
        // 120 dots per city character, matching the size-8 city text; for example, 2 characters
        // give 240.
        int wid = (entity.getDzcity().length()) * 120;

        //如果Jbf16h为null则不需要拼接，否则需要拼接
        String qrCode;
        // Same QR content rule as HuoQianLian_GP_xin: Jbf16h is appended only when it is present.
        if (entity.getJbf16h() == null) {
            qrCode = entity.getYdh() + "" + entity.getNum() + "" + index;
        } else {
            qrCode = entity.getYdh() + "" + entity.getNum() + "" + index + "" + entity.getJbf16h();
        }

        // Same digit-count-to-x mapping as HuoQianLian_GP_xin: 300, 270, 240, 210, or 330 for any
        // other length.
        int orderWid = 330;
        if (entity.getNum().length() == 1) {//10件以内
            orderWid = 300;
        } else if (entity.getNum().length() == 2) {//100件以内
            orderWid = 270;
        } else if (entity.getNum().length() == 3) {//1000件以内
            orderWid = 240;
        } else if (entity.getNum().length() == 4) {//10000件以内
            orderWid = 210;
        }

        // An empty city leaves cityFirst empty, so the box is drawn with no letter in it.
        String cityFirst = "";
        if (entity.getDzcity() != null && entity.getDzcity().length() > 0) {
            cityFirst = entity.getDzcity().substring(0, 1);
        }
        // Page setup comes after all values are computed and before any drawing.
        zpSDK1.pageSetup(640, 480);

        //网点名称
        zpSDK1.drawText(10, 20, entity.getGsmc(), 4, 0, 1, false, false);
        //目的地

        zpSDK1.drawText(10, 100, entity.getDzcity(), 8, 0, 1, false, false);
        //大框
        zpSDK1.drawLine(2, 400, 20, 570, 20, false);
        // These lines, with the top edge at y=20, close a 170-by-170 box from (400, 20) to (570,
        // 190).
        zpSDK1.drawLine(2, 400, 20, 400, 190, false);
        zpSDK1.drawLine(2, 570, 20, 570, 190, false);
        zpSDK1.drawLine(2, 400, 190, 570, 190, false);
        // The city's first character is drawn at size 10 from the box's top-left corner.
        zpSDK1.drawText(400, 20, cityFirst, 10, 0, 1, false, false);

        // Rule under the city, sized by city length.
        zpSDK1.drawLine(2, 0, 230, wid, 230, false);
        //集包地
        zpSDK1.drawText(10, 240, jbh11h, 3, 0, 1, false, false);
        //集包区1
        zpSDK1.drawText(10, 300, entity.getJbq1h(), 3, 0, 1, false, false);
        //打印
        if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            // CollectType is drawn only when it is non-null and has no space.
            zpSDK1.drawText(320, 300, entity.CollectType, 3, 0, 1, true, false);
        }
        //集包区2
        zpSDK1.drawText(10, 370, entity.getJbq2h(), 2, 0, 1, false, false);
        //集包回单
        zpSDK1.drawText(10, 405, entity.getJbh9h(), 2, 0, 1, false, false);
        //日期 网点
        zpSDK1.drawText(10, 440, rqwd[0] + rqwd[1] + " " + entity.getJ4h(), 2, 0, 1, false, false);

        // This QR code sits at (420, 240), slightly offset from the (415, 230) position in
        // HuoQianLian_GP_xin.
        zpSDK1.drawQrCode(420, 240, qrCode, 0, 4, 3);

        // Order text drawn at the x chosen by the digit count of Num.
        zpSDK1.drawText(orderWid, 375, dh + "" + entity.getNum(), 5, 0, 1, false, false);
        // Sends the page.
        zpSDK1.print(0, 1);

    }


    /**
     * 客服货签联
     */

    public static void HuoQianLian_GP_xin1(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity) {
        // Ydhh needs at least five characters for this substring.
        String dh = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());
        // Rqwd must hold a space, because both halves are drawn at y=300.
        String[] rqwd = entity.getRqwd().split(" ");

        // Jbh11h and Jbh8h are each replaced by the empty string when null.
        String jbh11h = "";
        if (entity.getJbh11h() != null) {
            jbh11h = entity.getJbh11h();
        }
        String jbh8h = "";
        if (entity.getJbh8h() != null) {
            jbh8h = entity.getJbh8h();
        }
        // The rule is 80 dots per city character plus 40, starting at x=160. A 2-character city
        // gives wid 200, so the line runs from 160 to 360.
        int wid = (entity.getDzcity().length()) * 80 + 40;

        // The remaining draw calls assume this 640 by 480 page.
        zpSDK1.pageSetup(640, 480);
        //打印
        if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            // CollectType is drawn only when non-null and space-free, at (550, 130).
            zpSDK1.drawText(550, 130, entity.CollectType, 4, 0, 1, true, false);
        }
        //订单号
        zpSDK1.drawText(10, 16, dh + "" + entity.getNum(), 6, 0, 1, false, false);
        //网点名称
        zpSDK1.drawText(340, 25, entity.getGsmc(), 4, 0, 1, false, false);
        //目的地
        zpSDK1.drawText(10, 100, "", 4, 0, 1, false, false);
        // The city starts at x=160, leaving room for the caption drawn at x=10.
        zpSDK1.drawText(160, 90, entity.getDzcity(), 8, 0, 1, false, false);
        // Line under the city, from x=160 to 160 plus wid.
        zpSDK1.drawLine(2, 160, 190, 160+wid, 190, false);
        //集包地
        zpSDK1.drawText(160, 200, jbh11h, 4, 0, 1, false, false);
        //集包区 分拨区
        zpSDK1.drawText(160, 260, jbh8h, 2, 0, 1, false, false);
        //日期网点
        zpSDK1.drawText(10, 300, rqwd[0] + rqwd[1], 2, 0, 1, false, false);
        // Jbh9h sits under the date row.
        zpSDK1.drawText(10, 340, entity.getJbh9h(), 2, 0, 1, false, false);
        //条形码
        zpSDK1.drawBarCode(64, 392, entity.getBarCode(), 128, 0, 2, 72);
        // The QR code sits right of the barcode, which starts at x=64, y=392.
        zpSDK1.drawQrCode(462, 344, entity.j1h, 0, 3, 2);

        // Sends the page.
        zpSDK1.print(0, 1);
    }

    /**
     * 客服货签联
     */

    public static void HuoQianLian_GP(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity) {
        // Ydhh must have at least five characters.
        String dh = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());
        // Both outcomes are fixed literals, but Jbf12h still must be non-null for equals to run.
        String provierName = entity.getJbf12h().equals(entity.getJbf13h()) ? "" : "";

        // The remaining draw calls assume this 640 by 480 page.
        zpSDK1.pageSetup(640, 480);
        //打印
        if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            // CollectType is drawn only when non-null and containing no space.
            zpSDK1.drawText(550, 130, entity.CollectType, 4, 0, 1, true, false);
        }
        //条形码
        zpSDK1.drawBarCode(200, 5, entity.getBarCode(), 128, 0, 2, 72);
        // Hd3h sits below the order text at x=312.
        zpSDK1.drawText(312, 208, entity.getHd3h(), 2, 0, 1, false, false);
        //目的地
        zpSDK1.drawText(10, 168, entity.getDzcity(), 8, 0, 1, false, false);
        // Jbh9h and Jbh11h stack at x=400 beside the large city.
        zpSDK1.drawText(400, 168, entity.getJbh9h(), 3, 0, 1, false, false);
        //集包地
        zpSDK1.drawText(400, 198, entity.getJbh11h(), 3, 0, 1, false, false);
        //订单号num(递增)
        zpSDK1.drawText(200, 72, dh + "" + entity.getNum(), 6, 0, 1, false, false);
        //网点
        zpSDK1.drawText(10, 396, entity.getGsmc() + entity.AntiFake.substring(0, 2), 2, 0, 1, false, false);
        //日期+目的地
        zpSDK1.drawText(10, 316, entity.getRqwd() + provierName, 3, 0, 1, false, false);
        // Ysfs and hd4h share the band between the date row and the branch row.
        zpSDK1.drawText(10, 346, entity.getYsfs(), 2, 0, 1, false, false);
        // hd4h sits at x=248 near the bottom of the page.
        zpSDK1.drawText(248, 392, entity.hd4h, 2, 0, 1, false, false);
        // AntiFake must be non-null with at least two characters, because substring(0, 2) runs
        // here and on the branch row above.
        zpSDK1.drawText(10, 422, entity.j4h + "" + entity.getAntiFake().substring(0, 2), 2, 0, 1, false, false);
        // j3h is the last text row, at y=454.
        zpSDK1.drawText(10, 454, entity.j3h, 2, 0, 1, false, false);

        //二维码
        zpSDK1.drawQrCode(488, 296, entity.j1h, 0, 3, 2);

        // Fixed caption under the QR code.
        zpSDK1.drawText(483, 425, "", 2, 0, 1, false, false);
        // Sends the page.
        zpSDK1.print(0, 1);
    }

    /**
     * Prints the DsfareDetail slip: d1h at size 4 at the top, then d2h through d13h one per row.
     * The rows are 32 dots apart from y=80 to y=432 (80 + 11 × 32), inside the 480 height.
     */
    public static void putongFangKuan_GP(zpBluetoothPrinter zpSDK1, DsfareDetail dsfareDetail) {
        // One page holds the whole slip.
        zpSDK1.pageSetup(640, 480);

        // Heading row; the list starts 72 dots lower.
        zpSDK1.drawText(10, 8, dsfareDetail.d1h, 4, 0, 1, false, false);

        zpSDK1.drawText(10, 80, dsfareDetail.d2h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 112, dsfareDetail.d3h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 144, dsfareDetail.d4h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 176 , dsfareDetail.d5h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 208, dsfareDetail.d6h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 240 , dsfareDetail.d7h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 272, dsfareDetail.d8h, 2, 0, 1, false, false);

        zpSDK1.drawText(10, 304, dsfareDetail.d9h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 336 , dsfareDetail.d10h, 2, 0, 1, false, false);
        zpSDK1.drawText(10, 368, dsfareDetail.d11h, 2, 0, 1, false, false);

        zpSDK1.drawText(10, 400, dsfareDetail.d12h, 2, 0, 1, false, false);

        zpSDK1.drawText(10, 432, dsfareDetail.d13h, 2, 0, 1, false, false);

        // Sends the slip.
        zpSDK1.print(0, 1);

    }
    /**
     * 货签联，按TAG选择版式
     */

    public static void printHuoQian86_GP(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, String TAG) {

        // Set before the TAG checks so the page exists whichever block runs.
        zpSDK1.pageSetup(640, 480);
        // The three blocks are separate if statements, not else-if, so every TAG test is
        // evaluated. A TAG matching none leaves the page empty, but print still runs.
        if ("".equals(TAG)) {
            //打印
            if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
                // In this layout CollectType is drawn at (540, 130).
                zpSDK1.drawText(540, 130, entity.CollectType, 4, 0, 1, true, false);
            }
            // Fixed captions at x=15, one per grid row. The values at x=110 pair with them: 160
            // with Jbh6h, 224 with j5h, 288 with Jbh8h, and 352 with Jbh7h.
            zpSDK1.drawText(15, 160, "", 2, 0, 1, false, false);
            zpSDK1.drawText(15, 352, "", 2, 0, 1, false, false);
            zpSDK1.drawText(15, 288, "", 2, 0, 1, false, false);
            zpSDK1.drawText(15, 224, "", 2, 0, 1, false, false);
            // Jbf15h is drawn at the bottom right, below the QR code.
            zpSDK1.drawText(448, 456, entity.getJbf15h(), 2, 0, 1, false, false);

            // The top rule spans the full width; the rows below are 64 dots apart from 136 to 392
            // and stop at x=365.
            zpSDK1.drawLine(2, 10, 72, 620, 72, false);
            zpSDK1.drawLine(2, 10, 136, 365, 136, false);
            zpSDK1.drawLine(2, 10, 200, 365, 200, false);
            zpSDK1.drawLine(2, 10, 264, 365, 264, false);
            zpSDK1.drawLine(2, 10, 328, 365, 328, false);
            zpSDK1.drawLine(2, 10, 392, 365, 392, false);

            // The left and right edges at x=10 and x=368 close the grid between y=72 and y=392.
            zpSDK1.drawLine(2, 10, 72, 10, 392, false);
            zpSDK1.drawLine(2, 368, 72, 368, 392, false);

            //条形码
            zpSDK1.drawBarCode(20, 400, entity.getBarCode(), 128, 0, 2, 65);
            // The QR code sits beside the barcode, which is at (20, 400) under the grid.
            zpSDK1.drawQrCode(430, 330, entity.j1h, 0, 3, 2);
            //目的地
            zpSDK1.drawText(376, 80, entity.getDzcity(), 4, 0, 1, false, false);
            // Ysfs is placed to the right of the grid, below the city.
            zpSDK1.drawText(376, 160, entity.getYsfs(), 3, 0, 1, false, false);
            // Jbh9h is drawn above the grid at y=24.
            zpSDK1.drawText(10, 24, entity.getJbh9h(), 3, 0, 1, false, false);
            zpSDK1.drawText(110, 152, entity.getJbh6h(), 3, 0, 1, false, false);
            zpSDK1.drawText(110, 344, entity.getJbh7h(), 3, 0, 1, false, false);
            zpSDK1.drawText(110, 282, entity.getJbh8h(), 3, 0, 1, false, false);
            zpSDK1.drawText(110, 216, entity.j5h, 3, 0, 1, false, false);

            //运单号
            zpSDK1.drawText(10, 80, entity.getYdh(), 3, 0, 1, false, false);
            //订单号
            zpSDK1.drawText(376, 240, entity.getNow() + "" + entity.getNum() + "", 4, 0, 1, false, false);
        }
        // Second layout: barcode first, then the waybill number, the large city and the count.
        if ("".equals(TAG)) {
            //打印
            if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
                // In this layout CollectType moves to (560, 60).
                zpSDK1.drawText(560, 60, entity.CollectType, 4, 0, 1, true, false);
            }
            // The barcode sits at the top, height 72; Ydhh is printed under it.
            zpSDK1.drawBarCode(20, 24, entity.getBarCode(), 128, 0, 2, 72);
            zpSDK1.drawText(10, 96, entity.getYdhh(), 4, 0, 1, false, false);
            // Ysfs sits at the top right beside the barcode.
            zpSDK1.drawText(424, 24, entity.getYsfs(), 4, 0, 1, false, false);
            //目的地
            zpSDK1.drawText(10, 144, entity.getDzcity(), 8, 0, 1, false, false);
            // Num and Now are joined around a literal, the reverse order of the first layout's
            // order text.
            zpSDK1.drawText(424, 144, entity.getNum() + "" + entity.getNow(), 6, 0, 1, false, false);
            //网点
            zpSDK1.drawText(10, 256, entity.getGsmc(), 4, 0, 1, false, false);
            zpSDK1.drawText(10, 328, entity.j5h, 4, 0, 1, false, false);
            // Rule separating the j5h row from the j2h, j3h and j4h rows below.
            zpSDK1.drawLine(2, 20, 376, 420, 376, false);
            zpSDK1.drawText(10, 384, entity.j2h, 2, 0, 1, false, false);
            zpSDK1.drawText(10, 416, entity.j3h, 2, 0, 1, false, false);
            zpSDK1.drawText(10, 448, entity.j4h, 2, 0, 1, false, false);
            // Jbf15h is drawn at x=420 here rather than 448.
            zpSDK1.drawText(420, 456, entity.getJbf15h(), 2, 0, 1, false, false);

            // The QR code sits right of the j2h to j4h rows.
            zpSDK1.drawQrCode(460, 330, entity.j1h, 0, 3, 2);

        }

        // Third layout: only city, Ydh, Gsmc and Hd4h, with no lines or codes.
        if ("".equals(TAG)) {
            zpSDK1.drawText(10, 50, entity.getDzcity(), 8, 0, 1, false, false);
            zpSDK1.drawText(10, 200, entity.getYdh(), 4, 0, 1, false, false);
            zpSDK1.drawText(10, 320, entity.getGsmc(), 4, 0, 1, false, false);
            zpSDK1.drawText(280, 320, entity.getHd4h(), 4, 0, 1, false, false);
        }

        // Runs for every TAG, including one that drew nothing.
        zpSDK1.print(0, 1);

    }

    /* 标签打印，条码内容为 到站标识+运单号+件数+当前序号 */
    public static void HuoQianLian_GP_Format3(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity) {
        // Num of 1 or 2 characters gets a literal prefix, 3 characters are used as is, and any
        // other length leaves num empty. Num must be non-null.
        String num = "";
        if (entity.getNum().length() == 1) {
            num = "" + entity.getNum();
        } else if (entity.getNum().length() == 2) {
            num = "" + entity.getNum();
        } else if (entity.getNum().length() == 3) {
            num = entity.getNum();
        }

        // Now gets the same length-based treatment as Num; it must be non-null.
        String now = "";
        if (entity.getNow().length() == 1) {
            now = "" + entity.getNow();
        } else if (entity.getNow().length() == 2) {
            now = "" + entity.getNow();
        } else if (entity.getNow().length() == 3) {
            now = entity.getNow();
        }


        // The two barcodes, at y=10 and at y=400, both need this 480 height.
        zpSDK1.pageSetup(640, 480);
        // Barcode content is Dzbs, Ydh, then the processed num and now.
        zpSDK1.drawBarCode(100, 10, entity.getDzbs() + entity.getYdh() + num + now, 128, 0, 2, 60);
        zpSDK1.drawText(100, 70, entity.getYdh(), 4, 0, 1, false, false);

        // The same content again, with 1 as the fifth argument where the top barcode passes 0.
        zpSDK1.drawBarCode(10, 400, entity.getDzbs() + entity.getYdh() + num + now, 128, 1, 2, 60);
        // The city is drawn at size 6 under the printed Ydh.
        zpSDK1.drawText(100, 145, entity.getDzcity(), 6, 0, 1, false, false);

        zpSDK1.drawText(100, 230, entity.getGsmc(), 4, 0, 1, false, false);

        zpSDK1.drawText(100, 285, entity.getRqwd(), 2, 0, 1, false, false);

        zpSDK1.drawText(100, 315, entity.getJ5h(), 4, 0, 1, false, false);
        // Rule separating j5h from the j2h, j3h and j4h rows.
        zpSDK1.drawLine(2, 100, 365, 350, 365, false);
        zpSDK1.drawText(100, 370, entity.getJ2h(), 2, 0, 1, false, false);
        zpSDK1.drawText(100, 400, entity.getJ3h(), 2, 0, 1, false, false);
        zpSDK1.drawText(100, 430, entity.getJ4h(), 2, 0, 1, false, false);

        // Jbq2h is drawn at size 8 at the top right.
        zpSDK1.drawText(400, 10, entity.getJbq2h(), 8, 0, 1, false, false);
        zpSDK1.drawText(450, 150, entity.getYsfs(), 4, 0, 1, false, false);
        // The raw Num and Now are used here, not the processed strings from the barcode.
        zpSDK1.drawText(450, 200, entity.getNum() + "" + entity.getNow(), 4, 0, 1, false, false);

        // Hd4h and Hd5h sit above the QR code.
        zpSDK1.drawText(420, 250, entity.getHd4h(), 2, 0, 1, false, false);

        zpSDK1.drawText(420, 280, entity.getHd5h(), 2, 0, 1, false, false);

        // The QR code is placed in the lower right.
        zpSDK1.drawQrCode(470, 330, entity.j1h, 0, 3, 2);

        // Fixed caption under the QR code.
        zpSDK1.drawText(450, 440, "", 2, 0, 1, false, false);

        // Sends the page.
        zpSDK1.print(0, 1);

    }

    /**
     * Prints a 400-dot-high tag where one string, Ydh, Num and index joined by literals, is drawn
     * both as text and as the barcode.
     */
    public static void HuoQianLian_GP_Format8050(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, int index) {
        if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            String collectType = entity.CollectType;
        }
        //按标题长度计算横向偏移
        int wid1 = 8 * 8 * entity.getHd3h().length() + 64;
        // x positions come from text lengths: wid1 is 64 dots per Hd3h character plus 64, and wid2
        // adds 24 per character of the literal. With a 2-character Hd3h, wid1 = 192.
        int wid2 = "".length() * 3 * 8 + wid1;


        // Unlike HuoQianLian_GP_xin, Jbf16h is never appended here.
        String qrCode = entity.getYdh() + "" + entity.getNum() + "" + index;

        // Every y used below stays under 400.
        zpSDK1.pageSetup(640, 400);
        // Jbh13h is the top line, at x=170.
        zpSDK1.drawText(170, 20, entity.getJbh13h(), 2, 0, 1, false, false);
        //第一部分
        zpSDK1.drawText(10, 80, entity.getHd3h(), 5, 0, 1, false, false);
        // The literal follows Hd3h at wid1, with the large city starting at wid2.
        zpSDK1.drawText(wid1, 90, "", 4, 0, 1, false, false);
        //目的地
        zpSDK1.drawText(wid2, 64, entity.getDzcity(), 8, 0, 1, false, false);
        //第二部分
        zpSDK1.drawText(10, 160, qrCode, 4, 0, 1, false, false);
        //打印
        if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            // CollectType is drawn only when non-null and free of spaces.
            zpSDK1.drawText(470, 160, entity.CollectType, 4, 0, 1, true, false);
        }

        //第三部分
        zpSDK1.drawText(10, 216, entity.getJbf8h(), 2, 0, 1, false, false);
        //序号
        zpSDK1.drawText(10, 264, "" + index, 4, 0, 1, false, false);
        //条码
        zpSDK1.drawBarCode(120, 256, qrCode, 128, 0, 2, 70);
        // Jbf19h is drawn under the barcode.
        zpSDK1.drawText(176, 336, entity.getJbf19h(), 2, 0, 1, false, false);

        // Sends the page.
        zpSDK1.print(0, 1);

    }

    /**
     * 货签联
     * 适合型号(7700,7740,7740+,7800)
     */

    public static void zhiKePrintHuoQian7740(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, int index) {
        // The transport segment ends in a newline. For cities of three or more characters, an
        // offset is embedded twice: ((length - 2) × 14 + 35) × 8. A 3-character city gives 392,
        // and 4 characters give 504.
        String ysfs;
        // Dzcity must be non-null for length().
        if(entity.getDzcity().length()<3){
        ysfs = "" + entity.getYsfs() + "" + entity.j5h + "\n";
        }else {
            int index1 = ((entity.getDzcity().length() - 2) * 14 + 35)*8;
            ysfs = "" + index1 + "" + entity.getYsfs() + "" + index1 + "" + entity.j5h + "\n";
        }

        // Hd4h is kept only when non-null and without a line break; otherwise it is dropped
        // entirely rather than trimmed.
        String hd4h = "" ;
        if (entity.getHd4h() != null&&!entity.getHd4h().contains("\n")){
            hd4h = entity.getHd4h();
        }
        // Same rule for Hd5h.
        String hd5h = "" ;
        if (entity.getHd5h() != null&&!entity.getHd5h().contains("\n")){
            hd5h = entity.getHd5h();
        }

        //网点名称
        String s = "" + entity.getGsmc()
                + "" + entity.getBarCode() //条形码
                + "" + entity.getDzcity()
                + "" + entity.getHd3h()
                + "" + entity.getYdh()
                + "" + entity.getNum()
                + "" + index
                + "" + ysfs
                + "" + hd4h
                + "  " + hd5h
                + "";
        // Same encode, compress and write sequence as zhiKeFaOrSend84; an unsupported charset
        // skips the compressed write.
        try {
            byte[] b = s.getBytes("");
            byte[] nb = GZIPFrame.codec(b);
            zpSDK1.Write(nb);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Always followed by a zero-length write.
        byte[] b = new byte[]{};
        zpSDK1.Write(b);

    }
    /**
     * 货签联
     * 适合型号(7700,7740,7740+,7800)
     */
    public static void zhiKePrintHuoQian7740BG1(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, int index) {
        // Hd4h and Hd5h are each kept only when non-null and free of line breaks.
        String hd4h = "" ;
        if (entity.getHd4h() != null&&!entity.getHd4h().contains("\n")){
            hd4h = entity.getHd4h();
        }
        String hd5h = "" ;
        if (entity.getHd5h() != null&&!entity.getHd5h().contains("\n")){
            hd5h = entity.getHd5h();
        }

        // The frame reaches y=285, inside the 320 page height.
        zpSDK1.pageSetup(640, 320);
        //1.1定义表框
        zpSDK1.drawLine(2, 5, 0, 580, 0, false);
        // Together with the top line at y=0, these edges enclose the table from x=5 to 580 and y=0
        // to 285.
        zpSDK1.drawLine(2, 5, 0, 10, 285, false);
        zpSDK1.drawLine(2, 580, 0, 580, 285, false);
        zpSDK1.drawLine(2, 5, 285, 580, 285, false);
        //1.2分隔线
        zpSDK1.drawLine(2, 10, 80, 580, 80, false);
        // Separators at 80, 140, 195 and 250 split the frame into five bands.
        zpSDK1.drawLine(2,10,140,580,140, false);
        zpSDK1.drawLine(2,10,195,580,195, false);
        zpSDK1.drawLine(2,10,250,580,250, false);
        //1.3 分隔竖线
        zpSDK1.drawLine(2,250,0,250,140, false);
        // Splits the third band at x=410, between Jbh13h and j5h; the x=250 line above splits the
        // first two bands.
        zpSDK1.drawLine(2,410,140,410,195, false);

        //2.1网点
        zpSDK1.drawText(30, 15, entity.getGsmc(), 4, 0, 1, false, false);
        //2.2条形码
        zpSDK1.drawBarCode(260,10, entity.getBarCode(), 128, 0, 2, 70);
        //2.3目的地
        zpSDK1.drawText(30, 85, entity.getDzcity(), 4, 0, 1, false, false);
        //2.4 运输方式
        zpSDK1.drawText(260,85,entity.getYsfs(),4,0,1,false,false);
        //2.5 件类
        zpSDK1.drawText(13,145,entity.getJbh13h(),4,0,1,false,false);
        //2.6 回单;
        zpSDK1.drawText(415,145,entity.j5h,4,0,1,false,false);
        //2.7 运单号+件数+序号
        zpSDK1.drawText(15,200,entity.getYdh()+""+entity.getNum()+""+index,4,0,1,false,false);
        // Hd4h and Hd5h share the bottom band, separated by two spaces.
        zpSDK1.drawText(15,255,hd4h+"  "+hd5h,2,0,1,false,false);
        // Sends the page.
        zpSDK1.print(0,1);

    }
    /**
     * 货签联
     * 适合型号(7700,7740,7740+,7800)
     */

    public static void zhiKePrintHuoQian7740BG(zpBluetoothPrinter zpSDK1, OrderUpDetailResp entity, int index) {
        // Hd4h and Hd5h are filtered the same way as in the other 7740 methods.
        String hd4h = "" ;
        if (entity.getHd4h() != null&&!entity.getHd4h().contains("\n")){
            hd4h = entity.getHd4h();
        }
        String hd5h = "" ;
        if (entity.getHd5h() != null&&!entity.getHd5h().contains("\n")){
            hd5h = entity.getHd5h();
        }
        // Carries the same fields as the drawn 7740BG1 layout, but as one command string instead
        // of draw calls.
        String s = "" + entity.getGsmc()//网点
                + "" + entity.getBarCode() //条形码
                + "" + entity.getDzcity()//目的地
                + "" + entity.getYsfs()
                + "" + entity.getJbh13h()//件类
                + "" + entity.j5h
                + "" + entity.getYdh()//运单号
                + "" + entity.getNum()
                + "" + index
                + "" + hd4h + "  " + hd5h
                + "";

        // An unsupported charset skips the compressed write, and the exception is only logged.
        try {
            byte[] b = s.getBytes("");
            byte[] nb = GZIPFrame.codec(b);
            zpSDK1.Write(nb);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A zero-length write follows whether or not the try block succeeded.
        byte[] b = new byte[]{};
        zpSDK1.Write(b);
    }

    private void aaa() {}

}
