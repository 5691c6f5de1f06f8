/*
 * Holds one entry read from XML by the Simple XML framework, which fills the annotated public
 * fields directly from child elements of the mapped element. The accessors read and write only
 * those same fields, and toString is for logging. All values, counts and dates included, are kept
 * as unparsed Strings.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name is the element this class maps to; strict stays at its default, so a strict read
 * fails on any child element not declared below.
 */
@Root(name = "TlistT_ReceiptsMinXi")
public class T_OrdersMinXiResp13 {
    @Element(name = "ReceiptNumber", required = false)
    public String ReceiptNumber;

    @Element(name = "PackBranch", required = false)
    public String PackBranch;

    @Element(name = "ConveyorDir", required = false)
    public String ConveyorDir;

    /**
     * Num is text, not a number; an absent element leaves it null, so converting it with
     * Integer.parseInt must handle both null and non-numeric input.
     */
    @Element(name = "Num", required = false)
    public String Num;

    /**
     * Date fields keep whatever text the payload carries; no format is checked on read, so a
     * caller that parses them has to handle the format itself.
     */
    @Element(name = "PackDate", required = false)
    public String PackDate;

    @Element(name = "Province", required = false)
    public String Province;

    @Element(name = "FCOperator", required = false)
    public String FCOperator;

    @Element(name = "FCDate", required = false)
    public String FCDate;

    @Element(name = "JSDate", required = false)
    public String JSDate;

    @Element(name = "JSOperator", required = false)
    public String JSOperator;

    /**
     * Deserialization goes through the annotated fields, not these methods, so a setter never sees
     * parsed values.
     */
    public String getReceiptNumber() {
        return ReceiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        ReceiptNumber = receiptNumber;
    }

    public String getPackBranch() {
        return PackBranch;
    }

    public void setPackBranch(String packBranch) {
        PackBranch = packBranch;
    }

    public String getConveyorDir() {
        return ConveyorDir;
    }

    public void setConveyorDir(String conveyorDir) {
        ConveyorDir = conveyorDir;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getPackDate() {
        return PackDate;
    }

    public void setPackDate(String packDate) {
        PackDate = packDate;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getFCOperator() {
        return FCOperator;
    }

    public void setFCOperator(String FCOperator) {
        this.FCOperator = FCOperator;
    }

    public String getFCDate() {
        return FCDate;
    }

    public void setFCDate(String FCDate) {
        this.FCDate = FCDate;
    }

    public String getJSDate() {
        return JSDate;
    }

    public void setJSDate(String JSDate) {
        this.JSDate = JSDate;
    }

    public String getJSOperator() {
        return JSOperator;
    }

    public void setJSOperator(String JSOperator) {
        this.JSOperator = JSOperator;
    }

    @Override
    public String toString() {
        // A null field appears as 'null' in the output, e.g. Num='null' when the element was
        // missing.
        return "T_OrdersMinXiResp13{" +
                "ReceiptNumber='" + ReceiptNumber + '\'' +
                ", PackBranch='" + PackBranch + '\'' +
                ", ConveyorDir='" + ConveyorDir + '\'' +
                ", Num='" + Num + '\'' +
                ", PackDate='" + PackDate + '\'' +
                ", Province='" + Province + '\'' +
                ", FCOperator='" + FCOperator + '\'' +
                ", FCDate='" + FCDate + '\'' +
                ", JSDate='" + JSDate + '\'' +
                ", JSOperator='" + JSOperator + '\'' +
                '}';
    }
}
