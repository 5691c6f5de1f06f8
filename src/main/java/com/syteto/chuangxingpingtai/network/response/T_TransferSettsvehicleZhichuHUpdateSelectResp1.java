/*
 * Holds the single InfoDetail record of that reply as plain text fields, one per child element.
 * Simple XML writes the public fields directly, so the getters and setters matter only to app code
 * that reads or copies values. Every element is marked required=false, so a tag missing from the
 * reply leaves its field null rather than failing the read. Callers must therefore null-check
 * before parsing any amount or date.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_TransferSettsvehicleZhichuHUpdateSelectResp1 {

    @Element(name = "Id", required = false)
    public String Id;

    @Element(name = "Bran", required = false)
    public String Bran;

    @Element(name = "Operator", required = false)
    public String Operator;

    @Element(name = "OperatDate", required = false)
    public String OperatDate;

    /**
     * TranNumber and TimeBucket are kept as the server's text. No format is checked or enforced
     * here.
     */
    @Element(name = "TranNumber", required = false)
    public String TranNumber;

    @Element(name = "TimeBucket", required = false)
    public String TimeBucket;

    @Element(name = "Note", required = false)
    public String Note;

    @Element(name = "Status", required = false)
    public String Status;

    @Element(name = "CouponExplain", required = false)
    public String CouponExplain;

    @Element(name = "IsBilling", required = false)
    public String IsBilling;

    /**
     * SettsCom, BillName, AccSubjectName and BillingDate are free text as received. BillingDate is
     * not parsed into a date, so it is compared and sorted only as a string unless the caller
     * converts it.
     */
    @Element(name = "SettsCom", required = false)
    public String SettsCom;

    @Element(name = "BillName", required = false)
    public String BillName;

    @Element(name = "AccSubjectName", required = false)
    public String AccSubjectName;

    @Element(name = "BillingDate", required = false)
    public String BillingDate;

    @Element(name = "SettNote", required = false)
    public String SettNote;

    /**
     * Payment and Type are plain strings, so any choice made on them compares text with equals. A
     * missing tag gives null, which must be handled before calling equals on the value itself.
     */
    @Element(name = "Payment", required = false)
    public String Payment;

    @Element(name = "Type", required = false)
    public String Type;//结算方式

    /**
     * Amount, Coupon, Money and PosMoney are balances held as text, not numbers. For example, new
     * BigDecimal("12.30") gives 12.30, but a null value throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    @Element(name = "Amount", required = false)
    public String Amount;//账户余额

    @Element(name = "Coupon", required = false)
    public String Coupon;//卡券余额

    @Element(name = "Money", required = false)
    public String Money;//现金账户

    @Element(name = "PosMoney", required = false)
    public String PosMoney;//刷卡余额

    /**
     * EndDate and StartDate stay as the server's strings. Their order only holds under string
     * comparison if the server's format sorts lexically, so parse them before any range check.
     */
    @Element(name = "EndDate", required = false)
    public String EndDate;//费用期限

    @Element(name = "StartDate", required = false)
    public String StartDate;

    @Element(name = "AffiliatedInstitution", required = false)
    public String AffiliatedInstitution;//所属机构

    /**
     * The accessors below are plain pass-throughs with no trimming, validation or conversion. Each
     * setter assigns to the capitalized field, which the lowercase parameter does not shadow.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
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

    public String getTimeBucket() {
        return TimeBucket;
    }

    public void setTimeBucket(String timeBucket) {
        TimeBucket = timeBucket;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCouponExplain() {
        return CouponExplain;
    }

    public void setCouponExplain(String couponExplain) {
        CouponExplain = couponExplain;
    }

    public String getIsBilling() {
        return IsBilling;
    }

    public void setIsBilling(String isBilling) {
        IsBilling = isBilling;
    }

    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    public String getAccSubjectName() {
        return AccSubjectName;
    }

    public void setAccSubjectName(String accSubjectName) {
        AccSubjectName = accSubjectName;
    }

    public String getBillingDate() {
        return BillingDate;
    }

    public void setBillingDate(String billingDate) {
        BillingDate = billingDate;
    }

    public String getSettNote() {
        return SettNote;
    }

    public void setSettNote(String settNote) {
        SettNote = settNote;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCoupon() {
        return Coupon;
    }

    public void setCoupon(String coupon) {
        Coupon = coupon;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getPosMoney() {
        return PosMoney;
    }

    public void setPosMoney(String posMoney) {
        PosMoney = posMoney;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getAffiliatedInstitution() {
        return AffiliatedInstitution;
    }

    public void setAffiliatedInstitution(String affiliatedInstitution) {
        AffiliatedInstitution = affiliatedInstitution;
    }

    /**
     * Builds a debug string that wraps each value in single quotes. A null field prints as
     * Id='null' and an empty one as Id='', so the two cases can be told apart in logs.
     */
    @Override
    public String toString() {
        return "T_TransferSettsvehicleZhichuHUpdateSelectResp1{" +
                "Id='" + Id + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", TranNumber='" + TranNumber + '\'' +
                ", TimeBucket='" + TimeBucket + '\'' +
                ", Note='" + Note + '\'' +
                ", Status='" + Status + '\'' +
                ", CouponExplain='" + CouponExplain + '\'' +
                ", IsBilling='" + IsBilling + '\'' +
                ", SettsCom='" + SettsCom + '\'' +
                ", BillName='" + BillName + '\'' +
                ", AccSubjectName='" + AccSubjectName + '\'' +
                ", BillingDate='" + BillingDate + '\'' +
                ", SettNote='" + SettNote + '\'' +
                ", Payment='" + Payment + '\'' +
                ", Type='" + Type + '\'' +
                ", Amount='" + Amount + '\'' +
                ", Coupon='" + Coupon + '\'' +
                ", Money='" + Money + '\'' +
                ", PosMoney='" + PosMoney + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", AffiliatedInstitution='" + AffiliatedInstitution + '\'' +
                '}';
    }
}
