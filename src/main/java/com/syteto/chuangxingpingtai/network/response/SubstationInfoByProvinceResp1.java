/*
 * Maps one InfoDetail element onto five optional strings, each with a getter and setter, and
 * leaves any absent element as null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SubstationInfoByProvinceResp1 {
    /**
     * The first three field names start lower-case and Province and Hint start upper-case. The
     * annotation's name, not the field name, decides which element fills each field.
     */
    @Element(name = "Station", required = false)
    public String station;

    @Element(name = "SubStation", required = false)
    public String subStation;

    @Element(name = "SubStationSign", required = false)
    public String subStationSign;

    @Element(name = "Province", required = false)
    public String Province;

    @Element(name = "Hint", required = false)
    public String Hint;

    public String getHint() {
        return Hint;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getSubStation() {
        return subStation;
    }

    public void setSubStation(String subStation) {
        this.subStation = subStation;
    }

    public String getSubStationSign() {
        return subStationSign;
    }

    public void setSubStationSign(String subStationSign) {
        this.subStationSign = subStationSign;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    @Override
    public String toString() {
        // The output is labelled StationAreaInfoDetailResp, not this class's own name, which
        // matters when searching logs for it.
        return "StationAreaInfoDetailResp{" +
                "station='" + station + '\'' +
                ", subStation='" + subStation + '\'' +
                ", subStationSign='" + subStationSign + '\'' +
                ", Province='" + Province + '\'' +
                ", Hint='" + Hint + '\'' +
                '}';
    }
}
