/*
 * Holds one totals row read from a HejiInfo XML element by the Simple XML framework, with every
 * value kept as a string. Each field maps to a child element of the same name, and none is
 * required, so a response that omits an element leaves that field null instead of failing the
 * read. Most values come in pairs whose names share a stem and end in A or B, next to a single
 * HeJi value. The getters and setters only read and write those fields. The header class in this
 * package collects these rows into an inline list.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Matches elements named HejiInfo, the same name the header's inline list uses for its entries.
 */
@Root(name = "HejiInfo")
public class T_OrdersMonthMonJjiao2RespHeJi {

    /**
     * HeJi stands alone, with no A or B partner, and it is the first value that toString prints.
     */
    @Element(name = "HeJi", required = false)
    public String HeJi;
    /**
     * The A block runs from NumA to SettMonA. Each field holds the raw element text, so an amount
     * such as 12.50 stays the string "12.50" and a caller must parse it, checking for null first.
     */
    @Element(name = "NumA", required = false)
    public String NumA;
    @Element(name = "WeightA", required = false)
    public String WeightA;
    @Element(name = "VolumeA", required = false)
    public String VolumeA;
    @Element(name = "TotalMonA", required = false)
    public String TotalMonA;
    @Element(name = "BackMonA", required = false)
    public String BackMonA;
    @Element(name = "MonthMonA", required = false)
    public String MonthMonA;
    @Element(name = "ReturnMonA", required = false)
    public String ReturnMonA;
    @Element(name = "CollectingMonA", required = false)
    public String CollectingMonA;
    /**
     * The element name keeps the Q before the A suffix. The field can be renamed safely, but the
     * annotation name must match the element name exactly as it appears in the XML.
     */
    @Element(name = "ProcedureMonQA", required = false)
    public String ProcedureMonQA;
    @Element(name = "PuncharrivalA", required = false)
    public String PuncharrivalA;
    @Element(name = "SettMonA", required = false)
    public String SettMonA;


    /**
     * The B block repeats the A stems in the same order, from NumB to SettMonB, under the same
     * not-required rule.
     */
    @Element(name = "NumB", required = false)
    public String NumB;
    @Element(name = "WeightB", required = false)
    public String WeightB;
    @Element(name = "VolumeB", required = false)
    public String VolumeB;
    @Element(name = "TotalMonB", required = false)
    public String TotalMonB;
    @Element(name = "BackMonB", required = false)
    public String BackMonB;
    @Element(name = "MonthMonB", required = false)
    public String MonthMonB;
    @Element(name = "ReturnMonB", required = false)
    public String ReturnMonB;
    @Element(name = "CollectingMonB", required = false)
    public String CollectingMonB;
    /**
     * Like its A partner, this element name carries a Q before the suffix, and the annotation must
     * keep it.
     */
    @Element(name = "ProcedureMonQB", required = false)
    public String ProcedureMonQB;
    @Element(name = "PuncharrivalB", required = false)
    public String PuncharrivalB;
    @Element(name = "SettMonB", required = false)
    public String SettMonB;

    /**
     * P_fare, DeliveryMon, TranshipmentMon and ORMon are declared as adjacent A and B pairs,
     * unlike the earlier stems, which are split into a separate A block and B block.
     */
    @Element(name = "P_fareA", required = false)
    public String P_fareA;
    @Element(name = "P_fareB", required = false)
    public String P_fareB;

    @Element(name = "DeliveryMonA", required = false)
    public String DeliveryMonA;
    @Element(name = "DeliveryMonB", required = false)
    public String DeliveryMonB;

    @Element(name = "TranshipmentMonA", required = false)
    public String TranshipmentMonA;
    @Element(name = "TranshipmentMonB", required = false)
    public String TranshipmentMonB;

    /**
     * ORMon keeps an upper-case OR in both the field name and the element name.
     */
    @Element(name = "ORMonA", required = false)
    public String ORMonA;
    @Element(name = "ORMonB", required = false)
    public String ORMonB;

    /**
     * The accessors run B block first, then the paired extras, then HeJi and the A block. Their
     * order has no effect on XML mapping, because Simple reads the annotated fields directly.
     */
    public String getNumB() {
        return NumB;
    }

    public void setNumB(String numB) {
        NumB = numB;
    }

    public String getWeightB() {
        return WeightB;
    }

    public void setWeightB(String weightB) {
        WeightB = weightB;
    }

    public String getVolumeB() {
        return VolumeB;
    }

    public void setVolumeB(String volumeB) {
        VolumeB = volumeB;
    }

    public String getTotalMonB() {
        return TotalMonB;
    }

    public void setTotalMonB(String totalMonB) {
        TotalMonB = totalMonB;
    }

    public String getBackMonB() {
        return BackMonB;
    }

    public void setBackMonB(String backMonB) {
        BackMonB = backMonB;
    }

    public String getMonthMonB() {
        return MonthMonB;
    }

    public void setMonthMonB(String monthMonB) {
        MonthMonB = monthMonB;
    }

    public String getReturnMonB() {
        return ReturnMonB;
    }

    public void setReturnMonB(String returnMonB) {
        ReturnMonB = returnMonB;
    }

    public String getCollectingMonB() {
        return CollectingMonB;
    }

    public void setCollectingMonB(String collectingMonB) {
        CollectingMonB = collectingMonB;
    }

    public String getProcedureMonQB() {
        return ProcedureMonQB;
    }

    public void setProcedureMonQB(String procedureMonQB) {
        ProcedureMonQB = procedureMonQB;
    }

    public String getPuncharrivalB() {
        return PuncharrivalB;
    }

    public void setPuncharrivalB(String puncharrivalB) {
        PuncharrivalB = puncharrivalB;
    }

    public String getSettMonB() {
        return SettMonB;
    }

    public void setSettMonB(String settMonB) {
        SettMonB = settMonB;
    }

    public String getP_fareB() {
        return P_fareB;
    }

    public void setP_fareB(String p_fareB) {
        P_fareB = p_fareB;
    }

    public String getDeliveryMonB() {
        return DeliveryMonB;
    }

    public void setDeliveryMonB(String deliveryMonB) {
        DeliveryMonB = deliveryMonB;
    }

    public String getTranshipmentMonB() {
        return TranshipmentMonB;
    }

    public void setTranshipmentMonB(String transhipmentMonB) {
        TranshipmentMonB = transhipmentMonB;
    }

    public String getORMonB() {
        return ORMonB;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. Without it, the
     * assignment would change only the parameter and leave the field untouched.
     */
    public void setORMonB(String ORMonB) {
        this.ORMonB = ORMonB;
    }

    public String getP_fareA() {
        return P_fareA;
    }

    public void setP_fareA(String p_fareA) {
        P_fareA = p_fareA;
    }

    public String getDeliveryMonA() {
        return DeliveryMonA;
    }

    public void setDeliveryMonA(String deliveryMonA) {
        DeliveryMonA = deliveryMonA;
    }

    public String getTranshipmentMonA() {
        return TranshipmentMonA;
    }

    public void setTranshipmentMonA(String transhipmentMonA) {
        TranshipmentMonA = transhipmentMonA;
    }

    public String getORMonA() {
        return ORMonA;
    }

    /**
     * Same shadowing as setORMonB: this. is what makes the new value reach the field.
     */
    public void setORMonA(String ORMonA) {
        this.ORMonA = ORMonA;
    }

    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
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

    public String getTotalMonA() {
        return TotalMonA;
    }

    public void setTotalMonA(String totalMonA) {
        TotalMonA = totalMonA;
    }

    public String getBackMonA() {
        return BackMonA;
    }

    public void setBackMonA(String backMonA) {
        BackMonA = backMonA;
    }

    public String getMonthMonA() {
        return MonthMonA;
    }

    public void setMonthMonA(String monthMonA) {
        MonthMonA = monthMonA;
    }

    public String getReturnMonA() {
        return ReturnMonA;
    }

    public void setReturnMonA(String returnMonA) {
        ReturnMonA = returnMonA;
    }

    public String getCollectingMonA() {
        return CollectingMonA;
    }

    public void setCollectingMonA(String collectingMonA) {
        CollectingMonA = collectingMonA;
    }

    public String getProcedureMonQA() {
        return ProcedureMonQA;
    }

    public void setProcedureMonQA(String procedureMonQA) {
        ProcedureMonQA = procedureMonQA;
    }

    public String getPuncharrivalA() {
        return PuncharrivalA;
    }

    public void setPuncharrivalA(String puncharrivalA) {
        PuncharrivalA = puncharrivalA;
    }

    public String getSettMonA() {
        return SettMonA;
    }

    public void setSettMonA(String settMonA) {
        SettMonA = settMonA;
    }

    /**
     * The text covers HeJi and the A fields up to SettMonA. When debugging, read B values and the
     * paired extras through their getters.
     */
    @Override
    public String toString() {
        return "T_OrdersMonthMonJjiaoRespHeJi1{" +
                "HeJi='" + HeJi + '\'' +
                ", NumA='" + NumA + '\'' +
                ", WeightA='" + WeightA + '\'' +
                ", VolumeA='" + VolumeA + '\'' +
                ", TotalMonA='" + TotalMonA + '\'' +
                ", BackMonA='" + BackMonA + '\'' +
                ", MonthMonA='" + MonthMonA + '\'' +
                ", ReturnMonA='" + ReturnMonA + '\'' +
                ", CollectingMonA='" + CollectingMonA + '\'' +
                ", ProcedureMonQA='" + ProcedureMonQA + '\'' +
                ", PuncharrivalA='" + PuncharrivalA + '\'' +
                ", SettMonA='" + SettMonA + '\'' +
                '}';
    }
}
