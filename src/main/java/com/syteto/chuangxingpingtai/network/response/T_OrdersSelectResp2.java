/*
 * Holds one line item of an order as read by the Simple XML framework; it is nested inside a
 * T_OrdersSelectResp1 record through that class's inline list. Each public String field is filled
 * from the child element named in its annotation when that element is present, and is left null
 * otherwise, since every element is optional. Quantities, prices, ratios and the transport amount
 * arrive as raw text, and no method here computes one from another. The getters and setters only
 * read and replace the fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Serializable, so serializing a parent record carries its items with it. The class keeps no other
 * state and does not override toString.
 */
@Root(name = "InfoDetailMinXi")
public class T_OrdersSelectResp2 implements Serializable {

    /**
     * Nothing here makes this identifier unique or present; like every field in the class, it may
     * be null.
     */
    @Element(name = "T_OrdersMinXiId",required = false)
    public String T_OrdersMinXiId;
    /**
     * These per-line values share element names with order-level fields of T_OrdersSelectResp1,
     * but they are read only from inside this item's own element.
     */
    @Element(name = "Num",required = false)
    public String Num;
    @Element(name = "Weight",required = false)
    public String Weight;
    @Element(name = "Volume",required = false)
    public String Volume;
    /**
     * The estimated and billing figures are separate elements, so no billing value is derived here
     * from an estimate or from Weighttothrowratio.
     */
    @Element(name = "Estimatedweight",required = false)
    public String Estimatedweight;
    @Element(name = "Estimatedvolume",required = false)
    public String Estimatedvolume;
    @Element(name = "Billingweight",required = false)
    public String Billingweight;
    @Element(name = "Billingvolume",required = false)
    public String Billingvolume;
    @Element(name = "Weighttothrowratio",required = false)
    public String Weighttothrowratio;
    /**
     * The three unit prices and MinimumMon are kept side by side with CostType. No code here picks
     * a price by CostType or applies MinimumMon to TransportMon.
     */
    @Element(name = "NumPrice",required = false)
    public String NumPrice;
    @Element(name = "WetPrice",required = false)
    public String WetPrice;
    @Element(name = "VolPrice",required = false)
    public String VolPrice;
    @Element(name = "MinimumMon",required = false)
    public String MinimumMon;
    @Element(name = "CostType",required = false)
    public String CostType;
    @Element(name = "TransportMon",required = false)
    public String TransportMon;
    @Element(name = "CargoName",required = false)
    public String CargoName;
    @Element(name = "CargoPackage",required = false)
    public String CargoPackage;
    @Element(name = "ReceiptNo",required = false)
    public String ReceiptNo;

    public String getT_OrdersMinXiId() {
        return T_OrdersMinXiId;
    }

    public void setT_OrdersMinXiId(String t_OrdersMinXiId) {
        T_OrdersMinXiId = t_OrdersMinXiId;
    }

    public String getReceiptNo() {
        return ReceiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        ReceiptNo = receiptNo;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getCargoPackage() {
        return CargoPackage;
    }

    public void setCargoPackage(String cargoPackage) {
        CargoPackage = cargoPackage;
    }

    /**
     * Returns null when the item lacked this element, so a caller reading it as a number must
     * null-check it and parse it.
     */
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

    public String getEstimatedweight() {
        return Estimatedweight;
    }

    public void setEstimatedweight(String estimatedweight) {
        Estimatedweight = estimatedweight;
    }

    public String getEstimatedvolume() {
        return Estimatedvolume;
    }

    public void setEstimatedvolume(String estimatedvolume) {
        Estimatedvolume = estimatedvolume;
    }

    public String getBillingweight() {
        return Billingweight;
    }

    public void setBillingweight(String billingweight) {
        Billingweight = billingweight;
    }

    public String getBillingvolume() {
        return Billingvolume;
    }

    public void setBillingvolume(String billingvolume) {
        Billingvolume = billingvolume;
    }

    public String getWeighttothrowratio() {
        return Weighttothrowratio;
    }

    public void setWeighttothrowratio(String weighttothrowratio) {
        Weighttothrowratio = weighttothrowratio;
    }

    public String getNumPrice() {
        return NumPrice;
    }

    public void setNumPrice(String numPrice) {
        NumPrice = numPrice;
    }

    public String getWetPrice() {
        return WetPrice;
    }

    public void setWetPrice(String wetPrice) {
        WetPrice = wetPrice;
    }

    public String getVolPrice() {
        return VolPrice;
    }

    public void setVolPrice(String volPrice) {
        VolPrice = volPrice;
    }

    public String getMinimumMon() {
        return MinimumMon;
    }

    public void setMinimumMon(String minimumMon) {
        MinimumMon = minimumMon;
    }

    public String getCostType() {
        return CostType;
    }

    public void setCostType(String costType) {
        CostType = costType;
    }

    public String getTransportMon() {
        return TransportMon;
    }

    public void setTransportMon(String transportMon) {
        TransportMon = transportMon;
    }
}
