/*
 * Maps one InfoDetail element of a station list onto three optional strings. It also carries a
 * selection flag that lives only in memory and is never read from XML.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;

@Root(name = "InfoDetail")
public class StationInfoDetailResp implements Serializable {
    /**
     * Every mapped element is optional, so a missing CusStation, StationSign or UnderCom leaves
     * its field null instead of failing the read.
     */
    @Element(name = "CusStation", required = false)
    public String cusStation;

    @Element(name = "StationSign", required = false)
    public String stationSign;

    @Element(name = "UnderCom", required = false)
    public String underCom;

    //是否选中;不参与XML解析
    @Transient
    private boolean isChecked;

    public String getCusStation() {
        return cusStation;
    }

    public String getStationSign() {
        return stationSign;
    }

    public String getUnderCom() {
        return underCom;
    }

    public boolean getIsChecked() {
        return isChecked;
    }
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        // The selection flag is left out of this text, so log lines do not show which entries are
        // checked.
        return "StationInfoDetailResp{" +
                "cusStation='" + cusStation + '\'' +
                ", stationSign='" + stationSign + '\'' +
                ", underCom='" + underCom + '\'' +
                '}';
    }
}
