/*
 * Builds an EditOrderUpload request from a scan-upload header and an order body written as
 * SHIPMENT. Both elements are required, so both setters must be called before serializing.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EditOrderUpload")
public class EditOrderUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ScanUploadReqHeader reqHeader;

    /**
     * Uses the same header and body types as OrderUpReq; only the root element name differs
     * between the two requests.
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
        return "EditOrderUploadReq{" +
                "reqHeader=" + reqHeader +
                ", reqBody=" + reqBody +
                '}';
    }
}
