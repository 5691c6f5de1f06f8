/*
 * Maps one T_OrdersCollectingMonInfo XML element into eleven optional String fields via Simple
 * XML, each with a plain getter and setter, plus a toString covering all of them. Absent tags
 * leave fields null. Dates and the SettleCoMon value stay as unparsed text, so callers convert and
 * null-check them.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersCollectingMonInfo")
public class T_OrdersMinXiResp7 {

    /**
     * BillDate and SettleDate use no date type; compare or sort them only after parsing.
     */
    @Element(name = "BillDate", required = false)
    public String BillDate;

    @Element(name = "BillOperator", required = false)
    public String BillOperator;


    /**
     * AccountName, AccountNumber, BankName, NoticePhone and CoIDCard hold whatever text arrives;
     * no format or length is checked, and toString prints them in full.
     */
    @Element(name = "AccountName", required = false)
    public String AccountName;

    /**
     * Kept as a String, so leading zeros survive: 0012 stays 0012 rather than becoming 12, and
     * long digit strings cannot overflow a numeric type.
     */
    @Element(name = "AccountNumber", required = false)
    public String AccountNumber;

    @Element(name = "BankName", required = false)
    public String BankName;

    @Element(name = "NoticePhone", required = false)
    public String NoticePhone;


    @Element(name = "CoIDCard", required = false)
    public String CoIDCard;


    @Element(name = "SettleDate", required = false)
    public String SettleDate;

    /**
     * SettleCoMon is text; parse it before arithmetic and handle null or a blank value.
     */
    @Element(name = "SettleCoMon", required = false)
    public String SettleCoMon;

    @Element(name = "SettleOperator", required = false)
    public String SettleOperator;

    /**
     * LendingWay accepts any text; no allowed values are enforced here.
     */
    @Element(name = "LendingWay", required = false)
    public String LendingWay;

    /**
     * The accessors only read or replace the field; none copies, trims or checks for null.
     */
    public String getBillDate() {
        return BillDate;
    }

    public void setBillDate(String billDate) {
        BillDate = billDate;
    }

    public String getBillOperator() {
        return BillOperator;
    }

    public void setBillOperator(String billOperator) {
        BillOperator = billOperator;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getNoticePhone() {
        return NoticePhone;
    }

    public void setNoticePhone(String noticePhone) {
        NoticePhone = noticePhone;
    }

    public String getCoIDCard() {
        return CoIDCard;
    }

    public void setCoIDCard(String coIDCard) {
        CoIDCard = coIDCard;
    }

    public String getSettleDate() {
        return SettleDate;
    }

    public void setSettleDate(String settleDate) {
        SettleDate = settleDate;
    }

    public String getSettleCoMon() {
        return SettleCoMon;
    }

    public void setSettleCoMon(String settleCoMon) {
        SettleCoMon = settleCoMon;
    }

    public String getSettleOperator() {
        return SettleOperator;
    }

    public void setSettleOperator(String settleOperator) {
        SettleOperator = settleOperator;
    }

    public String getLendingWay() {
        return LendingWay;
    }

    public void setLendingWay(String lendingWay) {
        LendingWay = lendingWay;
    }

    /**
     * Prints all eleven fields in declaration order; null fields show as 'null'.
     */
    @Override
    public String toString() {
        return "T_OrdersMinXiResp7{" +
                "BillDate='" + BillDate + '\'' +
                ", BillOperator='" + BillOperator + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", AccountNumber='" + AccountNumber + '\'' +
                ", BankName='" + BankName + '\'' +
                ", NoticePhone='" + NoticePhone + '\'' +
                ", CoIDCard='" + CoIDCard + '\'' +
                ", SettleDate='" + SettleDate + '\'' +
                ", SettleCoMon='" + SettleCoMon + '\'' +
                ", SettleOperator='" + SettleOperator + '\'' +
                ", LendingWay='" + LendingWay + '\'' +
                '}';
    }
}
