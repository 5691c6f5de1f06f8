/*
 * Binds one InfoDetail element of a TransStationInfo reply to three optional string fields, and
 * any of them is null when its tag is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Shares the InfoDetail root name with other detail classes. Inside TransStationInfoResp, the
 * list's type attribute, not this name, selects this class.
 */
@Root(name = "InfoDetail")
public class TransStationInfoDetailResp implements Serializable {
    @Element(name = "CusStation", required = false)
    public String CusStation; // 发站
    @Element(name = "CusDest", required = false)
    public String CusDest; //到站
    @Element(name = "Inturn", required = false)
    public String Inturn; //在途


    /**
     * Prints the three fields in quotes, and an absent value shows as null. For example,
     * TransStationInfoDetailResp{CusStation='X', CusDest='null', Inturn='null'}.
     */
    @Override
    public String toString() {
        return "TransStationInfoDetailResp{" +
                "CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", Inturn='" + Inturn + '\'' +
                '}';
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getInturn() {
        return Inturn;
    }

    public void setInturn(String inturn) {
        Inturn = inturn;
    }
}
