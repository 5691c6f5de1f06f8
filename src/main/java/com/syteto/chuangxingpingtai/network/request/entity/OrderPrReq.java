/*
 * Sends only a scan-upload header under an OrderUpload root, the same root name OrderUpReq uses
 * together with a SHIPMENT body.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderUpload")
public class OrderPrReq extends AbsRequest {

    /**
     * Required and without a default, so the header must be set before serializing.
     */
    @Element(name = "HEADER")
    ScanUploadReqHeader reqHeader;

    public ScanUploadReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ScanUploadReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderPrReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
