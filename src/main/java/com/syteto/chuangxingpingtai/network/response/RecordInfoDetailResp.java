/*
 * Holds one InfoDetail row of a RecordInfo reply in eleven optional string fields, among them an
 * S-prefixed group, an R-prefixed group, CusStation, CusDest, InCome and Payment. Each absent
 * element leaves its field null. The public fields and the accessors read and write the same
 * storage.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail is what the inline list in RecordInfoResp matches for each entry, and
 * other detail classes in this package use the same name.
 */
@Root(name = "InfoDetail")
public class RecordInfoDetailResp {
    /**
     * OpTime is raw text; no time parsing or time zone handling happens here.
     */
    @Element(name = "OpTime", required = false)
    public String OpTime;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    /**
     * SCusName and SPersonName are separate elements; the R group has no RCusName, so the two
     * groups are not symmetric.
     */
    @Element(name = "SCusName", required = false)
    public String SCusName;

    @Element(name = "SPersonName", required = false)
    public String SPersonName;

    @Element(name = "SCusTel", required = false)
    public String SCusTel;

    @Element(name = "CusStation", required = false)
    public String CusStation;

    @Element(name = "CusDest", required = false)
    public String CusDest;

    @Element(name = "RPersonName", required = false)
    public String RPersonName;

    @Element(name = "RCusTel", required = false)
    public String RCusTel;

    /**
     * InCome and Payment stay strings, so totals across rows need conversion first, e.g. "20" and
     * "5.5" sum to 25.5 only once parsed, and a missing element gives null.
     */
    @Element(name = "InCome", required = false)
    public String InCome;

    @Element(name = "Payment", required = false)
    public String Payment;

    public String getOpTime() {
        return OpTime;
    }

    public void setOpTime(String opTime) {
        OpTime = opTime;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    /**
     * The parameter has the field's exact name, so the this qualifier is required; without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    public String getInCome() {
        return InCome;
    }

    public void setInCome(String inCome) {
        InCome = inCome;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    /**
     * Fields print in declaration order, each quoted, with absent ones as 'null'.
     */
    @Override
    public String toString() {
        return "RecordInfoDetailResp{" +
                "OpTime='" + OpTime + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", InCome='" + InCome + '\'' +
                ", Payment='" + Payment + '\'' +
                '}';
    }
}
