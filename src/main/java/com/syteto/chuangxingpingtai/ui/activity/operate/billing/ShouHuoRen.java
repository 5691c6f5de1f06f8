/*
 * Immutable holder for the consignee half of a waybill: the eight strings are fixed once in the
 * constructor and only read back through the getters, with no checks or conversion.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

/**
 * 收货人 part of a waybill: name, phone, unit, 承运方 cyf, 经由地 jyd (station), 中转站 dzs, 到站区域
 * dzqy and the delivery address.
 */
public class ShouHuoRen {
    private String shr;
    private String shdh;
    private String shdw;
    private String cyf;
    private String jyd;
    private String dzs;
    private String dzqy;
    private String shdz;

    /**
     * Every parameter is a String, so the compiler cannot catch swapped arguments; callers must
     * pass them in exactly this order: name, phone, unit, cyf, jyd, dzs, dzqy, address.
     */
    public ShouHuoRen(String shr, String shdh, String shdw, String cyf, String jyd, String dzs, String dzqy, String shdz) {
        this.shr = shr;
        this.shdh = shdh;
        this.shdw = shdw;
        this.cyf = cyf;
        this.jyd = jyd;
        this.dzs = dzs;
        this.dzqy = dzqy;
        this.shdz = shdz;
    }

    public String getShr() {
        return shr;
    }

    public String getShdh() {
        return shdh;
    }

    public String getShdw() {
        return shdw;
    }

    public String getCyf() {
        return cyf;
    }

    public String getJyd() {
        return jyd;
    }

    public String getDzs() {
        return dzs;
    }

    public String getDzqy() {
        return dzqy;
    }

    public String getShdz() {
        return shdz;
    }
}
