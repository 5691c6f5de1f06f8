/*
 * Simple XML body rooted at OnTrackInfo with no fields of its own, so any filter values must
 * travel inside the ReqHeader given to the setter.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Waybills in transit matching the filter in the header (82).
 */
@Root(name = "OnTrackInfo")
public class OnTrackInfoReq extends AbsRequest {
    /**
     * A null header writes no HEADER element.
     */
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
