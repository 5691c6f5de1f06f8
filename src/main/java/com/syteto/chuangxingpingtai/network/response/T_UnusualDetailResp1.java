/*
 * Holds the InfoDetail summary of the T_UnusualSelectXx reply as flat text fields, each bound to
 * one optional child element by its @Element name. Simple XML writes the public fields directly,
 * so the getters and setters serve only app code. A tag missing from the reply leaves its field
 * null. Amounts, weight, volume and counts stay as the server's text and must be parsed, with null
 * checks, by the caller.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This class shares the root name InfoDetail with T_TransferSettsvehicleZhichuHUpdateSelectResp1.
 * Only the declared type of the enclosing field decides which class a nested InfoDetail is read
 * into, so the two do not clash.
 */
@Root(name = "InfoDetail")
public class T_UnusualDetailResp1 {

    /**
     * Tag matching is case-sensitive, and the tag casing here is mixed (Abnormalamount,
     * unusualLink, lossMon, summarize). Copy the name strings exactly when editing, even where
     * they differ from the Java naming around them.
     */
    @Element(name = "T_OrdersId", required = false)
    public String T_OrdersId;

    @Element(name = "AbnormalTime", required = false)
    public String AbnormalTime;

    /**
     * Abnormalamount is text, so new BigDecimal(getAbnormalamount()) throws NullPointerException
     * when the tag was absent. Check for null first.
     */
    @Element(name = "Abnormalamount", required = false)
    public String Abnormalamount;

    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;//yundan

    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;

    /**
     * Weight, Volume and Num are text. For example, Double.parseDouble("12.5") gives 12.5, but
     * null throws NullPointerException and an empty string throws NumberFormatException.
     */
    @Element(name = "Weight", required = false)
    public String Weight;

    @Element(name = "Volume", required = false)
    public String Volume;//体积

    @Element(name = "Num", required = false)
    public String Num;

    /**
     * CompanyName through SendAdd and ContactCompany through Address form two parallel groups of
     * company, person, phone and address text. The phones are kept as strings, so leading zeros
     * and separators survive unchanged.
     */
    @Element(name = "CompanyName", required = false)
    public String CompanyName;

    @Element(name = "SendPerson", required = false)
    public String SendPerson;

    @Element(name = "SPPhone", required = false)
    public String SPPhone;

    @Element(name = "SendAdd", required = false)
    public String SendAdd;

    @Element(name = "ContactCompany", required = false)
    public String ContactCompany;

    @Element(name = "Contact", required = false)
    public String Contact;

    @Element(name = "CPhone", required = false)
    public String CPhone;

    @Element(name = "Address", required = false)
    public String Address;

    @Element(name = "UnusualType", required = false)
    public String UnusualType;//异常类型

    /**
     * The tag is spelled unusualLink with a lowercase u, unlike its neighbours. A reply that sends
     * UnusualLink does not fill this field.
     */
    @Element(name = "unusualLink", required = false)
    public String unusualLink;//异常环节

    @Element(name = "T_UnusualCargoName", required = false)
    public String T_UnusualCargoName;

    /**
     * OPBran, OP and OPTime arrive as one group of text values. OPTime is not parsed, so it can
     * only be compared as a date once the caller converts it.
     */
    @Element(name = "OPBran", required = false)
    public String OPBran;//操作机构

    @Element(name = "OP", required = false)
    public String OP;//操作员

    @Element(name = "OPTime", required = false)
    public String OPTime;//操作时间

    @Element(name = "CargoNum", required = false)
    public String CargoNum;//货主

    @Element(name = "Reason", required = false)
    public String Reason;//原因

    @Element(name = "Info", required = false)
    public String Info;//简介

    /**
     * ReceivingstationYesNo holds whatever text the server sends, not a boolean. Tests on it must
     * compare strings with equals, and a missing tag gives null.
     */
    @Element(name = "ReceivingstationYesNo", required = false)
    public String ReceivingstationYesNo;//是否承担连带责任

    @Element(name = "ReceivingstationYesNoInfo", required = false)
    public String ReceivingstationYesNoInfo;//连带责任说明

    @Element(name = "Receivingstation", required = false)
    public String Receivingstation;//到站

    /**
     * lossMon opens the group of loss fields, whose tag casing varies: lossMon is lowercase,
     * LossOPTIME is upper case after Loss, and the others are mixed. Each must match its tag
     * exactly.
     */
    @Element(name = "lossMon", required = false)
    public String lossMon;//损失金额

    @Element(name = "LossOP", required = false)
    public String LossOP;//录入人

    @Element(name = "LossOPTIME", required = false)
    public String LossOPTIME;//录入时间

    @Element(name = "LossOPBran", required = false)
    public String LossOPBran;//录入机构

    @Element(name = "LossPerson", required = false)
    public String LossPerson;//受理人

    @Element(name = "summarize", required = false)
    public String summarize;//摘要

    @Element(name = "ResponsibleOP",required = false)
    public String ResponsibleOP;//责任人,扣钱的

    /**
     * The accessors for ResponsibleOP come first even though the field is declared last. Their
     * order has no effect on binding.
     */
    public String getResponsibleOP() {
        return ResponsibleOP;
    }

    public void setResponsibleOP(String responsibleOP) {
        ResponsibleOP = responsibleOP;
    }

    public String getT_OrdersId() {
        return T_OrdersId;
    }

    public void setT_OrdersId(String t_OrdersId) {
        T_OrdersId = t_OrdersId;
    }

    public String getAbnormalTime() {
        return AbnormalTime;
    }

    public void setAbnormalTime(String abnormalTime) {
        AbnormalTime = abnormalTime;
    }

    public String getAbnormalamount() {
        return Abnormalamount;
    }

    public void setAbnormalamount(String abnormalamount) {
        Abnormalamount = abnormalamount;
    }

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

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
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
     * The parameter shares the field's name, so this. is required. Without it, the assignment
     * would set the parameter to itself and leave the field unchanged. The same applies to
     * setCPhone, setOPBran, setOP, setOPTime, setUnusualLink, setLossMon and setSummarize.
     */
    public void setSPPhone(String SPPhone) {
        this.SPPhone = SPPhone;
    }

    public String getSendAdd() {
        return SendAdd;
    }

    public void setSendAdd(String sendAdd) {
        SendAdd = sendAdd;
    }

    public String getContactCompany() {
        return ContactCompany;
    }

    public void setContactCompany(String contactCompany) {
        ContactCompany = contactCompany;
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

    public void setCPhone(String CPhone) {
        this.CPhone = CPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getUnusualType() {
        return UnusualType;
    }

    public void setUnusualType(String unusualType) {
        UnusualType = unusualType;
    }

    public String getUnusualLink() {
        return unusualLink;
    }

    public void setUnusualLink(String unusualLink) {
        this.unusualLink = unusualLink;
    }

    public String getT_UnusualCargoName() {
        return T_UnusualCargoName;
    }

    public void setT_UnusualCargoName(String t_UnusualCargoName) {
        T_UnusualCargoName = t_UnusualCargoName;
    }

    public String getOPBran() {
        return OPBran;
    }

    public void setOPBran(String OPBran) {
        this.OPBran = OPBran;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getCargoNum() {
        return CargoNum;
    }

    public void setCargoNum(String cargoNum) {
        CargoNum = cargoNum;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public String getReceivingstationYesNo() {
        return ReceivingstationYesNo;
    }

    public void setReceivingstationYesNo(String receivingstationYesNo) {
        ReceivingstationYesNo = receivingstationYesNo;
    }

    public String getReceivingstationYesNoInfo() {
        return ReceivingstationYesNoInfo;
    }

    public void setReceivingstationYesNoInfo(String receivingstationYesNoInfo) {
        ReceivingstationYesNoInfo = receivingstationYesNoInfo;
    }

    public String getReceivingstation() {
        return Receivingstation;
    }

    public void setReceivingstation(String receivingstation) {
        Receivingstation = receivingstation;
    }

    public String getLossMon() {
        return lossMon;
    }

    public void setLossMon(String lossMon) {
        this.lossMon = lossMon;
    }

    public String getLossOP() {
        return LossOP;
    }

    public void setLossOP(String lossOP) {
        LossOP = lossOP;
    }

    public String getLossOPTIME() {
        return LossOPTIME;
    }

    public void setLossOPTIME(String lossOPTIME) {
        LossOPTIME = lossOPTIME;
    }

    public String getLossOPBran() {
        return LossOPBran;
    }

    public void setLossOPBran(String lossOPBran) {
        LossOPBran = lossOPBran;
    }

    public String getLossPerson() {
        return LossPerson;
    }

    public void setLossPerson(String lossPerson) {
        LossPerson = lossPerson;
    }

    public String getSummarize() {
        return summarize;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }


    /**
     * Wraps each listed value in single quotes, so a null field prints as T_OrdersId='null'. This
     * makes missing tags visible in logs.
     */
    @Override
    public String toString() {
        return "T_UnusualDetailResp1{" +
                "T_OrdersId='" + T_OrdersId + '\'' +
                ", AbnormalTime='" + AbnormalTime + '\'' +
                ", Abnormalamount='" + Abnormalamount + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Num='" + Num + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", SPPhone='" + SPPhone + '\'' +
                ", SendAdd='" + SendAdd + '\'' +
                ", ContactCompany='" + ContactCompany + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CPhone='" + CPhone + '\'' +
                ", Address='" + Address + '\'' +
                ", UnusualType='" + UnusualType + '\'' +
                ", unusualLink='" + unusualLink + '\'' +
                ", T_UnusualCargoName='" + T_UnusualCargoName + '\'' +
                ", OPBran='" + OPBran + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", CargoNum='" + CargoNum + '\'' +
                ", Reason='" + Reason + '\'' +
                ", Info='" + Info + '\'' +
                ", ReceivingstationYesNo='" + ReceivingstationYesNo + '\'' +
                ", ReceivingstationYesNoInfo='" + ReceivingstationYesNoInfo + '\'' +
                ", Receivingstation='" + Receivingstation + '\'' +
                ", lossMon='" + lossMon + '\'' +
                ", LossOP='" + LossOP + '\'' +
                ", LossOPTIME='" + LossOPTIME + '\'' +
                ", LossOPBran='" + LossOPBran + '\'' +
                ", LossPerson='" + LossPerson + '\'' +
                ", summarize='" + summarize + '\'' +
                '}';
    }
}
