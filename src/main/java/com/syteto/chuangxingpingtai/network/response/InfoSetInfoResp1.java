/*
 * Holds one InfoDetail entry of the InfoSetInfo reply as eighteen optional text fields: id,
 * Banner, four Cell fields, IsMustFill, Hint and ten numbered Info slots. Each field takes the
 * text of the child element with the same name, and a missing element leaves the field null.
 * Nothing here turns CellType or IsMustFill into a flag or enum, so callers compare the raw
 * strings. The accessors and toString only read or replace single fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class InfoSetInfoResp1 {

    /**
     * The XML name here is lower-case id. Element names are case-sensitive, so an element named Id
     * would not fill this field.
     */
    @Element(name = "id" , required = false)
    public String id;
    @Element(name = "Banner" , required = false)
    public String Banner;
    /**
     * CellNametxt and CellNameUp are separate elements, and neither is derived from the other.
     */
    @Element(name = "CellNametxt" , required = false)
    public String CellNametxt;
    @Element(name = "CellNameUp" , required = false)
    public String CellNameUp;
    /**
     * CellType is kept as text, and any choice that depends on it is made by the caller comparing
     * strings.
     */
    @Element(name = "CellType" , required = false)
    public String CellType;
    @Element(name = "CellValue" , required = false)
    public String CellValue;
    /**
     * IsMustFill is kept as text, so any check for a required cell has to compare against the
     * exact string the server sends.
     */
    @Element(name = "IsMustFill" , required = false)
    public String IsMustFill;
    /**
     * Hint may be null when the element is absent, so a caller showing it needs a fallback.
     */
    @Element(name = "Hint" , required = false)
    public String Hint;
    /**
     * Info1 to Info10 are ten separate fields with no array behind them. Adding an eleventh slot
     * means adding a field, an accessor pair and a toString entry.
     */
    @Element(name = "Info1" , required = false)
    public String Info1;
    @Element(name = "Info2" , required = false)
    public String Info2;
    @Element(name = "Info3" , required = false)
    public String Info3;

    @Element(name = "Info4" , required = false)
    public String Info4;
    @Element(name = "Info5" , required = false)
    public String Info5;
    @Element(name = "Info6" , required = false)
    public String Info6;
    @Element(name = "Info7" , required = false)
    public String Info7;
    @Element(name = "Info8" , required = false)
    public String Info8;
    @Element(name = "Info9" , required = false)
    public String Info9;
    @Element(name = "Info10" , required = false)
    public String Info10;


    /**
     * Each accessor name is the field name capitalised after get or set, for example
     * getCellNametxt for CellNametxt.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBanner() {
        return Banner;
    }

    /**
     * The setters assign the capitalised field from a lower-case parameter, so they need no this
     * prefix.
     */
    public void setBanner(String banner) {
        Banner = banner;
    }

    public String getCellNametxt() {
        return CellNametxt;
    }

    public void setCellNametxt(String cellNametxt) {
        CellNametxt = cellNametxt;
    }

    public String getCellNameUp() {
        return CellNameUp;
    }

    public void setCellNameUp(String cellNameUp) {
        CellNameUp = cellNameUp;
    }

    public String getCellType() {
        return CellType;
    }

    public void setCellType(String cellType) {
        CellType = cellType;
    }

    /**
     * Returns the CellValue text as parsed, or null when the element was missing.
     */
    public String getCellValue() {
        return CellValue;
    }

    public void setCellValue(String cellValue) {
        CellValue = cellValue;
    }

    public String getIsMustFill() {
        return IsMustFill;
    }

    public void setIsMustFill(String isMustFill) {
        IsMustFill = isMustFill;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    /**
     * The Info accessors mirror the numbered fields one to one, from getInfo1 through getInfo10.
     */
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

    /**
     * Lists all eighteen fields in declaration order. Even when every element is missing, the
     * output still shows all eighteen keys, each with the value 'null'.
     */
    @Override
    public String toString() {
        return "InfoSetInfoResp1{" +
                "id='" + id + '\'' +
                ", Banner='" + Banner + '\'' +
                ", CellNametxt='" + CellNametxt + '\'' +
                ", CellNameUp='" + CellNameUp + '\'' +
                ", CellType='" + CellType + '\'' +
                ", CellValue='" + CellValue + '\'' +
                ", IsMustFill='" + IsMustFill + '\'' +
                ", Hint='" + Hint + '\'' +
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
