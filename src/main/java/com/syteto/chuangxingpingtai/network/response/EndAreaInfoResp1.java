/*
 * Holds one InfoDetail entry of an end-area list: an id, province, city and area, two keywords, an
 * area name, a TerminalCom value and ten generic Info slots, all optional strings read by Simple
 * XML. It also carries a Tag flag that the XML does not fill. Because the class is Serializable,
 * Java object serialization can write and restore whole instances, flag included.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or renaming members changes it, and copies serialized before the change will no longer read
 * back.
 */
@Root(name = "InfoDetail")
public class EndAreaInfoResp1 implements Serializable {

    /**
     * Every element here is optional: a missing child leaves its field null, so callers reading
     * Id, Province, City or Area must handle null.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "Province", required = false)
    public String Province;
    @Element(name = "City", required = false)
    public String City;
    @Element(name = "Area",required = false)
    public String Area;
    /**
     * KeyWord1 and KeyWord2 are kept as plain text exactly as received; no trimming or splitting
     * happens here.
     */
    @Element(name = "KeyWord1", required = false)
    public String KeyWord1;
    @Element(name = "KeyWord2", required = false)
    public String KeyWord2;
    @Element(name = "AreaName", required = false)
    public String AreaName;
    @Element(name = "TerminalCom", required = false)
    public String TerminalCom;
    /**
     * Info1 to Info10 map one to one onto children of the same name and have no fixed meaning in
     * this class.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    /**
     * Tag has no Simple XML annotation, so parsing does not set it and every freshly read entry
     * starts false; only setTag or direct assignment changes it.
     */
    public boolean Tag = false;

    public boolean isTag() {
        return Tag;
    }

    /**
     * setTag only stores the value; nothing else in the entry reacts to it.
     */
    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getKeyWord1() {
        return KeyWord1;
    }

    public void setKeyWord1(String keyWord1) {
        KeyWord1 = keyWord1;
    }

    public String getKeyWord2() {
        return KeyWord2;
    }

    public void setKeyWord2(String keyWord2) {
        KeyWord2 = keyWord2;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getTerminalCom() {
        return TerminalCom;
    }

    public void setTerminalCom(String terminalCom) {
        TerminalCom = terminalCom;
    }

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    @Override
    public String toString() {
        // Prints every XML-mapped field in quotes but leaves out Tag, so two entries that differ
        // only in the flag log identically.
        return "EndAreaInfoResp1{" +
                "Id='" + Id + '\'' +
                ", Province='" + Province + '\'' +
                ", City='" + City + '\'' +
                ", Area='" + Area + '\'' +
                ", KeyWord1='" + KeyWord1 + '\'' +
                ", KeyWord2='" + KeyWord2 + '\'' +
                ", AreaName='" + AreaName + '\'' +
                ", TerminalCom='" + TerminalCom + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                ", Info6='" + Info6 + '\'' +
                ", Info7='" + Info7 + '\'' +
                ", Info8='" + Info8 + '\'' +
                ", Info9='" + Info9 + '\'' +
                ", Info10='" + Info10 + '\'' +
                '}';
    }
}
