/*
 * Maps one HandDetail entry into eight optional strings: AcceptOP, Count, the values NowMon,
 * OutMon, PickMon and ColMon, NowFee, and Type. Nothing is converted, so values that look numeric
 * stay as received text, and any arithmetic is left to the caller after parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HandDetail")
public class HandAcc1DetailResp {
    @Element(name = "AcceptOP", required = false)
    public String AcceptOP;
    /**
     * Count arrives as text, not an int; parsing it can fail on null, empty or non-numeric
     * content, so callers must guard each conversion.
     */
    @Element(name = "Count", required = false)
    public String Count;
    /**
     * The four Mon fields and NowFee are strings, so joining them with + concatenates instead of
     * adding: "10" + "5" gives "105", not 15. Parse them first.
     */
    @Element(name = "NowMon", required = false)
    public String NowMon;
    @Element(name = "OutMon", required = false)
    public String OutMon;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "ColMon", required = false)
    public String ColMon;
    @Element(name = "NowFee", required = false)
    public String NowFee;
    /**
     * Type is a free text code; this class does not limit which values it may hold.
     */
    @Element(name = "Type", required = false)
    public String Type;

    public String getAcceptOP() {
        return AcceptOP;
    }

    public void setAcceptOP(String acceptOP) {
        AcceptOP = acceptOP;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String outMon) {
        OutMon = outMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getColMon() {
        return ColMon;
    }

    public void setColMon(String colMon) {
        ColMon = colMon;
    }

    public String getNowFee() {
        return NowFee;
    }

    public void setNowFee(String nowFee) {
        NowFee = nowFee;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public String toString() {
        return "HandAcc1DetailResp{" +
                "AcceptOP='" + AcceptOP + '\'' +
                ", Count='" + Count + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ColMon='" + ColMon + '\'' +
                ", NowFee='" + NowFee + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
