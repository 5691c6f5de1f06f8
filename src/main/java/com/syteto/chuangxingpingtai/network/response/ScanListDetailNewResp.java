/*
 * Maps a ScanListDetailNew response: a required HEADER read as RespHeader, followed by inline
 * InfoDetail entries read as ScanListDetailNewResp1. Unlike the other responses, it also offers
 * setters for both parts.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 列表数据
 */
@Root(name = "ScanListDetailNew")
public class ScanListDetailNewResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Starts as an empty list, so a response with no InfoDetail elements needs no null check.
     */
    @ElementList(name = "InfoDetail" ,required=false,inline=true,type=ScanListDetailNewResp1.class)
    private List<ScanListDetailNewResp1> detailNewResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<ScanListDetailNewResp1> getDetailNewResp1s() {
        return detailNewResp1s;
    }

    /**
     * Replaces the list reference outright, so passing null here brings back a null case that
     * callers otherwise need not handle.
     */
    public void setDetailNewResp1s(List<ScanListDetailNewResp1> detailNewResp1s) {
        this.detailNewResp1s = detailNewResp1s;
    }

    @Override
    public String toString() {
        return "ScanListDetailNewResp{" +
                "respHeader=" + respHeader +
                ", detailNewResp1s=" + detailNewResp1s +
                '}';
    }
}
