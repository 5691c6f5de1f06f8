/*
 * Wraps a PayApplyOrderBarCodeHeader as the HEADER child of a PayApplyOrderBarCode root element,
 * on top of whatever AbsRequest contributes.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayApplyOrderBarCode")
public class PayApplyOrderBarCodeReq extends AbsRequest {
    /**
     * HEADER keeps the default required = true, so the header must be set before writing.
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
