/*
 * Holds one order row for dispatch: identifiers, customer and receiver contacts, a count and a
 * remark, all as text, plus a nullable selection flag. The constructor takes the ten text values
 * in field order, and the flag is not among them. isTag turns the wrapper Boolean into a plain
 * boolean, so callers get false both before any selection and after an explicit false.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class DispatchInfoDetailBean implements Serializable {
    private String OrderID;
    private String OrderNo;
    private String CustomerNo;
    private String CusName;
    private String CusTel;
    private String CusStation;
    private String Receiver;
    private String ReceiverTel;
    private String Num;
    private String Remark;
    /**
     * A wrapper Boolean, not a primitive, so it defaults to null and, being public, can also be
     * set to null directly. Unboxing it directly while it is null throws NullPointerException,
     * which is why reads go through isTag.
     */
    public  Boolean Tag;// 默认/选中-线路单

    /**
     * Parameter names match the field names exactly, so each assignment needs this. Without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public DispatchInfoDetailBean(String OrderID,String OrderNo,String CustomerNo,String CusName,String CusTel,String CusStation,String Receiver,String ReceiverTel,String Num,String Remark){
        this.OrderID=OrderID;
        this.OrderNo=OrderNo;
        this.CustomerNo=CustomerNo;
        this.CusName=CusName;
        this.CusTel=CusTel;
        this.CusStation=CusStation;
        this.Receiver=Receiver;
        this.ReceiverTel=ReceiverTel;
        this.Num=Num;
        this.Remark=Remark;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public void setCustomerNo(String customerNo) {
        CustomerNo = customerNo;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public void setCusTel(String cusTel) {
        CusTel = cusTel;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceiverTel() {
        return ReceiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        ReceiverTel = receiverTel;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Returns true only when Tag holds TRUE; null and FALSE both give false. For example, a fresh
     * bean with no setTag call gives false, and after setTag(true) it gives true.
     */
    public boolean isTag() {
        // Tag is unset until setTag is called
        return Tag != null && Tag;
    }

    /**
     * Autoboxes the primitive argument, so after any call to this method Tag is non-null.
     */
    public void setTag(boolean tag) {
        Tag = tag;
    }

    @Override
    public String toString() {
        // Tag is omitted, so selection state does not appear in debug output.
        return "DispatchInfoDetailBean{" +
                "OrderID='" + OrderID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", CustomerNo='" + CustomerNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiverTel='" + ReceiverTel + '\'' +
                ", Num='" + Num + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
