/*
 * Maps one HejiInfo XML element onto a flat bean of billing-summary values through Simple XML
 * annotations. Each field keeps the element text as an unparsed string. CarAccountsRespHeader
 * embeds this class under its HejiInfo element, so it is read as part of that header rather than
 * on its own. Every element is optional, so any total the server leaves out stays null. Callers
 * that compute with these values must parse them and handle null, empty or non-numeric text
 * themselves.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name HejiInfo is the same tag name that CarAccountsRespHeader uses for the field that
 * holds this block.
 */
@Root(name = "HejiInfo")
public class CarAccountsResp3 implements Serializable {

    @Element(name = "HeJi", required = false)
    public String HeJi;//合计(元)
    /**
     * Counts are text as well: a value of 12 arrives as the string "12" and must be parsed before
     * any arithmetic.
     */
    @Element(name = "Num", required = false)
    public String Num;//票数
    @Element(name = "Weight", required = false)
    public String Weight;//重量合计
    @Element(name = "Volume", required = false)
    public String Volume;//体积合计
    /**
     * The Estimated and Billing weight and volume fields are four separate server totals; nothing
     * here derives one from another or checks them against Weight and Volume.
     */
    @Element(name = "EstimatedweightACount", required = false)
    public String EstimatedweightACount;//实际计费重量
    @Element(name = "EstimatedvolumeACount", required = false)
    public String EstimatedvolumeACount;//实载体积合计
    @Element(name = "BillingweightACount", required = false)
    public String BillingweightACount;//计费重量合计
    @Element(name = "BillingvolumeACount", required = false)
    public String BillingvolumeACount;//实际计费体积

    /**
     * The amount fields from here on are plain strings too, with no rounding, currency handling or
     * cross-checking in this class.
     */
    @Element(name = "RNMon", required = false)
    public String RNMon;//普通(元)
    @Element(name = "ORMon", required = false)
    public String ORMon;//加急(元)
    @Element(name = "InsuredVal", required = false)
    public String InsuredVal;//保价金额
    /**
     * Rate is stored as sent; the class never multiplies it by InsuredVal or compares the product
     * with InsuranceMon.
     */
    @Element(name = "Rate", required = false)
    public String Rate;//保价费率
    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;//保价费

    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;//回单张数
    @Element(name = "P_fare", required = false)
    public String P_fare;//回单费用
    @Element(name = "PackageMon", required = false)
    public String PackageMon;//包装费总金额
    @Element(name = "DeliveryMon", required = false)
    public String DeliveryMon;//送货费
    @Element(name = "TranshipmentMon", required = false)
    public String TranshipmentMon;//中转费
    /**
     * TotalMon is taken from the server as a single value and is not summed from the fee fields
     * above. A mismatch with their sum passes through unchanged.
     */
    @Element(name = "TotalMon", required = false)
    public String TotalMon;//总运费合计
    /**
     * The payment-mode amounts below are independent fields, and the class does not check that
     * they add up to TotalMon.
     */
    @Element(name = "NowMon", required = false)
    public String NowMon;//现金
    @Element(name = "PickMon", required = false)
    public String PickMon;//提付
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;//回单收款
    @Element(name = "BackMon", required = false)
    public String BackMon;//回付
    @Element(name = "MonthMon", required = false)
    public String MonthMon;//月结
    @Element(name = "Puncharrival", required = false)
    public String Puncharrival;//准点到达客户满意度
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;//代收款
    /**
     * CollRate has the same optional string mapping as its neighbours; no relation to
     * CollectingMon or ProcedureMon is computed here.
     */
    @Element(name = "CollRate", required = false)
    public String CollRate;
    @Element(name = "ProcedureMon", required = false)
    public String ProcedureMon;//代收款手续费
    @Element(name = "CargoNum", required = false)
    public String CargoNum;//货物总件数
    @Element(name = "Abnormalamount", required = false)
    public String Abnormalamount;//异常款总金额

    /**
     * The accessors read and write the public fields directly with no validation. A setter accepts
     * null or empty text, and the fields can also be changed without going through them.
     */
    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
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

    public String getEstimatedweightACount() {
        return EstimatedweightACount;
    }

    public void setEstimatedweightACount(String estimatedweightACount) {
        EstimatedweightACount = estimatedweightACount;
    }

    public String getEstimatedvolumeACount() {
        return EstimatedvolumeACount;
    }

    public void setEstimatedvolumeACount(String estimatedvolumeACount) {
        EstimatedvolumeACount = estimatedvolumeACount;
    }

    public String getBillingweightACount() {
        return BillingweightACount;
    }

    public void setBillingweightACount(String billingweightACount) {
        BillingweightACount = billingweightACount;
    }

    public String getBillingvolumeACount() {
        return BillingvolumeACount;
    }

    public void setBillingvolumeACount(String billingvolumeACount) {
        BillingvolumeACount = billingvolumeACount;
    }

    public String getRNMon() {
        return RNMon;
    }

    /**
     * The parameter shadows the field here, hence the explicit this qualifier; without it the
     * assignment would write the parameter to itself.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    public void setORMon(String ORMon) {
        this.ORMon = ORMon;
    }

    public String getInsuredVal() {
        return InsuredVal;
    }

    public void setInsuredVal(String insuredVal) {
        InsuredVal = insuredVal;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getInsuranceMon() {
        return InsuranceMon;
    }

    public void setInsuranceMon(String insuranceMon) {
        InsuranceMon = insuranceMon;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getP_fare() {
        return P_fare;
    }

    public void setP_fare(String p_fare) {
        P_fare = p_fare;
    }

    public String getPackageMon() {
        return PackageMon;
    }

    public void setPackageMon(String packageMon) {
        PackageMon = packageMon;
    }

    public String getDeliveryMon() {
        return DeliveryMon;
    }

    public void setDeliveryMon(String deliveryMon) {
        DeliveryMon = deliveryMon;
    }

    public String getTranshipmentMon() {
        return TranshipmentMon;
    }

    public void setTranshipmentMon(String transhipmentMon) {
        TranshipmentMon = transhipmentMon;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
    }

    public String getBackMon() {
        return BackMon;
    }

    public void setBackMon(String backMon) {
        BackMon = backMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String monthMon) {
        MonthMon = monthMon;
    }

    public String getPuncharrival() {
        return Puncharrival;
    }

    public void setPuncharrival(String puncharrival) {
        Puncharrival = puncharrival;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String collRate) {
        CollRate = collRate;
    }

    public String getProcedureMon() {
        return ProcedureMon;
    }

    public void setProcedureMon(String procedureMon) {
        ProcedureMon = procedureMon;
    }

    public String getCargoNum() {
        return CargoNum;
    }

    public void setCargoNum(String cargoNum) {
        CargoNum = cargoNum;
    }

    public String getAbnormalamount() {
        return Abnormalamount;
    }

    public void setAbnormalamount(String abnormalamount) {
        Abnormalamount = abnormalamount;
    }

    /**
     * Concatenates every field in declaration order, and an absent element shows as the text null:
     * a missing HeJi tag yields HeJi='null'.
     */
    @Override
    public String toString() {
        return "CarAccountsResp2{" +
                "HeJi='" + HeJi + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", EstimatedweightACount='" + EstimatedweightACount + '\'' +
                ", EstimatedvolumeACount='" + EstimatedvolumeACount + '\'' +
                ", BillingweightACount='" + BillingweightACount + '\'' +
                ", BillingvolumeACount='" + BillingvolumeACount + '\'' +
                ", RNMon='" + RNMon + '\'' +
                ", ORMon='" + ORMon + '\'' +
                ", InsuredVal='" + InsuredVal + '\'' +
                ", Rate='" + Rate + '\'' +
                ", InsuranceMon='" + InsuranceMon + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", P_fare='" + P_fare + '\'' +
                ", PackageMon='" + PackageMon + '\'' +
                ", DeliveryMon='" + DeliveryMon + '\'' +
                ", TranshipmentMon='" + TranshipmentMon + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", BackMon='" + BackMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", Puncharrival='" + Puncharrival + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", CollRate='" + CollRate + '\'' +
                ", ProcedureMon='" + ProcedureMon + '\'' +
                ", CargoNum='" + CargoNum + '\'' +
                ", Abnormalamount='" + Abnormalamount + '\'' +
                '}';
    }
}
