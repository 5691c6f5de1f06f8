/*
 * Parses the DispatchInfoDetail reply into a required HEADER and a list of inline InfoDetail rows
 * mapped to DispatchInfoDetailDetailResp. The list starts empty, so looping over it after a reply
 * with no rows simply does nothing.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 调车界面数据，长按时的网络响应
 */
@Root(name = "DispatchInfoDetail")
public class DispatchInfoDetailResp1 {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline rows have no wrapper element; the type attribute fixes the class Simple XML builds
     * for each entry.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = DispatchInfoDetailDetailResp.class)
    private List<DispatchInfoDetailDetailResp> detailDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DispatchInfoDetailDetailResp> getDetailDetailResps() {
        return detailDetailResps;
    }

    public void setDetailDetailResps(List<DispatchInfoDetailDetailResp> detailDetailResps) {
        this.detailDetailResps = detailDetailResps;
    }

    @Override
    public String toString() {
        return "DispatchInfoDetailResp1{" +
                "respHeader=" + respHeader +
                ", detailDetailResps=" + detailDetailResps +
                '}';
    }
}
