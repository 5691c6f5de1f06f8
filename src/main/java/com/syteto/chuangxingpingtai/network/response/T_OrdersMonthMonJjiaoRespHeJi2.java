/*
 * Holds the TotalHejiInfo block of a monthly report response as text values that Simple XML binds
 * from child elements. Every field has a name ending in A, but each annotation reads the element
 * ending in B, so this class takes the B side of the totals block and exposes it through A-named
 * getters. All elements are optional, and each missing child leaves its field null.
 * T_OrdersMonthMonJjiaoRespHeader binds its TotalHejiInfo child to this type.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TotalHejiInfo")
public class T_OrdersMonthMonJjiaoRespHeJi2 {

    /**
     * HeJi is the one field whose element name matches its own name.
     */
    @Element(name = "HeJi",required = false)
    public String HeJi;
    /**
     * Bound to the NumB element, not NumA; for example, a TotalHejiInfo containing NumB with text
     * 12 makes getNumA() return "12". The same B-to-A pairing holds for every field below.
     */
    @Element(name = "NumB",required = false)
    public String NumA;
    @Element(name = "WeightB",required = false)
    public String WeightA;
    @Element(name = "VolumeB",required = false)
    public String VolumeA;
    @Element(name = "TotalMonB",required = false)
    public String TotalMonA;
    @Element(name = "BackMonB",required = false)
    public String BackMonA;
    @Element(name = "MonthMonB",required = false)
    public String MonthMonA;
    @Element(name = "ReturnMonB",required = false)
    public String ReturnMonA;
    @Element(name = "CollectingMonB",required = false)
    public String CollectingMonA;
    @Element(name = "ProcedureMonQB",required = false)
    public String ProcedureMonQA;
    @Element(name = "PuncharrivalB",required = false)
    public String PuncharrivalA;
    @Element(name = "SettMonB",required = false)
    public String SettMonA;
    /**
     * P_fareA, DeliveryMonA, TranshipmentMonA and ORMonA likewise read the B-named elements
     * P_fareB, DeliveryMonB, TranshipmentMonB and ORMonB.
     */
    @Element(name = "P_fareB",required = false)
    public String P_fareA;
    @Element(name = "DeliveryMonB",required = false)
    public String DeliveryMonA;
    @Element(name = "TranshipmentMonB",required = false)
    public String TranshipmentMonA;
    @Element(name = "ORMonB",required = false)
    public String ORMonA;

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
     * The explicit this is required because the parameter shadows the field; a bare assignment
     * would change only the parameter.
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

    /**
     * Returns the value read from the NumB element, or null when that element was missing.
     */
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

    @Override
    public String toString() {
        // Prints HeJi and eleven of the A-named fields, which hold the B elements' values;
        // P_fareA, DeliveryMonA, TranshipmentMonA and ORMonA are not printed.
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
