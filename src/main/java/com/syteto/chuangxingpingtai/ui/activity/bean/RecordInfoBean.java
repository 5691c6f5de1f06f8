/*
 * Holds one waybill from the day's records as eleven strings, stored by the constructor with no
 * setters. Callers read orderNo, inCome and payment back through getters. Being Serializable, it
 * can be passed in an intent or bundle.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/** A received or signed waybill of the day's records, copied from a RecordInfo reply entry. */
public class RecordInfoBean implements Serializable {
    private String opTime;
    private String orderNo;
    private String sCusName;
    private String sPersonName;
    private String sCusTel;
    private String cusStation;
    private String cusDest;
    private String rPersonName;
    private String rCusTel;
    /**
     * inCome and payment are text copied as given. Totalling several records means parsing each
     * one, and a non-numeric value such as "abc" makes that parsing throw.
     */
    private String inCome;
    private String payment;

    public RecordInfoBean(String opTime, String orderNo, String sCusName, String sPersonName, String sCusTel,
                          String cusStation, String cusDest, String rPersonName, String rCusTel,
                          String inCome, String payment) {
        this.opTime = opTime;
        this.orderNo = orderNo;
        this.sCusName = sCusName;
        this.sPersonName = sPersonName;
        this.sCusTel = sCusTel;
        this.cusStation = cusStation;
        this.cusDest = cusDest;
        this.rPersonName = rPersonName;
        this.rCusTel = rCusTel;
        this.inCome = inCome;
        this.payment = payment;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getInCome() {
        return inCome;
    }

    public String getPayment() {
        return payment;
    }
}
