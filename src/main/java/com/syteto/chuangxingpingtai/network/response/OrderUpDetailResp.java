/*
 * Holds one SHIPMENT record from an order upload reply. Simple XML fills the annotated public
 * String fields from child elements of the same name; each is optional, so an absent one stays
 * null. The unannotated fields (barCode, start, finish, now and four print flags) are not read
 * from XML and are left for the caller to set and read. Most getters and setters pass values
 * straight through, but getNum and getJbf10h turn missing values into defaults. Because the class
 * is Serializable, that unannotated state is carried along with the parsed values when an instance
 * is serialized.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name SHIPMENT is the element name that OrderUpResp maps to its orderUpDetailResp field.
 * For each field, the name attribute and not the Java field name decides which XML element fills
 * it, and the match is exact, case included.
 */
@Root(name = "SHIPMENT")
public class OrderUpDetailResp implements Serializable {


    /**
     * Every field from here through jbq3h uses required = false, so a missing element leaves the
     * field null instead of failing the whole parse. Callers of the plain getters must be ready
     * for null.
     */
    @Element(name = "ydh", required = false)
    public String ydh;
    /**
     * Stored exactly as received. The "0" default comes from getNum and not from this field, so
     * direct reads of num and toString can still show null or an empty string.
     */
    @Element(name = "num", required = false)
    public String num;
    @Element(name = "gsmc", required = false)
    public String gsmc;
    @Element(name = "rqwd", required = false)
    public String rqwd;
    /**
     * fd3h to fd8h are independent optional elements, and so are hd3h to hd5h further down.
     * Nothing here ties the number in a name to a position or an order.
     */
    @Element(name = "fd3h", required = false)
    public String fd3h;
    @Element(name = "fd4h", required = false)
    public String fd4h;
    @Element(name = "fd5h", required = false)
    public String fd5h;
    @Element(name = "fd6h", required = false)
    public String fd6h;
    @Element(name = "fd7h", required = false)
    public String fd7h;
    @Element(name = "fd8h", required = false)
    public String fd8h;
    @Element(name = "dzbs", required = false)
    public String dzbs;
    @Element(name = "ysfs", required = false)
    public String ysfs;
    @Element(name = "dzcity", required = false)
    public String dzcity;
    @Element(name = "hd3h", required = false)
    public String hd3h;
    @Element(name = "hd4h", required = false)
    public String hd4h;
    @Element(name = "hd5h", required = false)
    public String hd5h;
    @Element(name = "qbz", required = false)
    public String qbz;
    /**
     * ydhh is a separate element from ydh, and the two are filled and returned independently.
     */
    @Element(name = "ydhh", required = false)
    public String ydhh;

    /**
     * The jbf series has gaps: there is no field for jbf1h, jbf3h, jbf4h or jbf18h, so elements
     * with those names have nothing here to fill. Of the series, only jbf10h has a getter that
     * replaces null.
     */
    @Element(name = "jbf2h", required = false)
    public String jbf2h;
    @Element(name = "jbf5h", required = false)
    public String jbf5h;
    @Element(name = "jbf6h", required = false)
    public String jbf6h;
    @Element(name = "jbf7h", required = false)
    public String jbf7h;
    @Element(name = "jbf8h", required = false)
    public String jbf8h;
    @Element(name = "jbf9h", required = false)
    public String jbf9h;
    /**
     * Parsed like the rest of the series, but getJbf10h writes an empty string into this field
     * when it is null.
     */
    @Element(name = "jbf10h", required = false)
    public String jbf10h;
    @Element(name = "jbf11h", required = false)
    public String jbf11h;
    @Element(name = "jbf12h", required = false)
    public String jbf12h;
    @Element(name = "jbf13h", required = false)
    public String jbf13h;
    @Element(name = "jbf14h", required = false)
    public String jbf14h;
    @Element(name = "jbf15h", required = false)
    public String jbf15h;
    @Element(name = "jbf16h", required = false)
    public String jbf16h;
    @Element(name = "jbf17h", required = false)
    public String jbf17h;
    @Element(name = "jbf19h", required = false)
    public String jbf19h;
    @Element(name = "jbf20h", required = false)
    public String jbf20h;


    /**
     * The jbh series begins at 6 and runs through jbh13h; the blank line in the middle does not
     * change the mapping.
     */
    @Element(name = "jbh6h", required = false)
    public String jbh6h;
    @Element(name = "jbh7h", required = false)
    public String jbh7h;
    @Element(name = "jbh8h", required = false)
    public String jbh8h;
    @Element(name = "jbh9h", required = false)
    public String jbh9h;

    @Element(name = "jbh10h", required = false)
    public String jbh10h;
    @Element(name = "jbh11h", required = false)
    public String jbh11h;
    @Element(name = "jbh12h", required = false)
    public String jbh12h;
    @Element(name = "jbh13h", required = false)
    public String jbh13h;

    /**
     * jbq1h to jbq3h follow the same optional mapping, and their getters return them unchanged.
     */
    @Element(name = "jbq1h", required = false)
    public String jbq1h;
    @Element(name = "jbq2h", required = false)
    public String jbq2h;
    @Element(name = "jbq3h", required = false)
    public String jbq3h;

    /**
     * The Note1 to Note9 accessors refer to public fields declared further down, which Java
     * allows. Each getter returns null for any Note element that was absent.
     */
    public String getNote1() {
        return Note1;
    }

    public void setNote1(String note1) {
        Note1 = note1;
    }

    public String getNote2() {
        return Note2;
    }

    public void setNote2(String note2) {
        Note2 = note2;
    }

    public String getNote3() {
        return Note3;
    }

    public void setNote3(String note3) {
        Note3 = note3;
    }

    public String getNote4() {
        return Note4;
    }

    public void setNote4(String note4) {
        Note4 = note4;
    }

    public String getNote5() {
        return Note5;
    }

    public void setNote5(String note5) {
        Note5 = note5;
    }

    public String getNote6() {
        return Note6;
    }

    public void setNote6(String note6) {
        Note6 = note6;
    }

    public String getNote7() {
        return Note7;
    }

    public void setNote7(String note7) {
        Note7 = note7;
    }

    public String getNote8() {
        return Note8;
    }

    public void setNote8(String note8) {
        Note8 = note8;
    }

    public String getNote9() {
        return Note9;
    }

    public void setNote9(String note9) {
        Note9 = note9;
    }


    /**
     * These element names start with a capital N, unlike most others here, so an element spelled
     * note1 in the XML would not match.
     */
    @Element(name = "Note1", required = false)
    public String Note1;
    @Element(name = "Note2", required = false)
    public String Note2;
    @Element(name = "Note3", required = false)
    public String Note3;
    @Element(name = "Note4", required = false)
    public String Note4;
    @Element(name = "Note5", required = false)
    public String Note5;
    @Element(name = "Note6", required = false)
    public String Note6;
    @Element(name = "Note7", required = false)
    public String Note7;
    @Element(name = "Note8", required = false)
    public String Note8;
    @Element(name = "Note9", required = false)
    public String Note9;


    /**
     * Has no annotation, so parsing does not set it. It starts as an empty string rather than
     * null, and getBarCode returns that until setBarCode is called; the setter also accepts null.
     */
    String barCode = "";

    public String getBarCode() {
        return this.barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * j1h to j6h are optional elements like the others, and their getters and setters only copy
     * the field.
     */
    @Element(name = "j1h", required = false)
    public String j1h;
    @Element(name = "j2h", required = false)
    public String j2h;
    @Element(name = "j3h", required = false)
    public String j3h;
    @Element(name = "j4h", required = false)
    public String j4h;
    @Element(name = "j5h", required = false)
    public String j5h;
    @Element(name = "j6h", required = false)
    public String j6h;


    /**
     * Mixed-case element names that must match the XML exactly.
     */
    @Element(name = "CollectType", required = false)
    public String CollectType;
    @Element(name = "AntiFake", required = false)
    public String AntiFake;

    public String getJ1h() {
        return j1h;
    }

    public void setJ1h(String j1h) {
        this.j1h = j1h;
    }

    public String getJ2h() {
        return this.j2h;
    }

    public void setJ2h(String j2h) {
        this.j2h = j2h;
    }

    public String getJ3h() {
        return this.j3h;
    }

    public void setJ3h(String j3h) {
        this.j3h = j3h;
    }

    public String getJ4h() {
        return this.j4h;
    }

    public void setJ4h(String j4h) {
        this.j4h = j4h;
    }

    public String getJ5h() {
        return this.j5h;
    }

    public void setJ5h(String j5h) {
        this.j5h = j5h;
    }

    public String getJ6h() {
        return this.j6h;
    }

    public void setJ6h(String j6h) {
        this.j6h = j6h;
    }

    public String getCollectType() {
        return this.CollectType;
    }

    public void setCollectType(String CollectType) {
        this.CollectType = CollectType;
    }

    public String getAntiFake() {
        return this.AntiFake;
    }

    public void setAntiFake(String AntiFake) {
        this.AntiFake = AntiFake;
    }

    /**
     * Unannotated and package-private, so parsing does not set them and code in the same package
     * can touch them without the setters. start and finish default to 0 and now to null until set.
     */
    int start;
    int finish;
    String now;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    /**
     * Unannotated print flags, false on a new or freshly parsed instance and changed only through
     * the setters. isPrintFahuo_xuzhi does not appear in toString, so it is absent from any text
     * built from it.
     */
    boolean isPrintFahuo = false;
    boolean isPrintFahuo_xuzhi = false;
    boolean isPrintSinged = false;
    boolean isPrintHuoQian = false;

    /**
     * The setter name drops the field's "is" prefix, so the pair is isPrintFahuo() and
     * setPrintFahuo(boolean). The method can share the field's name because fields and methods
     * have separate namespaces in Java.
     */
    public boolean isPrintFahuo() {
        return this.isPrintFahuo;
    }

    public void setPrintFahuo(boolean printFahuo) {
        this.isPrintFahuo = printFahuo;
    }

    public boolean isPrintFahuo_xuzhi() {
        return this.isPrintFahuo_xuzhi;
    }

    public void setPrintFahuo_xuzhi(boolean PrintFahuo_xuzhi) {
        this.isPrintFahuo_xuzhi = PrintFahuo_xuzhi;
    }

    public boolean isPrintSinged() {
        return this.isPrintSinged;
    }

    public void setPrintSinged(boolean printSinged) {
        this.isPrintSinged = printSinged;
    }

    public boolean isPrintHuoQian() {
        return this.isPrintHuoQian;
    }

    public void setPrintHuoQian(boolean printHuoQian) {
        this.isPrintHuoQian = printHuoQian;
    }


    /**
     * Returns null when the ydh element was absent; unlike getNum, it has no default.
     */
    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    /**
     * Maps both null and the empty string to "0": an absent num element gives "0", num="" gives
     * "0" and num="12" gives "12". Although the null test comes second, "".equals(null) is simply
     * false, so this order cannot throw. Whitespace or non-numeric text is returned as it is.
     */
    public String getNum() {
        if ("".equals(this.num) || this.num == null) {
            return "0";
        }
        return num;
    }

    /**
     * Accepts null or "" without complaint, because the "0" substitution happens only when the
     * value is read.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public String getGsmc() {
        return gsmc;
    }

    public void setGsmc(String gsmc) {
        this.gsmc = gsmc;
    }

    public String getRqwd() {
        return rqwd;
    }

    public void setRqwd(String rqwd) {
        this.rqwd = rqwd;
    }

    public String getFd3h() {
        return fd3h;
    }

    public void setFd3h(String fd3h) {
        this.fd3h = fd3h;
    }

    public String getFd4h() {
        return fd4h;
    }

    public void setFd4h(String fd4h) {
        this.fd4h = fd4h;
    }

    public String getFd5h() {
        return fd5h;
    }

    public void setFd5h(String fd5h) {
        this.fd5h = fd5h;
    }

    public String getFd6h() {
        return fd6h;
    }

    public void setFd6h(String fd6h) {
        this.fd6h = fd6h;
    }

    public String getFd7h() {
        return fd7h;
    }

    public void setFd7h(String fd7h) {
        this.fd7h = fd7h;
    }

    public String getFd8h() {
        return fd8h;
    }

    public void setFd8h(String fd8h) {
        this.fd8h = fd8h;
    }

    public String getDzbs() {
        return dzbs;
    }

    public void setDzbs(String dzbs) {
        this.dzbs = dzbs;
    }

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public String getDzcity() {
        return dzcity;
    }

    public void setDzcity(String dzcity) {
        this.dzcity = dzcity;
    }

    public String getHd3h() {
        return hd3h;
    }

    public void setHd3h(String hd3h) {
        this.hd3h = hd3h;
    }

    public String getHd4h() {
        return hd4h;
    }

    public void setHd4h(String hd4h) {
        this.hd4h = hd4h;
    }

    public String getHd5h() {
        return hd5h;
    }

    public void setHd5h(String hd5h) {
        this.hd5h = hd5h;
    }

    public String getQbz() {
        return qbz;
    }

    public void setQbz(String qbz) {
        this.qbz = qbz;
    }

    public String getYdhh() {
        return ydhh;
    }

    public void setYdhh(String ydhh) {
        this.ydhh = ydhh;
    }

    public String getJbf2h() {
        return jbf2h;
    }

    public void setJbf2h(String jbf2h) {
        this.jbf2h = jbf2h;
    }

    public String getJbf5h() {
        return jbf5h;
    }

    public void setJbf5h(String jbf5h) {
        this.jbf5h = jbf5h;
    }

    public String getJbf6h() {
        return jbf6h;
    }

    public void setJbf6h(String jbf6h) {
        this.jbf6h = jbf6h;
    }

    public String getJbf7h() {
        return jbf7h;
    }

    public void setJbf7h(String jbf7h) {
        this.jbf7h = jbf7h;
    }

    public String getJbf8h() {
        return jbf8h;
    }

    public void setJbf8h(String jbf8h) {
        this.jbf8h = jbf8h;
    }

    public String getJbf9h() {
        return jbf9h;
    }

    public void setJbf9h(String jbf9h) {
        this.jbf9h = jbf9h;
    }

    public String getJbf10h() {
        // Unlike the other getters, this one writes to the field: a null jbf10h becomes an empty
        // string, so after one call toString prints jbf10h='' instead of jbf10h='null'. An
        // explicit setJbf10h(null) is undone by the next call to this getter.
        if (this.jbf10h == null) {
            this.jbf10h = "";
        }
        return this.jbf10h;
    }

    public void setJbf10h(String jbf10h) {
        this.jbf10h = jbf10h;
    }

    public String getJbf11h() {
        return jbf11h;
    }

    public void setJbf11h(String jbf11h) {
        this.jbf11h = jbf11h;
    }

    public String getJbf12h() {
        return jbf12h;
    }

    public void setJbf12h(String jbf12h) {
        this.jbf12h = jbf12h;
    }

    public String getJbf13h() {
        return jbf13h;
    }

    public void setJbf13h(String jbf13h) {
        this.jbf13h = jbf13h;
    }

    public String getJbf14h() {
        return jbf14h;
    }

    public void setJbf14h(String jbf14h) {
        this.jbf14h = jbf14h;
    }

    public String getJbf15h() {
        return jbf15h;
    }

    public void setJbf15h(String jbf15h) {
        this.jbf15h = jbf15h;
    }

    public String getJbf16h() {
        return jbf16h;
    }

    public void setJbf16h(String jbf16h) {
        this.jbf16h = jbf16h;
    }

    public String getJbf17h() {
        return jbf17h;
    }

    public void setJbf17h(String jbf17h) {
        this.jbf17h = jbf17h;
    }

    public String getJbf19h() {
        return jbf19h;
    }

    public void setJbf19h(String jbf19h) {
        this.jbf19h = jbf19h;
    }

    public String getJbf20h() {
        return jbf20h;
    }

    public void setJbf20h(String jbf20h) {
        this.jbf20h = jbf20h;
    }

    public String getJbh6h() {
        return jbh6h;
    }

    public void setJbh6h(String jbh6h) {
        this.jbh6h = jbh6h;
    }

    public String getJbh7h() {
        return jbh7h;
    }

    public void setJbh7h(String jbh7h) {
        this.jbh7h = jbh7h;
    }

    public String getJbh8h() {
        return jbh8h;
    }

    public void setJbh8h(String jbh8h) {
        this.jbh8h = jbh8h;
    }

    public String getJbh9h() {
        return jbh9h;
    }

    public void setJbh9h(String jbh9h) {
        this.jbh9h = jbh9h;
    }

    public String getJbh10h() {
        return jbh10h;
    }

    public void setJbh10h(String jbh10h) {
        this.jbh10h = jbh10h;
    }

    public String getJbh11h() {
        return jbh11h;
    }

    public void setJbh11h(String jbh11h) {
        this.jbh11h = jbh11h;
    }

    public String getJbh12h() {
        return jbh12h;
    }

    public void setJbh12h(String jbh12h) {
        this.jbh12h = jbh12h;
    }

    public String getJbh13h() {
        return jbh13h;
    }

    public void setJbh13h(String jbh13h) {
        this.jbh13h = jbh13h;
    }

    public String getJbq1h() {
        return jbq1h;
    }

    public void setJbq1h(String jbq1h) {
        this.jbq1h = jbq1h;
    }

    public String getJbq2h() {
        return jbq2h;
    }

    public void setJbq2h(String jbq2h) {
        this.jbq2h = jbq2h;
    }

    public String getJbq3h() {
        return jbq3h;
    }

    public void setJbq3h(String jbq3h) {
        this.jbq3h = jbq3h;
    }

    @Override
    public String toString() {
        // Builds the text from the raw fields rather than the getters, so num prints as stored and
        // jbf10h shows null until getJbf10h has run. Note1 to Note9, CollectType, AntiFake and
        // isPrintFahuo_xuzhi are not included.
        return "OrderUpDetailResp{" +
                "ydh='" + ydh + '\'' +
                ", num='" + num + '\'' +
                ", gsmc='" + gsmc + '\'' +
                ", rqwd='" + rqwd + '\'' +
                ", fd3h='" + fd3h + '\'' +
                ", fd4h='" + fd4h + '\'' +
                ", fd5h='" + fd5h + '\'' +
                ", fd6h='" + fd6h + '\'' +
                ", fd7h='" + fd7h + '\'' +
                ", fd8h='" + fd8h + '\'' +
                ", dzbs='" + dzbs + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", dzcity='" + dzcity + '\'' +
                ", hd3h='" + hd3h + '\'' +
                ", hd4h='" + hd4h + '\'' +
                ", hd5h='" + hd5h + '\'' +
                ", qbz='" + qbz + '\'' +
                ", ydhh='" + ydhh + '\'' +
                ", jbf2h='" + jbf2h + '\'' +
                ", jbf5h='" + jbf5h + '\'' +
                ", jbf6h='" + jbf6h + '\'' +
                ", jbf7h='" + jbf7h + '\'' +
                ", jbf8h='" + jbf8h + '\'' +
                ", jbf9h='" + jbf9h + '\'' +
                ", jbf10h='" + jbf10h + '\'' +
                ", jbf11h='" + jbf11h + '\'' +
                ", jbf12h='" + jbf12h + '\'' +
                ", jbf13h='" + jbf13h + '\'' +
                ", jbf14h='" + jbf14h + '\'' +
                ", jbf15h='" + jbf15h + '\'' +
                ", jbf16h='" + jbf16h + '\'' +
                ", jbf17h='" + jbf17h + '\'' +
                ", jbf19h='" + jbf19h + '\'' +
                ", jbf20h='" + jbf20h + '\'' +
                ", jbh6h='" + jbh6h + '\'' +
                ", jbh7h='" + jbh7h + '\'' +
                ", jbh8h='" + jbh8h + '\'' +
                ", jbh9h='" + jbh9h + '\'' +
                ", jbh10h='" + jbh10h + '\'' +
                ", jbh11h='" + jbh11h + '\'' +
                ", jbh12h='" + jbh12h + '\'' +
                ", jbh13h='" + jbh13h + '\'' +
                ", jbq1h='" + jbq1h + '\'' +
                ", jbq2h='" + jbq2h + '\'' +
                ", jbq3h='" + jbq3h + '\'' +
                ", j1h='" + j1h + '\'' +
                ", j2h='" + j2h + '\'' +
                ", j3h='" + j3h + '\'' +
                ", j4h='" + j4h + '\'' +
                ", j5h='" + j5h + '\'' +
                ", j6h='" + j6h + '\'' +
                ", start=" + start +
                ", finish=" + finish +
                ", now='" + now + '\'' +
                ", barCode='" + barCode + '\'' +
                ", isPrintFahuo=" + isPrintFahuo +
                ", isPrintSinged=" + isPrintSinged +
                ", isPrintHuoQian=" + isPrintHuoQian +
                '}';
    }
}
