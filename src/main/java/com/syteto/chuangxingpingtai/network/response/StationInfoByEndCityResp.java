/*
 * Maps a StationInfoByEndCity reply to a required header and the InfoDetail rows that follow it.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "StationInfoByEndCity")
public class StationInfoByEndCityResp {
    /**
     * Required by default, so a reply without HEADER fails to read. There is no getter for it, so
     * callers use the public field.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline means rows sit directly under the root with no wrapping element. When no rows arrive,
     * the empty list set here stays, so the getter returns an empty list rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = StationInfoByEndCityDetailResp.class)
    private List<StationInfoByEndCityDetailResp> endCityDetailResps = new ArrayList<>(0);

    public List<StationInfoByEndCityDetailResp> getEndCityDetailResps() {
        return endCityDetailResps;
    }
}
