/*
 * Holds one T_OrdersInfoDetail entry read from the list in ContractofformationSelectMinXiResp.
 * Every field is a String marked required = false, so a missing element leaves that field null
 * rather than failing the read. Quantities and amounts such as Weight or TotalMon arrive as raw
 * text for the caller to parse. Fields are public and are also reachable through plain getters and
 * setters, and toString prints them all for logging.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the entry name declared on the parent's element list, so Simple can read
 * each repeated entry into this type.
 */
@Root(name = "T_OrdersInfoDetail")
public class ContractofformationSelectMinXiResp1 implements Serializable {
    /**
     * TrackingNum, EntrustDate, CompanyName and Num are matched to child elements of the same
     * names. The date and the number are kept exactly as text, with no parsing.
     */
    @Element(name = "TrackingNum",required = false)
    public String TrackingNum;
    @Element(name = "EntrustDate",required = false)
    public String EntrustDate;
    @Element(name = "CompanyName",required = false)
    public String CompanyName;
    @Element(name = "Num",required = false)
    public String Num;

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    /**
     * Reads a field declared further down the class. Java resolves fields by name across the whole
     * class, so declaration order does not matter here.
     */
    public String getT_OrdersUpdateChaiDanId() {
        return T_OrdersUpdateChaiDanId;
    }

    public void setT_OrdersUpdateChaiDanId(String t_OrdersUpdateChaiDanId) {
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
    }

    /**
     * Weight and Volume are returned as text. A caller that needs numbers must parse them and
     * handle both null, when the element was absent, and non-numeric text.
     */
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
     * The parameter has the same name as the field, so the this. prefix is needed. A bare CPhone =
     * CPhone would assign the parameter to itself and leave the field unchanged.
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

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getEntryPerson() {
        return EntryPerson;
    }

    public void setEntryPerson(String entryPerson) {
        EntryPerson = entryPerson;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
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

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getRNMon() {
        return RNMon;
    }

    /**
     * Same naming as setCPhone: this. is what makes the assignment reach the field rather than the
     * parameter.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    /**
     * As in setRNMon, this. targets the field, since the parameter shadows it.
     */
    public void setORMon(String ORMon) {
        this.ORMon = ORMon;
    }

    public String getCheckOPVal() {
        return CheckOPVal;
    }

    public void setCheckOPVal(String checkOPVal) {
        CheckOPVal = checkOPVal;
    }

    public String getCheckOtherVal() {
        return CheckOtherVal;
    }

    public void setCheckOtherVal(String checkOtherVal) {
        CheckOtherVal = checkOtherVal;
    }

    public String getCheckTranVal() {
        return CheckTranVal;
    }

    public void setCheckTranVal(String checkTranVal) {
        CheckTranVal = checkTranVal;
    }

    public String getCheckDispatchVal() {
        return CheckDispatchVal;
    }

    public void setCheckDispatchVal(String checkDispatchVal) {
        CheckDispatchVal = checkDispatchVal;
    }

    public String getCheckTranDispatchVal() {
        return CheckTranDispatchVal;
    }

    public void setCheckTranDispatchVal(String checkTranDispatchVal) {
        CheckTranDispatchVal = checkTranDispatchVal;
    }

    public String getGrossprofit() {
        return Grossprofit;
    }

    public void setGrossprofit(String grossprofit) {
        Grossprofit = grossprofit;
    }

    public String getMl() {
        return Ml;
    }

    public void setMl(String ml) {
        Ml = ml;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    /**
     * The fields below carry the same optional String mapping as the four at the top. Simple
     * matches elements by the names in the annotations, not by where the fields stand in the
     * class.
     */
    @Element(name = "T_OrdersUpdateChaiDanId",required = false)
    public String T_OrdersUpdateChaiDanId;

    @Element(name = "Weight",required = false)
    public String Weight;

    @Element(name = "Volume",required = false)
    public String Volume;

    @Element(name = "Contact",required = false)
    public String Contact;

    @Element(name = "CPhone",required = false)
    public String CPhone;

    @Element(name = "SendAdd",required = false)
    public String SendAdd;

    @Element(name = "Note",required = false)
    public String Note;
    @Element(name = "EntryPerson",required = false)
    public String EntryPerson;
    @Element(name = "City",required = false)
    public String City;

    @Element(name = "SendWay",required = false)
    public String SendWay;
    /**
     * The amounts from PickMon through Handlingcharges are all String. Any arithmetic on them,
     * such as adding them up, needs parsing and a rule for null or malformed values, and is left
     * to callers.
     */
    @Element(name = "PickMon",required = false)
    public String PickMon;
    @Element(name = "CollectingMon",required = false)
    public String CollectingMon;
    @Element(name = "TotalMon",required = false)
    public String TotalMon;
    @Element(name = "RNMon",required = false)
    public String RNMon;
    @Element(name = "ORMon",required = false)
    public String ORMon;
    @Element(name = "CheckOPVal",required = false)
    public String CheckOPVal;
    @Element(name = "CheckOtherVal",required = false)
    public String CheckOtherVal;
    @Element(name = "CheckTranVal",required = false)
    public String CheckTranVal;
    @Element(name = "CheckDispatchVal",required = false)
    public String CheckDispatchVal;
    @Element(name = "CheckTranDispatchVal",required = false)
    public String CheckTranDispatchVal;
    @Element(name = "Grossprofit",required = false)
    public String Grossprofit;
    @Element(name = "Ml",required = false)
    public String Ml;
    /**
     * Deliveryfee and Handlingcharges share element names with fields of
     * ContractofformationSelectMinXiResp2. Each class is bound to its own entry element, so the
     * two do not clash.
     */
    @Element(name = "Deliveryfee",required = false)
    public String Deliveryfee;
    @Element(name = "Handlingcharges",required = false)
    public String Handlingcharges;

    /**
     * Each value is wrapped in single quotes. A field left null by a missing element prints as
     * 'null', the same as the text null would, so the output cannot tell the two apart.
     */
    @Override
    public String toString() {
        return "ContractofformationSelectMinXiResp1{" +
                "TrackingNum='" + TrackingNum + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", Num='" + Num + '\'' +
                ", T_OrdersUpdateChaiDanId='" + T_OrdersUpdateChaiDanId + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CPhone='" + CPhone + '\'' +
                ", SendAdd='" + SendAdd + '\'' +
                ", Note='" + Note + '\'' +
                ", EntryPerson='" + EntryPerson + '\'' +
                ", City='" + City + '\'' +
                ", SendWay='" + SendWay + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", RNMon='" + RNMon + '\'' +
                ", ORMon='" + ORMon + '\'' +
                ", CheckOPVal='" + CheckOPVal + '\'' +
                ", CheckOtherVal='" + CheckOtherVal + '\'' +
                ", CheckTranVal='" + CheckTranVal + '\'' +
                ", CheckDispatchVal='" + CheckDispatchVal + '\'' +
                ", CheckTranDispatchVal='" + CheckTranDispatchVal + '\'' +
                ", Grossprofit='" + Grossprofit + '\'' +
                ", Ml='" + Ml + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                '}';
    }
}
