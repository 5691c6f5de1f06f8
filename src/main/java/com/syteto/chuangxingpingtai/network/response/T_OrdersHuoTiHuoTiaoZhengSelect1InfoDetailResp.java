/*
 * Holds one order detail record that the Simple XML library reads from a T_OrdersInfoDetail
 * element; the class is the element type of the list in T_OrdersHuoTiHuoTiaoZhengSelect1InfoResp.
 * Each public String field is bound by its @Element name with required=false, so an element the
 * reply leaves out stays null instead of failing the read. The getters and setters only read and
 * assign those same fields, and toString prints a subset of them. No value is converted or
 * checked, so numbers and dates arrive as raw text.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 功    能：返回的数据的对象
 */
@Root(name = "T_OrdersInfoDetail")
public class T_OrdersHuoTiHuoTiaoZhengSelect1InfoDetailResp {
    /**
     * Binding matches these name strings case sensitively, and the Java field names play no part;
     * the string, not the field, decides which element fills it.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "T_OrdersUpdateChaiDanTrackingNum", required = false)
    public String T_OrdersUpdateChaiDanTrackingNum;
    @Element(name = "LineNum", required = false)
    public String LineNum;
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "T_OrdersUpdateChaiDanEntrustDate", required = false)
    public String T_OrdersUpdateChaiDanEntrustDate;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    @Element(name = "T_OrdersUpdateChaiDanNum", required = false)
    public String T_OrdersUpdateChaiDanNum;
    /**
     * These values are Strings like the rest, so callers that compute with them must parse the
     * text and handle null or malformed values.
     */
    @Element(name = "T_OrdersUpdateChaiDanWeight", required = false)
    public String T_OrdersUpdateChaiDanWeight;
    @Element(name = "T_OrdersUpdateChaiDanVolume", required = false)
    public String T_OrdersUpdateChaiDanVolume;
    @Element(name = "Contact", required = false)
    public String Contact;


    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;
    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "StatusChaiDan1", required = false)
    public String StatusChaiDan1;
    @Element(name = "T_OrdersUpdateChaiDanId", required = false)
    public String T_OrdersUpdateChaiDanId;

    /**
     * Fields from Note onward are parsed normally but left out of toString, so logs of this object
     * never show them.
     */
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "EntryPerson", required = false)
    public String EntryPerson;
    @Element(name = "SendWay", required = false)
    public String SendWay;
    @Element(name = "StatusChaiDan3", required = false)
    public String StatusChaiDan3;

    @Element(name = "Address", required = false)
    public String Address;

    /**
     * The A-suffixed names are separate from any unsuffixed element name, so only elements spelled
     * exactly DeliveryfeeA and HandlingchargesA fill these fields.
     */
    @Element(name = "DeliveryfeeA", required = false)
    public String DeliveryfeeA;
    @Element(name = "HandlingchargesA", required = false)
    public String HandlingchargesA;

    /**
     * Mon1 to Mon8 are eight independent optional elements, and each is null when absent.
     */
    @Element(name = "Mon1", required = false)
    public String Mon1;
    @Element(name = "Mon2", required = false)
    public String Mon2;
    @Element(name = "Mon3", required = false)
    public String Mon3;
    @Element(name = "Mon4", required = false)
    public String Mon4;
    @Element(name = "Mon5", required = false)
    public String Mon5;
    @Element(name = "Mon6", required = false)
    public String Mon6;
    @Element(name = "Mon7", required = false)
    public String Mon7;
    @Element(name = "Mon8", required = false)
    public String Mon8;

    /**
     * The accessors are plain reads and writes of the public fields; parsing sets the fields
     * directly, so a setter is never called for data read from XML.
     */
    public String getMon1() {
        return Mon1;
    }

    public void setMon1(String mon1) {
        Mon1 = mon1;
    }

    public String getMon2() {
        return Mon2;
    }

    public void setMon2(String mon2) {
        Mon2 = mon2;
    }

    public String getMon3() {
        return Mon3;
    }

    public void setMon3(String mon3) {
        Mon3 = mon3;
    }

    public String getMon4() {
        return Mon4;
    }

    public void setMon4(String mon4) {
        Mon4 = mon4;
    }

    public String getMon5() {
        return Mon5;
    }

    public void setMon5(String mon5) {
        Mon5 = mon5;
    }

    public String getMon6() {
        return Mon6;
    }

    public void setMon6(String mon6) {
        Mon6 = mon6;
    }

    public String getMon7() {
        return Mon7;
    }

    public void setMon7(String mon7) {
        Mon7 = mon7;
    }

    public String getMon8() {
        return Mon8;
    }

    public void setMon8(String mon8) {
        Mon8 = mon8;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getStatusChaiDan3() {
        return StatusChaiDan3;
    }

    public void setStatusChaiDan3(String statusChaiDan3) {
        StatusChaiDan3 = statusChaiDan3;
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

    /**
     * Id and T_OrdersUpdateChaiDanId are separate elements, so each may hold a different value or
     * be null on its own.
     */
    public String getId() {
        return Id;
    }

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

    public String getStatusChaiDan1() {
        return StatusChaiDan1;
    }

    public void setStatusChaiDan1(String statusChaiDan1) {
        StatusChaiDan1 = statusChaiDan1;
    }

    public String getT_OrdersUpdateChaiDanId() {
        return T_OrdersUpdateChaiDanId;
    }

    public void setT_OrdersUpdateChaiDanId(String t_OrdersUpdateChaiDanId) {
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
    }

    /**
     * Lists fifteen fields, Id through T_OrdersUpdateChaiDanId, each in single quotes, so a null
     * value shows as 'null' and cannot be told apart from the text null.
     */
    @Override
    public String toString() {
        // The label at the start is the literal text shown here, not this class's name, so a log
        // search for this type must use that label.
        return "T_OrdersHuoTiHuoSelectDetailResp{" +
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
                ", StatusChaiDan1='" + StatusChaiDan1 + '\'' +
                ", T_OrdersUpdateChaiDanId='" + T_OrdersUpdateChaiDanId + '\'' +
                '}';
    }
}
