/*
 * One InfoDetail row used by UnifiedpaymentZengDanResp, UnifiedpaymentZengDan1Resp and
 * UnifiedpaymentJianDan1Resp. Its twenty-two XML fields are all optional strings, so a missing
 * element stays null, and no value is parsed or checked. Tag is different: it is plain local state
 * that parsing never touches, and each row starts with it false until code calls setTag.
 * Serializable lets a row, Tag included, be written with Java serialization.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 *独立查询返回
 */
@Root(name = "InfoDetail")
public class UnifiedpaymentZengDanResp1 implements Serializable {
    /**
     * Tag has no Simple XML annotation, and Simple XML maps only annotated fields by default, so
     * it is neither read from nor written to XML. Because it is not transient, it still survives
     * Java serialization.
     */
    public boolean Tag=false;

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * ISLock is kept as the received text; nothing here turns it into a boolean, so checks on it
     * must compare strings.
     */
    @Element(name = "ISLock", required = false)
    public String ISLock;

    public String getISLock() {
        return ISLock;
    }

    public void setISLock(String ISLock) {
        this.ISLock = ISLock;
    }

    @Element(name = "MinXi", required = false)
    public String MinXi;

    public String getMinXi() {
        return MinXi;
    }

    public void setMinXi(String minXi) {
        MinXi = minXi;
    }

    @Element(name = "Id", required = false)
    public String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    /**
     * EnterTime, like OperatDate, is unparsed text, so any date logic has to parse it and allow
     * for null.
     */
    @Element(name = "EnterTime", required = false)
    public String EnterTime;

    public String getEnterTime() {
        return EnterTime;
    }

    public void setEnterTime(String enterTime) {
        EnterTime = enterTime;
    }

    @Element(name = "EntryPerson", required = false)
    public String EntryPerson;

    public String getEntryPerson() {
        return EntryPerson;
    }

    public void setEntryPerson(String entryPerson) {
        EntryPerson = entryPerson;
    }

    @Element(name = "Branch", required = false)
    public String Branch;

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    @Element(name = "FzProvince", required = false)
    public String FzProvince;

    public String getFzProvince() {
        return FzProvince;
    }

    public void setFzProvince(String fzProvince) {
        FzProvince = fzProvince;
    }

    @Element(name = "CompanyName", required = false)
    public String CompanyName;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    @Element(name = "SendPerson", required = false)
    public String SendPerson;

    public String getSendPerson() {
        return SendPerson;
    }

    public void setSendPerson(String sendPerson) {
        SendPerson = sendPerson;
    }

    /**
     * Num, TotalMon and SettMon are Strings like every other field, so using them as numbers needs
     * a parse and a null check first.
     */
    @Element(name = "Num", required = false)
    public String Num;

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    /**
     * The lower-case name must match the reply's element exactly; XML names are case-sensitive, so
     * an element named Endcity would leave this null.
     */
    @Element(name = "endcity", required = false)
    public String endcity;

    public String getEndcity() {
        return endcity;
    }

    public void setEndcity(String endcity) {
        this.endcity = endcity;
    }

    @Element(name = "Contact", required = false)
    public String Contact;

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    @Element(name = "TotalMon", required = false)
    public String TotalMon;

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    @Element(name = "SendWay", required = false)
    public String SendWay;

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
    }

    /**
     * SettOP and SettMon are separate optional elements, and either can be null while the other is
     * set.
     */
    @Element(name = "SettOP", required = false)
    public String SettOP;

    public String getSettOP() {
        return SettOP;
    }

    public void setSettOP(String settOP) {
        SettOP = settOP;
    }

    @Element(name = "SettMon", required = false)
    public String SettMon;

    public String getSettMon() {
        return SettMon;
    }

    public void setSettMon(String settMon) {
        SettMon = settMon;
    }

    @Element(name = "Payinfo", required = false)
    public String Payinfo;

    public String getPayinfo() {
        return Payinfo;
    }

    public void setPayinfo(String payinfo) {
        Payinfo = payinfo;
    }

    /**
     * Status is passed through as received; this class defines no allowed values for it.
     */
    @Element(name = "Status", required = false)
    public String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    @Element(name = "Operator", required = false)
    public String Operator;

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    @Element(name = "OperatDate", required = false)
    public String OperatDate;

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    @Element(name = "Note", required = false)
    public String Note;

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * Prints the fields from MinXi through Note, each quoted, with a missing one shown as 'null'.
     * Tag and ISLock are not part of this text, so a logged row does not show them.
     */
    @Override
    public String toString() {
        return "UnifiedpaymentZengDanResp1{" +
                "MinXi='" + MinXi + '\'' +
                ", Id='" + Id + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", EnterTime='" + EnterTime + '\'' +
                ", EntryPerson='" + EntryPerson + '\'' +
                ", Branch='" + Branch + '\'' +
                ", FzProvince='" + FzProvince + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", Num='" + Num + '\'' +
                ", endcity='" + endcity + '\'' +
                ", Contact='" + Contact + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", SendWay='" + SendWay + '\'' +
                ", SettOP='" + SettOP + '\'' +
                ", SettMon='" + SettMon + '\'' +
                ", Payinfo='" + Payinfo + '\'' +
                ", Status='" + Status + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", Note='" + Note + '\'' +
                '}';
    }
}
