/*
 * Reads an ADUrlInfo reply, whose root name differs from the class name. The reply holds a
 * required HEADER and an inline run of InfoDetail entries, each parsed as an AdInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ADUrlInfo")
public class AdInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Empty by default, so a reply with no InfoDetail elements gives an empty list, never null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = AdInfoDetailResp.class)
    private List<AdInfoDetailResp> adInfoDetailRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<AdInfoDetailResp> getAdInfoDetailRespList() {
        return adInfoDetailRespList;
    }
}
