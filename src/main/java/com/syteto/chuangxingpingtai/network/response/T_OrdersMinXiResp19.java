/*
 * Maps one XML element onto a flat record through the Simple XML framework. The Persister writes
 * each child element's text into the annotated public field of the same name and leaves it null
 * when that element is missing. Getter and setter pairs read and write only those fields, and
 * toString builds a log string.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
结算明细
*/
@Root(name = "TlistT_TransferSettsMinXi")
public class T_OrdersMinXiResp19 {
    /**
     * With required set to false, the read still succeeds when this element is absent, leaving the
     * field null.
     */
    @Element(name = "SettsCom", required = false)
    public String SettsCom;

    @Element(name = "TranNumber", required = false)
    public String TranNumber;

    /**
     * Money and Amount are kept as text, so totals need an explicit parse, for example new
     * BigDecimal(Money), with null handled first.
     */
    @Element(name = "Money", required = false)
    public String Money;

    @Element(name = "Amount", required = false)
    public String Amount;

    @Element(name = "Bran", required = false)
    public String Bran;

    @Element(name = "Note", required = false)
    public String Note;

    @Element(name = "Operator", required = false)
    public String Operator;

    @Element(name = "OperatDate", required = false)
    public String OperatDate;

    /**
     * Status and Type keep whatever text the payload sends; no set of allowed values is checked on
     * read.
     */
    @Element(name = "Status", required = false)
    public String Status;

    @Element(name = "Type", required = false)
    public String Type;

    /**
     * TimeBucket is optional and stays null when the payload does not send it.
     */
    @Element(name = "TimeBucket", required = false)
    public String TimeBucket;

    /**
     * Accessor order does not affect mapping; Simple XML binds the annotated fields directly and
     * never calls these methods while parsing.
     */
    public String getTimeBucket() {
        return TimeBucket;
    }

    public void setTimeBucket(String timeBucket) {
        TimeBucket = timeBucket;
    }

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

    @Override
    public String toString() {
        // A null field is printed as 'null', e.g. Money='null' when that element was missing.
        return "T_OrdersMinXiResp19{" +
                "SettsCom='" + SettsCom + '\'' +
                ", TranNumber='" + TranNumber + '\'' +
                ", Money='" + Money + '\'' +
                ", Amount='" + Amount + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Note='" + Note + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", Status='" + Status + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
