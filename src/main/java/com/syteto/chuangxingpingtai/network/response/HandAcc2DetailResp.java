/*
 * Holds one extracted record from a HandDetail element of a server XML reply, mapped by the Simple
 * XML library. Each of the fifteen child elements fills the String field of the same name. Every
 * element is optional, so a missing child leaves its field at its default of null. Money values
 * such as NowMon, PickMon and NowFee stay as text, so any sum or comparison has to be parsed by
 * the caller. HandAcc2Resp collects these objects into its list, and the accessors and toString
 * here only read or replace single fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 已经提取的记录
 */
@Root(name = "HandDetail")
public class HandAcc2DetailResp {
    /**
     * ID
     */
    @Element(name = "ID", required = false)
    public String ID;
    /**
     * 受理人 AcceptOP
     */
    @Element(name = "AcceptOP", required = false)
    public String AcceptOP;
    /**
     * 受理编号 OrderNo
     */
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    /**
     * 报价 NowMon : 8
     */
    @Element(name = "NowMon", required = false)
    public String NowMon;
    /**
     * 提付金额 PickMon : 10
     */
    @Element(name = "PickMon", required = false)
    public String PickMon;
    /**
     * 出货价值 OutMon : 2
     */
    @Element(name = "OutMon", required = false)
    public String OutMon;
    /**
     * 收货价值 ColMon : 2
     */
    @Element(name = "ColMon", required = false)
    public String ColMon;
    /**
     * 代收费用 NowFee : 6
     */
    @Element(name = "NowFee", required = false)
    public String NowFee;
    /**
     * 类型 Type : 快速图像包
     */
    @Element(name = "Type", required = false)
    public String Type;
    /**
     * 付款方式 Payment : 寄付
     */
    @Element(name = "Payment", required = false)
    public String Payment;
    /**
     * 始发地 StartCity : A市 A区 A街道
     */
    @Element(name = "StartCity", required = false)
    public String StartCity;
    /**
     * 目的地 EndCity : B市 B区 B街道
     */
    @Element(name = "EndCity", required = false)
    public String EndCity;
    /**
     * 订单时间 OPTime
     */
    @Element(name = "OPTime", required = false)
    public String OPTime;
    /**
     * 寄货人 Sender
     */
    @Element(name = "Sender", required = false)
    public String Sender;
    /**
     * 收货人 Receiver
     */
    @Element(name = "Receiver", required = false)
    public String Receiver;

    /**
     * Returns the ID text exactly as read from the XML, or null when the ID element was absent.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAcceptOP() {
        return AcceptOP;
    }

    public void setAcceptOP(String AcceptOP) {
        this.AcceptOP = AcceptOP;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    /**
     * The amount getters return unparsed text. A caller adding NowMon to NowFee must convert each
     * one first, and must handle null or non-numeric text itself.
     */
    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String NowMon) {
        this.NowMon = NowMon;
    }

    /**
     * Follows the same raw-text rule as NowMon: it returns null when PickMon was missing and is
     * never converted to a number here.
     */
    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String PickMon) {
        this.PickMon = PickMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String OutMon) {
        this.OutMon = OutMon;
    }

    /**
     * ColMon and OutMon are two separate elements and are read independently; neither is derived
     * from the other.
     */
    public String getColMon() {
        return ColMon;
    }

    public void setColMon(String ColMon) {
        this.ColMon = ColMon;
    }

    public String getNowFee() {
        return NowFee;
    }

    public void setNowFee(String NowFee) {
        this.NowFee = NowFee;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String Payment) {
        this.Payment = Payment;
    }

    /**
     * StartCity and EndCity each arrive as one whole string, and nothing in this class splits them
     * into parts.
     */
    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String StartCity) {
        this.StartCity = StartCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String EndCity) {
        this.EndCity = EndCity;
    }

    /**
     * OPTime is kept as plain text, with no date parsing or time zone handling.
     */
    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    /**
     * Sender and Receiver are separate optional elements, so either one can be null while the
     * other is set.
     */
    public String getSender() {
        return Sender;
    }

    public void setSender(String Sender) {
        this.Sender = Sender;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String Receiver) {
        this.Receiver = Receiver;
    }

    /**
     * Builds a one-line dump of all fifteen fields in declaration order. A null field prints
     * inside quotes as ID='null', so it cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "HandAcc2DetailResp{" +
                "ID='" + ID + '\'' +
                ", AcceptOP='" + AcceptOP + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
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
