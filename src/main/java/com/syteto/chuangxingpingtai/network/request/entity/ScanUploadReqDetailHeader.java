/*
 * Maps a T_OrdersMinXiInfoDetail XML element to seventeen optional string fields through Simple
 * XML annotations. The fields have no access modifier, so code outside this package reaches them
 * only through the getter and setter pairs. Nothing is computed here: NumA, WeightA, the price
 * fields and the rest arrive and leave as text exactly as set. A field left null is omitted when
 * written.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMinXiInfoDetail")
public class ScanUploadReqDetailHeader {

    /**
     * Each field and its XML tag share one spelling, including the trailing A, so the tag name can
     * be read straight from the field.
     */
    @Element(name = "CargoNameA", required = false)
    String CargoNameA;
    @Element(name = "CargoPackageA", required = false)
    String CargoPackageA;
    @Element(name = "ReceiptNoA", required = false)
    String ReceiptNoA;
    /**
     * NumA, WeightA and VolumeA are stored apart from NumPriceA, WetPriceA and VolPriceA, and this
     * class never multiplies them, so any total must be worked out and set by the caller.
     */
    @Element(name = "NumA", required = false)
    String NumA;
    @Element(name = "WeightA", required = false)
    String WeightA;
    @Element(name = "VolumeA", required = false)
    String VolumeA;
    @Element(name = "NumPriceA", required = false)
    String NumPriceA;
    @Element(name = "WetPriceA", required = false)
    String WetPriceA;
    @Element(name = "VolPriceA", required = false)
    String VolPriceA;
    /**
     * MinimumMonA and TransportMonA are independent strings; no rule here keeps one at or above
     * the other.
     */
    @Element(name = "MinimumMonA", required = false)
    String MinimumMonA;
    @Element(name = "TransportMonA", required = false)
    String TransportMonA;
    @Element(name = "CostTypeA", required = false)//付款方式
    String CostTypeA;
    /**
     * The estimated and billing weight and volume fields are stored separately, so setting one
     * does not update the other.
     */
    @Element(name = "EstimatedweightA", required = false)//估算重量
    String EstimatedweightA;
    @Element(name = "EstimatedvolumeA", required = false)//估算容量
    String EstimatedvolumeA;
    @Element(name = "BillingweightA", required = false)
    String BillingweightA;
    @Element(name = "BillingvolumeA", required = false)
    String BillingvolumeA;
    /**
     * WeighttothrowratioA is kept as the given text; no ratio is applied to WeightA or VolumeA in
     * this class.
     */
    @Element(name = "WeighttothrowratioA", required = false)
    String WeighttothrowratioA;

    /**
     * Accessors return the stored reference directly, so a getter on an unset field yields null.
     */
    public String getCargoNameA() {
        return CargoNameA;
    }

    /**
     * Setters accept null, which removes that element from the next written XML.
     */
    public void setCargoNameA(String cargoNameA) {
        CargoNameA = cargoNameA;
    }

    public String getCargoPackageA() {
        return CargoPackageA;
    }

    public void setCargoPackageA(String cargoPackageA) {
        CargoPackageA = cargoPackageA;
    }

    public String getReceiptNoA() {
        return ReceiptNoA;
    }

    public void setReceiptNoA(String receiptNoA) {
        ReceiptNoA = receiptNoA;
    }

    public String getNumA() {
        return NumA;
    }

    public void setNumA(String numA) {
        NumA = numA;
    }

    public String getWeightA() {
        return WeightA;
    }

    public void setWeightA(String weightA) {
        WeightA = weightA;
    }

    public String getVolumeA() {
        return VolumeA;
    }

    public void setVolumeA(String volumeA) {
        VolumeA = volumeA;
    }

    public String getNumPriceA() {
        return NumPriceA;
    }

    public void setNumPriceA(String numPriceA) {
        NumPriceA = numPriceA;
    }

    public String getWetPriceA() {
        return WetPriceA;
    }

    public void setWetPriceA(String wetPriceA) {
        WetPriceA = wetPriceA;
    }

    public String getVolPriceA() {
        return VolPriceA;
    }

    public void setVolPriceA(String volPriceA) {
        VolPriceA = volPriceA;
    }

    public String getMinimumMonA() {
        return MinimumMonA;
    }

    public void setMinimumMonA(String minimumMonA) {
        MinimumMonA = minimumMonA;
    }

    public String getTransportMonA() {
        return TransportMonA;
    }

    public void setTransportMonA(String transportMonA) {
        TransportMonA = transportMonA;
    }

    public String getCostTypeA() {
        return CostTypeA;
    }

    public void setCostTypeA(String costTypeA) {
        CostTypeA = costTypeA;
    }

    public String getEstimatedweightA() {
        return EstimatedweightA;
    }

    public void setEstimatedweightA(String estimatedweightA) {
        EstimatedweightA = estimatedweightA;
    }

    public String getEstimatedvolumeA() {
        return EstimatedvolumeA;
    }

    public void setEstimatedvolumeA(String estimatedvolumeA) {
        EstimatedvolumeA = estimatedvolumeA;
    }

    public String getBillingweightA() {
        return BillingweightA;
    }

    public void setBillingweightA(String billingweightA) {
        BillingweightA = billingweightA;
    }

    public String getBillingvolumeA() {
        return BillingvolumeA;
    }

    public void setBillingvolumeA(String billingvolumeA) {
        BillingvolumeA = billingvolumeA;
    }

    public String getWeighttothrowratioA() {
        return WeighttothrowratioA;
    }

    public void setWeighttothrowratioA(String weighttothrowratioA) {
        WeighttothrowratioA = weighttothrowratioA;
    }

    /**
     * Prints all seventeen fields in declaration order, quoting each value, with null shown as
     * 'null'.
     */
    @Override
    public String toString() {
        return "ScanUploadReqDetailHeader{" +
                "CargoNameA='" + CargoNameA + '\'' +
                ", CargoPackageA='" + CargoPackageA + '\'' +
                ", ReceiptNoA='" + ReceiptNoA + '\'' +
                ", NumA='" + NumA + '\'' +
                ", WeightA='" + WeightA + '\'' +
                ", VolumeA='" + VolumeA + '\'' +
                ", NumPriceA='" + NumPriceA + '\'' +
                ", WetPriceA='" + WetPriceA + '\'' +
                ", VolPriceA='" + VolPriceA + '\'' +
                ", MinimumMonA='" + MinimumMonA + '\'' +
                ", TransportMonA='" + TransportMonA + '\'' +
                ", CostTypeA='" + CostTypeA + '\'' +
                ", EstimatedweightA='" + EstimatedweightA + '\'' +
                ", EstimatedvolumeA='" + EstimatedvolumeA + '\'' +
                ", BillingweightA='" + BillingweightA + '\'' +
                ", BillingvolumeA='" + BillingvolumeA + '\'' +
                ", WeighttothrowratioA='" + WeighttothrowratioA + '\'' +
                '}';
    }
}
