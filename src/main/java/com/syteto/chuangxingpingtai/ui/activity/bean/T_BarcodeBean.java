/*
 * Carries one barcode record for an order as five Strings (tracking number, order id, piece count,
 * barcode text, branch), set together by the constructor and changeable later through setters.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class T_BarcodeBean implements Serializable {
    private String TrackingNum;  //数字
    private String T_OrdersId;  //id
    private String Num;  //件数
    private String OrderBarCode;  //条形码
    private String Branch;  //网点

    /**
     * Parameters come as trackingNum, num, orderBarCode, t_OrdersId, branch, which is not the
     * field order above: the order id is the fourth argument, not the second. All five are
     * Strings, so a wrong order still compiles.
     */
    public T_BarcodeBean(String trackingNum, String num, String orderBarCode, String t_OrdersId, String branch) {
        TrackingNum = trackingNum;
        T_OrdersId = t_OrdersId;
        Num = num;
        OrderBarCode = orderBarCode;
        Branch = branch;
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
     * Lists the fields in constructor-parameter order, each value in quotes.
     */
    @Override
    public String toString() {
        return "T_BarcodeBean{" +
                "TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", OrderBarCode='" + OrderBarCode + '\'' +
                ", T_OrdersId='" + T_OrdersId + '\'' +
                ", Branch='" + Branch + '\'' +
                '}';
    }
}
