/*
 * Serializes as a WaitScanInfo root that holds HEADER, like the other header-only requests.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WaitScanInfo")
public class WaitScanInfoReq extends AbsRequest {
    /**
     * Starts as an empty ReqHeader, so HEADER is written even if setReqHeader is never called.
     * Callers can fill it in place through getReqHeader or the public field.
     */
    @Element(name = "HEADER", required = false)
    public ReqHeader reqHeader = new ReqHeader();

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
