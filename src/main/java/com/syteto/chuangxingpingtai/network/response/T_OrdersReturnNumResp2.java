/*
 * Maps one HejiInfo element of an XML reply onto an object through Simple XML annotations: the
 * parser creates the instance and fills each annotated public field from the child element named
 * in its annotation. All 28 fields are optional strings, so values that look numeric arrive as
 * unparsed text, and any element missing from the reply leaves its field null. The getters and
 * setters read and write those same public fields, and toString dumps them all for logging.
 * T_OrdersReturnNumRespHeader collects instances of this class in its inline HejiInfo list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name HejiInfo is the same entry name the header class gives its inline list, which is
 * how each repeated HejiInfo element in a reply becomes one instance of this class; changing
 * either name alone breaks that link.
 */
@Root(name = "HejiInfo")
public class T_OrdersReturnNumResp2 implements Serializable {
    /**
     * Every element here has required = false, so a missing tag is not an error: the parser skips
     * it and the field keeps its default null, and callers must check for null before parsing or
     * showing a value.
     */
    @Element(name = "HeJi",required = false)
    public String HeJi;
    @Element(name = "Num",required = false)
    public String Num;
    /**
     * Weight and Volume keep the text exactly as sent; nothing in this class converts units or
     * parses numbers, so "12.5" stays the string "12.5" until a caller parses it.
     */
    @Element(name = "Weight",required = false)
    public String Weight;
    @Element(name = "Volume",required = false)
    public String Volume;
    /**
     * Element names are matched literally and with case, so these four ACount tags must keep their
     * mixed casing in the name attribute; the Java field name can differ, because the tag is given
     * explicitly.
     */
    @Element(name = "EstimatedweightACount",required = false)
    public String EstimatedweightACount;
    @Element(name = "EstimatedvolumeACount",required = false)
    public String EstimatedvolumeACount;
    @Element(name = "BillingweightACount",required = false)
    public String BillingweightACount;
    @Element(name = "BillingvolumeACount",required = false)
    public String BillingvolumeACount;
    /**
     * RNMon and ORMon are upper-case abbreviations used as they stand; their setters below need
     * this. because the parameter carries the same name as the field.
     */
    @Element(name = "RNMon",required = false)
    public String RNMon;
    @Element(name = "ORMon",required = false)
    public String ORMon;
    @Element(name = "InsuredVal",required = false)
    public String InsuredVal;
    @Element(name = "Rate",required = false)
    public String Rate;
    @Element(name = "InsuranceMon",required = false)
    public String InsuranceMon;
    @Element(name = "ReturnNum",required = false)
    public String ReturnNum;
    /**
     * The underscore in P_fare belongs to both the tag and the field, and it must stay in the name
     * attribute or the element will not be found.
     */
    @Element(name = "P_fare",required = false)
    public String P_fare;
    @Element(name = "PackageMon",required = false)
    public String PackageMon;
    @Element(name = "DeliveryMon",required = false)
    public String DeliveryMon;
    @Element(name = "TranshipmentMon",required = false)
    public String TranshipmentMon;
    /**
     * No field here is derived from the others: TotalMon holds whatever the reply sends, and this
     * class never checks it against the other amounts.
     */
    @Element(name = "TotalMon",required = false)
    public String TotalMon;
    @Element(name = "NowMon",required = false)
    public String NowMon;
    @Element(name = "PickMon",required = false)
    public String PickMon;
    @Element(name = "ReturnMon",required = false)
    public String ReturnMon;
    @Element(name = "BackMon",required = false)
    public String BackMon;
    @Element(name = "MonthMon",required = false)
    public String MonthMon;
    @Element(name = "Puncharrival",required = false)
    public String Puncharrival;
    @Element(name = "CollectingMon",required = false)
    public String CollectingMon;
    @Element(name = "CollRate",required = false)
    public String CollRate;
    @Element(name = "ProcedureMon",required = false)
    public String ProcedureMon;

    /**
     * Like every accessor in this class, this one hands back the public field as is, with no copy,
     * trimming or null check; code that reads the field directly sees the same value.
     */
    public String getHeJi() {
        return HeJi;
    }

    /**
     * Setters store the argument unchanged, null included, and there is no validation, so a
     * non-numeric string can be stored in any amount field.
     */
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
     * The parameter has the same name as the field, so this. is what reaches the field; without it
     * the assignment would only copy the parameter onto itself and leave RNMon unchanged.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    /**
     * Same shadowing as setRNMon: the this. prefix is needed for the value to land in the field.
     */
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

    /**
     * Builds a debug string with every field in declaration order, each quoted; a null field
     * prints as Num='null', so in the output an absent element cannot be told apart from the
     * literal text null.
     */
    @Override
    public String toString() {
        return "T_OrdersReturnNumResp2{" +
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
                '}';
    }
}
