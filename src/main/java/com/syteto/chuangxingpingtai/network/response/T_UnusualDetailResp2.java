/*
 * Models one cargo line of the T_UnusualSelectXx reply: each T_OrdersMinXiInfoDetail element under
 * that root becomes one instance in the inline list held by T_UnusualDetailResp. All eleven fields
 * are optional text, bound by @Element name and written directly by Simple XML. Quantities, prices
 * and charges stay unparsed, so any arithmetic on them is the caller's job.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The inline list in T_UnusualDetailResp that collects these entries uses the same name. Keep the
 * two names in step whenever either changes.
 */
@Root(name = "T_OrdersMinXiInfoDetail")
public class T_UnusualDetailResp2 {

    @Element(name = "CargoName", required = false)
    public String CargoName;

    @Element(name = "CargoPackage", required = false)
    public String CargoPackage;

    /**
     * Num, Weight and Volume repeat tag names used by T_UnusualDetailResp1. Here they bind per
     * cargo line, because each class maps only its own element's children.
     */
    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "Weight", required = false)
    public String Weight;

    @Element(name = "Volume", required = false)
    public String Volume;

    /**
     * The three price fields are strings, so "3.50" and "3.5" are not equal even though the
     * amounts match. Compare after parsing, for example new BigDecimal(a).compareTo(new
     * BigDecimal(b)) == 0.
     */
    @Element(name = "NumPrice", required = false)
    public String NumPrice;

    @Element(name = "WetPrice", required = false)
    public String WetPrice;//重量单价

    @Element(name = "VolPrice", required = false)
    public String VolPrice;//体积单价

    /**
     * MinimumMon and TransportMon are text as received. Nothing here derives one from the other or
     * from the prices.
     */
    @Element(name = "MinimumMon", required = false)
    public String MinimumMon;//运费底价

    @Element(name = "TransportMon", required = false)
    public String TransportMon;//运输运费

    @Element(name = "CostType", required = false)
    public String CostType;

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

    public String getTransportMon() {
        return TransportMon;
    }

    public void setTransportMon(String transportMon) {
        TransportMon = transportMon;
    }

    /**
     * CostType is a plain string. Branching on it means comparing text, with a null check for a
     * missing tag.
     */
    public String getCostType() {
        return CostType;
    }

    public void setCostType(String costType) {
        CostType = costType;
    }


    /**
     * Quotes each value, so an absent tag shows as 'null' and an empty one as ''. Each line's
     * output appears inside the list printout of T_UnusualDetailResp.
     */
    @Override
    public String toString() {
        return "T_UnusualDetailResp2{" +
                "CargoName='" + CargoName + '\'' +
                ", CargoPackage='" + CargoPackage + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", NumPrice='" + NumPrice + '\'' +
                ", WetPrice='" + WetPrice + '\'' +
                ", VolPrice='" + VolPrice + '\'' +
                ", MinimumMon='" + MinimumMon + '\'' +
                ", TransportMon='" + TransportMon + '\'' +
                ", CostType='" + CostType + '\'' +
                '}';
    }
}
