/*
 * Maps the HejiInfo element that PushorderRespHeader nests inside its HEADER onto eight optional
 * string fields. The parser fills the public fields directly, and an element missing from the
 * reply leaves its field null. Values stay as raw text. Serializable lets the object be carried by
 * Java serialization, and the accessors only expose the fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HejiInfo")
public class PushorderResp2 implements Serializable {

    /**
     * Each field is bound by its exact annotation name, and XML names are case-sensitive, so a
     * reply that spells one differently never fills that field.
     */
    @Element(name = "HeJi", required = false)
    public String HeJi;

    @Element(name = "T_OrdersIdCountA", required = false)
    public String T_OrdersIdCountA;

    @Element(name = "NumA", required = false)
    public String NumA;

    @Element(name = "WeightA", required = false)
    public String WeightA;

    @Element(name = "VolumeA", required = false)
    public String VolumeA;

    @Element(name = "TotalMonA", required = false)
    public String TotalMonA;


    @Element(name = "PickMonA", required = false)
    public String PickMonA;

    @Element(name = "CollectingMonA", required = false)
    public String CollectingMonA;




    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
    }

    public String getT_OrdersIdCountA() {
        return T_OrdersIdCountA;
    }

    public void setT_OrdersIdCountA(String t_OrdersIdCountA) {
        T_OrdersIdCountA = t_OrdersIdCountA;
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

    public String getPickMonA() {
        return PickMonA;
    }

    public void setPickMonA(String pickMonA) {
        PickMonA = pickMonA;
    }

    public String getCollectingMonA() {
        return CollectingMonA;
    }

    public void setCollectingMonA(String collectingMonA) {
        CollectingMonA = collectingMonA;
    }

    /**
     * Lists all eight fields and prints null for any element that was missing, so a logged parsed
     * summary shows which values actually arrived.
     */
    @Override
    public String toString() {
        return "PushorderResp2{" +
                "HeJi='" + HeJi + '\'' +
                ", T_OrdersIdCountA='" + T_OrdersIdCountA + '\'' +
                ", NumA='" + NumA + '\'' +
                ", WeightA='" + WeightA + '\'' +
                ", VolumeA='" + VolumeA + '\'' +
                ", TotalMonA='" + TotalMonA + '\'' +
                ", PickMonA='" + PickMonA + '\'' +
                ", CollectingMonA='" + CollectingMonA + '\'' +
                '}';
    }
}
