/*
 * Holds one detail record read from an XML element named InfoDetail by the Simple XML framework; a
 * list response elsewhere in this package collects these records inline. Every mapped value stays
 * a string, and each mapped element is optional, so a record can be partly filled. A separate
 * boolean flag exists only in memory for the caller's own use, and the plain getters and setters
 * let code read or replace any value after parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Each matching InfoDetail element becomes one instance; implementing Serializable lets a whole
 * record go through standard Java serialization as one object.
 */
@Root(name = "InfoDetail")
public class T_FinancingzijinFuHeQXResp1 implements Serializable {

    /**
     * Marked required = false, so an XML record without this element still parses and the field
     * stays null; the same rule holds for every mapped field below.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "SettDate", required = false)
    public String SettDate;
    @Element(name = "Payment", required = false)
    public String Payment;
    @Element(name = "BillName", required = false)
    public String BillName;
    @Element(name = "Relevantcard", required = false)
    public String Relevantcard;
    @Element(name = "Account", required = false)
    public String Account;
    /**
     * Incoming and outgoing amounts are kept as the raw strings from the XML with no numeric
     * parsing, so callers must convert them and deal with blank or malformed text themselves.
     */
    @Element(name = "InAmount", required = false)
    public String InAmount;
    @Element(name = "OutAmount", required = false)
    public String OutAmount;
    @Element(name = "Laetype", required = false)
    public String Laetype;
    @Element(name = "Voucher", required = false)
    public String Voucher;
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "Operator", required = false)
    public String Operator;
    @Element(name = "Bran", required = false)
    public String Bran;
    @Element(name = "ExchangeDate", required = false)
    public String ExchangeDate;

    /**
     * Carries no Simple XML annotation, so it is not filled from the response; every new record
     * starts with false and only changes through setTag.
     */
    public boolean Tag = false;

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSettDate() {
        return SettDate;
    }

    public void setSettDate(String settDate) {
        SettDate = settDate;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    public String getRelevantcard() {
        return Relevantcard;
    }

    public void setRelevantcard(String relevantcard) {
        Relevantcard = relevantcard;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getInAmount() {
        return InAmount;
    }

    public void setInAmount(String inAmount) {
        InAmount = inAmount;
    }

    public String getOutAmount() {
        return OutAmount;
    }

    public void setOutAmount(String outAmount) {
        OutAmount = outAmount;
    }

    public String getLaetype() {
        return Laetype;
    }

    public void setLaetype(String laetype) {
        Laetype = laetype;
    }

    public String getVoucher() {
        return Voucher;
    }

    public void setVoucher(String voucher) {
        Voucher = voucher;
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

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getExchangeDate() {
        return ExchangeDate;
    }

    public void setExchangeDate(String exchangeDate) {
        ExchangeDate = exchangeDate;
    }

    /**
     * Prints all fourteen XML-mapped values but leaves out Tag, and any element missing from the
     * response prints as the text null.
     */
    @Override
    public String toString() {
        return "T_FinancingzijinFuHeQXResp1{" +
                "Id='" + Id + '\'' +
                ", SettDate='" + SettDate + '\'' +
                ", Payment='" + Payment + '\'' +
                ", BillName='" + BillName + '\'' +
                ", Relevantcard='" + Relevantcard + '\'' +
                ", Account='" + Account + '\'' +
                ", InAmount='" + InAmount + '\'' +
                ", OutAmount='" + OutAmount + '\'' +
                ", Laetype='" + Laetype + '\'' +
                ", Voucher='" + Voucher + '\'' +
                ", Note='" + Note + '\'' +
                ", Operator='" + Operator + '\'' +
                ", Bran='" + Bran + '\'' +
                ", ExchangeDate='" + ExchangeDate + '\'' +
                '}';
    }

}
