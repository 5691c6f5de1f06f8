/*
 * Sends a ReqHeader as the HEADER child of a RecordInfo root element, extending AbsRequest.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RecordInfo")
public class RecordInfoReq extends AbsRequest {

    /**
     * Required by default, so the header must be set before the request is written.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    @Override
    public String toString() {
        return "RecordInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
