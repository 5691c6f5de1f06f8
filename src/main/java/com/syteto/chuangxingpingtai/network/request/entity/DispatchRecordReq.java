package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Pickup and delivery lists for the dispatch task screen, filtered by the header (145).
 */
@Root(name = "DispatchRecord")
public class DispatchRecordReq extends AbsRequest {
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
