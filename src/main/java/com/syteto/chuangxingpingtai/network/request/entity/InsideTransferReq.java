/*
 * Simple XML request body: an InsideTransfer root whose only child is the optional HEADER.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InsideTransfer")
public class InsideTransferReq extends AbsRequest {
    /**
     * While still null, this element is omitted from the output.
     */
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
