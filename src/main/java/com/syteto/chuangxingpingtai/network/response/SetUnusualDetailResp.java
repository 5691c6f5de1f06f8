/*
 * Holds one InfoDetail row of pending exception data: order and tracking identifiers, a count, a
 * date, a phone, cargo name, several money amounts, a rate, a note and an end city. Every value is
 * optional text, and an absent element leaves its field null. Because the class is Serializable
 * and every field is a String, an instance can go through Java serialization as it is.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 待处理异常响应详情Bean
 */
@Root(name = "InfoDetail")
public class SetUnusualDetailResp implements Serializable {
    /**
     * The XML element is OrderID with a capital D, while the field and accessors spell it OrderId;
     * changing the annotation name would stop the value from being read.
     */
    @Element(name = "OrderID",required = false)
    public String OrderId;
    @Element(name = "TrackingNum",required = false)
    public String TrackingNum;
    /**
     * Num arrives as text, so parse it before counting and allow for null.
     */
    @Element(name = "Num",required = false)
    public String Num;
    /**
     * EntrustDate is not parsed into a date here; callers get the raw string.
     */
    @Element(name = "EntrustDate",required = false)
    public String EntrustDate;
    /**
     * Cphone is kept as text, so leading zeros or separators survive as sent.
     */
    @Element(name = "Cphone",required = false)
    public String Cphone;
    @Element(name = "CargoName",required = false)
    public String CargoName;
    /**
     * CollectingMon through MonthMon and the rate CollRate are all strings, so sums or comparisons
     * need parsing first and must handle null or blank values.
     */
    @Element(name = "CollectingMon",required = false)
    public String CollectingMon;
    @Element(name = "PickMon",required = false)
    public String PickMon;
    @Element(name = "NowMon",required = false)
    public String NowMon;
    @Element(name = "ProductionMon",required = false)
    public String ProductionMon;
    @Element(name = "ReturnMon",required = false)
    public String ReturnMon;
    @Element(name = "MonthMon",required = false)
    public String MonthMon;
    @Element(name = "CollRate",required = false)
    public String CollRate;
    @Element(name = "Note",required = false)
    public String Note;
    @Element(name = "EndCity",required = false)
    public String EndCity;

    /**
     * Placed above the accessors; quotes every value, so a missing one prints as 'null'.
     */
    @Override
    public String toString() {
        return "SetUnusualDetailResp{" +
                "OrderId='" + OrderId + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", Cphone='" + Cphone + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", ProductionMon='" + ProductionMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", CollRate='" + CollRate + '\'' +
                ", Note='" + Note + '\'' +
                ", EndCity='" + EndCity + '\'' +
                '}';
    }



    /**
     * Accessors only read and write the public fields, which the parser fills directly.
     */
    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getCphone() {
        return Cphone;
    }

    public void setCphone(String cphone) {
        Cphone = cphone;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getProductionMon() {
        return ProductionMon;
    }

    public void setProductionMon(String productionMon) {
        ProductionMon = productionMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String monthMon) {
        MonthMon = monthMon;
    }

    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String collRate) {
        CollRate = collRate;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }
}
