/*
 * Holds one T_OrdersInfoDetail row as 34 optional string fields, each filled by Simple XML from
 * the child element whose name its annotation gives. Every value stays as raw text: no numbers,
 * dates or flags are parsed, and an element the XML lacks leaves its field null. The getters and
 * setters give the same values as the public fields, which other code can also read and write
 * directly.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Keep this name equal to the entry name declared on the inline list in the T_OrdersInfo wrapper,
 * so both describe the same element.
 */
@Root(name = "T_OrdersInfoDetail")
public class T_OrdersContractofformationTiaoZhengSelect1Resp2 implements Serializable {
    /**
     * Matching uses the exact, case-sensitive element name in the annotation, not the field name,
     * so an element spelt id instead of Id is not bound here. Because required=false, a row that
     * lacks the element still parses and leaves the field null.
     */
    @Element(name = "Id",required = false)
    public String Id;

    /**
     * The field names repeat the element names verbatim. Renaming a field alone does not change
     * parsing, but it changes the labels toString prints and puts the getter names out of step.
     */
    @Element(name = "T_OrdersUpdateChaiDanTrackingNum",required = false)
    public String T_OrdersUpdateChaiDanTrackingNum;

    @Element(name = "LineNum",required = false)
    public String LineNum;

    @Element(name = "Branch",required = false)
    public String Branch;

    /**
     * The date arrives and stays as text. No format is checked or converted, so callers that
     * compare or sort dates must parse it themselves and handle null.
     */
    @Element(name = "T_OrdersUpdateChaiDanEntrustDate",required = false)
    public String T_OrdersUpdateChaiDanEntrustDate;

    @Element(name = "EndCity",required = false)
    public String EndCity;

    @Element(name = "CompanyName",required = false)
    public String CompanyName;

    @Element(name = "T_OrdersUpdateChaiDanNum",required = false)
    public String T_OrdersUpdateChaiDanNum;

    /**
     * This weight, and the volume below, are text, so arithmetic needs explicit parsing. For
     * example, new BigDecimal("2.5") works, new BigDecimal(null) throws NullPointerException when
     * the element was absent, and a non-numeric value throws NumberFormatException.
     */
    @Element(name = "T_OrdersUpdateChaiDanWeight",required = false)
    public String T_OrdersUpdateChaiDanWeight;

    @Element(name = "T_OrdersUpdateChaiDanVolume",required = false)
    public String T_OrdersUpdateChaiDanVolume;

    @Element(name = "Contact",required = false)
    public String Contact;

    @Element(name = "ReturnNum",required = false)
    public String ReturnNum;

    /**
     * Status values are compared as strings. Since an absent element leaves null, put the constant
     * on the left, as in EXPECTED.equals(Status), so a missing status gives false instead of an
     * exception.
     */
    @Element(name = "Status",required = false)
    public String Status;

    /**
     * This value is parsed independently of Status; nothing here ties the two together.
     */
    @Element(name = "StatusChaiDan2",required = false)
    public String StatusChaiDan2;

    /**
     * This holds text separate from Id, and either may be null, so neither is a guaranteed key for
     * the row.
     */
    @Element(name = "T_OrdersUpdateChaiDanId",required = false)
    public String T_OrdersUpdateChaiDanId;

    /**
     * Free text is stored as parsed, and the XML parser decodes entities, so &amp; in the document
     * arrives here as &.
     */
    @Element(name = "Note",required = false)
    public String Note;

    @Element(name = "EntryPerson",required = false)
    public String EntryPerson;

    @Element(name = "SendWay",required = false)
    public String SendWay;

    /**
     * The fee and charge fields through TransitfreightYuFu are raw strings with no scale or
     * rounding applied. So "10" and "10.00" stay distinct strings and are unequal under equals,
     * even though they parse to the same number.
     */
    @Element(name = "DeliveryfeeA",required = false)
    public String DeliveryfeeA;

    @Element(name = "HandlingchargesA",required = false)
    public String HandlingchargesA;

    @Element(name = "Transitfreight",required = false)
    public String Transitfreight;

    @Element(name = "Handlingcost",required = false)
    public String Handlingcost;

    @Element(name = "TransitfreightYuFu",required = false)
    public String TransitfreightYuFu;

    /**
     * Because this is kept as text, leading zeros survive: 007 stays "007" rather than becoming 7.
     */
    @Element(name = "TransferorderNo",required = false)
    public String TransferorderNo;

    @Element(name = "PickMon",required = false)
    public String PickMon;

    @Element(name = "CollectingMon",required = false)
    public String CollectingMon;

    /**
     * The total is read as given and is not recomputed from the amounts above, so it can differ
     * from their sum; nothing here checks it.
     */
    @Element(name = "T_OrdersUpdateChaiDanTotalMon",required = false)
    public String T_OrdersUpdateChaiDanTotalMon;

    @Element(name = "T_OrdersUpdateChaiDanRNMon",required = false)
    public String T_OrdersUpdateChaiDanRNMon;

    @Element(name = "T_OrdersUpdateChaiDanORMon",required = false)
    public String T_OrdersUpdateChaiDanORMon;

    /**
     * The five Check...Val fields are stored uninterpreted. Their allowed values are decided by
     * whichever caller compares them, and null means the element was absent.
     */
    @Element(name = "T_OrdersUpdateChaiDanCheckOPVal",required = false)
    public String T_OrdersUpdateChaiDanCheckOPVal;

    @Element(name = "T_OrdersUpdateChaiDanCheckOtherVal",required = false)
    public String T_OrdersUpdateChaiDanCheckOtherVal;

    @Element(name = "T_OrdersUpdateChaiDanCheckTranVal",required = false)
    public String T_OrdersUpdateChaiDanCheckTranVal;

    @Element(name = "T_OrdersUpdateChaiDanCheckDispatchVal",required = false)
    public String T_OrdersUpdateChaiDanCheckDispatchVal;

    @Element(name = "T_OrdersUpdateChaiDanCheckTranDispatchVal",required = false)
    public String T_OrdersUpdateChaiDanCheckTranDispatchVal;

    /**
     * Each getter and setter only reads or writes its public field, with no validation or copying.
     * The fields can also be changed directly, so a getter may return a value that was never
     * passed through its setter.
     */
    public String getId() {
        return Id;
    }

    /**
     * The parser writes the annotated field itself rather than calling this setter, so any check
     * added to a setter would not apply to parsed values.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getT_OrdersUpdateChaiDanTrackingNum() {
        return T_OrdersUpdateChaiDanTrackingNum;
    }

    public void setT_OrdersUpdateChaiDanTrackingNum(String t_OrdersUpdateChaiDanTrackingNum) {
        T_OrdersUpdateChaiDanTrackingNum = t_OrdersUpdateChaiDanTrackingNum;
    }

    public String getLineNum() {
        return LineNum;
    }

    public void setLineNum(String lineNum) {
        LineNum = lineNum;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getT_OrdersUpdateChaiDanEntrustDate() {
        return T_OrdersUpdateChaiDanEntrustDate;
    }

    public void setT_OrdersUpdateChaiDanEntrustDate(String t_OrdersUpdateChaiDanEntrustDate) {
        T_OrdersUpdateChaiDanEntrustDate = t_OrdersUpdateChaiDanEntrustDate;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getT_OrdersUpdateChaiDanNum() {
        return T_OrdersUpdateChaiDanNum;
    }

    public void setT_OrdersUpdateChaiDanNum(String t_OrdersUpdateChaiDanNum) {
        T_OrdersUpdateChaiDanNum = t_OrdersUpdateChaiDanNum;
    }

    public String getT_OrdersUpdateChaiDanWeight() {
        return T_OrdersUpdateChaiDanWeight;
    }

    public void setT_OrdersUpdateChaiDanWeight(String t_OrdersUpdateChaiDanWeight) {
        T_OrdersUpdateChaiDanWeight = t_OrdersUpdateChaiDanWeight;
    }

    public String getT_OrdersUpdateChaiDanVolume() {
        return T_OrdersUpdateChaiDanVolume;
    }

    public void setT_OrdersUpdateChaiDanVolume(String t_OrdersUpdateChaiDanVolume) {
        T_OrdersUpdateChaiDanVolume = t_OrdersUpdateChaiDanVolume;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStatusChaiDan2() {
        return StatusChaiDan2;
    }

    public void setStatusChaiDan2(String statusChaiDan2) {
        StatusChaiDan2 = statusChaiDan2;
    }

    public String getT_OrdersUpdateChaiDanId() {
        return T_OrdersUpdateChaiDanId;
    }

    public void setT_OrdersUpdateChaiDanId(String t_OrdersUpdateChaiDanId) {
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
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

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
    }

    public String getDeliveryfeeA() {
        return DeliveryfeeA;
    }

    public void setDeliveryfeeA(String deliveryfeeA) {
        DeliveryfeeA = deliveryfeeA;
    }

    public String getHandlingchargesA() {
        return HandlingchargesA;
    }

    public void setHandlingchargesA(String handlingchargesA) {
        HandlingchargesA = handlingchargesA;
    }

    public String getTransitfreight() {
        return Transitfreight;
    }

    public void setTransitfreight(String transitfreight) {
        Transitfreight = transitfreight;
    }

    public String getHandlingcost() {
        return Handlingcost;
    }

    public void setHandlingcost(String handlingcost) {
        Handlingcost = handlingcost;
    }

    public String getTransitfreightYuFu() {
        return TransitfreightYuFu;
    }

    public void setTransitfreightYuFu(String transitfreightYuFu) {
        TransitfreightYuFu = transitfreightYuFu;
    }

    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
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

    public String getT_OrdersUpdateChaiDanTotalMon() {
        return T_OrdersUpdateChaiDanTotalMon;
    }

    public void setT_OrdersUpdateChaiDanTotalMon(String t_OrdersUpdateChaiDanTotalMon) {
        T_OrdersUpdateChaiDanTotalMon = t_OrdersUpdateChaiDanTotalMon;
    }

    public String getT_OrdersUpdateChaiDanRNMon() {
        return T_OrdersUpdateChaiDanRNMon;
    }

    public void setT_OrdersUpdateChaiDanRNMon(String t_OrdersUpdateChaiDanRNMon) {
        T_OrdersUpdateChaiDanRNMon = t_OrdersUpdateChaiDanRNMon;
    }

    public String getT_OrdersUpdateChaiDanORMon() {
        return T_OrdersUpdateChaiDanORMon;
    }

    public void setT_OrdersUpdateChaiDanORMon(String t_OrdersUpdateChaiDanORMon) {
        T_OrdersUpdateChaiDanORMon = t_OrdersUpdateChaiDanORMon;
    }

    public String getT_OrdersUpdateChaiDanCheckOPVal() {
        return T_OrdersUpdateChaiDanCheckOPVal;
    }

    public void setT_OrdersUpdateChaiDanCheckOPVal(String t_OrdersUpdateChaiDanCheckOPVal) {
        T_OrdersUpdateChaiDanCheckOPVal = t_OrdersUpdateChaiDanCheckOPVal;
    }

    public String getT_OrdersUpdateChaiDanCheckOtherVal() {
        return T_OrdersUpdateChaiDanCheckOtherVal;
    }

    public void setT_OrdersUpdateChaiDanCheckOtherVal(String t_OrdersUpdateChaiDanCheckOtherVal) {
        T_OrdersUpdateChaiDanCheckOtherVal = t_OrdersUpdateChaiDanCheckOtherVal;
    }

    public String getT_OrdersUpdateChaiDanCheckTranVal() {
        return T_OrdersUpdateChaiDanCheckTranVal;
    }

    public void setT_OrdersUpdateChaiDanCheckTranVal(String t_OrdersUpdateChaiDanCheckTranVal) {
        T_OrdersUpdateChaiDanCheckTranVal = t_OrdersUpdateChaiDanCheckTranVal;
    }

    public String getT_OrdersUpdateChaiDanCheckDispatchVal() {
        return T_OrdersUpdateChaiDanCheckDispatchVal;
    }

    public void setT_OrdersUpdateChaiDanCheckDispatchVal(String t_OrdersUpdateChaiDanCheckDispatchVal) {
        T_OrdersUpdateChaiDanCheckDispatchVal = t_OrdersUpdateChaiDanCheckDispatchVal;
    }

    public String getT_OrdersUpdateChaiDanCheckTranDispatchVal() {
        return T_OrdersUpdateChaiDanCheckTranDispatchVal;
    }

    public void setT_OrdersUpdateChaiDanCheckTranDispatchVal(String t_OrdersUpdateChaiDanCheckTranDispatchVal) {
        T_OrdersUpdateChaiDanCheckTranDispatchVal = t_OrdersUpdateChaiDanCheckTranDispatchVal;
    }

    /**
     * Each value is wrapped in single quotes, and concatenation prints null as null. So an absent
     * Id shows as Id='null', which looks the same as a server value of the text null.
     */
    @Override
    public String toString() {
        return "T_OrdersContractofformationTiaoZhengSelect1Resp2{" +
                "Id='" + Id + '\'' +
                ", T_OrdersUpdateChaiDanTrackingNum='" + T_OrdersUpdateChaiDanTrackingNum + '\'' +
                ", LineNum='" + LineNum + '\'' +
                ", Branch='" + Branch + '\'' +
                ", T_OrdersUpdateChaiDanEntrustDate='" + T_OrdersUpdateChaiDanEntrustDate + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", T_OrdersUpdateChaiDanNum='" + T_OrdersUpdateChaiDanNum + '\'' +
                ", T_OrdersUpdateChaiDanWeight='" + T_OrdersUpdateChaiDanWeight + '\'' +
                ", T_OrdersUpdateChaiDanVolume='" + T_OrdersUpdateChaiDanVolume + '\'' +
                ", Contact='" + Contact + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", Status='" + Status + '\'' +
                ", StatusChaiDan2='" + StatusChaiDan2 + '\'' +
                ", T_OrdersUpdateChaiDanId='" + T_OrdersUpdateChaiDanId + '\'' +
                ", Note='" + Note + '\'' +
                ", EntryPerson='" + EntryPerson + '\'' +
                ", SendWay='" + SendWay + '\'' +
                ", DeliveryfeeA='" + DeliveryfeeA + '\'' +
                ", HandlingchargesA='" + HandlingchargesA + '\'' +
                ", Transitfreight='" + Transitfreight + '\'' +
                ", Handlingcost='" + Handlingcost + '\'' +
                ", TransitfreightYuFu='" + TransitfreightYuFu + '\'' +
                ", TransferorderNo='" + TransferorderNo + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", T_OrdersUpdateChaiDanTotalMon='" + T_OrdersUpdateChaiDanTotalMon + '\'' +
                ", T_OrdersUpdateChaiDanRNMon='" + T_OrdersUpdateChaiDanRNMon + '\'' +
                ", T_OrdersUpdateChaiDanORMon='" + T_OrdersUpdateChaiDanORMon + '\'' +
                ", T_OrdersUpdateChaiDanCheckOPVal='" + T_OrdersUpdateChaiDanCheckOPVal + '\'' +
                ", T_OrdersUpdateChaiDanCheckOtherVal='" + T_OrdersUpdateChaiDanCheckOtherVal + '\'' +
                ", T_OrdersUpdateChaiDanCheckTranVal='" + T_OrdersUpdateChaiDanCheckTranVal + '\'' +
                ", T_OrdersUpdateChaiDanCheckDispatchVal='" + T_OrdersUpdateChaiDanCheckDispatchVal + '\'' +
                ", T_OrdersUpdateChaiDanCheckTranDispatchVal='" + T_OrdersUpdateChaiDanCheckTranDispatchVal + '\'' +
                '}';
    }
}
