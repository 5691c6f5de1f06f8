/*
 * Holds one row of a summary listing as plain Strings: an order block (ids, customer and receiver
 * contacts, piece count, weight, volume and several money values) that the 19-argument constructor
 * fills, plus totals and settlement fields that only setters reach. Counts and amounts are kept as
 * text too, so any arithmetic or formatting happens in the callers. Every field is a String, so
 * the whole object can go through default Java serialization.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class SummaryListBean implements Serializable{
    /**
     * These nine fields start as the empty string instead of null, so their getters return ""
     * until a setter runs. The constructor never assigns them, so a row built only through the
     * constructor carries "" here.
     */
    private String Payment="";  //付款方
    private String info1="";  //备注
    private String ReceivTransferMonCount="";
    private String PickMonCount="";
    private String CollectingMonCount="";
    private String CutMonCount="";
    private String ComName="";
    private String PickMon1Count="";
    private String CollectingMon1Count="";
    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getPickMon1Count() {
        return PickMon1Count;
    }

    public void setPickMon1Count(String pickMon1Count) {
        PickMon1Count = pickMon1Count;
    }

    public String getCollectingMon1Count() {
        return CollectingMon1Count;
    }

    public void setCollectingMon1Count(String collectingMon1Count) {
        CollectingMon1Count = collectingMon1Count;
    }

    public String getReceivTransferMonCount() {
        return ReceivTransferMonCount;
    }

    public void setReceivTransferMonCount(String receivTransferMonCount) {
        ReceivTransferMonCount = receivTransferMonCount;
    }

    public String getPickMonCount() {
        return PickMonCount;
    }

    public void setPickMonCount(String pickMonCount) {
        PickMonCount = pickMonCount;
    }

    public String getCollectingMonCount() {
        return CollectingMonCount;
    }

    public void setCollectingMonCount(String collectingMonCount) {
        CollectingMonCount = collectingMonCount;
    }

    public String getCutMonCount() {
        return CutMonCount;
    }

    public void setCutMonCount(String cutMonCount) {
        CutMonCount = cutMonCount;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getDelayMon() {
        return DelayMon;
    }

    public void setDelayMon(String delayMon) {
        DelayMon = delayMon;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Unlike the fields at the top, DelayMon and Status have no initializer, so they read as null
     * until setDelayMon or setStatus is called; the constructor leaves both untouched. They can
     * sit below the accessors that use them because Java resolves members regardless of
     * declaration order.
     */
    private String DelayMon;    //差额
    private String Status;  //类型'结算'，‘入账已转’等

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

    public String getWet() {
        return Wet;
    }

    public void setWet(String wet) {
        Wet = wet;
    }

    public String getVol() {
        return Vol;
    }

    public void setVol(String vol) {
        Vol = vol;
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

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String monthMon) {
        MonthMon = monthMon;
    }

    public String getCodMon() {
        return CodMon;
    }

    public void setCodMon(String codMon) {
        CodMon = codMon;
    }

    public String getCodFee() {
        return CodFee;
    }

    public void setCodFee(String codFee) {
        CodFee = codFee;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    /**
     * These 19 order fields are public, so code can read or write them directly as well as through
     * the getters and setters above; both routes touch the same field. Each is null until the
     * constructor or a setter assigns it.
     */
    public String OrderID;
    public String OrderNo;
    public String CustomerNo;
    public String CusName;
    public String CusTel;
    public String CusStation;
    public String Receiver;
    public String ReceiverTel;
    public String Num;
    public String Wet;
    public String Vol;
    public String NowMon;
    public String PickMon;
    public String ReturnMon;
    public String MonthMon;
    public String CodMon;
    public String CodFee;
    public String Remark;
    public String ReturnNum;

    /**
     * Copies its 19 arguments one-to-one into the public order fields, in parameter order. All are
     * Strings, so swapping two neighbouring arguments still compiles and puts data in the wrong
     * field. A null argument is stored as null.
     */
    public SummaryListBean(String orderID, String orderNo, String customerNo, String cusName, String cusTel, String cusStation, String receiver, String receiverTel, String num, String wet, String vol, String nowMon, String pickMon, String returnMon, String monthMon, String codMon, String codFee, String remark, String returnNum) {
        OrderID = orderID;
        OrderNo = orderNo;
        CustomerNo = customerNo;
        CusName = cusName;
        CusTel = cusTel;
        CusStation = cusStation;
        Receiver = receiver;
        ReceiverTel = receiverTel;
        Num = num;
        Wet = wet;
        Vol = vol;
        NowMon = nowMon;
        PickMon = pickMon;
        ReturnMon = returnMon;
        MonthMon = monthMon;
        CodMon = codMon;
        CodFee = codFee;
        Remark = remark;
        ReturnNum = returnNum;
    }

    /**
     * Prints only the 19 constructor-filled fields, each in single quotes, with null shown as the
     * text null. For example, OrderID "A1" with OrderNo unset gives SummaryListBean{OrderID='A1',
     * OrderNo='null', ...}. Payment, info1, the count fields, ComName, DelayMon and Status never
     * appear in this text.
     */
    @Override
    public String toString() {
        return "SummaryListBean{" +
                "OrderID='" + OrderID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", CustomerNo='" + CustomerNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiverTel='" + ReceiverTel + '\'' +
                ", Num='" + Num + '\'' +
                ", Wet='" + Wet + '\'' +
                ", Vol='" + Vol + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", CodMon='" + CodMon + '\'' +
                ", CodFee='" + CodFee + '\'' +
                ", Remark='" + Remark + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                '}';
    }
}
