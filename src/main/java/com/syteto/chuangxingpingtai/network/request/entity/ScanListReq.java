/*
 * Describes a ScanList XML request whose only child is a HEADER element mapped from
 * ScanListReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ScanList")
public class ScanListReq extends AbsRequest {


    /**
     * This element is not marked optional, so writing the request while reqHeader is still null
     * fails; call setReqHeader first.
     */
    @Element(name = "HEADER")
    ScanListReqHeader reqHeader;

    public ScanListReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ScanListReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ScanListDetail{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
