/*
 * Holds a parsed SubstationInfoByProvince response: a required HEADER and inline InfoDetail
 * entries read as StationAreaInfoDetailResp, with setters for both.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SubstationInfoByProvince")
public class SubstationInfoByProvinceResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The type attribute decides the entry class: InfoDetail entries become
     * StationAreaInfoDetailResp, not SubstationInfoByProvinceResp1, although the latter uses the
     * same element name.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,type = StationAreaInfoDetailResp.class)
    private List<StationAreaInfoDetailResp> stationInfoDetailList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<StationAreaInfoDetailResp> getStationInfoDetailList() {
        return stationInfoDetailList;
    }

    public void setStationInfoDetailList(List<StationAreaInfoDetailResp> stationInfoDetailList) {
        this.stationInfoDetailList = stationInfoDetailList;
    }


    @Override
    public String toString() {
        return "SubstationInfoByProvinceResp{" +
                "respHeader=" + respHeader +
                ", stationInfoDetailList=" + stationInfoDetailList +
                '}';
    }
}
