/*
 * Holds one InfoDetail row of the DispatchRecordDetail reply: fifteen optional text elements for
 * an order, its parties, contacts, addresses and quantities. Simple XML matches each element by
 * the name in its annotation, not by the field name, and leaves a field null when that element is
 * absent. Getters and setters are plain pass-throughs, and the fields are also public.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 调车界面提货单和伙提货单长按时，网络响应
 */
@Root(name = "InfoDetail")
public class DispatchRecordDetailDetailResp {

    /**
     * OrderId and TrackingNum are kept as text, so leading zeros or letters in identifiers are
     * preserved as received.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    @Element(name = "SendPerson", required = false)
    public String SendPerson;
    @Element(name = "SPPhone", required = false)
    public String SPPhone;
    /**
     * Num, Weight, Volume and ReturnNum are strings too; a caller totalling them must parse each,
     * e.g. "2.5" to 2.5, and handle null or empty text.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "Contact", required = false)
    public String Contact;
    @Element(name = "CPhone", required = false)
    public String CPhone;
    @Element(name = "SendAdd", required = false)
    public String SendAdd;
    @Element(name = "ReceivAdd", required = false)
    public String ReceivAdd;
    /**
     * Lei is passed through unchanged; nothing here interprets its value.
     */
    @Element(name = "Lei", required = false)
    public String Lei;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSendPerson() {
        return SendPerson;
    }

    public void setSendPerson(String sendPerson) {
        SendPerson = sendPerson;
    }

    public String getSPPhone() {
        return SPPhone;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would copy the parameter onto itself and the field would stay unchanged.
     */
    public void setSPPhone(String SPPhone) {
        this.SPPhone = SPPhone;
    }

    public String getNum() {
        return Num;
    }

    /**
     * Here the lower-case parameter differs from the field, so the bare name Num already refers to
     * the field.
     */
    public void setNum(String num) {
        Num = num;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getCPhone() {
        return CPhone;
    }

    /**
     * Same shadowing as setSPPhone: this. picks the field over the CPhone parameter.
     */
    public void setCPhone(String CPhone) {
        this.CPhone = CPhone;
    }

    public String getSendAdd() {
        return SendAdd;
    }

    public void setSendAdd(String sendAdd) {
        SendAdd = sendAdd;
    }

    public String getReceivAdd() {
        return ReceivAdd;
    }

    public void setReceivAdd(String receivAdd) {
        ReceivAdd = receivAdd;
    }

    public String getLei() {
        return Lei;
    }

    public void setLei(String lei) {
        Lei = lei;
    }

    /**
     * Wraps each value in quotes, so a field never set prints as 'null' and can be told apart in
     * logs.
     */
    @Override
    public String toString() {
        return "DispatchRecordDetailDetailResp{" +
                "OrderId='" + OrderId + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", SPPhone='" + SPPhone + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", Note='" + Note + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CPhone='" + CPhone + '\'' +
                ", SendAdd='" + SendAdd + '\'' +
                ", ReceivAdd='" + ReceivAdd + '\'' +
                ", Lei='" + Lei + '\'' +
                '}';
    }
}
