/*
 * Maps one InfoDetail element of the select replies onto plain string fields. This is the row type
 * that T_OrdersHuoTiHuoSelectResp, T_OrdersHuoTiHuoSelect2Resp and
 * T_OrdersHuoTiHuoJianDanSelect2Resp collect into their lists. Every element is optional, so a row
 * holds null for each tag the reply leaves out, and no value is parsed into a number or date. Each
 * field is public and also has a getter and setter, so reading or writing either way touches the
 * same value.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail equals the entry name in the parent lists' ElementList annotations.
 */
@Root(name = "InfoDetail")
public class T_OrdersHuoTiHuoSelectDetailResp {
    /**
     * Info1 through Info10 are ten separate optional text slots bound by tag name, so a reply may
     * send any subset of them.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;

    /**
     * DeliveryfeeA and HandlingchargesA arrive as text, so any arithmetic on them must parse first
     * and must cope with null or non-numeric content.
     */
    @Element(name = "Address",required = false)
    public String Address;
    /**
     * Status, StatusChaiDan1 and StatusChaiDan3 are three distinct tags; filling one never fills
     * another.
     */
    @Element(name = "StatusChaiDan3",required = false)
    public String StatusChaiDan3;
    @Element(name = "DeliveryfeeA",required = false)
    public String DeliveryfeeA;
    @Element(name = "HandlingchargesA",required = false)
    public String HandlingchargesA;
    @Element(name = "Note",required = false)
    public String Note;
    @Element(name = "EntryPerson",required = false)
    public String EntryPerson;
    @Element(name = "SendWay",required = false)
    public String SendWay;

    /**
     * Id through T_OrdersUpdateChaiDanId form the group that toString prints.
     */
    @Element(name = "Id",required = false)
    public String Id;
    @Element(name = "T_OrdersUpdateChaiDanTrackingNum",required = false)
    public String T_OrdersUpdateChaiDanTrackingNum;
    @Element(name = "LineNum",required = false)
    public String LineNum;
    @Element(name = "Branch",required = false)
    public String Branch;
    /**
     * The date is kept as the raw tag text; no format is checked here.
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
     * Weight and volume stay as raw text with no unit or numeric check, so callers must parse them
     * and handle null.
     */
    @Element(name = "T_OrdersUpdateChaiDanWeight",required = false)
    public String T_OrdersUpdateChaiDanWeight;
    @Element(name = "T_OrdersUpdateChaiDanVolume",required = false)
    public String T_OrdersUpdateChaiDanVolume;
    @Element(name = "Contact",required = false)
    public String Contact;
    @Element(name = "ReturnNum",required = false)
    public String ReturnNum;
    @Element(name = "Status",required = false)
    public String Status;
    @Element(name = "StatusChaiDan1",required = false)
    public String StatusChaiDan1;
    @Element(name = "T_OrdersUpdateChaiDanId",required = false)
    public String T_OrdersUpdateChaiDanId;

    /**
     * Getters return the stored reference unchanged, so any tag missing from the reply comes back
     * as null rather than an empty string.
     */
    public String getInfo1() {
        return Info1;
    }

    /**
     * The parameter differs from the field only by its lower-case first letter, so this bare
     * assignment writes the field; renaming either side carelessly would turn it into a
     * self-assignment. No trimming, validation or null check is applied, which holds for every
     * setter in this class.
     */
    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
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
     * Id is stored as text too, so comparing two rows by Id needs equals, not ==.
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
     * Prints the fifteen fields from Id to T_OrdersUpdateChaiDanId in declaration order, each
     * wrapped in single quotes, with a missing value shown as 'null'. Info1 to Info10, Address,
     * StatusChaiDan3, DeliveryfeeA, HandlingchargesA, Note, EntryPerson and SendWay are not
     * printed. For example, a row carrying only Id 7 prints
     * T_OrdersHuoTiHuoSelectDetailResp{Id='7', T_OrdersUpdateChaiDanTrackingNum='null', and so on
     * up to T_OrdersUpdateChaiDanId='null'}.
     */
    @Override
    public String toString() {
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
