/*
 * Holds four station-related strings and a Tag flag in a Serializable object. The constructor sets
 * the four strings only. Tag starts false and can be changed either through setTag or through the
 * public field directly, since both touch the same value.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class CalStationInfoBean implements Serializable {

    private String CusStation;
    private String CalCusStation;
    private String StationSign;
    private String UnderCom;
    public boolean Tag;

    /**
     * The parameters follow field order; any of them may be null and is stored as given.
     */
    public CalStationInfoBean(String cusStation, String calCusStation, String stationSign, String underCom) {
        CusStation = cusStation;
        CalCusStation = calCusStation;
        StationSign = stationSign;
        UnderCom = underCom;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String CusStation) {
        this.CusStation = CusStation;
    }

    public String getCalCusStation() {
        return CalCusStation;
    }

    public void setCalCusStation(String CalCusStation) {
        this.CalCusStation = CalCusStation;
    }

    public String getStationSign() {
        return StationSign;
    }

    public void setStationSign(String StationSign) {
        this.StationSign = StationSign;
    }

    public String getUnderCom() {
        return UnderCom;
    }

    public void setUnderCom(String UnderCom) {
        this.UnderCom = UnderCom;
    }

    /**
     * Reads the same public Tag field that callers may also assign directly.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Omits Tag, so two objects that differ only in that flag print identically. For example, both
     * print CusStation='…' with no Tag part.
     */
    @Override
    public String toString() {
        return "CalStationInfoBean{" +
                "CusStation='" + CusStation + '\'' +
                ", CalCusStation='" + CalCusStation + '\'' +
                ", StationSign='" + StationSign + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                '}';
    }
}
