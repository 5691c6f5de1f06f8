/*
 * Maps a CalStationInfo reply: a required HEADER and zero or more inline InfoDetail entries, each
 * parsed as a CalStationInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CalStationInfo")
public class CalStationInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The empty initial list is kept when the reply has no entries, so callers can iterate without
     * a null check.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = CalStationInfoDetailResp.class)
    private List<CalStationInfoDetailResp> calStationInfoDetailResp = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<CalStationInfoDetailResp> getCalStationInfoDetailResp() {
        return calStationInfoDetailResp;
    }
}
