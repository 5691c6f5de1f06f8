/*
 * Holds one InfoDetail row of settlement data: company, transaction number, money and amount,
 * branch, operator, operation date, time bucket, status, type and account subject name. Every
 * value is optional raw text, and missing elements leave their fields null. Because the class is
 * Serializable and holds only String fields, instances can go through Java serialization
 * unchanged.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SettlementFuHe2Resp1 implements Serializable {
    @Element(name = "SettsCom",required = false)
    public String SettsCom;
    @Element(name = "TranNumber",required = false)
    public String TranNumber;
    /**
     * Money and Amount are separate strings; convert them before any calculation, allowing for
     * null or blank values.
     */
    @Element(name = "Money",required = false)
    public String Money;
    @Element(name = "Amount",required = false)
    public String Amount;
    @Element(name = "Bran",required = false)
    public String Bran;
    @Element(name = "Operator",required = false)
    public String Operator;
    /**
     * OperatDate and TimeBucket are kept exactly as sent, with no date or range parsing here.
     */
    @Element(name = "OperatDate",required = false)
    public String OperatDate;
    @Element(name = "TimeBucket",required = false)
    public String TimeBucket;
    /**
     * Status and Type are free text, and this class defines no set of allowed values, so compare
     * them as strings.
     */
    @Element(name = "Status",required = false)
    public String Status;
    @Element(name = "Type",required = false)
    public String Type;
    @Element(name = "AccSubjectName",required = false)
    public String AccSubjectName;

    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    public String getTranNumber() {
        return TranNumber;
    }

    public void setTranNumber(String tranNumber) {
        TranNumber = tranNumber;
    }

    /**
     * Like every getter here, returns null when the element was missing from the reply.
     */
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

    public String getTimeBucket() {
        return TimeBucket;
    }

    public void setTimeBucket(String timeBucket) {
        TimeBucket = timeBucket;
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

    public String getAccSubjectName() {
        return AccSubjectName;
    }

    public void setAccSubjectName(String accSubjectName) {
        AccSubjectName = accSubjectName;
    }

    /**
     * Prints all eleven fields in declaration order, each in single quotes; null prints as 'null'.
     */
    @Override
    public String toString() {
        return "SettlementFuHe2Resp1{" +
                "SettsCom='" + SettsCom + '\'' +
                ", TranNumber='" + TranNumber + '\'' +
                ", Money='" + Money + '\'' +
                ", Amount='" + Amount + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", TimeBucket='" + TimeBucket + '\'' +
                ", Status='" + Status + '\'' +
                ", Type='" + Type + '\'' +
                ", AccSubjectName='" + AccSubjectName + '\'' +
                '}';
    }
}
