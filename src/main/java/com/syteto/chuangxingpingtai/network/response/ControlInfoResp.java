/*
 * Maps a ControlInfo reply into a required HEADER and a list of ControlInfoDetailResp entries.
 * respHeader has no getter and is read through its public field. The list starts empty, so a reply
 * with no entries yields an empty list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ControlInfo")
public class ControlInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ControlInfoDetailResp.class)
    private List<ControlInfoDetailResp> detailResps = new ArrayList<>(0);

    public List<ControlInfoDetailResp> getDetailResps() {
        return detailResps;
    }
}
