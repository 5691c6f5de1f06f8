/*
 * Maps the SubstationInfo reply, not one named StationAreaInfo, to a required HEADER and inline
 * InfoDetail rows read as StationAreaInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SubstationInfo")
public class StationAreaInfoResp implements Serializable {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Holds no rows rather than null when the reply has none, and takes part in this object's Java
     * serialization.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = StationAreaInfoDetailResp.class)
    private List<StationAreaInfoDetailResp> stationInfoDetailList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<StationAreaInfoDetailResp> getStationInfoDetailList() {
        return stationInfoDetailList;
    }
}
