/*
 * Wraps a DsfareUploadHeader as the HEADER of a DsfareUpload request for Simple XML.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DsfareUpload")
public class DsfareUploadReq extends AbsRequest {
    /**
     * Starts with an empty header, so callers can fill it through getReqHeader, but its three
     * required fields still need values before writing.
     */
    @Element(name = "HEADER")
    DsfareUploadHeader reqHeader = new DsfareUploadHeader();

    public DsfareUploadHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(DsfareUploadHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DsfareUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
