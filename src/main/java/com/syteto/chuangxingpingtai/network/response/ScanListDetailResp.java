/*
 * Maps a ScanListDetail XML reply onto a required HEADER plus any number of InfoDetail entries,
 * each parsed as ScanListDetailDetailResp, which callers then read through the accessors.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 扫描明细节点详情类
 */
@Root(name = "ScanListDetail")
public class ScanListDetailResp {
    /**
     * Required by default in Simple XML, so a reply with no HEADER element fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline entries sit straight under the root with no wrapping element; when none are present
     * the field keeps its initial empty list.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ScanListDetailDetailResp.class)
    private List<ScanListDetailDetailResp> detailDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object.
     */
    public List<ScanListDetailDetailResp> getDetailDetailResps() {
        return detailDetailResps;
    }

    public void setDetailDetailResps(List<ScanListDetailDetailResp> detailDetailResps) {
        this.detailDetailResps = detailDetailResps;
    }

    @Override
    public String toString() {
        return "ScanListDetailResp{" +
                "respHeader=" + respHeader +
                ", detailDetailResps=" + detailDetailResps +
                '}';
    }
}
