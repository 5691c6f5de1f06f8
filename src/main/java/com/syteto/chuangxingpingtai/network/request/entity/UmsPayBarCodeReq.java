/*
 * Builds a request rooted at UmsPayBarCode whose only content is a required HEADER element from
 * reqHeader, which must be set before serializing.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UmsPayBarCode")
public class UmsPayBarCodeReq extends AbsRequest {
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    /**
     * The field is public and has no getter, so other code reads it directly.
     */
    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "TransStationInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
