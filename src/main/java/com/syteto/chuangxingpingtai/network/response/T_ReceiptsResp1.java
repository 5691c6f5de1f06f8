/*
 * Holds one InfoDetail row of receipt data as twelve optional text fields. The Simple XML
 * framework fills them, and callers can read them through either the public fields or the matching
 * getters and setters. Implementing Serializable lets a row be written with Java serialization,
 * which works because every field is a String.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

//传的InfoDetail
@Root(name = "InfoDetail")
public class T_ReceiptsResp1 implements Serializable{

    /**
     * Every element in this class is optional, so a row missing any child leaves that field null
     * instead of failing the parse.
     */
    @Element(name = "Id",required = false)
    public String Id;
    @Element(name = "ReceiptNumber",required = false)
    public String ReceiptNumber;
    @Element(name = "PackBranch",required = false)
    public String PackBranch;
    @Element(name = "ConveyorDir",required = false)
    public String ConveyorDir;
    /**
     * Num and ReceNum, like PackDate and FCDate below, are kept as raw strings. Nothing here
     * parses or checks them, so callers convert them and deal with null or malformed text
     * themselves.
     */
    @Element(name = "Num",required = false)
    public String Num;
    @Element(name = "PackDate",required = false)
    public String PackDate;
    @Element(name = "FCDate",required = false)
    public String FCDate;
    @Element(name = "FCOperator",required = false)
    public String FCOperator;
    /**
     * IsAll stays as the raw text of its element, and no boolean conversion happens here.
     */
    @Element(name = "IsAll",required = false)
    public String IsAll;
    @Element(name = "ReceNum",required = false)
    public String ReceNum;
    @Element(name = "Province",required = false)
    public String Province;
    @Element(name = "Note",required = false)
    public String Note;

    /**
     * Each accessor reads or writes the same public field the XML framework fills, so a setter
     * call overwrites whatever value was parsed.
     */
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
     * The parameter shares the field's name, hence the this. qualifier. Without it, the assignment
     * would only reassign the parameter.
     */
    public void setFCDate(String FCDate) {
        this.FCDate = FCDate;
    }

    public String getFCOperator() {
        return FCOperator;
    }

    /**
     * The parameter shadows the field the same way it does in setFCDate, so this. is needed here
     * too.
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

    /**
     * Each value is wrapped in single quotes. An absent element prints as 'null', so it looks the
     * same as the literal text null.
     */
    @Override
    public String toString() {
        return "T_ReceiptsResp1{" +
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
                '}';
    }
}
