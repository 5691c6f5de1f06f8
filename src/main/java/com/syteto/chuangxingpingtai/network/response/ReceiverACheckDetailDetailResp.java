/*
 * Holds one InfoDetail row of a ReceiveACheckDetail reply, as listed by ReceiveACheckDetailResp,
 * in seventeen optional string fields. Each missing element leaves its field null. Fields are
 * public and also reachable through plain accessors that read and write the same storage. Nothing
 * here validates or converts any value.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail is shared with the other detail classes in this package, so the same
 * element name decodes into different classes depending on which response's list names the type.
 */
@Root(name = "InfoDetail")
public class ReceiverACheckDetailDetailResp {

    /**
     * OrderID and OrderNo are separate elements and nothing here ties one to the other.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    @Element(name = "CustomerNo", required = false)
    public String CustomerNo;

    @Element(name = "CusName", required = false)
    public String CusName;

    @Element(name = "CusTel", required = false)
    public String CusTel;

    @Element(name = "CusStation", required = false)
    public String CusStation;

    @Element(name = "Receiver", required = false)
    public String Receiver;

    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;

    /**
     * Num, Wet and Vol arrive as strings even when numeric; a caller doing arithmetic must parse
     * them and handle null, e.g. Num "3" parses to 3, while an absent Num is null and
     * Integer.parseInt(null) throws NumberFormatException.
     */
    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "Wet", required = false)
    public String Wet;

    @Element(name = "Vol", required = false)
    public String Vol;

    /**
     * PickMon, CodMon and CodFee are likewise raw text, so any sum over rows must parse each one
     * first, e.g. "10.5" and "2" give 12.5 only once read as decimals.
     */
    @Element(name = "PickMon", required = false)
    public String PickMon;

    @Element(name = "CodMon", required = false)
    public String CodMon;

    @Element(name = "CodFee", required = false)
    public String CodFee;

    @Element(name = "Remark", required = false)
    public String Remark;

    /**
     * IsControl and IsOk are kept as strings, not booleans, and no set of allowed values is
     * checked here, so comparisons must match the exact text sent.
     */
    @Element(name = "IsControl", required = false)
    public String IsControl;

    @Element(name = "IsOk", required = false)
    public String IsOk;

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

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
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

    public String getIsControl() {
        return IsControl;
    }

    public void setIsControl(String isControl) {
        IsControl = isControl;
    }

    public String getIsOk() {
        return IsOk;
    }

    public void setIsOk(String isOk) {
        IsOk = isOk;
    }

    /**
     * Each printed field is quoted and absent ones show as 'null', e.g. OrderNo "B7" with no
     * Remark gives OrderNo='B7' and Remark='null'.
     */
    @Override
    public String toString() {
        return "ReceiverACheckDetailDetailResp{" +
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
                ", PickMon='" + PickMon + '\'' +
                ", CodMon='" + CodMon + '\'' +
                ", CodFee='" + CodFee + '\'' +
                ", Remark='" + Remark + '\'' +
                ", IsControl='" + IsControl + '\'' +
                '}';
    }
}
