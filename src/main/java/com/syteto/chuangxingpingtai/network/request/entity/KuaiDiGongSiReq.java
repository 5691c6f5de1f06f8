/*
 * Wraps a ReqHeader in a TransComInfo request root for Simple XML.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransComInfo")
public class KuaiDiGongSiReq extends AbsRequest {

    /**
     * Has no default and is required, so setReqHeader must be called or the field assigned before
     * writing.
     */
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "KuaiDiGongSiReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
