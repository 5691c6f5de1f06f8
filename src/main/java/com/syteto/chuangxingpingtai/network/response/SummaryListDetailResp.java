/*
 * Holds one detail row of a summary list as the Simple XML framework reads it. Each annotated
 * public field takes the text of the child element named in its @Element, and the getters and
 * setters only read and write those same fields. Every bound value stays a String, so amounts,
 * counts, weight and volume reach callers as raw text. Because each binding is marked optional, an
 * element missing from the response leaves its field null. The one unbound field, Tag, carries
 * selection state that parsing never touches.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SummaryListDetailResp implements Serializable {
    /**
     * 勾选标示，默认为未勾选
     */
    public boolean Tag = false;

    /**
     * Accessors here pass the field through unchanged, with no trimming, parsing or null check, so
     * a ReceivTransferMon element absent from the XML reaches the caller as null rather than as an
     * empty string.
     */
    public String getReceivTransferMon() {
        return ReceivTransferMon;
    }

    public void setReceivTransferMon(String receivTransferMon) {
        ReceivTransferMon = receivTransferMon;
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

    public String getReceivTransferMonCount() {
        return ReceivTransferMonCount;
    }

    public void setReceivTransferMonCount(String receivTransferMonCount) {
        ReceivTransferMonCount = receivTransferMonCount;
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

    public String getCutMonCount() {
        return CutMonCount;
    }

    public void setCutMonCount(String cutMonCount) {
        CutMonCount = cutMonCount;
    }
    /**
     * The count fields hold text exactly as sent: an element <CutMonCount>3</CutMonCount> is
     * stored as the string "3", and a non-numeric value is stored as well, since nothing here
     * validates it.
     */
    @Element(name = "PickMonCount",required = false)
    public String PickMonCount;
    @Element(name = "CollectingMonCount",required = false)
    public String CollectingMonCount;
    @Element(name = "ReceivTransferMonCount",required = false)
    public String ReceivTransferMonCount;
    @Element(name = "PickMon1Count",required = false)
    public String PickMon1Count;
    @Element(name = "CollectingMon1Count",required = false)
    public String CollectingMon1Count;
    @Element(name = "CutMonCount",required = false)
    public String CutMonCount;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    /**
     * Num and ReturnNum come from separate elements and are not linked in code, so a row can carry
     * one without the other.
     */
    @Element(name = "Num",required = false)
    public String Num;
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;
    @Element(name = "CusTel", required = false)
    public String CusTel;
    @Element(name = "CusStation", required = false)
    public String CusStation;
    @Element(name = "DelayMon", required = false)
    public String DelayMon;
    /**
     * Info1 to Info10 are separate optional elements. Info9 and Info10 are declared further down,
     * after the accessors; that changes nothing for binding, because Simple matches fields by
     * their annotation names and not by where they sit in the class.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    @Element(name = "ReturnNum",required = false)
    public String ReturnNum;
    /**
     * This element name starts with a lowercase letter, unlike its neighbours. XML names are
     * case-sensitive, so a KdPickMon element would not bind to this field.
     */
    @Element(name = "kdPickMon",required = false)
    public String kdPickMon;
    @Element(name = "Remark", required = false)
    public String Remark;
    @Element(name = "CusName", required = false)
    public String CusName;
    /**
     * CodFee and CodFee1 are bound from two distinct elements and never share a value.
     */
    @Element(name = "CodFee", required = false)
    public String CodFee;
    @Element(name = "MonthMon", required = false)
    public String MonthMon;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "NowMon", required = false)
    public String NowMon;
    @Element(name = "CustomerNo", required = false)
    public String CustomerNo;
    @Element(name = "Receiver", required = false)
    public String Receiver;
    @Element(name = "ComName", required = false)
    public String ComName;
    @Element(name = "Payment", required = false)
    public String Payment;
    /**
     * Wet and Vol arrive as text with no unit or number format enforced here.
     */
    @Element(name = "Wet", required = false)
    public String Wet;
    @Element(name = "Vol", required = false)
    public String Vol;
    @Element(name = "CodFee1", required = false)
    public String CodFee1;
    @Element(name = "CodMon", required = false)
    public String CodMon;
    @Element(name = "Status",required = false)
    public String Status;
    @Element(name = "OrderID",required = false)
    public String OrderID;
    /**
     * IsEditMon is kept as text rather than a boolean, so any check on it is a string comparison
     * made by the caller.
     */
    @Element(name = "IsEditMon", required = false)
    public String IsEditMon;

    @Element(name = "ReceivTransferMon", required = false)
    public String ReceivTransferMon;



    public String getKdPickMon() {
        return kdPickMon;
    }

    /**
     * Only this setter needs this., because its parameter has the same lowercase name as the
     * field. Elsewhere the fields start with a capital letter and the parameters do not, so plain
     * assignment reaches the field.
     */
    public void setKdPickMon(String kdPickMon) {
        this.kdPickMon = kdPickMon;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getIsEditMon() {
        return IsEditMon;
    }

    public void setIsEditMon(String isEditMon) {
        IsEditMon = isEditMon;
    }

    public String getCodFee1() {
        return CodFee1;
    }

    public void setCodFee1(String codFee1) {
        CodFee1 = codFee1;
    }

    public String getDelayMon() {
        return DelayMon;
    }

    public void setDelayMon(String delayMon) {
        DelayMon = delayMon;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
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

    /**
     * ReceiverTel is declared at the end of the class but is still bound from the ReceiverTel
     * element like the others.
     */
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

    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;

    /**
     * Prints 19 of the fields in a fixed order starting with OrderID; Tag, the Info slots, the
     * counts and several amount fields are not included. A field left null by parsing prints as
     * the text null inside quotes, for example CusTel='null'.
     */
    @Override
    public String toString() {
        return "SummaryListDetailResp{" +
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
