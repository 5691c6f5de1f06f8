/*
 * One WaitScanDetail entry in a WaitScanInfoResp list, holding the ydh and goodno strings.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 待扫件明细
 */
@Root(name = "WaitScanDetail")
public class WaitScanDetailResp {
    /**
     * Required, so a single entry missing ydh makes the whole WaitScanInfo parse fail.
     */
    @Element(name = "ydh", required = true)
    public String ydh;

    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public String getGoodno() {
        return goodno;
    }

    public void setGoodno(String goodno) {
        this.goodno = goodno;
    }

    /**
     * Also required. The field sits below its accessors, but Simple XML binds by annotation, so
     * its position has no effect.
     */
    @Element(name = "goodno", required = true)
    public String goodno;

    @Override
    public String toString() {
        return "WaitScanDetailResp{" +
                "ydh='" + ydh + '\'' +
                ", goodno='" + goodno + '\'' +
                '}';
    }
}
