/*
 * Simple XML writes this request as root element T_DistrListsHuoTiHuoSelect with a HEADER child.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Pickup dispatch lists (提货) matching the filter in the header (112).
 */
@Root(name = "T_DistrListsHuoTiHuoSelect")
public class T_DistrListsHuoTiHuoSelectReq extends AbsRequest {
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
