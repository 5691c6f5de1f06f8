/*
 * Lays out fixed-position shipping labels and receipts on a Printer from one OrderUpDetailResp.
 * Each static method stands alone: it calls pageSetup, draws barcodes, text, lines and QR codes at
 * hard-coded coordinates, then calls printLable(0, 1). Several response fields pack more than one
 * cell into a string joined by the full-width "；", and the number of parts after splitting decides
 * which cells get filled. The class keeps no state, and any exception is caught and printed, so a
 * failed layout never reaches printLable.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint;

import android.content.Context;

import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.example.tscdll.TSCActivity;
import com.evlario.printersdk.core.Printer;

/**
 * Has only static methods and no fields, so calls share nothing except the Printer object passed
 * in.
 */
public class HYNewUtil {


    //发货联/回执
    public static void faHuoLianOrQianShouLian_GP(Printer myPrinter, TSCActivity printUtils, OrderUpDetailResp entity, boolean isSendOrReceive) {
        try {
            myPrinter.pageSetup(77, 720, 0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //发货联
    public static void faHuoLianOrQianShouLian_GP_7790(Printer myPrinter, Context context, OrderUpDetailResp entity, boolean isSendOrReceive) {
        // One try block covers the whole layout. An exception at any step, such as a
        // NullPointerException when entity is null, jumps to the catch, and printLable at the end
        // is never reached.
        try {

            // The second argument is 840 here, where the other label methods pass 720. Drawing in
            // this method goes down to y=810.
            myPrinter.pageSetup(77, 840, 0, 1);
            //托运单号
            myPrinter.drawBarCode(20, 10, entity.getYdh(), 0, 2, 50, 0, 2, 0, false, 0);

            //公司名称
            myPrinter.drawText(320, 10, entity.getGsmc(), 5, 2, 2, 0, true, false, 0, false, 0);
            //单号
            myPrinter.drawText(40, 60, entity.getYdh(), 5, 2, 2, 0, true, false, 0, false, 0);
            //日期
            myPrinter.drawText(330, 60, entity.getRqwd(), 1, 1, 1, 0, false, false, 0, false, 0);


            // topx is the frame's left edge, 15, and rightx its right edge, 575. Text in the first
            // column starts at topx + 5 = 20.
            int topx = 15;
            int rightx = 575;
            //第一行框
            myPrinter.drawLine(2, topx, 100, rightx, 100, false);
            //最左边根
            myPrinter.drawLine(2, topx, 100, topx, 600, false);
            //最右边根
            myPrinter.drawLine(2, rightx, 100, rightx, 600, false);
            //第一行横线
            myPrinter.drawLine(2, 15, 150, 575, 150, false);

            // Horizontal rules at 150, 200, 300, 350 and 400 split the frame into rows. There is
            // no rule at 250, so 200–300 is one tall cell that holds fd5h's two lines at y=215 and
            // y=265.
            myPrinter.drawLine(2, 15, 200, 575, 200, false);

            myPrinter.drawLine(2, 15, 300, 575, 300, false);

            myPrinter.drawLine(2, 15, 350, 575, 350, false);

            myPrinter.drawLine(2, 15, 400, 575, 400, false);

            //第一行竖线
            myPrinter.drawLine(2, 280, 100, 280, 150, false);
            // The verticals at x=280 and x=440 split the top row into three cells. The jbf2h parts
            // start at 285 and the count starts at 445.
            myPrinter.drawLine(2, 440, 100, 440, 150, false);
            //第三行竖线
            myPrinter.drawLine(2, 200, 300, 200, 400, false);
            // 220 + 170 = 390, so this vertical lines up with the third column, whose text starts
            // at 395, from y=300 to y=400.
            myPrinter.drawLine(2, 390, 300, 220 + 170, 400, false);

            // A null jbf2h leaves the whole top row blank, including the piece count.
            String jbf2h = entity.getJbf2h();
            if(jbf2h != null){
                // The separator is the full-width "；". A value joined with the ASCII ';' falls to
                // the else branch and prints as one string.
                if(jbf2h.contains("；")){
                    String[] strings = jbf2h.split("；");
                    // Example: "A；B" gives 2 parts, which fill the first two cells plus the count.
                    // Three or more parts match no branch, so nothing is drawn in this row, not
                    // even the count.
                    if(strings.length == 2){
                        myPrinter.drawText(topx + 5, 100 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(280 + 5, 100 + 10, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                        // num is read straight from the field and appended to the fixed label
                        // text.
                        myPrinter.drawText(440 + 5, 100 + 10, "件数:" + entity.num, 1, 1, 1, 0, false, false, 0, false, 0);
                    }else if(strings.length == 1){
                        // String.split drops trailing empty strings, so "A；" lands here with a
                        // single part and the middle cell stays empty.
                        myPrinter.drawText(topx + 5, 100 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(440 + 5, 100 + 10, "件数:" + entity.num, 1, 1, 1, 0, false, false, 0, false, 0);
                    }
                }else{
                    myPrinter.drawText(topx + 5, 100 + 10, jbf2h, 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(440 + 5, 100 + 10, "件数:" + entity.num, 1, 1, 1, 0, false, false, 0, false, 0);
                }
            }

            // fd3h is drawn whole with no splitting, at y=165 in the 150–200 row.
            myPrinter.drawText(topx + 5, 155 + 10, entity.getFd3h(), 1, 1, 1, 0, false, false, 0, false, 0);

            if(entity.getFd5h() != null){
                if(entity.getFd5h().contains("；")){
                    // One part is drawn at y=215 and two parts at 215 and 265. Three or more parts
                    // draw nothing here.
                    String[] strings = entity.getFd5h().split("；");
                    if(strings.length == 1){
                        myPrinter.drawText(topx + 5, 200 + 15, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    }else if(strings.length == 2){
                        myPrinter.drawText(topx + 5, 200 + 15, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(topx + 5, 250 + 15, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    }
                }else{
                    myPrinter.drawText(topx + 5, 200 + 15, entity.getFd5h(), 1, 1, 1, 0, false, false, 0, false, 0);
                }
            }


            // Joins fd6h and fd7h with one extra separator so their parts form a single list, with
            // null read as "". Example: "a；b；c" and "d" give "a；b；c；d", which is 4 parts. If fd7h
            // is null, the joined string is "a；b；c；"; the trailing empty part is dropped, leaving
            // 3 parts, and no branch matches. If both are null, "；" splits to zero parts.
            String s = ((entity.getFd6h() != null ? entity.getFd6h() : "") + "；" + (entity.getFd7h() != null ? entity.getFd7h() : ""));
            if(s != null && s.contains("；")){
                String[] strings = s.split("；");
                // Parts fill a grid three per row, at x=20, 205 and 395, in rows y=315 and y=365.
                // The part count selects how many of the six cells are used.
                if(strings.length == 4){
                    myPrinter.drawText(topx + 5, 300 + 15, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 300 + 15, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 300 + 15, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 350 + 15, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                }else if(strings.length == 5){
                    myPrinter.drawText(topx + 5, 300 + 15, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 300 + 15, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 300 + 15, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 350 + 15, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 350 + 15, strings[4], 1, 1, 1, 0, false, false, 0, false, 0);
                }else if(strings.length == 6){
                    myPrinter.drawText(topx + 5, 300 + 15, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 300 + 15, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 300 + 15, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 350 + 15, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 350 + 15, strings[4], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 350 + 15, strings[5], 1, 1, 1, 0, false, false, 0, false, 0);
                }else if(strings.length == 7){
                    // Seven parts fill the same six cells as six parts.
                    myPrinter.drawText(topx + 5, 300 + 15, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 300 + 15, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 300 + 15, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 350 + 15, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 350 + 15, strings[4], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 350 + 15, strings[5], 1, 1, 1, 0, false, false, 0, false, 0);
                }
            }



            // The vertical at x=390 from y=350 to y=600 divides the left text area from the right
            // column, where the QR code sits at (400, 401).
            myPrinter.drawLine(2, 390, 350, 390, 600, false);

            // The rules at y=450 and y=500 span only x=20..390, so they stop at the QR column.
            myPrinter.drawLine(2, 20, 450, 390, 450, false);

            myPrinter.drawLine(2, 20, 500, 390, 500, false);

            // The rule at y=600 closes the frame. The note lines are drawn below it.
            myPrinter.drawLine(2, 20, 600, 575, 600, false);


            if(entity.getFd4h() != null){
                if(entity.getFd4h().contains("；")){
                    // Parts go to y=410 and y=460. With three or four parts only the first two are
                    // drawn, and five or more draw nothing.
                    String[] strings = entity.getFd4h().split("；");
                    if(strings.length == 1){
                        myPrinter.drawText(topx + 5, 400 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    }else if(strings.length == 2){
                        myPrinter.drawText(topx + 5, 400 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(topx + 5, 450 + 10, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    }else if(strings.length == 3){
                        myPrinter.drawText(topx + 5, 400 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(topx + 5, 450 + 10, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    }else if(strings.length == 4){
                        myPrinter.drawText(topx + 5, 400 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(topx + 5, 450 + 10, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    }
                }else{
                    myPrinter.drawText(topx + 5, 400 + 10, entity.getFd4h(), 1, 1, 1, 0, false, false, 0, false, 0);
                }

            }

            if(entity.getJbf15h() != null){
                if(entity.getJbf15h().contains("；")){
                    // Parts go to y=510 and y=565. Three or more parts draw nothing.
                    String[] strings = entity.getJbf15h().split("；");
                    if(strings.length == 1){
                        myPrinter.drawText(topx + 5, 500 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    }else if(strings.length == 2){
                        myPrinter.drawText(topx + 5, 500 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(topx + 5, 550 + 15, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    }
                }else{
                    myPrinter.drawText(topx + 5, 500 + 10, entity.getJbf15h(), 1, 1, 1, 0, false, false, 0, false, 0);
                }
            }


            // The QR code is drawn only when j1h is non-null and has no space character. Otherwise
            // the right column stays empty.
            if (entity.getJ1h() != null && !entity.getJ1h().contains(" ")) {
                myPrinter.drawQrCode(400, 401, entity.getJ1h(), 0, 4, 2, 0);
            }


            // CollectType follows the same rule: it is drawn only when non-null and free of
            // spaces, at (280, 470), between the left texts and the QR column.
            if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
                myPrinter.drawText(280, 470, entity.CollectType, 2, 1, 1, 0, false, true, 0, false, 0);
            }

            // The nine note lines are drawn unconditionally, 25 apart from y=605 to y=780, and the
            // last one sits at y=810 (800 + 10).
            myPrinter.drawText(topx + 5, 600 + 5, entity.getNote1(), 0, 0, 0, 0, false, false, 0, false, 0);
            myPrinter.drawText(topx + 5, 625 + 5, entity.getNote2(), 0, 0, 0, 0, false, false, 0, false, 0);
            myPrinter.drawText(topx + 5, 650 + 5, entity.getNote3(), 0, 0, 0, 0, false, false, 0, false, 0);
            myPrinter.drawText(topx + 5, 675 + 5, entity.getNote4(), 0, 0, 0, 0, false, false, 0, false, 0);
            myPrinter.drawText(topx + 5, 700 + 5, entity.getNote5(), 0, 0, 0, 0, false, false, 0, false, 0);
            myPrinter.drawText(topx + 5, 725 + 5, entity.getNote6(), 0, 0, 0, 0, false, false, 0, false, 0);
            myPrinter.drawText(topx + 5, 750 + 5, entity.getNote7(), 0, 0, 0, 0, false, false, 0, false, 0);
            myPrinter.drawText(topx + 5, 775 + 5, entity.getNote8(), 0, 0, 0, 0, false, false, 0, false, 0);
            myPrinter.drawText(topx + 5, 800 + 10, entity.getNote9(), 0, 0, 0, 0, false, false, 0, false, 0);
            //已验视
            myPrinter.drawText(470, 790, "已验视", 1, 1, 1, 0, false, false, 0, false, 0);

            // Sends the page only after every draw call has succeeded. Every label method that
            // prints passes the same (0, 1).
            myPrinter.printLable(0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //签收联
    public static void faHuoLianOrQianShouLian_GP_7790_1(Printer myPrinter, Context context, OrderUpDetailResp entity, boolean isSendOrReceive) {
        if (entity.getJbh9h() != null && !entity.getJbh9h().contains(" ")) {
            entity.getJbh9h();
        }
        if (entity.getJbh10h() != null && !entity.getJbh10h().contains(" ")) {
            entity.getJbh10h();
        }
        // As in the previous method, an exception anywhere in the layout skips printLable.
        try {
            // The page is 720 high. The frame ends at 600 - 115 = 485, which leaves 485–720 for
            // the transport terms.
            myPrinter.pageSetup(77, 720, 0, 1);
            //托运单号
            myPrinter.drawBarCode(20, 10, entity.getYdh(), 0, 2, 50, 0, 2, 0, false, 0);

            //公司名称
            myPrinter.drawText(320, 10, entity.getGsmc(), 5, 2, 2, 0, true, false, 0, false, 0);
            //单号
            myPrinter.drawText(40, 60, entity.getYdh(), 5, 2, 2, 0, true, false, 0, false, 0);
            //日期
            myPrinter.drawText(330, 60, entity.getRqwd(), 1, 1, 1, 0, false, false, 0, false, 0);


            int topx = 15;
            int rightx = 575;
            //第一行框
            myPrinter.drawLine(2, topx, 100, rightx, 100, false);
            //最左边根
            myPrinter.drawLine(2, topx, 100, topx, 600 - 115, false);
            //最右边根
            myPrinter.drawLine(2, rightx, 100, rightx, 600 - 115, false);
            //最底部横线
            myPrinter.drawLine(2, topx, 600 - 115, rightx, 600 - 115, false);
            //第一行横线
            myPrinter.drawLine(2, 15, 150, 575, 150, false);

            // Horizontal rules every 50 from y=150 to y=450 give seven rows inside the frame, plus
            // the bottom rule at 485.
            myPrinter.drawLine(2, 15, 200, 575, 200, false);

            myPrinter.drawLine(2, 15, 250, 575, 250, false);

            myPrinter.drawLine(2, 15, 300, 575, 300, false);

            myPrinter.drawLine(2, 15, 350, 575, 350, false);

            myPrinter.drawLine(2, 15, 400, 575, 400, false);

            myPrinter.drawLine(2, 15, 450, 575, 450, false);

            //第一行竖线
            myPrinter.drawLine(2, 200, 100, 200, 150, false);
            // The top-row columns here are at x=200 and x=390, not 280/440, so the jbf2h parts and
            // the count start at 205 and 395.
            myPrinter.drawLine(2, 390, 100, 390, 150, false);

            //第三行竖线
            myPrinter.drawLine(2, 200, 250, 200, 400, false);
            // These verticals run from y=250 to y=400 and make the three-column grid used by the
            // fd6h/fd7h parts.
            myPrinter.drawLine(2, 390, 250, 390, 400, false);

            // The vertical at x=292 splits the 400–450 row in two. A second fd4h part starts at
            // x=300.
            myPrinter.drawLine(2, 292, 400, 292, 450, false);

            // Same part-count rule as the first layout: three or more parts leave the row blank.
            String jbf2h = entity.getJbf2h();
            if(jbf2h != null){
                if(jbf2h.contains("；")){
                    String[] strings = jbf2h.split("；");
                    if(strings.length == 2){
                        myPrinter.drawText(topx + 5, 100 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(200 + 5, 100 + 10, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(390 + 5, 100 + 10, "件数:" + entity.num, 1, 1, 1, 0, false, false, 0, false, 0);
                    }else if(strings.length == 1){
                        myPrinter.drawText(topx + 5, 100 + 10, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText(390 + 5, 100 + 10, "件数:" + entity.num, 1, 1, 1, 0, false, false, 0, false, 0);
                    }
                }else{
                    myPrinter.drawText(topx + 5, 100 + 10, jbf2h, 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 100 + 10, "件数:" + entity.num, 1, 1, 1, 0, false, false, 0, false, 0);
                }
            }

            myPrinter.drawText(topx + 5, 155 + 10, entity.getFd3h(), 1, 1, 1, 0, false, false, 0, false, 0);
            // fd5h is printed whole here, including any "；", unlike the split version in the 7790
            // layout.
            myPrinter.drawText(topx + 5, 200 + 15, entity.getFd5h(), 1, 1, 1, 0, false, false, 0, false, 0);

            // Same join of fd6h and fd7h as above, so a null fd7h behind a split fd6h can leave a
            // part count that matches no branch.
            String s = ((entity.getFd6h() != null ? entity.getFd6h() : "") + "；" + (entity.getFd7h() != null ? entity.getFd7h() : ""));
            if(s != null && s.contains("；")){
                String[] strings = s.split("；");
                // Four to six parts use two rows, at y=280 and y=350, with an extra rule at y=325.
                if(strings.length == 4){
                    myPrinter.drawText(topx + 5, 280, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 280, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 280, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 350, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    // rightx + 15 = 590, so this rule runs from x=30 to x=590.
                    myPrinter.drawLine(2, topx + 15, 325, rightx + 15, 325, false);
                }else if(strings.length == 5){
                    myPrinter.drawText(topx + 5, 280, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 280, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 280, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 350, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 350, strings[4], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawLine(2, topx + 15, 325, rightx + 15, 325, false);
                }else if(strings.length == 6){
                    myPrinter.drawText(topx + 5, 280, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 280, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 280, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 350, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 350, strings[4], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 350, strings[5], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawLine(2, topx + 15, 325, rightx + 15, 325, false);
                }else if(strings.length == 7){
                    // Seven to nine parts switch to three rows, at y=265, 315 and 365, with rules
                    // at y=300 and y=350 from x=30 to x=590. This gives a 3×3 grid.
                    myPrinter.drawText(topx + 5, 265, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 265, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 265, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 315, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 315, strings[4], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 315, strings[5], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 365, strings[6], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawLine(2, topx + 15, 300, rightx + 15, 300, false);
                    myPrinter.drawLine(2, topx + 15, 350, rightx + 15, 350, false);
                }else if(strings.length == 8){
                    myPrinter.drawText(topx + 5, 265, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 265, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 265, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 315, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 315, strings[4], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 315, strings[5], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 365, strings[6], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 365, strings[7], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawLine(2, topx + 15, 300, rightx + 15, 300, false);
                    myPrinter.drawLine(2, topx + 15, 350, rightx + 15, 350, false);
                }else if(strings.length == 9){
                    myPrinter.drawText(topx + 5, 265, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 265, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 265, strings[2], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 315, strings[3], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 315, strings[4], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 315, strings[5], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(topx + 5, 365, strings[6], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(200 + 5, 365, strings[7], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(390 + 5, 365, strings[8], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawLine(2, topx + 15, 300, rightx + 15, 300, false);
                    myPrinter.drawLine(2, topx + 15, 350, rightx + 15, 350, false);
                }
            }


            if(entity.getFd4h() != null){
                if(entity.getFd4h().contains("；")){
                    // Two parts go to the left and right halves at x=20 and x=300, y=415. Three or
                    // more parts draw nothing.
                    String[] strings = entity.getFd4h().split("；");
                    if(strings.length == 2){
                        myPrinter.drawText(topx + 5, 415, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                        myPrinter.drawText( 300 , 415, strings[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    }else if(strings.length == 1){
                        myPrinter.drawText(topx + 5, 415, strings[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    }
                }else{
                    myPrinter.drawText(topx + 5, 415, entity.getFd4h(), 1, 1, 1, 0, false, false, 0, false, 0);
                }
            }


            // jbf15h is drawn whole in small text at y=455, in the 450–485 row.
            myPrinter.drawText(topx + 5, 455, entity.getJbf15h(), 0, 0, 0, 0, false, false, 0, false, 0);

            // j1h decides how the terms are laid out. With a code, the QR code sits at (20, 510)
            // and the terms wrap into nine narrow lines at x=180. Without one, seven wider lines
            // start at x=20.
            if (entity.getJ1h() != null && !entity.getJ1h().contains(" ")) {
                myPrinter.drawQrCode(20, 510, entity.j1h, 0, 4, 2, 0);
                // The heading sits at y=485, on the frame's bottom rule, above the first term line
                // at 510.
                myPrinter.drawText(180, 485, "运输条约:", 0, 0, 0, 0, false, false, 0, false, 0);
                String one1 = "1、月航班拉卸2次,运费以原价收取,";
                String one2 = "第三次起拉卸货,直航以转航价收取,";
                String one3 = "转航隔天未到第4天以汽运价收取";

                String two1 = "2、因天气原因、机场航司等不可抗因素导致延误";
                String two2 = "或取消,造成时效滞后以原价收取运费";

                String three1 = "3、托运人和收货人如有查询索赔或其他事宜,";
                String three2 = "应在签收7日内提出,过期本司概不受理";

                String four1 = "4、以上解释取归我司所有,若有异议";
                String four2 = "可致电:****";


                // Lines are 22 apart, offsets 0 to 176, so the last line is at y=686, inside the
                // 720 page.
                myPrinter.drawText(180, 510, one1, 0, 0, 0, 0, false, false, 0, false, 0);
                myPrinter.drawText(180, 510 + 22, one2, 0, 0, 0, 0, false, false, 0, false, 0);
                myPrinter.drawText(180, 510 + 44, one3, 0, 0, 0, 0, false, false, 0, false, 0);

                myPrinter.drawText(180, 510 + 66, two1, 0, 0, 0, 0, false, false, 0, false, 0);
                myPrinter.drawText(180, 510 + 88, two2, 0, 0, 0, 0, false, false, 0, false, 0);

                myPrinter.drawText(180, 510 + 110, three1, 0, 0, 0, 0, false, false, 0, false, 0);
                myPrinter.drawText(180, 510 + 132, three2, 0, 0, 0, 0, false, false, 0, false, 0);

                myPrinter.drawText(180, 510 + 154, four1, 0, 0, 0, 0, false, false, 0, false, 0);
                myPrinter.drawText(180, 510 + 176, four2, 0, 0, 0, 0, false, false, 0, false, 0);

            } else {
                // Without the QR code the terms take the full width from x=20, so they are split
                // into fewer, longer lines.
                myPrinter.drawText(topx + 5, 485, "运输条约:", 0, 0, 0, 0, false, false, 0, false, 0);

                String one1 = "1、月航班拉卸2次,运费以原价收取,第三次起拉卸货,";
                String one2 = ",直航以转航价收取,转航隔天未到第4天以汽运价收取";

                String two1 = "2、因天气原因、机场航司等不可抗因素导致延误";
                String two2 = "或取消,造成时效滞后以原价收取运费";

                String three1 = "3、托运人和收货人如有查询索赔或其他事宜,应在";
                String three2 = "签收7日内提出过期本司概不受理";

                String four1 = "4、以上解释取归我司所有,若有异议可致电:****";


                // Lines are 25 apart, from y=510 to y=660.
                myPrinter.drawText( topx + 5, 510, one1, 0, 0, 0, 0, false, false, 0, false, 0);
                myPrinter.drawText( topx + 5, 510 + 25, one2, 0, 0, 0, 0, false, false, 0, false, 0);

                myPrinter.drawText( topx + 5, 510 + 50, two1, 0, 0, 0, 0, false, false, 0, false, 0);
                myPrinter.drawText( topx + 5, 510 + 75, two2, 0, 0, 0, 0, false, false, 0, false, 0);

                myPrinter.drawText( topx + 5, 510 + 100, three1, 0, 0, 0, 0, false, false, 0, false, 0);
                myPrinter.drawText( topx + 5, 510 + 125, three2, 0, 0, 0, 0, false, false, 0, false, 0);

                myPrinter.drawText( topx + 5, 510 + 150, four1, 0, 0, 0, 0, false, false, 0, false, 0);
            }


            // Reached only when every draw call above succeeded.
            myPrinter.printLable(0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Prints one piece label. index enters only the printed piece code and the QR content, so each
     * index value gives a distinct label for the same order.
     */
    public static void HuoQianLian_GP_xin_Big7790(Printer myPrinter, Context context, OrderUpDetailResp entity, int index){



        int topx = 20;

        // Example: ydh "A100", num 3, index 2 and jbf16h "X" give "A100-3-2-X". Without a usable
        // jbf16h the result is "A100-3-2".
        String result = "";
        // jbf16h is appended only when it is non-null and contains no space.
        if(entity.getJbf16h() != null && !entity.getJbf16h().contains(" ")){
            result = entity.getYdh() + "-" + entity.getNum() + "-" + index + "-" + entity.getJbf16h();
        }else{
            result = entity.getYdh() + "-" + entity.getNum() + "-" + index;
        }

        String discount = "";
        // Only the first character of jbq3h is kept, so "AB" gives "A". A null or empty jbq3h
        // leaves discount as "", and the square stays empty.
        if(entity.getJbq3h() != null && entity.getJbq3h().length() > 0){
            discount = entity.getJbq3h().substring(0,1);
        }

        String one = "";
        // one and two fall back to "" when the value is null or contains a space, so those text
        // lines print empty.
        if(entity.getJbh9h() != null && !entity.getJbh9h().contains(" ")){
            one = entity.getJbh9h();
        }

        String two = "";
        if(entity.getJbh10h() != null && !entity.getJbh10h().contains(" ")){
            two = entity.getJbh10h();
        }

        // An exception in the layout, such as when entity is null, skips printLable.
        try {
            myPrinter.pageSetup(77, 720, 0, 1);
                //托运单号
                myPrinter.drawBarCode(20, 30, entity.getYdh(), 0, 2, 50, 0, 2, 0, false, 0);

                //公司名称
                myPrinter.drawText(320, 30, entity.getGsmc(), 5, 2, 2, 0, true, false, 0, false, 0);

                //货号
                myPrinter.drawText(topx, 120, "货号:", 1, 1, 1, 0, false, false, 0, false, 0);
                // The value sits 15 higher than its label (105 vs 120) and uses larger size
                // arguments. It omits the jbf16h suffix that the QR content carries.
                myPrinter.drawText(80, 105, entity.getYdh() + "-" + entity.getNum() + "-" + index, 5, 3, 3, 0, true, false, 0, false, 0);

                //发站
                myPrinter.drawText(topx, 220, "发站:", 1, 1, 1, 0, false, false, 0, false, 0);
                // hd3h is drawn with the same size and offset as the piece code, below its label
                // at y=220.
                myPrinter.drawText( 80, 205, entity.getHd3h(), 5, 3, 3, 0, true, false, 0, false, 0);

                //到站
                myPrinter.drawText(topx, 360, "到站:", 1, 1, 1, 0, false, false, 0, false, 0);
                // hd4h is drawn the same way, at y=345 beside its label at y=360.
                myPrinter.drawText(80, 345, entity.getHd4h(), 5, 3, 3, 0, true, false, 0, false, 0);

                //收货人
                myPrinter.drawText(topx, 460, "收货人:", 1, 1, 1, 0, false, false, 0, false, 0);
                // jbh8h is drawn with smaller size arguments (2, 2) than the fields above.
                myPrinter.drawText(90, 445, entity.getJbh8h(), 5, 2, 2, 0, true, false, 0, false, 0);

                // These four lines draw a 210×210 square from (360, 160) to (570, 370), which
                // holds the large discount character.
                myPrinter.drawLine(2, 360, 160, 360 + 210, 160, false);
                myPrinter.drawLine(2, 360, 160, 360, 160 + 210, false);
                myPrinter.drawLine(2, 360 + 210, 160, 360 + 210, 160 + 210, false);
                myPrinter.drawLine(2, 360, 160 + 210, 360 + 210, 160 + 210, false);

            // 加粗效果：同一字符错位打印三次
            myPrinter.drawText(405, 200, discount, 30, 9, 9, 0, true, false, 0, false, 0);
            // The x positions 405, 407 and 409 are each 2 apart, and all three draws use y=200.
            myPrinter.drawText(407, 200, discount, 30, 9, 9, 0, true, false, 0, false, 0);
            myPrinter.drawText(409, 200, discount, 30, 9, 9, 0, true, false, 0, false, 0);

            // 380 + 180 = 560. The QR code encodes result, so it includes the jbf16h suffix when
            // present.
            myPrinter.drawQrCode(20, 380 + 180, result, 0, 4, 2, 0);

            // The text column at x=175, to the right of the QR code, has lines at y=560, 595, 630
            // and 665.
            myPrinter.drawText(175, 380 + 180, entity.getJ2h(), 1, 1, 1, 0, false, false, 0, false, 0);
            myPrinter.drawText(175, 380 + 180 + 35, one, 1, 1, 1, 0, false, false, 0, false, 0);
            myPrinter.drawText(175, 380 + 180 + 35 * 2, two, 1, 1, 1, 0, false, false, 0, false, 0);
            myPrinter.drawText(175, 380 + 180 + 35 * 3, entity.getJ3h(), 1, 1, 1, 0, false, false, 0, false, 0);

            // Printed once per call, so one call gives one piece label.
            myPrinter.printLable(0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Prints a piece label in horizontal bands separated by rules at y=80, 260, 340, 410 and 590.
     * The bands hold, in order, the title, the barcode, the destination city, jbh10h, and the
     * recipient area with the optional QR code.
     */
    public static void HuoQianLian_GP_xin_Big7790_New(Printer myPrinter, Context context, OrderUpDetailResp entity, int index){


        // The value is ydh-num-index with no jbf16h suffix. Example: "A100-3-2". Despite the
        // variable name, it is drawn as a barcode and as text, not as a QR code.
        String qrcode = entity.getYdh() + "-" + entity.getNum() + "-" + index;

        try {
            // The first argument is 80 here, where the other methods pass 77.
            myPrinter.pageSetup(80, 720, 0, 1);
            //标题
            myPrinter.drawText(30, 10, entity.getGsmc(), 2, 1, 1, 0, false, false, 0, false, 0);
            // ysfs is drawn at x=380 on the title line, next to gsmc at x=30.
            myPrinter.drawText(380, 10, entity.getYsfs(), 2, 1, 1, 0, true, false, 0, false, 0);
            // Every band rule in this layout spans x=30 to x=570.
            myPrinter.drawLine(2, 30, 80, 570, 80, false);

            //条码
            myPrinter.drawBarCode(130, 80 + 5, qrcode, 0,  1, 100, 0, 2, 0, false, 0);

            //货号
            myPrinter.drawText(130, 80 + 5 + 100 + 5, qrcode, 2, 1, 1, 0, true, false, 0, false, 0);
            // The rule at y=260 sits below the piece-code text, which is drawn at 80 + 5 + 100 + 5
            // = 190.
            myPrinter.drawLine(2, 30, 260, 570, 260, false);

            //目的城市
            myPrinter.drawText(100, 265, entity.getDzcity(), 2, 2, 2, 0, true, false, 0, false, 0);
            // dzcity sits at y=265 between the rules at 260 and 340.
            myPrinter.drawLine(2, 30, 340, 570, 340, false);

            // jbh10h is printed as is, with no space check, unlike the label above, which blanks
            // it when it contains a space.
            myPrinter.drawText(40, 340 + 5, entity.getJbh10h(), 2, 2, 2, 0, false, false, 0, false, 0);
            // This rule starts the recipient band, which runs down to y=590.
            myPrinter.drawLine(2, 30, 410, 570, 410, false);

            //收
            myPrinter.drawBox(1,30,420,70,460);
            // The character sits inside the 40×40 box from (30, 420) to (70, 460).
            myPrinter.drawText(35, 420 + 5, "收", 1, 1, 1, 0, false, false, 0, false, 0);
            if(entity.jbh8h == null){
                // With no jbh8h, the name line is blank, but the jbh7h lines below are still
                // printed.
                myPrinter.drawText(80, 420, "", 1, 1, 1, 0, false, false, 0, false, 0);
                // jbh7h is cut into lines of at most 13 characters at y=520, 545 and 570. The
                // third line takes the whole remainder, so nothing is dropped. Example: 30
                // characters give lines of 13, 13 and 4. A null jbh7h prints no address
                // lines.
                if(entity.jbh7h != null && entity.jbh7h.length() <= 13){
                    myPrinter.drawText(80, 520, entity.jbh7h, 0, 0, 0, 0, false, false, 0, false, 0);
                }else if(entity.jbh7h != null && entity.jbh7h.length() > 13){
                    if(entity.jbh7h.length() <= 26){
                        String one = entity.jbh7h.substring(0, 13);
                        String two = entity.jbh7h.substring(13, entity.jbh7h.length());
                        myPrinter.drawText(80, 520, one, 0, 0, 0, 0, false, false, 0, false, 0);
                        myPrinter.drawText(80, 520 + 25, two, 0, 0, 0, 0, false, false, 0, false, 0);

                    }else{
                        String one = entity.jbh7h.substring(0, 13);
                        String two = entity.jbh7h.substring(13, 26);
                        String three = entity.jbh7h.substring(26, entity.jbh7h.length());
                        myPrinter.drawText(80, 520, one, 0, 0, 0, 0, false, false, 0, false, 0);
                        myPrinter.drawText(80, 520 + 25, two, 0, 0, 0, 0, false, false, 0, false, 0);
                        myPrinter.drawText(80, 520 + 50, three, 0, 0, 0, 0, false, false, 0, false, 0);
                    }
                }
            }else{
                // Splits on the ASCII space. Exactly two parts, as in "AB CD", print on two lines
                // at y=420 and y=470. Any other count, as in "A B C", prints the whole string on
                // one line.
                String[] str = entity.jbh8h.split(" ");
                if(str.length == 2){
                    myPrinter.drawText(80, 420, str[0], 1, 1, 1, 0, false, false, 0, false, 0);
                    myPrinter.drawText(80, 420 + 50, str[1], 1, 1, 1, 0, false, false, 0, false, 0);
                    // Same 13-character wrapping of jbh7h as in the null-jbh8h branch.
                    if(entity.jbh7h != null && entity.jbh7h.length() <= 13){
                        myPrinter.drawText(80, 520, entity.jbh7h, 0, 0, 0, 0, false, false, 0, false, 0);
                    }else if(entity.jbh7h != null && entity.jbh7h.length() > 13){
                        if(entity.jbh7h.length() <= 26){
                            String one = entity.jbh7h.substring(0, 13);
                            String two = entity.jbh7h.substring(13, entity.jbh7h.length());
                            myPrinter.drawText(80, 520, one, 0, 0, 0, 0, false, false, 0, false, 0);
                            myPrinter.drawText(80, 520 + 25, two, 0, 0, 0, 0, false, false, 0, false, 0);

                        }else{
                            String one = entity.jbh7h.substring(0, 13);
                            String two = entity.jbh7h.substring(13, 26);
                            String three = entity.jbh7h.substring(26, entity.jbh7h.length());
                            myPrinter.drawText(80, 520, one, 0, 0, 0, 0, false, false, 0, false, 0);
                            myPrinter.drawText(80, 520 + 25, two, 0, 0, 0, 0, false, false, 0, false, 0);
                            myPrinter.drawText(80, 520 + 50, three, 0, 0, 0, 0, false, false, 0, false, 0);
                        }
                    }
                }else{
                    // Single-line name, followed by the same jbh7h wrapping.
                    myPrinter.drawText(80, 420, entity.jbh8h, 1, 1, 1, 0, false, false, 0, false, 0);
                    if(entity.jbh7h != null && entity.jbh7h.length() <= 13){
                        myPrinter.drawText(80, 520, entity.jbh7h, 0, 0, 0, 0, false, false, 0, false, 0);
                    }else if(entity.jbh7h != null && entity.jbh7h.length() > 13){
                        if(entity.jbh7h.length() <= 26){
                            String one = entity.jbh7h.substring(0, 13);
                            String two = entity.jbh7h.substring(13, entity.jbh7h.length());
                            myPrinter.drawText(80, 520, one, 0, 0, 0, 0, false, false, 0, false, 0);
                            myPrinter.drawText(80, 520 + 25, two, 0, 0, 0, 0, false, false, 0, false, 0);

                        }else{
                            String one = entity.jbh7h.substring(0, 13);
                            String two = entity.jbh7h.substring(13, 26);
                            String three = entity.jbh7h.substring(26, entity.jbh7h.length());
                            myPrinter.drawText(80, 520, one, 0, 0, 0, 0, false, false, 0, false, 0);
                            myPrinter.drawText(80, 520 + 25, two, 0, 0, 0, 0, false, false, 0, false, 0);
                            myPrinter.drawText(80, 520 + 50, three, 0, 0, 0, 0, false, false, 0, false, 0);
                        }
                    }
                }
            }


            // The vertical at x=400 from y=410 to y=590 divides the recipient text from the QR
            // area.
            myPrinter.drawLine(2, 400, 410, 400, 590, false);

            // The code is drawn only when the value contains "http:" or "https:"; any other value
            // leaves the right half of this block empty.
            if(entity.getJbf20h() != null && (entity.getJbf20h().contains("http:") || entity.getJbf20h().contains("https:"))){
                // Placed at (410, 430), right of the divider at x=400.
                myPrinter.drawQrCode(410, 430, entity.getJbf20h(), 0, 4,2,0);
            }
            // Closes the recipient band. Everything drawn after this sits below y=590.
            myPrinter.drawLine(2, 30, 590, 570, 590, false);


            if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
                // 680 - 80 = 600, just below the rule at y=590. It is drawn only when the value is
                // non-null and has no space.
                myPrinter.drawText(35, 680 - 80, entity.CollectType, 2, 1, 1, 0, false, true, 0, false, 0);
            }

            // 750 - 80 = 670. jbf15h is drawn unconditionally in small text.
            myPrinter.drawText(35, 750 - 80, entity.getJbf15h(), 0, 0, 0, 0, false, false, 0, false, 0);
            //已验视
            myPrinter.drawText(470, 690, "已验视", 1, 1, 1, 0, false, false, 0, false, 0);

            // Reached only when every draw call above succeeded.
            myPrinter.printLable(0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
