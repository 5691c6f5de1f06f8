/*
 * Maps a ScanList XML reply onto a required HEADER and a flat run of InfoDetail entries parsed as
 * ScanListResp1 records.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 扫描列表根节点实体类
 */
@Root(name = "ScanList")
public class ScanListResp {
    /**
     * Required, so parsing fails when HEADER is absent.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * With no InfoDetail elements the list stays empty rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ScanListResp1.class)
    private List<ScanListResp1> scanListResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Hands out the live list, not a copy.
     */
    public List<ScanListResp1> getScanListResp1s() {
        return scanListResp1s;
    }

    /**
     * Stores the reference as given; passing null makes the getter return null.
     */
    public void setScanListResp1s(List<ScanListResp1> scanListResp1s) {
        this.scanListResp1s = scanListResp1s;
    }

    @Override
    public String toString() {
        return "ScanListResp{" +
                "respHeader=" + respHeader +
                ", scanListResp1s=" + scanListResp1s +
                '}';
    }
}
