/*
 * Maps one T_OrdersQianShouMinXi XML element into fourteen public String fields using Simple XML
 * annotations, each with a plain getter and setter, plus a toString. Every element is optional, so
 * a field whose tag is missing keeps its default null and callers must check before use. Values
 * stay as raw text: the dates, the PickMon1 and CollectingMon1 values and the IMG content are not
 * parsed or validated here.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Names the XML element this class stands for, in place of the Java class name.
 */
@Root(name = "T_OrdersQianShouMinXi")
public class T_OrdersMinXiResp2 {

    /**
     * Simple XML binds straight to these public fields, not through the accessors below, so a
     * field can be renamed only if its name attribute keeps the same tag; required = false lets
     * parsing continue when the tag is absent.
     */
    @Element(name = "PickPerson", required = false)
    public String PickPerson;

    @Element(name = "IDNumber", required = false)
    public String IDNumber;

    @Element(name = "PickNote", required = false)
    public String PickNote;

    @Element(name = "ReceivDate", required = false)
    public String ReceivDate;

    @Element(name = "Operator", required = false)
    public String Operator;

    @Element(name = "ReceivBran", required = false)
    public String ReceivBran;

    /**
     * Kept as text like every other field here; a caller doing arithmetic must parse it itself and
     * handle null, an empty string or non-numeric text.
     */
    @Element(name = "PickMon1", required = false)
    public String PickMon1;

    @Element(name = "CollectingMon1", required = false)
    public String CollectingMon1;

    @Element(name = "Payment", required = false)
    public String Payment;

    @Element(name = "PickMonDate", required = false)
    public String PickMonDate;

    @Element(name = "OperatDate", required = false)
    public String OperatDate;


    /**
     * IMG is read as plain element text; its length and encoding are whatever the server sends,
     * and nothing in this class checks them.
     */
    @Element(name = "IMG", required = false)
    public String IMG;

    @Element(name = "SignType", required = false)
    public String SignType;

    @Element(name = "ReturnOrder", required = false)
    public String ReturnOrder;

    /**
     * The accessors only read or replace the field; none copies, trims or checks for null.
     */
    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getSignType() {
        return SignType;
    }

    public void setSignType(String signType) {
        SignType = signType;
    }

    public String getReturnOrder() {
        return ReturnOrder;
    }

    public void setReturnOrder(String returnOrder) {
        ReturnOrder = returnOrder;
    }

    public String getPickPerson() {
        return PickPerson;
    }

    public void setPickPerson(String pickPerson) {
        PickPerson = pickPerson;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }

    public String getPickNote() {
        return PickNote;
    }

    public void setPickNote(String pickNote) {
        PickNote = pickNote;
    }

    public String getReceivDate() {
        return ReceivDate;
    }

    public void setReceivDate(String receivDate) {
        ReceivDate = receivDate;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getReceivBran() {
        return ReceivBran;
    }

    public void setReceivBran(String receivBran) {
        ReceivBran = receivBran;
    }

    public String getPickMon1() {
        return PickMon1;
    }

    public void setPickMon1(String pickMon1) {
        PickMon1 = pickMon1;
    }

    public String getCollectingMon1() {
        return CollectingMon1;
    }

    public void setCollectingMon1(String collectingMon1) {
        CollectingMon1 = collectingMon1;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getPickMonDate() {
        return PickMonDate;
    }

    public void setPickMonDate(String pickMonDate) {
        PickMonDate = pickMonDate;
    }

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    /**
     * The output covers the eleven fields from PickPerson to OperatDate in declaration order; IMG,
     * SignType and ReturnOrder do not appear in it. A null field prints as the text null inside
     * the quotes, e.g. PickNote='null'.
     */
    @Override
    public String toString() {
        return "T_OrdersMinXiResp2{" +
                "PickPerson='" + PickPerson + '\'' +
                ", IDNumber='" + IDNumber + '\'' +
                ", PickNote='" + PickNote + '\'' +
                ", ReceivDate='" + ReceivDate + '\'' +
                ", Operator='" + Operator + '\'' +
                ", ReceivBran='" + ReceivBran + '\'' +
                ", PickMon1='" + PickMon1 + '\'' +
                ", CollectingMon1='" + CollectingMon1 + '\'' +
                ", Payment='" + Payment + '\'' +
                ", PickMonDate='" + PickMonDate + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                '}';
    }
}
