/*
 * Holds one order's sixteen string fields in a Serializable object. These are OrderID,
 * TrackingNum, Num, EntrustDate, Cphone, CargoName, seven …Mon fields, CollRate, Note and EndCity.
 * The sixteen-argument constructor sets every field, setters replace them one at a time, and
 * toString prints them all. Values are plain text with no parsing. The …Mon amounts, CollRate and
 * EntrustDate are neither validated nor combined here, and any total must be worked out by the
 * caller.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class DeleteOrderBean implements Serializable {

    private String OrderID;
    private String TrackingNum;
    private String Num;
    private String EntrustDate;
    private String Cphone;
    private String CargoName;
    private String CollectingMon;
    private String PickMon;
    private String NowMon;
    private String ProductionMon;
    private String ReturnMon;
    private String MonthMon;
    private String CollRate;
    private String DeliveryMon;
    private String Note;
    private String EndCity;

    /**
     * There are sixteen parameters of the same type. The compiler cannot catch two swapped
     * arguments, such as passing PickMon where CollectingMon belongs, so every call must follow
     * this exact order. Each value is stored unchanged, and null stays null.
     */
    public DeleteOrderBean(String orderID, String trackingNum, String num, String entrustDate, String cphone, String cargoName, String collectingMon, String pickMon, String nowMon, String productionMon, String returnMon, String monthMon, String collRate, String deliveryMon, String note, String endCity) {
        OrderID = orderID;
        TrackingNum = trackingNum;
        Num = num;
        EntrustDate = entrustDate;
        Cphone = cphone;
        CargoName = cargoName;
        CollectingMon = collectingMon;
        PickMon = pickMon;
        NowMon = nowMon;
        ProductionMon = productionMon;
        ReturnMon = returnMon;
        MonthMon = monthMon;
        CollRate = collRate;
        DeliveryMon = deliveryMon;
        Note = note;
        EndCity = endCity;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String TrackingNum) {
        this.TrackingNum = TrackingNum;
    }

    /**
     * Num is a String, so a count such as "3" is never converted to a number or range-checked
     * here.
     */
    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    /**
     * EntrustDate is whatever text was given; no date format is enforced or parsed.
     */
    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String EntrustDate) {
        this.EntrustDate = EntrustDate;
    }

    public String getCphone() {
        return Cphone;
    }

    public void setCphone(String Cphone) {
        this.Cphone = Cphone;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String CargoName) {
        this.CargoName = CargoName;
    }

    /**
     * Each …Mon field is stored independently. Changing one does not adjust any other or any
     * total.
     */
    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String CollectingMon) {
        this.CollectingMon = CollectingMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String PickMon) {
        this.PickMon = PickMon;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String NowMon) {
        this.NowMon = NowMon;
    }

    public String getProductionMon() {
        return ProductionMon;
    }

    public void setProductionMon(String ProductionMon) {
        this.ProductionMon = ProductionMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String ReturnMon) {
        this.ReturnMon = ReturnMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String MonthMon) {
        this.MonthMon = MonthMon;
    }

    /**
     * CollRate is a string like the rest. No calculation here multiplies it with CollectingMon, so
     * any derived fee must be computed elsewhere.
     */
    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String CollRate) {
        this.CollRate = CollRate;
    }

    public String getDeliveryMon() {
        return DeliveryMon;
    }

    public void setDeliveryMon(String DeliveryMon) {
        this.DeliveryMon = DeliveryMon;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String EndCity) {
        this.EndCity = EndCity;
    }

    /**
     * Prints all sixteen fields in declaration order, and nulls appear inside the quotes. For
     * example, a null OrderID prints as OrderID='null'.
     */
    @Override
    public String toString() {
        return "DeleteOrderBean{" +
                "OrderID='" + OrderID + '\'' +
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
                ", DeliveryMon='" + DeliveryMon + '\'' +
                ", Note='" + Note + '\'' +
                ", EndCity='" + EndCity + '\'' +
                '}';
    }
}
