/*
 * Holds one statement line for Collecting2InfoResp: order, tracking, count, date, phone, cargo and
 * several money fields. Each is an optional string that Simple XML leaves null when its element is
 * absent. Three more fields, Tag, HeadTag and Dz, have no annotation, so they never come from the
 * reply. They start as false, false and null, and change only through their setters or the fields
 * themselves. toString prints every field, including those three.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 异地提货对账单详情
 * */
@Root(name = "InfoDetail")
public class Collecting2DetailResp {

    @Element(name = "OrderID",required = false)
    public String OrderID;//"单号"
    @Element(name = "TrackingNum",required = false)
    public String TrackingNum;//"货运追踪号"
    @Element(name = "Num",required = false)
    public String Num;//"件数"
    @Element(name = "PickMonDate",required = false)
    public String PickMonDate;//"提货时间"
    @Element(name = "Cphone",required = false)
    public String Cphone;//"电话"
    @Element(name = "CargoName",required = false)
    public String CargoName;//"货物名称"
    /**
     * CollectingMon and CollectingMon1 map to separate elements and are never combined here; any
     * total has to be worked out by the caller after parsing the text.
     */
    @Element(name = "CollectingMon",required = false)
    public String CollectingMon;//"代收货款"
    @Element(name = "CollectingMon1",required = false)
    public String CollectingMon1;//"代收货款2"
    /**
     * PickMon and PickMon1 are likewise two independent text values, and nothing in this class
     * adds them.
     */
    @Element(name = "PickMon",required = false)
    public String PickMon;//"提货费1"
    @Element(name = "PickMon1",required = false)
    public String PickMon1;//"提货费2"
    @Element(name = "DeliveryMon",required = false)
    public String DeliveryMon;//"送货费"
    @Element(name = "Note",required = false)
    public String Note;//"备注"
    @Element(name = "EndCity",required = false)
    public String EndCity;//"托运地"
    @Element(name = "CollRate",required = false)
    public String CollRate;//"代收手续费"
    @Element(name = "ProductionMon",required = false)
    public String ProductionMon;//"生产厂商"


    /**
     * This flag is not mapped, so every freshly parsed row has it set to false. Its accessors are
     * isTag and setTag at the end of the class.
     */
    public boolean Tag;

    /**
     * This text field is not mapped and stays null after parsing until setDz supplies a value.
     */
    public String Dz;//地址
    /**
     * This flag is not mapped, so it starts false on each parsed row; isHeadTag and setHeadTag
     * below are its accessors.
     */
    public boolean HeadTag;

    /**
     * Boolean accessors use the is prefix while the String ones use get, following JavaBeans
     * naming.
     */
    public boolean isHeadTag() {
        return HeadTag;
    }

    public void setHeadTag(boolean headTag) {
        HeadTag = headTag;
    }

    public String getDz() {
        return Dz;
    }

    public void setDz(String dz) {
        Dz = dz;
    }

    public String getProductionMon() {
        return ProductionMon;
    }

    public void setProductionMon(String productionMon) {
        ProductionMon = productionMon;
    }

    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String collRate) {
        CollRate = collRate;
    }

    /**
     * Unlike Collecting1DetailResp, the printed form also includes the unmapped Tag, HeadTag and
     * Dz, so it shows local state as well as what came from the reply.
     */
    @Override
    public String toString() {
        return "Collecting2DetailResp{" +
                "OrderID='" + OrderID + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", PickMonDate='" + PickMonDate + '\'' +
                ", Cphone='" + Cphone + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", CollectingMon1='" + CollectingMon1 + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", PickMon1='" + PickMon1 + '\'' +
                ", DeliveryMon='" + DeliveryMon + '\'' +
                ", Note='" + Note + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", ProductionMon='" + ProductionMon + '\'' +
                ", CollRate='" + CollRate + '\'' +
                ", Tag=" + Tag +
                ", HeadTag=" + HeadTag +
                ", Dz='" + Dz + '\'' +
                '}';
    }

    /**
     * Getters return the stored text unchanged, or null for any element the reply omitted.
     */
    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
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

    public String getPickMonDate() {
        return PickMonDate;
    }

    public void setPickMonDate(String pickMonDate) {
        PickMonDate = pickMonDate;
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

    public String getCollectingMon1() {
        return CollectingMon1;
    }

    public void setCollectingMon1(String collectingMon1) {
        CollectingMon1 = collectingMon1;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getPickMon1() {
        return PickMon1;
    }

    public void setPickMon1(String pickMon1) {
        PickMon1 = pickMon1;
    }

    public String getDeliveryMon() {
        return DeliveryMon;
    }

    public void setDeliveryMon(String deliveryMon) {
        DeliveryMon = deliveryMon;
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

    /**
     * Returns the unmapped flag, which stays false on each parsed row until setTag runs.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }
}
