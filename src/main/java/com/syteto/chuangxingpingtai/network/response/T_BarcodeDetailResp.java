/*
 * Holds one InfoDetail entry of a barcode reply. Simple XML fills the five public String fields
 * directly from the child elements with the same names, and the getters and setters only read or
 * replace those fields. Objects of this type are built by the list mappings in T_BarcodeKCResp and
 * T_BarcodeResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_BarcodeDetailResp {
    /**
     * Each element here is optional, so a reply that leaves one out gets null in that field and
     * the parse still succeeds.
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "OrderBarCode", required = false)
    public String OrderBarCode;
    @Element(name = "T_OrdersId", required = false)
    public String T_OrdersId;
    @Element(name = "Branch", required = false)
    public String Branch;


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

    public String getOrderBarCode() {
        return OrderBarCode;
    }

    public void setOrderBarCode(String orderBarCode) {
        OrderBarCode = orderBarCode;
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

    /**
     * Puts each value in quotes, so an element that was absent shows up as 'null'.
     */
    @Override
    public String toString() {
        return "T_BarcodeDetailResp{" +
                "TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", OrderBarCode='" + OrderBarCode + '\'' +
                ", T_OrdersId='" + T_OrdersId + '\'' +
                ", Branch='" + Branch + '\'' +
                '}';
    }
}
