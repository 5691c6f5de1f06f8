/*
 * Carries one waybill in two stages. The constructor fixes thirteen reply fields, and three
 * setters later add the carrier phone, the last tracking time and the last status. Until those
 * setters run, getUnderTel, getLastTrackTime and getLastStatus return null, so any screen that
 * shows them has to cope with null. As a Serializable type, the bean can ride in an intent extra.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/**
 * A waybill row of the receipt (回单) and on-road tracking lists, copied from a ReceiptInfo reply
 * entry; passed to the detail screens in intents. The on-road list also fills the carrier phone and
 * the latest tracking time and status.
 */
public class ReceiptInfoBean implements Serializable {
    private String orderID;
    private String opTime;
    private String orderNo;
    private String sCusName;
    private String sPersonName;
    private String sCusTel;
    private String startCity;
    private String endCity;
    private String rPersonName;
    private String rCusTel;
    private String inCome;
    private String underCom;
    private String underNo;
    /**
     * underTel is not a constructor parameter, unlike underCom and underNo. It gets a value only
     * through setUnderTel.
     */
    private String underTel;
    /**
     * lastTrackTime and lastStatus are set separately, and nothing ties them together. A caller
     * may set one and leave the other null.
     */
    private String lastTrackTime;
    private String lastStatus;

    /**
     * Takes thirteen Strings in a fixed order. opTime sits second, between orderID and orderNo, so
     * a shifted argument list compiles and stores every later value one field off.
     */
    public ReceiptInfoBean(String orderID, String opTime, String orderNo, String sCusName, String sPersonName,
                           String sCusTel, String startCity, String endCity, String rPersonName, String rCusTel,
                           String inCome, String underCom, String underNo) {
        this.orderID = orderID;
        this.opTime = opTime;
        this.orderNo = orderNo;
        this.sCusName = sCusName;
        this.sPersonName = sPersonName;
        this.sCusTel = sCusTel;
        this.startCity = startCity;
        this.endCity = endCity;
        this.rPersonName = rPersonName;
        this.rCusTel = rCusTel;
        this.inCome = inCome;
        this.underCom = underCom;
        this.underNo = underNo;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSPersonName() {
        return sPersonName;
    }

    public String getSCusTel() {
        return sCusTel;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getRPersonName() {
        return rPersonName;
    }

    public String getRCusTel() {
        return rCusTel;
    }

    public String getUnderTel() {
        return underTel;
    }

    /**
     * None of the three setters checks its input. A later call simply overwrites the earlier
     * value.
     */
    public void setUnderTel(String underTel) {
        this.underTel = underTel;
    }

    public String getLastTrackTime() {
        return lastTrackTime;
    }

    public void setLastTrackTime(String lastTrackTime) {
        this.lastTrackTime = lastTrackTime;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }
}
