/*
 * Holds one InfoDetail row of a SettlementFuHe response. Every mapped value is an optional String
 * element that Simple XML leaves null when the element is absent. Amounts and dates are therefore
 * kept as raw text, and callers must parse them themselves. A single unmapped boolean, Tag,
 * travels with each row without being read from or written to the XML. The accessors follow the
 * usual getter and setter pattern over fields that are declared both before and after them.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SettlementFuHeResp1 implements Serializable {

    /**
     * Each element is marked required=false, so a row may omit any subset of them without causing
     * a parse error.
     */
    @Element(name = "Coupon", required = false)
    public String Coupon;
    @Element(name = "CouponExplain", required = false)
    public String CouponExplain;

    /**
     * Amountactuallyreceived, Differenceamount and Differencedescription are parsed as Strings. A
     * numeric value arrives as text, and an absent element stays null.
     */
    @Element(name = "Amountactuallyreceived", required = false)
    public String Amountactuallyreceived;
    @Element(name = "Differenceamount", required = false)
    public String Differenceamount;
    @Element(name = "Differencedescription", required = false)
    public String Differencedescription;




    public String getCoupon() {
        return Coupon;
    }

    public void setCoupon(String coupon) {
        Coupon = coupon;
    }

    public String getCouponExplain() {
        return CouponExplain;
    }

    public void setCouponExplain(String couponExplain) {
        CouponExplain = couponExplain;
    }

    public String getAmountactuallyreceived() {
        return Amountactuallyreceived;
    }

    public void setAmountactuallyreceived(String amountactuallyreceived) {
        Amountactuallyreceived = amountactuallyreceived;
    }

    public String getDifferenceamount() {
        return Differenceamount;
    }

    public void setDifferenceamount(String differenceamount) {
        Differenceamount = differenceamount;
    }

    public String getDifferencedescription() {
        return Differencedescription;
    }

    public void setDifferencedescription(String differencedescription) {
        Differencedescription = differencedescription;
    }

    /**
     * These accessors read AmountMon, DifferencMon and DifferenceNote, which are annotated further
     * down in the class. Field order in the source does not affect how Simple XML binds them by
     * name.
     */
    public String getAmountMon() {
        return AmountMon;
    }

    public void setAmountMon(String amountMon) {
        AmountMon = amountMon;
    }

    public String getDifferencMon() {
        return DifferencMon;
    }

    public void setDifferencMon(String differencMon) {
        DifferencMon = differencMon;
    }

    public String getDifferenceNote() {
        return DifferenceNote;
    }

    public void setDifferenceNote(String differenceNote) {
        DifferenceNote = differenceNote;
    }


    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        this.Tag = tag;
    }

    public boolean Tag = false;


    /**
     * Id is parsed as a String. Any comparison or lookup on it is therefore text-based, not
     * numeric.
     */
    @Element(name = "Id", required = false)
    public String Id;



    /**
     * Money and Amount are kept as Strings. Arithmetic on them requires parsing first, and that
     * parsing would fail on null or non-numeric text.
     */
    @Element(name = "Money", required = false)
    public String Money;

    @Element(name = "Amount", required = false)
    public String Amount;


    @Element(name = "BillName", required = false)
    public String BillName;


    @Element(name = "SettsCom", required = false)
    public String SettsCom;

    @Element(name = "Bran", required = false)
    public String Bran;


    @Element(name = "Note", required = false)
    public String Note;


    @Element(name = "Operator", required = false)
    public String Operator;


    /**
     * OperatDate, StartDate and EndDate are raw strings with no date parsing or format check
     * applied here.
     */
    @Element(name = "OperatDate", required = false)
    public String OperatDate;


    @Element(name = "TranNumber", required = false)
    public String TranNumber;


    @Element(name = "StartDate", required = false)
    public String StartDate;



    @Element(name = "EndDate", required = false)
    public String EndDate;

    /**
     * AmountMon, DifferencMon and DifferenceNote are mapped here, but their accessors appear
     * earlier in the class.
     */
    @Element(name = "AmountMon", required = false)
    public String AmountMon;

    @Element(name = "DifferencMon", required = false)
    public String DifferencMon;

    @Element(name = "DifferenceNote", required = false)
    public String DifferenceNote;


    @Element(name = "Status", required = false)
    public String Status;

    @Element(name = "Type", required = false)
    public String Type;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    public String getTranNumber() {
        return TranNumber;
    }

    public void setTranNumber(String tranNumber) {
        TranNumber = tranNumber;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * The output covers fourteen fields from Id to Type. It leaves out Tag and the coupon,
     * received-amount, difference, AmountMon, DifferencMon and DifferenceNote fields, so a log
     * line will not show those values.
     */
    @Override
    public String toString() {
        return "SettlementFuHeResp1{" +
                "Id='" + Id + '\'' +
                ", Money='" + Money + '\'' +
                ", Amount='" + Amount + '\'' +
                ", BillName='" + BillName + '\'' +
                ", SettsCom='" + SettsCom + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Note='" + Note + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", TranNumber='" + TranNumber + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Status='" + Status + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
