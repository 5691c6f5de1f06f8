/*
 * Holds one InfoDetailMinXi item of an order. Simple XML fills each String field from the child
 * tag of the same name, and T_UnusualT_OrdersSelectResp1 gathers one instance per repeated
 * InfoDetailMinXi element into its list. All fields are optional raw text; the accessors only read
 * and write them, and toString prints them all. Being Serializable lets the parent order serialize
 * together with its items.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The name matches the inline list entry name in T_UnusualT_OrdersSelectResp1. Strict mode applies
 * here too, so an unmapped child tag inside an item fails the parse.
 */
@Root(name = "InfoDetailMinXi")
public class T_UnusualT_OrdersSelectResp2 implements Serializable{

    /**
     * Missing tags leave nulls, so an item whose element is empty ends up with every field null.
     */
    @Element(name = "T_OrdersMinXiId", required = false)
    public String T_OrdersMinXiId;
    @Element(name = "ReceiptNo", required = false)
    public String ReceiptNo;
    @Element(name = "CargoName", required = false)
    public String CargoName;
    @Element(name = "CargoPackage", required = false)
    public String CargoPackage;
    /**
     * Num, Weight and Volume repeat tags used on the order, but they bind here only inside an
     * InfoDetailMinXi element.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    /**
     * Estimatedweight through Billingvolume are stored as sent, and no code here links them to the
     * order's ...ACount fields.
     */
    @Element(name = "Estimatedweight", required = false)
    public String Estimatedweight;
    @Element(name = "Estimatedvolume", required = false)
    public String Estimatedvolume;
    @Element(name = "Billingweight", required = false)
    public String Billingweight;
    @Element(name = "Billingvolume", required = false)
    public String Billingvolume;
    /**
     * Weighttothrowratio is text too. Turning it into a number, for example with
     * Double.parseDouble, is up to the caller and throws on non-numeric text.
     */
    @Element(name = "Weighttothrowratio", required = false)
    public String Weighttothrowratio;
    /**
     * NumPrice, WetPrice, VolPrice and MinimumMon are independent strings. Nothing here chooses
     * which one applies or enforces the minimum.
     */
    @Element(name = "NumPrice", required = false)
    public String NumPrice;
    @Element(name = "WetPrice", required = false)
    public String WetPrice;
    @Element(name = "VolPrice", required = false)
    public String VolPrice;
    @Element(name = "MinimumMon", required = false)
    public String MinimumMon;
    /**
     * CostType is kept as given; its values are not checked here.
     */
    @Element(name = "CostType", required = false)
    public String CostType;
    /**
     * TransportMon is not derived from the prices here; it is whatever the item element carries.
     */
    @Element(name = "TransportMon", required = false)
    public String TransportMon;


    /**
     * Simple XML sets the fields directly, so these accessors are not used during parsing.
     */
    public String getT_OrdersMinXiId() {
        return T_OrdersMinXiId;
    }

    /**
     * The parameter t_OrdersMinXiId differs from the field by case, so the bare name reaches the
     * field.
     */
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

    /**
     * Prints all eighteen fields in quotes, with null shown as 'null'. An item with only CargoName
     * "Box" set prints T_UnusualT_OrdersSelectResp2{T_OrdersMinXiId='null', ReceiptNo='null',
     * CargoName='Box', ...}.
     */
    @Override
    public String toString() {
        return "T_UnusualT_OrdersSelectResp2{" +
                "T_OrdersMinXiId='" + T_OrdersMinXiId + '\'' +
                ", ReceiptNo='" + ReceiptNo + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", CargoPackage='" + CargoPackage + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Estimatedweight='" + Estimatedweight + '\'' +
                ", Estimatedvolume='" + Estimatedvolume + '\'' +
                ", Billingweight='" + Billingweight + '\'' +
                ", Billingvolume='" + Billingvolume + '\'' +
                ", Weighttothrowratio='" + Weighttothrowratio + '\'' +
                ", NumPrice='" + NumPrice + '\'' +
                ", WetPrice='" + WetPrice + '\'' +
                ", VolPrice='" + VolPrice + '\'' +
                ", MinimumMon='" + MinimumMon + '\'' +
                ", CostType='" + CostType + '\'' +
                ", TransportMon='" + TransportMon + '\'' +
                '}';
    }
}
