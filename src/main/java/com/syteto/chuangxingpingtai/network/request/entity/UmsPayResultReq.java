/*
 * Builds a request rooted at UmsPayResult that carries only a required HEADER element, filled from
 * reqHeader through this setter.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UmsPayResult")
public class UmsPayResultReq extends AbsRequest {
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    /**
     * reqHeader starts null; a null header makes the required HEADER element fail to serialize.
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
