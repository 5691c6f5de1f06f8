/*
 * Describes one cargo detail row that T_OrdersShenQinUploadReq1 carries in its inline list; Simple
 * XML serializes it as an InfoDetailMinXi element. Each String field maps to an optional child
 * element, so a null field is left out when writing and a missing element leaves the field null on
 * reading. Quantities, weights, volumes, unit prices and the final freight are all held as text,
 * and none is calculated here, so pricing choices are made by whoever fills the row.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the element name of the header's inline list, which keeps written and read
 * row elements aligned. Simple XML creates instances through the implicit no-argument constructor
 * when reading.
 */
@Root(name = "InfoDetailMinXi")
public class T_OrdersShenQinUploadReq2 {


    /**
     * 货物名称
     */
    @Element(name = "CargoName", required = false)
    public String CargoName;
    /**
     * 货物包装
     */
    @Element(name = "CargoPackage", required = false)
    public String CargoPackage;

    /**
     * 主键
     */
    @Element(name = "T_OrdersMinXiId", required = false)
    public String T_OrdersMinXiId;

    /**
     * 凭单 委托单号
     */
    @Element(name = "ReceiptNo", required = false)
    public String ReceiptNo;
    /**
     * 件数
     */
    @Element(name = "Num", required = false)
    public String Num;
    /**
     * 重量  总重量
     */
    @Element(name = "Weight", required = false)
    public String Weight;

    /**
     * 体积 总体积
     */
    @Element(name = "Volume", required = false)
    public String Volume;

    /**
     * 预估重量
     */
    @Element(name = "Estimatedweight", required = false)
    public String Estimatedweight;

    /**
     * 预计体积 总
     */
    @Element(name = "Estimatedvolume", required = false)
    public String Estimatedvolume;

    /**
     * 计费重量 总
     */
    @Element(name = "Billingweight", required = false)
    public String Billingweight;

    /**
     * 计费体积 总
     */
    @Element(name = "Billingvolume", required = false)
    public String Billingvolume;

    /**
     * 重抛比
     */
    @Element(name = "Weighttothrowratio", required = false)
    public String Weighttothrowratio;

    /**
     * 股数单价  算出来的 运费
     */
    @Element(name = "NumPrice", required = false)
    public String NumPrice;

    /**
     * 重量单价 算出来的 运费
     */
    @Element(name = "WetPrice", required = false)
    public String WetPrice;

    /**
     * 体积单价 算出来的 运费
     */
    @Element(name = "VolPrice", required = false)
    public String VolPrice;

    /**
     * 最低费用
     */
    @Element(name = "MinimumMon", required = false)
    public String MinimumMon;

    /**
     * 计费类型    选择的 运费
     */
    @Element(name = "CostType", required = false)
    public String CostType;

    /**
     * 算出来的总费用 最终运费
     */
    @Element(name = "TransportMon", required = false)
    public String TransportMon;


    /**
     * Returns the row key text. The row holds no reference back to its header; it is linked only
     * by sitting in the header's list.
     */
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

    /**
     * Cargo name and package are free text, written exactly as set with no length or emptiness
     * check.
     */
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
     * Per-row count, weight and volume are separate from the header totals in
     * T_OrdersShenQinUploadReq1. Changing them here does not update those totals.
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

    /**
     * The ratio is kept as text. Billingweight and Billingvolume are not derived from it here.
     */
    public String getWeighttothrowratio() {
        return Weighttothrowratio;
    }

    public void setWeighttothrowratio(String weighttothrowratio) {
        Weighttothrowratio = weighttothrowratio;
    }

    /**
     * NumPrice, WetPrice and VolPrice hold three candidate charges, and MinimumMon holds a floor.
     * CostType and TransportMon are set directly by the caller, since nothing here chooses among
     * the prices or applies the floor.
     */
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
     * Prints every mapped field of the row as name='value' in a fixed order, with nulls shown as
     * 'null'. The header's toString embeds this text for each row, giving for example
     * T_OrdersShenQinUploadReq2{T_OrdersMinXiId='null', ReceiptNo='R1', ...}.
     */
    @Override
    public String toString() {
        return "T_OrdersShenQinUploadReq2{" +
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
