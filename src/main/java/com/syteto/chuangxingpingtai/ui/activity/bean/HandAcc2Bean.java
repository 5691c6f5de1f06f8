/*
 * Holds one order-level accounting row as fifteen text fields: order identity, operator, several
 * money amounts, billing and payment modes, route cities, order time and both parties. The
 * constructor takes every field in declaration order, and each field has an unchecked getter and
 * setter. Unlike HandAcc1Bean it has no selection flag. toString prints all fifteen fields.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class HandAcc2Bean implements Serializable {
    private  String ID;//ID
    private  String AcceptOP;//操作员id
    private  String  OrderNo;//订单号
    /**
     * Money amounts are kept as text, so summing them across rows means parsing each one and
     * deciding how to treat null values.
     */
    private  String  NowMon;//现付金额
    private  String  OutMon;//出纳
    private  String  PickMon;//提货手续费
    private  String  ColMon;//到付
    private  String  NowFee;//提送，联单
    private  String  Type;//计费方式
    private  String  Payment;//付款方式
    private  String  StartCity;//发货城市
    private  String  EndCity;//收货城市
    /**
     * The time is kept as text in whatever format the source supplies; no parsing or time-zone
     * handling happens here.
     */
    private  String  OPTime;//订单时间
    private  String  Sender;//发货人
    private  String  Receiver;//收货人

    /**
     * Fifteen String parameters split across two lines bind by position. Because they share the
     * field names, each assignment needs this., and a swapped pair of arguments compiles without
     * warning.
     */
    public HandAcc2Bean(String ID,String AcceptOP,String OrderNo,String NowMon,String OutMon,String PickMon,String ColMon,String NowFee,String Type,
                        String Payment,String StartCity,String EndCity,String OPTime,String Sender,String Receiver){
        this.ID=ID;
        this.AcceptOP=AcceptOP;
        this.OrderNo=OrderNo;
        this.NowMon=NowMon;
        this.OutMon=OutMon;
        this.PickMon=PickMon;
        this.ColMon=ColMon;
        this.NowFee=NowFee;
        this.Type=Type;
        this.Payment=Payment;
        this.StartCity=StartCity;
        this.EndCity=EndCity;
        this.OPTime=OPTime;
        this.Sender=Sender;
        this.Receiver=Receiver;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAcceptOP() {
        return AcceptOP;
    }

    public void setAcceptOP(String acceptOP) {
        AcceptOP = acceptOP;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String outMon) {
        OutMon = outMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getColMon() {
        return ColMon;
    }

    public void setColMon(String colMon) {
        ColMon = colMon;
    }

    public String getNowFee() {
        return NowFee;
    }

    public void setNowFee(String nowFee) {
        NowFee = nowFee;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getOPTime() {
        return OPTime;
    }

    /**
     * The parameter shares the field name, so this. is required to reach the field.
     */
    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    @Override
    public String toString() {
        return "HandAcc2Bean{" +
                "ID='" + ID + '\'' +
                ", AcceptOP='" + AcceptOP + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ColMon='" + ColMon + '\'' +
                ", NowFee='" + NowFee + '\'' +
                ", Type='" + Type + '\'' +
                ", Payment='" + Payment + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Sender='" + Sender + '\'' +
                ", Receiver='" + Receiver + '\'' +
                '}';
    }
}
