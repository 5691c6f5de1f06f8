/*
 * Builds label-printer command scripts and prints one label per call, from either an
 * OrderUpDetailResp order record or, for putongFangKuan_GP, a DsfareDetail fee record. Each
 * printing method reads two settings from Preferences: the print type, "0" or "1", which picks a
 * set of x coordinates, and the 180-degree flag, which picks the DIRECTION command and sometimes
 * other offsets. It then joins a fixed setup block, CLS and a series of TEXT, BAR, BARCODE, QRCODE
 * and REVERSE commands into one string. That string is encoded as GBK and passed to
 * TSCActivity.sendcommand, followed by printlabel(1, 1). The 7790 entry points only route to their
 * "One" or "Two" variant by print type, and no state is kept between calls.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint;

import com.syteto.chuangxingpingtai.network.response.DsfareDetail;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.example.tscdll.TSCActivity;

import java.io.UnsupportedEncodingException;

/**
 * A holder for static methods only. Each method builds its own command string from its arguments
 * and the current preferences, so the order of calls does not matter. The TSCActivity passed in
 * must already be connected to a printer that reads TSPL-style commands.
 */
public class JiBoUtil {

    /***********************标签发货联或签收联**************************************************************************************************************************/

    //发货联或签收联
    public static void faHuoLianOrQianShouLian_GP(TSCActivity mPos, OrderUpDetailResp entity, boolean ifileixng){
        // Read again on every call, so a settings change takes effect on the next label. Only "0"
        // and "1" set the x positions below. With any other value they stay empty strings and are
        // concatenated as such into the TEXT, BARCODE and QRCODE lines.
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        // When true, the DIRECTION command flips to 0 and the print-type positions are replaced
        // further down.
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();
        String collect = "";
        // CollectType is compared against the two constants, so a null CollectType leaves collect
        // empty. Any value other than the two listed leaves collect empty, and no box is drawn.
        if ("预付".equals(entity.CollectType))
            collect = "预";
        else if ("大智汇".equals(entity.CollectType))
            collect = "智";
        else
            collect = "";
        // The REVERSE command inverts a 60 by 60 dot square whose corner is 5 dots up and left of
        // the TEXT at 555,135. The one character prints white on black because of the inversion.
        // An empty collect value adds neither the box nor any visible text.
        String reverse = "";
        if (collect.equals("预") || collect.equals("智")) {
            reverse = "REVERSE 550,130,60,60\n";
        }

        // The text printed under the third divider at y 280 comes from Fd8h when ifileixng is true
        // and from Qbz when it is false.
        String fhlqsl = "";
        if (ifileixng) {
            fhlqsl += entity.getFd8h();
        } else {
            fhlqsl += entity.getQbz();
        }
        String needShow = "";
        // This word only appears inside the brackets added to the address line below.
        if (ifileixng) {
            needShow = "回货";
        } else {
            needShow = "出库单";
        }

        String strprovierName = "";
        // The suffix is added only when jbf12h and jbf13h differ. In that case the line at y 76
        // ends with "(回货)" or "(出库单)". getJbf12h() must not return null, because equals is called
        // on it.
        if (!entity.getJbf12h().equals(entity.getJbf13h()))
            strprovierName = "(" + needShow + ")";

        String jbf10h_X = "";
        String qrcode_X = "";
        String fd6h_X = "";

        // jbf10h_X is the left margin of the text column, fd6h_X is the x of the Code 128 waybill
        // barcode, and qrcode_X is the x shared by the QR code and its caption. Type "1" moves
        // each of them 40 to 56 dots to the left.
        if (jiaboPrintType.equals("0")) {
            jbf10h_X =  "60";
            fd6h_X = "376";
            qrcode_X = "480";
        } else if (jiaboPrintType.equals("1")) {
            jbf10h_X = "20";
            fd6h_X = "320";
            qrcode_X = "440";
        }

        // 180
        String shezhixuanzhuan = "DIRECTION 1\n";
        // When the rotation flag is set, DIRECTION 0 replaces DIRECTION 1 and the three x
        // positions are set again. For type "0" they become 20, 306 and 450. For type "1" they
        // keep the values they already had.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
            if (jiaboPrintType.equals("0")){
                jbf10h_X =  "20";
                fd6h_X = "306";
                qrcode_X = "450";
            }else if(jiaboPrintType.equals("1")){
                jbf10h_X = "20";
                fd6h_X = "320";
                qrcode_X = "440";
            }
        }

        // The setup lines come first: speed, density, tear mode instead of peel or cutter, an 80
        // by 60 mm label with a 2 mm gap, and no offset. CLS clears the image buffer, so every
        // drawing command must follow it. TEXT takes x, y, font, rotation, x-scale, y-scale and
        // content. BAR takes x, y, width and height. A bar 640 wide spans the whole 80 mm width,
        // which is 8 dots per mm. The dividers at y 100, 200 and 272 split the label into the
        // header, the Fd3h to Fd5h block, the Fd6h and Fd7h block, and the lower block.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT "+"555,135,\"TSS24.BF2\",0,2,2,"+"\""+collect+"\""+"\n" +
                reverse +
                "TEXT "+"" + jbf10h_X + ","+"24,\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                "BARCODE "+"" + fd6h_X + ","+"24,\"128\",50,1,0,2,1,"+"\""+entity.getYdh()+"\"\n" +
                "TEXT "+jbf10h_X+","+"76,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getRqwd()+" "+entity.getDzcity()+strprovierName+"\"\n" +
                "BAR "+"0,100,640,2\n" +
                "TEXT "+jbf10h_X+","+"104,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd3h()+"\"\n" +
                "TEXT "+jbf10h_X+","+"136,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd4h()+"\"\n" +
                "TEXT "+jbf10h_X+","+"168,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd5h()+"\"\n" +
                "BAR "+"0,200,640,2\n" +
                "TEXT "+jbf10h_X+","+"208,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd6h()+"\"\n" +
                "TEXT "+jbf10h_X+","+"240,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd7h()+"\"\n" +
                "BAR "+"0,272,640,2\n" +
                "TEXT "+jbf10h_X+","+"280,"+"\"TSS24.BF2\",0,1,1,"+"\""+fhlqsl+"\"\n" +
                "TEXT "+jbf10h_X+","+"320,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j6h+"   "+entity.j2h+"\"\n" +
                "BAR "+"0,355,400,2\n" +
                "TEXT "+jbf10h_X+","+"365,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j4h+":"+entity.getAntiFake()+"\"\n" +
                "TEXT "+"260,"+"365,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.hd5h+"\"\n" +
                "TEXT "+ jbf10h_X+","+"400,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j3h+"\"\n" +
                "TEXT "+jbf10h_X+","+"430,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.jbf10h+"\"\n" +
                "TEXT "+jbf10h_X+","+"460,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.jbf11h+"\"\n" +
                "TEXT "+qrcode_X+","+"400,"+"\"TSS24.BF2\",0,1,1,"+"\""+"扫一扫查货"+"\"\n" +
                "QRCODE "+qrcode_X+","+"275"+",L,4,A,0,M1,S3,"+"\""+entity.j1h+"\"\n";
        // The array starts empty so that a failed encoding still leaves a non-null array for
        // sendcommand.
        byte[] data={};
        try {
            // GBK turns the Chinese text into the multi-byte form read by the printer's TSS24.BF2
            // font. If the charset were not supported, the exception would only be printed and the
            // empty array would be sent.
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The bytes fill the printer's buffer first, and printlabel(1, 1) then asks for that
        // buffer to be printed. Reversing the two calls would print whatever the buffer held
        // before.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /**
     * Prints a package label for one piece. position is the piece index and becomes part of the QR
     * payload. The destination city is printed at five times size with an underline sized to its
     * length, and the short waybill tail and piece count are printed in large text near the
     * bottom.
     */
    public static void HuoQianLian_GP_xin(TSCActivity mPos, OrderUpDetailResp entity , int position) {
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        // Keeps the last five characters of getYdhh(). For example, "AB1234567" gives "34567". A
        // value shorter than five characters makes substring throw, and no label is sent.
        String ydh5 = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());

        // getRqwd() is split on single spaces. Parts 0 and 1 are joined with no space between them
        // on the line at y 440, so the value needs at least one space, or the index 1 lookup in
        // the command throws.
        String strdzcity = entity.getRqwd();
        String[] strdzcitys = strdzcity.split(" ");
        String strdzcity2 = "";
        if (strdzcitys.length > 2)
            strdzcity2 = strdzcitys[2];

        String strprovierName = "";
        if (!entity.getJbf12h().equals(entity.getJbf13h()))
            strprovierName = "";

        String collect = "";
        String reverse = "";
        // Any non-null CollectType without a space is printed exactly as stored at 320,300 at
        // double size. A 100 by 60 inverted box starting at 315,295 is drawn over it, which leaves
        // room for more than one character.
        if (entity.CollectType!=null&&!entity.CollectType.contains(" ")) {
            collect = entity.CollectType;
            reverse = "REVERSE 315,295,100,60\n";
        }

        String jbh11h = "";
        String jbh8h = "";

        // These guards let a missing value print as nothing instead of the word null, which is
        // what string concatenation would insert.
        if (entity.getJbh11h() != null)
            jbh11h = entity.getJbh11h();
        if (entity.getJbh8h() != null)
            jbh8h = entity.getJbh8h();

        // The destination is drawn with TSS24.BF2 at scale 5, which is 120 dots per 24-dot
        // character, so the underline matches its width. A three-character city gives a BAR 360
        // dots long at y 230, starting at the same left margin.
        int linewid = entity.getDzcity().length() * 120;
        String lines = "";
        lines += linewid;

        String newypd="";
        // The QR payload joins the waybill number, piece count and position with hyphens. For
        // example, "123", "5" and 2 give "123-5-2", and a non-null jbf16h adds a fourth hyphenated
        // part.
        if (entity.getJbf16h() == null) {
            newypd = entity.getYdh() + "-" + entity.getNum() + "-" + position;
        } else {
            newypd = entity.getYdh() + "-" + entity.getNum() + "-" + position+ "-" + entity.getJbf16h();
        }

        String jbf10h_X = "";
        String qrcode_X = "";

        // Only the left margin and the QR x depend on the print type. The other items in this
        // layout use fixed x values.
        if (jiaboPrintType.equals("0")) {
            jbf10h_X =  "60";
            qrcode_X = "470";
        } else if (jiaboPrintType.equals("1")) {
            jbf10h_X = "30";
            qrcode_X = "415";
        }

        //件号数
        String jhs_X = "330";
        // The x of the large "tail-count" text moves 30 dots to the left for each extra digit in
        // getNum(). For type "0", one to four digits give 330, 300, 270 and 240, and type "1"
        // starts 30 dots lower. An empty count, or one longer than four digits, keeps the default
        // 330.
        if (entity.getNum().length() ==1) {
            if (jiaboPrintType.equals("0")) {
                jhs_X =   "330";
            } else if (jiaboPrintType.equals("1")) {
                jhs_X = "300";
            }
        } else if (entity.getNum().length() ==2){
            if (jiaboPrintType.equals("0")) {
                jhs_X =   "300";
            } else if (jiaboPrintType.equals("1")) {
                jhs_X = "270";
            }
        } else if (entity.getNum().length() ==3){
            if (jiaboPrintType.equals("0")) {
                jhs_X =   "270";
            } else if (jiaboPrintType.equals("1")) {
                jhs_X = "240";
            }
        } else if (entity.getNum().length() ==4){
            if (jiaboPrintType.equals("0")) {
                jhs_X =   "240";
            } else if (jiaboPrintType.equals("1")) {
                jhs_X = "210";
            }
        }

        // 180旋转
        String shezhixuanzhuan = "DIRECTION 1\n";
        // With rotation set, type "0" moves the margin to 20 and the QR code to 420. Type "1"
        // keeps 30 and 415. The piece-count x chosen above does not change.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
            if (jiaboPrintType.equals("0")){
                jbf10h_X =  "20";
                qrcode_X = "420";
            }else if(jiaboPrintType.equals("1")){
                jbf10h_X =  "30";
                qrcode_X = "415";
            }
        }

        // The layout from top to bottom is company name and getDzbs() at scale 3, then the city at
        // scale 5 with getYsfs() beside it, then the underline, jbh11h, getJbq1h() with the
        // collect box, and three small lines. A QR code with cell width 6 sits at qrcode_X,230,
        // and the tail-count text is at jhs_X,380. The QRCODE arguments are error level L, cell
        // width, auto mode A, rotation 0, model M1, mask S3 and the payload.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT "+"" + jbf10h_X + ","+"20,\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                "TEXT 400,20"+",\"TSS24.BF2\",0,3,3,"+"\""+entity.getDzbs()+"\"\n" +
                "TEXT "+jbf10h_X+","+"100,"+"\"TSS24.BF2\",0,5,5,"+"\""+entity.getDzcity()+"\"\n" +
                "TEXT 400,130"+",\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +
                "BAR "+jbf10h_X+",230,"+lines+",2\n"+
                "TEXT "+jbf10h_X+",240,"+"\"TSS24.BF2\",0,2,2,"+"\""+jbh11h+"\"\n" +

                "TEXT "+jbf10h_X+",300,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbq1h()+"\"\n" +
                "TEXT 320,300,"+"\"TSS24.BF2\",0,2,2,"+"\""+collect+"\"\n"+
                reverse +

                "TEXT "+jbf10h_X+",370,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbq2h()+"\"\n" +
                "TEXT "+jbf10h_X+",405,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbh9h()+"\"\n" +
                "TEXT "+jbf10h_X+",440,"+"\"TSS24.BF2\",0,1,1,"+"\""+strdzcity.split(" ")[0]+strdzcity.split(" ")[1]+" "+entity.getJ4h()+"\"\n" +
                "QRCODE "+qrcode_X+","+"230"+",L,6,A,0,M1,S3,"+"\""+newypd+"\"\n" +
                "TEXT "+jhs_X+","+"380,"+"\"TSS24.BF2\",0,3,3,"+"\""+ydh5+"-"+entity.getNum()+"\"\n";

        // The same GBK encoding is used for the same reason as in the other methods, and a failure
        // leaves an empty array to send.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The label prints only after the whole script has been sent.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    //到站首字放大的标签
    public static void HuoQianLian_GP_xin_Big(TSCActivity mPos, OrderUpDetailResp entity , int position) {
        // A variant of HuoQianLian_GP_xin that draws the first character of the destination inside
        // a large framed square at the top right, in place of getDzbs() and getYsfs(). The QR code
        // moves up to y 220 and the piece-count text to y 375. The settings are read the same way
        // and have the same effect on the margins.
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        // Needs a getYdhh() of at least five characters, as in HuoQianLian_GP_xin. For example,
        // "AB1234567" becomes "34567".
        String ydh5 = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());

        String strdzcity = entity.getRqwd();
        String[] strdzcitys = strdzcity.split(" ");
        String strdzcity2 = "";
        if (strdzcitys.length > 2)
            strdzcity2 = strdzcitys[2];

        String strprovierName = "";
        if (!entity.getJbf12h().equals(entity.getJbf13h()))
            strprovierName = "";

        String collect = "";
        String reverse = "";
        // The collect value and its 100 by 60 box use the same rule and position as in
        // HuoQianLian_GP_xin.
        if (entity.CollectType!=null&&!entity.CollectType.contains(" ")) {
            collect = entity.CollectType;
            reverse = "REVERSE 315,295,100,60\n";
        }

        String jbh11h = "";
        String jbh8h = "";

        if (entity.getJbh11h() != null)
            jbh11h = entity.getJbh11h();
        if (entity.getJbh8h() != null)
            jbh8h = entity.getJbh8h();

        // The underline length is 120 dots per character of the city printed at scale 5. For
        // example, four characters give 480.
        int linewids = entity.getDzcity().length() * 120;
        String lines = "";
        lines += linewids;

        // Same payload as HuoQianLian_GP_xin: waybill, count and position, plus jbf16h when
        // present.
        String newypd="";
        if (entity.getJbf16h() == null) {
            newypd = entity.getYdh() + "-" + entity.getNum() + "-" + position;
        } else {
            newypd = entity.getYdh() + "-" + entity.getNum() + "-" + position+ "-" + entity.getJbf16h();
        }

        String jbf10h_X = "";
        String qrcode_X = "";

        // The QR x values, 450 and 350, sit further left than in HuoQianLian_GP_xin so that the
        // code clears the framed square.
        if (jiaboPrintType.equals("0")) {
            jbf10h_X =  "60";
            qrcode_X = "450";
        } else if (jiaboPrintType.equals("1")) {
            jbf10h_X = "30";
            qrcode_X = "350";
        }

        //件号数
        String jhs_X = "330";
        // Same per-digit shift of 30 dots as HuoQianLian_GP_xin. For example, a three-digit count
        // on type "1" gives 240.
        if (entity.getNum().length() ==1) {
            if (jiaboPrintType.equals("0")) {
                jhs_X =   "330";
            } else if (jiaboPrintType.equals("1")) {
                jhs_X = "300";
            }
        } else if (entity.getNum().length() ==2){
            if (jiaboPrintType.equals("0")) {
                jhs_X =   "300";
            } else if (jiaboPrintType.equals("1")) {
                jhs_X = "270";
            }
        } else if (entity.getNum().length() ==3){
            if (jiaboPrintType.equals("0")) {
                jhs_X =   "270";
            } else if (jiaboPrintType.equals("1")) {
                jhs_X = "240";
            }
        } else if (entity.getNum().length() ==4){
            if (jiaboPrintType.equals("0")) {
                jhs_X =   "240";
            } else if (jiaboPrintType.equals("1")) {
                jhs_X = "210";
            }
        }

        String strdcity_one="";
        // The check leaves the boxed character empty when the city is an empty string, instead of
        // letting substring(0,1) throw.
        if (entity.getDzcity()!=null&&entity.getDzcity().length()>0){
            strdcity_one = entity.getDzcity().substring(0,1);
        }

        // 180旋转
        String shezhixuanzhuan = "DIRECTION 1\n";
        // Under rotation, type "0" moves the margin to 20 and the QR code to 410. Type "1" keeps
        // its values.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
            if (jiaboPrintType.equals("0")){
                jbf10h_X =  "20";
                qrcode_X = "410";
            }else if(jiaboPrintType.equals("1")){
                jbf10h_X =  "30";
                qrcode_X = "350";
            }
        }

        // The four BARs draw a 170-dot square frame: the top and bottom at y 20 and 190, and the
        // sides at x 400 and 570. The first city character is drawn at scale 7 from its top-left
        // corner, which is 24 times 7 = 168 dots, so it fits inside that 170-dot frame. The rest
        // of the layout follows HuoQianLian_GP_xin.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT "+jbf10h_X+",20,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +

                "TEXT "+jbf10h_X+",100,"+"\"TSS24.BF2\",0,5,5,"+"\""+entity.getDzcity()+"\"\n" +
                "BAR 400,20,170,2\n"+
                "BAR 400,20,2,170\n"+
                "BAR 570,20,2,170\n"+
                "BAR 400,190,170,2\n"+
                "TEXT 400,20"+",\"TSS24.BF2\",0,7,7,"+"\""+strdcity_one+"\"\n" +

                "BAR "+jbf10h_X+",230,"+lines+",2\n"+
                "TEXT "+jbf10h_X+",240,"+"\"TSS24.BF2\",0,2,2,"+"\""+jbh11h+"\"\n" +

                "TEXT "+jbf10h_X+",300,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbq1h()+"\"\n" +
                "TEXT 320,300,"+"\"TSS24.BF2\",0,2,2,"+"\""+collect+"\"\n"+
                reverse +

                "TEXT "+jbf10h_X+",370,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbq2h()+"\"\n" +
                "TEXT "+jbf10h_X+",405,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbh9h()+"\"\n" +
                "TEXT "+jbf10h_X+",440,"+"\"TSS24.BF2\",0,1,1,"+"\""+strdzcity.split(" ")[0]+strdzcity.split(" ")[1]+" "+entity.getJ4h()+"\"\n" +

                "QRCODE "+qrcode_X+","+"220"+",L,6,A,0,M1,S3,"+"\""+newypd+"\"\n" +
                "TEXT "+jhs_X+","+"375,"+"\"TSS24.BF2\",0,3,3,"+"\""+ydh5+"-"+entity.getNum()+"\"\n";

        // GBK encoding with the same fallback as the other methods.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /**
     * Prints a piece label without a position argument. The tail and piece count lead at the top
     * left, and the city follows a "到站:" label. The Code 128 barcode holds getBarCode(), and the
     * QR code holds j1h. The QR code, the barcode and most items after the left column use fixed x
     * values.
     */
    public static void HuoQianLian_GP_xin1(TSCActivity mPos, OrderUpDetailResp entity) {
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        // Needs at least five characters in getYdhh(). The tail is printed first, at scale 3 at
        // the top left.
        String ydh5 = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());

        // As in HuoQianLian_GP_xin, the line at y 300 joins parts 0 and 1 of getRqwd(), so the
        // value needs a space.
        String strdzcity = entity.getRqwd();
        String[] strdzcitys = strdzcity.split(" ");
        String strdzcity2 = "";
        if (strdzcitys.length > 2)
            strdzcity2 = strdzcitys[2];

        String strprovierName = "";
        if (!entity.getJbf12h().equals(entity.getJbf13h()))
            strprovierName = "";

        String collect = "";
        // Only the two listed CollectType values produce a character, "预" or "智". Any other value,
        // or null, leaves collect empty.
        if ("预付".equals(entity.CollectType))
            collect = "预";
        else if ("大智汇".equals(entity.CollectType))
            collect = "智";
        else
            collect = "";

        String jbh11h = "";
        String jbh8h = "";

        if (entity.getJbh11h() != null)
            jbh11h = entity.getJbh11h();
        if (entity.getJbh8h() != null)
            jbh8h = entity.getJbh8h();

        // The underline at 160,190 uses 80 dots per city character plus 40. For example, three
        // characters give 280.
        int linewid = entity.getDzcity().length() * 80+40;
        String lines = "";
        lines += linewid;

        String reverse = "";
        // The same inverted 60 by 60 square at 550,130 as in faHuoLianOrQianShouLian_GP, drawn
        // only for the two mapped characters.
        if (collect.equals("预") || collect.equals("智")) {
            reverse = "REVERSE 550,130,60,60\n";
        }

        String jbf10h_X = "";

        // Only the left margin depends on the print type here: 50 for type "0" and 10 for type
        // "1".
        if (jiaboPrintType.equals("0")) {
            jbf10h_X =  "50";
        } else if (jiaboPrintType.equals("1")) {
            jbf10h_X = "10";
        }

        // 180旋转
        String shezhixuanzhuan = "DIRECTION 1\n";
        // Rotation with type "0" moves the margin from 50 to 20. Type "1" stays at 10.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
            if (jiaboPrintType.equals("0")){
                jbf10h_X =  "20";
            }else if(jiaboPrintType.equals("1")){
                jbf10h_X =  "10";
            }
        }

        // The city is printed at scale 4 from x 160, right of the "到站:" label, with the underline,
        // jbh11h and jbh8h stacked below it at the same x. The barcode at 64,392 has a height of
        // 72 and its readable flag set to 0, so no digits are printed under it. The QR code at
        // 462,344 holds j1h.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT 555,135,\"TSS24.BF2\",0,2,2,"+"\""+collect+"\""+"\n" +
                reverse +
                "TEXT "+jbf10h_X+",16,"+"\"TSS24.BF2\",0,3,3,"+"\""+ydh5+"-"+entity.getNum()+"\"\n" +

                "TEXT 340,25,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +

                "TEXT "+jbf10h_X+",100,"+"\"TSS24.BF2\",0,2,2,"+"\"到站:"+"\"\n" +
                "TEXT 160,90"+",\"TSS24.BF2\",0,4,4,"+"\""+entity.getDzcity()+"\"\n" +

                "BAR 160,190,"+lines+",2\n"+
                "TEXT 160,200,"+"\"TSS24.BF2\",0,2,2,"+"\""+jbh11h+"\"\n" +
                "TEXT 160,260,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h+"\"\n" +

                "TEXT "+jbf10h_X+",300,"+"\"TSS24.BF2\",0,1,1,"+"\""+strdzcity.split(" ")[0]+strdzcity.split(" ")[1]+"\"\n" +
                "TEXT "+jbf10h_X+",340,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbh9h()+"\"\n" +

                "BARCODE 64,392,\"128\",72,0,0,2,1,"+"\""+entity.getBarCode()+"\"\n"+

                "QRCODE 462,344,L,4,A,0,M1,S3,"+"\""+entity.j1h+"\"\n";

        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /**
     * Prints a piece label with getBarCode() as a Code 128 barcode across the top, the tail and
     * count at scale 4, the city at scale 5, and a QR code of j1h with a caption at the lower
     * right. The two settings move the left column and the QR block.
     */
    public static void HuoQianLian_GP(TSCActivity mPos, OrderUpDetailResp entity) {
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        // Needs at least five characters in getYdhh().
        String ydh5 = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());

        String strprovierName = "";
        // In this layout the suffix is always "(回货)", added after getRqwd() when jbf12h and jbf13h
        // differ. getJbf12h() must not be null.
        if (!entity.getJbf12h().equals(entity.getJbf13h()))
            strprovierName = "(回货)";

        String collect = "";
        // Maps the two known CollectType values to one character, and anything else to empty.
        if ("预付".equals(entity.CollectType))
            collect = "预";
        else if ("大智汇".equals(entity.CollectType))
            collect = "智";
        else
            collect = "";

        String reverse = "";
        // Draws the inverted box only when a mapped character exists.
        if (collect.equals("预") || collect.equals("智")) {
            reverse = "REVERSE 550,130,60,60\n";
        }

        String jbf10h_X = "";
        String jbf6h_X = "";
        String qrcode_X = "";

        // jbf6h_X is used as the QRCODE x and qrcode_X as the x of the caption "扫一扫查货", which
        // prints 8 dots to the right at y 432, under the QR code drawn at y 296.
        if (jiaboPrintType.equals("0")) {
            jbf10h_X =  "50";
            jbf6h_X = "488";
            qrcode_X = "496";
        } else if (jiaboPrintType.equals("1")) {
            jbf10h_X = "10";
            jbf6h_X = "468";
            qrcode_X = "476";
        }

        // 180 旋转
        String shezhixuanzhuan = "DIRECTION 1\n";
        // With rotation, both print types use the same values: margin 20 for type "0" or 10 for
        // type "1", QR code at 458 and caption at 466.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
            if (jiaboPrintType.equals("0")){
                jbf10h_X =  "20";
                jbf6h_X = "458";
                qrcode_X = "466";
            }else if(jiaboPrintType.equals("1")){
                jbf10h_X = "10";
                jbf6h_X = "458";
                qrcode_X = "466";
            }
        }

        // The lines at y 396 and 422 each print the first two characters of AntiFake, one read
        // from the field and one from getAntiFake(). Both need at least two characters, or
        // substring throws before anything is sent. The barcode at 200,0 has a height of 72 and no
        // readable digits.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT 555,135,\"TSS24.BF2\",0,2,2,"+"\""+collect+"\""+"\n" +
                reverse +
                "BARCODE "+"200,0,\"128\",72,0,0,2,1,"+"\""+entity.getBarCode()+"\"\n"+
                "TEXT "+ "312,208,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getHd3h()+"\"\n" +
                "TEXT "+jbf10h_X+",168,"+"\"TSS24.BF2\",0,5,5,"+"\""+entity.getDzcity()+"\"\n" +

                "TEXT "+"400,168,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh9h()+"\"\n" +
                "TEXT "+"400,198,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh11h()+"\"\n" +

                "TEXT "+"200,72,"+"\"TSS24.BF2\",0,4,4,"+"\""+ydh5+"-"+entity.getNum()+"\"\n" +
                "TEXT "+jbf10h_X+",396,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getGsmc()+entity.AntiFake.substring(0, 2)+"\"\n" +
                "TEXT "+jbf10h_X+",316,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getRqwd()+strprovierName+"\"\n" +
                "TEXT "+jbf10h_X+",346,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getYsfs()+"\"\n" +

                "TEXT "+"248,392,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.hd4h+"\"\n" +
                "TEXT "+jbf10h_X+",422,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j4h+":"+entity.getAntiFake().substring(0, 2)+"\"\n" +
                "TEXT "+jbf10h_X+",454,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j3h+"\"\n" +

                "TEXT "+qrcode_X+","+"432,"+"\"TSS24.BF2\",0,1,1,"+"\""+"扫一扫查货"+"\"\n" +
                "QRCODE "+jbf6h_X+","+"296"+",L,4,A,0,M1,S3,"+"\""+entity.j1h+"\"\n";
        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }


    /***********************标签普通纸上面的项目打印**************************************************************************************************************************/
    //普通纸上面的项目打印
    public static void putongFangKuan_GP(TSCActivity mPos, DsfareDetail bean) {
        // This fee-record printout reads only the rotation flag. Every x is fixed at 30, so the
        // print type has no effect here.
        final boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        String shezhixuanzhuan = "DIRECTION 1\n";
        // DIRECTION 0 replaces the default DIRECTION 1 when the flag is set. No positions change.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
        }

        // Prints the thirteen fields d1h to d13h in order. The first is at scale 2 at y 8, and the
        // other twelve are at normal size, 32 dots apart from y 80 to 432 (80 + 11 × 32 = 432). A
        // null field is printed as the text null by string concatenation.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT 30,8,"+"\"TSS24.BF2\",0,2,2,"+"\""+ bean.d1h +"\"\n" +
                "TEXT 30,80,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d2h +"\"\n" +
                "TEXT 30,112,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d3h +"\"\n" +
                "TEXT 30,144,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d4h +"\"\n" +
                "TEXT 30,176,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d5h +"\"\n" +
                "TEXT 30,208,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d6h +"\"\n" +
                "TEXT 30,240,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d7h +"\"\n" +
                "TEXT 30,272,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d8h +"\"\n" +
                "TEXT 30,304,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d9h +"\"\n" +
                "TEXT 30,336,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d10h +"\"\n" +
                "TEXT 30,368,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d11h +"\"\n" +
                "TEXT 30,400,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d12h +"\"\n" +
                "TEXT 30,432,"+"\"TSS24.BF2\",0,1,1,"+"\""+ bean.d13h +"\"\n";

        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }


    /***********************标签大智汇和货款标签**************************************************************************************************************************/

    //flags 选择格式，printType 为 2 时追加切刀命令
    public static void printHuoQian86_GP(TSCActivity mPos, OrderUpDetailResp entity, String flags, int printType) {
        // Both settings are read once and used by either printType branch.
        final String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        final boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();
        // This 60 by 60 inverted square at 560,60 surrounds the collect character in the flags ""
        // layout, which prints it at 565,65. The flags "1" layout uses the square at 540,130 built
        // below.
        String ChaoBiaopreface = "REVERSE 560,60,60,60\n";
        // printType 1 prints in tear mode. printType 2 builds the same three layouts and appends
        // SET CUTTER BATCH. Any other printType sends nothing and prints nothing.
        if (printType==1) {
            String ydh5 = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());
            String collect = "";
            // Only "预付" and "大智汇" produce a character. Otherwise collect is empty and both boxes
            // below stay empty.
            if ("预付".equals(entity.CollectType))
                collect = "预";
            else if ("大智汇".equals(entity.CollectType))
                collect = "智";
            else
                collect = "";

            String str = "";
            // str holds the box for the flags "" layout and str1 holds the box for the flags "1"
            // layout. Each is set only when collect is one of the two characters.
            if (!collect.equals("预") && !collect.equals("智"))
                str = "";
            else
                str = ChaoBiaopreface;

            String str1 = "";
            if (!collect.equals("预") && !collect.equals("智"))
                str1 = "";
            else
                str1 = "REVERSE 540,130,60,60\n";

            String jbf10h_X = "";
            String ydh_X = "";
            String qrcode_X = "";
            String jbh9h_X = "";

            // jbf10h_X is the label and barcode column, ydh_X is where the table bars start,
            // qrcode_X places the QR code and caption in the flags "" layout, and jbh9h_X places
            // the QR code in the flags "1" layout.
            if (jiaboPrintType.equals("0")) {
                jbf10h_X = "64";
                ydh_X = "48";
                qrcode_X = "480";
                jbh9h_X = "448";
            } else if (jiaboPrintType.equals("1")) {
                jbf10h_X = "30";
                ydh_X = "20";
                qrcode_X = "450";
                jbh9h_X = "428";
            }

            // 180度打印
            String shezhixuanzhuan = "DIRECTION 1\n";
            // Rotation with type "0" moves all four positions 40 dots or so to the left: 24, 18,
            // 440 and 408. Type "1" keeps its values.
            if (xuanzhuan180){
                shezhixuanzhuan = "DIRECTION 0\n";
                if (jiaboPrintType.equals("0")) {
                    jbf10h_X = "24";
                    ydh_X = "18";
                    qrcode_X = "440";
                    jbh9h_X = "408";
                } else if (jiaboPrintType.equals("1")) {
                    jbf10h_X = "30";
                    ydh_X = "20";
                    qrcode_X = "450";
                    jbh9h_X = "428";
                }
            }
            // If flags is none of "1", "" or "2", command stays empty. An empty byte array is then
            // sent, and printlabel is still called.
            String command = "";

            // flags "1" draws a table. The horizontal bars are at y 72, 136, 200, 264, 328 and
            // 392, and the vertical bars are at ydh_X and at 368, running 320 dots from 72 to 392.
            // The labels 发站, 收货, 代收 and 日期 at y 160, 224, 288 and 352 each fall inside one row,
            // with their values at x 128. The city, getYsfs() and "now/num件" are printed in the
            // column right of x 368.
            if ("1".equals(flags)){
                String fajian = entity.getJbf15h();
                String code = entity.getBarCode();
                String j1h = entity.j1h;
                String city = entity.getDzcity();
                String jiejian = entity.getYsfs();
                // The top row holds getJbh9h() at y 24 above the first bar, and the waybill number
                // is at y 80 just under it. The barcode at y 400 sits below the table, and the QR
                // code of j1h is at jbh9h_X,312.
                command  = "SPEED 6\n" +
                        "DENSITY 8\n" +
                        "SET PEEL OFF\n" +
                        "SET CUTTER OFF\n" +
                        "SET PARTIAL_CUTTER OFF\n" +
                        "SET TEAR ON\n"+shezhixuanzhuan+

                        "SIZE 80.00 mm,60.00 mm\n" +
                        "GAP 2.00 mm,0.00 mm\n" +
                        "OFFSET 0.00 mm\n" +
                        "SHIFT 0\n" +
                        "REFERENCE 0,0\n" +
                        "CLS\n" +

                        "TEXT "+"545,135,"+"\"TSS24.BF2\",0,2,2,"+"\""+collect+"\""+"\n" +
                        str1+	//预 REVERSE

                        "TEXT "+ jbf10h_X +","+"160,"+"\"TSS24.BF2\",0,1,1,"+"\"发站:"+"\"\n" +
                        "TEXT "+jbf10h_X+","+"352,"+"\"TSS24.BF2\",0,1,1,"+"\"日期:"+"\"\n" +
                        "TEXT "+jbf10h_X+","+"288,"+"\"TSS24.BF2\",0,1,1,"+"\"代收:"+"\"\n" +
                        "TEXT "+jbf10h_X+","+"224,"+"\"TSS24.BF2\",0,1,1,"+"\"收货:"+"\"\n" +

                        "TEXT 448,"+"456,"+"\"TSS24.BF2\",0,1,1,"+"\""+fajian+"\"\n" +
                        "BAR "+ydh_X+","+"72,600,2\n" +//一横，左右
                        "BAR "+ydh_X+","+"136,320,2\n" +// 二横， 左右
                        "BAR "+ydh_X+","+"200,345,2\n" + // 三横左右
                        "BAR "+ydh_X+","+"264,350,2\n" +
                        "BAR "+ydh_X+","+"328,350,2\n" +
                        "BAR "+ydh_X+","+"392,350,2\n" +
                        "BAR "+ydh_X+","+"72,2,320"+"\n" +

                        "BAR 368,"+"72,2,320"+"\n" +
                        "BARCODE "+jbf10h_X+","+"400,\"128\",72,0,0,2,1,"+"\""+code+"\"\n" +
                        "QRCODE "+ jbh9h_X +","+"312"+",L,4,A,0,M1,S3,"+"\""+j1h+"\"\n" +
                        "TEXT 376,80,"+"\"TSS24.BF2\",0,3,3,"+"\""+city+"\"\n" +//目的地
                        "TEXT 376,160,"+"\"TSS24.BF2\",0,3,3,"+"\""+jiejian+"\"\n" +
                        "TEXT "+ jbf10h_X +","+"24,\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh9h()+"\"\n" +
                        "TEXT 128,"+"152,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh6h()+"\"\n" +
                        "TEXT 128,"+"344,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh7h()+"\"\n" +
                        "TEXT 128,"+"277,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh8h()+"\"\n" +

                        "TEXT 128,"+"216,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.j5h+"\"\n" +
                        "TEXT " + jbf10h_X + ",80,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdh()+"\"\n" +//ydh

                        "TEXT 376,240,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getNow() + "/" + entity.getNum() +"件"+"\"\n";
            }
            // flags "" draws no table. The barcode of getBarCode() is at the top left, with
            // getYdhh() under it. getYsfs() is at the top right. The city is at scale 4 and
            // "num-now" at scale 3 on the same row. The company name and j5h come next, then a
            // 400-dot divider at y 376 above j2h, j3h and j4h, spaced 32 apart. getJbf15h() is
            // printed under the QR code as its caption.
            if ("".equals(flags)){
                command = "SPEED 6\n" +
                        "DENSITY 8\n" +
                        "SET PEEL OFF\n" +
                        "SET CUTTER OFF\n" +
                        "SET PARTIAL_CUTTER OFF\n" +
                        "SET TEAR ON\n"+shezhixuanzhuan+

                        "SIZE 80.00 mm,60.00 mm\n" +
                        "GAP 2.00 mm,0.00 mm\n" +
                        "OFFSET 0.00 mm\n" +
                        "SHIFT 0\n" +
                        "REFERENCE 0,0\n" +
                        "CLS\n" +

                        "TEXT "+"565,65,"+"\"TSS24.BF2\",0,2,2,"+"\""+collect+"\""+"\n" +
                        str+	//预 REVERSE
                        "BARCODE "+"" + jbf10h_X + ",24,\"128\",72,0,0,2,1,"+"\""+entity.getBarCode()+"\"\n"+
                        "TEXT "+jbf10h_X+",96,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdhh()+"\"\n" +
                        "TEXT 424,24,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +
                        "TEXT "+jbf10h_X+",144,"+"\"TSS24.BF2\",0,4,4,"+"\""+entity.getDzcity()+"\"\n" +
                        "TEXT 424,144,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getNum()+"-"+entity.getNow()+"\"\n" +
                        "TEXT "+jbf10h_X+",256,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                        "TEXT "+jbf10h_X+",328,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.j5h+"\"\n" +
                        "BAR "+ ydh_X +",376,"+"400,2\n" +
                        "TEXT "+ ydh_X +",384,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j2h+"\"\n" +
                        "TEXT "+ ydh_X +",416,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j3h+"\"\n" +
                        "TEXT "+ ydh_X +",448,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j4h+"\"\n" +

                        "TEXT "+ qrcode_X +","+"456,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbf15h()+"\"\n" +
                        "QRCODE "+ qrcode_X +","+"320"+",L,4,A,0,M1,S3,"+"\""+entity.j1h+"\"\n";
            }
            // flags "2" prints only four items, with no barcode, QR code or box: the city at scale
            // 5, the waybill number, the company name and getHd4h().
            if ("2".equals(flags)){
                command = "SPEED 6\n" +
                        "DENSITY 8\n" +
                        "SET PEEL OFF\n" +
                        "SET CUTTER OFF\n" +
                        "SET PARTIAL_CUTTER OFF\n" +
                        "SET TEAR ON\n"+shezhixuanzhuan+

                        "SIZE 80.00 mm,60.00 mm\n" +
                        "GAP 2.00 mm,0.00 mm\n" +
                        "OFFSET 0.00 mm\n" +
                        "SHIFT 0\n" +
                        "REFERENCE 0,0\n" +
                        "CLS\n" +

                        "TEXT "+ydh_X+",50,"+"\"TSS24.BF2\",0,5,5,"+"\""+entity.getDzcity()+"\"\n" +
                        "TEXT "+ydh_X+",200,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdh() +"\"\n" +//ydh
                        "TEXT "+ydh_X+",320,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +

                        "TEXT 280,320,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getHd4h()+"\"\n"

                ;
            }

            // GBK encoding with the same fallback as the other methods.
            byte[] data={};
            try {
                data = command.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Sends the script, then asks for the print.
            mPos.sendcommand(data);
            mPos.printlabel(1, 1);
        } else if (printType ==2){
            // The printType 2 branch repeats the three layouts with SET CUTTER BATCH as their last
            // command. It also differs in a few places. In flags "1", jbh8h is at y 282 instead of
            // 277 and the waybill number is at ydh_X. In flags "", the city is at the fixed x 80,
            // and getHd4h(), getHd5h() and getRqwd() are added in the middle block.
            String ydh5 = entity.getYdhh().substring(entity.getYdhh().length() - 5, entity.getYdhh().length());
            String collect = "";
            if ("预付".equals(entity.CollectType))
                collect = "预";
            else if ("大智汇".equals(entity.CollectType))
                collect = "智";
            else
                collect = "";

            // Same box choice as printType 1: the square at 560,60 for flags "".
            String str = "";
            if (!collect.equals("预") && !collect.equals("智"))
                str = "";
            else
                str = ChaoBiaopreface;

            // The square at 540,130 for flags "1".
            String str1 = "";
            if (!collect.equals("预") && !collect.equals("智"))
                str1 = "";
            else
                str1 = "REVERSE 540,130,60,60\n";

            String jbf10h_X = "";
            String ydh_X = "";
            String qrcode_X = "";
            String jbh9h_X = "";

            // Same coordinate sets as printType 1, so the two branches line up on paper.
            if (jiaboPrintType.equals("0")) {
                jbf10h_X = "64";
                ydh_X = "48";
                qrcode_X = "480";
                jbh9h_X = "448";
            } else if (jiaboPrintType.equals("1")) {
                jbf10h_X = "30";
                ydh_X = "20";
                qrcode_X = "450";
                jbh9h_X = "428";
            }

            // 180度打印
            String shezhixuanzhuan = "DIRECTION 1\n";
            // Same rotation offsets as printType 1.
            if (xuanzhuan180){
                shezhixuanzhuan = "DIRECTION 0\n";
                if (jiaboPrintType.equals("0")) {
                    jbf10h_X = "24";
                    ydh_X = "18";
                    qrcode_X = "440";
                    jbh9h_X = "408";
                } else if (jiaboPrintType.equals("1")) {
                    jbf10h_X = "30";
                    ydh_X = "20";
                    qrcode_X = "450";
                    jbh9h_X = "428";
                }
            }
            // Stays empty for an unknown flags value, as in printType 1.
            String command = "";

            // The table geometry matches printType 1, apart from the two positions noted for this
            // branch.
            if ("1".equals(flags)){
                String fajian = entity.getJbf15h();
                String code = entity.getBarCode();
                String j1h = entity.j1h;
                String city = entity.getDzcity();
                String jiejian = entity.getYsfs();
                // SET CUTTER BATCH is placed after the drawing commands and before printlabel. It
                // replaces the earlier SET CUTTER OFF, so the cutter acts at the end of the
                // printed batch instead of the label being torn off.
                command  = "SPEED 6\n" +
                        "DENSITY 8\n" +
                        "SET PEEL OFF\n" +
                        "SET CUTTER OFF\n" +
                        "SET PARTIAL_CUTTER OFF\n" +
                        "SET TEAR ON\n"+shezhixuanzhuan+

                        "SIZE 80.00 mm,60.00 mm\n" +
                        "GAP 2.00 mm,0.00 mm\n" +
                        "OFFSET 0.00 mm\n" +
                        "SHIFT 0\n" +
                        "REFERENCE 0,0\n" +
                        "CLS\n" +

                        "TEXT "+"545,135,"+"\"TSS24.BF2\",0,2,2,"+"\""+collect+"\""+"\n" +
                        str1+	//预 REVERSE

                        "TEXT "+ jbf10h_X +","+"160,"+"\"TSS24.BF2\",0,1,1,"+"\"发站:"+"\"\n" +
                        "TEXT "+jbf10h_X+","+"352,"+"\"TSS24.BF2\",0,1,1,"+"\"日期:"+"\"\n" +
                        "TEXT "+jbf10h_X+","+"288,"+"\"TSS24.BF2\",0,1,1,"+"\"代收:"+"\"\n" +
                        "TEXT "+jbf10h_X+","+"224,"+"\"TSS24.BF2\",0,1,1,"+"\"收货:"+"\"\n" +

                        "TEXT 448,"+"456,"+"\"TSS24.BF2\",0,1,1,"+"\""+fajian+"\"\n" +
                        "BAR "+ydh_X+","+"72,600,2\n" +//一横，左右
                        "BAR "+ydh_X+","+"136,320,2\n" +// 二横， 左右
                        "BAR "+ydh_X+","+"200,345,2\n" + // 三横左右
                        "BAR "+ydh_X+","+"264,350,2\n" +
                        "BAR "+ydh_X+","+"328,350,2\n" +
                        "BAR "+ydh_X+","+"392,350,2\n" +
                        "BAR "+ydh_X+","+"72,2,320"+"\n" +

                        "BAR 368,"+"72,2,320"+"\n" +
                        "BARCODE "+jbf10h_X+","+"400,\"128\",72,0,0,2,1,"+"\""+code+"\"\n" +
                        "QRCODE "+ jbh9h_X +","+"312"+",L,4,A,0,M1,S3,"+"\""+j1h+"\"\n" +

                        "TEXT 376,80,"+"\"TSS24.BF2\",0,3,3,"+"\""+city+"\"\n" +//目的地
                        "TEXT 376,160,"+"\"TSS24.BF2\",0,3,3,"+"\""+jiejian+"\"\n" +
                        "TEXT "+ jbf10h_X +","+"24,\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh9h()+"\"\n" +
                        "TEXT 128,"+"152,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh6h()+"\"\n" +
                        "TEXT 128,"+"344,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh7h()+"\"\n" +
                        "TEXT 128,"+"282,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh8h()+"\"\n" +

                        "TEXT 128,"+"216,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.j5h+"\"\n" +
                        "TEXT " + ydh_X + ",80,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdh()+"\"\n" +//ydh

                        "TEXT 376,240,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getNow() + "/" + entity.getNum() +"件"+"\"\n"+

                        "SET CUTTER BATCH\n";
            }
            // Unlike printType 1, this version prints getHd4h() and getHd5h() at 368,236 and
            // 368,268, and getRqwd() at ydh_X,308, between the company name and j5h.
            if ("".equals(flags)){
                command = "SPEED 6\n" +
                        "DENSITY 8\n" +
                        "SET PEEL OFF\n" +
                        "SET CUTTER OFF\n" +
                        "SET PARTIAL_CUTTER OFF\n" +
                        "SET TEAR ON\n"+shezhixuanzhuan+

                        "SIZE 80.00 mm,60.00 mm\n" +
                        "GAP 2.00 mm,0.00 mm\n" +
                        "OFFSET 0.00 mm\n" +
                        "SHIFT 0\n" +
                        "REFERENCE 0,0\n" +
                        "CLS\n" +

                        "TEXT "+"565,65,"+"\"TSS24.BF2\",0,2,2,"+"\""+collect+"\""+"\n" +
                        str+	//预 REVERSE
                        "BARCODE "+"" + jbf10h_X + ",24,\"128\",72,0,0,2,1,"+"\""+entity.getBarCode()+"\"\n"+
                        "TEXT "+jbf10h_X+",96,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdhh()+"\"\n" +
                        "TEXT 424,24,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +
                        "TEXT 80,144,"+"\"TSS24.BF2\",0,4,4,"+"\""+entity.getDzcity()+"\"\n" +
                        "TEXT 424,144,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getNum()+"-"+entity.getNow()+"\"\n" +

                        "TEXT "+jbf10h_X+",256,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +

                        "TEXT 368,236,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.hd4h+"\"\n" +
                        "TEXT 368,268,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.hd5h+"\"\n" +

                        "TEXT "+ ydh_X +","+"308,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getRqwd()+"\"\n" +

                        "TEXT "+ jbf10h_X +","+"328,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.j5h+"\"\n" +
                        "BAR "+ ydh_X +",376,"+"400,2\n" +
                        "TEXT "+ ydh_X +",384,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j2h+"\"\n" +
                        "TEXT "+ ydh_X +",416,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j3h+"\"\n" +
                        "TEXT "+ ydh_X +",448,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j4h+"\"\n" +

                        "TEXT "+ qrcode_X +","+"456,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbf15h()+"\"\n" +
                        "QRCODE "+ qrcode_X +","+"320"+",L,4,A,0,M1,S3,"+"\""+entity.j1h+"\"\n"+
                        "SET CUTTER BATCH\n";
            }
            // The same four-item layout as printType 1, plus the cutter command.
            if ("2".equals(flags)){
                command = "SPEED 6\n" +
                        "DENSITY 8\n" +
                        "SET PEEL OFF\n" +
                        "SET CUTTER OFF\n" +
                        "SET PARTIAL_CUTTER OFF\n" +
                        "SET TEAR ON\n"+shezhixuanzhuan+

                        "SIZE 80.00 mm,60.00 mm\n" +
                        "GAP 2.00 mm,0.00 mm\n" +
                        "OFFSET 0.00 mm\n" +
                        "SHIFT 0\n" +
                        "REFERENCE 0,0\n" +
                        "CLS\n" +

                        "TEXT "+ydh_X+",50,"+"\"TSS24.BF2\",0,5,5,"+"\""+entity.getDzcity()+"\""+"\n" +
                        "TEXT "+ydh_X+",200,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdh() +"\""+"\n" +//ydh
                        "TEXT "+ydh_X+",320,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +

                        "TEXT 280,320,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getHd4h()+"\"\n"+
                        "SET CUTTER BATCH\n";
            }

            // GBK encoding with the same fallback.
            byte[] data={};
            try {
                data = command.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Sends the script, then asks for the print.
            mPos.sendcommand(data);
            mPos.printlabel(1, 1);
        }
    }

    /***********************标签格式3**************************************************************************************************************************/

    //格式3
    public static void HuoQianLian_GP_Format3(TSCActivity mPos, OrderUpDetailResp entity) {
        // Both settings are read once. They move the left column, the rotated barcode, the j4h
        // line and the right column.
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();
        // Pads getNum() to three digits with leading zeros, so "7" becomes "007" and "42" becomes
        // "042". A value longer than three characters, or an empty one, leaves by1 empty, which
        // shortens the barcode content.
        String by1 = "";
        if (entity.getNum().length() == 1)
            by1 = "00" + entity.getNum();
        else if (entity.getNum().length() == 2)
            by1 = "0" + entity.getNum();
        else if (entity.getNum().length() == 3)
            by1 = entity.getNum();
        // getNow() is padded the same way. For example, "12" becomes "012".
        String nows = "";
        if (entity.getNow().length() == 1)
            nows = "00" + entity.getNow();
        else if (entity.getNow().length() == 2)
            nows = "0" + entity.getNow();
        else if (entity.getNow().length() == 3)
            nows = entity.getNow();

        String jbf10h_X = "";
        String ydh_X = "";
        String ydh2_X = "";
        String strprovierName_X = "";

        // ydh_X is the x of the rotated barcode. ydh2_X moves only the j4h line. strprovierName_X
        // is the right-hand column holding getYsfs(), the count, and the QR code with its caption.
        if (jiaboPrintType.equals("0")){
            jbf10h_X =  "120";
            ydh_X = "110";
            ydh2_X = "50";
            strprovierName_X = "480";
        }else if(jiaboPrintType.equals("1")){
            jbf10h_X = "30";
            ydh_X = "20";
            ydh2_X = "30";
            strprovierName_X = "450";
        }

        //180度打印
        String shezhixuanzhuan = "DIRECTION 1\n";
        // Rotation with type "0" shifts the left items 40 dots or so to the left and the right
        // column from 480 to 440. Type "1" keeps its values.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
            if (jiaboPrintType.equals("0")){
                jbf10h_X =  "80";
                ydh_X = "70";
                ydh2_X = "20";
                strprovierName_X = "440";
            }else if(jiaboPrintType.equals("1")){
                jbf10h_X = "30";
                ydh_X = "20";
                ydh2_X = "30";
                strprovierName_X = "450";
            }
        }

        // The same content, getDzbs() + getYdh() + by1 + nows, is encoded twice. Once it is a
        // horizontal Code 128 at the top. Once it is a second barcode whose rotation argument is
        // 90, so it runs down the page from ydh_X,100. For example, "A", "123", "007" and "012"
        // give "A123007012". getJbq2h() is printed at scale 6 at 450,10.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +

                "BARCODE "+jbf10h_X+","+"10,\"128\",60,0,0,2,1,"+"\""+entity.getDzbs()+entity.getYdh()+by1+nows+"\""+"\n"+
                "TEXT "+jbf10h_X+","+"70,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getYdh()+"\""+"\n" +

                "BARCODE "+ ydh_X +","+"100,\"128\",60,0,90,2,1,"+"\""+entity.getDzbs()+entity.getYdh()+by1+nows+"\""+"\n"+
                "TEXT "+jbf10h_X +","+"145,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getDzcity()+"\"\n" +
                "TEXT "+jbf10h_X +","+"230,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                "TEXT "+jbf10h_X +","+"285,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getRqwd()+"\"\n" +
                "TEXT "+jbf10h_X +","+"315,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJ5h()+"\"\n" +

                "BAR "+jbf10h_X +","+"365,350,1\n" +
                "TEXT "+jbf10h_X +","+"370,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJ2h()+"\"\n" +
                "TEXT "+jbf10h_X +","+"400,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJ3h()+"\"\n" +
                "TEXT "+ ydh2_X +","+"430,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJ4h()+"\"\n" +

                "TEXT 450,10"+",\"TSS24.BF2\",0,6,6,"+"\""+entity.getJbq2h()+"\"\n" +
                "TEXT "+ strprovierName_X +","+"150,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +
                "TEXT "+ strprovierName_X +","+"200,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getNum()+"-"+entity.getNow()+"\"\n" +

                "TEXT 420,250,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getHd4h()+"\"\n" +
                "TEXT 420,280,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getHd5h()+"\"\n" +

                "QRCODE "+ strprovierName_X +","+"300"+",L,4,A,0,M1,S3,"+"\""+entity.j1h+"\"\n" +
                "TEXT "+ strprovierName_X +","+"440,"+"\"TSS24.BF2\",0,1,1,"+"\""+"扫码查款查货"+"\"\n";

        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /***********************标签格式7740**************************************************************************************************************************/

    //标签格式7740
    public static void HuoQianLian_GP_Format7740(TSCActivity mPos, OrderUpDetailResp entity ,int mposition) {
        // This 75 by 40 mm layout reads only the rotation flag. All x positions are fixed, except
        // the column that holds getYsfs() and j5h.
        String strxianshi = "";

        //到站名较长时，运输方式和代收费右移
        if (entity.getDzcity().length() < 3) {
            // A city of one or two characters puts getYsfs() and j5h at x 280, to the right of the
            // city printed at scale 5 from 30,80.
            strxianshi = "TEXT 280,80,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +
                    "TEXT 280,152,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.j5h+"\"\n";
        } else {
            // For longer names the x grows by 112 dots per character: (length − 2) × 14 + 35,
            // times 8. Three characters give (14 + 35) × 8 = 392, and four give 504. At two
            // characters the formula would give 280, the same value as the fixed branch.
            int wids = ((entity.getDzcity().length() - 2) * 14 + 35) * 8;
            strxianshi = "TEXT " + wids + ",80,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +
                    "TEXT " + wids + ",152,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.j5h+"\"\n";
        }

        // A value containing a line feed is dropped, because a newline inside the quoted TEXT
        // content would end the command line early. A null value is also replaced by empty text.
        String hd4h = "";
        String hd5h = "";
        if (entity.getHd4h() != null && !entity.getHd4h().contains("\n"))
            hd4h = entity.getHd4h();
        else
            hd4h = "";
        if (entity.getHd5h() != null && !entity.getHd5h().contains("\n"))
            hd5h = entity.getHd5h();
        else
            hd5h = "";

        // Only DIRECTION depends on this flag here. No coordinates change.
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        String shezhixuanzhuan = "DIRECTION 1\n";
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
        }

        // The barcode of getBarCode() is at 250,10, beside the company name. getHd3h() is at
        // 420,176. The line at y 224 prints waybill-count-position. The bottom line joins hd4h and
        // hd5h with two spaces.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 75.00 mm,40.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +

                "TEXT "+"30,15,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                "BARCODE "+"250,10,\"128\",60,0,0,2,1,"+"\""+entity.getBarCode()+"\"\n"+

                "TEXT "+"30,80,"+"\"TSS24.BF2\",0,5,5,"+"\""+entity.getDzcity()+"\"\n" +//目的地
                "TEXT "+"420,176,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getHd3h()+"\"\n" +

                "TEXT 30,224,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdh()+"-"+entity.getNum()+"-"+mposition+"\"\n" +

                strxianshi +

                "TEXT 30,290,"+"\"TSS24.BF2\",0,1,1,"+"\""+hd4h+"  "+hd5h+"\"\n";
        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /***********************标签格式7740BG**************************************************************************************************************************/

    public static void HuoQianLian_GP_Format7740BG(TSCActivity mPos, OrderUpDetailResp entity, int mposition) {
        // In this framed 75 by 40 mm layout, the print type moves only the right border of the
        // frame.
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();

        // Same line-feed and null filtering as HuoQianLian_GP_Format7740, so the bottom TEXT
        // command stays on one line.
        String hd4h = "";
        String hd5h = "";
        if (entity.getHd4h() != null && !entity.getHd4h().contains("\n"))
            hd4h = entity.getHd4h();
        else
            hd4h = "";
        if (entity.getHd5h() != null && !entity.getHd5h().contains("\n"))
            hd5h = entity.getHd5h();
        else
            hd5h = "";

        // The right border is at 580 for type "0" and 575 for type "1". Any other value leaves it
        // empty.
        String bar_x = "";
        if (jiaboPrintType.equals("0")){
            bar_x = "580";
        }else if(jiaboPrintType.equals("1")){
            bar_x = "575";
        }

        // Rotation changes only DIRECTION in this layout.
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        String shezhixuanzhuan = "DIRECTION 1\n";
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
        }

        // The frame runs from 10,10 to 310, 570 dots wide. Horizontal dividers at 90, 160, 215 and
        // 270 make five rows. A vertical bar at x 250 spans 150 dots and splits the top two rows
        // (company name against barcode, city against getYsfs()). A bar at 410, 55 dots tall,
        // splits the third row (getJbh13h() against j5h). The waybill-count-position line and
        // hd4h/hd5h fill the last two rows.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 75.00 mm,40.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n"+

                "BAR "+"10,10,570,2\n"+
                "BAR "+"10,10,2,300\n"+
                "BAR "+bar_x+",10,2,300\n"+
                "BAR "+"10,310,570,2\n"+

                "BAR "+"10,90,570,2\n"+
                "BAR "+"10,160,570,2\n"+
                "BAR "+"10,215,570,2\n"+
                "BAR "+"10,270,570,2\n"+

                "BAR "+"250,10,2,150\n"+

                "BAR "+"410,160,2,55\n"+

                "TEXT "+"30,25,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                "BARCODE "+"260,20,\"128\",60,0,0,2,1,"+"\""+entity.getBarCode()+"\"\n"+

                "TEXT "+"30,100,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getDzcity()+"\"\n" +//目的地
                "TEXT "+"260,100,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +

                "TEXT "+"13,160,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getJbh13h()+"\"\n" +
                "TEXT "+"415,165,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.j5h+"\"\n" +

                "TEXT 13,220,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdh()+"-"+entity.getNum()+"-"+mposition+"\"\n" +
                "TEXT 30,280,"+"\"TSS24.BF2\",0,1,1,"+"\""+hd4h+"  "+hd5h+"\"\n";
        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /***********************标签格式8050**************************************************************************************************************************/

    //8050标签
    public static void HuoQianLian_GP_Format8050(TSCActivity mPos, OrderUpDetailResp entity ,int mposition) {
        // Builds an 80 by 50 mm label of the form "getHd3h() ==>> city". The arrow and city x are
        // computed from the length of getHd3h(), so that value must not be null.
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();

        // Any non-null CollectType without a space is printed as it is.
        String collect = "";
        if (entity.CollectType != null&&!entity.CollectType.contains(" ")) {
            collect = entity.CollectType;
        }

        //箭头位于hd3h之后，到站位于箭头之后
        int pos_x = 64;
        String strxianshi = "";
        // Each getHd3h() character moves the arrow 64 dots. Two characters give 64 + 2 × 64 = 192.
        pos_x += entity.getHd3h().length() * 8 * 8;
        // The city starts 96 dots after the arrow, which is 4 characters × 3 × 8. Continuing the
        // example, 192 + 96 = 288, and the city is printed there at scale 4.
        int pos_x2 = pos_x + "==>>".length() * 3 * 8;
        // This string is printed as text at y 160 and encoded in the Code 128 barcode at 120,256.
        // No QR code is drawn in this layout.
        String qrcode = entity.getYdh() + "-" + entity.getNum() + "-" + mposition;
        // The collect text at 470,160 gets a 100 by 60 inverted box from 465,155, only when
        // collect is non-empty.
        if (collect.length() > 0&&!collect.contains(" ")) {
            strxianshi += "TEXT 470,160,"+"\"TSS24.BF2\",0,2,2,"+"\""+collect+"\"\n"+
                    "REVERSE 465,155,100,60"+"\n";

        }

        String hptmp_X = "";

        // hptmp_X is the left margin for getHd3h(), the code line, getJbf8h() and the position
        // number.
        if (jiaboPrintType.equals("0")){
            hptmp_X =  "60";
        }else if(jiaboPrintType.equals("1")){
            hptmp_X = "30";
        }

        // Rotation with type "0" moves the margin from 60 to 20. Type "1" stays at 30. The
        // computed arrow and city x are not affected.
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        String shezhixuanzhuan = "DIRECTION 1\n";
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
            if (jiaboPrintType.equals("0")){
                hptmp_X =  "20";
            }else if(jiaboPrintType.equals("1")){
                hptmp_X = "30";
            }
        }

        // getJbh13h() is at 170,20. The position number is printed at scale 2 at y 264, left of
        // the barcode, and getJbf19h() is under the barcode at 176,336.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,50.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +

                "TEXT 170,20,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbh13h()+"\"\n" +
                "TEXT "+hptmp_X +","+"80,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getHd3h()+"\"\n" +
                "TEXT "+pos_x +","+"90,"+"\"TSS24.BF2\",0,2,2,"+"\"==>>"+"\"\n" +
                "TEXT "+pos_x2 +","+"64,"+"\"TSS24.BF2\",0,4,4,"+"\""+entity.getDzcity()+"\"\n" +

                "TEXT "+hptmp_X +","+"160"+",\"TSS24.BF2\",0,2,2,"+"\""+qrcode+"\"\n" +
                strxianshi +

                "TEXT "+ hptmp_X + ",216,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbf8h()+"\"\n" +
                "TEXT "+ hptmp_X + ",264,"+"\"TSS24.BF2\",0,2,2,"+"\""+mposition+"\"\n"+

                "BARCODE 120,256,\"128\",70,0,0,2,1,"+"\""+qrcode+"\"\n"+
                "TEXT 176,336,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbf19h()+"\"\n";
        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /***********************标签发货联或签收联（新格式）**************************************************************************************************************************/

    //发货联或签收联 新格式
    public static void faHuoLianOrQianShou_GP_8040(TSCActivity mPos, OrderUpDetailResp entity, boolean ifileixng){
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();

        // Fd8h when ifileixng is true and Qbz when false, printed at the bottom at y 280.
        String fhlqsl = "";
        if (ifileixng) {
            fhlqsl += entity.getFd8h();
        } else {
            fhlqsl += entity.getQbz();
        }

        // Only DIRECTION follows the rotation flag. Every position in this layout is fixed.
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        //面单方向
        String shezhixuanzhuan = "DIRECTION 1\n";
        // DIRECTION 0 replaces DIRECTION 1 when rotation is set.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
        }

        // An 80 by 40 mm label. The waybill barcode at 32,0 has a height of 56 and no readable
        // digits, so the number is printed again as text at 32,64. Bars 620 dots wide at y 96, 200
        // and 272 divide the header, the Fd3h–Fd5h block, the Fd6h–Fd7h block and the final line.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+
                "SIZE 80.00 mm,40.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "BARCODE 32,0,"+"\"128\",56,0,0,2,1,"+"\""+entity.getYdh()+"\"\n" +
                "TEXT 32,64,\"TSS24.BF2\",0,1,1,\""+entity.getYdh()+"\"\n" +

                "TEXT 350,0,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                "TEXT 248,68,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getRqwd()+"\"\n" +
                "BAR 0,96,620,2\n"+

                "TEXT 0,104,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd3h()+"\"\n" +
                "TEXT 0,136,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd4h()+"\"\n" +
                "TEXT 0,168,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd5h()+"\"\n" +
                "BAR 0,200,620,2\n"+

                "TEXT 0,208,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd6h()+"\"\n" +
                "TEXT 0,240,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd7h()+"\"\n" +
                "BAR 0,272,620,2\n"+

                "TEXT 0,280,"+"\"TSS24.BF2\",0,1,1,"+"\""+fhlqsl+"\"\n";

        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /***********************标签发货联或签收联（新格式）**************************************************************************************************************************/

    //发货联或签收联 新格式
    public static void faHuoLianOrQianShou_GP_8050(TSCActivity mPos, OrderUpDetailResp entity, boolean ifileixng){
        // Both settings are read. The print type picks seven x positions, and rotation later
        // replaces four of them.
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();

        // Maps "预付" to "预" and "大智汇" to "智". Anything else gives empty.
        String collect = "";
        if ("预付".equals(entity.CollectType))
            collect = "预";
        else if ("大智汇".equals(entity.CollectType))
            collect = "智";
        else
            collect = "";

        String strchaobiao = "";
        // The inverted box and character appear only when CollectType is exactly "预付" or "大智汇".
        if (collect.length() > 0) {
            // The character and its box are drawn straight after CLS, at 555,95 with the square
            // from 550,90, just below the waybill barcode row.
            strchaobiao = "TEXT 555,95,"+"\"TSS24.BF2\",0,2,2,"+"\""+collect+"\"\n"+
                    "REVERSE 550,90,60,60"+"\n";
        }

        // Fd8h for ifileixng true and Qbz otherwise, printed at y 215.
        String fhlqsl = "";
        if (ifileixng) {
            fhlqsl += entity.getFd8h();
        } else {
            fhlqsl += entity.getQbz();
        }
        // Used only in the bracketed suffix below.
        String needShow = "";
        if (ifileixng) {
            needShow = "回货";
        } else {
            needShow = "出库单";
        }

        // As in faHuoLianOrQianShouLian_GP, the suffix is added when jbf12h and jbf13h differ, and
        // getJbf12h() must not be null.
        String strprovierName = "";
        if (!entity.getJbf12h().equals(entity.getJbf13h()))
            strprovierName = "(" + needShow + ")";

        String jbf10h_X = "";
        String ydh_X = "";
        String ydh_X_2 = "";
        String sanxian_X = "";
        String qrcode_X = "";
        String qrcode_X_2 = "";
        String fd6h_X = "";


        // ydh_X, ydh_X_2 and sanxian_X are the three possible barcode x values. qrcode_X places
        // hd5h in the last text row, qrcode_X_2 places the caption, and fd6h_X places the QR code.
        if (jiaboPrintType.equals("0")){
            jbf10h_X =  "50";
            ydh_X = "270";
            ydh_X_2 = "320";
            sanxian_X = "370";
            qrcode_X = "260";
            qrcode_X_2 = "490";
            fd6h_X = "500";
        }else if(jiaboPrintType.equals("1")){
            jbf10h_X = "20";
            ydh_X = "240";
            ydh_X_2 = "290";
            sanxian_X = "340";
            qrcode_X = "230";
            qrcode_X_2 = "460";
            fd6h_X = "470";
        }

        //条码位置随公司名长度右移
        String sbarcode_x = "";
        // The barcode x follows the company-name length: up to 4, 5, and 6 or more use ydh_X,
        // ydh_X_2 and sanxian_X, which are 50 dots apart. The rotation block below does not change
        // these three positions.
        if (entity.getGsmc().length() <= 4) {
            // For example, a five-character company name on type "0" puts the barcode at 320. Four
            // or fewer characters give 270, and six or more give 370. The readable flag is 1, so
            // the waybill digits print under the bars.
            sbarcode_x = "BARCODE " + "" + ydh_X + ",10,\"128\",50,1,0,2,1,"+"\""+entity.getYdh()+"\"\n";
        } else if (entity.getGsmc().length() == 5) {
            sbarcode_x = "BARCODE " + "" + ydh_X_2 + ",10,\"128\",50,1,0,2,1,"+"\""+entity.getYdh()+"\"\n";
        } else {
            sbarcode_x = "BARCODE " + "" + sanxian_X + ",10,\"128\",50,1,0,2,1,"+"\""+entity.getYdh()+"\"\n";
        }

        // Read after the barcode x is fixed, so rotation cannot change it.
        boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();

        String shezhixuanzhuan = "DIRECTION 1\n";
        // With rotation set, both print types use the type "1" values for the margin, hd5h,
        // caption and QR code.
        if (xuanzhuan180){
            shezhixuanzhuan = "DIRECTION 0\n";
            if (jiaboPrintType.equals("0")){
                jbf10h_X =  "20";
                qrcode_X = "230";
                qrcode_X_2 = "460";
                fd6h_X = "470";
            }else if(jiaboPrintType.equals("1")){
                jbf10h_X = "20";
                qrcode_X = "230";
                qrcode_X_2 = "460";
                fd6h_X = "470";
            }
        }

        // Bars 640 wide at y 90 and 150 span the full width. The bars at 210 and 270 are 480 wide,
        // which leaves the right strip free for the QR code at fd6h_X,200 with cell size 3. The
        // caption is at y 295.
        String command = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n"+shezhixuanzhuan+

                "SIZE 80.00 mm,50.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +

                strchaobiao +

                "TEXT "+jbf10h_X+",10,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                sbarcode_x +
                "TEXT "+jbf10h_X+",60,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getRqwd()+" "+entity.getDzcity()+strprovierName+"\"\n" +
                "BAR 0,90,640,2\n"+
                "TEXT "+jbf10h_X+",95,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd3h()+"\"\n" +
                "TEXT "+jbf10h_X+",120,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd5h()+"\"\n" +
                "BAR 0,150,640,2\n"+

                "TEXT "+jbf10h_X+",155,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd6h()+"\"\n" +
                "TEXT "+jbf10h_X+",180,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getFd7h()+"\"\n" +
                "BAR 0,210,480,2\n"+

                "TEXT "+jbf10h_X+",215,"+"\"TSS24.BF2\",0,1,1,"+"\""+fhlqsl+"\"\n" +
                "TEXT "+jbf10h_X+",240,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j6h+"   "+entity.j2h+"\"\n" +
                "BAR 0,270,480,2\n"+

                "TEXT "+jbf10h_X+",275,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.j4h+":"+entity.getAntiFake()+"\"\n" +//最后一行的左
                "TEXT "+ qrcode_X +",275,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.hd5h+"\"\n" +//最后一行的中间

                "TEXT "+ qrcode_X_2 +","+"295,"+"\"TSS24.BF2\",0,1,1,"+"\""+"扫一扫查货"+"\"\n" +
                "QRCODE "+ fd6h_X +","+"200"+",L,3,A,0,M1,S3,"+"\""+entity.j1h+"\"\n";

        // GBK encoding with the same fallback.
        byte[] data={};
        try {
            data = command.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the script, then asks for the print.
        mPos.sendcommand(data);
        mPos.printlabel(1, 1);
    }

    /***********************标签发货联或签收联**************************************************************************************************************************/

    //发货联或签收联 7790
    public static void faHuoLianOrQianShouLian_GP_7790(TSCActivity mPos, OrderUpDetailResp entity, boolean ifileixng){
        // Selects the variant by print type: "0" uses the 7790One coordinates and "1" uses
        // 7790Two. Any other value prints nothing and raises no error.
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        if (jiaboPrintType.equals("0")){
            faHuoLianOrQianShouLian_GP_7790One(mPos,entity,ifileixng);
        }else if(jiaboPrintType.equals("1")){
            faHuoLianOrQianShouLian_GP_7790Two(mPos,entity,ifileixng);
        }
    }

    /**
     * Prints a 77 by 105 mm form. It has a waybill barcode header, a bordered table whose cells
     * are filled by splitting several fields on the full-width semicolon "；", a QR code of j1h, a
     * collect box, nine note lines and the fixed text "已验视". A part count that no branch lists
     * adds no text for that field.
     */
    public static void faHuoLianOrQianShouLian_GP_7790One(TSCActivity mPos, OrderUpDetailResp entity, boolean ifileixng){
        // Any exception thrown inside, for example from a null field that is dereferenced, is
        // caught, printed and rethrown as a RuntimeException, so the caller learns that the
        // print failed.
        try {
            // Rotation affects only DIRECTION in this form.
            boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();
            //面单方向
            String shezhixuanzhuan = "DIRECTION 1\n";
            if (xuanzhuan180){
                shezhixuanzhuan = "DIRECTION 0\n";
            }
            String code = "";
            // getJbf2h() fills the first table row at y 110, in cells divided by bars at x 290 and
            // 450. One or two parts are placed from x 30 and 295, with "件数:" plus num at 455.
            // Three or more parts add nothing. String.split drops trailing empty parts, so "A；"
            // gives one part, "A".
            String strjbf2h = entity.getJbf2h();
            if (strjbf2h!=null){
                if (strjbf2h.contains("；")){
                    String[] s = strjbf2h.split("；");
                    if (s.length == 2){
                        String code_one = "TEXT "+"30,110,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String code_two = "TEXT "+"295,110,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String code_three = "TEXT "+"455,110,"+"\"TSS32.BF2\",0,1,1,"+"\"件数:"+entity.num+"\"\n";
                        code = code_one+code_two+code_three;
                    }else if (s.length == 1){
                        String code_one = "TEXT "+"30,110,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String code_three = "TEXT "+"455,110,"+"\"TSS32.BF2\",0,1,1,"+"\"件数:"+entity.num+"\"\n";
                        code = code_one+code_three;
                    }
                }else{
                    String code_one = "TEXT "+"30,110,"+"\"TSS32.BF2\",0,1,1,"+"\""+strjbf2h+"\"\n";
                    String code_three = "TEXT "+"455,110,"+"\"TSS32.BF2\",0,1,1,"+"\"件数:"+entity.num+"\"\n";
                    code = code_one+code_three;
                }
            }
            String xiaoban_one = "";
            // getFd5h() fills the row between the dividers at 200 and 300. One part goes at y 215,
            // and two parts go at 215 and 265.
            if(entity.getFd5h()!=null){
                if(entity.getFd5h().contains("；")){
                    String[] s = entity.getFd5h().split("；");
                    if(s.length == 1){
                        String fd5_one = "TEXT "+"30,215,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        xiaoban_one = fd5_one;
                    }else if(s.length == 2){
                        String fd5_one = "TEXT "+"30,215,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd5_two = "TEXT "+"30,265,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        xiaoban_one = fd5_one+fd5_two;
                    }
                }else{
                    String fd5_one = "TEXT "+"30,215,"+"\"TSS32.BF2\",0,1,1,"+"\""+entity.getFd5h()+"\"\n";
                    xiaoban_one = fd5_one;
                }
            }

            String xiaoban_two = "";
            // The two fields are joined with the separator, so the result is never null and always
            // contains "；". The branch therefore depends only on the part count. For example, Fd6h
            // "a；b；c" and Fd7h "d" give four parts: a, b and c at y 315 in the columns at x 30,
            // 215 and 405 (between the bars at 210 and 400), and d at 30,365.
            String fd67h = entity.getFd6h()+"；"+entity.getFd7h();
            if(fd67h!=null){
                if(fd67h.contains("；")){
                    String[] s = fd67h.split("；");
                    if(s.length == 4){
                        String fd6_one = "TEXT "+"30,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd6_two = "TEXT "+"215,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String fd6_three = "TEXT "+"405,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[2]+"\"\n";
                        String fd6_four = "TEXT "+"30,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[3]+"\"\n";
                        xiaoban_two = fd6_one+fd6_two+fd6_three+fd6_four;
                    }else if(s.length == 5){
                        String fd6_one = "TEXT "+"30,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd6_two = "TEXT "+"215,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String fd6_three = "TEXT "+"405,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[2]+"\"\n";
                        String fd6_four = "TEXT "+"30,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[3]+"\"\n";
                        String fd6_five = "TEXT "+"215,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[4]+"\"\n";
                        xiaoban_two = fd6_one+fd6_two+fd6_three+fd6_four+fd6_five;
                    }else if(s.length == 6){
                        String fd6_one = "TEXT "+"30,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd6_two = "TEXT "+"215,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String fd6_three = "TEXT "+"405,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[2]+"\"\n";
                        String fd6_four = "TEXT "+"30,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[3]+"\"\n";
                        String fd6_five = "TEXT "+"215,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[4]+"\"\n";
                        String fd6_six = "TEXT "+"405,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[5]+"\"\n";
                        xiaoban_two = fd6_one+fd6_two+fd6_three+fd6_four+fd6_five+fd6_six;
                    }else if(s.length == 7){
                        String fd6_one = "TEXT "+"30,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd6_two = "TEXT "+"215,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String fd6_three = "TEXT "+"405,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[2]+"\"\n";
                        String fd6_four = "TEXT "+"30,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[3]+"\"\n";
                        String fd6_five = "TEXT "+"215,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[4]+"\"\n";
                        String fd6_six = "TEXT "+"405,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[5]+"\"\n";
                        xiaoban_two = fd6_one+fd6_two+fd6_three+fd6_four+fd6_five+fd6_six;
                    }
                }
            }

            String xiaoban_three = "";
            // getFd4h() goes in the left block under y 400. One part goes at y 410. Two, three or
            // four parts print only their first two at 410 and 460, in the rows divided by the
            // 370-wide bars at 450 and 500.
            if(entity.getFd4h()!=null){
                if (entity.getFd4h().contains("；")){
                    String[] s = entity.getFd4h().split("；");
                    if (s.length==1){
                        String fd4_one = "TEXT "+"30,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        xiaoban_three =fd4_one;
                    }else if(s.length==2){
                        String fd4_one = "TEXT "+"30,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd4_two = "TEXT "+"30,460,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        xiaoban_three =fd4_one+fd4_two;
                    }else if(s.length==3){
                        String fd4_one = "TEXT "+"30,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd4_two = "TEXT "+"30,460,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        xiaoban_three =fd4_one+fd4_two;
                    }else if(s.length==4){
                        String fd4_one = "TEXT "+"30,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd4_two = "TEXT "+"30,460,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        xiaoban_three =fd4_one+fd4_two;
                    }
                }else{
                    String fd4_one = "TEXT "+"30,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+entity.getFd4h()+"\"\n";
                    xiaoban_three =fd4_one;
                }
            }

            String tuihuoqianshou = "";
            // getJbf15h() goes below the bar at 500. One part goes at y 510, and two parts go at
            // 510 and 565.
            if(entity.getJbf15h()!=null){
                if (entity.getJbf15h().contains("；")){
                    String[] tuihuoqianshou_one = entity.getJbf15h().split("；");
                    if (tuihuoqianshou_one.length==1){
                        String tuihuoqianshou_two_one = "TEXT "+"30,510,"+"\"TSS32.BF2\",0,1,1,"+"\""+tuihuoqianshou_one[0]+"\"\n";
                        tuihuoqianshou =tuihuoqianshou_two_one;
                    }else if(tuihuoqianshou_one.length==2){
                        String tuihuoqianshou_two_one = "TEXT "+"30,510,"+"\"TSS32.BF2\",0,1,1,"+"\""+tuihuoqianshou_one[0]+"\"\n";
                        String tuihuoqianshou_two_two = "TEXT "+"30,565,"+"\"TSS32.BF2\",0,1,1,"+"\""+tuihuoqianshou_one[1]+"\"\n";
                        tuihuoqianshou =tuihuoqianshou_two_one+tuihuoqianshou_two_two;
                    }
                }else{
                    String tuihuoqianshou_two_one = "TEXT "+"30,510,"+"\"TSS32.BF2\",0,1,1,"+"\""+entity.getJbf15h()+"\"\n";
                    tuihuoqianshou =tuihuoqianshou_two_one;
                }

            }

            String qrcode = "";
            // The QR code at 410,401 falls right of the vertical bar at x 400, which runs from y
            // 350 to 600. It is drawn only when j1h is non-null and has no space.
            if (entity.getJ1h()!=null&&!entity.getJ1h().contains(" ")){
                qrcode = "QRCODE "+"410,"+"401,L,4,A,0,M1,S3,"+"\""+entity.j1h+"\"\n";
            }

            String collect = "";
            // A non-null CollectType without a space is printed as it is at 290,470, with a 60 by
            // 60 inverted box from 280,460 inside the left block.
            if (entity.CollectType!=null&&!entity.CollectType.contains(" ")){
                collect = "TEXT "+"290,470,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.CollectType+"\"\n"+
                        "REVERSE 280,460,60,60"+"\n";
            }
            // The frame's sides run at x 25 and 585 from y 100 down 500 dots to 600. Horizontal
            // bars at 100, 150, 200, 300, 350, 400 and 600 are 560 wide. getFd3h() fills the row
            // at y 165. The nine notes print below the frame from y 605, 25 dots apart (the last
            // at 810), and "已验视" is at 480,790.
            String command = "SPEED 6\n" +
                    "DENSITY 8\n" +
                    "SET PEEL OFF\n" +
                    "SET CUTTER OFF\n" +
                    "SET PARTIAL_CUTTER OFF\n" +
                    "SET TEAR ON\n"+shezhixuanzhuan+
                    "SIZE 77.00 mm,105.00 mm\n" +
                    "GAP 2.00 mm,0.00 mm\n" +
                    "OFFSET 0.00 mm\n" +
                    "SHIFT 0\n" +
                    "REFERENCE 0,0\n" +
                    "CLS\n"+

                    "BARCODE "+"40,10,"+"\"128\",50,0,0,2,1,"+"\""+entity.getYdh()+"\"\n" +
                    "TEXT "+"350,10,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                    "TEXT "+"50,60,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdh()+"\"\n" +
                    "TEXT "+"340,60,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getRqwd()+"\"\n" +
                    "BAR 25,100,560,2\n"+

                    "BAR 25,100,2,500\n"+
                    "BAR 585,100,2,500\n"+
                    "BAR 25,150,560,2\n"+
                    "BAR 25,200,560,2\n"+

                    "BAR 25,300,560,2\n"+
                    "BAR 25,350,560,2\n"+
                    "BAR 25,400,560,2\n"+

                    "BAR 290,100,2,50\n"+
                    "BAR 450,100,2,50\n"+

                    "BAR 210,300,2,100\n"+
                    "BAR 400,300,2,100\n"+code+

                    "TEXT "+"30,165,"+"\"TSS32.BF2\",0,1,1,"+"\""+entity.getFd3h()+"\"\n" +

                    xiaoban_one+xiaoban_two+

                    "BAR 400,350,2,250\n"+

                    "BAR 30,450,370,2\n"+
                    "BAR 30,500,370,2\n"+
                    "BAR 30,600,560,2\n"+

                    xiaoban_three+tuihuoqianshou+qrcode+

                    collect+

                    "TEXT "+"30,605,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote1()+"\"\n" +
                    "TEXT "+"30,630,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote2()+"\"\n" +
                    "TEXT "+"30,655,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote3()+"\"\n" +
                    "TEXT "+"30,680,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote4()+"\"\n" +
                    "TEXT "+"30,705,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote5()+"\"\n" +
                    "TEXT "+"30,730,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote6()+"\"\n" +
                    "TEXT "+"30,755,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote7()+"\"\n" +
                    "TEXT "+"30,780,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote8()+"\"\n" +
                    "TEXT "+"30,810,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote9()+"\"\n" +
                    "TEXT "+"480,790,"+"\"TSS24.BF2\",0,1,1,"+"\""+"已验视"+"\"\n"
                    ;

            // GBK encoding. A failure here is only printed and an empty array is sent, without
            // reaching the outer catch.
            byte[] data={};
            try {
                data = command.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Sends the script, then asks for the print.
            mPos.sendcommand(data);
            mPos.printlabel(1, 1);
        }catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * The same form as faHuoLianOrQianShouLian_GP_7790One, for print type "1", with the same
     * splitting rules and the same rethrow of any exception as a RuntimeException. Most x
     * coordinates are 10 dots smaller. The header barcode moves 20 to the left, and the company
     * name moves 30.
     */
    public static void faHuoLianOrQianShouLian_GP_7790Two(TSCActivity mPos, OrderUpDetailResp entity, boolean ifileixng){
        try {
            boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();
            //面单方向
            String shezhixuanzhuan = "DIRECTION 1\n";
            if (xuanzhuan180){
                shezhixuanzhuan = "DIRECTION 0\n";
            }
            String code = "";
            // getJbf2h() parts follow the 7790One rules, at x 20, 285 and 445.
            String strjbf2h = entity.getJbf2h();
            if (strjbf2h!=null){
                if (strjbf2h.contains("；")){
                    String[] s = strjbf2h.split("；");
                    if (s.length == 2){
                        String code_one = "TEXT "+"20,110,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String code_two = "TEXT "+"285,110,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String code_three = "TEXT "+"445,110,"+"\"TSS32.BF2\",0,1,1,"+"\"件数:"+entity.num+"\"\n";
                        code = code_one+code_two+code_three;
                    }else if (s.length == 1){
                        String code_one = "TEXT "+"20,110,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String code_three = "TEXT "+"445,110,"+"\"TSS32.BF2\",0,1,1,"+"\"件数:"+entity.num+"\"\n";
                        code = code_one+code_three;
                    }
                }else{
                    String code_one = "TEXT "+"20,110,"+"\"TSS32.BF2\",0,1,1,"+"\""+strjbf2h+"\"\n";
                    String code_three = "TEXT "+"445,110,"+"\"TSS32.BF2\",0,1,1,"+"\"件数:"+entity.num+"\"\n";
                    code = code_one+code_three;
                }
            }
            String xiaoban_one = "";
            // One or two getFd5h() parts at y 215 and 265, from x 20.
            if(entity.getFd5h()!=null){
                if(entity.getFd5h().contains("；")){
                    String[] s = entity.getFd5h().split("；");
                    if(s.length == 1){
                        String fd5_one = "TEXT "+"20,215,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        xiaoban_one = fd5_one;
                    }else if(s.length == 2){
                        String fd5_one = "TEXT "+"20,215,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd5_two = "TEXT "+"20,265,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        xiaoban_one = fd5_one+fd5_two;
                    }
                }else{
                    String fd5_one = "TEXT "+"20,215,"+"\"TSS32.BF2\",0,1,1,"+"\""+entity.getFd5h()+"\"\n";
                    xiaoban_one = fd5_one;
                }
            }

            String xiaoban_two = "";
            // The joined Fd6h/Fd7h string always contains the separator, and four to seven parts
            // fill the cells at x 20, 205 and 395.
            String fd67h = entity.getFd6h()+"；"+entity.getFd7h();
            if(fd67h!=null){
                if(fd67h.contains("；")){
                    String[] s = fd67h.split("；");
                    if(s.length == 4){
                        String fd6_one = "TEXT "+"20,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd6_two = "TEXT "+"205,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String fd6_three = "TEXT "+"395,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[2]+"\"\n";
                        String fd6_four = "TEXT "+"20,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[3]+"\"\n";
                        xiaoban_two = fd6_one+fd6_two+fd6_three+fd6_four;
                    }else if(s.length == 5){
                        String fd6_one = "TEXT "+"20,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd6_two = "TEXT "+"205,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String fd6_three = "TEXT "+"395,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[2]+"\"\n";
                        String fd6_four = "TEXT "+"20,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[3]+"\"\n";
                        String fd6_five = "TEXT "+"205,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[4]+"\"\n";
                        xiaoban_two = fd6_one+fd6_two+fd6_three+fd6_four+fd6_five;
                    }else if(s.length == 6){
                        String fd6_one = "TEXT "+"20,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd6_two = "TEXT "+"205,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String fd6_three = "TEXT "+"395,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[2]+"\"\n";
                        String fd6_four = "TEXT "+"20,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[3]+"\"\n";
                        String fd6_five = "TEXT "+"205,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[4]+"\"\n";
                        String fd6_six = "TEXT "+"395,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[5]+"\"\n";
                        xiaoban_two = fd6_one+fd6_two+fd6_three+fd6_four+fd6_five+fd6_six;
                    }else if(s.length == 7){
                        String fd6_one = "TEXT "+"20,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd6_two = "TEXT "+"205,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        String fd6_three = "TEXT "+"395,315,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[2]+"\"\n";
                        String fd6_four = "TEXT "+"20,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[3]+"\"\n";
                        String fd6_five = "TEXT "+"205,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[4]+"\"\n";
                        String fd6_six = "TEXT "+"395,365,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[5]+"\"\n";
                        xiaoban_two = fd6_one+fd6_two+fd6_three+fd6_four+fd6_five+fd6_six;
                    }
                }
            }

            String xiaoban_three = "";
            // Up to two getFd4h() parts are printed, at y 410 and 460.
            if(entity.getFd4h()!=null){
                if (entity.getFd4h().contains("；")){
                    String[] s = entity.getFd4h().split("；");
                    if (s.length==1){
                        String fd4_one = "TEXT "+"20,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        xiaoban_three =fd4_one;
                    }else if(s.length==2){
                        String fd4_one = "TEXT "+"20,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd4_two = "TEXT "+"20,460,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        xiaoban_three =fd4_one+fd4_two;
                    }else if(s.length==3){
                        String fd4_one = "TEXT "+"20,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd4_two = "TEXT "+"20,460,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        xiaoban_three =fd4_one+fd4_two;
                    }else if(s.length==4){
                        String fd4_one = "TEXT "+"20,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[0]+"\"\n";
                        String fd4_two = "TEXT "+"20,460,"+"\"TSS32.BF2\",0,1,1,"+"\""+s[1]+"\"\n";
                        xiaoban_three =fd4_one+fd4_two;
                    }
                }else{
                    String fd4_one = "TEXT "+"20,410,"+"\"TSS32.BF2\",0,1,1,"+"\""+entity.getFd4h()+"\"\n";
                    xiaoban_three =fd4_one;
                }
            }

            String tuihuoqianshou = "";
            // One or two getJbf15h() parts at y 510 and 565.
            if(entity.getJbf15h()!=null){
                if (entity.getJbf15h().contains("；")){
                    String[] tuihuoqianshou_one = entity.getJbf15h().split("；");
                    if (tuihuoqianshou_one.length==1){
                        String tuihuoqianshou_two_one = "TEXT "+"20,510,"+"\"TSS32.BF2\",0,1,1,"+"\""+tuihuoqianshou_one[0]+"\"\n";
                        tuihuoqianshou =tuihuoqianshou_two_one;
                    }else if(tuihuoqianshou_one.length==2){
                        String tuihuoqianshou_two_one = "TEXT "+"20,510,"+"\"TSS32.BF2\",0,1,1,"+"\""+tuihuoqianshou_one[0]+"\"\n";
                        String tuihuoqianshou_two_two = "TEXT "+"20,565,"+"\"TSS32.BF2\",0,1,1,"+"\""+tuihuoqianshou_one[1]+"\"\n";
                        tuihuoqianshou =tuihuoqianshou_two_one+tuihuoqianshou_two_two;
                    }
                }else{
                    String tuihuoqianshou_two_one = "TEXT "+"20,510,"+"\"TSS32.BF2\",0,1,1,"+"\""+entity.getJbf15h()+"\"\n";
                    tuihuoqianshou =tuihuoqianshou_two_one;
                }

            }

            String qrcode = "";
            // The QR code moves to 400,401, right of the vertical bar at x 390.
            if (entity.getJ1h()!=null&&!entity.getJ1h().contains(" ")){
                qrcode = "QRCODE "+"400,"+"401,L,4,A,0,M1,S3,"+"\""+entity.j1h+"\"\n";
            }
            String collect = "";
            // The collect box moves to 270,460 with the text at 280,470.
            if (entity.CollectType!=null&&!entity.CollectType.contains(" ")){
                collect = "TEXT "+"280,470,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.CollectType+"\"\n"+
                        "REVERSE 270,460,60,60"+"\n";
            }
            // The frame is at x 15 and 575, and the inner verticals are at 280, 440, 200, 390 and
            // 390. These are the 7790One values less 10 dots, so the splits above still land in
            // their cells.
            String command = "SPEED 6\n" +
                    "DENSITY 8\n" +
                    "SET PEEL OFF\n" +
                    "SET CUTTER OFF\n" +
                    "SET PARTIAL_CUTTER OFF\n" +
                    "SET TEAR ON\n"+shezhixuanzhuan+
                    "SIZE 77.00 mm,105.00 mm\n" +
                    "GAP 2.00 mm,0.00 mm\n" +
                    "OFFSET 0.00 mm\n" +
                    "SHIFT 0\n" +
                    "REFERENCE 0,0\n" +
                    "CLS\n"+

                    "BARCODE "+"20,10,"+"\"128\",50,0,0,2,1,"+"\""+entity.getYdh()+"\"\n" +
                    "TEXT "+"320,10,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                    "TEXT "+"40,60,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYdh()+"\"\n" +
                    "TEXT "+"330,60,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getRqwd()+"\"\n" +
                    "BAR 15,100,560,2\n"+

                    "BAR 15,100,2,500\n"+
                    "BAR 575,100,2,500\n"+
                    "BAR 15,150,560,2\n"+
                    "BAR 15,200,560,2\n"+

                    "BAR 15,300,560,2\n"+
                    "BAR 15,350,560,2\n"+
                    "BAR 15,400,560,2\n"+

                    "BAR 280,100,2,50\n"+
                    "BAR 440,100,2,50\n"+

                    "BAR 200,300,2,100\n"+
                    "BAR 390,300,2,100\n"+code+

                    "TEXT "+"20,165,"+"\"TSS32.BF2\",0,1,1,"+"\""+entity.getFd3h()+"\"\n" +

                    xiaoban_one+xiaoban_two+

                    "BAR 390,350,2,250\n"+

                    "BAR 20,450,370,2\n"+
                    "BAR 20,500,370,2\n"+
                    "BAR 20,600,560,2\n"+

                    xiaoban_three+tuihuoqianshou+qrcode+

                    collect+

                    "TEXT "+"20,605,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote1()+"\"\n" +
                    "TEXT "+"20,630,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote2()+"\"\n" +
                    "TEXT "+"20,655,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote3()+"\"\n" +
                    "TEXT "+"20,680,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote4()+"\"\n" +
                    "TEXT "+"20,705,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote5()+"\"\n" +
                    "TEXT "+"20,730,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote6()+"\"\n" +
                    "TEXT "+"20,755,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote7()+"\"\n" +
                    "TEXT "+"20,780,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote8()+"\"\n" +
                    "TEXT "+"20,810,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getNote9()+"\"\n" +
                    "TEXT "+"470,790,"+"\"TSS24.BF2\",0,1,1,"+"\""+"已验视"+"\"\n"
                    ;

            // GBK encoding with the same fallback.
            byte[] data={};
            try {
                data = command.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Sends the script, then asks for the print.
            mPos.sendcommand(data);
            mPos.printlabel(1, 1);
        }catch(Exception e){
            // Printed and then rethrown, as in 7790One, so the caller sees the failure.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /***********************新模板标签大张**************************************************************************************************************************/

    //新模板标签大张
    public static void HuoQianLian_GP_xin_Big7790_New(TSCActivity mPos, OrderUpDetailResp entity , int position) {
        // Selects by print type: "0" uses NewOne and "1" uses NewTwo. Other values print nothing.
        String jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        if (jiaboPrintType.equals("0")){
            HuoQianLian_GP_xin_Big7790_NewOne(mPos,entity,position);
        }else if(jiaboPrintType.equals("1")){
            HuoQianLian_GP_xin_Big7790_NewTwo(mPos,entity,position);
        }
    }

    /**
     * Prints an 80 by 90 mm piece label: company and getYsfs() at the top, a Code 128 barcode of
     * waybill-count-position with the same text under it, the city and getJbh10h() at scale 3, a
     * "收" block of receiver lines, an optional QR code, a collect box and getJbf15h(). Exceptions
     * inside the try are printed and swallowed, so a failed label is not reported to the caller.
     */
    public static void HuoQianLian_GP_xin_Big7790_NewOne(TSCActivity mPos, OrderUpDetailResp entity , int position) {
        // Built before the try, so an exception here reaches the caller. For example, "123", "5"
        // and position 2 give "123-5-2", which is used for both the barcode and its text.
        String cc= entity.getYdh() + "-" + entity.getNum() + "-" + position;
        try {
            // Rotation changes only DIRECTION in this layout.
            boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();
            //面单方向
            String shezhixuanzhuan = "DIRECTION 1\n";
            if (xuanzhuan180){
                shezhixuanzhuan = "DIRECTION 0\n";
            }
            //jbh7h 每行 13 个字，最多三行
            String jbh7h = entity.jbh7h == null ? "" : entity.jbh7h;
            // jbh8h is the name of the accumulated TEXT commands for the "收" block, not the field
            // text.
            String jbh8h = "";
            if (entity.jbh8h!=null){
                // entity.jbh8h is split on single spaces. Exactly two parts give lines at y 420
                // and 470. Any other count prints the whole value at 420. The jbh7h lines start at
                // 520 in every case.
                String[] lujin = entity.jbh8h.split(" ");
                if (lujin.length == 2){
                    String command_one = "TEXT "+"90,420,"+"\"TSS24.BF2\",0,1,1,"+"\""+lujin[0]+"\"\n";
                    String command_two = "TEXT "+"90,470,"+"\"TSS24.BF2\",0,1,1,"+"\""+lujin[1]+"\"\n";
                    String command_three;
                    // jbh7h is wrapped every 13 characters into up to three lines, 25 dots apart.
                    // A 30-character value gives 13, 13 and 4. Everything from character 27 onward
                    // stays on the third line, however long. A null jbh7h prints as an empty line.
                    if (jbh7h.length() <= 13) {
                        command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh7h+"\"\n";
                    } else if (jbh7h.length() > 13 && jbh7h.length() <= 26) {
                        String jbh8h_one = jbh7h.substring(0, 13);
                        String jbh8h_two = jbh7h.substring(13, jbh7h.length());
                        command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                                "TEXT "+"90,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n";
                    } else {
                        String jbh8h_one = jbh7h.substring(0, 13);
                        String jbh8h_two = jbh7h.substring(13, 26);
                        String jbh8h_three = jbh7h.substring(26, jbh7h.length());
                        command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                                "TEXT "+"90,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n"+
                                "TEXT "+"90,570,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_three+"\"\n";
                    }
                    jbh8h = command_one + command_two + command_three;
                }else {
                    // Here the unsplit value goes on the first line. The 470 line is skipped, and
                    // the jbh7h wrapping is the same.
                    String command_one = "TEXT "+"90,420,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.jbh8h+"\"\n";
                    String command_three;
                    if (jbh7h.length() <= 13) {
                        command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh7h+"\"\n";
                    } else if (jbh7h.length() > 13 && jbh7h.length() <= 26) {
                        String jbh8h_one = jbh7h.substring(0, 13);
                        String jbh8h_two = jbh7h.substring(13, jbh7h.length());
                        command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                                "TEXT "+"90,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n";
                    } else {
                        String jbh8h_one = jbh7h.substring(0, 13);
                        String jbh8h_two = jbh7h.substring(13, 26);
                        String jbh8h_three = jbh7h.substring(26, jbh7h.length());
                        command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                                "TEXT "+"90,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n"+
                                "TEXT "+"90,570,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_three+"\"\n";
                    }
                    jbh8h = command_one + command_three;
                }
            }else {
                // With no jbh8h, an empty TEXT is still emitted at 420, and jbh7h is wrapped as
                // usual.
                String command_one = "TEXT "+"90,420,"+"\"TSS24.BF2\",0,1,1,"+"\""+""+"\"\n";
                String command_three;
                if (jbh7h.length() <= 13) {
                    command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh7h+"\"\n";
                } else if (jbh7h.length() > 13 && jbh7h.length() <= 26) {
                    String jbh8h_one = jbh7h.substring(0, 13);
                    String jbh8h_two = jbh7h.substring(13, jbh7h.length());
                    command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                            "TEXT "+"90,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n";
                } else {
                    String jbh8h_one = jbh7h.substring(0, 13);
                    String jbh8h_two = jbh7h.substring(13, 26);
                    String jbh8h_three = jbh7h.substring(26, jbh7h.length());
                    command_three = "TEXT "+"90,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                            "TEXT "+"90,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n"+
                            "TEXT "+"90,570,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_three+"\"\n";
                }
                jbh8h = command_one + command_three;
            }

            String qr = "";
            // The QR code is drawn only when jbf20h contains "http:" or "https:".
            if (entity.getJbf20h()!=null&&(entity.getJbf20h().contains("http:")||entity.getJbf20h().contains("https:"))){
                // Placed at 420,430 with cell width 3, right of the vertical bar at x 410 that
                // runs from y 410 down to 590.
                qr="QRCODE "+"420,"+"430,L,3,A,0,M1,S3,"+"\""+entity.getJbf20h()+"\"\n";
            }
            String collect = "";
            // A non-null CollectType without a space is printed at 45,600, just under the bar at
            // 590, with a 60 by 60 inverted box from 35,590.
            if (entity.CollectType!=null&&!entity.CollectType.contains(" ")){
                collect = "TEXT "+"45,600,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.CollectType+"\"\n"+
                        "REVERSE 35,590,60,60"+"\n";
            }
            // Bars 540 wide from x 40 at y 80, 260, 340, 410 and 590 separate the header, barcode,
            // city, getJbh10h(), the receiver block and the footer. Four short bars draw a 30 by
            // 30 square at 40,420 around "收". The barcode at 140,85 has a height of 95 with no
            // readable digits, so cc is printed again at y 190.
            String command = "SPEED 6\n" +
                    "DENSITY 8\n" +
                    "SET PEEL OFF\n" +
                    "SET CUTTER OFF\n" +
                    "SET PARTIAL_CUTTER OFF\n" +
                    "SET TEAR ON\n"+shezhixuanzhuan+
                    "SIZE 80.00 mm,90.00 mm\n" +
                    "GAP 2.00 mm,0.00 mm\n" +
                    "OFFSET 0.00 mm\n" +
                    "SHIFT 0\n" +
                    "REFERENCE 0,0\n" +
                    "CLS\n"+
                    "TEXT "+"40,10,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                    "TEXT "+"390,10,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +
                    "BAR 40,80,540,2\n"+
                    "BARCODE "+"140,85,"+"\"128\",95,0,0,2,1,"+"\""+cc+"\"\n" +
                    "TEXT "+"140,190,"+"\"TSS24.BF2\",0,2,2,"+"\""+cc+"\"\n" +
                    "BAR 40,260,540,2\n"+
                    "TEXT "+"110,265,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getDzcity()+"\"\n" +
                    "BAR 40,340,540,2\n"+
                    "TEXT "+"50,345,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getJbh10h()+"\"\n" +
                    "BAR 40,410,540,2\n"+
                    "BAR 40,420,30,2\n"+
                    "BAR 40,420,2,30\n"+
                    "BAR 70,420,2,30\n"+
                    "BAR 40,450,30,2\n"+
                    "TEXT "+"45,425,"+"\"TSS24.BF2\",0,1,1,"+"\""+"收"+"\"\n" +
                    jbh8h+
                    "BAR 410,410,2,180\n"+
                    qr+
                    "BAR 40,590,540,2\n"+
                    collect+
                    "TEXT "+"45,670,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbf15h()+"\"\n" +
                    "TEXT "+"480,690,"+"\"TSS24.BF2\",0,1,1,"+"\""+"已验视"+"\"\n"
                    ;
            // GBK encoding with the same fallback.
            byte[] data={};
            try {
                data = command.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Sends the script, then asks for the print.
            mPos.sendcommand(data);
            mPos.printlabel(1, 1);
        }catch(Exception e){
            // Printed only, not rethrown, unlike the 7790 form methods.
            e.printStackTrace();
        }
    }

    /**
     * The same label as HuoQianLian_GP_xin_Big7790_NewOne, for print type "1", with most x
     * coordinates 10 dots smaller. cc is built outside the try in the same way, and failures
     * inside are printed and swallowed.
     */
    public static void HuoQianLian_GP_xin_Big7790_NewTwo(TSCActivity mPos, OrderUpDetailResp entity , int position) {
        String cc= entity.getYdh() + "-" + entity.getNum() + "-" + position;
        try {
            boolean xuanzhuan180 = Preferences.getDefaultPreferences().getXuanZHuan180();
            //面单方向
            String shezhixuanzhuan = "DIRECTION 1\n";
            if (xuanzhuan180){
                shezhixuanzhuan = "DIRECTION 0\n";
            }
            //jbh7h 每行 13 个字，最多三行
            String jbh7h = entity.jbh7h == null ? "" : entity.jbh7h;
            String jbh8h = "";
            // Splits on spaces as in NewOne, with the receiver lines at x 80 and y 420 and 470,
            // and jbh7h wrapped every 13 characters from y 520.
            if (entity.jbh8h!=null){
                String[] lujin = entity.jbh8h.split(" ");
                if (lujin.length == 2){
                    String command_one = "TEXT "+"80,420,"+"\"TSS24.BF2\",0,1,1,"+"\""+lujin[0]+"\"\n";
                    String command_two = "TEXT "+"80,470,"+"\"TSS24.BF2\",0,1,1,"+"\""+lujin[1]+"\"\n";
                    String command_three;
                    if (jbh7h.length() <= 13) {
                        command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh7h+"\"\n";
                    } else if (jbh7h.length() > 13 && jbh7h.length() <= 26) {
                        String jbh8h_one = jbh7h.substring(0, 13);
                        String jbh8h_two = jbh7h.substring(13, jbh7h.length());
                        command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                                "TEXT "+"80,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n";
                    } else {
                        String jbh8h_one = jbh7h.substring(0, 13);
                        String jbh8h_two = jbh7h.substring(13, 26);
                        String jbh8h_three = jbh7h.substring(26, jbh7h.length());
                        command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                                "TEXT "+"80,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n"+
                                "TEXT "+"80,570,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_three+"\"\n";
                    }
                    jbh8h = command_one + command_two + command_three;
                }else {
                    // Any split count other than two prints the whole value at 80,420.
                    String command_one = "TEXT "+"80,420,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.jbh8h+"\"\n";
                    String command_three;
                    if (jbh7h.length() <= 13) {
                        command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh7h+"\"\n";
                    } else if (jbh7h.length() > 13 && jbh7h.length() <= 26) {
                        String jbh8h_one = jbh7h.substring(0, 13);
                        String jbh8h_two = jbh7h.substring(13, jbh7h.length());
                        command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                                "TEXT "+"80,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n";
                    } else {
                        String jbh8h_one = jbh7h.substring(0, 13);
                        String jbh8h_two = jbh7h.substring(13, 26);
                        String jbh8h_three = jbh7h.substring(26, jbh7h.length());
                        command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                                "TEXT "+"80,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n"+
                                "TEXT "+"80,570,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_three+"\"\n";
                    }
                    jbh8h = command_one + command_three;
                }
            }else {
                // A null jbh8h still emits an empty TEXT at 80,420.
                String command_one = "TEXT "+"80,420,"+"\"TSS24.BF2\",0,1,1,"+"\""+""+"\"\n";
                String command_three;
                if (jbh7h.length() <= 13) {
                    command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh7h+"\"\n";
                } else if (jbh7h.length() > 13 && jbh7h.length() <= 26) {
                    String jbh8h_one = jbh7h.substring(0, 13);
                    String jbh8h_two = jbh7h.substring(13, jbh7h.length());
                    command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                            "TEXT "+"80,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n";
                } else {
                    String jbh8h_one = jbh7h.substring(0, 13);
                    String jbh8h_two = jbh7h.substring(13, 26);
                    String jbh8h_three = jbh7h.substring(26, jbh7h.length());
                    command_three = "TEXT "+"80,520,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_one+"\"\n"+
                            "TEXT "+"80,545,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_two+"\"\n"+
                            "TEXT "+"80,570,"+"\"TSS24.BF2\",0,1,1,"+"\""+jbh8h_three+"\"\n";
                }
                jbh8h = command_one + command_three;
            }

            String qr = "";
            // Drawn only for a jbf20h containing "http:" or "https:", at 410,430, right of the
            // vertical bar at x 400.
            if (entity.getJbf20h()!=null&&(entity.getJbf20h().contains("http:")||entity.getJbf20h().contains("https:"))){
                qr="QRCODE "+"410,"+"430,L,3,A,0,M1,S3,"+"\""+entity.getJbf20h()+"\"\n";
            }
            String collect = "";
            // The collect text is at 35,600 with its inverted box from 25,590.
            if (entity.CollectType!=null&&!entity.CollectType.contains(" ")){
                collect = "TEXT "+"35,600,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.CollectType+"\"\n"+
                        "REVERSE 25,590,60,60"+"\n";
            }
            // The layout matches NewOne shifted left by 10 dots: bars from x 30, the "收" square at
            // 30,420, and the barcode and its text at 130.
            String command = "SPEED 6\n" +
                    "DENSITY 8\n" +
                    "SET PEEL OFF\n" +
                    "SET CUTTER OFF\n" +
                    "SET PARTIAL_CUTTER OFF\n" +
                    "SET TEAR ON\n"+shezhixuanzhuan+
                    "SIZE 80.00 mm,90.00 mm\n" +
                    "GAP 2.00 mm,0.00 mm\n" +
                    "OFFSET 0.00 mm\n" +
                    "SHIFT 0\n" +
                    "REFERENCE 0,0\n" +
                    "CLS\n"+
                    "TEXT "+"30,10,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getGsmc()+"\"\n" +
                    "TEXT "+"380,10,"+"\"TSS24.BF2\",0,2,2,"+"\""+entity.getYsfs()+"\"\n" +
                    "BAR 30,80,540,2\n"+
                    "BARCODE "+"130,85,"+"\"128\",95,0,0,2,1,"+"\""+cc+"\"\n" +
                    "TEXT "+"130,190,"+"\"TSS24.BF2\",0,2,2,"+"\""+cc+"\"\n" +
                    "BAR 30,260,540,2\n"+
                    "TEXT "+"100,265,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getDzcity()+"\"\n" +
                    "BAR 30,340,540,2\n"+
                    "TEXT "+"40,345,"+"\"TSS24.BF2\",0,3,3,"+"\""+entity.getJbh10h()+"\"\n" +
                    "BAR 30,410,540,2\n"+
                    "BAR 30,420,30,2\n"+
                    "BAR 30,420,2,30\n"+
                    "BAR 60,420,2,30\n"+
                    "BAR 30,450,30,2\n"+
                    "TEXT "+"35,425,"+"\"TSS24.BF2\",0,1,1,"+"\""+"收"+"\"\n" +
                    jbh8h+
                    "BAR 400,410,2,180\n"+
                    qr+
                    "BAR 30,590,540,2\n"+
                    collect+
                    "TEXT "+"35,670,"+"\"TSS24.BF2\",0,1,1,"+"\""+entity.getJbf15h()+"\"\n" +
                    "TEXT "+"470,690,"+"\"TSS24.BF2\",0,1,1,"+"\""+"已验视"+"\"\n"
                    ;
            // GBK encoding with the same fallback.
            byte[] data={};
            try {
                data = command.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Sends the script, then asks for the print.
            mPos.sendcommand(data);
            mPos.printlabel(1, 1);
        }catch(Exception e){
            // Printed only, so the caller is not told that the label failed.
            e.printStackTrace();
        }
    }
}
