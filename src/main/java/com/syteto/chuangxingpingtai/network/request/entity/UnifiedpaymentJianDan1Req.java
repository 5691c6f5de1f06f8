/*
 * Builds a request rooted at UnifiedpaymentJianDan1 whose sole content is a required HEADER
 * element from reqHeader, which callers set before serialization.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UnifiedpaymentJianDan1")
public class UnifiedpaymentJianDan1Req extends AbsRequest {
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    /**
     * reqHeader is null until this is called, and HEADER is not marked optional.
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
