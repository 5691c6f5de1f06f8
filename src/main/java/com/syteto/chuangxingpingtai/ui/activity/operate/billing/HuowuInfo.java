package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

/**
 * 货物 part of a waybill: goods name, 回单 hd, pieces, 代收货款 daishou ("0" when none), weight,
 * volume and the 返款类型 fklx (代收放 / 预付 / 大智汇).
 */
public class HuowuInfo {
    private String hm;
    private String hd;
    private String js;
    private String daishou;
    private String zl;
    private String tj;
    private String fklx;

    public HuowuInfo(String hm, String hd, String js, String daishou, String zl, String tj, String fklx) {
        this.hm = hm;
        this.hd = hd;
        this.js = js;
        this.daishou = daishou;
        this.zl = zl;
        this.tj = tj;
        this.fklx = fklx;
    }

    public String getHm() {
        return hm;
    }

    public String getHd() {
        return hd;
    }

    public String getJs() {
        return js;
    }

    public String getDaishou() {
        return daishou;
    }

    public String getZl() {
        return zl;
    }

    public String getTj() {
        return tj;
    }

    public String getFklx() {
        return fklx;
    }
}
