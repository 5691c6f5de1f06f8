/*
 * Holds one driving-record point, an address and a kilometre reading, as optional text written as
 * children of TakethepieDetailInfo.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Matches the inline list name in DrivingRecordInfoReq, so each point appears there as a repeated
 * element of this name.
 */
@Root(name = "TakethepieDetailInfo")
public class DrivingRecordDetailReq {

    /**
     * 地址
     */
    @Element(name = "Address", required = false)
    public String Address;

    /**
     * 公里数
     */
    @Element(name = "Km", required = false)
    public String Km;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getKm() {
        return Km;
    }

    public void setKm(String km) {
        Km = km;
    }
}
