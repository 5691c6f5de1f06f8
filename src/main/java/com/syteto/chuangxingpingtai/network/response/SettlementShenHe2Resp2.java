/*
 * Holds one InfoDetail record that the Simple XML framework reads from XML. Each of the nineteen
 * annotated public fields takes the text of the child element with the same name, and because
 * every element is marked optional, one left out of the XML leaves its field null. Simple fills
 * the fields directly through their annotations, so the getters and setters serve only code that
 * builds or reads the object afterwards. Every value stays a string, so a caller needing a number
 * must parse it and handle null or non-numeric text itself.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SettlementShenHe2Resp2 {

    /**
     * Element names are matched exactly, case included, so each name string must stay equal to the
     * tag in the XML even if the Java field is renamed.
     */
    @Element(name = "TrackingNum",required = false)
    public String TrackingNum;
    @Element(name = "Branch",required = false)
    public String Branch;
    @Element(name = "EntrustDate",required = false)
    public String EntrustDate;
    @Element(name = "EndCity",required = false)
    public String EndCity;
    @Element(name = "CDirAreaIdName",required = false)
    public String CDirAreaIdName;
    @Element(name = "SendPerson",required = false)
    public String SendPerson;
    @Element(name = "ReceiverCode",required = false)
    public String ReceiverCode;
    @Element(name = "Contact",required = false)
    public String Contact;
    @Element(name = "CPhone",required = false)
    public String CPhone;
    @Element(name = "SendWay",required = false)
    public String SendWay;
    /**
     * NowMon through ShouldPay are kept as raw text like the rest; nothing here converts or checks
     * them, so a malformed value passes through unchanged.
     */
    @Element(name = "NowMon",required = false)
    public String NowMon;
    @Element(name = "RNMon",required = false)
    public String RNMon;
    @Element(name = "Num",required = false)
    public String Num;
    @Element(name = "PickMon",required = false)
    public String PickMon;
    @Element(name = "CollectingMon",required = false)
    public String CollectingMon;
    @Element(name = "PayType",required = false)
    public String PayType;
    @Element(name = "ShouldPay",required = false)
    public String ShouldPay;
    @Element(name = "Note",required = false)
    public String Note;
    @Element(name = "Status",required = false)
    public String Status;

    /**
     * Returns the field as stored, which is null whenever the element was absent from the parsed
     * XML.
     */
    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getCDirAreaIdName() {
        return CDirAreaIdName;
    }

    /**
     * The parameter shares the field's name and shadows it, so the this qualifier is what makes
     * the assignment reach the field; without it the parameter would be assigned to itself and the
     * field left unchanged.
     */
    public void setCDirAreaIdName(String CDirAreaIdName) {
        this.CDirAreaIdName = CDirAreaIdName;
    }

    public String getSendPerson() {
        return SendPerson;
    }

    public void setSendPerson(String sendPerson) {
        SendPerson = sendPerson;
    }

    public String getReceiverCode() {
        return ReceiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        ReceiverCode = receiverCode;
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
     * Same shadowing as setCDirAreaIdName: only this.CPhone names the field.
     */
    public void setCPhone(String CPhone) {
        this.CPhone = CPhone;
    }

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getRNMon() {
        return RNMon;
    }

    /**
     * The this qualifier is needed here too, because the parameter hides the field of the same
     * name.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getShouldPay() {
        return ShouldPay;
    }

    public void setShouldPay(String shouldPay) {
        ShouldPay = shouldPay;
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

    /**
     * Prints all nineteen fields in declaration order, each wrapped in quotes, with a null field
     * shown as 'null'. For example, a record with only TrackingNum set to A1 prints
     * TrackingNum='A1' followed by eighteen 'null' entries.
     */
    @Override
    public String toString() {
        return "T_FinancingzijinMinXIResp1{" +
                "TrackingNum='" + TrackingNum + '\'' +
                ", Branch='" + Branch + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", CDirAreaIdName='" + CDirAreaIdName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", ReceiverCode='" + ReceiverCode + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CPhone='" + CPhone + '\'' +
                ", SendWay='" + SendWay + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", RNMon='" + RNMon + '\'' +
                ", Num='" + Num + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", PayType='" + PayType + '\'' +
                ", ShouldPay='" + ShouldPay + '\'' +
                ", Note='" + Note + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
