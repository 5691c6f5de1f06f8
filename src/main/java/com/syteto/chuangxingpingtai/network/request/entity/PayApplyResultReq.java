/*
 * Carries the same PayApplyOrderBarCodeHeader type as the bar code request, but under a
 * PayApplyResult root, so only the root tag tells the two requests apart.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayApplyResult")
public class PayApplyResultReq extends AbsRequest {
    /**
     * Required by default: a missing HEADER makes reading fail, and a null one makes writing fail.
     */
    @Element(name = "HEADER")
    PayApplyOrderBarCodeHeader reqHeader;

    public PayApplyOrderBarCodeHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(PayApplyOrderBarCodeHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "PayBarCodeReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
