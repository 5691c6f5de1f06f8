/*
 * Maps one InfoDetail record of a ReceiptInfo reply onto sixteen optional string fields: OrderID,
 * OrderNo and OpTime, the S-prefixed and R-prefixed customer fields, StartCity and EndCity,
 * InCome, three Under fields, and LastStatus with LastTrackTime. Simple XML fills the public
 * fields by reflection when ReceiptInfoResp reads its InfoDetail list, and an element missing from
 * a record leaves its field null. Its root name InfoDetail is the same as PushorderResp1's; the
 * type declared on the list that holds an element decides which class it becomes, not this name.
 * The getters and setters only read and write those fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Description：返单详情
 */
@Root(name = "InfoDetail")
public class ReceiptInfoDetailResp {

    /**
     * OrderID and OrderNo are separate elements and both are kept; neither is checked for
     * uniqueness across records, so duplicates in a reply pass through unchanged.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;

    /**
     * OpTime and LastTrackTime are plain text, not parsed dates, so sorting or comparing them
     * needs the caller to parse the server's format first.
     */
    @Element(name = "OpTime", required = false)
    public String OpTime;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    @Element(name = "SCusName", required = false)
    public String SCusName;

    @Element(name = "SPersonName", required = false)
    public String SPersonName;

    /**
     * The Tel fields stay strings, so any leading zeros or separators in the reply are kept
     * exactly as sent.
     */
    @Element(name = "SCusTel", required = false)
    public String SCusTel;

    @Element(name = "StartCity", required = false)
    public String StartCity;

    @Element(name = "EndCity", required = false)
    public String EndCity;

    @Element(name = "RPersonName", required = false)
    public String RPersonName;

    @Element(name = "RCusTel", required = false)
    public String RCusTel;

    /**
     * InCome is text as well; any arithmetic on it must first handle null and non-numeric input.
     */
    @Element(name = "InCome", required = false)
    public String InCome;

    @Element(name = "UnderCom", required = false)
    public String UnderCom;

    @Element(name = "UnderNo", required = false)
    public String UnderNo;

    @Element(name = "UnderTel", required = false)
    public String UnderTel;

    @Element(name = "LastStatus", required = false)
    public String LastStatus;

    @Element(name = "LastTrackTime", required = false)
    public String LastTrackTime;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOpTime() {
        return OpTime;
    }

    public void setOpTime(String opTime) {
        OpTime = opTime;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    public String getInCome() {
        return InCome;
    }

    public void setInCome(String inCome) {
        InCome = inCome;
    }

    public String getUnderCom() {
        return UnderCom;
    }

    public void setUnderCom(String underCom) {
        UnderCom = underCom;
    }

    public String getUnderNo() {
        return UnderNo;
    }

    public void setUnderNo(String underNo) {
        UnderNo = underNo;
    }

    public String getUnderTel() {
        return UnderTel;
    }

    public void setUnderTel(String underTel) {
        UnderTel = underTel;
    }

    public String getLastStatus() {
        return LastStatus;
    }

    public void setLastStatus(String lastStatus) {
        LastStatus = lastStatus;
    }

    public String getLastTrackTime() {
        return LastTrackTime;
    }

    public void setLastTrackTime(String lastTrackTime) {
        LastTrackTime = lastTrackTime;
    }

    @Override
    public String toString() {
        return "ReceiptInfoDetailResp{" +
                "OrderID='" + OrderID + '\'' +
                ", OpTime='" + OpTime + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", InCome='" + InCome + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                ", UnderNo='" + UnderNo + '\'' +
                '}';
    }
}
