/*
 * Holds one InfoDetail entry of a Pushorder2 reply: fifteen optional string fields filled from
 * like-named XML elements, plus a Tag flag the parser never touches. Every value stays text, so
 * numbers such as Num, Weight, Volume, TotalMon and CollectingMon must be parsed by callers. The
 * accessors read and write the public fields directly, so setting a field through either path has
 * the same effect.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class Pushorder2Resp1 {
    /**
     * Each of the fifteen annotated elements is optional, so one missing from the entry leaves its
     * field null.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;
    /**
     * EntrustDate is kept as the raw string from the reply, with no date parsing or format check
     * here.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    @Element(name = "SendPerson", required = false)
    public String SendPerson;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    @Element(name = "Contact", required = false)
    public String Contact;
    /**
     * Num, Weight and Volume arrive as text, so a blank or non-numeric value passes through
     * unchanged and fails only where a caller parses it.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    @Element(name = "TotalMon", required = false)
    public String TotalMon;
    /**
     * PayType and Status are stored verbatim, and this class enforces no set of allowed codes.
     */
    @Element(name = "PayType", required = false)
    public String PayType;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    @Element(name = "Status", required = false)
    public String Status;
    /**
     * Not annotated, so Simple XML neither reads nor writes it. Every parsed entry starts with Tag
     * false, and it changes only through setTag or a direct write, making it client-side state
     * attached to the entry.
     */
    public boolean Tag = false;

    /**
     * This boolean getter uses the is prefix and reports only what setTag last stored, defaulting
     * to false.
     */
    public boolean isTag() {

        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getOrderId() {

        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getEntrustDate() {

        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getBranch() {

        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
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

    public String getEndCity() {

        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getContact() {

        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getNum() {

        return Num;
    }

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

    public String getTotalMon() {

        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getPayType() {

        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getCollectingMon() {

        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getStatus() {

        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Lists all fifteen parsed fields in quotes but leaves out Tag, so the flag never shows in
     * this output.
     */
    @Override
    public String toString() {
        return "Pushorder2Resp1{" +
                "OrderId='" + OrderId + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", Branch='" + Branch + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", Contact='" + Contact + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", PayType='" + PayType + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
