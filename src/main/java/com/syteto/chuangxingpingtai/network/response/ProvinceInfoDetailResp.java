/*
 * Holds one InfoDetail entry of a ProvinceInfo reply, carrying a single optional CalCusStation
 * string that stays null when the element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ProvinceInfoDetailResp {
    @Element(name = "CalCusStation", required = false)
    public String CalCusStation;

    public String getCalCusStation() {
        return CalCusStation;
    }

    public void setCalCusStation(String calCusStation) {
        CalCusStation = calCusStation;
    }

    /**
     * Quotes the value, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "ProvinceInfoDetailResp{" +
                "CalCusStation='" + CalCusStation + '\'' +
                '}';
    }
}
