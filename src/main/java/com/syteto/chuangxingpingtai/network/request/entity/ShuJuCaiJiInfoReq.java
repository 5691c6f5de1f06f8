/*
 * Models the DAUploadInfo request that Simple XML writes out: a HEADER element from reqHeader
 * followed by an InfoDetail element from body, each filled through its setter before the request
 * is serialized.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DAUploadInfo")
public class ShuJuCaiJiInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * Required like HEADER, so body must be set before the request is written, because Simple XML
     * rejects a required element whose value is null.
     */
    @Element(name = "InfoDetail")
    ShuJuCaiJiDetailBody body;


    public ShuJuCaiJiDetailBody getShuJuCaiJiDetailBody() {
        return body;
    }

    public void setShuJuCaiJiDetailBody(ShuJuCaiJiDetailBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "ShuJuCaiJiInfoReq{" +
                "reqHeader=" + reqHeader +
                "body=" + body +
                '}';
    }
}
