/*
 * Simple XML writes this request as root element T_DistrListsPeiSongSelect with a HEADER child.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Delivery dispatch lists (配送) matching the filter in the header (136).
 */
@Root(name = "T_DistrListsPeiSongSelect")
public class T_DistrListsPeiSongSelectReq extends AbsRequest {
    /**
     * Stays null until setReqHeader; required = false then omits HEADER.
     */
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    /**
     * Keeps the reference as passed, so later edits to that header object appear when serialized.
     */
    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
