package com.syteto.chuangxingpingtai.ui.activity.bean;

/** A waybill still to be scanned: its number and goods number. */
public class WaitScanInfoBean {
    private String ydh;
    private String goodno;

    public WaitScanInfoBean(String ydh, String goodno) {
        this.ydh = ydh;
        this.goodno = goodno;
    }

    public String getGoodno() {
        return goodno;
    }
}
