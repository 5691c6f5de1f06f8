/*
 * One InfoDetail row shared by UnifiedpaymentTiaozResp and UnifiedpaymentFuheSelectJiLiResp,
 * holding fourteen text fields. Every field is mapped with required=false, so Simple XML leaves
 * any missing element null instead of rejecting the row. All values stay the raw strings from the
 * reply, with no parsing or checks. Serializable lets a parsed row be written with Java
 * serialization, and all of its fields are Strings.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 *金额调账返回
 */
@Root(name = "InfoDetail")
public class UnifiedpaymentTiaozResp1 implements Serializable {
    /**
     * Simple XML matches on the name= value, not on the Java field name, so only that value has to
     * agree with the element in the reply.
     */
    @Element(name = "Id", required = false)
    public String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Money and Amount are held as text; any use as numbers needs a parse and a null check first.
     */
    @Element(name = "Money", required = false)
    public String Money;

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    @Element(name = "Amount", required = false)
    public String Amount;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    @Element(name = "BillName", required = false)
    public String BillName;

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    @Element(name = "SettsCom", required = false)
    public String SettsCom;

    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    @Element(name = "Bran", required = false)
    public String Bran;

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    @Element(name = "Note", required = false)
    public String Note;

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    @Element(name = "Operator", required = false)
    public String Operator;

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    /**
     * OperatDate, StartDate and EndDate are unparsed strings, so comparing or ordering them as
     * dates requires parsing them first.
     */
    @Element(name = "OperatDate", required = false)
    public String OperatDate;

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    @Element(name = "TranNumber", required = false)
    public String TranNumber;

    public String getTranNumber() {
        return TranNumber;
    }

    public void setTranNumber(String tranNumber) {
        TranNumber = tranNumber;
    }

    @Element(name = "StartDate", required = false)
    public String StartDate;

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    @Element(name = "EndDate", required = false)
    public String EndDate;

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    /**
     * Status and Type are passed through as received; this class defines no allowed values for
     * them.
     */
    @Element(name = "Status", required = false)
    public String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    @Element(name = "Type", required = false)
    public String Type;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Lists all fourteen fields, each in quotes; a missing value prints as 'null' rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "UnifiedpaymentTiaozResp1{" +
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
