/*
 * Holds one cargo line of an order detail, read from XML under the root element
 * T_OrdersMinXiInfoDetail. Each optional child element is bound by name to a public String field
 * and exposed through plain getters and setters. The fields cover cargo, quantities, measured,
 * estimated and billing weight and volume, unit prices and the freight amount, all kept as
 * unconverted text. toString joins every field into a single line and prints null for any element
 * the response left out.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 零担明细
 */
@Root(name = "T_OrdersMinXiInfoDetail")
public class T_OrdersMinXiResp10 {
    /**
     * CargoName, CargoPackage, Num, Weight, Volume, NumPrice, WetPrice, VolPrice, MinimumMon and
     * TransportMon use the same element names as the matching fields of T_OrdersMinXiResp1. An
     * element of a given name fills the field of that name in either class.
     */
    @Element(name = "CargoName", required = false)
    public String CargoName;
    @Element(name = "CargoPackage", required = false)
    public String CargoPackage;
    /**
     * ReceiptNo is kept as text, so any leading zeros or letters in the received value survive.
     */
    @Element(name = "ReceiptNo", required = false)
    public String ReceiptNo;
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    /**
     * Estimatedweight and Estimatedvolume sit beside Billingweight and Billingvolume as separate
     * elements. This class does not choose between them or derive one from another, so each getter
     * returns only what the server sent.
     */
    @Element(name = "Estimatedweight", required = false)
    public String Estimatedweight;
    @Element(name = "Estimatedvolume", required = false)
    public String Estimatedvolume;
    @Element(name = "Billingweight", required = false)
    public String Billingweight;
    @Element(name = "Billingvolume", required = false)
    public String Billingvolume;
    @Element(name = "NumPrice", required = false)
    public String NumPrice;
    @Element(name = "WetPrice", required = false)
    public String WetPrice;
    @Element(name = "VolPrice", required = false)
    public String VolPrice;
    @Element(name = "MinimumMon", required = false)
    public String MinimumMon;
    /**
     * CostType arrives as text, and its values are not interpreted anywhere in this class.
     */
    @Element(name = "CostType", required = false)
    public String CostType;
    /**
     * TransportMon is not recomputed from the unit prices or MinimumMon; it holds the server's
     * figure as text.
     */
    @Element(name = "TransportMon", required = false)
    public String TransportMon;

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

    public String getReceiptNo() {
        return ReceiptNo;
    }

    /**
     * Like every setter here, it assigns without validation, and the public field can be written
     * directly as well.
     */
    public void setReceiptNo(String receiptNo) {
        ReceiptNo = receiptNo;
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

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a missing element shows as null inside
        // quotes. For example, with only CargoName set to "box", the output begins
        // T_OrdersMinXiResp10{CargoName='box', CargoPackage='null'.
        return "T_OrdersMinXiResp10{" +
                "CargoName='" + CargoName + '\'' +
                ", CargoPackage='" + CargoPackage + '\'' +
                ", ReceiptNo='" + ReceiptNo + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Estimatedweight='" + Estimatedweight + '\'' +
                ", Estimatedvolume='" + Estimatedvolume + '\'' +
                ", Billingweight='" + Billingweight + '\'' +
                ", Billingvolume='" + Billingvolume + '\'' +
                ", NumPrice='" + NumPrice + '\'' +
                ", WetPrice='" + WetPrice + '\'' +
                ", VolPrice='" + VolPrice + '\'' +
                ", MinimumMon='" + MinimumMon + '\'' +
                ", CostType='" + CostType + '\'' +
                ", TransportMon='" + TransportMon + '\'' +
                '}';
    }
}
