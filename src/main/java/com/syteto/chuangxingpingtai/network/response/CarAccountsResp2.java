/*
 * Maps one <TotalHejiInfo> XML element onto an object whose public String fields Simple XML fills
 * by reflection, one field per child element of the same name. Each binding is optional, so any
 * element the server leaves out stays null. Every value, whether a quantity, weight, rate or
 * amount, is kept as unparsed text. The getters, setters and toString touch only these fields and
 * hold no extra state, so reading a public field and calling its getter always agree.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name must match the incoming tag exactly. Strict stays at its default of true, so under
 * a strict Simple read an unexpected child of <TotalHejiInfo> fails the whole read unless a field
 * is added here or the caller reads non-strictly. Serializable without a declared serialVersionUID
 * means Java derives the id from the fields, so any field change breaks reading back earlier
 * serialized copies.
 */
@Root(name = "TotalHejiInfo")
public class CarAccountsResp2 implements Serializable {
    /**
     * required = false on every binding here means an absent element is skipped and its field
     * keeps the default null. The blank line before each field does not break the link, because an
     * annotation attaches to the next declaration.
     */
    @Element(name = "HeJi", required = false)

    public String HeJi;
    @Element(name = "Num", required = false)

    public String Num;
    @Element(name = "Weight", required = false)

    public String Weight;
    @Element(name = "Volume", required = false)

    public String Volume;
    /**
     * Names are matched exactly, case included, so this field fills only from
     * <EstimatedweightACount>; a tag with a capital W would be treated as an unknown element.
     */
    @Element(name = "EstimatedweightACount", required = false)

    public String EstimatedweightACount;
    @Element(name = "EstimatedvolumeACount", required = false)

    public String EstimatedvolumeACount;
    @Element(name = "BillingweightACount", required = false)

    public String BillingweightACount;
    @Element(name = "BillingvolumeACount", required = false)

    public String BillingvolumeACount;


    @Element(name = "RNMon", required = false)

    public String RNMon;
    @Element(name = "ORMon", required = false)

    public String ORMon;
    /**
     * Abnormalamount is declared among the first fields, but its accessors come last and it is
     * printed last by toString. Declaration position has no effect on which element binds to it.
     */
    @Element(name = "Abnormalamount", required = false)
    public String Abnormalamount;
    @Element(name = "InsuredVal", required = false)

    public String InsuredVal;

    /**
     * Getters return the stored text unchanged, possibly null. For example,
     * Double.parseDouble(getWeight()) throws NullPointerException when <Weight> was missing and
     * NumberFormatException when the text is not a number, so callers must check first.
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

    public void setRNMon(String RNMon) {
        // this. is required here and in setORMon because the parameter shares the field's exact
        // spelling. The other setters take a lower-case parameter that differs from the
        // capitalized field, so a plain assignment reaches the field.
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

    /**
     * Rate and the fields after it are declared below these methods. Java resolves fields by name
     * regardless of textual order, so these accessors compile before the declarations.
     */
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
     * Rate, like CollRate, is kept as text: <Rate>0.5</Rate> yields the string "0.5", and no
     * parsing or scaling is done in this class.
     */
    @Element(name = "Rate", required = false)

    public String Rate;
    @Element(name = "InsuranceMon", required = false)

    public String InsuranceMon;  // 费用合计 保险费
    @Element(name = "ReturnNum", required = false)

    public String ReturnNum;
    /**
     * The underscore is part of the element name, so only <P_fare> binds here. The setter
     * parameter p_fare differs from the field in case, so the bare assignment targets the field.
     */
    @Element(name = "P_fare", required = false)

    public String P_fare;
    @Element(name = "PackageMon", required = false)

    public String PackageMon;
    @Element(name = "DeliveryMon", required = false)

    public String DeliveryMon;

    /**
     * Lists every field in a fixed order, each value in single quotes. A missing element shows as
     * the word null inside the quotes, e.g. Num='null', which cannot be told apart from a server
     * value that is literally the text null.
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

    /**
     * These fields are declared after toString, and Java allows toString to refer to them anyway.
     * Simple binds them by name, so their position after the methods does not change parsing.
     */
    @Element(name = "TranshipmentMon", required = false)

    public String TranshipmentMon;
    @Element(name = "TotalMon", required = false)

    public String TotalMon;
    @Element(name = "NowMon", required = false)

    public String NowMon;
    @Element(name = "PickMon", required = false)

    public String PickMon;
    @Element(name = "ReturnMon", required = false)

    public String ReturnMon;
    @Element(name = "BackMon", required = false)

    public String BackMon;
    @Element(name = "MonthMon", required = false)

    public String MonthMon;
    @Element(name = "Puncharrival", required = false)

    public String Puncharrival;
    @Element(name = "CollectingMon", required = false)

    public String CollectingMon;
    @Element(name = "CollRate", required = false)

    public String CollRate;
    @Element(name = "ProcedureMon", required = false)

    public String ProcedureMon;
    @Element(name = "CargoNum", required = false)

    public String CargoNum;
}
