/*
 * Holds one InfoDetail record of an order list as eleven optional string elements plus one local
 * flag. PushorderResp and ReceivOrderResp both keep their InfoDetail lists as this type, and
 * Simple XML sets the annotated public fields while parsing them. Each element missing from a
 * record leaves its field null. Implementing Serializable lets a record be written with Java
 * object serialization, and Tag goes along with it because it is not transient.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class PushorderResp1 implements Serializable {

    /**
     * Weight, Volume, Num, TotalMon and the other values arrive as text; nothing here parses or
     * checks them, so a caller doing arithmetic must handle null and non-numeric strings.
     */
    @Element(name = "T_OrdersId", required = false)
    public String T_OrdersId;

    @Element(name = "Branch", required = false)
    public String Branch;

    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;

    @Element(name = "Weight", required = false)
    public String Weight;

    @Element(name = "Volume", required = false)
    public String Volume;

    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "TotalMon", required = false)
    public String TotalMon;

    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;

    @Element(name = "FZProvince", required = false)
    public String FZProvince;

    @Element(name = "PickMon", required = false)
    public String PickMon;

    @Element(name = "T_OrdersIdCount", required = false)
    public String T_OrdersIdCount;


    /**
     * Tag has no XML annotation, so the parser neither reads nor writes it; it starts false on
     * every new record and changes only through setTag or direct assignment, keeping client-side
     * state next to the parsed data.
     */
    public boolean Tag = false;

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getFZProvince() {
        return FZProvince;
    }

    public void setFZProvince(String FZProvince) {
        this.FZProvince = FZProvince;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getT_OrdersId() {
        return T_OrdersId;
    }

    public void setT_OrdersId(String t_OrdersId) {
        T_OrdersId = t_OrdersId;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getConveyorCity() {
        return ConveyorCity;
    }

    public void setConveyorCity(String conveyorCity) {
        ConveyorCity = conveyorCity;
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

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getT_OrdersIdCount() {
        return T_OrdersIdCount;
    }

    public void setT_OrdersIdCount(String t_OrdersIdCount) {
        T_OrdersIdCount = t_OrdersIdCount;
    }

    @Override
    public String toString() {
        return "ReceivOrderResp1{" +
                "T_OrdersId='" + T_OrdersId + '\'' +
                ", Branch='" + Branch + '\'' +
                ", ConveyorCity='" + ConveyorCity + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Num='" + Num + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", T_OrdersIdCount='" + T_OrdersIdCount + '\'' +
                '}';
    }
}
