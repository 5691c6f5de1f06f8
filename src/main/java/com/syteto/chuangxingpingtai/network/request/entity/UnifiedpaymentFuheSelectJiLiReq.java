/*
 * Builds a request rooted at UnifiedpaymentFuheSelectJiLi that carries just a required HEADER
 * element, taken from the public reqHeader field once it is set.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UnifiedpaymentFuheSelectJiLi")
public class UnifiedpaymentFuheSelectJiLiReq extends AbsRequest {
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    /**
     * Replaces the header outright; there is no getter, so callers read the public field.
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
