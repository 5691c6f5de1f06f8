/*
 * Holds a parsed StatusInfo response: a required HEADER plus inline InfoDetail entries, each read
 * as a StatusInfoResp1, and both can be replaced through setters.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "StatusInfo")
public class StatusInfoResp {
   @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The list starts empty, but setStatusInfoResp1s stores whatever it is given, null included,
     * and the getter then returns that.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,type = StatusInfoResp1.class)
    private List<StatusInfoResp1> statusInfoResp1s=new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<StatusInfoResp1> getStatusInfoResp1s() {
        return statusInfoResp1s;
    }

    public void setStatusInfoResp1s(List<StatusInfoResp1> statusInfoResp1s) {
        this.statusInfoResp1s = statusInfoResp1s;
    }

    @Override
    public String toString() {
        return "StatusInfoResp{" +
                "respHeader=" + respHeader +
                ", statusInfoResp1s=" + statusInfoResp1s +
                '}';
    }
}
