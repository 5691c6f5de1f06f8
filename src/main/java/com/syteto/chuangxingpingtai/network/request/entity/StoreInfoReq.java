/*
 * Describes the StoreInfo request: a root element with one required HEADER child built from a
 * ReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "StoreInfo")
public class StoreInfoReq extends AbsRequest {

    /**
     * Set through setReqHeader before serializing; there is no getter, so other classes cannot
     * read it back.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
    @Override
    public String toString() {
        return "StoreInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
