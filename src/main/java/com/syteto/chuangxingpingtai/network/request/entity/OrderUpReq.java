/*
 * Builds an OrderUpload request from a scan-upload header and an order body written as SHIPMENT,
 * both required. OrderPrReq uses the same root and header, and this class adds the body.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderUpload")
public class OrderUpReq extends AbsRequest {

    @Element(name = "HEADER")
    ScanUploadReqHeader reqHeader;

    /**
     * Has no default value, so setReqBody must be called before writing or Simple rejects the null
     * element.
     */
    @Element(name = "SHIPMENT")
    OrderUpReqBody reqBody;

    public ScanUploadReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ScanUploadReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public OrderUpReqBody getReqBody() {
        return reqBody;
    }

    public void setReqBody(OrderUpReqBody reqBody) {
        this.reqBody = reqBody;
    }

    @Override
    public String toString() {
        return "OrderUpReq{" +
                "reqHeader=" + reqHeader +
                ", reqBody=" + reqBody +
                '}';
    }
}
