/*
 * Holds one order record as ten Serializable strings: OrderID, OrderNo, SCusName, SPersonName,
 * SCusTel, CusStation, CusDest, RPersonName, RCusTel and InCome. A Tag flag sits alongside them.
 * The constructor sets all ten strings in that order. Tag starts false and is changed through
 * setTag or by assigning the public field, and both routes hit the same value.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class ControlInfoBean implements Serializable {

    private String OrderID;
    private String OrderNo;
    private String SCusName;
    private String SPersonName;
    private String SCusTel;
    private String CusStation;
    private String CusDest;
    private String RPersonName;
    private String RCusTel;
    private String InCome;
    public boolean Tag;

    /**
     * Ten String parameters sit in a row. Swapping two, for example SCusTel and RCusTel, still
     * compiles, so callers must follow the declared order exactly. Each value is stored unchanged,
     * and null stays null.
     */
    public ControlInfoBean(String orderID, String orderNo, String SCusName, String SPersonName, String SCusTel, String cusStation, String cusDest, String RPersonName, String RCusTel, String inCome) {
        OrderID = orderID;
        OrderNo = orderNo;
        this.SCusName = SCusName;
        this.SPersonName = SPersonName;
        this.SCusTel = SCusTel;
        CusStation = cusStation;
        CusDest = cusDest;
        this.RPersonName = RPersonName;
        this.RCusTel = RCusTel;
        InCome = inCome;
    }

    /**
     * Reads the same public field that other code may assign directly, so the result reflects
     * whichever route wrote it last.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    /**
     * The phone strings are stored as given, with no format or length check.
     */
    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String CusStation) {
        this.CusStation = CusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String CusDest) {
        this.CusDest = CusDest;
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

    /**
     * InCome is kept as text. No numeric parsing happens here, so empty or non-numeric values pass
     * through unchanged to any reader.
     */
    public String getInCome() {
        return InCome;
    }

    public void setInCome(String InCome) {
        this.InCome = InCome;
    }

    /**
     * Leaves out Tag, so its value is not visible in the printed text. Null strings appear as
     * 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ControlInfoBean{" +
                "OrderID='" + OrderID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", InCome='" + InCome + '\'' +
                '}';
    }
}
