/*
 * Describes an upload request with root element ScanUploadPDA, carrying an optional HEADER from
 * ScanUploadReqHeader and an optional SHIPMENT from ScanUploadReqBody. It differs from
 * ScanUploadReq only in the root name.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ScanUploadPDA")
public class ScanUploadPDAReq extends AbsRequest {


    /**
     * Either child may stay null and is then left out of the XML.
     */
    @Element(name = "HEADER" , required = false)
    ScanUploadReqHeader reqHeader;
    @Element(name = "SHIPMENT" , required = false)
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
