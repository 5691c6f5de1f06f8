/*
 * Holds one record as plain strings plus a boolean selection flag, and can go through Java's
 * built-in serialization because the class implements Serializable. Callers fill it through one of
 * three constructors, each taking the arguments of the one before plus a few more, and set the
 * remaining fields later through setters. No method here parses, checks or combines values: every
 * getter hands back exactly what was last stored, null included. toString prints only the fields
 * shared by all three constructors.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class T_OrdersHuoTiHuoSelectBean implements Serializable {
    /**
     * Public selection flag that starts false for every new instance, whichever constructor runs,
     * because the field initializer runs before each constructor body. It can be read or written
     * directly or through isTag and setTag; both paths touch this same field, so code that mixes
     * them stays consistent.
     */
    public boolean Tag = false;

    /**
     * The fields from here to T_OrdersUpdateChaiDanId are the ones every constructor sets, in the
     * same order as the constructor parameters, and they are also the only ones toString prints.
     */
    private String Id;
    private String T_OrdersUpdateChaiDanTrackingNum;
    private String LineNum;
    private String Branch;
    private String T_OrdersUpdateChaiDanEntrustDate;//委托时间
    private String EndCity;
    private String CompanyName;
    private String T_OrdersUpdateChaiDanNum;
    /**
     * Weight and volume are kept as text, so whatever the caller passes, including an empty string
     * or null, is stored and returned unchanged with no number or unit check.
     */
    private String T_OrdersUpdateChaiDanWeight;
    private String T_OrdersUpdateChaiDanVolume;
    private String Contact;
    private String ReturnNum;
    private String Status;
    private String StatusChaiDan1;
    private String T_OrdersUpdateChaiDanId;//存放T_OrdersUpdateChaiDan 数据库中的Id

    /**
     * Shortest constructor: sets the 15 shared fields and leaves Note, EntryPerson, SendWay, the
     * fee fields and everything else declared below as null. Every parameter is a String, so
     * swapping two arguments still compiles and silently stores values in the wrong fields; keep
     * call sites in parameter order.
     */
    public T_OrdersHuoTiHuoSelectBean(String id, String t_OrdersUpdateChaiDanTrackingNum, String lineNum, String branch, String t_OrdersUpdateChaiDanEntrustDate, String endCity, String companyName, String t_OrdersUpdateChaiDanNum, String t_OrdersUpdateChaiDanWeight, String t_OrdersUpdateChaiDanVolume, String contact, String returnNum, String status, String statusChaiDan1, String t_OrdersUpdateChaiDanId) {

        Id = id;
        T_OrdersUpdateChaiDanTrackingNum = t_OrdersUpdateChaiDanTrackingNum;
        LineNum = lineNum;
        Branch = branch;
        T_OrdersUpdateChaiDanEntrustDate = t_OrdersUpdateChaiDanEntrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        T_OrdersUpdateChaiDanNum = t_OrdersUpdateChaiDanNum;
        T_OrdersUpdateChaiDanWeight = t_OrdersUpdateChaiDanWeight;
        T_OrdersUpdateChaiDanVolume = t_OrdersUpdateChaiDanVolume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
        StatusChaiDan1 = statusChaiDan1;
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
    }


    /**
     * The shortest constructor sets none of the fields from here down. Note, EntryPerson and
     * SendWay are set by the two longer constructors, and the two fee fields only by the longest.
     */
    private String Note;
    private String EntryPerson;
    private String SendWay;
    /**
     * No constructor sets Info1 to Info10 or Mon1 to Mon8, so they stay null until the matching
     * setter is called.
     */
    private String Info1;
    private String Info2;
    private String Info3;
    private String Info4;
    private String Info5;
    private String Info6;
    private String Info7;
    private String Info8;
    private String Info9;
    private String Info10;
    private String Mon1;
    private String Mon2;
    private String Mon3;
    private String Mon4;
    private String Mon5;
    private String Mon6;
    private String Mon7;
    private String Mon8;
    private String DeliveryfeeA;//运费
    private String HandlingchargesA;//装卸费
    /**
     * Like the Info and Mon fields, StatusChaiDan3 and Address can be set only through their
     * setters and start as null.
     */
    private String StatusChaiDan3;
    private String Address;

    /**
     * Each accessor pair below reads or replaces one field with no copying or checking; calling a
     * setter with null simply clears the field.
     */
    public String getInfo1() {
        return Info1;
    }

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

    /**
     * Returns the fee text as stored. It is null unless the longest constructor or setDeliveryfeeA
     * supplied it, so any caller that parses it as a number must allow for null.
     */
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

    /**
     * Middle constructor: makes the same 15 assignments as the shortest one, then sets Note,
     * EntryPerson and SendWay from the three extra trailing parameters; the fee fields stay null.
     */
    public T_OrdersHuoTiHuoSelectBean(String id, String t_OrdersUpdateChaiDanTrackingNum, String lineNum, String branch, String t_OrdersUpdateChaiDanEntrustDate, String endCity, String companyName, String t_OrdersUpdateChaiDanNum, String t_OrdersUpdateChaiDanWeight, String t_OrdersUpdateChaiDanVolume, String contact, String returnNum, String status, String statusChaiDan1, String t_OrdersUpdateChaiDanId, String note, String entryPerson, String sendWay) {
        Id = id;
        T_OrdersUpdateChaiDanTrackingNum = t_OrdersUpdateChaiDanTrackingNum;
        LineNum = lineNum;
        Branch = branch;
        T_OrdersUpdateChaiDanEntrustDate = t_OrdersUpdateChaiDanEntrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        T_OrdersUpdateChaiDanNum = t_OrdersUpdateChaiDanNum;
        T_OrdersUpdateChaiDanWeight = t_OrdersUpdateChaiDanWeight;
        T_OrdersUpdateChaiDanVolume = t_OrdersUpdateChaiDanVolume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
        StatusChaiDan1 = statusChaiDan1;
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
        Note = note;
        EntryPerson = entryPerson;
        SendWay = sendWay;
    }

    /**
     * Longest constructor: repeats the middle constructor's 18 assignments and adds the two fee
     * fields from the last two parameters. For example, passing "100" and "20" makes
     * getDeliveryfeeA return "100" and getHandlingchargesA return "20". None of the constructors
     * delegates to another, so a change to the shared assignments has to be made in all three.
     */
    public T_OrdersHuoTiHuoSelectBean(String id, String t_OrdersUpdateChaiDanTrackingNum, String lineNum, String branch, String t_OrdersUpdateChaiDanEntrustDate, String endCity, String companyName, String t_OrdersUpdateChaiDanNum, String t_OrdersUpdateChaiDanWeight, String t_OrdersUpdateChaiDanVolume, String contact, String returnNum, String status, String statusChaiDan1, String t_OrdersUpdateChaiDanId, String note, String entryPerson, String sendWay, String deliveryfeeA, String handlingchargesA) {
        Id = id;
        T_OrdersUpdateChaiDanTrackingNum = t_OrdersUpdateChaiDanTrackingNum;
        LineNum = lineNum;
        Branch = branch;
        T_OrdersUpdateChaiDanEntrustDate = t_OrdersUpdateChaiDanEntrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        T_OrdersUpdateChaiDanNum = t_OrdersUpdateChaiDanNum;
        T_OrdersUpdateChaiDanWeight = t_OrdersUpdateChaiDanWeight;
        T_OrdersUpdateChaiDanVolume = t_OrdersUpdateChaiDanVolume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
        StatusChaiDan1 = statusChaiDan1;
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
        Note = note;
        EntryPerson = entryPerson;
        SendWay = sendWay;
        DeliveryfeeA = deliveryfeeA;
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

    /**
     * Hands back the weight string exactly as stored, without conversion.
     */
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

    /**
     * T_OrdersUpdateChaiDanId is a separate field from Id; every constructor fills Id from its
     * first parameter and this one from its fifteenth.
     */
    public String getT_OrdersUpdateChaiDanId() {
        return T_OrdersUpdateChaiDanId;
    }

    public void setT_OrdersUpdateChaiDanId(String t_OrdersUpdateChaiDanId) {
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
    }

    /**
     * Gives the same value as reading the public Tag field directly.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Lists only the 15 constructor-shared fields in declaration order, each wrapped in single
     * quotes, and a null field prints as the text null. Tag, Note, EntryPerson, SendWay, the Info,
     * Mon and fee fields, StatusChaiDan3 and Address never appear, so two beans that differ only
     * in those fields print the same.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoSelectBean{" +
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
