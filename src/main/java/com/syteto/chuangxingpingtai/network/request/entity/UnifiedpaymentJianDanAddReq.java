/*
 * Builds a request rooted at UnifiedpaymentJianDanAdd carrying only a required HEADER element,
 * which comes from the public reqHeader field.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UnifiedpaymentJianDanAdd")
public class UnifiedpaymentJianDanAddReq extends AbsRequest {
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    /**
     * The header starts null, so this must be called before the request is written.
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
