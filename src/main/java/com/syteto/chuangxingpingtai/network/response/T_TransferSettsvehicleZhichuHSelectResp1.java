/*
 * Holds one InfoDetail row of the T_TransferSettsvehicleZhichuHSelect reply: an id, Money and
 * Amount, bill name, SettsCom, Bran, note, operator and operation date, TranNumber, start and end
 * dates, status and type. Every field is an optional String filled by Simple XML, so numbers and
 * dates arrive as unparsed text and a missing element leaves null.
 * T_TransferSettsvehicleZhichuHSelectResp gathers these rows, and a row can be serialized as a
 * whole.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_TransferSettsvehicleZhichuHSelectResp1 implements Serializable {

    /**
     * Id, like every field here, is text, so compare ids with equals rather than ==, since each
     * parse produces distinct String objects.
     */
    @Element(name = "Id", required = false)
    public String Id;

    /**
     * Money and Amount are separate strings; summing rows needs one parse per value, and new
     * BigDecimal(null) or new BigDecimal("") throws, so absent values need a check first.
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
     * OperatDate, StartDate and EndDate are stored as received with no date parsing, so sorting
     * them as strings matches time order only when the server sends a fixed-width format.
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
     * Status and Type are kept as raw text; this class attaches no meaning or validation to their
     * values.
     */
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
     * Every mapped field is printed, and absent ones appear as the text null inside quotes, for
     * example Note='null'.
     */
    @Override
    public String toString() {
        return "T_TransferSettsvehicleZhichuHSelectResp1{" +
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
