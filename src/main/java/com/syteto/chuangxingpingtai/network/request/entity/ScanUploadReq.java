/*
 * Describes the ScanUpload request, made of an optional HEADER mapped from ScanUploadReqHeader and
 * an optional SHIPMENT mapped from ScanUploadReqBody, which Simple XML writes from the
 * annotations.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ScanUpload")
public class ScanUploadReq extends AbsRequest {


    /**
     * Neither child is required, so a request with only one of them set yields XML containing just
     * that element; nothing here enforces that both are present.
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
