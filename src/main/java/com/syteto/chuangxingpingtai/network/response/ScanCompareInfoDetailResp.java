package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Maps one WaitScanDetail element of a ScanCompareInfo response into seven optional string fields
 * with Simple XML. ScanCompareInfoResp collects these entries in its list. Missing elements leave
 * their fields null, and the accessors do plain reads and writes.
 */
@Root(name = "WaitScanDetail")
public class ScanCompareInfoDetailResp {
    /**
     * Element names are case-sensitive and mixed: ydh and goodno are lower-case, and the rest
     * start with a capital.
     */
    @Element(name = "ydh",required = false)
    public String ydh;
    @Element(name = "goodno",required = false)
    public String goodno;
    @Element(name = "EndCity",required = false)
    public String EndCity;
    @Element(name = "Tid",required = false)
    public String Tid;
    @Element(name = "StartCity",required = false)
    public String StartCity;
    /**
     * Reads the element Sign with a capital S, which is distinct from the lower-case sign element
     * in RespHeader.
     */
    @Element(name = "Sign",required = false)
    public String Sign;
    @Element(name = "TranType",required = false)
    public String TranType;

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

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getTid() {
        return Tid;
    }

    public void setTid(String tid) {
        Tid = tid;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    @Override
    public String toString() {
        // Prints all seven fields, with a null field shown as the text null.
        return "ScanCompareInfoDetailResp{" +
                "ydh='" + ydh + '\'' +
                ", goodno='" + goodno + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", Tid='" + Tid + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", Sign='" + Sign + '\'' +
                ", TranType='" + TranType + '\'' +
                '}';
    }
}
