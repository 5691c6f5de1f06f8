/*
 * Parses the DispatchInfo reply into a required HEADER and a list of InfoDetail rows, each built
 * as a DispatchInfoDetailResp whose own root name is InfoDetail.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 调车界面数据网络响应
 */
@Root(name = "DispatchInfo")
public class DispatchInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * When the reply has no InfoDetail children the list keeps its initial empty ArrayList, so
     * callers need no null check unless the setter stored null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = DispatchInfoDetailResp.class)
    private List<DispatchInfoDetailResp> dispatchInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DispatchInfoDetailResp> getDispatchInfoDetailResps() {
        return dispatchInfoDetailResps;
    }

    public void setDispatchInfoDetailResps(List<DispatchInfoDetailResp> dispatchInfoDetailResps) {
        this.dispatchInfoDetailResps = dispatchInfoDetailResps;
    }

    @Override
    public String toString() {
        return "DispatchInfoResp{" +
                "respHeader=" + respHeader +
                ", dispatchInfoDetailResps=" + dispatchInfoDetailResps +
                '}';
    }
}
