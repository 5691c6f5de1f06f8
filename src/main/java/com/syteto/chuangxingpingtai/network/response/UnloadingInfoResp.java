/*
 * Maps an XML reply rooted at UnloadingInfo into a RespHeader and a list of
 * ReceiveACheckInfoDetailResp rows, reusing that row type rather than defining its own, with
 * Simple XML setting both fields while parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 卸车查询数据（二级页面）
 */
@Root(name = "UnloadingInfo")
public class UnloadingInfoResp {
    /**
     * Required by Simple XML's default, so a reply without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    public RespHeader getRespHeader() {
        return respHeader;
    }
    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }
    /**
     * Inline rows sit directly under the root with no wrapper element; with none present, this
     * empty list is kept, so iteration needs no null check.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ReceiveACheckInfoDetailResp.class)
    private List<ReceiveACheckInfoDetailResp> receiveACheckInfoDetailResps = new ArrayList<>(0);

    public List<ReceiveACheckInfoDetailResp> getReceiveACheckInfoDetailResps() {
        return receiveACheckInfoDetailResps;
    }

    public void setReceiveACheckInfoDetailResps(List<ReceiveACheckInfoDetailResp> receiveACheckInfoDetailResps) {
        this.receiveACheckInfoDetailResps = receiveACheckInfoDetailResps;
    }

    @Override
    public String toString() {
        return "UnloadingInfoResp{" +
                "respHeader=" + respHeader +
                ", receiveACheckInfoDetailResps=" + receiveACheckInfoDetailResps +
                '}';
    }
}
