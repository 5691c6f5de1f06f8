/*
 * Holds one InfoDetail row of the T_ReceiptsJIES reply, with every child element mapped to an
 * optional String field. Because it is Serializable and all its fields are Strings, a parsed row
 * can be written with standard Java serialization without extra work.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 结算1
 *
 */

@Root(name = "InfoDetail")
public class T_ReceiptsJIESResp1 implements Serializable{

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * renaming fields makes earlier serialized rows incompatible.
     */
    @Element(name = "Id", required = false)
    public String Id;

    @Element(name = "ReceiptNumber", required = false)
    public String ReceiptNumber;

    @Element(name = "PackBranch", required = false)
    public String PackBranch;

    @Element(name = "ConveyorDir", required = false)
    public String ConveyorDir;

    /**
     * Num, ReceNum and NumW are kept as text exactly as received; callers doing arithmetic must
     * parse them and handle null or non-numeric values.
     */
    @Element(name = "Num", required = false)
    public String Num;


    /**
     * Dates are plain strings as well; no format is imposed or checked here.
     */
    @Element(name = "PackDate", required = false)
    public String PackDate;

    @Element(name = "FCDate", required = false)
    public String FCDate;

    @Element(name = "FCOperator", required = false)
    public String FCOperator;

    @Element(name = "IsAll", required = false)
    public String IsAll;

    @Element(name = "ReceNum", required = false)
    public String ReceNum;

    @Element(name = "Province", required = false)
    public String Province;

    @Element(name = "Note", required = false)
    public String Note;

    @Element(name = "NumW", required = false)
    public String NumW;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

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

    public String getFCDate() {
        return FCDate;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it FCDate would stay unchanged.
     */
    public void setFCDate(String FCDate) {
        this.FCDate = FCDate;
    }

    public String getFCOperator() {
        return FCOperator;
    }

    /**
     * Same shadowing as in setFCDate: removing this. would leave FCOperator unchanged.
     */
    public void setFCOperator(String FCOperator) {
        this.FCOperator = FCOperator;
    }

    public String getIsAll() {
        return IsAll;
    }

    public void setIsAll(String isAll) {
        IsAll = isAll;
    }

    public String getReceNum() {
        return ReceNum;
    }

    public void setReceNum(String receNum) {
        ReceNum = receNum;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getNumW() {
        return NumW;
    }

    public void setNumW(String numW) {
        NumW = numW;
    }

    /**
     * Prints every mapped field in declaration order, and null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "T_ReceiptsJIESResp1{" +
                "Id='" + Id + '\'' +
                ", ReceiptNumber='" + ReceiptNumber + '\'' +
                ", PackBranch='" + PackBranch + '\'' +
                ", ConveyorDir='" + ConveyorDir + '\'' +
                ", Num='" + Num + '\'' +
                ", PackDate='" + PackDate + '\'' +
                ", FCDate='" + FCDate + '\'' +
                ", FCOperator='" + FCOperator + '\'' +
                ", IsAll='" + IsAll + '\'' +
                ", ReceNum='" + ReceNum + '\'' +
                ", Province='" + Province + '\'' +
                ", Note='" + Note + '\'' +
                ", NumW='" + NumW + '\'' +
                '}';
    }
}
