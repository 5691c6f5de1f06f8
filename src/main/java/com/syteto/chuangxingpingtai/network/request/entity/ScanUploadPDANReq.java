/*
 * Describes an upload request whose root element is ScanUpload, with an optional HEADER from
 * ScanUploadReqHeader and an optional SHIPMENT from ScanUploadReqBody. Its root name and child
 * mapping match ScanUploadReq, so both classes produce the same XML shape.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ScanUpload")
public class ScanUploadPDANReq extends AbsRequest {


    /**
     * Both children are optional, so a null header or body is omitted rather than failing the
     * write.
     */
    @Element(name = "HEADER", required = false)
    ScanUploadReqHeader reqHeader;
    @Element(name = "SHIPMENT", required = false)
    ScanUploadReqBody reqBody;

    public ScanUploadReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ScanUploadReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public ScanUploadReqBody getReqBody() {
        return reqBody;
    }

    public void setReqBody(ScanUploadReqBody reqBody) {
        this.reqBody = reqBody;
    }

    @Override
    public String toString() {
        return "ScanUploadReq{" +
                "reqHeader=" + reqHeader +
                ", reqBody=" + reqBody +
                '}';
    }
}
