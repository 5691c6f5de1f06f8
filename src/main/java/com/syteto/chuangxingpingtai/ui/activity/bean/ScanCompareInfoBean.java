/*
 * Holds seven strings of a waybill used for scan comparison. They are set once in the constructor
 * and read through getters, and there is no setter, so a bean keeps what it was built with.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/** A waybill to compare against scans, copied from a reply entry and passed on in an intent. */
public class ScanCompareInfoBean implements Serializable {
    private String ydh;
    private String goodno;
    private String endCity;
    private String tid;
    private String startCity;
    private String sign;
    private String tranType;

    /**
     * The arguments run ydh, goodno, endCity, tid, startCity, sign, tranType. endCity comes before
     * startCity, so passing them in the usual start-to-end order swaps the two cities without any
     * compile error.
     */
    public ScanCompareInfoBean(String ydh, String goodno, String endCity, String tid, String startCity,
                               String sign, String tranType) {
        this.ydh = ydh;
        this.goodno = goodno;
        this.endCity = endCity;
        this.tid = tid;
        this.startCity = startCity;
        this.sign = sign;
        this.tranType = tranType;
    }

    public String getYdh() {
        return ydh;
    }

    public String getGoodno() {
        return goodno;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getSign() {
        return sign;
    }

    public String getTranType() {
        return tranType;
    }
}
