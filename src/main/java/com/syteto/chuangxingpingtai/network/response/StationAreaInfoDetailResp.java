/*
 * Holds one InfoDetail row of the SubstationInfo reply as four optional String fields, and is
 * marked Serializable like its list holder StationAreaInfoResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class StationAreaInfoDetailResp implements Serializable {
    @Element(name = "Station", required = false)
    public String station;
    @Element(name = "SubStation", required = false)
    public String subStation;
    /**
     * subStationSign has a setter but no getter; it is read through the public field.
     */
    @Element(name = "SubStationSign", required = false)
    public String subStationSign;
    /**
     * Province has a getter but no setter; outside parsing it can change only through the public
     * field.
     */
    @Element(name = "Province", required = false)
    public String Province;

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

    public void setSubStationSign(String subStationSign) {
        this.subStationSign = subStationSign;
    }

    public String getProvince() {
        return Province;
    }
}
