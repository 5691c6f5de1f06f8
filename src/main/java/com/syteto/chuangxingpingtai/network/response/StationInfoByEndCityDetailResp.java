/*
 * Maps an InfoDetail element onto the fields inherited from CalStationInfoDetailResp plus four
 * optional text fields, each returned unchanged by a plain getter. StationInfoByEndCityResp
 * collects these rows.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One StationInfoByEndCity row: a CalStationInfo row plus Info2 to Info5.
 */
@Root(name = "InfoDetail")
public class StationInfoByEndCityDetailResp extends CalStationInfoDetailResp {
    /**
     * All four elements are optional. A missing one leaves its field null, so callers must handle
     * null, not only an empty string.
     */
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;

    public String getInfo2() {
        return Info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public String getInfo5() {
        return Info5;
    }
}
