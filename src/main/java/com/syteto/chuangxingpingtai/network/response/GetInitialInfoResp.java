/*
 * Maps a GetInitialInfo reply into the required HEADER and zero or more InfoDetail entries, each
 * bound to a GetInitialInfoDetailResp and kept in document order.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "GetInitialInfo")
public class GetInitialInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline, so the entries are direct children of the root; setInfoDetailResps replaces the
     * whole list, and passing null makes the getter return null.
     */
    @ElementList(inline = true, name = "InfoDetail", type = GetInitialInfoDetailResp.class, required = false)
    private List<GetInitialInfoDetailResp> infoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<GetInitialInfoDetailResp> getInfoDetailResps() {
        return infoDetailResps;
    }

    public void setInfoDetailResps(List<GetInitialInfoDetailResp> infoDetailResps) {
        this.infoDetailResps = infoDetailResps;
    }

    @Override
    public String toString() {
        return "GetInitialInfoResp{" +
                "respHeader=" + respHeader +
                ", infoDetailResps=" + infoDetailResps +
                '}';
    }
}
