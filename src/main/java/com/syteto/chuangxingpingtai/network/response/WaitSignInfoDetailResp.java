/*
 * Holds one dispatch-order entry from the online dispatch list reply, mapped from an InfoDetail
 * element by Simple XML. It carries a subset of the barcode-check entry's fields, all optional
 * strings. It also has an unmapped Tag flag that starts false and changes only through setTag or
 * direct assignment.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 联网获取的
 */

@Root(name = "InfoDetail")
public class WaitSignInfoDetailResp implements Serializable {

    /**
     * Every element is optional, so an omitted one leaves its field null rather than failing the
     * read.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    @Element(name = "SumPrice", required = false)
    public String SumPrice;
    @Element(name = "Rphone", required = false)
    public String Rphone;
    /**
     * The field is named remarks but binds to the Remark element, because the annotation name, not
     * the field name, decides which XML element fills it.
     */
    @Element(name = "Remark", required = false)
    public String remarks;

    /**
     * Without an annotation, Simple XML ignores Tag; as a non-transient field of a Serializable
     * class, it still survives Java serialization.
     */
    public boolean Tag;

    /**
     * Besides the mapped fields, the dump also shows Tag, so it reflects local marking state as
     * well.
     */
    @Override
    public String toString() {
        return "WaitSignInfoDetailResp{" +
                "OrderId='" + OrderId + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", SumPrice='" + SumPrice + '\'' +
                ", Rphone='" + Rphone + '\'' +
                ", remarks='" + remarks + '\'' +
                ", Tag=" + Tag +
                '}';
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(String sumPrice) {
        SumPrice = sumPrice;
    }

    public String getRphone() {
        return Rphone;
    }

    public void setRphone(String rphone) {
        Rphone = rphone;
    }
}
