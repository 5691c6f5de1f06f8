/*
 * Holds one record as plain strings plus a boolean selection flag, and can go through Java's
 * built-in serialization. Three constructors fill a shared core of 13 fields. The 17-argument one
 * adds Note, EntryPerson, SendWay and CollectingMon, while the 19-argument one adds Note,
 * EntryPerson, SendWay, the two fee fields and TransferorderNo but not CollectingMon. Fields a
 * constructor skips stay null until their setter runs, and getters return values unchanged.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class T_OrdersZhongZhuanSelectBean implements Serializable {
    /**
     * Starts false for every instance because the field initializer runs ahead of each constructor
     * body; isTag and setTag read and write this same public field.
     */
    public boolean Tag = false;

    /**
     * These core fields are set by all three constructors in parameter order, and they are the
     * only ones toString prints.
     */
    private String Id;
    private String TrackingNum;
    private String LineNum;
    private String Branch;
    private String EntrustDate;//委托时间
    private String EndCity;
    private String CompanyName;
    private String Num;
    private String Weight;
    private String Volume;
    private String Contact;
    private String ReturnNum;
    private String Status;

    /**
     * Shortest constructor: sets only the 13 core fields and leaves every field declared below
     * null. All parameters are Strings, so an argument passed in the wrong slot still compiles and
     * lands in the wrong field.
     */
    public T_OrdersZhongZhuanSelectBean(String id, String trackingNum, String lineNum, String branch, String entrustDate, String endCity, String companyName, String num, String weight, String volume, String contact, String returnNum, String status) {

        Id = id;
        TrackingNum = trackingNum;
        LineNum = lineNum;
        Branch = branch;
        EntrustDate = entrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        Num = num;
        Weight = weight;
        Volume = volume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
    }


    /**
     * No single constructor sets all of these fields. Mon1, Mon2 and Mon3 can be set only through
     * setters, CollectingMon only through the 17-argument constructor or its setter, and the fee
     * and TransferorderNo fields only through the 19-argument constructor or their setters.
     */
    private String Note;
    private String EntryPerson;
    private String SendWay;
    private String CollectingMon;
    private String Mon1;
    private String Mon2;
    private String Mon3;
    private String DeliveryfeeA;//运费
    private String HandlingchargesA;//装卸费
    private String TransferorderNo;//中转单号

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
     * Null unless the 19-argument constructor or setTransferorderNo stored a value.
     */
    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
    }

    /**
     * Sets the core fields plus Note, EntryPerson, SendWay and CollectingMon. The fee fields and
     * TransferorderNo stay null, so a bean built here returns null from getDeliveryfeeA.
     */
    public T_OrdersZhongZhuanSelectBean(String id, String trackingNum, String lineNum, String branch, String entrustDate, String endCity, String companyName, String num, String weight, String volume, String contact, String returnNum, String status, String note, String entryPerson, String sendWay, String collectingMon) {
        Id = id;
        TrackingNum = trackingNum;
        LineNum = lineNum;
        Branch = branch;
        EntrustDate = entrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        Num = num;
        Weight = weight;
        Volume = volume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
        Note = note;
        EntryPerson = entryPerson;
        SendWay = sendWay;
        CollectingMon = collectingMon;
    }

    /**
     * Sets the core fields plus Note, EntryPerson, SendWay, the two fees and TransferorderNo, but
     * not CollectingMon, so getCollectingMon returns null for a bean built here. This constructor
     * and the 17-argument one both take only Strings, so the argument count alone decides which
     * one runs.
     */
    public T_OrdersZhongZhuanSelectBean(String id, String trackingNum, String lineNum, String branch, String entrustDate, String endCity, String companyName, String num, String weight, String volume, String contact, String returnNum, String status, String note, String entryPerson, String sendWay, String deliveryfeeA, String handlingchargesA, String transferorderNo) {
        Id = id;
        TrackingNum = trackingNum;
        LineNum = lineNum;
        Branch = branch;
        EntrustDate = entrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        Num = num;
        Weight = weight;
        Volume = volume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
        Note = note;
        EntryPerson = entryPerson;
        SendWay = sendWay;
        DeliveryfeeA = deliveryfeeA;
        HandlingchargesA = handlingchargesA;
        TransferorderNo = transferorderNo;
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
     * Returns null for beans made by the shortest or the 19-argument constructor unless
     * setCollectingMon was called.
     */
    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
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
     * Like Num and Volume, Weight is kept as text and returned exactly as stored, with no number
     * parsing or unit check.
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

    /**
     * Prints only the 13 core fields, each in single quotes, with a null field shown as the text
     * null. Tag, Note, EntryPerson, SendWay, CollectingMon, and the Mon, fee and TransferorderNo
     * fields are left out.
     */
    @Override
    public String toString() {
        return "T_OrdersZhongZhuanSelectBean{" +
                "Id='" + Id + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", LineNum='" + LineNum + '\'' +
                ", Branch='" + Branch + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Contact='" + Contact + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
