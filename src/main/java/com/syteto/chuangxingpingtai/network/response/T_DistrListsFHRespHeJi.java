/*
 * Holds one block of summary totals that Simple XML parses from a HejiInfo element: a HeJi value
 * and two parallel groups of totals, one with names ending in A and one ending in B. Each element
 * is optional, so a total missing from the XML stays null in its field and the parse still
 * succeeds. Counts, volumes, weights and money amounts are all kept as the raw text from the XML,
 * so callers must convert them and handle null or non-numeric text themselves. Objects of this
 * class reach callers through the fhRespHeJis list of T_DistrListsFHRespHeader, which can hold
 * several HejiInfo blocks in a row. The public fields and the getter and setter pairs reach the
 * same state, so a value written one way reads back the same the other way.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Matches the entry name HejiInfo that T_DistrListsFHRespHeader declares for its inline list, so
 * both places name the same XML tag.
 */
@Root(name = "HejiInfo")
public class T_DistrListsFHRespHeJi {
    //--------------------------- 往表头---------------------------------
    @Element(name = "HeJi", required = false)
    public String HeJi;


    //--------------------------- A表---------------------------------
    @Element(name = "TotalCountA", required = false)
    public String TotalCountA;
    /**
     * TotalCountA and TotalNumA carry no label of their own; both stay text exactly as sent, so a
     * value of 12 arrives as the string "12" and must be converted before it is summed or
     * compared.
     */
    @Element(name = "TotalNumA", required = false)
    public String TotalNumA;
    //    体积
    @Element(name = "TotalVolumeA", required = false)
    public String TotalVolumeA;
    //    重量
    @Element(name = "TotalWeightA", required = false)
    public String TotalWeightA;
    //    现付
    @Element(name = "TotalNowMonA", required = false)
    public String TotalNowMonA;
    //    月结
    @Element(name = "TotalMonthMonA", required = false)
    public String TotalMonthMonA;
    //    提付
    @Element(name = "TotalPickMonA", required = false)
    public String TotalPickMonA;
    //    返单
    @Element(name = "TotalORMonA", required = false)
    public String TotalORMonA;
    //    回单到达
    @Element(name = "TotalPuncharrivalA", required = false)
    public String TotalPuncharrivalA;
    //    合计费用
    @Element(name = "TotalTotalMonA", required = false)
    public String TotalTotalMonA;

    //    送货费
    @Element(name = "DeliveryfeeA", required = false)
    public String DeliveryfeeA;
    //    现付
    @Element(name = "PayasyougoA", required = false)
    public String PayasyougoA;
    //    到付
    @Element(name = "PayondeliveryA", required = false)
    public String PayondeliveryA;
    //    回款
    @Element(name = "PaybackA", required = false)
    public String PaybackA;

    //    加油卡费
    @Element(name = "OilcardA", required = false)
    public String OilcardA;

    //    装卸费
    @Element(name = "HandlingchargesA", required = false)
    public String HandlingchargesA;

    //    专项费用
    @Element(name = "SpecialbusfeeA", required = false)
    public String SpecialbusfeeA;

    //    短驳（同行）
    @Element(name = "ShortdistanceTHA", required = false)
    public String ShortdistanceTHA;
    //    短驳（社会）
    @Element(name = "ShortdistanceSHA", required = false)
    public String ShortdistanceSHA;
    //    其他费用
    @Element(name = "OtherexpensesA", required = false)
    public String OtherexpensesA;


    //--------------------------- b表---------------------------------
    @Element(name = "TotalCountB", required = false)
    public String TotalCountB;
    /**
     * The B group repeats the A group field for field, and each tag differs only in its last
     * letter. Adding a total to one group does not add it to the other: each group needs its own
     * annotated field and its own getter and setter.
     */
    @Element(name = "TotalNumB", required = false)
    public String TotalNumB;
    //    体积
    @Element(name = "TotalVolumeB", required = false)
    public String TotalVolumeB;
    //    重量
    @Element(name = "TotalWeightB", required = false)
    public String TotalWeightB;
    //    现付
    @Element(name = "TotalNowMonB", required = false)
    public String TotalNowMonB;
    //    月结
    @Element(name = "TotalMonthMonB", required = false)
    public String TotalMonthMonB;
    //    提付
    @Element(name = "TotalPickMonB", required = false)
    public String TotalPickMonB;
    //    返单
    @Element(name = "TotalORMonB", required = false)
    public String TotalORMonB;
    //    回单到达
    @Element(name = "TotalPuncharrivalB", required = false)
    public String TotalPuncharrivalB;
    //    合计费用
    @Element(name = "TotalTotalMonB", required = false)
    public String TotalTotalMonB;

    //    送货费
    @Element(name = "DeliveryfeeB", required = false)
    public String DeliveryfeeB;
    //    现付
    @Element(name = "PayasyougoB", required = false)
    public String PayasyougoB;
    //    到付
    @Element(name = "PayondeliveryB", required = false)
    public String PayondeliveryB;
    //    回款
    @Element(name = "PaybackB", required = false)
    public String PaybackB;

    //    加油卡费
    @Element(name = "OilcardB", required = false)
    public String OilcardB;

    //    装卸费
    @Element(name = "HandlingchargesB", required = false)
    public String HandlingchargesB;

    //    专项费用
    @Element(name = "SpecialbusfeeB", required = false)
    public String SpecialbusfeeB;

    //    短驳（同行）
    @Element(name = "ShortdistanceTHB", required = false)
    public String ShortdistanceTHB;
    //    短驳（社会）
    @Element(name = "ShortdistanceSHB", required = false)
    public String ShortdistanceSHB;
    //    其他费用
    @Element(name = "OtherexpensesB", required = false)
    public String OtherexpensesB;

    /**
     * Getters and setters read and write the public fields directly, with no conversion or check.
     * A null from an absent element comes back unchanged, and a setter accepts null or any text.
     */
    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
    }

    public String getTotalCountA() {
        return TotalCountA;
    }

    public void setTotalCountA(String totalCountA) {
        TotalCountA = totalCountA;
    }

    public String getTotalNumA() {
        return TotalNumA;
    }

    public void setTotalNumA(String totalNumA) {
        TotalNumA = totalNumA;
    }

    /**
     * Volume and weight totals carry no unit here; the string is returned exactly as parsed, so
     * any unit is whatever the server sends.
     */
    public String getTotalVolumeA() {
        return TotalVolumeA;
    }

    public void setTotalVolumeA(String totalVolumeA) {
        TotalVolumeA = totalVolumeA;
    }

    public String getTotalWeightA() {
        return TotalWeightA;
    }

    public void setTotalWeightA(String totalWeightA) {
        TotalWeightA = totalWeightA;
    }

    /**
     * Money totals come back as strings, and parsing them is left to the caller. With BigDecimal,
     * for example, new BigDecimal("15.50") works, but a null value throws NullPointerException and
     * an empty string throws NumberFormatException, so check both first.
     */
    public String getTotalNowMonA() {
        return TotalNowMonA;
    }

    public void setTotalNowMonA(String totalNowMonA) {
        TotalNowMonA = totalNowMonA;
    }

    public String getTotalMonthMonA() {
        return TotalMonthMonA;
    }

    public void setTotalMonthMonA(String totalMonthMonA) {
        TotalMonthMonA = totalMonthMonA;
    }

    public String getTotalPickMonA() {
        return TotalPickMonA;
    }

    public void setTotalPickMonA(String totalPickMonA) {
        TotalPickMonA = totalPickMonA;
    }

    public String getTotalORMonA() {
        return TotalORMonA;
    }

    public void setTotalORMonA(String totalORMonA) {
        TotalORMonA = totalORMonA;
    }

    public String getTotalPuncharrivalA() {
        return TotalPuncharrivalA;
    }

    public void setTotalPuncharrivalA(String totalPuncharrivalA) {
        TotalPuncharrivalA = totalPuncharrivalA;
    }

    /**
     * The combined total arrives as its own element. Nothing here checks that it equals the sum of
     * the separate fee fields, so take it as the server's figure and do not recompute it.
     */
    public String getTotalTotalMonA() {
        return TotalTotalMonA;
    }

    public void setTotalTotalMonA(String totalTotalMonA) {
        TotalTotalMonA = totalTotalMonA;
    }

    /**
     * Summing the fee getters needs a null check on each one. For example, DeliveryfeeA "20" with
     * a null OilcardA must skip or default the null before parsing, or the parse throws.
     */
    public String getDeliveryfeeA() {
        return DeliveryfeeA;
    }

    public void setDeliveryfeeA(String deliveryfeeA) {
        DeliveryfeeA = deliveryfeeA;
    }

    public String getPayasyougoA() {
        return PayasyougoA;
    }

    public void setPayasyougoA(String payasyougoA) {
        PayasyougoA = payasyougoA;
    }

    public String getPayondeliveryA() {
        return PayondeliveryA;
    }

    public void setPayondeliveryA(String payondeliveryA) {
        PayondeliveryA = payondeliveryA;
    }

    public String getPaybackA() {
        return PaybackA;
    }

    public void setPaybackA(String paybackA) {
        PaybackA = paybackA;
    }

    public String getOilcardA() {
        return OilcardA;
    }

    public void setOilcardA(String oilcardA) {
        OilcardA = oilcardA;
    }

    public String getHandlingchargesA() {
        return HandlingchargesA;
    }

    public void setHandlingchargesA(String handlingchargesA) {
        HandlingchargesA = handlingchargesA;
    }

    public String getSpecialbusfeeA() {
        return SpecialbusfeeA;
    }

    public void setSpecialbusfeeA(String specialbusfeeA) {
        SpecialbusfeeA = specialbusfeeA;
    }

    /**
     * The TH and SH short-haul totals are separate elements in separate fields; no combined
     * short-haul figure is provided, so a caller who needs one adds the two after parsing.
     */
    public String getShortdistanceTHA() {
        return ShortdistanceTHA;
    }

    public void setShortdistanceTHA(String shortdistanceTHA) {
        ShortdistanceTHA = shortdistanceTHA;
    }

    public String getShortdistanceSHA() {
        return ShortdistanceSHA;
    }

    public void setShortdistanceSHA(String shortdistanceSHA) {
        ShortdistanceSHA = shortdistanceSHA;
    }

    public String getOtherexpensesA() {
        return OtherexpensesA;
    }

    public void setOtherexpensesA(String otherexpensesA) {
        OtherexpensesA = otherexpensesA;
    }

    /**
     * The B-group accessors start here and pair one for one with the A-group ones above. Each is
     * bound to the field whose element name ends in B.
     */
    public String getTotalCountB() {
        return TotalCountB;
    }

    public void setTotalCountB(String totalCountB) {
        TotalCountB = totalCountB;
    }

    public String getTotalNumB() {
        return TotalNumB;
    }

    public void setTotalNumB(String totalNumB) {
        TotalNumB = totalNumB;
    }

    public String getTotalVolumeB() {
        return TotalVolumeB;
    }

    public void setTotalVolumeB(String totalVolumeB) {
        TotalVolumeB = totalVolumeB;
    }

    public String getTotalWeightB() {
        return TotalWeightB;
    }

    public void setTotalWeightB(String totalWeightB) {
        TotalWeightB = totalWeightB;
    }

    public String getTotalNowMonB() {
        return TotalNowMonB;
    }

    public void setTotalNowMonB(String totalNowMonB) {
        TotalNowMonB = totalNowMonB;
    }

    public String getTotalMonthMonB() {
        return TotalMonthMonB;
    }

    public void setTotalMonthMonB(String totalMonthMonB) {
        TotalMonthMonB = totalMonthMonB;
    }

    public String getTotalPickMonB() {
        return TotalPickMonB;
    }

    public void setTotalPickMonB(String totalPickMonB) {
        TotalPickMonB = totalPickMonB;
    }

    public String getTotalORMonB() {
        return TotalORMonB;
    }

    public void setTotalORMonB(String totalORMonB) {
        TotalORMonB = totalORMonB;
    }

    public String getTotalPuncharrivalB() {
        return TotalPuncharrivalB;
    }

    public void setTotalPuncharrivalB(String totalPuncharrivalB) {
        TotalPuncharrivalB = totalPuncharrivalB;
    }

    /**
     * As with the A group, this combined total is passed through as sent and is not derived from
     * the B-group fee fields.
     */
    public String getTotalTotalMonB() {
        return TotalTotalMonB;
    }

    public void setTotalTotalMonB(String totalTotalMonB) {
        TotalTotalMonB = totalTotalMonB;
    }

    public String getDeliveryfeeB() {
        return DeliveryfeeB;
    }

    public void setDeliveryfeeB(String deliveryfeeB) {
        DeliveryfeeB = deliveryfeeB;
    }

    public String getPayasyougoB() {
        return PayasyougoB;
    }

    public void setPayasyougoB(String payasyougoB) {
        PayasyougoB = payasyougoB;
    }

    public String getPayondeliveryB() {
        return PayondeliveryB;
    }

    public void setPayondeliveryB(String payondeliveryB) {
        PayondeliveryB = payondeliveryB;
    }

    public String getPaybackB() {
        return PaybackB;
    }

    public void setPaybackB(String paybackB) {
        PaybackB = paybackB;
    }

    public String getOilcardB() {
        return OilcardB;
    }

    public void setOilcardB(String oilcardB) {
        OilcardB = oilcardB;
    }

    public String getHandlingchargesB() {
        return HandlingchargesB;
    }

    public void setHandlingchargesB(String handlingchargesB) {
        HandlingchargesB = handlingchargesB;
    }

    public String getSpecialbusfeeB() {
        return SpecialbusfeeB;
    }

    public void setSpecialbusfeeB(String specialbusfeeB) {
        SpecialbusfeeB = specialbusfeeB;
    }

    public String getShortdistanceTHB() {
        return ShortdistanceTHB;
    }

    public void setShortdistanceTHB(String shortdistanceTHB) {
        ShortdistanceTHB = shortdistanceTHB;
    }

    public String getShortdistanceSHB() {
        return ShortdistanceSHB;
    }

    public void setShortdistanceSHB(String shortdistanceSHB) {
        ShortdistanceSHB = shortdistanceSHB;
    }

    public String getOtherexpensesB() {
        return OtherexpensesB;
    }

    public void setOtherexpensesB(String otherexpensesB) {
        OtherexpensesB = otherexpensesB;
    }

    /**
     * Builds a debug string from HeJi and the A-group fields in the order they are declared, each
     * value inside single quotes. B-group values are not part of this text.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null. So with HeJi set to "X" and
        // every other field null, the result begins T_DistrListsFHRespHeJi{HeJi='X',
        // TotalCountA='null'.
        return "T_DistrListsFHRespHeJi{" +
                "HeJi='" + HeJi + '\'' +
                ", TotalCountA='" + TotalCountA + '\'' +
                ", TotalNumA='" + TotalNumA + '\'' +
                ", TotalVolumeA='" + TotalVolumeA + '\'' +
                ", TotalWeightA='" + TotalWeightA + '\'' +
                ", TotalNowMonA='" + TotalNowMonA + '\'' +
                ", TotalMonthMonA='" + TotalMonthMonA + '\'' +
                ", TotalPickMonA='" + TotalPickMonA + '\'' +
                ", TotalORMonA='" + TotalORMonA + '\'' +
                ", TotalPuncharrivalA='" + TotalPuncharrivalA + '\'' +
                ", TotalTotalMonA='" + TotalTotalMonA + '\'' +
                ", DeliveryfeeA='" + DeliveryfeeA + '\'' +
                ", PayasyougoA='" + PayasyougoA + '\'' +
                ", PayondeliveryA='" + PayondeliveryA + '\'' +
                ", PaybackA='" + PaybackA + '\'' +
                ", OilcardA='" + OilcardA + '\'' +
                ", HandlingchargesA='" + HandlingchargesA + '\'' +
                ", SpecialbusfeeA='" + SpecialbusfeeA + '\'' +
                ", ShortdistanceTHA='" + ShortdistanceTHA + '\'' +
                ", ShortdistanceSHA='" + ShortdistanceSHA + '\'' +
                ", OtherexpensesA='" + OtherexpensesA + '\'' +
                '}';
    }
}
